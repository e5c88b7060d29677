/*
 * Holds one empirical LSF library: an observation-time interval inherited from
 * BasicObmtIntervalImpl plus a solution identifier, an array of EmpiricalLsfSolution entries and a
 * SolutionStatus. Constructors take either start and end times or an existing interval, then store
 * the three own fields directly; the copy constructor reads them through the interface getters.
 * getParamOutOfRangeValues merges the interval superclass's entries with those of each solution in
 * the array. fillWithRandomValues sets the inherited and own fields for generated data, and
 * toString lists the fields with the solution array cut to a fixed length.
 */
package gaia.cu1.mdb.cu3.idu.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObmtIntervalImpl;
import gaia.cu1.mdb.cu3.empiricallsf.dm.EmpiricalLsfSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.empiricallsf.dmimpl.EmpiricalLsfSolutionImpl;
import gaia.cu1.mdb.cu3.idu.empiricallsf.dm.EmpiricalLsfLibrary;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Class for EmpiricalLsfLibrary
 *
 */
public class EmpiricalLsfLibraryImpl extends BasicObmtIntervalImpl implements EmpiricalLsfLibrary, Serializable
{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Shared by every instance and unseeded, so random fills differ between runs; only
     * getNextRandomLong reads it.
     */
    static Random ran = new Random();

    protected long solutionId;
    /**
     * May be null, and so may its elements; getParamOutOfRangeValues and toString both check for a
     * null array, and null elements are skipped when merging out-of-range entries.
     */
    protected EmpiricalLsfSolution[] lsfSolutions;
    protected SolutionStatus status;

    /**
     * Default Constructor (no arguments)
     */
    public EmpiricalLsfLibraryImpl()
    {
        super();
    }

    /**
     * Explicit Constructor
     */
    public EmpiricalLsfLibraryImpl(
            long startTime,
            long endTime,
            long solutionId,
            EmpiricalLsfSolution[] lsfSolutions,
            SolutionStatus status)
    {
        super(startTime, endTime);
        this.solutionId = solutionId;
        // The array is stored as given, not copied, so a caller that keeps the reference and
        // changes its elements changes this library as well.
        this.lsfSolutions = lsfSolutions;
        this.status = status;
    }

    /**
     * Copy Constructor
     */
    public EmpiricalLsfLibraryImpl(EmpiricalLsfLibrary source)
    {
        // The source's array reaches the explicit constructor, which stores it unchanged; when the
        // source's getter returns its own field, as this class's does, both libraries share one
        // array.
        this(
            source.getStartTime(),
            source.getEndTime(),
            source.getSolutionId(),
            source.getLsfSolutions(),
            source.getStatus()
        );
    }

    /**
     * Constructor with DataTimeRange
     * @param dataTimeRange
     * @param solutionId
     * @param lsfSolutions
     * @param status
     */
    public EmpiricalLsfLibraryImpl(
    		BasicObmtInterval dataTimeRange,
            long solutionId,
            EmpiricalLsfSolution[] lsfSolutions,
            SolutionStatus status)
    {		
        // Hands the whole interval to the superclass instead of separate start and end times; the
        // three own fields are then set just as in the time-based constructor.
        super(dataTimeRange);
        this.solutionId = solutionId;
        this.lsfSolutions = lsfSolutions;
        this.status = status;
    }

    /**
     * Returns a random long integer between min and max.
     */
    private long getNextRandomLong(long min, long max)
    {
        float fn = ran.nextFloat();
        // fn*max + min - fn*min equals min + fn*(max - min), computed in float and then truncated
        // to long; with min 0, max 100 and fn 0.25 this gives 25.
        return (long) (fn * max + min - fn * min);
    }
    /**
     * Returns the value of solutionId
     * @return long
     */
    public long getSolutionId()
    {
        return(this.solutionId);
    }

    /**
     * Sets the value of solutionId
     * @param solutionId long
     */
    public void setSolutionId(long solutionId)
    {
        this.solutionId = solutionId;
    }

