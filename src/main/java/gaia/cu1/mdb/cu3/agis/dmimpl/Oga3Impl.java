package gaia.cu1.mdb.cu3.agis.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BSplineFittedAttitudeDataImpl;
import gaia.cu1.mdb.cu3.agis.dm.Oga3;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the data model for the Oga3Impl section
 */
public class Oga3Impl extends BSplineFittedAttitudeDataImpl implements Oga3, Serializable{
	
	/** The DM Version */
	public static final String dmVersion = "21.0.0";
	
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
	/**
	 * Changing this value makes instances serialized with the current value unreadable by this
	 * class.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded Random is shared by every instance, so random fills differ from run to run.
	 */
	static Random ran = new Random();
	
	/** Number of buckets for error binning. */
	protected int nBucket;

	/** Time axis for excess noise. */
	protected long[] excessNoiseTimeAxis;

	/** Excess noise along-scan. */
	protected double[] excessNoiseAl;

	/** Number of observations contributing to each excess noise (along-scan) bucket. */
	protected long[] excessNoiseNobsAl;

	/** Number of observations discarded for each excess noise (along-scan) bucket. */
	protected long[] excessNoiseNoutAl;

	/** Excess noise across-scan (preceding FOV). */
	protected double[] excessNoiseAcP;

	/** Number of observations contributing to each excess noise (across-scan, preceding FOV) bucket. */
	protected long[] excessNoiseNobsAcP;

	/** Number of observations discarded for each excess noise (across-scan, preceding FOV) bucket. */
	protected long[] excessNoiseNoutAcP;

	/** Excess noise across-scan (following FOV). */
	protected double[] excessNoiseAcF;

	/** Number of observations contributing to each excess noise (across-scan, following FOV) bucket. */
	protected long[] excessNoiseNobsAcF;

	/** Number of observations discarded for each excess noise (across-scan, following FOV) bucket. */
	protected long[] excessNoiseNoutAcF;

	/** Block-diagonal normal matrix. */
	protected float[] linDecompNormals;

	/** Column profile for \texttt{lin\_decomp\_normals}. */
	protected int[] colProfLinDecompNormals;

	/** Along-scan statistical variance. */
	protected float[] sigma2AlStat;

	/** Across-scan preceding FOV statistical variance. */
	protected float[] sigma2AcpStat;

	/** Across-scan following FOV statistical variance. */
	protected float[] sigma2AcfStat;

	/** Along-scan fitting variance. */
	protected float[] sigma2AlFit;

	/** Across-scan preceding FOV fitting variance. */
	protected float[] sigma2AcpFit;

	/** Across-scan following FOV fitting variance. */
	protected float[] sigma2AcfFit;

	/** Along-scan to across-scan preceding FOV correlation. */
	protected float[] alAcpCorr;

	/** Along-scan to across-scan following FOV correlation. */
	protected float[] alAcfCorr;

	/** Across-scan preceding to following FOV correlation.  */
	protected float[] acpAcfCorr;

	/** Conventional a priori statistical errors. */
	protected byte aStatMultiple;
	
	/** Id of the corrective solution */
	protected long correctiveSolutionId; 

		
	
	
	
