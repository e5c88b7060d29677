/*
 * Combo box offering every SizeReportManager.SizeUnits value, with TB selected initially.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import javax.swing.JComboBox;

public class SizeUnitsComboBox extends JComboBox<SizeReportManager.SizeUnits> {

	private static final long serialVersionUID = -5037346325218453662L;

	public SizeUnitsComboBox() {
		super(SizeReportManager.SizeUnits.values());
		setSelectedItem(SizeReportManager.SizeUnits.TB);
	}

}
