package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.io.File;
import java.util.HashMap;

/**
 * A report to produce. The object could ask for extra parameters first for this
 * report, and when later asked for producing the report, output the report as a
 * file.
 */
public interface Report {

    /**
     * This method will ask for update extra report parameters needed for producing
     * this report.
     * 
     * @param dataModel
     *            The data model for which GUI information would be retrieved.
     * @return return false if the user cancels the report.
     * 
     */
    boolean queryReportParameters(DataModel dataModel, Component parentComponent) throws GaiaException;

    /**
     * This method produces the report and returns a reference to the file Should be
     * called only after successfully running queryReportParameters().
     * 
     * @param reportArgs
     *            Extra report arguments can be given (using "key",value pairs), if any.
     * 
     * @return A File location of the resulting report.
     * 
     */
    File generateReport(DataModel dataModel, Component parentComponent, HashMap<String, String> reportArgs) throws GaiaException;
}
