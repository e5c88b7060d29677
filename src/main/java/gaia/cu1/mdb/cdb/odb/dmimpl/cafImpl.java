/*
 * Holds one CAF record as eight attribute fields plus the id of the solution it belongs to, read
 * and written through the getter and setter pairs required by the caf interface. An instance
 * starts empty, takes explicit values, or copies any other caf through its getters.
 * fillWithRandomValues overwrites every field using a Random shared by all instances, and toString
 * prints all nine fields in declaration order. The three parameter-range methods hand back a fresh
 * empty map on each call.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.caf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A storage class for CAF data.
 * 
 */
public class cafImpl extends GaiaRootImpl implements caf, Serializable {


	/**
	 * <p>
	 * UID for Serialization
	 * </p>
	 */
	public static final long serialVersionUID = 1L;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Record attributes stored exactly as given; all are text except cafNcurve. A
	 * default-constructed object leaves the strings null and cafNcurve zero.
	 */
	protected String cafNumbr;
	protected String cafDescr;
	protected String cafEngfmt;
	protected String cafRawfmt;
	protected String cafRadix;
	protected String cafUnit;
	protected long cafNcurve;
	protected String cafInter;

	/**
	 * <p>
	 * The Id of the solution this object is part of.
	 * </p>
	 */
	protected long solutionId;

	/**
	 * <p>
	 * Default constructor for an empty CAF.
	 * </p>
	 */
	public cafImpl() {
		// Nothing happens here.
	}
	
	/**
	 * <p>
	 * Constructor for a CAF
	 * </p>
	 * 
	 * @param cafNumbr
	 * @param cafDescr
	 * @param cafEngfmt
	 * @param cafRawfmt
	 * @param cafRadix
	 * @param cafUnit
	 * @param cafNcurve
	 * @param cafInter
	 * @param solutionId
	 */
	public cafImpl(String cafNumbr, String cafDescr, String cafEngfmt, String cafRawfmt, String cafRadix, String cafUnit,
			long cafNcurve, String cafInter, long solutionId) {
		this.cafNumbr = cafNumbr;
		this.cafDescr = cafDescr;
		this.cafEngfmt = cafEngfmt;
		this.cafRawfmt = cafRawfmt;
		this.cafRadix = cafRadix;
		this.cafUnit = cafUnit;
		this.cafNcurve = cafNcurve;
		this.cafInter = cafInter;
		this.solutionId = solutionId;
	}

	/**
	 * <p>
	 * Copy constructor for a given CAF.
	 * </p>
	 * 
	 * @param caf
	 */
	public cafImpl(caf caf) {
		// Delegates to the full constructor with the nine getter results. A null source throws
		// NullPointerException before any field is set, and the strings are shared with the
		// source, which String immutability makes harmless.
		this(caf.getCafNumbr(), caf.getCafDescr(), caf.getCafEngfmt(), caf.getCafRawfmt(), caf.getCafRadix(),
				caf.getCafUnit(), caf.getCafNcurve(), caf.getCafInter(), caf.getSolutionId());
	}


        /**
         * Created once at class load and shared by every instance, so random fills of different
         * objects draw from one sequence.
         */
        static Random ran = new Random();

        /**
         * <p>
         * Get a long number in a given range
         * </p>
         * 
         * @param min
         *            minimum long to be returned
         * @param max
         *            maximum long to be returned
         * @return a long value between min and max
         */
        private long getNextRandomLong(long min, long max) {
                // Computes min + fraction * (max - min), rearranged and done in float, so the span
                // never has to fit in a long. With min = Long.MIN_VALUE, max = Long.MAX_VALUE and
                // fraction 0.75 it gives 0.75·2^63 − 2^63 + 0.75·2^63 = 2^62. The value keeps only
                // float precision before the cast.
                float fraction = ran.nextFloat();
                return (long) (fraction * max + min - fraction * min);
        }


	@Override
	public String getCafNumbr() {
		return cafNumbr;
	}

	@Override
	public void setCafNumbr(String cafNumbr) {
		this.cafNumbr = cafNumbr;
	}

	@Override
	public String getCafDescr() {
		return cafDescr;
	}

	@Override
	public void setCafDescr(String cafDescr) {
		this.cafDescr = cafDescr;
	}

	@Override
	public String getCafEngfmt() {
		return cafEngfmt;
	}

	@Override
	public void setCafEngfmt(String cafEngfmt) {
		this.cafEngfmt = cafEngfmt;
	}

	@Override
	public String getCafRawfmt() {
		return cafRawfmt;
	}

	@Override
	public void setCafRawfmt(String cafRawfmt) {
		this.cafRawfmt = cafRawfmt;
	}

	@Override
	public String getCafRadix() {
		return cafRadix;
	}

	@Override
	public void setCafRadix(String cafRadix) {
		this.cafRadix = cafRadix;
	}

	@Override
	public String getCafUnit() {
		return cafUnit;
	}

	@Override
	public void setCafUnit(String cafUnit) {
		this.cafUnit = cafUnit;
	}

	@Override
	public long getCafNcurve() {
		return cafNcurve;
	}

	@Override
	public void setCafNcurve(long cafNcurve) {
		this.cafNcurve = cafNcurve;
	}

	@Override
	public String getCafInter() {
		return cafInter;
	}

	@Override
	public void setCafInter(String cafInter) {
		this.cafInter = cafInter;
	}

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Each call returns a new, empty, mutable map, so entries a caller adds stay in that caller's
	 * copy; the max and out-of-range variants behave the same.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> paramMinValues= new HashMap<String, Double>();
		return paramMinValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> paramMaxValues= new HashMap<String, Double>();
		return paramMaxValues;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> paramOutOfRangeValues= new HashMap<String, Double>();
		return paramOutOfRangeValues;
	}

	@Override
	public void fillWithRandomValues() {
	        // Each text field gets the decimal form of a random long, possibly with a leading
	        // minus sign, while the two long fields come from getNextRandomLong over the whole
	        // long range.
	        this.cafNumbr = String.valueOf(ran.nextLong());
	        this.cafDescr = String.valueOf(ran.nextLong());
	        this.cafEngfmt = String.valueOf(ran.nextLong());
	        this.cafRawfmt = String.valueOf(ran.nextLong());
	        this.cafRadix = String.valueOf(ran.nextLong());
	        this.cafUnit = String.valueOf(ran.nextLong());
	        this.cafNcurve = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.cafInter = String.valueOf(ran.nextLong());
	        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

    @Override
    public String toString() {
        // Produces "cafImpl [cafNumbr=…,cafDescr=…,…,solutionId=…]" with no spaces after commas.
        // Null strings print as "null", so an empty object shows cafNumbr=null and cafNcurve=0.
        StringBuilder builder = new StringBuilder();
        builder.append("cafImpl [");

	    builder.append("cafNumbr=");
	    builder.append(this.cafNumbr);
	    builder.append(",cafDescr=");
	    builder.append(this.cafDescr);
	    builder.append(",cafEngfmt=");
	    builder.append(this.cafEngfmt);
	    builder.append(",cafRawfmt=");
	    builder.append(this.cafRawfmt);
	    builder.append(",cafRadix=");
	    builder.append(this.cafRadix);
	    builder.append(",cafUnit=");
	    builder.append(this.cafUnit);
	    builder.append(",cafNcurve=");
	    builder.append(this.cafNcurve);
	    builder.append(",cafInter=");
	    builder.append(this.cafInter);
	    builder.append(",solutionId=");
	    builder.append(this.solutionId);

        builder.append("]");
        return builder.toString();
    }

}
