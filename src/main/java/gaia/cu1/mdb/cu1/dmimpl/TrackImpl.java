package gaia.cu1.mdb.cu1.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.Track;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable record of one crossmatch entry: solution, entry type, the new source ID and its old
 * source IDs. Getters and setters do no checks. Only nOldSourceIds has declared bounds, 0 to 100,
 * and they are reported only through the three parameter-map methods.
 */
public class TrackImpl extends GaiaRootImpl implements Track, Serializable {
    
    
    /**
     * The version string
     */
    public static final String dmVersion = "21.0.0";

    
    /**
     * The dmVersion class
     */    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /** Serial version UID. */
    public static final long serialVersionUID = 1L;
    
    /** Random number generator. */
    static Random ran = new Random();
    
    /** The solution identifier.  */
    protected long solutionId;
    
    /** The type to which the entry in the XM tables belongs: 1=Solar Systems Object (SSO), 0=data fusion, -1=DoW.  */
    protected short entryType;
    
    /** The new source ID assigned to the entry in the XM tables.  */
    protected long newSourceId;
    
    /** Number of old source IDs to the entry in the XM tables.  */
    protected short nOldSourceIds;
    
    /** Old source IDs.  */
    protected long[] oldSourceIds;

    
    /**
     * Default null constructor.
     */
    public TrackImpl() {
        // Leaves every field at its Java default: ids, type and count are 0, and oldSourceIds is
        // null.
        super();
    }
    
    
    /**
     * Full constructor.
     * 
     * @param solutionId The solution identifier.
     * @param entryType The type to which the entry in the XM tables belongs: 1=Solar Systems Object (SSO), 0=data fusion, -1=DoW.
     * @param newSourceId The new source ID assigned to the entry in the XM tables.
     * @param nOldSourceIds Number of old source IDs to the entry in the XM tables.
     * @param oldSourceIds Old source IDs.
     */
    public TrackImpl(long solutionId,
        short entryType,
        long newSourceId,
        short nOldSourceIds,
        long[] oldSourceIds) {
    
        // No validation here. nOldSourceIds is not checked against 0..100 or against
        // oldSourceIds.length; getParamOutOfRangeValues reports a bad count afterwards.
        this.solutionId = solutionId;
            
        this.entryType = entryType;
            
        this.newSourceId = newSourceId;
            
        this.nOldSourceIds = nOldSourceIds;
            
        // The array reference is kept as given, not copied, so later changes the caller makes to
        // it show through this object.
        this.oldSourceIds = oldSourceIds;
                    
    }
    
    
    /**
     * Copy constructor.
     *
     * @param c a dm object.
     */
    public TrackImpl (
        Track c) {
    
        // Copies through the getters, so a null argument throws NullPointerException. oldSourceIds
        // is passed as the reference the getter returns, so copying a TrackImpl leaves both
        // objects sharing one array.
        this (
            c.getSolutionId(),
                
            c.getEntryType(),
                
            c.getNewSourceId(),
                
            c.getNOldSourceIds(),
                
            c.getOldSourceIds());
    }

    /** Get the next random long between the given bounds. */
    private long getNextRandomLong(long a_min, long a_max) {
        // w is uniform in [0, 1).
        float w = ran.nextFloat();
        // Equal to a_min + w*(a_max - a_min), but computed in float so a_max - a_min is never
        // formed as a long, which would overflow for the full long range. For example, bounds 0
        // and 100 with w = 0.25 give 25. Float keeps about 24 significant bits, so wide ranges
        // give coarse values, and the cast clamps anything above Long.MAX_VALUE.
        return (long)(w * a_max + a_min - w * a_min);
    }
    
    /**
     * Return this TrackImpl's solutionId.
     * The solution identifier.
     * 
     * @return The solution identifier.
     */
    public long getSolutionId() {
        return solutionId;
    }
    
    /**
     * Sets this TrackImpl's solutionId.
     * The solution identifier.
     * 
     * @param solutionId The solution identifier.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }
            
                
        
    /**
     * Return this TrackImpl's entryType.
     * The type to which the entry in the XM tables belongs: 1=Solar Systems Object (SSO), 0=data fusion, -1=DoW.
     * 
     * @return The type to which the entry in the XM tables belongs: 1=Solar Systems Object (SSO), 0=data fusion, -1=DoW.
     */
    public short getEntryType() {
        return entryType;
    }
    
    /**
     * Sets this TrackImpl's entryType.
     * The type to which the entry in the XM tables belongs: 1=Solar Systems Object (SSO), 0=data fusion, -1=DoW.
     * 
     * @param entryType The type to which the entry in the XM tables belongs: 1=Solar Systems Object (SSO), 0=data fusion, -1=DoW.
     */
    public void setEntryType(short entryType) {
        this.entryType = entryType;
    }
            
                
        
