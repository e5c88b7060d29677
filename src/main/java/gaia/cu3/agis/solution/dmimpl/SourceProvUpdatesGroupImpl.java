package gaia.cu3.agis.solution.dmimpl;

import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.dmimpl.SourceDataGroupImpl;
import gaia.cu3.agis.solution.dm.SourceProvUpdates;
import gaia.cu3.agis.solution.dm.SourceProvUpdatesGroup;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Holds update parameters for one (or more) source(s) using the source data
 * group data model.
 */

public class SourceProvUpdatesGroupImpl extends SourceDataGroupImpl
    implements SourceProvUpdatesGroup, Serializable {
    /**
     * Same data-model version string as the other classes in this package.
     */
    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded generator is shared by all instances of this class.
     */
    static Random ran = new Random();
    /**
     * Map of observation ids to the SourceProvUpdates objects.
     */
    protected Map<Long, SourceProvUpdates> updateMap;

    /**
     * for use with the de-serialization of object
     */
    public SourceProvUpdatesGroupImpl() {
    }

    /**
     * Public constructor
     */
    public SourceProvUpdatesGroupImpl(long id, long solutionId, long nElems,
        Map<Long, SourceProvUpdates> updateMap) {
        // id, solutionId and nElems are inherited from SourceDataGroupImpl. nElems is stored as
        // given and is not compared with the size of updateMap. The map is kept by reference, not
        // copied.
        this.id = id;
        this.solutionId = solutionId;
        this.nElems = nElems;
        this.updateMap = updateMap;
    }

    /**
     * Returns Map of observation ids to the SourceProvUpdates objects.
     */

    public Map<Long, SourceProvUpdates> getUpdateMap() {
        // Returns the stored map itself, so changes made through it alter this group. It is null
        // after the no-arg constructor until setUpdateMap is called.
        return updateMap;
    }

    /**
     * Sets Map of observation ids to the SourceProvUpdates objects.
     */

    public void setUpdateMap(Map<Long, SourceProvUpdates> updateMap) {
        this.updateMap = updateMap;
    }

    /**
     * Returns a Map describing the minimum accepted values for the parameters in 
     * this java object that are subject to validation checks, with the nominal values 
     * from the data model as keys. The notion embedded in the returned Map is that all parameters in 
     * this object shall have a value greater than or equal to the returned values. When a parameter 
     * is missing from the returned value, this means that we have no restrictions on the minimum 
     * value of the parameter (e.g., its type is unsigned int and its range starts from 0, etc.). 
     * 
     * @return a Map that describes the acceptable values for some parameters
     */
    public Map<String, Double> getParamMinValues() {
        // This class adds no lower bounds, so a new, empty map is returned on every call.
        Map<String, Double> acc = new HashMap<String, Double>();
        return acc;
    }

    /**
     * Returns a Map describing the maximum accepted values for the parameters in 
     * this java object that are subject to validation checks, with the nominal values 
     * from the data model as keys. The notion embedded in the returned Map is that all parameters in 
     * this object shall have a value less than or equal to the returned values. When a parameter 
     * is missing from the returned value, this means that we have no restrictions on the maximum 
     * value of the parameter (e.g., its type is double and its range goes up to 100.0, etc.). 
     * 
     * @return a Map that describes the acceptable values for some parameters
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> acc = new HashMap<String, Double>();
        return acc;
    }

    /**
     * Returns a Map describing values in this java object that are linked to 
     * errors in DM validation tests, with the nominal values from the data model as keys.
     * 
     * @return a Map that describes the critical values for some parameters
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> crit = new HashMap<String, Double>();
        return crit;
    }

    public void fillWithRandomValues() {
        // updateMap is left as it was, null on a fresh object. The nElems drawn here is therefore
        // unrelated to the map's contents and may be negative.
        this.id = ran.nextLong();
        this.solutionId = ran.nextLong();
        this.nElems = ran.nextLong();
    }

}
