// Stand-in for the REST client interface of the same name: the service names it but calls nothing on it.
package org.jboss.pnc.api.trustbox;

import java.io.Closeable;

public interface TrustboxEndpoint extends Closeable {
}
