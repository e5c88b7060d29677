/*
 * Edits deprecation flags for a table and for each of its parameters. init copies the entry's
 * table flag and text into the check box and text field, and puts one row per parameter (flag,
 * name, comment) into a table. In that table only the flag, and the comment of flagged rows, can
 * be edited. A model listener keeps a count of flagged rows in the status label, and a double
 * click on a name toggles that row's flag. setChangesToFile writes the widgets back by matching
 * parameter names: leavePanel targets the entry given to the constructor, and applyChanges targets
 * the entry passed in.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class TableDeprecationPanel extends BaseTableDeprecationPanel
	 implements ValidatingPanel {
   private static final long serialVersionUID = 1L;

   private final FileEntry fileEntry;
   /**
    * These are model column indices; view indices from mouse events are converted before being
    * compared with them.
    */
   private final int colModelIndexDeprecated = 0;
   private final int colModelIndexName = 1;
   private final int colModelIndexDescription = 2;

   public TableDeprecationPanel(FileEntry fileEntry) {
      this.fileEntry = fileEntry;
      init();
   }

   /** initialize the panel */
   private void init() {
      this.chkDeprecateTable.setSelected(fileEntry.getDeprecated());
      // Text is loaded only for an already deprecated table, so text stored on a non-deprecated
      // entry is not shown.
      if (fileEntry.getDeprecated() && fileEntry.getDeprecatedText() != null) {
         this.deprecateTextField.setText(fileEntry.getDeprecatedText());
      }

      // The field starts enabled only for a deprecated table; the action listener added below
      // keeps it in step with the check box.
      this.deprecateTextField.setEnabled(this.chkDeprecateTable
            .isSelected());

      DefaultTableModel model = new DeprecatedModel(new Object[] {
            "", "Parameter", "Deprecation Comment" });
      for (ParameterEntry pEntry : fileEntry.getParameterList()) {
         model.addRow(new Object[] { pEntry.getDeprecated(),
               pEntry.getName(), pEntry.getDeprecatedText() });
      }
      this.tblDeprecatedFields.setModel(model);

      this.tblDeprecatedFields
            .setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
      this.tblDeprecatedFields.setColumnSelectionAllowed(false);

      // adjust size of the deprecation check box column
      int checkBoxColumnWidth = 20
            + new JCheckBox().getPreferredSize().width
            + this.tblDeprecatedFields.getColumnModel()
                  .getColumnMargin();
      // Caps the flag column at the check box width plus 20 pixels plus the column margin, e.g. an
      // 18-pixel box and 1-pixel margin give 39, leaving the rest of the width to the other
      // columns.
      this.tblDeprecatedFields.getColumnModel().getColumn(
            this.colModelIndexDeprecated).setMaxWidth(
            checkBoxColumnWidth);

      // row height fits the check box
      this.tblDeprecatedFields.setRowHeight(new JCheckBox().getPreferredSize().height);

      // Called directly once so the label is right before any edit, since the listener only reacts
      // to later model changes.
      this.updateStatusLabel();
      // The listener is attached to the model installed above; setting a new model on the table
      // would leave the label unlinked.
      this.tblDeprecatedFields.getModel().addTableModelListener(e -> updateStatusLabel());

      this.tblDeprecatedFields.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent e) {
            if (e.getClickCount() == 2) {
               int row = tblDeprecatedFields.rowAtPoint(e.getPoint());
               int col = tblDeprecatedFields.columnAtPoint(e.getPoint());

               if (row == -1 || col == -1) {
                  return;
               }

               // Converted to model indices so the column constants and the setValueAt call
               // address the right cell even if columns are moved.
               col = tblDeprecatedFields.convertColumnIndexToModel(col);
               row = tblDeprecatedFields.convertRowIndexToModel(row);

               if (col == colModelIndexName) {
                  Boolean oldValue = (Boolean) tblDeprecatedFields
                        .getModel().getValueAt(row,
                              colModelIndexDeprecated);
                  // A null flag counts as unset and becomes true; otherwise the flag is inverted.
                  // Writing through the model fires the listener, so the status label updates too.
                  Boolean newValue = (oldValue == null) ? Boolean.TRUE
                        : Boolean.valueOf(!oldValue.booleanValue());
                  tblDeprecatedFields.getModel().setValueAt(newValue,
                        row, colModelIndexDeprecated);
               }
            }
         }
      });

      this.chkDeprecateTable.addActionListener(e -> deprecateTextField.setEnabled(chkDeprecateTable.isSelected()));

      txtHelp.setContentType("text/html");
      txtHelp.setEditable(false);
      txtHelp.setBackground(new Color(245, 245, 181));
      String msg = "<p>Select which fields you want to be marked as deprecated.  "
            + "These will have the <tt>@deprecated</tt> annotation added to the getter and setter methods.</p>"
            + "<p>In addition you can mark the entire table as deprecated, in which case "
            + "<tt>@deprecated</tt> will be added to the " + "interface class and also the "
            + "implementation constructors.</p>";
      txtHelp.setText(GuiUtility.asHtml(msg));
   }

   /** update the status label, which displays the number of selected parameters */
   private void updateStatusLabel() {

      // get the current model, to access the selection status
      TableModel model = tblDeprecatedFields.getModel();

      // count the number of selected parameters
      int c = 0;
      // Only cells equal to Boolean.TRUE are counted, so null and false flags are skipped.
      for (int i = 0; i < model.getRowCount(); i++) {
         if (Boolean.TRUE.equals(model.getValueAt(i,
               this.colModelIndexDeprecated))) {
            c++;
         }
      }

      // build the text string and add to the label
      StringBuilder sb = new StringBuilder();
      sb.append(c);
      sb.append(" parameter");
      // Plural unless exactly one, e.g. "0 parameters", "1 parameter", "2 parameters".
      if (c != 1) {
         sb.append("s");
      }
      sb.append(" selected");

      lblStatus.setText(sb.toString());
   }

   /** check the user can leave this panel */
   public boolean leavePanel() {
      // Stores the edits in the entry this panel was built with and never blocks navigation.
      setChangesToFile(this.fileEntry);
      return true;
   }

   /** {@inheritDoc} */
   public void applyChanges(FileEntry originalFileEntry) {
      this.setChangesToFile(originalFileEntry);
   }

   private void setChangesToFile(FileEntry fileEntryToSet) {

      // update the table deprecation on the file entry
      fileEntryToSet.setDeprecated(this.chkDeprecateTable.isSelected());
      // The text is written only when the table is deprecated; clearing the box keeps whatever
      // text the entry already had.
      if (this.chkDeprecateTable.isSelected()) {
         fileEntryToSet.setDeprecatedText(this.deprecateTextField.getText());
      }

      // update the deprecation for each parameter on the fileEntry
      TableModel model = this.tblDeprecatedFields.getModel();
      String paramName;
      boolean deprecated;
      String deprecatedText;
      for (int i = 0; i < model.getRowCount(); i++) {
         Boolean deprValue = (Boolean) model.getValueAt(i,
               this.colModelIndexDeprecated);
         deprecated = deprValue.booleanValue();
         paramName = (String) model.getValueAt(i,
               this.colModelIndexName);
         deprecatedText = (String) model.getValueAt(i,
               this.colModelIndexDescription);

         // Each row is compared with every parameter, so all entries with that name are updated,
         // and a row matching none changes nothing.
         for (ParameterEntry param : fileEntryToSet.getParameterList()) {
            if (param.getName() != null
                  && param.getName().equals(paramName)) {
               param.setDeprecated(deprecated);
               param.setDeprecatedText(deprecatedText);
            }
         }
      }
   }

   // table model which prevents name from being editable
   class DeprecatedModel extends DefaultTableModel {

      private static final long serialVersionUID = 1L;

      public DeprecatedModel(Object[] columnNames) {
         super(columnNames, 0);
      }

      // returns true if the cell is editable.
      public boolean isCellEditable(int row, int column) {

         // can modify the deprecation checkbox
         if (column == colModelIndexDeprecated) {
            return true;
         }

         // can only modify text if the deprecation box is ticked.
         if (column == colModelIndexDescription) {
            // Comment editability follows the flag in the same row, so the cell locks once the
            // flag is cleared while its text stays in the model.
            Boolean value = (Boolean) super.getValueAt(row,
                  colModelIndexDeprecated);
            if (value.booleanValue()) {
               return true;
            }
         }

         return false;
      }

      public Class<?> getColumnClass(int columnIndex) {
         if (columnIndex == colModelIndexDeprecated) {
            // Reporting Boolean makes JTable render and edit this column as a check box.
            return Boolean.class;
         } else if (columnIndex == colModelIndexDescription) {
            return String.class;
         } else {
            return super.getColumnClass(columnIndex);
         }
      }
   }

}
