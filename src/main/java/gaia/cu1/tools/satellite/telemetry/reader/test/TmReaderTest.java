/*
 * Checks that decoding a raw binary telemetry file gives the same packets as reading the matching
 * GBIN file. processTmFile walks the .bin stream one packet at a time, decoding each packet both
 * straight from the stream buffer and from a standalone Packet holding a copy of its bytes. It
 * then reads the .gbin file into a list and compares the two lists by index: first the main header
 * fields, then the payload fields through the checkPacket overload that matches the packet's
 * runtime type. The test methods call processTmFile once per packet type name found under a
 * version folder. init loads logging and properties once, before any test runs.
 */
package gaia.cu1.tools.satellite.telemetry.reader.test;

import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD1Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD2Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD3Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD4Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD5Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD5Sequence;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD6Packet;
import gaia.cu1.gaiatools.tmmodel.asd.dm.ASD7Object;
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
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.telemetry.reader.GenericPacketReader;
import gaia.cu1.tools.satellite.telemetry.reader.TmBinaryBuffer;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extending Assert lets the helpers call assertEquals, fail and the other assertions without a
 * prefix.
 */
public class TmReaderTest extends Assert {

	private static final Logger LOGGER = LoggerFactory.getLogger(TmReaderTest.class);

	/**
	 * The path is relative to the working directory. Files sit at version/bin/name.bin and
	 * version/gbin/name.gbin.
	 */
	protected static final File baseTmFolder = new File("data/test/telemetry");

	@BeforeClass
	public static void init() throws GaiaConfigurationException {
		PropertyConfigurator.configure("conf/logging.properties");
		PropertyLoader.load();
		PropertyLoader.load("gaiatest.properties", true);
	}

	/**
	 * Reads the file with a single channel read into a 20 MB direct buffer, so at most 20 MB is
	 * returned. Any exception is logged and turned into a test failure. An empty file makes read
	 * return -1, and the array allocation that follows then throws, which the catch also reports
	 * as a failure.
	 */
	private byte[] getTmBytes(final File tmBinFile) {

		byte[] tmBytes = null;
		try {
			// Open file and channel
			RandomAccessFile raf = new RandomAccessFile(tmBinFile, "r");
			ReadableByteChannel channel = raf.getChannel();

			// Open a direct ByteBuffer 20 MB large
			ByteBuffer buffer = ByteBuffer.allocateDirect(20 * 1024 * 1024);

			// Read bytes from channel
			buffer.position(buffer.limit());
			// With position equal to limit there is nothing to keep, so compact leaves position at
			// 0 and limit at capacity, giving an empty buffer ready to fill.
			buffer.compact(); // Switch to writing mode
			int bytesRead = channel.read(buffer); // Fill the buffer
			LOGGER.info("Read " + bytesRead + " bytes from " + tmBinFile);
			// flip sets the limit to the number of bytes just written and the position back to 0.
			buffer.flip(); // Switch to reading mode

			// Get TM bytes
			tmBytes = new byte[bytesRead];
			// Copies exactly bytesRead bytes out of the direct buffer into a heap array.
			buffer.get(tmBytes);

			// Clean-up
			buffer.clear();
			channel.close();
			raf.close();

		} catch (Exception e) {
			LOGGER.error("Exeption getting TM bytes", e);
			// fail throws an AssertionError, so the null return below is never reached on a
			// failure.
			fail(e.getMessage());
		}

		return tmBytes;
	}

