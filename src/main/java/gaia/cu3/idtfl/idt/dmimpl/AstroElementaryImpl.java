/*
 * Holds a data-model record by extending the parent AstroElementaryImpl with extra scalar and
 * array fields, exposed through plain getters and setters. Three constructors build it: one takes
 * every value and passes the parent's share to super, one copies another AstroElementary through
 * its getters into that full constructor, and one wraps a parent-level record and adds only this
 * class's fields. getParamMinValues, getParamMaxValues and getParamOutOfRangeValues each start
 * from the parent's map and add this class's own bounds. fillWithRandomValues lets the parent fill
 * its part first, then draws this class's fields inside those same bounds from one static Random
 * shared by all instances. toString chains the parent's text and clips each array to its first
 * twenty elements.
 */
package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.params.BasicParam;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.AstroElementary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class contains the methods to generate the DM objects.
 * 
 */
public class AstroElementaryImpl extends gaia.cu1.mdb.cu3.idt.interm.dmimpl.AstroElementaryImpl implements AstroElementary, Serializable
{
   /**
    * The version of the DM this class corresponds to
    */
   public static final String dmVersion = "21.0.0";
   /**
    * Class marker paired with dmVersion so the data-model version can be looked up from the
    * IDTFLDmVersion type as well as from the string.
    */
   public static final Class< ? > dmVersionClass = IDTFLDmVersion.class;
   public static final long serialVersionUID = 1L;
   /**
    * Static and unseeded, so every instance draws from the same sequence and runs are not
    * reproducible.
    */
   static Random ran = new Random();
   protected byte isUngated;
   protected float af1Flux;
   protected short lodcFlags;
   protected float waveNumber;
   protected float waveNumberError;
   protected double alpha;
   protected double delta;
   protected byte fov;
   protected byte ccdRow;
   protected short resRefTime;
   /**
    * gMag is passed to the parent constructor and also kept in this field. getGMag and setGMag in
    * this class read and write this field.
    */
   protected short gMag;
   protected byte[] af19Centring;
   protected short[] alWinCoord;
   protected byte[] shapeAf;
   protected int[] smSamples;
   protected int[] afSamples;

   /**
    * Empty constructor
    */
   public AstroElementaryImpl()
   {
   }

   /**
    * Full constructor. Arrays are stored as the given references, not copied, so later changes to
    * a caller's array show up in this object. A new field must be added here, to the copy
    * constructor's getter list and to the wrapping constructor.
    */
   public AstroElementaryImpl(long transitId, long solutionId, byte gClass, short gMag, short priority, short fileId,
         byte objectType, short transitAcqFlags, byte[] ccdAcqFlags, byte[] gates, byte af1Centring, short transitProcFlags,
         short[] ccdProcFlags, int[] ccdProcGeom, long[] observingTime, short[] acWinCoord, float[] mu, float[] muError, float[] flux,
         float[] fluxError, float[] alCentroid, float[] alCentroidError, float[] gof, short[] dof, float[] background,
         float[] backgroundErr, int healPixFov, int healPixOpp, short[] distToLastCi, byte isUngated,
         float af1Flux, short lodcFlags, float waveNumber, float waveNumberError, double alpha, double delta, byte fov,
         byte ccdRow, short resRefTime, byte[] af19Centring, short[] alWinCoord, byte[] shapeAf, int[] smSamples,
         int[] afSamples)
   {
      // The parent builds its share of the state first. Only the fields declared in this class are
      // assigned below.
      super(transitId, solutionId, gClass, gMag, priority, fileId, objectType, transitAcqFlags, ccdAcqFlags, gates, af1Centring,
            transitProcFlags, ccdProcFlags, ccdProcGeom, observingTime, acWinCoord, mu, muError, flux, fluxError, alCentroid,
            alCentroidError, gof, dof, background, backgroundErr, healPixFov, healPixOpp, distToLastCi);
      this.isUngated = isUngated;
      this.af1Flux = af1Flux;
      this.lodcFlags = lodcFlags;
      this.waveNumber = waveNumber;
      this.waveNumberError = waveNumberError;
      this.alpha = alpha;
      this.delta = delta;
      this.fov = fov;
      this.ccdRow = ccdRow;
      this.resRefTime = resRefTime;
      // Stores gMag here even though it also went to super, so this class's getter returns the
      // constructor argument.
      this.gMag = gMag;
      this.af19Centring = af19Centring;
      this.alWinCoord = alWinCoord;
      this.shapeAf = shapeAf;
      this.smSamples = smSamples;
      this.afSamples = afSamples;
   }