    /**
     * Returns the value of lsfSolutions
     * @return EmpiricalLsfSolution[]
     */
    public EmpiricalLsfSolution[] getLsfSolutions()
    {
        // Returns the stored array itself, so changes to its elements are seen by this library.
        return(this.lsfSolutions);
    }

    /**
     * Sets the value of lsfSolutions
     * @param lsfSolutions EmpiricalLsfSolution[]
     */
    public void setLsfSolutions(EmpiricalLsfSolution[] lsfSolutions)
    {
        this.lsfSolutions = lsfSolutions;
    }

    /**
     * Returns the value of status
     * @return SolutionStatus
     */
    public SolutionStatus getStatus()
    {
        return(this.status);
    }

    /**
     * Sets the value of status
     * @param status SolutionStatus
     */
    public void setStatus(SolutionStatus status)
    {
        this.status = status;
    }

    /**
     * Returns low boundary values for the table.
     */
    public Map<String, Double> getParamMinValues() {
    	// The result is always a new HashMap the caller may change freely; a null from the
    	// superclass becomes an empty map.
    	Map<String,Double> superMinValues = super.getParamMinValues();
    	Map<String,Double> minValues = new HashMap<String,Double>();
    	if(superMinValues != null)
    		minValues.putAll(superMinValues);
    	return(minValues);
    }

    /**
     * Returns high boundary values for the table.
     */
    public Map<String, Double> getParamMaxValues() {
    	Map<String,Double> superMaxValues = super.getParamMaxValues();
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

    	Map<String, Double> superOutOfRangeValues = super.getParamOutOfRangeValues();
    	
    	if(superOutOfRangeValues != null)
    		outOfRangeValues.putAll(superOutOfRangeValues);
    	// Entries from the solutions are added in array order after the superclass entries, and
    	// put overwrites, so for a shared key the last non-null solution wins; for example, a=1
    	// from the superclass and a=2 from solution 0 leave a=2.
    	if(this.lsfSolutions != null) {
    		for (int kk=0; kk<this.lsfSolutions.length; kk++) {
    			if(this.lsfSolutions[kk] != null) {
    				Map<String,Double> lsfOOR = this.lsfSolutions[kk].getParamOutOfRangeValues();
    				Iterator<String> iter = lsfOOR.keySet().iterator();
    				while(iter.hasNext()) {
    					String key = iter.next();
    					outOfRangeValues.put(key, lsfOOR.get(key));
    				}
    			}
    		}
    	}
    	
    	return(outOfRangeValues);
    }

    /**
     * Fills all parameters with random values.
     */
    public void fillWithRandomValues() {
    	// The inherited interval is filled first, then the own fields are set.
    	super.fillWithRandomValues();

    	// Passing the two extremes of long as bounds draws from the whole long range.
    	this.solutionId = (getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE));
    	this.lsfSolutions = new EmpiricalLsfSolution[0];
    	for (int kk=0; kk<this.lsfSolutions.length; kk++) {
    		this.lsfSolutions[kk] = new EmpiricalLsfSolutionImpl();
    		this.lsfSolutions[kk].fillWithRandomValues();
    	}
    	// Always uses the first declared SolutionStatus constant rather than a random one; if the
    	// enum declared no constants, this would throw ArrayIndexOutOfBoundsException.
    	this.status = SolutionStatus.values()[0];
    }

    /**
     * String representation.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("EmpiricalLsfLibraryImpl [");
        sb.append(super.toString());
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append(",lsfSolutions=");
        // Prints at most the first 20 solutions: a 25-element array shows elements 0 to 19, and a
        // null array prints null.
        sb.append(this.lsfSolutions != null ? Arrays.toString(Arrays.copyOf(this.lsfSolutions, Math.min(this.lsfSolutions.length, 20))) : null);
        sb.append(",status=");
        sb.append(this.status);
        sb.append("]");
        return(sb.toString());
    }
}
