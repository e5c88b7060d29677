package gaia.cu1.mdbutilities.dal.gbin;

import gaia.cu1.mdbutilities.dal.general.GaiaRootScanner;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinReaderV3;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.nio.file.Path;
import java.util.HashMap;

/**
 * Version of GbinFileOriginalSummaryCollector which scans all objects in the GBIN file
 * to find out which Data Model classes are stored inside.
 *
 */
public class GbinFileFullSummaryCollector extends GbinFileOriginalSummaryCollector {
	/**
     * Constructor taking the top path of a GBIN directory. This top path is required for the generation of
     * the relative file name.
     *
     * @param topPath Top path of GBIN directory
     */
	public GbinFileFullSummaryCollector(Path topPath) {
		super(topPath);
	}

	/**
	 * V1 and V2 objects are scanned in full. The MDB version then comes only from the first
	 * chunk's metadata, and other chunks are not compared.
	 */
	@Override
	protected void processFileV1or2(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {
		processFile(reader, file);

        // We have to get the MDB version from the original V1 or V2 reader or its meta-data
		GbinReader<GaiaRoot> newReader;
		try {
		    newReader = GbinFactory.getGbinReader(file.toFile());
		} catch (GaiaException e) {
		    throw new GaiaDataAccessException(e);
		}
        try {
            GbinMetaData meta = reader.getGbinMetaData();
            setVersion(meta.getChunkList().get(0).mdbVersion);
        }
		finally {
		    // The extra reader is closed even if reading the metadata throws.
		    newReader.close();
		}
	}

    @Override
    protected void processFileV3orHigher(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {
        // The version is taken from the V3 header before the objects are consumed.
        HashMap<?, ?> header = ((GbinReaderV3)reader).getGbinFileHeader();
        setVersion((String)header.get("MdbVersion"));

        processFile(reader, file);
    }

    /**
     * Every object is read, so the time taken grows with file size. The object count and solution
     * ids come from the scan, not from metadata.
     */
    protected void processFile(GbinReader<GaiaRoot> reader, Path file) throws GaiaDataAccessException {
        GaiaRootScanner scanner = new GaiaRootScanner();

        while (reader.hasNext()) {
            scanner.scanObject(reader.next());
        }

        // Only the first observed class is recorded, and mixed classes are not rejected. For an
        // empty file className stays null, as set by reset.
        if (scanner.getObservedClassNames().length != 0)
            setClassName(scanner.getObservedClassNames()[0]);
        setSolIds(scanner.getSolutionIds());
        setObjectCount(scanner.getCounter());
    }
}
