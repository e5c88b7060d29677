package gaia.cu1.tools.dal.file;

import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dal.table.GaiaTableForTime;
import gaia.cu1.tools.dal.table.GaiaTableHeader;
import gaia.cu1.tools.dal.table.GaiaTableLookup;
import gaia.cu1.tools.dal.update.AbstractUpdateManager;
import gaia.cu1.tools.dm.GaiaRootRange;
import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.SysUtils;
import gaia.cu1.tools.util.doc.FileLister;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a data store implementation which is capable of reading data from
 * files stored in the GAIAROOT, FITS or ASCII format. The format is chosen by
 * a property in the property file. A solution identifier is appended to the
 * file name with a separator in front of it (e.g. "myfile" would become
 * "myfile_23768"). Files without solution identifiers are also accepted.
 */
public class FileStore extends AbstractStore implements Store, DatabaseStore {
    
    /**
     * Caches shared by every FileStore instance and keyed by data model class. Once a table is
     * stored here, later calls for that class reuse it until reset() or clearLookups() clears the
     * map.
     */
    protected static final Map<Class<?>, GaiaTableForTime> forTimes = new HashMap<Class<?>, GaiaTableForTime>();
    
    protected static Map<Class<?>, GaiaTableLookup> lookups = new HashMap<Class<?>, GaiaTableLookup>();
    
    /**
     * Solution identifier of the table cached in lookups by lookup(long, Class, long), per class.
     */
    private static Map<Class<?>, Long> lookupSolutionIds = new HashMap<Class<?>, Long>();
    
    /**
     * Records per class whether it implements GaiaRootRange, so the interface check runs only once
     * per class. Neither reset() nor clearLookups() clears it.
     */
    protected static Map<Class<?>, Boolean> isRangeMap = new HashMap<Class<?>, Boolean>();
    
    /**
     * Explicit read file names set through setReadFileName. They are static, so a name set on one
     * instance applies to all instances, and neither reset() nor clearLookups() removes it.
     */
    protected static Map<Class<?>, String> readFileNames = new HashMap<Class<?>, String>();
    
    /**
     * Read once when the class loads. Changing the property afterwards does not change the
     * separator used to build file names.
     */
    public static String fseperator = PropertyLoader.getProperty("gaia.cu1.tools.dal.file.FileStore.fseperator");
    
    public static final int GAIAROOT = 0;
    
    public static final int FITS = 1;
    
    public static final int ASCII = 2;
    
    /**
     * Indexed by the format constants, so the order must stay GAIAROOT, FITS, ASCII.
     */
    public static String[] fileEnding = { ".gbin", ".fit", ".txt" };
    
    /**
     * Static, so every instance opens files in the format read by the most recently constructed
     * store.
     */
    private static int format;
    
    private static final Logger logger = LoggerFactory.getLogger(FileStore.class);
    
    static int counter = 0;
    
    Map<Class<?>, GaiaTableHeader> headerRefs = new HashMap<Class<?>, GaiaTableHeader>();
    
    protected Class<?> classRef = null;
    
    protected GaiaTableHeader headerRef = null;

    public FileStore() throws GaiaException {

        super();

        init();

        // getFileFormat also assigns the static field itself. This assignment therefore changes
        // the format for all existing instances as well.
        format = getFileFormat();

    }
    
    /**
     * The store name is ignored.
     * @throws GaiaException 
     * 
     */
    public FileStore(String storeName) throws GaiaException {
        this();
    }
    
    /**
     * What is the configured file format;
     *
     * @return the value of the format field.
     * @throws GaiaConfigurationException
     */
    public static int getFileFormat() throws GaiaConfigurationException {
        
        String formatKey = "gaia.cu1.tools.dal.file.FileStore.format";
        String formatValue = PropertyLoader.getProperty(formatKey);
                    
        // Matching is exact and case sensitive: "gaiaroot", "fits" or "ascii". Any other value is
        // rejected with a configuration exception.
        if (formatValue.equals("gaiaroot")) {
            format = GAIAROOT;
        }
        else if (formatValue.equals("fits")) {
            format = FITS;
        }
        else if (formatValue.equals("ascii")) {
            format = ASCII; 
        }
        else {
            throw new GaiaConfigurationException("Invalid value for property " +
                              formatKey + ":" + formatValue);
        }
        
        return format;
        
    }
    
