package gaia.cu1.mdb.cu3.avu.gsr.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.avu.gsr.dm.GlobalParameters;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @see gaia.cu1.mdb.cu3.avu.gsr.dm.GlobalParameters
 *
 */
public class GlobalParametersImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu3.avu.gsr.dm.GlobalParameters,
        Serializable {

    /** Version string of this class. */
    public static final String dmVersion = "21.0.0";

    /** Data Model Class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /** Used for serialisation. */
    public static final long serialVersionUID = 1L;

    /** Random generator. */
    static Random ran = new Random();

    /** Solution Identifier. */
    protected long solutionId;

    /** Post part of posterior PPN Gamma. */
    protected double ppnGammaDiff;

    /** Post part of ephemeris velocity coefficient. */
    protected double velocityEphemerisCoefficient;

    /** Post part of extra global parameters as defined by the GSR task. */
    protected double[] extraParametersDiff;

    /** Description of parameters handled by the GSR task. */
    protected String[] extraParametersDescription;

    /**
     * Constructor.
     */
    public GlobalParametersImpl() {

    }

    /**
     * Constructor with parameters.
     *
     * @param solutionId Solution Id
     * @param ppnGammaDiff Post part of posterior PPN Gamma
     * @param velocityEphemerisCoefficient Post part of ephemeris velocity
     *            coefficient
     * @param extraParametersDiff Post part of extra global parameters
     * @param extraParametersDescription Description of parameters
     */
    public GlobalParametersImpl(long solutionId, double ppnGammaDiff, double velocityEphemerisCoefficient,
            double[] extraParametersDiff, String[] extraParametersDescription) {
        // The arrays are kept by reference, not copied, so later changes to the caller's arrays
        // show through this object, and the other way round.
        this.solutionId = solutionId;
        this.ppnGammaDiff = ppnGammaDiff;
        this.velocityEphemerisCoefficient = velocityEphemerisCoefficient;
        this.extraParametersDiff = extraParametersDiff;
        this.extraParametersDescription = extraParametersDescription;
    }

    /**
     * Constructor with parameters.
     *
     * @param globalParameters Global parameters to be copied
     */
    public GlobalParametersImpl(GlobalParameters globalParameters) {
        // Delegates to the field constructor, so a null argument raises NullPointerException at
        // the first getter call. Both arrays are passed on as the getters return them, with no
        // copy made here.
        this(globalParameters.getSolutionId(), globalParameters.getPpnGammaDiff(), globalParameters
                .getVelocityEphemerisCoefficient(), globalParameters.getExtraParametersDiff(), globalParameters
                .getExtraParametersDescription());
    }

    /**
     * Returns a long type random number.
     *
     * @param min Minimum value
     * @param max Maximum value
     * @return The long random value
     */
    private long getNextRandomLong(long min, long max) {
        // r lies in [0, 1), so the result starts at min and, in exact arithmetic, stays below max.
        float r = ran.nextFloat();
        // This is min + r * (max - min) written without max - min, so no long subtraction can
        // overflow over the full long range. The sum is formed in float and truncated toward zero
        // by the cast. A float beyond the long range becomes Long.MIN_VALUE or Long.MAX_VALUE.
        // Example: min 2, max 6, r 0.5 gives 3 + 2 - 1 = 4.
        return (long) ((r * max) + min - (r * min));
    }

    /**
     * Returns the Solution Identifier.
     *
     * @return The Solution Id.
     */
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Sets the Solution Identifier.
     *
     * @param solutionId The Solution Id.
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Returns the post part of posterior PPN Gamma.
     *
     * @return The PPN gamma difference
     */
    public double getPpnGammaDiff() {
        return this.ppnGammaDiff;
    }

    /**
     * Sets the post part of posterior PPN Gamma.
     *
     * @param ppnGammaDiff The PPN Gamma difference
     */
    public void setPpnGammaDiff(double ppnGammaDiff) {
        this.ppnGammaDiff = ppnGammaDiff;
    }

    /**
     * Returns the post part of ephemeris velocity coefficient.
     *
     * @return The velocity ephemeris coefficient
     */
    public double getVelocityEphemerisCoefficient() {
        return this.velocityEphemerisCoefficient;
    }

    /**
     * Sets the post part of ephemeris velocity coefficient.
     *
     * @param velocityEphemerisCoefficient The velocity ephemeris coefficient
     */
    public void setVelocityEphemerisCoefficient(double velocityEphemerisCoefficient) {
        this.velocityEphemerisCoefficient = velocityEphemerisCoefficient;
    }

    /**
     * Returns the post part of extra global parameters as defined by the GSR task.
     *
     * @return The parameters difference
     */
    public double[] getExtraParametersDiff() {
        return this.extraParametersDiff;
    }

    /**
     * Sets the post part of extra global parameters as defined by the GSR task.
     *
     * @param extraParametersDiff The parameters difference
     */
    public void setExtraParametersDiff(double[] extraParametersDiff) {
        this.extraParametersDiff = extraParametersDiff;
    }

    /**
     * Returns the description of parameters handled by the GSR task.
     *
     * @return The parameters description
     */
    public String[] getExtraParametersDescription() {
        return this.extraParametersDescription;
    }

    /**
     * Sets the description of parameters handled by the GSR task.
     *
     * @param extraParametersDescription The parameters description
     */
    public void setExtraParametersDescription(String[] extraParametersDescription) {
        this.extraParametersDescription = extraParametersDescription;
    }

    /**
     * Returns a new empty map on every call, so a caller may change it without affecting later
     * calls. The same holds for the two maps below.
     */
    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> mimValues = new HashMap<String, Double>();

        // no minimum values

        return mimValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> maxValues = new HashMap<String, Double>();

        // no maximum values

        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> outRangeValues = new HashMap<String, Double>();

        // no out of range values

        return outRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        // Over the full long range this gives about (2r - 1) * 2^63. For example, r = 0.75 gives
        // 2^62, and r = 0 gives exactly Long.MIN_VALUE.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // A float in [0, 1), widened to double.
        this.ppnGammaDiff = ran.nextFloat();
        this.velocityEphemerisCoefficient = ran.nextFloat();

        // Extra parameters are left empty
        this.extraParametersDiff = new double[0];
        // With length zero this loop body does not run. The arrays are still non-null, so toString
        // prints [] for them rather than null.
        for (int i = 0; i < this.extraParametersDiff.length; i++) {
            this.extraParametersDiff[i] = ran.nextFloat();
        }
        this.extraParametersDescription = new String[0];
        for (int i = 0; i < this.extraParametersDescription.length; i++) {
            this.extraParametersDescription[i] = String.valueOf(ran.nextLong());
        }

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GlobalParametersImpl [");
        builder.append("solutionId=");
        builder.append(this.solutionId);
        builder.append(",ppnGammaDiff=");
        builder.append(this.ppnGammaDiff);
        builder.append(",velocityEphemerisCoefficient=");
        builder.append(this.velocityEphemerisCoefficient);
        builder.append(",extraParametersDiff=");
        // Only the first 20 entries are printed, which keeps the text short for long arrays. A
        // null array prints as null.
        builder.append((this.extraParametersDiff != null ? Arrays.toString(Arrays.copyOf(this.extraParametersDiff,
                Math.min(this.extraParametersDiff.length, 20))) : null));
        builder.append(",extraParametersDescription=");
        builder.append((this.extraParametersDescription != null ? Arrays.toString(Arrays.copyOf(
                this.extraParametersDescription, Math.min(this.extraParametersDescription.length, 20))) : null));
        builder.append("]");
        return builder.toString();
    }
}
