package gaia.cu1.mdb.cu3.auxdata.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.integrated.dm.CompleteSource;

import java.util.Map;

/**
 * AscSource represents a complete source produced by CU1. It is primarily intended for describing
 * complete sources in the input and output files of CU3 FL.
 */
@Deprecated
public interface AscSource extends CompleteSource {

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
     * Interface fields are implicitly public, static and final, so this is one shared constant,
     * not per-source data. A class literal is not a compile-time constant, so callers read it at
     * run time rather than inlining it. AscSource declares no data of its own, so this constant
     * and the overrides above are its whole contribution.
     */
    Class<?> dmVersionClass = MdbDmVersion.class;

}
