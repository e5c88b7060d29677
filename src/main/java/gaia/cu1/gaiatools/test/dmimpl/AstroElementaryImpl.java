/*
 * Serializable record that extends BasicObservationImpl with 39 fields of scalars and arrays, set
 * through constructors or getter/setter pairs that store values with no checking. Checking is
 * reported separately: getParamMinValues and getParamMaxValues publish fixed bounds keyed by field
 * name, merged over the superclass maps, and getParamOutOfRangeValues tests the current field
 * values against those bounds and returns the failing ones. fillWithRandomValues fills the
 * superclass and then every field of this class from the shared static Random, using the same
 * bounds, to produce test data. toString prints the superclass text followed by every field,
 * capping each array at 20 elements.
 */
package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.AstroElementary;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * AstroElementary lite.
 */
public class AstroElementaryImpl extends BasicObservationImpl implements AstroElementary, Serializable {
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	
	/** For random filling of test data. **/
	static Random ran = new Random();	
	
  /**
   * Each field below is stored exactly as given by a constructor or setter, with no range check at
   * set time; bounds are only reported afterwards by getParamOutOfRangeValues.
   */
  protected long solutionId;
  protected byte gClass;
  protected byte priority;
  protected byte objectType;
  protected short acqFlags;
  protected byte aocsUpdate;
  protected byte af1Centring;
  protected short smAcWinCoord;
  protected float smBackground;
  protected long smObservingTime;
  protected byte smCentroidInfo;
  protected float smGof;
  protected short smDof;
  protected float smFlux;
  protected float smFluxError;
  protected float smAlCentroid;
  protected float smAlCentroidError;
  protected float smMu;
  protected float smMuError;
  protected byte af1GateInfo;
  protected byte af29GateInfo;
  protected short complexGate;
  /**
   * Array fields hold the caller's reference, not a copy: the constructors and setters store it
   * and the getters hand it back, so a change made through either side changes this object.
   * fillWithRandomValues gives each af array 9 elements except afBackground (18) and distToLastCi
   * (10), but nothing here enforces those lengths.
   */
  protected short afAcWinCoord[];
  protected float afBackground[];
  protected long afObservingTime[];
  protected byte afCentroidInfo[];
  protected float afGof[];
  protected short afDof[];
  protected float afFlux[];
  protected float afFluxError[];
  protected float afAlCentroid[];
  protected float afAlCentroidError[];
  protected float afMu[];
  protected float afMuError[];
  /**
   * Bounded to 0..201326592 in the min and max maps, and drawn from that same span by
   * fillWithRandomValues.
   */
  protected int healPixFov;
  protected int healPixOpp;
  protected short distToLastCi[];
  protected int procFlags;
  protected short cosmeticEff;
	
	/**
	 * Leaves every field at its Java default, 0 for scalars and null for arrays; callers then use
	 * the setters or fillWithRandomValues.
	 */
	public AstroElementaryImpl() {
		super();
	}

	/**
	 * Copy constructor: reads every value through o's getters and forwards them by position to the
	 * transitId constructor, so this argument list must follow that constructor's parameter order
	 * exactly or values land in the wrong fields. Arrays are passed on by reference, so when o
	 * returns its own arrays both objects share them. A null o throws NullPointerException at the
	 * first getter.
	 */
	public AstroElementaryImpl(AstroElementary o) {
		this(o.getTransitId(), o.getSolutionId(), o.getGClass(), o.getPriority(), o.getObjectType(), o.getAcqFlags(), o.getAocsUpdate(), o.getAf1Centring(), o.getSmAcWinCoord(), o.getSmBackground(), o.getSmObservingTime(), o.getSmCentroidInfo(), o.getSmGof(), o.getSmDof(), o.getSmFlux(), o.getSmFluxError(), o.getSmAlCentroid(), 
				o.getSmAlCentroidError(), o.getSmMu(), o.getSmMuError(), o.getAf1GateInfo(), o.getAf29GateInfo(), o.getComplexGate(), o.getAfAcWinCoord(), o.getAfBackground(), o.getAfObservingTime(), o.getAfCentroidInfo(), o.getAfGof(), o.getAfDof(), o.getAfFlux(), o.getAfFluxError(), o.getAfAlCentroid(), o.getAfAlCentroidError(), o.getAfMu(), o.getAfMuError(), o.getHealPixFov(), 
				o.getHealPixOpp(), o.getDistToLastCi(), o.getProcFlags(), o.getCosmeticEff());
	}

