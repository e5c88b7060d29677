/*
 * Builds three tables of object counts per class from the report manager's raw data tables. They
 * have a column per DRC cycle, a column per daily segment plus a Total, and running sums across
 * daily segments. Each ObjCountsTableModel fills, at construction, one ClassSummaryRow per class
 * name with that class's row count in each segment. Running sums and totals are worked out from
 * those counts each time a cell is read.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.size.report.OverviewReportTable.OverviewReportType;
import gaia.cu1.maindb.dictionary.client.gui.size.report.RawDataReportTable.RawDataTableModel;
import gaia.cu1.maindb.dictionary.client.gui.size.report.SizeReportManager.SizeReportType;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

import org.apache.commons.lang.ObjectUtils;

/**
 * Table to display number of objects of each DM class.
 */
public class ObjCountsReportTable extends AbstractReportTable {

	public ObjCountsReportTable(SizeReportManager repMngr) {
		super(repMngr);
	}

	/**
	 * Creates the object counts tables for the DRC, daily and daily
	 * accumulative reports.
	 */
	@Override
	protected void init() {
		// The raw data report must already be in the manager's map when the base constructor calls
		// init.
		Map<String, JTable> rawDataTables = repMngr.getReportMap().get(SizeReportType.RAWDATA).getTables();
		// DRC summary
		ObjCountsTableModel drcModel = new ObjCountsTableModel(rawDataTables, OverviewReportType.DRC);
		JTable drcSummaryTable = createTable(drcModel);
		// The count columns are declared Long. JTable has no default renderer registered for Long,
		// so it falls back to the one for Number, and replacing that one applies this renderer.
		drcSummaryTable.setDefaultRenderer(Number.class, new ObjCountsCellRenderer());
		reportTables.put("DRC", drcSummaryTable);

		// Daily summary
		ObjCountsTableModel dailyModel = new ObjCountsTableModel(rawDataTables, OverviewReportType.DAILY);
		JTable dailySummaryTable = createTable(dailyModel);
		dailySummaryTable.setDefaultRenderer(Number.class, new ObjCountsCellRenderer());
		reportTables.put("Daily", dailySummaryTable);

		// Daily accumulative summary
		ObjCountsTableModel dailyAccModel = new ObjCountsTableModel(rawDataTables, OverviewReportType.DAILY_ACCUMULATIVE);
		JTable dailyAccSummaryTable = createTable(dailyAccModel);
		dailyAccSummaryTable.setDefaultRenderer(Number.class, new ObjCountsCellRenderer());
		reportTables.put("Daily Accumulative", dailyAccSummaryTable);

	}

	@Override
	public SizeReportType getType() {
		return SizeReportType.OBJCOUNTS;
	}

	/**
	 * This report type has no controls, so the panel is only cleared.
	 */
	@Override
	public void updateControls(JPanel controlPanel) {
		controlPanel.removeAll();
		controlPanel.repaint();
		controlPanel.revalidate();
	}

	/**
	 * Nothing to set up, though the base constructor still calls this before init.
	 */
	@Override
	protected void initListeners() {
	}

	/**
	 * Table model for the object counts tables.
	 */
	public class ObjCountsTableModel extends AbstractTableModel {

		private static final long serialVersionUID = 6853556703538173368L;

		private String[] columnNames;
		private Class<?>[] columnClasses;

		private List<ClassSummaryRow> summaryRows = new ArrayList<>();
		private OverviewReportType type;

