package gaia.cu1.tools.satellite.hk.utils;

import java.io.File;
import java.util.regex.Pattern;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A constrained IO FileFilter design to cope with datasets coming as exported
 * from MDB.
 * <br/><br/>
 * MIT folders containing a RETRACTED file are left out of the collected files.
 * <br/><br/>
 * Assuming that {currentFolder} is the root folder, the expected fixed structure is:
 * <br/><br/>
 * <b>
 * {currentFolder}/date/mit/mdb/cu1/rawdata/hk/param/<parameter folder>/\<filename\>.gbin
 * </b>
 * <br/>
 */
public class MdbIOFilter extends AbstractFileFilter {

    private static final Logger logger = LoggerFactory.getLogger(MdbIOFilter.class);

    // just to keep track of the folders that are root/date/mit/mdb/cu1/rawdata/hk/param
    private static final String[] EXPECTED_FOLDERS = {"", // that would be the constant root folder
                                                      "date", "number-number-number", "mdb", "cu1", "rawdata", "hk", "param"};    

    private String rootFolder;
    private int rootFolderLength;

    private String minDate;
    private String maxDate;

    public MdbIOFilter(String folder) {
        setRootFolder(folder);
    }

    public void setRootFolder(String folder) {
        this.rootFolder = new File(folder).getAbsolutePath();
        rootFolderLength = rootFolder.length();
        logger.info("Setting root folder to: " + rootFolder);
    }

    public void setDateRange(String min, String max) {
        this.minDate = min;
        this.maxDate = max;
        logger.info(String.format("Setting date range to: [ %s - %s ]", 
                                  minDate, maxDate));
    }

    /**
     * Only the dates are copied; this filter keeps its own root folder.
     */
    public void setDateRange(MdbIOFilter filter) {
        setDateRange(filter.minDate, filter.maxDate);
    }

    @Override
    public boolean accept(File folder) {
        //#0 <root>
        //#1 date
        //#2 mit
        //#3 mdb
        //#4 cu1
        //#5 rawdata
        //#6 hk
        //#7 param
        logger.trace("Checking: " + folder);
        // Drops the root path plus one separator, so the folder must lie below the root folder.
        String relativePath = folder.getAbsolutePath().substring(rootFolderLength + 1);
        // The separator is quoted because on Windows it is a backslash, which is special in a
        // regular expression.
        String[] elements = relativePath.split(Pattern.quote(File.separator));
        int level = elements.length;
        String lastElement = getLastElement(elements);
        logger.trace("level " + level +": " + lastElement);

        switch (level) {
            case 0 : {
                return true; // relative path is empty --> root
            }
            case 1 : { //which should be the date folder
                return checkDateRanges(lastElement);
            }
            case 2 : { //which should be the MIT folder
                return checkMitLevel(lastElement, folder);
            }
            default : {
                // Levels 3 to 7 must start with the matching entry. For example, a level-3 folder
                // must start with "mdb". Level 2 is handled by checkMitLevel, so that entry is not
                // used here.
                if ( level < EXPECTED_FOLDERS.length ) {
                    return lastElement.startsWith(EXPECTED_FOLDERS[level]);
                }
                // when level >= EXPECTED_FOLDERS.length
                // non root file found, might be the interface we look for or not
                return true;
            }
        }
    }

    private String getLastElement(String[] elements) {
        return elements[elements.length-1];
    }

    // if no range at all, all dates will pass the check
    private boolean checkDateRanges(String element) {
        // Dates are compared as plain strings with inclusive bounds, so date folder names must
        // sort as text in date order.
        if (minDate != null && maxDate != null ) {
            return (element.compareTo(minDate) >= 0) 
                   && (element.compareTo(maxDate) <= 0);
        } else if ( minDate != null ) {
            return (element.compareTo(minDate) >= 0);
        } else if ( maxDate != null ) {
            return (element.compareTo(maxDate) <= 0);
        }
        return true;
    }

    // retracted MIT's? trust in simple tricks, though not ideal because the name might not follow
    // the 158 format in the future OR any MIT-like folder could start with 158 actually.
    private boolean checkMitLevel(String element, File folder) {
        boolean result = false;
        // MIT level
        String[] numbers = element.split("-");
        // Accepted only when the name splits into exactly three dash-separated parts, the third
        // starts with "158", and the folder holds no RETRACTED file.
        if ( numbers.length == 3 ) {
            String mitStartYear = numbers[2];
            if ( mitStartYear.startsWith("158") ) {
                if ( !hasBeenRetracted(folder) ) {
                    return true;
                }
                logger.trace("Retracted folder: " + folder);
            }
        }
        return result;
    }

    private static String RETRACTED_FILE = "RETRACTED";

    // tells whether the given folder is a retracted or not
    private boolean hasBeenRetracted(File folder) {
        File retractedFile = new File(folder, RETRACTED_FILE);
        // Only a regular file marks retraction; a directory named RETRACTED does not.
        return retractedFile.exists() && !retractedFile.isDirectory();
    }
}
