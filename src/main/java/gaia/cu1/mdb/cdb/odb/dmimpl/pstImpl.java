/*
 * Holds one record of pstName and pstDescr plus a long solutionId as a serializable object built
 * on GaiaRootImpl and the pst interface. Instances are created empty, from all three values, or
 * copied from another pst through its getters. Accessors read and write the fields with no checks.
 * fillWithRandomValues replaces every field from a shared Random, and the parameter-map methods
 * return new empty maps.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.pst;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class pstImpl extends GaiaRootImpl implements pst, Serializable {

  public static final String dmVersion  = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Stable version for the serialized form. Every change that results in the serialized form
   * different (either addition of fields or change of the fields type or semantics) must correspond
   * to incrementing this value; otherwise the code will not work properly when reading older data.
   */
  public static final long    serialVersionUID = 1L;
  /**
   * A single static generator serves all instances and is not serialized.
   */
  static Random               ran              = new Random();
  protected String pstName;
  protected String pstDescr;
  protected long solutionId;
  
  public pstImpl() {
  }
  
  public pstImpl( final String pstName,  final String pstDescr,  final long solutionId ) {
  	
    this.pstName = pstName; 
    this.pstDescr = pstDescr; 
    this.solutionId = solutionId; 
  }

  /**
   * Calls the three-value constructor with the reference's getter results; a null reference throws
   * NullPointerException.
   */
  public pstImpl(pst refinstance) {
    this(
    refinstance.getPstName(), 
    refinstance.getPstDescr(), 
    refinstance.getSolutionId());
  }
  /**
   * Computed in float, so min and max at the long limits cause no overflow; r = 0 gives min
   * exactly, and values near max are clamped by the cast.
   */
  private long getNextRandomLong(long min, long max) { 
	  
    float r = ran.nextFloat(); 
    return (long) (min + r * max - r * min); 
  
  }

  public String getPstName()  {
    return this.pstName;
  }
  public void setPstName(String pstName) {
    this.pstName = pstName;
  }
  public String getPstDescr()  {
    return this.pstDescr;
  }
  public void setPstDescr(String pstDescr) {
    this.pstDescr = pstDescr;
  }
  public long getSolutionId()  {
    return this.solutionId;
  }
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }
 	 
  /**
   * A fresh empty map per call; callers may change it freely without affecting this object.
   */
  public Map<String,Double> getParamMinValues(){
	  return new HashMap<String, Double>();
  }
  
  public Map<String,Double> getParamMaxValues(){
	  return new HashMap<String, Double>();
  }
  
  public Map<String,Double> getParamOutOfRangeValues(){
	  return new HashMap<String, Double>();
  }
  
  /**
   * The two strings get the decimal text of random longs, and solutionId spans the whole long
   * range.
   */
  public void fillWithRandomValues(){
	  this.pstName = String.valueOf(ran.nextLong());	
	  this.pstDescr = String.valueOf(ran.nextLong());	
	  this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);	
  }

@Override
public String toString() {
	// Fields are listed in declaration order, null strings printed as null.
	StringBuilder builder = new StringBuilder();
	builder.append("pstImpl [");
	builder.append("pstName=");
	builder.append(pstName);
	builder.append(",pstDescr=");
	builder.append(pstDescr);
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append("]");
	return builder.toString();
}


}