	/** Class constructor. Constructs a new empty Oga3Impl object. */
	public Oga3Impl(){}	
	
    
	/**
     *
     * @param startTime
     * @param endTime
     * @param solutionId
     * @param intervalId
     *
     */
    public Oga3Impl(
	    long startTime,
	    long endTime,
	    long solutionId,
	    long intervalId,
	    short splineOrder,
	    short leftKnotMult,
	    short leftKnotMultPos,
	    short rightKnotMult,
	    short rightKnotMultPos,
	    long[] knotTimes,
	    double[] coefficients0,
	    double[] coefficients1,
	    double[] coefficients2,
	    double[] coefficients3,
	    int nDegFree,
	    int nBucket,
	    long[] excessNoiseTimeAxis,
	    double[] excessNoiseAl,
	    long[] excessNoiseNobsAl,
	    long[] excessNoiseNoutAl,
	    double[] excessNoiseAcP,
	    long[] excessNoiseNobsAcP,
	    long[] excessNoiseNoutAcP,
	    double[] excessNoiseAcF,
	    long[] excessNoiseNobsAcF,
	    long[] excessNoiseNoutAcF,
	    float[] linDecompNormals,
	    int[] colProfLinDecompNormals,
	    float[] sigma2AlStat,
	    float[] sigma2AcpStat,
	    float[] sigma2AcfStat,
	    float[] sigma2AlFit,
	    float[] sigma2AcpFit,
	    float[] sigma2AcfFit,
	    float[] alAcpCorr,
	    float[] alAcfCorr,
	    float[] acpAcfCorr,
	    byte aStatMultiple, 
	    long correctiveSolutionId) {
		
    	// Arrays are stored by reference, not copied. Later writes through the caller's array show
    	// up in this object.
    	super(startTime, endTime, solutionId, intervalId, splineOrder,
    			leftKnotMult, leftKnotMultPos, rightKnotMult, rightKnotMultPos, knotTimes, 
	    		coefficients0, coefficients1, coefficients2,	coefficients3, nDegFree);

		// No check ties nBucket to the array lengths, and no value is range-checked on
		// construction. getParamOutOfRangeValues reports violations afterwards.
		this.nBucket = nBucket;
		this.excessNoiseTimeAxis = excessNoiseTimeAxis;
		this.excessNoiseAl = excessNoiseAl;
		this.excessNoiseNobsAl = excessNoiseNobsAl;
		this.excessNoiseNoutAl = excessNoiseNoutAl;
		this.excessNoiseAcP = excessNoiseAcP;
		this.excessNoiseNobsAcP = excessNoiseNobsAcP;
		this.excessNoiseNoutAcP = excessNoiseNoutAcP;
		this.excessNoiseAcF = excessNoiseAcF;
		this.excessNoiseNobsAcF = excessNoiseNobsAcF;
		this.excessNoiseNoutAcF = excessNoiseNoutAcF;
		this.linDecompNormals = linDecompNormals;
		this.colProfLinDecompNormals = colProfLinDecompNormals;
		this.sigma2AlStat = sigma2AlStat;
		this.sigma2AcpStat = sigma2AcpStat;
		this.sigma2AcfStat = sigma2AcfStat;
		this.sigma2AlFit = sigma2AlFit;
		this.sigma2AcpFit = sigma2AcpFit;
		this.sigma2AcfFit = sigma2AcfFit;
		this.alAcpCorr = alAcpCorr;
		this.alAcfCorr = alAcfCorr;
		this.acpAcfCorr = acpAcfCorr;
		this.aStatMultiple = aStatMultiple;
		this.correctiveSolutionId = correctiveSolutionId; 

    }


	/**
	 * Constructor from the interface
	 * @param aOga3
	 */
	public Oga3Impl(Oga3 aOga3) {
		 
			// Delegates to the full constructor, so the getter calls must follow its parameter
			// order. A field added to that constructor needs a getter call at the matching
			// position. A null aOga3 throws NullPointerException at the first getter.
			this(
				aOga3.getStartTime(),
				aOga3.getEndTime(),
				aOga3.getSolutionId(),
				aOga3.getIntervalId(),
				aOga3.getSplineOrder(),
			    aOga3.getLeftKnotMult(),
			    aOga3.getLeftKnotMultPos(),
			    aOga3.getRightKnotMult(),
			    aOga3.getRightKnotMultPos(),
			    aOga3.getKnotTimes(),
			    aOga3.getCoefficients0(),
			    aOga3.getCoefficients1(),
			    aOga3.getCoefficients2(),
			    aOga3.getCoefficients3(),
			    aOga3.getNDegFree(),
			    aOga3.getNBucket(),
			    aOga3.getExcessNoiseTimeAxis(),
			    aOga3.getExcessNoiseAl(),
			    aOga3.getExcessNoiseNobsAl(),
			    aOga3.getExcessNoiseNoutAl(),
			    aOga3.getExcessNoiseAcP(),
			    aOga3.getExcessNoiseNobsAcP(),
			    aOga3.getExcessNoiseNoutAcP(),
			    aOga3.getExcessNoiseAcF(),
			    aOga3.getExcessNoiseNobsAcF(),
			    aOga3.getExcessNoiseNoutAcF(),
			    aOga3.getLinDecompNormals(),
			    aOga3.getColProfLinDecompNormals(),
			    aOga3.getSigma2AlStat(),
			    aOga3.getSigma2AcpStat(),
			    aOga3.getSigma2AcfStat(),
			    aOga3.getSigma2AlFit(),
			    aOga3.getSigma2AcpFit(),
			    aOga3.getSigma2AcfFit(),
			    aOga3.getAlAcpCorr(),
			    aOga3.getAlAcfCorr(),
			    aOga3.getAcpAcfCorr(),
			    aOga3.getAStatMultiple(),
			    aOga3.getCorrectiveSolutionId());

	}
 
	
	
