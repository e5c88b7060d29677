package gaia.cu1.mdb.cu1.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * One history entry that maps zero or more old source IDs to a new source ID.
 */
public interface Track extends GaiaRoot {

	/**The DM class version**/
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**The solution ID. 64-bit solution ID for bookkeeping**/
    public long getSolutionId();

    public void setSolutionId(long solutionId);

    /**A flag characterising the history entry type: _x001B_- missing or invalid solution, _x001B_- one-to-one mapping, _x001B_- multiple origins sources (track initialisation), _x001B_- a merge of multiple source candidates_x001B_- marks removed entries_x001B_- recognises ADC source splits**/
    public short getEntryType();

    /**
     * A short code whose meaning is listed in the getter comment.
     */
    public void setEntryType(short entryType);

    /**The new source ID**/
    public long getNewSourceId();

    public void setNewSourceId(long newSourceId);

    /**The number of old source IDs**/
    public short getNOldSourceIds();

    /**
     * A short, so at most 32767. It is held separately from the array, so keep it equal to the
     * length of oldSourceIds.
     */
    public void setNOldSourceIds(short nOldSourceIds);

    /**The old source IDs. 64-bit integer capable to cope with 1E12 sources**/
    public long[] getOldSourceIds();

    /**
     * Setting the array does not update nOldSourceIds.
     */
    public void setOldSourceIds(long[] oldSourceIds);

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
