/*
 * Holds a VPU parameter record with one long field, vpuAlgoActivationTdi1, alongside the common
 * fields VpuParameterImpl manages. Objects are built from explicit values, copied from another
 * VpuAlgoActivationTDI1, or layered on a base VpuParameter. The range maps add nothing beyond the
 * parent's, and fillWithRandomValues randomizes the parent first, then this long, using a Random
 * shared by all instances.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.sequencerparameters.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.sequencerparameters.dm.VpuAlgoActivationTDI1;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VpuAlgoActivationTDI1Impl extends VpuParameterImpl implements VpuAlgoActivationTDI1, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    
    /**
     * Shared by all instances through the static field.
     */
    static Random ran = new Random();	    
    protected long vpuAlgoActivationTdi1;

    public VpuAlgoActivationTDI1Impl() {
        super();
    }

    public VpuAlgoActivationTDI1Impl(long solutionId, boolean valid, long timeStart, long timeEnd,
    		byte ccdRow, long vpuAlgoActivationTdi1) {
    	
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.vpuAlgoActivationTdi1 = vpuAlgoActivationTdi1;
    }

    public VpuAlgoActivationTDI1Impl(VpuAlgoActivationTDI1 org) {
        this(org.getSolutionId(), org.getValid(), org.getTimeStart(), org.getTimeEnd(),
             org.getCcdRow(), org.getVpuAlgoActivationTdi1());
    }
    
    public VpuAlgoActivationTDI1Impl(VpuParameter baseObject, long vpuAlgoActivationTdi1) {

        super(baseObject);
        this.vpuAlgoActivationTdi1 = vpuAlgoActivationTdi1;
    }

    /**
     * Computes min + pz*(max - min) in float arithmetic with pz in [0,1); the cast back to long
     * truncates toward zero, and a float above the long range becomes Long.MAX_VALUE.
     */
    private long getNextRandomLong(long min, long max) {
    	float pz = ran.nextFloat(); // between 0 and 1
	return (long)(min + pz * max - pz * min);
    }
	

    public long getVpuAlgoActivationTdi1() {
        return vpuAlgoActivationTdi1;
    }

    public void setVpuAlgoActivationTdi1(long vpuAlgoActivationTdi1) {
        this.vpuAlgoActivationTdi1 = vpuAlgoActivationTdi1;
    }
 
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> retMap;
        
        retMap = super.getParamMinValues();
        
        // Copies into a new HashMap so later puts leave the parent's map alone; a null from the
        // parent gives an empty map.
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
        // Over the full long range, pz 0.5 gives about -9.22e18 + 4.61e18 + 4.61e18, near zero;
        // float precision leaves gaps of many units between the possible results.
        vpuAlgoActivationTdi1 = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); 
        
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VpuAlgoActivationTDI1Impl [");
        sb.append(super.toString());
        sb.append(",vpuAlgoActivationTdi1="); 
        sb.append(this.vpuAlgoActivationTdi1);
        sb.append("]");
        return sb.toString();
    }
}