	/**
	 * Build an Oga3Impl instance cloning the base class
	 * @param correctiveSolutionId
	 */
	public Oga3Impl(BSplineFittedAttitudeData abaseObj,
				    int nBucket,
				    long[] excessNoiseTimeAxis,
				    double[] excessNoiseAl,
				    long[] excessNoiseNobsAl,
				    long[] excessNoiseNoutAl,
				    double[] excessNoiseAcP,
				    long[] excessNoiseNobsAcP,
				    long[] excessNoiseNoutAcP,
				    double[] excessNoiseAcF,
				    long[] excessNoiseNobsAcF,
				    long[] excessNoiseNoutAcF,
				    float[] linDecompNormals,
				    int[] colProfLinDecompNormals,
				    float[] sigma2AlStat,
				    float[] sigma2AcpStat,
				    float[] sigma2AcfStat,
				    float[] sigma2AlFit,
				    float[] sigma2AcpFit,
				    float[] sigma2AcfFit,
				    float[] alAcpCorr,
				    float[] alAcfCorr,
				    float[] acpAcfCorr,
				    byte aStatMultiple, 
				    long correctiveSolutionId) {
		// Base-class fields come from abaseObj. Only this class's fields are taken from the
		// arguments, again by reference.
		super(abaseObj);
		
		this.nBucket = nBucket;
		this.excessNoiseTimeAxis = excessNoiseTimeAxis;
		this.excessNoiseAl = excessNoiseAl;
		this.excessNoiseNobsAl = excessNoiseNobsAl;
		this.excessNoiseNoutAl = excessNoiseNoutAl;
		this.excessNoiseAcP = excessNoiseAcP;
		this.excessNoiseNobsAcP = excessNoiseNobsAcP;
		this.excessNoiseNoutAcP = excessNoiseNoutAcP;
		this.excessNoiseAcF = excessNoiseAcF;
		this.excessNoiseNobsAcF = excessNoiseNobsAcF;
		this.excessNoiseNoutAcF = excessNoiseNoutAcF;
		this.linDecompNormals = linDecompNormals;
		this.colProfLinDecompNormals = colProfLinDecompNormals;
		this.sigma2AlStat = sigma2AlStat;
		this.sigma2AcpStat = sigma2AcpStat;
		this.sigma2AcfStat = sigma2AcfStat;
		this.sigma2AlFit = sigma2AlFit;
		this.sigma2AcpFit = sigma2AcpFit;
		this.sigma2AcfFit = sigma2AcfFit;
		this.alAcpCorr = alAcpCorr;
		this.alAcfCorr = alAcfCorr;
		this.acpAcfCorr = acpAcfCorr;
		this.aStatMultiple = aStatMultiple;
		this.correctiveSolutionId = correctiveSolutionId; 
	}
	



	/**
	 * Returns min + r*(max - min) for one float draw r in [0, 1). For example, min=1, max=100,
	 * r=0.5 gives 0.5*100 + 1 - 0.5*1 = 50.5, truncated to 50. Each bound is multiplied
	 * separately, so max - min is never formed in long arithmetic, where it would overflow for
	 * Long.MIN_VALUE..Long.MAX_VALUE. The float-to-long cast clamps results beyond the long limits
	 * to those limits.
	 */
	private long getNextRandomLong(long min, long max) {
		
		float normal = ran.nextFloat();
		// computed in float precision: min + normal * (max - min)
		return (long) (normal*max + min - normal*min);
	}
	
	
		

	

	/**
	 * @return the nBucket
	 */
	public int getNBucket() {
		return nBucket;
	}


	/**
	 * @param nBucket the nBucket to set
	 */
	public void setNBucket(int nBucket) {
		this.nBucket = nBucket;
	}


	/**
	 * @return the excessNoiseTimeAxis
	 */
	public long[] getExcessNoiseTimeAxis() {
		// Returns the stored array itself, so writes through the result change this object.
		return excessNoiseTimeAxis;
	}

	/**
	 * @param aExcessNoiseTimeAxis the excessNoiseTimeAxis to set
	 */
	public void setExcessNoiseTimeAxis(long[] aExcessNoiseTimeAxis) {
		this.excessNoiseTimeAxis = aExcessNoiseTimeAxis;
	}

	
	
	/**
	 * @return the excessNoiseAl
	 */
	public double[] getExcessNoiseAl() {
		return excessNoiseAl;
	}

	/**
	 * @param aExcessNoiseAl the excessNoiseAl to set
	 */
	public void setExcessNoiseAl(double[] aExcessNoiseAl) {
		this.excessNoiseAl = aExcessNoiseAl;
	}
	
	
	/**
	 * @return the excessNoiseNobsAl
	 */
	public long[] getExcessNoiseNobsAl() {
		return excessNoiseNobsAl;
	}

	/**
	 * @param excessNoiseNobsAl the excessNoiseNobsAl to set
	 */
	public void setExcessNoiseNobsAl(long[] excessNoiseNobsAl) {
		this.excessNoiseNobsAl = excessNoiseNobsAl;
	}
	
	
	/**
	 * @return the excessNoiseNoutAl
	 */
	public long[] getExcessNoiseNoutAl() {
		return excessNoiseNoutAl;
	}

	/**
	 * @param excessNoiseNoutAl the excessNoiseNoutAl to set
	 */
	public void setExcessNoiseNoutAl(long[] excessNoiseNoutAl) {
		this.excessNoiseNoutAl = excessNoiseNoutAl;
	}
	

	
	/**
	 * @return the excessNoiseAcP
	 */
	public double[] getExcessNoiseAcP() {
		return excessNoiseAcP;
	}

	/**
	 * @param excessNoiseAcP the excessNoiseAcP to set
	 */
	public void setExcessNoiseAcP(double[] excessNoiseAcP) {
		this.excessNoiseAcP = excessNoiseAcP;
	}
	
	
	/**
	 * @return the excessNoiseNobsAcP
	 */
	public long[] getExcessNoiseNobsAcP() {
		return excessNoiseNobsAcP;
	}

