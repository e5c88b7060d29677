/*
 * Holds the field-angle offsets of one transit of a source under a solution: deltaEta and
 * deltaZeta float arrays plus three long identifiers, reached through getters and setters.
 * Constructors and setters keep the arrays by reference. No parameter bounds are published, so the
 * min, max and out-of-range maps come back empty. fillWithRandomValues gives each identifier the
 * full long range and each offset array ten values in [0,1). OdasFieldanglesSecondariesImpl builds
 * on this class and reuses its state, bounds, random filling and text form.
 */
package gaia.cu3.idtfl.fl.odc.odas.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.odc.odas.dm.OdasFieldanglesPrimaries;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This data model contains the basic information to represent the transit angles (field angles - eta and zeta).
 */
public class OdasFieldanglesPrimariesImpl extends GaiaRootImpl implements OdasFieldanglesPrimaries, Serializable {
   
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class; 
	
    protected long solutionId;
    protected long transitId;
    protected long sourceId;
    protected float[] deltaEta;
    protected float[] deltaZeta;
    
	
    /**
     * Stores the arrays as passed. Neither is checked for null, and their lengths are not
     * compared.
     */
    public OdasFieldanglesPrimariesImpl(final long a_solutionId, final long a_transitId, final long a_sourceId, final float[] a_delta_eta, final float[] a_delta_zeta) 
	{
		solutionId = a_solutionId;
		transitId = a_transitId;
		sourceId = a_sourceId;
		deltaEta = a_delta_eta;
		deltaZeta = a_delta_zeta;
		
	}
    
    /**
     * The secondaries subclass also uses this constructor to build from any
     * OdasFieldanglesPrimaries. Arrays are stored as the source's getters return them.
     */
    public OdasFieldanglesPrimariesImpl(final OdasFieldanglesPrimaries a_odas_fieldangles_primaries) 
    {
    	this(a_odas_fieldangles_primaries.getSolutionId(), a_odas_fieldangles_primaries.getTransitId(), a_odas_fieldangles_primaries.getSourceId(), a_odas_fieldangles_primaries.getDeltaEta(), a_odas_fieldangles_primaries.getDeltaZeta());
    }
	/**
	 * Random generator.
	 */
	static Random ran = new Random();

	/**
     * SerialVersionUID of the class.
     */
	public static final long serialVersionUID = 1L;
	
	public OdasFieldanglesPrimariesImpl()
    {
		//Nothing to do.
    }	
	/**
	 * Computes lower + r·(upper − lower) in float arithmetic without forming the long difference,
	 * then truncates toward zero. For example, Long.MIN_VALUE and Long.MAX_VALUE with r = 0.75
	 * give about 0.5·2^63.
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
	public long getTransitId() 
	{
		return transitId;
	}

	@Override
	public void setTransitId(final long a_transitId) 
	{
		transitId = a_transitId;
	}
	@Override
	public long getSourceId() 
	{
		return sourceId;
	}

	@Override
	public void setSourceId(final long a_sourceId) 
	{
		sourceId = a_sourceId;
	}
	@Override
	public float[] getDeltaEta() 
	{
		return deltaEta;
	}

	@Override
	public void setDeltaEta(final float[] a_delta_eta) 
	{
		deltaEta = a_delta_eta;
	}
	@Override
	public float[] getDeltaZeta() 
	{
		return deltaZeta;
	}

	@Override
	public void setDeltaZeta(final float[] a_delta_zeta) 
	{
		deltaZeta = a_delta_zeta;
	}
	/**
	 * Return the map of the paramMin
	 */
	@Override
	public Map<String, Double> getParamMinValues()
	{
		// Returns a fresh empty map, which the subclass copies into its own result.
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
		// Always empty, so these records are never reported as out of range.
		final Map<String, Double> map = new HashMap<String, Double>();
		
		return map;
	}

	/**
	 * Fill the datamodel objects with random data within the limits specified for each parameter.
	 */
	@Override
	public void fillWithRandomValues()
	{
			// The three identifiers each take the full long range and are drawn independently, so
			// they need not be related.
			solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		

			transitId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		

			sourceId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
		

			
			// deltaEta and deltaZeta each get ten entries drawn from [0,1) by nextFloat.
			deltaEta = new float[10];
			for (int i = 0; i < deltaEta.length; i++) {
			deltaEta[i] = ran.nextFloat();
			}
		

			
			deltaZeta = new float[10];
			for (int i = 0; i < deltaZeta.length; i++) {
			deltaZeta[i] = ran.nextFloat();
			}
		}

	@Override
	public String toString()
	{
		// The header always names this class, even when called from the subclass, whose toString
		// wraps this text again.
		final   StringBuilder    builder     = new    StringBuilder();
		
        builder.append("OdasFieldanglesPrimariesImpl [");
				
		builder.append("solutionId=");
		builder.append(solutionId);
		builder.append(",");
		
		builder.append("transitId=");
		builder.append(transitId);
		builder.append(",");
		
		builder.append("sourceId=");
		builder.append(sourceId);
		builder.append(",");
		
		builder.append("deltaEta=");
		builder.append((deltaEta != null) ? Arrays.toString(Arrays.copyOf(deltaEta, Math.min(deltaEta.length,20))) : null);
								builder.append(",");
		
		builder.append("deltaZeta=");
		builder.append((deltaZeta != null) ? Arrays.toString(Arrays.copyOf(deltaZeta, Math.min(deltaZeta.length,20))) : null);
								builder.append("]");
		return builder.toString();
	}

}
