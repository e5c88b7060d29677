/*
 * Builds two Swing report tables that sum data moved between DPCs, grouped by a user-chosen
 * classifier: one table shows byte volumes and the other estimated transfer times in seconds. Both
 * are computed once from the raw-data report's per-DRC tables and stored in reportTables under
 * their tab titles. The chosen size unit and DRC are read only when a cell is fetched. A
 * classifier or speed change therefore clears and rebuilds both tables, while a unit or DRC change
 * only refreshes them. init reads classifierCb and tsManager, so initListeners must have created
 * the widgets before init runs.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.dm.Interface;
import gaia.cu1.maindb.dictionary.dmimpl.DpcImpl;

import java.awt.Component;
import java.awt.Font;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

public class TransfersReportTable extends AbstractReportTable {
    /**
     * Shown only on the times tab; opens the speed dialog whose values feed computeTime.
     */
    private JButton tSpeedsButton;
    /**
     * Shown only on the volume tab, because times are always in seconds.
     */
    private SizeUnitsComboBox sizeUnitsCb;
    /**
     * Shared by both tables; its selection decides the grouping at construction time.
     */
    private ClassifierComboBox classifierCb;
    /**
     * Its selected index is used directly as the per-segment array slot in getValueAt.
     */
    private JComboBox<String> drcComboBox;

    private TransferSpeedManager tsManager;

    public TransfersReportTable(SizeReportManager sizeReportManager) {
        super(sizeReportManager);

        // Swaps the shared control panel contents whenever the tabbed pane selection changes; the
        // titles compared here must match the reportTables keys set in init.
        repMngr.getSegmentReportPanel().addChangeListener(e -> {
            int selIndex = ((JTabbedPane) e.getSource()).getSelectedIndex();

            // JTabbedPane reports -1 when no tab is selected, and getTitleAt(-1) would throw.
            if(selIndex<0){
                return;
            }
            String tabTitle = ((JTabbedPane) e.getSource()).getTitleAt(selIndex);

            if(tabTitle.equals("DRC Transfer Times")){
                updateControlTimes();
            }
            else if(tabTitle.equals("DRC Transfer Volume")){
                updateControlVol();
            }
        });

    }

    @Override
    public SizeReportManager.SizeReportType getType() {
        return SizeReportManager.SizeReportType.TRANSFERS;
    }

    @SuppressWarnings("Duplicates")
    public void updateControlTimes(){
        updateControls(repMngr.getControlPanel());
    }

    @SuppressWarnings("Duplicates")
    public void updateControlVol(){

        // UPDATE THE CONTROL PANEL
        repMngr.getControlPanel().removeAll();

        repMngr.getControlPanel().add(sizeUnitsCb);
        repMngr.getControlPanel().add(classifierCb);
        repMngr.getControlPanel().add(drcComboBox);

        // After removeAll the panel must be re-laid out and redrawn, or stale components stay
        // visible.
        repMngr.getControlPanel().repaint();
        repMngr.getControlPanel().revalidate();
    }

    @Override
    public void updateControls(JPanel controlPanel){
        controlPanel.removeAll();

        controlPanel.add(tSpeedsButton);
        controlPanel.add(classifierCb);
        controlPanel.add(drcComboBox);

        controlPanel.repaint();
        controlPanel.revalidate();
    }

    // initializations
    @Override
    protected void init() {
        // Depends on the RAWDATA report already being built, with its tables keyed by DRC name.
        Map<String, JTable> rawDataTables = repMngr.getReportMap().get(SizeReportManager.SizeReportType.RAWDATA).getTables();

        // Same input for both tables; the flag chooses whether bytes or computed times are
        // accumulated.
        TransferTableModel modelVol = new TransferTableModel(rawDataTables, false);
        JTable volTable = createTable(modelVol);
        // Both column classes use one renderer so the label column and the numeric columns share
        // fonts and the Total styling.
        volTable.setDefaultRenderer(Number.class, new TransferTableCellRenderer());
        volTable.setDefaultRenderer(String.class, new TransferTableCellRenderer());

        reportTables.put("DRC Transfer Volume", volTable);

        TransferTableModel modelSpeed = new TransferTableModel(rawDataTables, true);
        JTable speedTable = createTable(modelSpeed);
        speedTable.setDefaultRenderer(Number.class, new TransferTableCellRenderer());
        speedTable.setDefaultRenderer(String.class, new TransferTableCellRenderer());

        reportTables.put("DRC Transfer Times", speedTable);
    }

    // listeners
    @Override
    protected void initListeners() {

        tsManager = new TransferSpeedManager();

        tSpeedsButton = new JButton("Transfer Speeds");

        sizeUnitsCb = new SizeUnitsComboBox();
        classifierCb = new ClassifierComboBox();

        drcComboBox = new JComboBox<>();
        // Segment -2 is skipped here and in the model, so combo positions line up with the slots
        // that model rows fill for the remaining segments.
        for(int sId : SizeCalcUtils.segmentIds) {
            if(sId!=-2)
                drcComboBox.addItem(SizeCalcUtils.segmentDRCNames(sId));
        }

        // Times are fixed when the model is built, so a changed speed needs a full rebuild, not
        // just a repaint.
        tSpeedsButton.addActionListener(e -> {
                    if (tsManager.showDialog(repMngr)) {
                        // speed changed
                        // force recomputation
                        reportTables.clear();
                        init();
                        repMngr.refreshReport(getType());
                    }
                }
        );

        // Units are applied in getValueAt at render time, so a refresh is enough.
        sizeUnitsCb.addActionListener(e -> refreshTables());
        // The classifier sets row grouping and the first column name at construction, so the
        // tables must be rebuilt.
        classifierCb.addActionListener(e -> {
            // force recomputation
            reportTables.clear();
            init();
            repMngr.refreshReport(getType());
        });
        drcComboBox.addActionListener(e -> refreshTables());
    }

    ///////////////////////
    // TransferTableModel
    ///////////////////////

    class TransferTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        /**
         * Column 0 holds the classifier value, followed by one column per DPC mnemonic in DpcImpl
         * order.
         */
        private String[] columnNames;
        private Class<?>[] columnClasses;

        /**
         * One row per distinct classifier value, with the Total row appended last.
         */
        private List<TransferRow> summaryRows = new ArrayList<>();

        private boolean isSpeedTable;

        public TransferTableModel(Map<String, JTable> inputMap, boolean isSpeedTable) {
            this.isSpeedTable = isSpeedTable;

            List<String> colNames = new ArrayList<>();
            List<Class<?>> colClasses = new ArrayList<>();

            String classifier = (String) classifierCb.getSelectedItem();

            colNames.add(classifier);
            colClasses.add(String.class);

            for (char dpc : DpcImpl.dpcMnemonics) {
                if (isSpeedTable) {
                    colNames.add("TransferTime (sec) to DPC" + dpc);
                }else{
                    colNames.add("Transfer to DPC" + dpc);
                }
                colClasses.add(Number.class);
            }

            columnNames = new String[colNames.size()];
            colNames.toArray(columnNames);

            columnClasses = new Class[colNames.size()];
            colClasses.toArray(columnClasses);

            // TreeMap keeps classifier rows in sorted key order.
            Map<String, TransferRow> classifierRowsMap = new TreeMap<>();
            // These per-DPC sums cover only the segment in progress and are cleared at the end of
            // each segment.
            Map<String, Long> totalsMap = new TreeMap<>();
            Map<String, Double> totalsTimesMap = new TreeMap<>();
            TransferRow totalsRow = new TransferRow("Total");

            for (int segmentId : SizeCalcUtils.segmentIds) {
                if(segmentId==-2)
                    continue;
                String tabName = SizeCalcUtils.segmentDRCNames(segmentId);

                // A DRC with no raw-data tab adds nothing, so its slots stay null and render as
                // "0".
                if (inputMap.containsKey(tabName)) {
                    RawDataReportTable.RawDataTableModel inModel = (RawDataReportTable.RawDataTableModel) inputMap.get(tabName).getModel();

                    for (int i = 0; i < inModel.getRowCount(); i++) {

                        // Any classifier other than the three cases leaves clazz unchanged, so
                        // every row lands in a single group.
                        String clazz = "";

                        switch (classifier) {
                            case "ClassName":
                                clazz = inModel.getRowAt(i).getClassName();
                                break;
                            case "Transfer Category":
                                clazz = inModel.getRowAt(i).getCategory();
                                break;
                            case "Producer System":
                                clazz = inModel.getRowAt(i).getProducerSystems();
                                break;
                        }

                        // The group row is created before the byte check, so a class with no total
                        // bytes still appears, with empty cells.
                        classifierRowsMap.putIfAbsent(clazz, new TransferRow(clazz));

                        TransferRow currentRow = classifierRowsMap.get(clazz);

                        if(inModel.getRowAt(i).getTotalBytes()!=null) {
                            for (Interface iface : inModel.getRowAt(i).getInterfaces()) {
                                // Interfaces whose source and target DPC are the same are left
                                // out.
                                if (iface.getTargetDpc() != iface.getSourceDpc()) { /* exclude self transfers */
                                    // The whole row size counts once per interface: a 1000-byte
                                    // row with interfaces to two other DPCs adds 1000 to each of
                                    // those two columns.
                                    long bytes = inModel.getRowAt(i).getTotalBytes();
                                    if (isSpeedTable) {
                                        double time = computeTime(iface.getTargetDpc().getName(), iface.getSourceDpc().getName(), bytes);
                                        currentRow.setTimes(iface.getTargetDpc().getName(), time, segmentId);
                                        totalsTimesMap.merge(iface.getTargetDpc().getName(), time, Double::sum);
                                    } else {
                                        currentRow.setBytes(iface.getTargetDpc().getName(), bytes, segmentId);
                                        totalsMap.merge(iface.getTargetDpc().getName(), inModel.getRowAt(i).getTotalBytes(), Long::sum);
                                    }
                                }
                            }
                        }
                    }

                    // update the total
                    if (isSpeedTable) {
                        // Each segment's slot in the Total row is set once, because the totals
                        // maps are cleared after every segment.
                        for (String key : totalsTimesMap.keySet()) {
                            totalsRow.setTimes(key, (double) totalsTimesMap.get(key), segmentId);
                        }
                    } else {
                        for (String key : totalsMap.keySet()) {
                            totalsRow.setBytes(key, (long) totalsMap.get(key), segmentId);
                        }
                    }
                    totalsMap.clear();
                    totalsTimesMap.clear();
                }
            }
            summaryRows.addAll(classifierRowsMap.values());
            summaryRows.add(totalsRow);
        }

        /**
         * Bytes become KB and are then multiplied by 8 to give kilobits, which are divided by the
         * pair's speed. If the KB value is 500, sizeKbit is 4000, and a speed of 100 gives 40
         * seconds. The division is done in double, so a zero speed gives Infinity, or NaN for zero
         * bytes, rather than throwing.
         */
        private double computeTime(String dpcTarget, String dpcOrigin, long bytes) {
            double sizeKbit = SizeReportManager.convertBytesToUnit(bytes, SizeReportManager.SizeUnits.KB).doubleValue()*8;
            return sizeKbit/tsManager.getTransferSpeed(dpcTarget, dpcOrigin);
        }

        // additional methods
        public List<TransferRow> getSummaryRows() {
            return summaryRows;
        }

        public boolean isSpeedTable() {
            return isSpeedTable;
        }

        // abstract methods
        public int getRowCount() {
            return summaryRows.size();
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        public String getColumnName(int col) {
            return columnNames[col];
        }

        public Class<?> getColumnClass(int col) {
            return columnClasses[col];
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            // Units and DRC are read on each call, so changing those combos alters displayed
            // values without rebuilding the model.
            SizeReportManager.SizeUnits units = (SizeReportManager.SizeUnits) sizeUnitsCb.getSelectedItem();
            int sId = drcComboBox.getSelectedIndex();

            TransferRow row = summaryRows.get(rowIndex);
            if (columnIndex == 0){
                return row.classifier;
            }

            // Inverse of the column build order: column 1 maps to "DPC" plus the first mnemonic.
            String dpc = forCol(columnIndex);
            if(isSpeedTable) {
                return row.timeMap.get(dpc)[sId];
            }
            return SizeReportManager.convertBytesToUnit(row.sizeMap.get(dpc)[sId], units);
        }

        /**
         * The value is not stored; only an update event is fired, so the cell redraws from
         * summaryRows.
         */
        public void setValueAt(Object val, int rowIndex, int columnIndex) {
            fireTableCellUpdated(rowIndex, columnIndex);
        }

        private String forCol(int colIndex) {
            return "DPC" + DpcImpl.dpcMnemonics[colIndex-1];
        }

        public boolean isCellEditable(int row, int col) {
            return true;
        }
    }

    /**
     * Holds one classifier group's values per DPC key and per segment slot; the arrays have one
     * slot fewer than segmentIds, matching the skipped -2 id.
     */
    class TransferRow {
        public String classifier;

        // Map dpc -> bytes per segment
        public Map<String, Long[]> sizeMap = new HashMap<>();

        // Map dpc -> times per segment
        public Map<String, Double[]> timeMap = new HashMap<>();

        public TransferRow(String classifier) {
            this.classifier = classifier;
            for (char dpc : DpcImpl.dpcMnemonics) {
                // Keys are "DPC" plus a mnemonic; a target DPC name outside these keys finds no
                // array in setBytes or setTimes.
                sizeMap.put("DPC" + dpc, new Long[SizeCalcUtils.segmentIds.length-1]);
                timeMap.put("DPC" + dpc, new Double[SizeCalcUtils.segmentIds.length-1]);
            }
        }

        public void setBytes(String dpc, long bytes, int segmentId) {
            Long[] array = sizeMap.get(dpc);

            // A null slot starts the sum, and later calls add to it: 300 then 200 leaves 500.
            if (array[segmentId] != null) {
                array[segmentId] += bytes;
            } else {
                array[segmentId] = bytes;
            }
        }

        public void setTimes(String dpc, double time, int segmentId) {
            Double[] array = timeMap.get(dpc);

            if (array[segmentId] != null) {
                array[segmentId] += time;
            } else {
                array[segmentId] = time;
            }
        }
    }

    //////////////////////////
    // TransferTableCellRenderer
    //////////////////////////

    class TransferTableCellRenderer extends AbstractReportTable.ReportCellRenderer {

        private static final long serialVersionUID = 1L;

        TransferTableCellRenderer() { super(); }

        /**
         * Text is left-aligned and numbers right-aligned; any row whose classifier is "Total" is
         * drawn bold.
         */
        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            JLabel cellComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (value != null && (value instanceof String)) {
                cellComponent.setHorizontalAlignment(SwingConstants.LEFT);
            }else{
                cellComponent.setHorizontalAlignment(SwingConstants.RIGHT);
            }

            // Converts the view row to a model row so that sorting still finds the matching
            // TransferRow.
            int rowModel = table.convertRowIndexToModel(row);
            TransferRow tr = ((TransferTableModel)table.getModel()).getSummaryRows().get(rowModel);
            if(tr.classifier.equals("Total")){
                cellComponent.setFont(new Font("monospaced", Font.BOLD, 12));
            }else{
                cellComponent.setFont(new Font("monospaced", Font.PLAIN, 12));
            }
            // Empty slots, where no transfer was recorded for that DPC and segment, display as
            // "0".
            if(value == null){
                cellComponent.setText("0");
            }
            else if(((TransferTableModel)table.getModel()).isSpeedTable() && (value!= null) && (value instanceof Double)){
                cellComponent.setToolTipText(((Double)value).toString()+" seconds");
                cellComponent.setText(humanReadableFormat((Double)value));
            }
            else if(value != null && (value instanceof Long)){
                cellComponent.setToolTipText(SizeCalcUtils.humanReadableByteCount((Long)value,true));
            }
            else if(!((TransferTableModel)table.getModel()).isSpeedTable() && (value != null) && (value instanceof Double)){
                cellComponent.setToolTipText(((Double)value).toString()+" "+sizeUnitsCb.getSelectedItem().toString());
                cellComponent.setText(String.format("%.2f", (Double)value));
            }

            return cellComponent;
        }
    }

    /**
     * Fractions are dropped for values of one second or more. A value of 90061 becomes
     * "PT25H1M1S", then "25H1M1S", then "25h 1m 1s", and finally "1d 1h 1m 1s". Exactly 24 hours
     * stays "24h" because the day split needs more than 24 hours.
     */
    public static String humanReadableFormat(double seconds) {
        if(seconds==0){
            return "0";
        }
        if(seconds<1){
            // Values below one second are shown to three decimals, so 0.5 becomes "0.500s".
            return String.format("%.3fs",seconds);
        }
        Duration duration = Duration.ofSeconds((long) seconds);
        //capture the ISO time format as is
        String iso = duration.toString().substring(2);
        // insert spaces
        iso = iso.replaceAll("(\\d[HMS])(?!$)", "$1 ");
        // The lowercase form is what lets the replace calls below match the "h" suffix.
        iso = iso.toLowerCase();
        long hours = duration.toHours();
        if(hours>24){
            long days = duration.toDays();
            // Hours left after whole days; when this is zero only the day count replaces the hour
            // token.
            long hoursPart = hours - (24*days);
            if(hoursPart > 0){
                return iso.replace(hours+"h",String.format("%dd %dh",days,hoursPart));
            }
            else{
                return iso.replace(hours+"h",String.format("%dd",days));
            }
        }
        return  iso;
    }
}
