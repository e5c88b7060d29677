/*
 * Carries a size-entry table selection on the clipboard in two forms at once. The text given to
 * the StringSelection constructor is served for the usual string flavors, and a
 * SizeEntryTableClipboardObject is served under the extra SIZE_ENTRY_FLAVOR. Each override checks
 * the custom flavor first and hands any other flavor to StringSelection.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.entry;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Arrays;

public class SizeEntryTableSelection extends StringSelection {
	
	/**
	 * Representation-class flavor; an equals match on it is what routes a request to
	 * clipboardObject instead of the string.
	 */
	public static final DataFlavor SIZE_ENTRY_FLAVOR = new DataFlavor(SizeEntryTableClipboardObject.class, "SizeEntryTableClipboardObject");
	private SizeEntryTableClipboardObject clipboardObject;
	
	public SizeEntryTableSelection(String stringClipboardObject, SizeEntryTableClipboardObject clipboardObject) {
		super(stringClipboardObject);
		this.clipboardObject = clipboardObject;
	}
	
	@Override
	public DataFlavor[] getTransferDataFlavors() {
		DataFlavor[] flavs = super.getTransferDataFlavors();
        // Copies into an array one slot longer and appends the custom flavor last, so the string
        // flavors keep their order.
        flavs = Arrays.copyOf(flavs, flavs.length + 1);
        flavs[flavs.length - 1] = SIZE_ENTRY_FLAVOR;
        return flavs; 
	}

	@Override
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return SIZE_ENTRY_FLAVOR.equals(flavor) || super.isDataFlavorSupported(flavor);
	}
	
	@Override
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		if (SIZE_ENTRY_FLAVOR.equals(flavor)) {
            return clipboardObject; 
        } else {
            return super.getTransferData(flavor);
        }
	}
	
	

}
