package gaia.cu1.maindb.utilities.gbinprocessor;

import gaia.cu1.mdbutilities.util.NamingThreadFactory;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Phaser;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Walks directories looking for Gbin files. If a file list is found this too will be processed.
 * 
 */
public class FileDiscoverer implements ErrorRecorder {

    private static final Logger logger = LoggerFactory.getLogger(FileDiscoverer.class);

    /**
     * Threads to perform directory walks.
     */
    private final ExecutorService eWalkService;

    /**
     * One party is registered for the discoverer itself and one more for each submitted walk or
     * file list. The phase advances only when all of them have arrived.
     */
    private final Phaser phaser = new Phaser();

    private final int phase;

    private ErrorRecorder errorRecorder;

    /**
     * Provides the visitor with each walk.
     */
    private final SimpleFileVisitorBuilder visitorSupplier;

    /**
     * Constructor
     * 
     * @param walkerThreads The number of threads to use.
     * @param visitorSupplier The file visitor to use for processing.
     */
    public FileDiscoverer(int walkerThreads, SimpleFileVisitorBuilder visitorSupplier) {
        Objects.requireNonNull(visitorSupplier);
        this.visitorSupplier = visitorSupplier;
        eWalkService = new ThreadPoolExecutor(walkerThreads, walkerThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), NamingThreadFactory.namingThreadFactory("FileWalker"));
        // phase holds the initial phase number that awaitTermination waits to see advance.
        phase = phaser.register();
    }

    /**
     * Set an error recorder to collect any problems which occur.
     * 
     * @param errorRecorder The error recorder.
     */
    public void setErrorRecorder(ErrorRecorder errorRecorder) {
        this.errorRecorder = errorRecorder;
    }

    public ErrorRecorder getErrorRecorder() {
        return errorRecorder;
    }

    /**
     * Walk through all of the files provided in the input.
     * 
     * @param location A location to inspect.
     * @throws GaiaDataAccessException Thrown for any data access issue which may occur.
     */
    public void walkInputData(String location) throws GaiaDataAccessException {
        InputDataHandler inputHandler = new InputDataHandler();
        inputHandler.process(location);
    }

    /**
     * Deal with a specific input line. Gbin files are visited directly; file lists and folders are submitted for processing.
     * 
     * 
     */
    public class InputDataHandler {

        private SimpleFileVisitor<Path> visitor;

        /**
         * Process an input line.
         * 
         * @param location The location of the file.
         * @throws GaiaDataAccessException Thrown for any data problem which may occur.
         */
        public void process(String location) throws GaiaDataAccessException {
            Path path = Paths.get(location);
            BasicFileAttributes attributes;

            // Names ending in .gbin are handed to the visitor without reading attributes. The path
            // may not exist, and the visitor receives null attributes.
            if (isProcessableFileByName(path)) {
                try {
                    fileVisitor().visitFile(path, null);
                } catch (IOException e) {
                    throw new GaiaDataAccessException(e);
                }
                return;
            }

            try {
                attributes = Files.readAttributes(path, BasicFileAttributes.class);
            } catch (NoSuchFileException e) {
                throw new GaiaDataAccessException("The location '" + location + "' does not exist.", e);
            } catch (IOException e) {
                throw new GaiaDataAccessException("Failed to read the properties of the location '" + location + "'.", e);
            }

            // Anything that is not a regular file, such as a directory, is walked.
            if (attributes.isRegularFile()) {
                // With the default methods, a .gbin name has already returned above, so every
                // regular file reaching this point is read as a file list. Subclasses can change
                // this by overriding.
                if (!isFileList(path)) {
                    try {
                        fileVisitor().visitFile(path, attributes);
                    } catch (IOException e) {
                        throw new GaiaDataAccessException(e);
                    }
                } else {
                    // Dealing with a file list
                    // Have to register the file list with the service for processing.
                    phaser.register();
                    // register() comes before submit(), and inside a FileListSubmitter before its
                    // own arrive(). The phaser therefore cannot advance while nested work is still
                    // pending.
                    eWalkService.submit(new FileListSubmitter(path));
                }
            } else {
                phaser.register();
                eWalkService.submit(new WalkerRunnable(path));
            }
        }

        /**
         * Lazy creation of the visitor.
         * 
         * @return The visitor.
         */
        private SimpleFileVisitor<Path> fileVisitor() {
            if (visitor == null) {
                // One visitor, built with "/" as its location, is reused for every directly named
                // file passed to this handler.
                visitor = visitorSupplier.buildFileVisitor(Paths.get("/"));
            }
            return visitor;
        }
    }

    /**
     * Does the given file have a valid name for processing
     * 
     * @param path the path to the file
     * @return true <=> the given file name is ok
     */
    protected boolean isProcessableFileByName(Path path) {
        return isGbinFileName(path);
    }

    /**
     * Test whether the given file is a file list
     * 
     * @param path The path to the file.
     * @return True if the given file is a file list.
     */
    protected boolean isFileList(Path path) {
        return !isGbinFileName(path);
    }

    /**
     * Check whether the file name is a gbin file
     * 
     * @param path the file path
     * @return true <=> the path points to a gbin file
     */
    protected boolean isGbinFileName(Path path) {
        // The match is case-insensitive, so .GBIN also counts. A path with no name elements, such
        // as a root, has a null getFileName, and toString then throws NullPointerException.
        return StringUtils.endsWithIgnoreCase(path.getFileName().toString(), ".gbin");
    }

    @Override
    public void recordError(Throwable t, Object object) {
        // Without a recorder, errors are only logged by the callers.
        if (errorRecorder != null) {
            errorRecorder.recordError(t, object);
        }
    }

    /**
     * Reads a list of files and processes each one. If there is a problem with a file, the run method will continue and will not throw an exception.
     * 
     * 
     */
    public class FileListSubmitter implements Runnable {
        private final Path location;

        /**
         * Constructor
         * 
         * @param in_location The location of the file list.
         */
        public FileListSubmitter(Path in_location) {
            location = in_location;
        }

        @Override
        public void run() {
            logger.info("Reading files in " + location.toString());

            // FileReader decodes with the platform default charset.
            try (BufferedReader reader = new BufferedReader(new FileReader(location.toFile()))) {
                InputDataHandler inputHandler = new InputDataHandler();
                String line;
                while ((line = reader.readLine()) != null) {
                    // trimToNull turns blank and whitespace-only lines into null.
                    line = StringUtils.trimToNull(line);
                    // Ignore empty and commented lines
                    if (line == null || line.startsWith("#")) {
                        continue;
                    }
                    // A failing line is logged and counted, and the remaining lines are still
                    // processed.
                    try {
                        inputHandler.process(line);
                    } catch (GaiaDataAccessException e) {
                        logger.error("An exception occurred while processing the line '" + line + "' from the file list '" + location.toString() + "'", e);
                        recordError(e, line);
                    }
                }
            } catch (Throwable e) {
                // Throwable is caught so the failure is logged and counted rather than kept in the
                // discarded Future.
                logger.error("An exception occurred while reading the file list '" + location.toString() + "'", e);
                recordError(e, location);
            } finally {
                // Arriving in finally means a failed file list cannot stop the phaser from
                // advancing.
                phaser.arrive();
            }

            logger.info("Completed reading files in " + location.toString());
        }
    }

    /**
     * Walks a folder looking for Gbin files. If there is a problem with a folder, the run method will continue and will not throw an exception.
     * 
     * 
     */
    public class WalkerRunnable implements Runnable {
        private final Path location;

        /**
         * Constructor
         * 
         * @param in_location The folder location that needs to be inspected.
         */
        public WalkerRunnable(Path in_location) {
            location = in_location;
        }

        @Override
        public void run() {
            logger.info("Start looking for files in " + location.toString());
            try {
                // Each walk builds its own visitor for its folder.
                SimpleFileVisitor<Path> visitor = visitorSupplier.buildFileVisitor(location);
                try {
                    Files.walkFileTree(location, visitor);
                } catch (IOException e) {
                    // The exception is not logged here. It reaches the error recorder instead.
                    logger.error("An exception occurred while walking '" + location.toString() + "'");
                    recordError(e, location);
                }
            } catch (Throwable t) {
                logger.error("Exception while reading " + location.toString(), t);
                recordError(t, location);
            } finally {
                phaser.arrive();
            }

            logger.info("Completed looking for files in " + location.toString());
        }
    }

    /**
     * Inform the file discoverer that it can shutdown. This does not have to be called. One may just call {@link #awaitTermination(long, TimeUnit)} directly.
     */
    public void shutdown() {
        // This arrives for the party registered in the constructor. The phase cannot advance until
        // it does.
        phaser.arrive();
    }

    /**
     * Wait for termination.
     * 
     * @param timeout The time frame to wait for completion.
     * @param unit The unit used by timeout.
     * @return True if services have terminated.
     * @throws InterruptedException Thrown if the service is interrupted while waiting for termination.
     */
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        try {
            // This returns at once if the phase has already advanced. On timeout it returns false
            // and leaves the pool running, so callers can wait again.
            phaser.awaitAdvanceInterruptibly(phase, timeout, unit);
        } catch (TimeoutException e) {
            return false;
        }
        // The pool is shut down only after every registered task has arrived, so no further walk
        // or file list can be submitted. The pool wait below can take up to another full timeout.
        eWalkService.shutdown();
        return eWalkService.awaitTermination(timeout, unit);
    }

}
