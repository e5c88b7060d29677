package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.FontChangeDialog;
import gaia.cu1.maindb.dictionary.client.gui.editors.LatexEditor;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import org.apache.commons.lang3.StringUtils;

/**
 * Enum to manage the User GUI preferences
 */
public enum GuiPreferences {
	/** Singleton instance */
	INSTANCE;

	/** Preference key for Ivoa Frame Entry order */
	private static final String COLORDERIVOAFE_KEY = "ColumnsOrder_IvoaFE";

	/** Preference key for Ivoa Entry Enumeration order */
	private static final String COLORDERIVOAEN_KEY = "ColumnsOrder_IvoaEnum";

	/** Preference key for Frame Entry order */
	private static final String COLORDERFE_KEY = "ColumnsOrder_FE";

	/** Preference key for Enumeration order */
	private static final String COLORDEREN_KEY = "ColumnsOrder_Enum";

	/** Preference key prefix for column width */
	private static final String COLWIDTHPREF_KEY = "ColumnsWidths_";

	/** Preference key to save column order and size */
	private static final String SAVECOLPREFS_KEY = "SaveTableColumn";

	/** Preference key to save user font size */
	private static final String USERFONTSIZE_KEY = "UserFontSize";

	/** Preference key for display latex in pdf */
	private static final String DISPLAYASPDF_KEY = "displayAsPdf";

	/** Save enable/disable flag */
	private boolean saveColumns = false;

	/**
	 * Column order for tables showing IVOA parameters on a non-enumeration entry. Its names are
	 * also the only columns that get a width entry in init.
	 */
	private List<String> orderIvoaFE = new ArrayList<String>();
	// the sequence is important
	private List<String> orderIvoaEnum = new ArrayList<String>();

	private List<String> orderFE = new ArrayList<String>();

	private List<String> orderEnum = new ArrayList<String>();
	private Map<String, Integer> columnWidths = new HashMap<String, Integer>();


	/**
	 * Private constructor
	 */
	GuiPreferences() {
		// Runs once, when the enum constant is created, so preferences are read at first use of
		// INSTANCE.
		init();
	}

	/**
	 * Initialize the data structure
	 */
	private void init() {
		// Any stored value other than "true" (ignoring case) leaves saving disabled, and every
		// list falls back to its defaults.
		saveColumns = Boolean.parseBoolean(MdtFrame.pref.get(SAVECOLPREFS_KEY, "false"));
		List<String> defOrderIvoaFE = new ArrayList<String>();
		defOrderIvoaFE.add("seqNumber");
		defOrderIvoaFE.add("name");
		defOrderIvoaFE.add("description");
		defOrderIvoaFE.add("detailedDescription");
		defOrderIvoaFE.add("symbol");
		defOrderIvoaFE.add("type");
		defOrderIvoaFE.add("multiplicity");
		defOrderIvoaFE.add("units");
		defOrderIvoaFE.add("minValue");
		defOrderIvoaFE.add("maxValue");
		defOrderIvoaFE.add("ucd1p");
		defOrderIvoaFE.add("utype");
		defOrderIvoaFE.add("utypeGroup");
		defOrderIvoaFE.add("defaultValue");
		defOrderIvoaFE.add("consumers");
		orderIvoaFE.clear();
		// A blank saved value counts as "not saved", which is how resetGuiPreferences forces
		// defaults.
		if (saveColumns && StringUtils.isNotBlank(MdtFrame.pref.get(COLORDERIVOAFE_KEY, ""))) {
			orderIvoaFE.addAll(parsePrefs(COLORDERIVOAFE_KEY));
		} else {
			orderIvoaFE.addAll(defOrderIvoaFE);
		}

		// The plain entry defaults are the IVOA defaults minus the four IVOA-only columns, in the
		// same relative order.
		List<String> defOrderFE = new ArrayList<String>();
		defOrderFE.addAll(defOrderIvoaFE);
		defOrderFE.remove("symbol");
		defOrderFE.remove("ucd1p");
		defOrderFE.remove("utype");
		defOrderFE.remove("utypeGroup");
		orderFE.clear();
		if (saveColumns && StringUtils.isNotBlank(MdtFrame.pref.get(COLORDERFE_KEY, ""))) {
			orderFE.addAll(parsePrefs(COLORDERFE_KEY));
		} else {
			orderFE.addAll(defOrderFE);
		}

		List<String> defOrderEnum = new ArrayList<String>();
		defOrderEnum.add("seqNumber");
		defOrderEnum.add("name");
		defOrderEnum.add("description");
		defOrderEnum.add("detailedDescription");
		orderEnum.clear();
		if (saveColumns && StringUtils.isNotBlank(MdtFrame.pref.get(COLORDEREN_KEY, ""))) {
			orderEnum.addAll(parsePrefs(COLORDEREN_KEY));
		} else {
			orderEnum.addAll(defOrderEnum);
		}

		// IVOA enumeration defaults are the plain enumeration defaults plus "symbol" at the end.
		List<String> defOrderIvoaEnum = new ArrayList<String>();
		defOrderIvoaEnum.addAll(defOrderEnum);
		defOrderIvoaEnum.add("symbol");
		orderIvoaEnum.clear();
		if (saveColumns && StringUtils.isNotBlank(MdtFrame.pref.get(COLORDERIVOAEN_KEY, ""))) {
			orderIvoaEnum.addAll(parsePrefs(COLORDERIVOAEN_KEY));
		} else {
			orderIvoaEnum.addAll(defOrderIvoaEnum);
		}

		// A width of -1 means no saved width. A stored value that is not an integer makes parseInt
		// throw here.
		for (String col : orderIvoaFE) {
			if (saveColumns && StringUtils.isNotBlank(MdtFrame.pref.get(getColWidthKey(col), ""))) {
				columnWidths.put(col, Integer.parseInt(MdtFrame.pref.get(getColWidthKey(col), "-1")));
			} else {
				columnWidths.put(col, -1);
			}
		}
	}

