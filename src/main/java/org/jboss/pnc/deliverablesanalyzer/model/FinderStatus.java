package org.jboss.pnc.deliverablesanalyzer.model;

import java.util.concurrent.atomic.AtomicInteger;

import org.jboss.pnc.build.finder.core.BuildFinderListener;
import org.jboss.pnc.build.finder.core.DistributionAnalyzerListener;

/**
 * The progress of one analysis: how many files were checksummed and how many builds were found so far.
 */
public class FinderStatus implements DistributionAnalyzerListener, BuildFinderListener {
    private final AtomicInteger files = new AtomicInteger();

    private final AtomicInteger builds = new AtomicInteger();

    @Override
    public void checksumsComputed(String url, int files) {
        this.files.addAndGet(files);
    }

    @Override
    public void buildsFound(String url, int builds) {
        this.builds.addAndGet(builds);
    }

    @Override
    public String toString() {
        return files + " files checksummed, " + builds + " builds found";
    }
}
