/*
 * Subclass of the metadata-primaries record that adds no fields of its own: the solution id and
 * the three item maps live in the parent's fields and accessors. Constructors pass their values on
 * to the parent. The range methods return a fresh copy of the parent's empty range maps. Random
 * filling is left to the parent, and the text form wraps the parent's text in this class's label.
 */
package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasMetadataPrimaries;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasMetadataSecondaries;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OdasMetadataSecondariesImpl extends OdasMetadataPrimariesImpl
	implements OdasMetadataSecondaries, Serializable {

	public static final long serialVersionUID = 1L;
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	static Random ran = new Random();

	/**
	 * empty constructor
	 */
	public OdasMetadataSecondariesImpl(){
		super();
	}

	/**
	 * explicit constructor
	 * @param solutionId
	 * @param stringItems
	 * @param longItems
	 * @param doubleItems
	 */
	public OdasMetadataSecondariesImpl(long solutionId, HashMap stringItems, HashMap longItems, HashMap doubleItems)
	{
		super( solutionId,  stringItems,  longItems,  doubleItems);
	}

	/**
	 * copy constructor
	 * @param metadataSecondaries
	 */
	public OdasMetadataSecondariesImpl(OdasMetadataSecondaries metadataSecondaries)
	{
		// Delegates to the explicit constructor, so the new object holds the same map instances as
		// the source, not copies, and a later change to a map shows in both objects.
		this(metadataSecondaries.getSolutionId(),
				metadataSecondaries.getStringItems(), metadataSecondaries.getLongItems(), metadataSecondaries.getDoubleItems());
	}
	/**
	 * copy constructor
	 * @param metadataPrimaries
	 */
	public OdasMetadataSecondariesImpl(OdasMetadataPrimaries metadataPrimaries)
	{
		super(metadataPrimaries);
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues()
	{
		// Builds a new map from the parent's result so a caller can change it without touching the
		// parent's map; the null check keeps putAll from failing on a null map. The parent returns
		// an empty map, so the result here is empty as well.
		Map<String, Double> super_map = super.getParamMinValues();
		Map<String, Double> ret = new HashMap<String, Double>();
		if(super_map != null)
		{
			ret.putAll(super_map);
		}
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues()
	{
		Map<String, Double> super_map = super.getParamMaxValues();
		Map<String, Double> ret = new HashMap<String, Double>();
		if(super_map != null)
		{
			ret.putAll(super_map);
		}
		return ret;
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues()
	{
		Map<String, Double> super_map = super.getParamOutOfRangeValues();
		Map<String, Double> ret = new HashMap<String, Double>();
		if(super_map != null)
		{
			ret.putAll(super_map);
		}
		return ret;
	}

	/**
	 * produce a random number between min and max
	 * @param min lower limit of range
	 * @param max upper limit of range
	 * @return generated number
	 */
	private long getNextRandomLong(long min, long max) {
		float roll = ran.nextFloat();
		return (long)(roll*max + min - roll*min);
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// Random filling comes entirely from the parent: solutionId gets a random long and all
		// three item maps become null.
		super.fillWithRandomValues();
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OdasMetadataSecondariesImpl [");
		// Nests the parent's text, e.g. OdasMetadataSecondariesImpl [OdasMetadataPrimariesImpl
		// [solutionId=5,stringItems=null,longItems=null,doubleItems=null]].
		sb.append(super.toString());
		sb.append("]");

		return sb.toString();
	}
}
