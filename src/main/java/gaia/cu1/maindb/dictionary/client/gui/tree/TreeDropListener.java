package gaia.cu1.maindb.dictionary.client.gui.tree;

import java.util.EventListener;

/**
 * Event listener for tree drop actions
 */
public interface TreeDropListener extends EventListener {

	/**
	 * react to a drop action
	 * 
	 * @param dropEvent
	 * @return true if the drop has taken into account.
	 */
	public boolean dropOccured(NodeDropEvent dropEvent);
}
