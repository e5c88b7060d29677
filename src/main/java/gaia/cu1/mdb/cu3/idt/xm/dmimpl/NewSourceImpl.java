package gaia.cu1.mdb.cu3.idt.xm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.xm.dm.NewSource;
import gaia.cu1.tools.time.GaiaTime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/* 
 * Implementation of the NewSource data model object.
 */
public class NewSourceImpl extends gaia.cu1.mdb.cu3.id.dmimpl.NewSourceImpl implements NewSource, Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Fixed serialization id. Instances written under it stay readable as long as later field
     * changes are compatible ones.
     */
    public static final long serialVersionUID = 1L;
    
    /**
     * One unseeded generator is shared by every instance of this class, so random fills differ
     * from run to run.
     */
    static Random ran = new Random();

    /**
     * Constructs a new object with all zero primitive attributes
     */
    public NewSourceImpl() {

    }


    /**
     * Constructs a new object with the given parameters.
     */
    public NewSourceImpl(long sourceId, GaiaTime refEpoch, double alpha,
            double alphaStarError, double delta, double deltaError,
            double varpi, double varpiError, double muAlphaStar,
            double muAlphaStarError, double muDelta, double muDeltaError,
            double radialVelocity, double radialVelocityError,
            double[] linDecompNormals, long solutionId, short nObs, float gMag,
            float gMagError, float bpFlux, float bpFluxError, float rpFlux,
            float rpFluxError, float rvsFlux, float rvsFluxError,
            float waveNumber, float waveNumberError, float[] ssc,
            float[] sscErr, byte flags) {
        // Thirty values are passed by position, and many neighbours share a type, such as each
        // double value and its error. The order must match the parent constructor exactly, because
        // a swap still compiles and silently mixes up fields.
        super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar,
                muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, nObs,
                gMag, gMagError, bpFlux, bpFluxError, rpFlux, rpFluxError, rvsFlux, rvsFluxError, waveNumber, waveNumberError, ssc, sscErr,
                flags);
    }
    

    /**
     * Constructs a new object from the same data model version of the object for conversion.
     */
    public NewSourceImpl (NewSource dm) {
        // Every value comes from the getters of dm, so dm must not be null. The arrays and the
        // epoch are passed on as the getters return them, in the same order as the field
        // constructor.
        this(dm.getSourceId(), dm.getRefEpoch(), dm.getAlpha(), dm.getAlphaStarError(),
             dm.getDelta(), dm.getDeltaError(), dm.getVarpi(), dm.getVarpiError(),
             dm.getMuAlphaStar(), dm.getMuAlphaStarError(), dm.getMuDelta(),
             dm.getMuDeltaError(), dm.getRadialVelocity(), dm.getRadialVelocityError(),
             dm.getLinDecompNormals(), dm.getSolutionId(), dm.getNObs(), dm.getGMag(),
             dm.getGMagError(), dm.getBpFlux(), dm.getBpFluxError(), dm.getRpFlux(),
             dm.getRpFluxError(), dm.getRvsFlux(), dm.getRvsFluxError(),
             dm.getWaveNumber(), dm.getWaveNumberError(), dm.getSsc(), dm.getSscErr(),
             dm.getFlags());
    }
    

    /**
     * Constructs a new object from the base data model object for conversion.
     */
    public NewSourceImpl (gaia.cu1.mdb.cu3.id.dm.NewSource dm) {
        super (dm);
    }
    

    /**
     * Generic method to create a random long from a minimum and maximum long values
     */
    private long getNextRandomLong(long min, long max) {
    	Random rand = ran;
    	float f = rand.nextFloat();
      	// Equals min + f * (max - min) with f in [0, 1). For example, f = 0.25, min = 0 and max =
      	// 10 give 2.5, which is truncated to 2.
      	return (long) (f * max + min - f * min);
    }
    

    @Override
    public Map<String, Double> getParamMinValues() {

        Map<String, Double> params = super.getParamMinValues();

        // no more minimum values from this parameter

        final Map<String, Double> upParams = new HashMap<String, Double>();
        if (params != null) {
            // A new map is returned on every call, so changes to it never reach the parent's map.
            // A null from the parent gives an empty map, never null.
            upParams.putAll(params);
        }

        return upParams;
    }


    @Override
    public Map<String, Double> getParamMaxValues() {

        Map<String, Double> params = super.getParamMaxValues();

        // no more maximum values from this parameter

        final Map<String, Double> upParams = new HashMap<String, Double>();
        if (params != null) {
            upParams.putAll(params);
        }

        return upParams;
    }
    
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        Map<String, Double> params = super.getParamOutOfRangeValues();

        // no more out of ranges values from this parameter

        final Map<String, Double> upParams = new HashMap<String, Double>();
        if (params != null) {
            upParams.putAll(params);
        }

        return upParams;
    }
    
    @Override
    public void fillWithRandomValues() {
        // This class adds no fields, so the parent fills everything.
        super.fillWithRandomValues();
    }
    @Override
    public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("NewSourceImpl [");
		stringBuilder.append(super.toString());
		stringBuilder.append("]");
		return stringBuilder.toString();

    }
    

}