	/**
	 * Hands transitId to the superclass constructor, then copies each remaining argument into the
	 * field of the same name.
	 */
	public AstroElementaryImpl(long transitId, long solutionId, byte gClass, byte priority, byte objectType, short acqFlags, byte aocsUpdate, byte af1Centring, short smAcWinCoord, float smBackground, long smObservingTime, byte smCentroidInfo, float smGof, short smDof, float smFlux, float smFluxError, float smAlCentroid, float smAlCentroidError, float smMu, float smMuError, byte af1GateInfo, byte af29GateInfo, short complexGate, short afAcWinCoord[], float afBackground[], long afObservingTime[], byte afCentroidInfo[], float afGof[], short afDof[], float afFlux[], float afFluxError[], float afAlCentroid[], float afAlCentroidError[], float afMu[], float afMuError[], int healPixFov, int healPixOpp, short distToLastCi[], int procFlags, short cosmeticEff) {
		super(transitId);
		this.solutionId = solutionId;
		this.gClass = gClass;
		this.priority = priority;
		this.objectType = objectType;
		this.acqFlags = acqFlags;
		this.aocsUpdate = aocsUpdate;
		this.af1Centring = af1Centring;
		this.smAcWinCoord = smAcWinCoord;
		this.smBackground = smBackground;
		this.smObservingTime = smObservingTime;
		this.smCentroidInfo = smCentroidInfo;
		this.smGof = smGof;
		this.smDof = smDof;
		this.smFlux = smFlux;
		this.smFluxError = smFluxError;
		this.smAlCentroid = smAlCentroid;
		this.smAlCentroidError = smAlCentroidError;
		this.smMu = smMu;
		this.smMuError = smMuError;
		this.af1GateInfo = af1GateInfo;
		this.af29GateInfo = af29GateInfo;
		this.complexGate = complexGate;
		this.afAcWinCoord = afAcWinCoord;
		this.afBackground = afBackground;
		this.afObservingTime = afObservingTime;
		this.afCentroidInfo = afCentroidInfo;
		this.afGof = afGof;
		this.afDof = afDof;
		this.afFlux = afFlux;
		this.afFluxError = afFluxError;
		this.afAlCentroid = afAlCentroid;
		this.afAlCentroidError = afAlCentroidError;
		this.afMu = afMu;
		this.afMuError = afMuError;
		this.healPixFov = healPixFov;
		this.healPixOpp = healPixOpp;
		this.distToLastCi = distToLastCi;
		this.procFlags = procFlags;
		this.cosmeticEff = cosmeticEff;
	}
	
	/**
	 * Identical to the transitId constructor except that parent, not a transit id, goes to the
	 * superclass constructor.
	 */
	public AstroElementaryImpl(BasicObservation parent, long solutionId, byte gClass, byte priority, byte objectType, short acqFlags, byte aocsUpdate, byte af1Centring, short smAcWinCoord, float smBackground, long smObservingTime, byte smCentroidInfo, float smGof, short smDof, float smFlux, float smFluxError, float smAlCentroid, float smAlCentroidError, float smMu, float smMuError, byte af1GateInfo, byte af29GateInfo, short complexGate, short afAcWinCoord[], float afBackground[], long afObservingTime[], byte afCentroidInfo[], float afGof[], short afDof[], float afFlux[], float afFluxError[], float afAlCentroid[], float afAlCentroidError[], float afMu[], float afMuError[], int healPixFov, int healPixOpp, short distToLastCi[], int procFlags, short cosmeticEff) {
		super(parent);
		this.solutionId = solutionId;
		this.gClass = gClass;
		this.priority = priority;
		this.objectType = objectType;
		this.acqFlags = acqFlags;
		this.aocsUpdate = aocsUpdate;
		this.af1Centring = af1Centring;
		this.smAcWinCoord = smAcWinCoord;
		this.smBackground = smBackground;
		this.smObservingTime = smObservingTime;
		this.smCentroidInfo = smCentroidInfo;
		this.smGof = smGof;
		this.smDof = smDof;
		this.smFlux = smFlux;
		this.smFluxError = smFluxError;
		this.smAlCentroid = smAlCentroid;
		this.smAlCentroidError = smAlCentroidError;
		this.smMu = smMu;
		this.smMuError = smMuError;
		this.af1GateInfo = af1GateInfo;
		this.af29GateInfo = af29GateInfo;
		this.complexGate = complexGate;
		this.afAcWinCoord = afAcWinCoord;
		this.afBackground = afBackground;
		this.afObservingTime = afObservingTime;
		this.afCentroidInfo = afCentroidInfo;
		this.afGof = afGof;
		this.afDof = afDof;
		this.afFlux = afFlux;
		this.afFluxError = afFluxError;
		this.afAlCentroid = afAlCentroid;
		this.afAlCentroidError = afAlCentroidError;
		this.afMu = afMu;
		this.afMuError = afMuError;
		this.healPixFov = healPixFov;
		this.healPixOpp = healPixOpp;
		this.distToLastCi = distToLastCi;
		this.procFlags = procFlags;
		this.cosmeticEff = cosmeticEff;
	}
	
