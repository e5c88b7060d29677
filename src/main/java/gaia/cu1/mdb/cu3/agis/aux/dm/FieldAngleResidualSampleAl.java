package gaia.cu1.mdb.cu3.agis.aux.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * 
 * Interface representation of the FieldAngleResidualSampleAl XML element.
 * 
 */
public interface FieldAngleResidualSampleAl extends FieldAngleResidualsSample {

    /**
     * An interface field is implicitly public static final; this one hides the constant of the
     * same name in FieldAngleResidualsSample. The redeclared methods keep the parent's signatures.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * 
     * Returns a mapping with parameters associated to corresponding lower limits.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamMinValues ();

    /**
     * 
     * Returns a mapping with parameters associated to corresponding upper limits.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamMaxValues ();

    /**
     * 
     * Returns a mapping with parameters that are outside their allowable ranges and the corresponding wrong values.
     * 
     * @return the corresponding mapping
     */
    public Map<String, Double> getParamOutOfRangeValues ();

    /**
     * Fills the attributes of the object with random valid values
     * 
     */
    public void fillWithRandomValues ();
}
