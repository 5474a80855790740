/*
 * Callback that ends the interceptor chain: given the subclass instance, it runs the plain
 * getVersion body and ignores params.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.util.function.BiFunction;

public class VersionResource_Subclass$$function$$1 implements BiFunction {
    public Object apply(Object target, Object params) {

    return ((VersionResource_Subclass) target).getVersion$$superforward();
   }
}
