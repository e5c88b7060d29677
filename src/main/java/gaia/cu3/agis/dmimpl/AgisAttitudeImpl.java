package gaia.cu3.agis.dmimpl;

import gaia.cu1.mdb.cu3.agis.dmimpl.Oga3Impl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.AgisAttitude;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/** Implementation to store the attitude solution
 *
 *  @version 18.3.0
 *  
 */
public class AgisAttitudeImpl extends Oga3Impl implements AgisAttitude,Serializable{

/**
 * Stored as the caller's array reference, not copied; getParamOutOfRangeValues treats each element
 * as a value that must not be negative.
 */
protected double[] accumulatedRes;
/**
 * Must not hold negative counts; getParamOutOfRangeValues reports a negative element under this
 * exact name, so renaming the field means changing the map keys too.
 */
protected int[] nObsPerIntervaAL;
/**
 * Same rule as the AL counts: elements must not be negative, and the map key has to match this
 * name.
 */
protected int[] nObsPerIntervalAC;
    /**
     * Version of the DM entity impl, i.e. the version when this entity was last modified
     */
    public static final String dmVersion = "18.3.0";
	/**
 	 * Version of the DM entity impl class
 	 */
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
	/**
	 * Add serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random generator used by fillWithRandomValues
	 */
	static Random ran = new Random();

	/** Creates a new empty (no argument) instance
	*/
	public AgisAttitudeImpl() {
		// Do nothing
	}

	/** Constructor taking all parameters as arguments
	*/
	public AgisAttitudeImpl(
		long startTime, long endTime, long solutionId, long intervalId, short splineOrder, short leftKnotMult, short leftKnotMultPos, short rightKnotMult, short rightKnotMultPos, long[] knotTimes, double[] coefficients0, double[] coefficients1, double[] coefficients2, double[] coefficients3, int nDegFree, float[] linDecompNormals, int[] colProfLinDecompNormals, float[] sigma2AlStat, float[] sigma2AcpStat, float[] sigma2AcfStat, float[] sigma2AlFit, float[] sigma2AcpFit, float[] sigma2AcfFit, float[] alAcpCorr, float[] alAcfCorr, float[] acpAcfCorr, byte aStatMultiple, int nBucket, long[] excessNoiseTimeAxis, double[] excessNoiseAl, long[] excessNoiseNobsAl, long[] excessNoiseNoutAl, double[] excessNoiseAcP, long[] excessNoiseNobsAcP, long[] excessNoiseNoutAcP, double[] excessNoiseAcF, long[] excessNoiseNobsAcF, long[] excessNoiseNoutAcF, double[] accumulatedRes, int[] nObsPerIntervaAL, int[] nObsPerIntervalAC) {

		// Every array argument is kept by reference. A later change the caller makes to one of
		// these arrays is seen by this object, and null is stored as null.
		this.startTime = startTime;
		this.endTime = endTime;
		this.solutionId = solutionId;
		this.intervalId = intervalId;
		this.splineOrder = splineOrder;
		this.leftKnotMult = leftKnotMult;
		this.leftKnotMultPos = leftKnotMultPos;
		this.rightKnotMult = rightKnotMult;
		this.rightKnotMultPos = rightKnotMultPos;
		this.knotTimes = knotTimes;
		this.coefficients0 = coefficients0;
		this.coefficients1 = coefficients1;
		this.coefficients2 = coefficients2;
		this.coefficients3 = coefficients3;
		this.nDegFree = nDegFree;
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
		this.accumulatedRes = accumulatedRes;
		this.nObsPerIntervaAL = nObsPerIntervaAL;
		this.nObsPerIntervalAC = nObsPerIntervalAC;
	}
	/**
	* Returns the accumulatedRes.
	* @return double[]
	*/
	public double[] getAccumulatedRes() {
		return accumulatedRes;
	}

	/**
	* Sets the accumulatedRes.
	* @param accumulatedRes The accumulatedRes to set
	*/
	public void setAccumulatedRes(double[] accumulatedRes) {
		this.accumulatedRes = accumulatedRes;
	}

	/**
	* Returns the nObsPerIntervaAL.
	* @return int[]
	*/
	public int[] getNObsPerIntervaAL() {
		return nObsPerIntervaAL;
	}

	/**
	* Sets the nObsPerIntervaAL.
	* @param nObsPerIntervaAL The nObsPerIntervaAL to set
	*/
	public void setNObsPerIntervaAL(int[] nObsPerIntervaAL) {
		this.nObsPerIntervaAL = nObsPerIntervaAL;
	}

