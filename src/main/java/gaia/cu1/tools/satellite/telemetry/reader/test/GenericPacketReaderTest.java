/*
 * Reads binary telemetry files from the test data folder and checks how GenericPacketReader splits
 * them into packets. Every test walks a file the same way. It wraps the not-yet-read tail of the
 * file in a fresh TmBinaryBuffer and has a new reader decode one packet from its start. It then
 * adds that packet's data length to a running byte count and copies the remaining bytes for the
 * next pass. The loops stop once the byte count reaches the file length, so they depend on the
 * reported packet data length covering each whole packet.
 */
package gaia.cu1.tools.satellite.telemetry.reader.test;

import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.tools.satellite.telemetry.dm.CrcPacketRoot;
import gaia.cu1.tools.satellite.telemetry.dm.RawPacketRoot;
import gaia.cu1.tools.satellite.telemetry.dm.SP1CompressedPacket;
import gaia.cu1.tools.satellite.telemetry.dm.SP2CompressedPacket;
import gaia.cu1.tools.satellite.telemetry.reader.GenericPacketReader;
import gaia.cu1.tools.satellite.telemetry.reader.TmBinaryBuffer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

/**
 * Test for the GenericPacketReader
 */
public class GenericPacketReaderTest {
    /**
     * Logger named after the runtime class of the test.
     */
    Logger logger = Logger.getLogger(this.getClass());

    @Test
    public void testComputeChecksum() throws Exception {
        // Kept outside the loop because only its computeChecksum is used, on data that the
        // per-packet readers extract.
        GenericPacketReader cpr = new GenericPacketReader();

        Path binaryData =
                Paths.get("data/test/binary_data/be.decompressed.data.three.SP1.be.bin");
        byte[] dataPackets = Files.readAllBytes(binaryData);

        int numBytesRead = 0;
        int numPackets = 0;
        // Starts as a full copy of the file; after each packet it is replaced by the tail
        // beginning at numBytesRead, so each new buffer begins right after the bytes already
        // counted.
        byte[] rawData = Arrays.copyOf(dataPackets, dataPackets.length);

        while (numBytesRead < dataPackets.length) {
            // A new buffer and reader per pass mean no read position is carried between
            // iterations; the offset lives only in numBytesRead.
            TmBinaryBuffer tbb = new TmBinaryBuffer(rawData);
            GenericPacketReader gpr = new GenericPacketReader();
            RawPacketRoot packetRoot = gpr.getRawPacketRoot(tbb);
            byte[] dataPacket = packetRoot.getPacketData();

            // The checksum is computed over the packet data bytes returned by getRawPacketRoot,
            // not over the whole remaining array.
            int crcChecksum = cpr.computeChecksum(dataPacket);
            // Only the first three packets have expected checksums; any later packet is read and
            // skipped without an assertion.
            switch (numPackets) {
            case 0:
                Assert.assertEquals(48741, crcChecksum);
                break;
            case 1:
                Assert.assertEquals(60693, crcChecksum);
                break;
            case 2:
                Assert.assertEquals(18100, crcChecksum);
                break;
            }
            numPackets++;
            numBytesRead += packetRoot.getPacketData().length;
            // Example: with a 300-byte file and a first packet of 100 bytes, rawData becomes bytes
            // 100 to 299, and the loop runs again because 100 is below 300.
            rawData =
                    Arrays.copyOfRange(dataPackets, numBytesRead,
                                       dataPackets.length);
        }
    }

    @Test
    public void testReadCompressedPacketData() throws Exception {
        Path binaryData =
                Paths.get("data/test/binary_data/be.compressed.data.three.SP1.be.bin");
        byte[] dataPackets = Files.readAllBytes(binaryData);

        int numBytesRead = 0;
        int numPackets = 0;
        byte[] rawData = Arrays.copyOf(dataPackets, dataPackets.length);

        while (numBytesRead < dataPackets.length) {
            TmBinaryBuffer tbb = new TmBinaryBuffer(rawData);
            GenericPacketReader gpr = new GenericPacketReader();
            // getPacket returns the decoded packet as a PacketRoot; its concrete class decides
            // below where the data length comes from.
            PacketRoot packetRoot = gpr.getPacket(tbb);
            logger.info("sync word = " + packetRoot.getSynchroWord());
            // Both checks run on every packet: the synchro word must be exactly 0x4761 and must
            // not be 0x47616961.
            Assert.assertNotEquals(0x47616961L, packetRoot.getSynchroWord());
            Assert.assertEquals(0x4761L, packetRoot.getSynchroWord());
            // Stays zero unless the packet is one of the two compressed types handled below.
            int packetLength = 0;
            if (packetRoot instanceof SP1CompressedPacket) {
                SP1CompressedPacket sp1CompressedPacket =
                        (SP1CompressedPacket) packetRoot;
                logger.info("crc checksum = "
                        + sp1CompressedPacket.getCrcChecksum());
                byte[] packetData = sp1CompressedPacket.getPacketData();
                packetLength = packetData.length;
            }
            if (packetRoot instanceof SP2CompressedPacket) {
                SP2CompressedPacket sp2CompressedPacket =
                        (SP2CompressedPacket) packetRoot;
                logger.info("crc checksum = "
                        + sp2CompressedPacket.getCrcChecksum());
                byte[] packetData = sp2CompressedPacket.getPacketData();
                packetLength = packetData.length;
            }

            numPackets++;
            numBytesRead += packetLength;
            rawData =
                    Arrays.copyOfRange(dataPackets, numBytesRead,
                                       dataPackets.length);
        }

        // The file must hold exactly three packets whose data lengths add up to the whole file.
        Assert.assertEquals(3, numPackets);
        Assert.assertEquals(dataPackets.length, numBytesRead);
    }

