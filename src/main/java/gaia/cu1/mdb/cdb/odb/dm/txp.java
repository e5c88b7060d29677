package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "txp" 
 */
public interface txp extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by every txp implementation.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getTxpNumbr();

    public void setTxpNumbr(String txpNumbr);

    /**
     * Both bounds are Strings, so the type does not enforce that the from value precedes the to
     * value.
     */
    public String getTxpFrom();

    public void setTxpFrom(String txpFrom);

    public String getTxpTo();

    public void setTxpTo(String txpTo);

    public String getTxpAltxt();

    public void setTxpAltxt(String txpAltxt);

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
