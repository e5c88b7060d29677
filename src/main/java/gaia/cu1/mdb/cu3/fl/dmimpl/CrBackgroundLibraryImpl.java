/*
 * Holds a charge release background library: the ODC library attributes kept by ODCLibraryImpl
 * plus an array of CrBackgroundRecordDt records. Constructors take either the parent's four values
 * or an existing ODCLibrary, and the record array is stored by reference. The min and max maps
 * only pass on the parent's values. getParamOutOfRangeValues also gathers the out-of-range entries
 * of every non-null record, so one call on the library reports problems found in its records.
 */
package gaia.cu1.mdb.cu3.fl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.fl.dm.CrBackgroundLibrary;
import gaia.cu1.mdb.cu3.fl.dm.CrBackgroundRecordDt;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibrary;
import gaia.cu1.mdb.cu3.fl.dm.ODCLibraryStatus;
import gaia.cu1.mdb.cu3.fl.dm.ODCQualificationStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class implements the FL Charge Release Background calibration table.
 *
 */

public class CrBackgroundLibraryImpl extends ODCLibraryImpl implements CrBackgroundLibrary, Serializable {

	/**
	 * ODC version number - FixedVersion 
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * dm Version class 
	 */
  	public static final Class<?> dmVersionClass = MdbDmVersion.class;
  	
	/**
	 * Kept at 1; changing it breaks reading instances serialized with the old value.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * One generator shared by all instances of this class, with no fixed seed.
	 */
	static Random ran = new Random();
	
	/**
	 * May be null or contain null entries; getParamOutOfRangeValues and toString both handle
	 * either.
	 */
	protected CrBackgroundRecordDt[] crBackgroundRecords;

	/**
	 * Leaves crBackgroundRecords null.
	 */
	public CrBackgroundLibraryImpl(){
		super();
	}

	/**
	 * Constructor using scalar attributeas input arguments
	 * @param solutionId the library's solution id (defined by ODCObject) 
	 * @param autoQualificationStatus the qualification status determined by the system (defined by ODCObject) 
	 * @param libraryStatus the library status (defined by ODCLibrary)
	 * @param obmtStartTime the start time of the library (defined by ODCLibrary)
	 * @param crBackgroundRecords the background calibration data
	 */
	public CrBackgroundLibraryImpl(
			long solutionId,
			ODCQualificationStatus autoQualificationStatus,
			ODCLibraryStatus libraryStatus,
			long obmtStartTime,
			CrBackgroundRecordDt[] crBackgroundRecords) {        
		super(solutionId,autoQualificationStatus,libraryStatus,obmtStartTime);
		this.crBackgroundRecords = crBackgroundRecords;
	}

	/**
	 * Copy constructor
	 * @param crBackgroundLibrary the library to copy
	 */
	public CrBackgroundLibraryImpl(CrBackgroundLibrary crBackgroundLibrary) {
		// A null source throws NullPointerException. When the source is this class, the record
		// array is shared with it, not copied.
		this(
				crBackgroundLibrary.getSolutionId(),
				crBackgroundLibrary.getAutoQualificationStatus(),
				crBackgroundLibrary.getLibraryStatus(),					
				crBackgroundLibrary.getObmtStartTime(),
				crBackgroundLibrary.getCrBackgroundRecords());
	}

	/**
	 * Constructor using an ODCLibrary object and scalar attributes
	 * @param odcLibrary the ODCLibrary object for the ODCObject  
	 * @param crBackgroundRecords the background calibration data
	 */
	public CrBackgroundLibraryImpl(ODCLibrary odcLibrary, CrBackgroundRecordDt[] crBackgroundRecords) {
		// The parent reads the library attributes from odcLibrary.
		super(odcLibrary);
		this.crBackgroundRecords = crBackgroundRecords;
	}	
	
	/**
	 * This function generates a random long between the given minimum and maximum bounds.
	 * @param min minimum bound
	 * @param max maximum bound
	 * @return a long between the given bounds.
	 */			
	private long getNextRandomLong(long min, long max) {
		float tempFloat = ran.nextFloat();
		// Gives min + t*(max-min) in float arithmetic with t in [0,1), truncated toward zero; min
		// 0, max 10 and t 0.25 give 2.
		return (long)(tempFloat * max+min - tempFloat * min);
	}

	/**
	 * {@inheritDoc}
	 */
	public CrBackgroundRecordDt[] getCrBackgroundRecords() {
		return crBackgroundRecords;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCrBackgroundRecords(
			CrBackgroundRecordDt[] crBackgroundRecords) {
		this.crBackgroundRecords = crBackgroundRecords;
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamMinValues() {
		// Adds no bounds of its own: returns a fresh copy of the parent's map, or an empty map
		// when the parent gives null.
		Map<String,Double> paramMinValues = super.getParamMinValues();
		Map<String,Double> minValues = new HashMap<String, Double>();

		// Fill Map with values already being filled by parent class:
		if(paramMinValues!=null)
			minValues.putAll(paramMinValues);
		
		return minValues; 
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamMaxValues() {
		Map<String,Double> paramMaxValues = super.getParamMaxValues();
		Map<String,Double> maxValues = new HashMap<String, Double>();

		// Fill Map with values already being filled by parent class:
		if(paramMaxValues!=null)
			maxValues.putAll(paramMaxValues);
		
		return maxValues; 
	}
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	public Map<String,Double> getParamOutOfRangeValues() {
		// Records are merged in array order under the same parameter names, so a later record
		// overwrites an earlier one. If record 0 has ccdStrip 0 and record 2 has ccdStrip 20, the
		// result holds ccdStrip=20.0, and a library-level entry of that name is also replaced.
		Map<String,Double> paramOutOfRangeValues = super.getParamOutOfRangeValues();
		Map<String,Double> numProbables  = new HashMap<String,Double>();

		// Fill Map with values already being filled by parent class:
		if(paramOutOfRangeValues!=null)
			numProbables.putAll(paramOutOfRangeValues);
		
		// Collect the out of range values of the contained records:
		if(this.crBackgroundRecords != null){
			for(int j=0;j<this.crBackgroundRecords.length;j++){
				if(this.crBackgroundRecords[j] != null){
					// Each record's map is fetched once for the key set and again for every value.
					for(String p:this.crBackgroundRecords[j].getParamOutOfRangeValues().keySet()){
						numProbables.put(p,this.crBackgroundRecords[j].getParamOutOfRangeValues().get(p));
					}
				}
			}
		}
		
		return numProbables;
	}
	
	/**
	 * {@inheritDoc} 
	 */
 	public void fillWithRandomValues(){
		
		super.fillWithRandomValues();
		
		// A zero-length array, so the loop creates no records and the library ends with an empty,
		// non-null array.
		this.crBackgroundRecords = new CrBackgroundRecordDt[0];

		for(int j=0;j<this.crBackgroundRecords.length;j++){
				crBackgroundRecords[j] = new CrBackgroundRecordDtImpl();
				crBackgroundRecords[j].fillWithRandomValues();			
		}			
		
	}

	/**
	 * Prints at most the first 20 records through their own toString; a null entry prints as null.
	 */
	@Override
 	public String toString() {
 		StringBuilder builder = new StringBuilder();
 		builder.append("CrBackgroundLibraryImpl [");
 		builder.append(super.toString());
 		builder.append(",crBackgroundRecords=");
 		builder.append(crBackgroundRecords != null ? Arrays.toString(Arrays.copyOf(crBackgroundRecords,
 				Math.min(crBackgroundRecords.length, 20))) : null);
 		builder.append("]");
 		return builder.toString();
 	}

}
