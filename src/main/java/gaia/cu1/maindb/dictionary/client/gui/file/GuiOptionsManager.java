/*
 * Builds the option data that editors use from one DataModel: grouped type menus in two scopes,
 * auto-complete dictionaries of qualified class names, a DPC menu, UCD and utype list models, and
 * a sorted list of parameter names. The constructor fills everything once, in a fixed order, and
 * also loads the shared instances of JavaReservedWordsVerifier and JavaSerializationVerifier
 * returned by getInstance(). The verifier's type list is copied from the dictionaries, so
 * generateTypes must run before generateJavaSerializeVerifier. updateTypes repeats only those two
 * steps, so DPCs, parameter names, UCDs and utypes keep their values from construction.
 */
package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield.AutoCompleteDictionary;
import gaia.cu1.maindb.dictionary.client.gui.autocomplete.textfield.DefaultDictionary;
import gaia.cu1.maindb.dictionary.client.gui.editors.JavaReservedWordsVerifier;
import gaia.cu1.maindb.dictionary.client.gui.editors.JavaSerializationVerifier;
import gaia.cu1.maindb.dictionary.client.gui.editors.PopupListOptionsSupplier;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.ModelListEntry;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.SelectablePopupMenu;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.Dpc;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.JavaCollections;
import gaia.cu1.maindb.dictionary.dm.JavaSerType;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.Ucd1pWord;
import gaia.cu1.maindb.dictionary.dm.Utype;
import gaia.cu1.maindb.dictionary.dm.UtypeGroup;
import gaia.cu1.maindb.dictionary.generators.code.JavaCodeUtility;
import gaia.cu1.maindb.dictionary.util.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.InputVerifier;
import javax.swing.ListModel;
import javax.swing.event.ListDataListener;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * The GuiOptionsManager takes information from the current used DataModel to fill several popup list menues such as units-menu and the common popup-menues
 * (for files, types, dpcs, ucds and utypes) etc.
 * </p>
 *
 */
public class GuiOptionsManager {

    private static final Logger logger = LoggerFactory.getLogger(GuiOptionsManager.class);

    /**
	 * Type of users defined Java-Serialization-Types
	 */
    public static final String USER_TYPE = "User Type";
    /**
	 * Type of java primitives.
	 */
    public static final String PRIMITIVE_TYPE = "Primitive";
    /**
	 * Type of java boxed types
	 */
    public static final String BOXED_TYPE = "Boxed Types";
    /**
	 * Type for gaia internal types, i.e. the files of the model.
	 */
    public static final String GAIAROOT_TYPE = "GaiaRoot";
    /**
	 * Type for Java Serialization types defined in the model.
	 */
    public static final String JAVA_TYPE = "JavaSer";

    /**
     * Maps a group label to the entries of that menu, ordered by ReverseAlphabeticComparator. With
     * the four keys put by generateTypes, iteration gives "Primitive", "JavaSer", "GaiaRoot",
     * "Boxed Types". Both maps are replaced by new instances on every generateTypes call.
     */
    private TreeMap<String, String[]> mdbTypes;
    private TreeMap<String, String[]> dpcTypes;
    /**
     * Maps a DPC name to its CU list. Because TreeMap.put replaces the value, a name that occurs
     * twice keeps the CU list of its last occurrence.
     */
    private TreeMap<String, String[]> dpcs;
    private ListModel<ModelListEntry> ucds;
    private ListModel<ModelListEntry> utypes;

    /**
	 * Type defining the different common list menus
	 */
    public enum PopupOptionsTypes {
        /**
		 * Dpcs
		 */
        Dpcs,
        /**
		 * Types of files that are either MDB or based on a Java Serialization definition
		 */
        MdbTypes,
        /**
		 * All types of files
		 */
        DpcTypes
    }

    /**
     * Negates String.compareTo, so keys sort in descending natural order. For example, "Primitive"
     * comes before "JavaSer" because 'P' is greater than 'J'.
     */
    static class ReverseAlphabeticComparator implements Comparator<String> {

        /* (non-Javadoc)
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
        public int compare(String o1, String o2) {
            return -o1.compareTo(o2);
        }
    }

    /**
     * Holds unique, non-blank parameter names sorted in natural order. The supplier returns this
     * list object itself, so a change made through one caller is seen by every other caller.
     */
    private ArrayList<String> paramNames = null;
    private Supplier<ArrayList<String>> paramNamesSupplier;

