package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "vdf" 
 */
public interface vdf extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by every vdf implementation.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getVdfName();

    public void setVdfName(String vdfName);

    public String getVdfComment();

    public void setVdfComment(String vdfComment);

    public long getVdfDomainid();

    public void setVdfDomainid(long vdfDomainid);

    /**
     * Release and issue are separate longs. The type neither combines nor orders them.
     */
    public long getVdfRelease();

    public void setVdfRelease(long vdfRelease);

    public long getVdfIssue();

    public void setVdfIssue(long vdfIssue);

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
