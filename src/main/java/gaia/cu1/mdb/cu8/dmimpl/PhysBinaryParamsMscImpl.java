package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.PhysBinaryParamsMsc;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one source's binary-solution values. The source id lives in BasicSourceImpl and everything
 * else in the fields below. The fourteen AstroParam fields are held by reference and any of them
 * may be null; the out-of-range check and toString both allow for null.
 */
public class PhysBinaryParamsMscImpl extends BasicSourceImpl implements PhysBinaryParamsMsc, java.io.Serializable {

   
  public static final String dmVersion = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;
  
  
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   public static final long serialVersionUID = 1L;

   /**
    * One unseeded generator is shared by every instance of this class, so random fills differ from
    * run to run and cannot be replayed.
    */
   static Random ran = new Random();

// ============================================ Member variables

   protected long solutionId;
   /**
    * No minimum or maximum is declared for the ids or the flag, so any value is accepted.
    */
   protected long transitId;
   protected boolean multiEpochFlag;
   protected gaia.cu1.mdb.cu8.dm.AstroParam ag;
   protected gaia.cu1.mdb.cu8.dm.AstroParam alphaFe1;
   protected gaia.cu1.mdb.cu8.dm.AstroParam alphaFe2;
   protected gaia.cu1.mdb.cu8.dm.AstroParam a0;
   protected gaia.cu1.mdb.cu8.dm.AstroParam brightnessRatio;
   protected gaia.cu1.mdb.cu8.dm.AstroParam feH1;
   protected gaia.cu1.mdb.cu8.dm.AstroParam feH2;
   protected gaia.cu1.mdb.cu8.dm.AstroParam logG1;
   protected gaia.cu1.mdb.cu8.dm.AstroParam logG2;
   protected gaia.cu1.mdb.cu8.dm.AstroParam lum1;
   protected gaia.cu1.mdb.cu8.dm.AstroParam lum2;
   protected gaia.cu1.mdb.cu8.dm.AstroParam teff1;
   protected gaia.cu1.mdb.cu8.dm.AstroParam teff2;
   protected gaia.cu1.mdb.cu8.dm.AstroParam r0;

// ============================================ Constructors

   /**
    * Constructs a default instance.
    */
   public PhysBinaryParamsMscImpl() {
   }

   /**
    * Constructs an instance with all the supplied values.
    *
    * @param sourceId
    * @param solutionId
    * @param transitId
    * @param multiEpochFlag
    * @param ag
    * @param alphaFe1
    * @param alphaFe2
    * @param a0
    * @param brightnessRatio
    * @param feH1
    * @param feH2
    * @param logG1
    * @param logG2
    * @param lum1
    * @param lum2
    * @param teff1
    * @param teff2
    * @param r0
    */
   public PhysBinaryParamsMscImpl(
       long sourceId,
       long solutionId, 
       long transitId, 
       boolean multiEpochFlag, 
       gaia.cu1.mdb.cu8.dm.AstroParam ag, 
       gaia.cu1.mdb.cu8.dm.AstroParam alphaFe1, 
       gaia.cu1.mdb.cu8.dm.AstroParam alphaFe2, 
       gaia.cu1.mdb.cu8.dm.AstroParam a0, 
       gaia.cu1.mdb.cu8.dm.AstroParam brightnessRatio, 
       gaia.cu1.mdb.cu8.dm.AstroParam feH1, 
       gaia.cu1.mdb.cu8.dm.AstroParam feH2, 
       gaia.cu1.mdb.cu8.dm.AstroParam logG1, 
       gaia.cu1.mdb.cu8.dm.AstroParam logG2, 
       gaia.cu1.mdb.cu8.dm.AstroParam lum1, 
       gaia.cu1.mdb.cu8.dm.AstroParam lum2, 
       gaia.cu1.mdb.cu8.dm.AstroParam teff1, 
       gaia.cu1.mdb.cu8.dm.AstroParam teff2, 
       gaia.cu1.mdb.cu8.dm.AstroParam r0) {
      // The source id goes to the base class; only the fields declared here are set below.
      super(sourceId);

      this.solutionId = solutionId;
      this.transitId = transitId;
      this.multiEpochFlag = multiEpochFlag;
      // AstroParam arguments are stored as given, not copied, so later changes made through the
      // caller's references show up in this instance.
      this.ag = ag;
      this.alphaFe1 = alphaFe1;
      this.alphaFe2 = alphaFe2;
      this.a0 = a0;
      this.brightnessRatio = brightnessRatio;
      this.feH1 = feH1;
      this.feH2 = feH2;
      this.logG1 = logG1;
      this.logG2 = logG2;
      this.lum1 = lum1;
      this.lum2 = lum2;
      this.teff1 = teff1;
      this.teff2 = teff2;
      this.r0 = r0;
   }

