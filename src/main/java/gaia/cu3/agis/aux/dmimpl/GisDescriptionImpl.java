/*
 * Serializable bean tying a solution identifier to four free-text description strings: source,
 * attitude, calibration and global. Values pass in through the five-argument constructor or the
 * setters and come back unchanged from the getters. Nothing checks for null or empty text. The
 * limit methods declare no ranges, and fillWithRandomValues overwrites all five fields.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.GisDescription;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GisDescriptionImpl extends GaiaRootImpl implements GisDescription, Serializable {

    public static final String dmVersion = "18.3.0";
    public static final Class<?> dmVersionClass = AGISDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * Static, so every instance shares one generator and its sequence.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected String sourceDesc;
    protected String attitudeDesc;
    protected String calibrationDesc;
    protected String globalDesc;

    public GisDescriptionImpl() {
    }

    /**
     * Arguments are stored in order without validation, so null descriptions are kept as null.
     */
    public GisDescriptionImpl(long in_solutionId, String in_sourceDesc, String in_attitudeDesc, String in_calibrationDesc, String in_globalDesc) {
        this.solutionId = in_solutionId;
        this.sourceDesc = in_sourceDesc;
        this.attitudeDesc = in_attitudeDesc;
        this.calibrationDesc = in_calibrationDesc;
        this.globalDesc = in_globalDesc;
    }

    public long getSolutionId() {
        return solutionId;
    }

    public void setSolutionId(long input) {
        this.solutionId = input;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String input) {
        this.sourceDesc = input;
    }

    public String getAttitudeDesc() {
        return attitudeDesc;
    }

    public void setAttitudeDesc(String input) {
        this.attitudeDesc = input;
    }

    public String getCalibrationDesc() {
        return calibrationDesc;
    }

    public void setCalibrationDesc(String input) {
        this.calibrationDesc = input;
    }

    public String getGlobalDesc() {
        return globalDesc;
    }

    public void setGlobalDesc(String input) {
        this.globalDesc = input;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
        // A new empty map per call, so no minimum is declared, and changes a caller makes to the
        // map do not reach this object.
        Map<String, Double> minLimits = new HashMap<String, Double>();

        return minLimits;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxLimits = new HashMap<String, Double>();

        return maxLimits;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRange = new HashMap<String, Double>();

        return outOfRange;
    }

    @Override
    public void fillWithRandomValues() {
        // Random identifiers span the whole long range, negative values and zero included.
        this.solutionId = ran.nextLong();
        // Each description becomes the decimal text of its own random long, so no random
        // description is empty and the four usually differ.
        this.sourceDesc = String.valueOf(ran.nextLong());
        this.attitudeDesc = String.valueOf(ran.nextLong());
        this.calibrationDesc = String.valueOf(ran.nextLong());
        this.globalDesc = String.valueOf(ran.nextLong());
    }
}
