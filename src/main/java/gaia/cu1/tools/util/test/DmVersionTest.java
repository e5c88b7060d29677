/*
 * Tests DmVersion, a static utility that reports data model version strings for a class based on
 * where that class was loaded from. DmVersion keeps static state: setMdbDmFileUsed stores a
 * location that later getMdbVersion calls read, so the @Before method clears it to give each test
 * a clean start. The tests check that the lookup overloads agree, that the wrong kinds of class
 * raise GaiaResourceAccessException, and that an explicit location overrides the normal lookup.
 * Through assertValues they run a table of inputs for evaluateVersion. They also check
 * getVersionStrict with a constant-holding class and how getBaseUrl strips a resource path from a
 * URL.
 */
package gaia.cu1.tools.util.test;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dmimpl.SimpleJobImpl;
import gaia.cu1.mdb.cu1.rawdata.dm.PacketGroup;
import gaia.cu1.mdb.cu1.rawdata.dmimpl.PacketGroupImpl;
import gaia.cu1.mdb.cu3.agis.dmimpl.SourceImpl;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.exception.GaiaResourceAccessException;
import gaia.cu1.tools.util.DmVersion;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import org.hamcrest.core.StringContains;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks the reading of the data model version inside the Mdb version of the jar file.
 */
public class DmVersionTest extends GaiaJunit4TestCaseTest {

    private static final Logger logger = LoggerFactory.getLogger(DmVersionTest.class);
    
    /**
     * Accepts an optional "SB-" prefix, then digits, a dot and digits, then anything: "15.2.2" and
     * "SB-15.2-TR-r100877" match, while "GENERATED-TR-r1978" does not.
     */
    private static Pattern pattern = 
        Pattern.compile("(SB-)?[0-9]+\\.[0-9]+.*");

    @Before
    public void reset() {
        // setMdbDmFileUsed writes static state that survives between tests; checkDmFileUsed sets
        // it, so without this reset a later test could read a stale location.
        DmVersion.setMdbDmFileUsed(null);
    }
    
    /**
     * The no-argument, Object and Class overloads must all return the same version for an Mdb
     * implementation class.
     */
    @Test
    public void checkMdbVersion() throws GaiaResourceAccessException {
        
        // Test getMdbVersion() using the own class.
        String value = DmVersion.getMdbVersion();
        logger.info("getMdbVersion(): {}", value);
        Assert.assertNotNull("Mdb version not found in jar manifest", value);
        Assert.assertTrue("Mdb version not in expected format", 
                pattern.matcher(value).matches());
        
        // Test getMdbVersion(Object) with some class.
        String valueObject = DmVersion.getMdbVersion(new SourceImpl());
        logger.info("getMdbVersion(Object): {}", valueObject);
        Assert.assertEquals(value, valueObject );
        
        // Test getMdbVersion(Class)
        String valueClass = DmVersion.getMdbVersion(SourceImpl.class);
        logger.info("getMdbVersion(Class): {}", valueClass);
        Assert.assertEquals(valueClass, valueObject);

    }

    /**
     * getDataModelClassVersion picks the model from the object's class: an Mdb class gives a value
     * in the pattern form, and SimpleJobImpl gives the fixed "21.0.0".
     */
    @Test
    public void checkGeneralVersion() throws GaiaResourceAccessException {
        // Test getDataModelClassVersion(Object) with an Mdb class.
        String valueObject = DmVersion.getDataModelClassVersion(new SourceImpl());
        logger.info("getMdbVersion(Object): {}", valueObject);
        Assert.assertTrue("Mdb version not in expected format", 
                pattern.matcher(valueObject).matches());
        
        // Test getDataModelClassVersion(Object) with a Dpc class.
        String valueObject2 = DmVersion.getDataModelClassVersion(new SimpleJobImpl());
        logger.info("getDpcVersion(Object): {}", valueObject2);
        Assert.assertEquals("21.0.0", valueObject2);
    }
    
    /**
     * PacketGroup comes from the dm package rather than dmimpl, and the lookup must reject it with
     * a message asking for an implementation class.
     */
    @Test
    public void checkMdbVersionClassException() throws Exception {
        try {
            DmVersion.getMdbVersion(PacketGroup.class);
            Assert.fail("Exception expected");
        } catch (GaiaResourceAccessException e) {
            Assert.assertThat(e.getMessage(), StringContains.containsString("should an implementation class") );
            logger.info("Expected exception", e);
        }
    }
    
