package gaia.cu1.mdb.cu1.timetransformations.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dmimpl.ChebyshevApproximatedFunctionImpl;
import gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Represents the EPHEMERIS_DATA model entity. This table contains Chebyshev-approximated
 * Sun and Earth ephemeris functions of observation time, according to the relevant
 * timescale. For high accuracy data, there are higher order fitted functions of BJD-TDB
 * vs TCB and Sun and Earth position and velocity vs BJD-TDB. For low accuracy data, the
 * position and velocity approximation functions are used to generate Sun and Earth
 * position and velocity vs TCB values: i.e. linear functions relating BJD-TDB to TCB are
 * not fitted. The data is split into a number of non-overlapping intervals of OBMT-derived
 * TCB to facilitate efficient interpolation of the data.
 * 
 * Class inherits from GaiaRoot :
 * setSolutionId(long) Inherits the method: public long getSolutionId()
 * 
 * 
 */
public class EphemerisDataImpl extends GaiaRootImpl implements EphemerisData, Serializable {

    /**
     * DM Version followed for this class
     */
    public static final String dmVersion = "21.0.0";

    /**
     * Version of the MDB data model reflected by this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Generated serial version
     */
    public static final long serialVersionUID = 1L;

    /**
     * Random number generator
     */
    static Random ran = new Random();

    /**
     * the ID of the solution creating the data.
     */
    protected long solutionId;

    /**
     * the type of ephemeris: SUN (Sun ephemeris) or EARTH (Earth ephemeris).
     */
    protected String type;

    /**
     * the approximated ephemeris function of observation time vectors.
     */
    protected ChebyshevApproximatedFunction data;

    /**
     * Default Empty Constructor
     */
    public EphemerisDataImpl() {
        // Fields keep Java defaults until set: solutionId is 0, and type and data are null.
        super();
    }

    /**
     * Full constructor
     * 
     */
    public EphemerisDataImpl(long solutionId, String type, ChebyshevApproximatedFunction data) {
        super();
        this.solutionId = solutionId;
        this.type = type;
        this.data = data;
    }

    /**
     * Copy constructor
     * 
     * @param object
     *        the entity to copy
     */
    public EphemerisDataImpl(EphemerisData object) {
        // data is passed on as the source's getter returns it and nothing is cloned here, so both
        // entities may share one function object.
        this(object.getSolutionId(), object.getType(), object.getData());
    }

    /**
     * Generates a random long between 2 bounds
     * 
     * @param min
     * @param max
     * @return random value
     */
    private long getNextRandomLong(long min, long max) {
        // In an effort to get a reasonable random coverage for long
        // values, we
        // pick a random fraction between min and max with a random
        // weighting
        float weight = ran.nextFloat();
        // Float-based spread as in the other entities. Over the full long range a weight of 0.5
        // yields about 0, and results only land on float-representable values.
        return (long) ((weight * max) + min - (weight * min));
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#getSolutionId()
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#setSolutionId(long)
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#getType()
     */
    @Override
    public String getType() {
        return this.type;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#setType(java.lang.String)
     */
    @Override
    public void setType(String type) {
        this.type = type;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#getData()
     */
    @Override
    public ChebyshevApproximatedFunction getData() {
        return this.data;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#setData(gaia.cu1.mdb.
     * cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction)
     */
    @Override
    public void setData(ChebyshevApproximatedFunction data) {
        this.data = data;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#getParamMinValues()
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Empty because no bounds are declared for this entity. The nested function's bounds are
        // not merged in here.
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#getParamMaxValues()
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<String, Double>();
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#getParamOutOfRangeValues
     * ()
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Only the nested Chebyshev function can report out-of-range values. Its keys are prefixed
        // with "data.", so a key "x" becomes "data.x". With data null the map is empty.
        Map<String, Double> result = new HashMap<String, Double>();
        if (this.data != null) {
            // The nested map is fetched again for each key, so the function must return the same
            // entries on every call or lookups may come back null.
            for (String paramName : this.data.getParamOutOfRangeValues().keySet()) {
                result.put("data." + paramName, this.data.getParamOutOfRangeValues().get(paramName));
            }
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.mdb.cu1.timetransformations.dm.EphemerisData#fillWithRandomValues()
     */
    @SuppressWarnings("all")
    @Override
    public void fillWithRandomValues() {
        // type receives a random long's decimal text, not SUN or EARTH.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        this.type = String.valueOf(ran.nextLong());
        // data is always replaced by a fresh object before filling, so a function object shared
        // with another entity is never altered by this call.
        this.data = new ChebyshevApproximatedFunctionImpl();
        this.data.fillWithRandomValues();
    }

    /**
     * data prints through its own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EphemerisDataImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",type=");
        builder.append(type);
        builder.append(",data=");
        builder.append(data);
        builder.append("]");
        return builder.toString();
    }

}
