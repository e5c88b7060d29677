/*
 * Gathers the accessors that Cepheid and RRLyrae both inherit. Most quantities come as a double
 * getter and setter with a matching Error pair: periods, epochs, band averages, peak-to-peak
 * amplitudes, metallicity, ratio and phase terms, and physical parameters. Harmonic and
 * clean-epoch counts are ints, two flags use the Boolean wrapper, and the model is a ModelResult.
 * The shared parameter maps and fillWithRandomValues complete the contract, and both
 * sub-interfaces redeclare them unchanged.
 */
package gaia.cu1.mdb.cu7.sos.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu7.timeseriesresult.model.dm.ModelResult;

import java.util.Map;

public interface CepheidAndRRLyraeElementary extends SpecificObjectAttributes {
    
    /**
     * As an interface field it is implicitly public static final, and each sub-interface that
     * declares its own dmVersionClass hides this one.
     */
    static Class<?> dmVersionClass = MdbDmVersion.class;
    
    /**
     * Every period here is a primitive double with its own companion Error accessor. The interface
     * fixes no unit, range or sentinel for an unset value, so a zero cannot be told apart from a
     * missing one by type alone.
     */
    double getPf();
    
    void setPf(double pf);
    
    double getPfError();
    
    void setPfError(double pfError);
    
    double getP1O();
    
    void setP1O(double p1O);
    
    double getP1OError();
    
    void setP1OError(double p1oError);
    
    double getP2O();
    
    void setP2O(double p2O);
    
    double getP2OError();
    
    void setP2OError(double p2oError);
    
    double getP3O();
    
    void setP3O(double p3O);
    
    double getP3OError();
    
    void setP3OError(double p3oError);
    
    double getP1();
    
    void setP1(double p1);
    
    double getP1Error();
    
    void setP1Error(double p1Error);
    
    double getP2();
    
    void setP2(double p2);
    
    double getP2Error();
    
    void setP2Error(double p2Error);
    
    double getP3();
    
    void setP3(double p3);
    
    double getP3Error();
    
    void setP3Error(double p3Error);
    
    /**
     * The epoch, average and peak-to-peak groups each repeat one pattern for G, Bp and Rp, and
     * peak-to-peak also has an Rv variant. Each value has an Error partner set by its own call.
     */
    double getEpochG();
    
    void setEpochG(double epochG);
    
    double getEpochGError();
    
    void setEpochGError(double epochGError);
    
    double getEpochBp();
    
    void setEpochBp(double epochBp);
    
    double getEpochBpError();
    
    void setEpochBpError(double epochBpError);
    
    double getEpochRp();
    
    void setEpochRp(double epochRp);
    
    double getEpochRpError();
    
    void setEpochRpError(double epochRpError);
    
    double getIntAverageG();
    
    void setIntAverageG(double intAverageG);
    
    double getIntAverageGError();
    
    void setIntAverageGError(double intAverageGError);
    
    double getIntAverageBp();
    
    void setIntAverageBp(double intAverageBp);
    
    double getIntAverageBpError();
    
    void setIntAverageBpError(double intAverageBpError);
    
    double getIntAverageRp();
    
    void setIntAverageRp(double intAverageRp);
    
    double getIntAverageRpError();
    
    void setIntAverageRpError(double intAverageRpError);
    
    double getAverageRv();
    
    void setAverageRv(double averageRv);
    
    double getAverageRvError();
    
    void setAverageRvError(double averageRvError);
    
    double getPeakToPeakG();
    
    void setPeakToPeakG(double peakToPeakG);
    
    double getPeakToPeakGError();
    
    void setPeakToPeakGError(double peakToPeakGError);
    
    double getPeakToPeakBp();
    
    void setPeakToPeakBp(double peakToPeakBp);
    
    double getPeakToPeakBpError();
    
    void setPeakToPeakBpError(double peakToPeakBpError);
    
    double getPeakToPeakRp();
    
    void setPeakToPeakRp(double peakToPeakRp);
    
    double getPeakToPeakRpError();
    
    void setPeakToPeakRpError(double peakToPeakRpError);
    
    double getPeakToPeakRv();
    
    void setPeakToPeakRv(double peakToPeakRv);
    
    double getPeakToPeakRvError();
    
