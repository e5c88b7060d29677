/*
 * Holds one SampledMeanSpecWavelengthScale record: a solution identifier and two double arrays,
 * reached through getters and setters that pass array references straight through.
 * fillWithRandomValues replaces all three fields using the class-wide Random. toString prints at
 * most 20 entries per array, and the parameter-map methods return fresh empty maps.
 */
package gaia.cu1.gaiatools.spec.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.spec.dm.SampledMeanSpecWavelengthScale;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SampledMeanSpecWavelengthScaleImpl extends GaiaRootImpl implements SampledMeanSpecWavelengthScale, Serializable {

	public static final long serialVersionUID = 1L;

	public static final String dmVersion = "21.0.0";
	
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	

	/**
	 * One generator shared by every instance of this class, separate from the one in
	 * SampledMeanSpecImpl.
	 */
	static Random ran = new Random();
	
	protected long solutionId;
	
	protected double[] bpLambda;
	
	protected double[] rpLambda;
	

	public SampledMeanSpecWavelengthScaleImpl() {
		super();
	}

	/**
	 * Stores the caller's array references without copying; a null array is accepted and later
	 * printed as null by toString.
	 */
	public SampledMeanSpecWavelengthScaleImpl(long solutionId, double[] bpLambda, double[] rpLambda) {
		super();
		this.solutionId = solutionId;
			
		this.bpLambda = bpLambda;
			
		this.rpLambda = rpLambda;
			
	}

	/**
	 * The arrays become shared with ref, and a null ref throws NullPointerException.
	 */
	public SampledMeanSpecWavelengthScaleImpl(SampledMeanSpecWavelengthScale ref) {
		this(ref.getSolutionId(), ref.getBpLambda(), ref.getRpLambda());		
	}

	/**
	 * Computes min + r*(max - min) in float arithmetic without forming max - min. For the full
	 * long range, r = 0.25 gives about -4.6e18 and r = 0.75 gives about 4.6e18.
	 */
	private long getNextRandomLong(long min, long max) { 
		float randomFloat = ran.nextFloat();
               
               
		return (long) ((randomFloat * max) + min - (randomFloat*min));
	}

	public long getSolutionId() {				
		return this.solutionId;				
	}	
	
	public void  setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
		
	public double[] getBpLambda() {				
		return this.bpLambda;				
	}	
	
	public void  setBpLambda(double[] bpLambda) {
		this.bpLambda = bpLambda;
	}
		
	public double[] getRpLambda() {				
		return this.rpLambda;				
	}	
	
	public void  setRpLambda(double[] rpLambda) {
		this.rpLambda = rpLambda;
	}
		

	/**
	 * A new empty map on each call, owned by the caller.
	 */
	public Map<String,Double> getParamMinValues() {
		
		//Lets create a HashMap
		Map<String,Double> map = new HashMap<String,Double>();
		
		//And finally return it
		return map;
		
	}
	
	public Map<String,Double> getParamMaxValues() {
		
		//Lets create a HashMap
		Map<String,Double> map = new HashMap<String,Double>();
		
		//And finally return it
		return map;
		
	}
	
	public Map<String,Double> getParamOutOfRangeValues() {
		
		//Lets create a HashMap
		Map<String,Double> map = new HashMap<String,Double>();
		
		//And finally return it
		return map;
		
	}

	/**
	 * Draws solutionId from the full long range and gives each array a new 480-element array of
	 * values in [0, 1). Arrays handed out before stay unchanged.
	 */
	public void  fillWithRandomValues() {
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
			
		int bpLambdadim0 = 480;
			
		this.bpLambda = new double[bpLambdadim0];
		for(int index1 = 0; index1 < bpLambdadim0; index1++) {
			this.bpLambda[index1] = ran.nextFloat();
		}
			
		int rpLambdadim0 = 480;
			
		this.rpLambda = new double[rpLambdadim0];
		for(int index1 = 0; index1 < rpLambdadim0; index1++) {
			this.rpLambda[index1] = ran.nextFloat();
		}
			
	}

	/**
	 * Each non-null array is cut to its first min(length, 20) values before Arrays.toString
	 * formats it.
	 */
	@Override
	public String toString() {		
		
		StringBuilder builder = new StringBuilder();		
		builder.append("SampledMeanSpecWavelengthScaleImpl [");
								
		builder.append("solutionId=");
		builder.append(solutionId);
			
		builder.append(",bpLambda=");
		builder.append(bpLambda != null ? Arrays.toString(java.util.Arrays.copyOf(bpLambda,Math.min(bpLambda.length,20))) : null);
			
		builder.append(",rpLambda=");
		builder.append(rpLambda != null ? Arrays.toString(java.util.Arrays.copyOf(rpLambda,Math.min(rpLambda.length,20))) : null);
			
		builder.append("]");

		return builder.toString();
	}

	
}
