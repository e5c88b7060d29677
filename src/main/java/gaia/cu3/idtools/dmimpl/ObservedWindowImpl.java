package gaia.cu3.idtools.dmimpl;

import gaia.cu1.mdb.cu3.id.dm.WindowSampleMask;
import gaia.cu1.tools.satellite.sws.SwsInfo;
import gaia.cu3.idtools.IDToolsDmVersion;
import gaia.cu3.idtools.dm.ObservedWindow;
import gaia.cu3.idtools.dm.WindowParams;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Observed data for one window: per-sample flux and masks, read-out noise, and per-sub-window
 * bias, cosmic ray and background values with their errors. All window parameters come from
 * WindowParamsImpl. Every array is held by reference, so the caller and this object share the same
 * array.
 */
public class ObservedWindowImpl extends WindowParamsImpl implements ObservedWindow, Serializable {

	/**
	 * Information about the corresponding data model version
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Version class of the data model
	 */
	public static final Class<?> dmVersionClass = IDToolsDmVersion.class;
	
	/**
	 * Default serialization id
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random number generator (within this package)
	 */
	static Random ran = new Random();

	/** Window flux in all samples in ADU. */
	protected int[] aduSamples;

	/**
	 * The bit masks of the original 1D samples in this window before rebinning.
	 */
	protected WindowSampleMask[] sampleMask;

	/** Read-out noise in the window. */
	protected float ron;

	/** Bias for each sub window. */
	protected float[] bias;

	/** Bias error for each sub window. */
	protected float[] biasErr;

	/** Measured cosmic ray flux. */
	protected float[] cr;

	/** Cosmic ray flux error. */
	protected float[] crErr;

	/** Background for each sub window. */
	protected float[] background;

	/** Background error for each sub window. */
	protected float[] backgroundErr;

	/**
	 * The total electrons in each original 1D sample.
	 */
	protected float[] electronSamples;

	/**
	 * Create an empty ObservedWindowImpl object.
	 * 
	 */
	public ObservedWindowImpl() {
		// Empty constructor
	}

	/**
	 * Constructor for ObservedWindowImpl.
	 * 
	 * @param transitId
	 *            transit identifier
	 * @param solutionId
	 *            The solution identification number
	 * @param gMag
	 *            The mean SM/AF photometry converted to a G magnitude.
	 * @param spClass
	 *            The SpClass at the time of crossing the first sub window
	 * @param swsInfo
	 *            The parameter set associated to this transit
	 * @param winAlCoord
	 *            Algorithmic window coordinate AL (sub window 1).
	 * @param winAcCoord
	 *            Algorithmic window coordinates AC.
	 * @param gating
	 *            The gating code for each sub window.
	 * @param truncation
	 *            The truncation code for each sub window.
	 * @param ciDist
	 *            Distance from center of the target.
	 * @param flags
	 *            The window flags
	 * @param aduSamples
	 *            Window flux in all samples in ADU.
	 * @param sampleMask
	 *            The sample masks of the original 1D samples in this window before rebinning.
	 * @param ron
	 *            Read-out noise in the window.
	 * @param bias
	 *            Bias for each sub window.
	 * @param biasErr
	 *            Bias error for each sub window.
	 * @param cr
	 *            Measured cosmic ray flux.
	 * @param crErr
	 *            Cosmic ray flux error.
	 * @param background
	 *            Background for each sub window.
	 * @param backgroundErr
	 *            Background error for each sub window.
	 * @param electronSamples
	 *            The total electrons in each original 1D sample.
	 */
	public ObservedWindowImpl(long transitId, long solutionId, short gMag, byte spClass, SwsInfo swsInfo,
			long winAlCoord, short[] winAcCoord, byte[] gating, byte[] truncation, short ciDist, short flags,
			int[] aduSamples, WindowSampleMask[] sampleMask, float ron, float[] bias, float[] biasErr, float[] cr,
			float[] crErr, float[] background, float[] backgroundErr, float[] electronSamples) {
		// The window parameters are stored by WindowParamsImpl. This class keeps only the observed
		// arrays and the read-out noise.
		super(transitId, solutionId, gMag, spClass, swsInfo, winAlCoord, winAcCoord, gating, truncation, ciDist,
				flags);
		// Arrays are assigned, not copied. Later writes through the caller's reference show up
		// here, and the reverse. Null is accepted for any array.
		this.aduSamples = aduSamples;
		this.sampleMask = sampleMask;
		this.ron = ron;
		this.bias = bias;
		this.biasErr = biasErr;
		this.cr = cr;
		this.crErr = crErr;
		this.background = background;
		this.backgroundErr = backgroundErr;
		this.electronSamples = electronSamples;
	}

