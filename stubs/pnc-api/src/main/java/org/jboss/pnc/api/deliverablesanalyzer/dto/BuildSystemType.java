// Stand-in for the enum of the same name: the build system a found build comes from.
package org.jboss.pnc.api.deliverablesanalyzer.dto;

public enum BuildSystemType {
    BREW, PNC
}
