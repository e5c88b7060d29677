package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.ModelListEntry;
import gaia.cu1.maindb.dictionary.client.gui.selectablepopup.SelectablePopupMenu;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.DictUnit;
import gaia.cu1.maindb.dictionary.util.CloneUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * Used when creating the popup menu of the units used in a particular
 * table/field/parameter modifications.
 *
 */
public class UnitManager {

    /**
     * Units are cloned once and the popup is built once, so later changes to the data model's
     * units do not show in the menu. getVoUnit and getLatexUnit read the live unit list.
     */
    private SelectablePopupMenu unitsPopupMenu;
    private DictUnit[] unitsArray;

    // Need a TreeSet to store the unit names' category names
    private Set<String> categories = new TreeSet<>();
    private DataModel dataModel;

    /**
     * We already have units in Data Model
     *
     * @param dataModel
     *            - used for unit information
     */
    public UnitManager(DataModel dataModel) {
        this.dataModel = dataModel;
        // Work on a copy of the units of the data model
        this.unitsArray = CloneUtil.cloneObject(dataModel.getUnitList());

        createCategories();
    }

    // Build the categories once from the unit list
    private void createCategories() {

        // The TreeSet keeps each category once and in natural string order, which is the order of
        // the menus. A null category makes add throw NullPointerException.
        for (DictUnit unit : unitsArray)
            categories.add(unit.getCategory());
    }

    /**
     * The task of this method is to build up the lists of units for all menu
     * items in the popup menu. Units are sorted by the categories. Categories
     * for which there exist no units should be included anyway.
     *
     * @return
     */

    private ListModel<ModelListEntry> buildUnitsListModel() {

        // Create default list model with all the existing CATEGORIES
        DefaultListModel<ModelListEntry> listModel = new DefaultListModel<>();

        for (String cat : categories) {

            // null (a unit of this category has no name) and empty (every unit was filtered out
            // for CU9) both give a placeholder entry, so the category still appears.
            String[] units = getUnitsForCat(cat);

            // If there is no unit for a existing category, then add a dummy
            // unit with name and show category
            if (units == null || units.length == 0) {

                listModel.addElement(buildEmptyCategoryModelListEntry(cat));
                continue;
            }

            // Check if model has units from that category included; add them
            for (String unit : units)
                listModel.addElement(buildUnitModelListEntry(cat, unit));
        }

        return listModel;
    }

    /**
     * Return all units for a given category.
     *
     * @param category
     * @return
     */
    private String[] getUnitsForCat(String category) {

        List<String> result = new ArrayList<>();

        for (DictUnit unit : unitsArray) {

            // A single unit with a null name hides every unit of its category, whatever position
            // it has in the array.
            if (unit.getCategory().equals(category) && unit.getUnitName() == null)
                // If unit is not shown, return null
                return null;

            else if (unit.getCategory().equals(category)
                    // if it is cu9model and unit is available for CU9
                    && (!ReleaseUtil.isCu9Model(dataModel.getRelease()) || unit.getCu9Available()))
                result.add(unit.getUnitName());
        }

        return result.toArray(new String[result.size()]);
    }

    /**
     * Given the category and the unit, build up the menu list entry
     * 
     * @param category
     * @param unit
     * @return
     */
    private ModelListEntry buildUnitModelListEntry(String category, String unit) {
        // Slashes inside the unit are escaped so they are not taken as menu separators
        String val = category + "/" + unit.replace("/", "\\/");
        // The display form CATEGORY[UNIT] is the form removeCategoryFromUnit parses back. Example:
        // category Angle, unit deg/s gives the path Angle/deg\/s and the label Angle[deg/s].
        String unitStr = category + '[' + unit + ']';

        return new ModelListEntry(val, unitStr, unitStr);
    }

    /**
     * Creates the empty model entry
     * 
     * @param categoryName
     *            - the category
     * @return
     */
    private ModelListEntry buildEmptyCategoryModelListEntry(String categoryName) {
        // The "###" entry gives an empty category its own submenu path.
        return new ModelListEntry(categoryName + '/' + "###", "###", "###");
    }

    /**
     * Creates the popupmenu (only once), returns it if already created
     * 
     * @return
     */

    public SelectablePopupMenu getUnitsPopupMenu() {
        if (this.unitsPopupMenu == null) {
            this.unitsPopupMenu = buildUnitsPopupMenu();
        }

        return this.unitsPopupMenu;
    }

    private SelectablePopupMenu buildUnitsPopupMenu() {
        // Create the mode list model, from which the menu will be built.
        ListModel<?> unitsModel = buildUnitsListModel();
        // Build the popup menu from the model.
        SelectablePopupMenu unitsPopupMenu = new SelectablePopupMenu(unitsModel);
        unitsPopupMenu.setUseSeparatorBetweenMenus(true);
        // A single selection for the JList component which is part of the
        // menu.
        unitsPopupMenu.getListSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        return unitsPopupMenu;
    }

    /**
     * A method to retrieve the corresponding VO unit: the unit is given in the
     * form CATEGORY[UNIT] or UNIT. The following steps will be taken: remove
     * the CATEGORY from such unit string and return the content between the
     * square brackets or the unit name if none is enclosed in square brackets.
     *
     * @param unitName
     * @return the equivalent VO unit, an empty string if there is no VO unit
     *         available, or null if unitName is null
     */
    public String getVoUnit(String unitName) {
        if (unitName == null) {
            return null;
        }

        String unit = removeCategoryFromUnit(unitName);

        // Go through the list of units and find the equivalent one
        for (DictUnit dictUnit : this.dataModel.getUnitList()) {
            // Names are trimmed before comparing. The first unit with a non-null VO string wins,
            // and "" means no match.
            if (dictUnit.getUnitName() != null && dictUnit.getUnitName().trim().equals(unit)
                    && dictUnit.getVoUnitStr() != null) {
                return dictUnit.getVoUnitStr();
            }
        }

        return "";
    }

    /**
     * A method to retrieve the corresponding LaTEX unit:
     *
     * The following steps will be taken: remove the CATEGORY from such unit
     * string and convert it to latex string
     *
     * @param unitName
     * @return the equivalent LaTeX unit, the unit itself if there is no LaTeX
     *         unit available, or null if unitName is null
     */
    public String getLatexUnit(String unitName) {
        if (unitName == null) {
            return null;
        }

        String unit = removeCategoryFromUnit(unitName);

        // Go through the list of units and find the equivalent one
        for (DictUnit dictUnit : this.dataModel.getUnitList()) {
            // When no LaTeX string is found, the unit without its category is returned.
            if (dictUnit.getUnitName() != null && dictUnit.getUnitName().trim().equals(unit)
                    && dictUnit.getLatexStr() != null) {
                return dictUnit.getLatexStr();
            }
        }

        return unit;
    }

    /**
     * Given the following expression: CATEGORY[UNIT] or UNIT, we return UNIT.
     *
     * @param paramUnit
     * @return
     */
    private static String removeCategoryFromUnit(String paramUnit) {
        String unit = paramUnit;

        // Skip category string, the content within the square brackets is the
        // actual unit.
        if (paramUnit.contains("[") && paramUnit.contains("]")) {
            // Uses the first '[' and the first ']'. Example: "Length[ km ]" gives "km". The ']'
            // must come after the '[', otherwise substring throws.
            unit = paramUnit.substring(paramUnit.indexOf('[') + 1, paramUnit.indexOf(']'));
        }
        return unit.trim();
    }
}
