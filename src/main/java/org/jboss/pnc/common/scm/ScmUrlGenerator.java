package org.jboss.pnc.common.scm;

import jakarta.validation.constraints.NotNull;

/**
 * Failures surface as the checked ScmException that the method declares.
 */
public interface ScmUrlGenerator {
    /**
     * Generate tarball download URL from scm root URL and scm revision.
     * 
     * @param scmUrl scm root URL
     * @param tag scm revision
     * @return tarball download URL
     */
    String generateTarballDownloadUrl(@NotNull String scmUrl, @NotNull String tag) throws ScmException;
}
