package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdPerformance;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaConfiguration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class implements the <em>CcdPerformance Basic Data Class</em> defined for the <code>Cosmetics</code> component.
 * This class encapsulates the <code>CCD performance</code> data.
 */
public class CcdPerformanceImpl extends FpaConfigurationImpl implements CcdPerformance, Serializable {

	/** Version of the DM */
	public static final String dmVersion = "21.0.0";
	/**
	 * This hides the same-named constant of CcdPerformance, and being static it is not serialised.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The UID is fixed, so streams written before field changes still deserialise, with absent
	 * fields left at their defaults.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator is shared by all instances; random data differs between runs.
	 */
	static Random ran = new Random();

	/**
	 *
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>linearity</code> column has been normalized.
	 */
	protected long solutionId;

	/**

	 * Field format for 1D array attributes, representing the <code>linearity</code>, i.e. the shape
of the single measured response for a number of calibration unit illumination levels, for
a specific CCD, CCD row, gate and gain. Each CU illumination level corresponds to a
different linearity node.
Derived using the calibration unit light level (LED current measured using a CU
photodiode) recorded in the AOCS TM, the monitored CU aperture and the CU
temperature-dependent on-the-sky brightness.

	 *
	 */
	protected float[] linearity;

	/**

	 * Field format for 1D array attributes, representing the <code>saturation</code>, i.e. the calibration
unit illumination level (in TDI equivalent) at which saturation of the CCD takes place,
for a specific CCD, CCD row, gate and gain.

	 *
	 */
	protected int[] saturation;

	/**

	 * Field format for 1D array attributes, representing the <code>non-linearity</code>, i.e. the difference
between the measured response and the best straight-line fit for a number of
calibration unit illumination levels, for a specific CCD, CCD row, gate and gain.

	 *
	 */
	protected int[] nonLinearity;

	/**
	 * Default constructor.
	 */
	public CcdPerformanceImpl() {
	}

	/**
	 * Standard constructor that creates a new fully initialized instance
	 * starting from all the attribute values.
	 */
	public CcdPerformanceImpl(long startTime, long endTime, byte ccdRow, byte ccdStrip, byte gate, byte gClass, long solutionId, float[] linearity, int[] saturation, int[] nonLinearity) {
		// The superclass sets the inherited FPA configuration attributes before the fields below.
		super(startTime, endTime, ccdRow, ccdStrip, gate, gClass);
		this.solutionId = solutionId;
		// The arrays are kept by reference, not copied, and neither length nor null is checked.
		this.linearity = linearity;
		this.saturation = saturation;
		this.nonLinearity = nonLinearity;
	}

	/**
	 * Copy constructor from a {@link CcdPerformance} interface.
	 */
	public CcdPerformanceImpl(CcdPerformance source) {
		// The arrays returned by source are shared. With a CcdPerformanceImpl source, both objects
		// hold the same arrays.
		this(source.getStartTime(), source.getEndTime(), source.getCcdRow(), source.getCcdStrip(), source.getGate(), source.getGClass(), source.getSolutionId(), source.getLinearity(), source.getSaturation(), source.getNonLinearity());
	}

	/**
	 * Constructor from a {@link FpaConfiguration} interface plus the own attribute values.
	 */
	public CcdPerformanceImpl(FpaConfiguration source, long solutionId, float[] linearity, int[] saturation, int[] nonLinearity) {
		// Inherited attributes come from source through the superclass constructor.
		super(source);
		this.solutionId = solutionId;
		this.linearity = linearity;
		this.saturation = saturation;
		this.nonLinearity = nonLinearity;
	}

	/**
	 * Helper method to generate a random long number in the given range.
	 * @param min lower bound.
	 * @param max upper bound.
	 * @return random long.
	 */
	private long getNextRandomLong(long min, long max) {
		float ranNum;
		ranNum = ran.nextFloat();
		// This equals min + ranNum*(max - min) without forming max - min in long arithmetic, and
		// it is evaluated in float. nextFloat is below 1, so for min 0 and max 65535 the result
		// never exceeds 65534. Example: ranNum 0.25 gives 16383.75, which is cast to 16383.
		return (long)(ranNum*max + min - ranNum*min);
	}

	
	// ------------------------------------------------------------------- //
	// Attribute access methods.                                                    //
	
	/**

	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>linearity</code> column has been normalized.

	 *
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 *
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>linearity</code> column has been normalized.
	 * @param solutionId the value to set.
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**

	 * Field format for 1D array attributes, representing the <code>linearity</code>, i.e. the shape
of the single measured response for a number of calibration unit illumination levels, for
a specific CCD, CCD row, gate and gain. Each CU illumination level corresponds to a
different linearity node.
Derived using the calibration unit light level (LED current measured using a CU
photodiode) recorded in the AOCS TM, the monitored CU aperture and the CU
temperature-dependent on-the-sky brightness.

	 *
	 */
	@Override
	public float[] getLinearity() {
		// The stored array itself is returned, so writes by the caller change this object.
		return linearity;
	}

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>linearity</code>, i.e. the shape
of the single measured response for a number of calibration unit illumination levels, for
a specific CCD, CCD row, gate and gain. Each CU illumination level corresponds to a
different linearity node.
Derived using the calibration unit light level (LED current measured using a CU
photodiode) recorded in the AOCS TM, the monitored CU aperture and the CU
temperature-dependent on-the-sky brightness.
	 * @param linearity the value to set.
	 */
	@Override
	public void setLinearity(float[] linearity) {
		this.linearity = linearity;
	}