	/**
	 * Decodes every packet in version/bin/baseName.bin, reads version/gbin/baseName.gbin, and
	 * asserts that both give the same packet count and matching fields. The first mismatch or read
	 * error fails the calling test.
	 */
	private void processTmFile(final String version, final String baseName) {

		// Create BIN TM Reader
		GenericPacketReader binPr = new GenericPacketReader();

		// Get data buffer
		File tmBinFile = new File(baseTmFolder, version + File.separator + "bin" + File.separator + baseName + ".bin");
		LOGGER.info("Reading " + tmBinFile + "...");
		// Holds the whole file contents. The stream buffer and the per-packet copies are both
		// taken from this array.
		byte[] tmStream = getTmBytes(tmBinFile);

		// Read BIN data
		TmBinaryBuffer tmBinPkt = new TmBinaryBuffer(tmStream);
		// A single Packet is reused for every iteration. Its content is replaced with the current
		// packet's bytes each time.
		Packet packet = new PacketImpl();

		List<PacketRoot> binTmPktList = new ArrayList<PacketRoot>();
		// The loop ends only when the reads on tmBinPkt move its index to the end of the stream,
		// which here can only be done by getPacket.
		while (tmBinPkt.getRemainingBytes() > 0) {
			try {
				// The index is read after this call and used as the packet's first byte, so the
				// code relies on getMainHeader leaving the stream index at the packet start.
				MainHeader mh = binPr.getMainHeader(tmBinPkt);
				assertNotNull(mh);

				// Start of the current packet in the stream
				int packetByteStart = tmBinPkt.getByteIndex();

				// read packet from tm packet stream (single packet contents)
				byte[] packetBytes = new byte[mh.getPacketLength()];
				// The packet length comes from the header. For example, a length of 100 at index
				// 300 copies bytes 300 to 399. If the length runs past the end of the stream,
				// arraycopy throws an exception that the GaiaException catch does not handle, so
				// the test errors out.
				System.arraycopy(tmStream, packetByteStart, packetBytes, 0, packetBytes.length);
				packet.setContent(packetBytes);
				// Decodes the same header a second time, this time from the standalone Packet, so
				// both input forms of the reader are exercised.
				MainHeader mh2 = binPr.getMainHeader(packet);
				assertNotNull(mh2);

				// Only the packets decoded from the stream are kept for the comparison against the
				// GBIN file.
				PacketRoot tmPkt = binPr.getPacket(tmBinPkt);
				binTmPktList.add(tmPkt);

				// The packet decoded from the standalone Packet is only checked for being
				// non-null.
				PacketRoot tmPkt2 = binPr.getPacket(packet);
				assertNotNull(tmPkt2);
			} catch (GaiaException e) {
				LOGGER.error("Exception reading BIN contents from " + tmBinFile, e);
				// Stops the whole file check at the first packet that cannot be decoded.
				fail(e.getMessage());
			}
		}

		LOGGER.info("Read " + binTmPktList.size() + " packets...");

		// Read GBIN data
		File tmGbinFile =
				new File(baseTmFolder, version + File.separator + "gbin" + File.separator + baseName + ".gbin");
		List<PacketRoot> gbinTmPktList = new ArrayList<PacketRoot>();
		try {
			// Reads every record of the GBIN file into the list. These records are the reference
			// the binary decoding is checked against.
			GbinReader<PacketRoot> gbinPr = GbinFactory.getGbinReader(tmGbinFile);
			gbinPr.readAllToList(gbinTmPktList);
			gbinPr.close();
		} catch (Exception e) {
			LOGGER.error("Exception reading GBIN contents from " + tmGbinFile, e);
			fail(e.getMessage());
		}
		// The counts must match before the index loop runs. Otherwise the loop could ask
		// binTmPktList for an index it does not have.
		assertEquals(gbinTmPktList.size(), binTmPktList.size());

		// Compare contents
		for (int ii = 0; ii < gbinTmPktList.size(); ii++) {
			PacketRoot ref = gbinTmPktList.get(ii);
			PacketRoot obj = binTmPktList.get(ii);

			// The main header fields are compared for every packet, whatever its type.
			assertEquals(ref.getMainHeader().getPacketType(), obj.getMainHeader().getPacketType());
			assertEquals(ref.getMainHeader().getPacketLength(), obj.getMainHeader().getPacketLength());
			assertEquals(ref.getMainHeader().getFileId(), obj.getMainHeader().getFileId());
			assertEquals(ref.getMainHeader().getCompressionFlag(), obj.getMainHeader().getCompressionFlag());
			

			// Chooses the checkPacket overload from ref's runtime type and casts obj to the same
			// type. If obj is of a different type, the cast throws ClassCastException. Types not
			// listed here get only the header comparison.
			if (ref instanceof ASD1Packet) {
				checkPacket((ASD1Packet) ref, (ASD1Packet) obj);
			} else if (ref instanceof ASD2Packet) {
				checkPacket((ASD2Packet) ref, (ASD2Packet) obj);
			} else if (ref instanceof ASD3Packet) {
				checkPacket((ASD3Packet) ref, (ASD3Packet) obj);
			} else if (ref instanceof ASD4Packet) {
				checkPacket((ASD4Packet) ref, (ASD4Packet) obj);
			} else if (ref instanceof ASD5Packet) {
				checkPacket((ASD5Packet) ref, (ASD5Packet) obj);
			} else if (ref instanceof ASD6Packet) {
				checkPacket((ASD6Packet) ref, (ASD6Packet) obj);
			} else if (ref instanceof ASD7Packet) {
				checkPacket((ASD7Packet) ref, (ASD7Packet) obj);
			} else if (ref instanceof SIFPacket) {
				checkPacket((SIFPacket) ref, (SIFPacket) obj);
			} else if (ref instanceof SP1Packet) {
				checkPacket((SP1Packet) ref, (SP1Packet) obj);
			} else if (ref instanceof SP2Packet) {
				checkPacket((SP2Packet) ref, (SP2Packet) obj);
			} else if (ref instanceof SP3Packet) {
				checkPacket((SP3Packet) ref, (SP3Packet) obj);
			} else if (ref instanceof SP4Packet) {
				checkPacket((SP4Packet) ref, (SP4Packet) obj);
			} else if (ref instanceof SP5Packet) {
				checkPacket((SP5Packet) ref, (SP5Packet) obj);
			} else if (ref instanceof SP6Packet) {
				checkPacket((SP6Packet) ref, (SP6Packet) obj);
			} else if (ref instanceof SP7Packet) {
				checkPacket((SP7Packet) ref, (SP7Packet) obj);
			} else if (ref instanceof SP8Packet) {
				checkPacket((SP8Packet) ref, (SP8Packet) obj);
			} else if (ref instanceof SP9Packet) {
				checkPacket((SP9Packet) ref, (SP9Packet) obj);
			}
		}
	}

