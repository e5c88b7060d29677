package gaia.cu1.mdb.cu3.idt.interm.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BSplineFittedAttitudeDataImpl;
import gaia.cu1.mdb.cu3.idt.interm.dm.Oga1;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * DM implementation class for "def Oga1(BSplineFittedAttitudeData) {}"
 * 
 * This type holds attitude data in the form of B-splines.
 *
 */
public class Oga1Impl
    extends BSplineFittedAttitudeDataImpl
    implements Oga1, Serializable
{
    /** DM version. */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /** Quality indication. */
    protected byte quality;
    /** 
     * UID required for Java serialization.
     */
    public static final long serialVersionUID = 1L;
    static Random ran = new Random();
    
    /**
     * Default constructor.
     */
    public Oga1Impl() {
	super();
    }

    /**
     * Constructor.
     *
     *
     * @param startTime.
     * @param endTime.
     * @param solutionId  CU3 solution Id
     * @param intervalId  Identification of this interval
     * @param splineOrder  Spline order
     * @param leftKnotMult  How to handle continuity at left end of interval
     * @param leftKnotMultPos.
     * @param rightKnotMult  How to handle continuity at right end of interval
     * @param rightKnotMultPos.
     * @param knotTimes  Knot times
     * @param coefficients0  Spline coefficient - scalar part (of unit quaternion)
     * @param coefficients1 Spline coefficient - first vector component (of unit quaternion)
     * @param coefficients2  Spline coefficient - second vector component (of unit quaternion)
     * @param coefficients3  Spline coefficient - third vector component (of unit quaternion)
     * @param nDegFree  An estimate of the number of degrees of freedom in the B-spline fit.
     * @param quality Quality indication
     */     
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public Oga1Impl(long startTime,
	      	    long endTime, long solutionId, 
		    long intervalId,
		    short splineOrder, short leftKnotMult, short leftKnotMultPos,
		    short rightKnotMult, short rightKnotMultPos, long[] knotTimes,
		    double[] coefficients0, double[] coefficients1,
		    double[] coefficients2, double[] coefficients3, int nDegFree,
		    byte quality)
    {
        // The superclass sets all spline and interval fields. Only quality belongs to this class.
        super(startTime, endTime, solutionId, intervalId, splineOrder, leftKnotMult,
              leftKnotMultPos, rightKnotMult, rightKnotMultPos, knotTimes,
              coefficients0, coefficients1, coefficients2, coefficients3,
              nDegFree);
		
	this.quality = quality;
    }

    /**
     * Constructor.
     *
     * @param source Oga1 instance.
     */      
    public Oga1Impl(final Oga1 source)
    {
	// Copies from another Oga1. Arrays such as knotTimes and the coefficient arrays are stored as
	// the source getters return them.
	this(source.getStartTime(), source.getEndTime(), source.getSolutionId(), source.getIntervalId(), 
	     source.getSplineOrder(), source.getLeftKnotMult(), source.getLeftKnotMultPos(), source.getRightKnotMult(), 
	     source.getRightKnotMultPos(), source.getKnotTimes(), source.getCoefficients0(), source.getCoefficients1(),
	     source.getCoefficients2(), source.getCoefficients3(), source.getNDegFree(), source.getQuality());
    }
  
   /**
    * Constructor from a BSplineFittedAttitudeData.
    * 
    * Constructs a new Oga1Impl from a BSplineFittedAttitudeData
    * and required parameters
    * 
    * @param coeff  The parent object of a single time interval
    * @param quality  Quality flag for this data
    */
    @SuppressWarnings("PMD.ExcessiveParameterList")
    public Oga1Impl(final BSplineFittedAttitudeData coeff, byte quality) {
	// The inherited fields are taken from coeff. Quality always comes from the argument.
	super(coeff);
	this.quality = quality;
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
        // Same formula as min + f1 * (max - min). With the byte bounds used below and f1 = 0.5,
        // the sum is -0.5 and the result is 0.
        p = (long) ((f1*maxVal) + minVal - (f1*minVal));
        return p;            
    }

    /**
     * @return quality
     */
    @Override
    public byte getQuality() {
	return quality;
    }
     /**
     * @param quality the quality to set
     */
    @Override
    public void setQuality(final byte quality) {
	this.quality = quality;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> superValues = super.getParamMinValues();
        Map<String, Double> values = new HashMap<String, Double>();
        // A null superclass result is tolerated and yields a map holding only this class's
        // entries, which here is none.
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
        // Quality has no range check. The result holds only what the superclass reports.
        Map<String, Double> values = new HashMap<String, Double>();
        if (superValues != null) {
            values.putAll(superValues);
        }

        return values;
    }

    @Override
    public void fillWithRandomValues() {
        // The superclass fills the spline fields first, then quality is drawn.
        super.fillWithRandomValues();
        // byte range
        long min = -128L, 
            max = 127L;
        long k;
        
        k = getNextRandomLong(min,max);
        // Since f1 stays below 1, k stays within -128 to 127, so the byte cast does not wrap.
        this.quality = (byte)k;
    }

    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("Oga1Impl [");
	builder.append(super.toString());
	builder.append(",quality=");
	// The byte is appended as a signed decimal number.
	builder.append(quality);
	builder.append("]");
	return builder.toString();
    }

}
