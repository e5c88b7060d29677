package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSwDetectedObject;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * An implementation for the data model type {@link gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSwDetectedObject TSwDetectedObject}.
 * 
 */
public class TSwDetectedObjectImpl extends GaiaRootImpl implements TSwDetectedObject, Serializable {
    
    /**
     * Identifier of the data model version for this class
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Identifier of the mdb data model version for this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    

    /**
     * Serialization version identifier.
     */
    public static final long serialVersionUID = 1L;

    
    /**
     * Random number generator.
     */
    static Random ran = new Random();
    
    
    /**
     * Cosmic Filament Signature Score
    */
    protected boolean cfs;
    
    /**
     * Peak saturation bit
    */
    protected boolean saturatedObject;
    
    /**
     * If this object is selected in AF1
    */
    protected boolean selectedInAf;
    
    /**
     * Flag indicating if the object was added virtually
    */
    protected boolean virtual;
    
    /**
     * Field of view ID
    */
    protected byte fov;
    
    /**
     * SP1 classifier bit pattern
    */
    protected byte sp1Class;
    
    /**
     * Observed G magnitude
    */
    protected short magnitude;
    
    /**
     * Priority value for this detection
    */
    protected short priority;
    
    /**
     * Cross scan coordinate from bottom of CCD
    */
    protected short ac;
    
    /**
     * Observation along scan location
    */
    protected int gradAl;
    
    /**
     * Observation across scan location
    */
    protected int gradAc;
    
    /**
     * Total observed image flux
    */
    protected int flux;
    
    
    /** 
     * No argument constructor.
     */
    public TSwDetectedObjectImpl() {
    }
    
    /** 
     * Constructor for TSwDetectedObjectImpl taking all properties.
     */
    public TSwDetectedObjectImpl(boolean cfs, boolean saturatedObject, boolean selectedInAf, boolean virtual, byte fov, byte sp1Class, short magnitude, short priority, short ac, int gradAl, int gradAc, int flux) {
        // The parameter order here is the order the copy constructor below relies on.
        this.cfs = cfs;
        this.saturatedObject = saturatedObject;
        this.selectedInAf = selectedInAf;
        this.virtual = virtual;
        this.fov = fov;
        this.sp1Class = sp1Class;
        this.magnitude = magnitude;
        this.priority = priority;
        this.ac = ac;
        this.gradAl = gradAl;
        this.gradAc = gradAc;
        this.flux = flux;
    }
    

    /** 
     * Copy constructor for TSwDetectedObjectImpl.
     */
    public TSwDetectedObjectImpl(TSwDetectedObject tSwDetectedObject) {
        // Throws NullPointerException when tSwDetectedObject is null. The arguments must follow
        // the constructor's parameter order. Several neighbouring parameters share a type (four
        // booleans, two bytes, three shorts and three ints), so swapping two of them still
        // compiles but silently exchanges the values.
        this(tSwDetectedObject.getCfs(), tSwDetectedObject.getSaturatedObject(), tSwDetectedObject.getSelectedInAf(), tSwDetectedObject.getVirtual(), tSwDetectedObject.getFov(), tSwDetectedObject.getSp1Class(), tSwDetectedObject.getMagnitude(), tSwDetectedObject.getPriority(), tSwDetectedObject.getAc(), tSwDetectedObject.getGradAl(), tSwDetectedObject.getGradAc(), tSwDetectedObject.getFlux());
    }

    /**
     * This method allows to get a random long value between the limits provided
     * 
     * @param minLongValue
     * @param maxLongValue
     * @return an arbitrary long value between the parameters passed.
     */
    private long getNextRandomLong(long minLongValue, long maxLongValue) {
        // Draws a coefficient c in [0, 1) from the generator shared by all instances and returns
        // min + c * (max - min), evaluated in float. For c = 0.25, min = -32768, max = 32767:
        // 8191.75 - 32768 + 8192 = -16384.25, which truncates toward zero to -16384.
        float coeffRandom = ran.nextFloat();
        // Keep the bounds out of a long subtraction: max - min in long overflows when the bounds
        // are Long.MIN_VALUE and Long.MAX_VALUE.
        return (long) (coeffRandom * maxLongValue + minLongValue - coeffRandom * minLongValue);
    }


