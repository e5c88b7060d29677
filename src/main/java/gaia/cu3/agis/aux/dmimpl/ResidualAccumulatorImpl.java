/*
 * Holds one residual record as a mutable, serializable bean whose sixteen fields are set together
 * by the full constructor or one at a time through setters, and read back through matching
 * getters. Six of the fields have bounds: fov, row, strip, gclass, gate and mu. getParamMinValues
 * and getParamMaxValues publish those limits, and getParamOutOfRangeValues tests the current field
 * values against the same numbers. fillWithRandomValues overwrites every field from a Random
 * shared by the whole class, and its values are not kept inside the published bounds.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.ResidualAccumulator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ResidualAccumulatorImpl extends GaiaRootImpl implements ResidualAccumulator, Serializable {
   public static final long serialVersionUID = 1L;
   /**
    * dmVersion and dmVersionClass label the data-model version of this record; dmVersionClass is
    * final but is assigned in the static block at the end of the class, which runs once when the
    * class is loaded.
    */
   public static final String dmVersion = "18.3.0";
   public static final Class<?> dmVersionClass;
   /**
    * A single unseeded Random shared by all instances and used only by fillWithRandomValues, so
    * the random contents differ from one run to the next and every instance draws from the same
    * generator.
    */
   static Random ran = new Random();

   protected double obmt;
   protected double residual;
   protected double sigma;
   protected double weight;
   protected byte fov;
   protected short row;
   protected short strip;
   protected short gclass;
   protected short gate;
   protected float gof;
   protected short dof;
   protected double distance;
   protected long transitId;
   protected long sourceId;
   protected long solutionId;
   protected double mu;

   public ResidualAccumulatorImpl() {
   }

   /**
    * Assigns each argument to the field of the same name without any range checking; an
    * out-of-range value is only reported later, by getParamOutOfRangeValues.
    */
   public ResidualAccumulatorImpl(double obmt, double residual, double sigma, double weight, byte fov, short row, short strip, short gclass, short gate, float gof, short dof, double distance, long transitId, long sourceId, long solutionId, double mu) {
      this.obmt = obmt;
      this.residual = residual;
      this.sigma = sigma;
      this.weight = weight;
      this.fov = fov;
      this.row = row;
      this.strip = strip;
      this.gclass = gclass;
      this.gate = gate;
      this.gof = gof;
      this.dof = dof;
      this.distance = distance;
      this.transitId = transitId;
      this.sourceId = sourceId;
      this.solutionId = solutionId;
      this.mu = mu;
   }

   public double getObmt() {
      return this.obmt;
   }

   public void setObmt(double obmt) {
      this.obmt = obmt;
   }

   public double getResidual() {
      return this.residual;
   }

   public void setResidual(double residual) {
      this.residual = residual;
   }

   public double getSigma() {
      return this.sigma;
   }

   public void setSigma(double sigma) {
      this.sigma = sigma;
   }

   public double getWeight() {
      return this.weight;
   }

   public void setWeight(double weight) {
      this.weight = weight;
   }

   public byte getFov() {
      return this.fov;
   }

   public void setFov(byte fov) {
      this.fov = fov;
   }

   public short getRow() {
      return this.row;
   }

   public void setRow(short row) {
      this.row = row;
   }

   public short getStrip() {
      return this.strip;
   }

   public void setStrip(short strip) {
      this.strip = strip;
   }

   public short getGclass() {
      return this.gclass;
   }

   public void setGclass(short gclass) {
      this.gclass = gclass;
   }

   public short getGate() {
      return this.gate;
   }

   public void setGate(short gate) {
      this.gate = gate;
   }

   public float getGof() {
      return this.gof;
   }

   public void setGof(float gof) {
      this.gof = gof;
   }

   public short getDof() {
      return this.dof;
   }

   public void setDof(short dof) {
      this.dof = dof;
   }

   public double getDistance() {
      return this.distance;
   }

   public void setDistance(double distance) {
      this.distance = distance;
   }

   public long getTransitId() {
      return this.transitId;
   }

   public void setTransitId(long transitId) {
      this.transitId = transitId;
   }

   public long getSourceId() {
      return this.sourceId;
   }

   public void setSourceId(long sourceId) {
      this.sourceId = sourceId;
   }

   public long getSolutionId() {
      return this.solutionId;
   }

   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   public double getMu() {
      return this.mu;
   }

   public void setMu(double mu) {
      this.mu = mu;
   }

   /**
    * Builds a new map on each call holding the lower bound of each bounded parameter. These keys
    * and numbers must stay in step with getParamMaxValues and with the literals in
    * getParamOutOfRangeValues, which repeats the numbers rather than reading this map.
    */
   public Map<String, Double> getParamMinValues() {
      HashMap map = new HashMap();
      map.put("fov", 0.0D);
      map.put("row", 1.0D);
      map.put("strip", 1.0D);
      map.put("gclass", 0.0D);
      map.put("gate", 0.0D);
      map.put("mu", 13.5D);
      return map;
   }

   /**
    * Upper bounds for the same six keys; for example row runs from 1 to 11 and strip from 1 to 7.
    * Fields that are not listed, such as gof or distance, have no bound.
    */
   public Map<String, Double> getParamMaxValues() {
      HashMap map = new HashMap();
      map.put("fov", 3.0D);
      map.put("row", 11.0D);
      map.put("strip", 7.0D);
      map.put("gclass", 3.0D);
      map.put("gate", 12.0D);
      map.put("mu", 1979.5D);
      return map;
   }

   /**
    * Returns only the bounded parameters whose current value lies outside [min, max]. The bounds
    * are inclusive, so row = 11 is accepted while row = 12 yields {row=12.0}. Each key appears at
    * most once, since a value cannot be both below and above its range, and a record that is fully
    * in range yields an empty map.
    */
   public Map<String, Double> getParamOutOfRangeValues() {
      HashMap map = new HashMap();
      // The integral fields are widened to double so that they compare against the same double
      // literals as mu and can be stored as Double values in the map.
      if ((double)this.fov < 0.0D) {
         map.put("fov", (double)this.fov);
      }

      if ((double)this.fov > 3.0D) {
         map.put("fov", (double)this.fov);
      }

      if ((double)this.row < 1.0D) {
         map.put("row", (double)this.row);
      }

      if ((double)this.row > 11.0D) {
         map.put("row", (double)this.row);
      }

      if ((double)this.strip < 1.0D) {
         map.put("strip", (double)this.strip);
      }

      if ((double)this.strip > 7.0D) {
         map.put("strip", (double)this.strip);
      }

      if ((double)this.gclass < 0.0D) {
         map.put("gclass", (double)this.gclass);
      }

      if ((double)this.gclass > 3.0D) {
         map.put("gclass", (double)this.gclass);
      }

      if ((double)this.gate < 0.0D) {
         map.put("gate", (double)this.gate);
      }

      if ((double)this.gate > 12.0D) {
         map.put("gate", (double)this.gate);
      }

      // mu is compared directly; a NaN mu fails both tests and so is not reported.
      if (this.mu < 13.5D) {
         map.put("mu", this.mu);
      }

      if (this.mu > 1979.5D) {
         map.put("mu", this.mu);
      }

      return map;
   }

   /**
    * Overwrites all sixteen fields. The narrowing casts keep only the low bits of nextInt, so fov
    * spans -128..127 and the short fields span -32768..32767. The nextDouble fields fall in [0,
    * 1), which means mu is always below 13.5 and is reported as out of range; fov, row, strip,
    * gclass and gate are often reported too.
    */
   public void fillWithRandomValues() {
      this.obmt = ran.nextDouble();
      this.residual = ran.nextDouble();
      this.sigma = ran.nextDouble();
      this.weight = ran.nextDouble();
      this.fov = (byte)ran.nextInt();
      this.row = (short)ran.nextInt();
      this.strip = (short)ran.nextInt();
      this.gclass = (short)ran.nextInt();
      this.gate = (short)ran.nextInt();
      this.gof = ran.nextFloat();
      this.dof = (short)ran.nextInt();
      this.distance = ran.nextDouble();
      this.transitId = ran.nextLong();
      this.sourceId = ran.nextLong();
      this.solutionId = ran.nextLong();
      this.mu = ran.nextDouble();
   }

   static {
      // Runs once at class load and fills the final dmVersionClass field declared above.
      dmVersionClass = AGISDmVersion.class;
   }
}
