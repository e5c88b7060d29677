package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A DM representing an entry in the Line Offset Calibration Incorrect Register.
 */
public interface LodcOdasFeedbackRegister extends GaiaRoot {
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
    * Gets the ODAS CTI solution identifier..
    */
   public long getOdasCtiSolId();

   /**
    * Sets the ODAS CTI solution identifier..
    */
   public void setOdasCtiSolId(long odasCtiSolId);

   /**
    * Gets the CCD row..
    */
   public byte getCcdRow();

   /**
    * Sets the CCD row..
    */
   public void setCcdRow(byte ccdRow);

   /**
    * Gets the CCD strip..
    */
   public byte getCcdStrip();

   /**
    * Sets the CCD strip..
    */
   public void setCcdStrip(byte ccdStrip);

   /**
    * Gets the focal plane observing window field-of-view transit number.
    *
    * 1 : preceding_preceding 2 : preceding 3 : following 4 : following_following.
    */
   public byte getFov();

   /**
    * Sets the focal plane observing window field-of-view transit number.
    *
    * 1 : preceding_preceding 2 : preceding 3 : following 4 : following_following.
    */
   public void setFov(byte fov);

   /**
    * Gets the CCD gate number..
    */
   public byte getGate();

   /**
    * Sets the CCD gate number..
    */
   public void setGate(byte gate);

   /**
    * Gets the CCD window class..
    */
   public byte getWinClass();

   /**
    * Sets the CCD window class..
    */
   public void setWinClass(byte winClass);

   /**
    * Gets the flag used to indicate if this row is for AC (0) or LSF (1)..
    */
   public byte getIsAcLsf();

   /**
    * Sets the flag used to indicate if this row is for AC (0) or LSF (1)..
    */
   public void setIsAcLsf(byte isAcLsf);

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
    * fov is documented as 1 to 4 and isAcLsf as 0 for AC or 1 for LSF. Both are bytes, so values
    * outside these sets are still representable and are not rejected here. odasCtiSolId points to
    * another solution and is separate from this record's own solutionId.
    */
   @Override
   public void fillWithRandomValues();
}