    /**
     * Return this TrackImpl's newSourceId.
     * The new source ID assigned to the entry in the XM tables.
     * 
     * @return The new source ID assigned to the entry in the XM tables.
     */
    public long getNewSourceId() {
        return newSourceId;
    }
    
    /**
     * Sets this TrackImpl's newSourceId.
     * The new source ID assigned to the entry in the XM tables.
     * 
     * @param newSourceId The new source ID assigned to the entry in the XM tables.
     */
    public void setNewSourceId(long newSourceId) {
        this.newSourceId = newSourceId;
    }
            
                
        
    /**
     * Return this TrackImpl's nOldSourceIds.
     * Number of old source IDs to the entry in the XM tables.
     * 
     * @return Number of old source IDs to the entry in the XM tables.
     */
    public short getNOldSourceIds() {
        return nOldSourceIds;
    }
    
    /**
     * Sets this TrackImpl's nOldSourceIds.
     * Number of old source IDs to the entry in the XM tables.
     * 
     * @param nOldSourceIds Number of old source IDs to the entry in the XM tables.
     */
    public void setNOldSourceIds(short nOldSourceIds) {
        this.nOldSourceIds = nOldSourceIds;
    }
            
                
        
    /**
     * Return this TrackImpl's oldSourceIds.
     * Old source IDs.
     * 
     * @return Old source IDs.
     */
    public long[] getOldSourceIds() {
        return oldSourceIds;
    }
    
    /**
     * Sets this TrackImpl's oldSourceIds.
     * Old source IDs.
     * 
     * @param oldSourceIds Old source IDs.
     */
    public void setOldSourceIds(long[] oldSourceIds) {
        this.oldSourceIds = oldSourceIds;
    }
            
                
    
    /**
     * Returns a map with the lower bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     */
    public Map<String,Double> getParamMinValues() {
        
        // Only nOldSourceIds gets a bound; other fields have no entry. The key must match the one
        // used in getParamMaxValues and getParamOutOfRangeValues.
        Map<String,Double> outMap = new HashMap<String,Double>();
        //unsigned implementation
        
        outMap.put("nOldSourceIds", new Double((double)0));
        
        return outMap;
        
    }
    
    /**
     * Returns a map with the upper bound of every parameter. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     */
    public Map<String,Double> getParamMaxValues() {
        
        Map<String,Double> outMap = new HashMap<String,Double>();
        
        // The upper bound 100 matches the > 100 check in getParamOutOfRangeValues and the 0..100
        // range that fillWithRandomValues draws from.
        outMap.put("nOldSourceIds", new Double((double)100));
        
        return outMap;

    }

    /**
     * Returns a map with the value of every parameter that is out of bounds. Returns entries only 
     * for data model types that may have problems when they go to data model 
     * verification (e.g. a NumberFormatException).
     */
    public Map<String,Double> getParamOutOfRangeValues() {
        
        // Bounds are inclusive: 0 and 100 are valid, while -1 or 101 produce an entry holding the
        // bad count as a Double. The two checks cannot both hold, so at most one entry is written,
        // and an in-range object gives an empty map.
        Map<String,Double> outMap = new HashMap<String,Double>();
        //nOldSourceIds: unsigned CHECK <0 ERROR
        if(nOldSourceIds < 0) outMap.put("nOldSourceIds", new Double((double)nOldSourceIds));
        //nOldSourceIds: unsigned CHECK >100 ERROR
        if(nOldSourceIds > 100) outMap.put("nOldSourceIds", new Double((double)nOldSourceIds));

        return outMap;
    }
    
    
    /**
     * Overwrites every field whatever it held, and replaces oldSourceIds with a new array on each
     * call.
     */
    public void fillWithRandomValues() {
        
            solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
            // Drawn between Short.MIN_VALUE and Short.MAX_VALUE, so the cast to short keeps the
            // value.
            entryType = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        
            newSourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        
            // Drawn from 0..100 so the count stays inside the bounds the parameter maps declare.
            nOldSourceIds = (short)getNextRandomLong(0L, 100);
                    
            // The array length is fixed at 100, the upper bound of nOldSourceIds.
            oldSourceIds = new long[100];
            for (int i=0; i<oldSourceIds.length; i++) {
                oldSourceIds[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
            } 

    }
    
    
    /**
     * Returns this TrackImpl in a readable format.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackImpl [");
        builder.append("solutionId=");
        builder.append(this.solutionId);
        builder.append(",entryType=");
        builder.append(this.entryType);
        builder.append(",newSourceId=");
        builder.append(this.newSourceId);
        builder.append(",nOldSourceIds=");
        builder.append(this.nOldSourceIds);
        builder.append(",oldSourceIds=");
        // Prints at most the first 20 old IDs, which keeps the string short for large arrays. A
        // null array prints as null.
        builder.append(this.oldSourceIds!=null?java.util.Arrays.toString(java.util.Arrays.copyOf(this.oldSourceIds, Math.min(this.oldSourceIds.length, 20))):null);
        builder.append("]");
        return builder.toString();
    
    }

}
