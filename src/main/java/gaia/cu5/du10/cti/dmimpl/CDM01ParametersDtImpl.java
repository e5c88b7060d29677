/*
 * Holds one fitted set of twelve double parameters, six values each paired with an error field, on
 * top of the shared solution fields that CdmParametersDtImpl keeps (solution id, CCD row and
 * strip, start and end time, goodness of fit, degrees of freedom and calibrator counts). An object
 * is built empty, from explicit arguments, by copying another CDM01ParametersDt through its
 * getters, or by layering the twelve parameters on an existing CdmParametersDt; every constructor
 * hands the shared fields to the superclass before assigning its own. The three parameter-range
 * maps and the random filling each call the superclass version first, so the base fields are
 * always handled before the fields declared here. toString nests the superclass text inside this
 * class's own brackets.
 */
package gaia.cu5.du10.cti.dmimpl;

import gaia.cu5.du10.DU10DmVersion;
import gaia.cu5.du10.cti.dm.CDM01ParametersDt;
import gaia.cu5.du10.cti.dm.CdmParametersDt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CDM01ParametersDtImpl extends CdmParametersDtImpl implements CDM01ParametersDt, Serializable
{
    /**
     * Public constants readable without an instance; dmVersionClass refers to DU10DmVersion.
     */
    public static final String         dmVersion      = "21.0.0";
    public static final Class<?>      dmVersionClass = DU10DmVersion.class;

    /**
     * Fixed serial version: serialized objects stay readable across builds as long as the field
     * layout stays compatible.
     */
    public static final long serialVersionUID = 1L;
    /**
     * One generator shared by every instance of this class and used only by the random filling; it
     * is package-visible and not final, so code in the same package can replace it, for example
     * with a seeded Random. CDM02ParametersDtImpl declares its own, separate generator with the
     * same name.
     */
    static Random ran = new Random();

    /**
     * Each parameter value has a matching ...Err field for its error; all twelve start at 0.0 when
     * the empty constructor is used.
     */
    protected double maxFillLevel;
    protected double maxFillLevelErr;
    protected double smallInvCapPar;
    protected double smallInvCapParErr;
    protected double largeInvCapPar;
    protected double largeInvCapParErr;
    protected double transitionLevel;
    protected double transitionLevelErr;
    protected double scalingPar;
    protected double scalingParErr;
    protected double timeConstant;
    protected double timeConstantErr;

    /**
     * Empty constructor used for the default initialization of the variables.
     *
     */
    public CDM01ParametersDtImpl()
    {
        // The shared fields get whatever the superclass no-arg constructor sets, and the twelve
        // parameters stay at Java's default of 0.0.
        super();
    }

    /**
     * The first nine arguments go unchanged to the superclass, and the remaining twelve are stored
     * exactly as given. No range check is made, so negative, infinite or NaN values are accepted
     * here; only the range maps can report them later.
     */
    public CDM01ParametersDtImpl(long solutionId, byte ccdRow, byte ccdStrip,
            long tStart, long tEnd, double gof, int dof, int numCalibrators,
            int numCandidatesRej, double maxFillLevel, double maxFillLevelErr,
            double smallInvCapPar, double smallInvCapParErr, double largeInvCapPar,
            double largeInvCapParErr, double transitionLevel,
            double transitionLevelErr, double scalingPar, double scalingParErr,
            double timeConstant, double timeConstantErr)
    {
        super(solutionId, ccdRow, ccdStrip, tStart, tEnd, gof, dof, numCalibrators,
                numCandidatesRej);
        this.maxFillLevel = maxFillLevel;
        this.maxFillLevelErr = maxFillLevelErr;
        this.smallInvCapPar = smallInvCapPar;
        this.smallInvCapParErr = smallInvCapParErr;
        this.largeInvCapPar = largeInvCapPar;
        this.largeInvCapParErr = largeInvCapParErr;
        this.transitionLevel = transitionLevel;
        this.transitionLevelErr = transitionLevelErr;
        this.scalingPar = scalingPar;
        this.scalingParErr = scalingParErr;
        this.timeConstant = timeConstant;
        this.timeConstantErr = timeConstantErr;
    }

    /**
     * Copy-constructor to create a copy of the object.
     *
     * @param other   The original object to be copied.
     *
     *
     */
    public CDM01ParametersDtImpl(CDM01ParametersDt other)
    {
        // Delegates to the full constructor, reading every field through the interface getters, so
        // any CDM01ParametersDt implementation can be the source. A null other throws
        // NullPointerException on the first getter call, before any field is set.
        this(
            other.getSolutionId(),
            other.getCcdRow(),
            other.getCcdStrip(),
            other.getTStart(),
            other.getTEnd(),
            other.getGof(),
            other.getDof(),
            other.getNumCalibrators(),
            other.getNumCandidatesRej(),
            other.getMaxFillLevel(),
            other.getMaxFillLevelErr(),
            other.getSmallInvCapPar(),
            other.getSmallInvCapParErr(),
            other.getLargeInvCapPar(),
            other.getLargeInvCapParErr(),
            other.getTransitionLevel(),
            other.getTransitionLevelErr(),
            other.getScalingPar(),
            other.getScalingParErr(),
            other.getTimeConstant(),
            other.getTimeConstantErr()
        );
    }

    /**
     * Variable-to-value constructor. The object is form using the arguments passed, taking the values of the base class
     * from the base class instance passed.
     *
     * @param other    Instance of the base class from which the shared values will be taken to form the object.
     *
     *
     */
    public CDM01ParametersDtImpl(CdmParametersDt other, double maxFillLevel, double maxFillLevelErr, double smallInvCapPar, double smallInvCapParErr, double largeInvCapPar, double largeInvCapParErr, double transitionLevel, double transitionLevelErr, double scalingPar, double scalingParErr, double timeConstant, double timeConstantErr)
    {
        // The superclass copies the shared fields from other. The twelve parameters come from the
        // arguments and not from other, because a plain CdmParametersDt need not have them.
        super(other);

        this.maxFillLevel = maxFillLevel;
        this.maxFillLevelErr = maxFillLevelErr;
        this.smallInvCapPar = smallInvCapPar;
        this.smallInvCapParErr = smallInvCapParErr;
        this.largeInvCapPar = largeInvCapPar;
        this.largeInvCapParErr = largeInvCapParErr;
        this.transitionLevel = transitionLevel;
        this.transitionLevelErr = transitionLevelErr;
        this.scalingPar = scalingPar;
        this.scalingParErr = scalingParErr;
        this.timeConstant = timeConstant;
        this.timeConstantErr = timeConstantErr;
    }

    private long getNextRandomLong( long low, long high ) {
        float t = ran.nextFloat();
        return (long)(t*high+low-t*low);
    }

    /**
     * Plain accessors with no validation; each setter replaces only its own field and leaves the
     * paired error field unchanged.
     */
    @Override
	public double getMaxFillLevel() {
        return maxFillLevel;
    }

    @Override
	public void setMaxFillLevel(double maxFillLevel) {
        this.maxFillLevel = maxFillLevel;
    }

    @Override
	public double getMaxFillLevelErr() {
        return maxFillLevelErr;
    }

    @Override
	public void setMaxFillLevelErr(double maxFillLevelErr) {
        this.maxFillLevelErr = maxFillLevelErr;
    }

    @Override
	public double getSmallInvCapPar() {
        return smallInvCapPar;
    }

    @Override
	public void setSmallInvCapPar(double smallInvCapPar) {
        this.smallInvCapPar = smallInvCapPar;
    }

    @Override
	public double getSmallInvCapParErr() {
        return smallInvCapParErr;
    }

    @Override
	public void setSmallInvCapParErr(double smallInvCapParErr) {
        this.smallInvCapParErr = smallInvCapParErr;
    }

    @Override
	public double getLargeInvCapPar() {
        return largeInvCapPar;
    }

    @Override
	public void setLargeInvCapPar(double largeInvCapPar) {
        this.largeInvCapPar = largeInvCapPar;
    }

    @Override
	public double getLargeInvCapParErr() {
        return largeInvCapParErr;
    }

    @Override
	public void setLargeInvCapParErr(double largeInvCapParErr) {
        this.largeInvCapParErr = largeInvCapParErr;
    }

    @Override
	public double getTransitionLevel() {
        return transitionLevel;
    }

    @Override
	public void setTransitionLevel(double transitionLevel) {
        this.transitionLevel = transitionLevel;
    }

    @Override
	public double getTransitionLevelErr() {
        return transitionLevelErr;
    }

    @Override
	public void setTransitionLevelErr(double transitionLevelErr) {
        this.transitionLevelErr = transitionLevelErr;
    }

    @Override
	public double getScalingPar() {
        return scalingPar;
    }

    @Override
	public void setScalingPar(double scalingPar) {
        this.scalingPar = scalingPar;
    }

    @Override
	public double getScalingParErr() {
        return scalingParErr;
    }

    @Override
	public void setScalingParErr(double scalingParErr) {
        this.scalingParErr = scalingParErr;
    }

    @Override
	public double getTimeConstant() {
        return timeConstant;
    }

    @Override
	public void setTimeConstant(double timeConstant) {
        this.timeConstant = timeConstant;
    }

    @Override
	public double getTimeConstantErr() {
        return timeConstantErr;
    }

    @Override
	public void setTimeConstantErr(double timeConstantErr) {
        this.timeConstantErr = timeConstantErr;
    }

    /**
     * Method besides the getters and setters, intended to help other classes to use this class regardless the type of data taken.
     *
     * @return Mapped values with the attribute name as the key.
     *
     *
     */
    @Override
    public Map<String,Double> getParamMinValues()
    {
        // Copies the superclass minima into a new HashMap, so changes a caller makes to the result
        // never reach the map the superclass returned. A null superclass result gives an empty
        // map. No entries are added for this class's parameters, so the keys are exactly those of
        // the superclass.
        Map<String,Double> otherValues = super.getParamMinValues();
        Map<String, Double> values = new HashMap<String, Double>();

        if(otherValues!=null)
        {
            values.putAll(otherValues);
        }

        return values;
    }

    /**
     * Method besides the getters and setters, intended to help other classes to use this class regardless the type of data taken.
     *
     * @return Mapped values with the attribute name as the key.
     *
     *
     */
    @Override
    public Map<String,Double> getParamMaxValues()
    {
        // Same merge as getParamMinValues: a fresh copy of the superclass maxima, empty when the
        // superclass returns null, with no entries for the twelve parameters declared here.
        Map<String,Double> otherValues = super.getParamMaxValues();
        Map<String, Double> values = new HashMap<String, Double>();

        if(otherValues!=null)
        {
            values.putAll(otherValues);
        }

        return values;
    }

    /**
     * Method besides the getters and setters, intended to help other classes to use this class regardless the type of data taken.
     *
     * @return Mapped values with the attribute name as the key so only the ones out of range are taken for testing.
     *
     *
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues()
    {
        // Only the superclass's out-of-range entries are copied. None of the twelve parameters
        // here is checked, so a negative maxFillLevel, for instance, does not appear in the
        // result.
        Map<String,Double> otherValues = super.getParamOutOfRangeValues();
        Map<String, Double> values = new HashMap<String, Double>();

        if(otherValues!=null)
        {
            values.putAll(otherValues);
        }

        return values;
    }

    @Override
    public void fillWithRandomValues() {

        // The superclass fields are randomised first. Each of the twelve parameters then takes its
        // own draw of nextFloat, a float in [0, 1), which is widened exactly to double; for
        // example 0.25f becomes 0.25. The draws come from the shared generator in this fixed
        // order, so with a seeded generator each value depends on this order.
        super.fillWithRandomValues();

        maxFillLevel=(double) ran.nextFloat();

        maxFillLevelErr=(double) ran.nextFloat();

        smallInvCapPar=(double) ran.nextFloat();

        smallInvCapParErr=(double) ran.nextFloat();

        largeInvCapPar=(double) ran.nextFloat();

        largeInvCapParErr=(double) ran.nextFloat();

        transitionLevel=(double) ran.nextFloat();

        transitionLevelErr=(double) ran.nextFloat();

        scalingPar=(double) ran.nextFloat();

        scalingParErr=(double) ran.nextFloat();

        timeConstant=(double) ran.nextFloat();

        timeConstantErr=(double) ran.nextFloat();


    }

    @Override
    public String toString() {
        // Produces "CDM01ParametersDtImpl [" followed by the superclass text, then ",name=value"
        // for each parameter, then "]". Doubles are appended with Double.toString, so 0.5 prints
        // as 0.5 and an unset value as 0.0.
        StringBuilder builder = new StringBuilder();
        builder.append("CDM01ParametersDtImpl [");
        builder.append(super.toString());
        builder.append(",maxFillLevel=");
        builder.append(maxFillLevel);
        builder.append(",maxFillLevelErr=");
        builder.append(maxFillLevelErr);
        builder.append(",smallInvCapPar=");
        builder.append(smallInvCapPar);
        builder.append(",smallInvCapParErr=");
        builder.append(smallInvCapParErr);
        builder.append(",largeInvCapPar=");
        builder.append(largeInvCapPar);
        builder.append(",largeInvCapParErr=");
        builder.append(largeInvCapParErr);
        builder.append(",transitionLevel=");
        builder.append(transitionLevel);
        builder.append(",transitionLevelErr=");
        builder.append(transitionLevelErr);
        builder.append(",scalingPar=");
        builder.append(scalingPar);
        builder.append(",scalingParErr=");
        builder.append(scalingParErr);
        builder.append(",timeConstant=");
        builder.append(timeConstant);
        builder.append(",timeConstantErr=");
        builder.append(timeConstantErr);
        builder.append("]");

        return builder.toString();
    }
}
