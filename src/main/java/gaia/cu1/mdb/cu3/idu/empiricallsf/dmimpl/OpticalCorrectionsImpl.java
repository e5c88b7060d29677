/*
 * Adapts the optical-corrections solution record of the empiricallsf data model to the idu
 * OpticalCorrections interface, and declares no instance fields. Each constructor ends in a
 * superclass constructor. The all-arguments one forwards eighteen values in order. The idu copy
 * constructor reads each value through the source's getters and routes it through that
 * all-arguments path. The base-class copy constructor hands the source straight to the superclass.
 * The bound, out-of-range, random-fill and text methods defer to the superclass, copying its maps
 * into new HashMaps or wrapping its text in a class label.
 */
package gaia.cu1.mdb.cu3.idu.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.idu.empiricallsf.dm.OpticalCorrections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class for OpticalCorrections
 *
 */

public class OpticalCorrectionsImpl extends gaia.cu1.mdb.cu3.empiricallsf.dmimpl.OpticalCorrectionsImpl implements OpticalCorrections,Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed so serialization does not compute its own identifier; changing it makes previously
     * written objects unreadable.
     */
    public static final long serialVersionUID = 1L;
    
    static Random ran = new Random();

    /**
     * Default Constructor (no arguments)
     */
    public OpticalCorrectionsImpl()
    {
        super();
    }

    /**
     * Explicit Constructor (all arguments)
     */
    public OpticalCorrectionsImpl(
            long startTime,
            long endTime,
            int dof,
            double chisq,
            long numDataPoints,
            BasicObmtInterval dataTimeRange,
            SolutionStatus status,
            byte autoRecordStatus,
            long solutionId,
            byte ccdRow,
            byte ccdStrip,
            byte fov,
            byte gate,
            ComponentAmplitudeSolution[] componentAmplitudeSolutions,
            byte winClass,
            long meanLsfId,
            long basisComponentSetId,
            byte isAcLsf)
    {
        // The order here differs from ElectronicCorrectionsImpl: ccdRow and ccdStrip come before
        // fov, and winClass follows componentAmplitudeSolutions. meanLsfId and basisComponentSetId
        // are both longs, so swapping them compiles silently.
        super(startTime, endTime,
            dof,
            chisq,
            numDataPoints,
            dataTimeRange,
            status,
            autoRecordStatus,
            solutionId,
            ccdRow,
            ccdStrip,
            fov,
            gate,
            componentAmplitudeSolutions,
            winClass,
            meanLsfId,
            basisComponentSetId,
            isAcLsf);
    }

    /**
     * Copy Constructor
     */
    public OpticalCorrectionsImpl(OpticalCorrections source)
    {
        // Reads every value through the idu getters in the same order the all-arguments
        // constructor expects; the dataTimeRange object and componentAmplitudeSolutions array go
        // on as returned.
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
                source.getCcdRow(),
                source.getCcdStrip(),
                source.getFov(),
                source.getGate(),
                source.getComponentAmplitudeSolutions(),
                source.getWinClass(),
                source.getMeanLsfId(),
                source.getBasisComponentSetId(),
                source.getIsAcLsf()
        );
    }

    /**
     * Base class Copy Constructor
     */
    public OpticalCorrectionsImpl(gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections source)
    {
        // Selected over the idu copy constructor according to the argument's static type at the
        // call site.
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
    	// A new map lets callers edit the result without touching the superclass's returned map; a
    	// null from the superclass gives an empty one.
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
    	// Same pattern for upper bounds: the superclass entries in a new map, or an empty map on
    	// null.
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
    	
    	// No checks are added at this level, so the result holds only the superclass's
    	// out-of-range entries.
    	Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
    	if(superOutOfRangeValues != null)
    		outOfRangeValues.putAll(superOutOfRangeValues);
    	
    	return(outOfRangeValues);
    }

    /**
     * Fills all parameters with random values.
     */
    public void fillWithRandomValues() {
    	// With no instance fields here, the superclass fill sets everything.
    	super.fillWithRandomValues();
    }

    /**
     * String representation.
     */
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        // Yields OpticalCorrectionsImpl [<superclass text>].
        sb.append("OpticalCorrectionsImpl [");
        sb.append(super.toString());
        sb.append("]");
        return(sb.toString());
    }
}
