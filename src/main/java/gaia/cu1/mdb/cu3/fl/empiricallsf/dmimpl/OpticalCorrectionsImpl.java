package gaia.cu1.mdb.cu3.fl.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.fl.empiricallsf.dm.OpticalCorrections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Result of a fit of component amplitude coefficients to an observation or observation
 * window, when combining the initial QC and the relative astrometry QC on-board.
 * 
 */
public class OpticalCorrectionsImpl extends gaia.cu1.mdb.cu3.empiricallsf.dmimpl.OpticalCorrectionsImpl implements
                OpticalCorrections, Serializable {
    /**
     * The Data Model version string.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The Data Model version.
     * 
     * @see gaia.cu1.mdb.MdbDmVersion
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The generated serial version UID.
     */
    public static final long serialVersionUID = 1;

    // Random number generator, used by getNextRandomLong
    static Random ran = new Random();

    /**
     * Creates an instance.
     */
    public OpticalCorrectionsImpl() {
    }

    /**
     * Creates an instance with the given values.
     * 
     * @param timeStart
     *            Start of the time interval in OBMT.
     * @param timeEnd
     *            End of the time interval in OBMT.
     * @param dof
     *            Number of degrees of freedom.
     * @param chisquare
     *            Chi-squared result for this operating point.
     * @param dataCount
     *            Number of data points used in the fit.
     * @param usedDataInterval
     *            Actual start/stop of the data used in the fit.
     * @param outcome
     *            Status of the fit from various quality indicators, e.g. chi-squared,
     *            and condition number (CN).
     * @param packedStatus
     *            Current record status.
     * @param solutionId
     *            ID of the solution wrt the steady calibration hierarchy.
     * @param ccdRow
     *            CCD row the data was taken at.
     * @param stripNumber
     *            CCD strip number.
     * @param fov
     *            Field-of-View descriptor.
     * @param gateId
     *            Gate ID.
     * @param amplitudeSolutions
     *            Array of the component amplitude solutions.
     * @param winClass
     *            The window class.
     * @param meanLsfId
     *            Reference to the mean LSF used for this step.
     * @param maxCorrId
     *            Reference to the basis component set.
     * @param fitModel
     *            Flag telling whether this is an AC LSF.
     */
    public OpticalCorrectionsImpl(long timeStart, long timeEnd, int dof, double chisquare, long dataCount,
                    BasicObmtInterval usedDataInterval, SolutionStatus outcome, byte packedStatus, long solutionId,
                    byte ccdRow, byte stripNumber, byte fov, byte gateId,
                    ComponentAmplitudeSolution[] amplitudeSolutions, byte winClass, long meanLsfId,
                    long maxCorrId, byte fitModel) {

        // The parameter order differs from ElectronicCorrectionsImpl: ccdRow and stripNumber come
        // before fov and gateId, and winClass follows amplitudeSolutions. Four adjacent byte
        // parameters and the two long ids can be swapped without a compile error, so the order
        // must match the superclass exactly.
        super(timeStart, timeEnd, dof, chisquare, dataCount, usedDataInterval, outcome, packedStatus, solutionId,
                        ccdRow, stripNumber, fov, gateId, amplitudeSolutions, winClass, meanLsfId, maxCorrId, fitModel);

    }

    /**
     * Creates an instance from given values in an
     * {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.OpticalCorrections}.
     *
     * @param originalOpticalCorrections
     *            the {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.OpticalCorrections} to be
     *            used.
     */
    public OpticalCorrectionsImpl(OpticalCorrections originalOpticalCorrections) {
        // Getter-to-parameter pairing: getCcdStrip feeds stripNumber, getGate feeds gateId,
        // getMeanLsfId feeds meanLsfId, getBasisComponentSetId feeds maxCorrId and getIsAcLsf
        // feeds fitModel. A null argument throws NullPointerException at the first getter call.
        this(originalOpticalCorrections.getStartTime(), originalOpticalCorrections.getEndTime(),
                        originalOpticalCorrections.getDof(), originalOpticalCorrections.getChisq(),
                        originalOpticalCorrections.getNumDataPoints(),
                        originalOpticalCorrections.getDataTimeRange(), originalOpticalCorrections.getStatus(),
                        originalOpticalCorrections.getAutoRecordStatus(), originalOpticalCorrections.getSolutionId(),
                        originalOpticalCorrections.getCcdRow(), originalOpticalCorrections.getCcdStrip(),
                        originalOpticalCorrections.getFov(), originalOpticalCorrections.getGate(),
                        originalOpticalCorrections.getComponentAmplitudeSolutions(), originalOpticalCorrections
                                        .getWinClass(), originalOpticalCorrections.getMeanLsfId(), originalOpticalCorrections
                                        .getBasisComponentSetId(), originalOpticalCorrections.getIsAcLsf());

    }

    /**
     * Creates an instance from given values in a
     * {@link gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections}.
     *
     * @param originalEmpLsfOpticalCorrections
     *            the {@link gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections} to be
     *            used.
     */
    public OpticalCorrectionsImpl(
                    gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections originalEmpLsfOpticalCorrections) {
        // Accepts the more general data model type from the parent package; every field is copied
        // by the superclass constructor.
        super(originalEmpLsfOpticalCorrections);
    }

    /**
     * Returns a random long value between the given minimum and maximum using a uniform
     * distribution.
     * 
     * @param min
     *            the minimum value
     * @param max
     *            the maximum value
     * @return a random long value between the given minimum and maximum using a uniform
     *         distribution
     */
    private long getNextRandomLong(long min, long max) {
        // ran01 lies in [0, 1), so the result runs from min up toward max.
        float ran01 = ran.nextFloat();
        // This equals min + ran01 * (max - min), truncated toward zero by the cast. For example,
        // min 10, max 20 and ran01 0.75 give 15 + 10 - 7.5 = 17.5, returned as 17.
        return (long) (ran01 * max + min - ran01 * min);
    }

    /**
     * Multimap containing the minimum allowed value for a given numeric attribute name.
     * <p>
     * Attribute names follow the Java beans naming convention, i.e. attribute names begin
     * with a lower case letter and have following capital letters for each new word
     * (without underscores). Ex.: numExposures, downLinkId.
     * 
     * @return Multimap containing the minimum allowed value as value for a given
     *         attribute name as key.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Retrieves map of value ranges from super class
        Map<String, Double> result = super.getParamMinValues();
        // Builds a new map to avoid changing the map that was returned from the super
        // class
        Map<String, Double> newMap = new HashMap<String, Double>();
        // A null map from the superclass yields an empty map rather than null. The fresh HashMap
        // keeps caller changes away from the superclass map.
        if (result != null) {
            newMap.putAll(result);
        }
        return newMap;
    }

    /**
     * Multimap containing the maximum allowed value for a given numeric attribute name.
     * <p>
     * Attribute names follow the Java beans naming convention, i.e. attribute names begin
     * with a lower case letter and have following capital letters for each new word
     * (without underscores). Ex.: numExposures, downLinkId.
     * 
     * @return Multimap containing the maximum allowed value as value for a given
     *         attribute name as key.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Retrieves map of value ranges from super class
        Map<String, Double> result = super.getParamMaxValues();
        // Builds a new map to avoid changing the map that was returned from the super
        // class
        Map<String, Double> newMap = new HashMap<String, Double>();
        // Same rule as for the minimum values: the result is never null and is a new map on every
        // call.
        if (result != null) {
            newMap.putAll(result);
        }
        return newMap;
    }

    /**
     * Returns a map containing attribute names and their current values in case those
     * values are out of bounds.
     * <p>
     * The bounds for a given numeric attribute can be checked by the attribute's min,
     * max, and outOfRange values, the keys for which are returned by
     * {@link #getParamMinValues()}, {@link #getParamMaxValues()}, and
     * {@link #getParamOutOfRangeValues()}, respectively.
     * 
     * @return a map containing attribute names and their current values in case those
     *         values are out of bounds
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Retrieves map of value ranges from super class
        Map<String, Double> result = super.getParamOutOfRangeValues();
        // Builds a new map to avoid changing the map that was returned from the super
        // class
        Map<String, Double> newMap = new HashMap<String, Double>();
        // Same rule as above: a null superclass result becomes an empty map, and the caller owns
        // the returned copy.
        if (result != null) {
            newMap.putAll(result);
        }
        return newMap;
    }

    /**
     * Fills the attributes of this object with generated random values.
     */
    @Override
    public void fillWithRandomValues() {
        // All attributes actually in super class
        super.fillWithRandomValues();

    }

    /**
     * Returns a string representation of this object.
     * 
     * @return the string representation of this object
     */
    @Override
    public String toString() {
        // The superclass text is wrapped in this class's name, so the output shows which subclass
        // produced it.
        StringBuilder result = new StringBuilder();
        result.append("OpticalCorrectionsImpl [");
        result.append(super.toString());
        result.append("]");
        return result.toString();
    }
}
