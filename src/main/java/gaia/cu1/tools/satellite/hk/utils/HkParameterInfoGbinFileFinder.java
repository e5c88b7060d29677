package gaia.cu1.tools.satellite.hk.utils;

import gaia.cu1.mdb.cu1.rawdata.hk.param.dm.HkParameterInfo;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.hk.reader.GbinFileFinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.jboss.util.property.PropertyManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class to find {@link HkParameterInfo} files.
 * <br/><br/>
 * In general there will be two type of HkParameterInfo files: those coming
 * from 'previous cycles' and those coming from the 'current cycle'. The first
 * type is supposed to be already available and in fact barely anything is done
 * to manage these files. There is just an option to read them using their
 * specific folder. Otherwise they would not be considered. On the other hand,
 * files of the second type are retrieved through the given {@link GbinFileFinder}.
 * Files are identified by their DM interface, therefore #getAllGbinFiles() will
 * take care of their selection. 
 * <br/><br/>
 * The location of 'previous cycle' files is specified by a constant property
 */
class HkParameterInfoGbinFileFinder {

    private static final Logger logger = LoggerFactory.getLogger(HkParameterInfoGbinFileFinder.class);

    /**
     * Names the property read by findPreviousCycleGbinFiles; when it is unset, no previous-cycle
     * files are used.
     */
    public static String HKPARAMINFO_FOLDER_PROP_NAME = "gaia.cu1.tools.satellite.hk.infolocation";

    /**
     * A one-element array holding only HkParameterInfo; the unchecked cast is needed because Java
     * cannot create a generic array directly.
     */
    private static final Class<? extends GaiaRoot>[] HKPARAMETERINFO_IFCES = (Class<? extends GaiaRoot>[]) new Class<?>[]{HkParameterInfo.class};

    private GbinFileFinder finder;

    HkParameterInfoGbinFileFinder(GbinFileFinder finder) {
        this.finder = finder;
    }

    /**
     * Retrieves a list of files to be processed.
     * @return a list of the accepted files that have been found
     */
    public List<File> getAllGbinFiles() throws GaiaException {
        List<File> result = new ArrayList<>();

        // data from previous cycles, if any
        List<File> previousCycleFiles = findPreviousCycleGbinFiles();
        // Previous-cycle files are sorted and go before the finder's files, so their objects are
        // read first. The loader keeps the first item read for a given name and solution id, so
        // this order decides which one wins.
        Collections.sort(previousCycleFiles);
        result.addAll(previousCycleFiles);

        // 'current cycle' data is searched over the whole time range in both cases
        TimeRange timeRange;
        if (previousCycleFiles.isEmpty()) {
            timeRange= new TimeRange(0, Long.MAX_VALUE);
        } else {
            timeRange = new TimeRange(0, Long.MAX_VALUE);
        }

        TimeQuery qType = TimeQuery.OBMT50;
        List<File> filesFromFinder = finder.findGbinFiles(HKPARAMETERINFO_IFCES, qType, timeRange);
        // Each group is sorted on its own; the two groups are never merged into one sort.
        Collections.sort(filesFromFinder);
        result.addAll(filesFromFinder);

        // An empty result is only logged, so callers get an empty list rather than an exception.
        if ( !result.isEmpty() ) {
            logger.info(result.size() + " total file(s) found");
        } else {
            logger.warn("No files found!");
        }
        return result;
    }

    // looks for files located at the folder pointed by a property
    private List<File> findPreviousCycleGbinFiles() {
        List<File> result = new ArrayList<>();

        String basefolder = PropertyManager.getProperty(HKPARAMINFO_FOLDER_PROP_NAME);
        // A missing property yields an empty list, never null.
        if ( basefolder != null ) {
            List<File> previousCycles =  getAllGbinFilesAt(new File(basefolder));

            if ( !previousCycles.isEmpty() ) {
                logger.info("Adding PREVIOUS CYCLE data from "+ previousCycles.size() + " file(s) at: " + basefolder);
                result.addAll(previousCycles);
            }
        }

        return result;
    }

    // finds all HkParameterInfo files located under the given folder
    private List<File> getAllGbinFilesAt(File folder) {
        String location = folder.getAbsolutePath();
        logger.info("Finding all HkParameterInfo gbin files under location "+location);

        IOFileFilter fileFilter = getHkParameterInfoFileFilter();
        IOFileFilter dirFilter = TrueFileFilter.TRUE;
        // TrueFileFilter as the directory filter makes the listing descend into every subfolder.
        Collection<File> files = FileUtils.listFiles(folder, //will be recursive
                                                     fileFilter,
                                                     dirFilter);
        return new ArrayList<>(files);
    }

    // accepts HkParameterInfo files, matched by file name
    private IOFileFilter getHkParameterInfoFileFilter() {
        boolean useFileName = true;
        return new DmIOFileFilter(HKPARAMETERINFO_IFCES, useFileName);
    }
}
