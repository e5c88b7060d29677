package gaia.cu1.mdb.cdb.ongroundtestdata.ccdpem.asfresults.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * Class exposing the hot columns defects table.
 */
public interface DefectsHC extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long aSolutionId);

    public String getCoupleId();

    public void setCoupleId(String aCoupleId);

    /**
     * The column is a short, so column numbers cannot exceed 32767.
     */
    public short getCol();

    public void setCol(short aCol);

    /**
     * Criterium for flagging hot columns on the basis of response non-uniform columns
     */
    public String getFlatfield();

    /**
     * The criteria are Strings rather than boolean flags, and this interface does not define how
     * they are encoded.
     */
    public void setFlatfield(String aFlatfield);

    /**
     * Criterium for flagging hot columns on the basis of unstable columns
     */
    public String getDarknoise();

    public void setDarknoise(String aDarknoise);

    /**
     * Criterium for flagging hot columns on the basis of CTI enhanced trapped columns
     */
    public String getDarkbary();

    public void setDarkbary(String aDarkbary);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}
