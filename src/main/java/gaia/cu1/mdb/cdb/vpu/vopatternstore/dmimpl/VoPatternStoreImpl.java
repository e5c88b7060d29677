/*
 * Records a CCD row, a storage index, a voPatternDefSolutionId and a voPatternName, layered on
 * OnboardDataImpl for the solution, validity and time-window fields. The only bound added here is
 * on storageIndex: 0 to 99, put into the parent's min and max maps and reported by
 * getParamOutOfRangeValues when the current value falls outside. fillWithRandomValues randomizes
 * the parent first, then each field here, keeping storageIndex inside its bounds.
 */
package gaia.cu1.mdb.cdb.vpu.vopatternstore.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.dm.OnboardData;
import gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternStore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VoPatternStoreImpl extends OnboardDataImpl implements VoPatternStore, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    
    static Random ran = new Random();	    
    /**
     * Kept in this class as well; getSolutionId and setSolutionId read and write this field.
     */
    protected long solutionId;
    protected byte ccdRow;
    protected byte storageIndex;
    protected long voPatternDefSolutionId;
    protected String voPatternName;

    public VoPatternStoreImpl() {
        super();
    }

    public VoPatternStoreImpl(long solutionId, boolean valid, long timeStart, long timeEnd,
                              byte ccdRow, byte storageIndex, long voPatternDefSolutionId,
                              String voPatternName) {
        // The same solutionId goes to the parent and into this class's own field, so both start
        // equal; the constructor taking a base object sets them independently.
        super(solutionId, valid, timeStart, timeEnd);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.storageIndex = storageIndex;
        this.voPatternDefSolutionId = voPatternDefSolutionId;
        this.voPatternName = voPatternName;
    }

    public VoPatternStoreImpl(VoPatternStore org) {
        this(org.getSolutionId(), org.getValid(), org.getTimeStart(), org.getTimeEnd(),
             org.getCcdRow(), org.getStorageIndex(), org.getVoPatternDefSolutionId(),
             org.getVoPatternName());
    }
    
    public VoPatternStoreImpl(OnboardData baseObject, long solutionId, byte ccdRow, byte storageIndex,
		      long voPatternDefSolutionId, String voPatternName) {

        super(baseObject);
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.storageIndex = storageIndex;
        this.voPatternDefSolutionId = voPatternDefSolutionId;
        this.voPatternName = voPatternName;
    }

    private long getNextRandomLong(long min, long max) {
    	float pz = ran.nextFloat(); // between 0 and 1
	return (long)(min + pz * max - pz * min);
    }
	

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    public byte getCcdRow() {
        return ccdRow;
    }

    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    public byte getStorageIndex() {
        return storageIndex;
    }

    public void setStorageIndex(byte storageIndex) {
        this.storageIndex = storageIndex;
    }

    public long getVoPatternDefSolutionId() {
        return voPatternDefSolutionId;
    }

    public void setVoPatternDefSolutionId(long voPatternDefSolutionId) {
        this.voPatternDefSolutionId = voPatternDefSolutionId;
    }

    public String getVoPatternName() {
        return voPatternName;
    }

    public void setVoPatternName(String voPatternName) {
        this.voPatternName = voPatternName;
    }

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> retMap;
        
        retMap = super.getParamMinValues();
        
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        if(retMap != null) {
        	tmpMap.putAll(retMap);
        }
        
        // Lower bound of the storage index, inclusive, as the out-of-range check treats it.
        tmpMap.put("storageIndex", (double) 0);
        
        return tmpMap;
    }
    
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> retMap;
        
        retMap = super.getParamMaxValues();
        
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        if(retMap != null) {
        	tmpMap.putAll(retMap);
        }
        
        // Upper bound, also inclusive: 99 itself is in range.
        tmpMap.put("storageIndex", (double)  99);
        
        return tmpMap;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> retMap;
        
        retMap = super.getParamOutOfRangeValues();
        
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        if(retMap != null) {
        	tmpMap.putAll(retMap);
        }
        
        // The byte is compared after widening to double. Example: storageIndex 120 exceeds 99, so
        // the map gets storageIndex=120.0; -5 gives -5.0; 0 and 99 add nothing.
        if(this.storageIndex < (double)0) {
          	tmpMap.put("storageIndex",(double) this.storageIndex);
        }
        if(this.storageIndex > (double)99) {
          	tmpMap.put("storageIndex",(double) this.storageIndex);
        }
        
        return tmpMap;
    }
    
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); 
        // Spans the whole byte range; pz 0.5 gives -128 + 63.5 + 64 = -0.5, which the cast
        // truncates to 0.
        ccdRow = (byte)getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    	// With pz below 1 the result stays within 0 to 99, so random fills never trip the
    	// out-of-range check.
    	storageIndex = (byte)getNextRandomLong(0,99);
        voPatternDefSolutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); 
        // Any decimal string of a random long, possibly with a leading minus sign.
        voPatternName =  String.valueOf(ran.nextLong());
        
        
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VoPatternStoreImpl [");
        sb.append(super.toString());
        sb.append(",solutionId="); 
        sb.append(this.solutionId);
        sb.append(",ccdRow="); 
        sb.append(this.ccdRow);
        sb.append(",storageIndex="); 
        sb.append(this.storageIndex);
        sb.append(",voPatternDefSolutionId="); 
        sb.append(this.voPatternDefSolutionId);
        sb.append(",voPatternName="); 
        sb.append(this.voPatternName);
        sb.append("]");
        return sb.toString();
    }
}
