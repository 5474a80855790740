// Stand-in for the analyzer of the same name: checksums a distribution file and, recursively, every file in its archives.
package org.jboss.pnc.build.finder.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.jboss.logging.Logger;

public class DistributionAnalyzer {
    private static final Logger LOGGER = Logger.getLogger(DistributionAnalyzer.class);

    private static final String SEPARATOR = "!/";

    private final List<ChecksumType> checksumTypes;

    private final List<String> archiveExtensions;

    private final List<Pattern> excludes;

    public DistributionAnalyzer(BuildConfig config) {
        this.checksumTypes = List.copyOf(config.getChecksumTypes());
        this.archiveExtensions = config.getArchiveExtensions()
                .stream()
                .map(extension -> "." + extension.toLowerCase(Locale.ROOT))
                .toList();
        this.excludes = config.getExcludes().stream().map(Pattern::compile).toList();
    }

    /**
     * Checksums {@code file} (named {@code name}) with every configured type and, when it is an archive, every file
     * inside it, named {@code name!/entry/path}, recursing into archives inside archives.
     */
    public List<Checksum> checksum(Path file, String name) throws IOException {
        List<Checksum> checksums = new ArrayList<>();
        try (InputStream in = Files.newInputStream(file)) {
            process(in, name, checksums);
        }
        LOGGER.debugf("Computed %d checksums of %s", checksums.size(), name);
        return checksums;
    }

    private void process(InputStream in, String name, List<Checksum> checksums) throws IOException {
        checkInterrupted();
        DigestingInputStream digesting = new DigestingInputStream(in, newDigests());
        String format = archiveFormat(name);
        if (format != null) {
            try {
                readArchive(digesting, name, format, checksums);
            } catch (InterruptedIOException e) {
                throw e;
            } catch (IOException | RuntimeException e) {
                LOGGER.warnf("Cannot read %s as an archive, checksumming it as a plain file: %s", name, e.toString());
            }
        }
        digesting.drain();
        MessageDigest[] digests = digesting.digests;
        for (int i = 0; i < digests.length; i++) {
            String hex = HexFormat.of().formatHex(digests[i].digest());
            checksums.add(new Checksum(checksumTypes.get(i), hex, name, digesting.count));
        }
    }

    private void readArchive(InputStream in, String name, String format, List<Checksum> checksums)
            throws IOException {
        InputStream unclosable = new FilterInputStream(in) {
            @Override
            public void close() {
                // the caller still reads the rest of the archive's bytes
            }
        };
        if ("zip".equals(format)) {
            ZipInputStream zip = new ZipInputStream(unclosable);
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    entry(zip, name, entry.getName(), checksums);
                }
            }
        } else {
            InputStream tarData = "tgz".equals(format) ? new GZIPInputStream(unclosable) : unclosable;
            TarArchiveInputStream tar = new TarArchiveInputStream(tarData);
            TarArchiveEntry entry;
            while ((entry = tar.getNextEntry()) != null) {
                if (entry.isFile()) {
                    entry(tar, name, entry.getName(), checksums);
                }
            }
            // the gzip trailer is only checked once the compressed stream is read to its end
            tarData.transferTo(OutputStream.nullOutputStream());
        }
    }

    private void entry(InputStream entryData, String parent, String entryName, List<Checksum> checksums)
            throws IOException {
        checkInterrupted();
        String path = parent + SEPARATOR + (entryName.startsWith("/") ? entryName.substring(1) : entryName);
        if (excludes.stream().anyMatch(exclude -> exclude.matcher(path).matches())) {
            LOGGER.debugf("Excluded %s", path);
            return;
        }
        process(entryData, path, checksums);
    }

    /**
     * This stub opens only tar, gzip-compressed tar and zip archives, and reads any other
     * configured archive extension as a zip, while the library's analyzer opens archives through
     * Apache Commons VFS, which handles more formats.
     */
    private String archiveFormat(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (archiveExtensions.stream().noneMatch(lower::endsWith)) {
            return null;
        }
        if (lower.endsWith(".tar")) {
            return "tar";
        }
        if (lower.endsWith(".tgz") || lower.endsWith(".tar.gz")) {
            return "tgz";
        }
        return "zip";
    }

    private MessageDigest[] newDigests() {
        MessageDigest[] digests = new MessageDigest[checksumTypes.size()];
        for (int i = 0; i < digests.length; i++) {
            try {
                digests[i] = MessageDigest.getInstance(checksumTypes.get(i).getAlgorithm());
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return digests;
    }

    private static void checkInterrupted() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("Checksumming was interrupted");
        }
    }

    /** Feeds every byte read through it to the digests and counts them. */
    private static final class DigestingInputStream extends FilterInputStream {
        private final MessageDigest[] digests;

        private long count;

        DigestingInputStream(InputStream in, MessageDigest[] digests) {
            super(in);
            this.digests = digests;
        }

        @Override
        public int read() throws IOException {
            int b = super.read();
            if (b >= 0) {
                for (MessageDigest digest : digests) {
                    digest.update((byte) b);
                }
                count++;
            }
            return b;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int n = super.read(buffer, offset, length);
            if (n > 0) {
                for (MessageDigest digest : digests) {
                    digest.update(buffer, offset, n);
                }
                count += n;
            }
            return n;
        }

        @Override
        public long skip(long n) throws IOException {
            // skipped bytes must still be digested
            byte[] buffer = new byte[(int) Math.min(8192L, Math.max(n, 1L))];
            long skipped = 0L;
            while (skipped < n) {
                int read = read(buffer, 0, (int) Math.min(buffer.length, n - skipped));
                if (read < 0) {
                    break;
                }
                skipped += read;
            }
            return skipped;
        }

        @Override
        public boolean markSupported() {
            return false;
        }

        void drain() throws IOException {
            byte[] buffer = new byte[65536];
            while (read(buffer, 0, buffer.length) >= 0) {
                checkInterrupted();
            }
        }
    }
}
