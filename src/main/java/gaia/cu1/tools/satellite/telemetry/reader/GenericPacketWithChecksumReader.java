package gaia.cu1.tools.satellite.telemetry.reader;

import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.telemetry.dm.CrcPacketRoot;
import gaia.cu1.tools.satellite.telemetry.dm.CrcPacketRootImpl;
import gaia.cu1.tools.satellite.telemetry.dm.SP1CompressedPacket;
import gaia.cu1.tools.satellite.telemetry.dm.SP2CompressedPacket;

import java.util.Arrays;

/**
 * This class is used to get packets from binary data for packets with synchronized words and
 * CRC checksum. It processes their main header, synchronized word and CRC checksum, and keeps
 * the raw packet data.
 *
 */
public class GenericPacketWithChecksumReader extends BasePacketWithChecksumReader {
    
    /**
     * The cast keeps only the low byte, 0xBF, so the AND clears bit 6 (0x40) of byte 1, the CRC
     * flag.
     */
    private final byte CRC_BIT_MASK = (byte)0xFFFFFFBF;
    private final byte SW_BIT_3 = 0x69;
    private final byte SW_BIT_4 = 0x61;

    public CrcPacketRoot getPacket(TmBinaryBuffer binPacket) throws GaiaException {

        CrcPacketRoot tmPkt = new CrcPacketRootImpl();
        MainHeader mh = getMainHeader(binPacket);
        tmPkt.setMainHeader(mh);

        processSyncWord(tmPkt, binPacket);
        processCrcChecksum(tmPkt, binPacket);

        // The data is copied from index 0, so it keeps the header, sync word and checksum bytes.
        // Arrays.copyOfRange pads with zeros if the content is shorter than the declared length.
        tmPkt.setPacketData(Arrays.copyOfRange(binPacket.getPacket(), 0, mh.getPacketLength()));

        return tmPkt;
    }
    
    public PacketRoot getCorrespondingPacket(CrcPacketRoot cpr) throws GaiaException {
        if (cpr instanceof SP1CompressedPacket || cpr instanceof SP2CompressedPacket) {
            throw new GaiaException("The CrcPacketRoot is an instance of " + cpr.getClass() + 
                    " and only uncompressed packets are supported.");
        } else {
            // clear the CRC flag and overwrite the sync word bytes, then decode as a plain packet
            byte[] cprData = cpr.getPacketData();
            byte b2 = cprData[1];
            b2 &= CRC_BIT_MASK;
            cprData[1] = b2;
            // Bytes 6 and 7 are replaced with the sync word a plain packet carries, so the plain
            // reader accepts it.
            cprData[6] = SW_BIT_3;
            cprData[7] = SW_BIT_4;
            TmBinaryBuffer tbb = new TmBinaryBuffer(cprData);
            // A new GenericPacketReader is built for every call, which also builds each of its
            // type readers.
            GenericPacketReader gpr = new GenericPacketReader();
            return gpr.getPacket(tbb);
        }
    }
}
