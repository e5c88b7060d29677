package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Each outlier self-organizing map neuron is characterized by a set of parameters.
 * 
 */
public interface OutlierCluster extends GaiaRoot {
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
     * Cluster Identifier.
     */
      long getClusterId();

    /**
     *
     * Cluster Identifier.
     */
      void setClusterId(final long clusterId);

    /**
     *
     * Outlier Self-Organizing Map Identifier.
     */
      long getSomId();

    /**
     *
     * Outlier Self-Organizing Map Identifier.
     */
      void setSomId(final long somId);

    /**
     *
     * Estimated probabilities of outlier neuron label allocation of the original outlier source: in case of unsupervised outlier method only the first element has a value
     */
      ProbVector getEstimatedProbs();

    /**
     *
     * Estimated probabilities of outlier neuron label allocation of the original outlier source: in case of unsupervised outlier method only the first element has a value
     */
      void setEstimatedProbs(final ProbVector estimatedProbs);

    /**
     *
     * XP spectrum of the neuron model. The XP internal sampling is used
     */
      double[] getXpSpecPrototype();

    /**
     *
     * XP spectrum of the neuron model. The XP internal sampling is used
     */
      void setXpSpecPrototype(final double[] xpSpecPrototype);

    /**
     *
     * XP spectrum errors. The XP internal sampling is used
     */
      double[] getXpSpecPrototypeError();

    /**
     *
     * XP spectrum errors. The XP internal sampling is used
     */
      void setXpSpecPrototypeError(final double[] xpSpecPrototypeError);

    /**
     *
     * XP spectrum wavelength values. The XP internal sampling is used
     */
      double[] getXpSpecPrototypeWavelengths();

    /**
     *
     * XP spectrum wavelength values. The XP internal sampling is used
     */
      void setXpSpecPrototypeWavelengths(final double[] xpSpecPrototypeWavelengths);

    /**
     *
     * Gaia G magnitude statistics
     */
      OutlierStats getGMagStats();

    /**
     *
     * Gaia G magnitude statistics
     */
      void setGMagStats(final OutlierStats gMagStats);

    /**
     *
     * Gaia proper motion in alpha statistics
     */
      OutlierStats getPMotionAlphaStats();

    /**
     *
     * Gaia proper motion in alpha statistics
     */
      void setPMotionAlphaStats(final OutlierStats pMotionAlphaStats);

    /**
     *
     * Gaia proper motion in delta statistics
     */
      OutlierStats getPMotionDeltaStats();

    /**
     *
     * Gaia proper motion in delta statistics
     */
      void setPMotionDeltaStats(final OutlierStats pMotionDeltaStats);

    /**
     *
     * Gaia astrometric parallax statistics
     */
      OutlierStats getParStats();

    /**
     *
     * Gaia astrometric parallax statistics
     */
      void setParStats(final OutlierStats parStats);

    /**
     *
     * Radius of the cluster around its central position in sky
     */
      double getSkyRadius();

    /**
     *
     * Radius of the cluster around its central position in sky
     */
      void setSkyRadius(final double skyRadius);

    /**
     *
     * Galactic latitude statistics
     */
      OutlierStats getGalacticLatitude();

    /**
     *
     * Galactic latitude statistics
     */
      void setGalacticLatitude(final OutlierStats galacticLatitude);

    /**
     *
     * (BP-RP) color
     */
      double getBprpColor();

    /**
     *
     * (BP-RP) color
     */
      void setBprpColor(final double bprpColor);

    /**
     *
     * Gaia BP magnitude statistics
     */
      OutlierStats getBpMagStats();

    /**
     *
     * Gaia BP magnitude statistics
     */
      void setBpMagStats(final OutlierStats bpMagStats);

    /**
     *
     * Gaia RP magnitude statistics
     */
      OutlierStats getRpMagStats();

    /**
     *
     * Gaia RP magnitude statistics
     */
      void setRpMagStats(final OutlierStats rpMagStats);

    /**
     *
     * Homogeneity in the neuron across the grid: estimated with variance of the distances in the neuron to evaluate the dispersion, i.e. the homogeneity. 
     */
      OutlierStats getHomogeneity();

    /**
     *
     * Homogeneity in the neuron across the grid: estimated with variance of the distances in the neuron to evaluate the dispersion, i.e. the homogeneity. 
     */
      void setHomogeneity(final OutlierStats homogeneity);

    /**
     *
     * Best matching template selected with min Chi2 among the neurons in the grid of that SOM
     */
      double[] getMatchedTemplate();

    /**
     *
     * Best matching template selected with min Chi2 among the neurons in the grid of that SOM
     */
      void setMatchedTemplate(final double[] matchedTemplate);

    /**
     *
     * Chi2 of the best matching template minimizing Chi2 among the neurons in the grid of that SOM
     */
      double getGoodnessOfFit();

    /**
     *
     * Chi2 of the best matching template minimizing Chi2 among the neurons in the grid of that SOM
     */
      void setGoodnessOfFit(final double goodnessOfFit);

    /**
     *
     * Either if empty neuron or feedback was given by user or not
     */
      boolean getFeedback();

    /**
     *
     * Either if empty neuron or feedback was given by user or not
     */
      void setFeedback(final boolean feedback);

    /**
     *
     * Flag comment
     */
      String getComment();

    /**
     *
     * Flag comment
     */
      void setComment(final String comment);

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
