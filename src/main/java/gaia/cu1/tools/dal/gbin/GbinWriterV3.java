package gaia.cu1.tools.dal.gbin;

import gaia.cu1.tools.dal.file.GaiaRootFileAttributeUpdater;
import gaia.cu1.tools.dal.table.GaiaRootTableAttributes;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaResourceAccessException;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes gbin files in format 3. The layout is the identification bytes, an int version, a long
 * length followed by the serialized header map, an optional "StaticAttributes" section, then one
 * "Data" section per call. Each section is raw deflate data holding one object stream: a section
 * header map, the objects, then sectionEndMarker.
 */
public class GbinWriterV3 implements GbinWriter {
    
    private static final Logger logger = LoggerFactory.getLogger(GbinWriterV3.class);
    
    /*
     * Identifying bytes written at the start of every gbin file:
     * 0x89, "GBIN", CR, LF, 0x1A, LF.
     */
    public static final int[] identificationBytes = new int[] {0x89, 'G', 'B', 'I', 'N', 0x0D, 0x0A, 0x1A, 0x0A};

    /**
     * Format version written after the identifying bytes.
     */
    public static final int formatVersion = 3;
    
    /**
     * Used to decide whether something is an mdb class/object/dm -- used 
     * to decide when to add DpcVersion to the header. 
     */
    public static final String mdbClassPrefix = "gaia.cu1.mdb.";

    /**
     * Written as the last object of every section, even when writing stops early at a threshold.
     * It is what closes a section in the stream.
     */
    public static final Object sectionEndMarker = "END";

    /**
     * Passed to Deflater, which accepts 0-9 or -1.
     */
    private static final int defaultCompressionLevel = 5;

    /**
     * Default number of uncompressed bytes written since the last reset after
     * which the object output stream is reset.
     */
    public static final long defaultResetThreshold = 50 * 1024 * 1024;
    private long resetThreshold;

    public static final long defaultObjectResetThreshold = 50000;
    private long objectResetThreshold;

    /* Options for new sections in the gbin output */
    private int compressionLevel;
    private boolean justTestFirstObjectForStaticAttributes = true;
    private boolean isStrict = false;
    private int outputBufferSize = 8192;
    private boolean writeTableAttributesFlag = false;

    {
        /* Defaults for the configurable options */ 
        compressionLevel = defaultCompressionLevel;
        resetThreshold = defaultResetThreshold;
        objectResetThreshold = defaultObjectResetThreshold;
    }

    /**
     * Set the deflater compression level for sections of data.  
     */
    @Override
    public void setCompressionLevel(int level) {
        // Read each time a section starts, so a change takes effect from the next section written.
        this.compressionLevel = level;
    }

    public int getCompressionLevel() {
        return compressionLevel;
    }

    /**
     * Set the number of uncompressed bytes written since the last reset after
     * which the object output stream is reset.  This value is also recorded in
     * the file header.
     */
    public void setResetThreshold(long threshold) {
        this.resetThreshold = threshold;
    }

    public long getResetThreshold() {
        return resetThreshold;
    }
    
    /**
     * Set the number of objects written since the last reset after which the
     * object output stream is reset.  This value is also recorded in the file
     * header.
     */
    public void setObjectResetThreshold(long objectResetThreshold) {
        this.objectResetThreshold = objectResetThreshold;
    }

    public long getObjectResetThreshold() {
        return objectResetThreshold;
    }

    /**
     * Set the buffer size used for the compressed data sections and for the
     * buffered file output stream (-1 uses the default buffer size for the file).
     */
    public void setOutputBufferSize(int outputBufferSize) {
        this.outputBufferSize = outputBufferSize;
    }

    public int getOutputBufferSize() {
        return outputBufferSize;
    }

    /**
     * Controls whether a section of GaiaRootTableAttributes ("StaticAttributes")
     * is written after the file header.
     */
    public void setWriteTableAttributesFlag(boolean writeTableAttributesFlag) {
        this.writeTableAttributesFlag = writeTableAttributesFlag;
    }

    public boolean getWriteTableAttributesFlag() {
        return writeTableAttributesFlag;
    }

    /**
     * If true, only the first object is examined when determining the static
     * table attributes; if false, all objects being written are examined.
     */
    public void setJustTestFirstObjectForStaticAttributes(boolean justTestFirstObjectForStaticAttributes) {
        this.justTestFirstObjectForStaticAttributes = justTestFirstObjectForStaticAttributes;
    }

