/*
 * Holds one record of eighteen counters, seventeen int arrays and one int, on top of the fields
 * that ASD4DataRootImpl keeps. Values come in through the constructors or setters, which store
 * array references as given, and go out through getters that return those same arrays.
 * fillWithRandomValues first lets the superclass fill its own fields, then replaces every array
 * here with a new fixed-length one whose elements come from the shared static Random through
 * getNextRandomLong. The three parameter-range methods return copies of the superclass maps with
 * nothing added, and toString appends each field after the superclass text, cutting each array at
 * twenty elements.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4DataRoot;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4DataVar1;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ASD4DataVar1Impl extends ASD4DataRootImpl implements ASD4DataVar1, Serializable {
   public static final String dmVersion = "21.0.0";
   /**
    * Assigned in the static block at the end of the class, so it is set once when the class loads,
    * before any instance exists.
    */
   public static final Class dmVersionClass;
   public static final long serialVersionUID = 1L;
   /**
    * One unseeded generator shared by every instance and created in the static block, so each run
    * of the program yields a different random fill.
    */
   static Random ran;
   /**
    * Each array field stays null after the no-argument constructor until a setter, another
    * constructor or fillWithRandomValues assigns it; the fill uses length 2 for every array except
    * pdhuPktSp and pdhuPktAsd.
    */
   protected int[] fcMultipleMatchingMaxima;
   protected int[] fcNegFlux;
   protected int[] fcNoMaxima;
   protected int[] fcLowHighMaxima;
   protected int[] fcLowMaxima;
   protected int[] fcHighMaxima;
   protected int[] fcErrorMaxima;
   protected int[] aocsAlErrorPos;
   protected int[] aocsAlErrorNeg;
   protected int[] aocsAcErrorPos;
   protected int[] aocsAcErrorNeg;
   protected int[] aocsInvalidated;
   protected int[] aocsConfirmed;
   /**
    * The only scalar field, so it defaults to 0 rather than null and toString prints it directly
    * without a null check.
    */
   protected int pdhuPktSif;
   protected int[] pdhuPktSp;
   protected int[] pdhuPktAsd;
   protected int[] discardedFaint;
   protected int[] discardedSaturated;

   /**
    * Leaves all fields of this class at their Java defaults and relies on the superclass
    * no-argument constructor for the inherited state.
    */
   public ASD4DataVar1Impl() {
   }

   /**
    * Arrays are kept by reference, not copied, so later writes through the caller's arrays show up
    * in this object and the reverse.
    */
   public ASD4DataVar1Impl(int[] fcMultipleMatchingMaxima, int[] fcNegFlux, int[] fcNoMaxima, int[] fcLowHighMaxima, int[] fcLowMaxima, int[] fcHighMaxima, int[] fcErrorMaxima, int[] aocsAlErrorPos, int[] aocsAlErrorNeg, int[] aocsAcErrorPos, int[] aocsAcErrorNeg, int[] aocsInvalidated, int[] aocsConfirmed, int pdhuPktSif, int[] pdhuPktSp, int[] pdhuPktAsd, int[] discardedFaint, int[] discardedSaturated) {
      this.fcMultipleMatchingMaxima = fcMultipleMatchingMaxima;
      this.fcNegFlux = fcNegFlux;
      this.fcNoMaxima = fcNoMaxima;
      this.fcLowHighMaxima = fcLowHighMaxima;
      this.fcLowMaxima = fcLowMaxima;
      this.fcHighMaxima = fcHighMaxima;
      this.fcErrorMaxima = fcErrorMaxima;
      this.aocsAlErrorPos = aocsAlErrorPos;
      this.aocsAlErrorNeg = aocsAlErrorNeg;
      this.aocsAcErrorPos = aocsAcErrorPos;
      this.aocsAcErrorNeg = aocsAcErrorNeg;
      this.aocsInvalidated = aocsInvalidated;
      this.aocsConfirmed = aocsConfirmed;
      this.pdhuPktSif = pdhuPktSif;
      this.pdhuPktSp = pdhuPktSp;
      this.pdhuPktAsd = pdhuPktAsd;
      this.discardedFaint = discardedFaint;
      this.discardedSaturated = discardedSaturated;
   }

   /**
    * Delegates to the full constructor with the values from other's getters; this class does no
    * copying, so when those getters return live arrays, both objects share them.
    */
   public ASD4DataVar1Impl(ASD4DataVar1 other) {
      this(other.getFcMultipleMatchingMaxima(), other.getFcNegFlux(), other.getFcNoMaxima(), other.getFcLowHighMaxima(), other.getFcLowMaxima(), other.getFcHighMaxima(), other.getFcErrorMaxima(), other.getAocsAlErrorPos(), other.getAocsAlErrorNeg(), other.getAocsAcErrorPos(), other.getAocsAcErrorNeg(), other.getAocsInvalidated(), other.getAocsConfirmed(), other.getPdhuPktSif(), other.getPdhuPktSp(), other.getPdhuPktAsd(), other.getDiscardedFaint(), other.getDiscardedSaturated());
   }

   /**
    * super(root) must run first, as Java requires, so the inherited state comes from root before
    * this class stores its own references, again uncopied.
    */
   public ASD4DataVar1Impl(ASD4DataRoot root, int[] fcMultipleMatchingMaxima, int[] fcNegFlux, int[] fcNoMaxima, int[] fcLowHighMaxima, int[] fcLowMaxima, int[] fcHighMaxima, int[] fcErrorMaxima, int[] aocsAlErrorPos, int[] aocsAlErrorNeg, int[] aocsAcErrorPos, int[] aocsAcErrorNeg, int[] aocsInvalidated, int[] aocsConfirmed, int pdhuPktSif, int[] pdhuPktSp, int[] pdhuPktAsd, int[] discardedFaint, int[] discardedSaturated) {
      super(root);
      this.fcMultipleMatchingMaxima = fcMultipleMatchingMaxima;
      this.fcNegFlux = fcNegFlux;
      this.fcNoMaxima = fcNoMaxima;
      this.fcLowHighMaxima = fcLowHighMaxima;
      this.fcLowMaxima = fcLowMaxima;
      this.fcHighMaxima = fcHighMaxima;
      this.fcErrorMaxima = fcErrorMaxima;
      this.aocsAlErrorPos = aocsAlErrorPos;
      this.aocsAlErrorNeg = aocsAlErrorNeg;
      this.aocsAcErrorPos = aocsAcErrorPos;
      this.aocsAcErrorNeg = aocsAcErrorNeg;
      this.aocsInvalidated = aocsInvalidated;
      this.aocsConfirmed = aocsConfirmed;
      this.pdhuPktSif = pdhuPktSif;
      this.pdhuPktSp = pdhuPktSp;
      this.pdhuPktAsd = pdhuPktAsd;
      this.discardedFaint = discardedFaint;
      this.discardedSaturated = discardedSaturated;
   }

   /**
    * Computes lowerBound + f * (upperBound - lowerBound) in float arithmetic and truncates toward
    * zero. Example: with the full int range and f = 0.5, upperBound rounds to 2147483648 as a
    * float, so 1073741824 - 2147483648 + 1073741824 gives 0. With f = 0 the result is lowerBound
    * exactly.
    */
   private long getNextRandomLong(long lowerBound, long upperBound) {
      // nextFloat gives a value in [0, 1), so the result starts at lowerBound and reaches
      // upperBound only to the extent float rounding carries it there.
      float f = ran.nextFloat();
      return (long)(f * (float)upperBound + (float)lowerBound - f * (float)lowerBound);
   }

   /**
    * Returns the stored array itself, so a caller that changes its elements changes this object;
    * the other array getters below work the same way.
    */
   public int[] getFcMultipleMatchingMaxima() {
      return this.fcMultipleMatchingMaxima;
   }

   /**
    * Stores the given reference as is, null included; each array setter below follows this rule.
    */
   public void setFcMultipleMatchingMaxima(int[] fcMultipleMatchingMaxima) {
      this.fcMultipleMatchingMaxima = fcMultipleMatchingMaxima;
   }

   public int[] getFcNegFlux() {
      return this.fcNegFlux;
   }

   public void setFcNegFlux(int[] fcNegFlux) {
      this.fcNegFlux = fcNegFlux;
   }

   public int[] getFcNoMaxima() {
      return this.fcNoMaxima;
   }

   public void setFcNoMaxima(int[] fcNoMaxima) {
      this.fcNoMaxima = fcNoMaxima;
   }

   public int[] getFcLowHighMaxima() {
      return this.fcLowHighMaxima;
   }

   public void setFcLowHighMaxima(int[] fcLowHighMaxima) {
      this.fcLowHighMaxima = fcLowHighMaxima;
   }

   public int[] getFcLowMaxima() {
      return this.fcLowMaxima;
   }

   public void setFcLowMaxima(int[] fcLowMaxima) {
      this.fcLowMaxima = fcLowMaxima;
   }

   public int[] getFcHighMaxima() {
      return this.fcHighMaxima;
   }

   public void setFcHighMaxima(int[] fcHighMaxima) {
      this.fcHighMaxima = fcHighMaxima;
   }

   public int[] getFcErrorMaxima() {
      return this.fcErrorMaxima;
   }

   public void setFcErrorMaxima(int[] fcErrorMaxima) {
      this.fcErrorMaxima = fcErrorMaxima;
   }

   public int[] getAocsAlErrorPos() {
      return this.aocsAlErrorPos;
   }

   public void setAocsAlErrorPos(int[] aocsAlErrorPos) {
      this.aocsAlErrorPos = aocsAlErrorPos;
   }

   public int[] getAocsAlErrorNeg() {
      return this.aocsAlErrorNeg;
   }

   public void setAocsAlErrorNeg(int[] aocsAlErrorNeg) {
      this.aocsAlErrorNeg = aocsAlErrorNeg;
   }

   public int[] getAocsAcErrorPos() {
      return this.aocsAcErrorPos;
   }

   public void setAocsAcErrorPos(int[] aocsAcErrorPos) {
      this.aocsAcErrorPos = aocsAcErrorPos;
   }

   public int[] getAocsAcErrorNeg() {
      return this.aocsAcErrorNeg;
   }

   public void setAocsAcErrorNeg(int[] aocsAcErrorNeg) {
      this.aocsAcErrorNeg = aocsAcErrorNeg;
   }

   public int[] getAocsInvalidated() {
      return this.aocsInvalidated;
   }

   public void setAocsInvalidated(int[] aocsInvalidated) {
      this.aocsInvalidated = aocsInvalidated;
   }

   public int[] getAocsConfirmed() {
      return this.aocsConfirmed;
   }

   public void setAocsConfirmed(int[] aocsConfirmed) {
      this.aocsConfirmed = aocsConfirmed;
   }

   /**
    * Plain int accessor; unlike the array fields, a copy of the value is returned and later
    * changes do not flow back.
    */
   public int getPdhuPktSif() {
      return this.pdhuPktSif;
   }

   public void setPdhuPktSif(int pdhuPktSif) {
      this.pdhuPktSif = pdhuPktSif;
   }

   public int[] getPdhuPktSp() {
      return this.pdhuPktSp;
   }

   public void setPdhuPktSp(int[] pdhuPktSp) {
      this.pdhuPktSp = pdhuPktSp;
   }

   public int[] getPdhuPktAsd() {
      return this.pdhuPktAsd;
   }

   public void setPdhuPktAsd(int[] pdhuPktAsd) {
      this.pdhuPktAsd = pdhuPktAsd;
   }

   public int[] getDiscardedFaint() {
      return this.discardedFaint;
   }

   public void setDiscardedFaint(int[] discardedFaint) {
      this.discardedFaint = discardedFaint;
   }

   public int[] getDiscardedSaturated() {
      return this.discardedSaturated;
   }

   public void setDiscardedSaturated(int[] discardedSaturated) {
      this.discardedSaturated = discardedSaturated;
   }

   /**
    * Builds a new HashMap each call, so callers may change the result without touching the
    * superclass map; a null superclass map gives an empty map, and this class adds no entries of
    * its own.
    */
   public Map<String, Double> getParamMinValues() {
      Map superMinValues = super.getParamMinValues();
      Map ret = new HashMap();
      if(superMinValues != null) {
         ret.putAll(superMinValues);
      }

      return ret;
   }

   /**
    * Same copying rule as the minimum values: a fresh map holding only the superclass entries, or
    * an empty map when the superclass returns null.
    */
   public Map<String, Double> getParamMaxValues() {
      Map superMaxValues = super.getParamMaxValues();
      Map ret = new HashMap();
      if(superMaxValues != null) {
         ret.putAll(superMaxValues);
      }

      return ret;
   }

   /**
    * Again a fresh map with only the inherited out-of-range entries; an empty map when the
    * superclass gives null.
    */
   public Map<String, Double> getParamOutOfRangeValues() {
      Map superOORValues = super.getParamOutOfRangeValues();
      Map ret = new HashMap();
      if(superOORValues != null) {
         ret.putAll(superOORValues);
      }

      return ret;
   }

   /**
    * Fills the superclass state first, then gives each field here a new value; arrays are replaced
    * rather than overwritten, so references that callers already hold keep their old contents.
    */
   public void fillWithRandomValues() {
      super.fillWithRandomValues();
      // Each element is drawn across the whole int range, from -2147483648 to 2147483647, and the
      // long result is cast back to int.
      this.fcMultipleMatchingMaxima = new int[2];

      int i;
      for(i = 0; i < this.fcMultipleMatchingMaxima.length; ++i) {
         this.fcMultipleMatchingMaxima[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.fcNegFlux = new int[2];

      for(i = 0; i < this.fcNegFlux.length; ++i) {
         this.fcNegFlux[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.fcNoMaxima = new int[2];

      for(i = 0; i < this.fcNoMaxima.length; ++i) {
         this.fcNoMaxima[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.fcLowHighMaxima = new int[2];

      for(i = 0; i < this.fcLowHighMaxima.length; ++i) {
         this.fcLowHighMaxima[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.fcLowMaxima = new int[2];

      for(i = 0; i < this.fcLowMaxima.length; ++i) {
         this.fcLowMaxima[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.fcHighMaxima = new int[2];

      for(i = 0; i < this.fcHighMaxima.length; ++i) {
         this.fcHighMaxima[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.fcErrorMaxima = new int[2];

      for(i = 0; i < this.fcErrorMaxima.length; ++i) {
         this.fcErrorMaxima[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.aocsAlErrorPos = new int[2];

      for(i = 0; i < this.aocsAlErrorPos.length; ++i) {
         this.aocsAlErrorPos[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.aocsAlErrorNeg = new int[2];

      for(i = 0; i < this.aocsAlErrorNeg.length; ++i) {
         this.aocsAlErrorNeg[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.aocsAcErrorPos = new int[2];

      for(i = 0; i < this.aocsAcErrorPos.length; ++i) {
         this.aocsAcErrorPos[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.aocsAcErrorNeg = new int[2];

      for(i = 0; i < this.aocsAcErrorNeg.length; ++i) {
         this.aocsAcErrorNeg[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.aocsInvalidated = new int[2];

      for(i = 0; i < this.aocsInvalidated.length; ++i) {
         this.aocsInvalidated[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.aocsConfirmed = new int[2];

      for(i = 0; i < this.aocsConfirmed.length; ++i) {
         this.aocsConfirmed[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      // The scalar field gets a single draw over the same full int range, placed between the array
      // fills, so it takes one value from the shared generator sequence.
      this.pdhuPktSif = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      // pdhuPktSp gets nine elements and pdhuPktAsd seven, unlike the two elements used for the
      // other arrays.
      this.pdhuPktSp = new int[9];

      for(i = 0; i < this.pdhuPktSp.length; ++i) {
         this.pdhuPktSp[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.pdhuPktAsd = new int[7];

      for(i = 0; i < this.pdhuPktAsd.length; ++i) {
         this.pdhuPktAsd[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.discardedFaint = new int[2];

      for(i = 0; i < this.discardedFaint.length; ++i) {
         this.discardedFaint[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

      this.discardedSaturated = new int[2];

      for(i = 0; i < this.discardedSaturated.length; ++i) {
         this.discardedSaturated[i] = (int)this.getNextRandomLong(-2147483648L, 2147483647L);
      }

   }

   /**
    * Output starts with the class name and the superclass text, then lists the fields in
    * declaration order as name=value pairs separated by commas.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ASD4DataVar1Impl [");
      builder.append(super.toString());
      builder.append(",fcMultipleMatchingMaxima=");
      // Arrays.copyOf with min(length, 20) prints at most the first twenty elements, so a
      // 30-element array shows only indices 0 to 19; a null array is appended as the text null.
      builder.append(this.fcMultipleMatchingMaxima != null?Arrays.toString(Arrays.copyOf(this.fcMultipleMatchingMaxima, Math.min(this.fcMultipleMatchingMaxima.length, 20))):null);
      builder.append(",fcNegFlux=");
      builder.append(this.fcNegFlux != null?Arrays.toString(Arrays.copyOf(this.fcNegFlux, Math.min(this.fcNegFlux.length, 20))):null);
      builder.append(",fcNoMaxima=");
      builder.append(this.fcNoMaxima != null?Arrays.toString(Arrays.copyOf(this.fcNoMaxima, Math.min(this.fcNoMaxima.length, 20))):null);
      builder.append(",fcLowHighMaxima=");
      builder.append(this.fcLowHighMaxima != null?Arrays.toString(Arrays.copyOf(this.fcLowHighMaxima, Math.min(this.fcLowHighMaxima.length, 20))):null);
      builder.append(",fcLowMaxima=");
      builder.append(this.fcLowMaxima != null?Arrays.toString(Arrays.copyOf(this.fcLowMaxima, Math.min(this.fcLowMaxima.length, 20))):null);
      builder.append(",fcHighMaxima=");
      builder.append(this.fcHighMaxima != null?Arrays.toString(Arrays.copyOf(this.fcHighMaxima, Math.min(this.fcHighMaxima.length, 20))):null);
      builder.append(",fcErrorMaxima=");
      builder.append(this.fcErrorMaxima != null?Arrays.toString(Arrays.copyOf(this.fcErrorMaxima, Math.min(this.fcErrorMaxima.length, 20))):null);
      builder.append(",aocsAlErrorPos=");
      builder.append(this.aocsAlErrorPos != null?Arrays.toString(Arrays.copyOf(this.aocsAlErrorPos, Math.min(this.aocsAlErrorPos.length, 20))):null);
      builder.append(",aocsAlErrorNeg=");
      builder.append(this.aocsAlErrorNeg != null?Arrays.toString(Arrays.copyOf(this.aocsAlErrorNeg, Math.min(this.aocsAlErrorNeg.length, 20))):null);
      builder.append(",aocsAcErrorPos=");
      builder.append(this.aocsAcErrorPos != null?Arrays.toString(Arrays.copyOf(this.aocsAcErrorPos, Math.min(this.aocsAcErrorPos.length, 20))):null);
      builder.append(",aocsAcErrorNeg=");
      builder.append(this.aocsAcErrorNeg != null?Arrays.toString(Arrays.copyOf(this.aocsAcErrorNeg, Math.min(this.aocsAcErrorNeg.length, 20))):null);
      builder.append(",aocsInvalidated=");
      builder.append(this.aocsInvalidated != null?Arrays.toString(Arrays.copyOf(this.aocsInvalidated, Math.min(this.aocsInvalidated.length, 20))):null);
      builder.append(",aocsConfirmed=");
      builder.append(this.aocsConfirmed != null?Arrays.toString(Arrays.copyOf(this.aocsConfirmed, Math.min(this.aocsConfirmed.length, 20))):null);
      builder.append(",pdhuPktSif=");
      // No null check is needed here because the field is a primitive int.
      builder.append(this.pdhuPktSif);
      builder.append(",pdhuPktSp=");
      builder.append(this.pdhuPktSp != null?Arrays.toString(Arrays.copyOf(this.pdhuPktSp, Math.min(this.pdhuPktSp.length, 20))):null);
      builder.append(",pdhuPktAsd=");
      builder.append(this.pdhuPktAsd != null?Arrays.toString(Arrays.copyOf(this.pdhuPktAsd, Math.min(this.pdhuPktAsd.length, 20))):null);
      builder.append(",discardedFaint=");
      builder.append(this.discardedFaint != null?Arrays.toString(Arrays.copyOf(this.discardedFaint, Math.min(this.discardedFaint.length, 20))):null);
      builder.append(",discardedSaturated=");
      builder.append(this.discardedSaturated != null?Arrays.toString(Arrays.copyOf(this.discardedSaturated, Math.min(this.discardedSaturated.length, 20))):null);
      builder.append("]");
      return builder.toString();
   }

   static {
      // Runs once at class load and sets both static fields before any constructor or
      // fillWithRandomValues call can use them.
      dmVersionClass = GaiaToolsDmVersion.class;
      ran = new Random();
   }
}
