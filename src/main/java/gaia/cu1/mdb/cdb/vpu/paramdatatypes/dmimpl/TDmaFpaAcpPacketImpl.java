package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpHeader;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPacketHeader;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSampleRequest;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Gaia Data Model object implementation: DmaFpaAcpPacket
 * 
 */
public class TDmaFpaAcpPacketImpl extends GaiaRootImpl implements TDmaFpaAcpPacket, Serializable
{
	
	/**
	 * Data model version number
	 */
	public static final String dmVersion = "21.0.0";
	
	/**
	 * Data model version class
	 */
	public static final Class< ? > dmVersionClass = MdbDmVersion.class;
	
	/**
	 * Default serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Random generator used to fill test data model object with values
	 */
	static Random ran = new Random();
	
	/**
	 * Packet header
	 */
	protected TDmaFpaPacketHeader pkth;
	
	/**
	 * Instrument configuration
	 */
	protected TDmaFpaAcpHeader header;
	
	/**
	 * Sample request with opportunity configuration
	 */
	protected TSampleRequest[] sampleRequest;

	/**
	 * Default constructor
	 */
	public TDmaFpaAcpPacketImpl() {
	}

	/**
	 * Creates an ACP packet with the given values
	 * @param pkth Packet header
	 * @param header instrument configuration
	 * @param sampleRequest Sample requests with opportunity configuration
	 */
	public TDmaFpaAcpPacketImpl(TDmaFpaPacketHeader pkth, TDmaFpaAcpHeader header, TSampleRequest[] sampleRequest) {
		this.pkth = pkth;
		this.header = header;
		this.sampleRequest = sampleRequest;
	}

	/**
	 * Creates a copy of the given ACP packet
	 * @param packet ACP to copy
	 */
	public TDmaFpaAcpPacketImpl(TDmaFpaAcpPacket packet) {
		// Stores the header objects and the sampleRequest array as returned, without copying them
		// here. The new packet shares the array with the source unless the getters return copies.
		// A null packet throws NullPointerException.
		this(packet.getPkth(), packet.getHeader(), packet.getSampleRequest());
	}

	/**
	 * Generates random value
	 * @param min minimum value
	 * @param max maximum value
	 * @return a random value
	 */
	private long getNextRandomLong(long min, long max) { 
        // Same float interpolation as in the header: perc in [0, 1) gives values from min up to
        // just below max, with no long overflow of max - min.
        float perc = ran.nextFloat() ;
        return (long) (perc * max + min  - perc * min) ;
    } 
	
	/**
	 * @see gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket#getPkth()
	 */
	public TDmaFpaPacketHeader getPkth() {
		return this.pkth;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket#setPkth(gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaPacketHeader)
	 */
	public void setPkth(TDmaFpaPacketHeader pkth) {
		this.pkth = pkth;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket#getHeader()
	 */
	public TDmaFpaAcpHeader getHeader() {
		return this.header;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket#setHeader(gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpHeader)
	 */
	public void setHeader(TDmaFpaAcpHeader header) {
		this.header = header;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket#getSampleRequest()
	 */
	public TSampleRequest[] getSampleRequest() {
		return this.sampleRequest;
	}

	/**
	 * @see gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TDmaFpaAcpPacket#setSampleRequest(gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSampleRequest[])
	 */
	public void setSampleRequest(TSampleRequest[] sampleRequest) {
		this.sampleRequest = sampleRequest;
	}

	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#getParamMinValues()
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> min = new HashMap<String, Double>();
		
		// no min. value
		
		return min;
	}
	
	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#getParamMaxValues()
	 */
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> max = new HashMap<String, Double>();

		// no max. value
		
		return max;
	}
	
	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#getParamOutOfRangeValues()
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> outOfRange = new HashMap<String, Double>();
	
		// Nested keys are prefixed with the field name, for example "pkth." followed by the key. A
		// null field adds no entries.
		if (this.pkth != null) {
			for (String key : pkth.getParamOutOfRangeValues().keySet()) {
				outOfRange.put("pkth." + key, pkth.getParamOutOfRangeValues().get(key));
			}
		}
		
		if (this.header != null) {
			for (String key : header.getParamOutOfRangeValues().keySet()) {
				outOfRange.put("header." + key, header.getParamOutOfRangeValues().get(key));
			}	
		}

		// A null array and any null elements are skipped.
		if (this.sampleRequest != null) {
			for (int i = 0; i < sampleRequest.length; i++) {
				if (sampleRequest[i] != null) {
					for (String key : sampleRequest[i].getParamOutOfRangeValues().keySet() ) {
						outOfRange.put(key, sampleRequest[i].getParamOutOfRangeValues().get(key));
					}
				}
			}
		}
		return outOfRange;
	}
	
	/**
	 * @see gaia.cu1.tools.dmimpl.GaiaRootImpl#fillWithRandomValues()
	 */
	public void fillWithRandomValues() {

		// Each part is replaced by a new object before it is filled, so objects shared with
		// another packet through the copy constructor are left unchanged.
		this.pkth = new TDmaFpaPacketHeaderImpl();
		this.pkth.fillWithRandomValues();
		
		this.header = new TDmaFpaAcpHeaderImpl();
		this.header.fillWithRandomValues();

		// Always 240 requests, each a separate object that is filled on its own, so no element is
		// null after this call.
		this.sampleRequest = new TSampleRequest [240];
		for (int i = 0; i < this.sampleRequest.length; i++) {
			this.sampleRequest[i] = new TSampleRequestImpl();
			this.sampleRequest[i].fillWithRandomValues();
		}
	}
	

    /**
     * Dumps the contents of this object.
     * 
     * @return A <code>String</code> containing the contents of this object.
     */
    public String toString() {
        // Initialise
        StringBuilder    buffer     = new StringBuilder();

        // Header
        buffer.append("TDmaFpaAcpPacketImpl [");

        // Fields
        buffer.append("pkth=");
        buffer.append(this.pkth);
        buffer.append(",header=");
        buffer.append(this.header);
        buffer.append(",sampleRequest=");
        // Prints at most the first 20 requests. Math.min stops Arrays.copyOf from padding a
        // shorter array with nulls: 240 entries show 20, and 5 entries show 5. A null array prints
        // as "null".
        buffer.append(this.sampleRequest != null ? Arrays.toString(Arrays.copyOf(this.sampleRequest, Math.min(this.sampleRequest.length, 20))) : null);
        buffer.append("]");

        // Return
        return buffer.toString();
    }
}