    /**
     * SimpleJobImpl is not in the Mdb jar, so the Mdb lookup must fail with a message pointing to
     * a missing GaiaMdbDm jar.
     */
    @Test
    public void checkMdbVersionObjectException() throws Exception {
        try {
            DmVersion.getMdbVersion(SimpleJobImpl.class);
            Assert.fail("Exception expected");
        } catch (GaiaResourceAccessException e) {
            Assert.assertThat(e.getMessage(), 
                    StringContains.containsString("Is there a GaiaMdbDm jar file in the class path") );
            logger.info("Expected exception", e);
        }
    }

    @Test
    public void checkDmFileUsed() throws Exception {
        // The location must use the "file" protocol, because only its getPath part is handed to
        // setMdbDmFileUsed as a file path.
        URL url = PacketGroupImpl.class.getProtectionDomain().getCodeSource().getLocation();
        Assert.assertEquals("file", url.getProtocol());
        DmVersion.setMdbDmFileUsed( url.getPath() );
        String value = DmVersion.getMdbVersion();
        logger.info("getMdbVersion(): {}", value);
        Assert.assertNotNull("Mdb version not found in jar manifest", value);
        Assert.assertTrue("Mdb version not in expected format", 
                pattern.matcher(value).matches());
        
        // OK, so everything worked, let's now set the file string to something 
        // wrong and see the output.
        DmVersion.setMdbDmFileUsed("/tmp/foo-bar-bar.jar");
        try {
            // Once the override points to a file that does not exist, the strict variant must
            // throw rather than return a value.
            DmVersion.getMdbVersionStrict();
            Assert.fail("Exception expected");
        } catch (GaiaResourceAccessException e) {
            Assert.assertThat(e.getMessage(), 
                    StringContains.containsString("was found in the URL given by dmFileUsed") );
            logger.info("Expected exception", e);
        }    
    }
    
    /**
     * There are no assertions on the returned URLs; the test passes as long as getVersionFileUrl
     * throws nothing for an Mdb class and for a class from another jar.
     */
    @Test
    public void testFilter() throws Exception {
        URL sourceUrl = PacketGroupImpl.class.getProtectionDomain().getCodeSource().getLocation();
        Assert.assertEquals("file", sourceUrl.getProtocol());
        logger.info(sourceUrl.toString());
        URL url = DmVersion.getVersionFileUrl(PacketGroupImpl.class.getName(), sourceUrl.getPath());
        logger.info(url.toString());

        URL otherUrl = JdbcStore.class.getProtectionDomain().getCodeSource().getLocation();
        logger.info(otherUrl.toString());
        URL url2 = DmVersion.getVersionFileUrl(JdbcStore.class.getName(), otherUrl.getPath());
        logger.info(url2.toString());
    }
    
