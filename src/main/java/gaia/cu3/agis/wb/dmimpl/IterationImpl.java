/*
 * Holds one AGIS iteration record: a solution identifier, a run identifier and an iteration
 * number, stored by the constructor or setters and read back by the getters without checks.
 * fillWithRandomValues replaces all three from a generator shared by every instance.
 */
package gaia.cu3.agis.wb.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.wb.dm.Iteration;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This is a java implementation of IDT Iteration
 *
 */

public class IterationImpl extends GaiaRootImpl implements  Iteration, Serializable {

	public static final String dmVersion = "18.3.0";
	public static final Class<?> dmVersionClass = AGISDmVersion.class;
	public static final long serialVersionUID = 1L;
	static Random ran = new Random();

	protected long solutionId; // whole value 64-bit integer
	protected long runId; // whole value 64-bit integer
	protected int iteration; // whole value 32bit value

	public IterationImpl() {
		super();
	}
	
	/**
	 * Java runs GaiaRootImpl's no-arg constructor implicitly before the three values are stored.
	 */
	public IterationImpl (
			long solutionId,
			long runId,
			int iteration) {
			
			this.solutionId = solutionId;
			this.runId = runId;
			this.iteration = iteration;
		}

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	public long getRunId() {
		return runId;
	}

	public void setRunId(long runId) {
		this.runId = runId;
	}
	
	public int getIteration() {
		return iteration;
	}

	public void setIteration(int iteration) {
		this.iteration = iteration;
	}
	
	/**
	 * Each range method returns a new empty HashMap, so there are no bounds and changes to the
	 * result do not persist.
	 */
	public Map<String, Double> getParamMinValues() {
		return new HashMap<>();
	}

	public Map<String, Double> getParamMaxValues() {
		return new HashMap<>();
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<>();
	}

	public void fillWithRandomValues() {
		solutionId = ran.nextLong();
		runId = ran.nextLong();
		iteration = ran.nextInt();
	}
	
}