    public boolean isJustTestFirstObjectForStaticAttributes() {
        return justTestFirstObjectForStaticAttributes;
    }

    /**
     * If true, the objects written must all be of one single mdb data model type.
     */
    public void setStrict(boolean isStrict) {
        this.isStrict = isStrict;
    }

    public boolean isStrict() {
        return isStrict;
    }

    /**
     * Written right after the identification bytes. It is protected so a subclass can write a
     * different version number.
     */
    protected int getFormatVersion() {
        return formatVersion;
    }

    /**
     * Write the supplied gaia root objects to a gbin file.  The file is
     * opened for writing and closed when the method returns.  This is a
     * convenience method for
     * <pre>
     *   writeToFile(outputFile, objectsToWrite, append, -1, -1);
     * </pre>
     * 
     * @param outputFile
     *            The file to write.
     * @param objectsToWrite
     *            The objects to serialize to the gbin file
     * @param append
     *            If true, data are appended to the file; the file header is
     *            only written if the file does not exist yet.
     * @throws GaiaDataAccessException
     *             if the file cannot be opened, written or closed
     */
    @Override
    public void writeToFile(File outputFile,
            List<? extends GaiaRoot> objectsToWrite, boolean append)
            throws GaiaDataAccessException {
        writeToFile(outputFile, objectsToWrite, append, -1, -1);
    }

