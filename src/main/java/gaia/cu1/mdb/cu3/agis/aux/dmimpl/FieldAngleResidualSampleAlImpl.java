package gaia.cu1.mdb.cu3.agis.aux.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.aux.dm.FieldAngleResidualSampleAl;
import gaia.cu1.mdb.cu3.agis.aux.dm.FieldAngleResidualsSample;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Along-scan sample. It keeps the parent's fields and range limits unchanged and adds none of its
 * own.
 */
public class FieldAngleResidualSampleAlImpl extends FieldAngleResidualsSampleImpl implements FieldAngleResidualSampleAl, Serializable {
	
	public static final long serialVersionUID = 1L;

	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final String dmVersion = "21.0.0";
	
	static Random ran = new Random();
	
	/**
	 * Default constructor 
	 */
	public FieldAngleResidualSampleAlImpl() {
		super();
	}
	
	/**
	 * Populate fields
	 * @param solutionId
	 * @param obmt
	 * @param transitId
	 * @param sourceId
	 * @param fov
	 * @param ccdRow
	 * @param ccdStrip
	 * @param residual
	 * @param faSigma
	 */
	public FieldAngleResidualSampleAlImpl(long solutionId, double obmt,
			long transitId, long sourceId, byte fov, byte ccdRow,
			byte ccdStrip, double residual, double faSigma) {
		super(solutionId, obmt, transitId, sourceId, fov, ccdRow, ccdStrip,
				residual, faSigma);
	}
		
	/**
	 * Copy-constructor
	 * @param fieldAngleResidualSampleAl
	 */
	public FieldAngleResidualSampleAlImpl(FieldAngleResidualSampleAl fieldAngleResidualSampleAl) {
		// Reads every field through the interface getters, so the source may be any
		// FieldAngleResidualSampleAl implementation.
		this(
			fieldAngleResidualSampleAl.getSolutionId(),
			fieldAngleResidualSampleAl.getObmt(),
			fieldAngleResidualSampleAl.getTransitId(),
			fieldAngleResidualSampleAl.getSourceId(),
			fieldAngleResidualSampleAl.getFov(),
			fieldAngleResidualSampleAl.getCcdRow(),
			fieldAngleResidualSampleAl.getCcdStrip(),
			fieldAngleResidualSampleAl.getResidual(),
			fieldAngleResidualSampleAl.getFaSigma()
		);
	}
	
	/**
	 * Populate fields with a FieldAngleResidualsSample object
	 * @param fieldAngleResidualsSample
	 */
	public FieldAngleResidualSampleAlImpl(FieldAngleResidualsSample fieldAngleResidualsSample) {
		// Converts from any FieldAngleResidualsSample, including an across-scan one, by copying
		// every field value.
		super(fieldAngleResidualsSample);
	}
	
	
	/**
	 * Calculate a random integer between [Min, Max]
	 * @param Min
	 * @param Max
	 * @return random value
	 */
	private long getNextRandomLong(long Min, long Max) {
		// Same scheme as the parent: Min + random*(Max - Min), computed in float without forming
		// Max - Min as a long, then truncated toward zero. With Min=-128, Max=127 and random 0.25
		// it gives -64.25, returned as -64.
		float random = ran.nextFloat(); 
		return (long) (random*Max + Min - random*Min);
	}
	
	
	/**
	 * Get minimum possible values for fields
	 * @return HashMap with minimum possible values for fields
	 */
	@Override
	public Map<String, Double> getParamMinValues() {

		 Map <String,Double> superMinValues = super.getParamMinValues();
		 // A null map from the parent leaves this one empty, so callers can always iterate the
		 // result. The returned map is a new object the caller may change freely.
		 Map <String,Double> minValues = new HashMap<String,Double>();
		 if( superMinValues != null ) {
			 minValues.putAll(superMinValues);
		 }
	        return minValues;
	}
	
	/**
	 * Get maximum possible values for fields
	 * @return HashMap with maximum possible values for fields
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {

		 Map <String,Double> superMaxValues = super.getParamMaxValues();
		 Map <String,Double> maxValues = new HashMap<String,Double>();
		 if( superMaxValues != null ) {
			 maxValues.putAll(superMaxValues);
		 }
	        return maxValues;
	}
		
	/**
	 * Detect values out of the ranges
	 * @return values outside the ranges
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {

		 Map <String,Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
		 // Only the parent checks ranges, so this map holds at most the "fov" entry.
		 Map <String,Double> outOfRangeValues = new HashMap<String,Double>();
		 if( superOutOfRangeValues != null ) {
			 outOfRangeValues.putAll(superOutOfRangeValues);
		 }
	        return outOfRangeValues;
	}
	
	/**
	 * Fill all fields with random values
	 */
	public void fillWithRandomValues(){

		super.fillWithRandomValues();
	}

	/** Show values*/
	public String toString(){
		StringBuilder builder = new StringBuilder();
		// Wraps the parent text, giving nested brackets: FieldAngleResidualSampleAlImpl
		// [FieldAngleResidualsSampleImpl [...]].
		builder.append("FieldAngleResidualSampleAlImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();

	}
}
