/*
 * Holds one double as a parameter value, alongside the base values passed to VpuParameterImpl
 * (solution id, validity flag, start and end time, CCD row). Objects come from explicit values,
 * from another ScRotDaz, or from an existing VpuParameter plus the double. The range maps are
 * copies of the superclass maps with no entries added. fillWithRandomValues lets the superclass
 * fill its part before setting the double, and toString appends the double to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.ScRotDaz;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ScRotDazImpl
    extends VpuParameterImpl
    implements Serializable, ScRotDaz
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /** Serial version UID */
    public static final long serialVersionUID = 1L;

    /**
     * Unseeded generator shared by every instance of this class.
     */
    static Random ran = new Random();
    /**
     * Constructor.
     */
    public ScRotDazImpl() { 
    	super();
    }

    /**
     * Constructor.   
     */
    public ScRotDazImpl(long solutionId,
                        boolean valid,
                        long timeStart,
                        long timeEnd,
		                byte ccdRow,
                        double scRotDaz) {
        super (solutionId, valid, timeStart, timeEnd, ccdRow) ;
        this.scRotDaz = scRotDaz;
    }
     
    /**
     * Copies the five base values and the double from any ScRotDaz through the explicit
     * constructor.
     */
    public ScRotDazImpl(ScRotDaz parameter) {
        this (parameter.getSolutionId (),
            parameter.getValid(),
            parameter.getTimeStart(),
            parameter.getTimeEnd(),
            parameter.getCcdRow(),
            parameter.getScRotDaz());
    }
                  
    public ScRotDazImpl(VpuParameter parameter, double scRotDaz) {
    	// The superclass takes its base values from the given parameter; only the double is set
    	// here.
    	super(parameter);
    	this.scRotDaz = scRotDaz;
    }
    
    /**
     * Interpolates min + r*(max - min) in float, with r in [0, 1), and truncates toward zero.
     */
    private long getNextRandomLong(long min, long max) {		
		float r = ran.nextFloat();
		return (long)(r * max + min - r * min);
	}
    
    /** (javadoc inherited) */
    public double getScRotDaz ()
    {
        return scRotDaz;
    }
    /** (javadoc inherited) */
    public void setScRotDaz (double value)
    {
        this.scRotDaz = value;
    }

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> internalParameterMinValues = super.getParamMinValues();
		Map<String, Double> parameterMinValues = new HashMap<String, Double>();
		// An absent superclass map becomes an empty HashMap. A present one is copied, so edits to
		// the result leave the superclass map alone.
		if (internalParameterMinValues != null) {
			parameterMinValues.putAll(internalParameterMinValues);
		}
		return parameterMinValues;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> internalParameterMaxValues = super.getParamMaxValues();
		Map<String, Double> parameterMaxValues = new HashMap<String, Double>();
		if (internalParameterMaxValues != null) {
			parameterMaxValues.putAll(internalParameterMaxValues);
		}
		return parameterMaxValues;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> internalParameterMaxValues = super.getParamOutOfRangeValues();
		Map<String, Double> parameterMaxValues = new HashMap<String, Double>();
		if (internalParameterMaxValues != null) {
			parameterMaxValues.putAll(internalParameterMaxValues);
		}
		return parameterMaxValues;
	}
	
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		
		// nextFloat gives a value in [0, 1), widened to double, so the random value is never
		// negative and always below 1.
		scRotDaz = ran.nextFloat();
	}

    
    /** (javadoc inherited) */
    public String toString() 

    {
        StringBuilder builder = new StringBuilder();
        builder.append("ScRotDazImpl [");
        builder.append(super.toString());
        builder.append(",scRotDaz=");
        builder.append(scRotDaz);
        builder.append("]");
        return builder.toString();
    } 	
                    
    /**
     * Defaults to 0.0 when built with the no-argument constructor.
     */
    protected double scRotDaz;
    
}
