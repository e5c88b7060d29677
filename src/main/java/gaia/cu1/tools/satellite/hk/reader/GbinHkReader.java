package gaia.cu1.tools.satellite.hk.reader;

import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkBooleanParameterValue;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkDoubleParameterValue;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkLongParameterValue;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterInfo;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterType;
import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterValue;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.satellite.hk.utils.HkGroupIterator;
import gaia.cu1.tools.satellite.hk.utils.HkIterator;
import gaia.cu1.tools.satellite.hk.utils.HkParameterInfoHandler;
import gaia.cu1.tools.satellite.hk.utils.HkParameterInfoLoader;
import gaia.cu1.tools.satellite.hk.utils.TimeQuery;
import gaia.cu1.tools.satellite.hk.utils.TimeRange;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides a simple way for reading the RawData HK gbin files. Values can be read either for a single parameter or for group of them 
 * as separate datasets and the returned list of parameter values can be filtered by time range and spid, if necessary 
 *
 */
public class GbinHkReader implements HkReader {

	private static final Logger logger = LoggerFactory.getLogger(GbinHkReader.class);
	public static final int DEFAULT_NUMBER_OF_THREADS = 4;

	private int numberOfThreads = DEFAULT_NUMBER_OF_THREADS;
	/**
	 * Null until initialize runs. The read methods dereference it, so initialize must be called
	 * first.
	 */
	private HkParameterInfoLoader hkparaminfoloader;
	
	/*
	 * Finder implementation, taken from the properties if configured there
	 */
	private GbinFileFinder finder = initGbinFileFinder();
	
	/**
	 * Constructor
	 * 
	 * @throws GaiaException 	if the finder implementation cannot be created
	 */
	public GbinHkReader() throws GaiaException { 
		// The finder field initializer runs before this body. A GaiaException from it leaves this
		// constructor, which is why the constructor declares it.
		logger.info("GbinFileFinder implementation: " + finder.getClass().getName());
	}
	
	/**
	 * The property key is the fully qualified name of GbinFileFinder, and only its presence is
	 * checked here.
	 */
	private GbinFileFinder initGbinFileFinder() throws GaiaException {
		Class<?> ifce = GbinFileFinder.class;
		String propname = ifce.getName();
		String clazzname = PropertyLoader.getProperty(propname);
		if (clazzname != null) {
			
			// Let the GaiaFactory to build a new instance, let GaiaFactory to read the property value
			boolean asSingleton = false;
			return (GbinFileFinder) GaiaFactory.getInstance(asSingleton, ifce);
			
		} else {
			// No property value set, so instantiate the default implementation
			return new GbinFileFinderImpl();
		}
	}
	
	/**
	 * Sets the root directory for the parameter gbins
	 * 
	 * @param valueLocation		the root directory for the parameter value gbins
	 */
	public void setValueLocation(String valueLocation) {
		// Passed straight to the finder. It takes effect on the next search, including the
		// HkParameterInfo load in initialize.
		finder.setValueLocation(valueLocation);
	}

	/**
	 * Returns the root directory for the parameter value gbins
	 * 
	 * @return	the root directory for the parameter value gbins
	 */
	public String getValueLocation() {
		return finder.getValueLocation();
	}
	
	/**
     * Set the filter for the data folder
     * 
     * @param filter	the filter for the data folder
     */
	public void setValueDirFilter(IOFileFilter filter) {
		finder.setValueDirFilter(filter);
	}

    /**
     * Returns the filter currently set to the data folder
     * 
     * @return the filter currently set to the data folder
     */
	public IOFileFilter getValueDirFilter() {
		return finder.getValueDirFilter();
	}
	
	/**
     * Set to true if the filtering has to be performed using the filename only, false by default.
     * 
     * @param	useFileName	true if the filtering has to be performed using the filename only, false by default.
     */
    public void setUseFileName(boolean useFileName) {
    	finder.setUseFileName(useFileName);
    }
    
    /**
     * Returns true if the filtering of gbins files has to be performed using the filename only, false if the content
     * of the first record is used for the filtering.
     * 
     * @return true if only the filename is used for the filtering
     */
    public boolean isUseFileNameSet() {
    	return finder.isUseFileNameSet();
    }
	
	/**
	 * Sets the number of threads to pick files and parse them
	 * 
	 * @param 	numberOfThreads		the number of threads
	 */
	public void setNumberOfThreads(int numberOfThreads) {
		// Must be at least 1. newFixedThreadPool rejects zero or negative sizes with
		// IllegalArgumentException, and that only surfaces when a read starts.
		this.numberOfThreads = numberOfThreads;
	}
	
