package gaia.cu1.pos.dm;

import gaia.cu1.pos.POSDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * A SIF command, identified by its id within a solution. It carries four sample blocks, numbered 1
 * to 4, and each block has the same six fields. The base address is a long, given in TDIs relative
 * to the command time tag. The period, TDI offset, step, loop count and length are ints. The
 * period and the step count TDIs, while the length counts image rows. Changing one block does not
 * touch the others, so edits meant for every sample must be repeated four times. The transmit
 * duration is in seconds held as an int, so 600 is ten minutes.
 */
public interface SifCommand extends GaiaRoot {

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
     * @return TODO : The SIF command identifier
     */
    long getSifCommandId();

    /**
     * TODO
     * @param sifCommandId TODO: The SIF command identifier
     */
    void setSifCommandId(long sifCommandId);

    String getDescription();

    void setDescription(String description);

    /**
     * A short, so the largest transmit period is 32767 and negative values are representable.
     */
    short getTransmitPeriod();

    void setTransmitPeriod(short transmitPeriod);

    /**
     * A signed byte, so the largest sample count is 127. Values above 127 would wrap to negative.
     */
    byte getNumberOfSamples();

    void setNumberOfSamples(byte numberOfSamples);

    /**
     * TODO
     * @return TODO : Transmit duration in seconds
     */
    int getTransmitDuration();

    /**
     * TODO
     * @param transmitDuration TODO: Transmit duration in seconds
     */
    void setTransmitDuration(int transmitDuration);

    /**
     * TODO
     * @return TODO : The TDI start of the 1st sample relative to the command's time tag
     */
    long getSample1BaseAddress();

    /**
     * TODO
     * @param sample1BaseAddress TODO: The TDI start of the 1st sample relative to the command's time tag
     */
    void setSample1BaseAddress(long sample1BaseAddress);

    /**
     * TODO
     * @return TODO : Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    int getSample1Period();

    /**
     * TODO
     * @param sample1Period TODO: Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    void setSample1Period(int sample1Period);

    /**
     * TODO
     * @return TODO : Starting TDI index within the 1st sample image
     */
    int getSample1TdiOffset();

    /**
     * TODO
     * @param sample1TdiOffset TODO: Starting TDI index within the 1st sample image
     */
    void setSample1TdiOffset(int sample1TdiOffset);

    /**
     * TODO
     * @return TODO : Spacing between two loops in TDIs
     */
    int getSample1Step();

    /**
     * TODO
     * @param sample1Step TODO: Spacing between two loops in TDIs
     */
    void setSample1Step(int sample1Step);

    /**
     * TODO
     * @return TODO : Number of TDI loops in each sample image
     */
    int getSample1NTdi();

    /**
     * TODO
     * @param sample1NTdi TODO: Number of TDI loops in each sample image
     */
    void setSample1NTdi(int sample1NTdi);

    /**
     * TODO
     * @return TODO : Samples length in image rows
     */
    int getSample1Length();

    /**
     * TODO
     * @param sample1Length TODO: Samples length in image rows
     */
    void setSample1Length(int sample1Length);

    /**
     * TODO
     * @return TODO : The TDI start of the 2nd sample relative to the command's time tag
     */
    long getSample2BaseAddress();

    /**
     * TODO
     * @param sample2BaseAddress TODO: The TDI start of the 2nd sample relative to the command's time tag
     */
    void setSample2BaseAddress(long sample2BaseAddress);

    /**
     * TODO
     * @return TODO : Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    int getSample2Period();

    /**
     * TODO
     * @param sample2Period TODO: Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    void setSample2Period(int sample2Period);

    /**
     * TODO
     * @return TODO : Starting TDI index within the 1st sample image
     */
    int getSample2TdiOffset();

    /**
     * TODO
     * @param sample2TdiOffset TODO: Starting TDI index within the 1st sample image
     */
    void setSample2TdiOffset(int sample2TdiOffset);

    /**
     * TODO
     * @return TODO : Spacing between two loops in TDIs
     */
    int getSample2Step();

