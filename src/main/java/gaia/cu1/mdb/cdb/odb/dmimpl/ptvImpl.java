/*
 * Holds one record of four strings (ptvCname, ptvParnam, ptvInter, ptvVal) and a long solutionId
 * as a serializable object built on GaiaRootImpl and the ptv interface. An instance begins empty,
 * takes all five values at once, or copies another ptv through its getters. The accessors pass
 * values straight to and from the fields without checks, so nulls are kept. fillWithRandomValues
 * replaces all five fields from a class-wide Random, and the three parameter-map methods give back
 * fresh empty maps.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.ptv;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ptvImpl extends GaiaRootImpl implements ptv, Serializable {

  public static final String dmVersion  = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Stable version for the serialized form. Every change that results in the serialized form
   * different (either addition of fields or change of the fields type or semantics) must correspond
   * to incrementing this value; otherwise the code will not work properly when reading older data.
   */
  public static final long    serialVersionUID = 1L;
  /**
   * Shared by all instances through the static field and, being static, never serialized; each
   * fill call consumes five draws.
   */
  static Random               ran              = new Random();
  protected String ptvCname;
  protected String ptvParnam;
  protected String ptvInter;
  protected String ptvVal;
  protected long solutionId;
  
  /**
   * All four strings remain null and solutionId remains 0 until assigned.
   */
  public ptvImpl() {
  }
  
  public ptvImpl( final String ptvCname,  final String ptvParnam,  final String ptvInter,  final String ptvVal,  final long solutionId ) {
  	
    this.ptvCname = ptvCname; 
    this.ptvParnam = ptvParnam; 
    this.ptvInter = ptvInter; 
    this.ptvVal = ptvVal; 
    this.solutionId = solutionId; 
  }

  /**
   * Copies the five values via the ptv getters into the full constructor; the String references
   * are shared with the source, and a null source throws NullPointerException.
   */
  public ptvImpl(ptv refinstance) {
    this(
    refinstance.getPtvCname(), 
    refinstance.getPtvParnam(), 
    refinstance.getPtvInter(), 
    refinstance.getPtvVal(), 
    refinstance.getSolutionId());
  }
  /**
   * Evaluated in float since r is a float, so the span max - min cannot overflow a long; the cast
   * clamps to the long range. For the full range, r = 0 yields Long.MIN_VALUE and r = 0.5 yields
   * 0.
   */
  private long getNextRandomLong(long min, long max) { 
	  
    float r = ran.nextFloat(); 
    return (long) (min + r * max - r * min); 
  
  }

  public String getPtvCname()  {
    return this.ptvCname;
  }
  public void setPtvCname(String ptvCname) {
    this.ptvCname = ptvCname;
  }
  public String getPtvParnam()  {
    return this.ptvParnam;
  }
  public void setPtvParnam(String ptvParnam) {
    this.ptvParnam = ptvParnam;
  }
  public String getPtvInter()  {
    return this.ptvInter;
  }
  public void setPtvInter(String ptvInter) {
    this.ptvInter = ptvInter;
  }
  public String getPtvVal()  {
    return this.ptvVal;
  }
  public void setPtvVal(String ptvVal) {
    this.ptvVal = ptvVal;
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
   * Returns a new empty map per call, so no field reports an upper bound.
   */
  public Map<String,Double> getParamMaxValues(){
	  return new HashMap<String, Double>();
  }
  
  public Map<String,Double> getParamOutOfRangeValues(){
	  return new HashMap<String, Double>();
  }
  
  /**
   * The strings get the decimal text of random longs, and solutionId gets a full-range value from
   * getNextRandomLong.
   */
  public void fillWithRandomValues(){
	  this.ptvCname = String.valueOf(ran.nextLong());	
	  this.ptvParnam = String.valueOf(ran.nextLong());	
	  this.ptvInter = String.valueOf(ran.nextLong());	
	  this.ptvVal = String.valueOf(ran.nextLong());	
	  this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);	
  }

@Override
public String toString() {
	// Prints the five fields in declaration order, with null strings as null.
	StringBuilder builder = new StringBuilder();
	builder.append("ptvImpl [");
	builder.append("ptvCname=");
	builder.append(ptvCname);
	builder.append(",ptvParnam=");
	builder.append(ptvParnam);
	builder.append(",ptvInter=");
	builder.append(ptvInter);
	builder.append(",ptvVal=");
	builder.append(ptvVal);
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append("]");
	return builder.toString();
}


}
