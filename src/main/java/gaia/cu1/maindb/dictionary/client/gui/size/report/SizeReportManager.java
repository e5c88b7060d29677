/*
 * Builds a dialog that shows size reports as tabs, one tab per table of the chosen report type,
 * and can export those tables to an Excel file. The constructor sorts the file entries, wires the
 * buttons, the Escape key and the filter field, then creates the raw-data and overview reports so
 * the overview ends up shown. Each report type's table is stored in reportMap on first selection
 * and reused afterwards. selectedReport names the report whose tabs are shown and whose tables the
 * filter and export act on. Each report table is given this window, and refresh redraws the tabs
 * of the selected report from its current tables.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JFileChooserMemory;
import gaia.cu1.maindb.dictionary.client.gui.size.BaseSizeReportTable;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeManager;
import gaia.cu1.maindb.dictionary.client.gui.size.components.ComponentBorder;
import gaia.cu1.maindb.dictionary.client.gui.size.table.JTable2Excel;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.PatternSyntaxException;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.RowFilter;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableRowSorter;

/**
 * Window showing the size reports, one tab per table of the selected report type
 */
public class SizeReportManager extends BaseSizeReportTable {

	/**
	 * SizeReportType: set of available report types for the Excel export
	 */
	public enum SizeReportType {
		/**
		 * Each constant has its own radio button and its own AbstractReportTable subclass in
		 * buildReport.
		 */
		OVERVIEW, DPCVOLUMES, TRANSFERS, OBJCOUNTS, RAWDATA
	}
	
	private static final long serialVersionUID = 1L;

	private SizeManager manager;
	/**
	 * Copy of the given set, kept sorted by entry name in ascending order.
	 */
	private List<FileEntry> fileEntries;
	
	/**
	 * Units for convertBytesToUnit, in rising order; each step is a factor of 1000.
	 */
	public static enum SizeUnits {
		bytes,KB,MB,GB,TB,PB;
	}
	
	/**
	 * Holds at most one table per report type; the first one stored for a type is kept.
	 */
	private Map<SizeReportType, AbstractReportTable> reportMap = new HashMap<>();
	/**
	 * Report whose tabs are on screen; the button listeners use it to skip re-creating the report
	 * that is already shown.
	 */
	private SizeReportType selectedReport;

	public SizeReportManager(Frame parent, Set<FileEntry> fileEntries, SizeManager manager) {
		setTitle("Size Report - Excel");
		this.fileEntries = new ArrayList<FileEntry>(fileEntries);
		// Entries are ordered by name here so every report that reads getFileEntries sees the same
		// order.
		Collections.sort(this.fileEntries, (e1,e2)-> e1.getName().compareTo(e2.getName()));
		this.manager = manager;

		init();

		// Binds Escape, while this window has focus, to an action that disposes the window, just
		// like the close button.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
	    getRootPane().getActionMap().put("close", new AbstractAction("close") {
			private static final long serialVersionUID = 6968383475701807861L;
			@Override
	        public void actionPerformed(ActionEvent e) {
	           dispose();
	        }
	    });

	    createButtonListeners();
		controlPanel.setBorder(BorderFactory.createTitledBorder("Report options"));
		controlPanel.setLayout(new FlowLayout());
	    
	    ButtonGroup group = new ButtonGroup();
	    group.add(overviewButton);
	    group.add(dpcVolumesButton);
	    group.add(transfersButton);
	    group.add(objCountsButton);
	    group.add(rawDataButton);

	    // The overview button starts selected to match the last createReport call below, which
	    // leaves the overview on screen.
	    group.setSelected(overviewButton.getModel(), true);

	    // Each call clears the tabs, so only the overview's tabs remain visible afterwards, while
	    // both reports stay stored in reportMap.
	    createReport(SizeReportType.RAWDATA);
	    createReport(SizeReportType.OVERVIEW);

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setLocationRelativeTo(parent);
		setVisible(true);
		pack();
	}

