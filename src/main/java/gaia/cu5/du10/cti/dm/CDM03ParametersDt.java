package gaia.cu5.du10.cti.dm;

import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

/**
 * The comments below document four trap species, indices 0 to 3, in each array. The array type
 * cannot enforce that length, so code that indexes these arrays should check it first. Each array
 * has a matching Errs array, and beta applies to all species.
 */
public interface CDM03ParametersDt extends CdmParametersDt {
    Class<?> dmVersionClass = DU10DmVersion.class;
    double[] getTrapDensities(); // Trap densities for 4 trap species [0-3]
    void setTrapDensities(double[] trapDensities);
    double[] getTrapDensityErrs(); // Errors of trap densities for 4 trap species [0-3] (marginalized, Gaussian approximation)
    void setTrapDensityErrs(double[] trapDensityErrs);
    double[] getTrapCrossSections(); // Trap cross-sections for 4 trap species [0-3]
    void setTrapCrossSections(double[] trapCrossSections);
    double[] getTrapCrossSectionErrs(); // Errors of cross-sections for 4 trap species [0-3] (marginalized, Gaussian approximation)
    void setTrapCrossSectionErrs(double[] trapCrossSectionErrs);
    double[] getTrapTimeConstants(); // Trap lifetime/time constants for 4 trap species [0-3]
    void setTrapTimeConstants(double[] trapTimeConstants);
    double[] getTrapTimeConstantErrs(); // Errors of trap lifetime/time constants for 4 trap species [0-3] (marginalized, Gaussian approximation)
    void setTrapTimeConstantErrs(double[] trapTimeConstantErrs);
    double getBeta(); // Global efficiency scale factor
    void setBeta(double beta);
    double getBetaErr(); // Error of global efficiency scale factor (marginalized, Gaussian approximation)
    void setBetaErr(double betaErr);
    @Override
    Map<String, Double> getParamMinValues();
    @Override
    Map<String, Double> getParamMaxValues();
    @Override
    Map<String, Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
