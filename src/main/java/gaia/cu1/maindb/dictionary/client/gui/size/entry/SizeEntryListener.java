/*
 * Callback with a single no-argument notification that a size entry changed.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

public interface SizeEntryListener {
	public void sizeEntryChanged();
}
