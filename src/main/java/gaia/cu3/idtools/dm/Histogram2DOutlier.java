/*
 * Extends Histogram1DOutlier with a second double Y value, so a 2D outlier carries the solution
 * id, object id, X and Y.
 */
package gaia.cu3.idtools.dm;

import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface Histogram2DOutlier extends Histogram1DOutlier {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    double getYValue();
    void setYValue(double value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
