package gaia.cu1.tools.satellite.hk.reader;

import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterInfo;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.hk.utils.DmIOFileFilter;
import gaia.cu1.tools.satellite.hk.utils.MdbIOFilter;
import gaia.cu1.tools.satellite.hk.utils.TimeQuery;
import gaia.cu1.tools.satellite.hk.utils.TimeRange;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the finder interface. It searches for gbins of the given data model types under the
 * configured value location(s).
 * The filtering is done using the custom filters supplied.
 * 
 */
public class GbinFileFinderImpl implements GbinFileFinder {

	private static final Logger logger = LoggerFactory.getLogger(GbinFileFinder.class);
	
	private String valueLocation = null;
	/**
	 * The default accepts every subdirectory, so FileUtils.listFiles recurses through the whole
	 * tree under each folder.
	 */
	private IOFileFilter valueDirFilter = TrueFileFilter.INSTANCE;
	private boolean useFileName = false;
	
    /**
     * Set the location of the data (gbins)
     * 
     * @param 	valueLocation	the data (gbins) file location, comma separated for several folders
     */
	@Override
	public void setValueLocation(String valueLocation) {
		this.valueLocation = valueLocation;
	}
	
    /**
     * Returns the location of the data (gbins)
     * 
     * @return	the data (gbins) file location
     */
	@Override
	public String getValueLocation() {
		return valueLocation;
	}
	
    /**
     * Set the filter for the data folder
     * 
     * @param filter	the filter for the data folder
     */
	@Override
	public void setValueDirFilter(IOFileFilter filter) {
		valueDirFilter = filter;
	}

    /**
     * Returns the filter currently set to the data folder
     * 
     * @return the filter currently set to the data folder
     */
	@Override
	public IOFileFilter getValueDirFilter() {
		return valueDirFilter;
	}
	
	/**
     * Set to true if the filtering has to be performed using the filename only, false by default.
     * 
     * @param	useFileName	true if the filtering has to be performed using the filename only, false by default.
     */
    @Override
    public void setUseFileName(boolean useFileName) {
    	this.useFileName = useFileName;
    }
    
    /**
     * Returns true if the filtering of gbins files has to be performed using the filename only, false if the content
     * of the first record is used for the filtering.
     * 
     * @return true if only the filename is used for the filtering
     */
    @Override
    public boolean isUseFileNameSet() {
    	return useFileName;
    }
    
    /**
     * Finds all the gbin files of the given types under valueLocation using the filters set.
     * 
     * @param ifces				the array of Spacecraft interfaces matching the gbins
     * @param qType				whether we query for the OBMT or SCET times, could be null for both
     * @param timeRange			the TimeRange considered for the query, could be null or empty for all
     * @return					the List of files found under the folder that matches the criteria specified
     * @throws GaiaException 	if the value location is not set or not valid
     */
    @Override
	public List<File> findGbinFiles(Class<? extends GaiaRoot>[] ifces, TimeQuery qType, TimeRange timeRange) throws GaiaException{

		logger.info(String.format(
				"Finding all gbin files of type(s) %s under location [%s], and using filename only to search=%b ... ", 
				classes2String(ifces), valueLocation, useFileName)
			); 
		
		List<File> result = new ArrayList<File>();
		
		// Throws before any listing if the location is unset or any entry is not an existing
		// directory, so no search runs on only part of the location.
		List<File> folders = getValueLocationFolders();
		
		// Folders are visited in the order given in the location string, and the first one counts
		// as the current cycle.
		for ( File folder : folders ) {
			List<File> fileList = getAllGbinFilesAt(ifces, folder);
			if (!fileList.isEmpty()) result.addAll(fileList);

			// HkParameterInfo is only read from the first (current cycle) folder
			if (lookForHkParameterInfoIfce(ifces)) {
				break;
			}
		}
		
		// Each folder's list is already sorted, but sorting the merged list makes the final order
		// depend only on the pathnames, not on folder order. A folder named twice in the location
		// contributes its files twice.
		Collections.sort(result);
		
		if (!result.isEmpty()) {
			logger.info(result.size() + " file(s) found");
		} else {
			logger.warn("No files found!");
		}
		
		return result;
	}
    
    /**
     * Finds all the gbin files of the given types at a given folder using the filters set.
     * 
     * @param ifces				the Spacecraft interfaces matching the gbins
     * @param folder			the folder to look for the gbins
     * @return					the List of matching files
     */
	private List<File> getAllGbinFilesAt(Class<? extends GaiaRoot>[] ifces, File folder) {
		
		String location = folder.getAbsolutePath();
		logger.info("Finding all gbin files under location " + location);
		
		// Both filters are rebuilt for each folder, so useFileName and the folder path are read at
		// search time.
		IOFileFilter fileFilter = getValueFileNameFilter(ifces);
		IOFileFilter dirFilter = getValueDirFilter(ifces, folder);
		
		// Subdirectories are descended only where dirFilter accepts them.
		Collection<File> files = FileUtils.listFiles(folder, fileFilter, dirFilter); 

		List<File> list = new ArrayList<File>(files);
		Collections.sort(list);
		
		return list;
	}
	