    void setPeakToPeakRvError(double peakToPeakRvError);
    
    double getMetallicity();
    
    void setMetallicity(double metallicity);
    
    double getMetallicityError();
    
    void setMetallicityError(double metallicityError);
    
    /**
     * One harmonic count per period P1 to P3. These are plain ints, not tied by the interface to
     * whether the matching period was set.
     */
    int getNumHarmonicsForP1();
    
    void setNumHarmonicsForP1(int numHarmonicsForP1);
    
    int getNumHarmonicsForP2();
    
    void setNumHarmonicsForP2(int numHarmonicsForP2);
    
    int getNumHarmonicsForP3();
    
    void setNumHarmonicsForP3(int numHarmonicsForP3);
    
    /**
     * The ratio and phase terms exist only for G. Each comes with a separate error accessor rather
     * than a combined value-and-error setter.
     */
    double getR21G();
    
    void setR21G(double r21G);
    
    double getR21GError();
    
    void setR21GError(double r21GError);
    
    double getR31G();
    
    void setR31G(double r31G);
    
    double getR31GError();
    
    void setR31GError(double r31GError);
    
    double getPhi21G();
    
    void setPhi21G(double phi21G);
    
    double getPhi21GError();
    
    void setPhi21GError(double phi21GError);
    
    double getPhi31G();
    
    void setPhi31G(double phi31G);
    
    double getPhi31GError();
    
    void setPhi31GError(double phi31GError);
    
    /**
     * Clean-epoch counts are ints per band, independent of the epoch values above.
     */
    int getNumCleanEpochsG();
    
    void setNumCleanEpochsG(int numCleanEpochsG);
    
    int getNumCleanEpochsBp();
    
    void setNumCleanEpochsBp(int numCleanEpochsBp);
    
    int getNumCleanEpochsRp();
    
    void setNumCleanEpochsRp(int numCleanEpochsRp);
    
    double getMass();
    
    void setMass(double mass);
    
    double getMassError();
    
    void setMassError(double massError);
    
    double getLuminosity();
    
    void setLuminosity(double luminosity);
    
    double getLuminosityError();
    
    void setLuminosityError(double luminosityError);
    
    double getGAbsorption();
    
    void setGAbsorption(double gAbsorption);
    
    double getGAbsorptionError();
    
    void setGAbsorptionError(double gAbsorptionError);
    
    double getTeff();
    
    void setTeff(double teff);
    
    double getTeffError();
    
    void setTeffError(double teffError);
    
    double getRadius();
    
    void setRadius(double radius);
    
    double getRadiusError();
    
    void setRadiusError(double radiusError);
    
    /**
     * Returns the Boolean wrapper, unlike the primitive flags used elsewhere, so null is a
     * possible value. Assigning it to a boolean unboxes it and throws NullPointerException when it
     * is null.
     */
    Boolean getBlazhkoFlagRrlyrae();
    
    void setBlazhkoFlagRrlyrae(Boolean blazhkoFlagRrlyrae);
    
    double getBlazhkoPeriodRrlyrae();
    
    void setBlazhkoPeriodRrlyrae(double blazhkoPeriodRrlyrae);
    
    double getBlazhkoPeriodRrlyraeError();
    
    void setBlazhkoPeriodRrlyraeError(double blazhkoPeriodRrlyraeError);
    
    /**
     * Also a Boolean wrapper, with the same null and unboxing rule as the Blazhko flag.
     */
    Boolean getMultipleSystemFlag();
    
    void setMultipleSystemFlag(Boolean multipleSystemFlag);
    
    /**
     * The model is typed as ModelResult from the time-series result package, whereas
     * EclipsingBinariesElementary uses its own EclipsingBinariesModelParam.
     */
    ModelResult getModelParam();
    
    void setModelParam(ModelResult modelParam);
    
    /**
     * The three maps are typed String to Double. The interface fixes neither their keys nor
     * whether the min, max and out-of-range maps share a key set.
     */
    Map<String, Double> getParamMinValues();
    
    Map<String, Double> getParamMaxValues();
    
    Map<String, Double> getParamOutOfRangeValues();
    
    /**
     * Takes no arguments and returns nothing, so whatever it sets reaches callers only through the
     * getters declared here.
     */
    void fillWithRandomValues();
}
