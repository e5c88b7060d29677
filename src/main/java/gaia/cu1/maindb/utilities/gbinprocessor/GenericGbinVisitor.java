/*
 * Walks files as a SimpleFileVisitor and passes each GBIN file it accepts to a
 * ProcessableFileListener. For each visited file, processFile builds a ProcessableFileParameters
 * and filters by the .gbin suffix. It can then read the file's attributes and, through a lazily
 * created summary collector, its class name and GbinFileData, before calling fileAvailable. Any
 * exception from a file is logged and forwarded to the optional ErrorRecorder, and the walk goes
 * on. The two force flags and the error recorder are meant to be set before the walk starts.
 */
package gaia.cu1.maindb.utilities.gbinprocessor;

import gaia.cu1.mdbutilities.dal.gbin.GbinFileOriginalSummaryCollector;
import gaia.cu1.mdbutilities.dal.gbin.GbinFileSimpleSummaryCollector;
import gaia.cu1.tools.dal.gbin.icd.GbinFileData;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.math3.util.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * A visitor that generically looks at all GBIN files.
 */
public class GenericGbinVisitor extends SimpleFileVisitor<Path> implements ErrorRecorder {
    private static final Logger logger = LoggerFactory.getLogger(GenericGbinVisitor.class);
    /**
     * Created on the first metadata read and then reused for every later file of this visitor.
     */
    private GbinFileOriginalSummaryCollector collector;
    /**
     * Root that visited paths are made relative to; also handed to the summary collector.
     */
    private final Path location;
    private boolean forceReadAttributes = false;
    private boolean forceReadMetadata = false;
    private ErrorRecorder errorRecorder = null;
    private final ProcessableFileListener listener;

    public GenericGbinVisitor(final Path location, final ProcessableFileListener listener) {
        // The listener is required; the location is not checked here.
        Objects.requireNonNull(listener);
        this.location = location;
        this.listener = listener;
    }

    @Override
    public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
        try {
            processFile(file, attrs);
        } catch(final Exception e) {
            logger.error("Exception while reading " + file.toString(), e);
            recordError(e, file);
        }
        return FileVisitResult.CONTINUE;
    }

    public void setErrorRecorder(final ErrorRecorder errorRecorder) {
        this.errorRecorder = errorRecorder;
    }

    public void processFile(final Path path, final BasicFileAttributes attrs) throws GaiaDataAccessException {
        // For a location of data/test and a path data/test/sub/a.gbin this gives sub/a.gbin.
        final String relativeName = location.relativize(path).toString();
        final ProcessableFileParameters pFileParam = createFileParameter(path, relativeName);

        if(attrs != null) {
            pFileParam.setAttrs(attrs);
        }

        // The suffix test comes first so that non-GBIN files cost no attribute or metadata I/O.
        if(!canProcessFile(pFileParam)) { //first check for extension
            return;
        }

        final BasicFileAttributes attributes;
        // Attributes given by the walk are kept; they are read from disk only when forced and none
        // were supplied, such as when processFile is called directly with null.
        if(forceReadAttributes && pFileParam.getAttrs() == null) { //read attributes if required
            try {
                attributes = Files.readAttributes(path, BasicFileAttributes.class);
            } catch(final NoSuchFileException e) {
                // NoSuchFileException is caught before its IOException parent so that a missing
                // file gets its own message.
                throw new GaiaDataAccessException("The file '" + path + "' does not exist.", e);
            } catch(final IOException e) {
                throw new GaiaDataAccessException("Failed to read the properties of the path '" + path + "'.", e);
            }
            pFileParam.setAttrs(attributes);
        }

        if(!canProcessFileWithAttributes(pFileParam)) {
            return;
        }

        if(forceReadMetadata) { //read metadata if required
            if(collector == null) {
                collector = createGbinSummaryCollector(location);
            }

            // The pair's key becomes the class name and its value the file data.
            final Pair<String, GbinFileData> data = collector.generateGbinFileData(path);
            pFileParam.setClassName(data.getKey());
            pFileParam.setFileData(data.getValue());
        }

        if(!canProcessFileWithMetaData(pFileParam)) {
            return;
        }

        listener.fileAvailable(pFileParam);
    }

    public void setForceReadAttributes(final boolean forceReadAttributes) {
        this.forceReadAttributes = forceReadAttributes;
    }

    public void setForceReadMetadata(final boolean forceReadMetadata) {
        this.forceReadMetadata = forceReadMetadata;
    }

    protected ProcessableFileParameters createFileParameter(final Path path, final String relativeName) {
        return new ProcessableFileParameters(path, relativeName);
    }

    protected GbinFileOriginalSummaryCollector createGbinSummaryCollector(final Path rootPath) {
        return new GbinFileSimpleSummaryCollector(location);
    }

    protected boolean canProcessFile(final ProcessableFileParameters file) {
        if(!StringUtils.endsWithIgnoreCase(file.getPath().getFileName().toString(), ".gbin")) {
            logger.info("Ignoring non-gbin file {}", file.getRelativeName());
            return false;
        }
        return true;
    }

    /**
     * Like canProcessFileWithMetaData below, this accepts every file, so the attribute and
     * metadata stages add no filtering of their own.
     */
    private boolean canProcessFileWithAttributes(final ProcessableFileParameters pFileParam) {
        return true;
    }

    private boolean canProcessFileWithMetaData(final ProcessableFileParameters pFileParam) {
        return true;
    }

    @Override
    public void recordError(final Throwable t, final Object object) {
        // Without a recorder the error is dropped here, leaving only the log entry written by
        // visitFile.
        if(errorRecorder != null) {
            errorRecorder.recordError(t, object);
        }
    }
}