	/**
	 * Allows spaces around commas, so "/a , /b" splits into "/a" and "/b". Leading or trailing
	 * spaces of the whole string stay in the names.
	 */
	private final String COMMA_SEPARATED_REGEX = "\\s*,\\s*";

	/**
	 * Reads the value location property, and throws an exception if it doesn't exists or if it's not a folder.
	 * If ok, returns the list of folders composing the data path  
	 * 
	 * @return	the list of folders contained in the data path
	 * @throws GaiaException 	if the location is not set or one of its folders is not valid
	 */
	private List<File> getValueLocationFolders() throws GaiaException {
		
		if ( valueLocation == null ) {
			throw new GaiaException("Data folder is not set!");
		}
		
		List<File> folders = new ArrayList<File>();
		
		// split drops trailing empty strings, so "," yields no entries and reaches the isEmpty
		// check below. An empty string yields one empty name, which fails the exists check.
		String[] dirs = valueLocation.split(COMMA_SEPARATED_REGEX);
		
		for ( String dirname : dirs ) {
			File folder = new File(dirname);
			if ( !folder.exists() ) {
				throw new GaiaException("Specified folder doesn't exist: " + dirname);
			} else if ( !folder.isDirectory() ) {
				throw new GaiaException("Specified folder is not a folder: " + dirname);
			}
			
			folders.add(folder);
		}
		
		if ( folders.isEmpty() ) {
			throw new GaiaException("Specified data folder is not valid: " + valueLocation);
		}
		
		String CURRENT_CYCLE_FOLDER = " (current cycle) ";
		// Same length as the label but all spaces, because "." matches every character. Later
		// paths therefore line up under the first.
		String OTHERS_CYCLE_FOLDERS = CURRENT_CYCLE_FOLDER.replaceAll(".", " ");
		String tab = CURRENT_CYCLE_FOLDER;
		
		StringBuilder sb = new StringBuilder("Value location(s):");
		// Only the first folder gets the current cycle label.
		for ( File folder : folders ) {
			sb.append('\n').append(tab).append(folder.getAbsolutePath());
			tab = OTHERS_CYCLE_FOLDERS;
		}

		logger.info(sb.toString());
		
		return folders;
	}
	
	/**
     * Retuns a String with the simple name of all the SpaceCraft interfaces specified in the array 
     * 
     * @param ifces		the array of SpaceCraft interfaces
     * @return			a String with the simple name of all the SpaceCraft interfaces specified in the array
     */
	private String classes2String(Class<? extends GaiaRoot>[] ifces) {
		// For example, {HkLongParameterValue, HkDoubleParameterValue} gives "[
		// HkLongParameterValue HkDoubleParameterValue ]", and an empty array gives "[ ]".
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		
		for ( Class<?> dmClass : ifces ) {
			sb.append(' ').append(dmClass.getSimpleName());
		}
		
		sb.append(' ').append(']');
		
		return sb.toString();
	}
	
    /**
     * Builds the value File name filter for the given data model classes
     * 
     * @param dmClasses	the Spacecraft interfaces to be checked against the gbins
     * @return			the DmIOFileFilter for the gbins associated to the dmClasses
     */
	private IOFileFilter getValueFileNameFilter(Class<?>[] dmClasses) {
		return new DmIOFileFilter(dmClasses, useFileName);
	}

    /**
     * Builds the folder filter for the given folder. If the filter set is an MdbIOFilter, a new one is created for the
     * folder with the date range of the filter set (no date range when looking for HkParameterInfo), otherwise the
     * filter set is returned.
     * 
     * @param dmClasses	the SpaceCraft interfaces to be checked against the gbins
     * @param folder	the folder to look for the gbins
     * @return			the folder filter to use
     */
	private IOFileFilter getValueDirFilter(Class<?>[] dmClasses, File folder) {
		
		// An MdbIOFilter is built around a location, so a new one is made for each folder. Any
		// other filter is shared unchanged by all folders.
		if ( valueDirFilter instanceof MdbIOFilter ) {
			
			String location = folder.getAbsolutePath();
			
			// HkParameterInfo is searched with no date range, so the configured dates never hide
			// it.
			if (lookForHkParameterInfoIfce(dmClasses)) {
				MdbIOFilter filter = new MdbIOFilter(location);
				filter.setDateRange(null, null);
				
				return filter;
			} else {
				MdbIOFilter filter = new MdbIOFilter(location);
				// Only the date range is copied from the configured filter; its location is
				// replaced by this folder's.
				filter.setDateRange((MdbIOFilter)valueDirFilter);
				
				return filter;
			}
		} else {
			return valueDirFilter;
		}
	}

	/**
	 * True only when exactly one type is requested and it is HkParameterInfo or one of its
	 * supertypes. Adding a second type makes this false.
	 */
	private boolean lookForHkParameterInfoIfce(Class<?>[] dmClasses) {
		return dmClasses.length == 1 && dmClasses[0].isAssignableFrom(HkParameterInfo.class);
	}
	
}
