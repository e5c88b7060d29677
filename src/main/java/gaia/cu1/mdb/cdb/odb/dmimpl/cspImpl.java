/*
 * Holds one row of the csp table as a serializable bean of seventeen fields. The fields are filled
 * in one of four ways: the all-arguments constructor, the copy constructor that reads any csp
 * implementation through its getters, the individual setters, or fillWithRandomValues.
 * fillWithRandomValues draws from a Random shared by every instance of the class. The three
 * parameter-range maps always come back empty, and toString lists the fields in the same order as
 * the constructor's parameters.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.csp;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <br>
 * This class implements the csp table.
 * 
 */
public class cspImpl extends GaiaRootImpl implements csp, Serializable {
   /** Data model version. */
   public static final String dmVersion = "21.0.0";
   /** Data model version class. */
   @SuppressWarnings("unused")
   public static final Class<?> dmVersionClass = MdbDmVersion.class;
   /**
    * Fixed at 1 so serialized instances stay readable; changing it makes previously written
    * streams fail to deserialize with InvalidClassException.
    */
   public static final long serialVersionUID = 1L;
   /**
    * One unseeded generator is shared by all instances and both random helpers, so generated rows
    * differ between runs and successive calls continue one sequence.
    */
   static Random ran = new Random();

   /** 
    * Macro name of cursor declaration
    */
   protected String cspSqname;

   /**
    * Cursor parameter name
    */
   protected String cspFpname;

   /**
    * Cursor parameter sequence number
    */
   protected long cspFpnum;

   /**
    * Cursor parameter description
    */
   protected String cspDescr;

   /**
    * Total count of this parameter
    */
   protected long cspPtc;

   /**
    * Parameter frequency code
    */
   protected long cspPfc;

   /**
    * Parameter display format
    */
   protected String cspDispfmt;

   /**
    * Default radix (number)
    */
   protected String cspRadix;

   /**
    * Parameter type
    */
   protected String cspType;

   /**
    * Variable type
    */
   protected String cspVtype;

   /**
    * Default value
    */
   protected String cspDefval;

   /**
    * Parameter category
    */
   protected String cspCateg;

   /**
    * Reference to parameter dictionary entry
    */
   protected String cspPrfref;

   /**
    * Reference to mission configuration entry
    */
   protected String cspCcaref;

   /**
    * Reference to parameter affectation
    */
   protected String cspPafref;

   /**
    * Parameter data units
    */
   protected String cspUnit;

   /**
    * Solution ID.
    */
   protected long solutionId;

   /**
    * Default constructor.
    */
   public cspImpl() {
   }

   /**
    * Constructor which gets all field attributes as parameters.
    * 
    * @param cspSqnameIn
    * @param cspFpnameIn
    * @param cspFpnumIn
    * @param cspDescrIn
    * @param cspPtcIn
    * @param cspPfcIn
    * @param cspDispfmtIn
    * @param cspRadixIn
    * @param cspTypeIn
    * @param cspVtypeIn
    * @param cspDefvalIn
    * @param cspCategIn
    * @param cspPrfrefIn
    * @param cspCcarefIn
    * @param cspPafrefIn
    * @param cspUnitIn
    * @param solutionIdIn
     */
   public cspImpl(String cspSqnameIn, String cspFpnameIn, long cspFpnumIn, String cspDescrIn,
         long cspPtcIn, long cspPfcIn, String cspDispfmtIn, String cspRadixIn, String cspTypeIn,
         String cspVtypeIn, String cspDefvalIn, String cspCategIn, String cspPrfrefIn,
         String cspCcarefIn, String cspPafrefIn, String cspUnitIn, long solutionIdIn) {
      // Arguments are stored by plain assignment with no checks, so null strings are kept as null
      // and string references are held as passed.
      cspSqname = cspSqnameIn;
      cspFpname = cspFpnameIn;
      cspFpnum = cspFpnumIn;
      cspDescr = cspDescrIn;
      cspPtc = cspPtcIn;
      cspPfc = cspPfcIn;
      cspDispfmt = cspDispfmtIn;
      cspRadix = cspRadixIn;
      cspType = cspTypeIn;
      cspVtype = cspVtypeIn;
      cspDefval = cspDefvalIn;
      cspCateg = cspCategIn;
      cspPrfref = cspPrfrefIn;
      cspCcaref = cspCcarefIn;
      cspPafref = cspPafrefIn;
      cspUnit = cspUnitIn;
      solutionId = solutionIdIn;
   }

