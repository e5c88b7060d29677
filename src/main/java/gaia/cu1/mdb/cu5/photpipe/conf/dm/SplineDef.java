package gaia.cu1.mdb.cu5.photpipe.conf.dm;

import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Definition of the source spline
 *
 * <dmversion>
 *   <major>21</major>
 *   <minor>0</minor>
 *   <patch>0</patch>
 * </dmversion>
 */
@Deprecated
public interface SplineDef extends GaiaRoot {
	/**
	 * Interface fields are implicitly static and final; this links the type to its data model
	 * version class.
	 */
	static public final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

	/** Getter for blue spline order */
	public byte getBpSplineOrder();
	
	/** Setter for blue spline order */
	public void setBpSplineOrder(byte bpSplineOrder);
	
	/** Getter for red spline order */
	public byte getRpSplineOrder();
	
	/** Setter for red spline order */
	public void setRpSplineOrder(byte rpSplineOrder);
	
	/** Getter for blue knot separation */
	public double[] getBpSplineKnots();
	
	/** Setter for blue knot separation */
	public void setBpSplineKnots(double[] bpSplineKnots);
	
	/** Getter for red knot separation */
	public double[] getRpSplineKnots();
	
	/** Setter for red knot separation */
	public void setRpSplineKnots(double[] rpSplineKnots);
	
	/** unique ID of the solution in which the parameters have been optimised */
	public long getSolutionId();
	
	/** unique ID of the solution in which the parameters have been optimised */
	public void setSolutionId(long solutionId);

	/** minimum value restrictions per field */
	public Map<String, Double> getParamMinValues();
	
	/** maximum value restrictions per field */
	public Map<String, Double> getParamMaxValues();
	
	/**
	 * Companion to the min and max maps above, keyed per field in the same way.
	 */
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * Method to fill the fields values with random data.
	 */
	public void fillWithRandomValues();
}
