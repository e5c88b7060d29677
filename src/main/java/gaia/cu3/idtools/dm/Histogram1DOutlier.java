/*
 * Describes an outlier record carrying a solution id, an object id and one double X value;
 * Histogram2DOutlier extends it with a Y value.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;

public interface Histogram1DOutlier extends GaiaRoot {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    long getObjectId();
    void setObjectId(long value);

    /**
     * The single coordinate here; the two-dimensional subtype keeps this getter and adds
     * getYValue.
     */
    double getXValue();
    void setXValue(double value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