	/**
	 * @param excessNoiseNobsAcP the excessNoiseNobsAcP to set
	 */
	public void setExcessNoiseNobsAcP(long[] excessNoiseNobsAcP) {
		this.excessNoiseNobsAcP = excessNoiseNobsAcP;
	}
	
	
    /**
	 * @return the excessNoiseNoutAcP
	 */
	public long[] getExcessNoiseNoutAcP() {
		return excessNoiseNoutAcP;
	}

	/**
	 * @param excessNoiseNoutAcP the excessNoiseNoutAcP to set
	 */
	public void setExcessNoiseNoutAcP(long[] excessNoiseNoutAcP) {
		this.excessNoiseNoutAcP = excessNoiseNoutAcP;
	}	
    

	
	
    /**
	 * @return the excessNoiseAcF
	 */
	public double[] getExcessNoiseAcF() {
		return excessNoiseAcF;
	}

	/**
	 * @param excessNoiseAcF the excessNoiseAcF to set
	 */
	public void setExcessNoiseAcF(double[] excessNoiseAcF) {
		this.excessNoiseAcF = excessNoiseAcF;
	}
	
	
	/**
	 * @return the excessNoiseNobsAcF
	 */
	public long[] getExcessNoiseNobsAcF() {
		return excessNoiseNobsAcF;
	}

	/**
	 * @param excessNoiseNobsAcF the excessNoiseNobsAcF to set
	 */
	public void setExcessNoiseNobsAcF(long[] excessNoiseNobsAcF) {
		this.excessNoiseNobsAcF = excessNoiseNobsAcF;
	}
	
	
	/**
	 * @return the excessNoiseNoutAcF
	 */
	public long[] getExcessNoiseNoutAcF() {
		return excessNoiseNoutAcF;
	}

	/**
	 * @param excessNoiseNoutAcF the excessNoiseNoutAcF to set
	 */
	public void setExcessNoiseNoutAcF(long[] excessNoiseNoutAcF) {
		this.excessNoiseNoutAcF = excessNoiseNoutAcF;
	}
	

	
	
	
	
	/**
	 * @return the linDecompNormals
	 */
	public float[] getLinDecompNormals() {
		return linDecompNormals;
	}

	/**
	 * @param aLinDecompNormals the linDecompNormals to set
	 */
	public void setLinDecompNormals(float[] aLinDecompNormals) {
		this.linDecompNormals = aLinDecompNormals;
	}
	

	
	/**
	 * @return the colProfLinDecompNormals
	 */
	public int[] getColProfLinDecompNormals() {
		return colProfLinDecompNormals;
	}

	/**
	 * @param aColProfLinDecompNormals the colProfLinDecompNormals to set
	 */
	public void setColProfLinDecompNormals(int[] aColProfLinDecompNormals) {
		this.colProfLinDecompNormals = aColProfLinDecompNormals;
	}
	

	
	
	
    /**
	 * @return the sigma2AlStat
	 */
	public float[] getSigma2AlStat() {
		return sigma2AlStat;
	}

	/**
	 * @param sigma2AlStat the sigma2AlStat to set
	 */
	public void setSigma2AlStat(float[] sigma2AlStat) {
		this.sigma2AlStat = sigma2AlStat;
	}
	

    
	
    /**
	 * @return the sigma2AcpStat
	 */
	public float[] getSigma2AcpStat() {
		return sigma2AcpStat;
	}

	/**
	 * @param sigma2AcpStat the sigma2AcpStat to set
	 */
	public void setSigma2AcpStat(float[] sigma2AcpStat) {
		this.sigma2AcpStat = sigma2AcpStat;
	}
	
	
	
    
	
    /**
	 * @return the sigma2AcfStat
	 */
	public float[] getSigma2AcfStat() {
		return sigma2AcfStat;
	}

	/**
	 * @param sigma2AcfStat the sigma2AcfStat to set
	 */
	public void setSigma2AcfStat(float[] sigma2AcfStat) {
		this.sigma2AcfStat = sigma2AcfStat;
	}
	
	
	
	/**
	 * @return the sigma2AlFit
	 */
	public float[] getSigma2AlFit() {
		return sigma2AlFit;
	}

	/**
	 * @param sigma2AlFit the sigma2AlFit to set
	 */
	public void setSigma2AlFit(float[] sigma2AlFit) {
		this.sigma2AlFit = sigma2AlFit;
	}
	
	
	
	/**
	 * @return the sigma2AcpFit
	 */
	public float[] getSigma2AcpFit() {
		return sigma2AcpFit;
	}

	/**
	 * @param sigma2AcpFit the sigma2AcpFit to set
	 */
	public void setSigma2AcpFit(float[] sigma2AcpFit) {
		this.sigma2AcpFit = sigma2AcpFit;
	}
	
	
	
