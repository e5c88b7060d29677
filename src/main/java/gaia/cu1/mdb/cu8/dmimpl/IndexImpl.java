package gaia.cu1.mdb.cu8.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.Index;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Java implementation of {@link gaia.cu1.mdb.cu8.dm.Index} interface.
 * 
 */
public class IndexImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements Index,
    java.io.Serializable {

  static final public String dmVersion = "21.0.0";
  static final public Class<?> dmVersionClass = MdbDmVersion.class;

  /**
   * Keep this fixed: Java serialization rejects streams written with a different serialVersionUID.
   */
  static final public long serialVersionUID = 1L;
  static Random ran = new Random();

  /**
   * Represents a unique code of an index.
   */
  protected String description;
  /**
   * The value of an index.
   */
  protected double value;
  /**
   * The sigma for an index value.
   */
  protected double sigma;

  /**
   * Java implementation of {@link gaia.cu1.mdb.cu8.dm.Index} default constructor.
   */
  public IndexImpl() {
  }

  /**
   * Java implementation of {@link gaia.cu1.mdb.cu8.dm.Index} constructor with full attributes.
   */
  public IndexImpl(String description, double value, double sigma) {

    // The three values are stored as given, and description may be null.
    super();
    this.description = description;
    this.value = value;
    this.sigma = sigma;

  }
  
  /**
   * Java implementation of {@link gaia.cu1.mdb.cu8.dm.Index} copy constructor. 
   */
  public IndexImpl(gaia.cu1.mdb.cu8.dm.Index index) {
		this(index.getDescription(), 
				index.getValue(), 
				index.getSigma());
  }

  private long getNextRandomLong(long min, long max) {
    float r1 = ran.nextFloat();
    return (long) (min + (r1 * max) - (r1 * min));
  }

  // ////////////////////////////////////////////////
  /**
   * Java implementation of {@link gaia.cu1.mdb.cu8.dm.Index} Getter and Setter methods
   */

  /*
   * Java implementation of getter method for getting {@link
   * gaia.cu1.mdb.cu8.dm.Index#getDescription()}.
   */
  public String getDescription() {
    return description;
  }

  /*
   * Java implementation of setter method for setting {@link
   * gaia.cu1.mdb.cu8.dm.Index#setDescription(String)}.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /*
   * Java implementation of getter method for getting {@link
   * gaia.cu1.mdb.cu8.dm.Index#getValue()}.
   */
  public double getValue() {
    return value;
  }

  /*
   * Java implementation of setter method for setting {@link
   * gaia.cu1.mdb.cu8.dm.Index#setValue(double)}.
   */
  public void setValue(double value) {
    this.value = value;
  }

  /*
   * Java implementation of getter method for getting {@link
   * gaia.cu1.mdb.cu8.dm.Index#getSigma()}.
   */
  public double getSigma() {
    return sigma;
  }

  /*
   * Java implementation of setter method for setting {@link
   * gaia.cu1.mdb.cu8.dm.Index#setSigma(double)}.
   */
  public void setSigma(double sigma) {
    this.sigma = sigma;
  }

  /**
   * Returns an empty map; an index has no minimum parameter values.
   */
  public Map<String, Double> getParamMinValues() {
    // A new map is returned on each call, so a caller adding to it affects no other result.
    Map mapA = new HashMap();
    return mapA;
  }

  /**
   * Returns an empty map; an index has no maximum parameter values.
   */
  public Map<String, Double> getParamMaxValues() {
    Map mapA = new HashMap();
    return mapA;
  }

  /**
   * Returns an empty map; an index has no out-of-range parameter values.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map mapA = new HashMap();
    return mapA;
  }

  /**
   * Only this class's fields are set; no superclass method is called.
   */
  public void fillWithRandomValues() {

    // The decimal text of a random long, such as "-42", so uniqueness is not guaranteed.
    this.description = String.valueOf(ran.nextLong());
    // nextFloat widened to double, so value and sigma both lie in [0, 1) with float precision.
    this.value = ran.nextFloat();
    this.sigma = ran.nextFloat();

  }

  /**
   * An unset description prints as "null". Value and sigma use double formatting, for example
   * "value=0.5".
   */
  public String toString() {
    StringBuilder str = new StringBuilder();
    str.append("IndexImpl [");
    str.append("description=" + description);
    str.append(",value=" + value);
    str.append(",sigma=" + sigma);
    str.append("]");
    return str.toString();
  }
}
