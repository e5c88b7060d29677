package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TMagToPrioMngtAttr;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The Class TMagToPrioMngtAttrImpl.
 */
@SuppressWarnings("unused")
public class TMagToPrioMngtAttrImpl extends GaiaRootImpl implements TMagToPrioMngtAttr, Serializable {
    /** The dm version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** The dm version. */
    public static final String dmVersion = "21.0.0";

    /** serialVersionUID */
    public static final long serialVersionUID = 1L;

    /** The ran. */
    static Random ran = new Random();

    // parameters
    /** Priority. */
    protected short priority;

    /** SP1 class. */
    protected byte sp1Class;

    /** AOCS SMO candidate. */
    protected boolean aocsSmoCandidate;

    /** HDM enable flag. */
    protected boolean hdmEnable;

    /** CFS class. */
    protected byte cfsClass;

    /**
     * Instantiates a new TMagToPrioMngtAttrImpl.
     */
    public TMagToPrioMngtAttrImpl() {

    }
    
    /**
     * Instantiates a new TMagToPrioMngtAttrImpl.
     *
     * @param priority the priority
     * @param sp1Class the sp1Class
     * @param aocsSmoCandidate the aocsSmoCandidate
     * @param hdmEnable the hdmEnable
     * @param cfsClass the cfsClass
     */
    public TMagToPrioMngtAttrImpl(short priority, byte sp1Class, boolean aocsSmoCandidate, boolean hdmEnable, byte cfsClass) {
        // Arguments are assigned by position. sp1Class and cfsClass are both byte and the two
        // flags are both boolean, so a swapped pair still compiles.
        this.priority = priority;
        this.sp1Class = sp1Class;
        this.aocsSmoCandidate = aocsSmoCandidate;
        this.hdmEnable = hdmEnable;
        this.cfsClass = cfsClass;
    }

    /**
     * Instantiates a new TMagToPrioMngtAttrImpl.
     * 
     * @param tMagToPrioMngtAttr the source from which to copy
     */
    public TMagToPrioMngtAttrImpl(TMagToPrioMngtAttr tMagToPrioMngtAttr) {
        // Getters must be passed in the constructor's order: priority, sp1Class, aocsSmoCandidate,
        // hdmEnable, cfsClass. A field added here must be added in both places. A null source
        // throws NullPointerException.
        this(tMagToPrioMngtAttr.getPriority(), tMagToPrioMngtAttr.getSp1Class(), tMagToPrioMngtAttr.getAocsSmoCandidate(), tMagToPrioMngtAttr.getHdmEnable(), tMagToPrioMngtAttr.getCfsClass());
    }

    /**
     * Returns the random long.
     * 
     * @param min the min value.
     * @param max the max value.
     * @return random long
     */
    private long getNextRandomLong(long min, long max) {
        float rand = ran.nextFloat();
        // Equals min + rand * (max - min), worked in float and truncated toward zero. Since
        // nextFloat is in [0, 1), the value stays within the bounds, so the byte and short casts
        // in fillWithRandomValues never wrap. For bytes with rand 0.75: -128 + 95.25 + 96 = 63.25,
        // giving 63.
        return (long) (min + rand * max - rand * min);
    }

    
    /**
     * Priority.
     *
     * @return the priority
     */
    @Override
    public short getPriority() {
        return priority;
    }

    /**
     * Priority.
     *
     * @param priority the priority to set
     */
    @Override
    public void setPriority(short priority) {
        this.priority = priority;
    }

    /**
     * SP1 class.
     *
     * @return the sp1Class
     */
    @Override
    public byte getSp1Class() {
        return sp1Class;
    }

    /**
     * SP1 class.
     *
     * @param sp1Class the sp1Class to set
     */
    @Override
    public void setSp1Class(byte sp1Class) {
        this.sp1Class = sp1Class;
    }

    /**
     * AOCS SMO candidate.
     *
     * @return the aocsSmoCandidate
     */
    @Override
    public boolean getAocsSmoCandidate() {
        return aocsSmoCandidate;
    }

    /**
     * AOCS SMO candidate.
     *
     * @param aocsSmoCandidate the aocsSmoCandidate to set
     */
    @Override
    public void setAocsSmoCandidate(boolean aocsSmoCandidate) {
        this.aocsSmoCandidate = aocsSmoCandidate;
    }

    /**
     * HDM enable flag.
     *
     * @return the hdmEnable
     */
    @Override
    public boolean getHdmEnable() {
        return hdmEnable;
    }

    /**
     * HDM enable flag.
     *
     * @param hdmEnable the hdmEnable to set
     */
    @Override
    public void setHdmEnable(boolean hdmEnable) {
        this.hdmEnable = hdmEnable;
    }

    /**
     * CFS class.
     *
     * @return the cfsClass
     */
    @Override
    public byte getCfsClass() {
        return cfsClass;
    }

    /**
     * CFS class.
     *
     * @param cfsClass the cfsClass to set
     */
    @Override
    public void setCfsClass(byte cfsClass) {
        this.cfsClass = cfsClass;
    }

    /** 
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMinValues() {
        // Returns a fresh empty map on each call; no limits are recorded for these fields.
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Returns an empty map.
     * @return Map<String,Double>
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> localmap = new HashMap<String, Double>();
        return localmap;
    }

    /**
     * Assigns random values to this TMagToPrioMngtAttr's parameters.
     */
    public void fillWithRandomValues() {
        // Each bound is the full signed range of the field's type, so negative values and zero can
        // occur.
        this.priority = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        this.sp1Class = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
        this.aocsSmoCandidate = ran.nextBoolean();
        this.hdmEnable = ran.nextBoolean();
        this.cfsClass = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TMagToPrioMngtAttrImpl [");
        builder.append("priority=");
        // Fields are listed in declaration order, separated by commas with no spaces.
        builder.append(priority);
        builder.append(",sp1Class=");
        builder.append(sp1Class);
        builder.append(",aocsSmoCandidate=");
        builder.append(aocsSmoCandidate);
        builder.append(",hdmEnable=");
        builder.append(hdmEnable);
        builder.append(",cfsClass=");
        builder.append(cfsClass);
        builder.append("]");
        return builder.toString();
    }
}
