/*
 * Holds one SP2 packet in memory: the main header and synchro word from PacketRootImpl, the two
 * SP2 headers, and three int arrays of RVS data. Range reporting builds on the superclass. The min
 * and max maps copy the parent's entries and add bounds of 0 and 65535 for each data array. The
 * out-of-range map also pulls in each header's violations under a "primaryHeader." or
 * "secondaryHeader." prefix. fillWithRandomValues creates fresh header objects and 1412-element
 * arrays whose values come from getNextRandomLong, between 0 and 65535.
 */
package gaia.cu1.gaiatools.tmmodel.sp2.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp2.dm.SP2Packet;
import gaia.cu1.gaiatools.tmmodel.sp2.dm.SP2PrimaryHeader;
import gaia.cu1.gaiatools.tmmodel.sp2.dm.SP2SecondaryHeader;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SP2PacketImpl extends PacketRootImpl implements SP2Packet, Serializable {

    public static final String dmVersion
                                   = "21.0.0";

    public static final Class<?> dmVersionClass
                                   = GaiaToolsDmVersion.class;

    /**
     * Fixed serial form identifier; changing it makes packets serialized earlier fail to
     * deserialize.
     */
    public static final long serialVersionUID
                                   = 1l;
    /**
     * One generator shared by every SP2PacketImpl; each getNextRandomLong call advances it.
     */
    static Random ran              = new Random();

    protected SP2PrimaryHeader primaryHeader;

    protected SP2SecondaryHeader secondaryHeader;

    /**
     * May be null: getParamOutOfRangeValues skips a null array and toString prints null;
     * fillWithRandomValues gives each array 1412 elements.
     */
    protected int[] rvs1Data;

    protected int[] rvs2Data;

    protected int[] rvs3Data;

    /**
     * Leaves both headers and all three arrays null until they are set or fillWithRandomValues
     * runs.
     */
    public SP2PacketImpl() {}

    /**
     * Stores the given references as they are, without copying the arrays, so later writes into a
     * caller's array show up in this packet.
     */
    public SP2PacketImpl(MainHeader mainHeader, int synchroWord, SP2PrimaryHeader primaryHeader, SP2SecondaryHeader secondaryHeader, int[] rvs1Data, int[] rvs2Data, int[] rvs3Data)
    {
        super(mainHeader, synchroWord);
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.rvs1Data = rvs1Data;
        this.rvs2Data = rvs2Data;
        this.rvs3Data = rvs3Data;
    }

    /**
     * Copy constructor. Performs a shallow copy.
     * 
     */
    public SP2PacketImpl(SP2Packet sP2Packet)
    {
        // A null argument throws NullPointerException at the first getter call.
        this(sP2Packet.getMainHeader(), sP2Packet.getSynchroWord(), sP2Packet.getPrimaryHeader(), sP2Packet.getSecondaryHeader(), sP2Packet.getRvs1Data(), sP2Packet.getRvs2Data(), sP2Packet.getRvs3Data());
    }

    /**
     * Copy constructor. Performs a shallow copy.
     * 
     */
    public SP2PacketImpl(PacketRoot packetRoot, SP2PrimaryHeader primaryHeader, SP2SecondaryHeader secondaryHeader, int[] rvs1Data, int[] rvs2Data, int[] rvs3Data)
    {
        super(packetRoot);
        this.primaryHeader = primaryHeader;
        this.secondaryHeader = secondaryHeader;
        this.rvs1Data = rvs1Data;
        this.rvs2Data = rvs2Data;
        this.rvs3Data = rvs3Data;
    }

    /**
     * Returns min + r*(max - min) for a float r in [0,1), written as (r*max + min) - r*min and
     * truncated toward zero by the cast. Example: min 0, max 65535, r 0.5 gives 32767.5, stored as
     * 32767.
     */
    private long getNextRandomLong(long min, long max) {
        float r = SP2PacketImpl.ran.nextFloat();
        return (long) ((r * max + min) - r * min);
    }

    public SP2PrimaryHeader getPrimaryHeader() {
        return this.primaryHeader;
    }

    public void setPrimaryHeader(SP2PrimaryHeader value) {
        this.primaryHeader = value;
    }

    public SP2SecondaryHeader getSecondaryHeader() {
        return this.secondaryHeader;
    }

    public void setSecondaryHeader(SP2SecondaryHeader value) {
        this.secondaryHeader = value;
    }

    public int[] getRvs1Data() {
        return this.rvs1Data;
    }

    public void setRvs1Data(int[] value) {
        this.rvs1Data = value;
    }

    public int[] getRvs2Data() {
        return this.rvs2Data;
    }

    public void setRvs2Data(int[] value) {
        this.rvs2Data = value;
    }

    public int[] getRvs3Data() {
        return this.rvs3Data;
    }

    public void setRvs3Data(int[] value) {
        this.rvs3Data = value;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMinValues() {
        // Copies the superclass minimums, when there are any, into a new HashMap, so callers can
        // change the result without affecting the parent's map. It then adds a minimum of 0 that
        // applies to every element of each data array.
        Map<String, Double> pMap = super.getParamMinValues();
        Map<String, Double> rangeMap = new HashMap<String, Double>();

        if (pMap != null)
            rangeMap.putAll(pMap);

        rangeMap.put( "rvs1Data", 0.0);
        rangeMap.put( "rvs2Data", 0.0);
        rangeMap.put( "rvs3Data", 0.0);

        return rangeMap;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> pMap = super.getParamMaxValues();
        Map<String, Double> rangeMap = new HashMap<String, Double>();

        if (pMap != null)
            rangeMap.putAll(pMap);

        // 65535 is the per-element upper limit; getParamOutOfRangeValues and fillWithRandomValues
        // use the same literal, so a change must be made in all three places.
        rangeMap.put( "rvs1Data", 65535.0);
        rangeMap.put( "rvs2Data", 65535.0);
        rangeMap.put( "rvs3Data", 65535.0);

        return rangeMap;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> pMap = super.getParamOutOfRangeValues();
        Map<String, Double> rangeMap = new HashMap<String, Double>();

        Map<String, Double> sMap;
        
        if (pMap != null)
            rangeMap.putAll(pMap);

        // Copies each header's violations under a prefixed key; for example, a header ccdRow of 9
        // appears as "primaryHeader.ccdRow" with 9.0. The returned map is iterated without a null
        // check, so a header's getParamOutOfRangeValues must return a map.
        if (this.primaryHeader != null) {
            sMap = this.primaryHeader.getParamOutOfRangeValues();
            for (String key : sMap.keySet())
                rangeMap.put( "primaryHeader." + key, sMap.get(key));
        }
                
        if (this.secondaryHeader != null) {
            sMap = this.secondaryHeader.getParamOutOfRangeValues();
            for (String key : sMap.keySet())
                rangeMap.put( "secondaryHeader." + key, sMap.get(key));
        }
        // Each array is scanned once for values below 0 and once for values above 65535, and every
        // hit overwrites the same key, so only the last one found survives. Example: rvs1Data {-3,
        // 70000, 5} first stores -3, then the upper scan replaces it with 70000.
        if (this.rvs1Data != null) {
            for (int i = 0; i < this.rvs1Data.length; i++)
                if (this.rvs1Data[i] < 0.0)
                    rangeMap.put("rvs1Data", (double)this.rvs1Data[i]);
        }
        if (this.rvs1Data != null) {
            for (int i = 0; i < this.rvs1Data.length; i++)
                if (this.rvs1Data[i] > 65535.0)
                    rangeMap.put("rvs1Data", (double)this.rvs1Data[i]);
        }
        if (this.rvs2Data != null) {
            for (int i = 0; i < this.rvs2Data.length; i++)
                if (this.rvs2Data[i] < 0.0)
                    rangeMap.put("rvs2Data", (double)this.rvs2Data[i]);
        }
        if (this.rvs2Data != null) {
            for (int i = 0; i < this.rvs2Data.length; i++)
                if (this.rvs2Data[i] > 65535.0)
                    rangeMap.put("rvs2Data", (double)this.rvs2Data[i]);
        }
        if (this.rvs3Data != null) {
            for (int i = 0; i < this.rvs3Data.length; i++)
                if (this.rvs3Data[i] < 0.0)
                    rangeMap.put("rvs3Data", (double)this.rvs3Data[i]);
        }
        if (this.rvs3Data != null) {
            for (int i = 0; i < this.rvs3Data.length; i++)
                if (this.rvs3Data[i] > 65535.0)
                    rangeMap.put("rvs3Data", (double)this.rvs3Data[i]);
        }
                
        return rangeMap;
    }

    @SuppressWarnings("unchecked")
    public void fillWithRandomValues() {
        // Fills the superclass first, then replaces both headers with new impl objects, discarding
        // any earlier ones, and fills each of them.
        super.fillWithRandomValues();

        this.primaryHeader = new SP2PrimaryHeaderImpl();
        this.primaryHeader.fillWithRandomValues();
        this.secondaryHeader = new SP2SecondaryHeaderImpl();
        this.secondaryHeader.fillWithRandomValues();
        // Each element comes from getNextRandomLong(0, 65535); r is at least 0 and below 1, so
        // every value falls within the bounds the range maps declare.
        this.rvs1Data = new int[1412];
        
        for(int i = 0; i< this.rvs1Data.length; i++)
            this.rvs1Data[i] = (int)(getNextRandomLong(0, 65535));
        
        this.rvs2Data = new int[1412];
        
        for(int i = 0; i< this.rvs2Data.length; i++)
            this.rvs2Data[i] = (int)(getNextRandomLong(0, 65535));
        
        this.rvs3Data = new int[1412];
        
        for(int i = 0; i< this.rvs3Data.length; i++)
            this.rvs3Data[i] = (int)(getNextRandomLong(0, 65535));
        
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SP2PacketImpl [");
        builder.append(super.toString());
        builder.append(",primaryHeader=");
        builder.append(this.primaryHeader);
        builder.append(",secondaryHeader=");
        builder.append(this.secondaryHeader);
        builder.append(",rvs1Data=");
        // Prints only the first 20 samples. Math.min stops copyOf from padding a shorter array
        // with zeros, and a null array prints as null.
        builder.append(this.rvs1Data != null ? Arrays.toString(Arrays.copyOf(this.rvs1Data, Math.min(this.rvs1Data.length, 20))) : null);
        builder.append(",rvs2Data=");
        builder.append(this.rvs2Data != null ? Arrays.toString(Arrays.copyOf(this.rvs2Data, Math.min(this.rvs2Data.length, 20))) : null);
        builder.append(",rvs3Data=");
        builder.append(this.rvs3Data != null ? Arrays.toString(Arrays.copyOf(this.rvs3Data, Math.min(this.rvs3Data.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
