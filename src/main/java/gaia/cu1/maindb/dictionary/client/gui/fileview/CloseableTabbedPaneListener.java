package gaia.cu1.maindb.dictionary.client.gui.fileview;

import java.util.EventListener;

/**
 * Lets a tab pane's owner veto closing a tab. Extending EventListener allows registration in a
 * Swing listener list.
 */
public interface CloseableTabbedPaneListener extends EventListener {

	/**
	 * Method to be implemented by components or their container to establish
	 * whether closeTab was successful, i.e wether a particular tab frame can be
	 * closed.
	 * 
	 * @param index
	 *            index of the tab to be closed
	 * @return a boolean which takes the value of true if the refered tab can be
	 *         closed, false otherwise.
	 */
	boolean closeTab(int index);

}
