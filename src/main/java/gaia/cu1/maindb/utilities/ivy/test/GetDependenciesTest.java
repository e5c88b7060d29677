/*
 * Exercises GetDependencies, which takes an organisation, a module name and two integers and
 * returns a list of summary strings. Two tests build the IvyModule in different ways: one from
 * IvyConfiguration and one from the shared IvyTestSettings helper. The third test runs the
 * command-line entry point with the same kinds of arguments passed as strings.
 */
package gaia.cu1.maindb.utilities.ivy.test;

import gaia.cu1.maindb.utilities.ivy.GetDependencies;
import gaia.cu1.maindb.utilities.ivy.IvyConfiguration;
import gaia.cu1.maindb.utilities.ivy.IvyModule;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.fest.assertions.api.Assertions;
import org.fest.assertions.core.Condition;
import org.junit.Ignore;
import org.junit.Test;

public class GetDependenciesTest extends GaiaJunit4TestCase {

    @Test
    public void testDependencies() throws GaiaException {

        IvyModule ivy = IvyModule.createAndInitialise( IvyConfiguration.configurationWithSofCommon( false ) );
        GetDependencies getDeps = new GetDependencies( ivy );
        // With the integers 16 and 17 for this module, three summary lines are expected.
        ArrayList<String> summary = getDeps.getDependencies( "gaia.cu1.pos", "POS", 16, 17 );

        Assertions.assertThat( summary ).hasSize( 3 );
    }

    @Test
    public void testMethod() throws GaiaException {
        IvyModule ivy = IvyModuleTest.createIvyModule();

        GetDependencies getDeps = new GetDependencies( ivy );
        ArrayList<String> summary = getDeps.getDependencies( "gaia.cu1.pos", "POS", 16, 17 );

        // Exactly one summary line must name the POS revision together with the GaiaTools and
        // GaiaMdbDm revisions, each in org#name;rev form.
        Assertions.assertThat( summary ).haveExactly( 1, new Condition<String>() {

            @Override
            public boolean matches( String value ) {
                return StringUtils.contains( value, "gaia.cu1.pos#POS;16.0.1" )
                        && StringUtils.contains( value, "gaia.cu1.tools#GaiaTools;16.1.0" )
                        && StringUtils.contains( value, "gaia.cu1.mdb#GaiaMdbDm;15.2.6" );
            }
        } );

    }

    @Ignore( "Takes too long" )
    @Test
    public void testSciBaseline() throws GaiaException {
        // main takes the organisation, the module name and the two integers, all as strings, in
        // the same order as getDependencies.
        GetDependencies.main( new String[] { "gaia.dpce", "sci-baseline", "15", "18" } );

    }

}
