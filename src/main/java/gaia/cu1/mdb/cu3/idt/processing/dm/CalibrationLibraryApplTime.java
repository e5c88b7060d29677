package gaia.cu1.mdb.cu3.idt.processing.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

/**
 * Start and end times come from BasicObmtInterval. This type adds a solution id and a data model
 * class name.
 */
public interface CalibrationLibraryApplTime extends BasicObmtInterval {

	/**
	 * Interface fields are implicitly public static final, so every implementation is tied to
	 * MdbDmVersion.
	 */
	final Class<?> dmVersionClass=MdbDmVersion.class;

	/**
	 * @param value Value to be set as solutionId.
	 */		  
	public void setSolutionId(long value);
		  
	/**
	 * @return Value returned for solutionId.
	 */      
	public long getSolutionId();

	/**
	 * @param value Value to be set as dataModelClass.
	 */		  
	public void setDataModelClass(String value);
		  
	/**
	 * @return Value returned for dataModelClass.
	 */      
	public String getDataModelClass();


	/**
	 * Retrieve the minimum possible values for the numeric attributes of the class as a Map of
	 * ColumnName, MinValue.
	 * @return Map of ColumnName, MinValue. 
	 */
	public Map<String,Double> getParamMinValues();

	/**
	 * Retrieve the maximum possible values for the numeric attributes of the class as a Map of
	 * ColumnName, MaxValue.
	 * @return Map of ColumnName, MaxValue. 
	 */
	public Map<String,Double> getParamMaxValues();

	/**
	 * Retrieve values for the numeric attributes of the class to be used for testing as a Map of
	 * ColumnName, OutOfRangeValue. 
	 * @return Map of ColumnName, OutOfRangeValue. Values that should cause the to fail the validation.
	 */
	public Map<String,Double> getParamOutOfRangeValues();


	/**
	 * Fill red attributes with random values. Useful to generate random test data.
	 */
	public void fillWithRandomValues();

}
