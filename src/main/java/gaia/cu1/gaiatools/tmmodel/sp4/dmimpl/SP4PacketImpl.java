/*
 * Models an SP4 packet. It has the common fields kept by PacketRootImpl, plus an acquisition time,
 * a switch acknowledge byte, a CCD row, an AC position and an int array of BAM samples. Limits are
 * declared for ccdRow (1..7), ac (0..2112) and each bamData element (0..65535). The min and max
 * maps merge these limits over the superclass maps, and getParamOutOfRangeValues checks the
 * current fields against the same numbers. fillWithRandomValues lets the superclass fill its
 * fields first, then draws each SP4 field between those limits.
 */
package gaia.cu1.gaiatools.tmmodel.sp4.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp4.dm.SP4Packet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The data model for a SP4 packet that contains BAM data.
 *
 */
public class SP4PacketImpl extends PacketRootImpl implements SP4Packet, Serializable {
    public static final long serialVersionUID = 1L;

    // The version of the data model.
    public static final String dmVersion = "21.0.0";

    // A reference of the data model version class.
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    
    //Attributes:
    protected long refAcquisitionTime;
    protected byte switchCmdAck;
    protected byte ccdRow;
    protected short ac;
    protected int[] bamData;
    
    

    public SP4PacketImpl() {
	super();
    }

    /**
     * The header and synchro word go to PacketRootImpl and the rest is stored unchanged. Nothing
     * is range-checked here, so bad values only surface through getParamOutOfRangeValues.
     */
    public SP4PacketImpl(MainHeader mainHeader, int synchroWord, long refAcquisitionTime, byte switchCmdAck, byte ccdRow, short ac, int[] bamData) {
	super(mainHeader, synchroWord);
	this.refAcquisitionTime = refAcquisitionTime;
	this.switchCmdAck = switchCmdAck;
	this.ccdRow = ccdRow;
	this.ac = ac;
	this.bamData = bamData;
    }

    /**
     * getBamData returns the field itself, so copying another SP4PacketImpl leaves both packets
     * sharing one bamData array.
     */
    public SP4PacketImpl(SP4Packet root) {
	this(
		root.getMainHeader(),
		root.getSynchroWord(),
		root.getRefAcquisitionTime(),
		root.getSwitchCmdAck(),
		root.getCcdRow(),
		root.getAc(),
		root.getBamData()
	);
    }

    /**
     * PacketRootImpl takes its common fields from an existing packet, and the SP4 fields are added
     * on top.
     */
    public SP4PacketImpl(PacketRoot packetRoot, long refAcquisitionTime, byte switchCmdAck, byte ccdRow, short ac, int[] bamData) {
	super(packetRoot);
	this.refAcquisitionTime = refAcquisitionTime;
	this.switchCmdAck = switchCmdAck;
	this.ccdRow = ccdRow;
	this.ac = ac;
	this.bamData = bamData;
    }

    
    
    
    
    /* methods to fill with random data */
    static Random ran = new Random();
    /**
     * Returns low + f*(high-low), where f in [0,1) comes from the static Random shared by all
     * instances, computed in float and truncated by the cast. For example, low 1, high 7 and f 0.5
     * give 3.5 + 1 - 0.5 = 4.
     */
    private long getNextRandomLong(long low, long high) {
	final float f = ran.nextFloat();
	return (long)((f * high + low) - (f * low));
    }
    
    
    
    
    /* getters and setters */

    @Override
    public long getRefAcquisitionTime() {
	return this.refAcquisitionTime;
    }
    @Override
    public void setRefAcquisitionTime(long refAcquisitionTime) {
	this.refAcquisitionTime = refAcquisitionTime;
    }

    @Override
    public byte getSwitchCmdAck() {
	return this.switchCmdAck;
    }
    @Override
    public void setSwitchCmdAck(byte switchCmdAck) {
	this.switchCmdAck = switchCmdAck;
    }

    @Override
    public byte getCcdRow() {
	return this.ccdRow;
    }
    @Override
    public void setCcdRow(byte ccdRow) {
	this.ccdRow = ccdRow;
    }

