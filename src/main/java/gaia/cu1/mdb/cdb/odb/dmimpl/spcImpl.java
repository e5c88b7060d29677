/*
 * Holds one spc record as seven string fields, the long spcPos and a solution identifier, each
 * reached through an unchecked getter and setter pair. Construction is empty, from all nine values
 * in declaration order, or by copy through the source spc's getters. fillWithRandomValues draws
 * new values for every field declared here from a Random shared by all spcImpl objects, turning
 * random longs into decimal text for the strings. The parameter-range maps returned are new and
 * empty each time, and toString prints the fields in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.spc;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Default implementation for spc
 */
public class spcImpl extends GaiaRootImpl implements spc, Serializable {

    /**
     * Data model version number.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Data model version class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Version number.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Shared random source used by fillWithRandomValues.
     */
    static Random ran = new Random();

    protected String spcNumbe;

    protected long spcPos;

    protected String spcName;

    protected String spcUpdt;

    protected String spcMode;

    protected String spcForm;

    protected String spcBack;

    protected String spcFore;

    /**
     * Solution identifier.
     */
    protected long solutionId;

    /**
     * Default constructor.
     */
    public spcImpl() {
        // Empty constructor
    }

    /**
     * Full constructor.
     */
    public spcImpl(String spcNumbe, long spcPos, String spcName, String spcUpdt, String spcMode, String spcForm, String spcBack, String spcFore, long solutionId) {
        // Values are stored with no validation, so null strings and any long value, including 0 or
        // negatives, are accepted.
        this.spcNumbe = spcNumbe;
        this.spcPos = spcPos;
        this.spcName = spcName;
        this.spcUpdt = spcUpdt;
        this.spcMode = spcMode;
        this.spcForm = spcForm;
        this.spcBack = spcBack;
        this.spcFore = spcFore;
        this.solutionId = solutionId;
    }

    /**
     * Copy constructor.
     */
    public spcImpl(spc data) {
        // Each getter result goes, in the same order, into the matching constructor argument.
        // Passing null throws NullPointerException.
        this(data.getSpcNumbe(), data.getSpcPos(), data.getSpcName(), data.getSpcUpdt(), data.getSpcMode(), data.getSpcForm(), data.getSpcBack(), data.getSpcFore(), data.getSolutionId());
    }

    /**
     * Picks a value between min and max by linear interpolation with a random float.
     */
    private long getNextRandomLong(long min, long max) {
        float rf = ran.nextFloat();
        // The computation runs in float. For the full long range and rf = 0.75: 0.75·2^63 - 2^63 +
        // 0.75·2^63 = 2^62. rf = 0 gives Long.MIN_VALUE exactly.
        return (long) (rf * max + min - rf * min);
    }

    @Override
    public String getSpcNumbe() {
        return this.spcNumbe;
    }

    @Override
    public void setSpcNumbe(String spcNumbe) {
        this.spcNumbe = spcNumbe;
    }

    /**
     * spcPos is a plain long, with no range enforced by the getter or setter.
     */
    @Override
    public long getSpcPos() {
        return this.spcPos;
    }

    @Override
    public void setSpcPos(long spcPos) {
        this.spcPos = spcPos;
    }

    @Override
    public String getSpcName() {
        return this.spcName;
    }

    /**
     * Stores the reference as given, null included.
     */
    @Override
    public void setSpcName(String spcName) {
        this.spcName = spcName;
    }

    @Override
    public String getSpcUpdt() {
        return this.spcUpdt;
    }

    @Override
    public void setSpcUpdt(String spcUpdt) {
        this.spcUpdt = spcUpdt;
    }

    @Override
    public String getSpcMode() {
        return this.spcMode;
    }

    @Override
    public void setSpcMode(String spcMode) {
        this.spcMode = spcMode;
    }

    @Override
    public String getSpcForm() {
        return this.spcForm;
    }

    @Override
    public void setSpcForm(String spcForm) {
        this.spcForm = spcForm;
    }

    @Override
    public String getSpcBack() {
        return this.spcBack;
    }

    @Override
    public void setSpcBack(String spcBack) {
        this.spcBack = spcBack;
    }

    @Override
    public String getSpcFore() {
        return this.spcFore;
    }

    @Override
    public void setSpcFore(String spcFore) {
        this.spcFore = spcFore;
    }

    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call hands back a distinct empty HashMap, and this object keeps no map of its own.
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        return new HashMap<String, Double>();
    }

    @Override
    public void fillWithRandomValues() {
        // Every draw moves the shared generator forward, so the values also depend on calls made
        // by other instances.
        this.spcNumbe = String.valueOf(ran.nextLong());
        // spcPos may be any long from the full range, including negative values.
        this.spcPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.spcName = String.valueOf(ran.nextLong());
        this.spcUpdt = String.valueOf(ran.nextLong());
        this.spcMode = String.valueOf(ran.nextLong());
        this.spcForm = String.valueOf(ran.nextLong());
        this.spcBack = String.valueOf(ran.nextLong());
        this.spcFore = String.valueOf(ran.nextLong());
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        // Output takes the form spcImpl [spcNumbe=...,spcPos=...,...,solutionId=...], and null
        // strings appear as null.
        StringBuilder strb = new StringBuilder();
        strb.append("spcImpl [");
        strb.append("spcNumbe=");
        strb.append(spcNumbe);
        strb.append(",spcPos=");
        strb.append(spcPos);
        strb.append(",spcName=");
        strb.append(spcName);
        strb.append(",spcUpdt=");
        strb.append(spcUpdt);
        strb.append(",spcMode=");
        strb.append(spcMode);
        strb.append(",spcForm=");
        strb.append(spcForm);
        strb.append(",spcBack=");
        strb.append(spcBack);
        strb.append(",spcFore=");
        strb.append(spcFore);
        strb.append(",solutionId=");
        strb.append(solutionId);
        strb.append("]");
        return strb.toString();
    }

}
