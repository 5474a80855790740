// Stand-in for the type of the same name: the cached Koji archives for one checksum, marshallable by protostream.
package org.jboss.pnc.build.finder.protobuf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.jboss.pnc.dto.Artifact;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class ArtifactStaticRemoteCollection implements Serializable {
    private static final long serialVersionUID = 1L;

    private final ArrayList<Artifact> collection;

    public ArtifactStaticRemoteCollection(Collection<Artifact> collection) {
        this.collection = collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    public Collection<Artifact> getCollection() {
        return collection;
    }
}
