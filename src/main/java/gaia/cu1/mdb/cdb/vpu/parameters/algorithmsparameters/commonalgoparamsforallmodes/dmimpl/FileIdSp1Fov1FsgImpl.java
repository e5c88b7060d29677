package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp1Fov1Fsg;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of FileIdSp1Fov1Fsg.
 */
public class FileIdSp1Fov1FsgImpl
        extends VpuParameterImpl
        implements FileIdSp1Fov1Fsg, Serializable {
    
    /**
    * PF Data Model version from which this class is released.
    */
    public static final String dmVersion = "21.0.0";

    /**
    * Interface version from which this class is released.
    */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Changing this value makes previously serialised FileIdSp1Fov1FsgImpl instances fail to
     * deserialise with an InvalidClassException.
     */
    public static final long serialVersionUID = 1L;


    /**
     * Random generator.
     */
    static Random ran = new Random();

    /**
     * List of metadata included into FileId
     * int(16)
     */
    protected short[] fileIdSp1Fov1Fsg;

    /**
     * Default constructor.
     */
    public FileIdSp1Fov1FsgImpl() {
        // fileIdSp1Fov1Fsg stays null until it is set or randomly filled.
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
     * @param fileIdSp1Fov1Fsg
     *            List of metadata included into FileId
     *            int(16)
     */
    public FileIdSp1Fov1FsgImpl(long solutionId, boolean valid, long timeStart, long timeEnd,
            byte ccdRow, short[] fileIdSp1Fov1Fsg) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // Stores the caller's array reference; edits the caller makes afterwards show through
        // here. The length is not checked.
        this.fileIdSp1Fov1Fsg = fileIdSp1Fov1Fsg;
    }
    

    /**
     * Copy constructor.
     * 
     * @param fileIdSp1Fov1Fsg 
     *      FileIdSp1Fov1Fsg to clone.
     */
    public FileIdSp1Fov1FsgImpl(FileIdSp1Fov1Fsg fileIdSp1Fov1Fsg) {
        // Reuses the array returned by the source's getter, so the copy and the source may share
        // one array. A null argument throws NullPointerException.
        this(
            fileIdSp1Fov1Fsg.getSolutionId(),
            fileIdSp1Fov1Fsg.getValid(),
            fileIdSp1Fov1Fsg.getTimeStart(),
            fileIdSp1Fov1Fsg.getTimeEnd(),
            fileIdSp1Fov1Fsg.getCcdRow(),
            fileIdSp1Fov1Fsg.getFileIdSp1Fov1Fsg()
            );
    }

    /**
     * Value constructor. It copies the identification fields from the argument
     * and initializes the rest to the given corresponding values.
     * 
     * @param inputParam The input parameter to copy the identification from.
     * @param fileIdSp1Fov1Fsg
     *            List of metadata included into FileId
     *            int(16)
     */
    public FileIdSp1Fov1FsgImpl(VpuParameter inputParam, short[] fileIdSp1Fov1Fsg) {
        // The identification fields come from inputParam; the array is kept by reference.
        super(inputParam);
        this.fileIdSp1Fov1Fsg = fileIdSp1Fov1Fsg;
    }
    
    /**
     * Generates a random number between min and max.
     *
     * @param min min number
     * @param max max number
     * @return random number between min and max
     */
    private long getNextRandomLong(long min, long max) {
        // Evaluated in float as f*max + (1-f)*min, with f in [0, 1). f = 0 gives min. For the
        // short range and f 0.5 the result is -0.5, truncated to 0.
        float f = ran.nextFloat();
        return (long) (f * max + min - f * min);
    }

    /**
     * Getter for fileIdSp1Fov1Fsg.
     */
    public short[] getFileIdSp1Fov1Fsg() {
        // Hands out the internal array itself; callers changing elements change this object.
        return this.fileIdSp1Fov1Fsg;
    }

    /**
     * Setter for fileIdSp1Fov1Fsg.
     */
    public void setFileIdSp1Fov1Fsg(short[] fileIdSp1Fov1Fsg) {
        // Keeps the given reference without copying it; null is allowed.
        this.fileIdSp1Fov1Fsg = fileIdSp1Fov1Fsg;
    }
    

    /**
     * The minimum values of the parameters defined within this class.
     * 
     * @return A map containing the minimum allowed values keyed by the parameter name.
     */
    public Map<String, Double> getParamMinValues() {
        // A new map holding only the base entries; this array adds no minimum. It is empty rather
        // than null when the base returns null, and edits do not reach the base map.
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
        // Same copy rule as the minimum map; no maximum is added for the array.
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
        // Same copy rule; no out-of-range value is added for the array.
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
        
        // Always 1024 elements. The new array replaces the old reference, so a previously shared
        // array is left as it was.
        fileIdSp1Fov1Fsg = new short[1024];
        for (int i = 0; i < fileIdSp1Fov1Fsg.length; i++) {
            fileIdSp1Fov1Fsg[i] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FileIdSp1Fov1FsgImpl [");
        builder.append(super.toString());
        builder.append(",fileIdSp1Fov1Fsg=");
        // Prints at most the first 20 of the elements, so a 1024-element array shows 20. A null
        // array prints as null.
        builder.append(fileIdSp1Fov1Fsg != null ? Arrays.toString(Arrays.copyOf(fileIdSp1Fov1Fsg, Math.min(fileIdSp1Fov1Fsg.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }  
    

}
