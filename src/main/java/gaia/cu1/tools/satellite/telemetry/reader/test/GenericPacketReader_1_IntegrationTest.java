/*
 * Stress-tests GenericPacketReader by decoding the main headers of the same telemetry file in 2000
 * threads at once and requiring every thread to get identical results. Each Task reads the file
 * under a shared lock and walks it packet by packet. It decodes each main header twice, once from
 * the buffer and once from a Packet holding the copied packet bytes, and keeps the second. The
 * test then compares each thread's list of headers with the first thread's list, field by field.
 * init runs once before the tests to configure logging and load properties.
 */
package gaia.cu1.tools.satellite.telemetry.reader.test;

import gaia.cu1.gaiatools.tmmodel.dm.MainHeader;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;
import gaia.cu1.mdb.cu1.rawdata.dm.Packet;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketImpl;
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
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Test the GenericPacketReader for MainHeaders
 */
public class GenericPacketReader_1_IntegrationTest {
    Logger logger = Logger.getLogger(this.getClass());

    /**
     * Sets up the logger and the properties.
     */
    @BeforeClass
    public static void init() throws GaiaConfigurationException {
        // Logging is configured from a file first; then the default properties and
        // gaiatest.properties are loaded, in that order.
        PropertyConfigurator.configure("conf/logging.properties");
        PropertyLoader.load();
        PropertyLoader.load("gaiatest.properties", true);
    }

    /**
     * Static lock shared by all Task instances, so only one thread at a time runs getTmBytes.
     */
    private static Object objToSync = new Object();

    /**
     * Each call builds its own reader, buffer and result lists; only the file read is serialized
     * through objToSync.
     */
    private class Task implements Callable<List<MainHeader>> {
        String version;
        String baseName;

        public Task(String version, String baseName) {
            this.version = version;
            this.baseName = baseName;
        }

        @Override
        public List<MainHeader> call() {
            File baseTmFolder = new File("data/test/telemetry");
            GenericPacketReader binPr = new GenericPacketReader();
            File tmBinFile =
                    new File(baseTmFolder, this.version + File.separator
                            + "bin" + File.separator + this.baseName + ".bin");
            logger.info(tmBinFile.getAbsolutePath());

            logger.info("Reading " + tmBinFile + "...");
            byte[] tmStream = null;
            synchronized (objToSync) {
                tmStream = getTmBytes(tmBinFile);
            }
            logger.info("... done.");
            TmBinaryBuffer tmBinPkt = new TmBinaryBuffer(tmStream);

            Packet packet = new PacketImpl();
            List<PacketRoot> binTmPktList = new ArrayList<>();
            List<MainHeader> mhList = new ArrayList<>();
            // Nothing in this loop moves the buffer index directly, so the loop ends only as the
            // reader calls consume the remaining bytes.
            while (tmBinPkt.getRemainingBytes() > 0) {
                try {
                    MainHeader mh = binPr.getMainHeader(tmBinPkt);
                    Assert.assertNotNull(mh);

                    // Read after the first getMainHeader call, so it is wherever that call left
                    // the byte index; the packet bytes are copied from tmStream starting there.
                    int packetByteStart = tmBinPkt.getByteIndex();
                    byte[] packetBytes = new byte[mh.getPacketLength()];
                    System.arraycopy(tmStream, packetByteStart, packetBytes, 0,
                                     packetBytes.length);
                    // One Packet object is reused, and setContent replaces its content for each
                    // packet before the second header decode.
                    packet.setContent(packetBytes);

                    MainHeader mh2 = binPr.getMainHeader(packet);
                    Assert.assertNotNull(mh2);

                    mhList.add(mh2);

                    // The full packet is read from the same buffer and kept only for the count
                    // logged after the loop.
                    PacketRoot tmPkt = binPr.getPacket(tmBinPkt);
                    binTmPktList.add(tmPkt);
                } catch (GaiaException e) {
                    logger.error("Exception reading BIN contents from "
                            + tmBinFile, e);
                    Assert.fail(e.getMessage());
                }
            }
            logger.info("Read " + binTmPktList.size() + " packets...");

            return mhList;
        }
    }

