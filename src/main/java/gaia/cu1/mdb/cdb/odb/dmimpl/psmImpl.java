/*
 * Holds one record of psmName, psmType and psmParset plus a long solutionId as a serializable
 * object built on GaiaRootImpl and the psm interface. An instance is made empty, from all four
 * values, or copied from another psm through its getters. The getters and setters touch the fields
 * directly and validate nothing. fillWithRandomValues overwrites all four fields from a class-wide
 * Random, and the three parameter-map methods yield fresh empty maps.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.psm;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class psmImpl extends GaiaRootImpl implements psm, Serializable {

  public static final String dmVersion  = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Stable version for the serialized form. Every change that results in the serialized form
   * different (either addition of fields or change of the fields type or semantics) must correspond
   * to incrementing this value; otherwise the code will not work properly when reading older data.
   */
  public static final long    serialVersionUID = 1L;
  /**
   * Static and thus shared by every psmImpl and excluded from serialization; fill calls draw from
   * it in field order.
   */
  static Random               ran              = new Random();
  protected String psmName;
  protected String psmType;
  protected String psmParset;
  protected long solutionId;
  
  /**
   * The fields keep Java defaults, null for strings and 0 for solutionId.
   */
  public psmImpl() {
  }
  
  public psmImpl( final String psmName,  final String psmType,  final String psmParset,  final long solutionId ) {
  	
    this.psmName = psmName; 
    this.psmType = psmType; 
    this.psmParset = psmParset; 
    this.solutionId = solutionId; 
  }

  /**
   * Copies through the psm getters, so the source can be any implementation; String values end up
   * shared by reference.
   */
  public psmImpl(psm refinstance) {
    this(
    refinstance.getPsmName(), 
    refinstance.getPsmType(), 
    refinstance.getPsmParset(), 
    refinstance.getSolutionId());
  }
  /**
   * Sums in float, because a float term is present, so the result spans roughly min to max with no
   * long overflow; the cast to long saturates at the long limits.
   */
  private long getNextRandomLong(long min, long max) { 
	  
    float r = ran.nextFloat(); 
    return (long) (min + r * max - r * min); 
  
  }

  public String getPsmName()  {
    return this.psmName;
  }
  public void setPsmName(String psmName) {
    this.psmName = psmName;
  }
  public String getPsmType()  {
    return this.psmType;
  }
  public void setPsmType(String psmType) {
    this.psmType = psmType;
  }
  public String getPsmParset()  {
    return this.psmParset;
  }
  public void setPsmParset(String psmParset) {
    this.psmParset = psmParset;
  }
  public long getSolutionId()  {
    return this.solutionId;
  }
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }
 	 
  public Map<String,Double> getParamMinValues(){
	  return new HashMap<String, Double>();
  }
  
  public Map<String,Double> getParamMaxValues(){
	  return new HashMap<String, Double>();
  }
  
  /**
   * Returns a new empty map every time, so no out-of-range test value exists for any field.
   */
  public Map<String,Double> getParamOutOfRangeValues(){
	  return new HashMap<String, Double>();
  }
  
  /**
   * Three strings become decimal text of random longs, and solutionId comes from the full-range
   * helper.
   */
  public void fillWithRandomValues(){
	  this.psmName = String.valueOf(ran.nextLong());	
	  this.psmType = String.valueOf(ran.nextLong());	
	  this.psmParset = String.valueOf(ran.nextLong());	
	  this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);	
  }

@Override
public String toString() {
	// Prints the four fields in declaration order; a null string appears as null.
	StringBuilder builder = new StringBuilder();
	builder.append("psmImpl [");
	builder.append("psmName=");
	builder.append(psmName);
	builder.append(",psmType=");
	builder.append(psmType);
	builder.append(",psmParset=");
	builder.append(psmParset);
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append("]");
	return builder.toString();
}


}
