// Stand-in for the protostream-generated initializer of the same name: registers the cache types' schemas and marshallers.
package org.jboss.pnc.build.finder.protobuf;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.GeneratedSchema;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.WrappedMessage;

public class ProtobufSerializerImpl implements GeneratedSchema {

    private static final String WRAPPED_MESSAGE_PROTO = "org/infinispan/protostream/message-wrapping.proto";

    static final String PROTO_FILE_NAME = "build-finder.proto";

    static final String PROTO_FILE = """
            // The build lookup's cache values: the Koji archives of each checksum. One file: a server that is
            // sent this schema (getProtoFile) needs no other file but its own message-wrapping.proto.
            syntax = "proto2";

            package org.jboss.pnc.build.finder;

            import "org/infinispan/protostream/message-wrapping.proto";

            message Artifact {
                optional int32 id = 1;
                optional string identifier = 2;
                optional string filename = 3;
                optional string md5 = 4;
                optional string sha1 = 5;
                optional string sha256 = 6;
                optional int64 size = 7;
                optional int32 buildId = 8;
                optional string buildNvr = 9;
                optional string groupId = 10;
                optional string artifactId = 11;
                optional string version = 12;
                optional string type = 13;
            }

            message ArtifactStaticRemoteCollection {
                repeated Artifact collection = 1;
            }

            message MultiValuedMapProtobufWrapper {
                message MultiValuedMapProtobufEntry {
                    optional org.infinispan.protostream.WrappedMessage key = 1;
                    repeated org.infinispan.protostream.WrappedMessage values = 2;
                }
            }
            """;

    public ProtobufSerializerImpl() {
        // instantiated by the Infinispan client set-up
    }

    @Override
    public String getProtoFileName() {
        return PROTO_FILE_NAME;
    }

    @Override
    public String getProtoFile() {
        return PROTO_FILE;
    }

    @Override
    public void registerSchema(SerializationContext serCtx) {
        FileDescriptorSource source = new FileDescriptorSource();
        if (!serCtx.getFileDescriptors().containsKey(WRAPPED_MESSAGE_PROTO)) {
            source.addProtoFile(WRAPPED_MESSAGE_PROTO,
                    FileDescriptorSource.getResourceAsString(WrappedMessage.class, "/" + WRAPPED_MESSAGE_PROTO));
        }
        source.addProtoFile(PROTO_FILE_NAME, PROTO_FILE);
        serCtx.registerProtoFiles(source);
    }

    @Override
    public void registerMarshallers(SerializationContext serCtx) {
        serCtx.registerMarshaller(new ArtifactMarshaller());
        serCtx.registerMarshaller(
                new ArtifactStaticRemoteCollection$___Marshaller_5389892c0252af108e78a45c0ee51f90d9b58c67342408956bde6a5f650f560f());
        serCtx.registerMarshaller(
                new MultiValuedMapProtobufEntry$___Marshaller_718d6b6252e9696e1f73e8583339b50ac1d1a3aceccda3e1ab063e2549898287());
    }
}
