package gaia.cu1.mdb.cu6.source.spectrum.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.spectrum.dm.CalibratedSpectrumConstStep;
import gaia.cu1.mdb.cu6.source.spectrum.dm.FluxUnit;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable record for one spectrum sampled on a constant wavelength step. No field is validated.
 * Array fields are stored and returned by reference, so changes made through any holder of the
 * same array are seen by this object too.
 */
public class CalibratedSpectrumConstStepImpl extends GaiaRootImpl implements CalibratedSpectrumConstStep, Serializable {
    public final static String dmVersion = "21.0.0";

    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /**
    * Serial ID for serialisation
    */
    public static final long serialVersionUID = 1L;


    /**
     * One unseeded generator is shared by every instance of this class, so random fills differ
     * between runs and cannot be replayed.
     */
    static Random ran = new Random();

    /**
    * Internal solution identifier.
    */
    protected long solutionId;

    /**
    * Internal source identifier.
    */
    protected long sourceId;

    /**
    * Transit identifier.
    */
    protected long transitId;

    /**
    * Number of wavelengths that form a spectrum.
    */
    protected int nbWavelengths;

    /**
    * First wavelength at which the spectrum is sampled. The wavelength is
    * expressed in units of nm, in the barycentric frame and with respect to
    * the location of the Sun.
    */
    protected double wavelength0;

    /**
    * Constant wavelength step between two successive sampling points; i.e.,
    * two successive bins. In units of nm.
    */
    protected double wavelengthStep;

    /**
    * Error on every sampling point.
    */
    protected double wavelengthsError;

    /**
    * Flux value of every sampling point expressed in the unit set in the
    * following attribute.
    */
    protected float[] fluxes;

    /**
    * Standard error on every flux.
    */
    protected float[] fluxesError;

    /**
    * Flux normalisation factor.
    */
    protected FluxUnit fluxUnit;

    /**
    * Number of (s)CCD combined with the transit to form the spectrum.
    */
    protected int nbCombinedCcd;

    /**
    * Number of transits combined to form the spectrum.
    */
    protected int nbCombinedTransit;

    /**
    * Number of (s)CCDs that has been deblended.
    */
    protected int nbDeblendedCcd;

    /**
    * Overall status.
    */
    protected short status;

    /**
    * Default constructor.
    */
    public CalibratedSpectrumConstStepImpl() {
    }

    /**
    * "Rich" constructor.
    *
    * @param solutionId
    * Internal solution identifier.
    * @param sourceId
    * Internal source identifier.
    * @param transitId
    * Transit identifier.
    * @param nbWavelengths
    * Number of wavelengths that form a spectrum.
    * @param wavelength0
    * First wavelength at which the spectrum is sampled. The wavelength is
    * expressed in units of nm, in the barycentric frame and with respect to
    * the location of the Sun.
    * @param wavelengthStep
    * Constant wavelength step between two successive sampling points; i.e.,
    * two successive bins. In units of nm.
    * @param wavelengthsError
    * Error on every sampling point.
    * @param fluxes
    * Flux value of every sampling point expressed in the unit set in the
    * following attribute.
    * @param fluxesError
    * Standard error on every flux.
    * @param fluxUnit
    * Flux normalisation factor.
    * @param nbCombinedCcd
    * Number of (s)CCD combined with the transit to form the spectrum.
    * @param nbCombinedTransit
    * Number of transits combined to form the spectrum.
    * @param nbDeblendedCcd
    * Number of (s)CCDs that has been deblended.
    * @param status
    * Overall status.
    */
    public CalibratedSpectrumConstStepImpl(
        long solutionId, 
        long sourceId, 
        long transitId, 
        int nbWavelengths, 
        double wavelength0, 
        double wavelengthStep, 
        double wavelengthsError, 
        float[] fluxes, 
        float[] fluxesError, 
        FluxUnit fluxUnit, 
        int nbCombinedCcd, 
        int nbCombinedTransit, 
        int nbDeblendedCcd, 
        short status
    ) {
        // Arrays are kept as given, without copying. Nothing checks nbWavelengths against the
        // array lengths, or fluxes against fluxesError.
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.transitId = transitId;
        this.nbWavelengths = nbWavelengths;
        this.wavelength0 = wavelength0;
        this.wavelengthStep = wavelengthStep;
        this.wavelengthsError = wavelengthsError;
        this.fluxes = fluxes;
        this.fluxesError = fluxesError;
        this.fluxUnit = fluxUnit;
        this.nbCombinedCcd = nbCombinedCcd;
        this.nbCombinedTransit = nbCombinedTransit;
        this.nbDeblendedCcd = nbDeblendedCcd;
        this.status = status;
    }

    /**
    * "Shallow" copy-constructor.
    *
    * @param obj
    * original object from which to copy.
    */
    public CalibratedSpectrumConstStepImpl(CalibratedSpectrumConstStep obj) {
        // Builds the copy from the interface getters only. No array is duplicated here, so the new
        // object holds whatever array references those getters return.
        this(obj.getSolutionId(),
            obj.getSourceId(),
            obj.getTransitId(),
            obj.getNbWavelengths(),
            obj.getWavelength0(),
            obj.getWavelengthStep(),
            obj.getWavelengthsError(),
            obj.getFluxes(),
            obj.getFluxesError(),
            obj.getFluxUnit(),
            obj.getNbCombinedCcd(),
            obj.getNbCombinedTransit(),
            obj.getNbDeblendedCcd(),
            obj.getStatus());
    }

