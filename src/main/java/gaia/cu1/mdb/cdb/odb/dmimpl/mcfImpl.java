package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.mcf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * mcf data model class implementation.
 * @see gaia.cu1.mdb.cdb.odb.dm.mcf
 */
public class mcfImpl extends GaiaRootImpl implements mcf, Serializable{
    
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
     * Package-private and not final. It is shared by every mcfImpl and unseeded, so random fills
     * differ from run to run, and replacing it affects all instances.
     */
    static Random ran=new Random();

    /**
     * @serial dispersion function identifier.
     */
    protected String mcfIdent;

    /**
     * @serial Short string description related to the dispersion function.
     */
    protected String mcfDescr;

    /**
     * Like every String field here, this stays null until it is set, because the default
     * constructor assigns nothing.
     */
    protected String mcfPol1;

    protected String mcfPol2;

    protected String mcfPol3;

    protected String mcfPol4;

    protected String mcfPol5;

    /**
     * @serial A Solution Identifier.
     */
    protected long solutionId;

    /**
     * The default constructor.
     */
    public mcfImpl() {        
    }

    /**
     * The specific constructor.
     *
     * @param mcfIdent the field
     * @param mcfDescr the field
     * @param mcfPol1 the field
     * @param mcfPol2 the field
     * @param mcfPol3 the field
     * @param mcfPol4 the field
     * @param mcfPol5 the field
     * @param solutionId the field
     */
    public mcfImpl(String mcfIdent, String mcfDescr, String mcfPol1, String mcfPol2, String mcfPol3, String mcfPol4, String mcfPol5, long solutionId) {
        // Values are stored exactly as given. Nulls and empty strings are accepted and not
        // checked.
        this.mcfIdent=mcfIdent;
        this.mcfDescr=mcfDescr;
        this.mcfPol1=mcfPol1;
        this.mcfPol2=mcfPol2;
        this.mcfPol3=mcfPol3;
        this.mcfPol4=mcfPol4;
        this.mcfPol5=mcfPol5;
        this.solutionId=solutionId;
    }

    /**
     * The copy constructor.
     *
     */
    public mcfImpl(mcf srcObject) {
        // A null srcObject throws NullPointerException. The String values are shared by reference,
        // which is harmless because String is immutable.
        this(srcObject.getMcfIdent(), srcObject.getMcfDescr(), srcObject.getMcfPol1(), srcObject.getMcfPol2(), srcObject.getMcfPol3(), srcObject.getMcfPol4(), srcObject.getMcfPol5(), srcObject.getSolutionId());
    }

    /**
    * Get next range-limited long random number
    * 
    */
    private long getNextRandomLong(long lowerL, long upperL){
     float r1 = ran.nextFloat();
     // The float r1 makes the whole expression float, so the result is rounded to float precision
     // before the cast. For example, lowerL 10, upperL 20 and r1 0.5 give 10 + 10 - 5 = 15. A cast
     // of a float beyond the long range clamps to Long.MIN_VALUE or Long.MAX_VALUE.
     return (long) (lowerL + (r1 * upperL) - (r1 * lowerL));
    }

    /**
     * Getter for the mcfIdent field.
     *
     * @return the field value
     */
    public String getMcfIdent() {
        return mcfIdent;
    }

    /**
     * Setter for the mcfIdent field.
     *
     * @param mcfIdent field to set
     */
    public void setMcfIdent(String mcfIdent) {
        this.mcfIdent=mcfIdent;
    }

    /**
     * Getter for the mcfDescr field.
     *
     * @return the field value
     */
    public String getMcfDescr() {
        return mcfDescr;
    }

    /**
     * Setter for the mcfDescr field.
     *
     * @param mcfDescr field to set
     */
    public void setMcfDescr(String mcfDescr) {
        this.mcfDescr=mcfDescr;
    }

    /**
     * Getter for the mcfPol1 field.
     *
     * @return the field value
     */
    public String getMcfPol1() {
        return mcfPol1;
    }

    /**
     * Setter for the mcfPol1 field.
     *
     * @param mcfPol1 field to set
     */
    public void setMcfPol1(String mcfPol1) {
        this.mcfPol1=mcfPol1;
    }

    /**
     * Getter for the mcfPol2 field.
     *
     * @return the field value
     */
    public String getMcfPol2() {
        return mcfPol2;
    }

    /**
     * Setter for the mcfPol2 field.
     *
     * @param mcfPol2 field to set
     */
    public void setMcfPol2(String mcfPol2) {
        this.mcfPol2=mcfPol2;
    }

    /**
     * Getter for the mcfPol3 field.
     *
     * @return the field value
     */
    public String getMcfPol3() {
        return mcfPol3;
    }

    /**
     * Setter for the mcfPol3 field.
     *
     * @param mcfPol3 field to set
     */
    public void setMcfPol3(String mcfPol3) {
        this.mcfPol3=mcfPol3;
    }

    /**
     * Getter for the mcfPol4 field.
     *
     * @return the field value
     */
    public String getMcfPol4() {
        return mcfPol4;
    }

    /**
     * Setter for the mcfPol4 field.
     *
     * @param mcfPol4 field to set
     */
    public void setMcfPol4(String mcfPol4) {
        this.mcfPol4=mcfPol4;
    }

    /**
     * Getter for the mcfPol5 field.
     *
     * @return the field value
     */
    public String getMcfPol5() {
        return mcfPol5;
    }

    /**
     * Setter for the mcfPol5 field.
     *
     * @param mcfPol5 field to set
     */
    public void setMcfPol5(String mcfPol5) {
        this.mcfPol5=mcfPol5;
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
        // No field has declared bounds. Callers get a new empty map on every call and may modify
        // it without affecting later calls.
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
    }

    public void fillWithRandomValues(){

    // Every String field gets the decimal text of a fresh random long, e.g. "-42", so none is null
    // afterwards. Every field is overwritten, including solutionId.
    this.mcfIdent = String.valueOf(ran.nextLong());
    this.mcfDescr = String.valueOf(ran.nextLong());
    this.mcfPol1 = String.valueOf(ran.nextLong());
    this.mcfPol2 = String.valueOf(ran.nextLong());
    this.mcfPol3 = String.valueOf(ran.nextLong());
    this.mcfPol4 = String.valueOf(ran.nextLong());
    this.mcfPol5 = String.valueOf(ran.nextLong());
    this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Implementation of the toString() method.
     *
     * @return the resulting String
     */
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("mcfImpl [");
        // Fields are joined by commas with no spaces, and a null prints as null. For example:
        // mcfImpl [mcfIdent=null,mcfDescr=null,...,solutionId=0].
        sb.append("mcfIdent=");
        sb.append(mcfIdent);
        sb.append(",mcfDescr=");
        sb.append(mcfDescr);
        sb.append(",mcfPol1=");
        sb.append(mcfPol1);
        sb.append(",mcfPol2=");
        sb.append(mcfPol2);
        sb.append(",mcfPol3=");
        sb.append(mcfPol3);
        sb.append(",mcfPol4=");
        sb.append(mcfPol4);
        sb.append(",mcfPol5=");
        sb.append(mcfPol5);
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append("]");
        return sb.toString();
    }

}
