/*
 * Holds a String and two long identifiers behind the UMRoot getters and setters. An instance is
 * built empty, from all three values, or by copying another UMRoot. The three bound calls return
 * new empty maps. fillWithRandomValues draws every field from a class-wide Random, and toString
 * prints the fields in declaration order.
 */
package gaia.cu1.mdb.cu2.um.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.um.dm.UMRoot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UMRootImpl  extends GaiaRootImpl implements 
UMRoot
, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    public static final long serialVersionUID = 1L;
    static Random ran = new Random();
    
/**
 * It is null after the no-argument constructor; no method here rejects null.
 */
protected  String  sourceExtendedId;
protected  long  sourceId;
protected  long  solutionId;

    public UMRootImpl() {
    }
    
    public UMRootImpl( String  sourceExtendedId,  long  sourceId,  long  solutionId) {
 
        this.sourceExtendedId = sourceExtendedId;
 
        this.sourceId = sourceId;
 
        this.solutionId = solutionId;
      
    }

    /**
     * root must not be null; the String reference is shared with root and the two longs are
     * copied.
     */
    public UMRootImpl(UMRoot root) {
        this(
            root.getSourceExtendedId(),root.getSourceId(),root.getSolutionId());
    }
    
    
    /**
     * This is min + fr*(max - min) rearranged. Because fr is a float, every term is computed in
     * float and no long subtraction can overflow. For example, min=10, max=20 and fr=0.5 give
     * 10+10-5 = 15, and the cast then truncates toward zero.
     */
    private long getNextRandomLong(long min, long max){
        float fr = UMRootImpl.ran.nextFloat();
        return (long) ((fr*max)+min - (fr*min))  ;
    }

    public  String  getSourceExtendedId(){
        return this.sourceExtendedId;
    }
    
    public  void  setSourceExtendedId( String  sourceExtendedId){
            this.sourceExtendedId = sourceExtendedId;
    }
    
    public  long  getSourceId(){
        return this.sourceId;
    }
    
    public  void  setSourceId( long  sourceId){
            this.sourceId = sourceId;
    }
    
    public  long  getSolutionId(){
        return this.solutionId;
    }
    
    public  void  setSolutionId( long  solutionId){
            this.solutionId = solutionId;
    }
    
    /**
     * A new empty map is returned on each call, so no per-field bounds exist here.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> retMap = new HashMap<String, Double> ();
        return retMap;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> retMap = new HashMap<String, Double> ();
        return retMap;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> retMap = new HashMap<String, Double> ();
        return retMap;
    }

    
    public void fillWithRandomValues() {
            // The field gets the decimal text of a random long, so it may begin with a minus sign.
            this.sourceExtendedId = String.valueOf(UMRootImpl.ran.nextLong());
        
            // With the full long range, the helper works out to about (2*fr - 1) * 2^63, so ids
            // fall on both sides of zero.
            this.sourceId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        
            this.solutionId = getNextRandomLong(Long.MIN_VALUE,Long.MAX_VALUE);
        
    }

    /**
     * A null sourceExtendedId prints as the text null, because StringBuilder.append(String) writes
     * that for a null reference.
     */
    public String toString(){

        StringBuilder retVal = new StringBuilder();

        retVal.append("UMRootImpl [");
                   
        retVal.append("sourceExtendedId="); retVal.append(this.sourceExtendedId);
        
        retVal.append(",sourceId="); retVal.append(this.sourceId);
        
        retVal.append(",solutionId="); retVal.append(this.solutionId);
        
        retVal.append("]");

        return(retVal.toString());        

    }


}
