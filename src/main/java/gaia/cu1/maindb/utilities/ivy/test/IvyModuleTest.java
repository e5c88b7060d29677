/*
 * Tests IvyModule and provides createIvyModule, which the other test classes call to get a module
 * built from the SOFCOMMON settings with the eternal-TTL flag off. The tests cover artifact
 * retrieval with and without that flag, initialisation failures, dependency text and POM round
 * trips, resolver lookup by a '->' path, dependency resolution, artifact origins and coordinate
 * parsing. Most tests depend on the files found through the SOFCOMMON environment variable.
 * testDepText instead uses a bare IvyModule that is never initialised.
 */
package gaia.cu1.maindb.utilities.ivy.test;

import gaia.cu1.maindb.utilities.ivy.IvyModule;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.ivy.core.cache.ArtifactOrigin;
import org.apache.ivy.core.module.descriptor.Artifact;
import org.apache.ivy.core.module.descriptor.DefaultModuleDescriptor;
import org.apache.ivy.core.module.descriptor.ModuleDescriptor;
import org.apache.ivy.core.module.id.ModuleRevisionId;
import org.apache.ivy.core.report.ArtifactDownloadReport;
import org.apache.ivy.core.report.ResolveReport;
import org.apache.ivy.plugins.resolver.DependencyResolver;
import org.apache.ivy.plugins.resolver.IBiblioResolver;
import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IvyModuleTest {
    @Rule
    public TemporaryFolder tempFolder = new TemporaryFolder();

    /**
     * This is the shared entry point for the other test classes, and it passes false for the
     * eternal-TTL flag.
     */
    public static IvyModule createIvyModule() throws GaiaException {
        return IvyTestSettings.createIvyModule( false );
    }

    @Test
    public void simple() throws GaiaException {
        IvyModule module = createIvyModule();

        Assertions.assertThat( module.getSettings() ).isNotNull();

        // getArtifact takes the organisation, name and revision as separate arguments, and the
        // report's local file must exist afterwards.
        ArtifactDownloadReport report = module.getArtifact( "gaia.cu1.mdb", "GaiaMdbDm", "15.2.7" );

        Assertions.assertThat( report.getLocalFile() ).exists();

        // Check offline
        module = IvyTestSettings.createIvyModule( true );

        // With the eternal-TTL flag set, the same artifact must still be found; the check relies
        // on the first call having already stored it.
        ArtifactDownloadReport reportOffline = module.getArtifact( "gaia.cu1.mdb", "GaiaMdbDm", "15.2.7" );

        Assertions.assertThat( reportOffline.getLocalFile() ).exists();
    }

    @Test
    public void testIntialiseError() throws GaiaException, IOException {
        File propFile = tempFolder.newFile();
        File xmlFileDoesNotExist = new File( tempFolder.getRoot(), "doesnotexist" );
        try {
            // A missing settings XML must come out as a GaiaException that mentions IO; the empty
            // properties file is accepted at this step.
            IvyModule.createAndInitialise( xmlFileDoesNotExist, propFile, false );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "IO exception" );
        }

        File emptyXml = tempFolder.newFile();
        try {
            // An existing but empty XML file gets past the read and fails in parsing, which gives
            // a different message.
            IvyModule.createAndInitialise( emptyXml, propFile, false );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "Parse exception" );
        }

    }

    @Test
    public void testDefaultLog() throws GaiaException {
        PropertiesConfiguration pConfig = new PropertiesConfiguration();
        pConfig.addProperty( "ivy.settings", "${env:SOFCOMMON}/conf/ivysettings.xml" );
        pConfig.addProperty( "ivy.properties", "${env:SOFCOMMON}/conf/ivysettings.properties" );

        // getString expands ${env:SOFCOMMON} from the environment, so the test needs that variable
        // set; it passes if intialise on a new module throws nothing.
        File settings = new File( pConfig.getString( "ivy.settings" ) );
        File config = new File( pConfig.getString( "ivy.properties" ) );

        new IvyModule().intialise( settings, config );
    }
    
    @Test
    public void testDepText() throws GaiaException {

        IvyModule module = new IvyModule();
        // createDependencyText builds an Ivy dependency element from the three coordinates, and
        // the exact string is compared, attribute order included.
        String text = module.createDependencyText( "gaia.cu1.mdb", "GaiaMdbDm", "15.2.7" );

        Assertions.assertThat( text ).isEqualTo( "<dependency org=\"gaia.cu1.mdb\" name=\"GaiaMdbDm\" rev=\"15.2.7\"/>" );
    }

    @Test
    public void testPomRead() throws Exception {

        IvyModule module = createIvyModule();

        File file = tempFolder.newFile();

        // writePomFile writes a POM that getArtifactFromPom later reads back, and the round trip
        // must return the same organisation, name and revision.
        module.writePomFile( file, "gaia.cu1.gaiaparameters", "GaiaParameters", "11.0.0" );

        Assertions.assertThat( file ).exists();

        String text = FileUtils.readFileToString( file );

        Assertions.assertThat( text ).contains( "groupId" );

        Artifact artifact = module.getArtifactFromPom( file );

        Assertions.assertThat( artifact.getModuleRevisionId().getOrganisation() ).isEqualTo( "gaia.cu1.gaiaparameters" );
        Assertions.assertThat( artifact.getModuleRevisionId().getName() ).isEqualTo( "GaiaParameters" );
        Assertions.assertThat( artifact.getModuleRevisionId().getRevision() ).isEqualTo( "11.0.0" );

        // Empty file
        File emptyFile = tempFolder.newFile();

        try {
            // An empty POM is reported as a parse error and a missing file as an IO error, so the
            // messages tell the two cases apart.
            module.getArtifactFromPom( emptyFile );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "Parse error" );
        }

        File notExistFile = new File( tempFolder.getRoot(), "doesnotexist.xml" );

        try {
            module.getArtifactFromPom( notExistFile );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "IO error" );
        }
    }

    @Test
    public void testGetResolver() throws Exception {

        IvyModule module = createIvyModule();

        // Resolver paths name nested resolvers separated by '->': chained is looked up first, then
        // sandbox inside it, which must be an IBiblio resolver whose root contains the expected
        // host fragment.
        DependencyResolver resolver = module.getResolverFromIvy( "chained->sandbox" );
        Assertions.assertThat( resolver ).isInstanceOf( IBiblioResolver.class );
        Assertions.assertThat( ( (IBiblioResolver) resolver ).getRoot() ).contains( "gaia.esac." );

        System.out.println( ReflectionToStringBuilder.toString( resolver ) );

        try {
            // An unknown name in the last segment fails with a not-found message that quotes that
            // name.
            resolver = module.getResolverFromIvy( "chained->doesnotexist" );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "with the name 'doesnotexist'" )
                    .hasMessageContaining( "was not found" );
        }

        // Second level
        try {
            // Every segment before the last must be a chain resolver, so one more level below the
            // IBiblio sandbox resolver fails.
            resolver = module.getResolverFromIvy( "chained->sandbox->doesnotexist" );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "should be a ChainResolver since it is not the last resolver"
                    + " in the path" );
        }
    }

    @Test
    public void testGetDependencies() throws Exception {

        IvyModule module = createIvyModule();

        ModuleRevisionId desc = ModuleRevisionId.newInstance( "gaia.cu1.gaiaparameters", "GaiaParameters", "11.0.0" );
        // newCallerInstance wraps the single revision in a caller descriptor, and the two booleans
        // are Ivy's transitive and changing flags.
        ModuleDescriptor descriptor = DefaultModuleDescriptor.newCallerInstance( new ModuleRevisionId[] { desc },
                true, false );

        ResolveReport report = module.getDependencies( descriptor );

        System.out.println( ReflectionToStringBuilder.toString( report ) );

        // Only the jar matches
        Assertions.assertThat( report.getArtifacts() ).hasSize( 1 );
        Assertions.assertThat( report.getArtifacts().get( 0 ).getExt() ).isEqualTo( "jar" );

        // The string overload resolves the same coordinates without building a descriptor first.
        report = module.getDependencies( "gaia.cu1.gaiaparameters", "GaiaParameters", "11.0.0" );

        System.out.println( ReflectionToStringBuilder.toString( report ) );

        // Only one match
        Assertions.assertThat( report.getDependencies() ).hasSize( 1 );

    }

    @Test
    public void testArtifactOrigin() throws GaiaException {
        IvyModule module = createIvyModule();

        ModuleRevisionId desc = ModuleRevisionId.newInstance( "gaia.cu1.gaiaparameters", "GaiaParameters", "11.0.0" );

        // getArtifactOrigin gives the repository location, and for an unknown module it returns an
        // origin whose location Ivy marks as unknown instead of throwing.
        ArtifactOrigin origin = module.getArtifactOrigin( desc );
        Assertions.assertThat( origin.getLocation() ).contains( "gaia.esac.esa.int" );

        // Test unknown artifact
        desc = ModuleRevisionId.newInstance( "gaia.cu1.gaiaparameters", "GaiaDoesNotExist", "11.0.0" );

        origin = module.getArtifactOrigin( desc );
        Assertions.assertThat( ArtifactOrigin.isUnknown( origin.getLocation() ) ).isTrue();

    }

    @Test
    public void testBadParse() throws GaiaException {

        IvyModule module = createIvyModule();

        try {
            // parseDependency needs the org#name;rev form: without ';' it reports that first, and
            // with '@' in place of '#' the ';' is found but the '#' is not.
            module.parseDependency( "gaia.cu1.mdb#GaiaMdbDm" );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "Failed to find ';'" );
        }

        try {
            module.parseDependency( "gaia.cu1.mdb@GaiaMdbDm;15.2.3" );
            Assertions.failBecauseExceptionWasNotThrown( GaiaException.class );
        } catch ( GaiaException e ) {
            Assertions.assertThat( e ).hasMessageContaining( "Failed to find '#'" );
        }

    }
}
