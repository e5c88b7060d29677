package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.mdb.cu3.auxdata.dm.ColouredIntermSource;
import gaia.cu1.mdb.cu3.auxdata.dmimpl.ColouredIntermSourceImpl;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.IdtSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Instances of this class represent coloured sources with a Healpix code.
 */
public class IdtSourceImpl extends ColouredIntermSourceImpl implements IdtSource, Serializable
{
   /**
    * The version of the DM this class corresponds to
    */
   public static final String dmVersion = "21.0.0";
   public static final Class< ? > dmVersionClass = IDTFLDmVersion.class;
   public static final long serialVersionUID = 1L;
   static Random ran = new Random();
   /**
    * Kept within 0 to 3145727 by the bounds and the random fill below.
    */
   protected int healPix;

   /**
    * Default constructor
    * 
    */
   public IdtSourceImpl()
   {
   }

   /**
    * This constructor initializes all the instance variables
    * 
    * @param healPix Healpix code
    */
   public IdtSourceImpl(final long sourceId, final GaiaTime refEpoch, final double alpha, final double alphaStarError,
         final double delta, final double deltaError, final double varpi, final double varpiError, final double muAlphaStar, final double muAlphaStarError,
         final double muDelta, final double muDeltaError, final double radialVelocity, final double radialVelocityError, final double[] linDecompNormals,
         final long solutionId, final float gFlux, final float gFluxError, final float waveNumber, final float waveNumberError, final int healPix)
   {
      // The superclass constructor receives every argument except healPix, which is stored
      // afterwards.
      super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError,
            radialVelocity, radialVelocityError, linDecompNormals, solutionId, gFlux, gFluxError, waveNumber, waveNumberError);
      this.healPix = healPix;
   }

   /**
    * Copies an IdtSource object
    * 
    * @param o a source IdtSource
    */
   public IdtSourceImpl(final IdtSource o)
   {
      // The values follow the same positional order as the full constructor. Many neighbouring
      // parameters are doubles, so a swapped pair still compiles.
      this(o.getSourceId(), o.getRefEpoch(), o.getAlpha(), o.getAlphaStarError(), o.getDelta(), o.getDeltaError(), o.getVarpi(), o
            .getVarpiError(), o.getMuAlphaStar(), o.getMuAlphaStarError(), o.getMuDelta(), o.getMuDeltaError(), o.getRadialVelocity(), o
            .getRadialVelocityError(), o.getLinDecompNormals(), o.getSolutionId(), o.getGFlux(), o.getGFluxError(), o.getWaveNumber(), o
            .getWaveNumberError(), o.getHealPix());
   }

   /**
    * Creates an IdtSource from a ColouredIntermSource and a Healpix code
    * 
    * @param source ColouredIntermSource
    * @param healPix Healpix code
    */
   public IdtSourceImpl(final ColouredIntermSource source, final int healPix)
   {
      // The coloured source values come from source, and healPix is taken from the argument.
      super(source);
      this.healPix = healPix;
   }

   /**
    * Returns a pseudo-random long between min and max
    * @param min minimum bound
    * @param max maximum bound
    * @return returns a pseudo-random long between min and max
    */
   private long getNextRandomLong(final long min, final long max)
   {
      // min + x * (max - min) with x in [0, 1), truncated toward zero. For 0 and 3145727, x 0.5
      // gives 1572863.5, stored as 1572863.
      final float x = ran.nextFloat();
      return (long) (((x * max) + min) - (x * min));
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.IdtSource#getHealPix()
    */
   @Override
   public int getHealPix()
   {
      return this.healPix;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.IdtSource#setHealPix(int)
    */
   @Override
   public void setHealPix(final int healPix)
   {
      this.healPix = healPix;
   }

   /**
    * Get parameter minimum values
    * 
    * @return the minimum values of the bounds of the attributes containing a single value. Attributes can be mapped to names using
    *         {@link Class#getField(String)}
    */
   @Override
   public Map<String, Double> getParamMinValues()
   {
      final Map<String, Double> result = super.getParamMinValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
      }
      // The key matches the field name healPix. The same limits appear in getParamOutOfRangeValues
      // and fillWithRandomValues, so change them together.
      newParams.put("healPix", 0.0);
      return newParams;
   }

   /**
    * Get parameter maximum values
    * 
    * @return the maximum values of the bounds of the attributes containing a single value. Attributes can be mapped to names using
    *         {@link Class#getField(String)}
    */
   @Override
   public Map<String, Double> getParamMaxValues()
   {
      final Map<String, Double> result = super.getParamMaxValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
      }
      newParams.put("healPix", 3145727.0);
      return newParams;
   }

   /**
   * Get parameter out of range values
   * 
   * @return the values from the object which are out of the specified range. The
   *         attributes can be mapped to strings using {@link Class#getField(String)}
   */
   @Override
   public Map<String, Double> getParamOutOfRangeValues()
   {
      final Map<String, Double> result = super.getParamOutOfRangeValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
      }
      // The int is widened to double for the comparison. An out-of-range value replaces any
      // healPix entry from the superclass map.
      if (this.healPix < 0.0)
      {
         newParams.put("healPix", (double) this.healPix);
      }
      if (this.healPix > 3145727.0)
      {
         newParams.put("healPix", (double) this.healPix);
      }
      return newParams;
   }

   /**
    * Fill the object with random values. 
    * <p>
    * The range and limit checking can be checked using the methods: 
    * <br> - {@link #getParamMaxValues()} for upper limits
    * <br> - {@link #getParamMinValues()} for lower limits
    * <br> - {@link #getParamOutOfRangeValues()} for values out of the permitted range.
    * 
    */
   @Override
   public void fillWithRandomValues()
   {
      super.fillWithRandomValues();
      // The superclass fields are filled first. healPix then comes from the same 0 to 3145727
      // range that getParamOutOfRangeValues accepts.
      this.healPix = (int) this.getNextRandomLong(0L, 3145727L);
   }

   @Override
   public String toString()
   {
      final StringBuilder builder = new StringBuilder();
      builder.append("IdtSourceImpl [");
      builder.append(super.toString());
      builder.append(",healPix=");
      builder.append(this.healPix);
      builder.append("]");
      return builder.toString();
   }
}
