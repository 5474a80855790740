// Stand-in for the common library's exception of the same name: a failed SCM operation.
package org.jboss.pnc.common.scm;

public class ScmException extends Exception {
    public ScmException(String message) {
        super(message);
    }
}