    /**
     * Created once and only cleared and refilled after that, so a dictionary returned by
     * createAutoCompleteDictionary stays current after updateTypes.
     */
    private DefaultDictionary mdbTypesDictionary;
    private DefaultDictionary dpcTypesDictionary;
    private final DataModel dataModel;
    private final UnitManager unitManager;

    /**
	 * Instantiates a new options- and list-manager
	 *
	 * @param dataModel
	 */
    public GuiOptionsManager(DataModel dataModel) {
        this.dataModel = dataModel;
        long start = System.currentTimeMillis();

        // Both dictionaries must exist before generateTypes clears and fills them, and before
        // generateJavaSerializeVerifier copies them.
        dpcTypesDictionary = new DefaultDictionary();
        mdbTypesDictionary = new DefaultDictionary();

        // The order matters: generateTypes fills the dictionaries that
        // generateJavaSerializeVerifier reads. The remaining builders read only the data model.
        init();
        initParamList();
        generateTypes();
        generateUcds();
        generateUtypes();
        JavaReservedWordsVerifier.getInstance().setWords(dataModel.getJavaReservedWords());
        generateJavaSerializeVerifier();

        this.unitManager = new UnitManager(dataModel);

        // Logs the elapsed milliseconds for the whole construction.
        logger.debug("Init types: " + (System.currentTimeMillis() - start));
    }

    /**
     * Builds one list from the primitive names, every entry of both dictionaries, and each boxed
     * name in both its "java.lang." prefixed and its short form, then hands the list to the shared
     * verifier. Collections and Java serialization types are in both dictionaries, so they appear
     * twice in the list.
     */
    private void generateJavaSerializeVerifier() {
        List<String> types = new ArrayList<String>();
        for (String type : JavaCodeUtility.primitiveTypes) {
            types.add(type);
        }
        types.addAll(dpcTypesDictionary);
        types.addAll(mdbTypesDictionary);
        for (String bT : JavaCodeUtility.boxedTypes) {
            types.add("java.lang." + bT);
            types.add(bT);
        }
        JavaSerializationVerifier.getInstance().setTypes(types);
        JavaSerializationVerifier.getInstance().setDataModel(dataModel);
    }

    private void init() {
        Dpc[] dpclist = dataModel.getDpcList();
        dpcs = new TreeMap<String, String[]>();
        // Builds the DPC menu from the data model's DPC list. A repeated DPC name keeps the last
        // entry.
        for (int i = 0; i < dpclist.length; i++) {
            dpcs.put(dpclist[i].getName(), dpclist[i].getCuList());
        }
    }

    /**
	 * Returns the unit manager linked to this.
	 *
	 * @return UnitManager
	 */
    public UnitManager getUnitManager() {
        return unitManager;
    }

    /**
	 * init the list of known parameternames
	 */
    private void initParamList() {
        paramNames = new ArrayList<String>();

        Map<String, ParameterEntry> paramMap = new HashMap<String, ParameterEntry>();

        for (FileEntry f : dataModel.allFiles()) {
            for (ParameterEntry p : f.getParameterList()) {
                // Skips names that are null or contain only whitespace.
                if (p.getName() != null && !p.getName().trim().equals("")) {
                    // Keeps only the first occurrence of each name, so a parameter that appears in
                    // several files is listed once.
                    if (!paramNames.contains(p.getName())) {
                        paramMap.put(p.getName(), p);
                        paramNames.add(p.getName());
                    }
                }
            }
        }
        // The sort is case-sensitive, so "Zeta" comes before "alpha".
        Collections.sort(paramNames);
    }

