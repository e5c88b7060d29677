package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * An index is a mapping or a function that maps the members of one set onto the
 * members of another set.
 * 
 */
public interface Index extends GaiaRoot {
    /**
     * This field contains the Java class to be used for data serialisation
     */
Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     *
     * The index description.
     */
      String getDescription();

    /**
     *
     * The index description.
     */
      void setDescription(final String description);

    /**
     *
     * The actual index value.
     */
      double getValue();

    /**
     *
     * The actual index value.
     */
      void setValue(final double value);

    /**
     *
     * The index sigma.
     */
      double getSigma();

    /**
     *
     * The index sigma.
     */
      void setSigma(final double sigma);

    /**
     * This method returns a Map that gives for each numerical attribute 
     * of this class minimum expected values.
     * In most of the cases, these values will be MIN_VALUE.
     * For attribute ranges which are limited the minimum limit value will be used.
     * In some cases, dynamic expected minimum values must be calculated. Specific 
     * implementations provide these values.
     * @return a Map with expected minimum values. Map keys are attribute names. 
     * Map values are minimum value determined for a given attribute.
     *          
     */
    public Map<String,Double> getParamMinValues();

    /**
     * This method returns a Map that gives for each numerical attribute 
     * of this class maximum expected values.
     * In most of the cases, these values will be MAX_VALUE.
     * For attribute ranges which are limited the maximum limit value will be used.
     * In some cases, dynamic expected maximum values must be calculated. Specific 
     * implementations provide these values.
     * @return a Map with expected maximum values. Map keys are attribute names. 
     * Map values are maximum value determined for a given attribute.
     */
    public Map<String,Double> getParamMaxValues();

    /**
     * This method returns a Map that gives for each numerical attribute 
     * of this class values that are considered out of range. 
     * In most of the cases, these values will be NaN or -MAX_VALUE.
     * For attribute ranges which are limited out of range values de facto maximum
     * value should be calculated.
     * In some cases, other out of range values could be used to represent 
     * out of range values that should be replaced prior to other operations. 
     * Specific implementations provide these values.
     * @return a Map with out of range values. Map keys are attribute names. 
     * Map values are values determined as being out of range for a given attribute.
     */
    public Map<String,Double> getParamOutOfRangeValues();
    
    /**
	 * This method fills the current ParamObject instance with random values.
	 * 
	 * Note that this function differs from the GaiaRoot.randomInstance static
	 * method which creates a new instance of a given class and fills it with
	 * random values.
	 * 
	 * Note all implementations of ParamObject have this operation.
	 */
    public void fillWithRandomValues();

}
