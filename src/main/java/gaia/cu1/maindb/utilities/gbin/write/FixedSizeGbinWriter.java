package gaia.cu1.maindb.utilities.gbin.write;

import gaia.cu1.mdbutilities.dal.gbin.GbinSizeEstimator;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.commons.io.output.CountingOutputStream;
import org.apache.commons.io.output.NullOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes GaiaRoot data to binary GBIN files, breaking the data into
 * separate files when a maximum file size is exceeded.
 * 
 * Note that it is not possible to precisely control the output file
 * size to exactly correspond to <code>maxGbinFileSize</code>, as the GBIN
 * format is extremely difficult to model accurately.
 * 
 * In more extreme cycumstances, where a single object exceeds the
 * maximum file size, it will be output to that file, nonetheless.
 * 
 * The concrete subclass determines the file names used, in the abstract
 * method {@link #getNextFileName()}.
 */
public abstract class FixedSizeGbinWriter {
    private final static Logger logger = LoggerFactory.getLogger(FixedSizeGbinWriter.class);
    
    /**
     * One estimator per writer; size statistics are submitted to it under className.
     */
    private GbinSizeEstimator sizeEstimator = new GbinSizeEstimator();
    protected final long maxGbinFileSize;
    protected final String className;
    protected final Path basePath;
    private boolean createDirectories = false;
    
    private String currentOutputFilePath = null;
    private long currentOutputFileStartTime = -1;
    private long currentOutputFileSize = 0;
    private boolean currentOutputFileIsFirstWrite = true;
    private long currentOutputFileObjectCount = 0;
  

    public FixedSizeGbinWriter(long in_maxGbinFileSize,
            String in_className, Path in_basePath) {
        this.maxGbinFileSize = in_maxGbinFileSize;
        this.className = in_className;
        this.basePath = in_basePath;
    }

    /**
     * Determines whether "mkdir -p" should be performed for a target directory
     * before writing
     * to it.  The default is <code>false</code>.
     * @param createDirectories
     */
    public void setCreateDirectories(boolean createDirectories) {
        this.createDirectories = createDirectories;
    }
    
    /**
     * Determines whether {@link Files#createDirectories(Path, java.nio.file.attribute.FileAttribute...)} is 
     * performed for a target directory before writing to it.  The default is <code>false</code>.
     */
    public boolean isCreateDirectories() {
        return createDirectories;
    }
    
    public void addAllData(List<? extends GaiaRoot> output) throws GaiaException
    {
        // Measured once from a sample and used for the whole list. An empty list still reaches the
        // estimate before addData returns early.
        double averageSize = estimateGbinSizePerObject(output);
        addData(output, averageSize);

        endCurrentIfNeeded();
    }
    
    public void addData(List<? extends GaiaRoot> output, double estimatedSize) throws GaiaException {
        if(output.size() == 0) {
            return;
        }

        // Estimated (maximum) number of bytes to write in one go: a fifth of
        // the maximum file size.  A new file is started within 5% of the limit.
        long maxWrite = (long)(0.2*maxGbinFileSize);
        long margin = maxGbinFileSize / 20;
        
        GbinWriter gbinWriter = GbinFactory.getGbinWriter();

        // A negative estimatedSize means "measure it here". addAllData passes its own measured
        // value.
        if(estimatedSize < 0) {
        	estimatedSize =  estimateGbinSizePerObject(output);
        }
        // Give a factor of 1.2 margin into the sizeEstimator
        estimatedSize = 1.2*estimatedSize;
        int pos = 0;
        while (pos < output.size()) {
            boolean newFile = false;
            
            if (!hasCurrentFile()) {
                logger.debug("No output file yet for {}", className);
                newFile = true;
            } else if (currentOutputFileSize > maxGbinFileSize - margin) {
                logger.debug("File {} has size " + currentOutputFileSize + " bytes which exceeds the limit of " 
                        + (maxGbinFileSize - margin) 
                        + " bytes.  It has " + currentOutputFileObjectCount+ " objects.  Start new file for {}",
                        currentOutputFilePath, className);
                newFile = true;
            }
            /* If we are updating in an existing file, then we can't use the maxWrite
             * allowed to estimate objects that can be used, as the objects remaining
             * to be written may not fit in the current file.  Therefore, send 
             * the remainder of the list to the method.
             */
            List<? extends GaiaRoot> writeList = output.subList(pos, output.size());
            if (!newFile) {
                // Probe: if the estimator reports that no object fits in the space left, the
                // writer moves to a new file instead of overfilling.
                long bytesToWrite = Math.min(maxWrite, maxGbinFileSize - currentOutputFileSize);
                
                int objectsToWrite = sizeEstimator.estimateObjectsToWrite(className, writeList.size(), bytesToWrite, estimatedSize);
                if(objectsToWrite == 0)
                    newFile = true;
            } 
            if(newFile) {
                endCurrentIfNeeded();
                startNewFile();
            }
            
            // Recomputed because startNewFile may have reset currentOutputFileSize to 0.
            long bytesToWrite = Math.min(maxWrite, maxGbinFileSize - currentOutputFileSize);
            int objectsToWrite = sizeEstimator.estimateObjectsToWrite(className, writeList.size(), bytesToWrite, estimatedSize);
            // At least one object is written on each pass, so the loop always progresses and an
            // object bigger than the limit still goes to a file.
            if(objectsToWrite == 0)
                objectsToWrite = 1;
            
            long writeStart = System.currentTimeMillis();
            // subList throws IndexOutOfBoundsException if pos+objectsToWrite passes output.size().
            writeList = output.subList(pos, pos+objectsToWrite);
            Path currentPath = basePath.resolve(currentOutputFilePath);
            // The first write to a file does not append, so an existing file with the same name is
            // replaced.
            gbinWriter.writeToFile(currentPath.toFile(), writeList, !currentOutputFileIsFirstWrite);
            long writeTime = System.currentTimeMillis() - writeStart;
            
            long previousSize = currentOutputFileSize;
            try {
                // The real file size on disk, not an estimate, drives the next rollover decision.
                // The growth is fed back to the estimator. Example: 40,000,000 to 52,000,000 bytes
                // records 12,000,000 bytes for this batch.
                currentOutputFileSize = Files.size(currentPath);
            } catch (IOException e) {
                throw new GaiaDataAccessException("Exception establishing file size of " + currentPath, e);
            }
            sizeEstimator.submitGbinSizeStatistic(className, writeList.size(), currentOutputFileSize - previousSize);
            currentOutputFileObjectCount += writeList.size();
            objectsWritten(writeList, writeTime, currentOutputFileSize - previousSize);
            
            pos+=writeList.size();
            
            //  After the first write to the current file, all subsequent writes use
            //  "append" state to avoid overwriting.
            currentOutputFileIsFirstWrite = false;
        }
    }
    
    
    

    /**
     * Obtains a size estimate (mean object compressed bytes) using a sample of up to 200
     * objects from a list provided.  
     * @param contents Contents to estimate for.
     * @return size estimate for the list (mean bytes per object)
     * @throws GaiaException
     */
    public static double estimateGbinSizePerObject(List<? extends GaiaRoot> contents) throws GaiaException {
    	// At most 200 objects are serialised, so the cost stays bounded for large lists.
    	List<? extends GaiaRoot> sublist = GbinSizeEstimator.getListSample(contents, 200);
    	// The bytes are discarded; only their count is kept.
    	CountingOutputStream cos = new CountingOutputStream(new NullOutputStream());
    	GbinFactory.getGbinWriter().writeToStream(cos, sublist, true);
    	long count = cos.getByteCount();
    	// Double division: an empty sample divides by zero and yields NaN or Infinity rather than
    	// throwing.
    	double sizePerObject = ((double)count) / sublist.size();
    	logger.debug("Measured sample compression: List size {}.  Sample size {}.  Bytes required {} => per object {}.", contents.size(), sublist.size(), count, sizePerObject);
    	return sizePerObject;
    }
    
    /**
     * Called after objects were written.  This writes a debug
     * statement.
     * 
     * @param writeList list of objects included in the write
     * @param writeTime time taken by the write in ms
     * @param bytesUsed bytes used by the write
     */
    public void objectsWritten(List<? extends GaiaRoot> writeList, long writeTime, long bytesUsed) {
    	if(logger.isDebugEnabled()) {
    		logger.debug("Wrote {} objects in {} ms using {} bytes", writeList.size(), writeTime, bytesUsed);
    	}
    }
    
    /**
     * Performs any actions when a file is completed.  This writes a message
     * to the debug log.  Subclass implementations should call this method to
     * supply processing and diagnostics for current output filenames.
     */
    public void endCurrentFile(long fileTotalWriteTime, long fileSize) throws GaiaDataAccessException {
    	if(logger.isDebugEnabled()) {
            logger.debug("Completed file {} with {} objects in {} ms in {} bytes", 
            		this.currentOutputFilePath, currentOutputFileObjectCount, fileTotalWriteTime, fileSize);
    	}
	}
	
	/**
	 * Starts a new output file.  The following actions are performed.
	 * <ul>
	 *   <li>Set the start time for the file</li>
	 *   <li>Determine the name of the file by calling {@link #getNextFileName()}</li>
	 *   <li>Call {@link #newFileNameObtained()}</li>
	 *   <li>Reset the size and object count of the current file</li>
	 * </ul>
	 */
	public void startNewFile() throws GaiaDataAccessException {
		this.currentOutputFileStartTime = System.currentTimeMillis();
		// The name is resolved against basePath; an absolute name replaces basePath.
		this.currentOutputFilePath = getNextFileName();
		logger.debug("New filename obtained: {} for {}", currentOutputFilePath, className);
		newFileNameObtained();
		// Makes the first write to the new file replace any existing file instead of appending.
		currentOutputFileIsFirstWrite = true;
		currentOutputFileSize = 0;
        currentOutputFileObjectCount = 0;
	}
	
	/**
	 * Performs any actions after a new filename has been obtained.  This is called once a new
	 * output file is established, by {@link #startNewFile()}.  
	 * 
	 * The current implementation creates 
	 * directories for the output file if {@link #setCreateDirectories(boolean)} was set to true.
	 * 
	 * After this method returns, it is assumed the output directory for the current output
	 * file exists.
	 */
	protected void newFileNameObtained() throws GaiaDataAccessException {
        if(isCreateDirectories()) {
            try {
                Files.createDirectories(basePath.resolve(currentOutputFilePath).getParent());
            } catch (IOException e) {
                throw new GaiaDataAccessException("Exception creating parent directory for " + basePath.resolve(currentOutputFilePath), e);
            }
        }
	}

	/**
	 * Each call should return a new name; a repeated name makes the next file replace the earlier
	 * one.
	 */
	protected abstract String getNextFileName() throws GaiaDataAccessException;
	
	
	/**
	 * Ends the current output file (calling {@link #endCurrentFile(long, long)}), if there is one.
	 * @throws GaiaDataAccessException
	 */
	protected void endCurrentIfNeeded() throws GaiaDataAccessException {
		if (currentOutputFilePath != null) {
			// The elapsed time runs from startNewFile; the size is the last value measured on
			// disk.
			endCurrentFile(System.currentTimeMillis() - currentOutputFileStartTime, currentOutputFileSize);
		}
	}
	
	/**
	 * Indicates whether this writer currently has a file that it is writing to.
	 * @return <code>true</code> if we have a current file.
	 */
	public boolean hasCurrentFile() {return currentOutputFilePath != null;}

	/**
	 * Accesses the file name associated with the current output file.  Returns <code>null</code>
	 * if there is no such file.
	 * @return the current output file or <code>null</code>.
	 */
	public String getCurrentOutputFilePath() {return currentOutputFilePath;}
	
}
