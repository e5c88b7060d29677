package gaia.cu1.mdb.cu1.timetransformations.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Represents the LOW_ACCURACY_TIME_TRAFO_DATA model entity. Stores the parameters
 * required for the transformation of post-calibrated low-accuracy data with TCB
 * timestamps to utc. Transformations representing time periods, over which very large
 * jumps in time need to be accommodated (e.g. due to satellite commanding) are the same,
 * to the nearest ms. Data is linearly scaled by Tae (an OBMT like timestamp) - i.e.
 * TCB=Tae x gradient + offset. The utc values are very accurate (to within the leap
 * second value used to generate them).
 * 
 * Class inherits from GaiaRoot :
 * setSolutionId(long) Inherits the method: public long getSolutionId()
 * 
 */
public interface LowAccuracyTimeTrafoData extends GaiaRoot {

    /**
     * Version of the MDB data model reflected by this class
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Gets solutionId.
     * 
     * @return Returns the ID of the solution used to generate the data.
     */
    @Override
    long getSolutionId();

    /**
     * Sets solutionId.
     * 
     * @param solutionId
     *        the ID of the solution used to generate the data.
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * Gets gradient.
     * 
     * @return Returns the ratio of utc and TCB differences in the same time period (i.e.
     *         that between period and the previous period).
     */
    double[] getGradient();

    /**
     * Sets gradient.
     * 
     * @param gradient
     *        the ratio of utc and TCB differences in the same time period (i.e. that
     *        between period and the previous period).
     */
    void setGradient(double[] gradient);

    /**
     * Gets offset.
     * 
     * @return Returns the offset used in calculating UTC values.
     */
    long[] getOffset();

    /**
     * Sets offset.
     * 
     * @param offset
     *        the offset used in calculating UTC values.
     */
    void setOffset(long[] offset);

    /**
     * Gets utcValidityStart.
     * 
     * @return Returns the UTC time at the start of a timing period, converted to nanosec
     *         from the Epoch.
     */
    long[] getUtcValidityStart();

    /**
     * Sets utcValidityStart.
     * 
     * @param utcValidityStart
     *        the UTC time at the start of a timing period, converted to nanosec from the
     *        Epoch.
     */
    void setUtcValidityStart(long[] utcValidityStart);

    /**
     * Gets obmtValidityStart.
     * 
     * @return Returns the OBMT-like time at the start of a timing period (same units as
     *         per TAE).
     */
    long[] getObmtValidityStart();

    /**
     * Sets obmtValidityStart.
     * 
     * @param obmtValidityStart
     *        the OBMT-like time at the start of a timing period (same units as per TAE).
     */
    void setObmtValidityStart(long[] obmtValidityStart);

    /**
     * Gets appStartTimeUtc.
     * 
     * @return Returns the application-derived process start time, if applicable.
     */
    long getAppStartTimeUtc();

    /**
     * Sets appStartTimeUtc.
     * 
     * @param appStartTimeUtc
     *        the application-derived process start time, if applicable.
     */
    void setAppStartTimeUtc(long appStartTimeUtc);

    /**
     * Gets appEndTimeUtc.
     * 
     * @return Returns the application-derived process end time, if applicable.
     */
    long getAppEndTimeUtc();

    /**
     * Sets appEndTimeUtc.
     * 
     * @param appEndTimeUtc
     *        the application-derived process end time, if applicable.
     */
    void setAppEndTimeUtc(long appEndTimeUtc);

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