   /**
    * Clone constructor.
    * 
    * @param source
    *           object to clone
     */
   public cspImpl(csp source) {
      // Reading through the csp interface lets any implementation be copied. The getter order must
      // match the parameter order of the all-arguments constructor, because swapping two String
      // getters would still compile but exchange fields. A null source throws NullPointerException
      // on the first getter.
      this(source.getCspSqname(), source.getCspFpname(), source.getCspFpnum(), source.getCspDescr(),
            source.getCspPtc(), source.getCspPfc(), source.getCspDispfmt(), source.getCspRadix(),
            source.getCspType(), source.getCspVtype(), source.getCspDefval(),
            source.getCspCateg(), source.getCspPrfref(), source.getCspCcaref(),
            source.getCspPafref(), source.getCspUnit(), source.getSolutionId());
   }

   /**
    * Returns min + f * (max - min) for f in [0, 1), written as min + f*max - f*min so that max -
    * min is never formed in long arithmetic. Because randFloat is a float, the whole expression is
    * evaluated in float before the cast to long, which clamps anything outside the long range.
    * Example: min 0, max 100, f 0.25 gives 0 + 25 - 0 = 25. With the full long range and f 0.5 it
    * gives about -9.22e18 + 4.61e18 + 4.61e18, roughly 0.
    */
   private long getNextRandomLong(long min, long max) {
      float randFloat = ran.nextFloat();
      return (long) (min + randFloat * max - randFloat * min);
   }

   /**
    * Macro name of cursor declaration
    */
   @Override
   public String getCspSqname() {
      return cspSqname;
   }

   /**
    * Stores the value as given, with no validation; the same holds for every setter below.
    */
   @Override
   public void setCspSqname(String cspSqnameIn) {
      cspSqname = cspSqnameIn;
   }

   /**
    * Cursor parameter name
    */
   @Override
   public String getCspFpname() {
      return cspFpname;
   }

   @Override
   public void setCspFpname(String cspFpnameIn) {
      cspFpname = cspFpnameIn;
   }

   /**
    * Cursor parameter sequence number
    */
   @Override
   public long getCspFpnum() {
      return cspFpnum;
   }

   @Override
   public void setCspFpnum(long cspFpnumIn) {
      cspFpnum = cspFpnumIn;
   }

   /**
    * Cursor parameter description
    */
   @Override
   public String getCspDescr() {
      return cspDescr;
   }

   @Override
   public void setCspDescr(String cspDescrIn) {
      cspDescr = cspDescrIn;
   }

   /**
    * Total count of this parameter
    */
   @Override
   public long getCspPtc() {
      return cspPtc;
   }

   @Override
   public void setCspPtc(long cspPtcIn) {
      cspPtc = cspPtcIn;
   }

   /**
    * Parameter frequency code
    */
   @Override
   public long getCspPfc() {
      return cspPfc;
   }

   @Override
   public void setCspPfc(long cspPfcIn) {
      cspPfc = cspPfcIn;
   }

   /**
    * Parameter display format
    */
   @Override
   public String getCspDispfmt() {
      return cspDispfmt;
   }

   @Override
   public void setCspDispfmt(String cspDispfmtIn) {
      cspDispfmt = cspDispfmtIn;
   }

   /**
    * Default radix (number)
    */
   @Override
   public String getCspRadix() {
      return cspRadix;
   }

   @Override
   public void setCspRadix(String cspRadixIn) {
      cspRadix = cspRadixIn;
   }

   /**
    * Parameter type
    */
   @Override
   public String getCspType() {
      return cspType;
   }

   @Override
   public void setCspType(String cspTypeIn) {
      cspType = cspTypeIn;
   }

   /**
    * Variable type
    */
   @Override
   public String getCspVtype() {
      return cspVtype;
   }

   @Override
   public void setCspVtype(String cspVtypeIn) {
      cspVtype = cspVtypeIn;
   }

   /**
    * Default value
    */
   @Override
   public String getCspDefval() {
      return cspDefval;
   }

   @Override
   public void setCspDefval(String cspDefvalIn) {
      cspDefval = cspDefvalIn;
   }

   /**
    * Parameter category
    */
   @Override
   public String getCspCateg() {
      return cspCateg;
   }

   @Override
   public void setCspCateg(String cspCategIn) {
      cspCateg = cspCategIn;
   }

   /**
    * Reference to parameter dictionary entry
    */
   @Override
   public String getCspPrfref() {
      return cspPrfref;
   }

