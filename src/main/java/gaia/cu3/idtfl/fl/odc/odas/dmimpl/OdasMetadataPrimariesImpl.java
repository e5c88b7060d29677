package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasMetadataPrimaries;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The raw HashMap fields and accessors carry no key or value types, so the rawtypes warning is
 * suppressed for the whole class.
 */
@SuppressWarnings("rawtypes")
public class OdasMetadataPrimariesImpl extends GaiaRootImpl
implements OdasMetadataPrimaries, Serializable {

	/**
	 * Kept at 1L; changing it makes previously serialized instances fail to deserialize.
	 */
	public static final long serialVersionUID = 1L;
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	protected long solutionId;
	protected HashMap stringItems;
	protected HashMap longItems;
	protected HashMap doubleItems;

	static Random ran = new Random();
	/**
	 * empty constructor
	 */
	public OdasMetadataPrimariesImpl(){
	}

	/**
	 * explicit constructor
	 * @param solutionId
	 * @param stringItems
	 * @param longItems
	 * @param doubleItems
	 */
	public OdasMetadataPrimariesImpl(long solutionId, HashMap stringItems, HashMap longItems, HashMap doubleItems)
	{
		// The maps are stored by reference, so later changes made by the caller show through this
		// object.
		this.solutionId = solutionId;
		this.stringItems = stringItems;
		this.longItems = longItems;
		this.doubleItems = doubleItems;
	}

	/**
	 * copy constructor
	 * @param metadataPrimaries
	 */
	public OdasMetadataPrimariesImpl(OdasMetadataPrimaries metadataPrimaries)
	{
		// Takes over whatever the source's getters return; no map is copied here.
		this(metadataPrimaries.getSolutionId(),
				metadataPrimaries.getStringItems(), metadataPrimaries.getLongItems(), metadataPrimaries.getDoubleItems());
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues()
	{
		// No parameter ranges are declared for this type, so each call returns a new, empty map.
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues()
	{
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		HashMap<String,Double>ret = new HashMap<String,Double>();
		return ret;
	}

	/**
	 * produce a random number between min and max
	 * @param min lower limit of range
	 * @param max upper limit of range
	 * @return generated number
	 */
	private long getNextRandomLong(long min, long max) {
		// Computed in float, this is min + roll*(max - min) with roll in [0,1). For example, min
		// 0, max 10 and roll 0.5 give 5. Over the full long range only about 24 significant bits
		// survive, and a value past the long range saturates in the cast.
		float roll = ran.nextFloat();
		return (long)(roll*max + min - roll*min);
	}

	/**
	 * @return the solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}
	/**
	 * @param solutionId the solutionId to set
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * @return the stringItems
	 */
	public HashMap getStringItems() {
		return stringItems;
	}
	/**
	 * @param stringItems the stringItems to set
	 */
	public void setStringItems(HashMap stringItems) {
		this.stringItems = stringItems;
	}
	/**
	 * @return the longItems
	 */
	public HashMap getLongItems() {
		return longItems;
	}
	/**
	 * @param longItems the longItems to set
	 */
	public void setLongItems(HashMap longItems) {
		this.longItems = longItems;
	}
	/**
	 * @return the doubleItems
	 */
	public HashMap getDoubleItems() {
		return doubleItems;
	}
	/**
	 * @param doubleItems the doubleItems to set
	 */
	public void setDoubleItems(HashMap doubleItems) {
		this.doubleItems = doubleItems;
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The maps are not randomized, so toString prints null for each of them.
		stringItems = null;
		longItems = null;
		doubleItems = null;
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OdasMetadataPrimariesImpl [");
		sb.append("solutionId=");
		sb.append(solutionId);
		sb.append(",stringItems=");
		sb.append(stringItems);
		sb.append(",longItems=");
		sb.append(longItems);
		sb.append(",doubleItems=");
		sb.append(doubleItems);
		sb.append("]");

		return sb.toString();
	}
}
