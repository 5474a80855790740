package org.jboss.pnc.build.finder.protobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.WrappedMessage;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.BaseMarshallerDelegate;
import org.infinispan.protostream.impl.SerializationContextImpl;
import org.infinispan.protostream.impl.TagWriterImpl;

/**
 * org.jboss.pnc.build.finder.MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry Marshaller. This code is generated automatically by Infinispan, please do not
 * touch!
 *
 */
public final class MultiValuedMapProtobufEntry$___Marshaller_718d6b6252e9696e1f73e8583339b50ac1d1a3aceccda3e1ab063e2549898287 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry> {

   /**
    * Both delegates are looked up on first use and then kept, one for each field.
    */
   private BaseMarshallerDelegate keyDelegate;

   private BaseMarshallerDelegate valuesDelegate;

   @Override
	public Class<MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry> getJavaClass() {
		return MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry.class;
	}

	@Override
	public String getTypeName() {
		return "org.jboss.pnc.build.finder.MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry";
	}

	@Override
	public MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry read(ReadContext ctx) throws IOException {

		TagReader in = ctx.getReader();

		// Stays null when field 1 is absent from the input.
		WrappedMessage key = null;
		ArrayList<WrappedMessage> values = new ArrayList<WrappedMessage>();
		boolean done = false;
		while (!done) {
			int tag = in.readTag();
			switch (tag) {
				case 0:
					done = true;
					break;

				/* key */
				case 10: {
					if (keyDelegate == null) {
					   keyDelegate = ((SerializationContextImpl) ctx.getSerializationContext()).getMarshallerDelegate(WrappedMessage.class);
					}
					int length = in.readUInt32();
					// Tag 10 is field 1 and tag 18 is field 2, both length-delimited: (1 << 3) | 2
					// = 10 and (2 << 3) | 2 = 18. The limit bounds the nested read, and
					// checkLastTagWas(0) confirms it ended on the boundary.
					int oldLimit = in.pushLimit(length);
					// If field 1 occurs more than once, the last occurrence replaces the earlier
					// ones.
					key = (WrappedMessage) readMessage(keyDelegate, ctx);
					in.checkLastTagWas(0);
					in.popLimit(oldLimit);
					break;
				}

				/* values */
				case 18: {
					if (valuesDelegate == null) {
					   valuesDelegate = ((SerializationContextImpl) ctx.getSerializationContext()).getMarshallerDelegate(WrappedMessage.class);
					}
					int length = in.readUInt32();
					int oldLimit = in.pushLimit(length);
					WrappedMessage item = (WrappedMessage) readMessage(valuesDelegate, ctx);
					in.checkLastTagWas(0);
					in.popLimit(oldLimit);

					// Values pile up in wire order, and a missing field 2 leaves the list empty.
					values.add(item);
					break;
				}

				default: {
					// skipField returns false on an end-group tag, which ends this entry.
					if (!in.skipField(tag)) {
						done = true; //end of group tag
					}
					break;
				}
			}
		}

		return new MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry<>(key, values);
	}

	@Override
	public void write(WriteContext ctx, MultiValuedMapProtobufWrapper.MultiValuedMapProtobufEntry instance) throws IOException {

		TagWriterImpl out = (TagWriterImpl) ctx.getWriter();

		/* 1:key */

		WrappedMessage key = instance.getKey();
		// A null key is left out, so it reads back as null.
		if (key != null) {
			if (keyDelegate == null) {
			   keyDelegate = ((SerializationContextImpl) ctx.getSerializationContext()).getMarshallerDelegate(WrappedMessage.class);
			}
			writeNestedMessage(keyDelegate, out, 1, key);
		}

		/* 2:values */

		Collection<WrappedMessage> values = instance.getValues();
		// A null values collection writes no entries and reads back as an empty list.
		if (values != null) {
			for (WrappedMessage value : values) {
				if (valuesDelegate == null) {
				   valuesDelegate = ((SerializationContextImpl) ctx.getSerializationContext()).getMarshallerDelegate(WrappedMessage.class);
				}
				writeNestedMessage(valuesDelegate, out, 2, value);
			}
		}
	}

}
