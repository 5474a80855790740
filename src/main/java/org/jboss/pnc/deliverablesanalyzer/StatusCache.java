package org.jboss.pnc.deliverablesanalyzer;

import jakarta.enterprise.context.Dependent;

import org.apache.commons.collections4.map.PassiveExpiringMap;

/**
 * The status of each analysis by its id; entries stay until removed.
 */
@Dependent
public class StatusCache<K, V> extends PassiveExpiringMap<K, V> {
    private static final long serialVersionUID = 1L;

    public StatusCache() {
        super();
    }
}
