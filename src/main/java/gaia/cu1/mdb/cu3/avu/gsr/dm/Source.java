package gaia.cu1.mdb.cu3.avu.gsr.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;

import java.util.Map;

/**
 * Astrometric source extended with per-solution data. nParamSolved and astroDiff are set
 * separately, and the interface does not require astroDiff to hold nParamSolved entries or to be
 * non-null. Readers indexing one by the other need to check the array length first.
 */
public interface Source extends AstrometricSource {

    
    /** Reference to data model version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Get the value of solutionId
     */
    public long getSolutionId();
    /**
     * Set the value of solutionId
     */
    public void setSolutionId(long solutionId);

    
    /**
     * Get the value of nParamSolved
     */
    public int getNParamSolved();
    /**
     * Set the value of nParamSolved
     */
    public void setNParamSolved(int nParamSolved);

    
    /**
     * Get the value of astroDiff
     * @return
     */
    public double[] getAstroDiff();
    
    /**
     * Set the value of astroDiff
     * @param astroDiff
     */
    public void setAstroDiff(double[] astroDiff);

    /**
     * Get the minimum values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamMinValues();

    /**
     * Get the maximum values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * Get the "out of range" values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills the object with random values.
     */
    public void fillWithRandomValues();

}
