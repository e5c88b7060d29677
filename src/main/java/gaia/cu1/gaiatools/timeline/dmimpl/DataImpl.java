/*
 * Implements Data by adding the transitRelated flag to the fields AccountingDataImpl already
 * keeps. Constructors take every field, copy another Data through its getters, or wrap an
 * AccountingData with a separate flag. The parameter-range getters return fresh HashMaps filled
 * from the superclass maps. Random filling and toString both run the superclass step first and
 * then handle the flag.
 */
package gaia.cu1.gaiatools.timeline.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.dm.AccountingData;
import gaia.cu1.gaiatools.dmimpl.AccountingDataImpl;
import gaia.cu1.gaiatools.timeline.dm.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DataImpl extends AccountingDataImpl implements Data, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * One generator shared by every DataImpl instance; fillWithRandomValues draws the flag from
	 * it.
	 */
	static Random ran = new Random();

	protected boolean transitRelated;

	public DataImpl() {
	}

	public DataImpl(String dmClassName, int[] counts, int revolutionNumber,
			int nTotal, long updateTime, boolean transitRelated) {
		super(dmClassName, counts, revolutionNumber, nTotal, updateTime);
		this.transitRelated = transitRelated;
	}

	/**
	 * Reads each getter of the source, so any Data implementation can be copied, not only
	 * DataImpl.
	 */
	public DataImpl(Data data) {
		this(data.getDmClassName(), data.getCounts(),
				data.getRevolutionNumber(), data.getNTotal(),
				data.getUpdateTime(), data.getTransitRelated());
	}

	/**
	 * All accounting fields come from the given object through the superclass copy constructor;
	 * only the flag is set here.
	 */
	public DataImpl(AccountingData data, boolean transitRelated) {
		super(data);
		this.transitRelated = transitRelated;
	}

	private long getNextRandomLong(long min, long max) {
		float temp = ran.nextFloat();
		return (long) (temp * max + min - temp * min);
	}

	@Override
	public boolean getTransitRelated() {
		return transitRelated;
	}

	@Override
	public void setTransitRelated(boolean transitRelated) {
		this.transitRelated = transitRelated;
	}

	/**
	 * Returns a new HashMap holding the superclass entries; when the superclass returns null the
	 * result is an empty map, not null, and changes to the result never reach the map the
	 * superclass returned.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> tempMap = super.getParamMinValues();
		Map<String, Double> targetMap = new HashMap<String, Double>();
		if (tempMap != null)
			targetMap.putAll(tempMap);
		return targetMap;
	}

	/**
	 * Same copy-into-a-new-map rule as getParamMinValues, applied to the maximum values.
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> tempMap = super.getParamMaxValues();
		Map<String, Double> targetMap = new HashMap<String, Double>();
		if (tempMap != null)
			targetMap.putAll(tempMap);
		return targetMap;
	}

	/**
	 * Same copy-into-a-new-map rule, applied to the out-of-range values; a null superclass map
	 * again gives an empty map.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> tempMap = super.getParamOutOfRangeValues();
		Map<String, Double> targetMap = new HashMap<String, Double>();
		if (tempMap != null)
			targetMap.putAll(tempMap);
		return targetMap;
	}

	/**
	 * The superclass fields are randomised first, then the flag gets a fresh random boolean.
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		transitRelated = ran.nextBoolean();
	}

	/**
	 * The superclass text is nested inside, giving for example DataImpl [<superclass
	 * text>,transitRelated=true].
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DataImpl [");
		builder.append(super.toString());
		builder.append(",transitRelated=");
		builder.append(transitRelated);
		builder.append("]");
		return builder.toString();
	}

}
