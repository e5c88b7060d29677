package gaia.cu1.mdb.cu1.timetransformations.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.auxdata.ephemeris.dm.ChebyshevApproximatedFunction;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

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
 */
public interface EphemerisData extends GaiaRoot {

    /**
     * Version of the MDB data model reflected by this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Gets solutionId.
     * 
     * @return Returns the ID of the solution creating the data.
     */
    @Override
    long getSolutionId();

    /**
     * Sets solutionId.
     * 
     * @param solutionId
     *        the ID of the solution creating the data.
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * Gets type.
     * 
     * @return Returns the type of ephemeris: SUN (Sun ephemeris) or EARTH (Earth
     *         ephemeris).
     */
    String getType();

    /**
     * Sets type.
     * 
     * @param type
     *        the type of ephemeris: SUN (Sun ephemeris) or EARTH (Earth ephemeris).
     */
    void setType(String type);

    /**
     * Gets data.
     * 
     * @return Returns the approximated ephemeris function of observation time
     *         vectors.
     */
    ChebyshevApproximatedFunction getData();

    /**
     * Sets data.
     * 
     * @param data
     *        the approximated ephemeris function of observation time vectors.
     */
    void setData(ChebyshevApproximatedFunction data);

    /**
     * Get the minimum values for parameters of this class. This is for checking that no
     * parameter is inserted with value lower than its minimum.
     * 
     * @return the map between the param names, and their minimum values.
     */
    @Override
    public abstract Map<String, Double> getParamMinValues();

    /**
     * Get the maximum values for parameters of this class. This is for checking that no
     * parameter is inserted with value higher than its maximum.
     * 
     * @return the map between the param names, and their maximum values.
     */
    @Override
    public abstract Map<String, Double> getParamMaxValues();

    /**
     * This is for checking that no parameter is inserted with value lower than its
     * minimum or higher than its maximum. WARNING: this only makes sense for values of
     * numerical type.
     * 
     * @return the map between the param names, and their values if they are out of range
     *         (empty if no param is out of range).
     */
    @Override
    public abstract Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills the entity parameters with random values.
     * 
     * This method assumes that setter methods are consistent with getter methods (e.g.
     * getX() would expect/return the same type as called by setX(x)).
     * 
     */
    @SuppressWarnings("all")
    @Override
    public abstract void fillWithRandomValues();

}
