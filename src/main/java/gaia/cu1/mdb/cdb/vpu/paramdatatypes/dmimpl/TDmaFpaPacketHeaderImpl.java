package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPacketHeader;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A data model class for defining the common data type "TDmaFpaPacketHeader".
 */
public class TDmaFpaPacketHeaderImpl extends GaiaRootImpl implements TDmaFpaPacketHeader, Serializable {

    /**
     * The version (in format major.minor.patch) of this generated code.
     */
    public static final String dmVersion = "21.0.0";
    /**
     * The class containing the dm versions of all the data models linked to the current application
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    /**
     * dm java name: TDmaFpaPacketHeader
     */
    public static final long serialVersionUID = 1L;

    /**
     * Static and unseeded, so random fills differ between runs. It is not serialized with the
     * instance.
     */
    static Random ran = new Random();

    /**
     * Command error - borrowed from the byte conveying the Command field size in
     * the TC packets
     */
    protected boolean cmd;
    /**
     * Command error - borrowed from the byte conveying the Error field of the TC
     * packets
     */
    protected boolean err;
    /**
     * Packet type Identifier
     */
    protected byte id;
    /**
     * The overall number of bytes starting after the ”Packet Length” field, i.e.,
     * ”Packet Length” + 4. The resulting value identifies the last byte of the
     * packet
     */
    protected int packageLength;

    /**
     * Null constructor
     */
    public TDmaFpaPacketHeaderImpl() {
    }

    /**
     * Constructor with all parameters
     */
    public TDmaFpaPacketHeaderImpl(boolean cmd, boolean err, byte id, int packageLength) {
        // Values are stored exactly as given. packageLength is neither adjusted by the +4
        // mentioned in its description nor checked against id.
        this.cmd = cmd;
        this.err = err;
        this.id = id;
        this.packageLength = packageLength;
    }

    /**
     * A null argument throws NullPointerException at the getCmd call.
     */
    public TDmaFpaPacketHeaderImpl(TDmaFpaPacketHeader copyFrom) {
        this(copyFrom.getCmd(),
                copyFrom.getErr(),
                copyFrom.getId(),
                copyFrom.getPackageLength());
    }

    /**
     * Evaluated in float as min + a*(max - min) with a in [0, 1), so max itself is never returned.
     */
    private long getNextRandomLong(long min, long max) {
        float a = ran.nextFloat();
        return (long) (a * max + min - a * min);
    }

    /**
     * Command error - borrowed from the byte conveying the Command field size in
     * the TC packets
     */
    public boolean getCmd() {
        return cmd;
    }

    /**
     * Command error - borrowed from the byte conveying the Command field size in
     * the TC packets
     */
    public void setCmd(boolean in) {
        cmd = in;
    }

    /**
     * Command error - borrowed from the byte conveying the Error field of the TC
     * packets
     */
    public boolean getErr() {
        return err;
    }

    /**
     * Command error - borrowed from the byte conveying the Error field of the TC
     * packets
     */
    public void setErr(boolean in) {
        err = in;
    }

    /**
     * Packet type Identifier
     */
    public byte getId() {
        return id;
    }

    /**
     * Packet type Identifier
     */
    public void setId(byte in) {
        id = in;
    }

    /**
     * The overall number of bytes starting after the ”Packet Length” field, i.e.,
     * ”Packet Length” + 4. The resulting value identifies the last byte of the
     * packet
     */
    public int getPackageLength() {
        return packageLength;
    }

    /**
     * The overall number of bytes starting after the ”Packet Length” field, i.e.,
     * ”Packet Length” + 4. The resulting value identifies the last byte of the
     * packet
     */
    public void setPackageLength(int in) {
        packageLength = in;
    }

    public Map<String, Double> getParamMinValues() {
        return new HashMap<>();
    }

    public Map<String, Double> getParamMaxValues() {
        return new HashMap<>();
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        return new HashMap<>();
    }

    /**
     * cmd and err are independent fair draws, so all four combinations occur.
     */
    public void fillWithRandomValues() {
        cmd = ran.nextBoolean();

        err = ran.nextBoolean();

        // For byte bounds the value is -128 + 255a, truncated toward zero. For example, a = 0
        // gives -128, and a = 0.5 gives -0.5, which casts to 0. 127 never appears. 0 collects sums
        // from both sides of zero and so appears about twice as often as any other value.
        id = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);

        // May be negative. The result never exceeds 2147483392, so the cast to int does not wrap.
        packageLength = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);

    }

    /**
     * Overridden toString method
     *
     * @return the string representation of this class
     */
    @Override
    public String toString() {
        // Same layout as the other data-model classes, e.g. "TDmaFpaPacketHeaderImpl
        // [cmd=false,err=false,id=0,packageLength=0]" for a default instance.
        StringBuilder buffer = new StringBuilder();
        buffer.append("TDmaFpaPacketHeaderImpl [");
        buffer.append("cmd=");
        buffer.append(this.cmd);
        buffer.append(",err=");
        buffer.append(this.err);
        buffer.append(",id=");
        buffer.append(this.id);
        buffer.append(",packageLength=");
        buffer.append(this.packageLength);
        buffer.append("]");
        return buffer.toString();
    }

}