    @Override
    public short getAc() {
	return this.ac;
    }
    @Override
    public void setAc(short ac) {
	this.ac = ac;
    }

    @Override
    public int[] getBamData() {
	return this.bamData;
    }
    @Override
    public void setBamData(int[] bamData) {
	this.bamData = bamData;
    }

    
    
    
    

    @Override
    public Map<String,Double> getParamMinValues() {
	// Superclass entries are copied first, so an SP4 limit overwrites any superclass entry with
	// the same key. A null superclass map is skipped. The single bamData bound applies to every
	// element of the array.
	Map<String,Double> mapSuper = super.getParamMinValues();
	HashMap<String, Double> result = new HashMap<String,Double>();
	if (mapSuper != null) result.putAll(mapSuper);
	
	result.put("ccdRow", new Double(1));
	result.put("ac", new Double(0));
	result.put("bamData", new Double(0));
	
	return result;
    }
    
    @Override
    public Map<String,Double> getParamMaxValues() {
	Map<String,Double> mapSuper = super.getParamMaxValues();
	HashMap<String, Double> result = new HashMap<String,Double>();
	if (mapSuper != null) result.putAll(mapSuper);
	
	result.put("ccdRow", new Double(7));
	result.put("ac", new Double(2112));
	result.put("bamData", new Double(65535));
	
	return result;
    }

    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
	Map<String,Double> mapSuper = super.getParamOutOfRangeValues();
	HashMap<String, Double> result = new HashMap<String,Double>();
	if (mapSuper != null) result.putAll(mapSuper);
	
	// The byte and short fields are widened to double for the test. A packet made with the
	// no-argument constructor has ccdRow 0, so it is reported as "ccdRow" -> 0.0.
	if (ccdRow < 1.0) result.put("ccdRow", new Double(ccdRow));
	if (ccdRow > 7.0) result.put("ccdRow", new Double(ccdRow));
	if (ac < 0.0) result.put("ac", new Double(ac));
	if (ac > 2112.0) result.put("ac", new Double(ac));
	// A key holds one value, so only the last offending element of each loop is kept. The
	// above-range loop runs second, so an element above 65535 replaces a below-zero one found
	// earlier.
	if (bamData != null)
	    for (int i=0; i<bamData.length; i++)
		if (bamData[i] < 0.0) result.put("bamData", new Double(bamData[i]));
	if (bamData != null)
	    for (int i=0; i<bamData.length; i++)
		if (bamData[i] > 65535.0) result.put("bamData", new Double(bamData[i]));
	
	return result;
    }
    
    
    @Override
    public void fillWithRandomValues() {
	super.fillWithRandomValues();

	// Each value is drawn between the same bounds that getParamMinValues and getParamMaxValues
	// declare. switchCmdAck and refAcquisitionTime use the full range of their types.
	this.refAcquisitionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	this.switchCmdAck = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
	this.ccdRow = (byte) getNextRandomLong(1, 7);
	this.ac = (short) getNextRandomLong(0, 2112);
	// Fills 40000 samples into a newly allocated array, so an array obtained earlier from
	// getBamData is left as it was.
	this.bamData = new int[40000];
	for (int i=0; i<bamData.length; i++)
	    this.bamData[i] = (int) getNextRandomLong(0, 65535);
    }
    
    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("SP4PacketImpl [");
	builder.append(super.toString());
	builder.append(",refAcquisitionTime=");
	builder.append(this.refAcquisitionTime);
	builder.append(",switchCmdAck=");
	builder.append(this.switchCmdAck);
	builder.append(",ccdRow=");
	builder.append(this.ccdRow);
	builder.append(",ac=");
	builder.append(this.ac);
	builder.append(",bamData=");
	// Shows at most the first 20 BAM samples and does not pad shorter arrays; a null array prints
	// as "null".
	builder.append((this.bamData != null) ? Arrays.toString(Arrays.copyOf(this.bamData, Math.min(this.bamData.length, 20))) : null);
	builder.append("]");
	return builder.toString();
    }

}