   @Override
   public void setCspPrfref(String cspPrfrefIn) {
      cspPrfref = cspPrfrefIn;
   }

   /**
    * Reference to mission configuration entry
    */
   @Override
   public String getCspCcaref() {
      return cspCcaref;
   }

   @Override
   public void setCspCcaref(String cspCcarefIn) {
      cspCcaref = cspCcarefIn;
   }

   /**
    * Reference to parameter affectation
    */
   @Override
   public String getCspPafref() {
      return cspPafref;
   }

   @Override
   public void setCspPafref(String cspPafrefIn) {
      cspPafref = cspPafrefIn;
   }

   /**
    * Parameter data units
    */
   @Override
   public String getCspUnit() {
      return cspUnit;
   }

   @Override
   public void setCspUnit(String cspUnitIn) {
      cspUnit = cspUnitIn;
   }

   @Override
   public long getSolutionId() {
      return solutionId;
   }

   @Override
   public void setSolutionId(long solutionIdIn) {
      solutionId = solutionIdIn;
   }

   @Override
   public Map<String, Double> getParamMinValues() {
      // A new empty map is built on each call, so callers may modify it without affecting later
      // calls; no minimum is recorded for any parameter.
      return new HashMap<>();
   }

   @Override
   public Map<String, Double> getParamMaxValues() {
      // Like getParamMinValues, this returns a fresh empty map, so no maximum is recorded.
      return new HashMap<>();
   }

   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      // Also returns a fresh empty map, so no parameter has a configured out-of-range value.
      return new HashMap<>();
   }

   @Override
   public void fillWithRandomValues() {
      // Every String field receives the decimal text of a random long, for example
      // "-4821093375519", rather than a value shaped like its description. The calls run in field
      // order on the shared generator, so adding or reordering lines changes which value each
      // field gets for a given sequence.
      cspSqname = String.valueOf(ran.nextLong());
      cspFpname = String.valueOf(ran.nextLong());
      // Numeric fields use getNextRandomLong over the full long range, so negative values are as
      // likely as positive ones.
      cspFpnum = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      cspDescr = String.valueOf(ran.nextLong());
      cspPtc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      cspPfc = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      cspDispfmt = String.valueOf(ran.nextLong());
      cspRadix = String.valueOf(ran.nextLong());
      cspType = String.valueOf(ran.nextLong());
      cspVtype = String.valueOf(ran.nextLong());
      cspDefval = String.valueOf(ran.nextLong());
      cspCateg = String.valueOf(ran.nextLong());
      cspPrfref = String.valueOf(ran.nextLong());
      cspCcaref = String.valueOf(ran.nextLong());
      cspPafref = String.valueOf(ran.nextLong());
      cspUnit = String.valueOf(ran.nextLong());
      // solutionId is filled last, after all csp fields have consumed their draws from the
      // generator.
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Produces "cspImpl [cspSqname=...,cspFpname=...,...,solutionId=...]" with no spaces after
      // the commas; null strings appear as the text null.
      StringBuilder builder = new StringBuilder();
      builder.append("cspImpl [");
      builder.append("cspSqname=");
      builder.append(this.cspSqname);
      builder.append(",cspFpname=");
      builder.append(this.cspFpname);
      builder.append(",cspFpnum=");
      builder.append(this.cspFpnum);
      builder.append(",cspDescr=");
      builder.append(this.cspDescr);
      builder.append(",cspPtc=");
      builder.append(this.cspPtc);
      builder.append(",cspPfc=");
      builder.append(this.cspPfc);
      builder.append(",cspDispfmt=");
      builder.append(this.cspDispfmt);
      builder.append(",cspRadix=");
      builder.append(this.cspRadix);
      builder.append(",cspType=");
      builder.append(this.cspType);
      builder.append(",cspVtype=");
      builder.append(this.cspVtype);
      builder.append(",cspDefval=");
      builder.append(this.cspDefval);
      builder.append(",cspCateg=");
      builder.append(this.cspCateg);
      builder.append(",cspPrfref=");
      builder.append(this.cspPrfref);
      builder.append(",cspCcaref=");
      builder.append(this.cspCcaref);
      builder.append(",cspPafref=");
      builder.append(this.cspPafref);
      builder.append(",cspUnit=");
      builder.append(this.cspUnit);
      builder.append(",solutionId=");
      builder.append(this.solutionId);
      // The closing bracket pairs with the one opened after the class name.
      builder.append("]");
      return builder.toString();
   }
}
