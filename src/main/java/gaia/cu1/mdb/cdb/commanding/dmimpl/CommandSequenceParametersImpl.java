package gaia.cu1.mdb.cdb.commanding.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.commanding.dm.CommandSequenceParameters;
import gaia.cu1.mdb.cdb.dm.OnboardData;
import gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The class CommandSequenceParameters.
 *
 */
public class CommandSequenceParametersImpl extends OnboardDataImpl
 implements CommandSequenceParameters, Serializable
{

    /**
     * DM package defined within java file in original DM 
     */
    public static final String dmVersion = MdbDmVersion.dmReleaseName;
    
    /**
     * Gives callers the version class itself, not only the release name copied into dmVersion.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Serial version UID */
    public static final long serialVersionUID = 1L;
    
    /** random generator */
    static Random ran = new Random();

    protected String mocName;

    protected List<String> mocParameters;

    protected List<String> mocParameterValues;

    /**
     * Standard constructor with no parameter.
     */
    public CommandSequenceParametersImpl( )
    {
        super();
        
    }
           
   /**
    * Standard constructor taking all its fields as parameters,
    * combined with the constructor for its superclass(es)
    */
   public CommandSequenceParametersImpl(long solutionId, boolean valid, long timeStart, long timeEnd, String mocName, List<String> mocParameters, List<String> mocParameterValues) {
       // The superclass fields are set first; the lists are stored as references, so later changes
       // the caller makes to them show here.
       super(solutionId, valid, timeStart, timeEnd);
        this.mocName=mocName;
        this.mocParameters=mocParameters;
        this.mocParameterValues=mocParameterValues;
   }

    /**
     * Standard copy constructor.
     * @param obj CommandSequenceParameters object to copy from.
     */
    public CommandSequenceParametersImpl( CommandSequenceParameters obj )
    {
        // The copy shares obj's list objects, so changes to their contents are visible in both
        // objects.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj.getTimeEnd(), obj.getMocName(), obj.getMocParameters(), obj.getMocParameterValues());
    }
    
    
    public CommandSequenceParametersImpl( OnboardData obj, String mocName, List<String> mocParameters, List<String> mocParameterValues )
    {
        // The OnboardData part comes from obj and the three moc fields from the arguments.
        super( obj ) ;
        this.mocName=mocName;
        this.mocParameters=mocParameters;
        this.mocParameterValues=mocParameterValues;
    }
    
    /**
     * Returns a random long between minValue and maxValue.
     */
    private long getNextRandomLong (final long minValue, final long maxValue)
    {
        float fr = ran.nextFloat();
        // Equals min + fr*(max - min) with fr in [0,1); for example min 10, max 20 and fr 0.5 give
        // 15.
        return (long)(fr*maxValue+minValue -fr*minValue);
    }
    
        @Override
        public String getMocName(){return mocName;}
        @Override
        public void setMocName(String mocName){this.mocName=mocName;}


        @Override
        public List<String> getMocParameters(){return mocParameters;}
        @Override
        public void setMocParameters(List<String> mocParameters){this.mocParameters=mocParameters;}


        @Override
        public List<String> getMocParameterValues(){return mocParameterValues;}
        @Override
        public void setMocParameterValues(List<String> mocParameterValues){this.mocParameterValues=mocParameterValues;}


	@Override
    public Map<String,Double> getParamMinValues() {
		// Returns a new mutable map each call; a null map from the superclass becomes an empty
		// one.
		Map<String,Double> ret = super.getParamMinValues();
		Map<String,Double> m = new HashMap<String,Double>();
		if (ret!=null) m.putAll(ret);
		return m;
	}
	
	@Override
    public Map<String,Double> getParamMaxValues() {
		// Same copy rule: a new map, empty if the superclass gave null.
		Map<String,Double> ret = super.getParamMaxValues();
		Map<String,Double> m = new HashMap<String,Double>();
		if (ret!=null) m.putAll(ret);
		return m;
	}

	@Override
    public Map<String,Double> getParamOutOfRangeValues() {
		// Same copy rule: a new map, empty if the superclass gave null.
		Map<String,Double> ret = super.getParamOutOfRangeValues();
		Map<String,Double> m = new HashMap<String,Double>();
		if (ret!=null) m.putAll(ret);
		return m;
	}

    /**
     * <p> Method to fill the object data with random values.
     * This method is not supposed to be called directly by the user.
     * </p>
     */
    @Override
    public void fillWithRandomValues()
    {

		super.fillWithRandomValues();
	
        
        // The name is a random long in decimal form, so it may start with a minus sign.
        mocName = String.valueOf( ran.nextLong() );
        
        // Both lists are set to null rather than filled, so code using the random object must
        // accept null lists.
        mocParameters = null;
        
        mocParameterValues = null;
    }
	
    /**
     * Returns a String representing this object.
     *
     * @return String representing this object.
     */
	@Override
    public String toString()
    {
        StringBuilder s = new StringBuilder();
    	s.append("CommandSequenceParametersImpl [");
        s.append( super.toString() );
                    // A null name or null list is printed as the text null.
                    s.append(",mocName=");
            s.append(mocName);
                    s.append(",mocParameters=");
            s.append(mocParameters);
                    s.append(",mocParameterValues=");
            s.append(mocParameterValues);
                s.append( "]");
        return s.toString();
    }
}
