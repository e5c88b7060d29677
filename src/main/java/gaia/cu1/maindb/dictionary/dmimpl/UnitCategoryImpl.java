package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.UnitCategory;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

/**
 * Holds one unit category with its unit names and their descriptions in two separate arrays.
 * Nothing here checks that the arrays have the same length, so pairing them by index is up to the
 * caller.
 */
public class UnitCategoryImpl extends GaiaRootImpl implements UnitCategory, Serializable {

    public static final String dmVersion = "21.0.0"; // Data Model Version Number of this class.
    public static final long serialVersionUID = 1L;

    /**
     * Both ids are 0 until their setters are called.
     */
    private long id;
    private long solutionId;
    private String category;
    private String[] units;
    private String[] unitsDescription;

    /**
     * Returns the ID of the object.
     *
     * @return the id
     */
    @Override
    public long getId() {
        return id;
    }

    /**
     * Sets the unique identifier of the object.
     *
     * @param id the unique identifier
     */
    @Override
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the category.
     *
     * @return the category
     */
    @Override
    public String getCategory() {
        return category;
    }

    /**
     * Sets the category.
     *
     * @param category the category
     */
    @Override
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the list of Units with the category category.
     *
     * @return the list of Units with category category
     */
    @Override
    public String[] getUnits() {
        // Returns the stored array itself, so changes made through it alter this object.
        return units;
    }

    /**
     * Sets the list of Units with the category category.
     *
     * @param units the units
     */
    @Override
    public void setUnits(String[] units) {
        // Keeps the caller's array rather than a copy, and accepts null.
        this.units = units;
    }

    /**
     * Returns the UnitsDescription description for this Category.
     *
     * @return the UnitsDescription
     */
    @Override
    public String[] getUnitsDescription() {
        return unitsDescription;
    }

    /**
     * Sets the list of UnitsDescription description for the category.
     *
     * @param unitsDescription the unitsDescription to set
     */
    @Override
    public void setUnitsDescription(String[] unitsDescription) {
        // Set independently of setUnits, with no check against its length.
        this.unitsDescription = unitsDescription;
    }

    /**
     * Returns the solution ID of this category.
     *
     * @return the solution ID
     */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Sets the solution ID of this category.
     *
     * @param solutionId the solution ID
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

}
