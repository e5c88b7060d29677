/*
 * Tests edge cases of GbinFactory and GbinReader on files made by TestGbinGenerator, reusing
 * GbinReadTest's static read and assert helpers. One case is a file whose records name a class
 * that cannot be loaded. Others mix iterator reads with list and chunk reads, run chunked reads
 * for files from GbinWriterV2, V3 and V4, check GBIN detection by isGbinFile, and check the byte
 * search findSequence.
 */
package gaia.cu1.tools.dal.gbin.test;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinReaderV2;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.dal.gbin.GbinWriterV2;
import gaia.cu1.tools.dal.gbin.GbinWriterV3;
import gaia.cu1.tools.dal.gbin.GbinWriterV4;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;

public class GbinReaderMiscTest extends GaiaJunit4TestCase
{

    @Test
    public void testReadMetaDataForNonExistent() throws GaiaException
    {
        TestGbinGenerator.TestInfo ti = (new TestGbinGenerator()).getGbinWithNonExistantClass();
        
        // check expected exception message
        GbinReader reader = GbinFactory.getGbinReader(ti.file);
        try
        {
            // Reading records must fail, and the message must start by naming the class that could
            // not be found.
            GbinReadTest.readAll(reader);
            Assert.fail("Exception expected - class not existing");
        }
        catch (GaiaDataAccessException ex)
        {
            Assert.assertTrue(ex.getMessage().startsWith(
                "Class gaia.cu1.tools.dal.gbin.test.GbinNotExists not found"));            
        }
        
        // class not existing should not cause meta data reader to fail
        reader = GbinFactory.getGbinReader(ti.file);
        GbinMetaData meta = reader.getGbinMetaData();
        Assert.assertEquals("Gbin version not detected correctly", 2, meta.getGbinVersionNumber());
        Assert.assertEquals("Gbin item count not detected correctly", ti.expectedNumElements, meta.getTotalElementCount());
        String summary = meta.toString();
        Assert.assertTrue(summary.contains("gaia.cu1.tools.dal.gbin.test.GbinNotExists (class not found)"));
    }

    @Test
    public void testPartialReadThenReadAll() throws Exception
    {
        TestGbinGenerator.TestInfo gbinAppended = new TestGbinGenerator().getGbin2Appended();
        GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(gbinAppended.file);
        // Five elements are taken through the iterator before the list read.
        long count = 0;
        for (int i = 0; i < 5; i++) 
        {
            if (reader.hasNext())
            {
                reader.next();
                count++;
            }
        }
        Assert.assertEquals(5, count);
        
        ArrayList<GaiaRoot> others = new ArrayList<GaiaRoot>();
        reader.readAllToList(others);
        reader.close();
        
        // The sum matches only if readAllToList continues from the iterator's position rather than
        // restarting from the first record.
        Assert.assertEquals(gbinAppended.expectedNumElements, count + others.size());
    }

    @Test
    public void testPartialReadsAndReadChunks2() throws Exception
    {
        testPartialReadsAndReadChunks(new GbinWriterV2());
    }

    @Test
    public void testPartialReadsAndReadChunks3() throws Exception
    {
        testPartialReadsAndReadChunks(new GbinWriterV3());
    }

    @Test
    public void testPartialReadsAndReadChunks4() throws Exception
    {
        testPartialReadsAndReadChunks(new GbinWriterV4());
    }

