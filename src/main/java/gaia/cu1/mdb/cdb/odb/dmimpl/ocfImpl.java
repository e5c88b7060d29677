package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.ocf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * ocf data model class implementation.
 * @see gaia.cu1.mdb.cdb.odb.dm.ocf
 */
public class ocfImpl extends GaiaRootImpl implements ocf, Serializable{
    
    /**
     * A compile-time constant, so classes that read it get the value inlined and must be
     * recompiled if it changes.
     */
    public static final String dmVersion="21.0.0";
    public static final Class<?> dmVersionClass=MdbDmVersion.class;

    /**
     * Fixed at 1 so that instances serialized earlier still deserialize. Changing it makes those
     * streams fail with InvalidClassException.
     */
    public static final long serialVersionUID=1l;
    /**
     * Shared by every ocfImpl and unseeded, so random fills differ from run to run.
     */
    static Random ran=new Random();

    protected String ocfName;

    /**
     * The long fields start at 0 and the String fields at null under the default constructor.
     */
    protected long ocfNbchck;

    protected long ocfNbool;

    protected String ocfInter;

    protected String ocfCodin;

    /**
     * @serial A Solution Identifier.
     */
    protected long solutionId;

    /**
     * The default constructor.
     */
    public ocfImpl() {        
    }

    /**
     * The specific constructor.
     *
     * @param ocfName the field
     * @param ocfNbchck the field
     * @param ocfNbool the field
     * @param ocfInter the field
     * @param ocfCodin the field
     * @param solutionId the field
     */
    public ocfImpl(String ocfName, long ocfNbchck, long ocfNbool, String ocfInter, String ocfCodin, long solutionId) {
        // Values are stored exactly as given, with no null or range checks.
        this.ocfName=ocfName;
        this.ocfNbchck=ocfNbchck;
        this.ocfNbool=ocfNbool;
        this.ocfInter=ocfInter;
        this.ocfCodin=ocfCodin;
        this.solutionId=solutionId;
    }

    /**
     * The copy constructor.
     *
     */
    public ocfImpl(ocf srcObject) {
        // A null srcObject throws NullPointerException. The String values are shared by reference.
        this(srcObject.getOcfName(), srcObject.getOcfNbchck(), srcObject.getOcfNbool(), srcObject.getOcfInter(), srcObject.getOcfCodin(), srcObject.getSolutionId());
    }

    /**
    * Get next range-limited long random number
    * 
    */
    private long getNextRandomLong(long lowerL, long upperL){
     float r1 = ran.nextFloat();
     // Evaluated in float because r1 is a float, then cast. For example, lowerL 10, upperL 20 and
     // r1 0.5 give 15. Results beyond the long range clamp to Long.MIN_VALUE or Long.MAX_VALUE.
     return (long) (lowerL + (r1 * upperL) - (r1 * lowerL));
    }

    /**
     * Getter for the ocfName field.
     *
     * @return the field value
     */
    public String getOcfName() {
        return ocfName;
    }

    /**
     * Setter for the ocfName field.
     *
     * @param ocfName field to set
     */
    public void setOcfName(String ocfName) {
        this.ocfName=ocfName;
    }

    /**
     * Getter for the ocfNbchck field.
     *
     * @return the field value
     */
    public long getOcfNbchck() {
        return ocfNbchck;
    }

    /**
     * Setter for the ocfNbchck field.
     *
     * @param ocfNbchck field to set
     */
    public void setOcfNbchck(long ocfNbchck) {
        this.ocfNbchck=ocfNbchck;
    }

    /**
     * Getter for the ocfNbool field.
     *
     * @return the field value
     */
    public long getOcfNbool() {
        return ocfNbool;
    }

    /**
     * Setter for the ocfNbool field.
     *
     * @param ocfNbool field to set
     */
    public void setOcfNbool(long ocfNbool) {
        this.ocfNbool=ocfNbool;
    }

    /**
     * Getter for the ocfInter field.
     *
     * @return the field value
     */
    public String getOcfInter() {
        return ocfInter;
    }

    /**
     * Setter for the ocfInter field.
     *
     * @param ocfInter field to set
     */
    public void setOcfInter(String ocfInter) {
        this.ocfInter=ocfInter;
    }

    /**
     * Getter for the ocfCodin field.
     *
     * @return the field value
     */
    public String getOcfCodin() {
        return ocfCodin;
    }

    /**
     * Setter for the ocfCodin field.
     *
     * @param ocfCodin field to set
     */
    public void setOcfCodin(String ocfCodin) {
        this.ocfCodin=ocfCodin;
    }

    /**
     * Getter for the solutionId field.
     *
     * @return the field value
     */
    public long getSolutionId() {
        return solutionId;
    }

    /**
     * Setter for the solutionId field.
     *
     * @param solutionId field to set
     */
    public void setSolutionId(long solutionId) {
        this.solutionId=solutionId;
    }

    public Map<String, Double> getParamMinValues() {
        // No bounds are declared. Each call returns a new, empty, mutable map.
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
    }

    public void fillWithRandomValues(){

    // The String fields get the decimal text of a random long, e.g. "-42". The long fields are
    // drawn across the whole long range.
    this.ocfName = String.valueOf(ran.nextLong());
    this.ocfNbchck = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    this.ocfNbool = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    this.ocfInter = String.valueOf(ran.nextLong());
    this.ocfCodin = String.valueOf(ran.nextLong());
    this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Implementation of the toString() method.
     *
     * @return the resulting String
     */
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("ocfImpl [");
        // Fields are joined by commas with no spaces, and a null prints as null. For example:
        // ocfImpl [ocfName=null,ocfNbchck=0,...].
        sb.append("ocfName=");
        sb.append(ocfName);
        sb.append(",ocfNbchck=");
        sb.append(ocfNbchck);
        sb.append(",ocfNbool=");
        sb.append(ocfNbool);
        sb.append(",ocfInter=");
        sb.append(ocfInter);
        sb.append(",ocfCodin=");
        sb.append(ocfCodin);
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append("]");
        return sb.toString();
    }

}