	/**
	 * Get the preference key used to save column width
	 *
	 * @param colName
	 * @return
	 */
	private static String getColWidthKey(String colName) {
		return COLWIDTHPREF_KEY + colName;
	}

	/**
	 * Get the preference key used to save column order based on the FileEntry shown
	 *
	 * @param fe
	 * @return
	 */
	private static String getOrderKey(FileEntry fe) {
		// Must map the two flags exactly as getColumnsOrder does, so that setColumnsOrder writes
		// the preference and updates the list for the same table.
		if (fe.canShowIvoaParams() && !fe.getEnumeration()) {
			return COLORDERIVOAFE_KEY;
		} else if (fe.canShowIvoaParams() && fe.getEnumeration()) {
			return COLORDERIVOAEN_KEY;
		} else if (!fe.canShowIvoaParams() && !fe.getEnumeration()) {
			return COLORDERFE_KEY;
		}
		return COLORDEREN_KEY;
	}

	/**
	 * Parse the comma separated preference into a list of column names
	 *
	 * @param key
	 * @return
	 */
	private List<String> parsePrefs(String key) {
		String value = MdtFrame.pref.get(key, "");
		// Splits on commas and trims the surrounding whitespace, e.g. "name , type" gives [name,
		// type]. The result is fixed-size, so callers copy it into their own lists.
		return Arrays.asList(value.split("\\s*,\\s*"));
	}

	/**
	 * Is the user preference to save column widths and order user controlled and enabled for the application
	 *
	 * @return
	 */
	public boolean isSaveColumnsEnabled() {
		return saveColumns;
	}

	/**
	 * Sets the user preference to save column widths and order user controlled and enabled for the application
	 *
	 * @param enabled
	 */
	public void setSaveColumnsEnabled(boolean enabled) {
		saveColumns = enabled;
		MdtFrame.pref.put(SAVECOLPREFS_KEY, Boolean.toString(enabled));
	}

	/**
	 * Returns the live list, not a copy. setColumnsOrder relies on this to refresh the in-memory
	 * order.
	 */
	public List<String> getColumnsOrder(FileEntry fe) {
		if (fe.canShowIvoaParams() && !fe.getEnumeration()) {
			return orderIvoaFE;
		} else if (fe.canShowIvoaParams() && fe.getEnumeration()) {
			return orderIvoaEnum;
		} else if (!fe.canShowIvoaParams() && !fe.getEnumeration()) {
			return orderFE;
		}
		return orderEnum;
	}

