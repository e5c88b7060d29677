/*
 * Holds the Ivy settings XML, the Ivy properties file and the eternal TTL flag that together
 * describe how an Ivy module is set up. A static factory places both files under the conf
 * directory of the path named by the SOFCOMMON environment variable.
 */
package gaia.cu1.maindb.utilities.ivy;

import java.io.File;

import org.apache.commons.configuration.PropertiesConfiguration;

public class IvyConfiguration {

    private File propertiesFile;
    private File xmlFile;
    private boolean useEternalTtl;

    public IvyConfiguration(File xmlFile, File propertiesFile, boolean useEternalTtl) {
        this.xmlFile = xmlFile;
        this.propertiesFile = propertiesFile;
        this.useEternalTtl = useEternalTtl;
    }

    public File getPropertiesFile() {
        return propertiesFile;
    }

    public File getXmlFile() {
        return xmlFile;
    }

    public boolean isUseEternalTtl() {
        return useEternalTtl;
    }

    /**
     * Creates the location of the Ivy configuration by looking for SOFCOMMON variable. Also decides on whether the
     * Ivy module should have an eternal TTL.
     */
    public static IvyConfiguration configurationWithSofCommon(boolean useEternalTtl) {
        final PropertiesConfiguration pConfig = new PropertiesConfiguration();
        // The ${env:SOFCOMMON} placeholder is interpolated from the process environment when
        // getString reads the property.
        pConfig.addProperty("ivy.settings", "${env:SOFCOMMON}/conf/ivysettings.xml");
        pConfig.addProperty("ivy.properties", "${env:SOFCOMMON}/conf/ivysettings.properties");
        File settings = new File(pConfig.getString("ivy.settings"));
        File properties = new File(pConfig.getString("ivy.properties"));
        return new IvyConfiguration(settings, properties, useEternalTtl);
    }

}
