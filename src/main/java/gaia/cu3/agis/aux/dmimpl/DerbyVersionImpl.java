/*
 * Serializable bean holding a numeric identifier and a float version number, set by the
 * constructor or the setters and returned as stored. The limit methods declare no ranges, and
 * fillWithRandomValues draws both fields from a class-wide generator.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.DerbyVersion;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DerbyVersionImpl extends GaiaRootImpl implements DerbyVersion, Serializable {

    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    public static final long serialVersionUID = 1L;
    static Random ran = new Random();
    protected long id;
    /**
     * The version is kept as a float, so a value such as 1.1 is stored as the nearest float rather
     * than exactly.
     */
    protected float version;

    public DerbyVersionImpl() {
    }

    public DerbyVersionImpl(long in_id, float in_version) {
        this.id = in_id;
        this.version = in_version;
    }

    public long getId() {
        return id;
    }

    public void setId(long input) {
        this.id = input;
    }

    public float getVersion() {
        return version;
    }

    public void setVersion(float input) {
        this.version = input;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Each call returns a new empty map, so no parameter has a declared minimum.
        Map<String, Double> minLimits = new HashMap<String, Double>();

        return minLimits;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxLimits = new HashMap<String, Double>();

        return maxLimits;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRange = new HashMap<String, Double>();

        return outOfRange;
    }

    @Override
    public void fillWithRandomValues() {
        this.id = ran.nextLong();
        // nextFloat yields a value in [0, 1), so a random fill always gives a version below one,
        // while the id can be any long, negative values included.
        this.version = ran.nextFloat();
    }
}