	/**
	* Returns the nObsPerIntervalAC.
	* @return int[]
	*/
	public int[] getNObsPerIntervalAC() {
		return nObsPerIntervalAC;
	}

	/**
	* Sets the nObsPerIntervalAC.
	* @param nObsPerIntervalAC The nObsPerIntervalAC to set
	*/
	public void setNObsPerIntervalAC(int[] nObsPerIntervalAC) {
		this.nObsPerIntervalAC = nObsPerIntervalAC;
	}

	/**
	 * Get the minimum values of the attributes of this entity.
	 * The return value is a map with key - entity field (String) and value - entity value (Double)
	 * 
	 * @return A Map of numeric attribute names and their minimum values.
	 *
	 * @gengetminvalues
	 */
	public Map<String, Double> getParamMinValues() {

		// The keys must match the names used in getParamOutOfRangeValues and getParamMaxValues.
		// Short and byte limits are given as Double, e.g. 1d for splineOrder.
		Map<String, Double> paramMinValues = new HashMap<String, Double>();

		// Attributes
		paramMinValues.put("accumulatedRes", 0d);
		// Only a lower bound is defined for the count arrays and the sigma2 arrays; they have no
		// entry in the maximum map.
		paramMinValues.put("nObsPerIntervaAL", 0d);
		paramMinValues.put("nObsPerIntervalAC", 0d);
		paramMinValues.put("nBucket", 0d);
		paramMinValues.put("splineOrder", 1d);
		paramMinValues.put("leftKnotMult", 0d);
		paramMinValues.put("leftKnotMultPos", 0d);
		paramMinValues.put("rightKnotMult", 0d);
		paramMinValues.put("rightKnotMultPos", 0d);
		paramMinValues.put("nDegFree", 1d);
		paramMinValues.put("sigma2AlStat", 0d);
		paramMinValues.put("sigma2AcpStat", 0d);
		paramMinValues.put("sigma2AcfStat", 0d);
		paramMinValues.put("sigma2AlFit", 0d);
		paramMinValues.put("sigma2AcpFit", 0d);
		paramMinValues.put("sigma2AcfFit", 0d);
		paramMinValues.put("alAcpCorr", 0d);
		paramMinValues.put("alAcfCorr", 0d);
		paramMinValues.put("acpAcfCorr", 0d);
		paramMinValues.put("aStatMultiple", 1d);

		return paramMinValues;
	}


	/**
	 * Get the maximum values of the attributes of this entity.
	 * The return value is a map with key - entity field (String) and value - entity value (Double)
	 * 
	 * @return A Map of numeric attribute names and their maximum values.
	 *
	 * @gengetmaxvalues
	 */
	public Map<String, Double> getParamMaxValues() {

		// Only fields with an upper bound appear here. The correlation arrays share the 0..1
		// range, and nDegFree's maximum 15778800 is 4 × 3944700, the nBucket maximum.
		Map<String, Double> paramMaxValues = new HashMap<String, Double>();

		// Attributes
		paramMaxValues.put("nBucket", 3944700d);
		paramMaxValues.put("splineOrder", 10d);
		paramMaxValues.put("nDegFree", 15778800d);
		paramMaxValues.put("alAcpCorr", 1d);
		paramMaxValues.put("alAcfCorr", 1d);
		paramMaxValues.put("acpAcfCorr", 1d);
		// aStatMultiple is a byte (-128..127), so this bound of 100 can be exceeded.
		paramMaxValues.put("aStatMultiple", 100d);

		return paramMaxValues;
	}


