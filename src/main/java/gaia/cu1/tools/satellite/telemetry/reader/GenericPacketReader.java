/*
 * Turns raw telemetry bytes into decoded packet objects, and extracts a few common values from
 * those packets. getPacket peeks at the main header without consuming it. It combines the
 * compression flag and the packet type into one code and passes the buffer, still at the packet
 * start, to one of the dedicated readers built in the constructor. getRawPacketRoot splits a
 * buffer into packet bytes and optional trailing padding, using sync-word probes when the sizes
 * are unclear. computeChecksum folds the data into a 16-bit XOR value. getCcdRowFromPacket and
 * getTimeFromPacket cast a decoded packet by its header type to read a per-type field.
 */
package gaia.cu1.tools.satellite.telemetry.reader;

import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD1Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD2Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD3Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD5Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD6Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD7Packet;
import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.gaiatools.tmmodel.sif.dm.SIFPacket;
import gaia.cu1.gaiatools.tmmodel.sp1.dm.SP1Packet;
import gaia.cu1.gaiatools.tmmodel.sp2.dm.SP2Packet;
import gaia.cu1.gaiatools.tmmodel.sp3.dm.SP3Packet;
import gaia.cu1.gaiatools.tmmodel.sp4.dm.SP4Packet;
import gaia.cu1.gaiatools.tmmodel.sp5.dm.SP5Packet;
import gaia.cu1.gaiatools.tmmodel.sp6.dm.SP6Packet;
import gaia.cu1.gaiatools.tmmodel.sp7.dm.SP7Packet;
import gaia.cu1.gaiatools.tmmodel.sp8.dm.SP8Packet;
import gaia.cu1.gaiatools.tmmodel.sp9.dm.SP9Packet;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu3.idt.raw.dm.SifPkt;
import gaia.cu1.mdb.cu3.idt.raw.dm.SifSubPkt;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.Params;
import gaia.cu1.tools.satellite.calibration.sif.SifSimulator;
import gaia.cu1.tools.satellite.definitions.PACKET_TYPE;
import gaia.cu1.tools.satellite.telemetry.dm.CrcPacketRoot;
import gaia.cu1.tools.satellite.telemetry.dm.RawPacketRoot;
import gaia.cu1.tools.satellite.telemetry.dm.RawPacketRootImpl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.util.Arrays;

/**
 * This class is used to get properly decommutated packets from binary data. For this purpose, it
 * uses other readers which are dedicated to a particular type of packets. Given a mdb
 * Packet, it identifies which type of packet is needed to decommutate according to packet
 * pre-identifiers. If there is extra information after the ending of the packet, a warning is
 * logged.<br/>
 * First getMainHeader is invoked, then the packet type is identified and then it invokes the
 * appropriate method to get the packet with the information.
 *
 */
public class GenericPacketReader extends BasePacketReader {

    /**
     * Each dedicated reader is created once in the constructor and reused for every packet that
     * getPacket dispatches to it.
     */
    private ASDPacketReader asdPr;
    private SP123PacketReader sp123Pr;
    private SP45PacketReader sp45Pr;
    private SP6789PacketReader sp6789Pr;
    private SIFPacketReader sifPr;
    private SP12CompressedPacketReader sp12Cpr;
    private GenericPacketWithChecksumReader gpwcr;
    /**
     * Used both as the alignment unit for padding and as the fixed gap added before the sync-word
     * probes in getRawPacketRoot.
     */
    private final int MAX_NUMBER_OF_PADDING_BYTES_EXPECTED = 4;

    public GenericPacketReader() {
        asdPr = new ASDPacketReader();
        sp123Pr = new SP123PacketReader();
        sp45Pr = new SP45PacketReader();
        sp6789Pr = new SP6789PacketReader();
        sifPr = new SIFPacketReader();
        sp12Cpr = new SP12CompressedPacketReader();
        gpwcr = new GenericPacketWithChecksumReader();
    }

    /**
     * Decodes from the start of the content. Unread bits left after decoding only cause a warning,
     * and the decoded packet is still returned. The warning names the type from the header packet
     * type alone, without the compression flag.
     */
    public PacketRoot getPacket(Packet packet) throws GaiaException {

        TmBinaryBuffer tmBinPacket = new TmBinaryBuffer(packet.getContent());
        PacketRoot tmPkt = getPacket(tmBinPacket);

        if (tmBinPacket.getRemainingBits() > 0) {
            PACKET_TYPE packetType = PACKET_TYPE.getPacketType(tmPkt.getMainHeader()
                    .getPacketType());
            logger.warn("Found extra " + tmBinPacket.getRemainingBits()
                    + " bits processing " + packetType + " packet");
        }
        return tmPkt;
    }

