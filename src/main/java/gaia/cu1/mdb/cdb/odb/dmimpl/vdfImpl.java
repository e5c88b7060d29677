/*
 * Holds a name, a comment and four longs, vdfDomainid, vdfRelease, vdfIssue and solutionId, as a
 * serializable value. It is built empty, from all six values, or by copying another vdf through
 * its getters. fillWithRandomValues overwrites every field from a Random shared by all instances:
 * the strings come from nextLong, and each long comes from one nextFloat interpolated across the
 * whole long range. The range maps are always empty, and toString prints the fields in declaration
 * order.
 */
package gaia.cu1.mdb.cdb.odb.dmimpl;

import gaia.cu1.mdb.cdb.odb.dm.vdf;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class vdfImpl extends GaiaRootImpl implements vdf, Serializable {

    /** DM version. */
    public static final String dmVersion = "21.0.0";

    /** Class with the version of the data model used for creating this object. */
    public static final Class<?> dmVersionClass = gaia.cu1.mdb.MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * Static and shared, so filling several instances draws one continuing sequence.
     */
    static java.util.Random ran = new java.util.Random();

    protected java.lang.String vdfName;

    protected java.lang.String vdfComment;

    /**
     * The four long fields default to 0 with the empty constructor and accept any value, negative
     * included.
     */
    protected long vdfDomainid;

    protected long vdfRelease;

    protected long vdfIssue;

    protected long solutionId;

    /**
     * Empty constructor.
     */
    public vdfImpl() {
    }

    /**
     * Constructor taking all attributes.
     */
    public vdfImpl(java.lang.String vdfName, java.lang.String vdfComment, long vdfDomainid, long vdfRelease, long vdfIssue, long solutionId) {
        this.vdfName = vdfName;
        this.vdfComment = vdfComment;
        this.vdfDomainid = vdfDomainid;
        this.vdfRelease = vdfRelease;
        this.vdfIssue = vdfIssue;
        this.solutionId = solutionId;
    }

    /** Copy constructor. Constructs vdfImpl from the attributes of another vdf. */
    public vdfImpl(vdf baseObj) {
        // Argument order is two strings, then domain id, release, issue and solutionId. Since four
        // of these are long, a misordered call would still compile. A null baseObj throws
        // NullPointerException.
        this(baseObj.getVdfName(), baseObj.getVdfComment(), baseObj.getVdfDomainid(), baseObj.getVdfRelease(), baseObj.getVdfIssue(), baseObj.getSolutionId());
    }

    /** Returns a random value interpolated between min and max. */
    private long getNextRandomLong(long min, long max) {
        float v = ran.nextFloat();
        // In float, min + v*(max - min): v = 0 gives min, and min = -4, max = 4, v = 0.25 gives 1
        // - 4 + 1 = -2. For Long.MIN_VALUE to Long.MAX_VALUE the float result is cast to long,
        // which clamps at the limits.
        return (long) ((v * max) + min - (v * min));
    }

    public java.lang.String getVdfName() {
        return vdfName;
    }

    public void setVdfName(java.lang.String param) {
        this.vdfName = param;
    }

    public java.lang.String getVdfComment() {
        return vdfComment;
    }

    public void setVdfComment(java.lang.String param) {
        this.vdfComment = param;
    }

    public long getVdfDomainid() {
        return vdfDomainid;
    }

    public void setVdfDomainid(long param) {
        this.vdfDomainid = param;
    }

    public long getVdfRelease() {
        return vdfRelease;
    }

    public void setVdfRelease(long param) {
        this.vdfRelease = param;
    }

    public long getVdfIssue() {
        return vdfIssue;
    }

    public void setVdfIssue(long param) {
        this.vdfIssue = param;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long param) {
        this.solutionId = param;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Empty because no vdfImpl field declares a range, and a fresh map is created on each
        // call.
        Map<String, Double> minValueMap = new HashMap();
        return minValueMap;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValueMap = new HashMap();
        return maxValueMap;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValue = new HashMap();
        return outOfRangeValue;
    }

    @Override
    public void fillWithRandomValues() {
        // The two strings use nextLong first, then the four long fields each take one nextFloat
        // through getNextRandomLong. Moving these lines changes which draw lands in which field.
        vdfName = String.valueOf(ran.nextLong());
        vdfComment = String.valueOf(ran.nextLong());
        vdfDomainid = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        vdfRelease = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        vdfIssue = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("vdfImpl [");
        sb.append("vdfName=").append(vdfName);
        sb.append(",vdfComment=").append(vdfComment);
        // The long fields append as plain decimal, and a null name or comment prints as null.
        sb.append(",vdfDomainid=").append(vdfDomainid);
        sb.append(",vdfRelease=").append(vdfRelease);
        sb.append(",vdfIssue=").append(vdfIssue);
        sb.append(",solutionId=").append(solutionId);
        sb.append("]");
        return sb.toString();
    }
}
