package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * One low-level command sequence. The execution time is in nanoseconds held in a long, so 1 s is
 * 1000000000 and a long covers about 292 years. The CCD row is a signed byte from -128 to 127. Per
 * the row rule, row 2 adds 16384*2 = 32768 to the WFS offsets. The patch offset and length are
 * ints: offset 100 with length 20 covers bytes 100 to 119. MOC parameter names and values are two
 * separate lists, read together by index, so the entry at index i of one belongs with index i of
 * the other. The dump checksum length counts bytes, like the patch length.
 */
public interface CommandSequence extends GaiaRoot {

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
     * @return TODO : The low-level command sequence identifier
     */
    long getCommandSequenceId();

    /**
     * TODO
     * @param commandSequenceId TODO: The low-level command sequence identifier
     */
    void setCommandSequenceId(long commandSequenceId);

    /**
     * Free text. No length or null rule is set here.
     */
    String getDescription();

    void setDescription(String description);

    /**
     * TODO
     * @return TODO : Type of command sequence
     */
    CommandSequenceType getType();

    /**
     * TODO
     * @param type TODO: Type of command sequence
     */
    void setType(CommandSequenceType type);

    /**
     * TODO
     * @return TODO : The predicted RCU execution time (unit: nanosecond)
     */
    long getExecutionTime();

    /**
     * TODO
     * @param executionTime TODO: The predicted RCU execution time (unit: nanosecond)
     */
    void setExecutionTime(long executionTime);

    /**
     * TODO
     * @return TODO : The CCD row also used to derive the WFS offsets (for CRFs affecting WFS) by adding 16384*row.
     */
    byte getCcdRow();

    /**
     * TODO
     * @param ccdRow TODO: The CCD row also used to derive the WFS offsets (for CRFs affecting WFS) by adding 16384*row.
     */
    void setCcdRow(byte ccdRow);

    /**
     * TODO
     * @return TODO : The data class to use to write the patch or to verify the checksum or dump
     */
    String getOnboardDataClass();

    /**
     * TODO
     * @param onboardDataClass TODO: The data class to use to write the patch or to verify the checksum or dump
     */
    void setOnboardDataClass(String onboardDataClass);

    /**
     * TODO
     * @return TODO : The name of MOC entry to load as a patch.
     */
    String getMocName();

    /**
     * TODO
     * @param mocName TODO: The name of MOC entry to load as a patch.
     */
    void setMocName(String mocName);

    /**
     * TODO
     * @return TODO : The names of on-board parameters from the SIF to process the MOC record
     */
    List<String> getMocParameters();

    /**
     * TODO
     * @param mocParameters TODO: The names of on-board parameters from the SIF to process the MOC record
     */
    void setMocParameters(List<String> mocParameters);

    /**
     * TODO
     * @return TODO : The (predetermined) values of on-board parameters to process the MOC record
     */
    List<String> getMocParameterValues();

    /**
     * TODO
     * @param mocParameterValues TODO: The (predetermined) values of on-board parameters to process the MOC record
     */
    void setMocParameterValues(List<String> mocParameterValues);

    /**
     * NOT_APPLICABLE lets a sequence that is not a patch carry a value instead of null.
     */
    PatchMode getPatchMode();

    void setPatchMode(PatchMode patchMode);

    /**
     * TODO
     * @return TODO : If True the RCU patches SCU primary and backup tables with a single CRF Patch (applicable to CRF_PATCH, currently supported only by Table,
     *         Dtoch, Ctoch, Diag APIDs)
     */
    boolean getPatchFull();

    /**
     * TODO
     * @param patchFull TODO: If True the RCU patches SCU primary and backup tables with a single CRF Patch (applicable to CRF_PATCH, currently supported only by Table,
     *            Dtoch, Ctoch, Diag APIDs)
     */
    void setPatchFull(boolean patchFull);

    /**
     * TODO
     * @return TODO : The byte offset where to start patching from
     */
    int getPatchByteOffset();

    /**
     * TODO
     * @param patchByteOffset TODO: The byte offset where to start patching from
     */
    void setPatchByteOffset(int patchByteOffset);

    /**
     * TODO
     * @return TODO : The length in bytes of the patch
     */
    int getPatchByteLength();

    /**
     * TODO
     * @param patchByteLength TODO: The length in bytes of the patch
     */
    void setPatchByteLength(int patchByteLength);

    /**
     * TODO
     * @return TODO : If true patch value to default (all zeros)
     */
    boolean getPatchToDefault();

    /**
     * TODO
     * @param patchToDefault TODO: If true patch value to default (all zeros)
     */
    void setPatchToDefault(boolean patchToDefault);

    /**
     * TODO
     * @return TODO : The checksum type
     */
    String getDumpChecksumType();

    /**
     * TODO
     * @param dumpChecksumType TODO: The checksum type
     */
    void setDumpChecksumType(String dumpChecksumType);

    /**
     * TODO
     * @return TODO : Number of bytes to compute the checksum or dump from
     */
    int getDumpChecksumByteLength();

    /**
     * TODO
     * @param dumpChecksumByteLength TODO: Number of bytes to compute the checksum or dump from
     */
    void setDumpChecksumByteLength(int dumpChecksumByteLength);

    /**
     * TODO
     * @return TODO : The name of the mode (e.g. PSO_DTOCH)
     */
    String getModeChangeType();

    /**
     * TODO
     * @param modeChangeType TODO: The name of the mode (e.g. PSO_DTOCH)
     */
    void setModeChangeType(String modeChangeType);

    /**
     * TODO
     * @return TODO : The SIF command identifier
     */
    long getSifCommandId();

    /**
     * TODO
     * @param sifCommandId TODO: The SIF command identifier
     */
    void setSifCommandId(long sifCommandId);

    /**
     * TODO
     * @return TODO : The SIF command type
     */
    String getSifCommandType();

    /**
     * TODO
     * @param sifCommandType TODO: The SIF command type
     */
    void setSifCommandType(String sifCommandType);

    /**
     * TODO
     * @return TODO : The VO storage index
     */
    byte getVoStorageIndex();

    /**
     * TODO
     * @param voStorageIndex TODO: The VO storage index
     */
    void setVoStorageIndex(byte voStorageIndex);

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
