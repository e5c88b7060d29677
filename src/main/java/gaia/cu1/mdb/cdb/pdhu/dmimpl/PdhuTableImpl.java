package gaia.cu1.mdb.cdb.pdhu.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.dm.OnboardData;
import gaia.cu1.mdb.cdb.dmimpl.OnboardDataImpl;
import gaia.cu1.mdb.cdb.pdhu.dm.PdhuTable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A data model implementation class.
 * 
 */
public class PdhuTableImpl extends OnboardDataImpl implements PdhuTable,
        Serializable {

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The version UID (do not modify manually).
     */
    public static final long serialVersionUID = 1L;

    /**
     * Each subclass declares its own static field with this name, which hides this one.
     */
    static Random ran = new Random();

    /**
     * Construct data model object without initialising attributes.
     */
    public PdhuTableImpl() {
        super();
    }

    /**
     * Constructor.
     * @param solutionId
     * @param timeStart 
     * @param timeEnd 
     * @param valid
     *            false if invalid is input otherwise true
     */
    public PdhuTableImpl(long solutionId, boolean valid, long timeStart,
            long timeEnd) {
        // This class holds no fields of its own; all four values go to the superclass.
        super(solutionId, valid, timeStart, timeEnd);
    }

    /**
     * Constructor of full clone.
     *
     * @param pdhuTable
     */
    public PdhuTableImpl(PdhuTable pdhuTable) {
        // Only the four common values are copied; subclasses add their own arrays on top.
        this(pdhuTable.getSolutionId(), pdhuTable.getValid(),
          pdhuTable.getTimeStart(), pdhuTable.getTimeEnd());
        
    }

    /**
     * Constructor.
     * 
     * @param onboardData
     */

    public PdhuTableImpl(OnboardData onboardData) {
        super(onboardData);
    }

    /**
     * Method for getting next random long in a range.
     */
    private long getNextRandomLong(long min, long max) {
        float frand = ran.nextFloat();
        return (long) (frand * max + min - frand * min);
    }

    /**
     * Get constraint values for indicator 'min'.
     * 
     * @return the constraint min values
     */
    public Map<String, Double> getParamMinValues() {

        // Get constraints of super class
        Map<String, Double> superclassMap = super.getParamMinValues();
        // A fresh map is built each time, and a null superclass map is treated as empty. No keys
        // are added at this level.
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
        // Subclasses call this before filling their own arrays.
        super.fillWithRandomValues();
    }

    /**
     * Returns a human readable representation of the object.
     * 
     * @return the object properties as a string
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PdhuTableImpl [");
        // Subclasses nest this text inside their own, as in "DeletionPriorityImpl [PdhuTableImpl
        // [...],fileId=[...]]".
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
