package gaia.cu1.mdb.cdb.pdhu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.pdhu.dm.DeletionPriority;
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
public class DeletionPriorityImpl extends PdhuTableImpl implements
        DeletionPriority, Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The version UID (do not modify manually).
     */
    public static final long serialVersionUID = 1L;

    /**
     * Each class here keeps its own static generator, shared by all instances and used only by
     * fillWithRandomValues.
     */
    static Random ran = new Random();

    /** Ordered list of File_IDs to be deleted */
    protected short[] fileId;

    /**
     * Construct data model object without initialising attributes.
     */
    public DeletionPriorityImpl() {
        super();
    }

    /**
     * Constructor.
     *
     * @param solutionId
     * @param timeStart 
     * @param timeEnd 
     * @param valid
     *            false if invalid is input otherwise true
     * @param fileId Ordered list of File_IDs to be deleted
     */
    public DeletionPriorityImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, 
            short fileId[]) {
        super(solutionId, valid, timeStart, timeEnd);
            
            // The array is kept by reference, so later changes made by the caller show through
            // this object.
            this.fileId = fileId;
            
    }

    /**
     * Constructor of full clone.
     *
     * @param deletionPriority
     */
    public DeletionPriorityImpl(DeletionPriority deletionPriority) {
        // The file list is passed on as the source's getter returns it; this constructor makes no
        // copy of its own.
        this(deletionPriority.getSolutionId(), deletionPriority.getValid(),
          deletionPriority.getTimeStart(), deletionPriority.getTimeEnd(), 
                    deletionPriority.getFileId());
        
    }

    /**
     * Constructor.
     *
     * @param pdhuTable
     * @param fileId
     *            Ordered list of File_IDs to be deleted
     */
    public DeletionPriorityImpl(PdhuTable pdhuTable , 
            short[] fileId) {
        super(pdhuTable);
        
            this.fileId = fileId;
    }

    /**
     * Method for getting next random long in a range.
     */
    private long getNextRandomLong(long min, long max) {
        // The result is min + frand * (max - min), worked out in float, with frand in [0, 1). The
        // cast truncates toward zero: for min -32768, max 32767 and frand 0.25 the sum is
        // -16384.25, which becomes -16384.
        float frand = ran.nextFloat();
        return (long) (frand * max + min - frand * min);
    }

    /**
     * This field contains the ordered list of File_IDs to be deleted.
     * 
     *
     * 
     */
    public short[] getFileId() {
        // This returns the internal array itself, so writing to it changes this object.
        return fileId;
    }

    /**
     * This field contains the ordered list of File_IDs to be deleted.
     * 
     *
     * @param fileId
     */
    public void setFileId(short fileId[]) {
        this.fileId = fileId;
    }

    /**
     * Get constraint values for indicator 'min'.
     * 
     * @return the constraint min values
     */
    public Map<String, Double> getParamMinValues() {

        // Get constraints of super class
        Map<String, Double> superclassMap = super.getParamMinValues();
        // A new map is built on each call, and a null superclass map gives an empty one. No key is
        // added for fileId, so only inherited limits apply.
        Map<String, Double> map = new HashMap<String, Double>();
        if (superclassMap != null) {
            map.putAll(superclassMap);
        }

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

        return map;
    }

    @Override
    public void fillWithRandomValues() {
        // The superclass goes first so that inherited fields are filled before this class's own.
        super.fillWithRandomValues();
        // Each of the 256 entries covers the whole short range, negatives included, so the int and
        // short casts keep every value.
        fileId = new short[256];
        for (int count = 0; count < fileId.length; count++) {
            int r = (int)getNextRandomLong(-32768, 32767);
            this.fileId[count] = (short)r;

        }
    }

    /**
     * Returns a human readable representation of the object.
     * 
     * @return the object properties as a string
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeletionPriorityImpl [");
        builder.append(super.toString());
        builder.append(",fileId=");
        // Only the first 20 IDs are printed; a null array prints as "null".
        builder.append(fileId != null ? Arrays.toString(Arrays.copyOf(fileId, Math.min(fileId.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
