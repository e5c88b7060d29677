package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.ocp;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * ocp data model class implementation.
 * @see gaia.cu1.mdb.cdb.odb.dm.ocp
 */
public class ocpImpl extends GaiaRootImpl implements ocp, Serializable{
    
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
     * Package-private and not final. It is shared by every ocpImpl and unseeded, so random fills
     * differ from run to run, and replacing it affects all instances.
     */
    static Random ran=new Random();

    /**
     * @serial QA check name
     */
    protected String ocpName;

    /**
     * The long fields start at 0 and the String fields at null, because the default constructor
     * assigns nothing.
     */
    protected long ocpPos;

    protected String ocpType;

    protected String ocpLvalu;

    protected String ocpHvalu;

    protected String ocpRlchk;

    protected long ocpValpar;

    /**
     * @serial A Solution Identifier.
     */
    protected long solutionId;

    /**
     * The default constructor.
     */
    public ocpImpl() {        
    }

    /**
     * The specific constructor.
     *
     * @param ocpName the field
     * @param ocpPos the field
     * @param ocpType the field
     * @param ocpLvalu the field
     * @param ocpHvalu the field
     * @param ocpRlchk the field
     * @param ocpValpar the field
     * @param solutionId the field
     */
    public ocpImpl(String ocpName, long ocpPos, String ocpType, String ocpLvalu, String ocpHvalu, String ocpRlchk, long ocpValpar, long solutionId) {
        // Values are stored exactly as given. Nulls, empty strings and any long, including
        // negatives, are accepted.
        this.ocpName=ocpName;
        this.ocpPos=ocpPos;
        this.ocpType=ocpType;
        this.ocpLvalu=ocpLvalu;
        this.ocpHvalu=ocpHvalu;
        this.ocpRlchk=ocpRlchk;
        this.ocpValpar=ocpValpar;
        this.solutionId=solutionId;
    }

    /**
     * The copy constructor.
     *
     */
    public ocpImpl(ocp srcObject) {
        // A null srcObject throws NullPointerException. The String values are shared by reference,
        // which is harmless because String is immutable.
        this(srcObject.getOcpName(), srcObject.getOcpPos(), srcObject.getOcpType(), srcObject.getOcpLvalu(), srcObject.getOcpHvalu(), srcObject.getOcpRlchk(), srcObject.getOcpValpar(), srcObject.getSolutionId());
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
     * Getter for the ocpName field.
     *
     * @return the field value
     */
    public String getOcpName() {
        return ocpName;
    }

    /**
     * Setter for the ocpName field.
     *
     * @param ocpName field to set
     */
    public void setOcpName(String ocpName) {
        this.ocpName=ocpName;
    }

    /**
     * Getter for the ocpPos field.
     *
     * @return the field value
     */
    public long getOcpPos() {
        return ocpPos;
    }

    /**
     * Setter for the ocpPos field.
     *
     * @param ocpPos field to set
     */
    public void setOcpPos(long ocpPos) {
        this.ocpPos=ocpPos;
    }

    /**
     * Getter for the ocpType field.
     *
     * @return the field value
     */
    public String getOcpType() {
        return ocpType;
    }

    /**
     * Setter for the ocpType field.
     *
     * @param ocpType field to set
     */
    public void setOcpType(String ocpType) {
        this.ocpType=ocpType;
    }

    /**
     * Getter for the ocpLvalu field.
     *
     * @return the field value
     */
    public String getOcpLvalu() {
        return ocpLvalu;
    }

    /**
     * Setter for the ocpLvalu field.
     *
     * @param ocpLvalu field to set
     */
    public void setOcpLvalu(String ocpLvalu) {
        this.ocpLvalu=ocpLvalu;
    }

    /**
     * Getter for the ocpHvalu field.
     *
     * @return the field value
     */
    public String getOcpHvalu() {
        return ocpHvalu;
    }

    /**
     * Setter for the ocpHvalu field.
     *
     * @param ocpHvalu field to set
     */
    public void setOcpHvalu(String ocpHvalu) {
        this.ocpHvalu=ocpHvalu;
    }

    /**
     * Getter for the ocpRlchk field.
     *
     * @return the field value
     */
    public String getOcpRlchk() {
        return ocpRlchk;
    }

    /**
     * Setter for the ocpRlchk field.
     *
     * @param ocpRlchk field to set
     */
    public void setOcpRlchk(String ocpRlchk) {
        this.ocpRlchk=ocpRlchk;
    }

    /**
     * Getter for the ocpValpar field.
     *
     * @return the field value
     */
    public long getOcpValpar() {
        return ocpValpar;
    }

    /**
     * Setter for the ocpValpar field.
     *
     * @param ocpValpar field to set
     */
    public void setOcpValpar(long ocpValpar) {
        this.ocpValpar=ocpValpar;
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
        // it freely.
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
    }

    public void fillWithRandomValues(){

    // The String fields get the decimal text of a fresh random long, e.g. "-42". The long fields
    // are drawn across the whole long range, and every field is overwritten.
    this.ocpName = String.valueOf(ran.nextLong());
    this.ocpPos = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    this.ocpType = String.valueOf(ran.nextLong());
    this.ocpLvalu = String.valueOf(ran.nextLong());
    this.ocpHvalu = String.valueOf(ran.nextLong());
    this.ocpRlchk = String.valueOf(ran.nextLong());
    this.ocpValpar = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Implementation of the toString() method.
     *
     * @return the resulting String
     */
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("ocpImpl [");
        // Fields are joined by commas with no spaces, and a null prints as null. For example:
        // ocpImpl [ocpName=null,ocpPos=0,...,solutionId=0].
        sb.append("ocpName=");
        sb.append(ocpName);
        sb.append(",ocpPos=");
        sb.append(ocpPos);
        sb.append(",ocpType=");
        sb.append(ocpType);
        sb.append(",ocpLvalu=");
        sb.append(ocpLvalu);
        sb.append(",ocpHvalu=");
        sb.append(ocpHvalu);
        sb.append(",ocpRlchk=");
        sb.append(ocpRlchk);
        sb.append(",ocpValpar=");
        sb.append(ocpValpar);
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append("]");
        return sb.toString();
    }

}
