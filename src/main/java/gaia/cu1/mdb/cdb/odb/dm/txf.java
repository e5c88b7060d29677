package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "txf" 
 */
public interface txf extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by every txf implementation.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getTxfNumbr();

    public void setTxfNumbr(String txfNumbr);

    public String getTxfDescr();

    public void setTxfDescr(String txfDescr);

    /**
     * A String field, so no format is checked by the type.
     */
    public String getTxfRawfmt();

    public void setTxfRawfmt(String txfRawfmt);

    /**
     * A primitive long, and the type itself does not rule out zero or negative values.
     */
    public long getTxfNalias();

    public void setTxfNalias(long txfNalias);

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
