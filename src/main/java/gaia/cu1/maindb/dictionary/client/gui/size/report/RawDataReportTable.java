/*
 * Builds one table per segment and transfer frequency listing the file entries that apply to it,
 * with their size formulas, resolved row counts and object sizes, and any reason a size could not
 * be worked out. Each RawDataTableModel filters the manager's file entries by frequency, makes a
 * row for each, and fills it only when the entry has size records for that segment; init drops
 * tables with no filled rows. Cells are read and written by reflection through the SizeReportRow
 * getter or setter named after the column, and a renderer colours each row by fill and calculation
 * status. The table keys are the segment names that the overview report looks up.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.size.SizeFormulaResolver;
import gaia.cu1.maindb.dictionary.size.SizeUncalculableException;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.lang.ObjectUtils;

public class RawDataReportTable extends AbstractReportTable {


	/**
	 * init runs right after the parent constructor, so the tables exist as soon as the object
	 * does.
	 */
	public RawDataReportTable(SizeReportManager measuressManager) {
		super(measuressManager);
		init();
	}

	@Override
	protected void init() {
		// Each segment except -2 yields up to two tables, one daily and one DRC, each kept only if
		// it has at least one filled row.
		for (int segmentId : SizeCalcUtils.segmentIds) {

			if (segmentId == -2)// skip the -2 segmentID, which is ASSIGNED
				continue;

			// DAILY
			RawDataTableModel modelDaily = new RawDataTableModel(repMngr.getFileEntries(), segmentId, SizeCalcUtils.TransferFrequency.DAILY);
			if(!modelDaily.isEmpty()) {
				JTable tableDaily = createTable(modelDaily);
				// Keyed by the segment daily or DRC name, the same names OverviewReportTable uses
				// as column titles.
				reportTables.put(SizeCalcUtils.segmentDailyNames(segmentId), tableDaily);
			}

			// DRC
			RawDataTableModel modelDrc = new RawDataTableModel(repMngr.getFileEntries(), segmentId, SizeCalcUtils.TransferFrequency.DRC);
			if(!modelDrc.isEmpty()) {
				JTable tableDrc = createTable(modelDrc);
				reportTables.put(SizeCalcUtils.segmentDRCNames(segmentId), tableDrc);
			}

		}
		
	}

	@Override
	protected void initListeners() {}

	@Override
	public SizeReportManager.SizeReportType getType() {
		return SizeReportManager.SizeReportType.RAWDATA;
	}

	/**
	 * Adds the status renderer to the parent's table for Object, Long and Double; String columns
	 * fall back to the Object renderer because JTable looks renderers up by superclass.
	 */
	private JTable createTable(RawDataTableModel tableModel) {
		JTable table = super.createTable(tableModel);
		table.setDefaultRenderer(Object.class, new SizeStatusRenderer());
		table.setDefaultRenderer(Long.class , new SizeStatusRenderer());
		table.setDefaultRenderer(Double.class , new SizeStatusRenderer());
		return table;
	}

	class SizeStatusRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 6703872492730589499L;

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			JLabel cellComponent = (JLabel) super
					.getTableCellRendererComponent(table, value, isSelected,
							hasFocus, row, column);

			RawDataTableModel model = (RawDataTableModel) table.getModel();
			SizeReportRow rowItem = model.getRowAt(table
					.convertRowIndexToModel(row));

			// Unfilled rows, whose entry lacks size records or is not in this segment, are grey
			// with the reason as tooltip; this is checked first, so calcOk is ignored for them.
			if (!rowItem.isFilled()) {
				cellComponent.setBackground(Color.lightGray);
				cellComponent.setToolTipText(rowItem.getErrorMessage());
				return cellComponent;
			}

			// Filled rows where a formula failed are light red, with the collected messages as
			// tooltip.
			if (!rowItem.isCalcOk()) {
				cellComponent.setBackground(new Color(253, 153, 153));
				cellComponent.setToolTipText(rowItem.getErrorMessage());
				return cellComponent;
			}

			// Reached only for filled, correctly calculated rows; background and tooltip are reset
			// because the renderer is reused for every cell and would otherwise keep a previous
			// row's status.
			if (rowItem.isFilled() && rowItem.isCalcOk()) {
				cellComponent.setToolTipText("");
				cellComponent.setBackground(Color.WHITE);
			}

			return cellComponent;
		}
	}


	public class RawDataTableModel extends AbstractTableModel {
		private static final long serialVersionUID = -3109349605671772970L;
		/**
		 * Each name must match a getter and setter on SizeReportRow, "get" or "set" plus the name,
		 * since getValueAt and setValueAt find them by reflection; the order must line up with
		 * columnClasses.
		 */
		private String[] columnNames = { "ClassName", "Category", "Size",
				"TotalBytes", "TotalRows", "ObjectSize", "Consumers",
				"RowsFormula", "ObjectSizeFormula", "RandomObjectSize",
				"UserObjectSize", "UserComment" };

		private Class<?>[] columnClasses = new Class<?>[] { String.class, String.class,
				String.class, Long.class, Long.class, Double.class, String.class,
				String.class, String.class, Long.class, Double.class, String.class };

		private ArrayList<SizeReportRow> rows = new ArrayList<SizeReportRow>();

		public RawDataTableModel(Collection<FileEntry> list, int segmentId, SizeCalcUtils.TransferFrequency freq) {

			for (FileEntry entry : list) {

				// Entries with frequency BOTH appear in both the daily and the DRC table; others
				// only in the table of their own frequency.
				if (!(SizeCalcUtils.getTransferFrequency(entry) == SizeCalcUtils.TransferFrequency.BOTH || 
							SizeCalcUtils.getTransferFrequency(entry) == freq)) {
					continue;
				}

				// Every entry passing the frequency filter gets a row, starting unfilled so the
				// early exits below leave it grey with a message.
				SizeReportRow row = new SizeReportRow(	// ClassName
						GeneratorUtility.getInterfaceQualifiedClassName(entry));
				row.setFilled(false);
				rows.add(row);

				if ((entry.getSizeEntry() == null)
						|| ((entry.getSizeEntry().getSizeEntryRecords() == null) || 
								entry.getSizeEntry().getSizeEntryRecords().isEmpty())) {
					row.setErrorMessage("FileEntry has no size information");
					continue;
				}

				// binarySearch needs the ids in ascending order, so the array from
				// getApplicableSegmentIdsFromSizeInfo must be sorted for this membership test to
				// hold.
				int[] entryMDBSegmentIds = FileEntryUtility.getApplicableSegmentIdsFromSizeInfo(entry);
				boolean isFileEntryInSegment = Arrays.binarySearch(entryMDBSegmentIds, segmentId) >= 0;

				if (!isFileEntryInSegment) {		
					row.setErrorMessage("Not produced in this MDB:" + 
							SizeCalcUtils.getSegmentNameFromId(segmentId) + " :: MDB FirstEntry: " + entry.getFirstMdbVersionEntry());
					continue;
				}

				/*
				 * populate row data
				 */
				row.setFilled(true);
				
				// Entries without records for this segment fall back to the -2 records for their
				// formulas and user object size, while the resolved row count and object size
				// below still use the real segment id.
				int sId = entry.getSizeEntry().hasSizeInfoForSegment(segmentId) ? segmentId : -2;
				
				row.setCategory(entry.getCategory());								// Category
				row.setProducerSystems(entry.getProducerSystems());					// Producer Systems
				row.setRowsFormula(FileEntryUtility.getNumRecordsFormula(entry, sId));				// RowsFormula
				row.setObjectSizeFormula(FileEntryUtility.getObjSizeFormula(entry, sId));			// ObjectSizeFormula
				row.setUserObjectSize(FileEntryUtility.getUserObjSizeValue(entry, sId).doubleValue()); // User ObjectSize
				row.setRandomObjectSize(entry.getSizeEntry().getRandomObjectSize());// RandomObjectSize
				row.setUserComment(entry.getSizeEntry().getUserComment());			// UserComment
				// calcOk starts true and each failed resolution below sets it false and appends
				// its message, so both errors can be reported together.
				row.setCalcOk(true);
				row.setConsumers(entry.getTargetDpcsMnemonic());						// Consuming DPCs
				row.setInterfaces(entry.getAssociatedInterfaces());					// Contained Interfaces

				// compute remaining fields
				try {
					row.setTotalRows(SizeFormulaResolver.resolveNumRecords(entry,
									repMngr.getManager().getFileEntriesReplacer(), segmentId).longValue());

				} catch (SizeUncalculableException e) {
					row.addErrorMessage("Error computing num records: " + e.getMessage() + "/n");
					row.setCalcOk(false);
				}

				try {
					row.setObjectSize(SizeFormulaResolver.resolveObjectSize(entry,
									repMngr.getManager().getFileEntriesReplacer(), segmentId).doubleValue());
				} catch (SizeUncalculableException e) {
					row.addErrorMessage("Error computing object size: " + e.getMessage() + "/n");
					row.setCalcOk(false);
				}

			}
		}

		@Override
		public int getRowCount() {
			return rows.size();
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
		
		public SizeReportRow getRowAt(int row) {
			return rows.get(row);
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			// Finds the public method named "get" plus the column name, e.g. TotalBytes calls
			// getTotalBytes, and returns its result; if the call throws, a dialog is shown and the
			// search goes on, and null is returned when nothing matches.
			SizeReportRow row = rows.get(rowIndex);
			String colName = getColumnName(columnIndex);
			for (Method method : row.getClass().getMethods()) {
				if (method.getName().equals("get" + colName)) {
					try {
						return method.invoke(row);
					} catch (IllegalArgumentException | IllegalAccessException
							| InvocationTargetException e) {
						ExceptionDialog.showExceptionDialog(repMngr.getManager().getParentFrame(),
								"Unexpected swing error.", e);
					}
				}
			}

			return null;
		}

		@Override
		public void setValueAt(Object value, int rowIndex, int colIndex) {
			
			SizeReportRow row = rows.get(rowIndex);
			
			// Returns early when the value is unchanged, so no setter runs and no event fires.
			Object oldValue = getValueAt(rowIndex, colIndex);
			boolean isModified = !ObjectUtils.equals(oldValue, value);
			if (!isModified) {
				return;
			}

			String colName = getColumnName(colIndex);
			// Same lookup as getValueAt with the "set" prefix; the value must suit the setter's
			// parameter type or invoke throws and the dialog is shown.
			for (Method method : row.getClass().getMethods()) {
				if (method.getName().equals("set" + colName)) {
					try {
						method.invoke(row, value);
					} catch (IllegalArgumentException | IllegalAccessException
							| InvocationTargetException e) {
						ExceptionDialog.showExceptionDialog(repMngr.getManager().getParentFrame(), 
								"Unexpected swing error.", e);
					}
				}
			}
			
			fireTableRowsUpdated(rowIndex, rowIndex);
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			// Every column except Size and TotalBytes can be edited.
			return (columnNames[col].equals("Size") || columnNames[col]
					.equals("TotalBytes")) ? false : true;
		}
		
		/**
		 * Placeholder rows holding only an error do not count, so a model with only unfilled rows
		 * is empty and init leaves its table out.
		 */
		public boolean isEmpty() {
			for(SizeReportRow row : rows) {
				if(row.isFilled()) {
					return false;
				}
			}
			return true;
		}
	}


	/**
	 * The raw data report has no controls, so the panel is only cleared of another report's
	 * controls.
	 */
	@Override
	public void updateControls(JPanel controlPanel) {
		controlPanel.removeAll();		
	}

}
