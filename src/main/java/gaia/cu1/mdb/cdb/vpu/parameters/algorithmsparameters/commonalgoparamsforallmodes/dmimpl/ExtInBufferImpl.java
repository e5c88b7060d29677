package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.ExtInBuffer;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ExtInBuffer.
 */
public class ExtInBufferImpl
        extends VpuParameterImpl
        implements ExtInBuffer, Serializable {
    
    /**
    * PF Data Model version from which this class is released.
    */
    public static final String dmVersion = "21.0.0";

    /**
    * Interface version from which this class is released.
    */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Changing this value makes previously serialised ExtInBufferImpl instances fail to
     * deserialise with an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;


    /**
     * Random generator.
     */
    static Random ran = new Random();

    /**
     * Ext_In detection buffer, a single short.
     */
    protected short extInBuffer;

    /**
     * Default constructor.
     */
    public ExtInBufferImpl() {
        // Leaves extInBuffer at 0; the base fields get whatever the base default constructor sets.
        super();
    }

    /**
     * Value-based constructor.
     * 
     * @param solutionId
     *            Current solution identifier.
     * @param valid
     *            The validity of the current solution ID.
     * @param timeStart
     *            The start time.
     * @param timeEnd
     *            The end time.
     * @param ccdRow
     *            The CCD row.
     * @param extInBuffer
     *            Ext_In detection buffer, a single short.
     */
    public ExtInBufferImpl(long solutionId, boolean valid, long timeStart, long timeEnd,
            byte ccdRow, short extInBuffer) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.extInBuffer = extInBuffer;
    }
    

    /**
     * Copy constructor.
     * 
     * @param extInBuffer 
     *      ExtInBuffer to clone.
     */
    public ExtInBufferImpl(ExtInBuffer extInBuffer) {
        // Reads every field through the interface getters, so any ExtInBuffer implementation can
        // be copied. A null argument throws NullPointerException before anything is assigned.
        this(
            extInBuffer.getSolutionId(),
            extInBuffer.getValid(),
            extInBuffer.getTimeStart(),
            extInBuffer.getTimeEnd(),
            extInBuffer.getCcdRow(),
            extInBuffer.getExtInBuffer()
            );
    }

    /**
     * Value constructor. It copies the identification fields from the argument
     * and initializes the rest to the given corresponding values.
     * 
     * @param inputParam The input parameter to copy the identification from.
     * @param extInBuffer
     *            Ext_In detection buffer, a single short.
     */
    public ExtInBufferImpl(VpuParameter inputParam, short extInBuffer) {
        // The identification fields come from inputParam; only the buffer value is taken from the
        // second argument.
        super(inputParam);
        this.extInBuffer = extInBuffer;
    }
    
    /**
     * Generates a random number between min and max.
     *
     * @param min min number
     * @param max max number
     * @return random number between min and max
     */
    private long getNextRandomLong(long min, long max) {
        // f lies in [0, 1) and the sum is evaluated in float, giving f*max + (1-f)*min, so f = 0
        // yields min exactly. With min -32768, max 32767 and f 0.5 the sum is 16383.5 - 32768 +
        // 16384 = -0.5, which the cast truncates toward zero to 0.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /**
     * Getter for extInBuffer.
     */
    public short getExtInBuffer() {
        return this.extInBuffer;
    }

    /**
     * Setter for extInBuffer.
     */
    public void setExtInBuffer(short extInBuffer) {
        this.extInBuffer = extInBuffer;
    }
    

    /**
     * The minimum values of the parameters defined within this class.
     * 
     * @return A map containing the minimum allowed values keyed by the parameter name.
     */
    public Map<String, Double> getParamMinValues() {
        // Builds a new map on every call, copies in the base entries and adds none for
        // extInBuffer, so this field carries no minimum. A null base map gives an empty map, never
        // null, and changing the result leaves the base map untouched.
        Map<String, Double> baseMins = super.getParamMinValues();
        Map<String, Double> mins = new HashMap<String, Double>();
        if (baseMins != null) {
            mins.putAll(baseMins);
        }

        return mins;
    }
    
    /**
     * The maximum values of the parameters defined within this class.
     * 
     * @return A map containing the maximum allowed values keyed by the parameter name.
     */
    public Map<String, Double> getParamMaxValues() {
        // Same rule as the minimum map: a fresh copy of the base entries, nothing added for
        // extInBuffer, and empty rather than null.
        Map<String, Double> baseMaxs = super.getParamMaxValues();
        Map<String, Double> maxs =  new HashMap<String, Double>();
        if (baseMaxs != null) {
            maxs.putAll(baseMaxs);
        }

        return maxs;
    }
    

    /**
     * The out-of-range values of the parameters defined within this class.
     * @return A map containing the out-of-range values keyed by the parameter name.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // Same rule again: this class adds no out-of-range value for extInBuffer.
        Map<String, Double> baseOutOfRange = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRange = new HashMap<String, Double>();
        if (baseOutOfRange != null) {
            outOfRange.putAll(baseOutOfRange);
        }

        return outOfRange;
    }

    
    @Override
    public void fillWithRandomValues() {
        // The base fields are randomised first; the value drawn below does not depend on them.
        super.fillWithRandomValues();
        
        // The requested range is exactly the short range, so the cast to short keeps the drawn
        // value unchanged.
        extInBuffer = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ExtInBufferImpl [");
        builder.append(super.toString());
        builder.append(",extInBuffer=");
        builder.append(extInBuffer);
        builder.append("]");
        return builder.toString();
    }  
    

}
