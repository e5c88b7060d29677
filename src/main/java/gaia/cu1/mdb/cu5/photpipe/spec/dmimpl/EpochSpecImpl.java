package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.EpochSpec;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of EpochSpec
 */
public class EpochSpecImpl extends GaiaRootImpl implements EpochSpec, Serializable
{
		/** UID */
		public static final long serialVersionUID = 1L;

		/** Version */
		public static final String dmVersion = "21.0.0";
	
		/** Package */
		public static final Class< ? > dmVersionClass = MdbDmVersion.class;
	

		/** Random */
		static Random ran = new Random();
	
		/** Flux of multiple pixels at a given epoch [e-/s/sampling] */
		protected float[] flux; 
			
		/** Measurement error of multiple pixels at a given epoch [e-/s [sampling] */
		protected float[] fluxError; 
			
		/** AL scan angle [arcSec] */
		protected float observedArs; 
			
		/** Relative position along scan of each packet [pixels] */
		protected short[] refAlPos; 
			

/*****************************
 * Constructors              *
 *****************************/

	/** Default Constructor */
	public EpochSpecImpl() {
		super();
	}

	
	/**
	 * Construct a dm entity with specified values.
	 */
	public EpochSpecImpl( float[] flux,float[] fluxError,float observedArs,short[] refAlPos ) 
	{
		super();
		
		// The arrays are stored by reference and are not copied. If a caller later edits its own
		// array, this entity changes too.
		this.flux = flux;
		this.fluxError = fluxError;
		this.observedArs = observedArs;
		this.refAlPos = refAlPos;
	}
	
	/**
	 * Copy a dm entity.
	 */
	public EpochSpecImpl( EpochSpec entity ) 
	{
		// When the source is an EpochSpecImpl, both objects end up sharing the same three arrays,
		// because its getters return the fields themselves. Only observedArs is copied by value.
		this( entity.getFlux(), entity.getFluxError(), entity.getObservedArs(), entity.getRefAlPos() );
	}
	

	/** Returns a next random value between min and max */
	private long getNextRandomLong( long min, long max ) {
		float nextFloat = ran.nextFloat();
		// Equals min + f * (max - min) for f in [0, 1), rearranged so that max - min is never
		// formed in long arithmetic, where it would overflow for the full Short, Integer or Long
		// range. The sum is done in float, and the cast truncates toward zero. Example: min =
		// -32768, max = 32767, f = 0.5 gives 16383.5 - 32768 + 16384 = -0.5, which truncates to 0.
		return (long) ( nextFloat * max + min - nextFloat * min );
	}


/*****************************
 * Getters and Setters       *
 *****************************/

	/** Gets the Flux of multiple pixels at a given epoch [e-/s/sampling] */
	@Override
	public float[] getFlux()
	{
		// This returns the internal array, so writes through it alter this entity.
		return flux;
	}
	
	/** Sets the Flux of multiple pixels at a given epoch [e-/s/sampling] */
	@Override
	public void setFlux( float[] flux )
	{
		this.flux = flux;
	}				
	/** Gets the Measurement error of multiple pixels at a given epoch [e-/s [sampling] */
	@Override
	public float[] getFluxError()
	{
		return fluxError;
	}
	
	/** Sets the Measurement error of multiple pixels at a given epoch [e-/s [sampling] */
	@Override
	public void setFluxError( float[] fluxError )
	{
		this.fluxError = fluxError;
	}				
	/** Gets the AL scan angle [arcSec] */
	@Override
	public float getObservedArs()
	{
		return observedArs;
	}
	
	/** Sets the AL scan angle [arcSec] */
	@Override
	public void setObservedArs( float observedArs )
	{
		this.observedArs = observedArs;
	}				
	/** Gets the Relative position along scan of each packet [pixels] */
	@Override
	public short[] getRefAlPos()
	{
		return refAlPos;
	}
	
	/** Sets the Relative position along scan of each packet [pixels] */
	@Override
	public void setRefAlPos( short[] refAlPos )
	{
		this.refAlPos = refAlPos;
	}				
	
/*****************************
 * Validation                *
 *****************************/

	/** Returns a map of the minimum values permitted for the specified parameters */
	@Override
	public Map<String,Double> getParamMinValues()
	{
		// No minimum is declared for any field, so this map is always empty.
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
		// Nothing here is range-checked, so this map is always empty.
		Map<String,Double> map = new HashMap<String,Double>();
		
		return map;
	}

/*****************************
 * Methods                   *
 *****************************/
	

	/** Fills the entity with random values */
	@Override
	public void fillWithRandomValues()
	{
		
		// Each of the three arrays gets exactly 60 entries. Float entries are drawn from [0, 1).
		this.flux = new float[60]; 
		for( int i = 0; i < flux.length; i++) {
			this.flux[i] = ran.nextFloat();
		}
		
		this.fluxError = new float[60]; 
		for( int i = 0; i < fluxError.length; i++) {
			this.fluxError[i] = ran.nextFloat();
		}
		
		this.observedArs = ran.nextFloat();
		
		this.refAlPos = new short[60]; 
		for( int i = 0; i < refAlPos.length; i++) {
			// The value works out to 65535 * f - 32768. That lies between -32768 and 32766, so the
			// short cast never wraps.
			this.refAlPos[i] = (short)getNextRandomLong( Short.MIN_VALUE, Short.MAX_VALUE );
		}
		

	}

	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "EpochSpecImpl [" );
		builder.append( "flux=" );
		// Only the first 20 entries are printed. A null array prints as "null".
		builder.append( flux != null ? Arrays.toString( Arrays.copyOf( flux, Math.min( flux.length, 20 )) ) : null );
		builder.append( "," );
		builder.append( "fluxError=" );
		builder.append( fluxError != null ? Arrays.toString( Arrays.copyOf( fluxError, Math.min( fluxError.length, 20 )) ) : null );
		builder.append( "," );
		builder.append( "observedArs=" );
		builder.append( observedArs );
		builder.append( "," );
		builder.append( "refAlPos=" );
		builder.append( refAlPos != null ? Arrays.toString( Arrays.copyOf( refAlPos, Math.min( refAlPos.length, 20 )) ) : null );
		builder.append("]");
		return builder.toString();
	}

}
