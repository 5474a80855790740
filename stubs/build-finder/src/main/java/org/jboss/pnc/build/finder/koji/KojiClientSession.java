// Stand-in for the class of the same name: a kojiji client that answers the build lookup's calls, without logging in.
package org.jboss.pnc.build.finder.koji;

import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.redhat.red.build.koji.KojiClient;
import com.redhat.red.build.koji.KojiClientException;
import com.redhat.red.build.koji.KojiClientHelper;
import com.redhat.red.build.koji.config.SimpleKojiConfigBuilder;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveInfo;
import com.redhat.red.build.koji.model.xmlrpc.KojiArchiveQuery;
import com.redhat.red.build.koji.model.xmlrpc.KojiBuildInfo;
import com.redhat.red.build.koji.model.xmlrpc.messages.Constants;

public class KojiClientSession extends KojiClient implements ClientSession {
    private final ExecutorService executor;

    private final KojiClientHelper helper;

    public KojiClientSession(URL kojiHubURL) throws KojiClientException {
        this(kojiHubURL, newExecutor());
    }

    private KojiClientSession(URL kojiHubURL, ExecutorService executor) throws KojiClientException {
        super(new SimpleKojiConfigBuilder().withKojiURL(kojiHubURL.toExternalForm())
                .withTimeout(30)
                .withConnectionPoolTimeout(30)
                .withMaxConnections(4)
                .build(), null, executor);
        this.executor = executor;
        this.helper = new KojiClientHelper(this);
    }

    private static ExecutorService newExecutor() {
        // kojiji 2.23 keeps the executor but submits nothing to it; threads only start on use
        return Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "koji-client");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public List<KojiArchiveInfo> listArchives(KojiArchiveQuery query) throws KojiClientException {
        return listArchives(query, null);
    }

    @Override
    public List<List<KojiArchiveInfo>> listArchives(List<KojiArchiveQuery> queries) throws KojiClientException {
        return helper.listArchives(queries, null);
    }

    @Override
    public KojiBuildInfo getBuild(int buildId) throws KojiClientException {
        return getBuildInfo(buildId, null);
    }

    @Override
    public List<KojiBuildInfo> getBuild(List<Integer> buildIds) throws KojiClientException {
        return multiCall(Constants.GET_BUILD, buildIds, KojiBuildInfo.class, null);
    }

    @Override
    public synchronized void close() {
        try {
            super.close();
        } finally {
            executor.shutdownNow();
        }
    }
}
