/*
 * Extends the primaries field-angle record without adding any fields. Its constructors forward to
 * the parent's, and its bound and range maps are fresh copies of the parent's results. Random
 * filling is delegated to the parent, and toString nests the parent's text inside its own
 * brackets.
 */
package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasFieldanglesPrimaries;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasFieldanglesSecondaries;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This datamodel is a copy of odasFieldanglesPrimaries.
 */
public class OdasFieldanglesSecondariesImpl extends OdasFieldanglesPrimariesImpl implements OdasFieldanglesSecondaries, Serializable {
   
    /**
     * These constants hide the parent's constants of the same names; code that reads them through
     * this class name sees these values.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class; 
	
    /**
     * Delegates to the parent constructor; the arrays are kept by reference there.
     */
    public OdasFieldanglesSecondariesImpl(final long a_solutionId, final long a_transitId, final long a_sourceId, final float[] a_delta_eta, final float[] a_delta_zeta) 
	{
		super(a_solutionId, a_transitId, a_sourceId, a_delta_eta, a_delta_zeta);
		
	}
    
    public OdasFieldanglesSecondariesImpl(final OdasFieldanglesSecondaries a_odas_fieldangles_secondaries) 
    {
    	this(a_odas_fieldangles_secondaries.getSolutionId(), a_odas_fieldangles_secondaries.getTransitId(), a_odas_fieldangles_secondaries.getSourceId(), a_odas_fieldangles_secondaries.getDeltaEta(), a_odas_fieldangles_secondaries.getDeltaZeta());
    }
    
    /**
     * Lets a secondaries record be built from any primaries record by reading its getters through
     * the parent's copy constructor.
     */
    public OdasFieldanglesSecondariesImpl(final OdasFieldanglesPrimaries odas_parent) 
    {
    	super(odas_parent);
    }
	/**
	 * Random generator.
	 */
	static Random ran = new Random();

	/**
     * SerialVersionUID of the class.
     */
	public static final long serialVersionUID = 1L;
	
	public OdasFieldanglesSecondariesImpl()
    {
		//Nothing to do.
    }	
	private long getNextRandomLong(final long a_lower_bound,final long a_upper_bound) 
	{
		final float random = ran.nextFloat();
		return (long)((random*a_upper_bound)+a_lower_bound-(random*a_lower_bound));
	}
	/**
	 * Return the map of the paramMin
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// Starts from a fresh map and copies the parent's entries, skipping a null parent result.
		// Since the parent's map is empty, the result is empty too.
		final Map<String, Double> map = new HashMap<String, Double>();

		final Map<String, Double> olderMap = super.getParamMinValues();
		if(olderMap != null)
			map.putAll(olderMap);
		
		
		return map;
	}

	/**
	 * Return the map of the paramMax
	 */
	@Override
	public Map<String, Double> getParamMaxValues()
	{
		final Map<String, Double> map = new HashMap<String, Double>();

		final Map<String, Double> olderMap = super.getParamMaxValues();
		if(olderMap != null)
			map.putAll(olderMap);
		
		
		return map;
	}

	/**
	 * Return the map of the out of range params
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues()
	{
		// Adds no checks of its own, so a record is reported exactly when the parent reports it.
		final Map<String, Double> map = new HashMap<String, Double>();
		
		final Map<String, Double> olderMap = super.getParamOutOfRangeValues();
		if(olderMap != null)
			map.putAll(olderMap);
		
		return map;
	}

	/**
	 * Fill the datamodel objects with random data within the limits specified for each parameter.
	 */
	@Override
	public void fillWithRandomValues()
	{
		// All fields live in the parent, so filling is delegated entirely, including the
		// ten-element offset arrays.
		super.fillWithRandomValues();
		}

	@Override
	public String toString()
	{
		// Nests the parent text, giving output such as OdasFieldanglesSecondariesImpl
		// [OdasFieldanglesPrimariesImpl [solutionId=…,deltaZeta=[…]]].
		final   StringBuilder    builder     = new    StringBuilder();
		
        builder.append("OdasFieldanglesSecondariesImpl [");
				
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
