/*
 * Declares pre-main-sequence results in G: a frequency count, arrays of frequencies, their errors,
 * amplitudes and snFreqG values, and three membership scores named for delta Sct, gamma Dor and
 * hybrid. It also declares the shared parameter maps and fillWithRandomValues.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface PreMainSequence extends SpecificObjectAttributes {

    static Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * numFrequencies is a plain int, while the four arrays carry their own lengths. This interface
     * does not require those lengths to match the count or each other.
     */
    int getNumFrequencies();

    void setNumFrequencies(int numFrequencies);

    double[] getPmsFrequenciesG();

    void setPmsFrequenciesG(double[] pmsFrequenciesG);

    double[] getPmsFrequenciesGErrors();

    void setPmsFrequenciesGErrors(double[] pmsFrequenciesGErrors);

    double[] getPmsAmplitudesG();

    void setPmsAmplitudesG(double[] pmsAmplitudesG);

    double[] getSnFreqG();

    void setSnFreqG(double[] snFreqG);

    /**
     * Three independent doubles, with no declared rule that they sum to one or stay in a range.
     */
    double getMembershipPMSDeltaSct();

    void setMembershipPMSDeltaSct(double membershipPMSDeltaSct);

    double getMembershipPMSGammaDor();

    void setMembershipPMSGammaDor(double membershipPMSGammaDor);

    double getMembershipPMSHybrid();

    void setMembershipPMSHybrid(double membershipPMSHybrid);    

    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    void fillWithRandomValues();
}
