package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.List;
import java.util.Map;

/**
 * A group of command sequences, referenced by id rather than held directly. Ids and paddings are
 * parallel lists, so both must have the same size. Padding i is the number of zeroes inserted
 * after sequence i. For example, ids [7, 9] with paddings [0, 3] put nothing after 7 and three
 * zeroes after 9. The offset is a period in seconds held as a long, so 86400 is one day.
 */
public interface CommandSequenceGroup extends GaiaRoot {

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
     * @return TODO : The low-level command sequence group identifier
     */
    long getCommandSequenceGroupId();

    /**
     * TODO
     * @param commandSequenceGroupId TODO: The low-level command sequence group identifier
     */
    void setCommandSequenceGroupId(long commandSequenceGroupId);

    /**
     * Free text. No length or null rule is set here.
     */
    String getDescription();

    void setDescription(String description);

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
     * @return TODO : The list of low-level command sequences leading to lower level parameter modifications
     */
    List<Long> getCommandSequenceIds();

    /**
     * TODO
     * @param commandSequenceIds TODO: The list of low-level command sequences leading to lower level parameter modifications
     */
    void setCommandSequenceIds(List<Long> commandSequenceIds);

    /**
     * TODO
     * @return TODO : The number of zeroes to insert after each command sequence (same size as commandSequences)
     */
    List<Long> getCommandSequencePaddings();

    /**
     * TODO
     * @param commandSequencePaddings TODO: The number of zeroes to insert after each command sequence (same size as commandSequences)
     */
    void setCommandSequencePaddings(List<Long> commandSequencePaddings);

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
