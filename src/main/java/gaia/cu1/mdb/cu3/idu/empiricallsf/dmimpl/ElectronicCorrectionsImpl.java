/*
 * Adapts the electronic-corrections solution record of the empiricallsf data model to the idu
 * ElectronicCorrections interface, and declares no instance fields of its own. Every constructor
 * ends in a superclass constructor. The all-arguments one forwards its seventeen values in order.
 * The idu copy constructor reads each value through the source's getters and sends it through that
 * all-arguments path. The base-class copy constructor hands the source straight to the superclass.
 * The bound, out-of-range, random-fill and text methods all defer to the superclass, returning its
 * maps as new HashMaps or its text wrapped in a class label.
 */
package gaia.cu1.mdb.cu3.idu.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.idu.empiricallsf.dm.ElectronicCorrections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class for ElectronicCorrections
 *
 */

public class ElectronicCorrectionsImpl extends gaia.cu1.mdb.cu3.empiricallsf.dmimpl.ElectronicCorrectionsImpl  implements ElectronicCorrections,Serializable {

    /**
     * Data-model version string; because it is a compile-time constant, code that reads it gets
     * the value inlined when that code is compiled.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * A fixed value keeps Java serialization from deriving an identifier from the class shape;
     * objects written under one value cannot be read back by a class declaring another.
     */
    public static final long serialVersionUID = 1L;
    
    static Random ran = new Random();

    /**
     * Default Constructor (no arguments)
     */
    public ElectronicCorrectionsImpl()
    {
        super();
    }

    /**
     * Explicit Constructor (all arguments)
     */
    public ElectronicCorrectionsImpl(
            long startTime,
            long endTime,
            int dof,
            double chisq,
            long numDataPoints,
            BasicObmtInterval dataTimeRange,
            SolutionStatus status,
            byte autoRecordStatus,
            long solutionId,
            byte fov,
            byte gate,
            byte winClass,
            ComponentAmplitudeSolution[] componentAmplitudeSolutions,
            long optCorId,
            byte isAcLsf,
            byte ccdRow,
            byte ccdStrip)
    {
        // The superclass takes these positionally, and several neighbours share a type (fov, gate
        // and winClass are bytes; solutionId and optCorId are longs), so swapping two of them
        // still compiles but stores values in the wrong fields.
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
            gate,
            winClass,
            componentAmplitudeSolutions,
            optCorId,
            isAcLsf,
            ccdRow,
            ccdStrip);
    }

    /**
     * Copy Constructor
     */
    public ElectronicCorrectionsImpl(ElectronicCorrections source)
    {
        // Goes through the idu getters, so the copy holds whatever the source's interface methods
        // return; the dataTimeRange object and componentAmplitudeSolutions array are passed on
        // exactly as returned.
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
                source.getGate(),
                source.getWinClass(),
                source.getComponentAmplitudeSolutions(),
                source.getOptCorId(),
                source.getIsAcLsf(),
                source.getCcdRow(),
                source.getCcdStrip()
        );
    }

    /**
     * Base class Copy Constructor
     */
    public ElectronicCorrectionsImpl(gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections source)
    {
        // Java picks this overload or the idu one by the argument's static type at the call site.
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
    	// The caller gets a new map, so adding or removing entries leaves the superclass's
    	// returned map untouched; a null from the superclass becomes an empty map.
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
    	// Same pattern as the minimum bounds: a new map holding the superclass entries, empty when
    	// the superclass gives null.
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
    	// With no instance fields declared here, the superclass fill is the whole fill.
    	super.fillWithRandomValues();
    }

    /**
     * String representation.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Produces text of the form ElectronicCorrectionsImpl [<superclass text>].
        sb.append("ElectronicCorrectionsImpl [");
        sb.append(super.toString());
        sb.append("]");
        return(sb.toString());
    }
}
