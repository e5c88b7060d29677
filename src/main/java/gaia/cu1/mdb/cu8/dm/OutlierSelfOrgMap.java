package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This table stores the information about the outlier Self-Organizing Maps (SOM): SOMs are 
 * used to classify the outliers. A given number of SOMs (NSOM) is created for each pass of 
 * the deblending loop and for each one the neurons and all the parameters about the map 
 * (e.g. quality factor) are stored in a data structure that is used as DM for this 
 * bulk relation table. 
 * 
 * This table has 1 row for each bulk instance of the type OutlierSelfOrgMap 
 * (in 1 dimension cubic array) which is linked to it. 
 * 
 * see_also: 
 * 
 * OutlierCluster 
 * 
 */
public interface OutlierSelfOrgMap extends GaiaRoot {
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
     * Unique identifier for each SOM.
     */
      long getSomId();

    /**
     *
     * Unique identifier for each SOM.
     */
      void setSomId(final long somId);

    /**
     *
     * Neurons belonging to the SOM. They are structured as a matrix NxM with fixed number of rows and columns.
     */
      OutlierCluster[][] getNeurons();

    /**
     *
     * Neurons belonging to the SOM. They are structured as a matrix NxM with fixed number of rows and columns.
     */
      void setNeurons(final OutlierCluster[][] neurons);

    /**
     *
     * Quality factor for the SOM. This is intended to be computed as the ratio between the total error and the total energy of the SOM of a given neuron. The closer to 0, the better the classification.
     */
      double getQuality();

    /**
     *
     * Quality factor for the SOM. This is intended to be computed as the ratio between the total error and the total energy of the SOM of a given neuron. The closer to 0, the better the classification.
     */
      void setQuality(final double quality);

    /**
     *
     * The type of outlier (weight classification, outlier or unclustered) that are assigned to the neurons for the neurons
     */
      OutlierType getOutlierType();

    /**
     *
     * The type of outlier (weight classification, outlier or unclustered) that are assigned to the neurons for the neurons
     */
      void setOutlierType(final OutlierType outlierType);

    /**
     *
     * Free comments
     */
      String getComment();

    /**
     *
     * Free comments
     */
      void setComment(final String comment);

    /**
     *
     * Classifier version
     */
      String getClassifierVersion();

    /**
     *
     * Classifier version
     */
      void setClassifierVersion(final String classifierVersion);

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