	/**
	 * Retrieves the number of threads used to pick files and parse them
	 * 
	 * @return the number of threads (default is 4)
	 */
	public int getNumberOfThreads() {
		return numberOfThreads;
	}
	
	/**
	 * A new pool is created for every read and shut down in awaitTermination once all files are
	 * queued.
	 */
	private ExecutorService createService() {
		ExecutorService service = Executors.newFixedThreadPool(numberOfThreads);
		logger.info("ExecutorService configured with " + numberOfThreads + " thread(s)");
		
		return service;
	}

	/**
	 * Initialize the reader: load the MDB HK params
	 */
	@Override
	public void initialize() {
		// Checked first so that an unset location fails with a clear message before the loader
		// starts searching.
		checkLocation();
		try {
			hkparaminfoloader = new HkParameterInfoLoader(finder);
			hkparaminfoloader.loadHkParameterInfoData();
		} catch(GaiaException ex) {
			// Wrapped because initialize does not declare checked exceptions.
			throw new GaiaFailure("Problems loading HkParameterInfo data", ex);
		}
	}


	private void checkLocation() {
		if (finder.getValueLocation()==null) {
			throw new GaiaFailure("location for the parameter value gbins is not set. Please set this.");
		}
	}

	/**
	 * Reads the parameter values for a single parameter name applying the criteria supplied
	 * 
	 * @param 	name		the parameter name to be read
	 * @param 	qType		whether we query for the OBMT or SCET times
	 * @param 	timeRange	the TimeRange considered for the query, could be null
	 * @param 	spid		the spid to search for, -1 for all of them
	 * @return 				the parameter values
	 * @throws 	GaiaException 	if the parameter values cannot be read
	 */
	@Override
	public HkIterator readParamValues(String name, TimeQuery qType, TimeRange timeRange, long spid) throws GaiaException {
		String[] names = {name};
		HkGroupIterator groupIterator = readGroupValues(names, qType, timeRange, spid);
		// Index 0 is the only group, the one belonging to name.
		return groupIterator.asHkIterator(0);
	}

	/**
	 * Reads the parameter values for a group of parameters and applying the criteria supplied. Returned values are grouped by parameter name.
	 * 
	 * @param 	names		the array containing the names of the parameters to be read
	 * @param 	qType		whether we query for the OBMT or SCET times
	 * @param 	timeRange	the TimeRange considered for the query, could be null
	 * @param 	spid		the spid to search for, -1 for all of them
	 * @return 				the parameter values grouped by parameter name
	 * @throws 	GaiaException 	if the parameter values cannot be read
	 */
	@Override
	public HkGroupIterator readGroupValues(String[] names, TimeQuery qType, TimeRange timeRange, long spid) throws GaiaException {
        int size = names.length;
		@SuppressWarnings("unchecked")
		List<HkParameterInfo>[] paramInfoListArray = (List<HkParameterInfo>[])new List[size];
        int count = 0;

		// Every name is resolved before any file is opened, so one unknown name fails the whole
		// call.
		for ( String name : names ) {
			List<HkParameterInfo> paramInfoList = getParamInfoList(name);
			paramInfoListArray[count] = paramInfoList;
			count++;
		}

		return readValues(spid, names, paramInfoListArray, qType, timeRange);
	}
 
	private List<HkParameterInfo> getParamInfoList(String mnemonic) throws GaiaException {
		List<HkParameterInfo> pInfoList = hkparaminfoloader.find(mnemonic);
		// A null lookup and an empty lookup are both treated as an unknown name.
		if ( pInfoList != null && pInfoList.size() != 0 ) {
			HkParameterType parameterType = null;
			for ( HkParameterInfo pInfo : pInfoList ) {
				// Check the type, we don't accept mixed types
				HkParameterType type = pInfo.getParameterType();
				// The first info fixes the type, and any later info with a different type rejects
				// the mnemonic.
				if ( parameterType == null ) {
					parameterType = type;
				} else if ( type != parameterType ) {
					throw new GaiaException("More than one type detected for " + mnemonic);
				}
			}

			logger.debug(String.format(
					"For parameter %s got %d parameterid(s): %s", 
					mnemonic, pInfoList.size(), getParameterIdsAsString(pInfoList))
				);

			return pInfoList;
		} else {
			throw new GaiaException("No parameter info found for parameter name " + mnemonic);
		}
	}
	
