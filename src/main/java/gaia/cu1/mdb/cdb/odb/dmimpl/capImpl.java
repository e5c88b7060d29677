package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.cap;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A storage class for CAP data.
 * 
 */
public class capImpl extends GaiaRootImpl implements cap, Serializable {


	/**
	 * <p>
	 * UID for Serialization
	 * </p>
	 */
	public static final long serialVersionUID = 1L;

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	protected String capNumbr;
	protected String capXvals;
	protected String capYvals;

	/**
	 * <p>
	 * The Id of the solution this object is part of.
	 * </p>
	 */
	protected long solutionId;

	/**
	 * <p>
	 * Default constructor for an empty CAP.
	 * </p>
	 */
	public capImpl() {
		// Nothing happens here.
	}
	
	/**
	 * <p>
	 * Constructor for a CAP
	 * </p>
	 * 
	 * @param capNumbr
	 * @param capXvals
	 * @param capYvals
	 * @param solutionId
	 */
	public capImpl(String capNumbr, String capXvals, String capYvals,
			long solutionId) {
		this.capNumbr = capNumbr;
		this.capXvals = capXvals;
		this.capYvals = capYvals;
		this.solutionId = solutionId;
	}

	/**
	 * <p>
	 * Copy constructor for a given CAP.
	 * </p>
	 * 
	 * @param cap
	 */
	public capImpl(cap cap) {
		// A null cap throws NullPointerException. The three String arguments must stay in the
		// constructor's order, because a swap would still compile.
		this(cap.getCapNumbr(), cap.getCapXvals(), cap.getCapYvals(),
			cap.getSolutionId());
	}


        /**
         * One generator is shared by every instance of this class. Being static, it is not
         * serialized with an object.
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
                float fraction = ran.nextFloat();
                // This equals min + fraction * (max - min) in float, so the full long range does
                // not overflow. For min 0, max 10 and fraction 0.25 the result is 2.5, truncated
                // to 2.
                return (long) (fraction * max + min - fraction * min);
        }


	@Override
	public String getCapNumbr() {
		return capNumbr;
	}

	@Override
	public void setCapNumbr(String capNumbr) {
		this.capNumbr = capNumbr;
	}

	@Override
	public String getCapXvals() {
		return capXvals;
	}

	@Override
	public void setCapXvals(String capXvals) {
		this.capXvals = capXvals;
	}

	@Override
	public String getCapYvals() {
		return capYvals;
	}

	@Override
	public void setCapYvals(String capYvals) {
		this.capYvals = capYvals;
	}

	@Override
	public long getSolutionId() {
		return solutionId;
	}

	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// A new empty map is returned on each call, here and in the two methods below.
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
	        // String fields receive the decimal text of a random long, replacing any earlier
	        // value.
	        this.capNumbr = String.valueOf(ran.nextLong());
	        this.capXvals = String.valueOf(ran.nextLong());
	        this.capYvals = String.valueOf(ran.nextLong());
	        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

    @Override
    public String toString() {
        // Output looks like "capImpl [capNumbr=null,capXvals=null,capYvals=null,solutionId=0]" for
        // a default-constructed object.
        StringBuilder builder = new StringBuilder();
        builder.append("capImpl [");

	    builder.append("capNumbr=");
	    builder.append(this.capNumbr);
	    builder.append(",capXvals=");
	    builder.append(this.capXvals);
	    builder.append(",capYvals=");
	    builder.append(this.capYvals);
	    builder.append(",solutionId=");
	    builder.append(this.solutionId);

        builder.append("]");
        return builder.toString();
    }

}
