package gaia.cu1.mdb.cu3.fl.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ComponentAmplitudeSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.fl.empiricallsf.dm.ElectronicCorrections;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Result of a fit of component amplitude coefficients to an observation or observation
 * window, when performing the relative astrometry Quality Control (QC) on-board.
 * 
 */
public class ElectronicCorrectionsImpl extends gaia.cu1.mdb.cu3.empiricallsf.dmimpl.ElectronicCorrectionsImpl implements
                ElectronicCorrections, Serializable {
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
    public ElectronicCorrectionsImpl() {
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
     *            Status of the fit from various quality indicators, e.g. chi-squared, and
     *            condition number (CN).
     * @param packedStatus
     *            Current record status.
     * @param solutionId
     *            ID of the solution wrt the steady calibration hierarchy.
     * @param fov
     *            Field-of-View descriptor.
     * @param gateId
     *            Gate ID.
     * @param winClass
     *            The window class.
     * @param amplitudeSolutions
     *            Array of the component amplitude solutions.
     * @param originORC
     *            Reference to the optical corrections.
     * @param fitModel
     *            Flag telling whether this is an AC LSF.
     * @param ccdRow
     *            CCD row number.
     * @param ccdStrip
     *            CCD strip number.
     */
    public ElectronicCorrectionsImpl(long timeStart, long timeEnd, int dof, double chisquare,
                    long dataCount, BasicObmtInterval usedDataInterval, SolutionStatus outcome, byte packedStatus,
                    long solutionId, byte fov, byte gateId, byte winClass,
                    ComponentAmplitudeSolution[] amplitudeSolutions, long originORC, byte fitModel, byte ccdRow,
                    byte ccdStrip) {

        // All fields are held by the superclass; this constructor only forwards the arguments in
        // the superclass's parameter order. A change of order there has to be mirrored here and in
        // the copy constructor below, since several neighbouring parameters share the type byte or
        // long and a swap would still compile.
        super(timeStart, timeEnd, dof, chisquare, dataCount, usedDataInterval, outcome, packedStatus, solutionId,
                        fov, gateId, winClass, amplitudeSolutions, originORC, fitModel, ccdRow, ccdStrip);

    }

    /**
     * Creates an instance from given values in an
     * {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.ElectronicCorrections}.
     *
     * @param originalElectronicCorrections
     *            the {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.ElectronicCorrections} to
     *            be used.
     */
    public ElectronicCorrectionsImpl(ElectronicCorrections originalElectronicCorrections) {
        // Copies by delegating to the full constructor, so each getter must sit at the position of
        // its parameter: getAutoRecordStatus feeds packedStatus, getGate feeds gateId, getOptCorId
        // feeds originORC and getIsAcLsf feeds fitModel. A null argument throws
        // NullPointerException at the first getter call.
        this(originalElectronicCorrections.getStartTime(), originalElectronicCorrections.getEndTime(),
                        originalElectronicCorrections.getDof(), originalElectronicCorrections.getChisq(),
                        originalElectronicCorrections.getNumDataPoints(),
                        originalElectronicCorrections.getDataTimeRange(), originalElectronicCorrections.getStatus(),
                        originalElectronicCorrections.getAutoRecordStatus(), originalElectronicCorrections
                                        .getSolutionId(), originalElectronicCorrections.getFov(),
                        originalElectronicCorrections.getGate(), originalElectronicCorrections.getWinClass(),
                        originalElectronicCorrections.getComponentAmplitudeSolutions(), originalElectronicCorrections
                                        .getOptCorId(), originalElectronicCorrections.getIsAcLsf(),
                        originalElectronicCorrections.getCcdRow(), originalElectronicCorrections.getCcdStrip());

    }

    /**
     * Creates an instance from given values in a
     * {@link gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections}.
     *
     * @param originalEmpLsfElectronicCorrections
     *            the {@link gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections} to be
     *            used.
     */
    public ElectronicCorrectionsImpl(
                    gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections originalEmpLsfElectronicCorrections) {
        // Accepts the more general data model type from the parent package and leaves all copying
        // to the superclass constructor, so no field is read here.
        super(originalEmpLsfElectronicCorrections);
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
        // min 10, max 20 and ran01 0.25 give 5 + 10 - 2.5 = 12.5, returned as 12.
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
        // A null map from the superclass yields an empty map rather than null, so callers can
        // iterate the result without a null check. Each call returns a fresh HashMap, so changes
        // made by a caller never reach the superclass map.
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
        result.append("ElectronicCorrectionsImpl [");
        result.append(super.toString());
        result.append("]");
        return result.toString();
    }
}
