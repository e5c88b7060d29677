/*
 * Holds a long array as a parameter value, alongside the base values passed to VpuParameterImpl
 * (solution id, validity flag, start and end time, CCD row). Objects come from explicit values,
 * from another ScRotObtRef, or from an existing VpuParameter plus the array. The overridden range
 * maps are copies of the superclass maps. fillWithRandomValues calls the superclass and then
 * builds a fresh two-element array, and toString shows up to 20 of its elements.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.ScRotObtRef;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ScRotObtRefImpl
    extends VpuParameterImpl
    implements Serializable, ScRotObtRef
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /** Serial version UID */
    public static final long serialVersionUID = 1L;
    
    /**
     * Null until assigned by a constructor, the setter or fillWithRandomValues. The reference is
     * stored without copying.
     */
    protected long[] scRotObtRef;

    static Random ran = new Random();
    /**
     * Constructor.
     */
    public ScRotObtRefImpl() { 
    	super();
    }

    /**
     * Constructor.   
     */
    public ScRotObtRefImpl(long solutionId,
                           boolean valid,
                           long timeStart,
                           long timeEnd,
		                   byte ccdRow,
                           long[] scRotObtRef) {
        super (solutionId, valid, timeStart, timeEnd, ccdRow) ;
        this.scRotObtRef = scRotObtRef;
    }
     
    public ScRotObtRefImpl(ScRotObtRef parameter) {
        this (parameter.getSolutionId (),
            parameter.getValid(),
            parameter.getTimeStart(),
            parameter.getTimeEnd(),
            parameter.getCcdRow(),
            parameter.getScRotObtRef());
    }
                  
    public ScRotObtRefImpl(VpuParameter parameter, long[] scRotObtRef) {
    	super(parameter);
    	this.scRotObtRef = scRotObtRef;
    }
    
    /**
     * Computes r*max + min - r*min, which is min + r*(max - min), in float with r in [0, 1), then
     * truncates to long.
     */
    private long getNextRandomLong(long min, long max) {		
		float r = ran.nextFloat();
		return (long)(r * max + min - r * min);
	}

    /** (javadoc inherited) */
    public long[] getScRotObtRef ()
    {
        return scRotObtRef;
    }
    /** (javadoc inherited) */
    public void setScRotObtRef (long[] value)
    {
        this.scRotObtRef = value;
    }
    
	@Override
	public Map<String, Double> getParamMinValues() {
		// A null superclass map gives an empty result. Otherwise the result is a new HashMap copy
		// that callers can change on their own.
		Map<String, Double> internalParameterMinValues = super.getParamMinValues();
		Map<String, Double> parameterMinValues = new HashMap<String, Double>();
		if (internalParameterMinValues != null) {
			parameterMinValues.putAll(internalParameterMinValues);
		}
		return parameterMinValues;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> internalParameterMaxValues = super.getParamMaxValues();
		Map<String, Double> parameterMaxValues = new HashMap<String, Double>();
		if (internalParameterMaxValues != null) {
			parameterMaxValues.putAll(internalParameterMaxValues);
		}
		return parameterMaxValues;
	}

	@Override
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
		// Replaces the array rather than refilling it, so an array a caller already holds is not
		// changed.
		scRotObtRef = new long[2];
		for (int i = 0; i < scRotObtRef.length; i++) {
			// The full long bounds pass through float arithmetic, so results are coarse. r = 0.5
			// gives about 4.6e18 - 9.2e18 + 4.6e18, which is roughly 0.
			scRotObtRef[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/** (javadoc inherited) */
	public String toString() 

	{
		StringBuilder builder = new StringBuilder();
		builder.append("ScRotObtRefImpl [");
		builder.append(super.toString());
		builder.append(",scRotObtRef=");
		// Arrays.copyOf keeps at most the first 20 values, and Arrays.toString prints them as
		// numbers.
		builder.append(scRotObtRef != null?Arrays.toString(Arrays.copyOf(scRotObtRef, Math.min(scRotObtRef.length, 20))):null);
		builder.append("]");
		return builder.toString();
	} 
    
}
