package gaia.cu1.mdb.cu3.avu.gsr.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Global parameter differences for one solution. extraParametersDiff and
 * extraParametersDescription are set independently, and the interface does not require them to be
 * non-null or of equal length. Code that reads one by the index of the other has to check both
 * lengths. The parameter maps cover floating-point fields only.
 */
public interface GlobalParameters extends GaiaRoot {

    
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
     * Get the value of ppnGammaDiff
     */
    public double getPpnGammaDiff();
    /**
     * Set the value of ppnGammaDiff
     */
    public void setPpnGammaDiff(double ppnGammaDiff);

    
    /**
     * Get the value of velocityEphemerisCoefficient
     */
    public double getVelocityEphemerisCoefficient();
    /**
     * Set the value of velocityEphemerisCoefficient
     */
    public void setVelocityEphemerisCoefficient(double velocityEphemerisCoefficient);

    
    /**
     * Get the value of extraParametersDiff
     */
    public double[] getExtraParametersDiff();
    /**
     * Set the value of extraParametersDiff
     */
    public void setExtraParametersDiff(double[] extraParametersDiff);

    
    /**
     * Get the value of extraParametersDescription
     */
    public String[] getExtraParametersDescription();
    /**
     * Set the value of extraParametersDescription
     */
    public void setExtraParametersDescription(String[] extraParametersDescription);


    /**
     * Get the minimum values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamMinValues() ;

    /**
     * Get the maximum values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamMaxValues() ;

    /**
     * Get the "out of range" values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamOutOfRangeValues() ;

    /**
     * Fills the object with random values.
     */
    public void fillWithRandomValues() ;

}
