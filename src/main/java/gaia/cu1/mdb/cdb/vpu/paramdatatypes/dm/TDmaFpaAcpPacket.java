package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * FPA Advanced Compression Parameters Data Type size = FPA Packet Header (TMA_FPA_FeeCcpPacketHeader) +
 * FPA Advanced Compression Parameters Header (TMA_FPA_FeeCcpHeader) + FPA Advanced Compression
 * Parameters buffer (365 BYTES)
 */
public interface TDmaFpaAcpPacket extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * The packet is laid out as the FPA packet header, then the ACP header, then the sampleRequest
     * array, in the order described in the type comment.
     */
    public TDmaFpaPacketHeader getPkth();

    public void setPkth(TDmaFpaPacketHeader pkth);

    public TDmaFpaAcpHeader getHeader();

    public void setHeader(TDmaFpaAcpHeader header);

    public TSampleRequest[] getSampleRequest();

    public void setSampleRequest(TSampleRequest[] sampleRequest);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();

}
