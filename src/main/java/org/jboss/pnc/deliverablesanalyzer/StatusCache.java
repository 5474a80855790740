package org.jboss.pnc.deliverablesanalyzer;

import org.apache.commons.collections4.map.PassiveExpiringMap;

/**
 * The status of each analysis by its id; entries stay until removed.
 */
public class StatusCache<K, V> extends PassiveExpiringMap<K, V> {
    private static final long serialVersionUID = 1L;

    public StatusCache() {
        super();
    }
}