    /**
     * The warning fires whenever the array length differs from the header packet length, whether
     * the array is longer or shorter.
     */
    public MainHeader getMainHeader(Packet packet) throws GaiaException {

        TmBinaryBuffer tmBinPacket = new TmBinaryBuffer(packet.getContent());

        MainHeader mh = super.getMainHeader(tmBinPacket);

        if (tmBinPacket.getPacket().length != mh.getPacketLength()) {
            PACKET_TYPE packetType = PACKET_TYPE.getPacketType(mh.getPacketType());
            logger.warn("Found extra " + tmBinPacket.getRemainingBits()
                    + " bits processing " + packetType + " packet");
        }
        return mh;
    }

    /**
     * Saves and restores the bit index around the base header read, so the header is only peeked.
     * getPacket and getRawPacketRoot rely on this to decode or measure from the packet start
     * afterwards.
     */
    @Override
    public MainHeader getMainHeader(TmBinaryBuffer binPacket) throws GaiaException {

        int bitIndex = binPacket.getBitIndex();

        MainHeader mh = super.getMainHeader(binPacket);

        binPacket.setBitIndex(bitIndex);

        return mh;
    }

    /**
     * Gets a binary buffer of a complete packet and gets the main header and the complete packet
     * data, and possibly the padding bytes.
     * 
     * @param binPacket
     * @return RawPacketRoot
     * @throws GaiaException
     */
    public RawPacketRoot getRawPacketRoot(final TmBinaryBuffer binPacket) throws GaiaException {

        RawPacketRoot rpr = new RawPacketRootImpl();

        MainHeader mh = getMainHeader(binPacket);

        rpr.setMainHeader(mh);

        byte[] packet = binPacket.getPacket();
        // Gives 4 minus the remainder of length divided by 4. For length 102 this is 2. For a
        // length that is already a multiple of 4, such as 100, it is 4, not 0.
        int numPaddingBytesExpected = MAX_NUMBER_OF_PADDING_BYTES_EXPECTED
                - mh.getPacketLength() % MAX_NUMBER_OF_PADDING_BYTES_EXPECTED;

        // An exact length match means the buffer holds exactly one packet with no padding.
        if (packet.length == mh.getPacketLength()) {
            rpr.setPacketData(packet);
            rpr.setPaddingBytesIncluded(false);

        } else {
            // we may have padding bytes at the end
            int numBytesRemaining = binPacket.getRemainingBytes() - mh.getPacketLength();

            // Fewer than 4 extra bytes can only be padding. They are accepted only if they match
            // the expected count. A length that is a multiple of 4 expects 4, so 1 to 3 extra
            // bytes always take the error branch. A negative count also takes the error branch.
            if (numBytesRemaining < MAX_NUMBER_OF_PADDING_BYTES_EXPECTED) {
                if (numPaddingBytesExpected == numBytesRemaining) {
                    // padding bytes are included in the original packet length
                    rpr.setPacketData(packet);
                    rpr.setPaddingBytesIncluded(true);

                } else {
                    logger.error("Didn't find the correct amount of padding bytes in "
                            + "the packet, so will return a raw packet root without padding bytes.");
                    rpr.setPacketData(packet);
                    rpr.setPaddingBytesIncluded(false);

                }
            } else {
                // At this point at least 4 bytes remain, so the sum reaches 8 only if the expected
                // padding makes up the difference. For example, 5 remaining plus 3 expected
                // passes, but 4 remaining plus 2 expected does not.
                if (numBytesRemaining
                        + numPaddingBytesExpected >= (2 * MAX_NUMBER_OF_PADDING_BYTES_EXPECTED)) {

                    // to find out if there are padding bytes, we try to find the synch word
                    // after adding an amount of padding bytes equal to the expected padding
                    // bytes

                    // first, consider no padding bytes included in the packet
                    int startIndex = mh.getPacketLength() + MAX_NUMBER_OF_PADDING_BYTES_EXPECTED;
                    // The two bytes are combined by toInt and compared with the CRC sync word. For
                    // length 102 this probe reads bytes 106 and 107.
                    byte[] sw = Arrays.copyOfRange(packet, startIndex, startIndex + 2);
                    int syncWord = toInt(sw);

                    if (syncWord == Params.SYNC_WORD_CRC) {
                        // there are no padding bytes
                        rpr.setPacketData(Arrays.copyOfRange(packet, 0, mh.getPacketLength()));
                        rpr.setPaddingBytesIncluded(false);
                    } else {
                        // includes padding bytes
                        startIndex = mh.getPacketLength() + MAX_NUMBER_OF_PADDING_BYTES_EXPECTED
                                + numPaddingBytesExpected;
                        // The second probe shifts by the expected padding. For length 102 it reads
                        // bytes 108 and 109.
                        sw = Arrays.copyOfRange(packet, startIndex, startIndex + 2);
                        syncWord = toInt(sw);

                        if (syncWord == Params.SYNC_WORD_CRC) {
                            // there are padding bytes
                            rpr.setPacketData(Arrays.copyOfRange(packet, 0, mh.getPacketLength()
                                    + numPaddingBytesExpected));
                            rpr.setPaddingBytesIncluded(true);
                        } else {
                            logger.error("Confused about the amount of bytes in the packet, so will"
                                    + " return a raw packet root without padding bytes.");
                            // Neither probe matched, so the whole array is kept and flagged as
                            // unpadded.
                            rpr.setPacketData(packet);
                            rpr.setPaddingBytesIncluded(false);
                        }
                    }

                } else {
                    logger.error("Confused about the amount of bytes in the packet, so will "
                            + "return a raw packet root without padding bytes.");
                    rpr.setPacketData(packet);
                    rpr.setPaddingBytesIncluded(false);

                }
            }
        }

        return rpr;
    }