   /**
    * Constructs a copy of the supplied instance.
    *
    * @param dm the instance to be copied.
    */
   public PhysBinaryParamsMscImpl(PhysBinaryParamsMsc dm) {
      // No copy is made here: whatever the getters of dm return is stored directly, so the
      // AstroParam objects are shared unless those getters hand out copies. A null dm throws
      // NullPointerException on the first getter call.
      this(
           dm.getSourceId(),
           dm.getSolutionId(), 
           dm.getTransitId(), 
           dm.getMultiEpochFlag(), 
           dm.getAg(), 
           dm.getAlphaFe1(), 
           dm.getAlphaFe2(), 
           dm.getA0(), 
           dm.getBrightnessRatio(), 
           dm.getFeH1(), 
           dm.getFeH2(), 
           dm.getLogG1(), 
           dm.getLogG2(), 
           dm.getLum1(), 
           dm.getLum2(), 
           dm.getTeff1(), 
           dm.getTeff2(), 
           dm.getR0());
   }

   /**
    * Constructs an instance with all the supplied values.
    *
    * @param source
    * @param solutionId
    * @param transitId
    * @param multiEpochFlag
    * @param ag
    * @param alphaFe1
    * @param alphaFe2
    * @param a0
    * @param brightnessRatio
    * @param feH1
    * @param feH2
    * @param logG1
    * @param logG2
    * @param lum1
    * @param lum2
    * @param teff1
    * @param teff2
    * @param r0
    */
   public PhysBinaryParamsMscImpl(
       BasicSource source,
       long solutionId, 
       long transitId, 
       boolean multiEpochFlag, 
       gaia.cu1.mdb.cu8.dm.AstroParam ag, 
       gaia.cu1.mdb.cu8.dm.AstroParam alphaFe1, 
       gaia.cu1.mdb.cu8.dm.AstroParam alphaFe2, 
       gaia.cu1.mdb.cu8.dm.AstroParam a0, 
       gaia.cu1.mdb.cu8.dm.AstroParam brightnessRatio, 
       gaia.cu1.mdb.cu8.dm.AstroParam feH1, 
       gaia.cu1.mdb.cu8.dm.AstroParam feH2, 
       gaia.cu1.mdb.cu8.dm.AstroParam logG1, 
       gaia.cu1.mdb.cu8.dm.AstroParam logG2, 
       gaia.cu1.mdb.cu8.dm.AstroParam lum1, 
       gaia.cu1.mdb.cu8.dm.AstroParam lum2, 
       gaia.cu1.mdb.cu8.dm.AstroParam teff1, 
       gaia.cu1.mdb.cu8.dm.AstroParam teff2, 
       gaia.cu1.mdb.cu8.dm.AstroParam r0) {
      // Same as the id-based constructor, except that the base class is set up from a BasicSource
      // instead of a bare id.
      super(source);

      this.solutionId = solutionId;
      this.transitId = transitId;
      this.multiEpochFlag = multiEpochFlag;
      this.ag = ag;
      this.alphaFe1 = alphaFe1;
      this.alphaFe2 = alphaFe2;
      this.a0 = a0;
      this.brightnessRatio = brightnessRatio;
      this.feH1 = feH1;
      this.feH2 = feH2;
      this.logG1 = logG1;
      this.logG2 = logG2;
      this.lum1 = lum1;
      this.lum2 = lum2;
      this.teff1 = teff1;
      this.teff2 = teff2;
      this.r0 = r0;
   }

// ============================================ helper methods
   /* Generates a random long value between the min and max values */
   private long getNextRandomLong(long minValue, long maxValue){
      // frac is uniform in [0, 1).
      float frac = ran.nextFloat();
      // Computes min + frac * (max - min) without forming max - min as a long, which would
      // overflow for the full long range. The arithmetic runs in float, so results over wide
      // ranges are spaced far apart, and the cast to long clamps anything past the long limits.
      // Example: min 10, max 20, frac 0.5 gives 0.5*20 + 10 - 0.5*10 = 15. Over the full long
      // range, frac 0.5 gives exactly 0 and frac 0 gives Long.MIN_VALUE.
      return (long) ( frac * maxValue + minValue - frac * minValue);
   }

// ============================================ Accessor methods

   /**
    * Gets the solutionId of this class
    * 
    * @return the SolutionId
    */
   public long getSolutionId() {
       return this.solutionId;
   }

