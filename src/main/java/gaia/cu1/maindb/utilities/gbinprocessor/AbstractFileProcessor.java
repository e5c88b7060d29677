package gaia.cu1.maindb.utilities.gbinprocessor;

import gaia.cu1.maindb.utilities.cmdline.EnvironmentInformation;
import gaia.cu1.mdbutilities.io.TableFormatter;
import gaia.cu1.mdbutilities.util.NamingThreadFactory;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.nio.file.Path;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base Gbin file processing code.
 * 
 */
public abstract class AbstractFileProcessor implements ErrorRecorder, SimpleFileVisitorBuilder, ProcessableFileListener {

    // Default logger for this class
    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Just keep this pool. It can always be used by the user if needed.
     */
    protected final ThreadPoolExecutor eService;

    /**
     * The number of files that have been processed.
     */
    private final AtomicInteger processedFileCount = new AtomicInteger();

    /**
     * The number of errors discovered during the crawl.
     */
    private final AtomicInteger errorCount = new AtomicInteger();

    /**
     * The number of warnings discovered during the crawl.
     */
    private final AtomicInteger warningCount = new AtomicInteger();

    /**
     * Status strings reported in the status output.
     */
    public static final String STATUS_START = "Searching for and processing files";

    public static final String STATUS_WAIT = "Processing files";

    public static final String STATUS_END = "Finished";

    protected String status = STATUS_START;

    /**
     * Threads used to search for files to process
     */
    private final FileDiscoverer fileDiscoverer;

    /**
     * Constructor
     * 
     * @param nThreads Number of threads used to read files (may be less than or greater than the number of folders).
     */
    public AbstractFileProcessor(int nThreads) {
        // With zero walker threads no FileDiscoverer is created, and walkInputData then throws.
        this(0, nThreads);
    }

