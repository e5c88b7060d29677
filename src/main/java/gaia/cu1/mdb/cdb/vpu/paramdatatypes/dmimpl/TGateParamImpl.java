package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TGateParam;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * CDB Data Model Implementation for TGateParam .
 */
public class TGateParamImpl extends GaiaRootImpl implements TGateParam, java.io.Serializable {


   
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
    	// Same interpolation as in the other parameter types: min + val*(max - min) in float with
    	// val in [0, 1), truncated toward zero by the cast.
    	float val = ran.nextFloat();
    	long lmin = min;
    	long lmax = max;
    	return (long) (val*lmax+lmin-val*lmin);
		
	}


   
   /**
    * Default Constructor
    */
   public TGateParamImpl() {
        super();
   }

    public TGateParamImpl(
   	    short inhibBefore, short inhibAfter    ) {
        super();

        this.inhibBefore = inhibBefore;
        this.inhibAfter = inhibAfter;
    }

    /**
     * Copies both fields from any implementation of the interface through its getters.
     */
    public TGateParamImpl(TGateParam root) {
        this (
        	root.getInhibBefore(), 
        	root.getInhibAfter()        );
    }

    	/**
	 * Field of type short.
	 */
	protected short inhibBefore ;


	/**
	 * @return the value of field inhibBefore.
	 */
	@Override
	public short getInhibBefore(){
		return inhibBefore;
	}

	/**
	 * @param inhibBefore New value for field inhibBefore.
	 */
	@Override
	public void setInhibBefore(short inhibBefore){
		this.inhibBefore = inhibBefore;
	}

	/**
	 * Field of type short.
	 */
	protected short inhibAfter ;


	/**
	 * @return the value of field inhibAfter.
	 */
	@Override
	public short getInhibAfter(){
		return inhibAfter;
	}

	/**
	 * @param inhibAfter New value for field inhibAfter.
	 */
	@Override
	public void setInhibAfter(short inhibAfter){
		this.inhibAfter = inhibAfter;
	}


	/**
	 * Neither field declares a minimum, so a new empty map is returned on each call.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> vals = new HashMap<String, Double>();
		return vals;
	}

	/**
	 * Likewise empty: no maximum is declared for either field.
	 */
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

		// The two fields are drawn independently over the full short range. Either may be
		// negative, and their relative order is not fixed.
		this.inhibBefore = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

		this.inhibAfter = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

	}

    /**
     * @return string representation.
     */
    @Override
    public String toString () {
        StringBuilder rc = new StringBuilder ("TGateParamImpl [");
        rc.append ("inhibBefore="); rc.append (this.inhibBefore); rc.append (",");
        rc.append ("inhibAfter="); rc.append (this.inhibAfter); 
        rc.append ("]");
        return rc.toString ();
   	}


}
