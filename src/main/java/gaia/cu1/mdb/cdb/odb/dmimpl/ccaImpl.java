/*
 * Stores one CCA record as seven attribute fields plus a solution id, behind the getter and setter
 * pairs required by the cca interface. It follows the same pattern as the CAF class without an
 * Inter field: it is built empty, field by field, or as a copy read through another cca's getters.
 * Random filling uses the shared generator and the float-based range helper, and toString lists
 * the eight fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.cca;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A storage class for CCA data.
 * 
 */
public class ccaImpl extends GaiaRootImpl implements cca, Serializable {


	/**
	 * <p>
	 * UID for Serialization
	 * </p>
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Public constants tagging the class with a data-model version text and the class it is paired
	 * with.
	 */
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Only ccaNcurve is numeric; the other six attributes are free text with no format checks
	 * anywhere in this class.
	 */
	protected String ccaNumbr;
	protected String ccaDescr;
	protected String ccaEngfmt;
	protected String ccaRawfmt;
	protected String ccaRadix;
	protected String ccaUnit;
	protected long ccaNcurve;

	/**
	 * <p>
	 * The Id of the solution this object is part of.
	 * </p>
	 */
	protected long solutionId;

	/**
	 * <p>
	 * Default constructor for an empty CCA.
	 * </p>
	 */
	public ccaImpl() {
		// Nothing happens here.
	}
	
	/**
	 * <p>
	 * Constructor for a CCA
	 * </p>
	 * 
	 * @param ccaNumbr
	 * @param ccaDescr
	 * @param ccaEngfmt
	 * @param ccaRawfmt
	 * @param ccaRadix
	 * @param ccaUnit
	 * @param ccaNcurve
	 * @param solutionId
	 */
	public ccaImpl(String ccaNumbr, String ccaDescr, String ccaEngfmt, String ccaRawfmt, String ccaRadix, String ccaUnit,
			long ccaNcurve, long solutionId) {
		// Every argument is assigned unchanged, so null strings and negative or zero longs are
		// accepted as they are.
		this.ccaNumbr = ccaNumbr;
		this.ccaDescr = ccaDescr;
		this.ccaEngfmt = ccaEngfmt;
		this.ccaRawfmt = ccaRawfmt;
		this.ccaRadix = ccaRadix;
		this.ccaUnit = ccaUnit;
		this.ccaNcurve = ccaNcurve;
		this.solutionId = solutionId;
	}

	/**
	 * <p>
	 * Copy constructor for a given CCA.
	 * </p>
	 * 
	 * @param cca
	 */
	public ccaImpl(cca cca) {
		// Argument order must match the eight-parameter constructor exactly, because all six
		// leading strings share one type and a swap would still compile.
		this(cca.getCcaNumbr(), cca.getCcaDescr(), cca.getCcaEngfmt(), cca.getCcaRawfmt(), cca.getCcaRadix(),
				cca.getCcaUnit(), cca.getCcaNcurve(), cca.getSolutionId());
	}


        /**
         * One static generator, so all ccaImpl objects draw their random values from the same
         * sequence.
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
                // nextFloat lies in [0, 1), so fraction 0 returns min exactly. With the full long
                // range, fraction 0.5 gives 0.5·2^63 − 2^63 + 0.5·2^63 = 0, the midpoint.
                float fraction = ran.nextFloat();
                return (long) (fraction * max + min - fraction * min);
        }


	@Override
	public String getCcaNumbr() {
		return ccaNumbr;
	}

	@Override
	public void setCcaNumbr(String ccaNumbr) {
		this.ccaNumbr = ccaNumbr;
	}

	@Override
	public String getCcaDescr() {
		return ccaDescr;
	}

	@Override
	public void setCcaDescr(String ccaDescr) {
		this.ccaDescr = ccaDescr;
	}

	@Override
	public String getCcaEngfmt() {
		return ccaEngfmt;
	}

	@Override
	public void setCcaEngfmt(String ccaEngfmt) {
		this.ccaEngfmt = ccaEngfmt;
	}

	@Override
	public String getCcaRawfmt() {
		return ccaRawfmt;
	}

	@Override
	public void setCcaRawfmt(String ccaRawfmt) {
		this.ccaRawfmt = ccaRawfmt;
	}

	@Override
	public String getCcaRadix() {
		return ccaRadix;
	}

	@Override
	public void setCcaRadix(String ccaRadix) {
		this.ccaRadix = ccaRadix;
	}

	@Override
	public String getCcaUnit() {
		return ccaUnit;
	}

	@Override
	public void setCcaUnit(String ccaUnit) {
		this.ccaUnit = ccaUnit;
	}

	@Override
	public long getCcaNcurve() {
		return ccaNcurve;
	}

	@Override
	public void setCcaNcurve(long ccaNcurve) {
		this.ccaNcurve = ccaNcurve;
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
	 * No limits are defined for CCA fields, so this and the next two methods return a new empty
	 * map each time.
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
	        // Strings become the decimal text of random longs. ccaNcurve and solutionId are scaled
	        // from one random float each, so they land on coarse float-sized steps.
	        this.ccaNumbr = String.valueOf(ran.nextLong());
	        this.ccaDescr = String.valueOf(ran.nextLong());
	        this.ccaEngfmt = String.valueOf(ran.nextLong());
	        this.ccaRawfmt = String.valueOf(ran.nextLong());
	        this.ccaRadix = String.valueOf(ran.nextLong());
	        this.ccaUnit = String.valueOf(ran.nextLong());
	        this.ccaNcurve = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

    @Override
    public String toString() {
        // Field labels are literal text, so renaming a field needs a matching change here. Null
        // strings print as "null" and longs print in decimal.
        StringBuilder builder = new StringBuilder();
        builder.append("ccaImpl [");

	    builder.append("ccaNumbr=");
	    builder.append(this.ccaNumbr);
	    builder.append(",ccaDescr=");
	    builder.append(this.ccaDescr);
	    builder.append(",ccaEngfmt=");
	    builder.append(this.ccaEngfmt);
	    builder.append(",ccaRawfmt=");
	    builder.append(this.ccaRawfmt);
	    builder.append(",ccaRadix=");
	    builder.append(this.ccaRadix);
	    builder.append(",ccaUnit=");
	    builder.append(this.ccaUnit);
	    builder.append(",ccaNcurve=");
	    builder.append(this.ccaNcurve);
	    builder.append(",solutionId=");
	    builder.append(this.solutionId);

        builder.append("]");
        return builder.toString();
    }

}
