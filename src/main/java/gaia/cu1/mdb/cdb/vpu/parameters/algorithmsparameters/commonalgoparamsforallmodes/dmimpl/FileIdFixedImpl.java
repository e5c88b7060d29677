package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdFixed;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of FileIdFixed.
 */
public class FileIdFixedImpl
        extends VpuParameterImpl
        implements FileIdFixed, Serializable {
    
    /**
    * PF Data Model version from which this class is released.
    */
    public static final String dmVersion = "21.0.0";

    /**
    * Interface version from which this class is released.
    */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Changing this value makes previously serialised FileIdFixedImpl instances fail to
     * deserialise with an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;


    /**
     * Random generator.
     */
    static Random ran = new Random();

    /**
     * Fixed tag included into FileId
     * int(16) 
     */
    protected short[] fileIdFixed;

    /**
     * Default constructor.
     */
    public FileIdFixedImpl() {
        // fileIdFixed stays null until it is set or randomly filled.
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
     * @param fileIdFixed
     *            Fixed tag included into FileId
     *            int(16) 
     */
    public FileIdFixedImpl(long solutionId, boolean valid, long timeStart, long timeEnd,
            byte ccdRow, short[] fileIdFixed) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // Stores the caller's array reference; later edits by the caller show through here. The
        // length is not checked.
        this.fileIdFixed = fileIdFixed;
    }
    

    /**
     * Copy constructor.
     * 
     * @param fileIdFixed 
     *      FileIdFixed to clone.
     */
    public FileIdFixedImpl(FileIdFixed fileIdFixed) {
        // Reuses the array returned by the source's getter without copying it. A null argument
        // throws NullPointerException.
        this(
            fileIdFixed.getSolutionId(),
            fileIdFixed.getValid(),
            fileIdFixed.getTimeStart(),
            fileIdFixed.getTimeEnd(),
            fileIdFixed.getCcdRow(),
            fileIdFixed.getFileIdFixed()
            );
    }

    /**
     * Value constructor. It copies the identification fields from the argument
     * and initializes the rest to the given corresponding values.
     * 
     * @param inputParam The input parameter to copy the identification from.
     * @param fileIdFixed
     *            Fixed tag included into FileId
     *            int(16) 
     */
    public FileIdFixedImpl(VpuParameter inputParam, short[] fileIdFixed) {
        super(inputParam);
        // The identification fields come from inputParam; the array reference is kept as given.
        this.fileIdFixed = fileIdFixed;
    }
    
    /**
     * Generates a random number between min and max.
     *
     * @param min min number
     * @param max max number
     * @return random number between min and max
     */
    private long getNextRandomLong(long min, long max) {
        // Evaluated in float as f*max + (1-f)*min with f in [0, 1); f = 0 returns min. For min
        // -32768, max 32767 and f 0.5 the sum is -0.5, which truncates to 0.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /**
     * Getter for fileIdFixed.
     */
    public short[] getFileIdFixed() {
        // Returns the internal array, not a copy, so in-place edits by callers change this object.
        return this.fileIdFixed;
    }

    /**
     * Setter for fileIdFixed.
     */
    public void setFileIdFixed(short[] fileIdFixed) {
        this.fileIdFixed = fileIdFixed;
    }
    

    /**
     * The minimum values of the parameters defined within this class.
     * 
     * @return A map containing the minimum allowed values keyed by the parameter name.
     */
    public Map<String, Double> getParamMinValues() {
        // A new map holding only the base entries; fileIdFixed has no minimum. The result is never
        // null.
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
        // Same copy rule as the minimum map; no maximum is added for fileIdFixed.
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
        // Same copy rule; no out-of-range value is added for fileIdFixed.
        Map<String, Double> baseOutOfRange = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRange = new HashMap<String, Double>();
        if (baseOutOfRange != null) {
            outOfRange.putAll(baseOutOfRange);
        }

        return outOfRange;
    }

    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        
        // Always 31 elements, each drawn across the full short range.
        fileIdFixed = new short[31];
        for (int i = 0; i < fileIdFixed.length; i++) {
            fileIdFixed[i] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FileIdFixedImpl [");
        builder.append(super.toString());
        builder.append(",fileIdFixed=");
        // Copies at most the first 20 elements for printing, so a 31-element array shows 20 of
        // them. A null array prints as null.
        builder.append(fileIdFixed != null ? Arrays.toString(Arrays.copyOf(fileIdFixed, Math.min(fileIdFixed.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }  
    

}
