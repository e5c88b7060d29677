/*
 * Holds a VPU parameter record whose payload is an int array of degradation thresholds, on top of
 * the solution, validity, time-window and CCD-row fields handled by VpuParameterImpl. Objects are
 * built from explicit values, copied from any DegradationThresholds, or layered on a base
 * VpuParameter. The three range-map methods pass the parent's maps through and add no bounds of
 * their own. fillWithRandomValues fills the parent fields first, then a six-element array, drawing
 * from one Random shared by all instances.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.sequencerparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.sequencerparameters.dm.DegradationThresholds;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DegradationThresholdsImpl extends VpuParameterImpl implements DegradationThresholds, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    
    /**
     * Static, so every instance of this class draws from the same generator.
     */
    static Random ran = new Random();	    
    protected int[] degradationThresholds;

    public DegradationThresholdsImpl() {
        super();
    }

    public DegradationThresholdsImpl(long solutionId, boolean valid, long timeStart, long timeEnd,
    		byte ccdRow, int[] degradationThresholds) {
    	
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        // Keeps the caller's array reference as is, so later changes to that array show through
        // this object.
        this.degradationThresholds = degradationThresholds;
    }

    public DegradationThresholdsImpl(DegradationThresholds org) {
        this(org.getSolutionId(), org.getValid(), org.getTimeStart(), org.getTimeEnd(),
             org.getCcdRow(), org.getDegradationThresholds());
    }
    
    public DegradationThresholdsImpl(VpuParameter baseObject, int[] degradationThresholds) {

        super(baseObject);
        this.degradationThresholds = degradationThresholds;
    }

    /**
     * Scales pz, which lies in [0,1), onto the range; because pz is a float the whole sum is done
     * in float, so large bounds do not overflow a long. Example: min 0, max 99, pz 0.5 gives 49.5,
     * which the cast truncates to 49.
     */
    private long getNextRandomLong(long min, long max) {
    	float pz = ran.nextFloat(); // between 0 and 1
	return (long)(min + pz * max - pz * min);
    }
	

    public int[] getDegradationThresholds() {
        return degradationThresholds;
    }

    public void setDegradationThresholds(int[] degradationThresholds) {
        this.degradationThresholds = degradationThresholds;
    }
 
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> retMap;
        
        retMap = super.getParamMinValues();
        
        // A fresh map lets callers add entries without touching the map the parent returned; a
        // null from the parent yields an empty map.
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        if(retMap != null) {
        	tmpMap.putAll(retMap);
        }
        
        return tmpMap;
    }
    
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> retMap;
        
        retMap = super.getParamMaxValues();
        
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        if(retMap != null) {
        	tmpMap.putAll(retMap);
        }
        
        return tmpMap;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> retMap;
        
        retMap = super.getParamOutOfRangeValues();
        
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        if(retMap != null) {
        	tmpMap.putAll(retMap);
        }
        
        return tmpMap;
    }
    
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // Always six entries, each cast from a float-scaled value across the full int range.
        degradationThresholds = new int[6];
        for(int i=0;i<degradationThresholds.length;i++){
        	degradationThresholds[i] = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DegradationThresholdsImpl [");
        sb.append(super.toString());
        sb.append(",degradationThresholds="); 
        // Prints at most the first 20 elements, or null when the array is unset.
        sb.append(this.degradationThresholds != null ? Arrays.toString(Arrays.copyOf(this.degradationThresholds,
            Math.min(this.degradationThresholds.length, 20))) : null);
        sb.append("]");
        return sb.toString();
    }
}
