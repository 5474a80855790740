package org.jboss.pnc.common.graph;

/**
 * An exception should be thrown when the graph structure does not allow the given operation.
 */
public class GraphStructureException extends Exception {
    /**
     * This is a checked exception with a message only, so callers must catch or declare it.
     */
    public GraphStructureException(String message) {
        super(message);
    }
}
