/*
 * Holds the tracked solution id, SOC file id and file name in mutable fields set by constructor or
 * setters, and renders them in toString. The three parameter-range maps are always empty because
 * no field declares a range. fillWithRandomValues draws all three fields from one Random shared by
 * every instance, using getNextRandomLong for the two ids.
 */
package gaia.cu1.pos.tracking.dmimpl;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.tracking.dm.SocOutputFileTracker;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Tracking for a SOC output file.
 * 
 */
public class SocOutputFileTrackerImpl extends GaiaRootImpl implements SocOutputFileTracker, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = POSDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * One generator is shared by all instances, so random fills on different objects draw from the
     * same sequence.
     */
    static Random ran = new Random();

    protected long solutionId;

    protected long socFileId;

    protected String fileName;

    public SocOutputFileTrackerImpl() {
    }

    public SocOutputFileTrackerImpl(long solutionId, long socFileId, String fileName) {
        super();
        this.solutionId = solutionId;
        this.socFileId = socFileId;
        this.fileName = fileName;
    }

    /**
     * Copies the three field values from any SocOutputFileTracker; the file name String is shared,
     * not duplicated.
     */
    public SocOutputFileTrackerImpl(SocOutputFileTracker other) {
        this(other.getSolutionId(), other.getSocFileId(), other.getFileName());
    }

    /**
     * Returns roughly start + f * (end - start) for f in [0, 1), rearranged so end - start is
     * never computed in long arithmetic; with 0 and 100 and f = 0.5 the result is 50.
     */
    private long getNextRandomLong(long startRange, long endRange) {
        float f = ran.nextFloat();
        // The float f makes the whole expression float arithmetic before the final cast back to
        // long.
        return (long) (f * endRange + startRange - f * startRange);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public long getSocFileId() {
        return socFileId;
    }

    @Override
    public void setSocFileId(long socFileId) {
        this.socFileId = socFileId;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A fresh empty map is built on each call, so a caller can change the result without
        // affecting later calls.
        Map<String, Double> values = new HashMap<String, Double>();
        return values;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> values = new HashMap<String, Double>();
        return values;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> values = new HashMap<String, Double>();
        return values;
    }

    @Override
    public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        socFileId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // The file name is the decimal text of a random long, e.g. "-42".
        fileName = String.valueOf(ran.nextLong());
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Produces text like SocOutputFileTrackerImpl [solutionId=1,socFileId=2,fileName=a].
        builder.append("SocOutputFileTrackerImpl").append(" [");
        builder.append("solutionId").append('=').append(solutionId).append(',');
        builder.append("socFileId").append('=').append(socFileId).append(',');
        builder.append("fileName").append('=').append(fileName).append(']');
        return builder.toString();
    }
}