    /**
     * This method is called from the parent class and return the
     * FileUpdateManager.
     */
    @Override
    protected AbstractUpdateManager createUpdateManager() throws GaiaException {
        
        return new FileUpdateManager();
        
    }
    
    /**
     * @see gaia.cu1.tools.dal.Store#forTime(java.lang.Class, long)
     */
    public GaiaTable forTime(Class<?> aClassRef, long time) throws GaiaDataAccessException {
        
        // The file is opened only on the first call for a class. After that the cached table
        // answers every time query.
        GaiaTableForTime timeTable = forTimes.get(aClassRef);
        
        if (timeTable == null) {
            
            GaiaTable table = getFileForClass(aClassRef);
            
            if (!(table instanceof GaiaTableForTime)) {
                
                throw new GaiaDataAccessException(ErrorMessageFormat.format("Fortime Lookup not supported (only FitsGaiaTables support this)"));
            }
            
            timeTable = (GaiaTableForTime) table;
            
            // From here on, a new solution identifier for this class does not reopen a different
            // file until the cache is cleared.
            forTimes.put(aClassRef, timeTable);
        }
        
        return timeTable.forTime(time);
    }
    
    /**
     * 
     * @param aClassRef
     * @return
     * @throws GaiaDataAccessException
     */
    public String getBaseName(Class<?> aClassRef) throws GaiaDataAccessException {
        
        return AbstractStore.getMappedTable(aClassRef);
    }
    
    /**
     * @see gaia.cu1.tools.dal.Store#getCount(java.lang.Class, long, long)
     */
    public long getCount(Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
        
        // Opens the whole table to count its rows. For classes that are not ranged, low and high
        // play no part in choosing the file.
        return getRange(aClassRef, low, high).getNumRows();
    }
    
    /**
     * @param aClassRef
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.AbstractStore#getCount(java.lang.Class,
     *      java.lang.String)
     */
    public long getCount(Class<?> aClassRef, String predicate) throws GaiaDataAccessException {
        
        return search(aClassRef, predicate).getNumRows();
    }
    
    /**
     * @param aClassRef
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.AbstractStore#getCount(java.lang.Class,
     *      java.lang.String)
     */
    public long getCount(Class<?> aClassRef, String predicate, Object... args) throws GaiaDataAccessException {
        
        return search(aClassRef, predicate, args).getNumRows();
    }
    
    /**
     * 
     * @param solutionId
     * @param aClassRef
     * @param low
     * @param high
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.Store#getCount(long, java.lang.Class, long, long)
     */
    public long getCount(long solutionId, Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
        
        // The solution identifier stays set on the tracker for this class, so later calls without
        // an identifier use it too.
        getSolutionIdTrackerInstance().setSolutionId(aClassRef, solutionId);
        return getCount(aClassRef, low, high);
    }
    
    /**
     * Main method for getting a file used by the get methods. Uses the
     * explicitly set read file name if there is one, otherwise a file of the
     * format (filename)(separator)(solutionId).
     *
     * @param aClassRef
     *            The class of object
     * @return The GaiaTable for the data object.
     * @throws GaiaDataAccessException
     *             In case this is not possible.
     */
    private GaiaTable getFileForClass(Class<?> aClassRef) throws GaiaDataAccessException {

        /*
         * If the name was explicitly set just get the file. Otherwise
         * build the name from the mapped table and the solution identifier.
         */
        String filename = readFileNames.get(aClassRef);

        // An explicit read name takes priority over the solution identifier. It is opened
        // directly, without the fallback to a name lacking the identifier.
        if (filename != null) {

            return getFileFullName(getFileLocationForClass(aClassRef), filename);
        }
        else {

            return getFileForClass(aClassRef, getSolutionIdTrackerInstance().getSolutionId(aClassRef));
        }
    } 
    
