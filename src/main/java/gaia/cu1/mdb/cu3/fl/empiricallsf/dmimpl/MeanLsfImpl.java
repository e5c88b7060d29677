package gaia.cu1.mdb.cu3.fl.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;
import gaia.cu1.mdb.cu3.empiricallsf.dm.BasisComponent;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.mdb.cu3.fl.empiricallsf.dm.MeanLsf;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Master LSF as a function of the wavenumber and derived from the equivalent splines.
 * 
 */
public class MeanLsfImpl extends gaia.cu1.mdb.cu3.empiricallsf.dmimpl.MeanLsfImpl implements MeanLsf, Serializable {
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

    /**
     * Shared by all instances as the source for getNextRandomLong. java.util.Random is
     * thread-safe, so concurrent calls do not corrupt its state.
     */
    static Random ran = new Random();

    /**
     * Creates an instance.
     */
    public MeanLsfImpl() {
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
     *            Number of data points used in making the master LSF fit.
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
     * @param wavenumber
     *            Reference wavenumber at which the master LSF was defined.
     * @param ccdRow
     *            Reference CCD row.
     * @param stripNumber
     *            Reference CCD strip.
     * @param masterLSFSpline
     *            Empirical master LSF described as a spline.
     * @param fitModel
     *            Flag telling whether this is an AC LSF.
     * @param gateId
     *            Reference gate.
     */
    public MeanLsfImpl(long timeStart, long timeEnd, int dof, double chisquare, long dataCount,
                    BasicObmtInterval usedDataInterval, SolutionStatus outcome, byte packedStatus, long solutionId,
                    byte fov, double wavenumber, byte ccdRow, byte stripNumber,
                    BasisComponent masterLSFSpline, byte fitModel, byte gateId) {

        // Forwards in the superclass order, where the double wavenumber sits between fov and
        // ccdRow and gateId comes last. The byte parameters ccdRow, stripNumber and fitModel can
        // be swapped without a compile error.
        super(timeStart, timeEnd, dof, chisquare, dataCount, usedDataInterval, outcome, packedStatus, solutionId,
                        fov, wavenumber, ccdRow, stripNumber, masterLSFSpline, fitModel, gateId);

    }

    /**
     * Creates an instance from given values in an
     * {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.MeanLsf}.
     *
     * @param originalEmpMeanLsf
     *            the {@link gaia.cu1.mdb.cu3.fl.empiricallsf.dm.MeanLsf} to be used.
     */
    public MeanLsfImpl(MeanLsf originalEmpMeanLsf) {
        // Getter-to-parameter pairing for the constructor above: getReferenceWaveNumber feeds
        // wavenumber, getReferenceCcdRow feeds ccdRow, getReferenceCcdStrip feeds stripNumber,
        // getSplineData feeds masterLSFSpline, getIsAcLsf feeds fitModel and getReferenceGate
        // feeds gateId. A null argument throws NullPointerException.
        this(originalEmpMeanLsf.getStartTime(), originalEmpMeanLsf.getEndTime(), originalEmpMeanLsf.getDof(),
                        originalEmpMeanLsf.getChisq(), originalEmpMeanLsf.getNumDataPoints(), originalEmpMeanLsf
                                        .getDataTimeRange(), originalEmpMeanLsf.getStatus(), originalEmpMeanLsf
                                        .getAutoRecordStatus(), originalEmpMeanLsf.getSolutionId(), originalEmpMeanLsf
                                        .getFov(), originalEmpMeanLsf.getReferenceWaveNumber(), originalEmpMeanLsf
                                        .getReferenceCcdRow(), originalEmpMeanLsf.getReferenceCcdStrip(),
                        originalEmpMeanLsf.getSplineData(), originalEmpMeanLsf.getIsAcLsf(), originalEmpMeanLsf
                                        .getReferenceGate());
    }

    /**
     * Creates an instance from given values in an
     * {@link gaia.cu1.mdb.cu3.empiricallsf.dm.MeanLsf}.
     *
     * @param originalEmpLsfMeanLsf
     *            the mean LSF from which the values are used.
     */
    public MeanLsfImpl(gaia.cu1.mdb.cu3.empiricallsf.dm.MeanLsf originalEmpLsfMeanLsf) {
        // All copying from the parent-package type is left to the superclass constructor.
        super(originalEmpLsfMeanLsf);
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
        // ran01 lies in [0, 1); the result is min + ran01 * (max - min), truncated toward zero.
        // For example, min 100, max 200 and ran01 0.3 give 130.
        float ran01 = ran.nextFloat();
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
        // A null superclass map becomes an empty map, so the result is never null. Each call
        // builds a new HashMap that the caller may modify freely.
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
        // Same rule as for the minimum values: never null, and a new map on every call.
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
        // the copy.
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
        // all attributes actually in super class
        super.fillWithRandomValues();
    }

    /**
     * Returns a string representation of this object.
     * 
     * @return the string representation of this object
     */
    @Override
    public String toString() {
        // The superclass text is wrapped in this class's name so the subclass is visible in logs.
        StringBuilder result = new StringBuilder();
        result.append("MeanLsfImpl [");
        result.append(super.toString());
        result.append("]");
        return result.toString();
    }
}
