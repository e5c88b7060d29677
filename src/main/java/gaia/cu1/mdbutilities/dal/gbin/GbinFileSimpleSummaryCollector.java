package gaia.cu1.mdbutilities.dal.gbin;

import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinReaderV3;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.nio.file.Path;
import java.util.HashMap;

/**
 * Version of GbinFileOriginalSummaryCollector which takes the class name and MDB version
 * from the GBIN file header or meta data only, without reading the objects.
 *
 */
public class GbinFileSimpleSummaryCollector extends GbinFileOriginalSummaryCollector {
	/**
     * Constructor taking the top path of a GBIN directory. This top path is required for the generation of
     * the relative file name.
     *
     * @param topPath Top path of GBIN directory
     */
	public GbinFileSimpleSummaryCollector(Path topPath) {
		super(topPath);
	}

	/**
	 * Only the first chunk's class and version are used. objectCount stays -1 and solIds stays
	 * null because no objects are read.
	 */
	@Override
	protected void processFileV1or2(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {
		GbinMetaData meta = reader.getGbinMetaData();

        if (meta.getChunkList() == null || meta.getChunkList().size() == 0)
            throw new GaiaDataAccessException("No meta data available in gbin file " + file);

        setClassName(meta.getChunkList().get(0).className);
        setVersion(meta.getChunkList().get(0).mdbVersion);
	}

    @Override
    protected void processFileV3orHigher(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {
        HashMap<?, ?> header = ((GbinReaderV3)reader).getGbinFileHeader();
        // The V3 header keys "ObjectType" and "MdbVersion" supply the class name and version.
        setClassName((String)header.get("ObjectType"));
        setVersion((String)header.get("MdbVersion"));
    }

    /**
     * This collector never reads the file size from disk.
     */
    @Override
    protected void readFileSize(Path file) throws GaiaDataAccessException {
        /* Do nothing */
    }
}
