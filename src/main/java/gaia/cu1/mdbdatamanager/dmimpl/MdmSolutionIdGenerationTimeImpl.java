package gaia.cu1.mdbdatamanager.dmimpl;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.mdbdatamanager.dm.MdmSolutionIdGenerationTime;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Solution generation time.
 *
 */
public class MdmSolutionIdGenerationTimeImpl extends GaiaRootImpl implements MdmSolutionIdGenerationTime, Serializable {

	public static final String dmVersion = "20.1.0";
	public static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;
	public static final long serialVersionUID = 1L;
	/**
	 * One unseeded generator is shared by every instance and used only by fillWithRandomValues.
	 */
	static Random ran = new Random();
	
    /**
     * Solution generation time.
     */
	protected long fileId;
	protected long solutionId;
	protected long generationStartTime;
	protected long generationEndTime;
	/**
	 * generationDuration is stored on its own. Nothing here derives it from the start and end
	 * times or checks that it matches them: start 1000 and end 1600 may be stored with any
	 * duration, not only 600.
	 */
	protected long generationDuration;
	protected String swId;
	protected String swVersion;
	/**
	 * Version fields are free text that this class never parses or compares. The dmVersion
	 * constant above is not copied into mdbDmVersion.
	 */
	protected String mdbDmVersion;
	protected String gaiaToolsVersion;
	protected String gpdbVersion;
	/**
	 * After the default constructor, every long here is 0 and every string is null until set.
	 */
	protected String environment;
	
	
	/** 
	 * Default empty constructor.
	 */
	public MdmSolutionIdGenerationTimeImpl() {}
	
	/** 
     * Full constructor using all attributes.
	 */
	public MdmSolutionIdGenerationTimeImpl(long fileId, long solutionId, long generationStartTime, long generationEndTime, long generationDuration, String swId, String swVersion, String mdbDmVersion, String gaiaToolsVersion, String gpdbVersion, String environment) {
		// This constructor takes eleven positional arguments, five longs followed by six strings.
		// Two of the same type passed in swapped order still compile, for example start and end
		// time, or swVersion and mdbDmVersion.
		super();
		this.fileId = fileId;
		this.solutionId = solutionId;
		this.generationStartTime = generationStartTime;
		this.generationEndTime = generationEndTime;
		this.generationDuration = generationDuration;
		this.swId = swId;
		this.swVersion = swVersion;
		this.mdbDmVersion = mdbDmVersion;
		this.gaiaToolsVersion = gaiaToolsVersion;
		this.gpdbVersion = gpdbVersion;
		this.environment = environment;
	}
	
	/**
	 * Gets fileId.
	 * 
     * @return Solution XML generation Id.
	 */
	public long getFileId() {
		return this.fileId;
	}
	
	/**
	 * Sets fileId.
	 * 
     * @param fileId Solution XML generation Id.
	 */
	public void setFileId(long fileId) {
		this.fileId = fileId;
	}
	
	/**
	 * Gets solutionId.
	 * 
     * @return Solution Id.
	 */
	public long getSolutionId() {
		return this.solutionId;
	}
	
