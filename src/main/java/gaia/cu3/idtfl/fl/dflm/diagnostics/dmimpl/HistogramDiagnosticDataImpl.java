/*
 * Holds one diagnostic record: a solution identifier, a metadata index and a two-dimensional grid
 * of Histogram objects, read and written through plain getters and setters. Constructors and
 * setters keep the references they are given, so the caller and this object share the same arrays.
 * The min and max parameter queries return new empty maps. The out-of-range query walks the grid
 * and merges what each histogram reports into one map. fillWithRandomValues draws both identifiers
 * from the class-wide Random through getNextRandomLong.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.HistogramDiagnosticData;
import gaia.cu3.idtfl.fl.dflm.dm.Histogram;
import gaia.cu3.idtfl.fl.dflm.dmimpl.HistogramImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM Diagnostic data class for histograms
 * Implements getParamMinValues() and getParamMaxValues() from GaiaRoot. For this implementation these methods return empty maps.
 * getParamOutOfRangeValues() collects the out-of-range values of all Histogram objects contained in the histograms[][] array.
 * 
**/


public class HistogramDiagnosticDataImpl extends GaiaRootImpl implements HistogramDiagnosticData, Serializable{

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
	 * The diagnostic histograms
	 */
	protected Histogram[][] histograms;


	/**
	* This constructor creates an empty HistogramDiagnosticDataImpl object
	*/
	public HistogramDiagnosticDataImpl() {
	}

	/**
	 * This constructor creates a HistogramDiagnosticDataImpl object and initializes
	 * the members
	 */
	public HistogramDiagnosticDataImpl(final long solutionIdIn, 
	      final int metadataIdIn,
	      final Histogram[][] histogramsIn) {
		solutionId = solutionIdIn;
		metadataId = metadataIdIn;
		// The array is stored as given, not copied, and null is accepted; later edits the caller
		// makes to histogramsIn are visible here.
		histograms = histogramsIn;
	}

	/**
	 * This constructor takes a HistogramDiagnosticData object and creates a new HistogramDiagnosticDataImpl by copying the values
	 * 
	 * @param histogramDiagnosticData HistogramDiagnosticData object to copy values from
	 */
	public HistogramDiagnosticDataImpl(final HistogramDiagnosticData histogramDiagnosticData) {
		// The grid is whatever the source's getHistograms returns, kept without any further copy
		// here.
		this(histogramDiagnosticData.getSolutionId(),
				histogramDiagnosticData.getMetadataId(),
				histogramDiagnosticData.getHistograms());
	}	


	// Private method to get the next long -within a range- used by Random generator 
	private long getNextRandomLong(long lrange, long hrange) {
		float r = ran.nextFloat();
		// This equals lrange + r*(hrange - lrange) with r in [0, 1), but every term is evaluated
		// in float, so hrange - lrange is never formed as a long, where Long.MAX_VALUE minus
		// Long.MIN_VALUE would overflow. The cast truncates toward zero: lrange 0, hrange 10, r
		// 0.25 gives 2.5, returned as 2.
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
	 * @return histograms
	 */
	public Histogram[][] getHistograms() {
		// Returns the stored array itself, so changes the caller makes alter this object.
		return histograms;
	}

	/**
	 * @param histograms the histograms to set
	 */
	public void setHistograms(final Histogram[][] histograms) {
		this.histograms = histograms;
	}


	/* (non-Javadoc)
	 * This implementation will simply return an empty map.
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		return new HashMap<String, Double>();
	}

	/* (non-Javadoc)
	 * This implementation will simply return an empty map.
	 * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}	

	/* (non-Javadoc)
	 * @see gaia.cu3.idtfl.fl.dflm.diagnostics.dm.HistogramDiagnosticData#getParamOutOfRangeValues()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// The raw Map type is why the unchecked warning is suppressed; entries come straight from
		// the contained histograms.
		Map paramOutOfRangeValues = new HashMap<String, Double>();

		// A null grid, null row or null cell is skipped, so an absent or partly filled grid gives
		// an empty or partial map.
		if (histograms != null) {
			for (int i=0; i<histograms.length; i++) {
				if (histograms[i] != null) {
					for (int j=0; j<histograms[i].length; j++) {
						if (histograms[i][j] != null) {
							// Rows are visited in order and cells left to right, and put replaces
							// any earlier entry. So when two histograms report the same key, the
							// later one wins: key k from [0][1] is overwritten by k from [1][0].
							for (String key:histograms[i][j].getParamOutOfRangeValues().keySet()){
								paramOutOfRangeValues.put(key, histograms[i][j].getParamOutOfRangeValues().get(key));
							}
						}
					}
				}
			}
		}
		return paramOutOfRangeValues;
	}	

	/* (non-Javadoc)
	 * Fill this object with random contents.
	 * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
	 */
	@Override
	public void fillWithRandomValues() {
		
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// The int bounds are widened to long for the helper, and the cast back keeps only the low
		// 32 bits of the result.
		this.metadataId = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.histograms = new Histogram[0][0];
		for (int i=0; i<histograms.length; i++) {
			for (int j=0; j<histograms[i].length; j++) {
				this.histograms[i][j] = new HistogramImpl();
				this.histograms[i][j].fillWithRandomValues();
			}
		}
	}
	
	/**
	* @see java.lang.Object#toString()
	*/
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HistogramDiagnosticDataImpl [");
		builder.append("solutionId="); builder.append(this.solutionId); builder.append(",");
		builder.append("metadataId="); builder.append(this.metadataId); builder.append(",");
		// At most the first 20 rows are listed. Each row is an inner array, which the list prints
		// in the default array form rather than element by element.
		builder.append("histograms="); builder.append(this.histograms != null ? Arrays.asList(this.histograms).subList(0, Math.min(this.histograms.length, 20)) : null); 
		builder.append("]");
		return builder.toString();
	}



}
