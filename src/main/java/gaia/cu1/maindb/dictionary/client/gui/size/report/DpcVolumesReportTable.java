/*
 * Builds three DPC volume summary tables from the report manager's raw data tables: one row per
 * DRC cycle, one per daily segment, and one with running totals across daily segments. The base
 * constructor calls initListeners before init, so the units combo exists before any model or
 * renderer reads it. Each SizeSummaryTableModel adds up byte totals once, at construction, for
 * each DPC letter in a raw row's consumer string, and keeps them in bytes. getValueAt converts
 * them to the unit selected in the combo, and changing the combo only fires a data change so cells
 * are read again.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.size.report.OverviewReportTable.OverviewReportType;
import gaia.cu1.maindb.dictionary.client.gui.size.report.RawDataReportTable.RawDataTableModel;
import gaia.cu1.maindb.dictionary.client.gui.size.report.SizeReportManager.SizeReportType;
import gaia.cu1.maindb.dictionary.client.gui.size.report.SizeReportManager.SizeUnits;
import gaia.cu1.maindb.dictionary.dmimpl.DpcImpl;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

import org.apache.commons.lang.ObjectUtils;

/**
 * Displays a summary of data volumes for each DPC, per DRC cycle, per daily
 * segment and accumulated over the daily segments.
 */
public class DpcVolumesReportTable extends AbstractReportTable {

	/**
	 * Assigned in initListeners during the base constructor. It has no initializer, so the field
	 * initializers that run after super returns do not overwrite it.
	 */
	private SizeUnitsComboBox unitsComboBox;

	public DpcVolumesReportTable(SizeReportManager repMngr) {
		super(repMngr);
	}

	/**
	 * Initialise tables using summary based on raw data.
	 */
	protected void init() {
		// The raw data report must already be in the manager's map. Its tables are read only here,
		// so the summary rows are fixed once built.
		Map<String, JTable> rawDataTables = repMngr.getReportMap().get(SizeReportType.RAWDATA).getTables();

		// DRC summary
		JTable drcSummaryTable = createTable(new SizeSummaryTableModel(rawDataTables, OverviewReportType.DRC));
		drcSummaryTable.setDefaultRenderer(Long.class, new SizeSummaryCellRenderer());
		drcSummaryTable.setDefaultRenderer(Number.class, new SizeSummaryCellRenderer());
		reportTables.put("Summary DRC", drcSummaryTable);

		// Daily summary
		JTable dailySummaryTable = createTable(new SizeSummaryTableModel(rawDataTables, OverviewReportType.DAILY));
		dailySummaryTable.setDefaultRenderer(Long.class, new SizeSummaryCellRenderer());
	    dailySummaryTable.setDefaultRenderer(Number.class, new SizeSummaryCellRenderer());
		reportTables.put("Summary Daily", dailySummaryTable);

		// Daily accumulative summary
		JTable dailyAccSummaryTable = createTable(
				new SizeSummaryTableModel(rawDataTables, OverviewReportType.DAILY_ACCUMULATIVE));
		dailyAccSummaryTable.setDefaultRenderer(Long.class, new SizeSummaryCellRenderer());
		dailyAccSummaryTable.setDefaultRenderer(Number.class, new SizeSummaryCellRenderer());
		reportTables.put("Summary Daily Accumulative", dailyAccSummaryTable);
	}

	@Override
	protected void initListeners() {
		// Create control for choosing units; tables are refreshed when it changes
		unitsComboBox = new SizeUnitsComboBox();
		// The models are not rebuilt. Each table is told its data changed, so getValueAt runs
		// again and converts the stored bytes to the new unit.
		unitsComboBox.addActionListener((e) -> {
			for (JTable table : reportTables.values()) {
				((AbstractTableModel) table.getModel()).fireTableDataChanged();
			}
		});
	}

	@Override
	public SizeReportType getType() {
		return SizeReportType.DPCVOLUMES;
	}

	/**
	 * Updates panel above tables with size units combo box.
	 */
	public void updateControls(JPanel controlPanel) {
		// Removes the controls left by the previously shown report before adding the units combo.
		controlPanel.removeAll();
		controlPanel.add(unitsComboBox);
		controlPanel.repaint();
		controlPanel.revalidate();
	}

	/**
	 * DPC size summary table model.
	 */
	class SizeSummaryTableModel extends AbstractTableModel {

		private static final long serialVersionUID = 1L;
		private String[] columnNames;
		private Class<?>[] columnClasses;
		/**
		 * One row for each segment that has a raw data table, in SizeCalcUtils.segmentIds order.
		 */
		private List<SummaryRow> summaryRows = new ArrayList<>();