    /**
     * Dispatches on the combined type code and returns whatever the chosen reader builds. For CRC
     * types this is a raw CrcPacketRoot rather than a type-specific decoded packet.
     */
    public PacketRoot getPacket(TmBinaryBuffer binPacket) throws GaiaException {

        PacketRoot tmPacket = null;

        int bitIndex = binPacket.getBitIndex();

        MainHeader mh = getMainHeader(binPacket);

        // Combines both header fields so one flag value can select a different constant for the
        // same type. For example, flag 1 with type 2 gives 12, and flag 0 gives 2.
        byte packetTypeMh = (byte) (mh.getCompressionFlag() * 10 + mh.getPacketType());

        PACKET_TYPE packetType = PACKET_TYPE.getPacketType(packetTypeMh);

        if (logger.isDebugEnabled()) {
            logger.debug("Detected packet type " + packetType.toString());
        }
        // we need to get to the beginning of the packet in order to read it.
        binPacket.setBitIndex(bitIndex);

        // according to the packet type, calls the corresponding decommutating method.

        switch (packetType) {
        case ASD1:
            tmPacket = asdPr.getASD1Packet(binPacket);
            break;
        case ASD2:
            tmPacket = asdPr.getASD2Packet(binPacket);
            break;
        case ASD3:
            tmPacket = asdPr.getASD3Packet(binPacket);
            break;
        case ASD4:
            tmPacket = asdPr.getASD4Packet(binPacket);
            break;
        case ASD5:
            tmPacket = asdPr.getASD5Packet(binPacket);
            break;
        case ASD6:
            tmPacket = asdPr.getASD6Packet(binPacket);
            break;
        case ASD7:
            tmPacket = asdPr.getASD7Packet(binPacket);
            break;
        case SIF:
            tmPacket = sifPr.getSIFPacket(binPacket);
            break;
        case SP1:
            tmPacket = sp123Pr.getSP1Packet(binPacket);
            break;
        case SP2:
            tmPacket = sp123Pr.getSP2Packet(binPacket);
            break;
        case SP3:
            tmPacket = sp123Pr.getSP3Packet(binPacket);
            break;
        case SP4:
            tmPacket = sp45Pr.getSP4Packet(binPacket);
            break;
        case SP5:
            tmPacket = sp45Pr.getSP5Packet(binPacket);
            break;
        case SP6:
            tmPacket = sp6789Pr.getSP6Packet(binPacket);
            break;
        case SP7:
            tmPacket = sp6789Pr.getSP7Packet(binPacket);
            break;
        case SP8:
            tmPacket = sp6789Pr.getSP8Packet(binPacket);
            break;
        case SP9:
            tmPacket = sp6789Pr.getSP9Packet(binPacket);
            break;
        case ASD5CRC:
        case ASD6CRC:
        case ASD1CRC:
        case ASD2CRC:
        case ASD3CRC:
        case ASD4CRC:
        case ASD7CRC:
        case SP1CRC:
        case SP2CRC:
        case SP3CRC:
        case SP4CRC:
        case SP5CRC:
        case SP6CRC:
        case SP7CRC:
        case SP8CRC:
        case SP9CRC:
        case SIFCRC:
            // All CRC variants share one reader. It keeps the header, the sync word, the checksum
            // and the first packet-length bytes, without decoding the payload.
            tmPacket = gpwcr.getPacket(binPacket);
            break;
        case SP1C:
            tmPacket = sp12Cpr.getCompressedSp1Packet(binPacket);
            break;
        case SP2C:
            tmPacket = sp12Cpr.getCompressedSp2Packet(binPacket);
            break;
        // Any other constant returned by PACKET_TYPE ends here, including types whose compressed
        // form has no dedicated reader.
        default:
            throw new GaiaException("Packet type not yet implemented!");
        }

        return tmPacket;
    }