   /**
    * Duplicates an AstroElementary object
    * 
    * @param o A source AstroElementary
    */
   public AstroElementaryImpl(AstroElementary o)
   {
      // Delegates to the full constructor, so the getter calls must stay in exactly the same order
      // as that constructor's parameters. Swapping two same-typed getters would compile but
      // silently exchange the values.
      this(o.getTransitId(), o.getSolutionId(), o.getGClass(), o.getGMag(), o.getPriority(), o.getFileId(), o.getObjectType(),
            o.getTransitAcqFlags(), o.getCcdAcqFlags(), o.getGates(), o.getAf1Centring(), o.getTransitProcFlags(),
            o.getCcdProcFlags(), o.getCcdProcGeom(), o.getObservingTime(), o.getAcWinCoord(), o.getMu(), o.getMuError(), o.getFlux(),
            o.getFluxError(), o.getAlCentroid(), o.getAlCentroidError(), o.getGof(), o.getDof(), o.getBackground(),
            o.getBackgroundErr(), o.getHealPixFov(), o.getHealPixOpp(), o.getDistToLastCi(), o.getIsUngated(), o.getAf1Flux(),
            o.getLodcFlags(), o.getWaveNumber(), o.getWaveNumberError(), o.getAlpha(), o.getDelta(), o.getFov(), o.getCcdRow(),
            o.getResRefTime(), o.getAf19Centring(), o.getAlWinCoord(), o.getShapeAf(), o.getSmSamples(), o.getAfSamples());
   }

   /**
    * Wraps a record from the parent data model and adds this class's fields. Unlike the full
    * constructor, gMag comes after resRefTime here, so callers must match this order.
    */
   public AstroElementaryImpl(gaia.cu1.mdb.cu3.idt.interm.dm.AstroElementary o, byte isUngated,
         float af1Flux, short lodcFlags, float waveNumber, float waveNumberError, double alpha, double delta, byte fov, byte ccdRow,
         short resRefTime, short gMag, byte[] af19Centring, short[] alWinCoord, byte[] shapeAf, int[] smSamples, int[] afSamples)
   {
      // Parent copy constructor fills every inherited value from o. The arguments below then set
      // the remaining fields.
      super(o);
      this.isUngated = isUngated;
      this.af1Flux = af1Flux;
      this.lodcFlags = lodcFlags;
      this.waveNumber = waveNumber;
      this.waveNumberError = waveNumberError;
      this.alpha = alpha;
      this.delta = delta;
      this.fov = fov;
      this.ccdRow = ccdRow;
      this.resRefTime = resRefTime;
      this.gMag = gMag;
      this.af19Centring = af19Centring;
      this.alWinCoord = alWinCoord;
      this.shapeAf = shapeAf;
      this.smSamples = smSamples;
      this.afSamples = afSamples;
   }

