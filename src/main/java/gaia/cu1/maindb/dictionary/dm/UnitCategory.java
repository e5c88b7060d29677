/*
 * Declares accessors for a unit category: a long id, a category name, a solution id, and two
 * string arrays, one of units and one of unit descriptions, each set whole.
 */
package gaia.cu1.maindb.dictionary.dm;

import gaia.cu1.tools.dm.GaiaRoot;

public interface UnitCategory extends GaiaRoot {
    
    long getId();
    void setId(long id);
    String getCategory();
    void setCategory(final String category);
    String[] getUnits();
    void setUnits(final String[] units);
    String[] getUnitsDescription();
    void setUnitsDescription(final String[] unitsDescription);
    long getSolutionId();
    void setSolutionId(long solutionId);
}