    /**
     * Gets the file for the given class and solution identifier. The file name
     * follows the format: (filename)(separator)(solutionId)
     *
     * @param aClassRef
     * @return
     * @throws GaiaDataAccessException
     *             If the file cannot be found or opened.
     */
    private GaiaTable getFileForClass(Class<?> aClassRef, long solutionId) throws GaiaDataAccessException {

        String fileLocation = getFileLocationForClass(aClassRef);
            
        // With mapped table "Source", separator "_" and solution 23768, the name is
        // "Source_23768". The directory and extension are added later.
        String name = AbstractStore.getMappedTable(aClassRef) + fseperator + solutionId;

        return getFile(fileLocation, name);

    }
    
    /**
     * Method which is used by all the get range methods. This will retrieve
     * files of the format:
     * (filename)(separator)(range-low)(separator)(range-high)(separator)(solutionid)
     *
     * @param aClassRef
     * @param low
     * @param high
     * @throws GaiaDataAccessException
     */
    private GaiaTable getRangedFileForClass(Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
            
        String fileLocation = getFileLocationForClass(aClassRef);
            
        // With mapped table "Source", separator "_", low 100, high 200 and solution 5, the name is
        // "Source_100_200_5".
        String name = AbstractStore.getMappedTable(aClassRef) + fseperator + low + fseperator + high
                          + fseperator + getSolutionIdTrackerInstance().getSolutionId(aClassRef);
            
        return getFile(fileLocation, name);
    }
    
    private String getFileLocationForClass(Class<?> aClassRef) {
        
        String defaultLocation = PropertyLoader.getProperty("gaia.cu1.tools.dal.file.FileStore.location");
        String fileLocation = PropertyLoader.getProperty("gaia.cu1.tools.dal.file.FileStore.location." + 
                                                         aClassRef.getName());
        
        // A per-class location property overrides the default location.
        if (fileLocation == null) {
            return defaultLocation;
        }
        
        return fileLocation;
        
    }
    
