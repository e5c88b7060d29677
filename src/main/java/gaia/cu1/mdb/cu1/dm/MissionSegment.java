package gaia.cu1.mdb.cu1.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * One data segment of a solution, bounded in OBMT and identified by solutionId plus segmentId.
 */
public interface MissionSegment extends GaiaRoot {

	/**The DM class version**/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**The solution ID. 64-bit solution ID for bookkeeping**/
    public long getSolutionId();

    public void setSolutionId(long solutionId);

    /**The creation date of the solution in Julian year**/
    public double getCreationDate();

    /**
     * A fractional Julian year held as a double, so a date half way through a year ends in .5.
     */
    public void setCreationDate(double creationDate);

    /**The numerical ID of the data segment. Increments by one for each new data segment**/
    public int getSegmentId();

    /**
     * Segment IDs are expected to grow by one per new segment. Gaps or repeats are not checked
     * here.
     */
    public void setSegmentId(int segmentId);

    /**The starting time of the data segment surface as on-board mission time in traditional OBMT format (revolutions and fine counts (8th of 1/600 s) within current revolution)**/
    public long getObmtStart();

    /**
     * One fine count is 1/8 of 1/600 s, that is 1/4800 s.
     */
    public void setObmtStart(long obmtStart);

    /**The ending starting time of the data segment surface as on-board mission time in traditional OBMT format (revolutions and fine counts (8th of 1/600 s) within current revolution)**/
    public long getObmtEnd();

    /**
     * Uses the same OBMT format as obmtStart. This type does not check that it comes after the
     * start.
     */
    public void setObmtEnd(long obmtEnd);

    /**A bidirectional map of status flags of this data segment**/
    public long getFlags();

    /**
     * All status flags are packed into one 64-bit value.
     */
    public void setFlags(long flags);

    /**The on-board mission time of the attitude knots as provided by the IDT**/
    public long getObmtIdtRev();

    public void setObmtIdtRev(long obmtIdtRev);

	/** 
	 * This method returns a map of the min values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding min values
	 */
	public Map<String, Double> getParamMinValues();
	
	/** 
	 * This method returns a map of the max values of the parameters 
	 * of the object.
	 * @return a map of parameter names and their corresponding max values
	 */
	public Map<String, Double> getParamMaxValues();
	
	/** 
	 * This method returns a map of parameter values of the object
	 * that are outside of the min/max range.
	 * @return a map of parameter names and their corresponding values
	 *         for parameters that are outside the min/max range
	 */
	public Map<String, Double> getParamOutOfRangeValues();

	/**
	 * Fills the bean with random values
	 */
	public void fillWithRandomValues();

}