	/**

	 * Field format for 1D array attributes, representing the <code>saturation</code>, i.e. the calibration
unit illumination level (in TDI equivalent) at which saturation of the CCD takes place,
for a specific CCD, CCD row, gate and gain.

	 *
	 */
	@Override
	public int[] getSaturation() {
		return saturation;
	}

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>saturation</code>, i.e. the calibration
unit illumination level (in TDI equivalent) at which saturation of the CCD takes place,
for a specific CCD, CCD row, gate and gain.
	 * @param saturation the value to set.
	 */
	@Override
	public void setSaturation(int[] saturation) {
		this.saturation = saturation;
	}

	/**

	 * Field format for 1D array attributes, representing the <code>non-linearity</code>, i.e. the difference
between the measured response and the best straight-line fit for a number of
calibration unit illumination levels, for a specific CCD, CCD row, gate and gain.

	 *
	 */
	@Override
	public int[] getNonLinearity() {
		return nonLinearity;
	}

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>non-linearity</code>, i.e. the difference
between the measured response and the best straight-line fit for a number of
calibration unit illumination levels, for a specific CCD, CCD row, gate and gain.
	 * @param nonLinearity the value to set.
	 */
	@Override
	public void setNonLinearity(int[] nonLinearity) {
		this.nonLinearity = nonLinearity;
	}

	// ------------------------------------------------------------------- //
	// Methods for the validation of the entity attributes.                //
	  // ------------------------------------------------------------------- //

	/**
	 * Returns Map of minimum values for parameters for this DataType.
	 * @return the min values.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> parent = super.getParamMinValues();
		Map<String, Double> min = new HashMap<String, Double>();
		if (parent != null) {
			min.putAll(parent);
		}
		// These entries are put after putAll, so they replace any parent entry under the same key.
		// Linearity is left unbounded.
		min.put("saturation", 0.0);
		min.put("nonLinearity", 0.0);
		return min;
	}

	/**
	 * Returns Map of maximum values for parameters for this DataType.
	 * @return the max values.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> parent = super.getParamMaxValues();
		Map<String, Double> max = new HashMap<String, Double>();
		if (parent != null) {
			max.putAll(parent);
		}
		// These bounds match the 0 to 65535 range used by fillWithRandomValues.
		max.put("saturation", 65535.0);
		max.put("nonLinearity", 65535.0);
		return max;
	}

	/**
	 * Returns Map of out of range values for parameters for this DataType.
	 * @return the out of range values.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> parent = super.getParamOutOfRangeValues();
		Map<String, Double> m = new HashMap<String, Double>();
		if (parent != null) {
			m.putAll(parent);
		}
		// A null array is skipped. Each int is promoted to double exactly for the comparison.
		if (saturation != null) {
			  for (int i = 0; i < saturation.length; i++) {
				if (saturation[i] < 0.0) {
			  	  // put overwrites, so only the last offending element survives for each key. The
			  	  // above-max pass runs after the below-min pass, so an above-max value wins.
			  	  // Example: saturation {-5, 70000, -1} first records -1, then 70000, and 70000 is
			  	  // what the map holds.
			  	  m.put("saturation", (double) saturation[i]);
			    }
			  }
		}
		if (saturation != null) {
			  for (int i = 0; i < saturation.length; i++) {
				if (saturation[i] > 65535.0) {
			  	  m.put("saturation", (double) saturation[i]);
			    }
			  }
		}
		if (nonLinearity != null) {
			  for (int i = 0; i < nonLinearity.length; i++) {
				// The same rule applies to nonLinearity: the last offending element wins, and
				// above-max values replace below-min ones.
				if (nonLinearity[i] < 0.0) {
			  	  m.put("nonLinearity", (double) nonLinearity[i]);
			    }
			  }
		}
		if (nonLinearity != null) {
			  for (int i = 0; i < nonLinearity.length; i++) {
				if (nonLinearity[i] > 65535.0) {
			  	  m.put("nonLinearity", (double) nonLinearity[i]);
			    }
			  }
		}
		// An attribute with all elements in range, or with a null array, has no entry in the map.
		return m;
	}

	/**
	 * Fill Data attributes with random values.
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();  // Call super class method first to fill up inherited attributes.
		
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Length zero means the loop below never runs, so random instances get an empty linearity
		// array rather than null.
		linearity = new float[0];
		for (int i = 0; i < linearity.length; i++) {
			linearity[i] = ran.nextFloat();
		}
		saturation = new int[1980];
		for (int i = 0; i < saturation.length; i++) {
			// The values stay within the 0 to 65535 bounds checked by getParamOutOfRangeValues, so
			// a random instance reports no out-of-range values here.
			saturation[i] = (int) getNextRandomLong(0, 65535);
		}
		nonLinearity = new int[1980];
		for (int i = 0; i < nonLinearity.length; i++) {
			nonLinearity[i] = (int) getNextRandomLong(0, 65535);
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("CcdPerformanceImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",linearity=");
		// At most the first 20 elements are printed, and a null array prints as null.
		builder.append(linearity != null ? Arrays.toString(Arrays.copyOf(linearity, Math.min(linearity.length, 20))) : null);
		builder.append(",saturation=");
		builder.append(saturation != null ? Arrays.toString(Arrays.copyOf(saturation, Math.min(saturation.length, 20))) : null);
		builder.append(",nonLinearity=");
		builder.append(nonLinearity != null ? Arrays.toString(Arrays.copyOf(nonLinearity, Math.min(nonLinearity.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
