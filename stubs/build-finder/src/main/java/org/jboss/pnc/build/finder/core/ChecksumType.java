// Stand-in for the enum of the same name: the checksum types a distribution's files get, with their JCA names.
package org.jboss.pnc.build.finder.core;

public enum ChecksumType {
    md5("MD5"), sha1("SHA-1"), sha256("SHA-256");

    private final String algorithm;

    ChecksumType(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
