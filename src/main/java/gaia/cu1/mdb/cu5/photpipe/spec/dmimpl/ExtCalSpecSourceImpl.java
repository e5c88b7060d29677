package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ContinuousSpectrum;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.ExtCalSpecSource;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SpecShape;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of ExtCalSpecSource
 */
public class ExtCalSpecSourceImpl extends GaiaRootImpl implements ExtCalSpecSource, Serializable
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
			
		/** Flux spectrum constructed from apparent and chromatic magnitudes. BP. Positive or zero, not undefined */
		protected ContinuousSpectrum bpSpec; 
			
		/** Flux spectrum constructed from apparent and chromatic magnitudes. RP. Positive or zero, not undefined */
		protected ContinuousSpectrum rpSpec; 
			
		/** Spectral shape */
		protected SpecShape specShape; 
			

/*****************************
 * Constructors              *
 *****************************/

	/** Default Constructor */
	public ExtCalSpecSourceImpl() {
		super();
	}

	
	/**
	 * Construct a dm entity with specified values.
	 */
	public ExtCalSpecSourceImpl( long solutionId,long sourceId,ContinuousSpectrum bpSpec,ContinuousSpectrum rpSpec,SpecShape specShape ) 
	{
		super();
		
		// The values are stored as given. bpSpec, rpSpec and specShape are held by reference, not
		// copied.
		this.solutionId = solutionId;
		this.sourceId = sourceId;
		this.bpSpec = bpSpec;
		this.rpSpec = rpSpec;
		this.specShape = specShape;
	}
	
	/**
	 * Copy a dm entity.
	 */
	public ExtCalSpecSourceImpl( ExtCalSpecSource entity ) 
	{
		// The new entity shares its three child objects with the source entity. Changing a child
		// through either one shows in both.
		this( entity.getSolutionId(), entity.getSourceId(), entity.getBpSpec(), entity.getRpSpec(), entity.getSpecShape() );
	}
	

	/** Returns a next random value between min and max */
	private long getNextRandomLong( long min, long max ) {
		float nextFloat = ran.nextFloat();
		// Equals min + f * (max - min) for f in [0, 1), computed in float without forming max -
		// min as a long. For the full long range, the result is 2^63 * (2f - 1). Example: f = 0.75
		// gives 2^62.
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
		// No limits are declared at this level, so this map is always empty.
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
		// Entries from each non-null child are gathered under keys prefixed by the field name and
		// a dot. This keeps keys from bpSpec, rpSpec and specShape apart. With all children null,
		// the map is empty.
		Map<String,Double> map = new HashMap<String,Double>();
		
		if( bpSpec != null ) {
			Collection<String> keys = bpSpec.getParamOutOfRangeValues().keySet();
			for( String key : keys ) {
				// The value comes from a second call on the child, separate from the call that
				// supplied the key set.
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
		
		// Both identifiers may take any long value, including negative ones.
		this.solutionId = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE );
		
		this.sourceId = getNextRandomLong( Long.MIN_VALUE, Long.MAX_VALUE );
		
		// Fresh child objects replace the existing ones, so children shared with a copy made
		// earlier are not altered.
		this.bpSpec = new ContinuousSpectrumImpl();
		this.bpSpec.fillWithRandomValues();
		
		
		this.rpSpec = new ContinuousSpectrumImpl();
		this.rpSpec.fillWithRandomValues();
		
		
		this.specShape = new SpecShapeImpl();
		this.specShape.fillWithRandomValues();
		
		
	}

	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "ExtCalSpecSourceImpl [" );
		builder.append( "solutionId=" );
		builder.append( solutionId );
		builder.append( "," );
		builder.append( "sourceId=" );
		builder.append( sourceId );
		builder.append( "," );
		// The child prints through its own toString. A null child prints as "null".
		builder.append( "bpSpec=" );
		builder.append( bpSpec );
		builder.append( "," );
		builder.append( "rpSpec=" );
		builder.append( rpSpec );
		builder.append( "," );
		builder.append( "specShape=" );
		builder.append( specShape );
		builder.append("]");
		return builder.toString();
	}

}
