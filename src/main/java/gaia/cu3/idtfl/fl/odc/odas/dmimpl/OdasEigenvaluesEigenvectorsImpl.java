/*
 * Holds one eigenvalue and its eigenvector under a solution identifier, with get/set access, a
 * copy constructor, random filling and a text form. No bounds are published: the min, max and
 * out-of-range maps are always empty, so a range check on this record never reports anything.
 */
package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasEigenvaluesEigenvectors;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OdasEigenvaluesEigenvectorsImpl extends GaiaRootImpl implements OdasEigenvaluesEigenvectors, Serializable {
   
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class; 
	
    protected long solutionId;
    protected float eigenvalue;
    protected float[] eigenvector;
    
	
    /**
     * Keeps the eigenvector array by reference; no copy is made.
     */
    public OdasEigenvaluesEigenvectorsImpl(final long a_solutionId, final float a_eigenvalue, final float[] a_eigenvector) 
	{
		solutionId = a_solutionId;
		eigenvalue = a_eigenvalue;
		eigenvector = a_eigenvector;
		
	}
    
    /**
     * Copies by reading the source's getters and stores the eigenvector exactly as getEigenvector
     * returns it.
     */
    public OdasEigenvaluesEigenvectorsImpl(final OdasEigenvaluesEigenvectors a_odas_eigenvalues_eigenvectors) 
    {
    	this(a_odas_eigenvalues_eigenvectors.getSolutionId(), a_odas_eigenvalues_eigenvectors.getEigenvalue(), a_odas_eigenvalues_eigenvectors.getEigenvector());
    }
	/**
	 * Random generator.
	 */
	static Random ran = new Random();

	/**
     * SerialVersionUID of the class.
     */
	public static final long serialVersionUID = 1L;
	
	public OdasEigenvaluesEigenvectorsImpl()
    {
		//Nothing to do.
    }	
	/**
	 * Computes lower + r·(upper − lower) in float arithmetic and truncates toward zero, never
	 * forming the long difference of the bounds.
	 */
	private long getNextRandomLong(final long a_lower_bound,final long a_upper_bound) 
	{
		final float random = ran.nextFloat();
		return (long)((random*a_upper_bound)+a_lower_bound-(random*a_lower_bound));
	}
	@Override
	public long getSolutionId() 
	{
		return solutionId;
	}

	@Override
	public void setSolutionId(final long a_solutionId) 
	{
		solutionId = a_solutionId;
	}
	@Override
	public float getEigenvalue() 
	{
		return eigenvalue;
	}

	@Override
	public void setEigenvalue(final float a_eigenvalue) 
	{
		eigenvalue = a_eigenvalue;
	}
	@Override
	public float[] getEigenvector() 
	{
		return eigenvector;
	}

	@Override
	public void setEigenvector(final float[] a_eigenvector) 
	{
		eigenvector = a_eigenvector;
	}
	/**
	 * Return the map of the paramMin
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// Returns a fresh empty map on each call because no field of this record has a lower
		// bound.
		final Map<String, Double> map = new HashMap<String, Double>();

		
		return map;
	}

	/**
	 * Return the map of the paramMax
	 */
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		final Map<String, Double> map = new HashMap<String, Double>();

		
		return map;
	}

	/**
	 * Return the map of the out of range params
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		// Always empty, whatever the field values, because no bounds are defined.
		final Map<String, Double> map = new HashMap<String, Double>();
		
		return map;
	}

	/**
	 * Fill the datamodel objects with random data within the limits specified for each parameter.
	 */
	@Override
	public void fillWithRandomValues()
	{
			// Spans the whole long range. With r in [0,1), the expression reduces to (2r −
			// 1)·2^63.
			solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		

			// eigenvalue is drawn from [0,1).
			eigenvalue = ran.nextFloat();
		

			
			// The vector is allocated with length zero, so the loop below runs no iterations and
			// the filled record carries an empty, non-null eigenvector.
			eigenvector = new float[0];
			for (int i = 0; i < eigenvector.length; i++) {
			eigenvector[i] = ran.nextFloat();
			}
		}

	@Override
	public String toString()
	{
		// Shows the eigenvector cut to its first 20 components; a null vector prints as null.
		final   StringBuilder    builder     = new    StringBuilder();
		
        builder.append("OdasEigenvaluesEigenvectorsImpl [");
				
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",");
		
		builder.append("eigenvalue=");
		builder.append(eigenvalue);
		builder.append(",");
		
		builder.append("eigenvector=");
		builder.append((eigenvector != null) ? Arrays.toString(Arrays.copyOf(eigenvector, Math.min(eigenvector.length,20))) : null);
								builder.append("]");
		return builder.toString();
	}

}
