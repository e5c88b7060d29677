package gaia.cu1.mdb.cu2.sd.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu2.sd.dm.FileStats;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Summary of one input file: its name, the time span of its observations and how many objects it
 * holds. Only lower bounds are declared.
 */
public class FileStatsImpl extends GaiaRootImpl implements FileStats, Serializable {

   public static final long serialVersionUID = 1L;

   static Random ran = new Random();
   protected String fileName;
   protected long startTime;
   protected long endTime;
   protected int objectCount;

    /**
     * Constructs an empty data object.
     */
    public FileStatsImpl() {
        super();
    }

    /**
     * Constructs a data object and initialises it with the given values.
     * 
     * @param fileName
     *            Name of the file
     * @param startTime
     *            Starting point of input observations in the file
     * @param endTime
     *            Ending point of input observations in the file
     * @param objectCount
     *            Number of input objects in the file
     */
    public FileStatsImpl(String fileName, long startTime, long endTime, int objectCount) {
        super();
        this.fileName = fileName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.objectCount = objectCount;
    }

    /**
     * Constructs a data object using parameters from the specified data object.
     * 
     * @param obj
     *            Object from which the parameters should be used
     */
    public FileStatsImpl(FileStats obj) {
        this(obj.getFileName(), obj.getStartTime(), obj.getEndTime(), obj.getObjectCount());
    }

    private long getNextRandomLong(long min, long max) {
        float nextRandom = ran.nextFloat();
        return (long) ((nextRandom * max) + min - (nextRandom * min));
    }

    // Getters and setters

    /**
     * Returns the fileName of this object. This has the meaning as described in the
     * constructor.
     */
    public String getFileName() {
        return this.fileName;
    }

    /**
     * Sets the fileName of this object. This has the meaning as described in the
     * constructor.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns the startTime of this object. This has the meaning as described in the
     * constructor.
     */
    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Sets the startTime of this object. This has the meaning as described in the
     * constructor.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the endTime of this object. This has the meaning as described in the
     * constructor.
     */
    public long getEndTime() {
        return this.endTime;
    }

    /**
     * Sets the endTime of this object. This has the meaning as described in the
     * constructor.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the objectCount of this object. This has the meaning as described in the
     * constructor.
     */
    public int getObjectCount() {
        return this.objectCount;
    }

    /**
     * Sets the objectCount of this object. This has the meaning as described in the
     * constructor.
     */
    public void setObjectCount(int objectCount) {
        this.objectCount = objectCount;
    }

    // Implement methods from DM interface

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        // All three bounds are minimums of zero. The max map is empty, so no upper bound is ever
        // reported.
        map.put("startTime", 0.0);
        map.put("endTime", 0.0);
        map.put("objectCount", 0.0);
        return map;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        return map;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = new HashMap<String, Double>();
        // Long and int values are widened to double for the comparison. Only negative fields are
        // added, so a zero value passes.
        if (startTime < 0.0) map.put("startTime", (double) startTime);
        if (endTime < 0.0) map.put("endTime", (double) endTime);
        if (objectCount < 0.0) map.put("objectCount", (double) objectCount);
        return map;
    }

    public void fillWithRandomValues() {
        // The name is the decimal form of a random long and may start with '-'.
        fileName = String.valueOf(ran.nextLong());
        startTime = getNextRandomLong(0, Long.MAX_VALUE);
        // endTime is drawn independently of startTime, so a random object can have endTime earlier
        // than startTime.
        endTime = getNextRandomLong(0, Long.MAX_VALUE);
        // The bounds 0 and Integer.MAX_VALUE keep the result within int range before the cast.
        objectCount = (int) getNextRandomLong(0, Integer.MAX_VALUE);
    }

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    // Implement methods from GaiaRoot interface

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FileStatsImpl [");
        builder.append("fileName=");
        builder.append(fileName);
        builder.append(",startTime=");
        builder.append(startTime);
        builder.append(",endTime=");
        builder.append(endTime);
        builder.append(",objectCount=");
        builder.append(objectCount);
        builder.append("]");
        return builder.toString();
    }
}
