/*
 * Bean-style contract for descriptive metadata attached to on-board data. Each property is a
 * getter and setter pair, and the GaiaRoot hooks for parameter ranges and random filling are
 * declared again here. dmVersionClass ties every implementation to POSDmVersion.
 */
package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface OnboardDataMetadata extends GaiaRoot {

    /**
     * The version
     */
    Class<?> dmVersionClass = POSDmVersion.class;

    String getDescription();

    void setDescription(String description);

    String getComment();

    void setComment(String comment);

    /**
     * mantisIssue is a long here but an int in CalibrationActivityData, so copying a value from
     * here into that interface needs a narrowing cast.
     */
    long getMantisIssue();

    void setMantisIssue(long mantisIssue);

    String getTrackerId();

    void setTrackerId(String trackerId);

    /**
     * Creation and scheduling times are Strings here, whereas CalibrationActivityData keeps
     * schedulingTime as a long.
     */
    String getCreationTime();

    void setCreationTime(String creationTime);

    String getSchedulingTime();

    void setSchedulingTime(String schedulingTime);

    String getScpCodeFilename();

    void setScpCodeFilename(String scpCodeFilename);

    boolean getInvalid();

    void setInvalid(boolean invalid);

    String getEorName();

    void setEorName(String eorName);

    long getSocChecksumBefore();

    void setSocChecksumBefore(long socChecksumBefore);

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMinValues()
     */
    @Override
    Map<String, Double> getParamMinValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamMaxValues()
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#getParamOutOfRangeValues()
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /*
     * (non-Javadoc)
     * 
     * @see gaia.cu1.tools.dm.GaiaRoot#fillWithRandomValues()
     */
    @Override
    void fillWithRandomValues();

}
