package gaia.cu1.mdb.cu8.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Basic information associated with a template "library" used within the DSC pipeline: this information
 * follows the DSCObservationList.
 * 
 */
public interface DscLibrary extends GaiaRoot {
    /**
     * This field contains the Java class to be used for data serialisation
     */
Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     *
     * Solution Identifier
     * @return solutionId value
     */
      long getSolutionId();

    /**
     *
     * Solution Identifier
     * @param solutionId value to set
     */
      void setSolutionId(final long solutionId);

    /**
     *
     * Library Identifier. Foreign Key for the FoV the template was collected from
     */
      long getLibraryId();

    /**
     *
     * Library Identifier. Foreign Key for the FoV the template was collected from
     */
      void setLibraryId(final long libraryId);

    /**
     *
     * Cycle number corresponding to the specified library identifier
     */
      int getCycleNumber();

    /**
     *
     * Cycle number corresponding to the specified library identifier
     */
      void setCycleNumber(final int cycleNumber);

    /**
     *
     * Library name reported in metadata header of library. Of the form "<cycle>_<timespan>"
     */
      String getLibraryName();

    /**
     *
     * Library name reported in metadata header of library. Of the form "<cycle>_<timespan>"
     */
      void setLibraryName(final String libraryName);

    /**
     *
     * Published ESDC Classifier name of this source if available, otherwise best-guess class label based on a best-matching template
     */
      SourceType getClassLabel();

    /**
     *
     * Published ESDC Classifier name of this source if available, otherwise best-guess class label based on a best-matching template
     */
      void setClassLabel(final SourceType classLabel);

    /**
     *
     * Flag to indicate whether this library entry was constructed from actual Gaia data
     */
      boolean getGaiaData();

    /**
     *
     * Flag to indicate whether this library entry was constructed from actual Gaia data
     */
      void setGaiaData(final boolean gaiaData);

    /**
     *
     * Flag to indicate whether free parameter estimates are taken from the Outlier Analysis
     */
      boolean getFromOa();

    /**
     *
     * Flag to indicate whether free parameter estimates are taken from the Outlier Analysis
     */
      void setFromOa(final boolean fromOa);

    /**
     *
     * Flag to indicate whether free parameter estimates are taken from the Outlier Cluster Analysis
     */
      boolean getFromOca();

    /**
     *
     * Flag to indicate whether free parameter estimates are taken from the Outlier Cluster Analysis
     */
      void setFromOca(final boolean fromOca);

    /**
     *
     * Statistics of the OA cluster which generated this template - undefined if "from_oa" flag is FALSE
     */
      OutlierCluster getOaCluster();

    /**
     *
     * Statistics of the OA cluster which generated this template - undefined if "from_oa" flag is FALSE
     */
      void setOaCluster(final OutlierCluster oaCluster);

    /**
     *
     * Whole cluster description of the OCA source which generated this template - undefined if "from_oca" flag is FALSE
     */
      ClusterDescription getOcaCluster();

    /**
     *
     * Whole cluster description of the OCA source which generated this template - undefined if "from_oca" flag is FALSE
     */
      void setOcaCluster(final ClusterDescription ocaCluster);

    /**
     *
     * Free-text comments e.g. "object-specific template collected from direct DSC solutions for calibration"
     */
      String getComments();

    /**
     *
     * Free-text comments e.g. "object-specific template collected from direct DSC solutions for calibration"
     */
      void setComments(final String comments);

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