    /**
     * Constructor
     * 
     * @param walkerThreads Number of threads used to find files (may be less than or greater than the number of folders).
     * @param nThreads Number of threads used to read files (may be less than or greater than the number of folders).
     */
    public AbstractFileProcessor(int walkerThreads, int nThreads) {
        if (walkerThreads > 0) {
            // Walker threads were requested, so create a file discoverer.
            fileDiscoverer = createFileDiscoverer(walkerThreads);
            // Errors from the discoverer are counted in this processor's errorCount.
            fileDiscoverer.setErrorRecorder(this);
        } else {
            fileDiscoverer = null;
        }

        // Core and maximum sizes are equal and the queue is unbounded. Submissions are never
        // rejected before shutdown, the queue can grow without limit, and the zero keep-alive has
        // no effect.
        eService = new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), NamingThreadFactory.namingThreadFactory("FileProcessor"));
    }

    /**
     * Constructor
     * 
     * @param fileDiscoverer The file discoverer to use.
     * @param nThreads Number of threads used to read files (may be less than or greater than the number of folders).
     */
    public AbstractFileProcessor(FileDiscoverer fileDiscoverer, int nThreads) {
        this.fileDiscoverer = fileDiscoverer;
        // This constructor needs a non-null discoverer. A null one fails here with
        // NullPointerException.
        this.fileDiscoverer.setErrorRecorder(this);

        eService = new ThreadPoolExecutor(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), NamingThreadFactory.namingThreadFactory("FileProcessor"));
    }

    /**
     * Provide a new {@link FileDiscoverer} object. Where there is specific sub class, this method may be overridden to provide a more suitable class.
     * 
     * @param nWalkerThreads The number threads to use.
     * @return A file discoverer.
     */
    protected FileDiscoverer createFileDiscoverer(int nWalkerThreads) {
        // This processor is passed as the visitor builder, so walks use buildFileVisitor below.
        return new FileDiscoverer(nWalkerThreads, this);
    }

    @Override
    public GenericGbinVisitor buildFileVisitor(Path location) {
        GenericGbinVisitor visitor = new GenericGbinVisitor(location, this);
        visitor.setErrorRecorder(this);
        return visitor;
    }

    /**
     * Walk through all of the files provided in the input.
     * 
     * @param location A location to inspect.
     */
    public void walkInputData(String location) throws GaiaDataAccessException {
        // This only works when a discoverer exists, either from walker threads > 0 or from the
        // FileDiscoverer constructor.
        Objects.requireNonNull(fileDiscoverer, "This method cannot be called if this class has not been constructed with walker threads or FileDiscoverer");

        fileDiscoverer.walkInputData(location);
    }

    /**
     * Wait for the service to shutdown.
     * 
     * @throws InterruptedException Thrown if the current thread is interrupted while waiting.
     */
    public void awaitCompletion() throws InterruptedException {
        logStatus();

        // Discovery must end before eService is shut down. After shutdown, the pool rejects
        // further submitFileProcessor calls.
        if (fileDiscoverer != null) {
            fileDiscoverer.shutdown();

            // Status is logged every 30 seconds. The loop has no overall limit and only ends when
            // discovery terminates.
            while (!fileDiscoverer.awaitTermination(30, TimeUnit.SECONDS)) {
                logStatus();
            }
        }

        // From here on no new files are found, and only queued and running work remains.
        status = STATUS_WAIT;
        eService.shutdown();
        while (!eService.awaitTermination(30, TimeUnit.SECONDS)) {
            logStatus();
        }

        // Allow subclass to do something here
        doPostShutdownTasks();
        status = STATUS_END;
        logger.info("Status at end\n{}", getStatusString());
    }

    /**
     * This method may be overridden by sub classes to do some task after shutdown AND termination
     * 
     * @throws InterruptedException in case something was interrupted
     */
    protected void doPostShutdownTasks() throws InterruptedException {
        // not implemented here
    }

    protected void logStatus() {
        logger.info("Status:\n{}", getStatusString());
    }

    protected String getStatusString() {

        // Separate formatters keep the file table and the memory table apart in the output.
        TableFormatter tf = getDefaultFormatter();
        addGenericStatusInformation(tf);
        String files = tf.render();

        tf = getDefaultFormatter();
        addGenericHeapInformation(tf);
        String memory = tf.render();

        return files + "\n" + memory;
    }

    protected TableFormatter getDefaultFormatter() {
        return new TableFormatter("%-1s %s", null);
    }

    protected void addGenericStatusInformation(TableFormatter tf) {
        tf.addSpecial("%s: %s", "Status", status);
        tf.addLine();
        tf.addData("Files processed:", getProcessedFileCount());
        tf.addData("Files with errors:", getErrorCount());
        tf.addData("Files with warnings:", getWarningCount());
        tf.addData("Active threads:", getActiveThreads());
        tf.addData("Queue size:", getQueueSize());
    }

    protected void addGenericHeapInformation(TableFormatter tf) {
        tf.addSpecial("%s: %s", "Memory", EnvironmentInformation.getHeapString());
    }

    public int getActiveThreads() {
        // ThreadPoolExecutor reports this as an approximate count.
        return eService.getActiveCount();
    }

    public int getQueueSize() {
        return eService.getQueue().size();
    }

    /**
     * Counters are atomic because these methods are called from pool and walker threads.
     */
    public void recordFileProcessed(Path file) {
        processedFileCount.incrementAndGet();
    }

    @Override
    public void recordError(Throwable t, Object object) {
        // Every call is counted once, whatever the arguments.
        errorCount.incrementAndGet();
    }

    public void recordWarning(Path file) {
        warningCount.incrementAndGet();
    }

    public int getErrorCount() {
        return errorCount.get();
    }

    public int getWarningCount() {
        return warningCount.get();
    }

    public int getProcessedFileCount() {
        return processedFileCount.get();
    }

    /**
     * Submit a runnable for file processing.
     * 
     * @param runnable The runnable.
     */
    public void submitFileProcessor(Runnable runnable) {
        // The returned Future is dropped. An exception thrown by the runnable stays inside it and
        // reaches neither the log nor errorCount unless the runnable calls recordError itself.
        eService.submit(runnable);
    }
}
