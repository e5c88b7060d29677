/*
 * Holds one record of psvName, psvPvsid and psvDescr plus a long solutionId as a serializable
 * object built on GaiaRootImpl and the psv interface. An instance is created empty, from all four
 * values, or by copying another psv through its getters. Setters store what they receive with no
 * validation. fillWithRandomValues overwrites all four fields from a Random shared by the class,
 * and the parameter-map methods supply new empty maps.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.psv;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class psvImpl extends GaiaRootImpl implements psv, Serializable {

  public static final String dmVersion  = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Stable version for the serialized form. Every change that results in the serialized form
   * different (either addition of fields or change of the fields type or semantics) must correspond
   * to incrementing this value; otherwise the code will not work properly when reading older data.
   */
  public static final long    serialVersionUID = 1L;
  /**
   * Static, so every psvImpl draws from the same sequence and the generator is not part of the
   * serialized state.
   */
  static Random               ran              = new Random();
  protected String psvName;
  protected String psvPvsid;
  protected String psvDescr;
  protected long solutionId;
  
  /**
   * Strings start null and solutionId starts 0.
   */
  public psvImpl() {
  }
  
  public psvImpl( final String psvName,  final String psvPvsid,  final String psvDescr,  final long solutionId ) {
  	
    this.psvName = psvName; 
    this.psvPvsid = psvPvsid; 
    this.psvDescr = psvDescr; 
    this.solutionId = solutionId; 
  }

  /**
   * Any psv can be copied because only its getters are used; a null argument fails with
   * NullPointerException.
   */
  public psvImpl(psv refinstance) {
    this(
    refinstance.getPsvName(), 
    refinstance.getPsvPvsid(), 
    refinstance.getPsvDescr(), 
    refinstance.getSolutionId());
  }
  /**
   * The float sum avoids long overflow; with the full long range, r = 0.75 gives -2^63 + 3·2^61 +
   * 3·2^61 = 2^62.
   */
  private long getNextRandomLong(long min, long max) { 
	  
    float r = ran.nextFloat(); 
    return (long) (min + r * max - r * min); 
  
  }

  public String getPsvName()  {
    return this.psvName;
  }
  public void setPsvName(String psvName) {
    this.psvName = psvName;
  }
  public String getPsvPvsid()  {
    return this.psvPvsid;
  }
  public void setPsvPvsid(String psvPvsid) {
    this.psvPvsid = psvPvsid;
  }
  public String getPsvDescr()  {
    return this.psvDescr;
  }
  public void setPsvDescr(String psvDescr) {
    this.psvDescr = psvDescr;
  }
  public long getSolutionId()  {
    return this.solutionId;
  }
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }
 	 
  /**
   * Allocates a new empty map each time, so no lower bound is known for any field.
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
   * Draws four values in field order; the three strings hold decimal long text and solutionId
   * covers the full long range.
   */
  public void fillWithRandomValues(){
	  this.psvName = String.valueOf(ran.nextLong());	
	  this.psvPvsid = String.valueOf(ran.nextLong());	
	  this.psvDescr = String.valueOf(ran.nextLong());	
	  this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);	
  }

@Override
public String toString() {
	// Output follows declaration order, and null strings show as null.
	StringBuilder builder = new StringBuilder();
	builder.append("psvImpl [");
	builder.append("psvName=");
	builder.append(psvName);
	builder.append(",psvPvsid=");
	builder.append(psvPvsid);
	builder.append(",psvDescr=");
	builder.append(psvDescr);
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append("]");
	return builder.toString();
}


}
