package gaia.cu3.idtfl.idt.dmimpl;

import gaia.cu1.tools.time.GaiaTime;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.idt.dm.NewSource;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The superclass has the same simple name, so it is referred to by its full package. This class
 * adds only the healPix field.
 */
public class NewSourceImpl extends gaia.cu1.mdb.cu3.idt.xm.dmimpl.NewSourceImpl
        implements NewSource, Serializable {

    /**
     * For Serializable classes, UID must be specified otherwise when serializing
     * and deserializing, it will create different UIDs
     */
    public static final long serialVersionUID = 1L;

    /**
     * The DmVersion of this DM class
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * Random generator
     */
    static Random ran = new Random();

    //
    // Data fields
    //
    /**
     * 'Healpix pixel number ordered scheme r7 ('field_id)'
     */
    protected int healPix;

    /**
     * Default constructor
     */
    public NewSourceImpl() {
    }

    /**
     * Constructor with generic types
     *
     * @param sourceId Source Id
     * @param refEpoch Reference epoch
     * @param alpha Right ascension, $\alpha$
     * @param alphaStarError Right ascension $\alpha^\star$ error
     * @param delta Declination,$\delta$
     * @param deltaError Declination error
     * @param varpi Parallax,$\varpi$
     * @param varpiError Parallax error
     * @param muAlphaStar Proper motion in $\alpha^\star$ direction ,$\mu_{\alpha^\star}$
     * @param muAlphaStarError Proper motion in $\alpha^\star$ direction error
     * @param muDelta Proper motion in $\delta$ direction, $\mu_{\delta}$
     * @param muDeltaError Proper motion in $\delta$ direction error
     * @param radialVelocity Radial (LOS) velocity,$v_{\rm los}$
     * @param radialVelocityError Radial (LOS) velocity error
     * @param linDecompNormals An array of linear decomposition normals
     * @param solutionId Solution identifier
     * @param nObs Number of observations
     * @param gMag g Magnitude
     * @param gMagError g magnitude error
     * @param bpFlux Blue photometer flux
     * @param bpFluxError Blue photometer flux error
     * @param rpFlux Red photometer flux
     * @param rpFluxError Red photometer flux error
     * @param rvsFlux RVS flux
     * @param rvsFluxError RVS flux error
     * @param waveNumber Wave number
     * @param waveNumberError Wave number error
     * @param ssc Source Shape Coefficients
     * @param sscErr Source Shape Coefficients Errors
     * @param flags Identifies if values had to be replaced
     * @param healPix Healpix pixel number ordered scheme r7
     */
    public NewSourceImpl(long sourceId, GaiaTime refEpoch, double alpha, double alphaStarError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] linDecompNormals, long solutionId, short nObs, float gMag, float gMagError, float bpFlux, float bpFluxError, float rpFlux, float rpFluxError, float rvsFlux, float rvsFluxError, float waveNumber, float waveNumberError, float[] ssc, float[] sscErr, byte flags, int healPix) {
        // The superclass sets the base fields first; healPix is the only field set here.
        super(sourceId, refEpoch, alpha, alphaStarError, delta , deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, nObs, gMag, gMagError, bpFlux, bpFluxError, rpFlux, rpFluxError, rvsFlux, rvsFluxError, waveNumber, waveNumberError, ssc, sscErr, flags);
        this.healPix = healPix;
    }

    /**
     * Constructor by copy
     *
     * @param newSource to copy
     */
    public NewSourceImpl(NewSource newSource) {
        this(newSource.getSourceId(), newSource.getRefEpoch(), newSource.getAlpha(), newSource.getAlphaStarError(), newSource.getDelta(), newSource.getDeltaError(), newSource.getVarpi(), newSource.getVarpiError(), newSource.getMuAlphaStar(), newSource.getMuAlphaStarError(), newSource.getMuDelta(), newSource.getMuDeltaError(), newSource.getRadialVelocity(), newSource.getRadialVelocityError(), newSource.getLinDecompNormals(), newSource.getSolutionId(), newSource.getNObs(), newSource.getGMag(), newSource.getGMagError(), newSource.getBpFlux(), newSource.getBpFluxError(), newSource.getRpFlux(), newSource.getRpFluxError(), newSource.getRvsFlux(), newSource.getRvsFluxError(), newSource.getWaveNumber(), newSource.getWaveNumberError(), newSource.getSsc(), newSource.getSscErr(), newSource.getFlags(), newSource.getHealPix());
    }

    /**
     * Constructor by copy
     *
     * @param newSource to copy
     * @param healPix Healpix pixel number
     */
    public NewSourceImpl(gaia.cu1.mdb.cu3.idt.xm.dm.NewSource newSource, int healPix) {
        // The base NewSource type has no healPix, so the pixel number is passed in separately.
        super(newSource);
        this.healPix = healPix;
    }

    /**
     * Utility function to generate a random long in interval [min,max]
     *
     * @param min of the interval of randomness
     * @param max of the interval of randomness
     * @return the next random value
     */
    private long getNextRandomLong(long min, long max) {
        float randomFloat = ran.nextFloat();
        // Equals min + f*(max - min) with f from nextFloat in [0,1), but max - min is never formed
        // as a long. The cast truncates, so for (0, 3145727) the result runs from 0 to 3145726.
        float randomFloatInRange = randomFloat * max + min - randomFloat * min;

        return (long) randomFloatInRange;
    }

    /**
     * Get 'Healpix pixel number ordered scheme r7 ('field_id)'
     *
     * @return healPix
     */
    @Override
    public int getHealPix() {
        return healPix;
    }

    /**
     * Set 'Healpix pixel number ordered scheme r7 ('field_id)'
     *
     * @param healPix
     */
    @Override
    public void setHealPix(int healPix) {
        this.healPix = healPix;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> paramMinValues = super.getParamMinValues();
        Map<String, Double> paramMinValuesCopy = new HashMap<String, Double>();
        if (paramMinValues != null) {
            paramMinValuesCopy.putAll(paramMinValues);
        }
        // Put after putAll so that this bound replaces any healPix entry the superclass returns.
        paramMinValuesCopy.put("healPix", 0.0);
        return paramMinValuesCopy;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> paramMaxValues = super.getParamMaxValues();
        Map<String, Double> paramMaxValuesCopy = new HashMap<String, Double>();
        if (paramMaxValues != null) {
            paramMaxValuesCopy.putAll(paramMaxValues);
        }
        // 3145727 is 12*4^9 - 1, the highest of 3145728 pixel numbers counted from 0.
        paramMaxValuesCopy.put("healPix", 3.145727E06);
        return paramMaxValuesCopy;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> retVal = super.getParamOutOfRangeValues();
        Map<String, Double> tmpVals = new HashMap<String, Double>();

        // The superclass results are copied into a new map, so a caller that changes it leaves the
        // superclass map alone. A null from the superclass becomes an empty map.
        if (retVal != null) {
            tmpVals.putAll(retVal);
        }
        // healPix is reported with its own value when it is below 0 or above 3145727. Both tests
        // use one key, and at most one of them can be true.
        if (healPix < 0.0) {
            tmpVals.put("healPix", (double) healPix);
        }
        if (healPix > 3.145727E06) {
            tmpVals.put("healPix", (double) healPix);
        }
        return tmpVals;
    }

    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
        // The helper truncates a value below max, so this gives 0 to 3145726 and never the top
        // pixel 3145727.
        healPix = (int) getNextRandomLong(0, 3145727); //12*4^9 = 3145728
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NewSourceImpl [");
        builder.append(super.toString());
        // healPix follows the superclass text inside the same brackets.
        builder.append(",healPix=");
        builder.append(healPix);
        builder.append("]");
        return builder.toString();
    }
}
