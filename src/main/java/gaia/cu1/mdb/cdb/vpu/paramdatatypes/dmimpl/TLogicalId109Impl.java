/*
 * Holds a single short array as a data model record. It can be built empty, from the array, or
 * from another TLogicalId109, and it can be read or replaced through its accessors. It can also be
 * filled with random values for tests and rendered as a bounded string.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TLogicalId109;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * CDB Data Model Implementation for TLogicalId109 .
 */
public class TLogicalId109Impl extends GaiaRootImpl implements TLogicalId109, java.io.Serializable {


   
    /** 
     * Data model version.
     */
    public static final String dmVersion = "21.0.0";
   
   public static final Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;

   /**
    * serializable object version.
    */
   final public static long serialVersionUID = 1;

   
    static java.util.Random ran = new java.util.Random ();
    
    /**
     * @return a random value between min and max, interpolated with a random float.
     */
    private long getNextRandomLong(long min,long max) {
    	float val = ran.nextFloat();
    	long lmin = min;
    	long lmax = max;
    	// Equals min + val*(max-min), computed in float. With min -32768, max 32767 and val 0.5,
    	// it gives -0.5, which the cast truncates to 0. A val of 0 yields min.
    	return (long) (val*lmax+lmin-val*lmin);
		
	}


   
   /**
    * Default Constructor
    */
   public TLogicalId109Impl() {
        super();
   }

    public TLogicalId109Impl(
   	    short[] gateDurationMargin    ) {
        super();

        this.gateDurationMargin = gateDurationMargin;
    }

    public TLogicalId109Impl(TLogicalId109 root) {
        // Stores the array returned by root's getter directly, so both objects may share one
        // array.
        this (
        	root.getGateDurationMargin()        );
    }

    	/**
	 * Field of type short[].
	 */
	protected short[] gateDurationMargin ;


	/**
	 * @return the value of field gateDurationMargin.
	 */
	@Override
	public short[] getGateDurationMargin(){
		return gateDurationMargin;
	}

	/**
	 * @param gateDurationMargin New value for field gateDurationMargin.
	 */
	@Override
	public void setGateDurationMargin(short[] gateDurationMargin){
		this.gateDurationMargin = gateDurationMargin;
	}


	@Override
	public Map<String, Double> getParamMinValues() {
		// Each call returns a new, empty map, so callers see no declared minimum, maximum or
		// out-of-range values for this record.
		Map<String, Double> vals = new HashMap<String, Double>();
		return vals;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> vals = new HashMap<String, Double>();
		return vals;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> vals = new HashMap<String, Double>();
		return vals;
	}
	
	@Override
	public void fillWithRandomValues() {

		// Always replaces the field with a new array of 18 elements, each drawn from the full
		// short range.
		this.gateDurationMargin = new short[18];
		for (int i =0;i<this.gateDurationMargin.length;i++)
			this.gateDurationMargin[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

	}

    /**
     * @return string representation.
     */
    @Override
    public String toString () {
        StringBuilder rc = new StringBuilder ("TLogicalId109Impl [");
        // Prints at most the first 20 elements, so all 18 random ones fit. A null array prints as
        // "null".
        rc.append ("gateDurationMargin="); rc.append (this.gateDurationMargin != null ? Arrays.toString ( Arrays.copyOf (gateDurationMargin, Math.min (gateDurationMargin.length, 20))) :  null); 
        rc.append ("]");
        return rc.toString ();
   	}


}
