package gaia.cu1.maindb.dictionary.client.reports;

import java.util.Arrays;
import java.util.List;

public class ReportUtils {
    /**
     * Format a list of systems to be displayed in a report. Formatting
     * is the "subsystem" name of each system, separated by commas.
     * 
     * @param systems the systems to format.
     * 
     * @return the string representing the systems given as parameter
     */
    public static String formatSystems(gaia.cu1.maindb.dictionary.dm.System[] systems) {
        // A null array gives an empty string, and each entry is shown by its subsystem name.
        if ( systems == null ) {
            return "";
        }
        return formatSystems(Arrays.asList(systems), true);
    }
    
    /**
     * Format a list of systems to be displayed in a report. Formatting
     * is the name of each system, separated by commas.
     * 
     * @param systems the systems to format.
     * @param systemOnlyName If set, then use the "subsystem" name only
     * 
     * @return the string representing the systems given as parameter
     */
    public static String formatSystems(List<gaia.cu1.maindb.dictionary.dm.System> systems, boolean systemOnlyName) {
        // Names are joined with ", " and no trailing separator. For example systems A and B give
        // "A, B", and an empty or null list gives "".
        String prod = "";
        if ( systems==null) {
            return prod;
        }
        for (gaia.cu1.maindb.dictionary.dm.System s : systems) {
            if (prod.length() != 0) {
                prod += ", ";
            }
            prod += (systemOnlyName?s.getSystemOnlyName():s.getName());
        }
        return prod;
    }
}
