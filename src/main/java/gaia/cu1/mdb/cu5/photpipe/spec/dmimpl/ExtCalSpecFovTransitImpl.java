package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ContinuousSpectrum;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ExtCalSpecFovTransit;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ExtCalSpecFovTransit
 */
public class ExtCalSpecFovTransitImpl extends GaiaRootImpl implements ExtCalSpecFovTransit, Serializable
{
		/** UID */
		public static final long serialVersionUID = 1L;

		/** Version */
		public static final String dmVersion = "21.0.0";
	
		/** Package */
		public static final Class< ? > dmVersionClass = MdbDmVersion.class;
	

		/** Random */
		static Random ran = new Random();
	
		/** Solution Identifier */
		protected long solutionId; 
			
		/** Source identifier (int. ccd num + int. f-o-v num + int. source num) */
		protected long sourceId; 
			
		/** Transit identifier */
		protected long transitId; 
			
		/** Flux spectrum constructed from apparent and chromatic magnitudes. BP. Positive or zero, not undefined */
		protected ContinuousSpectrum bpSpec; 
			
		/** Mean Barycentric Ccd observing time */
		protected long bpObsTime; 
			
		/** Flux spectrum constructed from apparent and chromatic magnitudes. RP. Positive or zero, not undefined */
		protected ContinuousSpectrum rpSpec; 
			
		/** Mean Barycentric Ccd observing time */
		protected long rpObsTime; 
			
		/** Spectral shape */
		protected SpecShape specShape; 
			

/*****************************
 * Constructors              *
 *****************************/

	/** Default Constructor */
	public ExtCalSpecFovTransitImpl() {
		super();
	}

	
	/**
	 * Construct a dm entity with specified values.
	 */
	public ExtCalSpecFovTransitImpl( long solutionId,long sourceId,long transitId,ContinuousSpectrum bpSpec,long bpObsTime,ContinuousSpectrum rpSpec,long rpObsTime,SpecShape specShape ) 
	{
		super();
		
		// All values are stored as given. The three child objects are kept by reference, not
		// copied.
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.transitId = transitId;
		this.bpSpec = bpSpec;
		this.bpObsTime = bpObsTime;
		this.rpSpec = rpSpec;
		this.rpObsTime = rpObsTime;
		this.specShape = specShape;
	}
	
	/**
	 * Copy a dm entity.
	 */
	public ExtCalSpecFovTransitImpl( ExtCalSpecFovTransit entity ) 
	{
		// The copy shares the bpSpec, rpSpec and specShape objects with the source. Only the long
		// fields are independent.
		this( entity.getSolutionId(), entity.getSourceId(), entity.getTransitId(), entity.getBpSpec(), entity.getBpObsTime(), entity.getRpSpec(), entity.getRpObsTime(), entity.getSpecShape() );
	}
	

	/** Returns a next random value between min and max */
	private long getNextRandomLong( long min, long max ) {
		float nextFloat = ran.nextFloat();
		// Equals min + f * (max - min) for f in [0, 1), rearranged so that max - min is never
		// formed as a long, which would overflow here. In float, Long.MAX_VALUE rounds to 2^63, so
		// the result is 2^63 * (2f - 1). That stays within [-2^63, 2^63) before the cast. Example:
		// f = 0.25 gives -2^62.
		return (long) ( nextFloat * max + min - nextFloat * min );
	}


/*****************************
 * Getters and Setters       *
 *****************************/

	/** Gets the Solution Identifier */
	@Override
	public long getSolutionId()
	{
		return solutionId;
	}
	
	/** Sets the Solution Identifier */
	@Override
	public void setSolutionId( long solutionId )
	{
		this.solutionId = solutionId;
	}				
	/** Gets the Source identifier (int. ccd num + int. f-o-v num + int. source num) */
	@Override
	public long getSourceId()
	{
		return sourceId;
	}
	
	/** Sets the Source identifier (int. ccd num + int. f-o-v num + int. source num) */
	@Override
	public void setSourceId( long sourceId )
	{
		this.sourceId = sourceId;
	}				
	/** Gets the Transit identifier */
	@Override
	public long getTransitId()
	{
		return transitId;
	}
	
	/** Sets the Transit identifier */
	@Override
	public void setTransitId( long transitId )
	{
		this.transitId = transitId;
	}				
	/** Gets the Flux spectrum constructed from apparent and chromatic magnitudes. BP. Positive or zero, not undefined */
	@Override
	public ContinuousSpectrum getBpSpec()
	{
		return bpSpec;
	}
	
	/** Sets the Flux spectrum constructed from apparent and chromatic magnitudes. BP. Positive or zero, not undefined */
	@Override
	public void setBpSpec( ContinuousSpectrum bpSpec )
	{
		this.bpSpec = bpSpec;
	}				
	/** Gets the Mean Barycentric Ccd observing time */
	@Override
	public long getBpObsTime()
	{
		return bpObsTime;
	}
	
