/*
 * Holds one AGIS solution baseline record: seven AGIS identifier and status fields on top of the
 * generic solution fields inherited from SolutionBLImpl. Values go in through the full constructor
 * or the setters and come back through the getters, with no checks between them.
 * fillWithRandomValues overwrites local and inherited fields alike from a generator shared by
 * every instance.
 */
package gaia.cu3.agis.wb.dmimpl;

import gaia.cu1.gaiatools.wb.dmimpl.SolutionBLImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.wb.dm.AgisSolutionBaseLine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 
 * Dummy implementation of AgisSolutionBaseLine. 
 *
 */

public class AgisSolutionBaseLineImpl extends SolutionBLImpl implements  AgisSolutionBaseLine, Serializable {
	
	public static final String dmVersion = "18.3.0";
	public static final Class<?> dmVersionClass = AGISDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * Static, so all instances draw from one sequence; each fillWithRandomValues call advances it
	 * by fifteen draws.
	 */
	static Random ran = new Random();

	protected long solutionId; // whole value 64-bit integer
	protected int sbStatus; // whole value 32bit value
	protected long attitudeSolutionId; // whole value 64-bit integer
	protected long sourceSolutionId; // whole value 64-bit integer
	protected long globalSolutionId; // whole value 64-bit integer
	protected long calibrationSolutionId; // whole value 64-bit integer
	protected long velocitySolutionId; // whole value 64-bit integer


	public AgisSolutionBaseLineImpl() {
		super();
	}
	
	/**
	 * With no explicit super(...) call, SolutionBLImpl's no-arg constructor runs first, and its
	 * eight inherited fields are then overwritten by the arguments; strings are stored as passed,
	 * null included.
	 */
	public AgisSolutionBaseLineImpl (
		long id,
		String name,
		long creationTime,
		String description,
		int status,
		long startTime,
		long endTime,
		String message,
		long solutionId,
                int sbStatus,
		long attitudeSolutionId,
		long sourceSolutionId,
		long globalSolutionId,
		long calibrationSolutionId,
		long velocitySolutionId) {
		
		this.id = id;
		this.name = name;
		this.creationTime = creationTime;
		this.description = description;
		this.status = status;
		this.startTime = startTime;
		this.endTime = endTime;
		this.message = message;
		
		this.solutionId = solutionId;
		this.sbStatus = sbStatus;
		this.attitudeSolutionId = attitudeSolutionId;
		this.sourceSolutionId = sourceSolutionId;
		this.globalSolutionId = globalSolutionId;
		this.calibrationSolutionId = calibrationSolutionId;
		this.velocitySolutionId = velocitySolutionId;
	}

	
	
	
	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	public int getSbStatus() {
		return sbStatus;
	}

	public void setSbStatus(int sbStatus) {
		this.sbStatus = sbStatus;
	}
	
	public long getAttitudeSolutionId() {
		return attitudeSolutionId;
	}

	public void setAttitudeSolutionId(long attitudeSolutionId) {
		this.attitudeSolutionId = attitudeSolutionId;
	}
	
	public long getSourceSolutionId() {
		return sourceSolutionId;
	}

	public void setSourceSolutionId(long sourceSolutionId) {
		this.sourceSolutionId = sourceSolutionId;
	}
	
	public long getGlobalSolutionId() {
		return globalSolutionId;
	}

	public void setGlobalSolutionId(long globalSolutionId) {
		this.globalSolutionId = globalSolutionId;
	}

	
	public long getCalibrationSolutionId() {
		return calibrationSolutionId;
	}

	public void setCalibrationSolutionId(long calibrationSolutionId) {
		this.calibrationSolutionId = calibrationSolutionId;
	}
	
	public long getVelocitySolutionId() {
		return velocitySolutionId;
	}

	public void setVelocitySolutionId(long velocitySolutionId) {
		this.velocitySolutionId = velocitySolutionId;
	}
	

	/**
	 * Each of the three range methods returns a new empty HashMap, so no parameter has bounds and
	 * edits to a returned map are lost.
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
	
	/**
	 * Draws come in a fixed order, local fields first and then inherited ones; numbers span their
	 * whole type range, so negatives and an endTime before startTime can occur.
	 */
	public void fillWithRandomValues() {
		solutionId = ran.nextLong();
		sbStatus = ran.nextInt();
		attitudeSolutionId = ran.nextLong();
		sourceSolutionId = ran.nextLong();
		globalSolutionId = ran.nextLong();
		calibrationSolutionId = ran.nextLong();
		velocitySolutionId = ran.nextLong();
		this.id = ran.nextLong();
		// Text fields get the decimal form of a random long, for example String.valueOf(-42L)
		// gives "-42", so they are never null afterwards.
		this.name = String.valueOf(ran.nextLong());
		this.creationTime = ran.nextLong();
		this.description = String.valueOf(ran.nextLong());
		this.status = ran.nextInt();
		this.startTime = ran.nextLong();
		this.endTime = ran.nextLong();
		this.message = String.valueOf(ran.nextLong());
	}
	
}
