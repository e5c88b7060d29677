/*
 * Subclass of the residuals-primary-sources record that adds no fields: the three ids, the four
 * residual float arrays and the info byte all live in the parent. Constructors pass values on to
 * the parent, which stores the array references exactly as given. The range methods copy the
 * parent's empty maps into new ones, and both random filling and most of the text form come from
 * the parent.
 */
package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasResidualsPrimarySources;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasResidualsSecondarySources;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OdasResidualsSecondarySourcesImpl extends OdasResidualsPrimarySourcesImpl
	implements OdasResidualsSecondarySources, Serializable {

	public static final long serialVersionUID = 1L;
	public static final String dmVersion="21.0.0";
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

	static Random ran = new Random();
	/**
	 * empty constructor
	 */
	public OdasResidualsSecondarySourcesImpl(){
		super();
	}

	/**
	 * explicit constructor
	 * @param solutionId
	 * @param transitId
	 * @param sourceId
	 * @param residualsAl
	 * @param residualsAlError
	 * @param residualsAc
	 * @param residualsAcError
	 * @param residualsInfo
	 */
	public OdasResidualsSecondarySourcesImpl(long solutionId, long transitId, long sourceId, float[] residualsAl, float[] residualsAlError, float[] residualsAc, float[] residualsAcError, byte residualsInfo)
	{
		super( solutionId,  transitId,  sourceId,  residualsAl,  residualsAlError,  residualsAc,  residualsAcError,  residualsInfo);
	}

	/**
	 * copy constructor
	 * @param residualsSecondarySources
	 */
	public OdasResidualsSecondarySourcesImpl(OdasResidualsSecondarySources residualsSecondarySources)
	{
		// Reads each value through the source's getters and passes it on, so the four float arrays
		// are shared with the source object rather than copied.
		this(residualsSecondarySources.getSolutionId(), residualsSecondarySources.getTransitId(), residualsSecondarySources.getSourceId(),
				residualsSecondarySources.getResidualsAl(), residualsSecondarySources.getResidualsAlError(), residualsSecondarySources.getResidualsAc(), residualsSecondarySources.getResidualsAcError(), residualsSecondarySources.getResidualsInfo());
	}
	/**
	 * copy constructor
	 * @param residualsPrimarySources
	 */
	public OdasResidualsSecondarySourcesImpl(OdasResidualsPrimarySources residualsPrimarySources)
	{
		super(residualsPrimarySources);
	}
	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues()
	{
		// Returns a new map built from the parent's, so a caller's edits never reach the parent;
		// the null check stops putAll from failing on a null map. The parent's map is empty, so
		// this one is empty too.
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
		// Computes min + roll*(max - min) with roll in [0, 1); for min -128, max 127 and roll 0.5
		// it gives 63.5 - 128 + 64 = -0.5, which the cast truncates to 0.
		float roll = ran.nextFloat();
		return (long)(roll*max + min - roll*min);
	}

	/**
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {
		// The parent gives each of the three ids a random long, fills each of the four arrays with
		// 10 random floats in [0, 1), and sets residualsInfo to a random byte.
		super.fillWithRandomValues();
	}
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("OdasResidualsSecondarySourcesImpl [");
		// The parent's text shows at most the first 20 elements of each array and null for a
		// missing array; here it is wrapped in this class's label.
		sb.append(super.toString());
		sb.append("]");

		return sb.toString();
	}
}