    /**
    * Return a random long between two other longs.
    */
    private long getNextRandomLong(long min, long max) {
        // ratio lies in [0, 1).
        float ratio = ran.nextFloat();
        // This is min + ratio*(max - min), rearranged so that max - min is never formed as a long.
        // That difference would overflow for min = Long.MIN_VALUE and max = Long.MAX_VALUE. The
        // arithmetic runs in float, so only about 24 significant bits survive, and the cast
        // truncates toward zero. Example: min = -10, max = 10, ratio = 0.75 gives 7.5 - 10 + 7.5 =
        // 5.
        return (long) (ratio*max + min - ratio*min);
    }

    /**
    * Internal solution identifier.
    *
    * @return solutionId
    */
    /* Java bean style methods */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
    * Internal solution identifier.
    *
    * @param solutionId
    * new attribute value.
    */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
    * Internal source identifier.
    *
    * @return sourceId
    */
    @Override
    public long getSourceId() {
        return sourceId;
    }

    /**
    * Internal source identifier.
    *
    * @param sourceId
    * new attribute value.
    */
    @Override
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
    * Transit identifier.
    *
    * @return transitId
    */
    @Override
    public long getTransitId() {
        return transitId;
    }

    /**
    * Transit identifier.
    *
    * @param transitId
    * new attribute value.
    */
    @Override
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    }

    /**
    * Number of wavelengths that form a spectrum.
    *
    * @return nbWavelengths
    */
    @Override
    public int getNbWavelengths() {
        return nbWavelengths;
    }

    /**
    * Number of wavelengths that form a spectrum.
    *
    * @param nbWavelengths
    * new attribute value.
    */
    @Override
    public void setNbWavelengths(int nbWavelengths) {
        this.nbWavelengths = nbWavelengths;
    }

    /**
    * First wavelength at which the spectrum is sampled. The wavelength is
    * expressed in units of nm, in the barycentric frame and with respect to
    * the location of the Sun.
    *
    * @return wavelength0
    */
    @Override
    public double getWavelength0() {
        return wavelength0;
    }

    /**
    * First wavelength at which the spectrum is sampled. The wavelength is
    * expressed in units of nm, in the barycentric frame and with respect to
    * the location of the Sun.
    *
    * @param wavelength0
    * new attribute value.
    */
    @Override
    public void setWavelength0(double wavelength0) {
        this.wavelength0 = wavelength0;
    }

    /**
    * Constant wavelength step between two successive sampling points; i.e.,
    * two successive bins. In units of nm.
    *
    * @return wavelengthStep
    */
    @Override
    public double getWavelengthStep() {
        return wavelengthStep;
    }

    /**
    * Constant wavelength step between two successive sampling points; i.e.,
    * two successive bins. In units of nm.
    *
    * @param wavelengthStep
    * new attribute value.
    */
    @Override
    public void setWavelengthStep(double wavelengthStep) {
        this.wavelengthStep = wavelengthStep;
    }

    /**
    * Error on every sampling point.
    *
    * @return wavelengthsError
    */
    @Override
    public double getWavelengthsError() {
        return wavelengthsError;
    }

    /**
    * Error on every sampling point.
    *
    * @param wavelengthsError
    * new attribute value.
    */
    @Override
    public void setWavelengthsError(double wavelengthsError) {
        this.wavelengthsError = wavelengthsError;
    }

    /**
    * Flux value of every sampling point expressed in the unit set in the
    * following attribute.
    *
    * @return fluxes
    */
    @Override
    public float[] getFluxes() {
        return fluxes;
    }

    /**
    * Flux value of every sampling point expressed in the unit set in the
    * following attribute.
    *
    * @param fluxes
    * new attribute value.
    */
    @Override
    public void setFluxes(float[] fluxes) {
        this.fluxes = fluxes;
    }

    /**
    * Standard error on every flux.
    *
    * @return fluxesError
    */
    @Override
    public float[] getFluxesError() {
        return fluxesError;
    }

    /**
    * Standard error on every flux.
    *
    * @param fluxesError
    * new attribute value.
    */
    @Override
    public void setFluxesError(float[] fluxesError) {
        this.fluxesError = fluxesError;
    }

    /**
    * Flux normalisation factor.
    *
    * @return fluxUnit
    */
    @Override
    public FluxUnit getFluxUnit() {
        return fluxUnit;
    }

    /**
    * Flux normalisation factor.
    *
    * @param fluxUnit
    * new attribute value.
    */
    @Override
    public void setFluxUnit(FluxUnit fluxUnit) {
        this.fluxUnit = fluxUnit;
    }

    /**
    * Number of (s)CCD combined with the transit to form the spectrum.
    *
    * @return nbCombinedCcd
    */
    @Override
    public int getNbCombinedCcd() {
        return nbCombinedCcd;
    }

    /**
    * Number of (s)CCD combined with the transit to form the spectrum.
    *
    * @param nbCombinedCcd
    * new attribute value.
    */
    @Override
    public void setNbCombinedCcd(int nbCombinedCcd) {
        this.nbCombinedCcd = nbCombinedCcd;
    }

    /**
    * Number of transits combined to form the spectrum.
    *
    * @return nbCombinedTransit
    */
    @Override
    public int getNbCombinedTransit() {
        return nbCombinedTransit;
    }

    /**
    * Number of transits combined to form the spectrum.
    *
    * @param nbCombinedTransit
    * new attribute value.
    */
    @Override
    public void setNbCombinedTransit(int nbCombinedTransit) {
        this.nbCombinedTransit = nbCombinedTransit;
    }

    /**
    * Number of (s)CCDs that has been deblended.
    *
    * @return nbDeblendedCcd
    */
    @Override
    public int getNbDeblendedCcd() {
        return nbDeblendedCcd;
    }

    /**
    * Number of (s)CCDs that has been deblended.
    *
    * @param nbDeblendedCcd
    * new attribute value.
    */
    @Override
    public void setNbDeblendedCcd(int nbDeblendedCcd) {
        this.nbDeblendedCcd = nbDeblendedCcd;
    }

    /**
    * Overall status.
    *
    * @return status
    */
    @Override
    public short getStatus() {
        return status;
    }

    /**
    * Overall status.
    *
    * @param status
    * new attribute value.
    */
    @Override
    public void setStatus(short status) {
        this.status = status;
    }

    /**
     * No field of this class declares a lower bound. A new empty map is built on every call, so
     * callers may change it without affecting later calls.
     */
    @Override
    public Map<String,Double> getParamMinValues() {
        HashMap<String,Double> paramMinValues = new HashMap<String,Double>();
        return paramMinValues;
    }

    /**
     * No upper bounds are declared either, so this map is always empty.
     */
    @Override
    public Map<String,Double> getParamMaxValues() {
        HashMap<String,Double> paramMaxValues = new HashMap<String,Double>();
        return paramMaxValues;
    }

    /**
     * Always empty, because there are no bounds to break.
     */
    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        HashMap<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();
        return paramOutOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        // The draw covers the whole long range, so identifiers may come out negative.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Counts are drawn across the whole int range and may be negative. The two flux arrays
        // below always get 1150 entries, whatever nbWavelengths comes out as.
        nbWavelengths = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // These doubles come from nextFloat, so they lie in [0, 1) and carry only float precision.
        wavelength0 = ran.nextFloat();
        wavelengthStep = ran.nextFloat();
        wavelengthsError = ran.nextFloat();

        // set random array fluxes
        fluxes = new float[1150];
        for (int i = 0; i < fluxes.length; i++) {
            fluxes[i] = ran.nextFloat();
        }
        // set random array fluxesError
        fluxesError = new float[1150];
        for (int i = 0; i < fluxesError.length; i++) {
            fluxesError[i] = ran.nextFloat();
        }
        // Always takes the first declared constant, so fluxUnit never varies between fills. This
        // throws if FluxUnit declares no constants.
        fluxUnit = FluxUnit.values()[0];
        nbCombinedCcd = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        nbCombinedTransit = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        nbDeblendedCcd = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // The result already lies within the short range, so the narrowing cast keeps the drawn
        // value.
        status = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
    }
    @Override
    public String toString() {
    StringBuilder builder = new StringBuilder();
        builder.append("CalibratedSpectrumConstStepImpl [");
    builder.append("solutionId=");
        builder.append(solutionId);
    builder.append(",sourceId=");
        builder.append(sourceId);
    builder.append(",transitId=");
        builder.append(transitId);
    builder.append(",nbWavelengths=");
        builder.append(nbWavelengths);
    builder.append(",wavelength0=");
        builder.append(wavelength0);
    builder.append(",wavelengthStep=");
        builder.append(wavelengthStep);
    builder.append(",wavelengthsError=");
        builder.append(wavelengthsError);
    builder.append(",fluxes=");
        // Arrays are cut to their first 20 entries to keep the text short: a 1150-entry flux array
        // prints 20 values. A null array prints as "null".
        builder.append((fluxes == null)? null : Arrays.toString(Arrays.copyOf(fluxes, Math.min(fluxes.length, 20))));
    builder.append(",fluxesError=");
        builder.append((fluxesError == null)? null : Arrays.toString(Arrays.copyOf(fluxesError, Math.min(fluxesError.length, 20))));
    builder.append(",fluxUnit=");
        builder.append(fluxUnit);
    builder.append(",nbCombinedCcd=");
        builder.append(nbCombinedCcd);
    builder.append(",nbCombinedTransit=");
        builder.append(nbCombinedTransit);
    builder.append(",nbDeblendedCcd=");
        builder.append(nbDeblendedCcd);
    builder.append(",status=");
        builder.append(status);
    builder.append("]");
        return builder.toString();
    }

}
