package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.RecordDt;

import java.util.Map;

/**
 * A record for storing the Charge Injection profile, uncertainties, and relative errors.
 */
public interface CiProfileRecordDt extends RecordDt {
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
    * Gets the alert status..
    */
   public CiProfileRecordStatus getStatus();

   /**
    * Sets the alert status..
    */
   public void setStatus(CiProfileRecordStatus status);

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
    * Gets the Charge injection profile indexed by (FOV, gate, time in lines)..
    */
   public float[] getCiProfileLut();

   /**
    * Sets the Charge injection profile indexed by (FOV, gate, time in lines)..
    */
   public void setCiProfileLut(float[] ciProfileLut);

   /**
    * Gets the uncertainty on Charge injection profile indexed by (FOV, gate, time in lines)..
    */
   public float[] getCiProfileLutErrs();

   /**
    * Sets the uncertainty on Charge injection profile indexed by (FOV, gate, time in lines)..
    */
   public void setCiProfileLutErrs(float[] ciProfileLutErrs);

   /**
    * Gets the relative error on Charge injection profile indexed by (FOV, gate, time in lines)..
    */
   public int[] getCiProfileLutCounts();

   /**
    * Sets the relative error on Charge injection profile indexed by (FOV, gate, time in lines)..
    */
   public void setCiProfileLutCounts(int[] ciProfileLutCounts);

   /**
    * Gets the length of the Charge Injection in lines..
    */
   public short getInjectionLength();

   /**
    * Sets the length of the Charge Injection in lines..
    */
   public void setInjectionLength(short injectionLength);

   /**
    * Gets the period of the Charge Injection in lines..
    */
   public int getInjectionPeriod();

   /**
    * Sets the period of the Charge Injection in lines..
    */
   public void setInjectionPeriod(int injectionPeriod);

   /**
    * Gets the slope of the observed line offset vs measured AC Charge Injection length measured.  Used to convert lines to pixels..
    */
   public short getLineOffset();

   /**
    * Sets the slope of the observed line offset vs measured AC Charge Injection length measured.  Used to convert lines to pixels..
    */
   public void setLineOffset(short lineOffset);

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
