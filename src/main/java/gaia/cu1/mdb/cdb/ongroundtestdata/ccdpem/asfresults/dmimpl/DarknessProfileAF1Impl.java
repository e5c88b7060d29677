package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dmimpl;

import gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.DarknessProfileAF1;

/**
 * Class containing the AF1 darkness offset and noise profile
 */
public class DarknessProfileAF1Impl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.DarknessProfileAF1, java.io.Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
	public static final long serialVersionUID = 1L;

	static java.util.Random ran = new java.util.Random();

	public DarknessProfileAF1Impl() {
		super();
	}

	/**
	 * Arguments are stored as given. offset and noise are kept by reference, are not checked for
	 * length, and may be null.
	 */
	public DarknessProfileAF1Impl(long solutionId, String coupleId, short startAc, float[] offset, float[] noise) {

		this.solutionId = solutionId;
		this.coupleId = coupleId;
		this.startAc = startAc;
		this.offset = offset;
		this.noise = noise;
	}

	/**
	 * The arrays from other.getOffset() and other.getNoise() are stored, not cloned, so both
	 * objects may share them.
	 */
	public DarknessProfileAF1Impl(DarknessProfileAF1 other) {
		this(
			other.getSolutionId(),
			other.getCoupleId(),
			other.getStartAc(),
			other.getOffset(),
			other.getNoise()
		);
	}

	protected long solutionId;
	protected String coupleId;
	protected short startAc;
	protected float[] offset;
	protected float[] noise;

	/** Random value between min and max, interpolated in float precision */
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		// Float arithmetic returning r*max + (1 - r)*min, cast to long. r=0 gives min exactly.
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
	public short getStartAc() {
		return this.startAc;
	}

	/** Set the value of param startAc */
	@Override
	public void setStartAc( short startAc ) {
		this.startAc = startAc;
	}

	/** Get the value of param offset */
	@Override
	public float[] getOffset() {
		// Returns the stored array itself, so callers' writes change this object.
		return this.offset;
	}

	/** Set the value of param offset */
	@Override
	public void setOffset( float[] offset ) {
		this.offset = offset;
	}

	/** Get the value of param noise */
	@Override
	public float[] getNoise() {
		return this.noise;
	}

	/** Set the value of param noise */
	@Override
	public void setNoise( float[] noise ) {
		this.noise = noise;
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
		// Over the short range the result stays within [-32768, 32766], so the cast to short does
		// not wrap. For example, r=0.5 gives -0.5, which truncates to 0.
		this.startAc = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// offset and noise each get their own fresh 1966-element array with values in [0, 1). They
		// are never aliases of each other.
		this.offset = new float[1966];
		for (int i = 0; i < this.offset.length; i++) {
			this.offset[i] = ran.nextFloat();
		}
		this.noise = new float[1966];
		for (int i = 0; i < this.noise.length; i++) {
			this.noise[i] = ran.nextFloat();
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DarknessProfileAF1Impl [");

		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");

		sb.append("coupleId=");
		sb.append(this.coupleId);
		sb.append(",");

		sb.append("startAc=");
		sb.append(this.startAc);
		sb.append(",");

		sb.append("offset=");
		// At most the first 20 elements are printed. min() avoids zero padding for shorter arrays,
		// and a null array prints as null.
		sb.append(this.offset != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.offset, Math.min(this.offset.length, 20))) : null);
		sb.append(",");

		sb.append("noise=");
		sb.append(this.noise != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.noise, Math.min(this.noise.length, 20))) : null);

		sb.append("]");
		return sb.toString(); 
	}
}
