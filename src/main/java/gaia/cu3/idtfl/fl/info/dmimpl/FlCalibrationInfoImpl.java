package gaia.cu3.idtfl.fl.info.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.info.dm.FlCalibrationInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * VO model Data Model Implementation class for SOM: Model: FlCalibrationInfo
 * 
 */
public class FlCalibrationInfoImpl extends GaiaRootImpl implements FlCalibrationInfo, Serializable {

	/**
	 * A String constant, so compile-time readers of dmVersion get the text inlined and must be
	 * recompiled to see a change.
	 */
	public static final String dmVersion = "21.0.0";
	/**
	 * Hides FlCalibrationInfo.dmVersionClass. Both point to IDTFLDmVersion, and keeping them equal
	 * makes the value the same whichever type is used to read it.
	 */
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	
	/**
	 * Serializable constant
	 */
	public static final long	serialVersionUID = 1L;
	
	/**
	 * Random Number Builder
	 */
	static Random		ran			= new Random();

	
	/**
	 * paramName: solutionId
	 * paramType: Long
	 * singular
	 * Unique identifier of the Solution
	 */
	protected long solutionId;
	

	/**
	 * paramName: dataModelClass
	 * paramType: String
	 * singular
	 * Cross-reference to the table that contains the input data i.e. data model class name
	 */
	protected String dataModelClass;
	

	/**
	 * paramName: calSolutionId
	 * paramType: Long
	 * singular
	 * Cross-reference to the SolutionId that created the calibrations used in this task.
	 */
	protected long calSolutionId;
	

	/**
	 * Constructor
	 */
	public FlCalibrationInfoImpl() {
		// dataModelClass stays null until set, and toString then prints "null" for it.
		super();
	}

	/**
	 * Constructor for non array objects
	 * 
	 */
	public FlCalibrationInfoImpl(
		final long solutionId,
		final String dataModelClass,
		final long calSolutionId)
	{
		this.solutionId = solutionId;
		// Stores the given reference as is, null included.
		this.dataModelClass = dataModelClass;
		this.calSolutionId = calSolutionId;
	}

	/**
	 * Constructor taking the parameters for non array objects
	 * from the given object
	 * 
	 */
	public FlCalibrationInfoImpl(FlCalibrationInfo calInfo)
	{
		// A null argument throws NullPointerException in the first getter call.
		this(
			calInfo.getSolutionId(),
			calInfo.getDataModelClass(),
			calInfo.getCalSolutionId()
		);
	}

	/**
	 * Returns a random value interpolated (in float precision) between the given limits.
	 */
	private long getNextRandomLong(final long lowerLimit, final long upperLimit) 
	{
		final float ra =  ran.nextFloat();
		// Interpolates without forming upperLimit - lowerLimit, which would overflow long for the
		// full range. The arithmetic is in float, so ra = 0 gives lowerLimit and results never
		// reach upperLimit.
		return (long) ((ra * upperLimit) + lowerLimit - (ra * lowerLimit));
	}

	/**
	 * Gets the solutionId value for this FlCalibrationInfoImpl.
	 * 
	 * @return solutionId
	 */
	public long getSolutionId()
	{
		return solutionId;
	}


	/**
	 * Sets the solutionId value for this FlCalibrationInfoImpl.
	 * 
	 * @param solutionId
	 */
	public void setSolutionId(final long solutionId)
	{
		this.solutionId = solutionId;
	}


	/**
	 * Gets the dataModelClass value for this FlCalibrationInfoImpl.
	 * 
	 * @return dataModelClass
	 */
	public String getDataModelClass()
	{
		return dataModelClass;
	}


	/**
	 * Sets the dataModelClass value for this FlCalibrationInfoImpl.
	 * 
	 * @param dataModelClass
	 */
	public void setDataModelClass(final String dataModelClass)
	{
		this.dataModelClass = dataModelClass;
	}


	/**
	 * Gets the calSolutionId value for this FlCalibrationInfoImpl.
	 * 
	 * @return calSolutionId
	 */
	public long getCalSolutionId()
	{
		return calSolutionId;
	}


	/**
	 * Sets the calSolutionId value for this FlCalibrationInfoImpl.
	 * 
	 * @param calSolutionId
	 */
	public void setCalSolutionId(final long calSolutionId)
	{
		this.calSolutionId = calSolutionId;
	}
	
	
	/**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMinValues()
    {
        // A new empty map on every call means no field has declared bounds, and callers cannot
        // affect each other's maps.
        return new HashMap<>();
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamMaxValues()
    {
        return new HashMap<>();
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, Double> getParamOutOfRangeValues()
    {
        return new HashMap<>();
    }


    /* (non-Javadoc)
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     */
    @Override
    public void fillWithRandomValues()
    {
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Decimal text of a random long, such as "-4613", not a real class name; it only fills the
        // field.
        this.dataModelClass = String.valueOf(ran.nextLong());
        this.calSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }
	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("FlCalibrationInfoImpl");
		sb.append(" [");
    	sb.append("solutionId=").append(solutionId);
		sb.append(",").append("dataModelClass=").append(dataModelClass);
		sb.append(",").append("calSolutionId=").append(calSolutionId);
    	sb.append("]");
    	return sb.toString();
    }

}