   /**
    * Sets the solutionId of this class
    *
    * @param solutionId
    *            The solutionId to set
    */
   public void setSolutionId(long solutionId) {
       this.solutionId = solutionId;
   }
   /**
    * Gets the transitId of this class
    * 
    * @return the TransitId
    */
   public long getTransitId() {
       return this.transitId;
   }

   /**
    * Sets the transitId of this class
    *
    * @param transitId
    *            The transitId to set
    */
   public void setTransitId(long transitId) {
       this.transitId = transitId;
   }
   /**
    * Gets the multiEpochFlag of this class
    * 
    * @return the MultiEpochFlag
    */
   public boolean getMultiEpochFlag() {
       return this.multiEpochFlag;
   }

   /**
    * Sets the multiEpochFlag of this class
    *
    * @param multiEpochFlag
    *            The multiEpochFlag to set
    */
   public void setMultiEpochFlag(boolean multiEpochFlag) {
       this.multiEpochFlag = multiEpochFlag;
   }
   /**
    * Gets the ag of this class
    * 
    * @return the Ag
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getAg() {
       return this.ag;
   }

   /**
    * Sets the ag of this class
    *
    * @param ag
    *            The ag to set
    */
   public void setAg(gaia.cu1.mdb.cu8.dm.AstroParam ag) {
       this.ag = ag;
   }
   /**
    * Gets the alphaFe1 of this class
    * 
    * @return the AlphaFe1
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getAlphaFe1() {
       return this.alphaFe1;
   }

   /**
    * Sets the alphaFe1 of this class
    *
    * @param alphaFe1
    *            The alphaFe1 to set
    */
   public void setAlphaFe1(gaia.cu1.mdb.cu8.dm.AstroParam alphaFe1) {
       this.alphaFe1 = alphaFe1;
   }
   /**
    * Gets the alphaFe2 of this class
    * 
    * @return the AlphaFe2
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getAlphaFe2() {
       return this.alphaFe2;
   }

   /**
    * Sets the alphaFe2 of this class
    *
    * @param alphaFe2
    *            The alphaFe2 to set
    */
   public void setAlphaFe2(gaia.cu1.mdb.cu8.dm.AstroParam alphaFe2) {
       this.alphaFe2 = alphaFe2;
   }
   /**
    * Gets the a0 of this class
    * 
    * @return the A0
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getA0() {
       return this.a0;
   }

   /**
    * Sets the a0 of this class
    *
    * @param a0
    *            The a0 to set
    */
   public void setA0(gaia.cu1.mdb.cu8.dm.AstroParam a0) {
       this.a0 = a0;
   }
   /**
    * Gets the brightnessRatio of this class
    * 
    * @return the BrightnessRatio
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getBrightnessRatio() {
       return this.brightnessRatio;
   }

   /**
    * Sets the brightnessRatio of this class
    *
    * @param brightnessRatio
    *            The brightnessRatio to set
    */
   public void setBrightnessRatio(gaia.cu1.mdb.cu8.dm.AstroParam brightnessRatio) {
       this.brightnessRatio = brightnessRatio;
   }
   /**
    * Gets the feH1 of this class
    * 
    * @return the FeH1
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getFeH1() {
       return this.feH1;
   }

   /**
    * Sets the feH1 of this class
    *
    * @param feH1
    *            The feH1 to set
    */
   public void setFeH1(gaia.cu1.mdb.cu8.dm.AstroParam feH1) {
       this.feH1 = feH1;
   }
   /**
    * Gets the feH2 of this class
    * 
    * @return the FeH2
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getFeH2() {
       return this.feH2;
   }

   /**
    * Sets the feH2 of this class
    *
    * @param feH2
    *            The feH2 to set
    */
   public void setFeH2(gaia.cu1.mdb.cu8.dm.AstroParam feH2) {
       this.feH2 = feH2;
   }
   /**
    * Gets the logG1 of this class
    * 
    * @return the LogG1
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getLogG1() {
       return this.logG1;
   }

   /**
    * Sets the logG1 of this class
    *
    * @param logG1
            * The logG1 to set
    */
   public void setLogG1(gaia.cu1.mdb.cu8.dm.AstroParam logG1) {
       this.logG1 = logG1;
   }
   /**
    * Gets the logG2 of this class
    * 
    * @return the LogG2
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getLogG2() {
       return this.logG2;
   }

   /**
    * Sets the logG2 of this class
    *
    * @param logG2
    *            The logG2 to set
    */
   public void setLogG2(gaia.cu1.mdb.cu8.dm.AstroParam logG2) {
       this.logG2 = logG2;
   }
   /**
    * Gets the lum1 of this class
    * 
    * @return the Lum1
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getLum1() {
       return this.lum1;
   }

   /**
    * Sets the lum1 of this class
    *
    * @param lum1
    *            The lum1 to set
    */
   public void setLum1(gaia.cu1.mdb.cu8.dm.AstroParam lum1) {
       this.lum1 = lum1;
   }
   /**
    * Gets the lum2 of this class
    * 
    * @return the Lum2
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getLum2() {
       return this.lum2;
   }

   /**
    * Sets the lum2 of this class
    *
    * @param lum2
    *            The lum2 to set
    */
   public void setLum2(gaia.cu1.mdb.cu8.dm.AstroParam lum2) {
       this.lum2 = lum2;
   }
   /**
    * Gets the teff1 of this class
    * 
    * @return the Teff1
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getTeff1() {
       return this.teff1;
   }

   /**
    * Sets the teff1 of this class
    *
    * @param teff1
    *            The teff1 to set
    */
   public void setTeff1(gaia.cu1.mdb.cu8.dm.AstroParam teff1) {
       this.teff1 = teff1;
   }
   /**
    * Gets the teff2 of this class
    * 
    * @return the Teff2
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getTeff2() {
       return this.teff2;
   }

   /**
    * Sets the teff2 of this class
    *
    * @param teff2
    *            The teff2 to set
    */
   public void setTeff2(gaia.cu1.mdb.cu8.dm.AstroParam teff2) {
       this.teff2 = teff2;
   }
   /**
    * Gets the r0 of this class
    * 
    * @return the R0
    */
   public gaia.cu1.mdb.cu8.dm.AstroParam getR0() {
       return this.r0;
   }

