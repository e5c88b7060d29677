package gaia.cu1.mit.time.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Interface class for the TimeCouple Data Model,
 * representing one single reported on board time.
 */
public interface TimeCouple extends GaiaRoot {
    /**
     * Implicitly public static final, like every interface field. Each implementation class
     * declares its own copy, which hides this one when read through that class.
     */
    Class<?> dmVersionClass = MITDmVersion.class;

    /*
    * Common properties for all TimeCouple Views.
    */
    // Solution id of the associated record -- INTEGER
    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long solutionId);

    /* These properties can be seen as the view properties of
    the different TimeCouple views, given here as the full view
    of all properties. */

    // Onboard latency time (to be interpreted as pico seconds since 2000-01-01T00:00:00 UTC) -- BIGINT
    long getOlt();
    void setOlt(long olt);

    // FoTF time (to be interpreted as pico seconds since 2000-01-01T00:00:00 UTC) -- BIGINT
    long getFtt();
    void setFtt(long ftt);

    // Earth reception time (to be interpreted as pico seconds since 2000-01-01T00:00:00 UTC) -- BIGINT
    long getErt();
    void setErt(long ert);

    // Light travel time delay from spacecraft to GS (seconds) -- DOUBLE
    double getLightTimeDelay();
    void setLightTimeDelay(double lightTimeDelay);

    // Frame radiation delay time from on-board to FoTF (pico seconds) -- DOUBLE
    double getFrameRadiationDelay();
    void setFrameRadiationDelay(double frameRadiationDelay);

    // Delay time at ground station from FoTF to reception at ground station terminal (seconds) -- DOUBLE
    double getGsDelay();
    void setGsDelay(double gsDelay);

    // Ground Station ID (INTEGER)
    int getGsID();
    void setGsID(int gsID);

    // Estimated deviation of standard instrument resolution value (DOUBLE)
    double getDeviation();
    void setDeviation(double deviation);

    // Pico seconds since 2000-01-01T00:00:00 UTC (BIGINT)
    long getOltPicoseconds();
    /**
     * Held apart from getOlt. The two are set independently, and nothing in this interface keeps
     * them equal.
     */
    void setOltPicoseconds(long oltPicoseconds);

    // Pico seconds since 2000-01-01T00:00:00 UTC (BIGINT)
    long getFttPicoseconds();
    void setFttPicoseconds(long fttPicoseconds);

    // Pico seconds since 2000-01-01T00:00:00 UTC (BIGINT)
    long getErtPicoseconds();
    void setErtPicoseconds(long ertPicoseconds);

    // FR counter (SMALLINT)
    short getFrCounter();
    void setFrCounter(short frCounter);

    // Internal frame counter, starting from OMMT=0. For Obt time correlation only. (SMALLINT)
    short getFrCounterObt();
    /**
     * ScetTimeCouple inherits this property as well, so nothing at the type level stops it being
     * set on SCET couples.
     */
    void setFrCounterObt(short frCounterObt);

    /*
    * Data-stream ID for common properties
    */
    // ID to backtrace the origin of the record -- BIGINT
    long getDataStreamId();
    /**
     * TimeCorrelation declares a property with the same name, but the two interfaces are unrelated
     * types.
     */
    void setDataStreamId(long dataStreamId);

    // Date of creation of this record -- BIGINT
    long getFilingTime();
    void setFilingTime(long filingTime);

    /*
    * Meta data methods & fill with random values, for testing
    */
    @Override
    Map<String, Double> getParamMinValues();
    /**
     * Implementations shown return a fresh map on every call. Subclass versions start from a copy
     * of the parent's map.
     */
    @Override
    Map<String, Double> getParamMaxValues();
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();
}
