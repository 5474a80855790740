// Stand-in for the type of the same name: holds the protobuf entry type of a multi-valued map, registered with its
// generated marshaller by ProtobufSerializerImpl; no cache value of the lookup holds it.
package org.jboss.pnc.build.finder.protobuf;

import java.util.ArrayList;
import java.util.Collection;

import org.infinispan.protostream.WrappedMessage;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public final class MultiValuedMapProtobufWrapper {
    private MultiValuedMapProtobufWrapper() {
    }

    /** One key and its values, each wrapped so that any marshallable type fits. */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class MultiValuedMapProtobufEntry<K extends WrappedMessage, V extends WrappedMessage> {
        private final K key;

        private final Collection<V> values;

        public MultiValuedMapProtobufEntry(K key, Collection<V> values) {
            this.key = key;
            this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
        }
    }
}
