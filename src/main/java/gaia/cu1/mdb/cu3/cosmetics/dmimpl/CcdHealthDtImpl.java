package gaia.cu1.mdb.cu3.cosmetics.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.cosmetics.dm.CcdHealthDt;
import gaia.cu1.mdb.cu3.cosmetics.dm.FpaConfiguration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class implements the <em>CcdHealthDt Basic Data Class</em> defined for the <code>Cosmetics</code> component.
 * This class encapsulates the <code>Ccd Health Determination</code> data.
 */
public class CcdHealthDtImpl extends FpaConfigurationImpl implements CcdHealthDt, Serializable {

	/** Version of the DM */
	public static final String dmVersion = "21.0.0";
	/**
	 * This hides the same-named constant of CcdHealthDt. Being static, it is not written when an
	 * instance is serialised.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * The UID is fixed, so Java serialisation keeps accepting older streams after fields change;
	 * fields absent from a stream get their default values.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator is shared by every instance, so random test data differs on each run.
	 * Static fields are not serialised.
	 */
	static Random ran = new Random();

	/**
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>CRNU</code> and <code>dark signal</code> columns have been normalized.
	 */
	protected long solutionId;

	/**
	 * Field format for 1D array attributes, representing the <code>dead pixel LUT</code>, i.e. pixels
considered as 'dead' or defect or damaged.
	 */
	protected boolean[] deadLut;

	/**
	 * Field format for 1D array attributes, representing the <code>CRNU, cold read-out noise
level</code>.
	 */
	protected double[] crnu;

	/**
	 * Field format for 1D array attributes, representing the <code>dark signal</code>, i.e.
image-spectral responses for each pixel at each position and time.
	 */
	protected double[] darkSignal;

	/**
	 * Default constructor.
	 */
	public CcdHealthDtImpl() {
	}

	/**
	 * Standard constructor that creates a new fully initialized instance
	 * starting from all the attribute values.
	 */
	public CcdHealthDtImpl(long startTime, long endTime, byte ccdRow, byte ccdStrip, byte gate, byte gClass, long solutionId, boolean[] deadLut, double[] crnu, double[] darkSignal) {
		// The inherited FPA configuration attributes are set by the superclass before this class's
		// own fields.
		super(startTime, endTime, ccdRow, ccdStrip, gate, gClass);
		this.solutionId = solutionId;
		// The arrays are stored by reference, so later changes made by the caller show up in this
		// object.
		this.deadLut = deadLut;
		this.crnu = crnu;
		this.darkSignal = darkSignal;
	}

	/**
	 * Copy constructor from a {@link CcdHealthDt} interface.
	 */
	public CcdHealthDtImpl(CcdHealthDt source) {
		// Whatever arrays the source getters return are kept as they are. With a CcdHealthDtImpl
		// source, both objects then share the same arrays.
		this(source.getStartTime(), source.getEndTime(), source.getCcdRow(), source.getCcdStrip(), source.getGate(), source.getGClass(), source.getSolutionId(), source.getDeadLut(), source.getCrnu(), source.getDarkSignal());
	}

	/**
	 * Constructor from a {@link FpaConfiguration} interface plus the own attribute values.
	 */
	public CcdHealthDtImpl(FpaConfiguration source, long solutionId, boolean[] deadLut, double[] crnu, double[] darkSignal) {
		// Inherited attributes are taken from source by the superclass constructor; only the
		// arguments below are this class's own.
		super(source);
		this.solutionId = solutionId;
		this.deadLut = deadLut;
		this.crnu = crnu;
		this.darkSignal = darkSignal;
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
		// This equals min + ranNum*(max - min), but max - min is never formed in long arithmetic,
		// where it would overflow for the full long range. The sum is evaluated in float (about 24
		// significant bits), and the long cast clamps to the long range. Example: min 0, max 65535
		// and ranNum 0.5 give 32767.5, which is cast to 32767.
		return (long)(ranNum*max + min - ranNum*min);
	}

	
	// ------------------------------------------------------------------- //
	// Attribute access methods.                                                    //
	
