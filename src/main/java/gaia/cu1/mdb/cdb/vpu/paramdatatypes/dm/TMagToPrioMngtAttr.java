package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * MagToPrioMngtAttr: priority management attributes accordingly to star magnitude
 */
public interface TMagToPrioMngtAttr extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Priority Value between 0 and 3
     * 
     * @return priority
     */
    public short getPriority();

    /**
     * Valid values are 0 to 3, held in a short.
     */
    public void setPriority(short priority);

    /**
     * Side 1 Class between 0 and 16
     * 
     * @return sp1Class
     */
    public byte getSp1Class();

    /**
     * Valid values are 0 to 16, which fits easily in a signed byte.
     */
    public void setSp1Class(byte sp1Class);

    /**
     * AOCS Smoothing Candidate
     * 
     * @return aocsSmoCandidate
     */
    public boolean getAocsSmoCandidate();

    /**
     * The two flags are independent booleans with no ordering between them.
     */
    public void setAocsSmoCandidate(boolean aocsSmoCandidate);

    /**
     * HdM Enable
     * 
     * @return hdmEnable
     */
    public boolean getHdmEnable();

    public void setHdmEnable(boolean hdmEnable);

    /**
     * CFS Class
     * 
     * @return cfsClass
     */
    public byte getCfsClass();

    /**
     * Held in a signed byte, so values above 127 would read as negative.
     */
    public void setCfsClass(byte cfsClass);

    /**
     * @return returns minimum values
     */
    public Map<String, Double> getParamMinValues();

    /**
     * @return returns maximum values
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * @return returns Outside Range values
     */
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills the table with random values
     */
    public void fillWithRandomValues();

}
