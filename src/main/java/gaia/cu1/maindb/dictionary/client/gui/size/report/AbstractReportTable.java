package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.client.gui.size.report.SizeReportManager.SizeReportType;

import java.awt.Component;
import java.awt.Font;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

/**
 * Abstract class for reports tables. 
 */
public abstract class AbstractReportTable {
  
	/**
	 * TreeMap keeps the tables ordered by name, so every loop over the tables visits them
	 * alphabetically.
	 */
	protected Map<String, JTable> reportTables = new TreeMap<>();
	protected SizeReportManager repMngr;
	protected SizeReportType type;
	
  public AbstractReportTable(SizeReportManager repMngr) {
    this.repMngr = repMngr;
    
    // Subclass overrides run here, before the subclass's own field initialisers. A field set in
    // initListeners must have no initialiser, or it would be reset afterwards. Controls come
    // before tables because table models may read them.
    initListeners();
    init();
  }
  
  /**
   * Returns the tables that will be used.
   */
  public Map<String, JTable> getTables() {
    return reportTables;
  }
  
  /**
   * Inform all tables of a change in data so that tables can be redrawn.
   */
  protected void refreshTables() {
    for (JTable table : reportTables.values()) {
      ((AbstractTableModel) table.getModel()).fireTableDataChanged();
    }
  }
  
  /**
   * Creates simple table with auto resize mode off so that scroll bar appears.
   * Will resize columns preferred sizes based on the width required to display
   * header or content.
   */
  protected JTable createTable(AbstractTableModel tableModel) {
    JTable table = new JTable(tableModel) {
      private static final long serialVersionUID = 7913744898651498994L;

      // Runs on every cell render. Columns only ever grow to fit the widest header or content seen
      // so far, and never shrink.
      @Override
      public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component component = super.prepareRenderer(renderer, row, column);
        // Set preferred width of columns so that column width is enough to show full content (text)
        int rendererWidth = component.getPreferredSize().width;
        TableColumn tableColumn = getColumnModel().getColumn(column);
        // Get header renderer
        TableCellRenderer headerRenderer = tableColumn.getHeaderRenderer();
        if (headerRenderer == null) {
            headerRenderer = getTableHeader().getDefaultRenderer();
        }
        // Get header preferred width i.e. the width required to show the header fully.
        Component headerComp = headerRenderer.getTableCellRendererComponent(this, tableColumn.getHeaderValue(), false,
                false, 0, column);
        int headerWidth = headerComp.getPreferredSize().width;
        // Adds spacing plus 10 px padding. Example: content 80, header 100, spacing 1 gives 111.
        int compHeaderVal = Math.max(rendererWidth + getIntercellSpacing().width+10, headerWidth + getIntercellSpacing().width+10);
        tableColumn.setPreferredWidth(Math.max(compHeaderVal, tableColumn.getPreferredWidth()));
        return component;
    }
    };
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.setSurrendersFocusOnKeystroke(true);
    table.setRowSelectionAllowed(true);
    TableRowSorter<AbstractTableModel> sorter =
        new TableRowSorter<>(tableModel);
    table.setRowSorter(sorter);
    table.setFont(new Font("monospaced", Font.PLAIN, 12));
    // Try to set preferred width of column added by all tables - Class Name
    try {
      // JTable.getColumn throws IllegalArgumentException when no column has this identifier, so
      // the catch below is the normal path for tables without it.
      if (table.getColumn("ClassName") != null)
        table.getColumn("ClassName").setPreferredWidth(300);
    } catch (IllegalArgumentException iae) {
      // Table has no ClassName column
    }
    // JTable looks up renderers through the value's superclasses, so this also covers Long and
    // Double columns that have no renderer of their own.
    table.setDefaultRenderer(Number.class, new ReportCellRenderer());
    return table;
  }
  
  public abstract SizeReportType getType();

  /**
   * Updates the controls displayed above tables after creating tables and when
   * the active panel changes so that controls may be added or removed.
   */
  public abstract void updateControls(JPanel controlPanel);
  
  /**
   * Initialise tables.
   */
  protected abstract void init();

  /**
   * Initialise controls (e.g. size units combo box) along with their listeners.
   */
  protected abstract void initListeners();
  
  /**
   * Cell renderer that right-aligns cells and shows byte counts or values
   * in tooltips.
   */
  class ReportCellRenderer extends DefaultTableCellRenderer {
  
    private static final long serialVersionUID = 1L;
  
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
        int row, int column) {
      JLabel cellComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
          column);
      cellComponent.setHorizontalAlignment(SwingConstants.RIGHT);

      // Long values are byte counts. The tooltip shows the raw figure and a human-readable size.
      if (value != null && value instanceof Long) {
        // Byte/size
        cellComponent.setToolTipText(value + " :: " + SizeCalcUtils.humanReadableByteCount((Long) value, true));
      } else if (value instanceof Double) {
        // Double values
        cellComponent.setToolTipText(((Double) value).toString());
        // Show only 2 d.p.
        cellComponent.setText(String.format("%.2f", (Double) value));
      } else
        cellComponent.setToolTipText("");
      return cellComponent;
    }
  }
}