    /** 
     * Getter for cfs property.
     * 
     * @return the value of the cfs property
     */
    @Override
    public boolean getCfs() {
        return this.cfs;
    }

    /** 
     * Setter for cfs property.
     * 
     * @param cfs the new value of the cfs property
     */
    @Override
    public void setCfs(boolean cfs) {
        this.cfs = cfs;
    }

    /** 
     * Getter for saturatedObject property.
     * 
     * @return the value of the saturatedObject property
     */
    @Override
    public boolean getSaturatedObject() {
        return this.saturatedObject;
    }

    /** 
     * Setter for saturatedObject property.
     * 
     * @param saturatedObject the new value of the saturatedObject property
     */
    @Override
    public void setSaturatedObject(boolean saturatedObject) {
        this.saturatedObject = saturatedObject;
    }

    /** 
     * Getter for selectedInAf property.
     * 
     * @return the value of the selectedInAf property
     */
    @Override
    public boolean getSelectedInAf() {
        return this.selectedInAf;
    }

    /** 
     * Setter for selectedInAf property.
     * 
     * @param selectedInAf the new value of the selectedInAf property
     */
    @Override
    public void setSelectedInAf(boolean selectedInAf) {
        this.selectedInAf = selectedInAf;
    }

    /** 
     * Getter for virtual property.
     * 
     * @return the value of the virtual property
     */
    @Override
    public boolean getVirtual() {
        return this.virtual;
    }

    /** 
     * Setter for virtual property.
     * 
     * @param virtual the new value of the virtual property
     */
    @Override
    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    /** 
     * Getter for fov property.
     * 
     * @return the value of the fov property
     */
    @Override
    public byte getFov() {
        return this.fov;
    }

    /** 
     * Setter for fov property.
     * 
     * @param fov the new value of the fov property
     */
    @Override
    public void setFov(byte fov) {
        this.fov = fov;
    }

    /** 
     * Getter for sp1Class property.
     * 
     * @return the value of the sp1Class property
     */
    @Override
    public byte getSp1Class() {
        return this.sp1Class;
    }

    /** 
     * Setter for sp1Class property.
     * 
     * @param sp1Class the new value of the sp1Class property
     */
    @Override
    public void setSp1Class(byte sp1Class) {
        this.sp1Class = sp1Class;
    }

    /** 
     * Getter for magnitude property.
     * 
     * @return the value of the magnitude property
     */
    @Override
    public short getMagnitude() {
        return this.magnitude;
    }

    /** 
     * Setter for magnitude property.
     * 
     * @param magnitude the new value of the magnitude property
     */
    @Override
    public void setMagnitude(short magnitude) {
        this.magnitude = magnitude;
    }

    /** 
     * Getter for priority property.
     * 
     * @return the value of the priority property
     */
    @Override
    public short getPriority() {
        return this.priority;
    }

    /** 
     * Setter for priority property.
     * 
     * @param priority the new value of the priority property
     */
    @Override
    public void setPriority(short priority) {
        this.priority = priority;
    }

    /** 
     * Getter for ac property.
     * 
     * @return the value of the ac property
     */
    @Override
    public short getAc() {
        return this.ac;
    }

    /** 
     * Setter for ac property.
     * 
     * @param ac the new value of the ac property
     */
    @Override
    public void setAc(short ac) {
        this.ac = ac;
    }

    /** 
     * Getter for gradAl property.
     * 
     * @return the value of the gradAl property
     */
    @Override
    public int getGradAl() {
        return this.gradAl;
    }

    /** 
     * Setter for gradAl property.
     * 
     * @param gradAl the new value of the gradAl property
     */
    @Override
    public void setGradAl(int gradAl) {
        this.gradAl = gradAl;
    }

    /** 
     * Getter for gradAc property.
     * 
     * @return the value of the gradAc property
     */
    @Override
    public int getGradAc() {
        return this.gradAc;
    }

    /** 
     * Setter for gradAc property.
     * 
     * @param gradAc the new value of the gradAc property
     */
    @Override
    public void setGradAc(int gradAc) {
        this.gradAc = gradAc;
    }

    /** 
     * Getter for flux property.
     * 
     * @return the value of the flux property
     */
    @Override
    public int getFlux() {
        return this.flux;
    }

