package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.id.dm.BiasRecordStatus;
import gaia.cu1.mdb.cu3.idt.interm.dm.BiasRecordDt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation class for
 * gaia.cu1.mdb.cu3.idt.interm.dm.BiasRecordDt
 * 
 * 
 */
public class BiasRecordDtImpl
    extends gaia.cu1.mdb.cu3.id.dmimpl.BiasRecordDtImpl
    implements BiasRecordDt, Serializable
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
    public BiasRecordDtImpl() {
	super();
    }

    /**
     * Constructor.
     *
     *
     * @param startTime.
     * @param endTime.
     * @param alMin.
     * @param alMax.
     * @param acMin.
     * @param acMax.
     * @param isNormalised.
     * @param isMeasured.
     * @param solutionId.
     * @param ccdRow.
     * @param ccdStrip.
     * @param splineOrder.
     * @param tKnots.
     * @param splineCoeffs.
     * @param coeffErrors.
     * @param fitRms.
     * @param numDataPoints.
     * @param numIterations.
     * @param status.
     * @param dataMin.
     * @param dataMax.
     * @param dataMean.
     * @param maxDev.
     * @param binningAl.
     * @param binningAc.
     * @param gain.
     * @param sqrtCovar.
     * @param std.
     * @param sampleAddress.
     * @param sampleNumber.
     * @param measuredTotalDetectionNoise.
     */     
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public BiasRecordDtImpl(long startTime, long endTime, long alMin,
			    long alMax, float acMin, float acMax, boolean isNormalised,
			    boolean isMeasured, long solutionId, byte ccdRow,
			    byte ccdStrip, byte splineOrder, long[] tKnots,
			    double[] splineCoeffs, double[] coeffErrors, float fitRms,
			    int numDataPoints, short numIterations, BiasRecordStatus status,
			    float dataMin, float dataMax, float dataMean, float maxDev,
			    byte binningAl, byte binningAc, float gain,
			    double[][] sqrtCovar, double std, byte sampleAddress,
			    byte sampleNumber, double measuredTotalDetectionNoise)
    {
        // Every argument is passed unchanged to the superclass in the other package. This class
        // adds no fields of its own.
        super(startTime, endTime, alMin, alMax, acMin, acMax, isNormalised,
              isMeasured, solutionId, ccdRow, ccdStrip, splineOrder, tKnots,
              splineCoeffs, coeffErrors, fitRms, numDataPoints, numIterations,
              status, dataMin, dataMax, dataMean, maxDev, binningAl, binningAc,
              gain, sqrtCovar, std, sampleAddress, sampleNumber,
              measuredTotalDetectionNoise);

    }

    /**
     * Constructor.
     *
     * @param source BiasRecordDt instance.
     */      
    public BiasRecordDtImpl(final BiasRecordDt source)
    {
        // Copies from the interface in this package by reading each getter in turn and delegating
        // to the full constructor, in the same parameter order.
        this(source.getStartTime(), source.getEndTime(), source.getAlMin(),
             source.getAlMax(), source.getAcMin(), source.getAcMax(),
             source.getIsNormalised(), source.getIsMeasured(),
             source.getSolutionId(), source.getCcdRow(), source.getCcdStrip(),
             source.getSplineOrder(), source.getTKnots(), source.getSplineCoeffs(),
             source.getCoeffErrors(), source.getFitRms(), source.getNumDataPoints(),
             source.getNumIterations(), source.getStatus(), source.getDataMin(),
             source.getDataMax(), source.getDataMean(), source.getMaxDev(),
             source.getBinningAl(), source.getBinningAc(), source.getGain(),
             source.getSqrtCovar(), source.getStd(), source.getSampleAddress(),
             source.getSampleNumber(), source.getMeasuredTotalDetectionNoise());
    }
    
     /**
     * Constructor.
     *
     * @param source gaia.cu1.mdb.cu3.id.dm.BiasRecordDt instance.
     */      
    public BiasRecordDtImpl(final gaia.cu1.mdb.cu3.id.dm.BiasRecordDt source)
    {
	// Accepts the same-named type from the other package. The superclass constructor performs the
	// whole copy.
	super(source);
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
        // Adds no bounds of its own and returns a fresh map, so callers can change the result
        // without touching the superclass map.
        Map<String, Double> superValues = super.getParamMinValues();
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        return values;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same merging as for the minima. No maxima of its own are added.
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
        // All range checks are done by the superclass. Its findings are copied into a new map.
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        return values;
    }

    @Override
    public void fillWithRandomValues() {
        // There are no fields of its own to fill, so the superclass fill is the whole job.
        super.fillWithRandomValues();
   }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("BiasRecordDtImpl [");
	// Wraps the superclass text, so the output shows both class names nested.
	builder.append(super.toString());
	builder.append("]");
	return builder.toString();
    }

}
