/*
 * Loads InfraSetup through a separate class loader whose search list puts a specific MDB data
 * model jar ahead of the system class path. The test checks that solution id metadata built there
 * takes its software version from a test jar and its MDB version from that leading jar.
 */
package gaia.cu1.tools.util.solutionid.test;

import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.OrderedClassLoader;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.Environment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.junit.Assert;
import org.junit.Test;

/**
 * A test designed to cover complex class path configuration.
 */
public class SolutionIdFactoryImplDataModelTest extends GaiaJunit4TestCase {

    @SuppressWarnings({ "unused", "static-access" })
    @Test
    public void test() throws Exception {
        PropertyLoader.setProperty(
                "gaia.cu1.tools.util.software.environment",
                Environment.OPS_PROCESSING.name());

        String mdbVersion = "19.0.0";

        // The MDB jar is listed first, ahead of every system class path entry.
        URL[] urls = new URL[] { new URL("file://" + System.getProperty("user.dir")
                + File.separator + "data" + File.separator + "GaiaMdbDm-" + mdbVersion + ".jar") };

        URL[] urls2 = ((URLClassLoader) ClassLoader.getSystemClassLoader())
                .getURLs();

        URL[] all = ArrayUtils.addAll(urls, urls2);

        ClassLoader customClassLoader = new OrderedClassLoader(all, null);

        // A class loaded through customClassLoader is a different runtime class from the compiled
        // InfraSetup, so it cannot be cast and all calls below go through reflection.
        Class<?> mdbClass = Class.forName(InfraSetup.class.getName(), true,
                customClassLoader);

        Method m = mdbClass.getDeclaredMethod("getSolutionIdFactory");
        // getSolutionIdFactory is protected, so access must be granted before invoking it.
        m.setAccessible(true);
        // newInstance does not run the @Before setUp, so the factory is built directly from the
        // properties already set.
        Object factory = m.invoke(mdbClass.newInstance());

        String jarFile = "data/test/Test.jar";
        Object data = MethodUtils.invokeExactMethod(factory,
                "buildSolutionIdMetaData", new Object[] { 10000L, jarFile },
                new Class[] { long.class, String.class });

        String version = (String) MethodUtils.invokeExactMethod(data,
                "getSwVersion");
        // The software version must come from the manifest of data/test/Test.jar.
        Assert.assertEquals("Version is: " + version, "14.0-TR", version);

        String expectedMdbVersion = (String) MethodUtils.invokeExactMethod(
                data, "getMdbDmVersion");

        Assert.assertEquals("Expect MDB version to be 1", expectedMdbVersion, mdbVersion);

    }
}
