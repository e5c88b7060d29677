/*
 * Checks that a ThreadRecordedData recorder returns exactly as many InputDataUsed records as
 * objects were recorded. It covers several counts, repeated reads of one recorder, and a recorder
 * built from properties. Each case goes through runAndCheckOperations, which records n new
 * AstroElementaryImpl objects and compares the size of getRecordedInputDataUsed with n. process
 * adds a reset and a new recorder first, so cases do not share recorded state.
 */
package gaia.cu1.tools.util.solutionid.inputdata.test;

import gaia.cu1.gaiatools.test.dm.AstroElementary;
import gaia.cu1.gaiatools.test.dmimpl.AstroElementaryImpl;
import gaia.cu1.mdb.cu1.solutionid.dm.InputDataUsed;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.inputdata.ThreadRecordedData;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadRecordedDataBufferTest extends GaiaJunit4TestCase {

    /** Logger */
    private static final Logger logger = LoggerFactory.getLogger(ThreadRecordedDataBufferTest.class);

    @BeforeClass
    public static void setUpOnce() throws GaiaException {
        // Loaded once, before any test creates a recorder.
        PropertyLoader.load("mdb.properties");
    }

    /**
     * Do nothing.
     */
    @Test
    public void testDummy() throws Exception {
        // do nothing
    }

    /**
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws GaiaException
     */
    @Test
    public void testOverfilledBuffer() throws GaiaException, InstantiationException, IllegalAccessException {
        process(6000);
    }

    /**
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws GaiaException
     */
    @Test
    public void testWithinBuffer() throws GaiaException, InstantiationException, IllegalAccessException {
        process(990);
        // process resets again, so this check does not see the 990 records from the previous call.
        process(1000);
    }

    /**
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws GaiaException
     */
    @Test
    public void testTimeOut() throws GaiaException, InstantiationException, IllegalAccessException {
        process(9900);
    }

    @Test
    public void testMultipleGetRecordedCalls() throws Exception {
        // Clears shared recorder state left by earlier tests before creating this recorder.
        ThreadRecordedData.reset();
        final ThreadRecordedData rd = ThreadRecordedData.createInstance();
        final int nOperations = 1200;
        this.runAndCheckOperations( nOperations, rd );
        // Each run expects exactly 1200, so each read must return only the records made since the
        // previous read on the same recorder.
        this.runAndCheckOperations( nOperations, rd );
        this.runAndCheckOperations( nOperations, rd );
    }
    
    @Test
    public void testNThreads() throws Exception {
        ThreadRecordedData.reset();
        final ThreadRecordedData rd = ThreadRecordedData.createInstance();
        final int nOperations = 1200;
        this.runAndCheckOperations( nOperations, rd );
        this.runAndCheckOperations( nOperations, rd );
        this.runAndCheckOperations( nOperations, rd );
    }
    
    @Test
    public void testPropertiesOk() throws Exception {
        ThreadRecordedData.reset();
        // Built from properties rather than the default factory, and fed ten times more objects
        // than the repeated-read tests.
        final ThreadRecordedData rd = ThreadRecordedData.createInstanceFromProps();
        final int nOperations = 12000;
        this.runAndCheckOperations( nOperations, rd );
    }
    
    /**
     * 
     * @param nOperations
     * @throws GaiaException
     */
    private void process(int nOperations) throws GaiaException {

        ThreadRecordedData.reset();
        final ThreadRecordedData rd = ThreadRecordedData.createInstance();
        this.runAndCheckOperations( nOperations, rd );
    } 
    
    private void runAndCheckOperations( int nOperations, ThreadRecordedData rd ) throws GaiaException {
        // Each object gets solution id i, from 0 to n-1, and is recorded with the flag true.
        for (int i = 0; i < nOperations; i++) {
            AstroElementary data = new AstroElementaryImpl();
            data.setSolutionId(i);
            rd.recordInputDataUsed(data, true);
        }
        ArrayList<InputDataUsed> recordedInputDataUsed = rd.getRecordedInputDataUsed();
        logger.info(nOperations + "; Size of recorded data = " + recordedInputDataUsed.size());
        // Any lost or duplicated record makes the size differ from n.
        Assert.assertEquals(nOperations, recordedInputDataUsed.size());
    }

}
