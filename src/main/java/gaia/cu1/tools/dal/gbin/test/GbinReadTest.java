/*
 * Runs every GBIN type listed by TestGbinGenerator.allTests() through one JUnit test instance
 * each, building the file and its expected record count in the constructor. Each test then reads
 * that file by a different route and compares the number of records with that count: a whole-file
 * list, repeated chunks, a plain or data input stream, the iterator, a GaiaRootGaiaTable,
 * getCount, and a write-then-reread round trip. The static helpers are shared with
 * GbinReaderMiscTest. readAll, readAllInChunks and doIterator close the reader they are given.
 * assertReadUpTo and assertReadChunk leave it open, so calls to them can be chained on one reader.
 */
package gaia.cu1.tools.dal.gbin.test;

import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.FileUtils;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test the various read methods of GbinReaders using different GBIN files. The expected number of elements is taken
 * from the {@link TestGbinGenerator} rather than embedded in the test.
 */
@RunWith(Parameterized.class)
public class GbinReadTest
{

    private static final Logger logger = LoggerFactory.getLogger(GbinReadTest.class);
    /**
     * The type this instance was built for; JUnit builds a new instance per test method and per
     * type.
     */
    private TestGbinGenerator.GbinType testType;
    /**
     * Holds the generated file and expectedNumElements, which every count assertion compares
     * against.
     */
    private TestGbinGenerator.TestInfo testInfo;
    /**
     * Put into every failure message so a failing case names its type, file path and expected
     * count.
     */
    private String testDesc;

    @BeforeClass
    public static void setup() throws Exception
    {
        PropertyLoader.load();
    }

    /**
     * Each type is wrapped in a one-element array because the Parameterized runner passes each
     * array as the constructor's argument list.
     */
    @Parameterized.Parameters
    public static Collection<?> params()
    {
        TestGbinGenerator.GbinType[] values = TestGbinGenerator.allTests();
        List<Object[]> constructorArgs = new ArrayList<Object[]>(values.length);
        for (TestGbinGenerator.GbinType t : values)
        {
            constructorArgs.add(new Object[] {t});
        }
        return constructorArgs;
    }

    public GbinReadTest(TestGbinGenerator.GbinType type) throws Exception
    {
        logger.info("Type: " + type);
        this.testType = type;
        // A new generator is asked for the file of this type each time an instance is built.
        this.testInfo = (new TestGbinGenerator()).getGbin(type);
        this.testDesc = "test " + testType + " file: " + testInfo.file.getPath() + " expectedElements: " + testInfo.expectedNumElements;
    }

    @Test
    public void testReadAll() throws GaiaException, Exception
    {
        // readAll closes the reader itself, so no reader handle is kept here.
        int c = readAll(GbinFactory.getGbinReader(testInfo.file));
        Assert.assertEquals("The number of records read was different to the expected number for " + "test " +testDesc, 
            this.testInfo.expectedNumElements, c);
    }

    @Test
    public void testReadChunk() throws GaiaException, Exception
    {
        int c = readAllInChunks(GbinFactory.getGbinReader(testInfo.file));
        Assert.assertEquals("The number of records read was different to the expected number for " + "test " +testDesc, 
            this.testInfo.expectedNumElements, c);
    }

    @Test
    public void testReadAllFromStream() throws Exception
    {
        InputStream is = new BufferedInputStream(new FileInputStream(testInfo.file));
        int c = readAll(GbinFactory.getGbinReader(is));
        Assert.assertEquals("The number of records read was different to the expected number for " + "test " +testDesc, 
            this.testInfo.expectedNumElements, c);
        is.close();
    }

    @Test
    public void testReadAllFromDataInputStream() throws Exception
    {
        // Declaring the stream as DataInputStream decides which getGbinReader overload the
        // compiler picks, separate from the plain InputStream case above.
        DataInputStream is = new DataInputStream(new BufferedInputStream(new FileInputStream(testInfo.file)));
        int c = readAll(GbinFactory.getGbinReader(is));
        Assert.assertEquals("The number of records read was different to the expected number for " + "test " +testDesc, 
            this.testInfo.expectedNumElements, c);
        is.close();
    }

    @Test
    public void testIterator() throws Exception
    {
        int c = doIterator(GbinFactory.getGbinReader(testInfo.file));
        Assert.assertEquals("The number of records read was different to the expected number for " + "test " +testDesc, 
            this.testInfo.expectedNumElements, c);
    }

    @Test
    public void testReadUsingGaiaRootGaiaTable() throws Exception
    {
        // The table is opened by absolute path and its whole contents counted, not through a
        // GbinReader.
        GaiaRootGaiaTable gt = new GaiaRootGaiaTable(testInfo.file.getAbsolutePath());
        Assert.assertEquals("The number of records read was different to the expected number for " + "test " +testDesc, 
            this.testInfo.expectedNumElements, gt.getContents().size());
        gt.close();
    }
    
