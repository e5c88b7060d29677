/*
 * Serializable entity holding a solution id, a source file id, a ground-station string and an
 * array of Ifms records, implementing IfmsFile over GaiaRootImpl. The constructors, setter and
 * getter store and return that array by reference, so callers share it with this object.
 * getParamOutOfRangeValues walks the array and merges each record's map, while the min and max
 * maps come back new and empty. fillWithRandomValues draws from one Random shared by all instances
 * and replaces the array with an empty one.
 */
package gaia.cu1.mit.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.dm.Ifms;
import gaia.cu1.mit.dm.IfmsFile;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default POJO implementation of the DM version of <code>IfmsFile</code>. Random-filling is done using a static
 * <code>Random</code> generator.
 **/
public class IfmsFileImpl extends GaiaRootImpl implements IfmsFile, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MITDmVersion.class;

	/**
	 * Random number generator.
	 */
	static Random ran = new Random();

	/**
	 * Simple serialversion UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Privitive values
	 */
	protected long solutionId;

	protected long sourceFileId;

	protected String groundStationId;

	/**
	 * Complex type. User constructors for instantiation and random methods for filling.
	 */
	protected Ifms[] ifmsData;

	public IfmsFileImpl() {
	}

	/**
	 * The two ids are adjacent longs, so swapping them compiles and silently exchanges them.
	 */
	public IfmsFileImpl(long solutionId, long sourceFileId, Ifms[] ifms, String groundStationId) {
		super();
		this.solutionId = solutionId;
		this.sourceFileId = sourceFileId;
		this.ifmsData = ifms;
		this.groundStationId = groundStationId;
	}

	public IfmsFileImpl(IfmsFile ifmsFile) {
		// The array from getIfmsData is taken as is, not copied, so for an IfmsFileImpl source
		// both objects then share one array and its elements.
		this(ifmsFile.getSolutionId(), ifmsFile.getSourceFileId(), ifmsFile.getIfmsData(),
				ifmsFile.getGroundStationId());
	}

	private long getNextRandomLong(long minValue, long maxValue) {
		float nextFloat = ran.nextFloat();
		// Same rearranged float interpolation as min + f*(max - min). For the full long range,
		// f=0.5 gives about 4.61e18 - 9.22e18 + 4.61e18 = 0, and f near 1 gives values near
		// Long.MAX_VALUE.
		return (long) (nextFloat * maxValue + minValue - nextFloat * minValue);
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#setSolutionId(long)
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#getSolutionId()
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#setSourceFileId(long)
	 */
	@Override
	public void setSourceFileId(long sourceFileId) {
		this.sourceFileId = sourceFileId;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#getSourceFileId()
	 */
	@Override
	public long getSourceFileId() {
		return sourceFileId;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#setIfmsData(Ifms[])
	 */
	@Override
	public void setIfmsData(Ifms[] ifmsData) {
		this.ifmsData = ifmsData;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#getIfmsData()
	 */
	@Override
	public Ifms[] getIfmsData() {
		return ifmsData;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#setGroundStationId(String)
	 */
	@Override
	public void setGroundStationId(String groundStationId) {
		this.groundStationId = groundStationId;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#getGroundStationId()
	 */
	@Override
	public String getGroundStationId() {
		return groundStationId;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		Map<String, Double> map = new HashMap<String, Double>();

		// Collect the out of range values of all contained Ifms entries
		if (ifmsData != null) {
			for (int i = 0; i < ifmsData.length; i++) {
				if (ifmsData[i] != null) {
					// A null array or null slot is skipped, and later records overwrite earlier
					// ones on a shared key. Each value comes from a second call to the record's
					// method, so that method must return the same contents every time. With
					// IfmsImpl records the result stays empty.
					for (String key : ifmsData[i].getParamOutOfRangeValues().keySet()) {
						map.put(key, ifmsData[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}

		return map;
	}

	/**
	 * @see gaia.cu1.mit.dm.IfmsFile#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		sourceFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The new array has length zero, so the loop below runs no times and the filled object
		// holds no Ifms records.
		ifmsData = new Ifms[0];
		for (int i = 0; i < ifmsData.length; i++) {
			ifmsData[i] = new IfmsImpl();
			ifmsData[i].fillWithRandomValues();
		}
		groundStationId = String.valueOf(ran.nextLong());
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("IfmsFileImpl [");
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",sourceFileId=");
		builder.append(sourceFileId);
		builder.append(",ifmsData=");
		// Only the first 20 records are printed; for example, 25 records show entries 0 to 19. A
		// null array appends the text null.
		builder.append(ifmsData != null ? Arrays.toString(Arrays.copyOf(ifmsData, Math.min(ifmsData.length, 20)))
				: null);
		builder.append(",groundStationId=");
		builder.append(groundStationId);
		builder.append("]");
		return builder.toString();
	}
}
