package gaia.cu1.mdb.cdb.odb.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * DM interface for "prf" 
 */
public interface prf extends GaiaRoot {

    /**
     * Implicitly static and final, and shared by every prf implementation.
     */
    public Class<?> dmVersionClass = MdbDmVersion.class;

    public String getPrfNumbr();

    public void setPrfNumbr(String prfNumbr);

    public String getPrfDescr();

    public void setPrfDescr(String prfDescr);

    public String getPrfInter();

    public void setPrfInter(String prfInter);

    public String getPrfDspfmt();

    public void setPrfDspfmt(String prfDspfmt);

    /**
     * Kept as a String, so the type enforces no format on it.
     */
    public String getPrfRadix();

    public void setPrfRadix(String prfRadix);

    /**
     * A long held separately from the String fields. Nothing in this interface ties it to any
     * other record.
     */
    public long getPrfNrange();

    public void setPrfNrange(long prfNrange);

    public String getPrfUnit();

    public void setPrfUnit(String prfUnit);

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
