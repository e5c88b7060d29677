package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This table stores the atomic properties of each dataset used for the outlier analysis, i.e. 
 * 
 * Supervised weak classification 
 * Supervised outlier classification 
 * Unsupervised outlier classification 
 * 
 * 
 */
public interface OutlierDataset extends GaiaRoot {
    /**
     * This field contains the Java class to be used for data serialisation
     */
Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     *
     * Solution Identifier.
     * @return solutionId value
     */
      long getSolutionId();

    /**
     *
     * Solution Identifier.
     * @param solutionId value to set
     */
      void setSolutionId(final long solutionId);

    /**
     *
     * The type of outlier reported in this data set record
     */
      OutlierType getOutlierType();

    /**
     *
     * The type of outlier reported in this data set record
     */
      void setOutlierType(final OutlierType outlierType);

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
