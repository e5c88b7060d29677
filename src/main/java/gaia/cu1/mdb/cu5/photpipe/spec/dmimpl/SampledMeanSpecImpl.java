/*
 * Holds a mean spectrum given as sampled values: a solution identifier, a source identifier, and
 * four arrays named bpFlux, bpFluxError, rpFlux and rpFluxError. There is a field constructor, a
 * copy constructor that reads another SampledMeanSpec's getters, and getters and setters that
 * store and return fields directly. The range maps are empty. fillWithRandomValues makes every
 * array 480 elements long, and toString shows at most 20 elements per array.
 */
package gaia.cu1.mdb.cu5.photpipe.spec.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu5.photpipe.spec.dm.SampledMeanSpec;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * <p>
 * Mean spectrum represented as sampled values.
 * </p>
 */
@Deprecated 
 public class SampledMeanSpecImpl extends GaiaRootImpl implements SampledMeanSpec, Serializable {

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
     * Computes min + f*(max - min) in float arithmetic for f in [0, 1) and truncates it to a long;
     * for example min 0, max 100 and f 0.25 give 25.
     */
    private long getNextRandomLong(long min, long max){
        float f = ran.nextFloat();
	return (long)((f*max + min) - f*min );
    }   

	protected long solutionId;
	protected long sourceId;
	/**
	 * The four arrays are stored and returned by reference; nothing here checks that a flux array
	 * and its error array have matching lengths.
	 */
	protected double[] bpFlux;
	protected double[] bpFluxError;
	protected double[] rpFlux;
	protected double[] rpFluxError;
	
	public SampledMeanSpecImpl() {
		super();
	}

     /**
      * Stores the arguments as given, without checking the ids or the array lengths; null arrays
      * are accepted.
      */
     public SampledMeanSpecImpl(long solutionId, long sourceId, double[] bpFlux, double[] bpFluxError, double[] rpFlux, double[] rpFluxError) {
        super();
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.bpFlux = bpFlux;
        this.bpFluxError = bpFluxError;
        this.rpFlux = rpFlux;
        this.rpFluxError = rpFluxError;
         }
    
    /**
     * Copies through the other object's getters, keeping whatever arrays they return.
     */
    public SampledMeanSpecImpl(SampledMeanSpec item) {
        this(item.getSolutionId(), item.getSourceId(), item.getBpFlux(), item.getBpFluxError(), item.getRpFlux(), item.getRpFluxError());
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
	public long getSourceId() {
		return sourceId;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getBpFlux() {
		return bpFlux;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setBpFlux(double[] bpFlux) {
		this.bpFlux = bpFlux;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getBpFluxError() {
		return bpFluxError;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setBpFluxError(double[] bpFluxError) {
		this.bpFluxError = bpFluxError;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getRpFlux() {
		return rpFlux;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setRpFlux(double[] rpFlux) {
		this.rpFlux = rpFlux;
	}

	/** 
	 * {@inheritDoc}
	 */
	public double[] getRpFluxError() {
		return rpFluxError;
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setRpFluxError(double[] rpFluxError) {
		this.rpFluxError = rpFluxError;
	}

    /**
     * A new empty map on every call: no field declares a lower bound.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> result = new HashMap<>();
        return result;
    }

    /**
     * Likewise empty: no field declares an upper bound.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> result = new HashMap<>();
        return result;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, because with no bounds declared nothing can be out of range.
        Map<String, Double> result = new HashMap<>();

        return result;
    }

    /**
	 * Fills all fields with random values.
	 */
	public void fillWithRandomValues() {
        // Ids span the whole long range through getNextRandomLong's float arithmetic, so negative
        // ids can occur.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Each array gets 480 samples, each a float from [0, 1) widened to double.
        bpFlux = new double[480];
        for(int i = 0; i  < bpFlux .length; i ++){
            bpFlux [i ] = ran.nextFloat();
        }
        bpFluxError = new double[480];
        for(int i = 0; i  < bpFluxError .length; i ++){
            bpFluxError [i ] = ran.nextFloat();
        }
        rpFlux = new double[480];
        for(int i = 0; i  < rpFlux .length; i ++){
            rpFlux [i ] = ran.nextFloat();
        }
        rpFluxError = new double[480];
        for(int i = 0; i  < rpFluxError .length; i ++){
            rpFluxError [i ] = ran.nextFloat();
        }
		}
    
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("SampledMeanSpecImpl [");
        builder.append("solutionId=");
        builder.append(solutionId);
        builder.append(",sourceId=");
        builder.append(sourceId);
        builder.append(",bpFlux=");
        // Of 480 samples only indices 0 to 19 are printed; shorter arrays print in full and a null
        // array prints as null.
        builder.append(bpFlux != null ? Arrays.toString(Arrays.copyOf(bpFlux,
                Math.min(bpFlux.length, 20))) : null);
        builder.append(",bpFluxError=");
        builder.append(bpFluxError != null ? Arrays.toString(Arrays.copyOf(
                bpFluxError, Math.min(bpFluxError.length, 20))) : null);
        builder.append(",rpFlux=");
        builder.append(rpFlux != null ? Arrays.toString(Arrays.copyOf(rpFlux,
                Math.min(rpFlux.length, 20))) : null);
        builder.append(",rpFluxError=");
        builder.append(rpFluxError != null ? Arrays.toString(Arrays.copyOf(
                rpFluxError, Math.min(rpFluxError.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }
	
}
