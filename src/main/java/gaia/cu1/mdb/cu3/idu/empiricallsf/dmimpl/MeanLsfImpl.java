/*
 * Adapts the mean-LSF solution record of the empiricallsf data model to the idu MeanLsf interface,
 * and declares no instance fields. Each constructor ends in a superclass constructor. The
 * all-arguments one forwards sixteen values in order, and the idu copy constructor reads each
 * through the source's getters and routes it through that one. The base-class copy constructor
 * passes the source directly to the superclass. Bound, out-of-range, random-fill and text methods
 * defer to the superclass, returning its maps as new HashMaps or its text inside a class label.
 */
package gaia.cu1.mdb.cu3.idu.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.BasisComponent;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.idu.empiricallsf.dm.MeanLsf;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class for MeanLsf
 *
 */

public class MeanLsfImpl extends gaia.cu1.mdb.cu3.empiricallsf.dmimpl.MeanLsfImpl implements MeanLsf,Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * An explicit value means serialized objects stay readable only while this number is
     * unchanged.
     */
    public static final long serialVersionUID = 1L;
    static Random ran = new Random();

    /**
     * Default Constructor (no arguments)
     */
    public MeanLsfImpl() {
    	super();
    }
    
    /**
     * Explicit Constructor (all arguments)
     */
    public MeanLsfImpl(long startTime,
		       long endTime,
		       int dof,
		       double chisq,
		       long numDataPoints,
		       BasicObmtInterval dataTimeRange,
		       SolutionStatus status,
		       byte autoRecordStatus,
		       long solutionId,
		       byte fov,
		       double referenceWaveNumber,
		       byte referenceCcdRow,
		       byte referenceCcdStrip,
		       BasisComponent splineData,
		       byte isAcLsf,
		       byte referenceGate) 
    {
         // Arguments are positional, and five of them are bytes (fov, referenceCcdRow,
         // referenceCcdStrip, isAcLsf, referenceGate), so reordering them compiles but fills the
         // wrong fields.
         super(startTime,
                 endTime,
                 dof,
                 chisq,
                 numDataPoints,
                 dataTimeRange,
                 status,
                 autoRecordStatus,
                 solutionId,
                 fov,
                 referenceWaveNumber,
                 referenceCcdRow,
                 referenceCcdStrip,
                 splineData,
                 isAcLsf,
                 referenceGate);
    }

    /**
     * Copy Constructor
     */
    public MeanLsfImpl(MeanLsf source)
    {
        // Builds from the idu getters; the splineData and dataTimeRange objects are passed on
        // exactly as the source returns them.
        this(
                source.getStartTime(),
                source.getEndTime(),
                source.getDof(),
                source.getChisq(),
                source.getNumDataPoints(),
                source.getDataTimeRange(),
                source.getStatus(),
                source.getAutoRecordStatus(),
                source.getSolutionId(),
                source.getFov(),
        		source.getReferenceWaveNumber(),
        		source.getReferenceCcdRow(),
        		source.getReferenceCcdStrip(),
        		source.getSplineData(),
        		source.getIsAcLsf(),
                source.getReferenceGate()
        );
    }

    /**
     * Base class Copy Constructor
     */
    public MeanLsfImpl(gaia.cu1.mdb.cu3.empiricallsf.dm.MeanLsf source)
    {
        // Java chooses this overload or the idu one by the static type of the argument at the call
        // site.
        super(source);
    }

    /**
     * Returns a random long integer between min and max.
     */
    private long getNextRandomLong(long min, long max)
    {
        float fn = ran.nextFloat();
        return (long) (fn * max + min - fn * min);
    }

    
    /**
     * Returns low boundary values for the table.
     */
    public Map<String, Double> getParamMinValues() {
    	// Returns a fresh map rather than the superclass's, and an empty one when the superclass
    	// returns null.
    	Map<String, Double> superMinValues = super.getParamMinValues();
    	Map<String,Double> minValues = new HashMap<String,Double>();
    	if(superMinValues != null)
    		minValues.putAll(superMinValues);
    	return(minValues);
    }

    /**
     * Returns high boundary values for the table.
     */
    public Map<String, Double> getParamMaxValues() {
    	// Follows the minimum-bounds pattern: a new map, empty on a null from the superclass.
    	Map<String, Double> superMaxValues = super.getParamMaxValues();
    	Map<String,Double> maxValues = new HashMap<String,Double>();
    	if(superMaxValues != null)
    		maxValues.putAll(superMaxValues);
    	return(maxValues);
    }

    /**
     * Returns affected parameters.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
    	Map<String,Double> outOfRangeValues = new HashMap<String,Double>();
    	
    	// MeanLsf adds no checks of its own here, so only the superclass entries end up in the
    	// result.
    	Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
    	if(superOutOfRangeValues != null)
    		outOfRangeValues.putAll(superOutOfRangeValues);
    	
    	return(outOfRangeValues);
    }

    /**
     * Fills all parameters with random values.
     */
    public void fillWithRandomValues() {
    	// No instance fields are declared at this level, so the superclass fill covers the object.
    	super.fillWithRandomValues();
    }

    /**
     * String representation.
     */
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        // Yields MeanLsfImpl [<superclass text>].
        sb.append("MeanLsfImpl [");
        sb.append(super.toString());
        sb.append("]");
        return(sb.toString());
    }
}
