package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPemConfig;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * CDB Data Model Implementation for TDmaFpaPemConfig .
 */
public class TDmaFpaPemConfigImpl extends GaiaRootImpl implements TDmaFpaPemConfig, java.io.Serializable {


   
    /** 
     * Data model version.
     */
    public static final String dmVersion = "21.0.0";
   
   public static final Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;

   /**
    * serializable object version.
    */
   final public static long serialVersionUID = 1;

   
    /**
     * One unseeded generator is shared by all instances of this class, so random fills differ from
     * run to run and cannot be replayed.
     */
    static java.util.Random ran = new java.util.Random ();
    
    /**
     * @return a random value between min and max, interpolated with a random float.
     */
    private long getNextRandomLong(long min,long max) {
    	// The result is min + val*(max - min), worked out in float with val in [0, 1), so it
    	// starts at min and grows toward max; the cast to long truncates toward zero. For min
    	// -32768, max 32767 and val 0.5: 16383.5 - 32768 + 16384 = -0.5, which becomes 0.
    	float val = ran.nextFloat();
    	long lmin = min;
    	long lmax = max;
    	return (long) (val*lmax+lmin-val*lmin);
		
	}


   
   /**
    * Default Constructor
    */
   public TDmaFpaPemConfigImpl() {
        super();
   }

    public TDmaFpaPemConfigImpl(
   	    boolean opExit, boolean testPattern, boolean idle, boolean ci, short gate    ) {
        super();

        this.opExit = opExit;
        this.testPattern = testPattern;
        this.idle = idle;
        this.ci = ci;
        this.gate = gate;
    }

    /**
     * Builds a copy from any implementation of the interface through its getters, in the same
     * argument order as the constructor above.
     */
    public TDmaFpaPemConfigImpl(TDmaFpaPemConfig root) {
        this (
        	root.getOpExit(), 
        	root.getTestPattern(), 
        	root.getIdle(), 
        	root.getCi(), 
        	root.getGate()        );
    }

    	/**
	 * Field of type boolean.
	 */
	protected boolean opExit ;


	/**
	 * @return the value of field opExit.
	 */
	@Override
	public boolean getOpExit(){
		return opExit;
	}

	/**
	 * @param opExit New value for field opExit.
	 */
	@Override
	public void setOpExit(boolean opExit){
		this.opExit = opExit;
	}

	/**
	 * Field of type boolean.
	 */
	protected boolean testPattern ;


	/**
	 * @return the value of field testPattern.
	 */
	@Override
	public boolean getTestPattern(){
		return testPattern;
	}

	/**
	 * @param testPattern New value for field testPattern.
	 */
	@Override
	public void setTestPattern(boolean testPattern){
		this.testPattern = testPattern;
	}

	/**
	 * Field of type boolean.
	 */
	protected boolean idle ;


	/**
	 * @return the value of field idle.
	 */
	@Override
	public boolean getIdle(){
		return idle;
	}

	/**
	 * @param idle New value for field idle.
	 */
	@Override
	public void setIdle(boolean idle){
		this.idle = idle;
	}

	/**
	 * Field of type boolean.
	 */
	protected boolean ci ;


	/**
	 * @return the value of field ci.
	 */
	@Override
	public boolean getCi(){
		return ci;
	}

	/**
	 * @param ci New value for field ci.
	 */
	@Override
	public void setCi(boolean ci){
		this.ci = ci;
	}

	/**
	 * Field of type short.
	 */
	protected short gate ;


	/**
	 * @return the value of field gate.
	 */
	@Override
	public short getGate(){
		return gate;
	}

	/**
	 * @param gate New value for field gate.
	 */
	@Override
	public void setGate(short gate){
		this.gate = gate;
	}


	/**
	 * No field declares a lower bound, so each call returns a new empty map; a caller may change
	 * it without affecting later calls.
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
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
	
	/**
	 * Each field is drawn on its own, and gate covers the whole short range, so negative values
	 * are possible.
	 */
	@Override
	public void fillWithRandomValues() {

		this.opExit = ran.nextBoolean();

		this.testPattern = ran.nextBoolean();

		this.idle = ran.nextBoolean();

		this.ci = ran.nextBoolean();

		this.gate = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

	}

    /**
     * @return string representation.
     */
    @Override
    public String toString () {
        StringBuilder rc = new StringBuilder ("TDmaFpaPemConfigImpl [");
        rc.append ("opExit="); rc.append (this.opExit); rc.append (",");
        rc.append ("testPattern="); rc.append (this.testPattern); rc.append (",");
        rc.append ("idle="); rc.append (this.idle); rc.append (",");
        rc.append ("ci="); rc.append (this.ci); rc.append (",");
        rc.append ("gate="); rc.append (this.gate); 
        rc.append ("]");
        return rc.toString ();
   	}


}
