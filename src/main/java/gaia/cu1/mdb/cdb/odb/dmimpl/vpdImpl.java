/*
 * A serializable record that holds fifteen values, eight longs and seven strings, and implements
 * the vpd interface on top of GaiaRootImpl. Values arrive through the setters, through the
 * positional constructor, or by copying them from another vpd. For test data, fillWithRandomValues
 * fills every field from a single static Random that all instances share. The min, max and
 * out-of-range methods declare no bounds, and toString renders every field in declaration order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.odb.dm.vpd;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class vpdImpl extends GaiaRootImpl implements vpd, Serializable  {


    /** Serial Version UID. */
    public static final long serialVersionUID = 1L;

    final public static String dmVersion = "21.0.0";
    
    final public static Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Static and shared by every instance, so the random values one object gets depend on how many
     * draws other instances have already taken from it.
     */
    static Random ran = new Random();

    //------- Auto Generated Fields start here------

    /** TPS Details */
    protected long vpdTpsd;

    /** Position */
    protected long vpdPos;

    /** Name */
    protected String vpdName;

    /** Repeat count */
    protected long vpdGrpsize;

    /** Common Repeats */
    protected long vpdFixrep;

    /** Choice */
    protected String vpdChoice;

    /** ID Reference */
    protected String vpdPidref;

    /** Display Description */
    protected String vpdDisdesc;

    /** Width */
    protected long vpdWidth;

    /** Justify */
    protected String vpdJustify;

    /** New Line */
    protected String vpdNewline;

    /** Fill Character */
    protected long vpdDchar;

    /** Display Form */
    protected String vpdForm;

    /** Displacement */
    protected long vpdOffset;

    /** SOLUTION_ID of analysis run */
    protected long solutionId;

    /**
     * Every getter and setter reads or writes its field directly with no checks, so any long, and
     * any String including null, is stored as given.
     */
    @Override
    public long getVpdTpsd() {
        return this.vpdTpsd;
    }


    @Override
    public void setVpdTpsd(long param) {
        this.vpdTpsd = param;
    }

    @Override
    public long getVpdPos() {
        return this.vpdPos;
    }


    @Override
    public void setVpdPos(long param) {
        this.vpdPos = param;
    }

    @Override
    public String getVpdName() {
        return this.vpdName;
    }


    @Override
    public void setVpdName(String param) {
        this.vpdName = param;
    }

    @Override
    public long getVpdGrpsize() {
        return this.vpdGrpsize;
    }


    @Override
    public void setVpdGrpsize(long param) {
        this.vpdGrpsize = param;
    }

    @Override
    public long getVpdFixrep() {
        return this.vpdFixrep;
    }


    @Override
    public void setVpdFixrep(long param) {
        this.vpdFixrep = param;
    }

    @Override
    public String getVpdChoice() {
        return this.vpdChoice;
    }


    @Override
    public void setVpdChoice(String param) {
        this.vpdChoice = param;
    }

    @Override
    public String getVpdPidref() {
        return this.vpdPidref;
    }


    @Override
    public void setVpdPidref(String param) {
        this.vpdPidref = param;
    }

    @Override
    public String getVpdDisdesc() {
        return this.vpdDisdesc;
    }


    @Override
    public void setVpdDisdesc(String param) {
        this.vpdDisdesc = param;
    }

    @Override
    public long getVpdWidth() {
        return this.vpdWidth;
    }


    @Override
    public void setVpdWidth(long param) {
        this.vpdWidth = param;
    }

    @Override
    public String getVpdJustify() {
        return this.vpdJustify;
    }


    @Override
    public void setVpdJustify(String param) {
        this.vpdJustify = param;
    }

    @Override
    public String getVpdNewline() {
        return this.vpdNewline;
    }


    @Override
    public void setVpdNewline(String param) {
        this.vpdNewline = param;
    }

    @Override
    public long getVpdDchar() {
        return this.vpdDchar;
    }


    @Override
    public void setVpdDchar(long param) {
        this.vpdDchar = param;
    }

    @Override
    public String getVpdForm() {
        return this.vpdForm;
    }


    @Override
    public void setVpdForm(String param) {
        this.vpdForm = param;
    }

    @Override
    public long getVpdOffset() {
        return this.vpdOffset;
    }


    @Override
    public void setVpdOffset(long param) {
        this.vpdOffset = param;
    }

    @Override
    public long getSolutionId() {
        return this.solutionId;
    }


    @Override
    public void setSolutionId(long param) {
        this.solutionId = param;
    }


    /** Default Constructor */
    public vpdImpl() {
    }

    /** Constructor */
    public vpdImpl(
            long vpdTpsd, 
            long vpdPos, 
            String vpdName, 
            long vpdGrpsize, 
            long vpdFixrep, 
            String vpdChoice, 
            String vpdPidref, 
            String vpdDisdesc, 
            long vpdWidth, 
            String vpdJustify, 
            String vpdNewline, 
            long vpdDchar, 
            String vpdForm, 
            long vpdOffset, 
            long solutionId
    ) {
        // The arguments are assigned in the same positional order that the copy constructor passes
        // them. Many neighbouring parameters share a type, so reordering either list would swap
        // values silently with no compile error.
        this.vpdTpsd = vpdTpsd;
        this.vpdPos = vpdPos;
        this.vpdName = vpdName;
        this.vpdGrpsize = vpdGrpsize;
        this.vpdFixrep = vpdFixrep;
        this.vpdChoice = vpdChoice;
        this.vpdPidref = vpdPidref;
        this.vpdDisdesc = vpdDisdesc;
        this.vpdWidth = vpdWidth;
        this.vpdJustify = vpdJustify;
        this.vpdNewline = vpdNewline;
        this.vpdDchar = vpdDchar;
        this.vpdForm = vpdForm;
        this.vpdOffset = vpdOffset;
        this.solutionId = solutionId;
    }

    /** Copy constructor */
    public vpdImpl(vpd ref) {
        // Each getter on ref is called once, in parameter order. A null ref throws
        // NullPointerException at the first call, and String fields end up sharing the same
        // instances as the source.
        this(
                ref.getVpdTpsd(),
                ref.getVpdPos(),
                ref.getVpdName(),
                ref.getVpdGrpsize(),
                ref.getVpdFixrep(),
                ref.getVpdChoice(),
                ref.getVpdPidref(),
                ref.getVpdDisdesc(),
                ref.getVpdWidth(),
                ref.getVpdJustify(),
                ref.getVpdNewline(),
                ref.getVpdDchar(),
                ref.getVpdForm(),
                ref.getVpdOffset(),
                ref.getSolutionId()
        );
    }

    /**
     * Each call builds and returns a new, empty HashMap, so no parameter gets a lower bound and a
     * caller may change the result without touching this object.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValuesMap = new HashMap<>();
        
        return minValuesMap;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValuesMap = new HashMap<>();
        
        return maxValuesMap;
    }

    /**
     * Like the min and max maps, this returns a new empty map, so no parameter has an out-of-range
     * value declared.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValuesMap = new HashMap<>();

        return outOfRangeValuesMap;
    }


    /**
     * The long fields are drawn across the full long range. The String fields get the decimal text
     * of a random long, such as "-42", so after this call none of them is null.
     */
    @Override
    public void fillWithRandomValues() {
        this.vpdTpsd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.vpdPos = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.vpdName = String.valueOf(ran.nextLong());
        this.vpdGrpsize = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.vpdFixrep = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.vpdChoice = String.valueOf(ran.nextLong());
        this.vpdPidref = String.valueOf(ran.nextLong());
        this.vpdDisdesc = String.valueOf(ran.nextLong());
        this.vpdWidth = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.vpdJustify = String.valueOf(ran.nextLong());
        this.vpdNewline = String.valueOf(ran.nextLong());
        this.vpdDchar = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.vpdForm = String.valueOf(ran.nextLong());
        this.vpdOffset = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /** Linear interpolation between min and max with a random float factor. */
    private long getNextRandomLong(final long min, final long max) {
        // nextFloat returns a value in [0, 1), which becomes the interpolation weight between min
        // and max.
        float f = ran.nextFloat();
        // This is min + f*(max - min) rearranged so that max - min is never formed in long
        // arithmetic, where it would overflow for the full range. Multiplying a long by a float
        // promotes the whole expression to float, so results have only float precision before the
        // cast. For example, with min = Long.MIN_VALUE and max = Long.MAX_VALUE: f = 0 gives min,
        // and f = 0.5 gives about 4.61e18 - 9.22e18 + 4.61e18, which is about 0. The narrowing
        // cast clamps any float beyond the long range to Long.MIN_VALUE or Long.MAX_VALUE.
        return (long) ((f * max) + min - (f * min));
    }

    /**
     * The output has the form "vpdImpl [vpdTpsd=1,vpdPos=2,...]", with a comma and no space
     * between fields. A null String field prints as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("vpdImpl [");
        builder.append("vpdTpsd=").append(vpdTpsd);
        builder.append(",vpdPos=").append(vpdPos);
        builder.append(",vpdName=").append(vpdName);
        builder.append(",vpdGrpsize=").append(vpdGrpsize);
        builder.append(",vpdFixrep=").append(vpdFixrep);
        builder.append(",vpdChoice=").append(vpdChoice);
        builder.append(",vpdPidref=").append(vpdPidref);
        builder.append(",vpdDisdesc=").append(vpdDisdesc);
        builder.append(",vpdWidth=").append(vpdWidth);
        builder.append(",vpdJustify=").append(vpdJustify);
        builder.append(",vpdNewline=").append(vpdNewline);
        builder.append(",vpdDchar=").append(vpdDchar);
        builder.append(",vpdForm=").append(vpdForm);
        builder.append(",vpdOffset=").append(vpdOffset);
        builder.append(",solutionId=").append(solutionId);
        builder.append("]");
        return builder.toString();
    }
}
