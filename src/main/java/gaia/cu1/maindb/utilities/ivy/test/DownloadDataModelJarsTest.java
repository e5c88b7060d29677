/*
 * Resolves data-model jars through an IvyJarCollector built on an IvyModule configured by
 * IvyConfiguration.configurationWithSofCommon(false), and checks how many files come back for two
 * explicit coordinates and for one aggregate module.
 */
package gaia.cu1.maindb.utilities.ivy.test;

import gaia.cu1.maindb.utilities.ivy.IvyConfiguration;
import gaia.cu1.maindb.utilities.ivy.IvyJarCollector;
import gaia.cu1.maindb.utilities.ivy.IvyModule;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadDataModelJarsTest {

    private static final Logger logger = LoggerFactory.getLogger( DownloadDataModelJarsTest.class );

    @Rule
    public TemporaryFolder tempFolder = new TemporaryFolder();

    @Test
    public void getMdbTest() throws GaiaException, IOException {
        
        IvyModule ivy = IvyModule.createAndInitialise( IvyConfiguration.configurationWithSofCommon( false ) );

        IvyJarCollector jarCollector = new IvyJarCollector( ivy );
        // Coordinates use the org#name;rev form, and these two coordinates are expected to give
        // exactly two jars.
        List<File> result1 = jarCollector.getDataModelJars( "gaia.cu5.caltools#DU10Dm;15.1.1", "gaia.cu1.mdb#GaiaMdbDm;15.2.6" );

        Assertions.assertThat( result1 ).hasSize( 2 );
        
        // A single sci-baseline coordinate is expected to give nine files, so the count depends on
        // that module's dependencies rather than on the number of arguments.
        List<File> result2 = jarCollector.getDataModelJars( "gaia.dpce#sci-baseline;16.0.0" );
        Assertions.assertThat( result2 ).hasSize( 9 );
        
    }

}
