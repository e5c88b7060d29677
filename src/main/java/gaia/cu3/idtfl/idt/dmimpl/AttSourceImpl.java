package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.tools.time.GaiaTime;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.AttSource;
import gaia.cu3.idtfl.idt.dm.IdtSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Instances of this class represent attitude sources
 */
@Deprecated
public class AttSourceImpl extends IdtSourceImpl implements AttSource, Serializable
{
   /**
    * The version of the DM this class corresponds to
    */
   public static final String dmVersion = "21.0.0";
   public static final Class< ? > dmVersionClass = IDTFLDmVersion.class;

   public static final long serialVersionUID = 1L;
   static Random ran = new Random();

   /**
    * Default constructor
    */
   public AttSourceImpl()
   {
   }

   /**
    * Full parameter constructor
    */
   public AttSourceImpl(final long sourceId, final GaiaTime refEpoch, final double alpha,
         final double alphaStarError, final double delta, final double deltaError, final double varpi, final double varpiError,
         final double muAlphaStar, final double muAlphaStarError, final double muDelta, final double muDeltaError,
         final double radialVelocity, final double radialVelocityError, final double[] linDecompNormals, final long solutionId,
         final float gFlux, final float gFluxError, final float waveNumber, final float waveNumberError,
         final int healPix)
   {
      // This class adds no state of its own; every argument is handed to IdtSourceImpl unchanged.
      super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError,
            muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, gFlux, gFluxError, waveNumber,
            waveNumberError, healPix);
   }

   /**
    * Copies an AttSource object
    * 
    * @param o a source AttSource
    */
   public AttSourceImpl(final AttSource o)
   {
      // The argument order must match the full constructor one to one. Most values are positional
      // doubles, so a swapped pair would still compile.
      this(o.getSourceId(), o.getRefEpoch(), o.getAlpha(), o.getAlphaStarError(), o.getDelta(), o.getDeltaError(), o.getVarpi(),
            o.getVarpiError(), o.getMuAlphaStar(), o.getMuAlphaStarError(), o.getMuDelta(), o.getMuDeltaError(),
            o.getRadialVelocity(), o.getRadialVelocityError(), o.getLinDecompNormals(), o.getSolutionId(), o.getGFlux(),
            o.getGFluxError(), o.getWaveNumber(), o.getWaveNumberError(), o.getHealPix());
   }

   /**
    * Creates an AttSource from an IdtSource
    * 
    * @param source
    */
   public AttSourceImpl(final IdtSource source)
   {
      // This uses the IdtSourceImpl copy constructor, so healPix is carried over along with the
      // coloured source values.
      super(source);
   }

   /**
    * Returns a pseudo-random long between min and max
    * @param min minimum bound
    * @param max maximum bound
    * @return returns a pseudo-random long between min and max
    */
   private long getNextRandomLong(final long min, final long max)
   {
      final float x = ran.nextFloat();
      return (long) (((x * max) + min) - (x * min));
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
      // Adds no bounds. It only copies the superclass map into a fresh HashMap and treats null as
      // empty, so callers may modify the result without touching the superclass map.
      final Map<String, Double> result = super.getParamMinValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
      }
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
      // As for the minimum values, this is a plain copy of the superclass bounds.
      final Map<String, Double> result = super.getParamMaxValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
      }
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
      // No checks are added; the out-of-range entries are exactly those of IdtSourceImpl.
      final Map<String, Double> result = super.getParamOutOfRangeValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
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
    */
   @Override
   public void fillWithRandomValues()
   {
      // There are no fields of its own to fill, so the superclass fill, including healPix, does
      // all the work.
      super.fillWithRandomValues();
   }

   @Override
   public String toString()
   {
      final StringBuilder builder = new StringBuilder();
      builder.append("AttSourceImpl [");
      builder.append(super.toString());
      builder.append("]");
      return builder.toString();
   }
}