	/**
	 * Maps one nextFloat draw y in [0,1) linearly onto the span min..max as min + y*(max - min),
	 * then truncates toward zero on the cast. Example: min 0, max 3, y 0.5 gives 1.5 and returns
	 * 1; min -128, max 76, y 0.25 gives 19 - 128 + 32 = -77.
	 */
	private long getNextRandomLong(long min, long max) {
		float y = ran.nextFloat();
		// Each product is taken in float before adding, so max - min is never formed as a long,
		// which would overflow for the Long.MIN_VALUE..Long.MAX_VALUE calls. The float step also
		// means wide spans come out coarse: only values a float can represent near the result can
		// occur.
		return (long) (y * max + min - y * min);
	}
	
  /**
   * @return the solutionId
   */
  public long getSolutionId() {
      return solutionId;
  }
	
  /**
   * @param solutionId the solutionId to set
   */
  public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
  }
	
  /**
   * @return the gClass
   */
  public byte getGClass() {
      return gClass;
  }
	
  /**
   * @param gClass the gClass to set
   */
  public void setGClass(byte gClass) {
      this.gClass = gClass;
  }
	
  /**
   * @return the priority
   */
  public byte getPriority() {
      return priority;
  }
	
  /**
   * @param priority the priority to set
   */
  public void setPriority(byte priority) {
      this.priority = priority;
  }
	
  /**
   * @return the objectType
   */
  public byte getObjectType() {
      return objectType;
  }
	
  /**
   * @param objectType the objectType to set
   */
  public void setObjectType(byte objectType) {
      this.objectType = objectType;
  }
	
  /**
   * @return the acqFlags
   */
  public short getAcqFlags() {
      return acqFlags;
  }
	
  /**
   * @param acqFlags the acqFlags to set
   */
  public void setAcqFlags(short acqFlags) {
      this.acqFlags = acqFlags;
  }
	
  /**
   * @return the aocsUpdate
   */
  public byte getAocsUpdate() {
      return aocsUpdate;
  }
	
  /**
   * @param aocsUpdate the aocsUpdate to set
   */
  public void setAocsUpdate(byte aocsUpdate) {
      this.aocsUpdate = aocsUpdate;
  }
	
  /**
   * @return the af1Centring
   */
  public byte getAf1Centring() {
      return af1Centring;
  }
	
  /**
   * @param af1Centring the af1Centring to set
   */
  public void setAf1Centring(byte af1Centring) {
      this.af1Centring = af1Centring;
  }
	
  /**
   * @return the smAcWinCoord
   */
  public short getSmAcWinCoord() {
      return smAcWinCoord;
  }
	
  /**
   * @param smAcWinCoord the smAcWinCoord to set
   */
  public void setSmAcWinCoord(short smAcWinCoord) {
      this.smAcWinCoord = smAcWinCoord;
  }
	
  /**
   * @return the smBackground
   */
  public float getSmBackground() {
      return smBackground;
  }
	
  /**
   * @param smBackground the smBackground to set
   */
  public void setSmBackground(float smBackground) {
      this.smBackground = smBackground;
  }
	
  /**
   * @return the smObservingTime
   */
  public long getSmObservingTime() {
      return smObservingTime;
  }
	
  /**
   * @param smObservingTime the smObservingTime to set
   */
  public void setSmObservingTime(long smObservingTime) {
      this.smObservingTime = smObservingTime;
  }
	
  /**
   * @return the smCentroidInfo
   */
  public byte getSmCentroidInfo() {
      return smCentroidInfo;
  }
	
  /**
   * @param smCentroidInfo the smCentroidInfo to set
   */
  public void setSmCentroidInfo(byte smCentroidInfo) {
      this.smCentroidInfo = smCentroidInfo;
  }
	
  /**
   * @return the smGof
   */
  public float getSmGof() {
      return smGof;
  }
	
  /**
   * @param smGof the smGof to set
   */
  public void setSmGof(float smGof) {
      this.smGof = smGof;
  }
	
  /**
   * @return the smDof
   */
  public short getSmDof() {
      return smDof;
  }
	
  /**
   * @param smDof the smDof to set
   */
  public void setSmDof(short smDof) {
      this.smDof = smDof;
  }
	
  /**
   * @return the smFlux
   */
  public float getSmFlux() {
      return smFlux;
  }
	
  /**
   * @param smFlux the smFlux to set
   */
  public void setSmFlux(float smFlux) {
      this.smFlux = smFlux;
  }
	
  /**
   * @return the smFluxError
   */
  public float getSmFluxError() {
      return smFluxError;
  }
	
  /**
   * @param smFluxError the smFluxError to set
   */
  public void setSmFluxError(float smFluxError) {
      this.smFluxError = smFluxError;
  }
	
  /**
   * @return the smAlCentroid
   */
  public float getSmAlCentroid() {
      return smAlCentroid;
  }
	
  /**
   * @param smAlCentroid the smAlCentroid to set
   */
  public void setSmAlCentroid(float smAlCentroid) {
      this.smAlCentroid = smAlCentroid;
  }
	
  /**
   * @return the smAlCentroidError
   */
  public float getSmAlCentroidError() {
      return smAlCentroidError;
  }
	
  /**
   * @param smAlCentroidError the smAlCentroidError to set
   */
  public void setSmAlCentroidError(float smAlCentroidError) {
      this.smAlCentroidError = smAlCentroidError;
  }
	
  /**
   * @return the smMu
   */
  public float getSmMu() {
      return smMu;
  }
	
  /**
   * @param smMu the smMu to set
   */
  public void setSmMu(float smMu) {
      this.smMu = smMu;
  }
	
  /**
   * @return the smMuError
   */
  public float getSmMuError() {
      return smMuError;
  }
	
  /**
   * @param smMuError the smMuError to set
   */
  public void setSmMuError(float smMuError) {
      this.smMuError = smMuError;
  }
	
  /**
   * @return the af1GateInfo
   */
  public byte getAf1GateInfo() {
      return af1GateInfo;
  }
	
  /**
   * @param af1GateInfo the af1GateInfo to set
   */
  public void setAf1GateInfo(byte af1GateInfo) {
      this.af1GateInfo = af1GateInfo;
  }
	
  /**
   * @return the af29GateInfo
   */
  public byte getAf29GateInfo() {
      return af29GateInfo;
  }
	
  /**
   * @param af29GateInfo the af29GateInfo to set
   */
  public void setAf29GateInfo(byte af29GateInfo) {
      this.af29GateInfo = af29GateInfo;
  }
	
  /**
   * @return the complexGate
   */
  public short getComplexGate() {
      return complexGate;
  }
	
  /**
   * @param complexGate the complexGate to set
   */
  public void setComplexGate(short complexGate) {
      this.complexGate = complexGate;
  }
	
  /**
   * @return the afAcWinCoord
   */
  public short[] getAfAcWinCoord() {
      // Returns the stored array itself, so a caller can change this object's contents through it.
      return afAcWinCoord;
  }
	
  /**
   * @param afAcWinCoord the afAcWinCoord to set
   */
  public void setAfAcWinCoord(short[] afAcWinCoord) {
      // Stores the reference with no copy or length check; null is accepted, is skipped by
      // getParamOutOfRangeValues and prints as null in toString.
      this.afAcWinCoord = afAcWinCoord;
  }
	
  /**
   * @return the afBackground
   */
  public float[] getAfBackground() {
      return afBackground;
  }
	
  /**
   * @param afBackground the afBackground to set
   */
  public void setAfBackground(float[] afBackground) {
      this.afBackground = afBackground;
  }
	
  /**
   * @return the afObservingTime
   */
  public long[] getAfObservingTime() {
      return afObservingTime;
  }
	
  /**
   * @param afObservingTime the afObservingTime to set
   */
  public void setAfObservingTime(long[] afObservingTime) {
      this.afObservingTime = afObservingTime;
  }
	
  /**
   * @return the afCentroidInfo
   */
  public byte[] getAfCentroidInfo() {
      return afCentroidInfo;
  }
	
  /**
   * @param afCentroidInfo the afCentroidInfo to set
   */
  public void setAfCentroidInfo(byte[] afCentroidInfo) {
      this.afCentroidInfo = afCentroidInfo;
  }
	
  /**
   * @return the afGof
   */
  public float[] getAfGof() {
      return afGof;
  }
	
  /**
   * @param afGof the afGof to set
   */
  public void setAfGof(float[] afGof) {
      this.afGof = afGof;
  }
	
  /**
   * @return the afDof
   */
  public short[] getAfDof() {
      return afDof;
  }
	
  /**
   * @param afDof the afDof to set
   */
  public void setAfDof(short[] afDof) {
      this.afDof = afDof;
  }
	
  /**
   * @return the afFlux
   */
  public float[] getAfFlux() {
      return afFlux;
  }
	
  /**
   * @param afFlux the afFlux to set
   */
  public void setAfFlux(float[] afFlux) {
      this.afFlux = afFlux;
  }
	
  /**
   * @return the afFluxError
   */
  public float[] getAfFluxError() {
      return afFluxError;
  }
	
  /**
   * @param afFluxError the afFluxError to set
   */
  public void setAfFluxError(float[] afFluxError) {
      this.afFluxError = afFluxError;
  }
	
  /**
   * @return the afAlCentroid
   */
  public float[] getAfAlCentroid() {
      return afAlCentroid;
  }
	
  /**
   * @param afAlCentroid the afAlCentroid to set
   */
  public void setAfAlCentroid(float[] afAlCentroid) {
      this.afAlCentroid = afAlCentroid;
  }
	
  /**
   * @return the afAlCentroidError
   */
  public float[] getAfAlCentroidError() {
      return afAlCentroidError;
  }
	
  /**
   * @param afAlCentroidError the afAlCentroidError to set
   */
  public void setAfAlCentroidError(float[] afAlCentroidError) {
      this.afAlCentroidError = afAlCentroidError;
  }
	
  /**
   * @return the afMu
   */
  public float[] getAfMu() {
      return afMu;
  }
	
  /**
   * @param afMu the afMu to set
   */
  public void setAfMu(float[] afMu) {
      this.afMu = afMu;
  }
	
  /**
   * @return the afMuError
   */
  public float[] getAfMuError() {
      return afMuError;
  }
	
  /**
   * @param afMuError the afMuError to set
   */
  public void setAfMuError(float[] afMuError) {
      this.afMuError = afMuError;
  }
	
  /**
   * @return the healPixFov
   */
  public int getHealPixFov() {
      return healPixFov;
  }
	
  /**
   * @param healPixFov the healPixFov to set
   */
  public void setHealPixFov(int healPixFov) {
      this.healPixFov = healPixFov;
  }
	
  /**
   * @return the healPixOpp
   */
  public int getHealPixOpp() {
      return healPixOpp;
  }
	
  /**
   * @param healPixOpp the healPixOpp to set
   */
  public void setHealPixOpp(int healPixOpp) {
      this.healPixOpp = healPixOpp;
  }
	
  /**
   * @return the distToLastCi
   */
  public short[] getDistToLastCi() {
      return distToLastCi;
  }
	
  /**
   * @param distToLastCi the distToLastCi to set
   */
  public void setDistToLastCi(short[] distToLastCi) {
      this.distToLastCi = distToLastCi;
  }
	
  /**
   * @return the procFlags
   */
  public int getProcFlags() {
      return procFlags;
  }
	
  /**
   * @param procFlags the procFlags to set
   */
  public void setProcFlags(int procFlags) {
      this.procFlags = procFlags;
  }
	
  /**
   * @return the cosmeticEff
   */
  public short getCosmeticEff() {
      return cosmeticEff;
  }
	
  /**
   * @param cosmeticEff the cosmeticEff to set
   */
  public void setCosmeticEff(short cosmeticEff) {
      this.cosmeticEff = cosmeticEff;
  }
	

	/**
	 * {@inheritDoc}
	    <li>gClass: 0.0</li>
	    <li>priority: 0.0</li>
	    <li>objectType: 0.0</li>
	    <li>af1Centring: 0.0</li>
	    <li>af1GateInfo: -128.0</li>
	    <li>af29GateInfo: -128.0</li>
	    <li>complexGate: 0.0</li>
	    <li>afAcWinCoord: 0.0</li>
	    <li>healPixFov: 0.0</li>
	    <li>healPixOpp: 0.0</li>
	 */
	public Map<String, Double> getParamMinValues() {
		// The superclass result is taken under an unchecked suppression, so its key and value
		// types are not verified here.
		@SuppressWarnings("unchecked")
		Map<String, Double> result = super.getParamMinValues();
		
		// Builds a fresh map instead of changing the superclass map, so each call returns a new
		// map the caller may alter freely.
		Map<String, Double> myValues = new HashMap<String, Double>();
		
		// A null superclass map is tolerated and leaves only this class's keys in the result.
		if (result != null) {
			myValues.putAll(result);
		}
		
    // Keys added after the parent entries replace any parent entry of the same name. priority and
    // afAcWinCoord have a minimum here but no entry in getParamMaxValues, so only their lower side
    // is bounded.
    myValues.put("gClass", 0.0D);
    myValues.put("priority", 0.0D);
    myValues.put("objectType", 0.0D);
    myValues.put("af1Centring", 0.0D);
    // The lower bound is Byte.MIN_VALUE, so for the two byte gate fields only the upper bound of
    // 76 can exclude a value.
    myValues.put("af1GateInfo", (double) Byte.MIN_VALUE);
    myValues.put("af29GateInfo", (double) Byte.MIN_VALUE);
    myValues.put("complexGate", 0.0D);
    myValues.put("afAcWinCoord", 0.0D);
    myValues.put("healPixFov", 0.0D);
    myValues.put("healPixOpp", 0.0D);
		
		return myValues;
	}
	
	/**
	 * {@inheritDoc}
	    <li>gClass: 3.0</li>
	    <li>objectType: 6.0</li>
	    <li>af1Centring: 6.0</li>
	    <li>af1GateInfo: 76.0</li>
	    <li>af29GateInfo: 76.0</li>
	    <li>complexGate: 31.0</li>
	    <li>healPixFov: 2.01326592E8</li>
	    <li>healPixOpp: 2.01326592E8</li>
	 */
	public Map<String, Double> getParamMaxValues() {
		// Same merge pattern as getParamMinValues: copy the parent map when it is not null, then
		// add this class's keys over it.
		@SuppressWarnings("unchecked")
		Map<String, Double> result = super.getParamMaxValues();
		
		Map<String, Double> myValues = new HashMap<String, Double>();
		
		if (result != null) {
			myValues.putAll(result);
		}
		
    // These upper bounds match the ranges drawn by fillWithRandomValues, e.g. gClass is drawn from
    // 0..3 and bounded by 3 here, so a freshly filled object stays inside them.
    myValues.put("gClass", 3.0D);
    myValues.put("objectType", 6.0D);
    myValues.put("af1Centring", 6.0D);
    myValues.put("af1GateInfo", 76.0D);
    myValues.put("af29GateInfo", 76.0D);
    myValues.put("complexGate", 31.0D);
    // 201326592 written as a double; it is the same top value used for the healPix draws in
    // fillWithRandomValues.
    myValues.put("healPixFov", 2.01326592E8D);
    myValues.put("healPixOpp", 2.01326592E8D);
		
		return myValues;
	}
	
  /**
   * {@inheritDoc}
   * <ul>
	    <li>gClass: 3.0</li>
	    <li>objectType: 6.0</li>
	    <li>af1Centring: 6.0</li>
	    <li>af1GateInfo: 76.0</li>
	    <li>af29GateInfo: 76.0</li>
	    <li>complexGate: 31.0</li>
	    <li>healPixFov: 2.01326592E8</li>
	    <li>healPixOpp: 2.01326592E8</li>
   * </ul>
   **/
	public Map<String, Double> getParamOutOfRangeValues() {
	  // Unlike the two bound getters, this reads the current field values, so its answer changes
	  // after setters or fillWithRandomValues run.
	  Map<String, Double> result = super.getParamOutOfRangeValues();
	  Map<String, Double> myValues = new HashMap<String, Double>();
		
		// Parent entries are copied first, so a failing field of this class with the same name
		// replaces the parent's entry.
		if (result != null) { myValues.putAll(result); }

    // Each failed check stores the offending value as a Double under the field name; a value in
    // range adds nothing. Example: gClass 5 passes the first test, fails the second and maps
    // "gClass" to 5.0, while gClass 2 adds no entry.
    if (gClass < 0.0D) { myValues.put("gClass", Double.valueOf(gClass)); }
    if (gClass > 3.0D) { myValues.put("gClass", Double.valueOf(gClass)); }
    // priority is tested only against its lower bound, matching its absence from the max map, so
    // any value from 0 to 127 passes.
    if (priority < 0.0D) { myValues.put("priority", Double.valueOf(priority)); }
    if (objectType < 0.0D) { myValues.put("objectType", Double.valueOf(objectType)); }
    if (objectType > 6.0D) { myValues.put("objectType", Double.valueOf(objectType)); }
    if (af1Centring < 0.0D) { myValues.put("af1Centring", Double.valueOf(af1Centring)); }
    if (af1Centring > 6.0D) { myValues.put("af1Centring", Double.valueOf(af1Centring)); }
    if (af1GateInfo < -128.0D) { myValues.put("af1GateInfo", Double.valueOf(af1GateInfo)); }
    // Example: af1GateInfo 100 exceeds 76 and maps "af1GateInfo" to 100.0.
    if (af1GateInfo > 76.0D) { myValues.put("af1GateInfo", Double.valueOf(af1GateInfo)); }
    if (af29GateInfo < -128.0D) { myValues.put("af29GateInfo", Double.valueOf(af29GateInfo)); }
    if (af29GateInfo > 76.0D) { myValues.put("af29GateInfo", Double.valueOf(af29GateInfo)); }
    if (complexGate < 0.0D) { myValues.put("complexGate", Double.valueOf(complexGate)); }
    if (complexGate > 31.0D) { myValues.put("complexGate", Double.valueOf(complexGate)); }
    // A null array is skipped. Each negative element writes the same key, so only the last
    // negative value survives: {5, -3, -7} yields "afAcWinCoord" mapped to -7.0. There is no upper
    // check for these elements.
    if (afAcWinCoord != null) {
      for (int i=0; i<afAcWinCoord.length; i++) {
        if (afAcWinCoord[i] < 0.0D) { myValues.put("afAcWinCoord", Double.valueOf(afAcWinCoord[i])); }
      }
    }
    // The int values are compared as doubles, so 201326592 passes while 201326593 is reported.
    if (healPixFov < 0.0D) { myValues.put("healPixFov", Double.valueOf(healPixFov)); }
    if (healPixFov > 2.01326592E8D) { myValues.put("healPixFov", Double.valueOf(healPixFov)); }
    if (healPixOpp < 0.0D) { myValues.put("healPixOpp", Double.valueOf(healPixOpp)); }
    if (healPixOpp > 2.01326592E8D) { myValues.put("healPixOpp", Double.valueOf(healPixOpp)); }

    return myValues;
	  
	}
	
  /**
   * Fill all fields with random values.
   */
  public void fillWithRandomValues() {
  	
  	
	  // Parent fields are filled first, then every field of this class is overwritten, so the
	  // result does not depend on earlier state.
	  super.fillWithRandomValues();
    
    // Full-range long draws pass through float, so, for example, y 0.5 lands at or near 0 and
    // neighbouring long values cannot all occur.
    solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    
    // The bounds here match the gClass entries of the min and max maps, so the narrowing cast
    // keeps the value and the field passes getParamOutOfRangeValues.
    gClass = (byte)getNextRandomLong(0L, 3L);
    
    // Drawn from 0..127, inside the lower bound of 0 that getParamMinValues sets for priority.
    priority = (byte)getNextRandomLong(0L, 127L);
    
    objectType = (byte)getNextRandomLong(0L, 6L);
    
    // Fields with no entry in the bound maps are drawn over the full range of their type before
    // the narrowing cast.
    acqFlags = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    
    aocsUpdate = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    
    af1Centring = (byte)getNextRandomLong(0L, 6L);
    
    smAcWinCoord = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    
    // Float fields take nextFloat directly, so each lies in [0,1) and none is ever negative or
    // above 1.
    smBackground = ran.nextFloat();
    
    smObservingTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    
    smCentroidInfo = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    
    smGof = ran.nextFloat();
    
    smDof = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    
    smFlux = ran.nextFloat();
    
    smFluxError = ran.nextFloat();
    
    smAlCentroid = ran.nextFloat();
    
    smAlCentroidError = ran.nextFloat();
    
    smMu = ran.nextFloat();
    
    smMuError = ran.nextFloat();
    
    // Drawn over Byte.MIN_VALUE..76, the span that the gate bounds allow; example y 0.25 gives
    // -77.
    af1GateInfo = (byte)getNextRandomLong(Byte.MIN_VALUE, 76L);
    
    af29GateInfo = (byte)getNextRandomLong(Byte.MIN_VALUE, 76L);
    
    // Drawn from 0..31, the same span checked for complexGate.
    complexGate = (short)getNextRandomLong(0L, 31L);
    
    // New arrays are allocated on each call, so arrays obtained earlier from getters stay with
    // their holders and no longer reflect this object.
    afAcWinCoord = new short[9];
    for (int i=0; i<afAcWinCoord.length; i++) {
      // Elements are drawn from 0..Short.MAX_VALUE, so none fails the non-negative check applied
      // to this array.
      afAcWinCoord[i] = (short)getNextRandomLong(0L, Short.MAX_VALUE);
    }
    
    // afBackground gets 18 elements, twice the 9 used by the other af arrays.
    afBackground = new float[18];
    for (int i=0; i<afBackground.length; i++) {
      afBackground[i] = ran.nextFloat();
    }
    
    afObservingTime = new long[9];
    for (int i=0; i<afObservingTime.length; i++) {
      afObservingTime[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
    
    afCentroidInfo = new byte[9];
    for (int i=0; i<afCentroidInfo.length; i++) {
      afCentroidInfo[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    
    afGof = new float[9];
    for (int i=0; i<afGof.length; i++) {
      afGof[i] = ran.nextFloat();
    }
    
    afDof = new short[9];
    for (int i=0; i<afDof.length; i++) {
      afDof[i] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }
    
    afFlux = new float[9];
    for (int i=0; i<afFlux.length; i++) {
      afFlux[i] = ran.nextFloat();
    }
    
    afFluxError = new float[9];
    for (int i=0; i<afFluxError.length; i++) {
      afFluxError[i] = ran.nextFloat();
    }
    
    afAlCentroid = new float[9];
    for (int i=0; i<afAlCentroid.length; i++) {
      afAlCentroid[i] = ran.nextFloat();
    }
    
    afAlCentroidError = new float[9];
    for (int i=0; i<afAlCentroidError.length; i++) {
      afAlCentroidError[i] = ran.nextFloat();
    }
    
    afMu = new float[9];
    for (int i=0; i<afMu.length; i++) {
      afMu[i] = ran.nextFloat();
    }
    
    afMuError = new float[9];
    for (int i=0; i<afMuError.length; i++) {
      afMuError[i] = ran.nextFloat();
    }
    
    // Drawn within 0..201326592, matching the healPix bounds, and the cast to int keeps the value
    // since that span fits in an int.
    healPixFov = (int)getNextRandomLong(0L, 201326592L);
    
    healPixOpp = (int)getNextRandomLong(0L, 201326592L);
    
    // distToLastCi gets 10 elements, one more than the 9-element af arrays.
    distToLastCi = new short[10];
    for (int i=0; i<distToLastCi.length; i++) {
      distToLastCi[i] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }
    
    // The float step in the draw means that, across the full int range, not every int value can be
    // produced.
    procFlags = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
    
    cosmeticEff = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
  }
  
	
  /** {@inheritDoc} **/
  public String toString() {
    // Builds "AstroElementaryImpl [" plus the superclass text, then ",name=value" for each field
    // in declaration order, closed by "]".
    StringBuilder result = new StringBuilder();
    result.append("AstroElementaryImpl [");
    result.append(super.toString());
	    result.append(",solutionId=");
	    result.append(solutionId);
	    result.append(",gClass=");
	    result.append(gClass);
	    result.append(",priority=");
	    result.append(priority);
	    result.append(",objectType=");
	    result.append(objectType);
	    result.append(",acqFlags=");
	    result.append(acqFlags);
	    result.append(",aocsUpdate=");
	    result.append(aocsUpdate);
	    result.append(",af1Centring=");
	    result.append(af1Centring);
	    result.append(",smAcWinCoord=");
	    result.append(smAcWinCoord);
	    result.append(",smBackground=");
	    result.append(smBackground);
	    result.append(",smObservingTime=");
	    result.append(smObservingTime);
	    result.append(",smCentroidInfo=");
	    result.append(smCentroidInfo);
	    result.append(",smGof=");
	    result.append(smGof);
	    result.append(",smDof=");
	    result.append(smDof);
	    result.append(",smFlux=");
	    result.append(smFlux);
	    result.append(",smFluxError=");
	    result.append(smFluxError);
	    result.append(",smAlCentroid=");
	    result.append(smAlCentroid);
	    result.append(",smAlCentroidError=");
	    result.append(smAlCentroidError);
	    result.append(",smMu=");
	    result.append(smMu);
	    result.append(",smMuError=");
	    result.append(smMuError);
	    result.append(",af1GateInfo=");
	    result.append(af1GateInfo);
	    result.append(",af29GateInfo=");
	    result.append(af29GateInfo);
	    result.append(",complexGate=");
	    result.append(complexGate);
    result.append(",afAcWinCoord=");
    // Arrays print at most their first 20 elements through a truncated copy, and a null array
    // prints as null. Example: a 25-element array shows 20 values, while the 9-, 10- and
    // 18-element arrays from fillWithRandomValues print whole.
    result.append(afAcWinCoord != null ? Arrays.toString(Arrays.copyOf(afAcWinCoord, Math.min(afAcWinCoord.length, 20))) : null);
    result.append(",afBackground=");
    result.append(afBackground != null ? Arrays.toString(Arrays.copyOf(afBackground, Math.min(afBackground.length, 20))) : null);
    result.append(",afObservingTime=");
    result.append(afObservingTime != null ? Arrays.toString(Arrays.copyOf(afObservingTime, Math.min(afObservingTime.length, 20))) : null);
    result.append(",afCentroidInfo=");
    result.append(afCentroidInfo != null ? Arrays.toString(Arrays.copyOf(afCentroidInfo, Math.min(afCentroidInfo.length, 20))) : null);
    result.append(",afGof=");
    result.append(afGof != null ? Arrays.toString(Arrays.copyOf(afGof, Math.min(afGof.length, 20))) : null);
    result.append(",afDof=");
    result.append(afDof != null ? Arrays.toString(Arrays.copyOf(afDof, Math.min(afDof.length, 20))) : null);
    result.append(",afFlux=");
    result.append(afFlux != null ? Arrays.toString(Arrays.copyOf(afFlux, Math.min(afFlux.length, 20))) : null);
    result.append(",afFluxError=");
    result.append(afFluxError != null ? Arrays.toString(Arrays.copyOf(afFluxError, Math.min(afFluxError.length, 20))) : null);
    result.append(",afAlCentroid=");
    result.append(afAlCentroid != null ? Arrays.toString(Arrays.copyOf(afAlCentroid, Math.min(afAlCentroid.length, 20))) : null);
    result.append(",afAlCentroidError=");
    result.append(afAlCentroidError != null ? Arrays.toString(Arrays.copyOf(afAlCentroidError, Math.min(afAlCentroidError.length, 20))) : null);
    result.append(",afMu=");
    result.append(afMu != null ? Arrays.toString(Arrays.copyOf(afMu, Math.min(afMu.length, 20))) : null);
    result.append(",afMuError=");
    result.append(afMuError != null ? Arrays.toString(Arrays.copyOf(afMuError, Math.min(afMuError.length, 20))) : null);
    result.append(",healPixFov=");
    result.append(healPixFov);
    result.append(",healPixOpp=");
    result.append(healPixOpp);
    result.append(",distToLastCi=");
    result.append(distToLastCi != null ? Arrays.toString(Arrays.copyOf(distToLastCi, Math.min(distToLastCi.length, 20))) : null);
    result.append(",procFlags=");
    result.append(procFlags);
    result.append(",cosmeticEff=");
    result.append(cosmeticEff);
    result.append("]");
    return result.toString();
  }
	
}
