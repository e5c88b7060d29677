package gaia.cu1.mdb.cu1.solutionid.log.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.solutionid.dm.DataQualifier;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Represents the APPLIED_DATA_QUALIFIERS model entity. This entity represents the
 * information in the APPLIED_DATA_QUALIFIERS table specific to daily preprocessing.
 * 
 * Class inherits from GaiaRoot :
 * setSolutionId(long) Inherits the method: public long getSolutionId()
 * 
 */
public interface AppliedDataQualifiers extends GaiaRoot {

    /**
     * Version of the MDB data model reflected by this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Gets solutionId.
     * 
     * @return Returns the ID of the solution creating the summary.
     */
    @Override
    long getSolutionId();

    /**
     * Sets solutionId.
     * 
     * @param solutionId
     *        the ID of the solution creating the summary.
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * Gets appliedTime.
     * 
     * @return Returns the date/time the parameters were applied.
     */
    String getAppliedTime();

    /**
     * Sets appliedTime.
     * 
     * @param appliedTime
     *        the date/time the parameters were applied.
     */
    void setAppliedTime(String appliedTime);

    /**
     * Gets dataQualifier.
     * 
     * @return Returns the data qualifier applied to the data qualifier parameters.
     */
    DataQualifier getDataQualifier();

    /**
     * Sets dataQualifier.
     * 
     * @param dataQualifier
     *        the data qualifier applied to the data qualifier parameters.
     */
    void setDataQualifier(DataQualifier dataQualifier);

    /**
     * Gets qualifierDpc.
     * 
     * @return Returns the data processing centre responsible for applying the
     *         qualifiers.
     */
    Dpc getQualifierDpc();

    /**
     * Sets qualifierDpc.
     * 
     * @param qualifierDpc
     *        the data processing centre responsible for applying the qualifiers.
     */
    void setQualifierDpc(Dpc qualifierDpc);

    /**
     * Get the minimum values for parameters of this class. This is for checking that no
     * parameter is inserted with value lower than its minimum.
     * 
     * @return the map between the param names, and their minimum values.
     */
    @Override
    public abstract Map<String, Double> getParamMinValues();

    /**
     * Get the maximum values for parameters of this class. This is for checking that no
     * parameter is inserted with value higher than its maximum.
     * 
     * @return the map between the param names, and their maximum values.
     */
    @Override
    public abstract Map<String, Double> getParamMaxValues();

    /**
     * This is for checking that no parameter is inserted with value lower than its
     * minimum or higher than its maximum. WARNING: this only makes sense for values of
     * numerical type.
     * 
     * @return the map between the param names, and their values if they are out of range
     *         (empty if no param is out of range).
     */
    @Override
    public abstract Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills the entity parameters with random values.
     * 
     * This method assumes that setter methods are consistent with getter methods (e.g.
     * getX() would expect/return the same type as called by setX(x)).
     * 
     */
    @SuppressWarnings("all")
    @Override
    public abstract void fillWithRandomValues();

}
