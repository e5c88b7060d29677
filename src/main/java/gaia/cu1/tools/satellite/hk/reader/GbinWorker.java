package gaia.cu1.tools.satellite.hk.reader;

import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkDoubleParameterValue;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkLongParameterValue;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterValue;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.mdbutilities.dal.AutoCloseableGbinReader;
import gaia.cu1.tools.satellite.hk.utils.HkParameterInfoHandler;
import gaia.cu1.tools.satellite.hk.utils.TimeQuery;
import gaia.cu1.tools.satellite.hk.utils.TimeRange;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread worker to parse gbin files of the types HkDoubleParameterValue and
 * HkLongParameterValue
 * 
 */
class GbinWorker implements Runnable {

	private static final Logger logger = LoggerFactory.getLogger(GbinWorker.class);
	
	private File file;
	private GbinBuffer cache;
	private long spid;
	private TimeQuery qType;
	private TimeRange timeRange;
	private HkParameterInfoHandler hkparaminfohandler;
	
	/**
	 * Creates an instance of gbin file worker which will read a gbin file and insert
	 * into the shared buffer the values from the gbin file which match all following criteria supplied
	 *
	 * @param file		the file to parse
	 * @param cache		the memory cache to store the parameter values 
	 * @param compactor	the handler for the HKParamaterInfo records
	 * @param qType		what time to search for
	 * @param timeRange the time range to look for
	 * @param spid		the spid to look for, any for -1
	 */								
	GbinWorker(File file, GbinBuffer cache, HkParameterInfoHandler compactor, TimeQuery qType, TimeRange timeRange, long spid) {
		this.file = file;
		this.cache = cache;
		this.qType = qType;
		this.timeRange = timeRange;
		this.spid = spid;
		this.hkparaminfohandler = compactor;
	}

	@Override
	public void run() {
		logger.debug("Processing file " + file + "...");

		// try-with-resources closes the reader on normal end, on break and on failure.
		try (AutoCloseableGbinReader<GaiaRoot> reader = AutoCloseableGbinReader.getReader(file)) {
			while(reader.hasNext() ) {
				
				GaiaRoot root = reader.next();

				// Checked on every record. The first record that is neither long nor double stops
				// the file, and values stored from earlier records stay in the buffer.
				if ( !checkGbinType(root) ) {
					logger.warn("First record in file " + file + " is not of expected type: HkLongParameterValue/HKDoubleParameterValue" +
						". SKIPPING file.");
					break;
				}
				
				HkParameterValue v = (HkParameterValue)root;
				long pSpid = v.getSpid();
				// -1 matches every spid.
				if ( spid != -1 && pSpid != spid ) {
					continue;
				}
				
				long scet = v.getScetTime();
				long obmt50 = v.getTime();
				
				// Any qType other than SCET, including null, filters on the OBMT time.
				long timestamp = qType == TimeQuery.SCET ? scet : obmt50;
				if (timeRange != null) {
					long start = timeRange.getStart();
					long end = timeRange.getEnd();
					
					// The bounds may be given in either order.
					long min = start < end ? start : end;
					long max = start > end ? start : end;
					
					// Both ends are included: for 100 and 200, times 100 to 200 pass, while 99
					// and 201 do not.
					if ( timestamp < min || timestamp > max ) {
						continue;
					}
				} 
				
				long paramId = v.getParamId();
				long solutionId = v.getSolutionId();
				
				int pIndex = hkparaminfohandler.findIndex(paramId, solutionId);
				// A negative index means this record's parameter and solution pair was not
				// requested.
				if (pIndex < 0) continue;

				if (v instanceof HkLongParameterValue) {
					long value = ((HkLongParameterValue)v).getValue();
					cache.setValue(pIndex, pSpid, scet, obmt50, value);
				} else if (v instanceof HkDoubleParameterValue) {
					double value = ((HkDoubleParameterValue)v).getValue();
					cache.setValue(pIndex, pSpid, scet, obmt50, value);
				} else {
					throw new GaiaFailure("Cannot handle value with class: " + v.getClass());
				}
			}
		} catch ( GaiaException e ) {
			// Thrown on a pool thread, so it ends only this file's task and does not reach the
			// caller of readValues.
			throw new GaiaFailure("Cannot process file " + file, e);
		} 
	}
	
	@SuppressWarnings("unchecked")
	private static Class<? extends HkParameterValue>[] HKVALUE_CLASSES = new Class[] 
		{
			HkLongParameterValue.class,
			HkDoubleParameterValue.class
		};
	
	private boolean checkGbinType(GaiaRoot root) {
		for ( Class<? extends HkParameterValue> hkValueClass : HKVALUE_CLASSES ) {
			if ( hkValueClass.isInstance(root) ) {
				return true;
			}
		}
		
		return false;
	}
	

}
