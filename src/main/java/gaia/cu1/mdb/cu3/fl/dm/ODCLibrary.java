package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The parent of the ODC library classes.
 */
public interface ODCLibrary extends GaiaRoot {
   /** DM version class **/
   public static final Class<?> dmVersionClass = MdbDmVersion.class;


/* Property accessors */

   /**
    * getSolutionId
    */
   @Override
   public long getSolutionId();

   /**
    * setSolutionId
    */
   @Override
   public void setSolutionId(long solutionId);

   /**
    * Gets the automatic determination of calibration quality..
    */
   public ODCQualificationStatus getAutoQualificationStatus();

   /**
    * Sets the automatic determination of calibration quality..
    */
   public void setAutoQualificationStatus(ODCQualificationStatus autoQualificationStatus);

   /**
    * Gets the final quality status of the calibration..
    */
   public ODCLibraryStatus getLibraryStatus();

   /**
    * Sets the final quality status of the calibration..
    */
   public void setLibraryStatus(ODCLibraryStatus libraryStatus);

   /**
    * Gets obmt time for the beginning of the validity range of the solution..
    */
   public long getObmtStartTime();

   /**
    * Sets obmt time for the beginning of the validity range of the solution..
    */
   public void setObmtStartTime(long obmtStartTime);

   /**
    * getParamMinValues
    */
   public Map<String, Double> getParamMinValues();

   /**
    * getParamMaxValues
    */
   public Map<String, Double> getParamMaxValues();

   /**
    * getParamOutOfRangeValues
    */
   public Map<String, Double> getParamOutOfRangeValues();

   /**
    * Sets all members to random values within their respective valid ranges.
    */
   public void fillWithRandomValues();
}