	/**
	 * SIF packets are compared only by their frame bytes.
	 */
	private void checkPacket(SIFPacket ref, SIFPacket obj) {
		assertArrayEquals(ref.getSifFrame(), obj.getSifFrame());
	}

	/**
	 * SP1 packets are compared by the primary header time and by all four data arrays.
	 */
	private void checkPacket(SP1Packet ref, SP1Packet obj) {
		assertEquals(ref.getPrimaryHeader().getRefAcquisitionTime(),
				obj.getPrimaryHeader().getRefAcquisitionTime());
		assertArrayEquals(ref.getSmData(), obj.getSmData());
		assertArrayEquals(ref.getAfData(), obj.getAfData());
		assertArrayEquals(ref.getBpData(), obj.getBpData());
		assertArrayEquals(ref.getRpData(), obj.getRpData());
	}

	/**
	 * SP2 packets are compared by the primary header time and by the three RVS data arrays.
	 */
	private void checkPacket(SP2Packet ref, SP2Packet obj) {
		assertEquals(ref.getPrimaryHeader().getRefAcquisitionTime(),
				obj.getPrimaryHeader().getRefAcquisitionTime());
		assertArrayEquals(ref.getRvs1Data(), obj.getRvs1Data());
		assertArrayEquals(ref.getRvs2Data(), obj.getRvs2Data());
		assertArrayEquals(ref.getRvs3Data(), obj.getRvs3Data());
	}

