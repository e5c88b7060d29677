/*
 * Exercises ThreadRecordedData in two ways: which classes shouldRecord accepts with and without
 * the skipClasses property, and concurrent use through RecordingThread. createRecorder resets
 * shared state before creating each recorder, so each check starts fresh. The threaded tests start
 * all threads, wait for each to leave the NEW state and join them. They then check either each
 * thread's error flag or a shared flag, and their timeouts bound the run time.
 */
package gaia.cu1.tools.util.solutionid.inputdata.test;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.test.dm.AstroElementary;
import gaia.cu1.tools.test.dmimpl.AstroElementaryImpl;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.inputdata.ThreadRecordedData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class ThreadRecordedDataTest extends GaiaJunit4TestCase {

    /**
     * @return some test object
     */
    public static Object getObject() {
        return new AstroElementaryImpl();
    }

    @BeforeClass
    public static void setUpOnce() throws GaiaException {
        PropertyLoader.load( "conf/mdb.properties" );
    }

    @Test
    public void testShouldRecord() throws GaiaException, ClassNotFoundException {
        ThreadRecordedData rec = createRecorder();
        // With no skip list, the implementation class passes for both flag values.
        Assert.assertTrue(rec.shouldRecord( getObject().getClass(), true ));
        Assert.assertTrue(rec.shouldRecord( getObject().getClass(), false ));

        final Class<AstroElementary> interfaceClass = AstroElementary.class;
        final Class<AstroElementaryImpl> implClass = AstroElementaryImpl.class;

        final boolean trackClassDefinitions = true;
        final boolean trackClassImpls = false;

        Assert.assertTrue(rec.shouldRecord(interfaceClass, trackClassImpls));
        Assert.assertTrue(rec.shouldRecord(interfaceClass, trackClassDefinitions));
        Assert.assertTrue(rec.shouldRecord( implClass, trackClassImpls ));
        Assert.assertTrue(rec.shouldRecord( implClass, trackClassDefinitions ));

        // The factory maps the implementation back to its interface definition. The skip checks
        // below depend on this link.
        final Class<? super AstroElementaryImpl> clz = GaiaFactory.getClassMap().getDefinition( implClass );
        Assert.assertEquals( clz.getName(), interfaceClass, clz );

        // Test skipping:

        PropertyLoader.setProperty(
                "gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.skipClasses",
                interfaceClass.getName());
        // The recorder is rebuilt after the property change before any further checks.
        rec  = createRecorder();

        // With the interface skipped, only calls with the definitions flag are refused, and this
        // holds for both the interface and the implementation. Calls with the implementations flag
        // still pass.
        Assert.assertTrue(rec.shouldRecord(interfaceClass, trackClassImpls));
        Assert.assertFalse(rec.shouldRecord(interfaceClass, trackClassDefinitions));
        Assert.assertTrue(rec.shouldRecord( implClass, trackClassImpls ));
        Assert.assertFalse(rec.shouldRecord( implClass, trackClassDefinitions ));
        
        PropertyLoader.setProperty(
                "gaia.cu1.tools.util.solutionid.inputdata.InputDataTracker.skipClasses",
                implClass.getName());
        rec  = createRecorder();

        // When the implementation's name is listed instead, all four calls pass, so this setting
        // skips nothing here.
        Assert.assertTrue(rec.shouldRecord(interfaceClass, trackClassImpls));
        Assert.assertTrue(rec.shouldRecord(interfaceClass, trackClassDefinitions));
        Assert.assertTrue(rec.shouldRecord( implClass, trackClassImpls ));
        Assert.assertTrue(rec.shouldRecord( implClass, trackClassDefinitions ));
    }
    
    @Test( timeout = 240000 )
    public void testMultiThreadedRecording() throws InterruptedException, GaiaException {
        List<RecordingThread> threads = new ArrayList<>();
        // Ten threads share one collected class set, each copying it into its own list. At the
        // default 10,000,000 records each, the 240-second timeout bounds the run.
        final int nThreads = 10;
        Set<Class<? extends GaiaRoot>> dmClasses = RecordingThread.getDmClasses();
        for( int i = 0; i < nThreads; ++i ) {
            threads.add( new RecordingThread( dmClasses ) );
        }
        for( Thread t : threads ) {
            t.start();
        }
        for( Thread t : threads ) {
            // Polls once a second until the thread has left the NEW state.
            while( t.getState().equals( Thread.State.NEW ) ) {
                Thread.sleep( 1000 ); // Allow threads to start
            }
        }
        for( Thread t : threads ) {
            t.join();
            // Test for thread-specific status
            if( t instanceof RecordingThread ) {
                RecordingThread rt = (RecordingThread) t;
                Assert.assertFalse( "An error occurred in thread " + rt.getName(), rt.isError() );
            }
        }
    }
    
    @Test( timeout = 60000 )
    public void testRecording() throws InterruptedException, GaiaException {
        RecordingThread thread = new RecordingThread();
        // run is called directly, so recording happens on the test thread. setName still gives the
        // object the rec- name used in the message.
        thread.run();
        Assert.assertFalse( "An error occurred in thread " + thread.getName(), thread.isError() );
    }
    
    @Test( timeout = 60000 )
    public void testMultiThreadedGetInputDataUsed() throws InterruptedException, GaiaException {
        List<Thread> threads = new ArrayList<>();
        for( int i = 0; i < 2; ++i ) {
            // Each recorder thread collects its own class set and creates its recorder in its
            // constructor.
            threads.add( new RecordingThread() );
        }
        
        
        // Assert.fail inside a reader thread does not reach JUnit, so this shared flag carries the
        // failure back to the test thread.
        final AtomicBoolean error = new AtomicBoolean( false );
        for( int i = 0; i < 5; ++i ) {
            Thread getDataThread = new Thread() {
                @Override
                public void run() {
                    try {
                        // Each reader resets and creates a recorder, then reads, while the two
                        // recorder threads are writing.
                        ThreadRecordedData recorder = createRecorder();
                        recorder.getRecordedInputDataUsed();
                    } catch (GaiaException e) {
                        e.printStackTrace();
                        error.set(true);
                        Assert.fail( e.getClass().getSimpleName() + ": " + e.getMessage() );
                    }
                }
            };
            getDataThread.setName( "getData-" + i );
            threads.add( getDataThread );
        }
        
        for( Thread t : threads ) {
            t.start();
        }
        for( Thread t : threads ) {
            while( t.getState().equals( Thread.State.NEW ) ) {
                Thread.sleep( 100 ); // Allow threads to start
            }
        }
        for( Thread t : threads ) {
            t.join();
        }
        Assert.assertFalse( "An error occurred", error.get() );
    }

    private static ThreadRecordedData createRecorder() throws GaiaException {
        // Resets first so that state from earlier recorders or property changes does not carry
        // into the new instance.
        ThreadRecordedData.reset();
        return ThreadRecordedData.createInstance();
    }
}
