package gaia.cu1.mdb.cu5.sourceenvironment.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SourceEnvironmentStatisticDt extends GaiaRoot {
    /**
     * Class object of Data Model containing this element
     * @generated
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Get the GaiaSource Identifier. 
     * @generated
     */
    long getSolutionId();

    /**
     * Set the GaiaSource Identifier. 
     * @generated
     */
    void setSolutionId(long solutionId);

    /**
     * Get the Julian Epoch of the creation of the solution. 
     * @generated
     */
    double getCreationDate();

    /**
     * Set the Julian Epoch of the creation of the solution. 
     * @generated
     */
    void setCreationDate(double creationDate);

    /**
     * Get the Gaia TBD scheme Source ID of the original source. 
     * @generated
     */
    long getSourceId();

    /**
     * Set the Gaia TBD scheme Source ID of the original source. 
     * @generated
     */
    void setSourceId(long sourceId);

    /**
     * Get the Number of sources within AIBovvered. 
     * @generated
     */
    float getAmIbovvered();

    /**
     * Set the Number of sources within AIBovvered. 
     * @generated
     */
    void setAmIbovvered(float amIbovvered);

    /**
     * Get the minimum value of all numeric parameters of this DM object.
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     * @generated
     */
    Map<String, Double> getParamMinValues();

    /**
     * Get the maximum value of all numeric parameters of this DM object.
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     * @generated
     */
    Map<String, Double> getParamMaxValues();

    /**
     * Get the out of range value of all numeric parameters of this dm object.
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     * @generated
     */
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     * @generated
     */
    void fillWithRandomValues();
}
