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
        // Maps a client name to its properties. "<default>" is the only entry and matches the name
        // the client-bean step asks for.
        Map array1 = new HashMap();
        Properties array2 = new Properties();
        org.infinispan.commons.marshall.ProtoStreamMarshaller protoStreamMarshaller = new org.infinispan.commons.marshall.ProtoStreamMarshaller();
        // Properties accepts any object via put, so the marshaller instance is stored directly
        // instead of a class name.
        array2.put("infinispan.client.hotrod.marshaller", protoStreamMarshaller);
        Set array3 = new HashSet();
        org.jboss.pnc.build.finder.protobuf.ProtobufSerializerImpl protobufSerializerImpl = new org.jboss.pnc.build.finder.protobuf.ProtobufSerializerImpl();
        array3.add(protobufSerializerImpl);
        // Proto initializers go in as a Set, here holding one serializer.
        array2.put("infinispan.client.hotrod.proto-initializers", array3);
        array1.put("<default>", array2);
        // Stored under proxykey96, the first entry of the bean-container listener list.
        startupContext.putValue("proxykey96", infinispanRecorder.configureInfinispan(array1));

    }

    public Object[] $quarkus$createArray() {

        Object[] array = new Object[0];

        return array;
    }
}