    @Test
    public void testReadUncompressedDataWithChecksum() throws Exception {
        Path binaryData =
                Paths.get("data/test/binary_data/be.decompressed.data.three.SP1.be.crc.bin");
        byte[] dataPackets = Files.readAllBytes(binaryData);

        int numBytesRead = 0;
        int numPackets = 0;
        byte[] rawData = Arrays.copyOf(dataPackets, dataPackets.length);

        while (numBytesRead < dataPackets.length) {
            TmBinaryBuffer tbb = new TmBinaryBuffer(rawData);
            GenericPacketReader gpr = new GenericPacketReader();
            PacketRoot packetRoot = gpr.getPacket(tbb);

            // Every packet in this file must decode as a CrcPacketRoot, so the length below is
            // always taken from its packet data.
            Assert.assertTrue(packetRoot instanceof CrcPacketRoot);
            logger.info("sync word = " + packetRoot.getSynchroWord());
            Assert.assertNotEquals(0x47616961L, packetRoot.getSynchroWord());
            Assert.assertEquals(0x4761L, packetRoot.getSynchroWord());
            int packetLength = 0;
            if (packetRoot instanceof CrcPacketRoot) {
                packetLength = ((CrcPacketRoot) packetRoot).getPacketData().length;
            }

            numPackets++;
            logger.info("numPackets = " + numPackets);
            numBytesRead += packetLength;
            logger.info("numBytesRead = " + numBytesRead);

            rawData =
                    Arrays.copyOfRange(dataPackets, numBytesRead,
                                       dataPackets.length);
        }

        Assert.assertEquals(3, numPackets);
        Assert.assertEquals(dataPackets.length, numBytesRead);
    }

    @Test
    public void testReadRawPacket() throws Exception {
        Path binaryData =
                Paths.get("data/test/binary_data/pdhu_out.bin-be");
        byte[] dataPackets = Files.readAllBytes(binaryData);

        int numBytesRead = 0;
        int numPackets = 0;
        byte[] rawData = Arrays.copyOf(dataPackets, dataPackets.length);

        while (numBytesRead < dataPackets.length) {
            TmBinaryBuffer tbb = new TmBinaryBuffer(rawData);
            GenericPacketReader gpr = new GenericPacketReader();
            // Only raw packet roots are read here; the test counts packets and logs the running
            // offsets.
            RawPacketRoot packetRoot = gpr.getRawPacketRoot(tbb);

            int packetLength = packetRoot.getPacketData().length;

            numPackets++;
            numBytesRead += packetLength;
            logger.info("numPackets = " + numPackets + ", packetLength = "
                    + packetLength + ", numBytesRead = " + numBytesRead);
            rawData =
                    Arrays.copyOfRange(dataPackets, numBytesRead,
                                       dataPackets.length);
        }

        // Only the packet count is asserted; the byte total is logged but not checked.
        Assert.assertEquals(5449, numPackets);
    }

    @Test
    public void testGetCcdRowFromPacket() throws Exception {
        Path binaryData =
                Paths.get("data/test/telemetry/v2.8/bin/SP5.bin");
        byte[] dataPackets = Files.readAllBytes(binaryData);

        int numBytesRead = 0;
        int numPackets = 0;
        byte[] rawData = Arrays.copyOf(dataPackets, dataPackets.length);

        while (numBytesRead < dataPackets.length) {
            TmBinaryBuffer tbb = new TmBinaryBuffer(rawData);
            GenericPacketReader gpr = new GenericPacketReader();
            // Both calls receive the same buffer tbb: the raw root supplies the length used to
            // advance, and the decoded packet supplies the CCD row.
            RawPacketRoot rawPacketRoot = gpr.getRawPacketRoot(tbb);
            PacketRoot packetRoot = gpr.getPacket(tbb);
            byte ccdRow = gpr.getCcdRowFromPacket(packetRoot);

            // Expected CCD rows are given for the first three packets only.
            switch (numPackets) {
            case 0:
                Assert.assertEquals(5, ccdRow);
                break;
            case 1:
                Assert.assertEquals(1, ccdRow);
                break;
            case 2:
                Assert.assertEquals(3, ccdRow);
                break;
            }

            numPackets++;
            numBytesRead += rawPacketRoot.getPacketData().length;
            rawData =
                    Arrays.copyOfRange(dataPackets, numBytesRead,
                                       dataPackets.length);
        }
    }

    @Test
    public void testGetTimeFromPacket() throws Exception {
        Path binaryData =
                Paths.get("data/test/telemetry/v2.8/bin/SP5.bin");
        byte[] dataPackets = Files.readAllBytes(binaryData);

        int numBytesRead = 0;
        int numPackets = 0;
        byte[] rawData = Arrays.copyOf(dataPackets, dataPackets.length);

        while (numBytesRead < dataPackets.length) {
            TmBinaryBuffer tbb = new TmBinaryBuffer(rawData);
            GenericPacketReader gpr = new GenericPacketReader();
            RawPacketRoot rawPacketRoot = gpr.getRawPacketRoot(tbb);
            PacketRoot packetRoot = gpr.getPacket(tbb);
            // The time is read from the decoded packet as a long, and the first three values are
            // compared exactly.
            long time = gpr.getTimeFromPacket(packetRoot);

            switch (numPackets) {
            case 0:
                Assert.assertEquals(9263189687L, time);
                break;
            case 1:
                Assert.assertEquals(10067513207L, time);
                break;
            case 2:
                Assert.assertEquals(27315550707L, time);
                break;
            }

            numPackets++;
            numBytesRead += rawPacketRoot.getPacketData().length;
            rawData =
                    Arrays.copyOfRange(dataPackets, numBytesRead,
                                       dataPackets.length);
        }
    }
}
