package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElemSmo;
import gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElementary;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation class for
 * gaia.cu1.mdb.cu3.idt.interm.dm.PhotoElemSmo
 *
 */
public class PhotoElemSmoImpl
    extends PhotoElementaryImpl
    implements PhotoElemSmo, Serializable
{
    /** DM version. */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** 
     * UID required for Java serialization.
     */
    public static final long serialVersionUID = 1L;
    static Random ran = new Random();
    
    /**
     * Default constructor.
     */
    public PhotoElemSmoImpl() {
	super();
    }
    
    /**
     * Constructor.
     *
     *
     * @param transitId.
     * @param solutionId.
     * @param acqFlags.
     * @param gClass.
     * @param gMag.
     * @param bpGate.
     * @param rpGate.
     * @param distToLastCiBp.
     * @param distToLastCiRp.
     * @param waveNumber.
     * @param waveNumberError.
     * @param bpFlux.
     * @param bpFluxError.
     * @param rpFlux.
     * @param rpFluxError.
     * @param rvsFlux.
     * @param rvsFluxError.
     * @param ssc.
     * @param sscErr.
     * @param procFlags.
     * @param bpImageAlLeadingEdge.
     * @param rpImageAlLeadingEdge.
     * @param bpImageAcLocation.
     * @param rpImageAcLocation.
     * @param bpImageQuality.
     * @param rpImageQuality.
     * @param bpPredAlPos.
     * @param bpPredMu.
     * @param rpPredAlPos.
     * @param rpPredMu.
     */     
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public PhotoElemSmoImpl(long transitId, long solutionId, short acqFlags,
			    byte gClass, short gMag, short bpGate, short rpGate,
			    short distToLastCiBp, short distToLastCiRp, float waveNumber,
			    float waveNumberError, float bpFlux, float bpFluxError,
			    float rpFlux, float rpFluxError, float rvsFlux, float rvsFluxError,
			    float[] ssc, float[] sscErr, int procFlags, float bpImageAlLeadingEdge,
			    float rpImageAlLeadingEdge, float bpImageAcLocation,
			    float rpImageAcLocation, float bpImageQuality, float rpImageQuality,
			    long bpPredAlPos, float bpPredMu, long rpPredAlPos,
			    float rpPredMu)
    {
        // All thirty values are passed unchanged to the superclass. This class adds no fields of
        // its own.
        super(transitId, solutionId, acqFlags, gClass, gMag, bpGate, rpGate,
              distToLastCiBp, distToLastCiRp, waveNumber, waveNumberError,
              bpFlux, bpFluxError, rpFlux, rpFluxError, rvsFlux, rvsFluxError,
              ssc, sscErr, procFlags, bpImageAlLeadingEdge, rpImageAlLeadingEdge,
              bpImageAcLocation, rpImageAcLocation, bpImageQuality, rpImageQuality,
              bpPredAlPos, bpPredMu, rpPredAlPos, rpPredMu);

    }

    /**
     * Constructor.
     *
     * @param source PhotoElemSmo instance.
     */      
    public PhotoElemSmoImpl(final PhotoElemSmo source)
    {
	// Reads every getter of the source in the parameter order of the full constructor. A change to
	// that order must be made in both places.
	this(source.getTransitId(), source.getSolutionId(), source.getAcqFlags(), source.getGClass(), 
	     source.getGMag(), source.getBpGate(), source.getRpGate(), source.getDistToLastCiBp(),
	     source.getDistToLastCiRp(), source.getWaveNumber(), source.getWaveNumberError(), source.getBpFlux(), 
	     source.getBpFluxError(), source.getRpFlux(), source.getRpFluxError(), source.getRvsFlux(), 
	     source.getRvsFluxError(), source.getSsc(), source.getSscErr(), source.getProcFlags(), 
	     source.getBpImageAlLeadingEdge(), source.getRpImageAlLeadingEdge(), source.getBpImageAcLocation(), 
	     source.getRpImageAcLocation(), source.getBpImageQuality(), source.getRpImageQuality(), 
	     source.getBpPredAlPos(), source.getBpPredMu(), source.getRpPredAlPos(), 
	     source.getRpPredMu());
    }
  
     /**
     * Constructor.
     *
     * @param elem PhotoElementary instance.
     */  
    public PhotoElemSmoImpl(final PhotoElementary elem) 
    {
	// Builds from any PhotoElementary. The superclass constructor does the copying.
	super(elem);
    }
       
    
    /**
     * Get a random long between minVal and maxVal.
     *
     * @param  minVal
     * @param  maxVal
     * @return random value
     */
    private long getNextRandomLong(long minVal, long maxVal){
        long p;
        float f1 = ran.nextFloat();
        p = (long) ((f1*maxVal) + minVal - (f1*minVal));
        return p;            
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // Adds no bounds of its own and returns a new map, so the superclass map is never
        // modified.
        Map<String, Double> superValues = super.getParamMinValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        return values;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> superValues = super.getParamMaxValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        return values;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // get the validation values of super class
        Map<String, Double> superValues = super.getParamOutOfRangeValues();
        // All range checks come from the superclass. Its findings are copied into a new map.
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        return values;
    }

    @Override
    public void fillWithRandomValues() {
        // There are no fields of its own, so the superclass fill is the whole job.
        super.fillWithRandomValues();
   }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("PhotoElemSmoImpl [");
	// Wraps the superclass text inside this class's name.
	builder.append(super.toString());
	builder.append("]");
	return builder.toString();
    }

}
