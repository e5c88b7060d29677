package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu8.dm.AstroParam;
import gaia.cu1.mdb.cu8.dm.QuasarParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Table containing the astrophysical parameters of quasars.
 */
public class QuasarParamsImpl extends BasicSourceImpl implements QuasarParams, Serializable {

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

	/** Absorption index for quasar. */
	protected AstroParam absIndex;

	/** Half-width-at-half-maximum for the SPD. */
	protected AstroParam r0;

	/** FWHM of the SPD. */
	protected AstroParam a0;

	/** The slope of the continuum around the line. */
	protected AstroParam contSlopeAlpha;

	/** Line strength as function of redshift. */
	protected AstroParam emissionLineEW;

	/** The measured red shift. */
	protected AstroParam redShift;

	/** Basic constructor. */
	public QuasarParamsImpl() {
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
	 * @param absIndex
	 *          absorption index for quasar.
	 * @param r0
	 *          half-width-at-half-maximum for the SPD.
	 * @param a0
	 *          FWHM of the SPD.
	 * @param contSlopeAlpha
	 *          the slope of the continuum around the line.
	 * @param emissionLineEW
	 *          line strength as function of redshift.
	 * @param redShift
	 *          the measured red shift.
	 */
	public QuasarParamsImpl(long sourceId, long solutionId, long transitId, boolean multiEpochFlag,
			AstroParam absIndex, AstroParam r0, AstroParam a0, AstroParam contSlopeAlpha,
			AstroParam emissionLineEW, AstroParam redShift) {
		// AstroParam members are stored as given, null included; getParamOutOfRangeValues and
		// toString accept null members.
		super(sourceId);
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.multiEpochFlag = multiEpochFlag;
		this.absIndex = absIndex;
		this.r0 = r0;
		this.a0 = a0;
		this.contSlopeAlpha = contSlopeAlpha;
		this.emissionLineEW = emissionLineEW;
		this.redShift = redShift;
	}

	/**
	 * Copy constructor.
	 * 
	 * @param quasarParams
	 *          DataObject holding data.
	 */
	public QuasarParamsImpl(QuasarParams quasarParams) {
		// Whatever the getters return is stored directly; this constructor makes no new
		// AstroParam.
		this(quasarParams.getSourceId(), quasarParams.getSolutionId(), quasarParams.getTransitId(),
				quasarParams.getMultiEpochFlag(), quasarParams.getAbsIndex(), quasarParams.getR0(),
				quasarParams.getA0(), quasarParams.getContSlopeAlpha(), quasarParams.getEmissionLineEW(),
				quasarParams.getRedShift());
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
	 * @param absIndex
	 *          absorption index for quasar.
	 * @param r0
	 *          half-width-at-half-maximum for the SPD.
	 * @param a0
	 *          FWHM of the SPD.
	 * @param contSlopeAlpha
	 *          the slope of the continuum around the line.
	 * @param emissionLineEW
	 *          line strength as function of redshift.
	 * @param redShift
	 *          the measured red shift.
	 */
	public QuasarParamsImpl(BasicSource basicSource, long solutionId, long transitId,
			boolean multiEpochFlag, AstroParam absIndex, AstroParam r0, AstroParam a0,
			AstroParam contSlopeAlpha, AstroParam emissionLineEW, AstroParam redShift) {
		// Base fields come from basicSource through the superclass; the rest is assigned as in the
		// simple-data constructor.
		super(basicSource);
		this.solutionId = solutionId;
		this.transitId = transitId;
		this.multiEpochFlag = multiEpochFlag;
		this.absIndex = absIndex;
		this.r0 = r0;
		this.a0 = a0;
		this.contSlopeAlpha = contSlopeAlpha;
		this.emissionLineEW = emissionLineEW;
		this.redShift = redShift;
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
		// The expression equals MIN + d * (MAX - MIN) for d in [0, 1), evaluated in float, and the
		// cast truncates toward zero. Not forming MAX - MIN keeps the long subtraction from
		// overflowing on the full Long range. Example: MIN = 1, MAX = 3, d = 0.5 gives 1.5 + 1 -
		// 0.5 = 2.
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
	public AstroParam getAbsIndex() {
		return absIndex;
	}

	@Override
	public void setAbsIndex(AstroParam absIndex) {
		this.absIndex = absIndex;
	}

	@Override
	public AstroParam getR0() {
		return r0;
	}

	@Override
	public void setR0(AstroParam r0) {
		this.r0 = r0;
	}

	@Override
	public AstroParam getA0() {
		return a0;
	}

	@Override
	public void setA0(AstroParam a0) {
		this.a0 = a0;
	}

	@Override
	public AstroParam getContSlopeAlpha() {
		return contSlopeAlpha;
	}

	@Override
	public void setContSlopeAlpha(AstroParam contSlopeAlpha) {
		this.contSlopeAlpha = contSlopeAlpha;
	}

	@Override
	public AstroParam getEmissionLineEW() {
		return emissionLineEW;
	}

	@Override
	public void setEmissionLineEW(AstroParam emissionLineEW) {
		this.emissionLineEW = emissionLineEW;
	}

	@Override
	public AstroParam getRedShift() {
		return redShift;
	}

	@Override
	public void setRedShift(AstroParam redShift) {
		this.redShift = redShift;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// Only the base-class limits are reported; this class adds none of its own. A null from
		// the superclass gives an empty map. The result is a new HashMap, so callers can change it
		// without touching the superclass map.
		Map<String, Double> map = super.getParamMinValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);
		return result;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// As in getParamMinValues: base limits only, and a null from the superclass gives an empty
		// map.
		Map<String, Double> map = super.getParamMaxValues();
		Map<String, Double> result = new HashMap<String, Double>();
		if (map != null)
			result.putAll(map);
		return result;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = super.getParamOutOfRangeValues();
		Map<String, Double> result = new HashMap<String, Double>();
		// Base entries go in first. Each non-null AstroParam member then adds its own out-of-range
		// entries under its field name and a dot, so key "k" from r0 becomes "r0.k". The prefixes
		// keep members from overwriting each other's keys. A member's map must not be null, or the
		// loop throws NullPointerException. Each member's map is fetched twice per key, so it must
		// give the same entries both times.
		if (map != null)
			result.putAll(map);

		/** Data Objects are allowed to be null here */
		if (absIndex != null)
			for (String s : absIndex.getParamOutOfRangeValues().keySet())
				result.put("absIndex." + s, absIndex.getParamOutOfRangeValues().get(s));
		if (r0 != null)
			for (String s : r0.getParamOutOfRangeValues().keySet())
				result.put("r0." + s, r0.getParamOutOfRangeValues().get(s));
		if (a0 != null)
			for (String s : a0.getParamOutOfRangeValues().keySet())
				result.put("a0." + s, a0.getParamOutOfRangeValues().get(s));
		if (contSlopeAlpha != null)
			for (String s : contSlopeAlpha.getParamOutOfRangeValues().keySet())
				result.put("contSlopeAlpha." + s, contSlopeAlpha.getParamOutOfRangeValues().get(s));
		if (emissionLineEW != null)
			for (String s : emissionLineEW.getParamOutOfRangeValues().keySet())
				result.put("emissionLineEW." + s, emissionLineEW.getParamOutOfRangeValues().get(s));
		if (redShift != null)
			for (String s : redShift.getParamOutOfRangeValues().keySet())
				result.put("redShift." + s, redShift.getParamOutOfRangeValues().get(s));
		return result;
	}

	@Override
	public void fillWithRandomValues() {
		// Base fields are filled first. Every AstroParam member is then replaced by a new
		// AstroParamImpl, so none is null afterwards and none is shared with objects set earlier.
		super.fillWithRandomValues();

		// Both ids are drawn over the whole long range, negatives included.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		multiEpochFlag = ran.nextBoolean();
		absIndex = new AstroParamImpl();
		absIndex.fillWithRandomValues();
		r0 = new AstroParamImpl();
		r0.fillWithRandomValues();
		a0 = new AstroParamImpl();
		a0.fillWithRandomValues();
		contSlopeAlpha = new AstroParamImpl();
		contSlopeAlpha.fillWithRandomValues();
		emissionLineEW = new AstroParamImpl();
		emissionLineEW.fillWithRandomValues();
		redShift = new AstroParamImpl();
		redShift.fillWithRandomValues();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("QuasarParamsImpl [");
		// The superclass text is nested inside the brackets, and null members print as "null".
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(solutionId);
		builder.append(",transitId=");
		builder.append(transitId);
		builder.append(",multiEpochFlag=");
		builder.append(multiEpochFlag);
		builder.append(",absIndex=");
		builder.append(absIndex);
		builder.append(",r0=");
		builder.append(r0);
		builder.append(",a0=");
		builder.append(a0);
		builder.append(",contSlopeAlpha=");
		builder.append(contSlopeAlpha);
		builder.append(",emissionLineEW=");
		builder.append(emissionLineEW);
		builder.append(",redShift=");
		builder.append(redShift);
		builder.append("]");
		return builder.toString();
	}
}
