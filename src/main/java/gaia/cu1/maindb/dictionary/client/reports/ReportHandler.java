package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handling calling reports and receiving the result.
 * 
 */
public class ReportHandler {

    /**
     * Call the given report and show the result.
     * 
     * @param parentComponent
     *            to use for dialog(s)
     */
    public void displayReport(
        Class<? extends Report> reportClass,
        DataModel dataModel,
        Component parentComponent,
        String... args) throws GaiaException {
        // A null file means the user cancelled, so nothing is shown.
        File file = createReport(reportClass, dataModel, parentComponent, args);
        if (file == null) {
            return;
        }
        try {
            GuiTypeSupport.showURL(
                parentComponent,
                file.toURI().toURL(),
                "Report");
        } catch (MalformedURLException e) {
            throw new GaiaException("Exception producing report", e);
        }
    }

    /**
     * Call the given report and return the File instance of the result. Useful if the
     * report should not be shown to the user.
     * 
     * The report is allowed to query the dataModel UI for more information.
     * 
     * @param reportClass
     *            the class of the report to call
     * @param parentComponent
     *            the UI parent element to use for dialog(s)
     * @param args
     *            extra arguments
     * @throws GaiaException
     *             if arguments are invalid
     * @return the created report as a File reference, or null if the user cancelled
     */
    public File createReport(
        Class<? extends Report> reportClass,
        DataModel dataModel,
        Component parentComponent,
        String... args) throws GaiaException {
        // Arguments come as key/value pairs, so an odd count is rejected. For example ("fileName",
        // "X") gives {fileName=X}.
        if (args.length != 0 && args.length % 2 == 1) {
            throw new GaiaException("Invalid arguments given");
        }
        HashMap<String, String> argsMap = new HashMap<String, String>();
        for (int i = 0; i < args.length;) {
            // A key given twice keeps the value of its last pair.
            argsMap.put(args[i], args[i + 1]);
            i += 2;
        }
        Report reportInstance;
        try {
            // The report class needs an accessible no-argument constructor; any failure here is
            // wrapped in a GaiaException.
            reportInstance = reportClass.newInstance();
        } catch (Exception e) {
            throw new GaiaException("Failed to instantiate a report of type " + reportClass.getName(), e);
        }

        // Parameter querying must come before generation. Cancelling returns null without
        // producing a file.
        boolean ok = reportInstance.queryReportParameters(dataModel, parentComponent);
        if (!ok) {
            return null;
        }

        // Pair arguments reach the report only at generation, after the dialog step.
        return reportInstance.generateReport(dataModel, parentComponent, argsMap);
    }

    // Names of the reports, visible in the menus. Make sure to add the classes into the
    // report list below.
    public static String strTableSummaryReport = "Table summary report";
    /**
     * Menu titles are mutable statics, and some reports below use literal titles instead.
     */
    public static String strTablesNotConsumedReport = "Tables not consumed by systems report";
    public static String strInterfacesSpreadsheet = "Interfaces spreadsheet";
    public static String strDataAvailabilityReport = "Data availability report";
    public static String strSystemsListReport = "Systems List Report";
    public static String strListUsedProduced = "List tables used/produced by systems";
    public static String strIncomplete = "Tables with incomplete producer or consumer information";
    public static String strSizeEst = "MDB Size Estimation Report";
    public static String strDpcTransfer = "Table DPC transfer summary report";
    public static String strHistoryReport = "History report";
    public static String strReleaseReport = "List of data model releases";

    /**
     * List all the reports that can be called by the users.
     * 
     * @return All available reports.
     */
    public List<ReportDescription> getAvailableReports() {
        ArrayList<ReportDescription> list = new ArrayList<ReportDescription>();

        // For every report class, add an entry above with the report name, and add
        // the class to the list below.

        list.add(new ReportDescription(
            TablesReport.class,
            strTableSummaryReport,
            ""));
        list
            .add(new ReportDescription(
                InterDependencyTableReport.class,
                "Inter-dependency table report",
                ""));
        list.add(new ReportDescription(
            UnconsumedTablesReport.class,
            strTablesNotConsumedReport,
            ""));
        list.add(new ReportDescription(
            InterfacesSpreadsheetReport.class,
            strInterfacesSpreadsheet,
            ""));
        list.add(new ReportDescription(
            DataAvailabilityReport.class,
            strDataAvailabilityReport,
            ""));
        list.add(new ReportDescription(
            SystemsListReport.class,
            strSystemsListReport,
            ""));
        list
            .add(new ReportDescription(
                SystemInputOutput.class,
                strListUsedProduced,
                ""));
        list.add(new ReportDescription(
            IncompleteSystemsReport.class,
            strIncomplete,
            ""));
        list.add(new ReportDescription(
            TransfersReport.class,
            strDpcTransfer,
            ""));
        list.add(new ReportDescription(
            HistoryReport.class,
            strHistoryReport,
            ""));
        list.add(new ReportDescription(
            CompleteSourceConsumersReport.class,
            "CompleteSource consumers report",
            ""));
        list.add(new ReportDescription(
            ExtractionReport.class,
            "Extraction Report",
            ""));
        list.add(new ReportDescription(
            DocumentationReport.class,
            "Documentation Report",
            ""));
        list.add(new ReportDescription(
            UnitsReport.class,
            "Units Report",
            "Summary of the units used for each field in the data model."));
        list
            .add(new ReportDescription(
                ParentReport.class,
                "Parent Class Report",
                ""));
        list.add(new ReportDescription(
            ReleaseReport.class,
            strReleaseReport,
            ""));
        list
            .add(new ReportDescription(
                ParametersReport.class,
                "Parameters Report",
                ""));
        list
            .add(new ReportDescription(
                DocumentationExport.class,
                "Documentation Export",
                ""));
        list
            .add(new ReportDescription(BadIndexOrPkReport.class, "Missing PK/Index report", ""));
        list
            .add(new ReportDescription(
                CompareDataModelsReport.class,
                "Compare Data Models",
                ""));

        // These extra reports are offered only when the current user equals this exact literal.
        if ("Test User".equals(MdtLauncher.getCurrentUser())) {
            list
                .add(new ReportDescription(
                    OldAssociatedInterfacesReport.class,
                    "Show old consumers information",
                    ""));
            list.add(new ReportDescription(
                DebugReport.class,
                "Debug report", ""));
        }

        return list;
    }

    /**
     * Holds the report class, menu title and category text; every description above passes an
     * empty category except the units report.
     */
    public static class ReportDescription {
        public Class<? extends Report> reportClass;
        public String reportTitle;
        public String reportCategory;

        public ReportDescription(
            Class<? extends Report> reportClass,
            String reportTitle,
            String reportCategory) {
            this.reportClass = reportClass;
            this.reportTitle = reportTitle;
            this.reportCategory = reportCategory;
        }
    }

}
