package gaia.cu1.mdb.cu5.photpipe.conf.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * SSC Band Knots
 *
 * <dmversion>
 *   <major>21</major>
 *   <minor>0</minor>
 *   <patch>0</patch>
 * </dmversion>
 */
public interface SscBandKnots extends GaiaRoot {
	/**
	 * Interface fields are implicitly static and final; this links the type to its data model
	 * version class.
	 */
	static public final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/** Getter for blue knot separation */
	public double[] getBpKnotsWl();
	
	/** Setter for blue knot separation */
	public void setBpKnotsWl(double[] bpKnotsWl);
	
	/** Getter for red knot separation */
	public double[] getRpKnotsWl();
	
	/** Setter for red knot separation */
	public void setRpKnotsWl(double[] rpKnotsWl);
	
	/** unique ID of the solution in which the parameters have been optimised */
	public long getSolutionId();
	
	/** unique ID of the solution in which the parameters have been optimised */
	public void setSolutionId(long solutionId);

	/** minimum value restrictions per field */
	public Map<String, Double> getParamMinValues();
	
	/** maximum value restrictions per field */
	public Map<String, Double> getParamMaxValues();
	
	/**
	 * Companion to the min and max maps above, keyed per field.
	 */
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Method to fill the fields values with random data.
	 */
	public void fillWithRandomValues();
}
