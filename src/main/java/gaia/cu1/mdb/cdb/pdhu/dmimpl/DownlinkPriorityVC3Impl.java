package gaia.cu1.mdb.cdb.pdhu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.pdhu.dm.DownlinkPriorityVC3;
import gaia.cu1.mdb.cdb.pdhu.dm.PdhuTable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A data model implementation class.
 * 
 */
public class DownlinkPriorityVC3Impl extends PdhuTableImpl implements
        DownlinkPriorityVC3, Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The version UID (do not modify manually).
     */
    public static final long serialVersionUID = 1L;

    /**
     * This static generator is shared by every instance of this class.
     */
    static Random ran = new Random();

    /** Ordered list of File_IDs to transmit */
    protected short[] fileId;

    /**
     * Maximum number of sectors for each file (overrides actual file size)
     */
    protected long[] maxSectors;

    /**
     * Point of the downlink priority list to start restarting from when list is
     * exhausted.
     */
    protected short repeatPoint;

    /**
     * Construct data model object without initialising attributes.
     */
    public DownlinkPriorityVC3Impl() {
        super();
    }

    /**
     * Constructor.
     * @param solutionId
     * @param timeStart 
     * @param timeEnd 
     * @param valid
     *            false if invalid is input otherwise true
     * @param fileId Ordered list of File_IDs to transmit
     * @param maxSectors Maximum number of sectors for each file (overrides actual file size)
     * @param repeatPoint Point of the downlink priority list to start restarting from when list is exhausted
     */
    public DownlinkPriorityVC3Impl(long solutionId, boolean valid,
            long timeStart, long timeEnd, short fileId[], long maxSectors[],
            short repeatPoint) {
        super(solutionId, valid, timeStart, timeEnd);
            
            // The three values are stored as given; arrays are neither copied nor checked.
            this.fileId = fileId;
            
            this.maxSectors = maxSectors;
            
            this.repeatPoint = repeatPoint;
            
    }

    /**
     * Constructor of full clone.
     *
     * @param downlinkPriorityVC3
     */
    public DownlinkPriorityVC3Impl(DownlinkPriorityVC3 downlinkPriorityVC3) {
        // The arrays come from the source's getters and are not copied by this constructor.
        this(downlinkPriorityVC3.getSolutionId(), downlinkPriorityVC3.getValid(),
          downlinkPriorityVC3.getTimeStart(), downlinkPriorityVC3.getTimeEnd(), 
                    downlinkPriorityVC3.getFileId(), 
                    downlinkPriorityVC3.getMaxSectors(), 
                    downlinkPriorityVC3.getRepeatPoint());
        
    }

    /**
     * Constructor.
     *
     * @param pdhuTable
     * @param fileId
     *            Ordered list of File_IDs to transmit
     * @param maxSectors
     *            Maximum number of sectors for each file (overrides actual file size)
     * @param repeatPoint
     *            Point of the downlink priority list to start restarting from when list is exhausted.
     */
    public DownlinkPriorityVC3Impl(PdhuTable pdhuTable , 
            short[] fileId, 
            long[] maxSectors, 
            short repeatPoint) {
        super(pdhuTable);
        
            this.fileId = fileId;
            
            this.maxSectors = maxSectors;
            
            this.repeatPoint = repeatPoint;
    }

    /**
     * Method for getting next random long in a range.
     */
    private long getNextRandomLong(long min, long max) {
        // This works out min + frand * (max - min) in float and truncates it. For min 0, max 255
        // and frand 0.5 the sum is 127.5, giving 127.
        float frand = ran.nextFloat();
        return (long) (frand * max + min - frand * min);
    }

    /**
     * This field contains the ordered list of File_IDs to transmit.
     * 
     * @minval 0
     * @maxval 255
     * 
     *
     * 
     */
    public short[] getFileId() {
        // The internal array is returned, so changes to it change this object.
        return fileId;
    }

    /**
     * This field contains the ordered list of File_IDs to transmit.
     * 
     * @minval 0
     * @maxval 255
     * 
     *
     * @param fileId
     */
    public void setFileId(short fileId[]) {
        // This accepts any short values; the 0..255 limit is only checked by
        // getParamOutOfRangeValues.
        this.fileId = fileId;
    }

    /**
     * This field contains the maximum number of sectors for each file (overrides actual file size).
     * 
     * @minval 0
     * @maxval 65535
     * 
     *
     * 
     */
    public long[] getMaxSectors() {
        return maxSectors;
    }

    /**
     * This field contains the maximum number of sectors for each file (overrides actual file size).
     * 
     * @minval 0
     * @maxval 65535
     * 
     *
     * @param maxSectors
     */
    public void setMaxSectors(long maxSectors[]) {
        this.maxSectors = maxSectors;
    }

    /**
     * This field contains the point of the downlink priority list to start restarting from when list is exhausted.
     * 
     *
     * 
     */
    public short getRepeatPoint() {
        return repeatPoint;
    }

    /**
     * This field contains the point of the downlink priority list to start restarting from when list is exhausted.
     * 
     *
     * @param repeatPoint
     */
    public void setRepeatPoint(short repeatPoint) {
        this.repeatPoint = repeatPoint;
    }

    /**
     * Get constraint values for indicator 'min'.
     * 
     * @return the constraint min values
     */
    public Map<String, Double> getParamMinValues() {

        // Get constraints of super class
        Map<String, Double> superclassMap = super.getParamMinValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superclassMap != null) {
            map.putAll(superclassMap);
        }

        // The keys and bounds here mirror the checks in getParamOutOfRangeValues.
        map.put("fileId", 0.0);
        map.put("maxSectors", 0.0);
        return map;
    }

    /**
     * Get constraint values for indicator 'max'.
     * 
     * @return the constraint max values
     */
    public Map<String, Double> getParamMaxValues() {

        // Get constraints of super class
        Map<String, Double> superclassMap = super.getParamMaxValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superclassMap != null) {
            map.putAll(superclassMap);
        }

        map.put("fileId", 255.0);
        map.put("maxSectors", 65535.0);
        return map;
    }

    /**
     * Get constraint values for indicator 'out_of_range'.
     *
     * @return the constraint outOfRange values
     */
    public Map<String, Double> getParamOutOfRangeValues() {

        // Get constraints of super class
        Map<String, Double> superclassMap = super.getParamOutOfRangeValues();
        Map<String, Double> map = new HashMap<String, Double>();
        if (superclassMap != null) {
            map.putAll(superclassMap);
        }
         // Only out-of-range elements add a key, and each put replaces the last. The >255 pass
         // runs after the <0 pass, so {-3, 300} yields fileId = 300.0.
         if (this.fileId != null) {
            for (int count = 0; count < this.fileId.length; count++) {
                if (this.fileId[count] < 0) {
                    map.put("fileId", (double) this.fileId[count]);
                }
            }
        }
        if (this.fileId != null) {
            for (int count = 0; count < this.fileId.length; count++) {
                if (this.fileId[count] > 255) {
                    map.put("fileId", (double) this.fileId[count]);
                }
            }
        }
        // maxSectors follows the same last-offender rule; null or all-in-range arrays add nothing.
        if (this.maxSectors != null) {
            for (int count = 0; count < this.maxSectors.length; count++) {
                if (this.maxSectors[count] < 0) {
                    map.put("maxSectors", (double) this.maxSectors[count]);
                }
            }
        }
        if (this.maxSectors != null) {
            for (int count = 0; count < this.maxSectors.length; count++) {
                if (this.maxSectors[count] > 65535) {
                    map.put("maxSectors", (double) this.maxSectors[count]);
                }
            }
        }

        return map;
    }

    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // Both arrays get 256 entries drawn inside their declared ranges.
        fileId = new short[256];
        for (int count = 0; count < fileId.length; count++) {
            this.fileId[count] = (short) getNextRandomLong(0, 255);
        }
        maxSectors = new long[256];
        for (int count = 0; count < maxSectors.length; count++) {
            this.maxSectors[count] = getNextRandomLong(0, 65535);
        }
        // Unlike the arrays, repeatPoint is drawn from the whole short range.
        this.repeatPoint = (short) getNextRandomLong(-32768, 32767);

    }

    /**
     * Returns a human readable representation of the object.
     * 
     * @return the object properties as a string
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DownlinkPriorityVC3Impl [");
        builder.append(super.toString());
        builder.append(",fileId=");
        // Long arrays are cut to their first 20 entries in the text.
        builder.append(fileId != null ? Arrays.toString(Arrays.copyOf(fileId, Math.min(fileId.length, 20))) : null);
        builder.append(",maxSectors=");
        builder.append(maxSectors != null ? Arrays.toString(Arrays.copyOf(maxSectors, Math.min(maxSectors.length, 20))) : null);
        builder.append(",repeatPoint=");
        builder.append(repeatPoint);
        builder.append("]");
        return builder.toString();
    }
}
