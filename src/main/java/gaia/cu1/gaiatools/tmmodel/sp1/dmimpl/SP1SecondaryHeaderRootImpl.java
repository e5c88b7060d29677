package gaia.cu1.gaiatools.tmmodel.sp1.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of secondary header root. 
 * 
 * Implements: <ul>
 * <li> {@link gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot}
 * @see gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1SecondaryHeaderRoot
 * </ul>
 * 
 */
public class SP1SecondaryHeaderRootImpl
	extends GaiaRootImpl
	implements SP1SecondaryHeaderRoot, Serializable
{
	// Fields:

	public static final String dmVersion = "21.0.0";

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public static final long serialVersionUID = 1L;

	/**
	 * This generator belongs to the root alone. Each subclass uses its own static Random.
	 */
	static Random ran = new Random();


	// Methods:

	/** 
	 * Public no-args constructor.
	 */
	public SP1SecondaryHeaderRootImpl() {
	}


	// Other data manipulation:

	@Override
	public Map<String, Double> getParamMinValues() {
		// The root has no attributes, so all three parameter maps are empty. Subclasses copy these
		// maps and then add their own entries.
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> map = new HashMap<String, Double>();
		return map;
	}

	/**
	 * There is nothing to fill. Subclasses still call this first through super.
	 */
	@Override
	public void fillWithRandomValues() {
	}

	// Interpolates between the bounds in float arithmetic
	private long getNextRandomLong(long lowerRange, long upperRange) {
		float upperPart = ran.nextFloat();
		return (long) (upperPart * upperRange + lowerRange - upperPart * lowerRange);
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Gives "SP1SecondaryHeaderRootImpl []", which subclass toString output embeds.
		sb.append("SP1SecondaryHeaderRootImpl [");
		sb.append(']');
		return sb.toString();
	}

	/** 
	 * Public copy constructor; the root has no attributes to copy.
	 *
	 * @param copyObject the object being copied.
	 */
	public SP1SecondaryHeaderRootImpl(SP1SecondaryHeaderRoot copyObject) {

	}


}
