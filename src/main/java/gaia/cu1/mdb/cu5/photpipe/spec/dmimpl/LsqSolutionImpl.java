package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of LsqSolution
 */
public class LsqSolutionImpl extends GaiaRootImpl implements LsqSolution, Serializable
{
		/** UID */
		public static final long serialVersionUID = 1L;

		/** Version */
		public static final String dmVersion = "21.0.0";
	
		/** Package */
		public static final Class< ? > dmVersionClass = MdbDmVersion.class;
	

		/** Random */
		static Random ran = new Random();
	
		/** Stati stic value - degrees of freedom */
		protected int degreesOfFreedom; 
			
		/** Number of model parameters */
		protected int numberOfParameters; 
			
		/** Number of measurements in fit */
		protected int numberOfMeasurements; 
			
		/** Number of measurements rejected because of outlier-removal */
		protected int numberOfRejectedMeasurements; 
			
		/** Standard deviation associated with the measurement errors assuming unit weights */
		protected double standardDeviation; 
			
		/** Chi Square statistic */
		protected double chiSquared; 
			
		/** Parameters of the fit */
		protected double[] parameters; 
			
		/** Formal errors in the parameters (from diagonal of covariance matrix) */
		protected double[] formalErrors; 
			
		/** Covariance matrix normalised by diagonal elements ie correlation matrix. */
		protected short[] normSqrtCov; 
			

/*****************************
 * Constructors              *
 *****************************/

	/** Default Constructor */
	public LsqSolutionImpl() {
		super();
	}

	
	/**
	 * Construct a dm entity with specified values.
	 */
	public LsqSolutionImpl( int degreesOfFreedom,int numberOfParameters,int numberOfMeasurements,int numberOfRejectedMeasurements,double standardDeviation,double chiSquared,double[] parameters,double[] formalErrors,short[] normSqrtCov ) 
	{
		super();
		
		// The values are stored as given and the arrays are kept by reference. Nothing ties
		// numberOfParameters to parameters.length or relates the counts to one another.
		this.degreesOfFreedom = degreesOfFreedom;
		this.numberOfParameters = numberOfParameters;
		this.numberOfMeasurements = numberOfMeasurements;
		this.numberOfRejectedMeasurements = numberOfRejectedMeasurements;
		this.standardDeviation = standardDeviation;
		this.chiSquared = chiSquared;
		this.parameters = parameters;
		this.formalErrors = formalErrors;
		this.normSqrtCov = normSqrtCov;
	}
	
	/**
	 * Copy a dm entity.
	 */
	public LsqSolutionImpl( LsqSolution entity ) 
	{
		// The copy shares the parameters, formalErrors and normSqrtCov arrays with the source
		// entity, since those are passed by reference.
		this( entity.getDegreesOfFreedom(), entity.getNumberOfParameters(), entity.getNumberOfMeasurements(), entity.getNumberOfRejectedMeasurements(), entity.getStandardDeviation(), entity.getChiSquared(), entity.getParameters(), entity.getFormalErrors(), entity.getNormSqrtCov() );
	}
	

	/** Returns a next random value between min and max */
	private long getNextRandomLong( long min, long max ) {
		float nextFloat = ran.nextFloat();
		// Equals min + f * (max - min) for f in [0, 1), computed in float so that max - min is
		// never formed in long arithmetic. Example: min = -32768, max = 32767, f = 0.5 gives -0.5,
		// which truncates to 0.
		return (long) ( nextFloat * max + min - nextFloat * min );
	}


/*****************************
 * Getters and Setters       *
 *****************************/

	/** Gets the Stati stic value - degrees of freedom */
	@Override
	public int getDegreesOfFreedom()
	{
		return degreesOfFreedom;
	}
	
	/** Sets the Stati stic value - degrees of freedom */
	@Override
	public void setDegreesOfFreedom( int degreesOfFreedom )
	{
		this.degreesOfFreedom = degreesOfFreedom;
	}				
	/** Gets the Number of model parameters */
	@Override
	public int getNumberOfParameters()
	{
		return numberOfParameters;
	}
	
	/** Sets the Number of model parameters */
	@Override
	public void setNumberOfParameters( int numberOfParameters )
	{
		this.numberOfParameters = numberOfParameters;
	}				
	/** Gets the Number of measurements in fit */
	@Override
	public int getNumberOfMeasurements()
	{
		return numberOfMeasurements;
	}
	
	/** Sets the Number of measurements in fit */
	@Override
	public void setNumberOfMeasurements( int numberOfMeasurements )
	{
		this.numberOfMeasurements = numberOfMeasurements;
	}				
	/** Gets the Number of measurements rejected because of outlier-removal */
	@Override
	public int getNumberOfRejectedMeasurements()
	{
		return numberOfRejectedMeasurements;
	}
	
	/** Sets the Number of measurements rejected because of outlier-removal */
	@Override
	public void setNumberOfRejectedMeasurements( int numberOfRejectedMeasurements )
	{
		this.numberOfRejectedMeasurements = numberOfRejectedMeasurements;
	}				
	/** Gets the Standard deviation associated with the measurement errors assuming unit weights */
	@Override
	public double getStandardDeviation()
	{
		return standardDeviation;
	}
	