   /**
    * Returns a pseudo-random long between min and max
    * @param min minimum bound
    * @param max maximum bound
    * @return returns a pseudo-random long between min and max
    */
   private long getNextRandomLong(long min, long max)
   {
      // x lies in [0, 1). The formula below equals min + x*(max - min), a linear step from min
      // toward max.
      float x = ran.nextFloat();
      // The cast truncates toward zero. With min 1, max 7 and x 0.5, the sum is 3.5 + 1 - 0.5 =
      // 4.0, giving 4. With min -128, max 127 and x 0.3, it is 38.1 - 128 + 38.4 = -51.5, giving
      // -51.
      return (long) (((x * max) + min) - (x * min));
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getIsUngated()
    */
   @Override
   public byte getIsUngated()
   {
      return this.isUngated;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setIsUngated(byte)
    */
   @Override
   public void setIsUngated(final byte isUngated)
   {
      this.isUngated = isUngated;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getAf1Flux()
    */
   @Override
   public float getAf1Flux()
   {
      return this.af1Flux;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setAf1Flux(float)
    */
   @Override
   public void setAf1Flux(final float af1Flux)
   {
      this.af1Flux = af1Flux;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getLodcFlags()
    */
   @Override
   public short getLodcFlags()
   {
      return this.lodcFlags;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setLodcFlags(short)
    */
   @Override
   public void setLodcFlags(final short lodcFlags)
   {
      this.lodcFlags = lodcFlags;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getWaveNumber()
    */
   @Override
   public float getWaveNumber()
   {
      return this.waveNumber;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setWaveNumber(float)
    */
   @Override
   public void setWaveNumber(final float waveNumber)
   {
      this.waveNumber = waveNumber;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getWaveNumberError()
    */
   @Override
   public float getWaveNumberError()
   {
      return this.waveNumberError;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setWaveNumberError(float)
    */
   @Override
   public void setWaveNumberError(final float waveNumberError)
   {
      this.waveNumberError = waveNumberError;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getAlpha()
    */
   @Override
   public double getAlpha()
   {
      return this.alpha;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setAlpha(double)
    */
   @Override
   public void setAlpha(final double alpha)
   {
      this.alpha = alpha;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getDelta()
    */
   @Override
   public double getDelta()
   {
      return this.delta;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setDelta(double)
    */
   @Override
   public void setDelta(final double delta)
   {
      this.delta = delta;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getFov()
    */
   @Override
   public byte getFov()
   {
      return this.fov;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setFov(byte)
    */
   @Override
   public void setFov(final byte fov)
   {
      this.fov = fov;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getCcdRow()
    */
   @Override
   public byte getCcdRow()
   {
      return this.ccdRow;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setCcdRow(byte)
    */
   @Override
   public void setCcdRow(final byte ccdRow)
   {
      this.ccdRow = ccdRow;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getResRefTime()
    */
   @Override
   public short getResRefTime()
   {
      return this.resRefTime;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setResRefTime(short)
    */
   @Override
   public void setResRefTime(final short resRefTime)
   {
      this.resRefTime = resRefTime;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getGMag()
    */
   @Override
   public short getGMag()
   {
      return this.gMag;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setGMag(short)
    */
   @Override
   public void setGMag(final short gMag)
   {
      this.gMag = gMag;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getAf19Centring()
    */
   @Override
   public byte[] getAf19Centring()
   {
      // Returns the internal array itself, so a caller that writes into it changes this object.
      // The other array getters behave the same.
      return this.af19Centring;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setAf19Centring(byte[])
    */
   @Override
   public void setAf19Centring(final byte[] af19Centring)
   {
      this.af19Centring = af19Centring;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getAlWinCoord()
    */
   @Override
   public short[] getAlWinCoord()
   {
      return this.alWinCoord;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setAlWinCoord(short[])
    */
   @Override
   public void setAlWinCoord(final short[] alWinCoord)
   {
      this.alWinCoord = alWinCoord;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getShapeAf()
    */
   @Override
   public byte[] getShapeAf()
   {
      return this.shapeAf;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setShapeAf(byte[])
    */
   @Override
   public void setShapeAf(final byte[] shapeAf)
   {
      this.shapeAf = shapeAf;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getSmSamples()
    */
   @Override
   public int[] getSmSamples()
   {
      return this.smSamples;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setSmSamples(int[])
    */
   @Override
   public void setSmSamples(final int[] smSamples)
   {
      this.smSamples = smSamples;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getAfSamples()
    */
   @Override
   public int[] getAfSamples()
   {
      return this.afSamples;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#setAfSamples(int[])
    */
   @Override
   public void setAfSamples(final int[] afSamples)
   {
      this.afSamples = afSamples;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getParamMinValues()
    */
   @Override
   public Map<String, Double> getParamMinValues()
   {
      // Builds a new HashMap instead of adding to the parent's map, so the parent's returned map
      // is never modified.
      Map<String, Double> result = super.getParamMinValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      // A null parent map is treated as empty, so only this class's bounds appear in that case.
      if (result != null)
      {
         newParams.putAll(result);
      }
      // A key with the same name as a parent entry replaces the parent's bound. isUngated,
      // af1Flux, the wave numbers and the three other arrays get no bounds entry.
      newParams.put("lodcFlags", 0.0);
      newParams.put("alpha", 0.0);
      // delta is bounded to [-π/2, π/2] and alpha to [0, 2π], taking π from BasicParam.
      newParams.put("delta", -BasicParam.Nature.PI_CONSTANT / 2.);
      newParams.put("fov", 0.0);
      newParams.put("ccdRow", 1.0);
      newParams.put("resRefTime", 0.0);
      newParams.put("gMag", 0.0);
      // For smSamples and afSamples the bound applies to each element of the array, not to its
      // length.
      newParams.put("smSamples", 0.0);
      newParams.put("afSamples", 0.0);
      return newParams;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getParamMaxValues()
    */
   @Override
   public Map<String, Double> getParamMaxValues()
   {
      // Same merge as the minimum map: copy the parent's entries into a fresh map, then add this
      // class's upper bounds.
      Map<String, Double> result = super.getParamMaxValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
      }
      newParams.put("lodcFlags", 32767.0);
      // The upper bound for alpha is 2π, matching the range that fillWithRandomValues draws from.
      newParams.put("alpha", 2. * BasicParam.Nature.PI_CONSTANT);
      newParams.put("delta", BasicParam.Nature.PI_CONSTANT / 2.);
      newParams.put("fov", 3.0);
      newParams.put("ccdRow", 7.0);
      newParams.put("resRefTime", 4095.0);
      newParams.put("gMag", 1023.0);
      newParams.put("smSamples", 65535.0);
      newParams.put("afSamples", 65535.0);
      return newParams;
   }

   /* (non-Javadoc)
    * @see gaia.cu3.idtfl.idt.dm.AstroElementary#getParamOutOfRangeValues()
    */
   @Override
   public Map<String, Double> getParamOutOfRangeValues()
   {
      // Lists each field whose current value falls outside the bounds given by the minimum and
      // maximum maps, keyed by field name with the offending value as a double. Both limits are
      // strict, so a value equal to a bound is not reported.
      Map<String, Double> result = super.getParamOutOfRangeValues();
      final Map<String, Double> newParams = new HashMap<String, Double>();
      if (result != null)
      {
         newParams.putAll(result);
      }
      // Integer fields are widened to double for the comparison. Each field has a lower and an
      // upper test that write the same key.
      if (this.lodcFlags < 0.0)
      {
         newParams.put("lodcFlags", (double) this.lodcFlags);
      }
      if (this.lodcFlags > 32767.0)
      {
         newParams.put("lodcFlags", (double) this.lodcFlags);
      }
      if (this.alpha < 0.0)
      {
         newParams.put("alpha", this.alpha);
      }
      if (this.alpha > (2. * BasicParam.Nature.PI_CONSTANT))
      {
         newParams.put("alpha", this.alpha);
      }
      if (this.delta < (-BasicParam.Nature.PI_CONSTANT / 2.))
      {
         newParams.put("delta", this.delta);
      }
      if (this.delta > (BasicParam.Nature.PI_CONSTANT / 2.))
      {
         newParams.put("delta", this.delta);
      }
      if (this.fov < 0.0)
      {
         newParams.put("fov", (double) this.fov);
      }
      if (this.fov > 3.0)
      {
         newParams.put("fov", (double) this.fov);
      }
      if (this.ccdRow < 1.0)
      {
         newParams.put("ccdRow", (double) this.ccdRow);
      }
      if (this.ccdRow > 7.0)
      {
         newParams.put("ccdRow", (double) this.ccdRow);
      }
      if (this.resRefTime < 0.0)
      {
         newParams.put("resRefTime", (double) this.resRefTime);
      }
      if (this.resRefTime > 4095.0)
      {
         newParams.put("resRefTime", (double) this.resRefTime);
      }
      if (this.gMag < 0.0)
      {
         newParams.put("gMag", (double) this.gMag);
      }
      if (this.gMag > 1023.0)
      {
         newParams.put("gMag", (double) this.gMag);
      }
      // Null arrays are skipped. Within an array, each offending element overwrites the key, so
      // only the last one found is kept.
      if (this.smSamples != null)
      {
         for (int i = 0; i < this.smSamples.length; i++)
         {
            if (this.smSamples[i] < 0.0)
            {
               newParams.put("smSamples", (double) this.smSamples[i]);
            }
         }
      }
      // This pass runs after the negative pass, so a too-large element replaces a negative one.
      // For smSamples {-1, 70000} the map ends up with 70000.
      if (this.smSamples != null)
      {
         for (int i = 0; i < this.smSamples.length; i++)
         {
            if (this.smSamples[i] > 65535.0)
            {
               newParams.put("smSamples", (double) this.smSamples[i]);
            }
         }
      }
      if (this.afSamples != null)
      {
         for (int i = 0; i < this.afSamples.length; i++)
         {
            if (this.afSamples[i] < 0.0)
            {
               newParams.put("afSamples", (double) this.afSamples[i]);
            }
         }
      }
      if (this.afSamples != null)
      {
         for (int i = 0; i < this.afSamples.length; i++)
         {
            if (this.afSamples[i] > 65535.0)
            {
               newParams.put("afSamples", (double) this.afSamples[i]);
            }
         }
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
      // The parent fills its fields first. This class's fields, including its own gMag, are then
      // drawn afterwards.
      super.fillWithRandomValues();
      // isUngated is drawn across the byte range, while the next value af1Flux is a plain
      // nextFloat in [0, 1).
      this.isUngated = (byte) this.getNextRandomLong(-128L, 127L);
      this.af1Flux = ran.nextFloat();
      this.lodcFlags = (short) this.getNextRandomLong(0L, 32767L);
      this.waveNumber = ran.nextFloat();
      this.waveNumberError = ran.nextFloat();
      // alpha = x·2π with x in [0, 1), so it stays below the 2π bound used by the range checks.
      this.alpha = ran.nextFloat() * ((2. * BasicParam.Nature.PI_CONSTANT) - 0.0) + 0.0;
      // delta = x·π - π/2. For example, x = 0.25 gives π/4 - π/2 = -π/4.
      this.delta = ran.nextFloat() * ((BasicParam.Nature.PI_CONSTANT / 2.) - (-BasicParam.Nature.PI_CONSTANT / 2.)) + (-BasicParam.Nature.PI_CONSTANT / 2.);
      this.fov = (byte) this.getNextRandomLong(0L, 3L);
      this.ccdRow = (byte) this.getNextRandomLong(1L, 7L);
      this.resRefTime = (short) this.getNextRandomLong(0L, 4095L);
      this.gMag = (short) this.getNextRandomLong(0L, 1023L);
      // Array lengths are fixed at 5, 10, 18, 62 and 106. Each element is drawn independently
      // inside its type's range or the 0 to 65535 sample bound.
      this.af19Centring = new byte[5];
      for (int i = 0; i < this.af19Centring.length; i++)
      {
         this.af19Centring[i] = (byte) this.getNextRandomLong(-128L, 127L);
      }
      this.alWinCoord = new short[10];
      for (int i = 0; i < this.alWinCoord.length; i++)
      {
         this.alWinCoord[i] = (short) this.getNextRandomLong(-32768L, 32767L);
      }
      this.shapeAf = new byte[18];
      for (int i = 0; i < this.shapeAf.length; i++)
      {
         this.shapeAf[i] = (byte) this.getNextRandomLong(-128L, 127L);
      }
      // Sample values stay within 0 to 65535, the same limits that getParamOutOfRangeValues checks
      // element by element.
      this.smSamples = new int[62];
      for (int i = 0; i < this.smSamples.length; i++)
      {
         this.smSamples[i] = (int) this.getNextRandomLong(0L, 65535L);
      }
      this.afSamples = new int[106];
      for (int i = 0; i < this.afSamples.length; i++)
      {
         this.afSamples[i] = (int) this.getNextRandomLong(0L, 65535L);
      }
   }

   /**
    * Output is "AstroElementaryImpl [" followed by the parent's text and then each field as
    * ",name=value", closed with "]".
    */
   @Override
   public String toString()
   {
      final StringBuilder builder = new StringBuilder();
      builder.append("AstroElementaryImpl [");
      builder.append(super.toString());
      builder.append(",isUngated=");
      builder.append(this.isUngated);
      builder.append(",af1Flux=");
      builder.append(this.af1Flux);
      builder.append(",lodcFlags=");
      builder.append(this.lodcFlags);
      builder.append(",waveNumber=");
      builder.append(this.waveNumber);
      builder.append(",waveNumberError=");
      builder.append(this.waveNumberError);
      builder.append(",alpha=");
      builder.append(this.alpha);
      builder.append(",delta=");
      builder.append(this.delta);
      builder.append(",fov=");
      builder.append(this.fov);
      builder.append(",ccdRow=");
      builder.append(this.ccdRow);
      builder.append(",resRefTime=");
      builder.append(this.resRefTime);
      builder.append(",gMag=");
      builder.append(this.gMag);
      builder.append(",af19Centring=");
      // Each array is copied to at most 20 elements before printing. A 62-element smSamples shows
      // only its first 20, and a null array prints as null.
      builder.append(this.af19Centring != null ? Arrays.toString(Arrays.copyOf(this.af19Centring, Math.min(this.af19Centring.length, 20))) : null);
      builder.append(",alWinCoord=");
      builder.append(this.alWinCoord != null ? Arrays.toString(Arrays.copyOf(this.alWinCoord, Math.min(this.alWinCoord.length, 20))) : null);
      builder.append(",shapeAf=");
      builder.append(this.shapeAf != null ? Arrays.toString(Arrays.copyOf(this.shapeAf, Math.min(this.shapeAf.length, 20))) : null);
      builder.append(",smSamples=");
      builder.append(this.smSamples != null ? Arrays.toString(Arrays.copyOf(this.smSamples, Math.min(this.smSamples.length, 20))) : null);
      builder.append(",afSamples=");
      builder.append(this.afSamples != null ? Arrays.toString(Arrays.copyOf(this.afSamples, Math.min(this.afSamples.length, 20))) : null);
      builder.append("]");
      return builder.toString();
   }
}