	/**
	 * Check the attributes of this DM entity and return a Map of property names and out of range values
	 * for those that are out of range (both minimum and maximum limits).
	 * If none of the values is out of range, then an empty map is returned.
	 * 
	 * @return Map of parameter name - value for all parameters that are out of range
	 *
	 * @genvalidation
	 */
	public Map<String, Double> getParamOutOfRangeValues() {

		// Null or empty arrays add nothing. For an array, put overwrites the key, so only the last
		// offending element is kept. NaN compares false both ways and is never reported.
		Map<String, Double> paramOutOfRangeValues = new HashMap<String, Double>();

		// Attributes
		if (accumulatedRes != null) {
			for (int i = 0; i < accumulatedRes.length; i++) {
				if (accumulatedRes[i] < 0) {
					paramOutOfRangeValues.put("accumulatedRes", accumulatedRes[i]); // Minimum value check
				}
			}
		}
		if (nObsPerIntervaAL != null) {
			for (int i = 0; i < nObsPerIntervaAL.length; i++) {
				if (nObsPerIntervaAL[i] < 0) {
					paramOutOfRangeValues.put("nObsPerIntervaAL", (double)nObsPerIntervaAL[i]); // Minimum value check
				}
			}
		}
		if (nObsPerIntervalAC != null) {
			for (int i = 0; i < nObsPerIntervalAC.length; i++) {
				if (nObsPerIntervalAC[i] < 0) {
					paramOutOfRangeValues.put("nObsPerIntervalAC", (double)nObsPerIntervalAC[i]); // Minimum value check
				}
			}
		}
		// The minimum and maximum checks on a scalar share one key; a value cannot fail both, so
		// neither result overwrites the other.
		if (nBucket < 0) {
			paramOutOfRangeValues.put("nBucket", (double)nBucket); // Minimum value check
		}
		if (nBucket > 3944700) {
			paramOutOfRangeValues.put("nBucket", (double)nBucket); // Maximum value check
		}
		if (splineOrder < 1) {
			paramOutOfRangeValues.put("splineOrder", (double)splineOrder); // Minimum value check
		}
		if (splineOrder > 10) {
			paramOutOfRangeValues.put("splineOrder", (double)splineOrder); // Maximum value check
		}
		if (leftKnotMult < 0) {
			paramOutOfRangeValues.put("leftKnotMult", (double)leftKnotMult); // Minimum value check
		}
		if (leftKnotMultPos < 0) {
			paramOutOfRangeValues.put("leftKnotMultPos", (double)leftKnotMultPos); // Minimum value check
		}
		if (rightKnotMult < 0) {
			paramOutOfRangeValues.put("rightKnotMult", (double)rightKnotMult); // Minimum value check
		}
		if (rightKnotMultPos < 0) {
			paramOutOfRangeValues.put("rightKnotMultPos", (double)rightKnotMultPos); // Minimum value check
		}
		if (nDegFree < 1) {
			paramOutOfRangeValues.put("nDegFree", (double)nDegFree); // Minimum value check
		}
		if (nDegFree > 15778800) {
			paramOutOfRangeValues.put("nDegFree", (double)nDegFree); // Maximum value check
		}
		if (sigma2AlStat != null) {
			for (int i = 0; i < sigma2AlStat.length; i++) {
				if (sigma2AlStat[i] < 0) {
					paramOutOfRangeValues.put("sigma2AlStat", (double)sigma2AlStat[i]); // Minimum value check
				}
			}
		}
		if (sigma2AcpStat != null) {
			for (int i = 0; i < sigma2AcpStat.length; i++) {
				if (sigma2AcpStat[i] < 0) {
					paramOutOfRangeValues.put("sigma2AcpStat", (double)sigma2AcpStat[i]); // Minimum value check
				}
			}
		}
		if (sigma2AcfStat != null) {
			for (int i = 0; i < sigma2AcfStat.length; i++) {
				if (sigma2AcfStat[i] < 0) {
					paramOutOfRangeValues.put("sigma2AcfStat", (double)sigma2AcfStat[i]); // Minimum value check
				}
			}
		}
		if (sigma2AlFit != null) {
			for (int i = 0; i < sigma2AlFit.length; i++) {
				if (sigma2AlFit[i] < 0) {
					paramOutOfRangeValues.put("sigma2AlFit", (double)sigma2AlFit[i]); // Minimum value check
				}
			}
		}
		if (sigma2AcpFit != null) {
			for (int i = 0; i < sigma2AcpFit.length; i++) {
				if (sigma2AcpFit[i] < 0) {
					paramOutOfRangeValues.put("sigma2AcpFit", (double)sigma2AcpFit[i]); // Minimum value check
				}
			}
		}
		if (sigma2AcfFit != null) {
			for (int i = 0; i < sigma2AcfFit.length; i++) {
				if (sigma2AcfFit[i] < 0) {
					paramOutOfRangeValues.put("sigma2AcfFit", (double)sigma2AcfFit[i]); // Minimum value check
				}
			}
		}
		if (alAcpCorr != null) {
			for (int i = 0; i < alAcpCorr.length; i++) {
				if (alAcpCorr[i] < 0) {
					paramOutOfRangeValues.put("alAcpCorr", (double)alAcpCorr[i]); // Minimum value check
				}
			}
		}
		// This runs after the minimum loop for the same key. If one array holds both a negative
		// element and one above 1, the value above 1 is what remains in the map.
		if (alAcpCorr != null) {
			for (int i = 0; i < alAcpCorr.length; i++) {
				if (alAcpCorr[i] > 1) {
					paramOutOfRangeValues.put("alAcpCorr", (double)alAcpCorr[i]); // Maximum value check
				}
			}
		}
		if (alAcfCorr != null) {
			for (int i = 0; i < alAcfCorr.length; i++) {
				if (alAcfCorr[i] < 0) {
					paramOutOfRangeValues.put("alAcfCorr", (double)alAcfCorr[i]); // Minimum value check
				}
			}
		}
		// Same ordering as for alAcpCorr: a value above 1 replaces an earlier negative value under
		// this key.
		if (alAcfCorr != null) {
			for (int i = 0; i < alAcfCorr.length; i++) {
				if (alAcfCorr[i] > 1) {
					paramOutOfRangeValues.put("alAcfCorr", (double)alAcfCorr[i]); // Maximum value check
				}
			}
		}
		if (acpAcfCorr != null) {
			for (int i = 0; i < acpAcfCorr.length; i++) {
				if (acpAcfCorr[i] < 0) {
					paramOutOfRangeValues.put("acpAcfCorr", (double)acpAcfCorr[i]); // Minimum value check
				}
			}
		}
		// Same ordering: the maximum loop's value wins over the minimum loop's value for this key.
		if (acpAcfCorr != null) {
			for (int i = 0; i < acpAcfCorr.length; i++) {
				if (acpAcfCorr[i] > 1) {
					paramOutOfRangeValues.put("acpAcfCorr", (double)acpAcfCorr[i]); // Maximum value check
				}
			}
		}
		if (aStatMultiple < 1) {
			paramOutOfRangeValues.put("aStatMultiple", (double)aStatMultiple); // Minimum value check
		}
		if (aStatMultiple > 100) {
			paramOutOfRangeValues.put("aStatMultiple", (double)aStatMultiple); // Maximum value check
		}

		// An empty map means every checked field is within range.
		return paramOutOfRangeValues;
	}