	/** Sets the Standard deviation associated with the measurement errors assuming unit weights */
	@Override
	public void setStandardDeviation( double standardDeviation )
	{
		this.standardDeviation = standardDeviation;
	}				
	/** Gets the Chi Square statistic */
	@Override
	public double getChiSquared()
	{
		return chiSquared;
	}
	
	/** Sets the Chi Square statistic */
	@Override
	public void setChiSquared( double chiSquared )
	{
		this.chiSquared = chiSquared;
	}				
	/** Gets the Parameters of the fit */
	@Override
	public double[] getParameters()
	{
		// This returns the internal array, so writes through it alter this entity.
		return parameters;
	}
	
	/** Sets the Parameters of the fit */
	@Override
	public void setParameters( double[] parameters )
	{
		this.parameters = parameters;
	}				
	/** Gets the Formal errors in the parameters (from diagonal of covariance matrix) */
	@Override
	@Deprecated
	public double[] getFormalErrors()
	{
		// Although deprecated, this accessor still reads and writes the live field.
		return formalErrors;
	}
	
	/** Sets the Formal errors in the parameters (from diagonal of covariance matrix) */
	@Override
	@Deprecated
	public void setFormalErrors( double[] formalErrors )
	{
		this.formalErrors = formalErrors;
	}				
	/** Gets the Covariance matrix normalised by diagonal elements ie correlation matrix. */
	@Override
	@Deprecated
	public short[] getNormSqrtCov()
	{
		return normSqrtCov;
	}
	
	/** Sets the Covariance matrix normalised by diagonal elements ie correlation matrix. */
	@Override
	@Deprecated
	public void setNormSqrtCov( short[] normSqrtCov )
	{
		this.normSqrtCov = normSqrtCov;
	}				
	
/*****************************
 * Validation                *
 *****************************/

	/** Returns a map of the minimum values permitted for the specified parameters */
	@Override
	public Map<String,Double> getParamMinValues()
	{
		// No ranges are declared for any field, so this map and the two below are always empty.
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
		
		// Each count is drawn from the whole int range, so random entities may hold negative
		// counts. The counts also need not agree with one another.
		this.degreesOfFreedom = (int)getNextRandomLong( Integer.MIN_VALUE, Integer.MAX_VALUE );
		
		this.numberOfParameters = (int)getNextRandomLong( Integer.MIN_VALUE, Integer.MAX_VALUE );
		
		this.numberOfMeasurements = (int)getNextRandomLong( Integer.MIN_VALUE, Integer.MAX_VALUE );
		
		this.numberOfRejectedMeasurements = (int)getNextRandomLong( Integer.MIN_VALUE, Integer.MAX_VALUE );
		
		// A float from [0, 1) is widened to double, so only float precision is exercised.
		this.standardDeviation = ran.nextFloat();
		
		this.chiSquared = ran.nextFloat();
		
		// The length is 0, so this loop and the two below never run. Random entities carry empty
		// arrays rather than null.
		this.parameters = new double[0]; 
		for( int i = 0; i < parameters.length; i++) {
			this.parameters[i] = ran.nextFloat();
		}
		
		this.formalErrors = new double[0]; 
		for( int i = 0; i < formalErrors.length; i++) {
			this.formalErrors[i] = ran.nextFloat();
		}
		
		this.normSqrtCov = new short[0]; 
		for( int i = 0; i < normSqrtCov.length; i++) {
			this.normSqrtCov[i] = (short)getNextRandomLong( Short.MIN_VALUE, Short.MAX_VALUE );
		}
		

	}

	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append( "LsqSolutionImpl [" );
		builder.append( "degreesOfFreedom=" );
		builder.append( degreesOfFreedom );
		builder.append( "," );
		builder.append( "numberOfParameters=" );
		builder.append( numberOfParameters );
		builder.append( "," );
		builder.append( "numberOfMeasurements=" );
		builder.append( numberOfMeasurements );
		builder.append( "," );
		builder.append( "numberOfRejectedMeasurements=" );
		builder.append( numberOfRejectedMeasurements );
		builder.append( "," );
		builder.append( "standardDeviation=" );
		builder.append( standardDeviation );
		builder.append( "," );
		builder.append( "chiSquared=" );
		builder.append( chiSquared );
		builder.append( "," );
		builder.append( "parameters=" );
		// Only the first 20 entries of each array are printed. A null array prints as "null".
		builder.append( parameters != null ? Arrays.toString( Arrays.copyOf( parameters, Math.min( parameters.length, 20 )) ) : null );
		builder.append( "," );
		builder.append( "formalErrors=" );
		builder.append( formalErrors != null ? Arrays.toString( Arrays.copyOf( formalErrors, Math.min( formalErrors.length, 20 )) ) : null );
		builder.append( "," );
		builder.append( "normSqrtCov=" );
		builder.append( normSqrtCov != null ? Arrays.toString( Arrays.copyOf( normSqrtCov, Math.min( normSqrtCov.length, 20 )) ) : null );
		builder.append("]");
		return builder.toString();
	}

}
