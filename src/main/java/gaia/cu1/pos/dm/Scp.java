package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * A SCP, identified by its id within a solution. It references command sequence groups by id, and
 * each group references command sequences by id, forming a chain from Scp to CommandSequenceGroup
 * to CommandSequence. The offset is a period in seconds held as a long, so 3600 is one hour. The
 * CCD row is a signed byte, and row 3 adds 16384*3 = 49152 to the WFS offsets. The calibration
 * activity is a string reference, not a numeric id.
 */
public interface Scp extends GaiaRoot {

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
     * @return TODO : The SCP identifier
     */
    long getScpId();

    /**
     * TODO
     * @param scpId TODO: The SCP identifier
     */
    void setScpId(long scpId);

    /**
     * Free text. No length or null rule is set here.
     */
    String getDescription();

    void setDescription(String description);

    /**
     * TODO
     * @return TODO : The reference calibration activity from a previous calibration session which was used to generate this SCP
     */
    String getCalibrationActivity();

    /**
     * TODO
     * @param calibrationActivity TODO: The reference calibration activity from a previous calibration session which was used to generate this SCP
     */
    void setCalibrationActivity(String calibrationActivity);

    /**
     * TODO
     * @return TODO : The CCD row also used to derive the WFS offsets (for CRFs affecting WFS) by adding 16384*row
     */
    byte getCcdRow();

    /**
     * TODO
     * @param ccdRow TODO: The CCD row also used to derive the WFS offsets (for CRFs affecting WFS) by adding 16384*row
     */
    void setCcdRow(byte ccdRow);

    /**
     * TODO
     * @return TODO : Intended to be permanent
     */
    boolean getPermanentChanges();

    /**
     * TODO
     * @param permanentChanges TODO: Intended to be permanent
     */
    void setPermanentChanges(boolean permanentChanges);

    /**
     * TODO
     * @return TODO : Scheduling offset from transmission to the start time of the next repetition (time Period in seconds)
     */
    long getOffset();

    /**
     * TODO
     * @param offset TODO: Scheduling offset from transmission to the start time of the next repetition (time Period in seconds)
     */
    void setOffset(long offset);

    /**
     * TODO
     * @return TODO : The list of low-level command sequence group used by the SCP
     */
    List<Long> getCommandSequenceGroupIds();

    /**
     * TODO
     * @param commandSequenceGroupIds TODO: The list of low-level command sequence group used by the SCP
     */
    void setCommandSequenceGroupIds(List<Long> commandSequenceGroupIds);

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
