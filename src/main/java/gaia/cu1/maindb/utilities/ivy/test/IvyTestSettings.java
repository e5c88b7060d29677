/*
 * Builds the pair of Ivy settings files the tests use from paths under the SOFCOMMON environment
 * variable, and turns them into an initialised IvyModule. createIvyTestSettings fills a fresh
 * instance's fields directly. createIvyModule passes the settings file, the properties file and
 * the eternal-TTL flag to IvyModule.createAndInitialise.
 */
package gaia.cu1.maindb.utilities.ivy.test;

import gaia.cu1.maindb.utilities.ivy.IvyModule;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;

import org.apache.commons.configuration.PropertiesConfiguration;

public class IvyTestSettings {
    private File settings;
    private File config;
    /**
     * This flag is passed unchanged as the last argument of IvyModule.createAndInitialise, and
     * IvyModuleTest sets it for its offline check.
     */
    private boolean useEternalTtl;
    
    public IvyTestSettings() {
    }
    
    public static IvyTestSettings createIvyTestSettings() throws GaiaException {
        // The no-argument form defaults the eternal-TTL flag to false.
        return createIvyTestSettings( false );
    }
    
    public static IvyTestSettings createIvyTestSettings(boolean useEternalTtl) throws GaiaException {
        PropertiesConfiguration pConfig = new PropertiesConfiguration();
        pConfig.addProperty( "ivy.settings", "${env:SOFCOMMON}/conf/ivysettings.xml" );
        pConfig.addProperty( "ivy.properties", "${env:SOFCOMMON}/conf/ivysettings.properties" );

        IvyTestSettings ivySettings = new IvyTestSettings();
        // getString expands ${env:SOFCOMMON}, and building a File never checks that the path
        // exists, so a missing variable or file only shows up when the module is initialised.
        ivySettings.settings = new File( pConfig.getString( "ivy.settings" ) );
        ivySettings.config = new File( pConfig.getString( "ivy.properties" ) );
        ivySettings.useEternalTtl = useEternalTtl;
        return ivySettings;
    }
    
    public static IvyModule createIvyModule(boolean useEternalTtl) throws GaiaException {
        IvyTestSettings settings = createIvyTestSettings( useEternalTtl );
        return IvyModule.createAndInitialise( settings.getSettings(), settings.getConfig(), settings.isUseEternalTtl() );
    }

    public File getSettings() {
        return settings;
    }
    
    public File getConfig() {
        return config;
    }

    public boolean isUseEternalTtl() {
        return useEternalTtl;
    }
}
