/*
 * Adds no fields to AstroObservationImpl: its constructors forward to the parent's, and its
 * overrides return the parent's results unchanged. The range maps are rebuilt as new HashMaps
 * holding exactly the parent's entries, fillWithRandomValues only calls the parent's, and toString
 * wraps the parent's text in its own bracketed label, so any range rule or field change belongs in
 * AstroObservationImpl.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservationVo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AstroObservationVoImpl extends AstroObservationImpl implements AstroObservationVo, Serializable{
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    static Random ran = new Random();

    public AstroObservationVoImpl() {
        super();
    }

    public AstroObservationVoImpl(
            long transitId,
            long solutionId,
            short fileId,
            byte ccdRow,
            short resRefTime,
            byte objectType,
            byte gClass,
            short gPriority,
            short gMag,
            byte[] af19Centring,
            byte[] shapeAf,
            byte[] aocsUpdate,
            short transitAcqFlags,
            byte[] ccdAcqFlags,
            byte[] gates,
            short[] alWinCoord,
            byte[] acWinCoord,
            int[] smSamples,
            int[] afSamples,
            short[] distToLastCi)
    {
        // Passes every value straight to the parent's field-by-field constructor; nothing is
        // checked or copied here.
        super(transitId,
              solutionId,
              fileId,
              ccdRow,
              resRefTime,
              objectType,
              gClass,
              gPriority,
              gMag,
              af19Centring,
              shapeAf,
              aocsUpdate,
              transitAcqFlags,
              ccdAcqFlags,
              gates,
              alWinCoord,
              acWinCoord,
              smSamples,
              afSamples,
              distToLastCi);
    }

    /**
     * Unpacks the given AstroObservationVo through its getters into the constructor above, so
     * arrays are stored as the getters return them, without copying.
     */
    public AstroObservationVoImpl(AstroObservationVo astroobservationVo) {
        this(
                astroobservationVo.getTransitId(),
                astroobservationVo.getSolutionId(),
                astroobservationVo.getFileId(),
                astroobservationVo.getCcdRow(),
                astroobservationVo.getResRefTime(),
                astroobservationVo.getObjectType(),
                astroobservationVo.getGClass(),
                astroobservationVo.getGPriority(),
                astroobservationVo.getGMag(),
                astroobservationVo.getAf19Centring(),
                astroobservationVo.getShapeAf(),
                astroobservationVo.getAocsUpdate(),
                astroobservationVo.getTransitAcqFlags(),
                astroobservationVo.getCcdAcqFlags(),
                astroobservationVo.getGates(),
                astroobservationVo.getAlWinCoord(),
                astroobservationVo.getAcWinCoord(),
                astroobservationVo.getSmSamples(),
                astroobservationVo.getAfSamples(),
                astroobservationVo.getDistToLastCi());
    }

    /**
     * Delegates to the parent's copy constructor, which unpacks the same getters, so any
     * AstroObservation can become this type.
     */
    public AstroObservationVoImpl(AstroObservation astroobservation) {
        super(astroobservation);
    }

    private long getNextRandomLong(long lowerLimit, long upperLimit){
        // linear interpolation between the limits by a random fraction
        float r = ran.nextFloat();
        return (long) (r*upperLimit + lowerLimit - r*lowerLimit);
    }

    @Override
    public Map<String, Double> getParamMinValues(){
        // No limits are added; the result holds the parent's minima in a new map, and the same
        // holds for the maxima below.
        Map<String, Double> paramMin = super.getParamMinValues();
        Map<String, Double> clsParamMin = new HashMap<String, Double>();;
        if(paramMin!=null){
            clsParamMin.putAll(paramMin);
        }
        return clsParamMin;
    }

    @Override
    public Map<String, Double> getParamMaxValues(){
        Map<String, Double> paramMax = super.getParamMaxValues();
        Map<String, Double> clsParamMax = new HashMap<String, Double>();;
        if(paramMax!=null){
            clsParamMax.putAll(paramMax);
        }
        return clsParamMax;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues(){
        // Every out-of-range entry comes from the parent's checks; nothing is tested here.
        Map<String, Double> paramOR = super.getParamOutOfRangeValues();
        Map<String, Double> clsParamP = new HashMap<String, Double>();

        if(paramOR!=null){
            clsParamP.putAll(paramOR);
        }
        return clsParamP;
    }

    @Override
    public void fillWithRandomValues(){
        // Delegates entirely, so random values and array lengths are those set by
        // AstroObservationImpl.
        super.fillWithRandomValues();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Output nests the parent's text, e.g. AstroObservationVoImpl [AstroObservationImpl
        // [...]].
        builder.append("AstroObservationVoImpl [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
