package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.LsqSolution;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.UncompressedLsqSolution;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Least-squares solution that also holds the full-precision packed Cholesky factor sqrtCov,
 * alongside the short[] normSqrtCov kept by the parent.
 */
public class UncompressedLsqSolutionImpl extends LsqSolutionImpl implements UncompressedLsqSolution, Serializable {

// Data
    protected double[] sqrtCov;

    /**
     * Kept at 1 so serialized instances stay readable. A field change that breaks old streams
     * needs a new value here.
     */
    public static final long serialVersionUID = 1L;

    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    static Random ran = new Random();

    public UncompressedLsqSolutionImpl() {
        super();
    }

    public UncompressedLsqSolutionImpl(int degreesOfFreedom, int numberOfParameters, int numberOfMeasurements, int numberOfRejectedMeasurements, double standardDeviation, double chiSquared, double[] parameters, double[] formalErrors, short[] normSqrtCov, double[] sqrtCov) {
        // The nine parent values go up unchanged. sqrtCov is stored by reference, and its length
        // is not checked against numberOfParameters.
        super(degreesOfFreedom, numberOfParameters, numberOfMeasurements, numberOfRejectedMeasurements, standardDeviation, chiSquared, parameters, formalErrors, normSqrtCov);
        this.sqrtCov = sqrtCov;
    }

    /**
     * Copy constructor.
     */

    public UncompressedLsqSolutionImpl(UncompressedLsqSolution dmObject) {
        // Carries both the short[] normSqrtCov and the double[] sqrtCov from the source, so both
        // representations pass to the new object.
        this(dmObject.getDegreesOfFreedom(), dmObject.getNumberOfParameters(), dmObject.getNumberOfMeasurements(), dmObject.getNumberOfRejectedMeasurements(), dmObject.getStandardDeviation(), dmObject.getChiSquared(), dmObject.getParameters(), dmObject.getFormalErrors(), dmObject.getNormSqrtCov(), dmObject.getSqrtCov());
    }

    /**
     * Copy constructor, also performing the copy up the hierarchy.
     *
     * @param superDmObject  the &apos;Java instance&apos; of the super-class object.
     * @param sqrtCov        the value for &apos;sqrtCov&apos;.
     */

    public UncompressedLsqSolutionImpl(LsqSolution superDmObject, double[] sqrtCov) {
        // Takes the parent part from an existing solution; only sqrtCov is set here.
        super(superDmObject);
        this.sqrtCov = sqrtCov;
    }

    /**
     * Auxiliary method to generate a random <code>long</code>.
     *
     * @param min the lowest value delivered by &quot;nextRandomLong&quot;.
     * @param max the highest value delivered by &quot;nextRandomLong&quot;.
     *
     * @return a random <code>long</code> between &quot;min&quot and &quot;max&quot;.
     */

    private long getNextRandomLong(long min, long max) {
        // Gives min + eps*(max - min) with eps in [0, 1), worked in float and then truncated to
        // long.
        float eps = ran.nextFloat();
        return ((long) (eps * (float) max + (float) min - eps * (float) min));
    }

    /**
     * The get &apos;sqrtCov&apos; method.
     *
     *
     * This is the Cholesky decomposition stored as a one-dimensional array of size
     * (numberOfParameters(numberOfParameters+1))/2. The indices are arranged by columns,
     * the first being the diagonal. For instance, if the number of parameters is 7, the
     * indices of the one-dimensional array are: <br/><br/>
     *
     * 0,  1,  3,  6, 10, 15, 21<br/>
     *
     * 2,  4,  7, 11, 16, 22  <br/>
     *
     * 5,  8, 12, 17, 23  <br/>
     *
     * 9, 13, 18, 24  <br/>
     *
     * 14, 19, 25  <br/>
     *
     * 20, 26  <br/>
     *
     * 27<br/><br/>
     *
     * The Cholesky decomposition can be expressed by: <br/><br/>
     *
     * Cov(i,&nbsp;j)&nbsp;=&nbsp; &sum;<sub>k=0,&nbsp;numberOf(Parameters) </sub>
     * sqrtCov(i,&nbsp;k)&middot;sqrtCov(j,&nbsp;k) <br/><br/>
     *
     * Given the normSqrtCov[] of the corresponding LsqSolution the formal errors are
     * calculated by: <br/><br/>
     *
     * formalError(i)&nbsp;=&nbsp;sqrt(&sum;<sub>j=0,i</sub>
     * normSqrtCov(j)&nbsp;&middot;&nbsp;normSqrtCov(j)&nbsp;&middot;&nbsp;&sum;<sub>
     * k=j,i</sub>sqrtCov(j,k)&nbsp;&middot;&nbsp;sqrtCov(j,k) )
     *
     *
     */

    @Override
    public double[] getSqrtCov() {
        return (this.sqrtCov);
    }

    /**
     * The set &apos;sqrtCov&apos; method.
     *
     * @param sqrtCov is the new value for &apos;sqrtCov&apos;
     */

    @Override
    public void setSqrtCov(final double[] sqrtCov) {
        // The packed length is n(n+1)/2 for n parameters, so 7 parameters need 28 entries, indices
        // 0 to 27. The setter does not enforce this.
        this.sqrtCov = sqrtCov;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // This class adds no bound of its own. The maps only copy the parent's entries into a new
        // map, so changes to the result leave the parent's map untouched.
        Map<String, Double> superResultmin = super.getParamMinValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (superResultmin != null) {
            result.putAll(superResultmin);
        }
        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superResultmax = super.getParamMaxValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (superResultmax != null) {
            result.putAll(superResultmax);
        }
        return result;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> superResultor = super.getParamOutOfRangeValues();
        Map<String, Double> result = new HashMap<String, Double>();
        if (superResultor != null) {
            result.putAll(superResultor);
        }
        return result;
    }

    @Override
    public void fillWithRandomValues() {
        // The parent's fields are filled before sqrtCov is assigned.
        super.fillWithRandomValues();

        this.sqrtCov = new double[0];
        for (int sqrtCovIdx = 0; sqrtCovIdx < sqrtCov.length; sqrtCovIdx++) {
            this.sqrtCov[sqrtCovIdx] = ran.nextFloat();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UncompressedLsqSolutionImpl [");
        builder.append(super.toString());
        builder.append(",sqrtCov=");
        // The parent's text comes first. sqrtCov is cut to its first 20 entries.
        builder.append(sqrtCov != null ? Arrays.toString(Arrays.copyOf(sqrtCov, Math.min(sqrtCov.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
