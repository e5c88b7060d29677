/*
 * Builds three summary tables (per DRC, per day, and a running daily total) from the per-segment
 * raw data tables that the report manager already holds for the RAWDATA report. Each
 * OverviewTableModel walks every raw table whose name matches a segment column. It drops rows
 * rejected by the DPC filter, groups the remaining byte totals by the key chosen in the classifier
 * box, and appends a grand-total row. Sizes stay in bytes and are converted to the selected unit
 * only when a cell is read, so a unit change only calls refreshTables, while a classifier or DPC
 * change rebuilds all three models. The models read the three combo boxes in their constructor, so
 * initListeners must create them before init runs.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;

import java.awt.Component;
import java.awt.Font;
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
 * Display size in some different format, for total overview report
 *
 */
public class OverviewReportTable extends AbstractReportTable {

	/**
	 * Shared by every model and renderer in this class: the unit box drives conversion and
	 * tooltips on each read, and the other two drive grouping and row filtering while a model is
	 * built.
	 */
	private SizeUnitsComboBox sizeUnitsCb;
	private ClassifierComboBox classifierCb;
	private DpcComboBox dpcCb;

	public OverviewReportTable(SizeReportManager measuressManager) {
		super(measuressManager);
	}

	@Override
	protected void init() {
		
		// The overview holds no data of its own; it needs the RAWDATA report to be built first,
		// whose tables are keyed by segment DRC or daily names.
		Map<String, JTable> rawDataTables = repMngr
				.getReportMap().get(SizeReportManager.SizeReportType.RAWDATA).getTables();
		
		// Each type gets its own model, and the same renderer is set for Number and String columns
		// so the classifier column and the size columns share the Total-row styling.
		OverviewTableModel modelDrc = new OverviewTableModel(rawDataTables, OverviewReportType.DRC);
		JTable drcOverviewSummaryTable = createTable(modelDrc);
		drcOverviewSummaryTable.setDefaultRenderer(Number.class, new OverviewTableCellRenderer());
		drcOverviewSummaryTable.setDefaultRenderer(String.class, new OverviewTableCellRenderer());
		// These keys are the report's table names; the listeners clear the map before calling init
		// again, so it holds exactly these three.
		reportTables.put("DRC", drcOverviewSummaryTable); 
		
		OverviewTableModel modelDaily = new OverviewTableModel(rawDataTables, OverviewReportType.DAILY);
		JTable dailyOverviewSummaryTable = createTable(modelDaily);
		dailyOverviewSummaryTable.setDefaultRenderer(Number.class, new OverviewTableCellRenderer());
		dailyOverviewSummaryTable.setDefaultRenderer(String.class, new OverviewTableCellRenderer());
		reportTables.put("Daily", dailyOverviewSummaryTable); 
		
		OverviewTableModel modelDailyAcc = new OverviewTableModel(rawDataTables, OverviewReportType.DAILY_ACCUMULATIVE);
		JTable dailyAccOverviewSummaryTable = createTable(modelDailyAcc);
		dailyAccOverviewSummaryTable.setDefaultRenderer(Number.class, new OverviewTableCellRenderer());
		dailyAccOverviewSummaryTable.setDefaultRenderer(String.class, new OverviewTableCellRenderer());
		reportTables.put("Daily Accumulative", dailyAccOverviewSummaryTable); 
	}

	@Override
	protected void initListeners() {

		sizeUnitsCb = new SizeUnitsComboBox();
		classifierCb = new ClassifierComboBox();
		dpcCb = new DpcComboBox();
		
		// Only the display unit changes here, and getValueAt converts on every read, so the
		// existing models stay valid.
		sizeUnitsCb.addActionListener(e -> refreshTables());
		
		// Grouping is fixed when a model is constructed, so a new classifier needs fresh models
		// and a report refresh.
		classifierCb.addActionListener(e -> {
			reportTables.clear();
			init();
			repMngr.refreshReport(getType());
		});
		
		// The DPC filter is also applied only during model construction, hence the same rebuild.
		dpcCb.addActionListener(e -> {
			reportTables.clear();
			init();
			repMngr.refreshReport(getType());
		});
		
	}

	@Override
	public Map<String, JTable> getTables() {
		return reportTables;
	}

	@Override
	public SizeReportManager.SizeReportType getType() {
		return SizeReportManager.SizeReportType.OVERVIEW;
	}

