package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.ObservationWindow;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the ObservationWindow data model object.
 */
public class ObservationWindowImpl extends GaiaRootImpl implements ObservationWindow, Serializable {

    /**
     * Data model version
     */
    public static final String dmVersion = "21.0.0";
    /**
     * Version ID
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed at 1, so streams written before a field change still deserialize only as far as Java's
     * default serialization compatibility rules allow.
     */
    public static final long serialVersionUID = 1L;
    
    // Random generator used in fillWithRandomValues
    static Random ran = new Random();
    
    protected byte winClass;
    
    protected long alWinCoor;
    
    protected short acWinCoor;
    
    /**
     * Arrays are kept by reference in both directions. The constructor and setters store the
     * caller's array, and the getters return the internal one, so a change made through either
     * side shows in the other.
     */
    protected int[] winSamples;
    
    protected byte[] winGeom;
    
    protected byte hasGateEnabled;
    
    /**
     * Constructor without any value
     */
    public ObservationWindowImpl() {
        // nothing to do
    }
    
    /**
     * Constructor with all values
     * 
     * @param winClass
     * @param alWinCoor
     * @param acWinCoor
     * @param winSamples
     * @param winGeom
     * @param hasGateEnabled
     */
    public ObservationWindowImpl(byte winClass,
                                 long alWinCoor,
                                 short acWinCoor,
                                 int[] winSamples,
                                 byte[] winGeom,
                                 byte hasGateEnabled) {
        super();
        this.winClass = winClass;
        this.alWinCoor = alWinCoor;
        this.acWinCoor = acWinCoor;
        this.winSamples = winSamples;
        this.winGeom = winGeom;
        this.hasGateEnabled = hasGateEnabled;
    }
    
    /**
     * Constructor with values of the object to copy
     * @param toCopy
     */
    public ObservationWindowImpl(ObservationWindow toCopy) {
        // When toCopy is an ObservationWindowImpl, its getters return its own arrays, so the copy
        // shares winSamples and winGeom with it.
        this(toCopy.getWinClass(),
             toCopy.getAlWinCoor(),
             toCopy.getAcWinCoor(),
             toCopy.getWinSamples(),
             toCopy.getWinGeom(),
             toCopy.getHasGateEnabled());
    }

    /**
     * A method that computes a long between min and max randomly.
     * 
     * @param min minimal value
     * @param max maximal value
     * @return the value
     */
    private long getNextRandomLong(long min, long max) {
        // min + r*max - r*min equals min + r*(max - min). It is computed in float, so max - min is
        // never formed in long arithmetic, where it overflows for the full long range. For
        // example, min = -128, max = 127 and r = 0.5 give -128 + 63.5 + 64 = -0.5.
        float randomFloat = ran.nextFloat(); // value between [0, 1[
        // The long cast truncates toward zero, so -0.5 becomes 0. Because r < 1, the byte range
        // tops out at 126 (-128 + 0.99999994*255 is about 126.99998).
        return (long)((min + randomFloat * max) - (randomFloat * min));
    }

    /**
     * @return the winClass
     */
    @Override
    public byte getWinClass() {
        return this.winClass;
    }

    /**
     * @param winClass the winClass to set
     */
    @Override
    public void setWinClass(byte winClass) {
        this.winClass = winClass;
    }

    /**
     * @return the alWinCoor
     */
    @Override
    public long getAlWinCoor() {
        return this.alWinCoor;
    }

    /**
     * @param alWinCoor the alWinCoor to set
     */
    @Override
    public void setAlWinCoor(long alWinCoor) {
        this.alWinCoor = alWinCoor;
    }

    /**
     * @return the acWinCoor
     */
    @Override
    public short getAcWinCoor() {
        return this.acWinCoor;
    }

    /**
     * @param acWinCoor the acWinCoor to set
     */
    @Override
    public void setAcWinCoor(short acWinCoor) {
        this.acWinCoor = acWinCoor;
    }

    /**
     * @return the winSamples
     */
    @Override
    public int[] getWinSamples() {
        return this.winSamples;
    }

    /**
     * @param winSamples the winSamples to set
     */
    @Override
    public void setWinSamples(int[] winSamples) {
        this.winSamples = winSamples;
    }

    /**
     * @return the winGeom
     */
    @Override
    public byte[] getWinGeom() {
        return this.winGeom;
    }

    /**
     * @param winGeom the winGeom to set
     */
    @Override
    public void setWinGeom(byte[] winGeom) {
        this.winGeom = winGeom;
    }

    /**
     * @return the hasGateEnabled
     */
    @Override
    public byte getHasGateEnabled() {
        return this.hasGateEnabled;
    }

    /**
     * @param hasGateEnabled the hasGateEnabled to set
     */
    @Override
    public void setHasGateEnabled(byte hasGateEnabled) {
        this.hasGateEnabled = hasGateEnabled;
    }

    /**
     * @return a Map that contains all the parameters and their associated minimal value
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }

    /**
     * @return a Map that contains all the parameters and their associated max value
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }
    
    /**
     * @return a Map that contains the parameters out of their range
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map =  new HashMap<String, Double>();
        
        return map;
    }
    
    /**
     * Initialize parameters with random values. Useful for test purpose.
     */
    @Override
    public void fillWithRandomValues() {
        this.winClass = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        // Over the full long range, float precision keeps only about 24 significant bits, so
        // results are coarse multiples of a large power of two.
        this.alWinCoor = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.acWinCoor = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        // Both arrays are created with length zero, so their loops never run and the fields end up
        // empty rather than null.
        this.winSamples = new int[0];
        for (int i = 0; i < this.winSamples.length; i++) {
            this.winSamples[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        this.winGeom = new byte[0];
        for (int i = 0; i < this.winGeom.length; i++) {
            this.winGeom[i] = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        }
        // Any byte from -128 to 126 can result, not just 0 or 1.
        this.hasGateEnabled = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ObservationWindowImpl [");
        builder.append("winClass=");
        builder.append(this.winClass);
        builder.append(",alWinCoor=");
        builder.append(this.alWinCoor);
        builder.append(",acWinCoor=");
        builder.append(this.acWinCoor);
        builder.append(",winSamples=");
        // At most the first 20 elements are shown. With 25 samples only indices 0 to 19 appear,
        // while shorter arrays appear whole.
        builder.append(this.winSamples!=null?Arrays.toString(Arrays.copyOf(this.winSamples, Math.min(this.winSamples.length, 20))):null);
        builder.append(",winGeom=");
        builder.append(this.winGeom!=null?Arrays.toString(Arrays.copyOf(this.winGeom, Math.min(this.winGeom.length, 20))):null);
        builder.append(",hasGateEnabled=");
        builder.append(this.hasGateEnabled);
        builder.append("]");
        return builder.toString();
    }
}
