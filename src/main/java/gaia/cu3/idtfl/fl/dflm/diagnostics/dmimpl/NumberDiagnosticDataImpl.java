/*
 * Holds one diagnostic record: a solution identifier, a metadata index and a two-dimensional grid
 * of double values, with plain getters and setters over them. The arrays passed to the
 * constructors or setters are kept by reference, so the caller and this object see the same data.
 * All three parameter queries (minimum, maximum, out-of-range) return a new empty map on every
 * call, so they carry no information about the stored numbers. fillWithRandomValues draws the
 * identifiers from a static Random that every instance shares.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.NumberDiagnosticData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM Diagnostic data class for diagnostic numbers
 * Implements getParamMinValues(),  getParamMaxValues() and  getParamOutOfRangeValues from GaiaRoot. For this implementation all these methods return empty maps.
 * 
**/


public class NumberDiagnosticDataImpl extends GaiaRootImpl implements NumberDiagnosticData, Serializable{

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
	 * The diagnostic numbers
	 */
	protected double[][] diagnosticNumbers;


	/**
	* This constructor creates an empty NumberDiagnosticDataImpl object
	*/
	public NumberDiagnosticDataImpl() {
	}

	/**
	 * This constructor creates a NumberDiagnosticDataImpl object and initializes
	 * the members
	 */
	public NumberDiagnosticDataImpl(final long solutionIdIn, 
	      final int metadataIdIn,
	      final double[][] diagnosticNumbersIn) {
		solutionId = solutionIdIn;
		metadataId = metadataIdIn;
		// The grid is stored by reference and may be null; no sizes are checked, and rows may
		// differ in length.
		diagnosticNumbers = diagnosticNumbersIn;
	}

	/**
	 * This constructor takes a NumberDiagnosticData object and creates a new NumberDiagnosticDataImpl by copying the values
	 * 
	 * @param numberDiagnosticData NumberDiagnosticData object to copy values from
	 */
	public NumberDiagnosticDataImpl(final NumberDiagnosticData numberDiagnosticData) {
		// Takes the values the source's getters return and stores the grid without copying it.
		this(numberDiagnosticData.getSolutionId(),
				numberDiagnosticData.getMetadataId(),
				numberDiagnosticData.getDiagnosticNumbers());
	}	


	// Private method to get the next long -within a range- used by Random generator 
	private long getNextRandomLong(long lrange, long hrange) {
		float r = ran.nextFloat();
		// The float form of lrange + r*(hrange - lrange) avoids the long overflow that
		// Long.MAX_VALUE minus Long.MIN_VALUE would cause. For example, lrange -4, hrange 4 and r
		// 0.5 give 0.0, returned as 0.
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
	 * @return diagnosticNumbers
	 */
	public double[][] getDiagnosticNumbers() {
		// Returns the stored array itself, not a copy.
		return diagnosticNumbers;
	}

	/**
	 * @param diagnosticNumbers the diagnosticNumbers to set
	 */
	public void setDiagnosticNumbers(final double[][] diagnosticNumbers) {
		this.diagnosticNumbers = diagnosticNumbers;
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
		// A fresh empty map each time, so callers may add to it without affecting this object or
		// later calls.
		return new HashMap<String, Double>();
	}	

	/* (non-Javadoc)
	 * Fill this object with random contents.
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Integer bounds widened to long go through the same helper, and the narrowing cast keeps
		// the low 32 bits.
		this.metadataId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.diagnosticNumbers = new double[0][0];
		for (int i=0; i<diagnosticNumbers.length; i++) {
			for (int j=0; j<diagnosticNumbers[i].length; j++) {
				diagnosticNumbers[i][j] = ran.nextFloat();
			}
		}
	}
	
	/**
	* @see java.lang.Object#toString()
	*/
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NumberDiagnosticDataImpl [");
		builder.append("solutionId="); builder.append(this.solutionId); builder.append(",");
		builder.append("metadataId="); builder.append(this.metadataId); builder.append(",");
		// Lists at most the first 20 rows, and prints null when the grid is unset. Each row is a
		// double array, so it appears in default array form rather than as its numbers.
		builder.append("diagnosticNumbers="); builder.append(this.diagnosticNumbers != null ? Arrays.asList(this.diagnosticNumbers).subList(0, Math.min(this.diagnosticNumbers.length, 20)) : null); 
		builder.append("]");
		return builder.toString();
	}


}
