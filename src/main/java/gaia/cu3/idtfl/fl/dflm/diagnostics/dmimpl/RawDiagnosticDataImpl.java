/*
 * Holds one diagnostic record: a solution identifier, a metadata index and a two-dimensional grid
 * of untyped Object values. It mirrors the other diagnostic classes: references are kept as given,
 * and the minimum, maximum and out-of-range queries always return new empty maps.
 * fillWithRandomValues sets the two identifiers from a static Random shared by all instances and
 * replaces the grid with a new array. Nothing in the class inspects or checks what the grid cells
 * hold.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.RawDiagnosticData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM Diagnostic data class for raw data
 * Implement getParamMinValues(),  getParamMaxValues() and  getParamOutOfRangeValues from GaiaRoot. For this implementation all these methods return empty maps.
 * 
**/


public class RawDiagnosticDataImpl extends GaiaRootImpl implements RawDiagnosticData, Serializable{

	/** String representation of the version of the Data Model */
  public static final String dmVersion = "21.0.0";
	
	/** Class describing the version of the Data Model */
  public static final Class<?>   dmVersionClass = IDTFLDmVersion.class;

	/** serial version uid */
	public static final long serialVersionUID = 1L;

	/* Random number generator */
	static Random ran = new Random();

	/**
	 * The solution identifier
	 */
	protected long solutionId;

	/**
	 * The index of the metadata used for this solution
	 */
	protected int metadataId;

	/**
	 * The raw diagnostic data
	 */
	protected Object[][] rawData;


	/**
	* This constructor creates an empty RawDiagnosticDataImpl object
	*/
	public RawDiagnosticDataImpl() {
	}

	/**
	 * This constructor creates a RawDiagnosticDataImpl object and initializes
	 * the members
	 */
	public RawDiagnosticDataImpl(final long solutionIdIn, 
	      final int metadataIdIn,
	      final Object[][] rawDataIn) {
		solutionId = solutionIdIn;
		metadataId = metadataIdIn;
		// The grid is kept by reference; null and ragged rows are accepted as they are.
		rawData = rawDataIn;
	}

	/**
	 * This constructor takes a RawDiagnosticData object and creates a new RawDiagnosticDataImpl by copying the values
	 * 
	 * @param rawDiagnosticData RawDiagnosticData object to copy values from
	 */
	public RawDiagnosticDataImpl(final RawDiagnosticData rawDiagnosticData) {
		// Delegates to the field constructor using the values the source's getters return, with no
		// copy made here.
		this(rawDiagnosticData.getSolutionId(),
				rawDiagnosticData.getMetadataId(),
				rawDiagnosticData.getRawData());
	}	


	// Private method to get the next long -within a range- used by Random generator 
	private long getNextRandomLong(long lrange, long hrange) {
		float r = ran.nextFloat();
		// The random fraction r in [0, 1) maps to a value between the bounds using float
		// arithmetic, so the full long range cannot overflow. The cast truncates, so lrange 0,
		// hrange 3, r 0.9 gives 2.7, returned as 2.
		return (long) (r*hrange + lrange - r*lrange);
	}


	/**
	 * @return the solutionId
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/**
	 * @param solutionId the solutionId to set
	 */
	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}
	/**
	 * @return the metadataId
	 */
	public int getMetadataId() {
		return metadataId;
	}

	/**
	 * @param metadataId the metadataId to set
	 */
	public void setMetadataId(final int metadataId) {
		this.metadataId = metadataId;
	}

	/**
	 * @return rawData
	 */
	public Object[][] getRawData() {
		// Returns the live array, so writes through it change this object.
		return rawData;
	}

	/**
	 * @param rawData the rawData to set
	 */
	public void setRawData(final Object[][] rawData) {
		this.rawData = rawData;
	}


	/* (non-Javadoc)
	 * This implementation of this method will return an empty map.
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * This implementation of this method will return an empty map.
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}	

	/* (non-Javadoc)
	 * This implementation of this method will return an empty map.
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// Empty because nothing in this class interprets the Object cells as numeric parameters.
		return new HashMap<String, Double>();
	}	

	/* (non-Javadoc)
	 * Fill this object with random contents.
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		
		// Uses the whole long range; the helper's float evaluation keeps this from overflowing.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.metadataId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.rawData = new Object[0][0];
		
		for (int i=0; i<rawData.length; i++) {
			for (int j=0; j<rawData[i].length; j++) {
				//TODO needs implementing
				this.rawData[i][j] = null;
			}
		}
	}
	
	/**
	* @see java.lang.Object#toString()
	*/
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RawDiagnosticDataImpl [");
		builder.append("solutionId="); builder.append(this.solutionId); builder.append(",");
		builder.append("metadataId="); builder.append(this.metadataId); builder.append(",");
		// Prints at most 20 rows, or null for an unset grid. Rows show in default array form, not
		// their elements.
		builder.append("rawData="); builder.append(this.rawData != null ? Arrays.asList(this.rawData).subList(0, Math.min(this.rawData.length, 20)) : null); 
		builder.append("]");
		return builder.toString();
	}


}
