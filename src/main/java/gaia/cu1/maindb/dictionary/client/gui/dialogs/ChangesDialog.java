package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.table.HandlesTableUpdates;
import gaia.cu1.maindb.dictionary.client.gui.table.TableSorter;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Dialog to input comments when checking in the files.
 */
public class ChangesDialog implements DocumentListener, HandlesTableUpdates {

  private JLabel jLabel1;
  private JLabel jLabel2;
  private JScrollPane jScrollPane1;
  private JScrollPane jScrollPane2;
  private JTextArea textArea;
  private JTextField issuesArea;
  private JTable jTable;
  private static final String COMMIT_ACTION = "commit";
  /** This String specifies the error message when the issues are not valid */
  public static final String NO_MDBJIRA_ISSUES = "MDB changes for this data model require an associated JIRA issue(s) starting with the specified prefixes ('%s').";
  /** This String specifies the error message when the comment is not valid */
  public static final String NO_SUBMIT_COMMENTS = "A comment is required for all MDB changes.";
  /** This String specifies the error message when neither comment nor issue */
  public static final String NO_JIRA_AND_COMMENTS = "A comment and JIRA issue is required for all MDB changes.";
  /** This String specifies the title of error window when neither comment nor issue */
  public static final String NO_JIRA_AND_COMMENTS_TITLE = "Comment and JIRA Required";
  private JPanel dialogPanel;

  private enum Mode {
    INSERT, COMPLETION
  };

  /**
   * Starts in INSERT mode, so Enter inserts a newline until the mode changes.
   */
  private Mode mode = Mode.INSERT;

  /**
   * Constructs the dialog displaying the modified list of files
   */
  public ChangesDialog(ArrayList<FileEntry> modifiedEntries, ArrayList<FileEntry> deletedEntries) {
    initComponents(modifiedEntries, deletedEntries);
    textArea.getDocument().addDocumentListener(this);

    InputMap im = textArea.getInputMap();
    ActionMap am = textArea.getActionMap();

    // Enter is rebound to CommitAction, replacing the text area's default Enter handling.
    im.put(KeyStroke.getKeyStroke("ENTER"), COMMIT_ACTION);
    am.put(COMMIT_ACTION, new CommitAction());
  }

  private void initComponents(ArrayList<FileEntry> modifiedEntries, ArrayList<FileEntry> deletedEntries) {
    jLabel1 = new JLabel("Comments");
    jLabel2 = new JLabel("Issues");

    FileEntry[] modifiedArr = new FileEntry[modifiedEntries.size()];
    modifiedEntries.toArray(modifiedArr);

    FileEntry[] deletedArr = new FileEntry[deletedEntries.size()];
    deletedEntries.toArray(deletedArr);

    MyTableModel model = new MyTableModel(modifiedArr, deletedArr);
    // The table shows the sorter, so jTable.getModel() returns the sorted view rather than
    // MyTableModel itself.
    TableSorter sorter = new TableSorter(this, model);
    jTable = new JTable(sorter);
    sorter.addMouseListenerToHeaderInTable(jTable);

    jTable.setPreferredScrollableViewportSize(new Dimension(500, 70));

    textArea = new JTextArea();
    textArea.setColumns(20);
    textArea.setLineWrap(true);
    textArea.setRows(5);
    textArea.setWrapStyleWord(true);
    textArea.setName("changes");

    issuesArea = new JTextField();
    issuesArea.setColumns(20);
    issuesArea.setToolTipText("Separate the issuses by comma");
    issuesArea.setName("issues");

    jScrollPane1 = new JScrollPane(textArea);
    jScrollPane2 = new JScrollPane(jTable);

    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.add(jLabel1);
    panel.add(jScrollPane1);
    panel.add(new JSeparator(SwingConstants.HORIZONTAL));
    panel.add(jLabel2);
    panel.add(new JScrollPane(issuesArea));
    panel.add(new JSeparator(SwingConstants.HORIZONTAL));
    panel.add(jScrollPane2);

    dialogPanel = panel;
  }

  /**
   * Shows a message dialog, asking the user for a comment
   * 
   * @param parentComponent the frame to display the dialog on
   * @param jiraIssuePrefix if the changes affect mdb, then the issues should have this Prefix
   * @return true if the user confirmed the dialog with OK, false otherwise
   */
  public boolean displayDialog(Component parentComponent, String jiraIssuePrefix) {
    int status;

    boolean exitLoop = false;
    // The same panel is shown again each round, so text already typed is kept. The loop ends on
    // any non-OK status or once the input passes validation.
    do {
      status = GuiUtility.showResizeableMessage(
          parentComponent,
          dialogPanel,
          "Comments related with this model change",
          JOptionPane.OK_CANCEL_OPTION,
          JOptionPane.INFORMATION_MESSAGE,
          ResourceFactory.getMdbIcon(),
          null,
          null);

      exitLoop = true;

      // if the user pressed OK then check that all the
      // necessary information has been provided
      // check if a dm related to MDB has been modified
      if (status == JOptionPane.OK_OPTION) {
        TableModel model = jTable.getModel();
        boolean isMdb = false;
        for (int i = 0; i < model.getRowCount(); i++) {
          // Checks column 0 (the file name) of the sorter's rows. One name starting with "MDB" is
          // enough to require a comment and issues.
          if (StringUtils.startsWith((String) model.getValueAt(i, 0), "MDB")) {
            isMdb = true;
          }
        }
        // missing comment or missing/invalid issues
        if (isMdb
            && (StringUtils.isBlank(getComments())
                || (StringUtils.isBlank(getIssues()) && !StringUtils.isBlank(jiraIssuePrefix)) || !checkMdbJiraIssues(
                getIssues(),
                jiraIssuePrefix))) {
          String message = "";
          // Checked in this order: both fields blank gives the combined message, then an invalid
          // issue list gives the prefix message, and anything else is reported as a missing
          // comment.
          if (StringUtils.isBlank(getComments()) && StringUtils.isBlank(getIssues())) {
            message = NO_JIRA_AND_COMMENTS;
          } else if (!checkMdbJiraIssues(getIssues(), jiraIssuePrefix)) {
            message = String.format(NO_MDBJIRA_ISSUES, jiraIssuePrefix);
          } else {
            message = NO_SUBMIT_COMMENTS;
          }
          // getIssues has locked the field during validation, so it is unlocked here to let the
          // user correct the issues on the next round.
          issuesArea.setEditable(true);
          JOptionPane.showMessageDialog(parentComponent, message, NO_JIRA_AND_COMMENTS_TITLE, JOptionPane.WARNING_MESSAGE);
          exitLoop = false;
        }
      }
    } while (!exitLoop);

    // True only when the last dialog shown was confirmed with OK and validation passed, or no MDB
    // file was listed.
    return (status == JOptionPane.OK_OPTION);
  }

