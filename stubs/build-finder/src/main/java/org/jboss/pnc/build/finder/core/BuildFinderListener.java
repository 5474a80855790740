// Stand-in for the listener of the same name: told when the build lookup for a distribution is done.
package org.jboss.pnc.build.finder.core;

public interface BuildFinderListener {
    void buildsFound(String url, int builds);
}
