package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.THwParameterSM;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * CDB Data Model Implementation for THwParameterSM .
 */
public class THwParameterSMImpl extends GaiaRootImpl implements THwParameterSM, java.io.Serializable {


   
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
     * One unseeded generator is shared by all instances of this class, so random fills cannot be
     * repeated from one run to the next.
     */
    static java.util.Random ran = new java.util.Random ();
    
    /**
     * @return a random value between min and max, interpolated with a random float.
     */
    private long getNextRandomLong(long min,long max) {
    	// Because the arithmetic is in float, results for the int range are coarse: near the ends
    	// of that range, adjacent float values are 256 apart.
    	float val = ran.nextFloat();
    	long lmin = min;
    	long lmax = max;
    	return (long) (val*lmax+lmin-val*lmin);
		
	}


   
   /**
    * Default Constructor
    */
   public THwParameterSMImpl() {
        super();
   }

    /**
     * Array arguments are stored as given, not cloned. Later changes the caller makes to them show
     * up in this object, and the reverse also holds. Any of them may be null.
     */
    public THwParameterSMImpl(
   	    int smSaturated, short[] smDsnuLut, int[] smCrnuLut, boolean[] smDeadLut, int[] smSaturationLut, byte smBgPosition, boolean[] smPreproDeadLut, short[] smLfRejAc, short[] smLfRejAl, short[] smHfRejAc, short[] smHfRejAl, int smThresFlux, boolean hdmFlagFov, int thresFluxHdmFov, byte[] hdmPerm1Fov, byte[] hdmPerm2Fov    ) {
        super();

        this.smSaturated = smSaturated;
        this.smDsnuLut = smDsnuLut;
        this.smCrnuLut = smCrnuLut;
        this.smDeadLut = smDeadLut;
        this.smSaturationLut = smSaturationLut;
        this.smBgPosition = smBgPosition;
        this.smPreproDeadLut = smPreproDeadLut;
        this.smLfRejAc = smLfRejAc;
        this.smLfRejAl = smLfRejAl;
        this.smHfRejAc = smHfRejAc;
        this.smHfRejAl = smHfRejAl;
        this.smThresFlux = smThresFlux;
        this.hdmFlagFov = hdmFlagFov;
        this.thresFluxHdmFov = thresFluxHdmFov;
        this.hdmPerm1Fov = hdmPerm1Fov;
        this.hdmPerm2Fov = hdmPerm2Fov;
    }

    /**
     * Goes through the constructor above, so this object holds the same array references that
     * root's getters return.
     */
    public THwParameterSMImpl(THwParameterSM root) {
        this (
        	root.getSmSaturated(), 
        	root.getSmDsnuLut(), 
        	root.getSmCrnuLut(), 
        	root.getSmDeadLut(), 
        	root.getSmSaturationLut(), 
        	root.getSmBgPosition(), 
        	root.getSmPreproDeadLut(), 
        	root.getSmLfRejAc(), 
        	root.getSmLfRejAl(), 
        	root.getSmHfRejAc(), 
        	root.getSmHfRejAl(), 
        	root.getSmThresFlux(), 
        	root.getHdmFlagFov(), 
        	root.getThresFluxHdmFov(), 
        	root.getHdmPerm1Fov(), 
        	root.getHdmPerm2Fov()        );
    }

    	/**
	 * Field of type int.
	 */
	protected int smSaturated ;


	/**
	 * @return the value of field smSaturated.
	 */
	@Override
	public int getSmSaturated(){
		return smSaturated;
	}

	/**
	 * @param smSaturated New value for field smSaturated.
	 */
	@Override
	public void setSmSaturated(int smSaturated){
		this.smSaturated = smSaturated;
	}

	/**
	 * Field of type short[].
	 */
	protected short[] smDsnuLut ;


	/**
	 * @return the value of field smDsnuLut.
	 */
	@Override
	public short[] getSmDsnuLut(){
		// Returns the stored array itself, as the other array getters do, so a caller writing into
		// it changes this object.
		return smDsnuLut;
	}

	/**
	 * @param smDsnuLut New value for field smDsnuLut.
	 */
	@Override
	public void setSmDsnuLut(short[] smDsnuLut){
		// Stores the reference as given; null is accepted, and toString prints it as null.
		this.smDsnuLut = smDsnuLut;
	}

