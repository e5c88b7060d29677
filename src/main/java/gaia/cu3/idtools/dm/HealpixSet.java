/*
 * Describes a record holding a solution id, an int level and a set of Integer pixels, with getters
 * and setters and the GaiaRoot range and random-fill methods re-declared.
 */
package gaia.cu3.idtools.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu3.idtools.IDToolsDmVersion;

import java.util.Map;
import java.util.Set;

public interface HealpixSet extends GaiaRoot {

    static final Class<?> dmVersionClass = IDToolsDmVersion.class;

    @Override
    long getSolutionId();
    @Override
    void setSolutionId(long value);

    int getLevel();
    void setLevel(int value);

    /**
     * Set semantics mean a pixel value appears at most once; iteration order depends on the Set
     * implementation passed in.
     */
    Set<Integer> getPixels();
    void setPixels(Set<Integer> value);

    @Override
    Map<String,Double> getParamMinValues();
    @Override
    Map<String,Double> getParamMaxValues();
    @Override
    Map<String,Double> getParamOutOfRangeValues();
    @Override
    void fillWithRandomValues();
}