	/**
	 * Copy constructor
	 * 
	 * @param o
	 *            observed window to copy
	 */
	public ObservedWindowImpl(ObservedWindow o) {
		// Copies field by field through the interface getters. Whatever arrays those getters
		// return are stored as they are, so the new window can share arrays with o.
		this(o.getTransitId(), o.getSolutionId(), o.getGMag(), o.getSpClass(), o.getSwsInfo(), o
				.getWinAlCoord(), o.getWinAcCoord(), o.getGating(), o.getTruncation(), o.getCiDist(),
				o.getFlags(), o.getAduSamples(), o.getSampleMask(), o.getRon(), o.getBias(), o.getBiasErr(),
				o.getCr(), o.getCrErr(), o.getBackground(), o.getBackgroundErr(), o.getElectronSamples());
	}

	/**
	 * Takes the window parameters from an existing WindowParams and adds the observed data. The
	 * arrays are stored by reference, as in the full constructor.
	 */
	public ObservedWindowImpl(WindowParams params, int[] aduSamples, WindowSampleMask[] sampleMask,
			float ron, float[] bias, float[] biasErr, float[] cr, float[] crErr, float[] background,
			float[] backgroundErr, float[] electronSamples) {
		super(params);
		this.aduSamples = aduSamples;
		this.sampleMask = sampleMask;
		this.ron = ron;
		this.bias = bias;
		this.biasErr = biasErr;
		this.cr = cr;
		this.crErr = crErr;
		this.background = background;
		this.backgroundErr = backgroundErr;
		this.electronSamples = electronSamples;
	}

