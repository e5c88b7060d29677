package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.css;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <br>
 * This class implements the css table.
 * 
 */
public class cssImpl extends GaiaRootImpl implements css, Serializable {
   /**
    * One generator is shared by all instances. Being static, it is not part of the serialized
    * form. Unseeded, so values differ between runs.
    */
   static Random ran = new Random();
   /**
    * Kept fixed at 1 so serialized streams still load after the field list changes. Fields absent
    * from a stream are left null or 0.
    */
   public static final long serialVersionUID = 1L;
   /** Data model version. */
   public static final String dmVersion = "21.0.0";
   /** Data model version class. */
   @SuppressWarnings("unused")
   public static final Class<?> dmVersionClass = MdbDmVersion.class;

   /**
    * Macro name of cursor declaration
    */
   protected String cssSqname;

   /**
    * Cursor comment
    */
   protected String cssComm;

   /**
    * Cursor entry
    */
   protected long cssEntry;

   /**
    * Printing flag: H/D
    */
   protected String cssType;

   /**
    * IPDU reference
    */
   protected String cssElemid;

   /**
    * Cursor entry parameter number
    */
   protected long cssNpars;

   /**
    * Mandatory display parameter: *
    */
   protected String cssMandisp;

   /**
    * Cursor entry release type flag: R/ /b/B/c/C
    */
   protected String cssReltype;

   /**
    * Flag for displaying release time of cursor: T/
    */
   protected String cssReltime;

   /**
    * Flag for displaying parameters with external time coding: T/
    */
   protected String cssExtime;

   /**
    * Total number of previous release: +n/
    */
   protected String cssPrevrel;

   /**
    * Name of parameter group
    */
   protected String cssGroup;

   /**
    * Name of parameter block
    */
   protected String cssBlock;

   /**
    * Integration level of scope: 0/1/2/3
    */
   protected String cssIlscope;

   /**
    * Integration level of stage: 0/1/2/3
    */
   protected String cssIlstage;

   /**
    * Dynamic test feature: m/M/
    */
   protected String cssDynptv;

   /**
    * Static test feature: m/M/
    */
   protected String cssStaptv;

   /**
    * CEV implication (true/false)
    */
   protected String cssCev;

   /**
    * Solution ID.
    */
   protected long solutionId;

   /**
    * Default constructor
    */
   public cssImpl() {
   }

   /**
    * Constructor which gets all field attributes as parameters.
    * 
    * @param cssSqnameIn
    * @param cssCommIn
    * @param cssEntryIn
    * @param cssTypeIn
    * @param cssElemidIn
    * @param cssNparsIn
    * @param cssMandispIn
    * @param cssReltypeIn
    * @param cssReltimeIn
    * @param cssExtimeIn
    * @param cssPrevrelIn
    * @param cssGroupIn
    * @param cssBlockIn
    * @param cssIlscopeIn
    * @param cssIlstageIn
    * @param cssDynptvIn
    * @param cssStaptvIn
    * @param cssCevIn
    * @param solutionIdIn
    */
   public cssImpl(String cssSqnameIn, String cssCommIn, long cssEntryIn, String cssTypeIn,
         String cssElemidIn, long cssNparsIn, String cssMandispIn, String cssReltypeIn,
         String cssReltimeIn, String cssExtimeIn, String cssPrevrelIn,
         String cssGroupIn, String cssBlockIn, String cssIlscopeIn, String cssIlstageIn,
         String cssDynptvIn, String cssStaptvIn, String cssCevIn, long solutionIdIn) {
      // Values are stored as given. Nothing checks the flag fields against the code sets listed on
      // the fields, and a null string stays null.
      cssSqname = cssSqnameIn;
      cssComm = cssCommIn;
      cssEntry = cssEntryIn;
      cssType = cssTypeIn;
      cssElemid = cssElemidIn;
      cssNpars = cssNparsIn;
      cssMandisp = cssMandispIn;
      cssReltype = cssReltypeIn;
      cssReltime = cssReltimeIn;
      cssExtime = cssExtimeIn;
      cssPrevrel = cssPrevrelIn;
      cssGroup = cssGroupIn;
      cssBlock = cssBlockIn;
      cssIlscope = cssIlscopeIn;
      cssIlstage = cssIlstageIn;
      cssDynptv = cssDynptvIn;
      cssStaptv = cssStaptvIn;
      cssCev = cssCevIn;
      solutionId = solutionIdIn;
   }

