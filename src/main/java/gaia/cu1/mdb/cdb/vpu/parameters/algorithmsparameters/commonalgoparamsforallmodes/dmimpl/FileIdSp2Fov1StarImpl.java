/*
 * Holds one array of 16-bit values on top of the base parameter fields inherited from
 * VpuParameterImpl. Constructors and the setter keep the caller's array reference rather than a
 * copy. fillWithRandomValues fills the base fields first, then builds a fresh 1024-element array
 * through getNextRandomLong. The range maps only copy the superclass maps, and toString shows at
 * most 20 elements of the array.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of FileIdSp2Fov1Star.
 * 
 * @see gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp2Fov1Star
 * 
 */
public class FileIdSp2Fov1StarImpl extends gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl 
    implements gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp2Fov1Star, java.io.Serializable {

    /**
     * Version of DM containing this class.
     */
    public final static String dmVersion = "21.0.0";

    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * Static, so all instances of this class share one unseeded generator, and it is not
     * serialized with an instance.
     */
    static Random ran = new Random();

    /**
     * Null after the default constructor until the setter or fillWithRandomValues assigns it.
     */
    protected short[] fileIdSp2Fov1Star; 

    /**
     * Default constructor.
     */
    public FileIdSp2Fov1StarImpl() {
        super();
    }

    /**
     * Constructor with all attributes.
     * 
     */
    public FileIdSp2Fov1StarImpl(
        long solutionId,
        boolean valid,
        long timeStart,
        long timeEnd,
        byte ccdRow, 
		short[] fileIdSp2Fov1Star) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.fileIdSp2Fov1Star = fileIdSp2Fov1Star;
    }

    /**
     * Copy constructor.
     * 
     * @param other
     *            instance from which attributes are copied.
     */
    public FileIdSp2Fov1StarImpl(gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp2Fov1Star other) {
        // The array is passed on as other's getter returns it, with no copy made here.
        this(
            other.getSolutionId(),
            other.getValid(),
            other.getTimeStart(),
            other.getTimeEnd(),
            other.getCcdRow(), 
		    other.getFileIdSp2Fov1Star());
    }

    /**
     * Constructor on a VpuParameter instance.
     * 
     * @param other
     *            instance from which attributes are copied.
     */
    public FileIdSp2Fov1StarImpl(gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter other, 
		 short[] fileIdSp2Fov1Star
    ) {
        super(other);
        this.fileIdSp2Fov1Star = fileIdSp2Fov1Star;
    }

    /**
     * Return next random long, limiting its value between min and max.
     */
    private long getNextRandomLong(long min,
                                      long max)
    {
        // With r in [0, 1) this is min + r * (max - min) in float, truncated toward zero: min
        // -32768, max 32767 and r 0.5 give -0.5, which becomes 0, while r 0 gives -32768.
        float r = ran.nextFloat();
        return (long) ((max) * r + min - r * min);
    }

    /**
     * @see gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp2Fov1Star#getFileIdSp2Fov1Star()
     */
    public short[] getFileIdSp2Fov1Star() {
        // Returns the stored array itself, so writes into it change this instance.
        return this.fileIdSp2Fov1Star;
    }

    /**
     * @see gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.FileIdSp2Fov1Star#setFileIdSp2Fov1Star(short[])
     */
    public void setFileIdSp2Fov1Star(short[] value) {
        this.fileIdSp2Fov1Star = value;
    }

    public Map<String, Double> getParamMinValues() {
        // Builds a new map on each call, empty when the superclass returns null; no entry is added
        // for the array.
        Map<String, Double> paramMap = super.getParamMinValues();
        Map<String, Double> finalParamMap = new HashMap<String, Double>();
        if (paramMap != null) {
            finalParamMap.putAll(paramMap);
        }
        return finalParamMap;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMap = super.getParamMaxValues();
        Map<String, Double> finalParamMap = new HashMap<String, Double>();
        if (paramMap != null) {
            finalParamMap.putAll(paramMap);
        }
        return finalParamMap;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        // Same copy-only approach; the array gets no out-of-range value.
        Map<String, Double> paramMap = super.getParamOutOfRangeValues();
        Map<String, Double> finalParamMap = new HashMap<String, Double>();
        if (paramMap != null) {
            finalParamMap.putAll(paramMap);
        }
        return finalParamMap;
    }

    /**
     * Base attributes are filled first; the array is then always replaced, whatever it held.
     */
    @Override
    public void fillWithRandomValues() {
//    	  fill here ancestors' attributes
        super.fillWithRandomValues();

         

        // A new array is allocated, so any array shared with a caller stays untouched.
        fileIdSp2Fov1Star = new short[1024]; 
        for ( int i = 0; i < fileIdSp2Fov1Star.length; i++)
        {
 			// The bounds span the full short range, so the cast keeps each drawn value.
 			fileIdSp2Fov1Star[i] = (short) getNextRandomLong(-32768, 32767);
        }
    }

    /**
     * A 1024-element array prints only its first 20 values; a null array prints "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FileIdSp2Fov1StarImpl [");
        builder.append(super.toString());
        builder.append(",fileIdSp2Fov1Star=");
        builder.append( (fileIdSp2Fov1Star != null) 
            ? java.util.Arrays.toString(java.util.Arrays.copyOf(fileIdSp2Fov1Star,Math.min(fileIdSp2Fov1Star.length, 20))) : null );
        builder.append("]");
        return builder.toString();
    }
}