	/**
	 * Sets solutionId.
	 * 
     * @param solutionId Solution Id.
	 */
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}
	
	/**
	 * Gets generationStartTime.
	 * 
     * @return Solution generation start time.
	 */
	public long getGenerationStartTime() {
		return this.generationStartTime;
	}
	
	/**
	 * Sets generationStartTime.
	 * 
     * @param generationStartTime Solution generation start time.
	 */
	public void setGenerationStartTime(long generationStartTime) {
		this.generationStartTime = generationStartTime;
	}
	
	/**
	 * Gets generationEndTime.
	 * 
     * @return Solution generation end time.
	 */
	public long getGenerationEndTime() {
		return this.generationEndTime;
	}
	
	/**
	 * Sets generationEndTime.
	 * 
     * @param generationEndTime Solution generation end time.
	 */
	public void setGenerationEndTime(long generationEndTime) {
		this.generationEndTime = generationEndTime;
	}
	
	/**
	 * Gets generationDuration.
	 * 
     * @return Solution generation duration.
	 */
	public long getGenerationDuration() {
		return this.generationDuration;
	}
	
	/**
	 * Sets generationDuration.
	 * 
     * @param generationDuration Solution generation duration.
	 */
	public void setGenerationDuration(long generationDuration) {
		this.generationDuration = generationDuration;
	}
	
	/**
	 * Gets swId.
	 * 
     * @return Software Id.
	 */
	public String getSwId() {
		return this.swId;
	}
	
	/**
	 * Sets swId.
	 * 
     * @param swId Software Id.
	 */
	public void setSwId(String swId) {
		this.swId = swId;
	}
	
	/**
	 * Gets swVersion.
	 * 
     * @return Software version.
	 */
	public String getSwVersion() {
		return this.swVersion;
	}
	
	/**
	 * Sets swVersion.
	 * 
     * @param swVersion Software version.
	 */
	public void setSwVersion(String swVersion) {
		this.swVersion = swVersion;
	}
	
	/**
	 * Gets mdbDmVersion.
	 * 
     * @return Mdb Data Model version.
	 */
	public String getMdbDmVersion() {
		return this.mdbDmVersion;
	}
	
	/**
	 * Sets mdbDmVersion.
	 * 
     * @param mdbDmVersion Mdb Data Model version.
	 */
	public void setMdbDmVersion(String mdbDmVersion) {
		this.mdbDmVersion = mdbDmVersion;
	}
	
	/**
	 * Gets gaiaToolsVersion.
	 * 
     * @return Gaia Tools Version.
	 */
	public String getGaiaToolsVersion() {
		return this.gaiaToolsVersion;
	}
	
	/**
	 * Sets gaiaToolsVersion.
	 * 
     * @param gaiaToolsVersion Gaia Tools Version.
	 */
	public void setGaiaToolsVersion(String gaiaToolsVersion) {
		this.gaiaToolsVersion = gaiaToolsVersion;
	}
	
	/**
	 * Gets gpdbVersion.
	 * 
     * @return Gaia Pipeline Database Version.
	 */
	public String getGpdbVersion() {
		return this.gpdbVersion;
	}
	
	/**
	 * Sets gpdbVersion.
	 * 
     * @param gpdbVersion Gaia Pipeline Database Version.
	 */
	public void setGpdbVersion(String gpdbVersion) {
		this.gpdbVersion = gpdbVersion;
	}
	
	/**
	 * Gets environment.
	 * 
     * @return Environment.
	 */
	public String getEnvironment() {
		return this.environment;
	}
	
	/**
	 * Sets environment.
	 * 
     * @param environment Environment.
	 */
	public void setEnvironment(String environment) {
		this.environment = environment;
	}
	
    /**
     * Gets minimum allowed values for all numeric attribute parameters (checked by DM).
     * @return minimum values.
     */
    public Map<String,Double> getParamMinValues() {
    	// A new empty map is returned on every call, so nothing here is range-checked. Changes a
    	// caller makes to the map never reach this object.
    	Map<String,Double> params = new HashMap<>();
        return params;
    }

    /**
     * Gets maximum allowed values for all numeric attribute parameters (checked by DM).
     * @return maximum values.
     */
    public Map<String,Double> getParamMaxValues(){
    	Map<String,Double> params = new HashMap<>();
        return params;
    }

    /**
     * Gets out of range values for all numeric attribute parameters (checked by DM).
     * @return out of range values.
     */
    public Map<String,Double> getParamOutOfRangeValues() {
    	Map<String,Double> params = new HashMap<>();
        return params;
    }

    /**
     * Fills this data model with random values.
     */
    public void fillWithRandomValues() {
    	this.fileId = ran.nextLong();
		this.solutionId = ran.nextLong();
		// Start, end and duration are drawn independently. End may come before start, and duration
		// may be negative or unequal to end minus start.
		this.generationStartTime = ran.nextLong();
		this.generationEndTime = ran.nextLong();
		this.generationDuration = ran.nextLong();
		// Each text field is the decimal text of a random long, for example "4417" or "-90". None
		// is a real identifier, version or environment name.
		this.swId = String.valueOf(ran.nextLong());
		this.swVersion = String.valueOf(ran.nextLong());
		this.mdbDmVersion = String.valueOf(ran.nextLong());
		this.gaiaToolsVersion = String.valueOf(ran.nextLong());
		this.gpdbVersion = String.valueOf(ran.nextLong());
		this.environment = String.valueOf(ran.nextLong());
    }
}
