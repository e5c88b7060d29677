package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * The Telecommand Parameter table Class
 * 
 */
public interface TLogicalId9 extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The setter takes any short array; this interface enforces no length.
     */
    public short[] getInhibitAf29ActiveCentring();

    public void setInhibitAf29ActiveCentring(short[] inhibitAf29ActiveCentring);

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
