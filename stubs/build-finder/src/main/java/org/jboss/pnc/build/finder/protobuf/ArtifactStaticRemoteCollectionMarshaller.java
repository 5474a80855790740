// Stand-in for the generated ArtifactStaticRemoteCollection marshaller: the committed copy compiles only into
// quarkus-generated-classes and never reaches the running service.
package org.jboss.pnc.build.finder.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.TagReader;
import org.jboss.pnc.dto.Artifact;

final class ArtifactStaticRemoteCollectionMarshaller implements ProtobufTagMarshaller<ArtifactStaticRemoteCollection> {
    private static final int COLLECTION_TAG = 10; // field 1, length-delimited

    @Override
    public Class<ArtifactStaticRemoteCollection> getJavaClass() {
        return ArtifactStaticRemoteCollection.class;
    }

    @Override
    public String getTypeName() {
        return "org.jboss.pnc.build.finder.ArtifactStaticRemoteCollection";
    }

    @Override
    public ArtifactStaticRemoteCollection read(ReadContext ctx) throws IOException {
        TagReader in = ctx.getReader();
        List<Artifact> collection = new ArrayList<>();
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == COLLECTION_TAG) {
                // an embedded message is its length-prefixed encoding
                collection.add(ProtobufUtil.fromByteArray(ctx.getSerializationContext(), in.readByteArray(),
                        Artifact.class));
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        return new ArtifactStaticRemoteCollection(collection);
    }

    @Override
    public void write(WriteContext ctx, ArtifactStaticRemoteCollection instance) throws IOException {
        for (Artifact artifact : instance.getCollection()) {
            ctx.getWriter().writeBytes(1, ProtobufUtil.toByteArray(ctx.getSerializationContext(), artifact));
        }
    }
}
