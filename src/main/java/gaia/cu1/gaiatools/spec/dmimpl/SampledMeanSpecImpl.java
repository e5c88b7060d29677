/*
 * Holds one SampledMeanSpec record behind plain getters and setters, which store and return array
 * references without copying. fillWithRandomValues overwrites all six fields, using the class-wide
 * Random through the float-based getNextRandomLong helper. toString prints the identifiers and at
 * most 20 entries of each array. Each parameter-map method hands back a fresh empty map.
 */
package gaia.cu1.gaiatools.spec.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.spec.dm.SampledMeanSpec;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SampledMeanSpecImpl extends GaiaRootImpl implements SampledMeanSpec, Serializable {

	public static final long serialVersionUID = 1L;

	public static final String dmVersion = "21.0.0";
	
	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
	

	/**
	 * Shared by every instance of this class, so random fills on different objects draw from one
	 * common sequence.
	 */
	static Random ran = new Random();
	
	protected long solutionId;
	
	protected long sourceId;
	
	protected double[] bpFlux;
	
	protected double[] bpFluxError;
	
	protected double[] rpFlux;
	
	protected double[] rpFluxError;
	

	public SampledMeanSpecImpl() {
		super();
	}

	/**
	 * Keeps the caller's array references as given, so changes made through either side show up in
	 * both; null arrays are accepted.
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
	 * Arrays end up shared with ref rather than cloned, and a null ref throws
	 * NullPointerException.
	 */
	public SampledMeanSpecImpl(SampledMeanSpec ref) {
		this(ref.getSolutionId(), ref.getSourceId(), ref.getBpFlux(), ref.getBpFluxError(), ref.getRpFlux(), ref.getRpFluxError());		
	}

	/**
	 * With r from nextFloat in [0, 1), r*max + min - r*min equals min + r*(max - min) but never
	 * forms max - min, which would overflow in long arithmetic for the full range. The float
	 * operand makes the expression float. For min = Long.MIN_VALUE and max = Long.MAX_VALUE, r = 0
	 * gives Long.MIN_VALUE and r = 0.5 gives 0.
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
		
	public long getSourceId() {				
		return this.sourceId;				
	}	
	
	public void  setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}
		
	public double[] getBpFlux() {				
		return this.bpFlux;				
	}	
	
	public void  setBpFlux(double[] bpFlux) {
		this.bpFlux = bpFlux;
	}
		
	public double[] getBpFluxError() {				
		return this.bpFluxError;				
	}	
	
	public void  setBpFluxError(double[] bpFluxError) {
		this.bpFluxError = bpFluxError;
	}
		
	public double[] getRpFlux() {				
		return this.rpFlux;				
	}	
	
	public void  setRpFlux(double[] rpFlux) {
		this.rpFlux = rpFlux;
	}
		
	public double[] getRpFluxError() {				
		return this.rpFluxError;				
	}	
	
	public void  setRpFluxError(double[] rpFluxError) {
		this.rpFluxError = rpFluxError;
	}
		

	/**
	 * Builds a new, empty HashMap on every call, so callers may fill it without affecting this
	 * object or any other caller.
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
	 * Sets both identifiers from the full long range and gives each array a new 480-element array
	 * of nextFloat values in [0, 1) widened to double. Arrays returned earlier keep their old
	 * contents.
	 */
	public void  fillWithRandomValues() {
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
			
		this.sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
			
		int bpFluxdim0 = 480;
			
		this.bpFlux = new double[bpFluxdim0];
		for(int index1 = 0; index1 < bpFluxdim0; index1++) {
			this.bpFlux[index1] = ran.nextFloat();
		}
			
		int bpFluxErrordim0 = 480;
			
		this.bpFluxError = new double[bpFluxErrordim0];
		for(int index1 = 0; index1 < bpFluxErrordim0; index1++) {
			this.bpFluxError[index1] = ran.nextFloat();
		}
			
		int rpFluxdim0 = 480;
			
		this.rpFlux = new double[rpFluxdim0];
		for(int index1 = 0; index1 < rpFluxdim0; index1++) {
			this.rpFlux[index1] = ran.nextFloat();
		}
			
		int rpFluxErrordim0 = 480;
			
		this.rpFluxError = new double[rpFluxErrordim0];
		for(int index1 = 0; index1 < rpFluxErrordim0; index1++) {
			this.rpFluxError[index1] = ran.nextFloat();
		}
			
	}

	/**
	 * Each array is cut to min(length, 20) entries by Arrays.copyOf, so a 480-element array shows
	 * only its first 20. A null array appends the text null.
	 */
	@Override
	public String toString() {		
		
		StringBuilder builder = new StringBuilder();		
		builder.append("SampledMeanSpecImpl [");
								
		builder.append("solutionId=");
		builder.append(solutionId);
			
		builder.append(",sourceId=");
		builder.append(sourceId);
			
		builder.append(",bpFlux=");
		builder.append(bpFlux != null ? Arrays.toString(java.util.Arrays.copyOf(bpFlux,Math.min(bpFlux.length,20))) : null);
			
		builder.append(",bpFluxError=");
		builder.append(bpFluxError != null ? Arrays.toString(java.util.Arrays.copyOf(bpFluxError,Math.min(bpFluxError.length,20))) : null);
			
		builder.append(",rpFlux=");
		builder.append(rpFlux != null ? Arrays.toString(java.util.Arrays.copyOf(rpFlux,Math.min(rpFlux.length,20))) : null);
			
		builder.append(",rpFluxError=");
		builder.append(rpFluxError != null ? Arrays.toString(java.util.Arrays.copyOf(rpFluxError,Math.min(rpFluxError.length,20))) : null);
			
		builder.append("]");

		return builder.toString();
	}

	
}