  /**
   * Implement DocumentListener; does nothing.
   */
  public void changedUpdate(DocumentEvent ev) {
  }

  /**
   * Implement DocumentListener; does nothing.
   */
  public void removeUpdate(DocumentEvent ev) {
  }

  /**
   * Implement DocumentListener; does nothing.
   */
  public void insertUpdate(DocumentEvent ev) {
  }

  /**
   * Check that every given issue starts with one of the comma separated prefixes.
   * 
   * @return true if no prefix is set or all issues are valid, false otherwise
   */
  private boolean checkMdbJiraIssues(String issues, String jiraIssuePrefix) {
    if ((jiraIssuePrefix == null) || StringUtils.isBlank(jiraIssuePrefix)) {
      return true;
    }

    if (StringUtils.isBlank(issues)) {
      return false;
    }

    // Leading commas and blanks are stripped first, because split would otherwise yield an empty
    // first token that fails every non-blank prefix. Trailing separators are already dropped by
    // split. Example: " ,ABC-1, DEF-2" gives ["ABC-1", "DEF-2"].
    String[] values = issues.replaceAll("^[,\\s]+", "").split("[,\\s]+");
    // Prefixes are comma separated with optional blanks around each comma. Example: "ABC-, DEF-"
    // gives ["ABC-", "DEF-"].
    String[] prefixes = jiraIssuePrefix.split("\\s*,\\s*");
    // Every issue must match at least one prefix. A single unmatched issue rejects the whole
    // input.
    for (String issue : values) {
      boolean issueValid = false;
      for (String prefix : prefixes) {
        if (issue.startsWith(prefix)) {
          issueValid = true;
          break;
        }
      }
      if (!issueValid) {
        return false;
      }
    }
    return true;
  }

  private class CommitAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    public void actionPerformed(ActionEvent ev) {
      // In COMPLETION mode, Enter adds a space after the selection, moves the caret past it and
      // returns to INSERT mode. Otherwise it replaces the selection with a newline.
      if (mode == Mode.COMPLETION) {
        int pos = textArea.getSelectionEnd();
        textArea.insert(" ", pos);
        textArea.setCaretPosition(pos + 1);
        mode = Mode.INSERT;
      } else {
        textArea.replaceSelection("\n");
      }
    }
  }

  class MyTableModel extends AbstractTableModel {
    private static final long serialVersionUID = 1L;
    private String[] columnNames = {"File Name", "Status"};
    private Object[][] data = {{"", ""}};

    public MyTableModel(FileEntry[] modifiedEntries, FileEntry[] deletedEntries) {
      // fill data array
      // size of data array is the size of both modifiedEntries and
      // deletedEntries
      data = new Object[modifiedEntries.length + deletedEntries.length][2];
      int i = 0;
      // Modified entries fill the first rows and deleted entries follow from offset i. Example: 2
      // modified and 1 deleted give rows 0 and 1 modified and row 2 deleted.
      for (; i < modifiedEntries.length; ++i) {
        data[i][0] = modifiedEntries[i].getName();
        data[i][1] = modifiedEntries[i].getStatus();
      }
      for (int j = 0; j < deletedEntries.length; ++j) {
        data[i + j][0] = deletedEntries[j].getName();
        data[i + j][1] = deletedEntries[j].getStatus();
      }
    }

    public int getColumnCount() {
      return columnNames.length;
    }

    public int getRowCount() {
      return data.length;
    }

    public String getColumnName(int col) {
      return columnNames[col];
    }

    public Object getValueAt(int row, int col) {
      return data[row][col];
    }

    public Class<?> getColumnClass(int c) {
      // The column class is taken from the value in row 0 of that column.
      return getValueAt(0, c).getClass();
    }
  }

  /**
   * Returns the comments from the dialog
   * 
   * @return returns a String, the comments
   */
  public String getComments() {
    return textArea.getText();
  }

  /**
   * Returns the issues from the dialog
   * 
   * @return returns a String, the issues
   */
  public String getIssues() {
    // Reading the issues locks the field. Callers that want further edits must set it editable
    // again, as displayDialog does before its warning.
    issuesArea.setEditable(false);
    return issuesArea.getText();
  }

  @Override
  public void updateCellEditors() {

  }
}
