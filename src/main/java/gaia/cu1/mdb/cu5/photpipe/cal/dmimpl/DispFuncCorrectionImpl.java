package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.cu5.photpipe.cal.dm.CalItem;
import gaia.cu1.mdb.cu5.photpipe.cal.dm.DispFuncCorrection;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Description :DataModel for the correction to the Dispersion Functions delivered by CU2.
 * 
 * 
 */
public class DispFuncCorrectionImpl extends GaiaRootImpl implements DispFuncCorrection, Serializable {
	
	/**
	 * get next random long between the bounds
	 * 
	 * @param start
	 * @param end
	 * @return
	 */
	private long getNextRandomLong(long start, long end) {
		// modulate lies in [0, 1), and the sum is worked out in float. For example, start 0, end
		// 12 and modulate 0.25 give 3.
		float modulate = ran.nextFloat();
		return (long)((modulate * end) + start - (modulate * start));
	}
	
	// init Random generator
	static Random ran = new Random();
	
	  /**
	   * Identifies the baseline solution to which the corrections should apply.
	   */
	protected long solutionId;

	  /**
	   * Earliest modified julian day (ICRS, TCB) of observations the correction applies to.
	   */
	protected long startTime;

	  /**
	   * Latest modified julian day (ICRS, TCB) of observations the correction applies to.
	   */
	protected long endTime;

	  /**
	   * Dispersion function correction coefficients.
	   */
	protected CalItem[] calibrations;
	
	/**
	 * Version of the implemented dm (data model).
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Class reference of the MdbDmVersion version used to generate this dm. 
	 */
	public static final java.lang.Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;
	/**
	 * Version ID for serialization.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * default constructor
	 */
	public DispFuncCorrectionImpl() {
		super();
		
	}

	/**
	 * Constructor
	 * @param solutionId
	 * @param startTime
	 * @param endTime
	 * @param calibrations
	 */
	public DispFuncCorrectionImpl(long solutionId, long startTime, long endTime,
			CalItem[] calibrations) {
		this.solutionId = solutionId;
		this.startTime = startTime;
		this.endTime = endTime;
		// The array reference is stored, not copied, so later changes to the caller's array show
		// up here.
		this.calibrations = calibrations;
	}

	/**
	 * copy constructor
	 * @param template
	 */
	public DispFuncCorrectionImpl(DispFuncCorrection template) {
		// This constructor makes no copy of its own. It keeps whatever array the template's getter
		// returns.
		this(template.getSolutionId(),
			 template.getStartTime(),
			 template.getEndTime(),
			 template.getCalibrations());
	}
	
	  /**
	   * Identifies the baseline solution to which the corrections should apply.  
	   */
	public long getSolutionId() {
		return solutionId;
	}

	  /**
	   * Identifies the baseline solution to which the corrections should apply.  
	   */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	  /**
	   * Earliest modified julian day (ICRS, TCB) of observations the correction applies to.  
	   */
	public long getStartTime() {
		return startTime;
	}

	  /**
	   * Earliest modified julian day (ICRS, TCB) of observations the correction applies to.  
	   */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	  /**
	   * Latest modified julian day (ICRS, TCB) of observations the correction applies to.  
	   */
	public long getEndTime() {
		return endTime;
	}

	  /**
	   * Latest modified julian day (ICRS, TCB) of observations the correction applies to.  
	   */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	  /**
	   * Dispersion function correction coefficients.  
	   */
	public CalItem[] getCalibrations() {
		return calibrations;
	}

	  /**
	   * Dispersion function correction coefficients.  
	   */
	public void setCalibrations(CalItem[] calibrations) {
		this.calibrations = calibrations;
	}
	
	/**
	 * Returns a map of minimum allowed values.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamMinValues() {
		// None of this class's own fields has a limit, so both limit maps are always empty. Range
		// checking is delegated to the items.
		Map<String, Double> minValues = new HashMap<String, Double>();
		return minValues;
	}

	/**
	 * Returns a map of maximum allowed values.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> maxValues = new HashMap<String, Double>();
		return maxValues;
	}

	/**
	 * Returns a map of a values that are beyond declared limits.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		// A null array and null entries are skipped. Keys are the plain item field names, with no
		// index prefix. When several items break the same field, a later item overwrites an
		// earlier one, so only the last offending value for each name is kept.
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		if (calibrations != null) {
			for(int i = 0;i<calibrations.length;i++) {
				if (calibrations[i] != null) {
					// getParamOutOfRangeValues is called again for each key, which builds a new
					// map every time. The item is not changed in between, so the value matches the
					// key.
					for(String key : calibrations[i].getParamOutOfRangeValues().keySet()) 
						outOfRangeValues.put(key, calibrations[i].getParamOutOfRangeValues().get(key));
				}
			}
		}
		return outOfRangeValues;
	}

	/**
	 * Sets all the fields to random value.
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		startTime = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		endTime = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		calibrations = new CalItem[0];
		for(int i = 0;i<calibrations.length;i++) {
			calibrations[i] = new CalItemImpl();
			calibrations[i].fillWithRandomValues();
		}
	}

  /**
   * 
   * @return a string containing the values of all the parameters for the class
   */
  public String toString() {
    StringBuilder result = new StringBuilder( );
    result.append( "DispFuncCorrectionImpl" + " [" );
    result.append( "solutionId=" ).append( solutionId );
    result.append( ",startTime=" ).append( startTime );
    result.append( ",endTime=" ).append( endTime );
    // At most the first 20 items are printed. Shorter arrays are printed whole, and a null array
    // prints as null.
    result.append( ",calibrations=" ).append( calibrations != null ? java.util.Arrays.toString( java.util.Arrays.copyOf(calibrations, java.lang.Math.min(calibrations.length, 20)) ) : null );
    result.append( "]" );
    return result.toString( );
  }
}