	/** Sets the Mean Barycentric Ccd observing time */
	@Override
	public void setBpObsTime( long bpObsTime )
	{
		this.bpObsTime = bpObsTime;
	}				
	/** Gets the Flux spectrum constructed from apparent and chromatic magnitudes. RP. Positive or zero, not undefined */
	@Override
	public ContinuousSpectrum getRpSpec()
	{
		return rpSpec;
	}
	
	/** Sets the Flux spectrum constructed from apparent and chromatic magnitudes. RP. Positive or zero, not undefined */
	@Override
	public void setRpSpec( ContinuousSpectrum rpSpec )
	{
		this.rpSpec = rpSpec;
	}				
	/** Gets the Mean Barycentric Ccd observing time */
	@Override
	public long getRpObsTime()
	{
		return rpObsTime;
	}
	
	/** Sets the Mean Barycentric Ccd observing time */
	@Override
	public void setRpObsTime( long rpObsTime )
	{
		this.rpObsTime = rpObsTime;
	}				
	/** Gets the Spectral shape */
	@Override
	public SpecShape getSpecShape()
	{
		return specShape;
	}
	
	/** Sets the Spectral shape */
	@Override
	public void setSpecShape( SpecShape specShape )
	{
		this.specShape = specShape;
	}				
	
/*****************************
 * Validation                *
 *****************************/

	/** Returns a map of the minimum values permitted for the specified parameters */
	@Override
	public Map<String,Double> getParamMinValues()
	{
		// No limits are declared at this level, so the min and max maps are always empty.
		Map<String,Double> map = new HashMap<String,Double>();
		
		return map;
	}
		
	/** Returns a map of the maximum values permitted for the specified parameters */
	@Override
	public Map<String,Double> getParamMaxValues()
	{
		Map<String,Double> map = new HashMap<String,Double>();
		
		return map;
	}

	/** Returns a map of the value present in the entity which are out of range of permitted values */
	@Override
	public Map<String,Double> getParamOutOfRangeValues()
	{
		// Each child's out-of-range entries are collected under the field name plus a dot, for
		// example "bpSpec." + key. The distinct prefixes keep entries from different children from
		// overwriting one another. Null children are skipped.
		Map<String,Double> map = new HashMap<String,Double>();
		
		if( bpSpec != null ) {
			Collection<String> keys = bpSpec.getParamOutOfRangeValues().keySet();
			for( String key : keys ) {
				// The value comes from a second call on the child, not from the map whose key set
				// is being iterated.
				map.put( "bpSpec." + key, bpSpec.getParamOutOfRangeValues().get( key ) ); 
			}
		}
		if( rpSpec != null ) {
			Collection<String> keys = rpSpec.getParamOutOfRangeValues().keySet();
			for( String key : keys ) {
				map.put( "rpSpec." + key, rpSpec.getParamOutOfRangeValues().get( key ) ); 
			}
		}
		if( specShape != null ) {
			Collection<String> keys = specShape.getParamOutOfRangeValues().keySet();
			for( String key : keys ) {
				map.put( "specShape." + key, specShape.getParamOutOfRangeValues().get( key ) ); 
			}
		}
		
		return map;
	}

/*****************************
 * Methods                   *
 *****************************/
	

	/** Fills the entity with random values */
	@Override
	public void fillWithRandomValues()
	{
		
		// The identifiers and observing times can fall anywhere in the long range, including
		// negative values.
		this.solutionId = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE );
		
		this.sourceId = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE );
		
		this.transitId = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE );
		
		// New child objects replace the current ones rather than being refilled. Children shared
		// with an earlier copy are therefore left untouched.
		this.bpSpec = new ContinuousSpectrumImpl();
		this.bpSpec.fillWithRandomValues();
		
		
		this.bpObsTime = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE );
		
		this.rpSpec = new ContinuousSpectrumImpl();
		this.rpSpec.fillWithRandomValues();
		
		
		this.rpObsTime = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE );
		
		this.specShape = new SpecShapeImpl();
		this.specShape.fillWithRandomValues();
		
		
	}

	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "ExtCalSpecFovTransitImpl [" );
		builder.append( "solutionId=" );
		builder.append( solutionId );
		builder.append( "," );
		builder.append( "sourceId=" );
		builder.append( sourceId );
		builder.append( "," );
		builder.append( "transitId=" );
		builder.append( transitId );
		builder.append( "," );
		builder.append( "bpSpec=" );
		// The child prints through its own toString. A null child prints as "null".
		builder.append( bpSpec );
		builder.append( "," );
		builder.append( "bpObsTime=" );
		builder.append( bpObsTime );
		builder.append( "," );
		builder.append( "rpSpec=" );
		builder.append( rpSpec );
		builder.append( "," );
		builder.append( "rpObsTime=" );
		builder.append( rpObsTime );
		builder.append( "," );
		builder.append( "specShape=" );
		builder.append( specShape );
		builder.append("]");
		return builder.toString();
	}

}
