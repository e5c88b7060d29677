package gaia.cu1.mdb.cu1.integrated.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

/**
 * The interface to MDB integrated metadata
 * <p>The only difference with the Solution Id version,
 * is that this interface reports the specific MDB Data Model
 * version, which in general differs from other modules data
 * model versions.
 * 
 */
public interface SolutionIdMetaData extends gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData
{
    /**
     * MDB data model machine version
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    
    /**
     * Redeclared for the integrated model. SolutionIdMetaDataImpl returns a fresh map of the
     * solutionid superclass entries, or an empty map if that yields null.
     */
    public Map<String,Double> getParamMinValues();
    public Map<String,Double> getParamMaxValues();
    public Map<String,Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
    
}
