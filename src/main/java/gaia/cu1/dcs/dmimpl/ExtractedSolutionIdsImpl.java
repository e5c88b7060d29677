package gaia.cu1.dcs.dmimpl;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.dcs.dm.ExtractedSolutionIds;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the ExtractedSolutionIds interface.
 * 
 */
public class ExtractedSolutionIdsImpl extends GaiaRootImpl implements ExtractedSolutionIds, Serializable {

	/** The version of the data model from which this class was generated. */
	public static final String dmVersion = DCSDmVersion.VERSION;
	
	/** The version and life cycle information */
	public static final Class<?> dmVersionClass = DCSDmVersion.class;
	
	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random number generator
	 */
	static Random ran = new Random();
	/**
	 * SolutionId attribute
	 */
	protected long solutionId;

	/**
	 * Constructor
	 */
	public ExtractedSolutionIdsImpl() {
		super();
	}

	/**
	 * Constructor with values
	 * 
	 * @param solutionId
	 *          SolutionId attribute
	 */
	public ExtractedSolutionIdsImpl( long solutionId ) {
		// The value is stored unchecked; any long is accepted.
		super( );
		this.solutionId = solutionId;
	}

	/**
	 * Returns the value of the SolutionId attribute.
	 * 
	 * @return the SolutionId
	 */
	public long getSolutionId(  ) {
		return solutionId;
	}

	/**
	 * Sets the value of the SolutionId attribute.
	 * 
	 * @param solutionId
	 *          the value to set
	 */
	public void setSolutionId( long solutionId ) {
		this.solutionId = solutionId;
	}

	/**
	 * Returns an empty map
	 * 
	 * @return An empty <code>Map</code>
	 */
	public Map< String, Double > getParamMinValues(  ) {
		// A new empty HashMap is returned on each call. Callers may modify it freely, and
		// solutionId has no declared bound.
		return new HashMap< String, Double >( );
	}

	/**
	 * Returns an empty map
	 * 
	 * @return An empty <code>Map</code>
	 */
	public Map< String, Double > getParamMaxValues(  ) {
		return new HashMap< String, Double >( );
	}

	/**
	 * Returns an empty map
	 * 
	 * @return An empty <code>Map</code>
	 */
	public Map< String, Double > getParamOutOfRangeValues(  ) {
		return new HashMap< String, Double >( );
	}

	@Override
	public void fillWithRandomValues( ) {
		// Only solutionId is randomised; state inherited from GaiaRootImpl is left untouched. The
		// value may be negative or zero because it comes from the shared, unseeded static
		// generator.
		solutionId = ran.nextLong( );
	}

}
