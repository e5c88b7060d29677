/*
 * Builds summary data for one GBIN file: a class name, plus the relative name, object count, file
 * size, solution ids and MDB version wrapped in a GbinFileData. generateGbinFileData clears the
 * per-file state and records the file size. It then opens a reader and passes it to one of two
 * protected hooks, chosen by reader version, which fill the shared fields. Finally it closes the
 * reader, maps an implementation class name to its data model name, and packages the result.
 * Subclasses override the hooks and readFileSize and write their results through the protected
 * setters. An instance is reused across files, but only one file at a time.
 */
package gaia.cu1.mdbutilities.dal.gbin;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinReaderV1;
import gaia.cu1.tools.dal.gbin.GbinReaderV2;
import gaia.cu1.tools.dal.gbin.GbinReaderV3;
import gaia.cu1.tools.dal.gbin.GbinUtility;
import gaia.cu1.tools.dal.gbin.icd.GbinFileData;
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

/*
 * This class collects summary information about a single GBIN file.
 *
 */
public class GbinFileOriginalSummaryCollector {
	/**
	 * Base for relative names; Path.relativize throws IllegalArgumentException if this path and
	 * the file differ in type, for example one absolute and one relative.
	 */
	private final Path topPath;

	private long[] solIds;
	private long objectCount;
	private String className = null;
	private String version;
	private long fileSize;

    /**
     * Group 1 captures everything before ".dmimpl." and group 2 the simple name before the
     * trailing "Impl"; matches() requires the whole name to fit.
     */
    protected static final Pattern pattern = Pattern.compile("(gaia\\..*)\\.dmimpl\\.(\\w+)Impl");

	/**
	 * Constructor taking the top path of a GBIN directory. This top path is required for the generation of
	 * the relative file name.
	 *
	 * @param topPath Top path of GBIN directory
	 */
	public GbinFileOriginalSummaryCollector(Path topPath) {
		this.topPath = topPath;
	}

	/**
	 * Reset all internal state variables in preparation for generation of information for the next
	 * GBIN file.
	 */
	public void reset() {
		solIds = null;
		// Minus one means the count has not been determined; it survives to the result if no hook
		// sets a count.
		objectCount = -1;
		className = null;
	}

	/**
	 * Generate the GbinFileData information object for the given GBIN file.
	 *
	 * @param file {@link Path} to a single gbin file
	 *
	 * @return The GbinFileData object containing all summary information for the GBIN file
	 *
	 * @throws GaiaDataAccessException If the GBIN file cannot be read
	 */
	public Pair<String, GbinFileData> generateGbinFileData(Path file) throws GaiaDataAccessException {
		// Must run first so that values from the previously summarised file cannot leak into this
		// one.
		reset();

		// Calculate the file name relative to topPath.
		Path relativePath = topPath.relativize(file);
		// For example, top path /data and file /data/a/b.gbin give "a/b.gbin".
		String relativeName = relativePath.toString();

		readFileSize(file);

		GbinReader<GaiaRoot> reader;
		// Holds any failure from processing, so that a later close failure can be attached to it
		// instead of replacing it.
		Throwable exception = null;
		try {
		    reader = GbinFactory.getGbinReader(file.toFile());
		} catch (GaiaException e1) {
		    throw new GaiaDataAccessException("Failed to open gbin file " + file + ": " + e1.getMessage(), e1);
		}
		try {
		    // V1 and V2 readers take the object-reading branch; every other reader is treated as
		    // V3 or higher, and that hook casts it to GbinReaderV3.
		    if (reader instanceof GbinReaderV2 || reader instanceof GbinReaderV1)
		        processFileV1or2(reader, file);
		    else
    		    processFileV3orHigher(reader, file);
		}
		catch (Throwable t) {
		    exception = t;
		    // Rethrowing a caught Throwable compiles because Java rethrows precisely: the try
		    // block throws only GaiaDataAccessException and unchecked types.
		    throw t;
		}
		finally {
		    try {
	            reader.close();
	        } catch (GaiaDataAccessException e) {
	            // Keep the original failure, if any, and attach the close failure to it
	            if (exception == null)
                    throw e;
	            // The processing failure is the one rethrown, and the close failure travels with
	            // it as a suppressed exception.
	            exception.addSuppressed(e);
            }
		}

		// A null class name, such as from a file with no chunks, becomes an empty string, which
		// does not match, so className stays null.
		Matcher matcher = pattern.matcher(className == null ? "" : className);
		if (matcher.matches()) {
			// Example: gaia.cu1.mdbtest.dmimpl.TcSourceImpl gives groups gaia.cu1.mdbtest and
			// TcSource, which become gaia.cu1.mdbtest.dm.TcSource.
			className = matcher.group(1) + ".dm." + matcher.group(2);
		}

		GbinFileData gdf = new GbinFileData(relativeName, objectCount, fileSize, solIds, version);

		// The class name is the pair's key and may be null.
		return new Pair<String, GbinFileData>(className, gdf);
	}

