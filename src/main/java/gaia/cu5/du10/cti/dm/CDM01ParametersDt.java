/*
 * Declares the accessors of a CTI model parameter set that adds six scalar double parameters to
 * the common fields of CdmParametersDt. These are maximum fill level, small and large inverse
 * capacity, transition level, scaling and time constant, and each one is paired with its own
 * error.
 */
package gaia.cu5.du10.cti.dm;

import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

public interface CDM01ParametersDt extends CdmParametersDt {
    /**
     * Interface fields are implicitly public static final, so every implementation shares this
     * reference to DU10DmVersion.
     */
    Class<?> dmVersionClass = DU10DmVersion.class;
    double getMaxFillLevel();
    void setMaxFillLevel(double maxFillLevel);
    double getMaxFillLevelErr();
    void setMaxFillLevelErr(double maxFillLevelError);
    double getSmallInvCapPar();
    void setSmallInvCapPar(double smallSmallInvCapPar);
    double getSmallInvCapParErr();
    void setSmallInvCapParErr(double smallSmallInvCapParError);
    double getLargeInvCapPar();
    void setLargeInvCapPar(double largeInvCapPar);
    double getLargeInvCapParErr();
    void setLargeInvCapParErr(double largeInvCapParError);
    double getTransitionLevel();
    void setTransitionLevel(double transitionLevel);
    double getTransitionLevelErr();
    void setTransitionLevelErr(double transitionLevelError);
    double getScalingPar();
    void setScalingPar(double scalingPar);
    double getScalingParErr();
    void setScalingParErr(double scalingParError);
    double getTimeConstant();
    void setTimeConstant(double timeConstant);
    double getTimeConstantErr();
    void setTimeConstantErr(double timeConstantError);
    /**
     * The range-map and random-fill methods are re-declared from the parent with the same
     * signatures.
     */
    @Override
    Map<String, Double> getParamMinValues();
    @Override
    Map<String, Double> getParamMaxValues();
    @Override
    Map<String, Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
