package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.grpk;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * grpk data model class implementation.
 * @see gaia.cu1.mdb.cdb.odb.dm.grpk
 */
public class grpkImpl extends GaiaRootImpl implements grpk, Serializable{
    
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
     * Shared by all instances and unseeded, so each run fills different values.
     */
    static Random ran=new Random();

    /**
     * @serial A LuminosityGroupName identifier.
     */
    protected String grpkGname;

    protected long grpkPkspid;

    /**
     * @serial A Solution Identifier.
     */
    protected long solutionId;

    /**
     * The default constructor.
     */
    public grpkImpl() {        
    }

    /**
     * The specific constructor.
     *
     * @param grpkGname the field
     * @param grpkPkspid the field
     * @param solutionId the field
     */
    public grpkImpl(String grpkGname, long grpkPkspid, long solutionId) {
        this.grpkGname=grpkGname;
        this.grpkPkspid=grpkPkspid;
        this.solutionId=solutionId;
    }

    /**
     * The copy constructor.
     *
     */
    public grpkImpl(grpk srcObject) {
        // A null srcObject throws NullPointerException. String values are shared by reference, not
        // copied.
        this(srcObject.getGrpkGname(), srcObject.getGrpkPkspid(), srcObject.getSolutionId());
    }

    /**
    * Get next range-limited long random number
    * 
    */
    private long getNextRandomLong(long lowerL, long upperL){
     float r1 = ran.nextFloat();
     // Computed in float because r1 is a float, then cast to long. For example, lowerL 0, upperL
     // 100 and r1 0.25 give 25.
     return (long) (lowerL + (r1 * upperL) - (r1 * lowerL));
    }

    /**
     * Getter for the grpkGname field.
     *
     * @return the field value
     */
    public String getGrpkGname() {
        return grpkGname;
    }

    /**
     * Setter for the grpkGname field.
     *
     * @param grpkGname field to set
     */
    public void setGrpkGname(String grpkGname) {
        this.grpkGname=grpkGname;
    }

    /**
     * Getter for the grpkPkspid field.
     *
     * @return the field value
     */
    public long getGrpkPkspid() {
        return grpkPkspid;
    }

    /**
     * Setter for the grpkPkspid field.
     *
     * @param grpkPkspid field to set
     */
    public void setGrpkPkspid(long grpkPkspid) {
        this.grpkPkspid=grpkPkspid;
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
        // No bounds are declared for any field. Each call returns a new, empty, mutable map.
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamMaxValues() {
        return new HashMap<String, Double>();
    }

    public Map<String, Double> getParamOutOfRangeValues() {
    return new HashMap<String, Double>();
    }

    public void fillWithRandomValues(){

    // The decimal text of a random long, e.g. "-42".
    this.grpkGname = String.valueOf(ran.nextLong());
    this.grpkPkspid = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
    }

    /**
     * Implementation of the toString() method.
     *
     * @return the resulting String
     */
    public String toString() {
        StringBuilder sb=new StringBuilder();
        // For a default instance this prints grpkImpl [grpkGname=null,grpkPkspid=0,solutionId=0].
        sb.append("grpkImpl [");
        sb.append("grpkGname=");
        sb.append(grpkGname);
        sb.append(",grpkPkspid=");
        sb.append(grpkPkspid);
        sb.append(",solutionId=");
        sb.append(solutionId);
        sb.append("]");
        return sb.toString();
    }

}
