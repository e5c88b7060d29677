/*
 * Holds one AGIS run record: identifier, iteration count, description, observation time span,
 * schema name, connection manager host, port and server object, plus an arbitrary properties
 * object. Values pass unchanged through the constructor, setters and getters; the length limits
 * noted beside the string fields are not checked here. fillWithRandomValues refills the fields
 * from a generator shared by every instance and leaves runProperties null.
 */
package gaia.cu3.agis.wb.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.wb.dm.Run;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 *
 * This is a java implementation of IDT Run
 *
 * AGIS schema extension for a output solution 
 *
 */

public class RunImpl extends GaiaRootImpl implements  Run, Serializable {

	public static final String dmVersion = "18.3.0";
	public static final Class<?> dmVersionClass =  AGISDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * Shared by every RunImpl; each fillWithRandomValues call advances it by nine draws.
	 */
	static Random ran = new Random();

	protected long runId; // whole value 64-bit integer
	protected int numIterations; //Whole value 32bit value
	protected String description; //  String 1024 characters
	/**
	 * Start and end are stored independently; nothing here requires startTime to be at most
	 * endTime.
	 */
	protected long startTime;
	protected long endTime;
	protected String schemaName; // String 16 characters
	protected String cmHost; // String 64 characters
	protected int cmPort; // whole value 32bit values
	protected String cmServerObj; // String 64 characters
	/**
	 * Stored and returned as the same reference, so changes a caller makes to that object show up
	 * through this run.
	 */
	protected Object runProperties;

	public RunImpl() {
		super();
	}
	
	public RunImpl (
		long runId,
		int numIterations,
		String description,
		long startTime,
		long endTime,
		String schemaName,
		String cmHost,
		int cmPort,
		String cmServerObj,
		Object runProperties) {
		
		this.runId = runId;
		this.numIterations = numIterations;
		this.description = description;
		this.startTime = startTime;
		this.endTime = endTime;
		this.schemaName = schemaName;
		this.cmHost = cmHost;
		this.cmPort = cmPort;
		this.cmServerObj = cmServerObj;
		this.runProperties = runProperties;
		
	}
		
	public long getRunId() {
		return runId;
	}

	public void setRunId(long runId) {
		this.runId = runId;
	}
	
	public int getNumIterations() {
		return numIterations;
	}

	public void setNumIterations(int numIterations) {
		this.numIterations = numIterations;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}
	
	public String getCmHost() {
		return cmHost;
	}

	public void setCmHost(String cmHost) {
		this.cmHost = cmHost;
	}
	
	public int getCmPort() {
		return cmPort;
	}

	public void setCmPort(int cmPort) {
		this.cmPort = cmPort;
	}
	
	public String getCmServerObj() {
		return cmServerObj;
	}

	public void setCmServerObj(String cmServerObj) {
		this.cmServerObj = cmServerObj;
	}
	
	public Object getRunProperties() {
		return runProperties;
	}

	public void setRunProperties(Object runProperties) {
		this.runProperties = runProperties;
	}


	/**
	 * A new empty map on each call, so no parameter has bounds here.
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
	 * Numbers cover their whole type range, so numIterations and cmPort may be negative; strings
	 * hold the decimal text of a random long, such as "-42" for -42L.
	 */
	public void fillWithRandomValues() {
		runId = ran.nextLong();
		numIterations = ran.nextInt();
		description = String.valueOf(ran.nextLong());
		startTime = ran.nextLong();
		endTime = ran.nextLong();
		schemaName = String.valueOf(ran.nextLong());
		cmHost = String.valueOf(ran.nextLong());
		cmPort = ran.nextInt();
		cmServerObj = String.valueOf(ran.nextLong());
		// Given null rather than a random object, so getRunProperties returns null after this
		// call.
		runProperties = null;
	}
	
}
