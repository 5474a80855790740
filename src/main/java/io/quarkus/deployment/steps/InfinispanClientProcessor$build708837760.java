/*
 * Startup task that configures the Infinispan client. It maps the client name "<default>" to a
 * Properties object holding a ProtoStream marshaller instance and a set with one protobuf
 * serializer as proto-initializer. It passes that map to InfinispanRecorder.configureInfinispan
 * and stores the result under proxykey96, which notifyBeanContainerListeners puts first in its
 * list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class InfinispanClientProcessor$build708837760 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InfinispanClientProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] deploymentArray) {

        io.quarkus.infinispan.client.runtime.InfinispanRecorder infinispanRecorder = new io.quarkus.infinispan.client.runtime.InfinispanRecorder();
        Map clientConfigs = new HashMap();
        Properties clientProperties = new Properties();
        org.infinispan.commons.marshall.ProtoStreamMarshaller protoStreamMarshaller = new org.infinispan.commons.marshall.ProtoStreamMarshaller();
        // The values are objects, not strings, so they go in with put. Properties.getProperty
        // returns null for non-String values, so readers have to use get.
        clientProperties.put("infinispan.client.hotrod.marshaller", protoStreamMarshaller);
        Set protoInitializers = new HashSet();
        org.jboss.pnc.build.finder.protobuf.ProtobufSerializerImpl protobufSerializerImpl = new org.jboss.pnc.build.finder.protobuf.ProtobufSerializerImpl();
        protoInitializers.add(protobufSerializerImpl);
        clientProperties.put("infinispan.client.hotrod.proto-initializers", protoInitializers);
        // "<default>" must match the client name that generateClientBeans passes to its two
        // supplier calls.
        clientConfigs.put("<default>", clientProperties);
        startupContext.putValue("proxykey96", infinispanRecorder.configureInfinispan(clientConfigs));

    }

    public Object[] $quarkus$createArray() {

        return new Object[0];

    }
}