   /**
    * Sets the r0 of this class
    *
    * @param r0
    *            The r0 to set
    */
   public void setR0(gaia.cu1.mdb.cu8.dm.AstroParam r0) {
       this.r0 = r0;
   }

   /**
    * Returns a map of minimum values of each parameter that has a minimum.
    * @return a map of minimum values of each parameter that has a minimum.
    */
   public Map<String, Double> getParamMinValues() {
      // No limits are declared for this class's own fields, so the result holds only the
      // base-class entries. A new map is returned on every call, empty when the base returns null,
      // so callers may modify it freely.
      Map<String, Double> pMap = super.getParamMinValues();

      Map<String, Double> retMap = new HashMap<>();
      if (pMap!=null) retMap.putAll(pMap);

      return retMap;
   }

   /**
    * Returns a map of maximum values of each parameter that has a maximum.
    * @return a map of maximum values of each parameter that has a maximum.
    */
   public Map<String, Double> getParamMaxValues() {
      // As in getParamMinValues, this returns only the base-class maxima, in a fresh map that is
      // empty when the base returns null.
      Map<String, Double> pMap = super.getParamMaxValues();

      Map<String, Double> retMap = new HashMap<>();
      if (pMap!=null) retMap.putAll(pMap);

      return retMap;
   }

