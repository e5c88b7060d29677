/*
 * Declares a CTI parameter set whose per-trap quantities (pixel count, cross section, time
 * constant) are double arrays, each with its own error array. A scalar beta and its error are
 * added on top of the common CdmParametersDt fields.
 */
package gaia.cu5.du10.cti.dm;

import gaia.cu5.du10.DU10DmVersion;

import java.util.Map;

public interface CDM02ParametersDt extends CdmParametersDt {
    Class<?> dmVersionClass = DU10DmVersion.class;
    /**
     * The interface sets no array length for any of these arrays.
     */
    double[] getNPix();
    void setNPix(double[] nPix);
    double[] getNPixErr();
    void setNPixErr(double[] nPixErr);
    double[] getTrapCrossSection();
    void setTrapCrossSection(double[] trapCrossSection);
    double[] getTrapCrossSectionErr();
    void setTrapCrossSectionErr(double[] trapCrossSectionErr);
    double[] getTrapTimeConstant();
    void setTrapTimeConstant(double[] trapTimeConstant);
    double[] getTrapTimeConstantErr();
    void setTrapTimeConstantErr(double[] trapTimeConstantErr);
    double getBeta();
    void setBeta(double beta);
    double getBetaErr();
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
