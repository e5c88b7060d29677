/*
 * Holds a single short as a parameter value, alongside the base values passed to VpuParameterImpl
 * (solution id, validity flag, start and end time, CCD row). Instances come from explicit values,
 * from another SmoWindowsPriority, or from an existing VpuParameter plus the short. The range maps
 * are copies of the superclass maps with nothing added. fillWithRandomValues calls the superclass
 * before drawing the short, and toString appends the short to the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.SmoWindowsPriority;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SmoWindowsPriorityImpl
    extends VpuParameterImpl
    implements Serializable, SmoWindowsPriority
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /** Serial version UID */
    public static final long serialVersionUID = 1L;
    /**
     * Unseeded generator shared by all instances of this class, used through getNextRandomLong.
     */
    static Random ran = new Random();
    /**
     * Constructor.
     */
    public SmoWindowsPriorityImpl() { 
    	super();
    }

    /**
     * Constructor.   
     */
    public SmoWindowsPriorityImpl(long solutionId,
                                  boolean valid,
                                  long timeStart,
                                  long timeEnd,
		                          byte ccdRow,
                                  short smoWindowPriority) {
        super (solutionId, valid, timeStart, timeEnd, ccdRow) ;
        this.smoWindowPriority = smoWindowPriority;
    }
     
    /**
     * Reads the five base values and the short through the source's getters and hands them to the
     * explicit constructor.
     */
    public SmoWindowsPriorityImpl(SmoWindowsPriority parameter) {
        this (parameter.getSolutionId (),
            parameter.getValid(),
            parameter.getTimeStart(),
            parameter.getTimeEnd(),
            parameter.getCcdRow(),
            parameter.getSmoWindowPriority());
    }
                  
    /**
     * Computes min + r*(max - min) in float, with r in [0, 1), and truncates toward zero. r = 0.75
     * with the short bounds gives 24575.25 - 32768 + 24576 = 16383.25, hence 16383.
     */
    private long getNextRandomLong(long min, long max) {		
		float r = ran.nextFloat();
		return (long)(r * max + min - r * min);
	}

    /**
     * The superclass takes its base values from the given parameter; only the short is set here.
     */
    public SmoWindowsPriorityImpl(VpuParameter parameter, short smoWindowPriority) {
    	super(parameter);
    	this.smoWindowPriority = smoWindowPriority;
    }
    
    /** (javadoc inherited) */
    public short getSmoWindowPriority ()
    {
        return smoWindowPriority;
    }
    /** (javadoc inherited) */
    public void setSmoWindowPriority (short value)
    {
        this.smoWindowPriority = value;
    }
    
	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> internalParameterMinValues = super.getParamMinValues();
		Map<String, Double> parameterMinValues = new HashMap<String, Double>();
		// A null superclass map yields an empty map. Otherwise its entries go into a new HashMap
		// that callers can change without affecting the superclass.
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
		// The bounds are the full short range, so the narrowing cast keeps the drawn value
		// unchanged.
		smoWindowPriority = (short)getNextRandomLong(-32768, 32767);
	}
	
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		builder.append("SmoWindowsPriorityImpl [");
		builder.append(super.toString());
		builder.append(",smoWindowPriority=");
		builder.append(smoWindowPriority);
		builder.append("]");
		return builder.toString();
	} 		                    
	/**
	 * Defaults to 0 with the no-argument constructor.
	 */
	protected short smoWindowPriority;
                    
}