		/**
		 * Creates the object counts table from raw data tables.
		 */
		public ObjCountsTableModel(Map<String, JTable> inputMap, OverviewReportType type) {
			this.type = type;
			// Set up columns
			List<String> colNames = new ArrayList<String>();
			List<Class<?>> colClasses = new ArrayList<Class<?>>();
			colNames.add("ClassName");
			colClasses.add(String.class);
			// run as per given DRC segment id or Daily segment id
			Map<String, ClassSummaryRow> addedClassNames = new TreeMap<>();
			// For each table
			for (int segmentId : SizeCalcUtils.segmentIds) {
				// skip segment id -2
				if (segmentId != -2) {
					// Every segment except -2 gets a column even without a raw table. Such a
					// column shows null, or the carried sum in the accumulative table.
					String tabName = type == OverviewReportType.DRC ? SizeCalcUtils.segmentDRCNames(segmentId)
							: SizeCalcUtils.segmentDailyNames(segmentId);
					// add +1 column for each segment
					colNames.add(tabName);
					colClasses.add(Long.class);
					// If we have this table
					if (inputMap.containsKey(tabName)) {
						RawDataTableModel inModel = (RawDataTableModel) inputMap.get(tabName).getModel();
						for (int i = 0; i < inModel.getRowCount(); i++) {
							String dmClassName = inModel.getRowAt(i).getClassName();
							// If class not added yet, add
							if (!addedClassNames.containsKey(dmClassName)) {
								addedClassNames.put(dmClassName, new ClassSummaryRow(dmClassName));
							}
							ClassSummaryRow currentRow = addedClassNames.get(dmClassName);
							// Overwrites any earlier raw row of the same class in this segment.
							// getValueAt reads slot columnIndex-1 for each segment column.
							currentRow.counts[segmentId] = inModel.getRowAt(i).getTotalRows();
						}
					}
				}
			}
			if(type == OverviewReportType.DAILY) {
				colNames.add("Total");
				colClasses.add(Long.class);
			}

			columnNames = new String[colNames.size()];
			colNames.toArray(columnNames);
			columnClasses = new Class<?>[colNames.size()];
			colClasses.toArray(columnClasses);

			// Combine all segments
			summaryRows.addAll(addedClassNames.values());
		}

		@Override
		public int getRowCount() {
			return summaryRows.size();
		}

		@Override
		public int getColumnCount() {
			return columnNames.length;
		}

		@Override
		public String getColumnName(int col) {
			return columnNames[col];
		}

		@Override
		public Class<?> getColumnClass(int col) {
			return columnClasses[col];
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			ClassSummaryRow row = summaryRows.get(rowIndex);
			// The Total column is checked first so it is not handled as a segment column.
			if(type == OverviewReportType.DAILY && columnIndex == getColumnCount()-1) return row.getTotal();
			
			switch (columnIndex) {
			case 0:
				return row.dmClassName;
			default:
				// Sums this class's counts up to and including this slot. Example: counts 3, null,
				// 5 give 3, 3, 8, while the daily table shows 3, empty, 5 with a Total of 8.
				if (type == OverviewReportType.DAILY_ACCUMULATIVE)
					return row.getAcc(columnIndex - 1);
				return row.counts[columnIndex - 1];
			}
		}
		
	    @Override
	    public void setValueAt(Object value, int rowIndex, int colIndex) {
	        // isCellEditable is not overridden, so AbstractTableModel marks every cell read-only
	        // and table editing never reaches this method.
	        Object oldValue = getValueAt(rowIndex, colIndex);
	        boolean isModified = !ObjectUtils.equals(oldValue, value);
	        if (isModified == false)
	            return;
	        ClassSummaryRow row = summaryRows.get(rowIndex);
	        switch (colIndex) {
	        case 0:
	          row.dmClassName = (String) value;
	          break;
	        default:
	        	// Writes the per-segment count for any table type. The value must be a Long.
	        	row.counts[colIndex - 1] = (Long) value;
	        	break;
	        }

	        fireTableCellUpdated(rowIndex, colIndex);
	    }
	}

	/**
	 * Class for storing a class and counts for a given section.
	 */
	class ClassSummaryRow {

		public String dmClassName;
		/**
		 * Slots stay null where the class had no raw row in that segment.
		 */
		public Long[] counts = new Long[SizeCalcUtils.segmentIds.length - 1];

		public ClassSummaryRow(String dmClassName) {
			this.dmClassName = dmClassName;
		}
		/**
		 * Treats null as zero.
		 */
		public Long getAcc(int segmentId) {
			long total = 0;
			for(int i=0; i<=segmentId; i++)
				total += counts[i]!=null ? counts[i] : 0;
			return total;
		}
		public long getTotal() {
			long total = 0;
			for(Long val: counts)
				total += val!=null ? val : 0;
			return total;
		}
	}

	/**
	 * Cell renderer that shows object counts in tooltips.
	 */
	class ObjCountsCellRenderer extends ReportCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			JLabel cellComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
			cellComponent.setHorizontalAlignment(SwingConstants.RIGHT);

			// Replaces the base renderer's byte-size tooltip with a count. The Total column's long
			// arrives boxed as a Long, so it is covered too.
			if (value != null && value instanceof Long) {
				cellComponent.setToolTipText("Object Counts :: " + value);
			} 
			return cellComponent;
		}
	}

}
