/*
 * Models an SP5 packet. It has the common fields kept by PacketRootImpl, plus an acquisition time,
 * a telescope index, a CCD row, an AC position and an int array of wavefront sensor samples.
 * Limits are declared for telescope (0..1), ccdRow (1..7), ac (0..2112) and each wfsData element
 * (0..65535). The min and max maps put these over the superclass maps, and
 * getParamOutOfRangeValues tests the current fields against the same numbers. Random filling runs
 * the superclass fill before drawing the SP5 fields. Arrays are kept and returned by reference.
 */
package gaia.cu1.gaiatools.tmmodel.sp5.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.dmimpl.PacketRootImpl;
import gaia.cu1.gaiatools.tmmodel.sp5.dm.SP5Packet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The data model for a SP5 packet that contains wavefront sensor data.
 *
 */
public class SP5PacketImpl extends PacketRootImpl implements SP5Packet, Serializable {
    public static final long serialVersionUID = 1L;

    // The version of the data model.
    public static final String dmVersion = "21.0.0";

    // A reference of the data model version class.
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    
    //Attributes:
    protected long refAcquisitionTime;
    protected byte telescope;
    protected byte ccdRow;
    protected short ac;
    protected int[] wfsData;
    
    

    public SP5PacketImpl() {
	super();
    }

    /**
     * Stores every value as given, without range checks. wfsData is kept by reference, so later
     * changes to the caller's array show through this packet.
     */
    public SP5PacketImpl(MainHeader mainHeader, int synchroWord, long refAcquisitionTime, byte telescope, byte ccdRow, short ac, int[] wfsData) {
	super(mainHeader, synchroWord);
	this.refAcquisitionTime = refAcquisitionTime;
	this.telescope = telescope;
	this.ccdRow = ccdRow;
	this.ac = ac;
	this.wfsData = wfsData;
    }

    /**
     * Since getWfsData returns the field, copying another SP5PacketImpl makes both packets share
     * the same wfsData array.
     */
    public SP5PacketImpl(SP5Packet root) {
	this(
		root.getMainHeader(),
		root.getSynchroWord(),
		root.getRefAcquisitionTime(),
		root.getTelescope(),
		root.getCcdRow(),
		root.getAc(),
		root.getWfsData()
	);
    }

    /**
     * The common fields are taken over from an existing packet by PacketRootImpl, and only the SP5
     * fields are set here.
     */
    public SP5PacketImpl(PacketRoot packetRoot, long refAcquisitionTime, byte telescope, byte ccdRow, short ac, int[] wfsData) {
	super(packetRoot);
	this.refAcquisitionTime = refAcquisitionTime;
	this.telescope = telescope;
	this.ccdRow = ccdRow;
	this.ac = ac;
	this.wfsData = wfsData;
    }

    
    
    
    
    /* methods to fill with random data */
    static Random ran = new Random();
    /**
     * f in [0,1) comes from the static Random shared by all instances, and the float result low +
     * f*(high-low) is truncated toward zero. For example, low 0, high 2112 and f 0.25 give 528.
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
    public byte getTelescope() {
	return this.telescope;
    }
    @Override
    public void setTelescope(byte telescope) {
	this.telescope = telescope;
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
    public int[] getWfsData() {
	return this.wfsData;
    }
    @Override
    public void setWfsData(int[] wfsData) {
	this.wfsData = wfsData;
    }

    
    
    
    

    @Override
    public Map<String,Double> getParamMinValues() {
	// The superclass map is copied before the SP5 limits are added, so the SP5 entries win on a
	// shared key. A null superclass map is ignored.
	Map<String,Double> mapSuper = super.getParamMinValues();
	HashMap<String, Double> result = new HashMap<String,Double>();
	if (mapSuper != null) result.putAll(mapSuper);
	
	result.put("telescope", new Double(0));
	result.put("ccdRow", new Double(1));
	result.put("ac", new Double(0));
	result.put("wfsData", new Double(0));
	
	return result;
    }
    
    @Override
    public Map<String,Double> getParamMaxValues() {
	Map<String,Double> mapSuper = super.getParamMaxValues();
	HashMap<String, Double> result = new HashMap<String,Double>();
	if (mapSuper != null) result.putAll(mapSuper);
	
	result.put("telescope", new Double(1));
	result.put("ccdRow", new Double(7));
	result.put("ac", new Double(2112));
	result.put("wfsData", new Double(65535));
	
	return result;
    }

    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
	Map<String,Double> mapSuper = super.getParamOutOfRangeValues();
	HashMap<String, Double> result = new HashMap<String,Double>();
	if (mapSuper != null) result.putAll(mapSuper);
	
	// The byte and short values are compared as doubles. A freshly built packet has telescope 0
	// and ac 0, which are within range, but ccdRow 0, which is reported under "ccdRow".
	if (telescope < 0.0) result.put("telescope", new Double(telescope));
	if (telescope > 1.0) result.put("telescope", new Double(telescope));
	if (ccdRow < 1.0) result.put("ccdRow", new Double(ccdRow));
	if (ccdRow > 7.0) result.put("ccdRow", new Double(ccdRow));
	if (ac < 0.0) result.put("ac", new Double(ac));
	if (ac > 2112.0) result.put("ac", new Double(ac));
	// Only one value per key survives, so the map keeps the last out-of-range sample. A sample
	// above 65535, checked in the second loop, overrides a negative one found in the first.
	if (wfsData != null)
	    for (int i=0; i<wfsData.length; i++)
		if (wfsData[i] < 0.0) result.put("wfsData", new Double(wfsData[i]));
	if (wfsData != null)
	    for (int i=0; i<wfsData.length; i++)
		if (wfsData[i] > 65535.0) result.put("wfsData", new Double(wfsData[i]));
	
	return result;
    }
    
    
    @Override
    public void fillWithRandomValues() {
	// Superclass fields are filled first; the SP5 fields below do not depend on them.
	super.fillWithRandomValues();

	this.refAcquisitionTime = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	// With low 0 and high 1, the draw is f itself, which is below 1 and truncates to 0, so this
	// sets telescope to 0.
	this.telescope = (byte) getNextRandomLong(0, 1);
	this.ccdRow = (byte) getNextRandomLong(1, 7);
	this.ac = (short) getNextRandomLong(0, 2112);
	// Allocates a new array of 81840 samples on each call, so arrays handed out earlier by
	// getWfsData keep their contents.
	this.wfsData = new int[81840];
	for (int i=0; i<wfsData.length; i++)
	    this.wfsData[i] = (int) getNextRandomLong(0, 65535);
    }
    
    @Override
    public String toString() {
	StringBuilder builder = new StringBuilder();
	builder.append("SP5PacketImpl [");
	builder.append(super.toString());
	builder.append(",refAcquisitionTime=");
	builder.append(this.refAcquisitionTime);
	builder.append(",telescope=");
	builder.append(this.telescope);
	builder.append(",ccdRow=");
	builder.append(this.ccdRow);
	builder.append(",ac=");
	builder.append(this.ac);
	builder.append(",wfsData=");
	// Shows at most the first 20 samples of wfsData and does not pad shorter arrays; a null array
	// prints as "null".
	builder.append((this.wfsData != null) ? Arrays.toString(Arrays.copyOf(this.wfsData, Math.min(this.wfsData.length, 20))) : null);
	builder.append("]");
	return builder.toString();
    }

}
