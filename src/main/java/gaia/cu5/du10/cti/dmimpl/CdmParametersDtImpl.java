/*
 * Holds the summary of one fitted solution as plain fields, with an empty constructor, a full
 * constructor, a copying constructor and one getter/setter pair per field. getParamMinValues and
 * getParamMaxValues list the bounds for the constrained fields, and getParamOutOfRangeValues
 * checks the current values against those same bounds. fillWithRandomValues assigns every field
 * from the static Random shared by all instances, using getNextRandomLong for integer fields, and
 * toString prints every field.
 */
package gaia.cu5.du10.cti.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.cti.dm.CdmParametersDt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CdmParametersDtImpl extends GaiaRootImpl implements CdmParametersDt, Serializable {
    public static final String   dmVersion        = "21.0.0";
    public static final Class<?> dmVersionClass   = DU10DmVersion.class;
    public static final long     serialVersionUID = 1L;
    // Random numbers generator
    static Random                ran              = new Random();

    protected long               solutionId;

    /**
     * Expected to be at least 1, with no upper bound.
     */
    protected byte               ccdRow;

    /**
     * Valid range is 1 to 17 inclusive.
     */
    protected byte               ccdStrip;

    /**
     * No ordering between tStart and tEnd is checked by any method in this class.
     */
    protected long               tStart;

    protected long               tEnd;

    protected double             gof;

    /**
     * dof, numCalibrators and numCandidatesRej are each expected to be zero or more.
     */
    protected int                dof;

    protected int                numCalibrators;

    protected int                numCandidatesRej;

    public CdmParametersDtImpl() {
    }

    /**
     * Stores every argument as given, with no range or ordering checks.
     */
    public CdmParametersDtImpl(long solutionId, byte ccdRow, byte ccdStrip, long tStart, long tEnd, double gof,
            int dof, int numCalibrators, int numCandidatesRej) {
        super();
        this.solutionId = solutionId;
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.tStart = tStart;
        this.tEnd = tEnd;
        this.gof = gof;
        this.dof = dof;
        this.numCalibrators = numCalibrators;
        this.numCandidatesRej = numCandidatesRej;
    }

    /**
     * Copies field by field through the interface getters, so any CdmParametersDt implementation
     * can be the source.
     */
    public CdmParametersDtImpl(CdmParametersDt other) {
        this(other.getSolutionId(), other.getCcdRow(), other.getCcdStrip(), other.getTStart(), other.getTEnd(), other
                .getGof(), other.getDof(), other.getNumCalibrators(), other.getNumCandidatesRej());

    }

    /**
     * Returns lower + r1 * (upper - lower) in float arithmetic, truncated toward zero; for
     * example, lower 0, upper 100 and r1 0.25 give 25. Over the int or long range the possible
     * results are spaced far apart because float keeps about 24 bits of precision.
     */
    private long getNextRandomLong(long lower, long upper) {
        final float r1 = ran.nextFloat();
        return (long) (r1 * upper + lower - (r1 * lower));
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;

    }

    public byte getCcdRow() {
        return ccdRow;
    }

    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;

    }

    public byte getCcdStrip() {
        return ccdStrip;
    }

    public void setCcdStrip(byte ccdStrip) {
        this.ccdStrip = ccdStrip;

    }

    public long getTStart() {
        return tStart;
    }

    public void setTStart(long tStart) {
        this.tStart = tStart;

    }

    public long getTEnd() {
        return tEnd;
    }

    public void setTEnd(long tEnd) {
        this.tEnd = tEnd;

    }

    public double getGof() {
        return gof;
    }

    public void setGof(double gof) {
        this.gof = gof;

    }

    public int getDof() {
        return dof;
    }

    public void setDof(int dof) {
        this.dof = dof;

    }

    public int getNumCalibrators() {
        return numCalibrators;
    }

    public void setNumCalibrators(int numCalibrators) {
        this.numCalibrators = numCalibrators;

    }

    public int getNumCandidatesRej() {
        return numCandidatesRej;
    }

    public void setNumCandidatesRej(int numCandidatesRej) {
        this.numCandidatesRej = numCandidatesRej;

    }

    /**
     * Builds a new map on each call; fields with no lower bound, such as gof, are absent.
     */
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minVals = new HashMap<String, Double>();
        minVals.put("ccdRow", Double.valueOf(1));
        minVals.put("ccdStrip", Double.valueOf(1));
        minVals.put("dof", Double.valueOf(0));
        minVals.put("numCalibrators", Double.valueOf(0));
        minVals.put("numCandidatesRej", Double.valueOf(0));
        return minVals;
    }

    /**
     * Only ccdStrip has an upper bound.
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxVals = new HashMap<String, Double>();
        maxVals.put("ccdStrip", Double.valueOf(17));
        return maxVals;
    }

    /**
     * Returns only the fields that break a bound, each mapped to its current value; an empty map
     * means every checked field is in range.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeParams = new HashMap<String, Double>();

        if (ccdRow < 1)
            outOfRangeParams.put("ccdRow", Double.valueOf(ccdRow));
        if (ccdStrip < 1)
            outOfRangeParams.put("ccdStrip", Double.valueOf(ccdStrip));
        // Writes the same key as the lower-bound check, but at most one of the two can hold for a
        // given value.
        if (ccdStrip > 17)
            outOfRangeParams.put("ccdStrip", Double.valueOf(ccdStrip));
        if (dof < 0)
            outOfRangeParams.put("dof", Double.valueOf(dof));
        if (numCalibrators < 0)
            outOfRangeParams.put("numCalibrators", Double.valueOf(numCalibrators));
        if (numCandidatesRej < 0)
            outOfRangeParams.put("numCandidatesRej", Double.valueOf(numCandidatesRej));

        return outOfRangeParams;
    }

    /**
     * Bounded fields are drawn inside their ranges, so getParamOutOfRangeValues returns an empty
     * map afterwards.
     */
    public void fillWithRandomValues() {
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.ccdRow = (byte) getNextRandomLong(1, 127);
        this.ccdStrip = (byte) getNextRandomLong(1, 17);
        // tStart and tEnd are drawn independently, so tEnd can come out earlier than tStart.
        this.tStart = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.tEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The float from nextFloat is widened to double, so gof lies in [0, 1).
        this.gof = (ran.nextFloat());
        // The drawn value stays between 0 and Integer.MAX_VALUE, so the cast to int does not
        // change its sign.
        this.dof = (int) getNextRandomLong(0, Integer.MAX_VALUE);
        this.numCalibrators = (int) getNextRandomLong(0, Integer.MAX_VALUE);
        this.numCandidatesRej = (int) getNextRandomLong(0, Integer.MAX_VALUE);
    }

    /**
     * Lists fields in declaration order; it has no arrays, so nothing is truncated.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder
                .append("CdmParametersDtImpl [solutionId=")
                .append(this.solutionId)
                .append(",ccdRow=")
                .append(this.ccdRow)
                .append(",ccdStrip=")
                .append(this.ccdStrip)
                .append(",tStart=")
                .append(this.tStart)
                .append(",tEnd=")
                .append(this.tEnd)
                .append(",gof=")
                .append(this.gof)
                .append(",dof=")
                .append(this.dof)
                .append(",numCalibrators=")
                .append(this.numCalibrators)
                .append(",numCandidatesRej=")
                .append(this.numCandidatesRej)
                .append("]");
        return builder.toString();
    }

}