		public SizeSummaryTableModel(Map<String, JTable> inputMap, OverviewReportType type) {

			// Set up columns
			List<String> colNames = new ArrayList<String>();
			List<Class<?>> colClasses = new ArrayList<Class<?>>();
			if(type == OverviewReportType.DRC)
				colNames.add("Cycle");
			else
				colNames.add("Segment");
			colClasses.add(String.class);
			
			for(char dpc : DpcImpl.dpcMnemonics) {
				colNames.add("Size at DPC"+ dpc);
				colClasses.add(Number.class);
			}
			columnNames = new String[colNames.size()];
			colNames.toArray(columnNames);
			columnClasses = new Class<?>[colNames.size()];
			colClasses.toArray(columnClasses);

			// Per-DPC byte totals keyed by consumer letter. The map is cleared after each row
			// except for DAILY_ACCUMULATIVE, where it carries on. Example: segment A has a
			// 100-byte row with consumers "C E", and segment B has a 50-byte row with "C". The
			// daily rows read C=100, E=100, then C=50, E=null. The accumulative rows read C=100,
			// E=100, then C=150, E=100.
			Map<Character, Long> items = new HashMap<>();
			// For each table
			for (int segmentId : SizeCalcUtils.segmentIds) {
				// Segment -2 gets no row. A segment with no raw table adds no row and leaves the
				// running totals as they are.
				if (segmentId != -2) {
					String tabName = type == OverviewReportType.DRC ? SizeCalcUtils.segmentDRCNames(segmentId)
							: SizeCalcUtils.segmentDailyNames(segmentId);
					// If we have this table
					if (inputMap.containsKey(tabName)) {
						RawDataTableModel inModel = (RawDataTableModel) inputMap.get(tabName).getModel();
						for (int i = 0; i < inModel.getRowCount(); i++) {
							if (inModel.getRowAt(i).getTotalBytes() != null) {
								// run for each d.p.c. system in the consumers list
								for (char c : inModel.getRowAt(i).getConsumers().toCharArray()) {
									// Spaces separate letters. Any other character becomes a key,
									// but only the six letters read below reach a row.
									if (c != ' ') {
										items.merge(c, inModel.getRowAt(i).getTotalBytes(), Long::sum);
									}
								}
							}
						}
						// A DPC with no matching rows gets null, not zero. Letters are read in the
						// fixed order C, E, G, I, T, B, and getValueAt uses the same order for
						// columns 1 to 6.
						summaryRows.add(new SummaryRow(tabName, items.get('C'), items.get('E'),
								items.get('G'), items.get('I'), items.get('T'),
								items.get('B')));
						if (type != OverviewReportType.DAILY_ACCUMULATIVE) {
							items.clear();
						}
					}
				}
			}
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
			SizeUnits units = ((SizeUnits) unitsComboBox.getSelectedItem());

			SummaryRow row = summaryRows.get(rowIndex);
			switch (columnIndex) {
			case 0: return row.segmentName;
			case 1: return SizeReportManager.convertBytesToUnit(row.dpccTotal, units);
			case 2: return SizeReportManager.convertBytesToUnit(row.dpceTotal, units);
			case 3: return SizeReportManager.convertBytesToUnit(row.dpcgTotal, units);
			case 4: return SizeReportManager.convertBytesToUnit(row.dpciTotal, units);
			case 5: return SizeReportManager.convertBytesToUnit(row.dpctTotal, units);
			case 6: return SizeReportManager.convertBytesToUnit(row.dpcbTotal, units);
			default: return null;
			}
		}

	    @Override
	    public void setValueAt(Object value, int rowIndex, int colIndex) {
	        // Compares with the value as displayed in the current unit, and returns without firing
	        // when nothing changed.
	        Object oldValue = getValueAt(rowIndex, colIndex);
	        boolean isModified = !ObjectUtils.equals(oldValue, value);
	        if (isModified == false)
	            return;

	        SummaryRow row = summaryRows.get(rowIndex);
	        switch (colIndex) {
	        case 0: row.segmentName = (String) value; break;
	        // Stores the given value as the byte total. The value must be a Long.
	        case 1: row.dpccTotal = (Long) value; break;
	        case 2: row.dpceTotal = (Long) value; break;
	        case 3: row.dpcgTotal = (Long) value; break;
	        case 4: row.dpciTotal = (Long) value; break;
	        case 5: row.dpctTotal = (Long) value; break;
	        case 6: row.dpcbTotal = (Long) value; break;
	        default: break;
	        }
	        
	        fireTableCellUpdated(rowIndex, colIndex);
	    }

		@Override
		public boolean isCellEditable(int row, int col) {
			return true;
		}
	}

	/**
	 * Overrides the base tooltips. For a Double it shows the value followed by the selected unit
	 * name, and the cell text is cut to two decimals.
	 */
	class SizeSummaryCellRenderer extends ReportCellRenderer {

		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			JLabel cellComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
			cellComponent.setHorizontalAlignment(SwingConstants.RIGHT);

			if (value != null && value instanceof Long) {
				// Byte/size
				cellComponent.setToolTipText(value + " :: " + SizeCalcUtils.humanReadableByteCount((Long) value, true));
			} else if (value != null && value instanceof Double) {
				// Double values
				cellComponent.setToolTipText(value + " " + unitsComboBox.getSelectedItem().toString());
				// Show only 2 d.p.
				cellComponent.setText(String.format("%.2f", (Double) value));
			} else
				cellComponent.setToolTipText("");
			return cellComponent;
		}
	}

	/**
	 * Totals are in bytes and are null when no row listed that DPC.
	 */
	class SummaryRow {
		public String segmentName;
		public Long dpccTotal;
		public Long dpceTotal;
		public Long dpcgTotal;
		public Long dpciTotal;
		public Long dpctTotal;
		public Long dpcbTotal;

		public SummaryRow(String segmentName, Long dpcc, Long dpce, Long dpcg, Long dpci, Long dpct, Long dpcb) {
			this.segmentName = segmentName;
			this.dpccTotal = dpcc;
			this.dpceTotal = dpce;
			this.dpcgTotal = dpcg;
			this.dpciTotal = dpci;
			this.dpctTotal = dpct;
			this.dpcbTotal = dpcb;
		}
	}
}