    /** 
     * Setter for flux property.
     * 
     * @param flux the new value of the flux property
     */
    @Override
    public void setFlux(int flux) {
        this.flux = flux;
    }



    /**
     * Getter for the value of all parameters having a min qualified value.
     * @return a map with the parameter name/value for all the parameters having a min qualified value.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        // Always a new, empty map, because no property of this type has a qualified minimum.
        Map<String,Double> paramMinValues = new HashMap<String,Double>();

        return paramMinValues;
    }

    /**
     * Getter for the maximum value of all parameters.
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        // Always a new, empty map.
        Map<String,Double>  paramMaxValues = new HashMap<String,Double>();

        return paramMaxValues;
    }

    /**
     * Getter for the out of range values of all parameters.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        // Always a new, empty map, because this type has no nested elements to collect from.
        Map<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();

        return paramOutOfRangeValues;
    }


  /**
   * This method fills all class members with random values depending of their range.
   * 
   */
  @Override
  public void fillWithRandomValues() {

    // Each flag is an independent true/false draw from the class-wide generator.
    cfs = ran.nextBoolean();

    saturatedObject = ran.nextBoolean();

    selectedInAf = ran.nextBoolean();

    virtual = ran.nextBoolean();

    // Lower and Upper are long to match getNextRandomLong. Each block resets them to the bounds of
    // the target field's type, so the narrowing cast keeps the drawn value.
    long Lower = Byte.MIN_VALUE; // -128
    long Upper = Byte.MAX_VALUE; //  127

    // The result stays within the byte bounds, so the (byte) cast does not wrap around.
    fov = (byte) getNextRandomLong(Lower, Upper);

    Lower = Byte.MIN_VALUE; // -128
    Upper = Byte.MAX_VALUE; // 127

    sp1Class = (byte) getNextRandomLong(Lower, Upper);

    Lower = Short.MIN_VALUE; // -32768
    Upper = Short.MAX_VALUE; //  32767

    // The three short fields follow the same pattern. Their bounds must stay those of Short,
    // because wider bounds would let the (short) cast wrap around.
    magnitude = (short) getNextRandomLong(Lower, Upper);

    Lower = Short.MIN_VALUE; // -32768
    Upper = Short.MAX_VALUE; //  32767

    priority = (short) getNextRandomLong(Lower, Upper);

    Lower = Short.MIN_VALUE; // -32768
    Upper = Short.MAX_VALUE; //  32767

    ac = (short) getNextRandomLong(Lower, Upper);

    Lower = Integer.MIN_VALUE; // -2147483648
    Upper = Integer.MAX_VALUE; //  2147483647

    // Int fields: magnitudes above 2^24 cannot all be held exactly in float, so the values drawn
    // there are spaced by float precision.
    gradAl = (int) getNextRandomLong(Lower, Upper);

    Lower = Integer.MIN_VALUE; // -2147483648
    Upper = Integer.MAX_VALUE; //  2147483647

    gradAc = (int) getNextRandomLong(Lower, Upper);

    Lower = Integer.MIN_VALUE; // -2147483648
    Upper = Integer.MAX_VALUE; //  2147483647

    flux = (int) getNextRandomLong(Lower, Upper);
  }

    /** 
     * toString implementation for TSwDetectedObjectImpl.
     * 
     * @return a string representation of the values of this TSwDetectedObjectImpl object
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields appear in declaration order, each written as name=value and separated by commas.
        sb.append("TSwDetectedObjectImpl [");
                sb.append("cfs=");
                sb.append(cfs);
                sb.append(",saturatedObject=");
                sb.append(saturatedObject);
                sb.append(",selectedInAf=");
                sb.append(selectedInAf);
                sb.append(",virtual=");
                sb.append(virtual);
                sb.append(",fov=");
                sb.append(fov);
                sb.append(",sp1Class=");
                sb.append(sp1Class);
                sb.append(",magnitude=");
                sb.append(magnitude);
                sb.append(",priority=");
                sb.append(priority);
                sb.append(",ac=");
                sb.append(ac);
                sb.append(",gradAl=");
                sb.append(gradAl);
                sb.append(",gradAc=");
                sb.append(gradAc);
                sb.append(",flux=");
                sb.append(flux);
        sb.append("]");
        return sb.toString();
    }



}
