package gaia.cu1.mdb.cu3.localplanecoords.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.localplanecoords.dm.CcdTransitInfo;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of {@link CcdTransitInfo} interface.
 *
 */
public class CcdTransitInfoImpl extends GaiaRootImpl implements CcdTransitInfo, Serializable {

	/** Data model version. */
	public static final String dmVersion = "21.0.0";

	/** Data model version class. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Ensures interoperability between different JVM's. Needed for Serializable */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator for all instances, so filled values differ from run to run.
	 */
	static Random ran = new Random();

	protected long transitId;

	/** Scan position angle*/
	protected double scanPosAngle;

	/** Parallax factor along-scan */
	protected float varPiFactorAl;

	/** Parallax factor across-scan */
	protected float varPiFactorAc;

	/** Number of CCD transits */
	protected byte nCcdTrans;

	/** Reference observation time */
	protected long refObsTime;

	/** Number of sampled pixels (1..nSampAl) along-scan */
	protected byte[] nSampAl;

	/** Number of sampled pixels (1..nSampAc) across-scan */
	protected byte[] nSampAc;

	/** Location of sub samples (in CCD pixel coordinates) along-scan */
	protected float[] samplePosAl;

	/** Location of sub samples (in CCD pixel coordinates) across-scan */
	protected float[] samplePosAc;

	/** Size of sub samples along-scan */
	protected float[] sampleSizeAl;

	/** Size of sub samples across-scan */
	protected float[] sampleSizeAc;

	/** Shear term along-scan */
	protected float[] shearTermAl;

	/** Shear term across-scan */
	protected float[] shearTermAc;


	// ------------------------------------------------------------------------
	// Construction methods
	// ------------------------------------------------------------------------

	/**
	 * Create a data entity and set it to zero.
	 */
	public CcdTransitInfoImpl () {
	}

	/**
	 * Create a data entity and set its properties.
	 */
	public CcdTransitInfoImpl (
			long transitId,
			double scanPosAngle,
			float varPiFactorAl,
			float varPiFactorAc,
			byte nCcdTrans,
			long refObsTime,
			byte[] nSampAl,
			byte[] nSampAc,
			float[] samplePosAl,
			float[] samplePosAc,
			float[] sampleSizeAl,
			float[] sampleSizeAc,
			float[] shearTermAl,
			float[] shearTermAc) {

		// Arrays are stored by reference, so later changes to the caller's arrays show up in this
		// object.
		this.transitId = transitId;
		this.scanPosAngle = scanPosAngle;
		this.varPiFactorAl = varPiFactorAl;
		this.varPiFactorAc = varPiFactorAc;
		this.nCcdTrans = nCcdTrans;
		this.refObsTime = refObsTime;
		this.nSampAl = nSampAl;
		this.nSampAc = nSampAc;
		this.samplePosAl = samplePosAl;
		this.samplePosAc = samplePosAc;
		this.sampleSizeAl = sampleSizeAl;
		this.sampleSizeAc = sampleSizeAc;
		this.shearTermAl = shearTermAl;
		this.shearTermAc = shearTermAc;
	}

	/**
	 * Create a data entity and set its properties according to those of
	 * an existing one.
	 * @param that the instance to copy values from.
	 */
	public CcdTransitInfoImpl(CcdTransitInfo that) {
		// No arrays are copied: if that is a CcdTransitInfoImpl, both objects share the same array
		// instances.
		this(that.getTransitId(),
				that.getScanPosAngle(),
				that.getVarPiFactorAl(),
				that.getVarPiFactorAc(),
				that.getNCcdTrans(),
				that.getRefObsTime(),
				that.getNSampAl(),
				that.getNSampAc(),
				that.getSamplePosAl(),
				that.getSamplePosAc(),
				that.getSampleSizeAl(),
				that.getSampleSizeAc(),
				that.getShearTermAl(),
				that.getShearTermAc()
				);
	}

	// ------------------------------------------------------------------------
	// Private utility methods
	// ------------------------------------------------------------------------

	/**
	 * Get a new random long value between min and max values given.
	 * @param minValue lower bound
	 * @param maxValue upper bound
	 * @return a new random value
	 */
	private long getNextRandomLong(long minValue, long maxValue) {
		// computed in float without subtracting the bounds, so the full long range does not overflow
		float factor = ran.nextFloat();
		// Same as min + factor * (max - min), e.g. min 1, max 10, factor 0.5: 0.5*10 + 1 - 0.5 =
		// 5.5.
		float fvalue = factor * maxValue + minValue - factor * minValue;
		// The cast truncates toward zero, so 5.5 becomes 5.
		return (long)fvalue;
	}