	/**
	 * Field of type int[].
	 */
	protected int[] smCrnuLut ;


	/**
	 * @return the value of field smCrnuLut.
	 */
	@Override
	public int[] getSmCrnuLut(){
		return smCrnuLut;
	}

	/**
	 * @param smCrnuLut New value for field smCrnuLut.
	 */
	@Override
	public void setSmCrnuLut(int[] smCrnuLut){
		this.smCrnuLut = smCrnuLut;
	}

	/**
	 * Field of type boolean[].
	 */
	protected boolean[] smDeadLut ;


	/**
	 * @return the value of field smDeadLut.
	 */
	@Override
	public boolean[] getSmDeadLut(){
		return smDeadLut;
	}

	/**
	 * @param smDeadLut New value for field smDeadLut.
	 */
	@Override
	public void setSmDeadLut(boolean[] smDeadLut){
		this.smDeadLut = smDeadLut;
	}

	/**
	 * Field of type int[].
	 */
	protected int[] smSaturationLut ;


	/**
	 * @return the value of field smSaturationLut.
	 */
	@Override
	public int[] getSmSaturationLut(){
		return smSaturationLut;
	}

	/**
	 * @param smSaturationLut New value for field smSaturationLut.
	 */
	@Override
	public void setSmSaturationLut(int[] smSaturationLut){
		this.smSaturationLut = smSaturationLut;
	}

	/**
	 * Field of type byte.
	 */
	protected byte smBgPosition ;


	/**
	 * @return the value of field smBgPosition.
	 */
	@Override
	public byte getSmBgPosition(){
		return smBgPosition;
	}

	/**
	 * @param smBgPosition New value for field smBgPosition.
	 */
	@Override
	public void setSmBgPosition(byte smBgPosition){
		this.smBgPosition = smBgPosition;
	}

	/**
	 * Field of type boolean[].
	 */
	protected boolean[] smPreproDeadLut ;


	/**
	 * @return the value of field smPreproDeadLut.
	 */
	@Override
	public boolean[] getSmPreproDeadLut(){
		return smPreproDeadLut;
	}

	/**
	 * @param smPreproDeadLut New value for field smPreproDeadLut.
	 */
	@Override
	public void setSmPreproDeadLut(boolean[] smPreproDeadLut){
		this.smPreproDeadLut = smPreproDeadLut;
	}

	/**
	 * Field of type short[].
	 */
	protected short[] smLfRejAc ;


	/**
	 * @return the value of field smLfRejAc.
	 */
	@Override
	public short[] getSmLfRejAc(){
		return smLfRejAc;
	}

	/**
	 * @param smLfRejAc New value for field smLfRejAc.
	 */
	@Override
	public void setSmLfRejAc(short[] smLfRejAc){
		this.smLfRejAc = smLfRejAc;
	}

	/**
	 * Field of type short[].
	 */
	protected short[] smLfRejAl ;


	/**
	 * @return the value of field smLfRejAl.
	 */
	@Override
	public short[] getSmLfRejAl(){
		return smLfRejAl;
	}

	/**
	 * @param smLfRejAl New value for field smLfRejAl.
	 */
	@Override
	public void setSmLfRejAl(short[] smLfRejAl){
		this.smLfRejAl = smLfRejAl;
	}

	/**
	 * Field of type short[].
	 */
	protected short[] smHfRejAc ;


	/**
	 * @return the value of field smHfRejAc.
	 */
	@Override
	public short[] getSmHfRejAc(){
		return smHfRejAc;
	}

	/**
	 * @param smHfRejAc New value for field smHfRejAc.
	 */
	@Override
	public void setSmHfRejAc(short[] smHfRejAc){
		this.smHfRejAc = smHfRejAc;
	}

	/**
	 * Field of type short[].
	 */
	protected short[] smHfRejAl ;


	/**
	 * @return the value of field smHfRejAl.
	 */
	@Override
	public short[] getSmHfRejAl(){
		return smHfRejAl;
	}

	/**
	 * @param smHfRejAl New value for field smHfRejAl.
	 */
	@Override
	public void setSmHfRejAl(short[] smHfRejAl){
		this.smHfRejAl = smHfRejAl;
	}

	/**
	 * Field of type int.
	 */
	protected int smThresFlux ;


	/**
	 * @return the value of field smThresFlux.
	 */
	@Override
	public int getSmThresFlux(){
		return smThresFlux;
	}