	private void init() {
		segmentReportPanel.removeAll();
		
		closeButton.setIcon(GuiIcons.delIcon);
		closeButton.addActionListener(e -> dispose());

		exportButton.setIcon(GuiIcons.excelIcon);
		exportButton.addActionListener(e -> export());
		
		filterLabel.setIcon(GuiIcons.filterIcon);
		
		ComponentBorder.installBroomToTextField(filterTextField);

		// Each insert or removal in the filter field re-filters the selected report, so the rows
		// narrow while the user types.
		filterTextField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				filterTables(filterTextField.getText());
			}

			public void removeUpdate(DocumentEvent e) {
				filterTables(filterTextField.getText());
			}

			// Attribute changes do not alter the text, so there is nothing to re-filter.
			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	/**
	 * Builds the report table for the given report type
	 */
	private AbstractReportTable buildReport(SizeReportType type) {
		AbstractReportTable reportTable = null;
		// A type with no case leaves the result null.
		switch (type) {
		case OVERVIEW:
			reportTable = new OverviewReportTable(this);
			break;
		case DPCVOLUMES:
			reportTable = new DpcVolumesReportTable(this);
			break;
		case TRANSFERS:
			reportTable = new TransfersReportTable(this);
			break;
		case OBJCOUNTS:
			reportTable = new ObjCountsReportTable(this);
			break;				
		case RAWDATA:
			reportTable = new RawDataReportTable(this);
			break;		
		default:
			break;
		}
		return reportTable;
	}

	/**
	 * Selects a report type and shows its tables as tabs
	 */
	private void createReport(SizeReportType type) {
		selectedReport = type;
		segmentReportPanel.removeAll();
		// putIfAbsent keeps a table already stored for this type, so switching back to a report
		// shows the same table object with its state.
		reportMap.putIfAbsent(type, buildReport(type));
		AbstractReportTable reportTable = reportMap.get(type);

		// Tab titles are the keys of the report's table map, and tabs follow that map's iteration
		// order.
		for(String s : reportTable.getTables().keySet()){
			JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setViewportView(reportTable.getTables().get(s));
			segmentReportPanel.addTab(s, scrollPane);
		}
		// The report fills the shared control panel with its own options after its tabs are in
		// place.
		reportTable.updateControls(controlPanel);
	}

	/**
	 * Refresh report based on user input, recalculations...
	 */
	public void refreshReport(SizeReportType type) {
		// The type must already be in reportMap, which createReport guarantees. Unlike
		// createReport, this neither changes selectedReport nor touches the control panel.
		segmentReportPanel.removeAll();
		AbstractReportTable reportTable = reportMap.get(type);
		for(String s : reportTable.getTables().keySet()){
			JScrollPane scrollPane = new JScrollPane();
			scrollPane.setViewportView(reportTable.getTables().get(s));
			segmentReportPanel.addTab(s, scrollPane);
		}
	}
	
	/**
	 * Listeners for the report type buttons
	 */
	private void createButtonListeners() {
		// Every listener ignores a click on the report already shown, so its tabs are not rebuilt
		// for nothing.
		overviewButton.addActionListener(e -> {
			if (selectedReport != SizeReportType.OVERVIEW)
				createReport(SizeReportType.OVERVIEW);
		});
		dpcVolumesButton.addActionListener(e -> {
			if (selectedReport != SizeReportType.DPCVOLUMES)
				createReport(SizeReportType.DPCVOLUMES);
		});
		transfersButton.addActionListener(e -> {
			if (selectedReport != SizeReportType.TRANSFERS)
				createReport(SizeReportType.TRANSFERS);
		});
		objCountsButton.addActionListener(e -> {
			if (selectedReport != SizeReportType.OBJCOUNTS)
				createReport(SizeReportType.OBJCOUNTS);
		});
		rawDataButton.addActionListener(e -> {
			if (selectedReport != SizeReportType.RAWDATA)
				createReport(SizeReportType.RAWDATA);
		});
	}
	
