/*
 * Holds the wavelength scale for sampled mean spectra: a solution identifier and two arrays,
 * bpLambda and rpLambda. Values come from the field constructor, from the copy constructor that
 * reads another SampledMeanSpecWavelengthScale's getters, from the setters, or from
 * fillWithRandomValues, which creates 480-element arrays of floats in [0, 1). No field has
 * declared bounds, so all three range maps come back empty. toString prints at most 20 values per
 * array.
 */
package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SampledMeanSpecWavelengthScale;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Wavelength scale for sampled mean spectrum representation
 * </p>
 */
@Deprecated 
 public class SampledMeanSpecWavelengthScaleImpl extends GaiaRootImpl implements SampledMeanSpecWavelengthScale, Serializable {

    /**
	 * The version of the DM when this class was generated.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * The version of the DM when this class was generated as Class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;


	public static final long serialVersionUID = 1L;
	
	/**
	 * Shared by all instances of this class and used only by the random fill.
	 */
	static Random ran = new Random();
    
    /**
     * Computes min + f*(max - min) in float arithmetic for f in [0, 1), truncated to a long; for
     * example min 10, max 20 and f 0.5 give 15.
     */
    private long getNextRandomLong(long min, long max){
        float f = ran.nextFloat();
	return (long)((f*max + min) - f*min );
    }   

	protected long solutionId;
	/**
	 * Both arrays are stored and returned by reference, and nothing here compares their lengths.
	 */
	protected double[] bpLambda;
	protected double[] rpLambda;
	
	public SampledMeanSpecWavelengthScaleImpl() {
		super();
	}

     /**
      * Stores the arguments as given, with no checks; null arrays are accepted and print as null.
      */
     public SampledMeanSpecWavelengthScaleImpl(long solutionId, double[] bpLambda, double[] rpLambda) {
        super();
        this.solutionId = solutionId;
        this.bpLambda = bpLambda;
        this.rpLambda = rpLambda;
         }
    
    public SampledMeanSpecWavelengthScaleImpl(SampledMeanSpecWavelengthScale item) {
        this(item.getSolutionId(), item.getBpLambda(), item.getRpLambda());
    } 
	
    /** 
	 * {@inheritDoc}
	 */
	public long getSolutionId() {
		return solutionId;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getBpLambda() {
		return bpLambda;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setBpLambda(double[] bpLambda) {
		this.bpLambda = bpLambda;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getRpLambda() {
		return rpLambda;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setRpLambda(double[] rpLambda) {
		this.rpLambda = rpLambda;
	}

    /**
     * A new empty map on every call, since no field declares a lower bound.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> result = new HashMap<>();
        return result;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<>();
        return result;
    }

    /**
     * Always empty, because no bounds are declared for any field.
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
        // Drawn over the whole long range, so the identifier may be negative.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Both arrays get 480 elements, each a float from [0, 1) widened to double.
        bpLambda = new double[480];
        for(int i = 0; i  < bpLambda .length; i ++){
            bpLambda [i ] = ran.nextFloat();
        }
        rpLambda = new double[480];
        for(int i = 0; i  < rpLambda .length; i ++){
            rpLambda [i ] = ran.nextFloat();
        }
		}
    
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("SampledMeanSpecWavelengthScaleImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",bpLambda=");
        // Prints only the first 20 wavelengths of each array, or null when the array is unset.
        builder.append(bpLambda != null ? Arrays.toString(Arrays.copyOf(
                bpLambda, Math.min(bpLambda.length, 20))) : null);
        builder.append(",rpLambda=");
        builder.append(rpLambda != null ? Arrays.toString(Arrays.copyOf(
                rpLambda, Math.min(rpLambda.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
	
}
