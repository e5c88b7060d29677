/*
 * Holds one calibration activity as a mutable, serializable record. It stores identifiers, a
 * scheduling time, a description, folder and tracker strings, a checksum, and a two-level
 * Integer-keyed map of OnboardData. Instances are built empty, from every attribute, or by copying
 * another CalibrationActivityData through its getters. The range methods declare and check one
 * constraint: schedulingTime must not be negative. fillWithRandomValues uses getNextRandomLong to
 * populate every field except calibrationData, and toString prints all ten fields in declaration
 * order.
 */
package gaia.cu1.pos.dmimpl;

import gaia.cu1.mdb.cdb.dm.OnboardData;
import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.pos.dm.CalibrationActivityData;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * @see gaia/cu1/pos/dm/CalibrationActivityData
 */

public class CalibrationActivityDataImpl extends GaiaRootImpl implements CalibrationActivityData, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = POSDmVersion.class;
    public static final long serialVersionUID = 1L;
    
    /**
     * One unseeded Random is shared by every instance of this class, so random fills from
     * different objects draw from the same sequence.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected long calibrationDataId;
    protected long scpId;
    protected String description;
    protected int mantisIssue;
    protected long schedulingTime;
    /**
     * Two nested levels of Integer keys lead to OnboardData; this class gives the keys no meaning
     * and stores the caller's map reference as given.
     */
    protected Map<Integer, Map<Integer, OnboardData>> calibrationData;
    protected String folder;
    protected String trackerId;
    protected long checksumBefore;

    /**
     * Construct a data model with unspecified content.
     */
    public CalibrationActivityDataImpl() {
    }

    /**
     * Construct a CalibrationActivity data model with the given attribute values.
     * 
     * @param solutionId   
     *   Solution Id as defined by Mission Database.
     * @param calibrationDataId   
     *     ID of the executing calibration.
     * @param scpId   
     *     The SCP Id as defined in MDB. The actual commands will be associated with the SCP on ground only.
     * @param description   
     *     Comment or description.
     * @param mantisIssue   
     *     Mantis issue number.
     * @param schedulingTime   
     *     Time of scheduling.
     * @param calibrationData   
     *     Calibration data.
     * @param folder   
     *     ICU folder
     * @param trackerId   
     *     Tracker Id.
     * @param checksumBefore   
     *     Checksum before.
     */
    public CalibrationActivityDataImpl(long solutionId, long calibrationDataId, long scpId, String description, int mantisIssue, long schedulingTime, Map<Integer, Map<Integer, OnboardData>> calibrationData, String folder, String trackerId, long checksumBefore)
    {
        super();
        this.solutionId = solutionId;
        this.calibrationDataId = calibrationDataId;
        this.scpId = scpId;
        this.description = description;
        this.mantisIssue = mantisIssue;
        this.schedulingTime = schedulingTime;
        // The map is assigned, not copied, so later changes through the caller's reference are
        // visible here.
        this.calibrationData = calibrationData;
        this.folder = folder;
        this.trackerId = trackerId;
        this.checksumBefore = checksumBefore;
    }

    /**
     * Copy constructor.
     * 
     * @param source
     *        instance to be copied
     */
    public CalibrationActivityDataImpl(CalibrationActivityData source)
    {
        // Delegates to the full constructor, which stores whatever map source.getCalibrationData()
        // returns rather than building a new one.
        this(source.getSolutionId(), source.getCalibrationDataId(), source.getScpId(), source.getDescription(), source.getMantisIssue(), source.getSchedulingTime(), source.getCalibrationData(), source.getFolder(), source.getTrackerId(), source.getChecksumBefore() );
    }

    /**
     * Interpolates between min and max as min + r*(max-min), rewritten so every term is float
     * arithmetic and no long subtraction can overflow. For example, min=0, max=10 and r=0.25 give
     * 2.5, which the cast truncates to 2. For the full long range, float keeps only 24 bits of
     * precision, and the narrowing cast clamps any result beyond the long limits.
     */
    private long getNextRandomLong(long min, long max)
    {
        float r = ran.nextFloat();
        return (long) ((r * max) + min - (r * min));

    }      
   
    @Override
    public long getSolutionId()
    {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId)
    {
        this.solutionId = solutionId;
    }

    @Override
    public long getCalibrationDataId()
    {
        return calibrationDataId;
    }

    @Override
    public void setCalibrationDataId(long calibrationDataId)
    {
        this.calibrationDataId = calibrationDataId;
    }

    @Override
    public long getScpId()
    {
        return scpId;
    }

    @Override
    public void setScpId(long scpId)
    {
        this.scpId = scpId;
    }

    @Override
    public String getDescription()
    {
        return description;
    }

    @Override
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public int getMantisIssue()
    {
        return mantisIssue;
    }

    @Override
    public void setMantisIssue(int mantisIssue)
    {
        this.mantisIssue = mantisIssue;
    }

    @Override
    public long getSchedulingTime()
    {
        return schedulingTime;
    }

    @Override
    public void setSchedulingTime(long schedulingTime)
    {
        this.schedulingTime = schedulingTime;
    }

    @Override
    public Map<Integer, Map<Integer, OnboardData>> getCalibrationData()
    {
        return calibrationData;
    }

    @Override
    public void setCalibrationData(
            Map<Integer, Map<Integer, OnboardData>> calibrationData)
    {
        this.calibrationData = calibrationData;
    }

    @Override
    public String getFolder()
    {
        return folder;
    }

    @Override
    public void setFolder(String folder)
    {
        this.folder = folder;
    }

    @Override
    public String getTrackerId()
    {
        return trackerId;
    }

    @Override
    public void setTrackerId(String trackerId)
    {
        this.trackerId = trackerId;
    }

    @Override
    public long getChecksumBefore()
    {
        return checksumBefore;
    }

    @Override
    public void setChecksumBefore(long checksumBefore)
    {
        this.checksumBefore = checksumBefore;
    }

    @Override
    public Map<String,Double> getParamMinValues() {
        Map<String,Double> minVals = new HashMap<String,Double>();
        // The only declared lower bound is schedulingTime >= 0; each call builds a fresh map, so
        // callers may modify it.
        minVals.put("schedulingTime", new Double(0));
        return minVals;       
    }
    
    @Override
    public Map<String,Double> getParamMaxValues() {
        // No attribute has an upper bound, so this is always an empty new map.
        Map<String,Double> maxVals = new HashMap<String,Double>();
        return maxVals;       
    }

    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        Map<String,Double> outOfRangeVals = new HashMap<String,Double>();
        // Mirrors the lower bound from getParamMinValues. A schedulingTime of -5 yields
        // {schedulingTime=-5.0}, while 0 or more yields an empty map.
        if (schedulingTime < 0) {
            outOfRangeVals.put("schedulingTime", new Double(schedulingTime));
        }
        return outOfRangeVals;       
    }
   
    /**
     * Fills this object with random attribute values
     */
    @Override
    public void fillWithRandomValues()
    {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        calibrationDataId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        scpId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // Text fields receive the decimal form of a random long, such as "-42", so they are never
        // null after a fill.
        description = String.valueOf(ran.nextLong());
        // The range is computed in long and then narrowed to int; the interpolated value stays
        // within the int limits apart from float rounding at the edges.
        mantisIssue = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
        // With min 0, the interpolation reduces to r*Long.MAX_VALUE, which is never negative, so a
        // filled object always passes getParamOutOfRangeValues.
        schedulingTime = getNextRandomLong(0, Long.MAX_VALUE);
        folder = String.valueOf(ran.nextLong());
        trackerId = String.valueOf(ran.nextLong());
        // calibrationData is not touched here; it keeps whatever map, or null, it held before.
        checksumBefore = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        // Uses the labels "field=value" separated by commas with no spaces. A null string or map
        // prints as "null", and the map is rendered by its own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("CalibrationActivityDataImpl [");

        builder.append("solutionId=");
        builder.append(solutionId);
        
        builder.append(",calibrationDataId=");
        builder.append(calibrationDataId);
        
        builder.append(",scpId=");
        builder.append(scpId);
        
        builder.append(",description=");
        builder.append(description);
        
        builder.append(",mantisIssue=");
        builder.append(mantisIssue);
        
        builder.append(",schedulingTime=");
        builder.append(schedulingTime);
        
        builder.append(",calibrationData=");
        builder.append(calibrationData);
        
        builder.append(",folder=");
        builder.append(folder);
        
        builder.append(",trackerId=");
        builder.append(trackerId);
        
        builder.append(",checksumBefore=");
        builder.append(checksumBefore);

        builder.append("]");
        return builder.toString();
    }

}
