/*
 * Holds the result of fitting a mean spectrum: counts of degrees of freedom, parameters,
 * measurements and rejected measurements, the standard deviation and chi-squared, and three arrays
 * named paramaters, formalErrors and normSqrtCov. Values enter through the field constructor,
 * through the copy constructor that reads each getter of another MeanSpec, through the setters, or
 * through fillWithRandomValues. The getters return the stored fields directly. All three
 * parameter-range maps are empty. toString prints every scalar but at most the first 20 elements
 * of each array.
 */
package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.MeanSpec;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Mean spectrum as a fitted set of parameters.
 * </p>
 */
@Deprecated
 public class MeanSpecImpl extends GaiaRootImpl implements MeanSpec, Serializable {

    /**
	 * The version of the DM when this class was generated.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * The version of the DM when this class was generated as Class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;


	/**
	 * Fixed identifier for Java serialization; changing it makes instances serialized earlier
	 * unreadable by this class.
	 */
	public static final long serialVersionUID = 1L;
	
	/**
	 * One generator shared by every instance of this class, used only by the random-fill code
	 * below.
	 */
	static Random ran = new Random();
    
    /**
     * Returns min + f*(max - min) for a float f drawn in [0, 1), computed in float arithmetic and
     * truncated towards zero to a long; for example min 1, max 11 and f 0.5 give 0.5*11 + 1 -
     * 0.5*1 = 6.
     */
    private long getNextRandomLong(long min, long max){
        float f = ran.nextFloat();
	return (long)((f*max + min) - f*min );
    }   

	/**
	 * Nothing in this class checks that these counts agree with each other or with the lengths of
	 * the arrays below.
	 */
	protected int degreesOfFreedom;
	protected int numberOfParameters;
	protected int numberOfMeasurements;
	protected int numberOfRejectedMeasurements;
	protected double standardDeviation;
	protected double chiSquared;
	/**
	 * Arrays are held by reference: the field constructor and the setters store the caller's array
	 * and the getters hand back that same array, so a change made through either side shows in
	 * both.
	 */
	protected double[] paramaters;
	protected double[] formalErrors;
	protected short[] normSqrtCov;
	
	public MeanSpecImpl() {
		super();
	}

     /**
      * Assigns each argument to its field without validation; null arrays are accepted, and
      * toString then prints them as null.
      */
     public MeanSpecImpl(int degreesOfFreedom, int numberOfParameters, int numberOfMeasurements, int numberOfRejectedMeasurements, double standardDeviation, double chiSquared, double[] paramaters, double[] formalErrors, short[] normSqrtCov) {
        super();
        this.degreesOfFreedom = degreesOfFreedom;
        this.numberOfParameters = numberOfParameters;
        this.numberOfMeasurements = numberOfMeasurements;
        this.numberOfRejectedMeasurements = numberOfRejectedMeasurements;
        this.standardDeviation = standardDeviation;
        this.chiSquared = chiSquared;
        this.paramaters = paramaters;
        this.formalErrors = formalErrors;
        this.normSqrtCov = normSqrtCov;
         }
    
    /**
     * Copies field by field through the other object's getters; arrays are stored exactly as those
     * getters return them, so whether they are shared depends on that object's implementation.
     */
    public MeanSpecImpl(MeanSpec item) {
        this(item.getDegreesOfFreedom(), item.getNumberOfParameters(), item.getNumberOfMeasurements(), item.getNumberOfRejectedMeasurements(), item.getStandardDeviation(), item.getChiSquared(), item.getParamaters(), item.getFormalErrors(), item.getNormSqrtCov());
    } 
	
    /** 
	 * {@inheritDoc}
	 */
	public int getDegreesOfFreedom() {
		return degreesOfFreedom;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setDegreesOfFreedom(int degreesOfFreedom) {
		this.degreesOfFreedom = degreesOfFreedom;
	}

	/** 
	 * {@inheritDoc}
	 */
	public int getNumberOfParameters() {
		return numberOfParameters;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setNumberOfParameters(int numberOfParameters) {
		this.numberOfParameters = numberOfParameters;
	}

	/** 
	 * {@inheritDoc}
	 */
	public int getNumberOfMeasurements() {
		return numberOfMeasurements;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setNumberOfMeasurements(int numberOfMeasurements) {
		this.numberOfMeasurements = numberOfMeasurements;
	}

	/** 
	 * {@inheritDoc}
	 */
	public int getNumberOfRejectedMeasurements() {
		return numberOfRejectedMeasurements;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setNumberOfRejectedMeasurements(int numberOfRejectedMeasurements) {
		this.numberOfRejectedMeasurements = numberOfRejectedMeasurements;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getStandardDeviation() {
		return standardDeviation;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setStandardDeviation(double standardDeviation) {
		this.standardDeviation = standardDeviation;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double getChiSquared() {
		return chiSquared;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setChiSquared(double chiSquared) {
		this.chiSquared = chiSquared;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getParamaters() {
		return paramaters;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setParamaters(double[] paramaters) {
		this.paramaters = paramaters;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getFormalErrors() {
		return formalErrors;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setFormalErrors(double[] formalErrors) {
		this.formalErrors = formalErrors;
	}

	/** 
	 * {@inheritDoc}
	 */
	public short[] getNormSqrtCov() {
		return normSqrtCov;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setNormSqrtCov(short[] normSqrtCov) {
		this.normSqrtCov = normSqrtCov;
	}

    /**
     * Returns a new, empty, modifiable map on each call, so no field of this type declares a lower
     * bound.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> result = new HashMap<>();
        return result;
    }

    /**
     * Also a new empty map, so no field declares an upper bound either.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<>();
        return result;
    }

    /**
     * Always empty, since without declared bounds no field can be reported as out of range.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> result = new HashMap<>();

        return result;
    }

    /**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
        // Each count is drawn between Integer.MIN_VALUE and Integer.MAX_VALUE, so negative counts
        // can occur here.
        degreesOfFreedom = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        numberOfParameters = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        numberOfMeasurements = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        numberOfRejectedMeasurements = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // nextFloat yields a value in [0, 1), which is widened to double on assignment.
        standardDeviation = ran.nextFloat();
        chiSquared = ran.nextFloat();
        paramaters = new double[]{};        for(int i = 0; i  < paramaters .length; i ++){
            paramaters [i ] = ran.nextFloat();
        }
        formalErrors = new double[]{};        for(int i = 0; i  < formalErrors .length; i ++){
            formalErrors [i ] = ran.nextFloat();
        }
        normSqrtCov = new short[]{};        for(int i = 0; i  < normSqrtCov .length; i ++){
            normSqrtCov [i ] = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }
		}
    
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("MeanSpecImpl [");
        builder.append("degreesOfFreedom=");
        builder.append(degreesOfFreedom);
        builder.append(",numberOfParameters=");
        builder.append(numberOfParameters);
        builder.append(",numberOfMeasurements=");
        builder.append(numberOfMeasurements);
        builder.append(",numberOfRejectedMeasurements=");
        builder.append(numberOfRejectedMeasurements);
        builder.append(",standardDeviation=");
        builder.append(standardDeviation);
        builder.append(",chiSquared=");
        builder.append(chiSquared);
        builder.append(",paramaters=");
        // Shows at most the first 20 elements: a 480-element array prints as elements 0 to 19, a
        // 5-element array prints in full, and a null array prints as null.
        builder.append(paramaters != null ? Arrays.toString(
                Arrays.copyOf(paramaters, Math.min(paramaters.length, 20))) : null);
        builder.append(",formalErrors=");
        builder.append(formalErrors != null ? Arrays.toString(Arrays.copyOf(
                formalErrors, Math.min(formalErrors.length, 20))) : null);
        builder.append(",normSqrtCov=");
        builder.append(normSqrtCov != null ? Arrays.toString(Arrays.copyOf(
                normSqrtCov, Math.min(normSqrtCov.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
	
}
