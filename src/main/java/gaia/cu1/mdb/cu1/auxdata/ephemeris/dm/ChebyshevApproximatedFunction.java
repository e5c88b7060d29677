/*
 * Declares the contract for Chebyshev data in several dimensions split into granules: a granule
 * count, a dimension count, an equal-size flag, a times array, an nCoefs array and one flat
 * coefficient array. It also declares three parameter-range maps and a method that fills every
 * field with random values.
 */
package gaia.cu1.mdb.cu1.auxdata.ephemeris.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Coefficients of Chebyshev-approximated functions in n dimensions, 
 *  organized by granule.
 *  
 */
public interface ChebyshevApproximatedFunction extends GaiaRoot 
{
    /**
     * Ties this interface to MdbDmVersion as its data-model version class.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public int getNGranules();
    public void setNGranules(int in_nGranules);
    public int getNDim();
    public void setNDim(int in_nDim);
    public boolean getHasEquisizedGranules();
    public void setHasEquisizedGranules(boolean in_hasEquisizedGranules);
    public long[] getTimes();
    public void setTimes(long[] in_times);
    public int[] getNCoefs();
    public void setNCoefs(int[] in_nCoefs);
    public double[] getCoefficients();
    public void setCoefficients(double[] in_coefficients);

    public Map<String,Double> getParamMinValues();
    public Map<String,Double> getParamMaxValues();
    public Map<String,Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
      
}
