package gaia.cu1.mdb.cu5.photpipe.cal.dmimpl;

import gaia.cu1.mdb.cu5.photpipe.cal.dm.CalItem;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Description :Provides a data structure for values and errors of two window class (AlGa and anything else).
 * 
 * 
 */
public class CalItemImpl extends GaiaRootImpl implements CalItem, Serializable {
	
	/**
	 * get next random long between the bounds
	 * 
	 * @param start
	 * @param end
	 * @return
	 */
	private long getNextRandomLong(long start, long end) {
		// modulate lies in [0, 1), so the result moves from start towards end as it grows. Because
		// modulate is a float, the whole expression is worked out in float, with float precision.
		float modulate = ran.nextFloat();
		// This is start + modulate * (end - start) rearranged, and the cast truncates toward zero.
		// For example, start 1, end 7 and modulate 0.5 give 3.5 + 1 - 0.5 = 4.0, so the result is
		// 4.
		return (long)((modulate * end) + start - (modulate * start));
	}
	
	// init Random generator
	static Random ran = new Random();
	
	/**
	 * Window class
	 */
	protected byte windowClass;
	
	/**
	 * FOV
	 */
	protected byte fov;
	
	/**
	 * Photometer identifier
	 */
	protected String xp;
	
	/**
	 * CCD row
	 */
	protected byte row;
	
	/**
	 * CCD gate
	 */
	protected short gate;
	
	/**
	 * Calibration Value
	 */
	protected double value;
	
	/**
	 * Calibration Uncertainty
	 */
	protected double error;
	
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
	public CalItemImpl() {}

	/**
	 * constructor
	 * @param windowClass
	 * @param fov
	 * @param xp
	 * @param row
	 * @param gate
	 * @param value
	 * @param error
	 */
	public CalItemImpl(byte windowClass, byte fov, String xp, byte row,
			short gate, double value, double error) {
		// Every field is assigned as given, with no range check. Use getParamOutOfRangeValues to
		// find fields outside the declared limits.
		this.windowClass = windowClass;
		this.fov = fov;
		this.xp = xp;
		this.row = row;
		this.gate = gate;
		this.value = value;
		this.error = error;
	}

	/**
	 * copy constructor
	 * @param template
	 */
	public CalItemImpl(CalItem template) {
		// Goes through the interface getters, so any CalItem implementation can serve as the
		// template. xp is a String, so sharing it with the template is harmless.
		this(template.getWindowClass(),
			 template.getFov(),
			 template.getXp(),
			 template.getRow(),
			 template.getGate(),
			 template.getValue(),
			 template.getError());
	}
	
  /**
   *  Window class.  
   */
  public byte getWindowClass() {
  	return windowClass;
  }

  /**
   *  Window class.  
   */
  public void setWindowClass(byte windowClass) {
  	this.windowClass = windowClass;
  }
  
  /**
   *  FOV.  
   */
  public byte getFov() {
  	return fov;
  }

  /**
   *  FOV.  
   */
  public void setFov(byte fov) {
  	this.fov = fov;
  }
  
  /**
	 *  Photometer identifier.  
   */
  public String getXp() {
  	return xp;
  }

  /**
	 *  Photometer identifier.  
   */
  public void setXp(String xp) {
  	this.xp = xp;
  }
  
  /**
	 *  CCD row.  
   */
  public byte getRow() {
  	return row;
  }

  /**
	 *  CCD row.  
   */
  public void setRow(byte row) {
  	this.row = row;
  }
  
  /**
	 *  CCD gate.  
   */
  public short getGate() {
  	return gate;
  }

  /**
	 *  CCD gate.  
   */
  public void setGate(short gate) {
  	this.gate = gate;
  }
  
  /**
	 *  Calibration Value.  
   */
  public double getValue() {
  	return value;
  }

  /**
	 *  Calibration Value.  
   */
  public void setValue(double value) {
  	this.value = value;
  }
  
  /**
   *  Calibration Uncertainty.  
   */
  public double getError() {
  	return error;
  }

  /**
   *  Calibration Uncertainty.  
   */
  public void setError(double error) {
  	this.error = error;
  }
  
	/**
	 * Returns a map of minimum allowed values.
	 * 
	 * The names of the parameters are the names of the fields of
	 * the underlying class.
	 * @return Map<String, Double>.
	 */
	public Map<String, Double> getParamMinValues() {
		// The limits are inclusive, and the keys must equal the field names. xp, value and error
		// have no limits, so they have no entry here or in the maximum map.
		Map<String, Double> minValues = new HashMap<String, Double>();
		minValues.put("windowClass", (double) 0);
		minValues.put("fov", (double) 1);
		minValues.put("row", (double) 1);
		minValues.put("gate", (double) 0);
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
		// Keep these bounds in step with the checks in getParamOutOfRangeValues and the ranges
		// used in fillWithRandomValues.
		Map<String, Double> maxValues = new HashMap<String, Double>();
		maxValues.put("windowClass", (double) 1);
		maxValues.put("fov", (double) 2);
		maxValues.put("row", (double) 7);
		maxValues.put("gate", (double) 12);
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
		Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
		// A field gets at most one entry, because its lower and upper checks cannot both hold. An
		// empty map means every bounded field is within its limits.
		if (windowClass < 0) outOfRangeValues.put("windowClass", (double) windowClass);
		if (windowClass > 1) outOfRangeValues.put("windowClass", (double) windowClass);
		if (fov < 1) outOfRangeValues.put("fov", (double) fov);
		if (fov > 2) outOfRangeValues.put("fov", (double) fov);
		if (row < 1) outOfRangeValues.put("row", (double) row);
		if (row > 7) outOfRangeValues.put("row", (double) row);
		if (gate < 0) outOfRangeValues.put("gate", (double) gate);
		if (gate > 12) outOfRangeValues.put("gate", (double) gate);
		return outOfRangeValues;
	}

	/**
	 * Sets all the fields to random value.
	 */
	public void fillWithRandomValues() {
		// Each draw uses the same bounds as the declared limits, so randomly filled items stay
		// within range. For example, row is drawn from 1 to 7 and truncated, giving a value from 1
		// to 6.
		windowClass = (byte)getNextRandomLong((long)0,(long)1);
		fov = (byte)getNextRandomLong((long)1,(long)2);
		// xp is the decimal text of a random long, and it may carry a minus sign.
		xp = String.valueOf(ran.nextLong());
		row = (byte)getNextRandomLong((long)1,(long)7);
		gate = (short)getNextRandomLong((long)0,(long)12);
		// nextFloat gives a value in [0, 1), which is widened to double.
		value = ran.nextFloat();
		error = ran.nextFloat();
	}

  /**
   * 
   * @return a string containing the values of all the parameters for the class
   */
  public String toString() {
    StringBuilder result = new StringBuilder( );
    result.append( "CalItemImpl" + " [" );
    result.append( "windowClass=" ).append( windowClass );
    result.append( ",fov=" ).append( fov );
    result.append( ",xp=" ).append( xp );
    result.append( ",row=" ).append( row );
    result.append( ",gate=" ).append( gate );
    result.append( ",value=" ).append( value );
    result.append( ",error=" ).append( error );
    result.append( "]" );
    return result.toString( );
  }
}
