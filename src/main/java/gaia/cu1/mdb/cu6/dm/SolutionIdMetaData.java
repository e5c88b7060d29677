package gaia.cu1.mdb.cu6.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * Interface for a data model (DM) SolutionIdMetaData.
 */
public interface SolutionIdMetaData extends gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData {
    
    /**
     * Interface fields are implicitly public, static and final, so this is one constant shared by
     * every implementer. The implementation class declares its own field with the same value, so
     * either name resolves to the same class. The four overrides below only narrow the
     * documentation; their contract is the parent interface's.
     */
    static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * This method will return the lower allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * above a certain values.
     *
     * The resulting map will only contain items which
     * have a minimum value.
     *
     * The getter (getParamMinValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamMinValues();
    
    /**
     * This method will return the upper allowed value
     * for each integer/float/double parameter.
     * It can be used to test whether a value is
     * below a certain values.
     *
     * The resulting map will only contain items which
     * have a maximum value.
     *
     * The getter (getParamMaxValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamMaxValues();
    
    /**
     * This method will return an out of range value
     * for each integer/float/double parameter.
     * It can be used to test if a value is
     * outside the allowed range.
     *
     * The resulting map will only contain items which
     * have a value outside the allowed range.
     *
     * The getter (getParamOutOfRangeValues()) also applies
     * to any subtypes, besides the values of this DM.
     *
     *
     * @Returns Map<String,Double>
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues();
    
    /**
     * This method will fill all the DM parameters
     * with random values within the allowed value range.
     */
    @Override
    public void fillWithRandomValues();
    
    
        
}