	/**
	 * Filter all tables of the selected report
	 */
	@SuppressWarnings("unchecked")
	private void filterTables(String text) {
		// Only the tables of the selected report are filtered; tables of other reports keep
		// whatever filter they had.
		for(JTable table : reportMap.get(selectedReport).getTables().values()){
			if (table.getModel() instanceof AbstractTableModel) {
				RowFilter<AbstractTableModel, Object> rf = null;
						
				try {
					// Matches the text as a regular expression against column 0 only. Each table's
					// row sorter is assumed to be a TableRowSorter.
					rf = RowFilter.regexFilter(text, 0);
					TableRowSorter<AbstractTableModel> sorter = (TableRowSorter<AbstractTableModel>) table.getRowSorter();
					sorter.setRowFilter(rf);
				} catch (PatternSyntaxException e) {
				}

			}
		}
	}

	/**
	 * File name for the Size Report Excel export
	 */
	private String getExportFileName() {
		String name = "";
		// An MDB release gives "MDB_SizeReport.xls". Otherwise the release sub-path is used with
		// every slash removed, so a sub-path "x/y/" gives "xy_SizeReport.xls".
		if(ReleaseUtil.isMdbRelease(manager.getDataModel().getRelease()))
			name += "MDB";
		else
			name += manager.getDataModel().getRelease().getSubPath().replaceAll("/", "");
		return name +"_SizeReport.xls";
	}

	private void export() {
		String fileName = getExportFileName();
		JFileChooserMemory fc = new JFileChooserMemory(fileName);
		fc.setDialogTitle("Save " + fileName + " file");
		fc.setSelectedFile(new File(fileName));
		int option = fc.showSaveDialog(this);
		// Cancelling or closing the chooser writes nothing.
		if (option != JFileChooser.APPROVE_OPTION)
			return;
		File file = fc.getSelectedFile();
		try {
			// Exports every table of the selected report only. Any failure is shown in a dialog
			// instead of being thrown to the caller.
			JTable2Excel.sizeReportToExcel(reportMap.get(selectedReport).getTables(), file);
		} catch (Exception e) {
			ExceptionDialog.showExceptionDialog(this, "Error exporting table to excel", e);
		}
	}
	
	/**
	 * Refresh report based on user input, recalculations...
	 */
	public void refresh() {
		refreshReport(selectedReport);
	}
	
	/**
	 * @return the fileEntries
	 */
	public List<FileEntry> getFileEntries() {
		return fileEntries;
	}
	
	/**
	 * Access to the parent
	 * @return the size manager
	 */
	public SizeManager getManager() {
		return manager;
	}
	
	/**
	 * @return the reportMap
	 */
	public Map<SizeReportType, AbstractReportTable> getReportMap() {
		return reportMap;
	}

	/**
	 * @return the segmentReportPanel
	 */
	public JTabbedPane getSegmentReportPanel() {
		return segmentReportPanel;
	}

	/**
	 * @return the controlPanel
	 */
	public JPanel getControlPanel() {
		return controlPanel;
	}
	
	/**
	 * Converts a byte count to the given unit (powers of 1000)
	 */
	public static Number convertBytesToUnit(Long bytes, SizeUnits units) {
		// A null count yields the Integer 0, not a Long or a Double.
		if(bytes == null)
			return 0;
		
		// The bytes unit returns the Long unchanged, and every other unit returns a Double using
		// decimal powers. For example, 2,500,000 bytes in MB is 2,500,000 / 1000² = 2.5.
		switch(units) {
		case bytes :
			return bytes;
		case KB :
			return ((double)bytes) / Math.pow(1000, 1);
		case MB :
			return ((double)bytes) / Math.pow(1000, 2);
		case GB :
			return ((double)bytes) / Math.pow(1000, 3);
		case TB :
			return ((double)bytes) / Math.pow(1000, 4);
		case PB :
			return ((double)bytes) / Math.pow(1000, 5);
		default : return bytes;
		}
	}
	
}
