package gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.FitParam;
import gaia.cu1.mdb.cu1.basictypes.biasnonuniformity.dm.GlitchParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Base holder for glitch parameters: a model id and a nested FitParam. Subclasses extend the range
 * maps by merging into copies of the maps returned here.
 */
public class GlitchParamImpl extends GaiaRootImpl implements GlitchParam, Serializable
{
	/** DM version number. **/
	public static final String dmVersion = "21.0.0";
	
	/** DM version absolute path (relative to its jar). **/
	@SuppressWarnings("rawtypes")
	public static final java.lang.Class dmVersionClass = MdbDmVersion.class;
	
	/** Java Serial ID. */
	public static final long serialVersionUID = 1L;

	
	/**
	 * Unseeded and shared by all instances of this class. Subclasses use their own static
	 * generator.
	 */
	static Random ran = new Random();
	
	/** DataModel object describing a set of values of the calibratable glitch parameters 
	 *  for a given model according to the window class. It is possible to model glitches
	 *  by the right side of a gate function, as it is well known for MOC glitches, or by 
	 *  a more complex function. The particular model being used is evident
	 *  from the modelType of the Window class to which the set corresponds.  **/
	protected FitParam fitParams;
	
	/** Identifier for the model used to represent a set of parameters calibrated for a given window class.  **/
	protected byte modelId;
	
	/** Constructor. **/
	public GlitchParamImpl() {
	}
	
	/** Constructor. **/
	public GlitchParamImpl(FitParam fitParams, byte modelId) {
		this.fitParams = fitParams;
		this.modelId = modelId;
	}
	
	/** Constructor. **/
	public GlitchParamImpl(GlitchParam param) {
		this(param.getFitParams(),
			 param.getModelId());
	}
	
	/** Returns a random value between the given bounds. **/
	private long getNextRandomLong(long range_min, long range_max){
		float fraction = ran.nextFloat();
		// For Byte.MIN_VALUE..Byte.MAX_VALUE this is -128 + 255 * fraction. The cast truncates
		// toward zero, so -0.6 becomes 0, and results span -128 to 126.
		return (long)(fraction * range_max + range_min - fraction * range_min);
	}
	
	/**
	 * DataModel object describing a set of values of the calibratable glitch parameters for a given model according to the window class.
	 * It is possible to model glitches by the right side of a gate function, as it is well known for MOC glitches, or by a more complex
	 * function. The particular model being used is evident from the modelType of the Window class to which the set corresponds.
	 *@return FitParam fitParams
	 */
	public FitParam getFitParams() {
		return fitParams;
    }
	
	/** 
	 * DataModel object describing a set of values of the calibratable glitch parameters for a given model according to the window class.
	 * It is possible to model glitches by the right side of a gate function, as it is well known for MOC glitches, or by a more complex
	 * function. The particular model being used is evident from the modelType of the Window class to which the set corresponds.
	 *@param FitParam fitParams 
	 */
	public void setFitParams(FitParam fitParams) {
		this.fitParams = fitParams;
    }
	
	/**
	 * Identifier for the model used to represent a set of parameters calibrated for a given window class. 	
	 *@return byte modelId
	 */
	public byte getModelId() {
		return modelId;
    }
	
	/** 
	 * Identifier for the model used to represent a set of parameters calibrated for a given window class. 	
	 *@param byte modelId 
	 */
	public void setModelId(byte modelId) {
		this.modelId = modelId;
    }

	/**
	 * No bounds are declared at this level. A fresh map is returned so subclasses can add to it.
	 */
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}
	
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> values = new HashMap<String, Double>();
		
		// A null fitParams gives an empty map. Nested keys are prefixed so they cannot clash with
		// this class's own names: key "a" becomes "fitParams.a".
		if (fitParams!=null)
			for (String key: fitParams.getParamOutOfRangeValues().keySet())
				values.put("fitParams."+key, fitParams.getParamOutOfRangeValues().get(key));

		return values;
	}
	
	public void fillWithRandomValues() {
		// Any existing FitParam is replaced rather than refilled, so objects still holding the old
		// reference keep its values.
		fitParams = new FitParamImpl();
		fitParams.fillWithRandomValues();
		modelId = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GlitchParamImpl [");
		builder.append("fitParams=");
		builder.append(fitParams);
		builder.append(",modelId=");
		builder.append(modelId);
		builder.append("]");
		return builder.toString();
	}
	
	
}