	/**

	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>CRNU</code> and <code>dark signal</code> columns have been normalized.
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 *
	 * Field representing the identifier of the
	 * {@link gaia.cu1.mdb.cu3.cosmetics.SolutionHeaderData} under which the energy of the
	 * <code>CRNU</code> and <code>dark signal</code> columns have been normalized.
	 * @param solutionId the value to set.
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**

	 * Field format for 1D array attributes, representing the <code>dead pixel LUT</code>, i.e. pixels
considered as 'dead' or defect or damaged.

	 */
	@Override
	public boolean[] getDeadLut() {
		// The stored array itself is returned, so writes by the caller change this object.
		return deadLut;
	}

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>dead pixel LUT</code>, i.e. pixels
considered as 'dead' or defect or damaged.
	 * @param deadLut the value to set.
	 */
	@Override
	public void setDeadLut(boolean[] deadLut) {
		// The reference is kept as given; null and any length are accepted.
		this.deadLut = deadLut;
	}

	/**

	 * Field format for 1D array attributes, representing the <code>CRNU, cold read-out noise
level</code>.

	 */
	@Override
	public double[] getCrnu() {
		return crnu;
	}

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>CRNU, cold read-out noise
level</code>.
	 * @param crnu the value to set.
	 */
	@Override
	public void setCrnu(double[] crnu) {
		this.crnu = crnu;
	}

	/**

	 * Field format for 1D array attributes, representing the <code>dark signal</code>, i.e.
image-spectral responses for each pixel at each position and time.

	 */
	@Override
	public double[] getDarkSignal() {
		return darkSignal;
	}

	/**
	 *
	 * Field format for 1D array attributes, representing the <code>dark signal</code>, i.e.
image-spectral responses for each pixel at each position and time.
	 * @param darkSignal the value to set.
	 */
	@Override
	public void setDarkSignal(double[] darkSignal) {
		this.darkSignal = darkSignal;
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
		// The parent map may be null, and it is copied into a fresh HashMap so callers can change
		// the result. No bounds are added for deadLut, crnu or darkSignal, so those are never
		// range-checked.
		Map<String, Double> parent = super.getParamMinValues();
		Map<String, Double> min = new HashMap<String, Double>();
		if (parent != null) {
			min.putAll(parent);
		}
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
		return max;
	}

	/**
	 * Returns Map of out of range values for parameters for this DataType.
	 * @return the out of range values.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// This class adds no out-of-range checks of its own, so the result holds only what the
		// parent reports.
		Map<String, Double> parent = super.getParamOutOfRangeValues();
		Map<String, Double> m = new HashMap<String, Double>();
		if (parent != null) {
			m.putAll(parent);
		}
		return m;
	}

	/**
	 * Fill Data attributes with random values.
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();  // Call super class method first to fill up inherited attributes.
		
		// The identifier is drawn over the whole long range and may be negative.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// All three arrays get the same fixed length, 1980.
		deadLut = new boolean[1980];
		for (int i = 0; i < deadLut.length; i++) {
			deadLut[i] = ran.nextBoolean();
		}
		crnu = new double[1980];
		for (int i = 0; i < crnu.length; i++) {
			// nextFloat is widened to double, so values lie in [0, 1) with only float precision.
			crnu[i] = ran.nextFloat();
		}
		darkSignal = new double[1980];
		for (int i = 0; i < darkSignal.length; i++) {
			darkSignal[i] = ran.nextFloat();
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("CcdHealthDtImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",deadLut=");
		// At most the first 20 elements are printed, and a null array prints as null.
		builder.append(deadLut != null ? Arrays.toString(Arrays.copyOf(deadLut,
				Math.min(deadLut.length, 20))) : null);
		builder.append(",crnu=");
		builder.append(crnu != null ? Arrays.toString(Arrays.copyOf(crnu, Math.min(
				crnu.length, 20))) : null);
		builder.append(",darkSignal=");
		builder.append(darkSignal != null ? Arrays.toString(Arrays.copyOf(
				darkSignal, Math.min(darkSignal.length, 20))) : null);
		builder.append("]");
		return builder.toString();
	}

}