	/**
	 * For example, ids 12 and 34 give "[ 12, 34 ]".
	 */
	private String getParameterIdsAsString(List<HkParameterInfo> pInfoList) {
		if (!pInfoList.isEmpty()) {
			String text = "[ ";
			boolean first = true;
			for (HkParameterInfo pInfo : pInfoList) {
				if (first) {
					text = text + Long.toString(pInfo.getParameterId());
					first = false;
				} else {
					text = text + ", " + Long.toString(pInfo.getParameterId());
				}
			}
			text = text + " ]";
			return text;
		}
		return "[ ]";
	}
	
    /**
     * Reads the parameter values criteria supplied. Returned values are grouped by parameter name.
     * 
     * @param 	spid			the spid to search for, -1 for all of them
     * @param 	names			the array containing the names of the parameters to be read
     * @param 	pInfoListArray	the parameter info lists, one per parameter name
     * @param 	qType			whether we query for the OBMT or SCET times
     * @param 	timeRange		the TimeRange considered for the query, could be null
     * @return 					the parameter values grouped by parameter name
     * @throws 	GaiaException 	if the parameter values cannot be read
     */
	private HkGroupIterator readValues(long spid, String[] names, 
			List<HkParameterInfo>[] pInfoListArray, TimeQuery qType, TimeRange timeRange) 
					throws GaiaException {

		GbinBuffer cache = GbinBufferFactory.getInstance().newGbinBuffer(spid, names, qType, timeRange);
		
		HkParameterInfoHandler hkParameterInfoHandler = new HkParameterInfoHandler();
		List<List<HkParameterInfo>> group = Arrays.asList(pInfoListArray);
		hkParameterInfoHandler.initSearchCriteria(group, hkparaminfoloader);

		// Files are listed only for the value classes that the requested parameter types map to.
		Collection<File> files = getAllGbinFiles(pInfoListArray, qType, timeRange);
		ExecutorService service = createService();
		for ( File file : files ) {
			// Each file is one task. All workers write concurrently into the same buffer and share
			// one handler.
			GbinWorker worker = new GbinWorker(file, cache, hkParameterInfoHandler, qType, timeRange, spid);
			service.execute(worker);
		}

		// Blocks until every queued file has been processed, and only then is the buffer read.
		awaitTermination(service);

		return cache.getAsHkGroupIterator();
	}
	
	private void awaitTermination(ExecutorService service) {
		try {
			service.shutdown();
			// Long.MAX_VALUE nanoseconds is about 292 years, so in effect there is no timeout. An
			// interrupt is only logged, and the method then returns.
			service.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
		} catch (InterruptedException ex) {
			logger.error("InterruptedException waiting for the queue jobs to finish", ex);
		}
	}
	
    /**
     * Phase1: find all relevant gbin files
     * @throws GaiaException 	if the gbin files cannot be searched
     */
	private List<File> getAllGbinFiles(List<HkParameterInfo>[] pInfoListArray, TimeQuery qType, TimeRange timeRange) throws GaiaException {
		Class<? extends HkParameterValue>[] ifces = getParameterClasses(pInfoListArray);
		
		return finder.findGbinFiles(ifces, qType, timeRange);
	}

	private Class<? extends HkParameterValue>[] getParameterClasses(List<HkParameterInfo>[] pInfoListArray) {
		// A set, so parameters of the same type add one class; for example, two long parameters
		// give a single HkLongParameterValue entry.
		Set<Class<? extends HkParameterValue>> set = new HashSet<Class<? extends HkParameterValue>>();
		
		for ( List<HkParameterInfo> pInfoList : pInfoListArray ) {
			for ( HkParameterInfo pInfo : pInfoList ) {
				switch ( pInfo.getParameterType() ) {
				case HkLong:
					set.add(HkLongParameterValue.class);
					break;
				case HkDouble:
					set.add(HkDoubleParameterValue.class);
					break;
				case HkBoolean:
					set.add(HkBooleanParameterValue.class);
					break;
				// Other types add no class. If nothing maps, the finder receives an empty array.
				default:
					break;
				}
			}
		}
		
		int index = 0;
		@SuppressWarnings("unchecked")
		Class<? extends HkParameterValue>[] result = new Class[set.size()];
		// HashSet order is undefined, but the finder sorts its result, so file order does not
		// depend on it.
		for (Class<? extends HkParameterValue> item : set ) {
			result[index++] = item;
		}
		
		return result;
	}	
	
}