	// ------------------------------------------------------------------------
	// Getters and setters
	// ------------------------------------------------------------------------

	@Override
	public long getTransitId() {
		return transitId;
	}

	@Override
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}

	@Override
	public double getScanPosAngle() {
		return scanPosAngle;
	}

	@Override
	public void setScanPosAngle(double scanPosAngle) {
		this.scanPosAngle = scanPosAngle;
	}

	@Override
	public float getVarPiFactorAl() {
		return varPiFactorAl;
	}

	@Override
	public void setVarPiFactorAl(float varPiFactorAl) {
		this.varPiFactorAl = varPiFactorAl;
	}

	@Override
	public float getVarPiFactorAc() {
		return varPiFactorAc;
	}

	@Override
	public void setVarPiFactorAc(float varPiFactorAc) {
		this.varPiFactorAc = varPiFactorAc;
	}

	@Override
	public byte getNCcdTrans() {
		return nCcdTrans;
	}

	@Override
	public void setNCcdTrans(byte nCcdTrans) {
		this.nCcdTrans = nCcdTrans;
	}

	@Override
	public long getRefObsTime() {
		return refObsTime;
	}

	@Override
	public void setRefObsTime(long refObsTime) {
		this.refObsTime = refObsTime;
	}

	/**
	 * Getters hand out the internal array, so writes through it change this object.
	 */
	@Override
	public byte[] getNSampAl() {
		return nSampAl;
	}

	@Override
	public void setNSampAl(byte[] nSampAl) {
		this.nSampAl = nSampAl;
	}

	@Override
	public byte[] getNSampAc() {
		return nSampAc;
	}

	@Override
	public void setNSampAc(byte[] nSampAc) {
		this.nSampAc = nSampAc;
	}

	@Override
	public float[] getSamplePosAl() {
		return samplePosAl;
	}

	@Override
	public void setSamplePosAl(float[] samplePosAl) {
		this.samplePosAl = samplePosAl;
	}

	@Override
	public float[] getSamplePosAc() {
		return samplePosAc;
	}

	@Override
	public void setSamplePosAc(float[] samplePosAc) {
		this.samplePosAc = samplePosAc;
	}

	@Override
	public float[] getSampleSizeAl() {
		return sampleSizeAl;
	}

	@Override
	public void setSampleSizeAl(float[] sampleSizeAl) {
		this.sampleSizeAl = sampleSizeAl;
	}

	@Override
	public float[] getSampleSizeAc() {
		return sampleSizeAc;
	}

	@Override
	public void setSampleSizeAc(float[] sampleSizeAc) {
		this.sampleSizeAc = sampleSizeAc;
	}

	@Override
	public float[] getShearTermAl() {
		return shearTermAl;
	}

	@Override
	public void setShearTermAl(float[] shearTermAl) {
		this.shearTermAl = shearTermAl;
	}

	@Override
	public float[] getShearTermAc() {
		return shearTermAc;
	}

	@Override
	public void setShearTermAc(float[] shearTermAc) {
		this.shearTermAc = shearTermAc;
	}

	// ------------------------------------------------------------------------
	// Generic methods for parameter checks etc.
	// ------------------------------------------------------------------------

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> pars = new HashMap<String, Double>();
		// samplePosAl/Ac and shearTermAl/Ac have no entry, so they get no lower-bound check.
		pars.put("scanPosAngle", -BasicParam.Nature.PI_CONSTANT);
		pars.put("varPiFactorAl", -1.0);
		pars.put("varPiFactorAc", -1.0);
		pars.put("nCcdTrans", 1.0);
		pars.put("refObsTime", 0.0);
		pars.put("nSampAl", 6.0);
		pars.put("nSampAc", 1.0);
		pars.put("sampleSizeAl", 0.0);
		pars.put("sampleSizeAc", 0.0);
		return pars;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// refObsTime and the sample sizes have no entry here, so they have no upper bound.
		Map<String, Double> pars = new HashMap<String, Double>();
		pars.put("scanPosAngle", BasicParam.Nature.PI_CONSTANT);
		pars.put("varPiFactorAl", 1.0);
		pars.put("varPiFactorAc", 1.0);
		pars.put("nCcdTrans", 10.0);
		pars.put("nSampAl", 40.0);
		pars.put("nSampAc", 12.0);
		return pars;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Each key holds one value, and a later put for the same key overwrites an earlier one.
		Map<String, Double> pars = new HashMap<String, Double>();
		// A NaN angle fails both comparisons and is not reported.
		if (this.scanPosAngle < -BasicParam.Nature.PI_CONSTANT) {
			pars.put("scanPosAngle", this.scanPosAngle);
		}
		if (this.scanPosAngle > BasicParam.Nature.PI_CONSTANT) {
			pars.put("scanPosAngle", this.scanPosAngle);
		}
		if (this.varPiFactorAl < -1.0) {
			pars.put("varPiFactorAl", (double)this.varPiFactorAl);
		}
		if (this.varPiFactorAl > 1.0) {
			pars.put("varPiFactorAl", (double)this.varPiFactorAl);
		}
		if (this.varPiFactorAc < -1.0) {
			pars.put("varPiFactorAc", (double)this.varPiFactorAc);
		}
		if (this.varPiFactorAc > 1.0) {
			pars.put("varPiFactorAc", (double)this.varPiFactorAc);
		}
		if (this.nCcdTrans < 1.0) {
			pars.put("nCcdTrans", (double)this.nCcdTrans);
		}
		if (this.nCcdTrans > 10.0) {
			pars.put("nCcdTrans", (double)this.nCcdTrans);
		}
		if (this.refObsTime < 0.0) {
			pars.put("refObsTime", (double)this.refObsTime);
		}
		// Null arrays are skipped and empty ones add nothing; with several offending elements,
		// only the last one remains in the map.
		if (this.nSampAl != null) {
			for (int i = 0; i < this.nSampAl.length; i ++) {
				if (this.nSampAl[i] < 6.0) {
					pars.put("nSampAl", (double)this.nSampAl[i]);
				}
			}
		}
		// A separate pass over the same key, so an element above 40 found here replaces any value
		// below 6 stored before.
		if (this.nSampAl != null) {
			for (int i = 0; i < this.nSampAl.length; i ++) {
				if (this.nSampAl[i] > 40.0) {
					pars.put("nSampAl", (double)this.nSampAl[i]);
				}
			}
		}
		if (this.nSampAc != null) {
			for (int i = 0; i < this.nSampAc.length; i ++) {
				if (this.nSampAc[i] < 1.0) {
					pars.put("nSampAc", (double)this.nSampAc[i]);
				}
			}
		}
		if (this.nSampAc != null) {
			for (int i = 0; i < this.nSampAc.length; i ++) {
				if (this.nSampAc[i] > 12.0) {
					pars.put("nSampAc", (double)this.nSampAc[i]);
				}
			}
		}
		if (this.sampleSizeAl != null) {
			for (int i = 0; i < this.sampleSizeAl.length; i ++) {
				if (this.sampleSizeAl[i] < 0.0) {
					pars.put("sampleSizeAl", (double)this.sampleSizeAl[i]);
				}
			}
		}
		if (this.sampleSizeAc != null) {
			for (int i = 0; i < this.sampleSizeAc.length; i ++) {
				if (this.sampleSizeAc[i] < 0.0) {
					pars.put("sampleSizeAc", (double)this.sampleSizeAc[i]);
				}
			}
		}
		return pars;
	}

	/**
	 * Fill this object with random values.
	 */
	@Override
	public void fillWithRandomValues() {
		// Spans the full long range; getNextRandomLong avoids the max - min overflow.
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// nextFloat lies in [0, 1), so the angle lies in [-PI, PI).
		scanPosAngle = ran.nextFloat() * (BasicParam.Nature.PI_CONSTANT - (-BasicParam.Nature.PI_CONSTANT)) + (-BasicParam.Nature.PI_CONSTANT);
		varPiFactorAl = (float) (ran.nextFloat() * (1.0 - -1.0) + -1.0);
		varPiFactorAc = (float) (ran.nextFloat() * (1.0 - -1.0) + -1.0);
		// Values 1..10 fit in a byte, so the cast keeps them unchanged.
		nCcdTrans = (byte)getNextRandomLong((long)1, (long)10);
		refObsTime = getNextRandomLong((long)0, Long.MAX_VALUE);
		// we fill the array of fixed length with random values
		nSampAl = new byte[10];
		for (int i = 0; i < nSampAl.length; i ++) {
			// Values 6..40 fit in a byte.
			nSampAl[i] = (byte)getNextRandomLong((long)6, (long)40);
		}
		// we fill the array of fixed length with random values
		nSampAc = new byte[10];
		for (int i = 0; i < nSampAc.length; i ++) {
			nSampAc[i] = (byte)getNextRandomLong((long)1, (long)12);
		}
		// we fill the array of fixed length with random values
		samplePosAl = new float[10];
		for (int i = 0; i < samplePosAl.length; i ++) {
			samplePosAl[i] = ran.nextFloat();
		}
		// we fill the array of fixed length with random values
		samplePosAc = new float[10];
		for (int i = 0; i < samplePosAc.length; i ++) {
			samplePosAc[i] = ran.nextFloat();
		}
		// we fill the array of fixed length with random values
		sampleSizeAl = new float[10];
		for (int i = 0; i < sampleSizeAl.length; i ++) {
			// Bounds are both 0, so every element comes out 0.0 and passes the lower-bound check.
			sampleSizeAl[i] = (float) (ran.nextFloat() * (0.0 - 0.0) + 0.0);
		}
		// we fill the array of fixed length with random values
		sampleSizeAc = new float[10];
		for (int i = 0; i < sampleSizeAc.length; i ++) {
			// Bounds are both 0, so every element comes out 0.0.
			sampleSizeAc[i] = (float) (ran.nextFloat() * (0.0 - 0.0) + 0.0);
		}
		// we fill the array of fixed length with random values
		shearTermAl = new float[10];
		for (int i = 0; i < shearTermAl.length; i ++) {
			shearTermAl[i] = ran.nextFloat();
		}
		// we fill the array of fixed length with random values
		shearTermAc = new float[10];
		for (int i = 0; i < shearTermAc.length; i ++) {
			shearTermAc[i] = ran.nextFloat();
		}
	}

	// ------------------------------------------------------------------------
	// String conversion
	// ------------------------------------------------------------------------

	/** {@inheritDoc}
	 * For an array of numbers only the first 20 elements are printed for each of the arrays, in
	 * order to keep the output compact.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CcdTransitInfoImpl [");
		builder.append("transitId=");
		builder.append(transitId);
		builder.append(",");
		builder.append("scanPosAngle=");
		builder.append(scanPosAngle);
		builder.append(",");
		builder.append("varPiFactorAl=");
		builder.append(varPiFactorAl);
		builder.append(",");
		builder.append("varPiFactorAc=");
		builder.append(varPiFactorAc);
		builder.append(",");
		builder.append("nCcdTrans=");
		builder.append(nCcdTrans);
		builder.append(",");
		builder.append("refObsTime=");
		builder.append(refObsTime);
		builder.append(",");
		builder.append("nSampAl=");
		// A null array is printed as the text null instead of throwing.
		builder.append(nSampAl != null ? Arrays.toString(Arrays.copyOf(nSampAl, Math.min(nSampAl.length, 20))) : null);
		builder.append(",");
		builder.append("nSampAc=");
		builder.append(nSampAc != null ? Arrays.toString(Arrays.copyOf(nSampAc, Math.min(nSampAc.length, 20))) : null);
		builder.append(",");
		builder.append("samplePosAl=");
		builder.append(samplePosAl != null ? Arrays.toString(Arrays.copyOf(samplePosAl, Math.min(samplePosAl.length, 20))) : null);
		builder.append(",");
		builder.append("samplePosAc=");
		builder.append(samplePosAc != null ? Arrays.toString(Arrays.copyOf(samplePosAc, Math.min(samplePosAc.length, 20))) : null);
		builder.append(",");
		builder.append("sampleSizeAl=");
		builder.append(sampleSizeAl != null ? Arrays.toString(Arrays.copyOf(sampleSizeAl, Math.min(sampleSizeAl.length, 20))) : null);
		builder.append(",");
		builder.append("sampleSizeAc=");
		builder.append(sampleSizeAc != null ? Arrays.toString(Arrays.copyOf(sampleSizeAc, Math.min(sampleSizeAc.length, 20))) : null);
		builder.append(",");
		builder.append("shearTermAl=");
		builder.append(shearTermAl != null ? Arrays.toString(Arrays.copyOf(shearTermAl, Math.min(shearTermAl.length, 20))) : null);
		builder.append(",");
		builder.append("shearTermAc=");
		builder.append(shearTermAc != null ? Arrays.toString(Arrays.copyOf(shearTermAc, Math.min(shearTermAc.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
