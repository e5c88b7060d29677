package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.lgf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * lgf data model class implementation.
 * @see gaia.cu1.mdb.cdb.odb.dm.lgf
 */
public class lgfImpl extends GaiaRootImpl implements lgf, Serializable{
    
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
     * Package-private and not final. It is shared by every lgfImpl and unseeded, so random fills
     * differ from run to run, and replacing it affects all instances.
     */
    static Random ran=new Random();

    /**
     * @serial Luminosity function identifier.
     */
    protected String lgfIdent;

    /**
     * @serial Short string description related to the luminosity function.
     */
    protected String lgfDescr;

    /**
     * Like every String field here, this stays null until it is set, because the default
     * constructor assigns nothing.
     */
    protected String lgfPol1;

    protected String lgfPol2;

    protected String lgfPol3;

    protected String lgfPol4;

    protected String lgfPol5;

    /**
     * @serial A Solution Identifier.
     */
    protected long solutionId;

    /**
     * The default constructor.
     */
    public lgfImpl() {        
    }

    /**
     * The specific constructor.
     *
     * @param lgfIdent the field
     * @param lgfDescr the field
     * @param lgfPol1 the field
     * @param lgfPol2 the field
     * @param lgfPol3 the field
     * @param lgfPol4 the field
     * @param lgfPol5 the field
     * @param solutionId the field
     */
    public lgfImpl(String lgfIdent, String lgfDescr, String lgfPol1, String lgfPol2, String lgfPol3, String lgfPol4, String lgfPol5, long solutionId) {
        // Values are stored exactly as given. Nulls and empty strings are accepted and not
        // checked.
        this.lgfIdent=lgfIdent;
        this.lgfDescr=lgfDescr;
        this.lgfPol1=lgfPol1;
        this.lgfPol2=lgfPol2;
        this.lgfPol3=lgfPol3;
        this.lgfPol4=lgfPol4;
        this.lgfPol5=lgfPol5;
        this.solutionId=solutionId;
    }

    /**
     * The copy constructor.
     *
     */
    public lgfImpl(lgf srcObject) {
        // A null srcObject throws NullPointerException. The String values are shared by reference,
        // which is harmless because String is immutable.
        this(srcObject.getLgfIdent(), srcObject.getLgfDescr(), srcObject.getLgfPol1(), srcObject.getLgfPol2(), srcObject.getLgfPol3(), srcObject.getLgfPol4(), srcObject.getLgfPol5(), srcObject.getSolutionId());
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
     * Getter for the lgfIdent field.
     *
     * @return the field value
     */
    public String getLgfIdent() {
        return lgfIdent;
    }

    /**
     * Setter for the lgfIdent field.
     *
     * @param lgfIdent field to set
     */
    public void setLgfIdent(String lgfIdent) {
        this.lgfIdent=lgfIdent;
    }

    /**
     * Getter for the lgfDescr field.
     *
     * @return the field value
     */
    public String getLgfDescr() {
        return lgfDescr;
    }

    /**
     * Setter for the lgfDescr field.
     *
     * @param lgfDescr field to set
     */
    public void setLgfDescr(String lgfDescr) {
        this.lgfDescr=lgfDescr;
    }

    /**
     * Getter for the lgfPol1 field.
     *
     * @return the field value
     */
    public String getLgfPol1() {
        return lgfPol1;
    }

    /**
     * Setter for the lgfPol1 field.
     *
     * @param lgfPol1 field to set
     */
    public void setLgfPol1(String lgfPol1) {
        this.lgfPol1=lgfPol1;
    }

    /**
     * Getter for the lgfPol2 field.
     *
     * @return the field value
     */
    public String getLgfPol2() {
        return lgfPol2;
    }

    /**
     * Setter for the lgfPol2 field.
     *
     * @param lgfPol2 field to set
     */
    public void setLgfPol2(String lgfPol2) {
        this.lgfPol2=lgfPol2;
    }

    /**
     * Getter for the lgfPol3 field.
     *
     * @return the field value
     */
    public String getLgfPol3() {
        return lgfPol3;
    }

    /**
     * Setter for the lgfPol3 field.
     *
     * @param lgfPol3 field to set
     */
    public void setLgfPol3(String lgfPol3) {
        this.lgfPol3=lgfPol3;
    }

    /**
     * Getter for the lgfPol4 field.
     *
     * @return the field value
     */
    public String getLgfPol4() {
        return lgfPol4;
    }

    /**
     * Setter for the lgfPol4 field.
     *
     * @param lgfPol4 field to set
     */
    public void setLgfPol4(String lgfPol4) {
        this.lgfPol4=lgfPol4;
    }

    /**
     * Getter for the lgfPol5 field.
     *
     * @return the field value
     */
    public String getLgfPol5() {
        return lgfPol5;
    }

    /**
     * Setter for the lgfPol5 field.
     *
     * @param lgfPol5 field to set
     */
    public void setLgfPol5(String lgfPol5) {
        this.lgfPol5=lgfPol5;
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
    this.lgfIdent = String.valueOf(ran.nextLong());
    this.lgfDescr = String.valueOf(ran.nextLong());
    this.lgfPol1 = String.valueOf(ran.nextLong());
    this.lgfPol2 = String.valueOf(ran.nextLong());
    this.lgfPol3 = String.valueOf(ran.nextLong());
    this.lgfPol4 = String.valueOf(ran.nextLong());
    this.lgfPol5 = String.valueOf(ran.nextLong());
    this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Implementation of the toString() method.
     *
     * @return the resulting String
     */
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("lgfImpl [");
        // Fields are joined by commas with no spaces, and a null prints as null. For example:
        // lgfImpl [lgfIdent=null,lgfDescr=null,...,solutionId=0].
        sb.append("lgfIdent=");
        sb.append(lgfIdent);
        sb.append(",lgfDescr=");
        sb.append(lgfDescr);
        sb.append(",lgfPol1=");
        sb.append(lgfPol1);
        sb.append(",lgfPol2=");
        sb.append(lgfPol2);
        sb.append(",lgfPol3=");
        sb.append(lgfPol3);
        sb.append(",lgfPol4=");
        sb.append(lgfPol4);
        sb.append(",lgfPol5=");
        sb.append(lgfPol5);
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append("]");
        return sb.toString();
    }

}
