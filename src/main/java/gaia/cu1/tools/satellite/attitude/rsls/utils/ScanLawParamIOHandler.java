package gaia.cu1.tools.satellite.attitude.rsls.utils;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides the methods to build a
 * {@link RSLSParameterization} either by loading an XML file containing
 * the contents of a Demeter record or by actually loading a Demeter record
 * from the repository.
 *
 */
public abstract class ScanLawParamIOHandler implements 	ScanLawParamConfigHandler {
	/**
	 * Used only for error and info output.
	 */
	private static Logger logger = LoggerFactory.getLogger(ScanLawParamIOHandler.class);

	/**
	 * Result of the last build. It is reused by writeToGbin and replaced on every build.
	 */
	private RSLSParameterization data;

	@Override
	public RSLSParameterization build() throws GaiaException {
		try {
			// Every call loads again; the cached data is not consulted.
			data = loadData();
			return data;
		} catch (Exception e) {
			logger.error("Error while populating DM", e);
			throw new GaiaException(e);
		}
	}

	/**
	 * Provides a {@link RSLSParameterization} according to the implementation.
	 * @return
	 * @throws GaiaException
	 */
	public abstract RSLSParameterization loadData() throws GaiaException;
	
	/**
	 * Write the contents of this {@link RSLSParameterization} to a GBIN file
	 * @throws GaiaException
	 */
	public void writeToGbin(String filename) throws GaiaException {

		try {
			// Builds only if nothing was built yet. Otherwise the last built data is written, even
			// if the source has changed since.
			if (data==null) {
				data = build();
			}
			GbinWriter writer = GbinFactory.getGbinWriter();
			// The file always holds exactly one record.
			List<RSLSParameterization> lst = new ArrayList<RSLSParameterization>();
			lst.add(data);

			writer.writeToFile(new File(filename), lst, false);
			logger.info("Saved new ScanLawParameterization file to: "
					+ filename);
		} catch (GaiaDataAccessException e) {
			logger.error("Writing out gbin went wrong",e);
			throw new GaiaException("Writing out gbin went wrong",e);
		}
	}

}
