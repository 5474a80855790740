/*
 * Keeps each analysis's downloads in a directory of its own under the JVM temp directory and
 * deletes that whole tree afterwards. Finder creates the directory through directoryOf and calls
 * cleanup when a run ends.
 */
package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import jakarta.enterprise.context.ApplicationScoped;

import org.jboss.logging.Logger;

@ApplicationScoped
public class Cleaner {
    private static final Logger LOGGER = Logger.getLogger(Cleaner.class);

    /**
     * With java.io.tmpdir set to /tmp, analysis 42 works in /tmp/deliverables-analyzer/42.
     */
    private static final Path WORK_DIR = Path.of(System.getProperty("java.io.tmpdir"), "deliverables-analyzer");

    /**
     * Where the files of analysis {@code id} go while it runs.
     */
    static Path directoryOf(String id) {
        return WORK_DIR.resolve(id);
    }

    /**
     * Returns false when the directory does not exist or a deletion failed (logged), and true once
     * the whole tree is gone.
     */
    boolean cleanup(String id) {
        Path dir = directoryOf(id);

        if (!Files.exists(dir)) {
            return false;
        }

        try (Stream<Path> paths = Files.walk(dir)) {
            // Reverse order lists children before their parents, for example dir/a/f, then dir/a,
            // then dir, so each directory is already empty when it is deleted. The
            // UncheckedIOException carries the checked error out of the lambda to the catch below,
            // and files deleted before the failure stay deleted.
            paths.sorted(Comparator.reverseOrder()).forEach(path -> {
                try {
                    Files.delete(path);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (IOException | UncheckedIOException e) {
            LOGGER.warnf(e, "Could not remove %s", dir);
            return false;
        }

        LOGGER.debugf("Removed %s", dir);
        return true;
    }
}