    /**
	 * Returns a supplier for a specific of the common list menus
	 *
	 * @param type
	 * @return PopupListOptionsSupplier
	 */
    public PopupListOptionsSupplier createPopupOptionsSupplier(final PopupOptionsTypes type) {
        // The anonymous supplier reads the field each time getOptions is called, so after
        // updateTypes it returns the newly built maps. A null type makes the switch throw
        // NullPointerException.
        return new PopupListOptionsSupplier() {

            public Map<String, String[]> getOptions() {
                switch(type) {
                    case Dpcs:
                        return dpcs;
                    case DpcTypes:
                        return dpcTypes;
                    case MdbTypes:
                        return mdbTypes;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        };
    }

    /**
	 * Return an auto-complete dictionary for a popup list menu type
	 *
	 * @param mdbtypes
	 *            popup list menu type
	 * @return AutoCompleteDictionary
	 */
    public AutoCompleteDictionary createAutoCompleteDictionary(PopupOptionsTypes mdbtypes) {
        // Only the two type scopes have dictionaries; passing Dpcs throws
        // IllegalArgumentException.
        switch(mdbtypes) {
            case DpcTypes:
                return dpcTypesDictionary;
            case MdbTypes:
                return mdbTypesDictionary;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
	 * Returns a supplier for the parameter name list.
	 *
	 * @return Supplier with parameter names list
	 */
    public Supplier<ArrayList<String>> getParameterNamesSupplier() {
        // Created on the first call and cached, so every call returns the same supplier.
        if (paramNamesSupplier == null) {
            paramNamesSupplier = new Supplier<ArrayList<String>>() {

                /* (non-Javadoc)
				 * @see gaia.cu1.maindb.dictionary.util.Supplier#getObject()
				 */
                public ArrayList<String> getObject() {
                    return paramNames;
                }
            };
        }
        return paramNamesSupplier;
    }

    private void generateTypes() {
        mdbTypes = new TreeMap<String, String[]>(new ReverseAlphabeticComparator());
        dpcTypes = new TreeMap<String, String[]>(new ReverseAlphabeticComparator());

        // Both maps hold the same primitive array instance, and also the same boxed array
        // instance.
        mdbTypes.put(PRIMITIVE_TYPE, JavaCodeUtility.primitiveTypes);
        dpcTypes.put(PRIMITIVE_TYPE, JavaCodeUtility.primitiveTypes);

        mdbTypes.put(BOXED_TYPE, JavaCodeUtility.boxedTypes);
        dpcTypes.put(BOXED_TYPE, JavaCodeUtility.boxedTypes);

        ArrayList<String> lm = new ArrayList<String>();
        ArrayList<String> ld = new ArrayList<String>();
        // Clearing first stops entries removed from the model from surviving a call to
        // updateTypes.
        dpcTypesDictionary.clear();
        mdbTypesDictionary.clear();

        for (JavaCollections coll : dataModel.getJavaCollections()) {
            dpcTypesDictionary.addEntry(coll.getName());
            mdbTypesDictionary.addEntry(coll.getName());
        }

        for (JavaSerType javaType : dataModel.getJavaSerTypes()) {
            // Converts slash-separated names to dotted form, so "a/b/C" becomes "a.b.C". The
            // JavaSer menu built below keeps the unconverted names.
            dpcTypesDictionary.addEntry(javaType.getName().replaceAll("/", "."));
            mdbTypesDictionary.addEntry(javaType.getName().replaceAll("/", "."));
        }

        for (FileEntry e : dataModel.allFiles()) {
            String qualifiedInterfaceName = GeneratorUtility.getInterfaceQualifiedClassName(e);
            String qualifiedImplementationName = GeneratorUtility.getImplementationQualifiedClassName(e);
            // MDB files go into both scopes, and other files go only into the DPC scope. For
            // example, with MDB file A and non-MDB file B, the GaiaRoot menu is [A] for MDB types
            // and [A, B] for DPC types, and each file adds both its interface and its
            // implementation class name to the dictionaries.
            if (e.isMdbFile()) {
                lm.add(e.getName());
                mdbTypesDictionary.addEntry(qualifiedInterfaceName);
                mdbTypesDictionary.addEntry(qualifiedImplementationName);
            }
            ld.add(e.getName());
            dpcTypesDictionary.addEntry(qualifiedInterfaceName);
            dpcTypesDictionary.addEntry(qualifiedImplementationName);
        }

        String[] mdbList = new String[lm.size()];
        lm.toArray(mdbList);
        String[] dpcList = new String[ld.size()];
        ld.toArray(dpcList);

        mdbTypes.put(GAIAROOT_TYPE, mdbList);
        dpcTypes.put(GAIAROOT_TYPE, dpcList);

        JavaSerType[] javaSer = dataModel.getJavaSerTypes();
        String[] javaSerNames = new String[javaSer.length];
        for (int i = 0; i < javaSer.length; i++) {
            javaSerNames[i] = javaSer[i].getName();
        }

        // This literal equals JAVA_TYPE.
        mdbTypes.put("JavaSer", javaSerNames);
        dpcTypes.put("JavaSer", javaSerNames);
    }

    /**
	 * Returns the list of all known UCDs
	 *
	 * @return ListModel with ucds
	 */
    public ListModel<ModelListEntry> getUcdListModel() {
        return ucds;
    }

    /**
	 * Returns the list of all known systems in this data model
	 *
	 * @return System[] all known systems
	 */
    public gaia.cu1.maindb.dictionary.dm.System[] getSystems() {
        return dataModel.getSystems();
    }

    private void generateUcds() {
        Ucd1pWord[] words = dataModel.getStartupData().getUcd1pWords();
        final ArrayList<ModelListEntry> modelList = new ArrayList<ModelListEntry>(words.length);
        for (Ucd1pWord word : words) {
            // Each UCD word is passed as all three ModelListEntry arguments.
            modelList.add(new ModelListEntry(word.getWord(), word.getWord(), word.getWord()));
        }
        // This list model captures a fixed snapshot and never changes, so it ignores listener
        // registration.
        ucds = new ListModel<ModelListEntry>() {

            public void removeListDataListener(ListDataListener l) {
            }

            public void addListDataListener(ListDataListener l) {
            }

            public int getSize() {
                return modelList.size();
            }

            public ModelListEntry getElementAt(int index) {
                return modelList.get(index);
            }
        };
    }

    private void generateUtypes() {
        Utype[] utypes = dataModel.getStartupData().getUtypes();
        UtypeGroup[] utypeGroups = dataModel.getStartupData().getUtypeGroups();
        Map<String, String> grpTxtMap = new HashMap<String, String>();
        for (UtypeGroup grp : utypeGroups) {
            grpTxtMap.put(grp.getName(), grp.getText());
        }

        final ArrayList<ModelListEntry> modelList = new ArrayList<ModelListEntry>(utypes.length);
        for (Utype utype : utypes) {
            // Uses the text when it is not blank and otherwise the name. The group label uses the
            // group's text when it is not blank, and otherwise the group id, which also covers a
            // group missing from grpTxtMap. For example, utype "u1" with blank text in group "g"
            // with text "Group G" becomes path "Group G/u1", text "u1", value "u1".
            String text = StringUtils.isBlank(utype.getText()) ? utype.getName() : utype.getText();
            String grpTxt = StringUtils.isBlank(grpTxtMap.get(utype.getGroup())) ? utype.getGroup() : grpTxtMap.get(utype.getGroup());
            modelList.add(new ModelListEntry(grpTxt + "/" + text, text, utype.getName()));
        }
        this.utypes = new ListModel<ModelListEntry>() {

            public void removeListDataListener(ListDataListener l) {
            }

            public void addListDataListener(ListDataListener l) {
            }

            public int getSize() {
                return modelList.size();
            }

            public ModelListEntry getElementAt(int index) {
                return modelList.get(index);
            }
        };
    }

    /**
	 * Returns utypes list model
	 *
	 * @return ListModel<ModelListEntry>
	 */
    public ListModel<ModelListEntry> getUtypes() {
        return utypes;
    }

    /**
	 * Returns the utype group name from an utype list menu entry
	 *
	 * @param utypeMenuPath
	 *            String
	 * @return String utype group name
	 */
    public String extractUtypeGroup(String utypeMenuPath) {
        // Reverses the path built in generateUtypes: it takes the segment before the first "/" and
        // matches it against each group's name or text. "Group G/u1" returns "g", and the first
        // group in array order that matches wins.
        UtypeGroup[] utypegroups = dataModel.getStartupData().getUtypeGroups();
        String[] items = utypeMenuPath.split("/");
        // split removes trailing empty strings, so an input such as "/" produces an empty array
        // and the method returns null, as it also does when no group matches.
        if (items != null && items.length > 0) {
            String utypeGroup = items[0];
            for (UtypeGroup grp : utypegroups) {
                if (utypeGroup.equals(grp.getName()) || utypeGroup.equals(grp.getText())) {
                    return grp.getName();
                }
            }
        }
        return null;
    }

    /**
	 * Updates the lists of common list menues
	 */
    public void updateTypes() {
        // Rebuilds the type maps and dictionaries, then refreshes the verifier list. These two
        // steps must stay in this order.
        generateTypes();
        generateJavaSerializeVerifier();
    }

    /**
	 * Returns java reserved word input verifier
	 *
	 * @return InputVerifier
	 */
    public InputVerifier getJavaReservedWordsInputVerfier() {
        return JavaReservedWordsVerifier.getInstance();
    }

    /**
	 * Returns units popup menu
	 *
	 * @return SelectablePopupMenu
	 */
    public SelectablePopupMenu getUnitsPopupMenu() {
        return unitManager.getUnitsPopupMenu();
    }
}