    /**
     * Computes a 16-bit XOR checksum of the given packet data.
     * 
     * @param data
     * @return the 16-bit checksum
     */
    public int computeChecksum(byte[] data) {
        // With the default big-endian order, long 2 covers bytes 16 to 23, so this mask starts the
        // checksum at byte 22.
        long beginMask = 0x000000000000FFFFL;
        // Keeps only the real bytes of a partial last long. For a length with remainder 3, the
        // shift is 40, leaving the top 3 bytes. For a multiple of 8 the shift is 64, which Java
        // reduces to 0, so the whole last long is kept.
        long endMask = 0xFFFFFFFFFFFFFFFFL << (8 - (data.length % 8)) * 8;

        // Fill long buffer
        ByteBuffer bb = ByteBuffer.wrap(data);
        // Rounds up to whole longs, for example 30 bytes gives 3 + 1 = 4.
        int capacity = bb.capacity() / 8 + (((bb.capacity() % 8) == 0) ? 0 : 1);
        LongBuffer lb = LongBuffer.allocate(capacity);
        // The view covers only complete 8-byte groups, so a trailing partial group is not copied
        // here.
        lb.put(bb.asLongBuffer());

        if (bb.capacity() % 8 != 0) {
            // The tail bytes go to the front of a zeroed 8-byte array. Read big-endian, they land
            // in the high bytes that endMask keeps.
            byte[] tmp = new byte[8];

            for (int i = 0; i < bb.capacity() % 8; i++) {
                tmp[i] = bb.get(bb.capacity() - bb.capacity() % 8 + i);
            }
            ByteBuffer tmpBB = ByteBuffer.wrap(tmp);
            lb.put(lb.capacity() - 1, tmpBB.getLong(0));
        }

        // Calculate checksum
        int i = 2;
        // The loop then XORs longs 3 through capacity-2, and leaves i at capacity-1 for the masked
        // last long. The data must be longer than 24 bytes: with a capacity of 3, i stays 3 and
        // lb.get(3) throws IndexOutOfBoundsException.
        long xorChecksum = lb.get(i) & beginMask;

        for (i = 3; i < lb.capacity() - 1; i++) {
            xorChecksum ^= lb.get(i);
        }

        xorChecksum ^= lb.get(i) & endMask;

        // The 64-bit value is reread as four shorts from most to least significant, and these are
        // rotated by 3, 2, 1 and 0 before being XORed.
        ByteBuffer xbb = ByteBuffer.allocate(8);
        xbb.putLong(xorChecksum);
        xbb.position(0);

        // fold the 64-bit checksum into 16 bits
        return rotateLeft(xbb.getShort(), 3) ^ rotateLeft(xbb.getShort(), 2)
                ^ rotateLeft(xbb.getShort(), 1) ^ rotateLeft(xbb.getShort(), 0);
    }

    /**
     * A 16-bit left rotation for n from 0 to 15. The masking first undoes the sign extension of
     * the short argument. Bits shifted past bit 15 are brought back by the shift of 16. For
     * example, 0x8001 rotated by 1 gives 0x10002 | 0x1, which masks to 0x0003.
     */
    private int rotateLeft(int i, int n) {
        int ti = i & 0xffff;
        return ((ti << n) | (ti << n) >> 16) & 0xffff;

    }

