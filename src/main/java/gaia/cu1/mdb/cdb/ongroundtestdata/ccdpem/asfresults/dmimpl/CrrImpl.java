package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dmimpl;

import gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.Crr;

/**
 * Class containing the Cosmic Ray Rates (CRRs)
 */
public class CrrImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.Crr, java.io.Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
	public static final long serialVersionUID = 1L;

	static java.util.Random ran = new java.util.Random();

	public CrrImpl() {
		super();
	}

	/**
	 * Arguments are stored as given. val is kept by reference and may be null or of any length.
	 */
	public CrrImpl(long solutionId, String coupleId, String startAc, float[] val) {

		this.solutionId = solutionId;
		this.coupleId = coupleId;
		this.startAc = startAc;
		this.val = val;
	}

	/**
	 * The array from other.getVal() is stored, not cloned, so both objects may share it.
	 */
	public CrrImpl(Crr other) {
		this(
			other.getSolutionId(),
			other.getCoupleId(),
			other.getStartAc(),
			other.getVal()
		);
	}

	protected long solutionId;
	protected String coupleId;
	protected String startAc;
	protected float[] val;

	/** Random value between min and max, interpolated in float precision */
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		// Float arithmetic returning r*max + (1 - r)*min. For example, r=0 gives min, and r=0.5
		// over the full long range gives 0.
		return (long)((r * max) + ((1 *min) - (r* min)));
	}

	/** Get the value of param solutionId */
	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	/** Set the value of param solutionId */
	@Override
	public void setSolutionId( long solutionId ) {
		this.solutionId = solutionId;
	}

	/** Get the value of param coupleId */
	@Override
	public String getCoupleId() {
		return this.coupleId;
	}

	/** Set the value of param coupleId */
	@Override
	public void setCoupleId( String coupleId ) {
		this.coupleId = coupleId;
	}

	/** Get the value of param startAc */
	@Override
	public String getStartAc() {
		return this.startAc;
	}

	/** Set the value of param startAc */
	@Override
	public void setStartAc( String startAc ) {
		this.startAc = startAc;
	}

	/** Get the value of param val */
	@Override
	public float[] getVal() {
		// Returns the stored array itself, so callers' writes change this object.
		return this.val;
	}

	/** Set the value of param val */
	@Override
	public void setVal( float[] val ) {
		this.val = val;
	}

	/** Constants for parameter minimum values */
	@Override
	public java.util.Map<String,Double> getParamMinValues() {
		// A new empty map each call, so no minimum is defined for any parameter.
		java.util.Map<String,Double> paramMinValues = new java.util.HashMap<>();
		return paramMinValues;

	}

	/** Constants for parameter maximum values */
	@Override
	public java.util.Map<String,Double> getParamMaxValues() {
		java.util.Map<String,Double> paramMaxValues = new java.util.HashMap<>();
		return paramMaxValues;

	}

	/** Constants for parmeter out of range values */
	@Override
	public java.util.Map<String,Double> getParamOutOfRangeValues() {
		java.util.Map<String,Double> paramOORValues = new java.util.HashMap<>();
		return paramOORValues;

	}

	@Override
	public void fillWithRandomValues() {
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.coupleId = String.valueOf(ran.nextLong());
		this.startAc = String.valueOf(ran.nextLong());
		// Random data uses a fresh 1966-element array with values in [0, 1), replacing any shared
		// array.
		this.val = new float[1966];
		for (int i = 0; i < this.val.length; i++) {
			this.val[i] = ran.nextFloat();
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CrrImpl [");

		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");

		sb.append("coupleId=");
		sb.append(this.coupleId);
		sb.append(",");

		sb.append("startAc=");
		sb.append(this.startAc);
		sb.append(",");

		sb.append("val=");
		// At most the first 20 values are printed, which keeps a 1966-element array short in logs.
		// null prints as null.
		sb.append(this.val != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.val, Math.min(this.val.length, 20))) : null);

		sb.append("]");
		return sb.toString(); 
	}
}