    @Test
    public void testGetMainHeader() throws Exception {
        String version = "v2.8";
        String[] baseName = {"ASD1" };
        // The fixed pool below is as large as the task list, so all 2000 calls can run at the same
        // time.
        int threadCount = 2000;

        for (String b : baseName) {
            logger.info("BASE NAME = " + b);
            List<Task> tasks = new ArrayList<>(threadCount);

            for (int i = 0; i < threadCount; i++) {
                tasks.add(new Task("v2.8", b));
            }

            ExecutorService executorService =
                    Executors.newFixedThreadPool(threadCount);
            // invokeAll blocks until every task has completed, whether normally or with an
            // exception.
            List<Future<List<MainHeader>>> futures =
                    executorService.invokeAll(tasks);

            List<List<MainHeader>> resultList =
                    new ArrayList<>(futures.size());

            for (Future<List<MainHeader>> future : futures) {
                resultList.add(future.get());
            }

            Assert.assertEquals(threadCount, futures.size());
            Assert.assertEquals(resultList.size(), threadCount);

            // Each result from index 1 on is compared with result 0: first the number of headers,
            // then, per header, the compression flag, file id, packet type and the parameter maps.
            for (int i = 1; i < threadCount; i++) {
                Assert.assertEquals(resultList.get(0).size(),
                                    resultList.get(i).size());

                for (int j = 0; j < resultList.get(0).size(); j++) {
                    Assert.assertEquals(resultList.get(0).get(j)
                            .getCompressionFlag(), resultList.get(i).get(j)
                            .getCompressionFlag());
                    Assert.assertEquals(resultList.get(0).get(j).getFileId(),
                                        resultList.get(i).get(j).getFileId());
                    Assert.assertEquals(resultList.get(0).get(j)
                            .getPacketType(), resultList.get(i).get(j)
                            .getPacketType());

                    // Only the max-value maps are compared by size; for the min and out-of-range
                    // maps, each key of result 0 is looked up in the other result.
                    Assert.assertEquals(resultList.get(0).get(j)
                            .getParamMaxValues().size(), (resultList.get(i)
                            .get(j).getParamMaxValues().size()));
                    for (Map.Entry<String, Double> entry : resultList.get(0)
                            .get(j).getParamMaxValues().entrySet()) {
                        String key = entry.getKey();
                        Assert.assertEquals(entry.getValue(),
                                            resultList.get(i).get(j)
                                                    .getParamMaxValues()
                                                    .get(key));
                    }
                    for (Map.Entry<String, Double> entry : resultList.get(0)
                            .get(j).getParamMinValues().entrySet()) {
                        String key = entry.getKey();
                        Assert.assertEquals(entry.getValue(),
                                            resultList.get(i).get(j)
                                                    .getParamMinValues()
                                                    .get(key));
                    }
                    for (Map.Entry<String, Double> entry : resultList.get(0)
                            .get(j).getParamOutOfRangeValues().entrySet()) {
                        String key = entry.getKey();
                        Assert.assertEquals(entry.getValue(),
                                            resultList.get(i).get(j)
                                                    .getParamOutOfRangeValues()
                                                    .get(key));
                    }
                }
            }
            // Releases the pool threads once all comparisons for this base name are done.
            executorService.shutdown();
        }
    }

    private byte[] getTmBytes(File tmBinFile) {
        byte[] tmBytes = null;
        try {
            RandomAccessFile raf = new RandomAccessFile(tmBinFile, "r");
            ReadableByteChannel channel = raf.getChannel();
            // 20 * 1024 * 1024 = 20,971,520 bytes, the most the single read below can return.
            ByteBuffer buffer =
                    ByteBuffer.allocateDirect(20 * 1024 * 1024);
            // Moving position to limit and then compacting leaves an empty buffer with position 0
            // and limit at capacity, ready to be filled.
            buffer.position(buffer.limit());
            buffer.compact();
            // Only one read is made, so the returned array holds exactly the bytes this call
            // delivered.
            int bytesRead = channel.read(buffer);
            logger.info("Read " + bytesRead + " bytes from " + tmBinFile);
            // flip sets the limit to the bytes read and rewinds to 0, so get copies exactly
            // bytesRead bytes into tmBytes.
            buffer.flip();
            tmBytes = new byte[bytesRead];
            buffer.get(tmBytes);
            buffer.clear();
            channel.close();
            raf.close();
        } catch (Exception e) {
            logger.error("Exeption getting TM bytes", e);
            Assert.fail(e.getMessage());
        }

        return tmBytes;
    }
}
