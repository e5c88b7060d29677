/*
 * Holds a four-dimensional short array as one parameter value, alongside the base values handed to
 * VpuParameterImpl (solution id, validity flag, start and end time, CCD row). Objects come from
 * explicit values, from another RvsWinAcBinningValue, or from an existing VpuParameter plus the
 * array. The range maps only pass on copies of the superclass maps. fillWithRandomValues lets the
 * superclass fill its part before rebuilding the array.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsWinAcBinningValue;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RvsWinAcBinningValueImpl
    extends VpuParameterImpl
    implements Serializable, RvsWinAcBinningValue
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /** Serial version UID */
    public static final long serialVersionUID = 1L;

    /**
     * Unseeded generator shared by all instances of this class and used by getNextRandomLong.
     */
    static Random ran = new Random();

    /**
     * Constructor.
     */
    public RvsWinAcBinningValueImpl() { 
    	super();
    }

    /**
     * Constructor.   
     */
    public RvsWinAcBinningValueImpl(long solutionId,
                                    boolean valid,
                                    long timeStart,
                                    long timeEnd,
                                    byte ccdRow,
	                                short[][][][] rvsWinAcBinningValue) {
        super (solutionId, valid, timeStart, timeEnd, ccdRow) ;
        // Keeps the caller's array reference without copying, so changes made through either
        // reference are seen by both.
        this.rvsWinAcBinningValue = rvsWinAcBinningValue;
    }
     
    public RvsWinAcBinningValueImpl(RvsWinAcBinningValue parameter) {
        this (parameter.getSolutionId (),
            parameter.getValid (),
            parameter.getTimeStart (),
            parameter.getTimeEnd(),
            parameter.getCcdRow(),
            parameter.getRvsWinAcBinningValue());
    }
    
    public RvsWinAcBinningValueImpl(VpuParameter parameter, short[][][][] rvsWinAcBinningValue) {
    	super(parameter);
    	this.rvsWinAcBinningValue = rvsWinAcBinningValue;
    }
    
    /**
     * Interpolates min + r*(max - min) with r from nextFloat in [0, 1), computed in float and
     * truncated toward zero. For -32768 and 32767, r = 0.5 gives 16383.5 - 32768 + 16384 = -0.5,
     * hence 0.
     */
    private long getNextRandomLong(long min, long max) {		
		float r = ran.nextFloat();
		return (long)(r * max + min - r * min);
	}

                    
    /** (javadoc inherited) */
    public short[][][][] getRvsWinAcBinningValue ()
    {
       return rvsWinAcBinningValue;
    }
    /** (javadoc inherited) */
    public void setRvsWinAcBinningValue (short[][][][] value)
    {
       this.rvsWinAcBinningValue = value;
    }
    	
	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> internalParameterMinValues = super.getParamMinValues();
		Map<String, Double> parameterMinValues = new HashMap<String, Double>();
		// A null superclass map yields an empty map. Otherwise a fresh HashMap copy is returned,
		// so callers can edit it without touching the superclass map; no entries are added here.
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
		
		// The innermost length is 0, so the loops visit 256 x 4 x 4 empty arrays and store no
		// values.
		rvsWinAcBinningValue = new short[256][4][4][0];
		for (int i = 0; i < rvsWinAcBinningValue.length; i++) {
			for (int j = 0; j < rvsWinAcBinningValue[i].length; j++) {
				for (int k = 0; k < rvsWinAcBinningValue[i][j].length; k++) {
					for (int l = 0; l < rvsWinAcBinningValue[i][j][k].length; l++) {
						rvsWinAcBinningValue[i][j][k][l] = (short)getNextRandomLong(-32768, 32767);
					}
				}
			}
		}
	}

    
    /** (javadoc inherited) */
    public String toString() 

    {
        StringBuilder builder = new StringBuilder();
        builder.append("RvsWinAcBinningValueImpl [");
        builder.append(super.toString());
        builder.append(",rvsWinAcBinningValue=");
        // Arrays.asList lists the short[][][] elements, which print as identity text rather than
        // contents, and subList keeps at most the first 20 of them.
        builder.append(rvsWinAcBinningValue != null?Arrays.asList(rvsWinAcBinningValue).subList(0, Math.min(rvsWinAcBinningValue.length, 20)):null);        
        builder.append("]");
        return builder.toString();
    } 	
                    
    /**
     * Stays null after the no-argument constructor until the setter or fillWithRandomValues
     * assigns it.
     */
    protected short[][][][] rvsWinAcBinningValue;
    
}
