/*
 * Drives a ThreadRecordedData recorder from its own thread by repeatedly instantiating data model
 * classes and reporting each new object as used input. The class list comes either from the caller
 * or from getDmClasses, which scans loaded property keys, turns each matching key into a class
 * name, swaps interfaces and abstract types for their implementation and keeps only instantiable
 * GaiaRoot subtypes. run names the thread and then cycles through the classes round-robin.
 * Properties must be loaded before the no-argument constructor or getDmClasses is called.
 */
package gaia.cu1.tools.util.solutionid.inputdata.test;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.inputdata.ThreadRecordedData;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Test for usage elsewhere...
 */
class RecordingThread extends Thread {

    /**
     * Number of recording thread instances.
     */
    private static final AtomicInteger seq = new AtomicInteger(0);

    /**
     * Logger for this class.
     */
    private static final Logger logger = LoggerFactory.getLogger(RecordingThread.class);

    /**
     * Number of operations to perform.
     */
    private int nOperations = 10000000;

    /**
     * Instance of the recorder.
     */
    private ThreadRecordedData recorder;

    /**
     * DM classes to instantiate and record.
     */
    private List<Class<? extends GaiaRoot>> dmClasses;

    /**
     * Indicator of whether an error occurred.
     */
    private boolean error = false;

        
    
    /**
     * Create recording thread with access to DM class implementations.
     */
    public RecordingThread() throws GaiaException {
        // Reads the class set from the properties loaded at construction time.
        this (getDmClasses());
    }
    
    /**
     * Create recording thread with access to DM class implementations.
     */
    public RecordingThread( Set<Class<? extends GaiaRoot>> dmClasses ) throws GaiaException {
        // The recorder is created on the constructing thread, while record uses it later on this
        // thread.
        this.recorder = ThreadRecordedData.createInstance();
        // Copied into a list so record can pick classes by index.
        this.dmClasses = new ArrayList<>( dmClasses );
    }
    
    @Override
    public void run() {
        super.setName("rec-" + seq.getAndIncrement());
        record( this.recorder, this.nOperations );
        logger.info( "Finished with " + this.nOperations + " ops" );
    }
    
    public boolean isError() {
        return this.error;
    }
    
    /**
     * Counts only successful records, because i advances after recordInputDataUsed returns. The
     * class is picked as i modulo the list size: with 3 classes, i = 4 uses index 1. An empty list
     * makes the modulo throw ArithmeticException. Any instantiation or recording failure stops the
     * loop with GaiaFailure.
     */
    private void record( ThreadRecordedData record, int nOperations ) {
        for (int i = 0; i < nOperations;) {
            // Instantiate DM object from DM class implementation
            final Class<? extends GaiaRoot> clz = dmClasses.get( i % dmClasses.size() );
            Object data;
            try {
                data = clz.newInstance();
            } catch (InstantiationException | IllegalAccessException e1) {
                throw new GaiaFailure( "Cannot instantiate DmClass " + clz.getCanonicalName(), e1 );
            }
            // Record instance creation op
            try {
                record.recordInputDataUsed( data, true );
                ++i;
            } catch (RejectedExecutionException | GaiaException e) {
                throw new GaiaFailure( "Cannot record input data used " + i, e );
            }
        }
    }
    
    /**
     * Works in two passes: first it collects distinct class names, so several keys for one class
     * collapse into one entry, then it resolves each name and drops nulls. The result may be
     * empty.
     */
    public static Set<Class<? extends GaiaRoot>> getDmClasses() throws GaiaException {
        Set<String> dmClassNames = new HashSet<String>();
        for( Object keyObj : PropertyLoader.getProperties().keySet() ) {
            String key = (String) keyObj;
            // Only MDB data model property keys are considered
            if( key.startsWith( "gaia.cu1.mdb." ) && key.contains( ".dm." ) ) {
                // For example, the key gaia.cu1.mdb.a.dm.Foo.bar yields gaia.cu1.mdb.a.dm.Foo.
                dmClassNames.add( getClassNameFromPropKey( key ));
            }
        }
        
        Set<Class<? extends GaiaRoot>> dmClasses = new HashSet<>();
        for( String name : dmClassNames ) {
            Class<? extends GaiaRoot> clz = getDmClass(name);
            if( clz != null ) {
                dmClasses.add( clz );
            }
        }
        logger.info( "Collected " + dmClasses.size() + " classes" );
        return dmClasses;
    }
    
    // Strips the last dot-separated segment from the property key
    private static String getClassNameFromPropKey(String key) {
        // Keys reaching here start with a dotted prefix, so index is never -1.
        final int index = key.lastIndexOf( '.' );
        return key.substring( 0, index );
    }

    /**
     * Returns null rather than throwing for a missing class, a non-GaiaRoot class, failed
     * instantiation or GaiaFailure, logging each case.
     */
    private static Class<? extends GaiaRoot> getDmClass(String name) throws GaiaException {
        Class<?> clz = null;
        try {        
            clz = Class.forName( name );
            if( clz.isInterface() || Modifier.isAbstract( clz.getModifiers() ) ) {
                // Fetch implementation class
                clz = GaiaFactory.getClassMap().getImplementation(clz);
            }
            // Trial construction, with the result discarded; a class that cannot be built is
            // dropped here instead of failing later inside record.
            clz.newInstance();
            if( GaiaRoot.class.isAssignableFrom(clz) ) {
                @SuppressWarnings("unchecked") // Note: this has been checked
                Class<? extends GaiaRoot> dmClassAsGaiaClass = (Class<? extends GaiaRoot>) clz;
                return dmClassAsGaiaClass;
            } else {
                logger.info( name + " does not extend GaiaRoot" );
                return null;
            }
        } catch( ClassNotFoundException e ) {
            logger.debug( "No such class: " + name );
        } catch (InstantiationException | IllegalAccessException e) {
            String exName = " (" + e.getClass().getSimpleName() + ")";
            logger.info( "Failed to instantiate: " + clz.getName() + " for name " + name + exName );
        } catch (GaiaFailure e) {
            logger.info( "GaiaFailure: " + clz.getName() + " for name " + name + ": " + e.getMessage() );
        }
        return null;
    }

}
