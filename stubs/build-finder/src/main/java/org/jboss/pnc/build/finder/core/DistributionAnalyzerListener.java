// Stand-in for the listener of the same name: told when a distribution's files have been checksummed.
package org.jboss.pnc.build.finder.core;

public interface DistributionAnalyzerListener {
    void checksumsComputed(String url, int files);
}
