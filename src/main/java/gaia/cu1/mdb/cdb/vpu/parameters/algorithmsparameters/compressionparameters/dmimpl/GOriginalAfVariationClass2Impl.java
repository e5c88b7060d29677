package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.compressionparameters.dm.GOriginalAfVariationClass2;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds one 4-D short table per VPU parameter record. The documented shape is 9 x 2 x 9 x 12, but
 * only fillWithRandomValues creates that shape. The constructors and the setter accept any shape,
 * or null.
 */
public class GOriginalAfVariationClass2Impl extends VpuParameterImpl implements GOriginalAfVariationClass2, Serializable {

    /** the version of the class implementation (package cu1.mdb.xxx). */
	public static final String dmVersion = "21.0.0";
	/** the version of the package descriptor (package cu1.mdb). */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** serialVersionUID for interface Serializable */
    public static final long serialVersionUID = 1L;

    /*  Attributes	*/
    /*!*****************************************************************
    *   Attribute gOriginalAfVariationClass2
    *   
    *   @element-type short
    *   
    *   Dimension int[9] int[2] int[9] int[12]
    *   
    *
    *   (Internal Name:gOriginal_AF_variation_class2_parameter;external Name:)
    *   Unit: N/A --- Range LowerBound:-32768 Range UpperBound:32767
    *   list of values for parameter gOriginal_AF_variation_class2_parameter
    *   
    ******************************************************************!*/
    protected short gOriginalAfVariationClass2[][][][];

    /**
     * Shared by all instances and created without a seed, so random fills differ between runs and
     * between objects.
     */
    static Random ran = new Random();
	
    /**
     * Constructs an empty <code>GOriginalAfVariationClass2Impl</code>
     */
    public GOriginalAfVariationClass2Impl() {
    }
    
    /**
     * Constructs an <code>GOriginalAfVariationClass2Impl</code>.
     * with the given parameters.
     */
	public GOriginalAfVariationClass2Impl(
        long solutionId,
        boolean valid,
        long timeStart,
        long timeEnd,
        byte ccdRow,
        short[][][][] gOriginalAfVariationClass2) {
        super(solutionId,valid,timeStart,timeEnd,ccdRow);

        // Keeps the caller's array reference, so later changes to that array show through this
        // object.
        this.gOriginalAfVariationClass2 = gOriginalAfVariationClass2;

    }
	
    /**
     * Constructs an <code>GOriginalAfVariationClass2Impl</code>.
     * with the given parameters. Same as above but, passingVpuParameter object
     */
	public GOriginalAfVariationClass2Impl(VpuParameter vpuParameter, short[][][][] gOriginalAfVariationClass2) {
        super(vpuParameter);

        this.gOriginalAfVariationClass2 = gOriginalAfVariationClass2;

    }

	/**
     * Constructs an <code>GOriginalAfVariationClass2Impl</code>.
     * with the given parameters copied from another instance.
     */
	public GOriginalAfVariationClass2Impl(GOriginalAfVariationClass2 otherInstance) {
        // The table is used as the other instance's getter returns it and is not cloned here, so
        // both objects may share one array.
        this(
               otherInstance.getSolutionId(),
           otherInstance.getValid(),
           otherInstance.getTimeStart(),
           otherInstance.getTimeEnd(),
           otherInstance.getCcdRow(),
        otherInstance.getGOriginalAfVariationClass2());

    }

    /**
     * Returns lower + p*(upper - lower) for p in [0,1), computed in float and truncated toward
     * zero. For the short range, p=0 gives -32768, and p=0.5 gives -0.5, which truncates to 0.
     */
    private long getNextRandomLong(long lower, long upper) {
        float p = ran.nextFloat();
		return (long) (p*upper + lower - p*lower);
	}

	/**
     * Get the value of attribute gOriginalAfVariationClass2<br>
     * Original AF sampling variation for Full Window class 2 objects
     * @return the value
     */
	public short[][][][] getGOriginalAfVariationClass2() {
        return this.gOriginalAfVariationClass2;
    }

    /**
     * Set the value of attribute gOriginalAfVariationClass2<br>
     * Original AF sampling variation for Full Window class 2 objects
     * @param gOriginalAfVariationClass2
     */
    public void setGOriginalAfVariationClass2(short[][][][] gOriginalAfVariationClass2) {
        this.gOriginalAfVariationClass2 = gOriginalAfVariationClass2;
    }
     
    
    
    /**
	 * @inheritDoc
	 */
	public Map<String, Double> getParamMinValues() {
	    // Returns a new map the caller may change without touching the superclass map. It is empty
	    // when the superclass gives null, and no entry is added for this attribute.
	    Map<String, Double> superMap = super.getParamMinValues();
	    Map<String, Double> localMap = new HashMap<String, Double>();
	    if (superMap != null){
	        localMap.putAll(superMap);
	    }
	    return localMap;
	    
	}
	
	/**
	 * @inheritDoc
	 */
	public Map<String, Double> getParamMaxValues() {
	    Map<String, Double> superMap = super.getParamMaxValues();
	    Map<String, Double> localMap = new HashMap<String, Double>();
	    if (superMap != null){
	        localMap.putAll(superMap);
	    }
	    return localMap;
		
	}
	
	/**
	 * @inheritDoc
	 */
	
	public Map<String, Double> getParamOutOfRangeValues() {
	    
	    Map<String, Double> superMap = super.getParamOutOfRangeValues();
	    Map<String, Double> localMap = new HashMap<String, Double>();
	    if (superMap != null){
	        localMap.putAll(superMap);
	    }
	    return localMap;
	    
	}
	
    public void fillWithRandomValues(){
        // Superclass fields are filled first. The table is then replaced by a new array, so arrays
        // handed out earlier keep their old values.
        super.fillWithRandomValues();
    	
    	gOriginalAfVariationClass2 = new short[9][2][9][12];
    	for (int i =0; i < gOriginalAfVariationClass2.length; i++) {
    		for (int j =0; j < gOriginalAfVariationClass2[i].length; j++) {
    			for (int k =0; k < gOriginalAfVariationClass2[i][j].length; k++) {
    				for (int l =0; l < gOriginalAfVariationClass2[i][j][k].length; l++) {
    					gOriginalAfVariationClass2[i][j][k][l] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    				}
    			}
    		}
    	}
    }
	
	public String toString() {
	    StringBuffer result = new StringBuffer();
	    result.append("GOriginalAfVariationClass2Impl");
		result.append(" [");
		result.append(super.toString());
        
        result.append(",gOriginalAfVariationClass2=");
        // Shows at most the first 20 top-level entries, here all 9. Each entry is an inner array,
        // so it prints as a type and hash code, not as its values.
        result.append(gOriginalAfVariationClass2 != null ? Arrays.asList(gOriginalAfVariationClass2).subList(0, Math.min(gOriginalAfVariationClass2.length, 20)) : null);
	    result.append("]");
	    return result.toString();
	}

}
