package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A DM representing an entry in the Residual CTI Parametric Bias Function lookup table.
 */
public interface ResidualCtiBiasParam extends GaiaRoot {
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
    * Gets onboard mission time start time corresponding to first derived bias nu calibration..
    */
   public long getStartTime();

   /**
    * Sets onboard mission time start time corresponding to first derived bias nu calibration..
    */
   public void setStartTime(long startTime);

   /**
    * Gets Boolean flag set to true if the bias represents the primary quasar solution and false if a secondary quasar solution..
    */
   public boolean getIsPrimary();

   /**
    * Sets Boolean flag set to true if the bias represents the primary quasar solution and false if a secondary quasar solution..
    */
   public void setIsPrimary(boolean isPrimary);

   /**
    * Gets 0 for AF; 1 for XP. Assigned by DIU..
    */
   public byte getWindowClass();

   /**
    * Sets 0 for AF; 1 for XP. Assigned by DIU..
    */
   public void setWindowClass(byte windowClass);

   /**
    * Gets field-of-view: Preceding (1) or Following (2) Field-of-View. Assigned by DIU.
    */
   public byte getFov();

   /**
    * Sets field-of-view: Preceding (1) or Following (2) Field-of-View. Assigned by DIU.
    */
   public void setFov(byte fov);

   /**
    * Gets CCD Row assigned by DIU.
    *
    * Note that the actual row number is the row number assigned by DIU minus 1. The minimum number for the row index may be set to 0 (row number=1): if a source appears in the CCD row number 1, DIU will strip the samples from this transit..
    */
   public byte getCcdRow();

   /**
    * Sets CCD Row assigned by DIU.
    *
    * Note that the actual row number is the row number assigned by DIU minus 1. The minimum number for the row index may be set to 0 (row number=1): if a source appears in the CCD row number 1, DIU will strip the samples from this transit..
    */
   public void setCcdRow(byte ccdRow);

   /**
    * Gets along-scan CCD strip assigned by DIU.
    *
    * For AF samples this is always strip1 (strip=0). For XP samples the strip is based on the pixels for this CCD row that conform to the requirement on prediction uncertainty..
    */
   public byte getCcdStrip();

   /**
    * Sets along-scan CCD strip assigned by DIU.
    *
    * For AF samples this is always strip1 (strip=0). For XP samples the strip is based on the pixels for this CCD row that conform to the requirement on prediction uncertainty..
    */
   public void setCcdStrip(byte ccdStrip);

   /**
    * Gets the maximum along-scan tilt..
    */
   public byte getAlphaMax();

   /**
    * Sets the maximum along-scan tilt..
    */
   public void setAlphaMax(byte alphaMax);

   /**
    * Gets the maximum across-scan tilt..
    */
   public byte getBetaMax();

   /**
    * Sets the maximum across-scan tilt..
    */
   public void setBetaMax(byte betaMax);

   /**
    * Gets the along-scan tilt contributing to this bias..
    */
   public byte getAlpha();

   /**
    * Sets the along-scan tilt contributing to this bias..
    */
   public void setAlpha(byte alpha);

   /**
    * Gets the across-scan tilt contributing to this bias..
    */
   public byte getBeta();

   /**
    * Sets the across-scan tilt contributing to this bias..
    */
   public void setBeta(byte beta);

   /**
    * Gets the parameter for the bias calibration, which takes the same units as the dependent variable of the bias fit..
    */
   public double getParam();

   /**
    * Sets the parameter for the bias calibration, which takes the same units as the dependent variable of the bias fit..
    */
   public void setParam(double param);

   /**
    * Gets the error on the parameter for the bias calibration, which takes the same units as the dependent variable of the bias fit..
    */
   public double getParamError();

   /**
    * Sets the error on the parameter for the bias calibration, which takes the same units as the dependent variable of the bias fit..
    */
   public void setParamError(double paramError);

   /**
    * getParamMinValues
    */
   @Override
   public Map<String, Double> getParamMinValues();

   /**
    * getParamMaxValues
    */
   @Override
   public Map<String, Double> getParamMaxValues();

   /**
    * getParamOutOfRangeValues
    */
   @Override
   public Map<String, Double> getParamOutOfRangeValues();


   /**
    * windowClass is 0 for AF or 1 for XP, and fov is 1 for Preceding or 2 for Following. ccdRow
    * holds the DIU row number minus 1, so DIU row 3 is stored as 2 and DIU row 1 as 0. For AF
    * samples ccdStrip is 0. param and paramError share the units of the bias fit's dependent
    * variable, so they can be compared directly. All the tilt and index fields are bytes in
    * -128..127. isPrimary distinguishes the primary quasar solution from a secondary one.
    */
   @Override
   public void fillWithRandomValues();
}
