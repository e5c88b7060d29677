/*
 * Holds one field-angle residual sample entirely through its base class and adds no state of its
 * own. Constructors forward values or a source object to the base. The range-map getters copy the
 * base maps, and the random fill and text form delegate to the base, the text form adding its own
 * name around the base output.
 */
package gaia.cu1.mdb.cu3.agis.aux.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.agis.aux.dm.FieldAngleResidualSampleAc;
import gaia.cu1.mdb.cu3.agis.aux.dm.FieldAngleResidualsSample;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the auxiliary data managed by the CU3 AGIS code. 
 */
public class FieldAngleResidualSampleAcImpl extends FieldAngleResidualsSampleImpl implements FieldAngleResidualSampleAc, Serializable {
	
	/**  Serial version UID. */
	public static final long serialVersionUID = 1L;

	/** (static) DM version reference. */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final String dmVersion = "21.0.0";
	
	/** (static) Random generator used to create the random values. */
	 static Random ran = new Random();

	 /** Default constructor */
	 public FieldAngleResidualSampleAcImpl() {
	 	super();
	 }
	 	
	 /** Constructor with values as arguments. */
	 public FieldAngleResidualSampleAcImpl(long solutionId,
			double obmt,
			long transitId,
			long sourceId,
			byte fov,
			byte ccdRow,
			byte ccdStrip,
			double residual,
			double faSigma) {
	 	super(
				solutionId,
			obmt,
			transitId,
			sourceId,
			fov,
			ccdRow,
			ccdStrip,
			residual,
			faSigma
			);
	 }
	
	 /** Copy-constructor. */
	public FieldAngleResidualSampleAcImpl(FieldAngleResidualSampleAc fieldAngleResidualSampleAc) {
		// Reads all nine values through the getters of the source and passes them to the value
		// constructor, so a null source fails with a NullPointerException.
		this(
				fieldAngleResidualSampleAc.getSolutionId(),
				fieldAngleResidualSampleAc.getObmt(),
				fieldAngleResidualSampleAc.getTransitId(),
				fieldAngleResidualSampleAc.getSourceId(),
				fieldAngleResidualSampleAc.getFov(),
				fieldAngleResidualSampleAc.getCcdRow(),
				fieldAngleResidualSampleAc.getCcdStrip(),
				fieldAngleResidualSampleAc.getResidual(),
				fieldAngleResidualSampleAc.getFaSigma()
				);
	}
	/**
	 * Accepts any sample of the shared base type, so a base-typed sample can be converted into
	 * this type.
	 */
	public FieldAngleResidualSampleAcImpl(FieldAngleResidualsSample fieldAngleResidualsSample) {
		super(fieldAngleResidualsSample);
	}
	 
	 /** Random integer between [Min, Max]*/
	private long getNextRandomLong(long Min, long Max) {
			// Computes Min + random*(Max - Min) in float with random in [0, 1), then truncates;
			// for example, Min 0, Max 3 and random 0.5 give 1.5, cast to 1.
			float random = ran.nextFloat(); 
			return (long)(random*Max + Min - random*Min);
		}

	public Map<String, Double> getParamMinValues() {
		// Returns a new map each call, so callers may change it without touching the base result;
		// a null base map yields an empty map.
		Map<String,Double> superMinValues = super.getParamMinValues();
		Map<String,Double> minValues = new HashMap<String,Double>();
		if( superMinValues != null ) {
			minValues.putAll(superMinValues);
		}
		return minValues;
	}
	public Map<String, Double> getParamMaxValues() {
		Map<String,Double> superMaxValues = super.getParamMaxValues();
		Map<String,Double> maxValues = new HashMap<String,Double>();
		if( superMaxValues != null ) {
			maxValues.putAll(superMaxValues);
		}
		return maxValues;
	}

	
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String,Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String,Double> outOfRangeValues = new HashMap<String,Double>();
		if( superOutOfRangeValues != null ) {
			outOfRangeValues.putAll(superOutOfRangeValues);
		}
		return outOfRangeValues;
	}
	
	public void fillWithRandomValues(){
		// There are no fields to fill beyond those of the base.
		super.fillWithRandomValues();
	}

	/** Show values*/
	public String toString(){
		// Wraps the base text, giving the outer and the base class name, each followed by its own
		// brackets.
		StringBuilder builder = new StringBuilder();
		builder.append("FieldAngleResidualSampleAcImpl [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();

	}

}