   /**
    * Returns a map of values of each parameter that is out of the [min,max] interval range.
    * @return a map of values of each parameter that is out of the [min,max] interval range.
    */
   @SuppressWarnings("unchecked")
   public Map<String, Double> getParamOutOfRangeValues() {
      // Base-class entries are copied in first, without a prefix.
      Map<String, Double> pMap = super.getParamOutOfRangeValues();

      Map<String, Double> retMap = new HashMap<>();
      if (pMap!=null) retMap.putAll(pMap);

      Map<String, Double> dm_pMap;

      // Each non-null AstroParam adds its own out-of-range entries under "fieldName.paramName". A
      // nested key "x" from teff1 becomes "teff1.x", so it cannot clash with the same key from
      // teff2. Null fields are skipped, but a non-null field must return a non-null map or keySet
      // throws NullPointerException.
      if (ag!=null) {
         dm_pMap = ag.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("ag."+paramName, dm_pMap.get(paramName));
         }
      }
      if (alphaFe1!=null) {
         dm_pMap = alphaFe1.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("alphaFe1."+paramName, dm_pMap.get(paramName));
         }
      }
      if (alphaFe2!=null) {
         dm_pMap = alphaFe2.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("alphaFe2."+paramName, dm_pMap.get(paramName));
         }
      }
      if (a0!=null) {
         dm_pMap = a0.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("a0."+paramName, dm_pMap.get(paramName));
         }
      }
      if (brightnessRatio!=null) {
         dm_pMap = brightnessRatio.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("brightnessRatio."+paramName, dm_pMap.get(paramName));
         }
      }
      if (feH1!=null) {
         dm_pMap = feH1.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("feH1."+paramName, dm_pMap.get(paramName));
         }
      }
      if (feH2!=null) {
         dm_pMap = feH2.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("feH2."+paramName, dm_pMap.get(paramName));
         }
      }
      if (logG1!=null) {
         dm_pMap = logG1.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("logG1."+paramName, dm_pMap.get(paramName));
         }
      }
      if (logG2!=null) {
         dm_pMap = logG2.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("logG2."+paramName, dm_pMap.get(paramName));
         }
      }
      if (lum1!=null) {
         dm_pMap = lum1.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("lum1."+paramName, dm_pMap.get(paramName));
         }
      }
      if (lum2!=null) {
         dm_pMap = lum2.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("lum2."+paramName, dm_pMap.get(paramName));
         }
      }
      if (teff1!=null) {
         dm_pMap = teff1.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("teff1."+paramName, dm_pMap.get(paramName));
         }
      }
      if (teff2!=null) {
         dm_pMap = teff2.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("teff2."+paramName, dm_pMap.get(paramName));
         }
      }
      if (r0!=null) {
         dm_pMap = r0.getParamOutOfRangeValues();
         for(String paramName: dm_pMap.keySet()){
             retMap.put("r0."+paramName, dm_pMap.get(paramName));
         }
      }

      // The map is empty only when the base class and every nested check report nothing.
      return retMap;
   }

   /**
    * Fills the instance with randomly generated values. Min and max values
    * are respected, if they exist. 
    */
   public void fillWithRandomValues() {
      // Base-class fields are filled first, then the ones declared here.
      super.fillWithRandomValues();

      // Both ids span the whole long range, so negative values are about as likely as positive
      // ones.
      this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      this.transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      this.multiEpochFlag = ran.nextBoolean();

      // Instantiate an AstroParamImpl for AstroParam
       ag = new AstroParamImpl();
       ag.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       alphaFe1 = new AstroParamImpl();
       alphaFe1.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       alphaFe2 = new AstroParamImpl();
       alphaFe2.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       a0 = new AstroParamImpl();
       a0.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       brightnessRatio = new AstroParamImpl();
       brightnessRatio.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       feH1 = new AstroParamImpl();
       feH1.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       feH2 = new AstroParamImpl();
       feH2.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       logG1 = new AstroParamImpl();
       logG1.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       logG2 = new AstroParamImpl();
       logG2.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       lum1 = new AstroParamImpl();
       lum1.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       lum2 = new AstroParamImpl();
       lum2.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       teff1 = new AstroParamImpl();
       teff1.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       teff2 = new AstroParamImpl();
       teff2.fillWithRandomValues();
      // Instantiate an AstroParamImpl for AstroParam
       r0 = new AstroParamImpl();
       r0.fillWithRandomValues();
   }

// ============================================= toString

   /**
    * @return all the instance attributes as a string.
    */
   public String toString() {
      // Null AstroParam fields print as "null", and non-null ones use their own toString. The
      // output of super.toString() appears right after the class name.
      StringBuilder sb = new StringBuilder();

      sb.append("PhysBinaryParamsMscImpl [");
      sb.append(super.toString());
      sb.append(",solutionId=");
      sb.append(this.solutionId);
      sb.append(",transitId=");
      sb.append(this.transitId);
      sb.append(",multiEpochFlag=");
      sb.append(this.multiEpochFlag);
      sb.append(",ag=");
      sb.append(this.ag);
      sb.append(",alphaFe1=");
      sb.append(this.alphaFe1);
      sb.append(",alphaFe2=");
      sb.append(this.alphaFe2);
      sb.append(",a0=");
      sb.append(this.a0);
      sb.append(",brightnessRatio=");
      sb.append(this.brightnessRatio);
      sb.append(",feH1=");
      sb.append(this.feH1);
      sb.append(",feH2=");
      sb.append(this.feH2);
      sb.append(",logG1=");
      sb.append(this.logG1);
      sb.append(",logG2=");
      sb.append(this.logG2);
      sb.append(",lum1=");
      sb.append(this.lum1);
      sb.append(",lum2=");
      sb.append(this.lum2);
      sb.append(",teff1=");
      sb.append(this.teff1);
      sb.append(",teff2=");
      sb.append(this.teff2);
      sb.append(",r0=");
      sb.append(this.r0);
      sb.append("]");

      return sb.toString();
   }
}
