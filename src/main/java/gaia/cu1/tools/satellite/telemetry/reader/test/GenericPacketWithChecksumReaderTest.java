package gaia.cu1.tools.satellite.telemetry.reader.test;

import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.tools.satellite.telemetry.dm.CrcPacketRoot;
import gaia.cu1.tools.satellite.telemetry.reader.GenericPacketReader;
import gaia.cu1.tools.satellite.telemetry.reader.GenericPacketWithChecksumReader;
import gaia.cu1.tools.satellite.telemetry.reader.TmBinaryBuffer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

/**
 * Walks a file of checksum packets stored back to back and checks that each maps to a packet whose
 * type is 16 lower.
 */
public class GenericPacketWithChecksumReaderTest {

	Logger logger = Logger.getLogger(this.getClass());

	@Test
	public void testReadUncompressedDataWithChecksum() throws Exception {

		Path binaryData = Paths.get("data/test/binary_data/be.decompressed.data.three.SP1.be.crc.bin");
		byte[] dataPackets = Files.readAllBytes(binaryData);

		// Initialize num of bytes read to zero at start;
		int numBytesRead = 0;
		// Initialize raw data packets array
		byte[] rawData = Arrays.copyOf(dataPackets, dataPackets.length);

		GenericPacketWithChecksumReader gpwcr = new GenericPacketWithChecksumReader();
		GenericPacketReader gpr = new GenericPacketReader();

		/**
		 * Loop through all dataPackets array for all available packets within
		 */
		while (numBytesRead < dataPackets.length) {

			// Convert to TM Binary Buffer
			TmBinaryBuffer tbb = new TmBinaryBuffer(rawData);

			// Get the packet 
			PacketRoot packetRoot = gpr.getPacket(tbb);
			Assert.assertTrue(packetRoot instanceof CrcPacketRoot);

			// Cast to crc packet root
			CrcPacketRoot cpr = (CrcPacketRoot) packetRoot;
			// This length is the step to the next packet, so it must be the packet's full length
			// in the file; a zero length would never end the loop.
			int cprPacketLength = cpr.getPacketData().length;

			// Get the corresponding packet
			PacketRoot pr = gpwcr.getCorrespondingPacket((CrcPacketRoot) packetRoot);

			// Check that the checksum packet type is the corresponding packet type plus 16
			Assert.assertEquals(cpr.getMainHeader().getPacketType(), pr.getMainHeader().getPacketType() + 16);

			// Increment byte indices
			numBytesRead += cprPacketLength;
			rawData = Arrays.copyOfRange(dataPackets, numBytesRead, dataPackets.length);
		}

	}
}
