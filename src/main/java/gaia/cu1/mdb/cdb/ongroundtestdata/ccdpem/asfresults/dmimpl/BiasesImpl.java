package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dmimpl;

import gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.Biases;

/**
 * CCD Biases from ASF
 */
public class BiasesImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm.Biases, java.io.Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
	/**
	 * This is a fixed serialization id. Java serialization will not reject data written with an
	 * older field layout, so field changes must stay compatible with it.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One unseeded generator is shared by every instance of this class. It only feeds the random
	 * filling, so filled values differ from run to run.
	 */
	static java.util.Random ran = new java.util.Random();

	public BiasesImpl() {
		super();
	}

	/**
	 * Every argument is stored as given, with no checks. The vig array is kept by reference, so
	 * later changes made by the caller show through this object.
	 */
	public BiasesImpl(long solutionId, String coupleId, String base, float vog, float vod, float vrd, float vabd, float[] vig, float rphiIphiTdih, float phirTg, float tdil, float vidh, float vidl) {

		this.solutionId = solutionId;
		this.coupleId = coupleId;
		this.base = base;
		this.vog = vog;
		this.vod = vod;
		this.vrd = vrd;
		this.vabd = vabd;
		this.vig = vig;
		this.rphiIphiTdih = rphiIphiTdih;
		this.phirTg = phirTg;
		this.tdil = tdil;
		this.vidh = vidh;
		this.vidl = vidl;
	}

	/**
	 * Copies through the Biases getters. The array returned by other.getVig() is stored as is, not
	 * cloned, so both objects may share the same elements.
	 */
	public BiasesImpl(Biases other) {
		this(
			other.getSolutionId(),
			other.getCoupleId(),
			other.getBase(),
			other.getVog(),
			other.getVod(),
			other.getVrd(),
			other.getVabd(),
			other.getVig(),
			other.getRphiIphiTdih(),
			other.getPhirTg(),
			other.getTdil(),
			other.getVidh(),
			other.getVidl()
		);
	}

	protected long solutionId;
	protected String coupleId;
	protected String base;
	protected float vog;
	protected float vod;
	protected float vrd;
	protected float vabd;
	/**
	 * The length is not fixed. The random filling uses 5 elements, while the setters and
	 * constructors accept any length or null.
	 */
	protected float[] vig;
	protected float rphiIphiTdih;
	protected float phirTg;
	protected float tdil;
	protected float vidh;
	protected float vidl;

	/** Random value between min and max, interpolated in float precision */
	private long getNextRandomLong(long min, long max) {
		float r = ran.nextFloat();
		// All arithmetic here is float. r*max is a float, and subtracting the float r*min turns
		// the long min into a float as well. The result is r*max + (1 - r)*min, cast back to long.
		// With min=Long.MIN_VALUE and max=Long.MAX_VALUE, r=0 gives Long.MIN_VALUE and r=0.5 gives
		// 0. Since r stays below 1, max itself is never returned. Over large ranges the results
		// are spaced by float precision rather than by 1.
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

	/** Get the value of param base */
	@Override
	public String getBase() {
		return this.base;
	}

	/** Set the value of param base */
	@Override
	public void setBase( String base ) {
		this.base = base;
	}

	/** Get the value of param vog */
	@Override
	public float getVog() {
		return this.vog;
	}

	/** Set the value of param vog */
	@Override
	public void setVog( float vog ) {
		this.vog = vog;
	}

	/** Get the value of param vod */
	@Override
	public float getVod() {
		return this.vod;
	}

	/** Set the value of param vod */
	@Override
	public void setVod( float vod ) {
		this.vod = vod;
	}

	/** Get the value of param vrd */
	@Override
	public float getVrd() {
		return this.vrd;
	}

	/** Set the value of param vrd */
	@Override
	public void setVrd( float vrd ) {
		this.vrd = vrd;
	}

	/** Get the value of param vabd */
	@Override
	public float getVabd() {
		return this.vabd;
	}

	/** Set the value of param vabd */
	@Override
	public void setVabd( float vabd ) {
		this.vabd = vabd;
	}

	/** Get the value of param vig */
	@Override
	public float[] getVig() {
		// Returns the stored array itself, so writing into it changes this object.
		return this.vig;
	}

	/** Set the value of param vig */
	@Override
	public void setVig( float[] vig ) {
		this.vig = vig;
	}

	/** Get the value of param rphiIphiTdih */
	@Override
	public float getRphiIphiTdih() {
		return this.rphiIphiTdih;
	}

	/** Set the value of param rphiIphiTdih */
	@Override
	public void setRphiIphiTdih( float rphiIphiTdih ) {
		this.rphiIphiTdih = rphiIphiTdih;
	}

	/** Get the value of param phirTg */
	@Override
	public float getPhirTg() {
		return this.phirTg;
	}

	/** Set the value of param phirTg */
	@Override
	public void setPhirTg( float phirTg ) {
		this.phirTg = phirTg;
	}

	/** Get the value of param tdil */
	@Override
	public float getTdil() {
		return this.tdil;
	}

	/** Set the value of param tdil */
	@Override
	public void setTdil( float tdil ) {
		this.tdil = tdil;
	}

	/** Get the value of param vidh */
	@Override
	public float getVidh() {
		return this.vidh;
	}

	/** Set the value of param vidh */
	@Override
	public void setVidh( float vidh ) {
		this.vidh = vidh;
	}

	/** Get the value of param vidl */
	@Override
	public float getVidl() {
		return this.vidl;
	}

	/** Set the value of param vidl */
	@Override
	public void setVidl( float vidl ) {
		this.vidl = vidl;
	}

	/** Constants for parameter minimum values */
	@Override
	public java.util.Map<String,Double> getParamMinValues() {
		// A new empty map is built on every call. No minimum is defined for any parameter, and a
		// caller adding entries does not affect later calls.
		java.util.Map<String,Double> paramMinValues = new java.util.HashMap<>();
		return paramMinValues;

	}

	/** Constants for parameter maximum values */
	@Override
	public java.util.Map<String,Double> getParamMaxValues() {
		// Also a new empty map each call, so no maximum is defined.
		java.util.Map<String,Double> paramMaxValues = new java.util.HashMap<>();
		return paramMaxValues;

	}

	/** Constants for parmeter out of range values */
	@Override
	public java.util.Map<String,Double> getParamOutOfRangeValues() {
		// Also a new empty map each call, so no out-of-range value is defined.
		java.util.Map<String,Double> paramOORValues = new java.util.HashMap<>();
		return paramOORValues;

	}

	@Override
	public void fillWithRandomValues() {
		// solutionId spans almost the whole long range, but coarsely, as getNextRandomLong works
		// in float precision.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The id strings are decimal forms of random longs. They may be negative and are never
		// null.
		this.coupleId = String.valueOf(ran.nextLong());
		this.base = String.valueOf(ran.nextLong());
		// Each float comes from Random.nextFloat, so it lies in [0, 1).
		this.vog = ran.nextFloat();
		this.vod = ran.nextFloat();
		this.vrd = ran.nextFloat();
		this.vabd = ran.nextFloat();
		// A fresh 5-element array is always allocated, so an array shared with another object is
		// left untouched.
		this.vig = new float[5];
		for (int i = 0; i < this.vig.length; i++) {
			this.vig[i] = ran.nextFloat();
		}
		this.rphiIphiTdih = ran.nextFloat();
		this.phirTg = ran.nextFloat();
		this.tdil = ran.nextFloat();
		this.vidh = ran.nextFloat();
		this.vidl = ran.nextFloat();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("BiasesImpl [");

		sb.append("solutionId=");
		sb.append(this.solutionId);
		sb.append(",");

		sb.append("coupleId=");
		sb.append(this.coupleId);
		sb.append(",");

		sb.append("base=");
		sb.append(this.base);
		sb.append(",");

		sb.append("vog=");
		sb.append(this.vog);
		sb.append(",");

		sb.append("vod=");
		sb.append(this.vod);
		sb.append(",");

		sb.append("vrd=");
		sb.append(this.vrd);
		sb.append(",");

		sb.append("vabd=");
		sb.append(this.vabd);
		sb.append(",");

		sb.append("vig=");
		// Only the first 20 elements are printed. min() keeps copyOf from padding a shorter array
		// with zeros, so a 5-element vig prints 5 values. A null array prints as null.
		sb.append(this.vig != null ? java.util.Arrays.toString(java.util.Arrays.copyOf(this.vig, Math.min(this.vig.length, 20))) : null);
		sb.append(",");

		sb.append("rphiIphiTdih=");
		sb.append(this.rphiIphiTdih);
		sb.append(",");

		sb.append("phirTg=");
		sb.append(this.phirTg);
		sb.append(",");

		sb.append("tdil=");
		sb.append(this.tdil);
		sb.append(",");

		sb.append("vidh=");
		sb.append(this.vidh);
		sb.append(",");

		sb.append("vidl=");
		sb.append(this.vidl);

		sb.append("]");
		return sb.toString(); 
	}
}