	private void checkPacket(SP3Packet ref, SP3Packet obj) {
		assertEquals(ref.getPrimaryHeader().getRefAcquisitionTime(),
				obj.getPrimaryHeader().getRefAcquisitionTime());
		assertArrayEquals(ref.getBpData(), obj.getBpData());
		assertArrayEquals(ref.getRpData(), obj.getRpData());
	}

	/**
	 * SP4 packets have no primary header, so the time is read straight from the packet, along with
	 * the other scalars and the BAM data.
	 */
	private void checkPacket(SP4Packet ref, SP4Packet obj) {
		assertEquals(ref.getRefAcquisitionTime(), obj.getRefAcquisitionTime());
		assertEquals(ref.getAc(), obj.getAc());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		assertEquals(ref.getSwitchCmdAck(), obj.getSwitchCmdAck());
		assertArrayEquals(ref.getBamData(), obj.getBamData());
	}

	/**
	 * For SP5 through SP9, only the reference acquisition time is compared.
	 */
	private void checkPacket(SP5Packet ref, SP5Packet obj) {
		assertEquals(ref.getRefAcquisitionTime(), obj.getRefAcquisitionTime());
	}

	private void checkPacket(SP6Packet ref, SP6Packet obj) {
		assertEquals(ref.getRefAcquisitionTime(), obj.getRefAcquisitionTime());
	}

	private void checkPacket(SP7Packet ref, SP7Packet obj) {
		assertEquals(ref.getRefAcquisitionTime(), obj.getRefAcquisitionTime());
	}

	private void checkPacket(SP8Packet ref, SP8Packet obj) {
		assertEquals(ref.getRefAcquisitionTime(), obj.getRefAcquisitionTime());
	}

	private void checkPacket(SP9Packet ref, SP9Packet obj) {
		assertEquals(ref.getRefAcquisitionTime(), obj.getRefAcquisitionTime());
	}

	private void checkPacket(ASD1Packet ref, ASD1Packet obj) {
		assertEquals(ref.getUpdateTime(), obj.getUpdateTime());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		// When the GBIN record has no smearing array, the binary decoder must give a two-byte
		// array of zeros instead.
		if (ref.getSmAcSmearing() != null) {
			assertArrayEquals(ref.getSmAcSmearing(), obj.getSmAcSmearing());
		}else{
			assertArrayEquals(new byte[2], obj.getSmAcSmearing());
		}
		assertArrayEquals(ref.getShiftFov1(), obj.getShiftFov1());
		assertArrayEquals(ref.getShiftFov2(), obj.getShiftFov2());
	}

	private void checkPacket(ASD2Packet ref, ASD2Packet obj) {
		assertEquals(ref.getPrescanTime(), obj.getPrescanTime());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		assertEquals(ref.getPemNumber(), obj.getPemNumber());
		assertEquals(ref.getDuration(), obj.getDuration());
		assertEquals(ref.getSample1(), obj.getSample1());
		assertEquals(ref.getSample2(), obj.getSample2());
		assertEquals(ref.getTdi6Phase(), obj.getTdi6Phase());
		assertArrayEquals(ref.getPrescanData(), obj.getPrescanData());
	}

	private void checkPacket(ASD3Packet ref, ASD3Packet obj) {
		assertEquals(ref.getHrlrTime(), obj.getHrlrTime());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		assertEquals(ref.getRvsCcdStrip(), obj.getRvsCcdStrip());
		assertEquals(ref.getHrlrCmdAck(), obj.getHrlrCmdAck());
		assertEquals(ref.getHrlrSwitchType(), obj.getHrlrSwitchType());
	}

	private void checkPacket(ASD4Packet ref, ASD4Packet obj) {
		assertEquals(ref.getCounterTime(), obj.getCounterTime());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		// For ASD4, only the class of the payload object is compared, not its contents.
		assertEquals(ref.getAsd4data().getClass(), obj.getAsd4data().getClass());
	}

