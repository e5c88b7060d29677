package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * Header and command list of one CRF file. The type is a plain string meant to be TSTC or TMTC;
 * nothing in this interface rejects other text. The format version and the file version are
 * separate counters: one tracks the CRF format, the other the content. All header times are
 * strings, so comparing them as times needs parsing first. The occurrence list keeps its order
 * and, being a List, may hold the same command more than once.
 */
public interface CrfFile extends GaiaRoot {

    /**
     * The version
     */
    Class<?> dmVersionClass = POSDmVersion.class;

    /**
     * TODO
     * @return TODO : TSTC or TMTC, meaning either Time-tagged Science Telecommand or Time-tagged Mission Telecommand
     */
    String getType();

    /**
     * TODO
     * @param type TODO: TSTC or TMTC, meaning either Time-tagged Science Telecommand or Time-tagged Mission Telecommand
     */
    void setType(String type);

    /**
     * TODO
     * @return TODO : CRF format version for updates to IDT
     */
    int getFormatVersion();

    /**
     * TODO
     * @param formatVersion TODO: CRF format version for updates to IDT
     */
    void setFormatVersion(int formatVersion);

    /**
     * TODO
     * @return TODO : Content update version for CRF header tag <IdtVersion>
     */
    int getFileVersion();

    /**
     * TODO
     * @param fileVersion TODO: Content update version for CRF header tag <IdtVersion>
     */
    void setFileVersion(int fileVersion);

    /**
     * TODO
     * @return TODO : Generation time of the file
     */
    String getGenTime();

    /**
     * TODO
     * @param genTime TODO: Generation time of the file
     */
    void setGenTime(String genTime);

    /**
     * TODO
     * @return TODO : Start time specified in CRF header
     */
    String getStartTime();

    /**
     * TODO
     * @param startTime TODO: Start time specified in CRF header
     */
    void setStartTime(String startTime);

    /**
     * TODO
     * @return TODO : Stop time specified in CRF header
     */
    String getStopTime();

    /**
     * TODO
     * @param stopTime TODO: Stop time specified in CRF header
     */
    void setStopTime(String stopTime);

    /**
     * TODO
     * @return TODO : Creation time specified in CRF header
     */
    String getCreationTime();

    /**
     * TODO
     * @param creationTime TODO: Creation time specified in CRF header
     */
    void setCreationTime(String creationTime);

    /**
     * TODO
     * @return TODO : Author of the file listed in the header
     */
    String getAuthor();

    /**
     * TODO
     * @param author TODO: Author of the file listed in the header
     */
    void setAuthor(String author);

    /**
     * TODO
     * @return TODO : Short description included in the CRF header
     */
    String getDescription();

    /**
     * TODO
     * @param description TODO: Short description included in the CRF header
     */
    void setDescription(String description);

    /**
     * TODO
     * @return TODO : CRF Command occurrence list
     */
    List<CrfCommandSequence> getOccurrenceList();

    /**
     * TODO
     * @param occurrenceList TODO: CRF Command occurrence list
     */
    void setOccurrenceList(List<CrfCommandSequence> occurrenceList);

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
