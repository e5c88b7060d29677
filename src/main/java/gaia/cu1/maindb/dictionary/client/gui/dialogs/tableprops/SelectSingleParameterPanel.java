/*
 * Lets the user pick one parameter from a combo box and optionally add the solution-id parameter
 * through a check box. The selection is a list of maps, each holding a "name" key. The constructor
 * fills the combo with every parameter name except "solutionId". It enables the check box only
 * when a solution-id entry was found, and getSelection and setSelection convert between that list
 * and the widgets.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import gaia.cu1.maindb.dictionary.datamodel.util.ParameterEntryUtility;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;

/** a UI panel used to select a single parameter */
public class SelectSingleParameterPanel extends BaseSelectSingleParameter {

	private static final long serialVersionUID = 1L;
	private final ParameterEntry solIdEntry;

	/** Creates a new instance of SelectSingleParameterPanel */
	public SelectSingleParameterPanel(String message,
			ArrayList<ParameterEntry> params) {

		lblText.setText("<html><body>" + message + "</body></html>");

		solIdEntry = ParameterEntryUtility.getSolutionIdParameter(params);
		chkIncludeSolutionId.setEnabled(solIdEntry != null);

		DefaultComboBoxModel model = new DefaultComboBoxModel();
		for (ParameterEntry pEntry : params) {
			// Skipped by name, case-insensitively, because that parameter is offered only through
			// the check box.
			if ("solutionId".equalsIgnoreCase(pEntry.getName())) {
				continue;
			}
			model.addElement(pEntry.getName());
		}
		cmbParams.setModel(model);
	}

	private boolean isSolutionIdSelected() {
		return chkIncludeSolutionId.isSelected();
	}

	private String getSelectedParameter() {
		return (String) cmbParams.getSelectedItem();
	}

	/**
	 * Always returns a non-null list whose first map holds the combo's current item; the
	 * solution-id map is appended second only when the box is ticked and an entry exists.
	 */
	public ArrayList<HashMap<String, String>> getSelection() {

		ArrayList<HashMap<String, String>> arrayMap = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("name", this.getSelectedParameter());
		arrayMap.add(map);

		if (this.isSolutionIdSelected() && solIdEntry != null) {
			map = new HashMap<String, String>();
			map.put("name", solIdEntry.getName());
			arrayMap.add(map);
		}

		return arrayMap;
	}

	public void setSelection(
			ArrayList<HashMap<String, String>> activePropertyValueList) {
		// Null leaves the widgets as they are; otherwise each name is applied in turn, e.g. [a,
		// solutionId] selects a and ticks the box.
		if (activePropertyValueList == null) {
			return;
		}
		for (HashMap<String, String> pPropertyMap : activePropertyValueList) {
			String val = pPropertyMap.get("name");
			if ("solutionId".equalsIgnoreCase(val)) {
				chkIncludeSolutionId.setSelected(true);
			} else {
				cmbParams.setSelectedItem(val);
			}
		}
	}
}
