package gaia.cu1.mdb.cu3.auxdata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.id.dm.IntermSource;

import java.util.Map;

/**
 * ColouredIntermSource represents an intermediate (coloured) source. It is primarily intended 
 * for describing coloured intermediate sources in the input and output files of CU3 SIM FL.
 */
public interface ColouredIntermSource extends IntermSource {

    /** Get waveNumber. Wavenumber of the centre of mass of the Gaia photometric passband. Parameter computed by LSF and NU give the same value.
     * @return a float
     */
    float getWaveNumber();

    /** Set waveNumber. Wavenumber of the centre of mass of the Gaia photometric passband. Parameter computed by LSF and NU give the same value.
     * @param waveNumber a float
     */
    void setWaveNumber(float waveNumber);

    /** Get waveNumberError. Standard deviation of the wavenumber waveNumber.
     * @return a float
     */
    float getWaveNumberError();

    /** Set waveNumberError. Standard deviation of the wavenumber waveNumber.
     * @param waveNumberError a float
     */
    void setWaveNumberError(float waveNumberError);

    /**
     * An inclusive minimum values for the double parameters.
     *
     * @return the minimum values
     */
    @Override Map<String, Double> getParamMinValues();

    /**
     * An inclusive maximum values for the double parameters.
     *
     * @return the maximum values
     */
    @Override Map<String, Double> getParamMaxValues();

    /**
     * Out of range values for the double parameters.
     *
     * @return the out of range values
     */
    @Override Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills the DM class with random values.
     */
    @Override void fillWithRandomValues();

    /**
     * Implicitly public static final, shared by every implementation. Sub-interfaces that declare
     * their own dmVersionClass, such as AttRefSource, hide this one. A qualified reference like
     * ColouredIntermSource.dmVersionClass still reads this field. The value is a class literal,
     * not a compile-time constant, so callers see it at run time rather than having it inlined. It
     * points at MdbDmVersion.class like its siblings.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

}