    /**
     * Method to be readily available to required classes to get a file. The
     * name is expected to end with the solution identifier after an
     * underscore. If no such file exists, the file without the solution
     * identifier is tried.
     *
     * @param fileLocation
     * @param name
     * @return
     * @throws GaiaDataAccessException
     *             If the name does not follow the correct convention or if the
     *             file cannot be found.
     */
    public GaiaTable getFile(String fileLocation, String name) throws GaiaDataAccessException {
        
        // The name exactly as given, including any solution identifier, is tried first.
        String fileNameWithSolutionId = buildFileName(fileLocation, name);

        File testFile = new File(fileNameWithSolutionId);

        if (testFile.exists()) {
            
            return getFileFullName(fileLocation, name);

        }
        else {
            
            // The fallback always splits on an underscore, whatever fseperator is set to. A name
            // with no underscore has no fallback.
            int i = name.lastIndexOf("_");
            String fname;
            if (i == -1) {
                throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot find file {0}",
                                                                            fileNameWithSolutionId));
            }
            else {
                
                // Only the last segment is dropped: "Source_23768" becomes "Source", and
                // "Source_100_200_5" becomes "Source_100_200".
                fname = name.substring(0, i);
                
                String fileNameWithoutSolutionId = buildFileName(fileLocation, fname);

                testFile = new File(fileNameWithoutSolutionId);
                
                if (testFile.exists()) {
                    
                    return getFileFullName(fileLocation, fname);
                    
                } else {
                    
                    throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot find file {0} nor {1}",
                            fileNameWithSolutionId, fileNameWithoutSolutionId));
                }
            }
        }

    }
    
    /**
     * 
     * @param fileLocation The directory path to the directory on the filesystem.
     * @param name The file name without the directory path or extension.
     * 
     * @throws GaiaDataAccessException
     */
    public GaiaTable getFileFullName(String fileLocation, String name) throws GaiaDataAccessException {
        
        GaiaTable gt = null;
        String fileName = buildFileName(fileLocation, name);     
        
        try {
            
            // The table type follows the static format shared by all instances, not anything about
            // the file itself.
            switch (format) {

            case GAIAROOT:
                gt = new GaiaRootGaiaTable(fileName);
                break;

            case FITS:
                gt = new FitsGaiaTable(fileName);
                break;
                
            case ASCII:
                gt = new AsciiGaiaTable(fileName);
                break;
            default:
                throw new GaiaDataAccessException("Unknown format has been configured for the file store: " + format);

            }

        }
        catch (Exception e) {
            
            // Every failure, including the unknown-format exception thrown above, is rewrapped
            // with the file name.
            throw new GaiaDataAccessException(ErrorMessageFormat.format("Unable to open {0}", fileName), e);
        }
        
        return gt;
        
    }
    
    private String buildFileName(String fileLocation, String name) {
        
        // With location "/data", name "Source_5" and the FITS format, the result is
        // "/data/Source_5.fit".
        String uname = fileLocation + java.io.File.separatorChar + name;
        
        return uname + fileEnding[format];
    }
    
    
    /**
     * @see gaia.cu1.tools.dal.Store#getRange(java.lang.Class, long, long)
     */
    public GaiaTable getRange(Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
        
        GaiaTable gt = null;
        
        // Classes implementing GaiaRootRange are read from one file per range. All other classes
        // are read from a single file, whatever the bounds.
        if (isRanged(aClassRef)) {
            
            gt = getRangedFileForClass(aClassRef, low, high);
            
        }
        else {
            
            gt = getFileForClass(aClassRef);

        }
        
        return gt;
    }
    
    /**
     * 
     * @param solutionId
     * @param aClassRef
     * @param low
     * @param high
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.Store#getRange(long, java.lang.Class, long, long)
     */
    public GaiaTable getRange(long solutionId, Class<?> aClassRef, long low, long high) throws GaiaDataAccessException {
        
        getSolutionIdTrackerInstance().setSolutionId(aClassRef, solutionId);
        return getRange(aClassRef, low, high);
    }
    
    /**
     * Method which allows retrieving a range of data from a data store using
     * filters in the form of a String based predicate parameter and/or an Object
     * Query By Example instance. Not implemented by this store.
     * 
     * @param aClassRef The type of object to return.
     * @param params Input parameters used to limit the result.
     * 
     * @return A GaiaTable containing the range.
     * @throws GaiaDataAccessException In case of any issues.
     */
    public GaiaTable getRange(Class<?> aClassRef, Object... params) throws GaiaDataAccessException {

        throw new GaiaDataAccessException(
                ErrorMessageFormat.format("Method not implemented for {0}", getClass().getName()));
    }
    
    /**
     * 
     * @param aClassRef
     * @return
     */
    private Boolean isRanged(Class<?> aClassRef) throws GaiaDataAccessException {
        
        Boolean isRanged = isRangeMap.get(aClassRef);
        
        if (isRanged == null) {
            
            // The result is cached below, so the interface check runs once per class.
            isRanged = SysUtils.implementsInterface(aClassRef, GaiaRootRange.class);
            
            isRangeMap.put(aClassRef, isRanged);
        }
        
        return isRanged;
    }
    
    /**
     * @see gaia.cu1.tools.dal.Store#lookup(java.lang.Class, long)
     */
    public GaiaTable lookup(Class<?> aClassRef, long id) throws GaiaDataAccessException {
        
        GaiaTableLookup lk = lookups.get(aClassRef);
        
        if (lk == null) {
            
            GaiaTable gt = getFileForClass(aClassRef);
            
            if (gt == null || !(gt instanceof GaiaTableLookup)) {
                
                throw new GaiaDataAccessException(ErrorMessageFormat.format("Lookup not supported (only FitsGaiaTables support this)"));
            }
            
            lk = (GaiaTableLookup) gt;
            
            lookups.put(aClassRef, lk);
            lookupSolutionIds.remove(aClassRef);
            
        }
        
        return lk.lookup(id);
    }

    /**
     * @see gaia.cu1.tools.dal.Store#lookup(long, java.lang.Class, long)
     */
    public GaiaTable lookup(long solutionId, Class<?> aClassRef, long id) throws GaiaDataAccessException {
        
        // A cached table for this class is reused only when it was opened for the same solution
        // identifier.
        GaiaTableLookup lk = lookups.get(aClassRef);
        
        if (lk == null || !Long.valueOf(solutionId).equals(lookupSolutionIds.get(aClassRef))) {
            
            // Opened by the exact solution identifier, without consulting readFileNames.
            GaiaTable gt = getFileForClass(aClassRef, solutionId);
            
            if (gt == null || !(gt instanceof GaiaTableLookup)) {
                
                throw new GaiaDataAccessException(ErrorMessageFormat.format("Lookup not supported (only FitsGaiaTables support this)"));
            }
            
            lk = (GaiaTableLookup) gt;
            
            lookups.put(aClassRef, lk);
            lookupSolutionIds.put(aClassRef, solutionId);
            
        }
        
        return lk.lookup(id);
    }

    /**
     * 
     * @param aClassRef
     * @param solutionId0
     * @param solutionId1
     * @return
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.AbstractStore#matchedLookup(java.lang.Class,
     *      short, short)
     */
    public GaiaTable matchedLookup(Class<?> aClassRef, short solutionId0, short solutionId1)
            throws GaiaDataAccessException {

        throw new GaiaDataAccessException(
                ErrorMessageFormat.format("Matched Lookup not implemented for {0}", getClass().getName()));
    }
    
    /**
     * @see gaia.cu1.tools.dal.Store#removeObject(Object)
     */
    public void removeObject(Object toRemove) throws GaiaDataAccessException {
        
        throw new GaiaDataAccessException(ErrorMessageFormat.format("Method not implemented for {0}",
                                                                            getClass().getName()));
    }
    
    /**
     * @throws GaiaException
     * @see gaia.cu1.tools.dal.AbstractStore#reset()
     */
    public void reset() throws GaiaException {
        
        super.reset();
        
        // The caches are static, so this clears them for every FileStore instance, not just this
        // one.
        if (lookups != null) {
            lookups.clear();
        }
        
        if (forTimes != null) {

            forTimes.clear();
        }

        if (headerRefs != null) {
            headerRefs.clear();
        }

        init();
    }
    
    /**
     * Clears the static caches of lookup and for-time tables.
     */
    @SuppressWarnings("javadoc")
    public static void clearLookups() {
        
        // Leaves readFileNames and isRangeMap untouched.
        lookups.clear();
        
        forTimes.clear();
    }
    
    /**
     * 
     * @param aClassRef
     * @param predicate
     * @return
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.AbstractStore#search(java.lang.Class,
     *      java.lang.String)
     */
    public GaiaTable search(Class<?> aClassRef, String predicate) throws GaiaDataAccessException {
        
        return search(aClassRef, predicate, new Object[0]);
    }
    
    /**
     * 
     * @param aClassRef
     * @param predicate
     * @return
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.AbstractStore#search(java.lang.Class,
     *      java.lang.String)
     */
    public GaiaTable search(Class<?> aClassRef, String predicate, Object... args) throws GaiaDataAccessException {
        
        // Only a null predicate is accepted, and the arguments are ignored. The result is the
        // class's whole file.
        if (predicate != null) {
            throw new GaiaDataAccessException(ErrorMessageFormat.format("{0} does not support Searching",
                                                                        FileStore.class));
        }
        return getFileForClass(aClassRef);
    }
    
    /**
     * Sets the file name to which objects of the given class are written.
     *
     * @param rootClass
     *            The class being written to file.
     * @throws GaiaDataAccessException
     */
    public void setStoreFileName(Class<?> rootClass, String fileName) throws GaiaDataAccessException {
        
        ((FileUpdateManager)updMgr).setStoreFileName(rootClass, fileName);
    }
    
    /**
     * Sets the file name from which objects of the given class are read by
     * the get methods.
     *
     * @param rootClass
     *            The class being read from file.
     * @throws GaiaDataAccessException
     */
    public void setReadFileName(Class<?> rootClass, String fileName) throws GaiaDataAccessException {
        
        // The name is given without directory or extension. It is shared by all instances and
        // replaces the solution identifier naming for this class.
        readFileNames.put(rootClass, fileName);
    }
    
    /**
     * @throws GaiaDataAccessException
     * @see gaia.cu1.tools.dal.DatabaseStore#truncate(java.lang.Class)
     */
    public void truncate(Class<?> aClassRef) throws GaiaDataAccessException {
        
        String fileLocation = getFileLocationForClass(aClassRef);
        
        // Every file named by the mapped base name, optionally followed by separated numbers, and an
        // extension is selected.
        Collection<File> toDelete = getDataFiles(aClassRef, fileLocation);

        for (File file : toDelete) {
            
            logger.debug("Deleting " + file.getName());
            
            // A failed delete is only logged at debug level. truncate still returns normally.
            boolean deleted = file.delete();
            
            if (!deleted) {
                
                logger.debug("File was NOT DELETED " + file.getName());
            }

        }
    }
    
    /**
     * Helper method to return the collection of data files of the given class
     * found under the given location.
     *
     * @param dmClass
     *            The class
     * @return A collection of files to be deleted
     */
    private Collection<File> getDataFiles(Class<?> dmClass, String location) throws GaiaDataAccessException {
        
        return FileLister.listFiles(new File(location), new FileFilter(getBaseName(dmClass)), true);
    }
    
    class FileFilter implements FilenameFilter {
        
        private String rootName;

        public FileFilter(String aRootName) {
            
            rootName = aRootName;
        }
        
        public boolean accept(File dir, String name) {
            
            // Directories are never selected for deletion, even if their names match.
            if (name == null || new File(dir, name).isDirectory()) {
                
                return false;
                
            }

            // Ranged files, files with solution identifiers and files without them all match.
            if (!name.startsWith(rootName)) {
                return false;
            }
            String rest = name.substring(rootName.length());
            return rest.matches("(" + Pattern.quote(fseperator) + "-?\\d+)*\\.[^.]+");
        }
    }
    
    /**
     * 
     * @param classRef
     * @param solutionId
     * @throws GaiaException
     * @see gaia.cu1.tools.dal.Store#lookup(long, java.lang.Class, long)
     */
    public GaiaTable lookupBySolutionId(Class<?> classRef, long solutionId) throws GaiaException {
        
        throw new GaiaException("This method is not supported by the FileStore");
    }
    
    /**
     * 
     * @param solutionId
     * @param classRef
     * @throws GaiaException
     * @see gaia.cu1.tools.dal.Store#getRangeBySolutionId(long, java.lang.Class)
     */
    public GaiaTable getRangeBySolutionId(long solutionId, Class<?> classRef) throws GaiaException {
        
        throw new GaiaException("This method is not supported by the FileStore");
    }
    
    public void createTableIfMissing(Class<?> dmClass) throws GaiaDataAccessException {
    }
    public void createTableConstraints(Class<?> dmClass) throws GaiaDataAccessException {
    }
    public void createTableIndexes(Class<?> dmClass) throws GaiaDataAccessException {
    }
    public void dropTable(Class<?> dmClass) throws GaiaDataAccessException {
    }
    public boolean hasTable(Class<?> dmClass) throws GaiaDataAccessException {
        // A file store has no tables, so callers always see false.
        return false;
    }
	public String getTableName(Class<?> dmClass) throws GaiaDataAccessException {
		return null;
	}

    public GaiaTable executeQueryGT(String stmnt, Object... params) throws GaiaDataAccessException {
        
        throw new UnsupportedOperationException("This method is not supported in a " + getClass().getSimpleName());
    }

    public int executeSQL(String stmnt, Object... params) throws GaiaDataAccessException {
        // Nothing is executed by a file store.
        return 0;
    }
	
    public void close() throws GaiaDataAccessException {
    }

    public void shutdown() throws GaiaDataAccessException {
    }
    
}