	/**
	 * @param smThresFlux New value for field smThresFlux.
	 */
	@Override
	public void setSmThresFlux(int smThresFlux){
		this.smThresFlux = smThresFlux;
	}

	/**
	 * Field of type boolean.
	 */
	protected boolean hdmFlagFov ;


	/**
	 * @return the value of field hdmFlagFov.
	 */
	@Override
	public boolean getHdmFlagFov(){
		return hdmFlagFov;
	}

	/**
	 * @param hdmFlagFov New value for field hdmFlagFov.
	 */
	@Override
	public void setHdmFlagFov(boolean hdmFlagFov){
		this.hdmFlagFov = hdmFlagFov;
	}

	/**
	 * Field of type int.
	 */
	protected int thresFluxHdmFov ;


	/**
	 * @return the value of field thresFluxHdmFov.
	 */
	@Override
	public int getThresFluxHdmFov(){
		return thresFluxHdmFov;
	}

	/**
	 * @param thresFluxHdmFov New value for field thresFluxHdmFov.
	 */
	@Override
	public void setThresFluxHdmFov(int thresFluxHdmFov){
		this.thresFluxHdmFov = thresFluxHdmFov;
	}

	/**
	 * Field of type byte[].
	 */
	protected byte[] hdmPerm1Fov ;


	/**
	 * @return the value of field hdmPerm1Fov.
	 */
	@Override
	public byte[] getHdmPerm1Fov(){
		return hdmPerm1Fov;
	}

	/**
	 * @param hdmPerm1Fov New value for field hdmPerm1Fov.
	 */
	@Override
	public void setHdmPerm1Fov(byte[] hdmPerm1Fov){
		this.hdmPerm1Fov = hdmPerm1Fov;
	}

	/**
	 * Field of type byte[].
	 */
	protected byte[] hdmPerm2Fov ;


	/**
	 * @return the value of field hdmPerm2Fov.
	 */
	@Override
	public byte[] getHdmPerm2Fov(){
		return hdmPerm2Fov;
	}

	/**
	 * @param hdmPerm2Fov New value for field hdmPerm2Fov.
	 */
	@Override
	public void setHdmPerm2Fov(byte[] hdmPerm2Fov){
		this.hdmPerm2Fov = hdmPerm2Fov;
	}


