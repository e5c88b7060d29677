package gaia.cu1.mdb.cu3.fl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.id.dm.IntermSource;

import java.util.Map;

/**
 * Used in PIT and also the FL processing flow.
 */
public interface PrimarySource extends IntermSource {
   /** DM version class **/
   public static final Class<?> dmVersionClass = MdbDmVersion.class;


/* Property accessors */

   /**
    * Gets the formal error for R.A. of the primary source as computed using the covariance matrix..
    */
   public double getAlphaError();

   /**
    * Sets the formal error for R.A. of the primary source as computed using the covariance matrix..
    */
   public void setAlphaError(double alphaError);

   /**
    * Gets the formal error for DEC of the primary source as computed using the covariance matrix..
    */
   public double getDeltaError();

   /**
    * Sets the formal error for DEC of the primary source as computed using the covariance matrix..
    */
   public void setDeltaError(double deltaError);

   /**
    * Gets the covariance of alpha and delta as computed using the covariance matrix..
    */
   public double getCovAlphaDelta();

   /**
    * Sets the covariance of alpha and delta as computed using the covariance matrix..
    */
   public void setCovAlphaDelta(double covAlphaDelta);

   /**
    * Gets the goodness of fit..
    */
   public double getGof();

   /**
    * Sets the goodness of fit..
    */
   public void setGof(double gof);

   /**
    * Gets the number of degrees of freedom during the astrometric solution.  This corresponds to (number of observations - number of free parameters)..
    */
   public short getDof();

   /**
    * Sets the number of degrees of freedom during the astrometric solution.  This corresponds to (number of observations - number of free parameters)..
    */
   public void setDof(short dof);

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