	@Override
	public void updateControls(JPanel controlPanel) {
		// Removes controls left by another report before adding this report's three boxes;
		// revalidate lays out the new children.
		controlPanel.removeAll();
		controlPanel.add(sizeUnitsCb);
		controlPanel.add(classifierCb);
		controlPanel.add(dpcCb);
		controlPanel.repaint();
		controlPanel.revalidate();
	}

	public enum OverviewReportType {
		DRC, DAILY, DAILY_ACCUMULATIVE
	}

	class OverviewTableCellRenderer extends ReportCellRenderer {
		private static final long serialVersionUID = 1L;

		OverviewTableCellRenderer() {
			super();
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			// The superclass sets text and colours; this method then overrides alignment, font,
			// tooltip and, for Double values, the text.
			JLabel cellComponent = (JLabel) super
					.getTableCellRendererComponent(table, value, isSelected,
							hasFocus, row, column);

			if (value != null && value instanceof String) {
				cellComponent.setHorizontalAlignment(SwingConstants.LEFT);
			} else {
				cellComponent.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			// The view row can differ from the model row when the table is sorted, so it is
			// converted before indexing summaryRows.
			int rowModel = table.convertRowIndexToModel(row);
			OverviewTableModel model = (OverviewTableModel) table.getModel();
			OverviewRow or = model.getSummaryRows().get(rowModel);

			// The grand-total row is recognised by its name, so a classifier group literally
			// called "Total" is also shown bold.
			if (or.classifier.equals("Total")) {
				cellComponent.setFont(new Font("monospaced", Font.BOLD, 12));
			} else {
				cellComponent.setFont(new Font("monospaced", Font.PLAIN, 12));
			}
			
			// Long values are byte counts; the tooltip shows the raw number followed by the form
			// from SizeCalcUtils.humanReadableByteCount.
			if (value != null && value instanceof Long) {
				cellComponent.setToolTipText(value + " :: "
						+ SizeCalcUtils.humanReadableByteCount(
								((Long) value).longValue(), true));
			} else if(value instanceof Double) {
				// Double values are shown with two decimals, while the tooltip keeps the full
				// value and names the selected unit.
				cellComponent.setToolTipText(((Double) value).toString() + " " + sizeUnitsCb.getSelectedItem().toString());
				cellComponent.setText(String.format("%.2f", (Double) value));
			} else {
				// The renderer component is reused for every cell, so a tooltip from an earlier
				// cell would otherwise stay.
				cellComponent.setToolTipText("");
			}

			return cellComponent;
		}
	}

	/**
	 * One grouped line of the summary: a classifier key plus a byte total per segment.
	 */
	class OverviewRow {
		public OverviewRow(String classifier) {
			this.classifier = classifier;
			// Every slot starts at zero so the model constructor can add with += without a null
			// check.
			for (int i = 0; i < size.length; i++) {
				size[i] = (long) 0;
			}
		}

		public String classifier;
		/**
		 * One slot per segment id except -2, indexed directly by segment id, so the other ids must
		 * lie between 0 and segmentIds.length - 2; e.g. five ids including -2 give four slots, 0
		 * to 3.
		 */
		public Long[] size = new Long[SizeCalcUtils.segmentIds.length - 1];// number
																			// of
																			// segments.
																			// minus
																			// -2
																			// -
																			// ASSIGNED
																			// segment

		public Number getSize(int sId, SizeReportManager.SizeUnits units) {
			// A slot is null only after setValueAt stored null; 0 is then returned without
			// conversion.
			if (size[sId] != null) {
				return SizeReportManager.convertBytesToUnit(size[sId], units);
			} else {
				return 0;
			}
		}

		/*
		 * Accumulative DAILY size of this segment in bytes. From the beginning
		 * to now.
		 */
		public Number getSizeAcc(int segmentId, SizeReportManager.SizeUnits units) {
			// Sums slots 0 through segmentId inclusive in bytes, then converts once; e.g. slots
			// 10, 20, 30 with segmentId 1 give 30 bytes.
			long total = 0;

			for (int i = 0; i <= segmentId; i++) {
				total += (size[i] != null ? size[i] : 0);
			}

			return SizeReportManager.convertBytesToUnit(total, units);

		}
	}

	/**
	 * Rows are built once in the constructor; only the unit conversion happens per read.
	 */
	public class OverviewTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 6853556703538173368L;
		private String[] columnNames;
		private Class<?>[] columnClasses;
		private List<OverviewRow> summaryRows = new ArrayList<OverviewRow>();
		private OverviewReportType type;

