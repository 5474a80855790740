// Stand-in for the interface of the same name: the Koji hub calls the build lookup makes.
package org.jboss.pnc.build.finder.koji;

import java.util.List;

import com.redhat.red.build.koji.KojiClientException;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveInfo;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveQuery;
import com.redhat.red.build.koji.model.xmlrpc.KojiBuildInfo;

public interface ClientSession {
    /** The archives matching {@code query}; empty when none. */
    List<KojiArchiveInfo> listArchives(KojiArchiveQuery query) throws KojiClientException;

    /** One multiCall: the archives matching each query, in order (an entry is null when the hub failed that call). */
    List<List<KojiArchiveInfo>> listArchives(List<KojiArchiveQuery> queries) throws KojiClientException;

    /** The build, or null when the hub does not know it. */
    KojiBuildInfo getBuild(int buildId) throws KojiClientException;

    /** One multiCall: each build in order, null for one the hub does not know. */
    List<KojiBuildInfo> getBuild(List<Integer> buildIds) throws KojiClientException;
}
