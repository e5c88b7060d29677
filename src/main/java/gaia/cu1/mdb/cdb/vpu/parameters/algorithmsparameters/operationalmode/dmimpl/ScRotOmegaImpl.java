/*
 * Holds a double array as a parameter value, alongside the base values passed to VpuParameterImpl
 * (solution id, validity flag, start and end time, CCD row). It is built from explicit values,
 * copied from another ScRotOmega, or made from an existing VpuParameter plus the array. The range
 * maps are fresh copies of the superclass maps. fillWithRandomValues lets the superclass fill its
 * part and then makes a new two-element array, and toString appends up to 20 of its values.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.ScRotOmega;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ScRotOmegaImpl
    extends VpuParameterImpl
    implements Serializable, ScRotOmega
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /** Serial version UID */
    public static final long serialVersionUID = 1L;

    /**
     * Unseeded generator shared across all instances of this class; fillWithRandomValues reads it
     * directly.
     */
    static Random ran = new Random();
    /**
     * Constructor.
     */
    public ScRotOmegaImpl() { 
    	super();
    }

    /**
     * Constructor.   
     */
    public ScRotOmegaImpl(long solutionId,
                          boolean valid,
                          long timeStart,
                          long timeEnd,
		                  byte ccdRow,
                          double[] scRotOmega) {
        super (solutionId, valid, timeStart, timeEnd, ccdRow) ;
        // The array reference is kept as given, so the caller and this object see the same
        // elements.
        this.scRotOmega = scRotOmega;
    }
     
    public ScRotOmegaImpl(ScRotOmega parameter) {
        this (parameter.getSolutionId (),
            parameter.getValid(),
            parameter.getTimeStart(),
            parameter.getTimeEnd(),
            parameter.getCcdRow(),
            parameter.getScRotOmega());
    }
                  
    public ScRotOmegaImpl(VpuParameter parameter, double[] scRotOmega) {
    	// The superclass takes its base values from the given parameter; this constructor only
    	// attaches the array.
    	super(parameter);
    	this.scRotOmega = scRotOmega;
    }
    
    /**
     * Maps r from nextFloat in [0, 1) to roughly min + r*(max - min), computed in float and
     * truncated toward zero.
     */
    private long getNextRandomLong(long min, long max) {		
		float r = ran.nextFloat();
		return (long)(r * max + min - r * min);
	}

    /** (javadoc inherited) */
    public double[] getScRotOmega ()
    {
        return scRotOmega;
    }
    /** (javadoc inherited) */
    public void setScRotOmega (double[] value)
    {
        this.scRotOmega = value;
    }

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> internalParameterMinValues = super.getParamMinValues();
		Map<String, Double> parameterMinValues = new HashMap<String, Double>();
		// A null superclass map leaves this copy empty. The copy is a new HashMap, so editing it
		// does not change the superclass map.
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
		scRotOmega = new double[2];
		for (int i = 0; i < scRotOmega.length; i++) {
			// Each of the two entries is a float from [0, 1) widened to double.
			scRotOmega[i] = ran.nextFloat();
		}
	}

    
    /** (javadoc inherited) */
    public String toString() 

    {
        StringBuilder builder = new StringBuilder();
        builder.append("ScRotOmegaImpl [");
        builder.append(super.toString());
        builder.append(",scRotOmega=");
        builder.append(scRotOmega != null?Arrays.toString(Arrays.copyOf(scRotOmega, Math.min(scRotOmega.length, 20))):null);
        builder.append("]");
        return builder.toString();
    } 	                    
    /**
     * Null after the no-argument constructor until assigned; in that state toString prints null.
     */
    protected double[] scRotOmega;
    
}
