/*
 * Holds one record of eight values (six strings, the long prfNrange and the long solutionId) as a
 * serializable object built on GaiaRootImpl and the prf interface. An instance starts empty,
 * receives every value at once, or copies them from any prf through its getters. The accessors
 * read and write the fields directly with no checks, so null strings and any long are accepted.
 * fillWithRandomValues overwrites all eight fields from a Random shared by the class, and the
 * three parameter-map methods hand back new empty maps.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.prf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class prfImpl extends GaiaRootImpl implements prf, Serializable {

  public static final String dmVersion  = "21.0.0";
  public static final Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Stable version for the serialized form. Every change that results in the serialized form
   * different (either addition of fields or change of the fields type or semantics) must correspond
   * to incrementing this value; otherwise the code will not work properly when reading older data.
   */
  public static final long    serialVersionUID = 1L;
  /**
   * Static, so one generator serves every instance and is not written out with the serialized
   * fields; each fill call advances it.
   */
  static Random               ran              = new Random();
  protected String prfNumbr;
  protected String prfDescr;
  protected String prfInter;
  protected String prfDspfmt;
  protected String prfRadix;
  protected long prfNrange;
  protected String prfUnit;
  protected long solutionId;
  
  /**
   * Leaves the strings null and both longs 0 until setters or fillWithRandomValues assign them.
   */
  public prfImpl() {
  }
  
  public prfImpl( final String prfNumbr,  final String prfDescr,  final String prfInter,  final String prfDspfmt,  final String prfRadix,  final long prfNrange,  final String prfUnit,  final long solutionId ) {
  	
    this.prfNumbr = prfNumbr; 
    this.prfDescr = prfDescr; 
    this.prfInter = prfInter; 
    this.prfDspfmt = prfDspfmt; 
    this.prfRadix = prfRadix; 
    this.prfNrange = prfNrange; 
    this.prfUnit = prfUnit; 
    this.solutionId = solutionId; 
  }

  /**
   * Reads each value through the prf getters, so any implementation can be copied; the new object
   * holds the same String references, and a null argument throws NullPointerException.
   */
  public prfImpl(prf refinstance) {
    this(
    refinstance.getPrfNumbr(), 
    refinstance.getPrfDescr(), 
    refinstance.getPrfInter(), 
    refinstance.getPrfDspfmt(), 
    refinstance.getPrfRadix(), 
    refinstance.getPrfNrange(), 
    refinstance.getPrfUnit(), 
    refinstance.getSolutionId());
  }
  /**
   * Long plus float is float, so the whole sum is computed in float and max - min never overflows
   * a long; the cast back clamps to the long range. With min = Long.MIN_VALUE and max =
   * Long.MAX_VALUE, r = 0 gives MIN_VALUE and r = 0.5 gives -2^63 + 2^62 + 2^62 = 0.
   */
  private long getNextRandomLong(long min, long max) { 
	  
    float r = ran.nextFloat(); 
    return (long) (min + r * max - r * min); 
  
  }

  public String getPrfNumbr()  {
    return this.prfNumbr;
  }
  public void setPrfNumbr(String prfNumbr) {
    this.prfNumbr = prfNumbr;
  }
  public String getPrfDescr()  {
    return this.prfDescr;
  }
  public void setPrfDescr(String prfDescr) {
    this.prfDescr = prfDescr;
  }
  public String getPrfInter()  {
    return this.prfInter;
  }
  public void setPrfInter(String prfInter) {
    this.prfInter = prfInter;
  }
  public String getPrfDspfmt()  {
    return this.prfDspfmt;
  }
  public void setPrfDspfmt(String prfDspfmt) {
    this.prfDspfmt = prfDspfmt;
  }
  public String getPrfRadix()  {
    return this.prfRadix;
  }
  public void setPrfRadix(String prfRadix) {
    this.prfRadix = prfRadix;
  }
  public long getPrfNrange()  {
    return this.prfNrange;
  }
  public void setPrfNrange(long prfNrange) {
    this.prfNrange = prfNrange;
  }
  public String getPrfUnit()  {
    return this.prfUnit;
  }
  public void setPrfUnit(String prfUnit) {
    this.prfUnit = prfUnit;
  }
  public long getSolutionId()  {
    return this.solutionId;
  }
  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }
 	 
  /**
   * Builds a fresh empty map on each call, so no field reports a lower bound and edits made by a
   * caller never reach this object.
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
   * Each string field gets the decimal text of a random long, while prfNrange and solutionId come
   * from getNextRandomLong over the whole long range.
   */
  public void fillWithRandomValues(){
	  this.prfNumbr = String.valueOf(ran.nextLong());	
	  this.prfDescr = String.valueOf(ran.nextLong());	
	  this.prfInter = String.valueOf(ran.nextLong());	
	  this.prfDspfmt = String.valueOf(ran.nextLong());	
	  this.prfRadix = String.valueOf(ran.nextLong());	
	  this.prfNrange = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);	
	  this.prfUnit = String.valueOf(ran.nextLong());	
	  this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);	
  }

@Override
public String toString() {
	// Lists the fields in declaration order, and a null string prints as null.
	StringBuilder builder = new StringBuilder();
	builder.append("prfImpl [");
	builder.append("prfNumbr=");
	builder.append(prfNumbr);
	builder.append(",prfDescr=");
	builder.append(prfDescr);
	builder.append(",prfInter=");
	builder.append(prfInter);
	builder.append(",prfDspfmt=");
	builder.append(prfDspfmt);
	builder.append(",prfRadix=");
	builder.append(prfRadix);
	builder.append(",prfNrange=");
	builder.append(prfNrange);
	builder.append(",prfUnit=");
	builder.append(prfUnit);
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append("]");
	return builder.toString();
}


}