	/**
	 * Creates a random long between the input minimum and maximum
	 * @param min	minimum
	 * @param max	maximum
	 * @return		next long
	 */
	private long getNextRandomLong(long min, long max) {
		// Blends min and max by a float in [0, 1), then truncates toward zero. Example with min 2,
		// max 12 and tmp 0.25: 3 + 2 - 0.5 = 4.5, which gives 4.
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getAduSamples()
	 */
	public int[] getAduSamples() {
		// Returns the stored array itself, so changing its elements changes this window.
		return this.aduSamples;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setAduSamples(int[])
	 */
	public void setAduSamples(int[] aduSamples) {
		this.aduSamples = aduSamples;
	}
	
	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getSampleMask()
	 */
	public WindowSampleMask[] getSampleMask() {
		return this.sampleMask;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setSampleMask(gaia.cu1.mdb.cu3.id.dm.WindowSampleMask[])
	 */
	public void setSampleMask(WindowSampleMask[] sampleMask) {
		this.sampleMask = sampleMask;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getRon()
	 */
	public float getRon() {
		return this.ron;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setRon(float)
	 */
	public void setRon(float ron) {
		this.ron = ron;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getBias()
	 */
	public float[] getBias() {
		return this.bias;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setBias(float[])
	 */
	public void setBias(float[] bias) {
		this.bias = bias;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getBiasErr()
	 */
	public float[] getBiasErr() {
		return this.biasErr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setBiasErr(float[])
	 */
	public void setBiasErr(float[] biasErr) {
		this.biasErr = biasErr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getCr()
	 */
	public float[] getCr() {
		return this.cr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setCr(float[])
	 */
	public void setCr(float[] cr) {
		this.cr = cr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getCrErr()
	 */
	public float[] getCrErr() {
		return this.crErr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setCrErr(float[])
	 */
	public void setCrErr(float[] crErr) {
		this.crErr = crErr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getBackground()
	 */
	public float[] getBackground() {
		return this.background;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setBackground(float[])
	 */
	public void setBackground(float[] background) {
		this.background = background;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getBackgroundErr()
	 */
	public float[] getBackgroundErr() {
		return this.backgroundErr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setBackgroundErr(float[])
	 */
	public void setBackgroundErr(float[] backgroundErr) {
		this.backgroundErr = backgroundErr;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#getElectronSamples()
	 */
	public float[] getElectronSamples() {
		return this.electronSamples;
	}

	/* (non-Javadoc)
	 * @see gaia.cu3.idtools.dm.ObservedWindow#setElectronSamples(float[])
	 */
	public void setElectronSamples(float[] electronSamples) {
		this.electronSamples = electronSamples;
	}

	/**
	 * Always returns a new map holding only the superclass bounds, because this class adds no
	 * bounds of its own. A null from the superclass gives an empty map. Changing the result never
	 * touches the superclass map.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> myMinValues = super.getParamMinValues();
		Map<String, Double> minValues = new HashMap<String, Double>();
		if (myMinValues != null) {
			minValues.putAll(myMinValues);
		}
		return minValues;
	}
	
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> myMaxValues = super.getParamMaxValues();
		Map<String, Double> maxValues = new HashMap<String, Double>();
		if (myMaxValues != null) {
			maxValues.putAll(myMaxValues);
		}
		return maxValues;
	}

	/**
	 * Only superclass checks are reported here, because none of the observed arrays or ron is
	 * range-checked.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> myOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (myOutOfRangeValues != null) {
			outOfRangeValues.putAll(myOutOfRangeValues);
		}
		return outOfRangeValues;
	}

	/**
	 * Fills the parameters with random values.
	 */
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		// Each array is replaced by one of length zero, so none of the fill loops below runs.
		// After this call every array is empty and only ron holds a random value.
		aduSamples = new int[0];
		for (int i = 0; i < aduSamples.length; i++) {
			aduSamples[i] = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		sampleMask = new WindowSampleMask[0];
		for (int i = 0; i < sampleMask.length; i++) {
			sampleMask[i] = WindowSampleMask.values()[0];
		}
		// nextFloat gives a value in [0, 1).
		ron = ran.nextFloat();
		bias = new float[0];
		for (int i = 0; i < bias.length; i++) {
			bias[i] = ran.nextFloat();
		}
		biasErr = new float[0];
		for (int i = 0; i < biasErr.length; i++) {
			biasErr[i] = ran.nextFloat();
		}
		cr = new float[0];
		for (int i = 0; i < cr.length; i++) {
			cr[i] = ran.nextFloat();
		}
		crErr = new float[0];
		for (int i = 0; i < crErr.length; i++) {
			crErr[i] = ran.nextFloat();
		}
		background = new float[0];
		for (int i = 0; i < background.length; i++) {
			background[i] = ran.nextFloat();
		}
		backgroundErr = new float[0];
		for (int i = 0; i < backgroundErr.length; i++) {
			backgroundErr[i] = ran.nextFloat();
		}
		electronSamples = new float[0];
		for (int i = 0; i < electronSamples.length; i++) {
			electronSamples[i] = ran.nextFloat();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Caps each array in the output at its first 20 elements. copyOf with min(length, 20) also
		// handles empty arrays, and a null array prints as "null".
		final int maxLen = 20;
		final StringBuilder builder = new StringBuilder();
		builder.append("ObservedWindowImpl [");
		builder.append(super.toString());
		builder.append(",aduSamples=");
		builder.append(aduSamples != null ? Arrays.toString(Arrays.copyOf(aduSamples, Math.min(
				aduSamples.length, maxLen))) : null);
		builder.append(",sampleMask=");
		builder.append(sampleMask != null ? Arrays.toString(Arrays.copyOf(sampleMask, Math.min(
				sampleMask.length, maxLen))) : null);
		builder.append(",ron=");
		builder.append(ron);
		builder.append(",bias=");
		builder.append(bias != null ? Arrays.toString(Arrays.copyOf(bias, Math.min(bias.length, maxLen)))
				: null);
		builder.append(",biasErr=");
		builder.append(biasErr != null ? Arrays.toString(Arrays.copyOf(biasErr,
				Math.min(biasErr.length, maxLen))) : null);
		builder.append(",cr=");
		builder.append(cr != null ? Arrays.toString(Arrays.copyOf(cr, Math.min(cr.length, maxLen))) : null);
		builder.append(",crErr=");
		builder.append(crErr != null ? Arrays.toString(Arrays.copyOf(crErr, Math.min(crErr.length, maxLen)))
				: null);
		builder.append(",background=");
		builder.append(background != null ? Arrays.toString(Arrays.copyOf(background, Math.min(
				background.length, maxLen))) : null);
		builder.append(",backgroundErr=");
		builder.append(backgroundErr != null ? Arrays.toString(Arrays.copyOf(backgroundErr, Math.min(
				backgroundErr.length, maxLen))) : null);
		builder.append(",electronSamples=");
		builder.append(electronSamples != null ? Arrays.toString(Arrays.copyOf(electronSamples, Math.min(
				electronSamples.length, maxLen))) : null);
		builder.append("]");
		return builder.toString();
	}

}
