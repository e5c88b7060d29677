package gaia.cu1.mdb.cdb.pdhu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.pdhu.dm.DownlinkPriorityVC1;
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
public class DownlinkPriorityVC1Impl extends PdhuTableImpl implements
        DownlinkPriorityVC1, Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The version UID (do not modify manually).
     */
    public static final long serialVersionUID = 1L;

    /**
     * This generator is shared by all instances and used only when filling random values.
     */
    static Random ran = new Random();

    /** Ordered list of File_IDs to transmit */
    protected short[] fileId;

    /**
     * Maximum number of sectors for each file (overrides actual file size)
     */
    protected long[] maxSectors;

    /**
     * Point of downlink priority VC1 to start restarting from when list is
     * exhausted.
     */
    protected short repeatPoint;

    /**
     * Construct data model object without initialising attributes.
     */
    public DownlinkPriorityVC1Impl() {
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
     * @param repeatPoint Point of downlink priority VC1 to start restarting from when list is exhausted
     */
    public DownlinkPriorityVC1Impl(long solutionId, boolean valid,
            long timeStart, long timeEnd, short fileId[], long maxSectors[],
            short repeatPoint) {
        super(solutionId, valid, timeStart, timeEnd);
            
            // Arrays are kept by reference, so the caller and this object see the same elements.
            this.fileId = fileId;
            
            this.maxSectors = maxSectors;
            
            this.repeatPoint = repeatPoint;
            
    }

    /**
     * Constructor of full clone.
     *
     * @param downlinkPriorityVC1
     */
    public DownlinkPriorityVC1Impl(DownlinkPriorityVC1 downlinkPriorityVC1) {
        // Arrays are passed on as the source's getters return them; no copy is made here.
        this(downlinkPriorityVC1.getSolutionId(), downlinkPriorityVC1.getValid(),
          downlinkPriorityVC1.getTimeStart(), downlinkPriorityVC1.getTimeEnd(), 
                    downlinkPriorityVC1.getFileId(), 
                    downlinkPriorityVC1.getMaxSectors(), 
                    downlinkPriorityVC1.getRepeatPoint());
        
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
     *            Point of downlink priority VC1 to start restarting from when list is exhausted.
     */
    public DownlinkPriorityVC1Impl(PdhuTable pdhuTable , 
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
        // The result is min + frand * (max - min) in float arithmetic, truncated. For min 0, max
        // 65535 and frand 0.5 this gives 32767.5, so 32767.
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
        // This returns the internal array, not a copy.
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
        // No range check is made; values outside 0..255 show up only in getParamOutOfRangeValues.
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
     * This field contains the point of downlink priority VC1 to start restarting from when list is exhausted.
     * 
     *
     * 
     */
    public short getRepeatPoint() {
        return repeatPoint;
    }

    /**
     * This field contains the point of downlink priority VC1 to start restarting from when list is exhausted.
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

        // These bounds must match the ones tested in getParamOutOfRangeValues, so change both
        // together.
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
         // A key appears only if some element is out of range. Because put overwrites, the last
         // offender wins, and the upper-bound pass runs after the lower one. For example, fileId
         // {-3, 300, 7} reports 300.0.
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
        // The same rule applies to maxSectors; a null array adds no key at all.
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
        // Random arrays stay inside the limits reported by getParamMinValues and
        // getParamMaxValues, so a filled object has no out-of-range keys of its own.
        fileId = new short[256];
        for (int count = 0; count < fileId.length; count++) {
            this.fileId[count] = (short) getNextRandomLong(0, 255);
        }
        maxSectors = new long[256];
        for (int count = 0; count < maxSectors.length; count++) {
            this.maxSectors[count] = getNextRandomLong(0, 65535);
        }
        // repeatPoint gets the whole short range, negatives included, since it has no declared
        // limits.
        this.repeatPoint = (short) getNextRandomLong(-32768, 32767);

    }

    /**
     * Returns a human readable representation of the object.
     * 
     * @return the object properties as a string
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DownlinkPriorityVC1Impl [");
        builder.append(super.toString());
        builder.append(",fileId=");
        // At most 20 elements of each array are printed; null arrays print as "null".
        builder.append(fileId != null ? Arrays.toString(Arrays.copyOf(fileId, Math.min(fileId.length, 20))) : null);
        builder.append(",maxSectors=");
        builder.append(maxSectors != null ? Arrays.toString(Arrays.copyOf(maxSectors, Math.min(maxSectors.length, 20))) : null);
        builder.append(",repeatPoint=");
        builder.append(repeatPoint);
        builder.append("]");
        return builder.toString();
    }
}
