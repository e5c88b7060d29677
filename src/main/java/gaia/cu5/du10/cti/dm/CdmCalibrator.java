package gaia.cu5.du10.cti.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * CDM CTI parameters calibrator.
 */
public interface CdmCalibrator extends GaiaRoot {
    /**
     * Interface fields are implicitly public static final. This one names the data-model version
     * class for this package. The interface declares only plain accessors. cdmInput and
     * effectiveSamples have no fixed length here; the doc ties the length of cdmInput to
     * CDM_INPUT_LENGTH in the CDM metadata. No setter checks ranges or nulls at this level.
     */
    Class<?> dmVersionClass = DU10DmVersion.class;

    /**
     * Time of observation of calibrator. [0-15]
     * 
     * @return tObs
     */
    long getTObs();

    /**
     * 
     * @param tObs
     *            tObs
     */
    void setTObs(long tObs);

    /**
     * Local astronomical background rate of calibrator. [16-19]
     * 
     * @return astroBkgRate
     */
    float getAstroBkgRate();

    /**
     * 
     * @param astroBkgRate
     *            astroBkgRate
     */
    void setAstroBkgRate(float astroBkgRate);

    /**
     * CDM_input array of the calibrator where x is CDM_INPUT_LENGTH (part of
     * CDM_metadata): CDM_input = raw_charge_values[0:CDM_input_length]. [*]
     * 
     * @return cdmInput
     */
    float[] getCdmInput();

    /**
     * 
     * @param cdmInput
     *            cdmInput
     */
    void setCdmInput(float[] cdmInput);

    /**
     * Transfer Column Imaging, the time in seconds between the activation of
     * the TDI pixel shift and the start of the full integration (AC or AL) can
     * be taken as the time for each CCD row to move by the length of a CCD
     * pixel. [20-23]
     * 
     * @return tci
     */
    float getTCI();

    /**
     * 
     * @param tci
     *            tci
     */
    void setTCI(float tci);

    /**
     * Length of the vertical column (row), in pixels, summed onto the transient
     * at the end of the window (topmost). [24-25]
     * 
     * @return columnIntegrationLength
     */
    short getColumnIntegrationLength();

    /**
     * 
     * @param columnIntegrationLength
     *            columnIntegrationLength
     */
    void setColumnIntegrationLength(short columnIntegrationLength);

    /**
     * Integration time in 2D Nu in seconds. [26]
     * 
     * @return acSamples
     */
    byte getAcSamples();

    /**
     * 
     * @param acSamples
     *            acSamples
     */
    void setAcSamples(byte acSamples);

    /**
     * ALSampleSize, AL calibrator sample size for integration.
     *
     * @return alSampleSize
     */
    byte getAlSampleSize();

    /**
     * 
     * @param alSampleSize
     *            alSampleSize
     */
    void setAlSampleSize(byte alSampleSize);

    /**
     * AC calibrator sample size for integration. [27]
     * 
     * @return acSampleSize
     */
    byte getAcSampleSize();

    /**
     * 
     * @param acSampleSize
     *            acSampleSize
     */
    void setAcSampleSize(byte acSampleSize);

    /**
     * Value of the effective_samples for the observation: TDI exposure for AC,
     * or readout window width for AL. [28-31]
     * 
     * @return effectiveSamples
     */
    float[] getEffectiveSamples();
    /**
     * 
     * @param effectiveSamples
     *            effectiveSamples
     */
    void setEffectiveSamples(float[] effectiveSamples);

    /**
     * Row of the calibrator source. [32]
     * 
     * @return ccdRow
     */
    byte getCcdRow();

    /**
     * 
     * @param ccdRow
     *            ccdRow
     */
    void setCcdRow(byte ccdRow);

    /**
     * Strip of the calibrator source. [33]
     * 
     * @return ccdStrip
     */
    byte getCcdStrip();

    /**
     * 
     * @param ccdStrip
     *            ccdStrip
     */
    void setCcdStrip(byte ccdStrip);

    /**
     * Read NoiseRMS, re-calculated value of the read noise (DN). [34-37]
     * 
     * @return readNoise
     */
    float getReadNoise();

    /**
     * 
     * @param readNoise
     *            readNoise
     */
    void setReadNoise(float readNoise);

    /**
     * Chi2 of imported CTIfit whilst CTI parameters are set to SOGD values.
     * [38-41]
     * 
     * @return origChi2
     */
    float getOrigChi2();

    /**
     * 
     * @param origChi2
     *            origChi2
     */
    void setOrigChi2(float origChi2);

    /**
     * DOF of imported CTIfit whilst CTI parameters are set to SOGD values.
     * [42-43]
     * 
     * @return origDoF
     */
    short getOrigDoF();

    /**
     * 
     * @param origDoF
     *            origDoF
     */
    void setOrigDoF(short origDoF);

    /**
     * @return a array holding min values per attribute
     */
    @Override
    Map<String, Double> getParamMinValues();

    /**
     * @return a array holding max values per attribute
     */
    @Override
    Map<String, Double> getParamMaxValues();

    /**
     * @return a array holding out of range values per attribute
     */
    @Override
    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fill with random values.
     */
    @Override
    void fillWithRandomValues();
}
