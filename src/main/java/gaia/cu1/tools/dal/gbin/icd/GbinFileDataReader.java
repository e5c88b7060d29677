package gaia.cu1.tools.dal.gbin.icd;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinReaderV1;
import gaia.cu1.tools.dal.gbin.GbinReaderV2;
import gaia.cu1.tools.dal.gbin.GbinReaderV3;
import gaia.cu1.tools.dal.gbin.GbinUtility;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.math3.util.Pair;

/**
 * A utility to read GbinReader classes and extract metaData
 */
public class GbinFileDataReader {

    /** The top path of the collection */
    private final Path topPath;

    /** The unique solution IDs in the file */
    private long[] solIds;

    /** The number of objects in the file */
    private long objectCount;

    /** The class of objects in the file */
    private String className = null;

    /** The version of the MDB model in the file */
    private String version;

    /** Pattern used in case dmimpl schema is used instead of dm */
    private static final Pattern pattern = Pattern.compile("(gaia\\..*)\\.dmimpl\\.(\\w+)Impl");

    /**
     * Construct an instance with the given starting directory for the relative
     * file path (it won't be part of the output file path).
     *
     * @param topPath
     *            The top path to remove
     */
    public GbinFileDataReader(Path topPath) {

        // Files passed to generateGbinFileData are relativized against this path to form the path
        // written in the delivery form.
        this.topPath = topPath;
    }

    /**
     * To be called for reuse while reading out a different file
     */
    public void reset() {
        solIds = null;
        // -1 marks the object count as not yet read.
        objectCount = -1L;
        className = null;
        version = null;
    }

    /**
     *
     * @param file
     *            The file read out
     * @return the className of the data in the file, and the file summary
     *         object
     * @throws GaiaDataAccessException
     *             If errors happen
     */
    public Pair<String, GbinFileData> generateGbinFileData(Path file) throws GaiaDataAccessException {

        this.reset(); // any previous gathered properties are just for use when
                      // reading a single file

        Path relativePath = topPath.relativize(file);

        // The name is relative to topPath. Path.relativize throws IllegalArgumentException if only
        // one of the two paths is absolute.
        String relativeName = relativePath.toString();

        long fileSize;

        try {
            // The size is taken from disk before the file is opened as a gbin.
            fileSize = Files.size(file);
        } catch (IOException e) {
            throw new GaiaDataAccessException("Failed to get file size for " + file + ": " + e.getMessage(), e);
        }

        GbinReader<GaiaRoot> openedReader;
        try {
            openedReader = GbinFactory.getGbinReader(file.toFile());
        } catch (GaiaException e1) {
            throw new GaiaDataAccessException("Failed to open gbin file " + file + ": " + e1.getMessage(), e1);
        }

        // try-with-resources closes the reader even when processing throws.
        try (GbinReader<GaiaRoot> reader = openedReader) {

            // Any reader that is not V1 or V2 goes to the V3 path. That path casts the reader to
            // GbinReaderV3.
            if ((reader instanceof GbinReaderV2) || (reader instanceof GbinReaderV1)) {
                processFileV1or2(reader, file);
            } else {
                processFileV3orHigher(reader, file);
            }
        }

        Matcher matcher = className == null ? null : pattern.matcher(className);
        if (matcher != null && matcher.matches()) {
            // For example, gaia.cu1.x.dmimpl.FooImpl becomes gaia.cu1.x.dm.Foo. Names that do not
            // match are kept as they are.
            className = matcher.group(1) + ".dm." + matcher.group(2);
        }

        GbinFileData gdf = new GbinFileData(relativeName, objectCount, fileSize, solIds, version);
        return new Pair<>(className, gdf);
    }