	/**
	 * Takes the count and solution ids from the metadata without reading any objects; the version
	 * comes from the header entry "MdbVersion".
	 */
	protected void processFileV3orHigher(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {
	    GbinMetaData meta = reader.getGbinMetaData();

        objectCount = meta.getTotalElementCount();
        solIds = meta.getSolutionIdList();
        version = (String)((GbinReaderV3)reader).getGbinFileHeader().get("MdbVersion");

        // The first chunk sets the class name and every later chunk must carry the same one; with
        // no chunks, className stays null.
        for (GbinMetaData.ChunkMetaData chunk : meta.getChunkList()) {
            if (className == null)
                className = chunk.className;
            else
            if (!className.equals(chunk.className)) {
                throw new GaiaDataAccessException("The gbin file " + file +
                        " has different types of data model classes inside (" +
                        className + " and " + chunk.className + " seen)");
            }
        }
	}

	protected void processFileV1or2(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {
        ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();

        // A TreeSet drops duplicate ids across chunks and keeps them ascending, so solIds ends up
        // sorted and unique.
        TreeSet<Long> solutionIdList = new TreeSet<Long>();

        int count = 0;
        String lClassName = null;
        boolean hasMore;

	    // First read everything from file.
        do {
            // The do-while loop still processes the chunk read on the last pass, when the reader
            // reports no more.
            hasMore = reader.readChunkToList(list);
            count += list.size();
            long[] chunkSolIdList = GbinUtility.getSolutionIdList(list);
            for (long solutionId : chunkSolIdList) {
                solutionIdList.add(solutionId);
            }
            for (GaiaRoot gr : list) {
                String cl = gr.getClass().getName();
                if (lClassName == null)
                    lClassName = cl;
                else
                if (!lClassName.equals(cl)) {
                    throw new GaiaDataAccessException("The gbin file " + file +
                            " has different types of data model classes inside (" +
                            lClassName + " and " + cl + " seen)");
                }
            }
            // Without clearing, the next pass would count and scan this chunk's objects again.
            list.clear();
        } while (hasMore);

        // Can now take the MDB version from meta-data
	    GbinReader<GaiaRoot> metaDataReader = null;
	    GbinMetaData meta;
	    try {
            // The first reader has been read to the end, so a second reader is opened just for the
            // metadata and closed in the finally block.
            metaDataReader = GbinFactory.getGbinReader(file.toFile());
            meta = metaDataReader.getGbinMetaData();
	    } catch (GaiaException e1) {
	        throw new GaiaDataAccessException("Failed to open gbin file " + file + ": " + e1.getMessage(), e1);
	    }
	    finally {
	        // Stays null if getGbinReader threw before the assignment, so close is skipped in that
	        // case.
	        if (metaDataReader != null)
	            metaDataReader.close();
	    }

	    final HashSet<String> versionSet = new HashSet<>();
        for (GbinMetaData.ChunkMetaData ch : meta.getChunkList()) {
            // Blank versions are ignored. Zero distinct versions leave version untouched, one is
            // taken, and more than one is an error.
            if (!StringUtils.isBlank(ch.mdbVersion))
                versionSet.add(ch.mdbVersion);
        }
        if (versionSet.size() > 1) {
            throw new GaiaDataAccessException("Multiple mdb versions found (" + versionSet.toString() + ") in " + file);
        }
        if (versionSet.size() == 1) {
            version = (String) versionSet.toArray()[0];
        }

        long[] longArray = new long[solutionIdList.size()];
        int i = 0;
        for (Long l : solutionIdList) {
            longArray[i++] = l;
        }
        solIds = longArray;
        // The fields are set only after the whole file has been read and checked, so a failure
        // earlier leaves the values that reset set.
        className = lClassName;
        objectCount = count;
    }

    /**
     * Protected so subclasses can replace it; GbinFileSimpleSummaryCollector overrides it to do
     * nothing.
     */
    protected void readFileSize(Path file) throws GaiaDataAccessException {
        // Get the file size
        try {
            fileSize = Files.size(file);
        } catch (IOException e) {
            throw new GaiaDataAccessException("Failed to get file size for " + file + ": " + e.getMessage(), e);
        }
    }

    /**
     * These setters and getters let subclass hooks report their results into the state that
     * generateGbinFileData packages.
     */
    protected void setClassName(String className) {
        this.className = className;
    }

    protected String getClassName() {
        return className;
    }

    protected void setVersion(String version) {
        this.version = version;
    }

    protected String getVersion() {
        return version;
    }

    protected void setObjectCount(long objectCount) {
        this.objectCount = objectCount;
    }

    protected long getObjectCount() {
        return objectCount;
    }

    protected void setSolIds(long[] solIds) {
        this.solIds = solIds;
    }

    protected long[] getSolIds() {
        return solIds;
    }

    protected void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    protected long getFileSize() {
        return fileSize;
    }

    protected Path getTopPath() {
        return topPath;
    }
}
