package gaia.cu1.mdb.cdb.pdhu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.pdhu.dm.FileMode;
import gaia.cu1.mdb.cdb.pdhu.dm.FileType;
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
public class FileModeImpl extends PdhuTableImpl implements FileMode,
        Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The version UID (do not modify manually).
     */
    public static final long serialVersionUID = 1L;

    /**
     * This static generator is used only for random filling and is shared across instances.
     */
    static Random ran = new Random();

    /** File type */
    protected FileType[] type;

    /**
     * Number of sectors to transmit from this file
     */
    protected long[] sectors;

    /** File description */
    protected String[] description;

    /**
     * Construct data model object without initialising attributes.
     */
    public FileModeImpl() {
        super();
    }

    /**
     * Constructor.
     * @param solutionId
     * @param timeStart 
     * @param timeEnd 
     * @param valid
     *            false if invalid is input otherwise true
     * @param type File type
     * @param sectors Number of sectors to transmit from this file
     * @param description File description
     */
    public FileModeImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd, FileType type[], long sectors[], String description[]) {
        super(solutionId, valid, timeStart, timeEnd);
            
            // The three arrays are stored by reference, and no check is made that their lengths
            // match.
            this.type = type;
            
            this.sectors = sectors;
            
            this.description = description;
            
    }

    /**
     * Constructor of full clone.
     *
     * @param fileMode
     */
    public FileModeImpl(FileMode fileMode) {
        // The source's arrays are passed on as its getters return them, with no copy made here.
        this(fileMode.getSolutionId(), fileMode.getValid(),
          fileMode.getTimeStart(), fileMode.getTimeEnd(), 
                    fileMode.getType(), 
                    fileMode.getSectors(), 
                    fileMode.getDescription());
        
    }

    /**
     * Constructor.
     *
     * @param pdhuTable
     * @param type
     *            File type
     * @param sectors
     *            Number of sectors to transmit from this file
     * @param description
     *            File description
     */
    public FileModeImpl(PdhuTable pdhuTable , 
            FileType[] type, 
            long[] sectors, 
            String[] description) {
        super(pdhuTable);
        
            this.type = type;
            
            this.sectors = sectors;
            
            this.description = description;
    }

    /**
     * Method for getting next random long in a range.
     */
    private long getNextRandomLong(long min, long max) {
        // This returns min + frand * (max - min), computed in float and truncated toward zero. For
        // min 0, max 100 and frand 0.3 the value is 30.
        float frand = ran.nextFloat();
        return (long) (frand * max + min - frand * min);
    }

    /**
     * This field contains the file type.
     * 
     *
     * 
     */
    public FileType[] getType() {
        // This returns the internal array, not a copy.
        return type;
    }

    /**
     * This field contains the file type.
     * 
     *
     * @param type
     */
    public void setType(FileType type[]) {
        this.type = type;
    }

    /**
     * This field contains the number of sectors to transmit from this file.
     * 
     *
     * 
     */
    public long[] getSectors() {
        return sectors;
    }

    /**
     * This field contains the number of sectors to transmit from this file.
     * 
     *
     * @param sectors
     */
    public void setSectors(long sectors[]) {
        this.sectors = sectors;
    }

    /**
     * This field contains the file description.
     * 
     *
     * 
     */
    public String[] getDescription() {
        return description;
    }

    /**
     * This field contains the file description.
     * 
     *
     * @param description
     */
    public void setDescription(String description[]) {
        this.description = description;
    }

    /**
     * Get constraint values for indicator 'min'.
     * 
     * @return the constraint min values
     */
    public Map<String, Double> getParamMinValues() {

        // Get constraints of super class
        Map<String, Double> superclassMap = super.getParamMinValues();
        // FileMode adds no limits of its own; the map holds only inherited entries, or is empty
        // when the superclass gives null.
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
        // Inherited fields are filled first, then the three arrays of 256 entries each.
        super.fillWithRandomValues();
        type = new FileType[256];
        for (int count = 0; count < type.length; count++) {
            // Every entry is the first FileType constant; an enum with no constants would throw
            // here.
            this.type[count] = FileType.values()[0];
        }
        sectors = new long[256];
        for (int count = 0; count < sectors.length; count++) {
            // This spans the whole long range, negative sector counts included.
            this.sectors[count] = getNextRandomLong(Long.MIN_VALUE,
                    Long.MAX_VALUE);
        }
        description = new String[256];
        for (int count = 0; count < description.length; count++) {
            // Each description is the decimal text of a random long, such as "-42".
            this.description[count] = String.valueOf(ran.nextLong());
        }

    }

    /**
     * Returns a human readable representation of the object.
     * 
     * @return the object properties as a string
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FileModeImpl [");
        builder.append(super.toString());
        builder.append(",type=");
        // Each array is shown up to its first 20 entries, and null arrays print as "null".
        builder.append(type != null ? Arrays.toString(Arrays.copyOf(type, Math.min(type.length, 20))) : null);
        builder.append(",sectors=");
        builder.append(sectors != null ? Arrays.toString(Arrays.copyOf(sectors, Math.min(sectors.length, 20))) : null);
        builder.append(",description=");
        builder.append(description != null ? Arrays.toString(Arrays.copyOf(description, Math.min(description.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
}
