/*
 * Presents the id-package new source, with its astrometric, photometric and spectral values,
 * through the xm data-model interface and adds no fields. The comprehensive constructor passes all
 * thirty values to the parent. The parent-DM constructor reads them back through getters, while
 * the ancestor constructor hands the whole object to the parent. The parameter-limit getters
 * return a private HashMap copy of the parent's map, random filling is left to the parent, and
 * toString wraps the parent's text.
 */
package gaia.cu1.mdb.cu3.idu.xm.dmimpl;

import java.util.HashMap;
import java.util.Map;

  public class NewSourceImpl extends gaia.cu1.mdb.cu3.id.dmimpl.NewSourceImpl
  implements gaia.cu1.mdb.cu3.idu.xm.dm.NewSource, java.io.Serializable {

    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass =  gaia.cu1.mdb.MdbDmVersion.class;
    public static final long serialVersionUID = 1L; 
    static java.util.Random ran = new java.util.Random();
    
   
    /**
     * No argument constructor. 
     */
    public NewSourceImpl(){

    }

    /**
     * Comprehensive constructor. 
     */
    public NewSourceImpl(long sourceId, gaia.cu1.tools.time.GaiaTime refEpoch, double alpha, double alphaStarError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] linDecompNormals, long solutionId, short nObs, float gMag, float gMagError, float bpFlux, float bpFluxError, float rpFlux, float rpFluxError, float rvsFlux, float rvsFluxError, float waveNumber, float waveNumberError, float[] ssc, float[] sscErr, byte flags){
        // Every value goes to the parent in the same order it arrives. Most of them share the
        // types double or float, so the compiler cannot catch a swapped pair, such as a value and
        // its error.
        super(sourceId, refEpoch, alpha, alphaStarError, delta, deltaError, varpi, varpiError, muAlphaStar, muAlphaStarError, muDelta, muDeltaError, radialVelocity, radialVelocityError, linDecompNormals, solutionId, nObs, gMag, gMagError, bpFlux, bpFluxError, rpFlux, rpFluxError, rvsFlux, rvsFluxError, waveNumber, waveNumberError, ssc, sscErr, flags);
    }
     
    /** Constructor from the parent DM. 
     */
    public NewSourceImpl(gaia.cu1.mdb.cu3.idu.xm.dm.NewSource dm){
        // Each getter must line up with the matching slot of the comprehensive constructor. The
        // doubles run alpha, alpha error, delta, delta error and so on; moving one getter would
        // shift values silently without a compile error.
        this(dm.getSourceId(), dm.getRefEpoch(), dm.getAlpha(), dm.getAlphaStarError(), dm.getDelta(), dm.getDeltaError(), dm.getVarpi(), dm.getVarpiError(), dm.getMuAlphaStar(), dm.getMuAlphaStarError(), dm.getMuDelta(), dm.getMuDeltaError(), dm.getRadialVelocity(), dm.getRadialVelocityError(), dm.getLinDecompNormals(), dm.getSolutionId(), dm.getNObs(), dm.getGMag(), dm.getGMagError(), dm.getBpFlux(), dm.getBpFluxError(), dm.getRpFlux(), dm.getRpFluxError(), dm.getRvsFlux(), dm.getRvsFluxError(), dm.getWaveNumber(), dm.getWaveNumberError(), dm.getSsc(), dm.getSscErr(), dm.getFlags());
    }


    /** Constructor from the ancestor DM. 
     */
    public NewSourceImpl(gaia.cu1.mdb.cu3.id.dm.NewSource dm){
        // Accepts any id-package new source and leaves the copying of every value to the parent.
        super(dm);
    }

    private long getNextRandomLong(long min, long max)
    {
        float fran = ran.nextFloat();
        return (long)(fran * max + min - fran * min);
    }

    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamMinValues() {
      // The parent's map is copied into a new HashMap, so a caller can change the result without
      // touching the parent; a null from the parent gives an empty map.
      Map<String, Double> minValuesAll = super.getParamMinValues();
      Map<String,Double> minValues = new HashMap<String, Double>();
      if (minValuesAll!= null){
        minValues.putAll(minValuesAll);
      }
      return minValues;
}


    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
      // Same copy rule: a fresh map, and an empty one in place of null.
      Map<String, Double> maxValuesAll = super.getParamMaxValues();
      Map<String, Double> maxValues = new HashMap<String, Double>();
      if (maxValuesAll!= null){
        maxValues.putAll(maxValuesAll);
      }
      return maxValues;
    }

    
    /**
     *
     * {@inheritDoc}
     *
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
      // Same copy rule, so an empty result means nothing was reported out of range and the result
      // is never null.
      Map<String, Double> outValuesAll = super.getParamOutOfRangeValues();
      Map<String, Double> outValues = new HashMap<String, Double>();
      if (outValuesAll!= null){
        outValues.putAll(outValuesAll);
      }
      return outValues;
    }


    @Override
    public void fillWithRandomValues() {
        super.fillWithRandomValues();
    }
    
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // For parent text "x" this builds "NewSourceImpl [x]".
        sb.append("NewSourceImpl [");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }
}
