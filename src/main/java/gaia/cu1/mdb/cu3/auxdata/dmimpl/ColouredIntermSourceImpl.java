/*
 * Extends the intermediate source record with a wave number and its error, both stored as floats
 * beside the inherited astrometric and G-flux fields. A full-argument constructor sets every
 * value. A second constructor copies another coloured source through its getters, and a third
 * takes an existing IntermSource and adds the two colour values. The parameter min, max and
 * out-of-range maps are fresh copies of the superclass maps, with no entries added for the two new
 * fields. Random filling fills the superclass fields first, then the two new ones.
 */
package gaia.cu1.mdb.cu3.auxdata.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.auxdata.dm.ColouredIntermSource;
import gaia.cu1.mdb.cu3.id.dm.IntermSource;
import gaia.cu1.mdb.cu3.id.dmimpl.IntermSourceImpl;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ColouredIntermSourceImpl extends IntermSourceImpl implements ColouredIntermSource, Serializable {

    /**
     * Version constants; the static class reference is the same one declared on the IGSL
     * interfaces.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * A single generator is shared by every instance, so all random fills in one JVM draw from one
     * sequence.
     */
    static Random ran = new Random();

    protected float waveNumber;
    protected float waveNumberError;

    public ColouredIntermSourceImpl() {}

    public ColouredIntermSourceImpl(long aSourceId, GaiaTime aRefEpoch, double anAlpha,
            double anAlphaStarError, double aDelta, double aDeltaError, double aVarpi,
            double aVarpiError, double aMuAlphaStar, double aMuAlphaStarError, double aMuDelta,
            double aMuDeltaError, double aRadialVelocity, double aRadialVelocityError,
            double[] aLinDecompNormals, long aSolutionId, float aGFlux, float aGFluxError,
            float aWaveNumber, float aWaveNumberError) {
        super(aSourceId, aRefEpoch, anAlpha, anAlphaStarError, aDelta, aDeltaError, aVarpi,
                aVarpiError, aMuAlphaStar, aMuAlphaStarError, aMuDelta, aMuDeltaError,
                aRadialVelocity, aRadialVelocityError, aLinDecompNormals, aSolutionId, aGFlux,
                aGFluxError);

        waveNumber = aWaveNumber;
        waveNumberError = aWaveNumberError;
    }

    /**
     * Copy constructor.
     * 
     * @param aSource The source to copy.
     */
    public ColouredIntermSourceImpl(ColouredIntermSource aSource) {
        // Passes each getter result in the exact order of the full constructor; because most
        // arguments are doubles, a misordered argument would compile and silently swap values.
        this(aSource.getSourceId(), aSource.getRefEpoch(), aSource.getAlpha(),
                aSource.getAlphaStarError(), aSource.getDelta(), aSource.getDeltaError(),
                aSource.getVarpi(), aSource.getVarpiError(), aSource.getMuAlphaStar(),
                aSource.getMuAlphaStarError(), aSource.getMuDelta(), aSource.getMuDeltaError(),
                aSource.getRadialVelocity(), aSource.getRadialVelocityError(),
                aSource.getLinDecompNormals(), aSource.getSolutionId(), aSource.getGFlux(),
                aSource.getGFluxError(), aSource.getWaveNumber(), aSource.getWaveNumberError());
    }

    /**
     * For a source that lacks colour data: the base fields come from the given IntermSource and
     * only the two colour values are supplied separately.
     */
    public ColouredIntermSourceImpl(IntermSource source, float aWaveNumber, float aWaveNumberError) {
        super(source);
        waveNumber = aWaveNumber;
        waveNumberError = aWaveNumberError;
    }

    /**
     * Returns a random long between the given bounds.
     * 
     * @param aLowerBound the lower bound
     * @param anUpperBound the upper bound
     * @return random long
     */
    private long getNextRandomLong(long aLowerBound, long anUpperBound) {
        float randomF = ran.nextFloat();
        // Interpolates as lower + r·(upper − lower) with r in [0, 1), e.g. bounds 10 and 20 with r
        // = 0.5 give 0.5·20 + 10 − 0.5·10 = 15; the cast truncates toward zero and float precision
        // limits the distinct results for large bounds.
        return (long) (randomF * anUpperBound + aLowerBound - randomF * aLowerBound);
    }

    @Override
    public float getWaveNumber() {
        return waveNumber;
    }

    @Override
    public void setWaveNumber(float aValue) {
        waveNumber = aValue;
    }

    @Override
    public float getWaveNumberError() {
        return waveNumberError;
    }

    @Override
    public void setWaveNumberError(float aValue) {
        waveNumberError = aValue;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Copies into a new HashMap so callers can change the result without touching the
        // superclass map; a null from the superclass yields an empty map rather than null.
        Map<String, Double> fields = super.getParamMinValues();
        Map<String, Double> minValues = new HashMap<String, Double>();

        if (fields != null) {
            minValues.putAll(fields);
        }

        return minValues;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same copy-and-null-guard pattern as the minimum values.
        Map<String, Double> fields = super.getParamMaxValues();
        Map<String, Double> maxValues = new HashMap<String, Double>();

        if (fields != null) {
            maxValues.putAll(fields);
        }

        return maxValues;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Same pattern again; the colour fields contribute no out-of-range markers.
        Map<String, Double> fields = super.getParamOutOfRangeValues();
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();

        if (fields != null) {
            outOfRangeValues.putAll(fields);
        }

        return outOfRangeValues;
    }

    /**
     * Fills the attributes with random values.
     */
    @Override
    public void fillWithRandomValues() {
        // the super class fills its own fields first
        super.fillWithRandomValues();
        // nextFloat gives values in [0.0, 1.0), so both colour fields stay non-negative after a
        // random fill.
        waveNumber = ran.nextFloat();
        waveNumberError = ran.nextFloat();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ColouredIntermSourceImpl [");

        // The superclass text is nested inside the brackets, giving the form
        // "ColouredIntermSourceImpl [<base text>,waveNumber=…,waveNumberError=…]".
        sb.append(super.toString());

        sb.append(",waveNumber=");
        sb.append(waveNumber);
        sb.append(",waveNumberError=");
        sb.append(waveNumberError);
        sb.append("]");
        return sb.toString();
    }

}