		public OverviewTableModel(Map<String, JTable> inputMap,
				OverviewReportType type) {
			this.type = type;

			List<String> colNames = new ArrayList<String>();
			List<Class<?>> colClasses = new ArrayList<Class<?>>();

			// The first column is titled with the chosen classifier, which also selects the row
			// field used as grouping key below.
			String classifier = (String) classifierCb.getSelectedItem();
			colNames.add(classifier);
			colClasses.add(String.class);
			
			// TreeMap keeps group rows sorted by key; the Total row is appended after them, so it
			// is always last.
			Map<String, OverviewRow> classifierRowsMap = new TreeMap<String, OverviewRow>();
			OverviewRow totalRow = new OverviewRow("Total");
			
			for (int segmentId : SizeCalcUtils.segmentIds) {

				if (segmentId == -2)// skip the -2 segmentID, which is
									// ASSIGNED
					continue;

				// Column titles are the names RawDataReportTable uses as table keys, so the lookup
				// below finds that segment's raw table; a segment with no raw table still gets a
				// column of zeros.
				String tabName = type == OverviewReportType.DRC ? SizeCalcUtils
						.segmentDRCNames(segmentId) : SizeCalcUtils
						.segmentDailyNames(segmentId);
				colNames.add(tabName);
				colClasses.add(Number.class);

				if (inputMap.containsKey(tabName)) {
					RawDataReportTable.RawDataTableModel inModel = (RawDataReportTable.RawDataTableModel) inputMap
							.get(tabName).getModel();
					for (int i = 0; i < inModel.getRowCount(); i++) {

						// Rows whose consumers do not match the DPC selection count toward neither
						// their group nor the total.
						if(!dpcCb.isValidForSelection(inModel.getRowAt(i).getConsumers())) {
							continue;
						}
						
						// A classifier other than the three handled leaves the key empty, so every
						// row falls into one "" group.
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
						
						// A group row is created even when the raw row has no byte count, so such
						// a key still appears, with zeros.
						classifierRowsMap.putIfAbsent(clazz, new OverviewRow(clazz));
						OverviewRow currentRow = classifierRowsMap.get(clazz);

						// add the totalBytes of this RawDataRow to the segment
						// size
						if (inModel.getRowAt(i).getTotalBytes() != null) {
							// Bytes go into the slot of the segment id and into the total row;
							// e.g. rows of 100 and 50 bytes with key A in segment 0 give A and
							// Total 150 each in slot 0.
							currentRow.size[segmentId] += inModel.getRowAt(i)
									.getTotalBytes();
							totalRow.size[segmentId] += inModel.getRowAt(i).getTotalBytes();
						}

					}
				}
			}
			this.columnNames = new String[colNames.size()];
			colNames.toArray(this.columnNames);
			this.columnClasses = new Class<?>[colNames.size()];
			colClasses.toArray(this.columnClasses);
			
			summaryRows.addAll(classifierRowsMap.values());
			summaryRows.add(totalRow);
		}

		public List<OverviewRow> getSummaryRows() {
			return summaryRows;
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
			OverviewRow row = summaryRows.get(rowIndex);
			// Units are read on every call, which is what lets a unit change take effect by
			// repainting.
			SizeReportManager.SizeUnits units = (SizeReportManager.SizeUnits) sizeUnitsCb.getSelectedItem();

			switch (columnIndex) {
			case 0:
				return row.classifier;
			default:
				// Column k maps to slot k - 1 because column 0 holds the classifier; the
				// accumulative type returns the running sum up to that slot.
				if (type.equals(OverviewReportType.DAILY_ACCUMULATIVE)) {
					return row.getSizeAcc(columnIndex - 1, units);
				} else {
					return row.getSize(columnIndex - 1, units);
				}
			}

		}

		@Override
		public void setValueAt(Object value, int rowIndex, int colIndex) {

			// The old value comes from getValueAt, so size cells are compared in display units.
			Object oldValue = getValueAt(rowIndex, colIndex);
			boolean isModified = !ObjectUtils.equals(oldValue, value);
			if (!isModified) {
				return;
			}

			OverviewRow row = summaryRows.get(rowIndex);
			switch (colIndex) {
			case 0:
				row.classifier = (String) value;
				break;
			default:
				// Size columns store the new value as raw bytes, and it must be a Long.
				row.size[colIndex - 1] = (Long) value;// note, the size[] is 1
														// column LEFT-OFFSET
														// after the columns[]
			}

			fireTableCellUpdated(rowIndex, colIndex);
		}

		@Override
		public int getRowCount() {
			return summaryRows.size();
		}

	}


}
