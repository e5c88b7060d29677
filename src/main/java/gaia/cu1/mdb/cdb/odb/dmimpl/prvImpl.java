/*
 * Holds one record of three strings (prvNumbr, prvMinval, prvMaxval) and a long solutionId as a
 * serializable object built on GaiaRootImpl and the prv interface. Instances are made empty, from
 * all four values, or by copying another prv through its getters. Setters store their argument
 * without checks. fillWithRandomValues replaces every field using a Random shared by the class,
 * and the parameter-map methods return new empty maps.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.prv;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class prvImpl extends GaiaRootImpl implements prv, Serializable {

  public static final String dmVersion  = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Stable version for the serialized form. Every change that results in the serialized form
   * different (either addition of fields or change of the fields type or semantics) must correspond
   * to incrementing this value; otherwise the code will not work properly when reading older data.
   */
  public static final long    serialVersionUID = 1L;
  /**
   * One static generator for all instances, left out of the serialized form because it is static.
   */
  static Random               ran              = new Random();
  protected String prvNumbr;
  protected String prvMinval;
  protected String prvMaxval;
  protected long solutionId;
  
  /**
   * Strings stay null and solutionId stays 0 until set.
   */
  public prvImpl() {
  }
  
  public prvImpl( final String prvNumbr,  final String prvMinval,  final String prvMaxval,  final long solutionId ) {
  	
    this.prvNumbr = prvNumbr; 
    this.prvMinval = prvMinval; 
    this.prvMaxval = prvMaxval; 
    this.solutionId = solutionId; 
  }

  /**
   * Delegates to the four-value constructor with the reference's getter results, so a null
   * reference throws NullPointerException before any field is set.
   */
  public prvImpl(prv refinstance) {
    this(
    refinstance.getPrvNumbr(), 
    refinstance.getPrvMinval(), 
    refinstance.getPrvMaxval(), 
    refinstance.getSolutionId());
  }
  /**
   * Evaluated in float to avoid long overflow of max - min; for the full long range, r = 0.25
   * gives -2^63 + 2^61 + 2^61 = -2^62.
   */
  private long getNextRandomLong(long min, long max) { 
	  
    float r = ran.nextFloat(); 
    return (long) (min + r * max - r * min); 
  
  }

  public String getPrvNumbr()  {
    return this.prvNumbr;
  }
  public void setPrvNumbr(String prvNumbr) {
    this.prvNumbr = prvNumbr;
  }
  public String getPrvMinval()  {
    return this.prvMinval;
  }
  public void setPrvMinval(String prvMinval) {
    this.prvMinval = prvMinval;
  }
  public String getPrvMaxval()  {
    return this.prvMaxval;
  }
  public void setPrvMaxval(String prvMaxval) {
    this.prvMaxval = prvMaxval;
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
  
  /**
   * Each call allocates a new empty map, so no upper bound is reported for any field.
   */
  public Map<String,Double> getParamMaxValues(){
	  return new HashMap<String, Double>();
  }
  
  public Map<String,Double> getParamOutOfRangeValues(){
	  return new HashMap<String, Double>();
  }
  
  /**
   * The strings become decimal texts of random longs; they are not parsed as numbers and need not
   * be ordered.
   */
  public void fillWithRandomValues(){
	  this.prvNumbr = String.valueOf(ran.nextLong());	
	  this.prvMinval = String.valueOf(ran.nextLong());	
	  this.prvMaxval = String.valueOf(ran.nextLong());	
	  this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);	
  }

@Override
public String toString() {
	// Fields appear in declaration order, with null strings shown as null.
	StringBuilder builder = new StringBuilder();
	builder.append("prvImpl [");
	builder.append("prvNumbr=");
	builder.append(prvNumbr);
	builder.append(",prvMinval=");
	builder.append(prvMinval);
	builder.append(",prvMaxval=");
	builder.append(prvMaxval);
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append("]");
	return builder.toString();
}


}
