package gaia.cu1.mdb.cdb.bootstrap.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.bootstrap.dm.AstroCalibration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The class AstroCalibration.
 *
 */
public class AstroCalibrationImpl extends gaia.cu1.mdb.cu1.dmimpl.AstroCalibrationImpl
 implements AstroCalibration, Serializable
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

    /**
     * Standard constructor with no parameter.
     */
    public AstroCalibrationImpl( )
    {
        super();
        
    }
    
    /**
     * Standard constructor with parameters.
     */
    public AstroCalibrationImpl( long startTime ,
                              long endTime ,
                              long id ,
                              long solutionId ,
                              double[] rawDataAl ,
                              String metaData ,
                              double[] rawDataAlError ,
                              double[] rawDataAcError ,
                              double[] rawDataAc )
    {
        super(startTime, endTime, id, solutionId, rawDataAl, metaData, rawDataAlError, rawDataAcError, rawDataAc);
    }


    /**
     * Standard copy constructor.
     * @param obj AstroCalibration object to copy from.
     */
    public AstroCalibrationImpl( AstroCalibration obj )
    {
        this(obj.getStartTime(), obj.getEndTime(), obj.getId(), obj.getSolutionId(), obj.getRawDataAl(), obj.getMetaData(), obj.getRawDataAlError(), obj.getRawDataAcError(), obj.getRawDataAc());
    }
    
    
    /**
     * Copies from the cu1 AstroCalibration interface through the superclass copy constructor.
     */
    public AstroCalibrationImpl( gaia.cu1.mdb.cu1.dm.AstroCalibration obj )
    {
        super( obj ) ;
    }
    
    /**
     * Returns a random long between minValue and maxValue.
     */
    private long getNextRandomLong (final long minValue, final long maxValue)
    {
        // Equals min + fr*(max - min) with fr in [0,1); for example min 10, max 20 and fr 0.5 give
        // 15.
        float fr = ran.nextFloat();
        return (long)(fr*maxValue+minValue -fr*minValue);
    }
    
	@Override
    public Map<String,Double> getParamMinValues() {
		// Returns a new mutable map each call, so callers can change it without touching the
		// superclass map; a null map from the superclass becomes an empty one.
		Map<String,Double> ret = super.getParamMinValues();
		Map<String,Double> m = new HashMap<String,Double>();
		if (ret!=null) m.putAll(ret);
		return m;
	}
	
	@Override
    public Map<String,Double> getParamMaxValues() {
		// Same copy rule as getParamMinValues: a new map, empty if the superclass gave null.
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

		// This class adds no fields, so the superclass fills all the data.
		super.fillWithRandomValues();
	
        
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
    	// The superclass text is wrapped in this class name and brackets.
    	s.append("AstroCalibrationImpl [");
        s.append( super.toString() );
        s.append( "]");
        return s.toString();
    }
}