    /**
     * For v3 or higher files the object count, solution IDs and mdb version
     * are read from the metadata and header
     *
     * @param reader
     *            The GbinReader
     * @param file
     *            The path to the file
     * @throws GaiaDataAccessException
     *             If errors occur
     */
    protected void processFileV3orHigher(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {

        GbinMetaData meta = reader.getGbinMetaData();
        // For V3 files the count and solution IDs come from the metadata alone; no objects are
        // read.
        objectCount = meta.getTotalElementCount();
        solIds = meta.getSolutionIdList();

        // now extract the mdb version
        version = (String) ((GbinReaderV3) reader).getGbinFileHeader().get("MdbVersion");

        // check the className
        for (GbinMetaData.ChunkMetaData chunk : meta.getChunkList()) {
            // All chunks must carry the same class. The first chunk fixes it, and any other class
            // aborts the file.
            if (className == null) {
                className = chunk.className;
            } else if (!className.equals(chunk.className)) {
                throw new GaiaDataAccessException("The gbin file " + file
                        + " has different types of data model classes inside (" + className + " and " + chunk.className
                        + " seen)");
            }
        }
    }

    /**
     * For v1 and v2 files the objectCount, solIds and className are
     * extracted by reading all objects, and the mdb version from the chunk
     * metadata
     *
     * @param reader
     *            The GbinReader
     * @param file
     *            The path to the file
     * @throws GaiaDataAccessException
     *             If errors occur.
     */
    protected void processFileV1or2(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {

        // The list is cleared after each chunk, so only one chunk's objects are held at a time.
        // The TreeSet both removes duplicate solution IDs and sorts them.
        ArrayList<GaiaRoot> list = new ArrayList<>();
        TreeSet<Long> solutionIdList = new TreeSet<>();
        int count = 0;
        String lClassName = null;

        boolean hasMore;
        do {
            // The do-while processes the chunk read by the final call, whose return value is
            // false.
            hasMore = reader.readChunkToList(list);

            count += list.size();

            long chunkSolIdList[] = GbinUtility.getSolutionIdList(list);

            for (long solutionId : chunkSolIdList) {
                solutionIdList.add(solutionId);
            }

            // Every object must share the first object's class, across all chunks.
            for (GaiaRoot gr : list) {
                String cl = gr.getClass().getName();
                if (lClassName == null) {
                    lClassName = cl;
                } else if (!lClassName.equals(cl)) {
                    throw new GaiaDataAccessException("The gbin file " + file
                            + " has different types of data model classes inside (" + lClassName + " and " + cl
                            + " seen)");
                }
            }

            list.clear();

        } while (hasMore);

        GbinReader<GaiaRoot> metaDataReader = null;
        GbinMetaData meta;
        try {
            // The metadata comes from a second reader on the same file. The finally block closes
            // it whether or not reading succeeds.
            metaDataReader = GbinFactory.getGbinReader(file.toFile());
            meta = metaDataReader.getGbinMetaData();
        } catch (GaiaException e1) {
            throw new GaiaDataAccessException("Failed to open gbin file " + file + ": " + e1.getMessage(), e1);
        } finally {
            if (metaDataReader != null) {
                metaDataReader.close();
            }
        }
        HashSet<String> versionSet = new HashSet<>();
        for (GbinMetaData.ChunkMetaData ch : meta.getChunkList()) {
            // Blank versions are ignored. If every chunk's version is blank, version is not
            // assigned here.
            if (!StringUtils.isBlank(ch.mdbVersion)) {
                versionSet.add(ch.mdbVersion);
            }
        }

        // Distinct non-blank versions across chunks are an error. Exactly one becomes the file's
        // version.
        if (versionSet.size() > 1) {
            throw new GaiaDataAccessException("Multiple mdb versions found " + "(" + versionSet.toString() + ") in "
                    + file);
        } else if (versionSet.size() == 1) {
            this.version = (String) versionSet.toArray()[0];
        }

        // The array keeps the TreeSet's ascending order, so solIds are unique and sorted. For
        // example, IDs 5, 3, 5 give [3, 5].
        long[] longArray = new long[solutionIdList.size()];
        int i = 0;
        for (Long l : solutionIdList) {
            longArray[i++] = l;
        }

        solIds = longArray;
        this.className = lClassName;
        objectCount = count;
    }

    /**
     * Set the class name.
     *
     * @param className
     *            The fully qualified class name.
     */
    protected void setClassName(String className) {
        this.className = className;
    }

    /**
     * Set the version.
     *
     * @param version
     *            The version.
     */
    protected void setVersion(String version) {
        this.version = version;
    }
}
