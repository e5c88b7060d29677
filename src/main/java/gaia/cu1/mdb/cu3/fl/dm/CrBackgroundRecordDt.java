package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;

import java.util.Map;

/**
 * A record for storing the Charge Release profiles, uncertainties, and relative errors.
 */
public interface CrBackgroundRecordDt extends RecordDt {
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
    * Gets the alert status of the record..
    */
   public CrBackgroundRecordStatus getStatus();

   /**
    * Sets the alert status of the record..
    */
   public void setStatus(CrBackgroundRecordStatus status);

   /**
    * Gets the ccd row of the record..
    */
   public byte getCcdRow();

   /**
    * Sets the ccd row of the record..
    */
   public void setCcdRow(byte ccdRow);

   /**
    * Gets the strip of the record..
    */
   public byte getCcdStrip();

   /**
    * Sets the strip of the record..
    */
   public void setCcdStrip(byte ccdStrip);

   /**
    * Gets the device specific response gradient for backgrounds..
    */
   public float getReleaseResponseGradient();

   /**
    * Sets the device specific response gradient for backgrounds..
    */
   public void setReleaseResponseGradient(float releaseResponseGradient);

   /**
    * Gets the Charge Release for Background dependent profiles for a particular device..
    */
   public float[] getChargeReleaseLut();

   /**
    * Sets the Charge Release for Background dependent profiles for a particular device..
    */
   public void setChargeReleaseLut(float[] chargeReleaseLut);

   /**
    * Gets the Uncertainty on Charge Release for Background dependent profiles for a particular device..
    */
   public float[] getChargeReleaseLutErrs();

   /**
    * Sets the Uncertainty on Charge Release for Background dependent profiles for a particular device..
    */
   public void setChargeReleaseLutErrs(float[] chargeReleaseLutErrs);

   /**
    * Gets the Relative error of Charge Release for Background dependent profiles for a particular device.
    *
    * The integer type is required for easy  fusing of two LUT_counts together to obtain and new LUT plus error. The relative weighting is as simple as the relative counts..
    */
   public int[] getChargeReleaseLutCounts();

   /**
    * Sets the Relative error of Charge Release for Background dependent profiles for a particular device.
    *
    * The integer type is required for easy  fusing of two LUT_counts together to obtain and new LUT plus error. The relative weighting is as simple as the relative counts..
    */
   public void setChargeReleaseLutCounts(int[] chargeReleaseLutCounts);

   /**
    * Gets charge injection used for the response gradient measurement..
    */
   public float getNominalInjectionLevel();

   /**
    * Sets charge injection used for the response gradient measurement..
    */
   public void setNominalInjectionLevel(float nominalInjectionLevel);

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


   @Override
   public void fillWithRandomValues();
}
