package gaia.cu5.du10.empiricallsf.selection.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.empiricallsf.selection.dm.LodcEligibilityRecordDt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Record element which stores eligibility information.
 */
public class LodcEligibilityRecordDtImpl extends BasicObmtIntervalImpl implements
		LodcEligibilityRecordDt, Serializable {

	/**
	 * The DPC DM Version of this class.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * The DPC DM Version Class for the release of this class definition.
	 */
	public static final Class<?> dmVersionClass = DU10DmVersion.class;

	/**
	 * Kept fixed so that serialized records stay readable after compatible edits. Changing it
	 * makes earlier serialized instances fail to deserialize.
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * One generator is shared by all instances. In this class only getNextRandomLong reads it, so
	 * random fills differ between runs.
	 */
	static Random ran = new Random();

	/**
	 * Default constructor for LodcEligibilityRecordDtImpl.
	 */
	public LodcEligibilityRecordDtImpl() {
		super();
	}

	/**
	 * Constructor for LodcEligibilityRecordDtImpl.
	 */
	public LodcEligibilityRecordDtImpl(long startTime, long endTime,
			long solutionId, int[][][][] eligibilityInfo) {
		super(startTime, endTime);
		this.solutionId = solutionId;
		// The array is stored by reference, not copied, so later changes the caller makes to it
		// show up in this record.
		this.eligibilityInfo = eligibilityInfo;
	}

	/**
	 * Copy constructor for LodcEligibilityRecordDtImpl.
	 */
	public LodcEligibilityRecordDtImpl(LodcEligibilityRecordDt objectToCopy) {
		// getEligibilityInfo of this class returns the field itself. A copy made from an instance
		// of this class therefore shares all nested arrays with it.
		this(objectToCopy.getStartTime(), objectToCopy.getEndTime(),
				objectToCopy.getSolutionId(), objectToCopy.getEligibilityInfo());
	}

	/**
	 * Constructor for LodcEligibilityRecordDtImpl from aggregation dm.
	 */
	public LodcEligibilityRecordDtImpl(BasicObmtInterval iterval,
			long solutionId, int[][][][] eligibilityInfo) {
		super(iterval);
		this.solutionId = solutionId;
		this.eligibilityInfo = eligibilityInfo;
	}

	/**
	 * Returns the next pseudorandom long value between the two passed in.
	 */
	private long getNextRandomLong(long aLongRangeLowEndpoint,
			long aLongRangeHighEndpoint) {
		// Computes low + w * (high - low) for w in [0, 1) without forming high - low, which
		// overflows a long for the full range. The arithmetic is done in float, so low 0, high 10
		// and w 0.25 give 2.5, which is cast to 2. The long cast clamps anything beyond the long
		// range.
		float longWeight = ran.nextFloat();
		return (long) (longWeight * aLongRangeHighEndpoint + aLongRangeLowEndpoint
				- longWeight * aLongRangeLowEndpoint);
	}

	protected long solutionId;
	protected int[][][][] eligibilityInfo;

	/**
	 * Returns the solutionId value for the identifier for the associated data.
	 */
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Sets the solutionId value for the identifier for the associated data.
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * Returns the eligibilityInfo value for the marker match info for a
	 * specific combination of parameters the length of the first index
	 * corresponds to the number of ineligibility case. For the time being this
	 * number is 7.
	 * 
	 * 1st val: 1 = CALIBRATION_CAMPAIGN, 2 = LSF_BASED_SPECTRUM_DERIVATION, 3
	 * = NO_SIGNAL; 4 = SATURATION, 5 = BAD_GRID_FIT, 6 = INVALID_BASELINE, 7 =
	 * BIAS_LIMITS
	 * 
	 * 2nd val: detector type
	 * 
	 * 3rd and 4th val: see MarkerMatchInfo.java
	 */
	public int[][][][] getEligibilityInfo() {
		return this.eligibilityInfo;
	}

	/**
	 * Sets the eligibilityInfo value for the marker match info for a specific
	 * combination of parameters the length of the first index corresponds to
	 * the number of ineligibility case. For the time being this number is 7.
	 * 
	 * 1st val: 1 = CALIBRATION_CAMPAIGN, 2 = LSF_BASED_SPECTRUM_DERIVATION, 3
	 * = NO_SIGNAL; 4 = SATURATION, 5 = BAD_GRID_FIT, 6 = INVALID_BASELINE, 7 =
	 * BIAS_LIMITS
	 * 
	 * 2nd val: detector type
	 * 
	 * 3rd and 4th val: see MarkerMatchInfo.java
	 */
	public void setEligibilityInfo(int[][][][] eligibilityInfo) {
		this.eligibilityInfo = eligibilityInfo;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> superParams = super.getParamMinValues();
		Map<String, Double> params = new HashMap<String, Double>();
		if (superParams != null) {
			params.putAll(superParams);
		}

		// Elements are expected to be non-negative, and getParamOutOfRangeValues reports a
		// negative element under this same key. No maximum is declared for this parameter.
		params.put("eligibilityInfo", 0.0);

		return params;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> superParams = super.getParamMaxValues();
		Map<String, Double> params = new HashMap<String, Double>();
		if (superParams != null) {
			params.putAll(superParams);
		}

		return params;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> superParams = super.getParamOutOfRangeValues();
		Map<String, Double> params = new HashMap<String, Double>();
		if (superParams != null) {
			params.putAll(superParams);
		}

		// Null sub-arrays at any depth are skipped instead of failing. Each negative element
		// overwrites the entry, so the last one in index order is kept: values -3 then -1 leave
		// -1. If no element is negative, no eligibilityInfo entry is added.
		if (this.eligibilityInfo != null) {
			for (int i = 0; i < this.eligibilityInfo.length; i++) {
				if (this.eligibilityInfo[i] == null)
					continue;
				for (int j = 0; j < this.eligibilityInfo[i].length; j++) {
					if (this.eligibilityInfo[i][j] == null)
						continue;
					for (int k = 0; k < this.eligibilityInfo[i][j].length; k++) {
						if (this.eligibilityInfo[i][j][k] == null)
							continue;
						for (int l = 0; l < this.eligibilityInfo[i][j][k].length; l++) {
							if (this.eligibilityInfo[i][j][k][l] < 0.0)
								params.put("eligibilityInfo",
										(double) this.eligibilityInfo[i][j][k][l]);
						}
					}
				}
			}
		}

		return params;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The first dimension of seven matches the seven ineligibility cases. The second dimension
		// holds 11 entries per case.
		this.eligibilityInfo = new int[7][11][0][0];
		for (int i = 0; i < this.eligibilityInfo.length; i++) {
			for (int j = 0; j < this.eligibilityInfo[i].length; j++) {
				for (int k = 0; k < this.eligibilityInfo[i][j].length; k++) {
					for (int l = 0; l < this.eligibilityInfo[i][j][k].length; l++) {
						this.eligibilityInfo[i][j][k][l] = (int) getNextRandomLong(
								0, Integer.MAX_VALUE);
					}
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LodcEligibilityRecordDtImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(this.solutionId);
		builder.append(",eligibilityInfo=");
		// Only the first 20 top-level entries are listed. Math.min keeps subList in bounds for
		// shorter arrays, such as the seven-case layout.
		builder.append(this.eligibilityInfo != null ? Arrays
				.asList(this.eligibilityInfo).subList(0,
						Math.min(this.eligibilityInfo.length, 20)) : null);
		builder.append("]");
		return builder.toString();
	}

}
