package gaia.cu1.mdb.cu3.auxdata.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * AttRefSource represents an intermediate attitude reference source. It is primarily 
 * intended for describing attitude reference source in the input and output files of CU3 SIM.
 */
public interface AttRefSource extends ColouredIntermSource {

    /** Get healPix. The healPix number associated with the current source.
     * @return an int
     */
    int getHealPix();

    /** Set healPix. The healPix number associated with the current source.
     * @param healPix an int
     */
    void setHealPix(int healPix);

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
     * Implicitly public static final. It hides the same-named constant inherited from
     * ColouredIntermSource, so AttRefSource.dmVersionClass always reads this field. Both point at
     * MdbDmVersion.class. Being a class literal, it is read at run time rather than inlined into
     * callers.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

}