   /**
    * Clone constructor.
    * 
    * @param source
    *           object to clone
    */
   public cssImpl(css source) {      
      // Arguments must stay in the constructor's order. Seventeen of the nineteen are Strings or
      // adjacent longs, so a misplaced getter still compiles and lands in the wrong column. A null
      // source fails with NullPointerException on the first getter.
      this (source.getCssSqname(), 
      source.getCssComm(), 
      source.getCssEntry(), 
      source.getCssType(), 
      source.getCssElemid(), 
      source.getCssNpars(), 
      source.getCssMandisp(), 
      source.getCssReltype(), 
      source.getCssReltime(), 
      source.getCssExtime(), 
      source.getCssPrevrel(), 
      source.getCssGroup(), 
      source.getCssBlock(), 
      source.getCssIlscope(), 
      source.getCssIlstage(), 
      source.getCssDynptv(), 
      source.getCssStaptv(), 
      source.getCssCev(), 
      source.getSolutionId());
   }

   /**
    * Float arithmetic, because randFloat is a float. For min = Long.MIN_VALUE and max =
    * Long.MAX_VALUE, randFloat 0.0 gives Long.MIN_VALUE, 0.25 gives -2^62 and 0.5 gives 0. Results
    * land on steps of a 24-bit mantissa. The cast to long clamps out-of-range floats to
    * Long.MIN_VALUE or Long.MAX_VALUE.
    */
   private long getNextRandomLong(long min, long max) {
      float randFloat = ran.nextFloat();
      return (long) (min + randFloat * max - randFloat * min);
   }

   /**
    * Macro name of cursor declaration
    */
   @Override
   public String getCssSqname() {
      return cssSqname;
   }

   @Override
   public void setCssSqname(String cssSqnameIn) {
      cssSqname = cssSqnameIn;
   }

   /**
    * Cursor comment
    */
   @Override
   public String getCssComm() {
      return cssComm;
   }

   @Override
   public void setCssComm(String cssCommIn) {
      cssComm = cssCommIn;
   }

   /**
    * Cursor entry
    */
   @Override
   public long getCssEntry() {
      return cssEntry;
   }

   @Override
   public void setCssEntry(long cssEntryIn) {
      cssEntry = cssEntryIn;
   }

   /**
    * Printing flag: H/D
    */
   @Override
   public String getCssType() {
      return cssType;
   }

   @Override
   public void setCssType(String cssTypeIn) {
      cssType = cssTypeIn;
   }

   /**
    * IPDU reference
    */
   @Override
   public String getCssElemid() {
      return cssElemid;
   }

   @Override
   public void setCssElemid(String cssElemidIn) {
      cssElemid = cssElemidIn;
   }

   /**
    * Cursor entry parameter number
    */
   @Override
   public long getCssNpars() {
      return cssNpars;
   }

   @Override
   public void setCssNpars(long cssNparsIn) {
      cssNpars = cssNparsIn;
   }

   /**
    * Mandatory display parameter: *
    */
   @Override
   public String getCssMandisp() {
      return cssMandisp;
   }

   @Override
   public void setCssMandisp(String cssMandispIn) {
      cssMandisp = cssMandispIn;
   }

   /**
    * Cursor entry release type flag: R/ /b/B/c/C
    */
   @Override
   public String getCssReltype() {
      return cssReltype;
   }

   @Override
   public void setCssReltype(String cssReltypeIn) {
      cssReltype = cssReltypeIn;
   }

   /**
    * Flag for displaying release time of cursor: T/
    */
   @Override
   public String getCssReltime() {
      return cssReltime;
   }

   @Override
   public void setCssReltime(String cssReltimeIn) {
      cssReltime = cssReltimeIn;
   }

   /**
    * Flag for displaying parameters with external time coding: T/
    */
   @Override
   public String getCssExtime() {
      return cssExtime;
   }

   @Override
   public void setCssExtime(String cssExtimeIn) {
      cssExtime = cssExtimeIn;
   }

   /**
    * Total number of previous release: +n/
    */
   @Override
   public String getCssPrevrel() {
      return cssPrevrel;
   }

   @Override
   public void setCssPrevrel(String cssPrevrelIn) {
      cssPrevrel = cssPrevrelIn;
   }

   /**
    * Name of parameter group
    */
   @Override
   public String getCssGroup() {
      return cssGroup;
   }

   @Override
   public void setCssGroup(String cssGroupIn) {
      cssGroup = cssGroupIn;
   }

   /**
    * Name of parameter block
    */
   @Override
   public String getCssBlock() {
      return cssBlock;
   }

   @Override
   public void setCssBlock(String cssBlockIn) {
      cssBlock = cssBlockIn;
   }

   /**
    * Integration level of scope: 0/1/2/3
    */
   @Override
   public String getCssIlscope() {
      return cssIlscope;
   }

   @Override
   public void setCssIlscope(String cssIlscopeIn) {
      cssIlscope = cssIlscopeIn;
   }

