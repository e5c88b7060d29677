/*
 * Adapts a SelectParametersPanel to the DataPanel interface, delegating change detection to it,
 * returning the panel itself as the component, and always reporting its data as valid.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import java.awt.Component;

public class SingleSelectParametersPanel implements DataPanel {

	private static final long serialVersionUID = 1L;

	private SelectParametersPanel panel;

	public SingleSelectParametersPanel(SelectParametersPanel panel) {
		this.panel = panel;
	}

	public boolean hasChanges() {
		return this.panel.hasChanges();
	}

	public Component getPanelComponent() {
		return this.panel;
	}

	public boolean isDataValid() {
		return true;
	}
}
