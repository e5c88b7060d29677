package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.IntraTdiPhaseAnomalyParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Base for intra-TDI phase anomaly parameters. It holds only the model id, and its range maps are
 * empty.
 */
public class IntraTdiPhaseAnomalyParamImpl extends GaiaRootImpl implements IntraTdiPhaseAnomalyParam, Serializable
{
	/** DM version number. **/
	public static final String dmVersion = "21.0.0";
	
	/** DM version absolute path (relative to its jar). **/
	@SuppressWarnings("rawtypes")
	public static final java.lang.Class dmVersionClass = MdbDmVersion.class;
	
	/** Java Serial ID. */
	public static final long serialVersionUID = 1L;

	
	static Random ran = new Random();
	
	/** Model used to represent a set of parameters calibrated for a given window class.  **/
	protected byte modelId;
	
	/** Constructor. **/
	public IntraTdiPhaseAnomalyParamImpl() {
	}
	
	/** Constructor. **/
	public IntraTdiPhaseAnomalyParamImpl(byte modelType) {
		// The argument named modelType is stored as modelId.
		this.modelId = modelType;
	}
	
	/** Constructor. **/
	public IntraTdiPhaseAnomalyParamImpl(IntraTdiPhaseAnomalyParam param) {
		this(param.getModelId());
	}
	
	/** Returns a random value between the given bounds. **/
	private long getNextRandomLong(long range_min, long range_max){
		float fraction = ran.nextFloat();
		// Computes min + fraction * (max - min) in float and truncates toward zero. For the byte
		// range the results span -128 to 126, and a value such as -0.6 becomes 0.
		return (long)(fraction * range_max + range_min - fraction * range_min);
	}
	
	/**
	 * Model used to represent a set of parameters calibrated for a given window class. 	
	 *@return byte modelId
	 */
	public byte getModelId() {
		return modelId;
    }
	
	/** 
	 * Model used to represent a set of parameters calibrated for a given window class. 	
	 *@param byte modelId
	 */
	public void setModelId(byte modelId) {
		this.modelId = modelId;
    }

	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}
	
	/**
	 * There are no checks at this level, so the map is always empty. Subclasses merge it into
	 * their own copy.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> values = new HashMap<String, Double>();
		return values;
	}
	
	public void fillWithRandomValues() {
		// The cast to byte is lossless here, because the draw stays within -128 to 126.
		modelId = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("IntraTdiPhaseAnomalyParamImpl [");
		builder.append("modelId=");
		builder.append(modelId);
		builder.append("]");
		return builder.toString();
	}
	
	
}
