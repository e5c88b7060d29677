package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface TCiParam extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * [s] Type: unsigned int 32 bits
     * 
     * @return initDelay
     */
    public long getInitDelay();

    /**
     * Unsigned 32-bit seconds held in a long, so the full range 0..4294967295 stays positive.
     */
    public void setInitDelay(long initDelay);

    /**
     * [s] Type: unsigned int 32 bits
     * 
     * @return minPeriod
     */
    public long getMinPeriod();

    public void setMinPeriod(long minPeriod);

    /**
     * [s] Type: unsigned int 32 bits
     * 
     * @return maxPeriod
     */
    public long getMaxPeriod();

    public void setMaxPeriod(long maxPeriod);

    /**
     * Type: signed int 32 bits (in thousandth of magnitude)
     * 
     * @return minMagnitude
     */
    public int getMinMagnitude();

    /**
     * Thousandths of magnitude: 15.25 mag is stored as 15250, and -1.5 mag as -1500.
     */
    public void setMinMagnitude(int minMagnitude);

    /**
     * Type: signed int 32 bits (in thousandth of magnitude)
     * 
     * @return maxMagnitude
     */
    public int getMaxMagnitude();

    public void setMaxMagnitude(int maxMagnitude);

    /**
     * [s] Type: unsigned int 16 bits
     * 
     * @return anticipation
     */
    public short getAnticipation();

    /**
     * Unsigned 16-bit values held in a signed short. Values above 32767 read as negative, for
     * example 40000 reads as -25536. Use value & 0xFFFF to recover them.
     */
    public void setAnticipation(short anticipation);

    /**
     * [s] Type: unsigned int 16 bits
     * 
     * @return duration
     */
    public short getDuration();

    public void setDuration(short duration);

    /**
     * [s] Type: unsigned int 16 bits
     * 
     * @return inhibAnticipation
     */
    public short getInhibAnticipation();

    public void setInhibAnticipation(short inhibAnticipation);

    /**
     * [s] Type: unsigned int 16 bits
     * 
     * @return inhibDuration
     */
    public short getInhibDuration();

    public void setInhibDuration(short inhibDuration);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