	/**
	 * The order string is stored as given and then re-read through parsePrefs, so memory and
	 * preferences stay identical.
	 */
	public void setColumnsOrder(FileEntry fe, String order) {
		String key = getOrderKey(fe);
		MdtFrame.pref.put(key, order);
		List<String> list = getColumnsOrder(fe);
		list.clear();
		list.addAll(parsePrefs(key));
	}

	public int getColumnsWidth(String colName) {
		// Only names that were given a width (init or setColumnsWidth) are present. Any other name
		// unboxes null and throws NullPointerException.
		return columnWidths.get(colName);
	}

	public void setColumnsWidth(String colName, int width) {
		columnWidths.put(colName, width);
		MdtFrame.pref.put(getColWidthKey(colName), Integer.toString(width));
	}

	public void resetGuiPreferences(Component parent) {
		// font size
		MdtFrame.pref.put(USERFONTSIZE_KEY, "12");		
		// display latex as pdf
		MdtFrame.pref.put(DISPLAYASPDF_KEY, "false");
		MdtFrame.pref.put(SAVECOLPREFS_KEY, "false");
		// Empty strings rather than removal; init treats blank as missing and falls back to the
		// defaults.
		MdtFrame.pref.put(COLORDERIVOAFE_KEY, "");
		MdtFrame.pref.put(COLORDERIVOAEN_KEY, "");
		MdtFrame.pref.put(COLORDERFE_KEY, "");
		MdtFrame.pref.put(COLORDEREN_KEY, "");

		// Clears widths for the columns currently in the IVOA entry order before init rebuilds
		// that order.
		for (String name : orderIvoaFE) {
			MdtFrame.pref.put(getColWidthKey(name), "");
		}

		Object[] objs = UIManager.getLookAndFeel().getDefaults().keySet().toArray();
		for (int i = 0; i < objs.length; i++) {
			// Matches any look-and-feel key containing ".font" in any case, e.g. "Label.font".
			if (objs[i].toString().toUpperCase().indexOf(".FONT") != -1) {
				Font font = UIManager.getFont(objs[i]);
				font = font.deriveFont(12f);
				UIManager.put(objs[i], new FontUIResource(font));
			}
		}

		if (parent != null)
			SwingUtilities.updateComponentTreeUI(parent);

		LatexEditor.setDisplayAsPdf(false);
		// Called last so the in-memory lists and widths are rebuilt from the values just written.
		init();

	}

	public static void changeFontSize(Component c) {
		FontChangeDialog fontSizeDialog = new FontChangeDialog(c);
		if (fontSizeDialog.showDialog(c)) {
			int fontSize = 12;
			// Stores the size of the last matching key in iteration order. It stays 12 if no key
			// matches.
			Object[] objs = UIManager.getLookAndFeel().getDefaults().keySet().toArray();
			for (int i = 0; i < objs.length; i++) {
				if (objs[i].toString().toUpperCase().indexOf(".FONT") != -1) {
					Font font = UIManager.getFont(objs[i]);
					fontSize = font.getSize();
				}
			}
			MdtFrame.pref.put(USERFONTSIZE_KEY, String.valueOf(fontSize));
		}
	}

	/**
	 * Restores font size and latex setting
	 */
	public void restoreGuiPreferences() {
		// setting font size
		try {
			int fontSize = Integer.parseInt(MdtFrame.pref.get(USERFONTSIZE_KEY, "12"));
			// Sizes below 12 are raised to 12, e.g. a stored "9" gives 12.
			if (fontSize < 12)
				fontSize = 12;
			Object[] objs = UIManager.getLookAndFeel().getDefaults().keySet().toArray();
			for (int i = 0; i < objs.length; i++) {
				if (objs[i].toString().toUpperCase().indexOf(".FONT") != -1) {
					Font font = UIManager.getFont(objs[i]);
					font = font.deriveFont((float) fontSize);
					UIManager.put(objs[i], new FontUIResource(font));
				}
			}
			// Any stored value other than "true" (ignoring case) gives false.
			Boolean displayAsPdf = Boolean.valueOf(MdtFrame.pref.get(DISPLAYASPDF_KEY, "false"));
			LatexEditor.setDisplayAsPdf(displayAsPdf);
		} catch (Throwable e) {
			// set defaults
			resetGuiPreferences(null);
		}
	}


}
