package gaia.cu1.maindb.dictionary.client.gui.size.report;

import javax.swing.JComboBox;

import org.apache.commons.lang.StringUtils;

/**
 * Combo box for list of DPCs to report size for. Has method to check if tables
 * will need to update depending on consumers list.
 */
public class DpcComboBox extends JComboBox<String> {

  private static final long serialVersionUID = 4818964743406130302L;
  private static final String[] dpcSystems = new String[] { "MDB", "DPCE", "DPCC", "DPCG",
      "DPCI", "DPCT", "DPCB" };

  public DpcComboBox() {
    super(dpcSystems);
    setSelectedItem("MDB");
  }

  /**
   * Checks if table needs to be refreshed depending on if selected DPC is
   * included in consumer list. Convenience method allows callers to do this
   * without having to parse the consumer list.
   * @param consumers String representation of consumer list.
   * @return False if the consumer list is blank; otherwise true if MDB is selected
   *         or the selected DPC is included in the consumer list.
   */
  public boolean isValidForSelection(String consumers) {
    String selection = (String) this.getSelectedItem();

    // A blank consumer list gives false even when MDB is selected.
    if (StringUtils.isBlank(consumers))
      return false;

    if (selection.equals("MDB")) {
      return true;
    } else {
      // Strips the prefix so that only the DPC letter is left. Example: "DPCE" becomes "E", and
      // consumers "CE" then gives true.
      String dpc = selection.replaceAll("DPC", "");
      return consumers.contains(dpc);
    }
  }
}
