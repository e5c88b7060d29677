/*
 * Concrete dialog that only passes its owner frame and modality on to BaseInterfacesDialog.
 */
package gaia.cu1.maindb.dictionary.client.gui.file.interfaces;

import java.awt.Frame;

public class InterfacesDialog extends BaseInterfacesDialog {
	private static final long serialVersionUID = 1L;

	public InterfacesDialog(Frame parent, boolean modal) {
		super(parent, modal);
	}

} //~ Class
