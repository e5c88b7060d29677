package gaia.cu1.pos.dm;

import gaia.cu1.mdb.cdb.dm.OnboardData;
import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Record of one calibration activity, identified by its calibration data id within a solution.
 * Like every interface field, dmVersionClass is implicitly public static final and ties this type
 * to POSDmVersion. The calibration data is a two-level map from Integer keys to OnboardData.
 * Nothing here fixes what either key means or rules out empty or null inner maps. The scheduling
 * time and the checksum before the activity are plain longs, with no range enforced at this level.
 */
public interface CalibrationActivityData extends GaiaRoot {

    /**
     * The version
     */
    Class<?> dmVersionClass = POSDmVersion.class;

    /**
     * TODO
     * @return TODO : The solution identifier
     */
    @Override
    long getSolutionId();

    /**
     * TODO
     * @param solutionId TODO: The solution identifier new value
     */
    @Override
    void setSolutionId(long solutionId);

    /**
     * TODO
     * @return TODO : The calibration activity identifier
     */
    long getCalibrationDataId();

    /**
     * TODO
     * @param calibrationDataId TODO: The calibration activity identifier new value
     */
    void setCalibrationDataId(long calibrationDataId);

    /**
     * TODO
     * @return TODO : The SCP identifier
     */
    long getScpId();

    /**
     * TODO
     * @param scpId TODO: The SCP identifier new value
     */
    void setScpId(long scpId);

    /**
     * Free text. This interface sets no length or null rule.
     */
    String getDescription();

    void setDescription(String description);

    /**
     * TODO
     * @return TODO : Associated jira ticket
     */
    int getMantisIssue();

    /**
     * TODO
     * @param mantisIssue TODO: Associated jira ticket
     */
    void setMantisIssue(int mantisIssue);

    /**
     * TODO
     * @return TODO : Scheduling time on the on-board UMM
     */
    long getSchedulingTime();

    /**
     * TODO
     * @param schedulingTime TODO: Scheduling time on the on-board UMM
     */
    void setSchedulingTime(long schedulingTime);

    /**
     * TODO
     * @return TODO : The calibration activity data
     */
    Map<Integer, Map<Integer, OnboardData>> getCalibrationData();

    /**
     * TODO
     * @param calibrationData TODO: The calibration activity data
     */
    void setCalibrationData(Map<Integer, Map<Integer, OnboardData>> calibrationData);

    /**
     * TODO
     * @return TODO : The folder
     */
    String getFolder();

    /**
     * TODO
     * @param folder TODO: The folder
     */
    void setFolder(String folder);

    /**
     * TODO
     * @return TODO : The tracker identifier
     */
    String getTrackerId();

    /**
     * TODO
     * @param trackerId TODO: The tracker identifier
     */
    void setTrackerId(String trackerId);

    /**
     * TODO
     * @return TODO : The onboard software checkum before the calibration activity
     */
    long getChecksumBefore();

    /**
     * TODO
     * @param checksumBefore TODO: The onboard software checkum before the calibration activity
     */
    void setChecksumBefore(long checksumBefore);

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