	/**
	 * @return the sigma2AcfFit
	 */
	public float[] getSigma2AcfFit() {
		return sigma2AcfFit;
	}

	/**
	 * @param sigma2AcfFit the sigma2AcfFit to set
	 */
	public void setSigma2AcfFit(float[] sigma2AcfFit) {
		this.sigma2AcfFit = sigma2AcfFit;
	}
	
	
	/**
	 * @return the alAcpCorr
	 */
	public float[] getAlAcpCorr() {
		return alAcpCorr;
	}

	/**
	 * @param alAcpCorr the alAcpCorr to set
	 */
	public void setAlAcpCorr(float[] alAcpCorr) {
		this.alAcpCorr = alAcpCorr;
	}
	
	
	
	/**
	 * @return the alAcfCorr
	 */
	public float[] getAlAcfCorr() {
		return alAcfCorr;
	}

	/**
	 * @param alAcfCorr the alAcfCorr to set
	 */
	public void setAlAcfCorr(float[] alAcfCorr) {
		this.alAcfCorr = alAcfCorr;
	}
	
	
	
	/**
	 * @return the acpAcfCorr
	 */
	public float[] getAcpAcfCorr() {
		return acpAcfCorr;
	}

	/**
	 * @param acpAcfCorr the acpAcfCorr to set
	 */
	public void setAcpAcfCorr(float[] acpAcfCorr) {
		this.acpAcfCorr = acpAcfCorr;
	}

	
	
	
	
	
	/**
	 * @return the aStatMultiple
	 */
	public byte getAStatMultiple() {
		return aStatMultiple;
	}


	/**
	 * @param aStatMultiple the aStatMultiple to set
	 */
	public void setAStatMultiple(byte aStatMultiple) {
		this.aStatMultiple = aStatMultiple;
	}


	/**
	 * @return the correctiveSolutionId
	 */
	public long getCorrectiveSolutionId() {
		return correctiveSolutionId;
	}


	/**
	 * @param correctiveSolutionId the correctiveSolutionId to set
	 */
	public void setCorrectiveSolutionId(long correctiveSolutionId) {
		this.correctiveSolutionId = correctiveSolutionId;
	}


	
	

	

	
	/**
	 * Get the map of minimum values that can be stored in the numeric/temporal field of dm  
	 * @return map of numerical values as key-value pairs
	 */
	public Map<String, Double> getParamMinValues() {
		
		// The parent may return null. Its entries are copied into a new map, so this method never
		// modifies the map the parent returned. Entries put below replace parent entries under the
		// same key.
		Map<String, Double> tmpMap  = super.getParamMinValues();
		Map<String,Double> map = new HashMap<String, Double>();
		
		if (tmpMap != null) {
			map.putAll(tmpMap);
		}
		
		//add parameter specific min values of this DM		
		map.put("nBucket", 0d);		
		// The sigma2 fields get a lower bound only. getParamMaxValues has no entry for them, and
		// getParamOutOfRangeValues tests only their lower bound. When a bound here changes, the
		// checks and the fill ranges in fillWithRandomValues must change with it.
		map.put("sigma2AlStat", 0d);
		map.put("sigma2AcpStat", 0d);
		map.put("sigma2AcfStat", 0d);
		map.put("sigma2AlFit", 0d);
		map.put("sigma2AcpFit", 0d);
		map.put("sigma2AcfFit", 0d);
		map.put("alAcpCorr", 0d);
		map.put("alAcfCorr", 0d);
		map.put("acpAcfCorr", 0d);
		// Lower bound of aStatMultiple. The checks in getParamOutOfRangeValues and the draw in
		// fillWithRandomValues use the same 1..100 range.
		map.put("aStatMultiple", 1d);
		
		// A new map on every call, so callers may modify it without affecting later calls.
		return map;
	}


	

	
	

	
	/** 
	 * Get the map of maximum values that can be stored in the numeric/temporal field of dm  
	 * @return map of numerical values as key-value pairs.
	 */
	public Map<String, Double> getParamMaxValues() {
		
		Map<String, Double> tmpMap  = super.getParamMaxValues();
		Map<String,Double> map = new HashMap<String, Double>();
		
		if (tmpMap != null) {
			map.putAll(tmpMap);
		}
		
		//add parameter specific max values of this DM
		map.put("nBucket", 3944700d);
		// Correlations are bounded to 0..1 here and in getParamMinValues. The out-of-range checks
		// test both ends for each of the three arrays.
		map.put("alAcpCorr", 1d);
		map.put("alAcfCorr", 1d);										
		map.put("acpAcfCorr", 1d);
		map.put("aStatMultiple", 100d);
		
		return map;
	}
	
	
	
	
	
