/*
 * A dialog that hosts the DataPanel given to setPanelContent and reports whether the user
 * accepted. Accept, Cancel, Escape and the window close button all lead to closeWindow.
 * closeWindow refuses an accept while the panel's data is invalid; otherwise it records the
 * outcome and disposes the window. showDialog reads that outcome after setVisible returns, so it
 * waits for the user only when the dialog is modal. setPanelContent must come first, since closing
 * reads the panel.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

/**
 * Select Parameters, with controls for Accept and Cancel
 * 
 */
public class SelectParametersDialog extends BaseSelectParametersDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts false, so a dialog disposed without passing through closeWindow reads as accepted.
	 */
	private boolean isCancelled = false;
	private DataPanel dataPanel;
	
	/**
	 * @wbp.parser.constructor
	 */
	public SelectParametersDialog(Window owner, Dialog.ModalityType modalityType) {
		super(owner, modalityType);
		setTitle("Select Parameters");
		setLocationRelativeTo(owner);
		initUI();
	}
	
	public void setPanelContent(DataPanel dataPanel) {
		this.dataPanel = dataPanel;
		jPanel1.setLayout(new BorderLayout());
		jPanel1.add(dataPanel.getPanelComponent(), BorderLayout.CENTER);
		pack();
	}
	
	private void initUI() {
		
		ActionListener btnListener = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if ("Accept".equals(e.getActionCommand())) {
					closeWindow(true);
					
				} else if ("Cancel".equals(e.getActionCommand())) {
					closeWindow(false);
				}
			}
		};
		btnAccept.addActionListener(btnListener);
		btnCancel.addActionListener(btnListener);
		
		final JComponent contentPane = (JComponent)getContentPane();
		contentPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
		contentPane.getActionMap().put("close", new EscapeAction());
		
		// Closing is left to the listener below so unsaved changes can be confirmed first.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); /*Cancel operation overridden*/
		
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				int answer;
				// With no changes, closing acts as Cancel without asking. Choosing Cancel in the
				// prompt, or closing the prompt, keeps the dialog open.
				if (dataPanel.hasChanges()) {
				     answer = JOptionPane.showConfirmDialog(SelectParametersDialog.this,
		                    "Do you want to keep your changes?",
		                    "Close Window",                  
		                    JOptionPane.YES_NO_CANCEL_OPTION);
				} else {
					answer = JOptionPane.NO_OPTION;
				}

			    switch (answer) {
			    case JOptionPane.YES_OPTION:
			    	closeWindow(true);
			     break;
			    case JOptionPane.NO_OPTION:
			    	closeWindow(false);
			     break;
			    case JOptionPane.CANCEL_OPTION:
			     break;
			    default:
			     break;
			    }

			}
		});
	}
	
	private void closeWindow(boolean keepChanges) {
		// An accept with invalid data returns without disposing, leaving the dialog open and the
		// outcome unchanged.
		if (keepChanges && !dataPanel.isDataValid()) return;
		isCancelled = !keepChanges;
		dispose();
	}
	
	public boolean wasCancelled() {
		return isCancelled;
	}
	
	public boolean showDialog() {
		setVisible(true);
		return !wasCancelled();
	}
	
	class EscapeAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
		@Override
		public void actionPerformed(ActionEvent e) {
			closeWindow(false);
		}
	}
}