	/**
	 * Fill all attributes of this DM entity with randomly generated values.
	 *
	 * @genfillwithrandomvalues
	 */
	public void fillWithRandomValues() {

		// Attributes
		this.accumulatedRes = new double[(int)0L];
		// These arrays are created with length 0, so the loop body never runs and the field ends
		// up as a non-null empty array.
		for (int i = 0; i < accumulatedRes.length; i++) {
			this.accumulatedRes[i] = ran.nextDouble();
		}
		this.nObsPerIntervaAL = new int[(int)0L];
		for (int i = 0; i < nObsPerIntervaAL.length; i++) {
			this.nObsPerIntervaAL[i] = ran.nextInt();
		}
		this.nObsPerIntervalAC = new int[(int)0L];
		for (int i = 0; i < nObsPerIntervalAC.length; i++) {
			this.nObsPerIntervalAC[i] = ran.nextInt();
		}
		// nextInt covers the whole int range, so nBucket can be negative or above 3944700 and
		// would then be reported by getParamOutOfRangeValues.
		this.nBucket = ran.nextInt();
		// Holds one element more than the per-bucket arrays below (3944701 against 3944700).
		this.excessNoiseTimeAxis = new long[(int)3944701L];
		for (int i = 0; i < excessNoiseTimeAxis.length; i++) {
			this.excessNoiseTimeAxis[i] = ran.nextLong();
		}
		this.excessNoiseAl = new double[(int)3944700L];
		for (int i = 0; i < excessNoiseAl.length; i++) {
			this.excessNoiseAl[i] = ran.nextDouble();
		}
		this.excessNoiseNobsAl = new long[(int)3944700L];
		for (int i = 0; i < excessNoiseNobsAl.length; i++) {
			this.excessNoiseNobsAl[i] = ran.nextLong();
		}
		this.excessNoiseNoutAl = new long[(int)3944700L];
		for (int i = 0; i < excessNoiseNoutAl.length; i++) {
			this.excessNoiseNoutAl[i] = ran.nextLong();
		}
		this.excessNoiseAcP = new double[(int)3944700L];
		for (int i = 0; i < excessNoiseAcP.length; i++) {
			this.excessNoiseAcP[i] = ran.nextDouble();
		}
		this.excessNoiseNobsAcP = new long[(int)3944700L];
		for (int i = 0; i < excessNoiseNobsAcP.length; i++) {
			this.excessNoiseNobsAcP[i] = ran.nextLong();
		}
		this.excessNoiseNoutAcP = new long[(int)3944700L];
		for (int i = 0; i < excessNoiseNoutAcP.length; i++) {
			this.excessNoiseNoutAcP[i] = ran.nextLong();
		}
		this.excessNoiseAcF = new double[(int)3944700L];
		for (int i = 0; i < excessNoiseAcF.length; i++) {
			this.excessNoiseAcF[i] = ran.nextDouble();
		}
		this.excessNoiseNobsAcF = new long[(int)3944700L];
		for (int i = 0; i < excessNoiseNobsAcF.length; i++) {
			this.excessNoiseNobsAcF[i] = ran.nextLong();
		}
		this.excessNoiseNoutAcF = new long[(int)3944700L];
		for (int i = 0; i < excessNoiseNoutAcF.length; i++) {
			this.excessNoiseNoutAcF[i] = ran.nextLong();
		}
		this.solutionId = ran.nextLong();
		this.intervalId = ran.nextLong();
		// The short and byte casts keep only the low bits of the int, so any value of the type can
		// appear, negatives included. For example, (short) 70000 gives 4464.
		this.splineOrder = (short)ran.nextInt();
		this.leftKnotMult = (short)ran.nextInt();
		this.leftKnotMultPos = (short)ran.nextInt();
		this.rightKnotMult = (short)ran.nextInt();
		this.rightKnotMultPos = (short)ran.nextInt();
		// Holds 10 elements more than each coefficients array (15778810 against 15778800).
		this.knotTimes = new long[(int)15778810L];
		for (int i = 0; i < knotTimes.length; i++) {
			this.knotTimes[i] = ran.nextLong();
		}
		// The four coefficient arrays and colProfLinDecompNormals all get the same length,
		// 15778800.
		this.coefficients0 = new double[(int)15778800L];
		for (int i = 0; i < coefficients0.length; i++) {
			this.coefficients0[i] = ran.nextDouble();
		}
		this.coefficients1 = new double[(int)15778800L];
		for (int i = 0; i < coefficients1.length; i++) {
			this.coefficients1[i] = ran.nextDouble();
		}
		this.coefficients2 = new double[(int)15778800L];
		for (int i = 0; i < coefficients2.length; i++) {
			this.coefficients2[i] = ran.nextDouble();
		}
		this.coefficients3 = new double[(int)15778800L];
		for (int i = 0; i < coefficients3.length; i++) {
			this.coefficients3[i] = ran.nextDouble();
		}
		this.nDegFree = ran.nextInt();
		this.linDecompNormals = new float[(int)631153320L];
		for (int i = 0; i < linDecompNormals.length; i++) {
			this.linDecompNormals[i] = ran.nextFloat();
		}
		this.colProfLinDecompNormals = new int[(int)15778800L];
		for (int i = 0; i < colProfLinDecompNormals.length; i++) {
			this.colProfLinDecompNormals[i] = ran.nextInt();
		}
		// Each length fits in an int, so the (int) cast keeps the value unchanged. The variances
		// and correlations hold one element per knot, as many as knotTimes (15778810).
		this.sigma2AlStat = new float[(int)15778810L];
		for (int i = 0; i < sigma2AlStat.length; i++) {
			this.sigma2AlStat[i] = ran.nextFloat();
		}
		this.sigma2AcpStat = new float[(int)15778810L];
		for (int i = 0; i < sigma2AcpStat.length; i++) {
			this.sigma2AcpStat[i] = ran.nextFloat();
		}
		this.sigma2AcfStat = new float[(int)15778810L];
		for (int i = 0; i < sigma2AcfStat.length; i++) {
			this.sigma2AcfStat[i] = ran.nextFloat();
		}
		this.sigma2AlFit = new float[(int)15778810L];
		for (int i = 0; i < sigma2AlFit.length; i++) {
			this.sigma2AlFit[i] = ran.nextFloat();
		}
		this.sigma2AcpFit = new float[(int)15778810L];
		for (int i = 0; i < sigma2AcpFit.length; i++) {
			this.sigma2AcpFit[i] = ran.nextFloat();
		}
		this.sigma2AcfFit = new float[(int)15778810L];
		for (int i = 0; i < sigma2AcfFit.length; i++) {
			this.sigma2AcfFit[i] = ran.nextFloat();
		}
		// nextFloat returns values in [0, 1), so random correlation elements always pass the 0..1
		// check.
		this.alAcpCorr = new float[(int)15778810L];
		for (int i = 0; i < alAcpCorr.length; i++) {
			this.alAcpCorr[i] = ran.nextFloat();
		}
		this.alAcfCorr = new float[(int)15778810L];
		for (int i = 0; i < alAcfCorr.length; i++) {
			this.alAcfCorr[i] = ran.nextFloat();
		}
		this.acpAcfCorr = new float[(int)15778810L];
		for (int i = 0; i < acpAcfCorr.length; i++) {
			this.acpAcfCorr[i] = ran.nextFloat();
		}
		this.aStatMultiple = (byte)ran.nextInt();

		// Times
		this.startTime = ran.nextLong();
		this.endTime = ran.nextLong();
	}
}