   /**
    * Integration level of stage: 0/1/2/3
    */
   @Override
   public String getCssIlstage() {
      return cssIlstage;
   }

   @Override
   public void setCssIlstage(String cssIlstageIn) {
      cssIlstage = cssIlstageIn;
   }

   /**
    * Dynamic test feature: m/M/
    */
   @Override
   public String getCssDynptv() {
      return cssDynptv;
   }

   @Override
   public void setCssDynptv(String cssDynptvIn) {
      cssDynptv = cssDynptvIn;
   }

   /**
    * Static test feature: m/M/
    */
   @Override
   public String getCssStaptv() {
      return cssStaptv;
   }

   @Override
   public void setCssStaptv(String cssStaptvIn) {
      cssStaptv = cssStaptvIn;
   }

   /**
    * CEV implication (true/false)
    */
   @Override
   public String getCssCev() {
      return cssCev;
   }

   @Override
   public void setCssCev(String cssCevIn) {
      cssCev = cssCevIn;
   }

   @Override
   public long getSolutionId() {
      return solutionId;
   }

   @Override
   public void setSolutionId(long solutionIdIn) {
      solutionId = solutionIdIn;
   }

   /**
    * Returns a new empty map each call, so callers may change it freely. No field declares a
    * minimum.
    */
   @Override
   public Map<String, Double> getParamMinValues() {
      return new HashMap<>();
   }

   /**
    * No maximum is declared for any field. The map is new and empty each time.
    */
   @Override
   public Map<String, Double> getParamMaxValues() {
      return new HashMap<>();
   }

   /**
    * No out-of-range values exist for this table. The map is new and empty each time.
    */
   @Override
   public Map<String, Double> getParamOutOfRangeValues() {
      return new HashMap<>();
   }

   /**
    * Flag columns such as cssType, cssCev or cssIlscope receive the decimal text of a random long,
    * not one of the codes listed on the fields. cssEntry and cssNpars can come out negative.
    */
   @Override
   public void fillWithRandomValues() {
      cssSqname = String.valueOf(ran.nextLong());
      cssComm = String.valueOf(ran.nextLong());
      cssEntry = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      cssType = String.valueOf(ran.nextLong());
      cssElemid = String.valueOf(ran.nextLong());
      cssNpars = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
      cssMandisp = String.valueOf(ran.nextLong());
      cssReltype = String.valueOf(ran.nextLong());
      cssReltime = String.valueOf(ran.nextLong());
      cssExtime = String.valueOf(ran.nextLong());
      cssPrevrel = String.valueOf(ran.nextLong());
      cssGroup = String.valueOf(ran.nextLong());
      cssBlock = String.valueOf(ran.nextLong());
      cssIlscope = String.valueOf(ran.nextLong());
      cssIlstage = String.valueOf(ran.nextLong());
      cssDynptv = String.valueOf(ran.nextLong());
      cssStaptv = String.valueOf(ran.nextLong());
      cssCev = String.valueOf(ran.nextLong());
      solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // Fields print in constructor order, with null strings shown as "null".
      StringBuilder builder = new StringBuilder();
      builder.append("cssImpl [");
      builder.append("cssSqname=");
      builder.append(this.cssSqname);
      builder.append(",cssComm=");
      builder.append(this.cssComm);
      builder.append(",cssEntry=");
      builder.append(this.cssEntry);
      builder.append(",cssType=");
      builder.append(this.cssType);
      builder.append(",cssElemid=");
      builder.append(this.cssElemid);
      builder.append(",cssNpars=");
      builder.append(this.cssNpars);
      builder.append(",cssMandisp=");
      builder.append(this.cssMandisp);
      builder.append(",cssReltype=");
      builder.append(this.cssReltype);
      builder.append(",cssReltime=");
      builder.append(this.cssReltime);
      builder.append(",cssExtime=");
      builder.append(this.cssExtime);
      builder.append(",cssPrevrel=");
      builder.append(this.cssPrevrel);
      builder.append(",cssGroup=");
      builder.append(this.cssGroup);
      builder.append(",cssBlock=");
      builder.append(this.cssBlock);
      builder.append(",cssIlscope=");
      builder.append(this.cssIlscope);
      builder.append(",cssIlstage=");
      builder.append(this.cssIlstage);
      builder.append(",cssDynptv=");
      builder.append(this.cssDynptv);
      builder.append(",cssStaptv=");
      builder.append(this.cssStaptv);
      builder.append(",cssCev=");
      builder.append(this.cssCev);
      builder.append(",solutionId=");
      builder.append(this.solutionId);
      builder.append("]");
      return builder.toString();
   }
}