	private void checkPacket(ASD5Packet ref, ASD5Packet obj) {
		assertEquals(ref.getReferenceTime(), obj.getReferenceTime());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		assertEquals(ref.getNbSequences(), obj.getNbSequences());

		// The array lengths are checked first, but the loop runs up to getNbSequences rather than
		// the array length.
		assertEquals(ref.getSequences().length, obj.getSequences().length);
		for (int ii = 0; ii < ref.getNbSequences(); ii++) {
			ASD5Sequence refSeq = ref.getSequences()[ii];
			ASD5Sequence objSeq = obj.getSequences()[ii];
			
			assertEquals(refSeq.getPemNumber(), objSeq.getPemNumber());
			assertEquals(refSeq.getDeltaAl(), objSeq.getDeltaAl());
		}
	}

	private void checkPacket(ASD6Packet ref, ASD6Packet obj) {
		assertEquals(ref.getGateTime(), obj.getGateTime());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		assertEquals(ref.getPemNumber(), obj.getPemNumber());
		assertEquals(ref.getOldGateVector(), obj.getOldGateVector());
		assertEquals(ref.getNewGateVector(), obj.getNewGateVector());
	}

	private void checkPacket(ASD7Packet ref, ASD7Packet obj) {
		assertEquals(ref.getReferenceTime(), obj.getReferenceTime());
		assertEquals(ref.getCcdRow(), obj.getCcdRow());
		assertEquals(ref.getRefXpOffset(), obj.getRefXpOffset());
		assertEquals(ref.getRefRvsOffset(), obj.getRefRvsOffset());

		// The object array lengths are compared, and the loop then runs up to getNbObjects.
		assertEquals(ref.getObjects().length, obj.getObjects().length);
		for (int ii = 0; ii < ref.getNbObjects(); ii++) {
			ASD7Object refObj = ref.getObjects()[ii];
			ASD7Object objObj = obj.getObjects()[ii];

			assertEquals(refObj.getAc(), objObj.getAc());
			assertEquals(refObj.getFov(), objObj.getFov());
			assertEquals(refObj.getGxClass(), objObj.getGxClass());
			assertEquals(refObj.getGxMag(), objObj.getGxMag());
			assertEquals(refObj.getGxPriority(), objObj.getGxPriority());
			assertEquals(refObj.getSpMisc(), objObj.getSpMisc());
			assertEquals(refObj.getSpType(), objObj.getSpType());
			assertEquals(refObj.getSpVariant(), objObj.getSpVariant());
			assertEquals(refObj.getDeltaAl(), objObj.getDeltaAl());
		}
	}

	/**
	 * Checks 17 v2.7 files, one for each packet type. The first failing file stops the rest of
	 * this test.
	 */
	@Test
	public void testV27() {

		// Test version
		String version = "v2.7";

		// Process files
		processTmFile(version, "ASD1");
		processTmFile(version, "ASD2");
		processTmFile(version, "ASD3");
		processTmFile(version, "ASD4");
		processTmFile(version, "ASD5");
		processTmFile(version, "ASD6");
		processTmFile(version, "ASD7");
		processTmFile(version, "SP1");
		processTmFile(version, "SP2");
		processTmFile(version, "SP3");
		processTmFile(version, "SP4");
		processTmFile(version, "SP5");
		processTmFile(version, "SP6");
		processTmFile(version, "SP7");
		processTmFile(version, "SP8");
		processTmFile(version, "SP9");
		processTmFile(version, "SIF");
	}

	/**
	 * Checks only the five packet types that have files under the v2.8 folder.
	 */
	@Test
	public void testV28() {

		// Test version
		String version = "v2.8";

		// Process files
		processTmFile(version, "ASD1");
		processTmFile(version, "ASD4");
		processTmFile(version, "ASD7");
		processTmFile(version, "SP2");
		processTmFile(version, "SP5");
	}
}
