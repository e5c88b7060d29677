package gaia.cu1.tools.satellite.attitude.rsls.utils;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the interface {@link ScanLawParamConfigHandler ScanLawParamConfigHandler}
 * to load a {@link RSLSParameterization} from Demeter according to the file id
 * provided in this constructor.
 *
 */
public class ScanLawParamHandlerImpl extends ScanLawParamIOHandler implements ScanLawParamConfigHandler {
	private static Logger logger = LoggerFactory
			.getLogger(ScanLawParamHandlerImpl.class);

	/**
	 * File id used for lookup; see loadData.
	 */
	private String id;

	/**
	 * Constructor to define the id of the file, i.e. the file id it contained
	 * in the {@link RSLSParameterization}
	 * @param fileId
	 */
	public ScanLawParamHandlerImpl(String fileId) {
		this.id=fileId;
	}

	/**
	 * Loads all RSLSParameterization records from the generic data provider and returns the one
	 * whose file id matches, or null if none does.
	 */
	@Override
	public RSLSParameterization loadData() throws GaiaException {
		 try {
			 Iterator<RSLSParameterization> it=
				 GaiaFactory.getGenericDataProvider().loadData(RSLSParameterization.class).iterator();
			 RSLSParameterization rsls=null;
			 if (!it.hasNext()) {
				 // Nothing loaded: callers receive null, not an exception.
				 return rsls;
			 }
			 
			 while (it.hasNext()) {
				 rsls=it.next();
				 if (id.equals(rsls.getFileId())) {
					 return rsls;
				 }
			 }
			 return null;
		} catch (GaiaException e) {
			logger.error("Loading went wrong",e);
			throw new GaiaException(e);
		}
	}
}
