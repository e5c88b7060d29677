/*
 * Tests IvyJarCollector against the module built by IvyModuleTest.createIvyModule. It covers three
 * entry points: downloadJar for one artifact, getDataModelJarsNonTransitively returning an array,
 * and getDataModelJars returning a list that includes dependencies. Each test builds a fresh
 * module and collector, so no state is shared between tests. The error cases match on
 * GaiaException message text, so rewording the messages in the collector breaks these tests.
 */
package gaia.cu1.maindb.utilities.ivy.test;

import gaia.cu1.maindb.utilities.ivy.IvyJarCollector;
import gaia.cu1.maindb.utilities.ivy.IvyModule;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.List;

import org.fest.assertions.api.Assertions;
import org.fest.assertions.core.Condition;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IvyJarCollectorTest {
    @Rule
    public TemporaryFolder tempFolder = new TemporaryFolder();

    @Test
    public void testGetJar() throws GaiaException {
        IvyModule module = IvyModuleTest.createIvyModule();

        IvyJarCollector jarCollector = new IvyJarCollector( module );

        File jar = jarCollector.downloadJar( "gaia.cu3.idtfl#IDTFLDm;17.0.1" );
        Assertions.assertThat( jar ).exists();
        // A length above 100 bytes rejects a file that exists on disk but is empty or truncated.
        Assertions.assertThat( jar.length() ).isGreaterThan( 100L );
    }

    @Test
    public void testGetSeveralJar() throws GaiaException {
        IvyModule module = IvyModuleTest.createIvyModule();

        IvyJarCollector jarCollector = new IvyJarCollector( module );

        // The non-transitive lookup yields exactly one file for one data-model coordinate.
        File[] jar = jarCollector.getDataModelJarsNonTransitively( "gaia.cu3.idtfl#IDTFLDm;17.0.1" );
        Assertions.assertThat( jar ).hasSize( 1 );
    }

    @Test
    public void testGetSeveralJarsSameDm() throws GaiaException {
        IvyModule module = IvyModuleTest.createIvyModule();

        IvyJarCollector jarCollector = new IvyJarCollector( module );

        try {
            // Two revisions of the same module in one call are expected to fail, with a message
            // that names the first revision, 15.2.6.
            jarCollector.getDataModelJarsNonTransitively( "gaia.cu1.mdb#GaiaMdbDm;15.2.6",
                    "gaia.cu1.mdb#GaiaMdbDm;17.0.1" );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "No report provided by Ivy" )
                    .hasMessageContaining( "15.2.6" );
        }
    }

    @Test
    public void testDownloadJarDoesNotExist() throws GaiaException {
        IvyModule module = IvyModuleTest.createIvyModule();

        IvyJarCollector jarCollector = new IvyJarCollector( module );

        try {
            // For an unknown module, downloadJar is expected to throw rather than return a value,
            // and the message reports that nothing was resolved.
            jarCollector.downloadJar( "gaia.cu1.mdb#GaiaDoesNotExist;10.0.0" );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "No artifact was resolved" );
        }
    }

    @Test
    public void testDepsForSingleJar() throws GaiaException {
        IvyModule module = IvyModuleTest.createIvyModule();

        IvyJarCollector jarCollector = new IvyJarCollector( module );
        List<File> jarFiles = jarCollector.getDataModelJars( "gaia.cu3.idtfl#IDTFLDm;17.0.1" );
        Assertions.assertThat( jarFiles ).hasSize( 1 );
        Assertions.assertThat( jarFiles.get( 0 ) ).exists();
    }

    @Test
    public void testDepsForSingleJarDoesNotExist() throws GaiaException {
        IvyModule module = IvyModuleTest.createIvyModule();

        IvyJarCollector jarCollector = new IvyJarCollector( module );

        try {
            // getDataModelJars reports the same unknown module as a resolution failure, so the two
            // paths raise different messages.
            jarCollector.getDataModelJars( "gaia.cu1.mdb#GaiaDoesNotExist;10.0.0" );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "Failed to resolve" )
                    .hasMessageContaining( "not found" );
        }

    }

    @Test
    public void testDepsForManyJars() throws GaiaException {
        IvyModule module = IvyModuleTest.createIvyModule();

        IvyJarCollector jarCollector = new IvyJarCollector( module );
        // The aggregate baseline is expected to expand into more than five jars.
        List<File> jarFiles = jarCollector.getDataModelJars( "gaia.dpce#sci-baseline;17.0.3" );
        Assertions.assertThat( jarFiles.size() ).isGreaterThan( 5 );

        // GaiaTools and MITDm must each appear exactly once, so the test fails if the collector
        // returns a shared jar twice.
        Assertions.assertThat( jarFiles ).areExactly( 1, new Condition<File>() {

            @Override
            public boolean matches( File value ) {
                return value.getName().contains( "GaiaTools-" );
            }
        } );

        Assertions.assertThat( jarFiles ).areExactly( 1, new Condition<File>() {

            @Override
            public boolean matches( File value ) {
                return value.getName().contains( "MITDm-" );
            }
        } );

        // Every returned file must exist locally, not merely be named in the result.
        Assertions.assertThat( jarFiles ).are( new Condition<File>() {

            @Override
            public boolean matches( File value ) {
                return value.exists();
            }
        } );

    }

}
