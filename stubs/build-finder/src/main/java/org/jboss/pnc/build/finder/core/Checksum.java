// Stand-in for the type of the same name: one checksum of one file inside a distribution.
package org.jboss.pnc.build.finder.core;

import lombok.Value;

@Value
public class Checksum {
    ChecksumType type;
    /** Lower-case hex. */
    String value;
    /** The file's path inside the distribution, e.g. {@code dist.zip!/lib/a.jar}. */
    String filename;
    long fileSize;
}
