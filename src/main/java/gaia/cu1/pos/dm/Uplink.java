package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * The uplink of one calibration activity. That activity has its own solution id, so both
 * calibrationDataId and calibrationDataSolutionId are needed to find it. The sent, received and
 * verified steps each hold YES, NO or UNKNOWN, and UNKNOWN stands for a step that has not happened
 * yet. The valid flag says whether the uplink should be commanded. The rejection time applies to
 * invalidated uplinks. Start, generation and rejection times are longs, with units not fixed at
 * this level.
 */
public interface Uplink extends GaiaRoot {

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
     * @param solutionId TODO: The solution identifier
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
     * @param calibrationDataId TODO: The calibration activity identifier
     */
    void setCalibrationDataId(long calibrationDataId);

    /**
     * TODO
     * @return TODO : The solution identifier of the related calibration activity record
     */
    long getCalibrationDataSolutionId();

    /**
     * TODO
     * @param calibrationDataSolutionId TODO: The solution identifier of the related calibration activity record
     */
    void setCalibrationDataSolutionId(long calibrationDataSolutionId);

    /**
     * TODO
     * @return TODO : The parent proposal of the SCP produced by a calibration activity
     */
    long getPorId();

    /**
     * TODO
     * @param porId TODO: The parent proposal of the SCP produced by a calibration activity
     */
    void setPorId(long porId);

    /**
     * TODO
     * @return TODO : Flag indicating if the uplink is used for contingency operations
     */
    boolean getContingency();

    /**
     * TODO
     * @param contingency TODO: Flag indicating if the uplink is used for contingency operations
     */
    void setContingency(boolean contingency);

    /**
     * TODO
     * @return TODO : The first absolute on-board execution time of command sequences in the uplink plan
     */
    long getTimeStart();

    /**
     * TODO
     * @param timeStart TODO: The first absolute on-board execution time of command sequences in the uplink plan
     */
    void setTimeStart(long timeStart);

    /**
     * TODO
     * @return TODO : Generation time of the uplink contents
     */
    long getTimeGeneration();

    /**
     * TODO
     * @param timeGeneration TODO: Generation time of the uplink contents
     */
    void setTimeGeneration(long timeGeneration);

    /**
     * TODO
     * @return TODO : Rejection time of any invalidated uplink
     */
    long getTimeRejection();

    /**
     * TODO
     * @param timeRejection TODO: Rejection time of any invalidated uplink
     */
    void setTimeRejection(long timeRejection);

    /**
     * TODO
     * @return TODO : Flag showing whether this uplink should be commanded or not
     */
    boolean getValid();

    /**
     * TODO
     * @param valid TODO: Flag showing whether this uplink should be commanded or not
     */
    void setValid(boolean valid);

    /**
     * TODO
     * @return TODO : Whether the SOC uplinked the proposal successfully, unknown if it has not yet been uplinked
     */
    UplinkStepStatus getSent();

    /**
     * TODO
     * @param sent TODO: Whether the SOC uplinked the proposal successfully, unknown if it has not yet been uplinked
     */
    void setSent(UplinkStepStatus sent);

    /**
     * TODO
     * @return TODO : Did the CCS update / the RCU copy the calibration activity
     */
    UplinkStepStatus getReceived();

    /**
     * TODO
     * @param received TODO: Did the CCS update / the RCU copy the calibration activity
     */
    void setReceived(UplinkStepStatus received);

    /**
     * TODO: Did the CALPROC verify the calibration activity
     * @return TODO
     */
    UplinkStepStatus getVerified();

    /**
     * TODO: Did the CALPROC verify the calibration activity
     * @param verified TODO
     */
    void setVerified(UplinkStepStatus verified);

    /**
     * One status per dump, kept as a list like the checksum statuses below. Each entry can be YES,
     * NO or UNKNOWN.
     */
    List<UplinkStepStatus> getDumpsVerificationStatus();

    void setDumpsVerificationStatus(List<UplinkStepStatus> dumpsVerificationStatus);

    /**
     * TODO
     * @return TODO : List of checksums verification status
     */
    List<UplinkStepStatus> getChecksumsVerificationStatus();

    /**
     * TODO
     * @param checksumsVerificationStatus TODO: List of checksums verification status
     */
    void setChecksumsVerificationStatus(List<UplinkStepStatus> checksumsVerificationStatus);

    /**
     * TODO
     * @return TODO : Any comments as a text block
     */
    String getComment();

    /**
     * TODO
     * @param comment TODO: Any comments as a text block
     */
    void setComment(String comment);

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