	/**
	 * No field declares a lower bound, so each call returns a new empty map that callers may
	 * change freely.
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
	
	@Override
	public void fillWithRandomValues() {

		// Every scalar and array element is drawn over the full range of its Java type; with the
		// bound maps empty, no narrower limits apply.
		this.smSaturated = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);

		// Each call replaces the arrays with new ones of fixed length. The *Lut arrays get 1024
		// entries, and smLfRejAc, smLfRejAl, smHfRejAc and smHfRejAl get 5 each. Any arrays set
		// before the call are dropped.
		this.smDsnuLut = new short[1024];
		for (int i =0;i<this.smDsnuLut.length;i++)
			this.smDsnuLut[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

		this.smCrnuLut = new int[1024];
		for (int i =0;i<this.smCrnuLut.length;i++)
			this.smCrnuLut[i] = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);

		this.smDeadLut = new boolean[1024];
		for (int i =0;i<this.smDeadLut.length;i++)
			this.smDeadLut[i] = ran.nextBoolean();

		this.smSaturationLut = new int[1024];
		for (int i =0;i<this.smSaturationLut.length;i++)
			this.smSaturationLut[i] = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);

		this.smBgPosition = (byte) getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE);

		this.smPreproDeadLut = new boolean[1024];
		for (int i =0;i<this.smPreproDeadLut.length;i++)
			this.smPreproDeadLut[i] = ran.nextBoolean();

		this.smLfRejAc = new short[5];
		for (int i =0;i<this.smLfRejAc.length;i++)
			this.smLfRejAc[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

		this.smLfRejAl = new short[5];
		for (int i =0;i<this.smLfRejAl.length;i++)
			this.smLfRejAl[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

		this.smHfRejAc = new short[5];
		for (int i =0;i<this.smHfRejAc.length;i++)
			this.smHfRejAc[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

		this.smHfRejAl = new short[5];
		for (int i =0;i<this.smHfRejAl.length;i++)
			this.smHfRejAl[i] = (short) getNextRandomLong(Short.MIN_VALUE,Short.MAX_VALUE);

		this.smThresFlux = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);

		this.hdmFlagFov = ran.nextBoolean();

		this.thresFluxHdmFov = (int) getNextRandomLong(Integer.MIN_VALUE,Integer.MAX_VALUE);

		// hdmPerm1Fov and hdmPerm2Fov get 16 entries each, every one drawn independently from -128
		// to 127.
		this.hdmPerm1Fov = new byte[16];
		for (int i =0;i<this.hdmPerm1Fov.length;i++)
			this.hdmPerm1Fov[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE);

		this.hdmPerm2Fov = new byte[16];
		for (int i =0;i<this.hdmPerm2Fov.length;i++)
			this.hdmPerm2Fov[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,Byte.MAX_VALUE);

	}

    /**
     * @return string representation.
     */
    @Override
    public String toString () {
        StringBuilder rc = new StringBuilder ("THwParameterSMImpl [");
        rc.append ("smSaturated="); rc.append (this.smSaturated); rc.append (",");
        // Each array is cut to its first 20 elements, so a 1024-entry table prints only in part.
        // Math.min stops copyOf from padding shorter arrays with zeros. The null check comes
        // before length is read, and a null array prints as null.
        rc.append ("smDsnuLut="); rc.append (this.smDsnuLut != null ? Arrays.toString ( Arrays.copyOf (smDsnuLut, Math.min (smDsnuLut.length, 20))) :  null); rc.append (",");
        rc.append ("smCrnuLut="); rc.append (this.smCrnuLut != null ? Arrays.toString ( Arrays.copyOf (smCrnuLut, Math.min (smCrnuLut.length, 20))) :  null); rc.append (",");
        rc.append ("smDeadLut="); rc.append (this.smDeadLut != null ? Arrays.toString ( Arrays.copyOf (smDeadLut, Math.min (smDeadLut.length, 20))) :  null); rc.append (",");
        rc.append ("smSaturationLut="); rc.append (this.smSaturationLut != null ? Arrays.toString ( Arrays.copyOf (smSaturationLut, Math.min (smSaturationLut.length, 20))) :  null); rc.append (",");
        rc.append ("smBgPosition="); rc.append (this.smBgPosition); rc.append (",");
        rc.append ("smPreproDeadLut="); rc.append (this.smPreproDeadLut != null ? Arrays.toString ( Arrays.copyOf (smPreproDeadLut, Math.min (smPreproDeadLut.length, 20))) :  null); rc.append (",");
        rc.append ("smLfRejAc="); rc.append (this.smLfRejAc != null ? Arrays.toString ( Arrays.copyOf (smLfRejAc, Math.min (smLfRejAc.length, 20))) :  null); rc.append (",");
        rc.append ("smLfRejAl="); rc.append (this.smLfRejAl != null ? Arrays.toString ( Arrays.copyOf (smLfRejAl, Math.min (smLfRejAl.length, 20))) :  null); rc.append (",");
        rc.append ("smHfRejAc="); rc.append (this.smHfRejAc != null ? Arrays.toString ( Arrays.copyOf (smHfRejAc, Math.min (smHfRejAc.length, 20))) :  null); rc.append (",");
        rc.append ("smHfRejAl="); rc.append (this.smHfRejAl != null ? Arrays.toString ( Arrays.copyOf (smHfRejAl, Math.min (smHfRejAl.length, 20))) :  null); rc.append (",");
        rc.append ("smThresFlux="); rc.append (this.smThresFlux); rc.append (",");
        rc.append ("hdmFlagFov="); rc.append (this.hdmFlagFov); rc.append (",");
        rc.append ("thresFluxHdmFov="); rc.append (this.thresFluxHdmFov); rc.append (",");
        rc.append ("hdmPerm1Fov="); rc.append (this.hdmPerm1Fov != null ? Arrays.toString ( Arrays.copyOf (hdmPerm1Fov, Math.min (hdmPerm1Fov.length, 20))) :  null); rc.append (",");
        rc.append ("hdmPerm2Fov="); rc.append (this.hdmPerm2Fov != null ? Arrays.toString ( Arrays.copyOf (hdmPerm2Fov, Math.min (hdmPerm2Fov.length, 20))) :  null); 
        rc.append ("]");
        return rc.toString ();
   	}


}