    /**
     * Not a test itself; it is run once for each writer version by the three tests above. The
     * first file's assertions trace three chunks of 10. Two items are iterated, then
     * readChunkToList returns the other 8 of that chunk with true. Ten are iterated, covering the
     * second chunk, and the last chunk gives 10 with false because nothing follows.
     */
    public void testPartialReadsAndReadChunks(GbinWriter writer) throws Exception
    {
        TestGbinGenerator.TestInfo sampleFile = new TestGbinGenerator().getGbinWithChunks(writer, 10, 10, 10);
        GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(sampleFile.file);
        GbinReadTest.assertReadUpTo(reader, 2);
        GbinReadTest.assertReadChunk(reader, 8, true);
        GbinReadTest.assertReadUpTo(reader, 10);
        GbinReadTest.assertReadChunk(reader, 10, false);
        reader.close();
        
        // Empty chunks surround two non-empty ones. The first chunk read must skip the leading
        // empties and return the single item with true.
        sampleFile = new TestGbinGenerator().getGbinWithChunks(writer, 0, 1, 0, 0, 2, 0, 0);
        reader = GbinFactory.getGbinReader(sampleFile.file);
        GbinReadTest.assertReadChunk(reader, 1, true);
        // An exact class comparison, not instanceof, so any other reader class, subclasses
        // included, takes the else branch. There, the chunk of 2 still returns true and one more
        // call is needed, which returns 0 items and false.
        if (GbinReaderV2.class.equals(reader.getClass()))
        {
            GbinReadTest.assertReadChunk(reader, 2, false);
        }
        else 
        {
            GbinReadTest.assertReadChunk(reader, 2, true);
            GbinReadTest.assertReadChunk(reader, 0, false);
        }
        reader.close();
    }
    
    @Test
    public void testIsGbinFile() throws Exception
    {
        TestGbinGenerator.TestInfo testFile = new TestGbinGenerator().getGbin1();
        Assert.assertTrue(GbinFactory.isGbinFile(testFile.file));

        testFile = new TestGbinGenerator().getGbin2();
        Assert.assertTrue(GbinFactory.isGbinFile(testFile.file));

        testFile = new TestGbinGenerator().getGbinWithChunks(new GbinWriterV3(), 10, 10, 10);
        Assert.assertTrue(GbinFactory.isGbinFile(testFile.file));

        testFile = new TestGbinGenerator().getGbinWithChunks(new GbinWriterV4(), 10, 10, 10);
        Assert.assertTrue(GbinFactory.isGbinFile(testFile.file));
        
        // These paths are relative to the working directory, so the test must run from the
        // directory that holds data/test.
        Assert.assertTrue(GbinFactory.isGbinFile(new File("data/test/elems.gbin")));
        Assert.assertFalse(GbinFactory.isGbinFile(new File("data/test/elems.txt")));
        Assert.assertFalse(GbinFactory.isGbinFile(new File("data/test/Test.jar")));
        File tempFile = File.createTempFile("gbintest", ".dat");
        tempFile.deleteOnExit();
        // A file made by Java object serialization of a String must not be accepted as GBIN.
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(tempFile)))
        {
            oos.writeObject("FOO");
        }
        Assert.assertFalse(GbinFactory.isGbinFile(tempFile));    
    }
    
    @Test
    public void testFindBytes()
    {
        // Bytes not set here are zero, so only the letters written match.
        byte[] test = new byte[128];
        test[1] = 'm';
        test[2] = 'g';
        test[10] = 'm';
        test[11] = 'd';
        test[12] = 'b';
        // The second argument bounds the search: a match counts only if its last byte lies below
        // it. With 0 nothing fits. With 11 the "mdb" at 10 would end at 12 and is rejected, while
        // with 13 it fits and 10 is returned. A single 'm' gives its first position, 1.
        Assert.assertEquals(-1l, GbinFactory.findSequence(test, 0, new byte[]{'m','d','b'}));
        Assert.assertEquals(10l, GbinFactory.findSequence(test, 128, new byte[]{'m','d','b'}));
        Assert.assertEquals(-1l, GbinFactory.findSequence(test, 11, new byte[]{'m','d','b'}));
        Assert.assertEquals(10l, GbinFactory.findSequence(test, 13, new byte[]{'m','d','b'}));
        Assert.assertEquals(1l, GbinFactory.findSequence(test, 13, new byte[]{'m'}));        
        Assert.assertEquals(-1l, GbinFactory.findSequence(test, 20, new byte[]{'q'}));
        try 
        {
            // An empty pattern must be rejected with IllegalArgumentException rather than
            // matching.
            GbinFactory.findSequence(test, 20, new byte[0]);
            Assert.fail("Exception expected");
        }
        catch (IllegalArgumentException e)
        {
            // pass
        }
    }

}
