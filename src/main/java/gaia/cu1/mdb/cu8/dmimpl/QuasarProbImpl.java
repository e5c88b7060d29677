package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.ProbVector;
import gaia.cu1.mdb.cu8.dm.QuasarProb;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Table containing probability-related quasar parameters.
 */
public class QuasarProbImpl extends BasicSourceImpl implements QuasarProb, Serializable {

	/** Constant - version of DM. */
	public static final String dmVersion = "21.0.0";
	/** Constant - version of DM. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	/** Default serial version UID. */
	public static final long serialVersionUID = 1L;

	/** The random object used to set the values of the fields to a random value. */
	static Random ran = new Random();

	/** The hdfs solutionId. */
	protected long solutionId;

	/** Which transit the quasar was observed in. */
	protected long transitId;

	/** 0 if one epoch, 1 if multiple epoch. */
	protected boolean multiEpochFlag;

	/** Classification probability. */
	protected ProbVector quasarProb;

	/** Basic constructor. */
	public QuasarProbImpl() {
	}

	/**
	 * Constructor from simple data.
	 * 
	 * @param sourceId
	 *          the source id.
	 * @param solutionId
	 *          the hdfs solution id.
	 * @param transitId
	 *          which transit the quasar was observed in.
	 * @param multiEpochFlag
	 *          0 if one epoch, 1 if multiple epoch.
	 * @param quasarProb
	 *          classification probability.
	 */
	public QuasarProbImpl(long sourceId, long solutionId, long transitId, boolean multiEpochFlag,
			ProbVector quasarProb) {
		// quasarProb is stored as given and may be null.
		super(sourceId);
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.multiEpochFlag = multiEpochFlag;
		this.quasarProb = quasarProb;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param quasarProb
	 *          DataObject holding data.
	 */
	public QuasarProbImpl(QuasarProb quasarProb) {
		// The getter results are stored directly; no new ProbVector is made.
		this(quasarProb.getSourceId(), quasarProb.getSolutionId(), quasarProb.getTransitId(),
				quasarProb.getMultiEpochFlag(), quasarProb.getQuasarProb());
	}

	/**
	 * Basic constructor from object (using aggregation and all fields).
	 * 
	 * @param basicSource
	 *          the basic source.
	 * @param solutionId
	 *          the hdfs solution id.
	 * @param transitId
	 *          which transit the quasar was observed in.
	 * @param multiEpochFlag
	 *          0 if one epoch, 1 if multiple epoch.
	 * @param quasarProb
	 *          classification probability.
	 */
	public QuasarProbImpl(BasicSource basicSource, long solutionId, long transitId, boolean multiEpochFlag,
			ProbVector quasarProb) {
		super(basicSource);
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.multiEpochFlag = multiEpochFlag;
		this.quasarProb = quasarProb;
	}

	/**
	 * Helper method to generate random longs.
	 * 
	 * @param MIN_VALUE
	 *          the minimum possible value to be generated.
	 * @param MAX_VALUE
	 *          the maximum possible value to be generated.
	 * @return a random value between the two bounds.
	 */
	private long getNextRandomLong(final long MIN_VALUE, final long MAX_VALUE) {
		float d;
		d = ran.nextFloat();
		// This equals MIN + d * (MAX - MIN) for d in [0, 1), computed in float and truncated by
		// the cast. Not forming MAX - MIN avoids long overflow when the bounds span the whole Long
		// range.
		return (long) (d * MAX_VALUE + MIN_VALUE - d * MIN_VALUE);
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
	public long getTransitId() {
		return transitId;
	}

	@Override
	public void setTransitId(long transitId) {
		this.transitId = transitId;
	}

	@Override
	public boolean getMultiEpochFlag() {
		return multiEpochFlag;
	}

	@Override
	public void setMultiEpochFlag(boolean multiEpochFlag) {
		this.multiEpochFlag = multiEpochFlag;
	}

	@Override
	public ProbVector getQuasarProb() {
		return quasarProb;
	}

	@Override
	public void setQuasarProb(ProbVector quasarProb) {
		this.quasarProb = quasarProb;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);
		return result;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);
		return result;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Base entries first, then quasarProb's entries prefixed "quasarProb.", so key "k" becomes
		// "quasarProb.k". A null quasarProb adds nothing, but its own map must not be null.
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);

		/** Data Objects are allowed to be null here */
		if (quasarProb != null)
			for (String s : quasarProb.getParamOutOfRangeValues().keySet())
				result.put("quasarProb." + s, quasarProb.getParamOutOfRangeValues().get(s));
		return result;
	}

	@Override
	public void fillWithRandomValues() {
		// Base fields are filled first. quasarProb then gets a new ProbVectorImpl, so it is never
		// null afterwards.
		super.fillWithRandomValues();

		// Both ids span the whole long range, negatives included.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		multiEpochFlag = ran.nextBoolean();
		quasarProb = new ProbVectorImpl();
		quasarProb.fillWithRandomValues();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QuasarProbImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",transitId=");
		builder.append(transitId);
		builder.append(",multiEpochFlag=");
		builder.append(multiEpochFlag);
		builder.append(",quasarProb=");
		builder.append(quasarProb);
		builder.append("]");
		return builder.toString();
	}
}
