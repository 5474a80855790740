package org.jboss.pnc.build.finder.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.BaseMarshallerDelegate;
import org.infinispan.protostream.impl.SerializationContextImpl;
import org.infinispan.protostream.impl.TagWriterImpl;
import org.jboss.pnc.dto.Artifact;

/**
 * org.jboss.pnc.build.finder.ArtifactStaticRemoteCollection Marshaller. This code is generated automatically by Infinispan, please do not touch!
 *
 */
public final class ArtifactStaticRemoteCollection$___Marshaller_5389892c0252af108e78a45c0ee51f90d9b58c67342408956bde6a5f650f560f extends GeneratedMarshallerBase implements ProtobufTagMarshaller<ArtifactStaticRemoteCollection> {

   /**
    * Resolved on first use from the serialization context, then reused by both read and write.
    */
   private BaseMarshallerDelegate artifactDelegate;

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

		ArrayList<Artifact> collection = new ArrayList<Artifact>();
		boolean done = false;
		while (!done) {
			int tag = in.readTag();
			switch (tag) {
				// Tag 0 means the input is exhausted, so the loop ends.
				case 0:
					done = true;
					break;

				/* collection */
				case 10: {
					if (artifactDelegate == null) {
					   artifactDelegate = ((SerializationContextImpl) ctx.getSerializationContext()).getMarshallerDelegate(Artifact.class);
					}
					// Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. The nested
					// message is length-prefixed. The pushed limit stops readMessage at that
					// length, and checkLastTagWas(0) confirms the message ended exactly there
					// before the outer limit comes back.
					int length = in.readUInt32();
					int oldLimit = in.pushLimit(length);
					Artifact item = (Artifact) readMessage(artifactDelegate, ctx);
					in.checkLastTagWas(0);
					in.popLimit(oldLimit);

					collection.add(item);
					break;
				}

				default: {
					// Unknown fields are skipped. skipField returns false only on an end-group
					// tag, which also ends this message.
					if (!in.skipField(tag)) {
						done = true; //end of group tag
					}
					break;
				}
			}
		}

		return new ArtifactStaticRemoteCollection(collection);
	}

	@Override
	public void write(WriteContext ctx, ArtifactStaticRemoteCollection instance) throws IOException {

		TagWriterImpl out = (TagWriterImpl) ctx.getWriter();

		/* 1:collection */

		Collection<org.jboss.pnc.dto.Artifact> artifacts = instance.getCollection();
		// A null collection writes nothing, so reading it back gives an empty collection, not
		// null.
		if (artifacts != null) {
			for (org.jboss.pnc.dto.Artifact artifact : artifacts) {
				if (artifactDelegate == null) {
				   artifactDelegate = ((SerializationContextImpl) ctx.getSerializationContext()).getMarshallerDelegate(Artifact.class);
				}
				// Each element becomes its own field 1 entry in iteration order, and read appends
				// them in that same order.
				writeNestedMessage(artifactDelegate, out, 1, artifact);
			}
		}
	}

}