    /**
     * Write the supplied gaia root objects to a gbin file.  The file is
     * opened for writing and closed when the method returns.
     * 
     * @param outputFile
     *            The file to write.
     * @param objectsToWrite
     *            The objects to serialize to the gbin file
     * @param append
     *            If true, data are appended to the file; the file header is
     *            only written if the file does not exist yet.
     * @param uncompressedThreshold
     *            Writing stops once more uncompressed bytes than this have
     *            been written (-1 for no limit)
     * @param compressedThreshold
     *            Writing stops once more compressed bytes than this have
     *            been written (-1 for no limit)
     * @return The number of objects written
     * @throws GaiaDataAccessException
     */
    @Override
    public int writeToFile(File outputFile,
            List<? extends GaiaRoot> objectsToWrite, boolean append,
            long uncompressedThreshold, long compressedThreshold)
            throws GaiaDataAccessException {
        
        // A file that exists makes isStartOfFile false, so no header would be written. Appending
        // to an empty file would then give a file with no identification bytes.
        if (append && outputFile.exists() && outputFile.length() == 0) {
            throw new GaiaDataAccessException("Cannot append to existing 0-byte file: it is not a valid gbin file.");
        }

        // When appending to an existing file, only a new Data section is added after the existing
        // content.
        boolean isStartOfFile = !append || !outputFile.exists();

        // Closing flushes the buffer into the file. Write errors are already wrapped inside
        // writeGbinToStream, so this catch only sees open and close failures.
        // FileNotFoundException must be caught before IOException because it is a subclass.
        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile, append);
                OutputStream outputStream = (outputBufferSize == -1) ? 
                        new BufferedOutputStream(fileOutputStream)
                            : new BufferedOutputStream(fileOutputStream, outputBufferSize)) {
            
            if (outputBufferSize != -1) {
                logger.debug("Using output buffer size {}", outputBufferSize);
            }
            
            return writeGbinToStream(outputStream, objectsToWrite, isStartOfFile, uncompressedThreshold, compressedThreshold);
        } catch (FileNotFoundException e) {
            throw new GaiaDataAccessException("IO error trying to open gbin file for writing "
                    + outputFile.getAbsolutePath(), e);
        } catch (IOException e) { // thrown by close method
            throw new GaiaDataAccessException("IO error closing output gbin file " + outputFile.getAbsolutePath(), e);
        }

    }
    
    /**
     * Write to the supplied output stream a gbin data section with the supplied gaia root objects.
     * This is a convenience method for
     * <pre>
     *   writeGbinToStream(outputStream, objectsToWrite, isStartOfFile, -1, -1);
     * </pre>
     * 
     * @param outputStream
     *            The output stream for the objects
     * @param objectsToWrite
     *            The objects to serialize to the gbin stream
     * @param isStartOfFile
     *            If true, the file header is written before the data section.
     * @throws GaiaDataAccessException
     *             if writing fails
     */
    @Override
    public void writeToStream(OutputStream outputStream,
            List<? extends GaiaRoot> objectsToWrite, boolean isStartOfFile)
            throws GaiaDataAccessException {
        writeGbinToStream(outputStream, objectsToWrite, isStartOfFile, -1, -1);
    }
    
    /**
     * Write to the supplied output stream a gbin data section with the supplied gaia root objects.
     * 
     * @param outputStream
     *            The output stream for the objects
     * @param objectsToWrite
     *            The objects to serialize to the gbin stream
     * @param isStartOfFile
     *            If true, the file header is written before the data section.
     * @param uncompressedThreshold
     *            Writing stops once more uncompressed bytes than this have
     *            been written (-1 for no limit)
     * @param compressedThreshold
     *            Writing stops once more compressed bytes than this have
     *            been written (-1 for no limit)
     * @return The number of objects written
     * @throws GaiaDataAccessException
     */
    @Override
    public int writeToStream(OutputStream outputStream,
            List<? extends GaiaRoot> objectsToWrite, boolean isStartOfFile,
            long uncompressedThreshold, long compressedThreshold)
            throws GaiaDataAccessException {
        
        return writeGbinToStream(outputStream, objectsToWrite, isStartOfFile, uncompressedThreshold, compressedThreshold);
    }
    
    /**
     * Write to the supplied output stream a gbin data section with the supplied gaia root objects.
     * Convenience method calling 
     * <pre>
     *   writeGbinToStream(outputStream, objectsToWrite, isStartOfFile, -1, -1);
     * </pre>
     * 
     * @param outputStream
     *            The output stream for the objects
     * @param objectsToWrite
     *            The objects to serialize to the gbin stream
     * @param isStartOfFile
     *            If true, the file header is written before the data section.
     * @throws GaiaDataAccessException
     *             if writing fails
     */
    public void writeGbinToStream(OutputStream outputStream,
            List<? extends GaiaRoot> objectsToWrite, boolean isStartOfFile)
            throws GaiaDataAccessException {
        
        writeGbinToStream(outputStream, objectsToWrite, isStartOfFile, -1, -1);
    }
    
    /**
     * Write to the supplied output stream a gbin data section with the supplied gaia root objects.
     * 
     * @param outputStream
     *            The output stream for the objects
     * @param objectsToWrite
     *            The objects to serialize to the gbin stream
     * @param isStartOfFile
     *            If true, the file header is written before the data section.
     * @param uncompressedThreshold
     *            Writing stops once more uncompressed bytes than this have
     *            been written (-1 for no limit)
     * @param compressedThreshold
     *            Writing stops once more compressed bytes than this have
     *            been written (-1 for no limit)
     * @return The number of objects written
     * @throws GaiaDataAccessException
     */
    public int writeGbinToStream(OutputStream outputStream,
            List<? extends GaiaRoot> objectsToWrite, boolean isStartOfFile,
            long uncompressedThreshold, long compressedThreshold)
            throws GaiaDataAccessException {
                
        // Checked before anything is written, so a null list leaves the stream untouched.
        if (objectsToWrite == null) {
            throw new GaiaDataAccessException("The supplied list of objects to write is null.");
        }
        
        if (isStartOfFile) {
            // write header to the file including the identifying bytes and
            // format version, then the table attributes if requested
            writeGbinHeader(outputStream, objectsToWrite);
        }

        return writeDataSection(outputStream, objectsToWrite, "Data", uncompressedThreshold, compressedThreshold);
    }

    private void writeGbinHeader(OutputStream outputStream, List<? extends GaiaRoot> objectsToWrite)
            throws GaiaDataAccessException {
        try {
            // Not closed, because closing it would close the caller's stream. The int and long are
            // written big-endian.
            DataOutputStream out = new DataOutputStream(outputStream);
            GbinUtility.writeBytes(out, identificationBytes);
            out.writeInt(getFormatVersion());

            HashMap<String, Object> fileHeader = new HashMap<String, Object>();
            try {
                fileHeader.put("MdbVersion", GbinUtility.getMdbVersion(objectsToWrite));
            } catch (GaiaResourceAccessException e) {
                throw new GaiaDataAccessException("Failed to get mdb version to put in gbin file header", e);
            }
            fileHeader.put("IsStrict", isStrict);

            String objectType;
            // Strict mode needs exactly one type, and it must start with mdbClassPrefix. An empty
            // list is rejected here.
            if (isStrict) {
                // fixed object type for strict
                String[] types = GbinUtility.getObjectTypeList(objectsToWrite);
                if (types.length > 1) {
                    throw new GaiaDataAccessException("Only one type of object is allowed in the gbin file when the strict format is being used.  Found: " + Arrays.toString(types));
                } else if (types.length == 0) {
                    throw new GaiaDataAccessException("Invalid contents: must be at least one object in list to write to gbin file when using strict format.");
                } else if (!types[0].startsWith(mdbClassPrefix)) {
                    // strict files may only contain mdb data model objects
                    throw new GaiaDataAccessException("A strict gbin file must contain only mdb data model objects.  Found: " + types[0]);
                }
                objectType = types[0];
            } else {
                objectType = GbinUtility.getObjectTypeOfFirst(objectsToWrite);
            }
            fileHeader.put("ObjectType", objectType);
            // In strict mode objectType always has the mdb prefix, so DpcVersion is only ever
            // added for non-strict files whose first object is not an mdb class.
            if (!isStrict && !objectType.startsWith(mdbClassPrefix)) {
                // DpcVersion is only added for non-mdb classes
                fileHeader.put("DpcVersion", GbinUtility.getDpcVersionOfFirst(objectsToWrite));
            }

            // The thresholds are recorded here as configured at the time the header is written.
            // Later setter calls are not reflected in the header.
            fileHeader.put("ResetThreshold", resetThreshold);
            fileHeader.put("ObjectResetThreshold", objectResetThreshold);
            
            logger.debug("Gbin file header: {}", fileHeader);
            
            byte[] headerBytes = GbinUtility.serializeToBytes(fileHeader);
            // The length prefix lets a reader read or skip the serialized header without parsing
            // it.
            out.writeLong(headerBytes.length);
            out.write(headerBytes);
            
            // Pushes the header through before the compressed sections are written to the same
            // stream.
            out.flush();

        } catch (IOException e) {
            throw new GaiaDataAccessException("IO Error trying to write header to gbin file", e);
        }
        
        // so far so good: write table attributes after the header if requested
        try {
            // Only reached when a header is written, so an appended Data section never gets its
            // own StaticAttributes section.
            if ( getWriteTableAttributesFlag() && objectsToWrite.size() > 0) {
                List<GaiaRootTableAttributes> tableAttributes;
                if (justTestFirstObjectForStaticAttributes) {
                    // just test the first object: faster
                    List<GaiaRoot> firstObjectList = new ArrayList<GaiaRoot>();
                    firstObjectList.add(objectsToWrite.get(0));
                    tableAttributes = new GaiaRootFileAttributeUpdater().getAttributesForGaiaRootObjects(firstObjectList);
                } else {
                    // test everything: more accurate
                    tableAttributes = new GaiaRootFileAttributeUpdater().getAttributesForGaiaRootObjects(objectsToWrite);
                }
                // only write the section when there are attributes to write
                if (tableAttributes.size() > 0) {
                    logger.debug("Writing {} static attributes", tableAttributes.size());
                    // Passing -1, -1 means no threshold applies, so this section always holds
                    // every attribute. Its returned count is not needed.
                    writeDataSection(outputStream, tableAttributes, "StaticAttributes", -1, -1);
                }
            }
        } catch (GaiaException e) {
            throw new GaiaDataAccessException(e.getMessage(), e);
        }
    }

    private int writeDataSection(OutputStream outputStream, List<? extends Serializable> objectsToWrite, String type,
            long uncompressedThreshold, long compressedThreshold)
            throws GaiaDataAccessException {
        long solutionIds[] = GbinUtility.getSolutionIdList(objectsToWrite);
        if (logger.isDebugEnabled()) {
            logger.debug("Writing data for {} objects, compressionLevel {}, outputBufferSize {}, resetThreshold {}, objectResetThreshold {}, solutionIds {}", 
                    objectsToWrite.size(), compressionLevel, outputBufferSize, resetThreshold, objectResetThreshold,
                    Arrays.toString(solutionIds));
        }
        
        HashMap<String, Object> sectionHeader = new HashMap<String, Object>();
        sectionHeader.put("Type", type);
        sectionHeader.put("Count", objectsToWrite.size());
        sectionHeader.put("SolutionId", solutionIds);

        int count = 0;
        try {
            // nowrap=true gives raw deflate with no zlib header or checksum, so a reader needs an
            // Inflater created with nowrap as well. end() in the finally block frees the
            // deflater's native memory on every path.
            Deflater def = new Deflater(compressionLevel, true);
            try {
                // the streams are not closed here: the underlying output stream stays open
                ByteCountingStream compressedBcs = new ByteCountingStream(outputStream);
                DeflaterOutputStream zos = (outputBufferSize == -1) ?
                        new DeflaterOutputStream(compressedBcs, def)
                            : new DeflaterOutputStream(compressedBcs, def, outputBufferSize);
                BufferedOutputStream bos = (outputBufferSize == -1) ?
                        new BufferedOutputStream(zos)
                            : new BufferedOutputStream(zos, outputBufferSize);
                ByteCountingStream bcs = new ByteCountingStream(bos);
                // The constructor writes the object-stream header at once, so bcs is already
                // non-zero here.
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(bcs);
                    
                objectOutputStream.writeObject(sectionHeader);

                {
                    // keep track of when to do stream resets
                    long prevBytes = bcs.getCount();
                    long prevCount = count;

                    for (Serializable o : objectsToWrite) {
                        objectOutputStream.writeObject(o);
                        count++;

                        // Checked after each write, so the object that crosses a threshold is
                        // still written and counted. With a 1000-byte threshold and 400-byte
                        // objects, writing stops after the third object (1200 bytes), returning 3.
                        // A non-empty list always yields at least one object.
                        if (shouldStopWriting(bcs.getCount(), uncompressedThreshold, compressedBcs.getCount(), compressedThreshold, count)) {
                            break;
                        }

                        long uncompressedThisSectionSinceReset = bcs.getCount() - prevBytes;
                        long objectsThisSectionSinceReset = count - prevCount;

                        // Both limits are strict "greater than". With objectResetThreshold 50000,
                        // the reset comes after the 50001st object. reset() clears the stream's
                        // handle table so memory stays bounded. Objects written again after a
                        // reset are serialized in full.
                        if ( uncompressedThisSectionSinceReset > resetThreshold
                                || objectsThisSectionSinceReset > objectResetThreshold) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("Since start/reset: Uncompressed bytes written: {}  Objects written: {} --> resetting output stream.  Total is {}.  Objects written: {}",
                                        uncompressedThisSectionSinceReset, objectsThisSectionSinceReset, 
                                        bcs.getCount(), count);
                            }
                            objectOutputStream.reset();
                            // The counters restart, so both limits are measured from the last
                            // reset, not from the start of the section.
                            prevBytes = bcs.getCount();
                            prevCount = count;
                        }
                    }
                }

                objectOutputStream.writeObject(sectionEndMarker);
                objectOutputStream.flush();
                // finish() completes the deflate data without closing outputStream. This lets
                // later sections and calls keep writing to the same stream.
                zos.finish();
                if (logger.isDebugEnabled()) {
                    // Gives the compressed size as a percentage of the input. For example, 1000
                    // bytes in and 250 out gives 25.0. The input is never zero because the section
                    // header is always written.
                    logger.debug("Compression stats: {} bytes compressed to {} gives ratio {}", def.getTotalIn(),
                            def.getTotalOut(), 100.0 * def.getTotalOut() / def.getTotalIn());
                }

                // Written straight to outputStream after finish(), so any marker lies outside the
                // compressed data.
                writeEndOfCompressedSectionMark(outputStream);

            } finally {
                def.end();
            }
        } catch (IOException ex) {
            throw new GaiaDataAccessException("Exception writing " + type + " to gbin file", ex);
        }
        return count;
    }
    
    /**
     * Whether the uncompressed or compressed byte count written so far has
     * passed its threshold (a threshold of -1 is ignored).
     */
    protected boolean shouldStopWriting(long uncompressedBytesWritten, long uncompressedBytesThreshold, long compressedBytesWritten,
            long compressedBytesThreshold, int objectsWritten) {
        // -1 disables a threshold. Reaching a threshold exactly does not stop writing; only
        // exceeding it does.
        if (uncompressedBytesThreshold != -1 && uncompressedBytesWritten > uncompressedBytesThreshold) {
            return true;
        } 
        if (compressedBytesThreshold != -1 && compressedBytesWritten > compressedBytesThreshold) {
            return true;
        }
        return false;
    }

    /**
     * Can be overridden to write a marker after each compressed data section;
     * does nothing here.
     */
    protected void writeEndOfCompressedSectionMark(OutputStream out) throws IOException {
    }

}