    /**
     * CRC packets are rejected before the type lookup. The lookup uses the header packet type
     * without the compression flag. Each cast assumes the object's class matches its header type;
     * a mismatch throws ClassCastException.
     */
    public byte getCcdRowFromPacket(PacketRoot packet) throws GaiaException {

        if (packet instanceof CrcPacketRoot) {
            throw new GaiaException("Only packets without CRC checksum are supported.");
        }

        PACKET_TYPE packetType = PACKET_TYPE.getPacketType(packet.getMainHeader().getPacketType());

        switch (packetType) {
            case ASD1:       
                return ((ASD1Packet) packet).getCcdRow();
            case ASD2:
                return ((ASD2Packet) packet).getCcdRow();
            case ASD3:
                return ((ASD3Packet) packet).getCcdRow();
            case ASD4:
                return ((ASD4Packet) packet).getCcdRow();
            case ASD5:
                return ((ASD5Packet) packet).getCcdRow();
            case ASD6:
                return ((ASD6Packet) packet).getCcdRow();
            case ASD7:
                return ((ASD7Packet) packet).getCcdRow();
            case SIF:
                return getCcdRowFromSifPacket((SIFPacket) packet);
            case SP1:
                return ((SP1Packet) packet).getPrimaryHeader().getCcdRow();
            case SP2:
                return ((SP2Packet) packet).getPrimaryHeader().getCcdRow();
            case SP3:
                return ((SP3Packet) packet).getPrimaryHeader().getCcdRow();
            case SP4:
                return ((SP4Packet) packet).getCcdRow();
            case SP5:
                return ((SP5Packet) packet).getCcdRow();
            case SP6:
                return ((SP6Packet) packet).getCcdRow();
            case SP7:
                return ((SP7Packet) packet).getCcdRow();
            case SP8:
                return ((SP8Packet) packet).getCcdRow();
            case SP9:
                return ((SP9Packet) packet).getCcdRow();
            default:
                throw new GaiaException("Only packets without CRC checksum are supported.");
        }
    }

    /**
     * Different types supply different time fields: update, prescan, HRLR, counter, reference or
     * gate time for ASD, and the reference acquisition time for SP. SP1 to SP3 read it from their
     * primary header.
     */
    public long getTimeFromPacket(PacketRoot packet) throws GaiaException {

        if (packet instanceof CrcPacketRoot) {
            throw new GaiaException("Only packets without CRC checksum are supported.");
        }

        PACKET_TYPE packetType = PACKET_TYPE.getPacketType(packet.getMainHeader().getPacketType());

        switch (packetType) {
            case ASD1:       
                return ((ASD1Packet) packet).getUpdateTime();
            case ASD2:
                return ((ASD2Packet) packet).getPrescanTime();
            case ASD3:
                return ((ASD3Packet) packet).getHrlrTime();
            case ASD4:
                return ((ASD4Packet) packet).getCounterTime();
            case ASD5:
                return ((ASD5Packet) packet).getReferenceTime();
            case ASD6:
                return ((ASD6Packet) packet).getGateTime();
            case ASD7:
                return ((ASD7Packet) packet).getReferenceTime();
            case SIF:
                return getTimeFromSifPacket((SIFPacket) packet);
            case SP1:
                return ((SP1Packet) packet).getPrimaryHeader().getRefAcquisitionTime();
            case SP2:
                return ((SP2Packet) packet).getPrimaryHeader().getRefAcquisitionTime();
            case SP3:
                return ((SP3Packet) packet).getPrimaryHeader().getRefAcquisitionTime();
            case SP4:
                return ((SP4Packet) packet).getRefAcquisitionTime();
            case SP5:
                return ((SP5Packet) packet).getRefAcquisitionTime();
            case SP6:
                return ((SP6Packet) packet).getRefAcquisitionTime();
            case SP7:
                return ((SP7Packet) packet).getRefAcquisitionTime();
            case SP8:
                return ((SP8Packet) packet).getRefAcquisitionTime();
            case SP9:
                return ((SP9Packet) packet).getRefAcquisitionTime();
            default:
                throw new GaiaException("Only packets without CRC checksum are supported.");
        }
    }

    /**
     * Parses the SIF frame again on every call. An IOException from parsing is rethrown as
     * GaiaDataAccessException.
     */
    private byte getCcdRowFromSifPacket(SIFPacket packet) throws GaiaException {
        try {
            SifPkt sifPkt = SifSimulator.getSifPkt(packet.getSifFrame());
            return sifPkt.getCcdRow();

        } catch (IOException ex) {
            throw new GaiaDataAccessException("Problems parsing the SIF packet", ex);
        }
    }

    /**
     * Returns the time of the first sub-packet. With no sub-packets it logs a warning and returns
     * 0L, which callers cannot tell apart from a real zero time.
     */
    private long getTimeFromSifPacket(SIFPacket packet) throws GaiaException {
        try {
            SifPkt sifPkt = SifSimulator.getSifPkt(packet.getSifFrame());
            if (sifPkt.getSubPackets() > 0) {
                SifSubPkt firstSubPkt = sifPkt.getSubPacketsData()[0];
                return firstSubPkt.getTime();
            }

            logger.warn("Empy SIF packet!!");
            return 0L;

        } catch (IOException ex) {
            throw new GaiaDataAccessException("Problems parsing the SIF packet", ex);
        }
    }
}