	/**
	 * Get a map of numeric/temporal values out of their range
     * @return The attribute name-value pairs that are violating their range. Empty if nothing is wrong.
     */
	 public Map<String, Double> getParamOutOfRangeValues(){
		 
		// Same merge as in getParamMinValues: parent violations are copied first, and this class's
		// checks replace parent entries under the same name.
		Map<String, Double> tmpMap = super.getParamOutOfRangeValues();
		Map<String,Double> map = new HashMap<String, Double>();
		
		if (tmpMap != null) {
			map.putAll(tmpMap);
		}
			
		
		//check numeric fields values
		if(this.nBucket <  0d){
			map.put("nBucket", new Double(nBucket));
		}
		
		if(this.nBucket >  3944700d){
			map.put("nBucket", new Double(nBucket));
		}
		
		// Null arrays are skipped. Every offending element overwrites the same key, so only the
		// last offending value of each array is reported. NaN entries compare false both ways and
		// are never reported.
		if(this.sigma2AlStat != null)
		{
			for(int i = 0; i < this.sigma2AlStat.length; i++)
			{
				if(this.sigma2AlStat[i] <  0d){
					map.put("sigma2AlStat", new Double(sigma2AlStat[i]));
				}
			}
		}

		if(this.sigma2AcpStat != null)
		{
			for(int i = 0; i < this.sigma2AcpStat.length; i++)
			{
				if(this.sigma2AcpStat[i] <  0d){
					map.put("sigma2AcpStat", new Double(sigma2AcpStat[i]));
				}
			}
		}
			
		if(this.sigma2AcfStat != null)
		{
			for(int i = 0; i < this.sigma2AcfStat.length; i++)
			{
				if(this.sigma2AcfStat[i] <  0d){
					map.put("sigma2AcfStat", new Double(sigma2AcfStat[i]));
				}
			}
		}
		
		if(this.sigma2AlFit != null)
		{
			for(int i = 0; i < this.sigma2AlFit.length; i++)
			{
				if(this.sigma2AlFit[i] <  0d){
					map.put("sigma2AlFit", new Double(sigma2AlFit[i]));
				}
			}
		}
		
		if(this.sigma2AcpFit != null)
		{
			for(int i = 0; i < this.sigma2AcpFit.length; i++)
			{
				if(this.sigma2AcpFit[i] <  0d){
					map.put("sigma2AcpFit", new Double(sigma2AcpFit[i]));
				}
			}
		}
		
		if(this.sigma2AcfFit != null)
		{
			for(int i = 0; i < this.sigma2AcfFit.length; i++)
			{
				if(this.sigma2AcfFit[i] <  0d){
					map.put("sigma2AcfFit", new Double(sigma2AcfFit[i]));
				}
			}
		}
		
		
		if(this.alAcpCorr != null)
		{
			for(int i = 0; i < this.alAcpCorr.length; i++)
			{
				if(this.alAcpCorr[i] <  0d){
					map.put("alAcpCorr", new Double(alAcpCorr[i]));
				}
			}
		}
		
		// This upper-bound loop writes the same key as the lower-bound loop above. If one array
		// holds values both below 0 and above 1, the value above 1 is the one reported.
		if(this.alAcpCorr != null)
		{
			for(int i = 0; i < this.alAcpCorr.length; i++)
			{
				if(this.alAcpCorr[i] >  1d){
					map.put("alAcpCorr", new Double(alAcpCorr[i]));
				}
			}
		}
		
		if(this.alAcfCorr != null)
		{
			for(int i = 0; i < this.alAcfCorr.length; i++)
			{
				if(this.alAcfCorr[i] <  0d){
					map.put("alAcfCorr", new Double(alAcfCorr[i]));
				}
			}
		}
		
		
		if(this.alAcfCorr != null)
		{
			for(int i = 0; i < this.alAcfCorr.length; i++)
			{
				if(this.alAcfCorr[i] >  1d){
					map.put("alAcfCorr", new Double(alAcfCorr[i]));
				}
			}
		}
		
		
		if(this.acpAcfCorr != null)
		{
			for(int i = 0; i < this.acpAcfCorr.length; i++)
			{
				if(this.acpAcfCorr[i] <  0d){
					map.put("acpAcfCorr", new Double(acpAcfCorr[i]));
				}
			}
		}
		
		
		if(this.acpAcfCorr != null)
		{
			for(int i = 0; i < this.acpAcfCorr.length; i++)
			{
				if(this.acpAcfCorr[i] >  1d){
					map.put("acpAcfCorr", new Double(acpAcfCorr[i]));
				}
			}
		}
		
		
		// byte is signed, so 0 and negatives reach this lower check. Only 101..127 can reach the
		// upper check, since a byte never exceeds 127.
		if(this.aStatMultiple <  1d){
			map.put("aStatMultiple", new Double(aStatMultiple));
		}
		
		if(this.aStatMultiple >  100d){
			map.put("aStatMultiple", new Double(aStatMultiple));
		}
		
		
		// Empty when neither the parent nor the checks above find a violation.
		return map;
	}
	
	
		
	
	/**
	 *  Fill object with random values.
	 */
	public void fillWithRandomValues() {
		
		//fill parent
		super.fillWithRandomValues();
		
		
		//fill parameters		
		nBucket = (int)getNextRandomLong(0, 3944700); 
		
		// The time axis gets one more element than each per-bucket array below: 3944701 against
		// 3944700.
		excessNoiseTimeAxis = new long[3944701];
		for(int i = 0; i<excessNoiseTimeAxis.length; i++)
			excessNoiseTimeAxis[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
				
		// nextFloat gives values in [0, 1), widened to double on assignment.
		excessNoiseAl = new double[3944700];
		for(int i = 0; i<excessNoiseAl.length; i++)
			excessNoiseAl[i] = ran.nextFloat();
		
		excessNoiseNobsAl = new long[3944700];
		for(int i = 0; i<excessNoiseNobsAl.length; i++)
			excessNoiseNobsAl[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		
		excessNoiseNoutAl = new long[3944700];
		for(int i = 0; i<excessNoiseNoutAl.length; i++)
			excessNoiseNoutAl[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		
		excessNoiseAcP = new double[3944700];
		for(int i = 0; i<excessNoiseAcP.length; i++)
			excessNoiseAcP[i] = ran.nextFloat();
		
		excessNoiseNobsAcP = new long[3944700];
		for(int i = 0; i<excessNoiseNobsAcP.length; i++)
			excessNoiseNobsAcP[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		
		excessNoiseNoutAcP = new long[3944700];
		for(int i = 0; i<excessNoiseNoutAcP.length; i++)
			excessNoiseNoutAcP[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		
		excessNoiseAcF = new double[3944700];
		for(int i = 0; i<excessNoiseAcF.length; i++)
			excessNoiseAcF[i] = ran.nextFloat();
		
		excessNoiseNobsAcF = new long[3944700];
		for(int i = 0; i<excessNoiseNobsAcF.length; i++)
			excessNoiseNobsAcF[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		
		excessNoiseNoutAcF = new long[3944700];
		for(int i = 0; i<excessNoiseNoutAcF.length; i++)
			excessNoiseNoutAcF[i] = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		
		linDecompNormals = new float[631153320];
		for(int i = 0; i<linDecompNormals.length; i++)
			linDecompNormals[i] = ran.nextFloat();
		
		colProfLinDecompNormals = new int[15778800];
		for(int i = 0; i<colProfLinDecompNormals.length; i++)
			colProfLinDecompNormals[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		
		// The expression 0 + r*(0 - 0) always evaluates to 0. Every element therefore sits exactly
		// on the lower bound 0, which getParamOutOfRangeValues accepts.
		sigma2AlStat = new float[3944700];
		for(int i = 0; i<sigma2AlStat.length; i++)
			sigma2AlStat[i] = (0 + ran.nextFloat()*(0-0));
		
		sigma2AcpStat = new float[3944700];
		for(int i = 0; i<sigma2AcpStat.length; i++)
			sigma2AcpStat[i] = (0 + ran.nextFloat()*(0-0));
		
		sigma2AcfStat = new float[3944700];
		for(int i = 0; i<sigma2AcfStat.length; i++)
			sigma2AcfStat[i] = (0 + ran.nextFloat()*(0-0));
		
		sigma2AlFit = new float[3944700];
		for(int i = 0; i<sigma2AlFit.length; i++)
			sigma2AlFit[i] = (0 + ran.nextFloat()*(0-0));
		
		sigma2AcpFit = new float[3944700];
		for(int i = 0; i<sigma2AcpFit.length; i++)
			sigma2AcpFit[i] = (0+ ran.nextFloat()*(0-0));
	
		sigma2AcfFit = new float[3944700];
		for(int i = 0; i<sigma2AcfFit.length; i++)
			sigma2AcfFit[i] = (0 + ran.nextFloat()*(0-0));
	
		// Values fall in [0, 1), inside the 0..1 range checked for correlations.
		alAcpCorr = new float[3944700];
		for(int i = 0; i<alAcpCorr.length; i++)
			alAcpCorr[i] = (0 + ran.nextFloat()*(1-0));
		
		alAcfCorr = new float[3944700];
		for(int i = 0; i<alAcfCorr.length; i++)
			alAcfCorr[i] = (0 + ran.nextFloat()*(1-0));
		
		acpAcfCorr = new float[3944700];
		for(int i = 0; i<acpAcfCorr.length; i++)
			acpAcfCorr[i] = (0 + ran.nextFloat()*(1-0));
		
		// Drawn from the same 1..100 range as the aStatMultiple bounds. Values in that range fit
		// in a byte, so the cast keeps them.
		aStatMultiple = (byte)getNextRandomLong(1, 100); 
				
		// Drawn over the full long range. The float draw and the clamping cast in
		// getNextRandomLong decide the actual spread.
		correctiveSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); 
		
		
	}
	 
	

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Oga3Impl [");
		// The parent's own toString output is nested inside this one's brackets.
		builder.append(super.toString());
		builder.append(",nBucket=").append(nBucket);
		// Each array is shown by at most its first 20 elements. Math.min keeps copyOf from padding
		// a shorter array with zeros. A null array prints as null.
		builder.append(",excessNoiseTimeAxis=").append(excessNoiseTimeAxis != null ? Arrays.toString(Arrays.copyOf(excessNoiseTimeAxis, Math.min(excessNoiseTimeAxis.length, 20))) : null);
		builder.append(",excessNoiseAl=").append(excessNoiseAl != null ? Arrays.toString(Arrays.copyOf(excessNoiseAl, Math.min(excessNoiseAl.length, 20))) : null);
		builder.append(",excessNoiseNobsAl=").append(excessNoiseNobsAl != null ? Arrays.toString(Arrays.copyOf(excessNoiseNobsAl, Math.min(excessNoiseNobsAl.length, 20))) : null);
		builder.append(",excessNoiseNoutAl=").append(excessNoiseNoutAl != null ? Arrays.toString(Arrays.copyOf(excessNoiseNoutAl, Math.min(excessNoiseNoutAl.length, 20))) : null);
		builder.append(",excessNoiseAcP=").append(excessNoiseAcP != null ? Arrays.toString(Arrays.copyOf(excessNoiseAcP, Math.min(excessNoiseAcP.length, 20))) : null);
		builder.append(",excessNoiseNobsAcP=").append(excessNoiseNobsAcP != null ? Arrays.toString(Arrays.copyOf(excessNoiseNobsAcP, Math.min(excessNoiseNobsAcP.length, 20))) : null);
		builder.append(",excessNoiseNoutAcP=").append(excessNoiseNoutAcP != null ? Arrays.toString(Arrays.copyOf(excessNoiseNoutAcP, Math.min(excessNoiseNoutAcP.length, 20))) : null);
		builder.append(",excessNoiseAcF=").append(excessNoiseAcF != null ? Arrays.toString(Arrays.copyOf(excessNoiseAcF, Math.min(excessNoiseAcF.length, 20))) : null);
		builder.append(",excessNoiseNobsAcF=").append(excessNoiseNobsAcF != null ? Arrays.toString(Arrays.copyOf(excessNoiseNobsAcF, Math.min(excessNoiseNobsAcF.length, 20))) : null);
		builder.append(",excessNoiseNoutAcF=").append(excessNoiseNoutAcF != null ? Arrays.toString(Arrays.copyOf(excessNoiseNoutAcF, Math.min(excessNoiseNoutAcF.length, 20))) : null);
		builder.append(",linDecompNormals=").append(linDecompNormals != null ? Arrays.toString(Arrays.copyOf(linDecompNormals, Math.min(linDecompNormals.length, 20))) : null);
		builder.append(",colProfLinDecompNormals=").append(colProfLinDecompNormals != null ? Arrays.toString(Arrays.copyOf(colProfLinDecompNormals, Math.min(colProfLinDecompNormals.length, 20))) : null);
		builder.append(",sigma2AlStat=").append(sigma2AlStat != null ? Arrays.toString(Arrays.copyOf(sigma2AlStat, Math.min(sigma2AlStat.length, 20))) : null);
		builder.append(",sigma2AcpStat=").append(sigma2AcpStat != null ? Arrays.toString(Arrays.copyOf(sigma2AcpStat, Math.min(sigma2AcpStat.length, 20))) : null);
		builder.append(",sigma2AcfStat=").append(sigma2AcfStat != null ? Arrays.toString(Arrays.copyOf(sigma2AcfStat, Math.min(sigma2AcfStat.length, 20))) : null);
		builder.append(",sigma2AlFit=").append(sigma2AlFit != null ? Arrays.toString(Arrays.copyOf(sigma2AlFit, Math.min(sigma2AlFit.length, 20))) : null);
		builder.append(",sigma2AcpFit=").append(sigma2AcpFit != null ? Arrays.toString(Arrays.copyOf(sigma2AcpFit, Math.min(sigma2AcpFit.length, 20))) : null);
		builder.append(",sigma2AcfFit=").append(sigma2AcfFit != null ? Arrays.toString(Arrays.copyOf(sigma2AcfFit, Math.min(sigma2AcfFit.length, 20))) : null);
		builder.append(",alAcpCorr=").append(alAcpCorr != null ? Arrays.toString(Arrays.copyOf(alAcpCorr, Math.min(alAcpCorr.length, 20))) : null);
		builder.append(",alAcfCorr=").append(alAcfCorr != null ? Arrays.toString(Arrays.copyOf(alAcfCorr, Math.min(alAcfCorr.length, 20))) : null);
		builder.append(",acpAcfCorr=").append(acpAcfCorr != null ? Arrays.toString(Arrays.copyOf(acpAcfCorr, Math.min(acpAcfCorr.length, 20))) : null);
		builder.append(",aStatMultiple=").append(aStatMultiple);
		builder.append(",correctiveSolutionId=").append(correctiveSolutionId);
		builder.append("]");
		return builder.toString();
	}

	
}