    /**
     * TODO
     * @param sample2Step TODO: Spacing between two loops in TDIs
     */
    void setSample2Step(int sample2Step);

    /**
     * TODO
     * @return TODO : Number of TDI loops in each sample image
     */
    int getSample2NTdi();

    /**
     * TODO
     * @param sample2NTdi TODO: Number of TDI loops in each sample image
     */
    void setSample2NTdi(int sample2NTdi);

    /**
     * TODO
     * @return TODO : Samples length in image rows
     */
    int getSample2Length();

    /**
     * TODO
     * @param sample2Length TODO: Samples length in image rows
     */
    void setSample2Length(int sample2Length);

    /**
     * TODO
     * @return TODO : The TDI start of the 1st sample relative to the command's time tag
     */
    long getSample3BaseAddress();

    /**
     * TODO
     * @param sample3BaseAddress TODO: The TDI start of the 1st sample relative to the command's time tag
     */
    void setSample3BaseAddress(long sample3BaseAddress);

    /**
     * TODO
     * @return TODO : Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    int getSample3Period();

    /**
     * TODO
     * @param sample3Period TODO: Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    void setSample3Period(int sample3Period);

    /**
     * TODO
     * @return TODO : Starting TDI index within the 1st sample image
     */
    int getSample3TdiOffset();

    /**
     * TODO
     * @param sample3TdiOffset TODO: Starting TDI index within the 1st sample image
     */
    void setSample3TdiOffset(int sample3TdiOffset);

    /**
     * TODO
     * @return TODO : Spacing between two loops in TDIs
     */
    int getSample3Step();

    /**
     * TODO
     * @param sample3Step TODO: Spacing between two loops in TDIs
     */
    void setSample3Step(int sample3Step);

    /**
     * TODO
     * @return TODO : Number of TDI loops in each sample image
     */
    int getSample3NTdi();

    /**
     * TODO
     * @param sample3NTdi TODO: Number of TDI loops in each sample image
     */
    void setSample3NTdi(int sample3NTdi);

    /**
     * TODO
     * @return TODO : Samples length in image rows
     */
    int getSample3Length();

    /**
     * TODO
     * @param sample3Length TODO: Samples length in image rows
     */
    void setSample3Length(int sample3Length);

    /**
     * TODO
     * @return TODO : The TDI start of the 2nd sample relative to the command's time tag
     */
    long getSample4BaseAddress();

    /**
     * TODO
     * @param sample4BaseAddress TODO: The TDI start of the 2nd sample relative to the command's time tag
     */
    void setSample4BaseAddress(long sample4BaseAddress);

    /**
     * TODO
     * @return TODO : Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    int getSample4Period();

    /**
     * TODO
     * @param sample4Period TODO: Spacing in TDIs between the 1st sample (one or more images) and 2nd sample of the sample pair
     */
    void setSample4Period(int sample4Period);

    /**
     * TODO
     * @return TODO : Starting TDI index within the 1st sample image
     */
    int getSample4TdiOffset();

    /**
     * TODO
     * @param sample4TdiOffset TODO: Starting TDI index within the 1st sample image
     */
    void setSample4TdiOffset(int sample4TdiOffset);

    /**
     * TODO
     * @return TODO : Spacing between two loops in TDIs
     */
    int getSample4Step();

    /**
     * TODO
     * @param sample4Step TODO: Spacing between two loops in TDIs
     */
    void setSample4Step(int sample4Step);

    /**
     * TODO
     * @return TODO : Number of TDI loops in each sample image
     */
    int getSample4NTdi();

    /**
     * TODO
     * @param sample4NTdi TODO: Number of TDI loops in each sample image
     */
    void setSample4NTdi(int sample4NTdi);

    /**
     * TODO
     * @return TODO : Samples length in image rows
     */
    int getSample4Length();

    /**
     * TODO
     * @param sample4Length TODO: Samples length in image rows
     */
    void setSample4Length(int sample4Length);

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
