// Stand-in for the generated marshaller of org.jboss.pnc.dto.Artifact: writes and reads its fields as protobuf message org.jboss.pnc.build.finder.Artifact.
package org.jboss.pnc.build.finder.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.TagWriter;
import org.infinispan.protostream.descriptors.WireType;
import org.jboss.pnc.dto.Artifact;

public final class ArtifactMarshaller implements ProtobufTagMarshaller<Artifact> {
    @Override
    public Class<Artifact> getJavaClass() {
        return Artifact.class;
    }

    @Override
    public String getTypeName() {
        return "org.jboss.pnc.build.finder.Artifact";
    }

    @Override
    public Artifact read(ReadContext ctx) throws IOException {
        TagReader in = ctx.getReader();
        Artifact artifact = new Artifact();
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                return artifact;
            }
            int field = WireType.getTagFieldNumber(tag);
            int wireType = WireType.getTagWireType(tag);
            if (wireType == WireType.WIRETYPE_VARINT && field == 1) {
                artifact.setId(in.readInt32());
            } else if (wireType == WireType.WIRETYPE_VARINT && field == 7) {
                artifact.setSize(in.readInt64());
            } else if (wireType == WireType.WIRETYPE_VARINT && field == 8) {
                artifact.setBuildId(in.readInt32());
            } else if (wireType == WireType.WIRETYPE_LENGTH_DELIMITED && field >= 2 && field <= 13 && field != 7
                    && field != 8) {
                setString(artifact, field, in.readString());
            } else if (!in.skipField(tag)) {
                return artifact;
            }
        }
    }

    private static void setString(Artifact artifact, int field, String value) {
        switch (field) {
            case 2 -> artifact.setIdentifier(value);
            case 3 -> artifact.setFilename(value);
            case 4 -> artifact.setMd5(value);
            case 5 -> artifact.setSha1(value);
            case 6 -> artifact.setSha256(value);
            case 9 -> artifact.setBuildNvr(value);
            case 10 -> artifact.setGroupId(value);
            case 11 -> artifact.setArtifactId(value);
            case 12 -> artifact.setVersion(value);
            case 13 -> artifact.setType(value);
            default -> throw new IllegalArgumentException("No string field " + field);
        }
    }

    @Override
    public void write(WriteContext ctx, Artifact artifact) throws IOException {
        TagWriter out = ctx.getWriter();
        if (artifact.getId() != null) {
            out.writeInt32(1, artifact.getId());
        }
        writeString(out, 2, artifact.getIdentifier());
        writeString(out, 3, artifact.getFilename());
        writeString(out, 4, artifact.getMd5());
        writeString(out, 5, artifact.getSha1());
        writeString(out, 6, artifact.getSha256());
        if (artifact.getSize() != null) {
            out.writeInt64(7, artifact.getSize());
        }
        if (artifact.getBuildId() != null) {
            out.writeInt32(8, artifact.getBuildId());
        }
        writeString(out, 9, artifact.getBuildNvr());
        writeString(out, 10, artifact.getGroupId());
        writeString(out, 11, artifact.getArtifactId());
        writeString(out, 12, artifact.getVersion());
        writeString(out, 13, artifact.getType());
    }

    private static void writeString(TagWriter out, int field, String value) throws IOException {
        if (value != null) {
            out.writeString(field, value);
        }
    }
}
