/*
 * A RemoteResourceException that passes the JAX-RS ClientErrorException it receives straight to
 * its superclass constructor.
 */
package org.jboss.pnc.client;

import jakarta.ws.rs.ClientErrorException;

public class RemoteResourceNotFoundException extends RemoteResourceException {

    public RemoteResourceNotFoundException(ClientErrorException e) {
        super(e);
    }

}
