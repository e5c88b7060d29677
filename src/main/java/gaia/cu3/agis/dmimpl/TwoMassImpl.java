/*
 * Holds two long identifiers and five double values for one record, each readable and writable
 * through its own getter and setter. No value has declared bounds, so the three parameter-map
 * methods each return a new empty map. fillWithRandomValues draws both ids as any long and each
 * double from nextDouble, in the range 0 inclusive to 1 exclusive.
 */
package gaia.cu3.agis.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dm.TwoMass;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TwoMassImpl extends GaiaRootImpl implements TwoMass, Serializable {

  public static final String dmVersion = "18.3.0";

  public static final Class<?> dmVersionClass = AGISDmVersion.class;

  public static final long serialVersionUID = 1L;

  static Random ran = new Random();

  protected long tychoId;

  protected long hipId;

  protected double btMag;

  protected double vtMag;

  protected double jMag;

  protected double hMag;

  protected double kMag;

  public TwoMassImpl() {}


  /**
   * Each argument goes straight into the field of the same name with no range checks, so any
   * double, including NaN, is accepted.
   */
  public TwoMassImpl(long tychoId, long hipId, double btMag, double vtMag, double jMag, double hMag,
      double kMag) {
    this.tychoId = tychoId;
    this.hipId = hipId;
    this.btMag = btMag;
    this.vtMag = vtMag;
    this.jMag = jMag;
    this.hMag = hMag;
    this.kMag = kMag;

  }


  public long getTychoId() {
    return tychoId;
  }


  public void setTychoId(long tychoId) {
    this.tychoId = tychoId;
  }


  public long getHipId() {
    return hipId;
  }


  public void setHipId(long hipId) {
    this.hipId = hipId;
  }


  public double getBtMag() {
    return btMag;
  }


  public void setBtMag(double btMag) {
    this.btMag = btMag;
  }


  public double getVtMag() {
    return vtMag;
  }


  public void setVtMag(double vtMag) {
    this.vtMag = vtMag;
  }


  public double getJMag() {
    return jMag;
  }


  public void setJMag(double jMag) {
    this.jMag = jMag;
  }


  public double getHMag() {
    return hMag;
  }


  public void setHMag(double hMag) {
    this.hMag = hMag;
  }


  public double getKMag() {
    return kMag;
  }


  public void setKMag(double kMag) {
    this.kMag = kMag;
  }


  public Map<String, Double> getParamMinValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public Map<String, Double> getParamMaxValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  /**
   * Empty because no bounds exist to test against; a NaN or negative value is never reported.
   */
  public Map<String, Double> getParamOutOfRangeValues() {
    Map<String, Double> result = new HashMap<String, Double>();

    return result;
  }


  public void fillWithRandomValues() {
    tychoId = ran.nextLong();

    hipId = ran.nextLong();

    // Drawn in [0, 1), so filled values are never negative and never reach 1.0.
    btMag = ran.nextDouble();

    vtMag = ran.nextDouble();

    jMag = ran.nextDouble();

    hMag = ran.nextDouble();

    kMag = ran.nextDouble();

  }

}
