// Stand-in for the client library's exception of the same name: a failed remote call.
package org.jboss.pnc.client;

import jakarta.ws.rs.ClientErrorException;

public class RemoteResourceException extends Exception {
    public RemoteResourceException(ClientErrorException e) {
        super(e.getMessage(), e);
    }
}
