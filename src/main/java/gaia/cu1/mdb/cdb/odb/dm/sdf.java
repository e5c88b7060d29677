package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "sdf" 
 */
public interface sdf extends GaiaRoot {

    /**
     * Implicitly static and final, with one reference to MdbDmVersion for all sdf implementations.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getSdfSqname();

    public void setSdfSqname(String sdfSqname);

    public long getSdfEntry();

    public void setSdfEntry(long sdfEntry);

    public String getSdfElemid();

    public void setSdfElemid(String sdfElemid);

    public long getSdfPos();

    public void setSdfPos(long sdfPos);

    public String getSdfPname();

    public void setSdfPname(String sdfPname);

    public String getSdfFtype();

    public void setSdfFtype(String sdfFtype);

    public String getSdfVtype();

    public void setSdfVtype(String sdfVtype);

    /**
     * The value and the type fields are all Strings, so the type system does not check that one
     * matches the other.
     */
    public String getSdfValue();

    public void setSdfValue(String sdfValue);

    public String getSdfValset();

    public void setSdfValset(String sdfValset);

    /**
     * A primitive long like the entry and pos fields, so none of the three can be null.
     */
    public long getSdfReppos();

    public void setSdfReppos(long sdfReppos);

    @Override
    public long getSolutionId();

    @Override
    public void setSolutionId(long solutionId);

    @Override
    public Map<String, Double> getParamMinValues();

    @Override
    public Map<String, Double> getParamMaxValues();

    @Override
    public Map<String, Double> getParamOutOfRangeValues();

    @Override
    public void fillWithRandomValues();

}
