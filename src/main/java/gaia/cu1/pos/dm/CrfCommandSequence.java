package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * One command occurrence within a CRF file. Parameters are keyed by name, so two parameters with
 * the same name cannot both be held. The map is unsorted, so parameter order must come from each
 * CrfParameter position, not from iteration. The action time is VhVmVsVfVt text and is not parsed
 * by this type.
 */
public interface CrfCommandSequence extends GaiaRoot {

    /**
     * The version
     */
    Class<?> dmVersionClass = POSDmVersion.class;

    /**
     * TODO
     * @return TODO : CRF Command Name without parameters
     */
    String getName();

    /**
     * TODO
     * @param name TODO: CRF Command Name without parameters
     */
    void setName(String name);

    /**
     * TODO
     * @return TODO : Database unique ID / command tag
     */
    String getUniqueID();

    /**
     * TODO
     * @param uniqueID TODO: Database unique ID / command tag
     */
    void setUniqueID(String uniqueID);

    /**
     * Only Insert or Delete. No rule for null is set here.
     */
    CrfInsertOrDeleteFlag getInsertOrDeleteFlag();

    void setInsertOrDeleteFlag(CrfInsertOrDeleteFlag insertOrDeleteFlag);

    /**
     * TODO
     * @return TODO : CRF Command Source string (real CRF, user-defined)
     */
    CrfSource getSource();

    /**
     * TODO
     * @param source TODO: CRF Command Source string (real CRF, user-defined)
     */
    void setSource(CrfSource source);

    /**
     * TODO
     * @return TODO : CRF Action Time VhVmVsVfVt string
     */
    String getActionTime();

    /**
     * TODO
     * @param actionTime TODO: CRF Action Time VhVmVsVfVt string
     */
    void setActionTime(String actionTime);

    /**
     * TODO
     * @return TODO : CRF Command description string
     */
    String getDescription();

    /**
     * TODO
     * @param description TODO: CRF Command description string
     */
    void setDescription(String description);

    /**
     * TODO
     * @return TODO : CRF Command parameter: <name, value> map (unsorted), key: name
     */
    Map<String, CrfParameter> getParameterMap();

    /**
     * TODO
     * @param parameterMap TODO: CRF Command parameter: <name, value> map (unsorted), key: name
     */
    void setParameterMap(Map<String, CrfParameter> parameterMap);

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
