/*
 * Wraps the size entry copied from a table row for the clipboard; the constructor rejects null, so
 * getSizeEntry never returns null.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import gaia.cu1.maindb.dictionary.dm.SizeEntry;

public class SizeEntryTableClipboardObject {

	private SizeEntry sizeEntry;

	public SizeEntryTableClipboardObject(SizeEntry sizeEntry) {
		if (sizeEntry == null) {
			throw new IllegalArgumentException(
					"SizeEntry = null cannot be copied to the clipboard.");
		}
		this.sizeEntry = sizeEntry;
	}

	public SizeEntry getSizeEntry() {
		return sizeEntry;
	}
}
