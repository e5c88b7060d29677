/*
 * Holds a four-dimensional short array as one parameter value, alongside the base values passed to
 * VpuParameterImpl (solution id, validity flag, start and end time, CCD row). It can be built from
 * explicit values, copied from another RvsWinSliceAcOffset, or made from an existing VpuParameter
 * plus the array. The minimum, maximum and out-of-range maps are copies of the superclass maps.
 * fillWithRandomValues calls the superclass first and then replaces the array, and toString joins
 * the superclass text with a shortened view of the array.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.operationalmode.dm.RvsWinSliceAcOffset;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RvsWinSliceAcOffsetImpl
    extends VpuParameterImpl
    implements Serializable, RvsWinSliceAcOffset
{
	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	
    /** Serial version UID */
    public static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public RvsWinSliceAcOffsetImpl() { 
    	super();
    }

    /**
     * Constructor.   
     */
    public RvsWinSliceAcOffsetImpl(long solutionId,
                                   boolean valid,
                                   long timeStart,
                                   long timeEnd,
                                   byte ccdRow,
                                   short[][][][] rvsWinSliceAcOffset) {
        super (solutionId, valid, timeStart, timeEnd, ccdRow) ;
        // Stores the reference as given; no defensive copy is made.
        this.rvsWinSliceAcOffset = rvsWinSliceAcOffset;
    }
    
    /**
     * Single unseeded generator for every instance of this class, read only through
     * getNextRandomLong.
     */
    static Random ran = new Random();
     
    /**
     * Takes all six values from the source's getters and delegates to the explicit constructor, so
     * the new object holds whatever array reference that getter returns.
     */
    public RvsWinSliceAcOffsetImpl(RvsWinSliceAcOffset parameter) {
        this (parameter.getSolutionId (),
              parameter.getValid(),
              parameter.getTimeStart(),
              parameter.getTimeEnd(),
              parameter.getCcdRow(),
              parameter.getRvsWinSliceAcOffset());
    }
 
    public RvsWinSliceAcOffsetImpl(VpuParameter parameter, short[][][][] rvsWinSliceAcOffset) {
    	super(parameter);
    	this.rvsWinSliceAcOffset = rvsWinSliceAcOffset;
    }
    
    /**
     * Returns roughly min + r*(max - min) for r in [0, 1), computed in float. With r = 0.25 and
     * the short bounds, 8191.75 - 32768 + 8192 = -16384.25, which truncates to -16384.
     */
    private long getNextRandomLong(long min, long max) {		
		float r = ran.nextFloat();
		return (long)(r * max + min - r * min);
	}

                    
    /** (javadoc inherited) */
    public short[][][][] getRvsWinSliceAcOffset ()
    {
        return rvsWinSliceAcOffset;
    }
    /** (javadoc inherited) */
    public void setRvsWinSliceAcOffset (short[][][][] value)
    {
       this.rvsWinSliceAcOffset = value;
    }

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> internalParameterMinValues = super.getParamMinValues();
		Map<String, Double> parameterMinValues = new HashMap<String, Double>();
		// Null from the superclass gives an empty map. Otherwise its entries are copied into a new
		// HashMap that the caller may change freely.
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
		
		// The third dimension has length 0, so for each of the 4 x 16 entries the loops stop at
		// the third level and no element is set.
		rvsWinSliceAcOffset = new short[4][16][0][0];
		for (int i = 0; i < rvsWinSliceAcOffset.length; i++) {
			for (int j = 0; j < rvsWinSliceAcOffset[i].length; j++) {
				for (int k = 0; k < rvsWinSliceAcOffset[i][j].length; k++) {
					for (int l = 0; l < rvsWinSliceAcOffset[i][j][k].length; l++) {
						rvsWinSliceAcOffset[i][j][k][l] = (short)getNextRandomLong(-32768, 32767);
					}
				}
			}
		}
	}
    
    /** (javadoc inherited) */
    public String toString() 

    {
        StringBuilder builder = new StringBuilder();
        builder.append("RvsWinSliceAcOffsetImpl [");
        builder.append(super.toString());
        builder.append(",rvsWinSliceAcOffset=");
        // Prints at most the first 20 outer entries. Each is a short[][][] shown by identity text,
        // not by its values.
        builder.append(rvsWinSliceAcOffset != null?Arrays.asList(rvsWinSliceAcOffset).subList(0, Math.min(rvsWinSliceAcOffset.length, 20)):null);
        builder.append("]");
        return builder.toString();
    } 	                    
    protected short[][][][] rvsWinSliceAcOffset;
    
}
