/*
 * A singleton check that a type expression, including generics and arrays, names only types in a
 * configured set of serializable types. verify(String) breaks the expression into simple names,
 * maps MDB/ and DPC/ entries of the data model to interface names, and requires every name to be
 * in the set. verify(JComponent) warns the user in a dialog when that check fails.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.lang3.StringUtils;

public class JavaSerializationVerifier extends InputVerifier {

	private static JavaSerializationVerifier instance = new JavaSerializationVerifier();
	private Set<String> serializationTypes;
	private DataModel dataModel;

	private JavaSerializationVerifier() {
		serializationTypes = new HashSet<String>();
	}

	/**
	 * Adds to the existing set, so repeated calls accumulate types.
	 */
	public void setTypes(final List<String> types) {
		this.serializationTypes.addAll(types);
	}

	public void setDataModel(final DataModel dataModel) {
		this.dataModel = dataModel;
	}

	public boolean verify(final JComponent input) {
		final String text = ((JTextField) input).getText().trim();
		boolean result = verify(text);
		if (!result) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String msg = GuiUtility.wrapText("The type '" + text + "' is not Java serializable and consequently not allowed, enter a different value.");
					JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(input), msg, "Java Serialization", JOptionPane.WARNING_MESSAGE);
				}
			});
		}
		return true;
	}

	public boolean verify(final String type) {
		// Commas, angle brackets and square brackets all become spaces. For example, "Map<String,
		// Long[]>" gives the tokens Map, String and Long once the empty pieces are skipped.
		String strippedTypes = type.replaceAll(",", " ");
		strippedTypes = strippedTypes.replaceAll("<", " ");
		strippedTypes = strippedTypes.replaceAll(">", " ");
		strippedTypes = strippedTypes.replaceAll("[\\[\\]]", " ");

		final String[] types = strippedTypes.split(" ");
		// An input made only of separators, such as " , ", splits into an empty array and fails.
		// An empty string yields one blank token and passes.
		if (types == null || types.length == 0) {
			return false;
		}
		boolean result = true;
		for (String singletype : types) {
			if (StringUtils.isBlank(singletype)) {
				continue;
			}
			// if the type points to a MDB/DPC class, then get interface name
			// (as this is what this list contains)
			if (dataModel != null) {
				if (singletype.startsWith("MDB/") || singletype.startsWith("DPC/")) {
					FileEntry fe = dataModel.getEntry(singletype);
					// A path with no entry is left as typed, so it must itself be in the set.
					if (null != fe) {
						singletype = GeneratorUtility.getInterfacePackageName(fe) + "." + fe.getLastName();
					}
				}
			}
			result &= serializationTypes.contains(singletype.trim());
		}
		return result;
	}

	public static JavaSerializationVerifier getInstance() {
		return instance;
	}
}