    /**
     * Each row gives the expected result, then versionValue, implDmVersionValue, source location,
     * isMdb and isExplicitImplValue. With no impl value and no location, versionValue is returned.
     * A "Trunk ... mdbSolId(1978)" impl value gives "GENERATED-TR-r1978". A
     * GaiaMdbDm-<version>.jar location supplies its own version, for example "8.2.0-s1978",
     * whether the URL uses file or http; FullJar.jar and DmVersionTest-...jar do not. When
     * versionValue and the impl value differ, true returns the impl value ("12.0.0", or "12.2.0"
     * from "12.2.0 mdbSolId(...)") and false returns versionValue ("15.0.0").
     */
    @Test
    public void checkVersionEvaluationMdb() throws GaiaResourceAccessException, MalformedURLException {
        assertValues("4.1.0", "4.1.0", null, null, true, false);
        assertValues("4.1.0", "4.1.0", null, null, true, true);
        assertValues("8.2.0", "8.2.0", "8.2.0", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-8.2.0.jar", true, false);
        assertValues("8.2.0", "8.2.0", "8.2.0", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-8.2.0.jar", true, true);
        assertValues("GENERATED-TR-r1978", "17.2.0", "Trunk Wed Apr 14 11:04:26 CEST 2010 mdbSolId(1978) dpcSolId(2588)", null, true, false);
        assertValues("GENERATED-TR-r1978", "17.2.0", "Trunk Wed Apr 14 11:04:26 CEST 2010 mdbSolId(1978) dpcSolId(2588)", null, true, true);
        assertValues("8.2.0-s1978", "17.2.0", "Trunk Wed Apr 14 11:04:26 CEST 2010 mdbSolId(1978) dpcSolId(2588)", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-8.2.0-s1978.jar", true, false);
        assertValues("8.2.0-s1978", "17.2.0", "Trunk Wed Apr 14 11:04:26 CEST 2010 mdbSolId(1978) dpcSolId(2588)", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-8.2.0-s1978.jar", true, true);
        assertValues("8.2.0-s1978", "17.2.0", "Trunk Wed Apr 14 11:04:26 CEST 2010 mdbSolId(1978) dpcSolId(2588)", "http://localhost:8081/foo/lib/runtime/GaiaMdbDm-8.2.0-s1978.jar", true, false);
        assertValues("8.2.0-s1978", "17.2.0", "Trunk Wed Apr 14 11:04:26 CEST 2010 mdbSolId(1978) dpcSolId(2588)", "http://localhost:8081/foo/lib/runtime/GaiaMdbDm-8.2.0-s1978.jar", true, true);
        assertValues("12.0.0",  "12.0.0", "12.0.0", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-12.0.0.jar", true, false);
        assertValues("12.0.0",  "12.0.0", "12.0.0", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-12.0.0.jar", true, true);
        assertValues("15.0.0",  "15.0.0", "12.0.0", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-12.0.0.jar", true, false);
        assertValues("12.0.0",  "15.0.0", "12.0.0", "file:/home/user/.ivy2/cache/gaia.cu1.mdb/GaiaMdbDm/jars/GaiaMdbDm-12.0.0.jar", true, true);
        assertValues("12.2.0", "12.2.0",  "12.2.0 mdbSolId(100032) dpcSolId(100096)", null, true, false);
        assertValues("12.2.0", "12.2.0",  "12.2.0 mdbSolId(100032) dpcSolId(100096)", null, true, true);
        assertValues("15.0.0",  "15.0.0", "12.2.0 mdbSolId(100032) dpcSolId(100096)", null, true, false);
        assertValues("12.2.0",  "15.0.0", "12.2.0 mdbSolId(100032) dpcSolId(100096)", null, true, true);
        assertValues("GENERATED-TR-r100116", "17.2.0", "Trunk Thu Aug 16 13:08:19 CEST 2012 mdbSolId(100116) dpcSolId(100171)", null, true, false);
        assertValues("GENERATED-TR-r100116", "17.2.0", "Trunk Thu Aug 16 13:08:19 CEST 2012 mdbSolId(100116) dpcSolId(100171)", null, true, true);
        assertValues("GENERATED-TR-r100116", "17.2.0", "Trunk Thu Aug 16 13:08:19 CEST 2012 mdbSolId(100116) dpcSolId(100171)", null, true, false);
        assertValues("GENERATED-TR-r100116", "17.2.0", "Trunk Thu Aug 16 13:08:19 CEST 2012 mdbSolId(100116) dpcSolId(100171)", null, true, true);
        assertValues("GENERATED-TR-r100116", "17.2.0", "Trunk Thu Aug 16 13:08:19 CEST 2012 mdbSolId(100116) dpcSolId(100171)", "file:/tmp/FullJar.jar", true, true);
        // A "Branch 14.0.branch ..." impl value gives "GENERATED-14.0-r1" here, while the same
        // string gives "GENERATED-14.0-r3" in the Dpc table.
        assertValues("GENERATED-14.0-r1", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", null, true, false);
        assertValues("GENERATED-14.0-r1", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", null, true, true);
        assertValues("15.0.0",  "15.0.0", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", null, true, false);
        assertValues("GENERATED-14.0-r1",  "15.0.0", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", null, true, true);
        // Explicit mode returns the impl value "foo" even though it is not a version form; the
        // next row, not explicit, returns versionValue instead.
        assertValues("foo", "SB-15.2-TR-r100877", "foo", "file:/tmp/FullJar.jar", true, true);
        assertValues("SB-15.2-TR-r100877", "SB-15.2-TR-r100877", "foo", "file:/tmp/FullJar.jar", true, false);
        assertValues("15.2.2",  "15.2.2", "15.2.2", "file:/home/user/workspace/DmVersionTest/dist/DmVersionTest-15.0.0-rexported.jar", true, false);
        assertValues("14.0.0",  "15.2.2", "14.0.0 mdbSolId(100394) dpcSolId(100557)", "file:/home/user/workspace/DmVersionTest/dist/DmVersionTest-15.0.0-rexported.jar", true, true);
        assertValues("15.2.2",  "15.2.2", "15.2.2", "file:/home/user/workspace/DmVersionTest/dist/DmVersionTest-15.0.0-rexported.jar", true, true);
        assertValues("14.0.0",  "14.0.0", "14.0.0 mdbSolId(100394) dpcSolId(100557)", "http://localhost:8081/foo/lib/runtime/GaiaMdbDm-14.0.0.jar", true, false);
        assertValues("17.2.0",  "17.2.0", "17.2.0", null, true, true);
        assertValues("17.2.0",  "17.2.0", "17.2.0", null, true, false);
    }
    
    /**
     * With isMdb false the dpcSolId is used instead of the mdbSolId: "... mdbSolId(100137)
     * dpcSolId(100184)" gives "GENERATED-TR-r100184". A plain leading version such as "12.2.1" is
     * returned without the rest of the string.
     */
    @Test
    public void checkVersionEvaluationDpc() throws GaiaResourceAccessException, MalformedURLException {
        assertValues("GENERATED-TR-r100184", null, "Trunk Wed Sep 05 12:08:42 CEST 2012 mdbSolId(100137) dpcSolId(100184)", null, false, true);
        assertValues("12.2.1", null, "12.2.1 mdbSolId(1542145227815387136) dpcSolId(1542145227815387137)", null, false, true);
        assertValues("12.2.1", null, "12.2.1 mdbSolId(1542145227815387136) dpcSolId(1542145227815387137)", null, false, true);
        assertValues("GENERATED-14.0-r3", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", "Branch 14.0.branch Mon Apr 08 09:48:37 CEST 2013 mdbSolId(5542088312560287745) dpcSolId(5542088312560287747)", null, false, true);
        assertValues("9.0.0", null, "9.0.0", null, false, true);
        
        
        // With both values null and only a non-GaiaMdbDm jar location, evaluateVersion must throw.
        // Assert.fail throws an AssertionError, which is not an Exception, so a missing exception
        // is not swallowed by this catch.
        try {
            assertValues("GENERATED-TR-r100184", null, null, "file:/tmp/FullJar.jar", false, true);
            Assert.fail("Exception expected");
        } catch (Exception e ) {
            Assert.assertThat(e.getMessage(), StringContains.containsString("No information available to return data model version."));
            logger.info("Expected exception", e);
        }
    }
    
    /**
     * Turns sourceLocation into a URL only when it is non-null and passes null otherwise; a
     * malformed string surfaces as MalformedURLException.
     */
    public void assertValues(String expected, String versionValue, String implDmVersionValue, String sourceLocation, 
            boolean isMdb, boolean isExplicitImplValue) 
        throws GaiaResourceAccessException, MalformedURLException {
        
        String val = DmVersion.evaluateVersion(versionValue, implDmVersionValue, sourceLocation == null ? null : new URL(sourceLocation), isMdb, isExplicitImplValue);
        Assert.assertEquals(expected, val);
    }

    /**
     * Supplies a public static VERSION constant that getVersionStrict can read as a version
     * source.
     */
    public static class MyDmVersion {
        public static final String VERSION = "foo";
    }
    
    @Test
    public void checkVersionFromClass() throws GaiaResourceAccessException, MalformedURLException {
        // The boolean decides which source wins when they disagree: false returns MyDmVersion's
        // "foo", while true returns "21.0.0", the value seen for SimpleJobImpl. With
        // GaiaToolsDmVersion both settings give "21.0.0".
        String val = DmVersion.getVersionStrict(MyDmVersion.class, SimpleJobImpl.class, false);
        Assert.assertEquals("foo", val);

        val = DmVersion.getVersionStrict(MyDmVersion.class, SimpleJobImpl.class, true);
        Assert.assertEquals("21.0.0", val);

        val = DmVersion.getVersionStrict(GaiaToolsDmVersion.class, SimpleJobImpl.class, false);
        Assert.assertEquals("21.0.0", val);

        val = DmVersion.getVersionStrict(GaiaToolsDmVersion.class, SimpleJobImpl.class, true);
        Assert.assertEquals("21.0.0", val);
    }

    /**
     * For a "jar:<jar url>!/<resource>" URL, getBaseUrl must drop the "jar:" prefix and everything
     * from "!/" on, leaving the jar URL. For a plain file URL it drops only the resource path and
     * keeps the trailing slash of the directory.
     */
    @Test 
    public void testGetBaseUrl() throws GaiaResourceAccessException, MalformedURLException {
        String rs = "gaia/cu1/MdbResource.class";
        URL val;
        
        val = DmVersion.getBaseUrl(new URL("jar:http://localhost:8081/foo/lib/runtime/GaiaMdbDm-14.0.0.jar!/"+rs), rs);
        Assert.assertEquals("http://localhost:8081/foo/lib/runtime/GaiaMdbDm-14.0.0.jar", val.toString());
        
        val = DmVersion.getBaseUrl(new URL("jar:file:/home/user/workspace/DmVersionTest/dist/DmVersionTest-15.0.0-rexported.jar!/"+rs), rs);
        Assert.assertEquals("file:/home/user/workspace/DmVersionTest/dist/DmVersionTest-15.0.0-rexported.jar", val.toString());

        val = DmVersion.getBaseUrl(new URL("file:/home/user/workspace/DmVersionTest/classes/"+rs), rs);
        Assert.assertEquals("file:/home/user/workspace/DmVersionTest/classes/", val.toString());
    }

}