    @Test
    public void testGetCount() throws Exception
    {
        GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(testInfo.file);
        // The count is taken before close; the int expected value widens to long for the
        // assertEquals(long, long) overload.
        long c = reader.getCount();
        reader.close();
        Assert.assertEquals("The returned count was different to the expected number for " + "test " +testDesc, 
            this.testInfo.expectedNumElements, c);
    }
    
    /**
     * Asserts nothing, so it fails only if reading or formatting the metadata throws. meta is used
     * after the reader is closed, so it must not need the open reader.
     */
    @Test
    public void testMetaData() throws Exception
    {
        GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(testInfo.file);
        GbinMetaData meta = reader.getGbinMetaData();
        reader.close();
        System.out.println(meta.toString());
        System.out.println("=======");
        System.out.println(meta.buildDescription(true));
    }

    @Test
    public void testReadWriteRead() throws Exception
    {
        GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(testInfo.file);
        ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();
        // readAllToList must complete before close; only the reader's class is needed after that,
        // by writerForReader.
        reader.readAllToList(list);
        reader.close();
        File outputFolder = new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION);
        // File.delete in the finally block removes the folder only if it is empty, so the folder
        // is left in place if other files are in it.
        outputFolder.mkdirs();
        File outputFile = new File(outputFolder, "test.gbin");
        try
        {
            GbinWriter writer = GbinReadTest.writerForReader(reader);
            writer.writeToFile(outputFile , list, false);
            list.clear();
            // The reread count is not checked; the round trip fails only through an exception.
            readAll(GbinFactory.getGbinReader(outputFile));
        }
        finally 
        {
            outputFile.delete();
            outputFolder.delete();
        }
    }

    /**
     * Derives the writer class from the reader's runtime class name. Every "Reader" in the
     * qualified name becomes "Writer", and a name ending in V1 is moved to V2. For example, a name
     * ending GbinReaderV1 becomes GbinWriterV2. A missing class, a non-GbinWriter class or a class
     * with no usable no-argument constructor all surface as GaiaDataAccessException.
     */
    private static GbinWriter writerForReader(GbinReader<GaiaRoot> reader) throws GaiaDataAccessException
    {
        String clazzName = reader.getClass().getName();
        clazzName = clazzName.replace("Reader", "Writer");
        if (clazzName.endsWith("V1")) 
            clazzName = clazzName.replace("V1", "V2");
        
        try
        {
            return Class.forName(clazzName).asSubclass(GbinWriter.class).newInstance();
        }
        catch (Exception e)
        {
            throw new GaiaDataAccessException(e);
        }
    }
    
    /**
     * Makes up to expectedTotal hasNext/next calls and counts only those that found an item. If 7
     * items remain and 10 are expected, count ends at 7 and the assertion fails. The reader stays
     * open for the caller.
     */
    public static void assertReadUpTo(GbinReader<GaiaRoot> reader, int expectedTotal)
        throws GaiaDataAccessException
    {
        long count = 0;
        for (int i = 0; i < expectedTotal; i++) 
        {
            if (reader.hasNext())
            {
                reader.next();
                count++;
            }
        }
        logger.debug("readupTo read {} items", count);
        Assert.assertEquals(expectedTotal, count);
    }
    
    public static void assertReadChunk(GbinReader<GaiaRoot> reader, long expectedCount, boolean expectedNeedReadAgain)
        throws GaiaDataAccessException
    {
        ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();
        // A single call into a fresh list, so list.size() is only what this one call added, and
        // result is its needReadAgain flag.
        boolean result = reader.readChunkToList(list);
        logger.debug("readChunk read {} items, readAgain = {}", list.size(), result);
        Assert.assertEquals("number of items read not as expected", expectedCount, list.size());
        Assert.assertEquals("needReadAgain return value not as expected", expectedNeedReadAgain, result);   
    }
    
    public static int readAll(GbinReader<GaiaRoot> reader) throws GaiaDataAccessException
    {
        ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();
        reader.readAllToList(list);
        reader.close();
        logger.debug("readAll read {} items", list.size());
        return list.size();
    }

    public static int readAllInChunks(GbinReader<GaiaRoot> reader) throws GaiaDataAccessException
    {
        // The empty loop body repeats the call while it returns true, appending to the same list,
        // so the final size is the total over all calls. At least one call is always made.
        ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();
        while (reader.readChunkToList(list));
        reader.close();
        logger.debug("readAllInChunks read {} items", list.size());
        return list.size();
    }
    
    public static int doIterator(GbinReader<GaiaRoot> reader) throws Exception
    {
        int c = 0;
        // Counts every element the iterator yields until hasNext is false; next's values are
        // discarded.
        while (reader.hasNext())
        {
            reader.next();
            c++;
        }
        reader.close();
        logger.debug("{}", c);
        return c;
    }

}
