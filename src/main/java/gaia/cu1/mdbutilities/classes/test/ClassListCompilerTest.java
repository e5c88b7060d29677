/*
 * Unit tests that build ClassSet definitions in code, wrap them in a ClassSetList and run
 * ClassListCompiler.compile on one set id. Each test then checks either the returned classes or
 * the GaiaConfigurationException that compile throws. Includes and excludes are tried by class, by
 * package (with and without sub-packages) and by reference to another set, including unknown,
 * empty and cyclic cases. Failure cases go through assertErrors, which requires compile to throw
 * and each expected text to appear in the message. Every test depends on the property and
 * table-mapping state loaded once in loadProperties, and the one test that changes a property
 * hands back the prior value before it finishes.
 */
package gaia.cu1.mdbutilities.classes.test;

import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdbutilities.classes.ClassListCompiler;
import gaia.cu1.mdbutilities.classes.ClassSet;
import gaia.cu1.mdbutilities.classes.ClassSetList;
import gaia.cu1.mdbutilities.classes.IncludeExclude;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.awt.Rectangle;
import java.util.LinkedHashSet;

import org.fest.assertions.api.Assertions;
import org.hamcrest.core.StringContains;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClassListCompilerTest {

    /**
     * Root package used by the PACKAGE includes. AgisSource is imported from its dm sub-package,
     * which the package checks below compare against.
     */
    public static String testPackageName = "gaia.cu1.gaiatools.test";

    public static final String dummyDescription = "Dummy Description";

    /**
     * Runs once before any test. The failure tests expect errors about mapped tables, so the
     * properties and the DM class map must be loaded before any compile call.
     */
    @BeforeClass
    public static void loadProperties() throws GaiaException {
        // Requires table mappings for DMs in the test package mentioned earlier. So load properties
        PropertyLoader.load();
        GaiaFactory.getClassMap().loadDmProperties();
    }

    @Test
    public void testOneClass() throws GaiaConfigurationException {
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).addInclude(IncludeExclude.Category.CLASS, AgisSource.class.getName());
        ClassSetList cs = new ClassSetList(classSet1);
        ClassListCompiler compiler = new ClassListCompiler(cs);
        LinkedHashSet<Class<?>> result = compiler.compile("simple");
        // containsExactly also fixes the count, so a single CLASS include must yield exactly one
        // class and nothing else.
        Assertions.assertThat(result).containsExactly(AgisSource.class);
    }

    @Test
    public void testPackage() throws GaiaConfigurationException {
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).addInclude(IncludeExclude.Category.PACKAGE, testPackageName);
        ClassSetList cs = new ClassSetList(classSet1);
        ClassListCompiler compiler = new ClassListCompiler(cs);
        LinkedHashSet<Class<?>> result = compiler.compile("simple");
        Assertions.assertThat(result).contains(AgisSource.class); // Not fussed if there are other classes in there!
        for (Class<?> cl : result) {
            // Sub-packages are left at their default of true, yet every compiled class is still
            // required to be in AgisSource's package.
            Assertions.assertThat(cl.getPackage()).isEqualTo(AgisSource.class.getPackage());
        }
    }

    /**
     * "test" references "simple"
     *
     * @throws GaiaConfigurationException if refs fail to compile
     */
    @Test
    public void testReference() throws GaiaConfigurationException {
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).addInclude(IncludeExclude.Category.PACKAGE, testPackageName);
        ClassSet classSet2 = new ClassSet("test", dummyDescription).addInclude(IncludeExclude.Category.REF, "simple");
        ClassSetList cs = new ClassSetList(classSet1, classSet2);
        ClassListCompiler compiler = new ClassListCompiler(cs);
        // Set 'test' has only a REF entry, so its result comes entirely from compiling 'simple'.
        LinkedHashSet<Class<?>> result = compiler.compile("test");
        Assertions.assertThat(result).contains(AgisSource.class); // Not fussed if there are other classes in there!
        for (Class<?> cl : result) {
            Assertions.assertThat(cl.getPackage()).isEqualTo(AgisSource.class.getPackage());
        }
    }

    @Test
    public void testSimpleExcludes() throws GaiaConfigurationException {
        // A package include followed by a class exclude: the excluded class must drop out while
        // the rest of the package stays, as the isNotEmpty check shows.
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).addInclude(IncludeExclude.Category.PACKAGE, testPackageName).addExclude(
                IncludeExclude.Category.CLASS, AgisSource.class.getName());
        ClassSetList cs = new ClassSetList(classSet1);
        ClassListCompiler compiler = new ClassListCompiler(cs);
        LinkedHashSet<Class<?>> result = compiler.compile("simple");
        Assertions.assertThat(result).doesNotContain(AgisSource.class);

        Assertions.assertThat(result).isNotEmpty();
        for (Class<?> cl : result) {
            Assertions.assertThat(cl.getPackage()).isEqualTo(AgisSource.class.getPackage());
        }
    }

    @Test
    public void testReferenceExcludes() throws GaiaConfigurationException {
        // Here the exclude is a REF, so every class compiled from set 'test' (only AgisSource) is
        // removed from what 'simple' includes.
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).addInclude(IncludeExclude.Category.PACKAGE, testPackageName).addExclude(
                IncludeExclude.Category.REF, "test");
        ClassSet classSet2 = new ClassSet("test", dummyDescription).addInclude(IncludeExclude.Category.CLASS, AgisSource.class.getName());
        ClassSetList cs = new ClassSetList(classSet1, classSet2);
        ClassListCompiler compiler = new ClassListCompiler(cs);
        LinkedHashSet<Class<?>> result = compiler.compile("simple");
        Assertions.assertThat(result).doesNotContain(AgisSource.class);

        Assertions.assertThat(result).isNotEmpty();
        for (Class<?> cl : result) {
            Assertions.assertThat(cl.getPackage()).isEqualTo(AgisSource.class.getPackage());
        }
    }

    /**
     * Only classes directly in the package are included when sub packages are switched off
     *
     * @throws GaiaConfigurationException
     *             if anything fails
     */
    @Test
    public void testNoSubPackages() throws GaiaConfigurationException {
        IncludeExclude ie = new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.PACKAGE, "gaia.cu1.mdb.cu1");
        ie.setIncludeSubPackages(false);
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).add(ie);
        ClassSetList cs = new ClassSetList(classSet1);
        ClassListCompiler compiler = new ClassListCompiler(cs);
        LinkedHashSet<Class<?>> result = compiler.compile("simple");
        Assertions.assertThat(result).isNotEmpty();
        for (Class<?> cl : result) {
            // AstrometricSource is imported from the dm package below gaia.cu1.mdb.cu1. With
            // sub-packages off, every result is still expected to come from that dm package and no
            // other.
            Assertions.assertThat(cl.getPackage()).isEqualTo(AstrometricSource.class.getPackage());
        }
    }

    /**
     * Can exclude e.g. workbench from including everything
     *
     * @throws GaiaConfigurationException
     *             if anything fails
     */
    @Test
    public void testExcludeOneSubPackage() throws GaiaConfigurationException {
        // Sub-packages are included by default, so the whole gaiatools tree is taken before the wb
        // exclude removes one branch.
        IncludeExclude ie = new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools");
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).add(ie);
        classSet1.addExclude(IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools.wb");
        ClassSetList cs = new ClassSetList(classSet1);
        ClassListCompiler compiler = new ClassListCompiler(cs);
        LinkedHashSet<Class<?>> result = compiler.compile("simple");
        Assertions.assertThat(result).isNotEmpty();
        for (Class<?> cl : result) {
            Assertions.assertThat(cl.getPackage().getName()).startsWith("gaia.cu1.gaiatools");
            // doesNotContain is a substring test, so any package whose name contains the wb
            // package name would also fail here.
            Assertions.assertThat(cl.getPackage().getName()).doesNotContain("gaia.cu1.gaiatools.wb");
        }
    }

    /**
     * Test detection of an unknown class set id.
     */
    @Test
    public void testClassSetIdNotKnown() throws Exception {
        IncludeExclude ie = new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.CLASS, java.awt.Rectangle.class.getName());
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).add(ie);
        classSet1.addExclude(IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools.wb");
        ClassSetList cs = new ClassSetList(classSet1);
        // Unlike the other failure tests, no 'There was an error' prefix is expected, only the
        // unknown-id text.
        assertErrors(cs, "notexist", "No classset was found with the id 'notexist'");
    }

    /**
     * Test detection of a non-existent package.
     */
    @Test
    public void testUnknownPackage() throws Exception {
        IncludeExclude ie = new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools");
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).add(ie);
        // The include is valid. The error comes from the exclude, which names a package with no
        // mapped classes, so excludes are checked the same way as includes.
        classSet1.addExclude(IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools.wbfoo");
        ClassSetList cs = new ClassSetList(classSet1);
        assertErrors(cs, "simple", "There was an error", "No mapped tables were found for any classes under the package");
    }

    /**
     * Test detection of a non-existent class.
     */
    @Test
    public void testUnknownClass() throws Exception {
        IncludeExclude ie = new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.CLASS, "gaia.foo.cu1.Source");
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).add(ie);
        classSet1.addExclude(IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools.wb");
        ClassSetList cs = new ClassSetList(classSet1);
        assertErrors(cs, "simple", "There was an error", "The class 'gaia.foo.cu1.Source' could not be loaded");
    }

    /**
     * Test detection of a non-existent class in a package.
     */
    @Test
    public void testUnknownClassInPackage() throws Exception {
        // Temporarily register a table mapping for a dm under testPackageName which does not exist
        String key = "gaia.cu1.tools.table." + testPackageName + ".dm.FooSource";
        // The prior value returned here is kept so that the finally block can pass it back and
        // leave the shared properties as they were for later tests.
        String oldValue = PropertyLoader.setOrClearProperty(key, "foobarsource");

        try {
            ClassSet classSet1 = new ClassSet("simple", dummyDescription).addInclude(IncludeExclude.Category.PACKAGE, testPackageName);

            ClassSetList cs = new ClassSetList(classSet1);
            // The key built above maps gaia.cu1.gaiatools.test.dm.FooSource to a table, but no
            // such class exists. The package include therefore lists that name and then fails to
            // load it.
            assertErrors(cs, "simple", "There was an error",
                    "The class 'gaia.cu1.gaiatools.test.dm.FooSource' which is listed under the package 'gaia.cu1.gaiatools.test' could not be loaded");
        } finally {
            // Runs even when assertErrors fails, so a failed assertion does not leave the extra
            // mapping behind for other tests.
            PropertyLoader.setOrClearProperty(key, oldValue);
        }
    }

    /**
     * Test detection of a class which has no mapped table.
     */
    @Test
    public void testNotDmClass() throws Exception {
        // Rectangle loads without trouble but has no table mapping, so this case reaches the
        // mapped-table check rather than the class-loading check.
        IncludeExclude ie = new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.CLASS, java.awt.Rectangle.class.getName());
        ClassSet classSet1 = new ClassSet("simple", dummyDescription).add(ie);
        classSet1.addExclude(IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools.wb");
        ClassSetList cs = new ClassSetList(classSet1);
        assertErrors(cs, "simple", "There was an error", "The class 'java.awt.Rectangle' does not have a mapped table assigned");
    }

    /**
     * Test errors accumulate
     */
    @Test
    public void testErrorsCollected() throws Exception {
        // Three includes are given: a class that cannot be loaded, a valid REF and a package with
        // no mapped classes. Only the first and last fail, so compile must gather both into one
        // exception ('There were 2 errors') rather than stop at the first.
        ClassSet test1 = new ClassSet("test1", dummyDescription).addInclude(IncludeExclude.Category.CLASS, "gaia.foo.cu1.Source").addInclude(
                IncludeExclude.Category.REF, "wb-classes").addInclude(IncludeExclude.Category.PACKAGE, "gaia.cu1.gaiatools.wibble");
        ClassSet wbClasses = new ClassSet("wb-classes", dummyDescription).addInclude(IncludeExclude.Category.PACKAGE, SimpleJob.class.getPackage()
                .getName());
        ClassSetList cs = new ClassSetList(test1, wbClasses);
        assertErrors(cs, "test1", "There were 2 errors", "The class 'gaia.foo.cu1.Source' could not be loaded",
                "No mapped tables were found for any classes under the package 'gaia.cu1.gaiatools.wibble'");
    }

    @Test
    public void testEmptyPackage() throws Exception {
        ClassSet test1 = new ClassSet("test1", dummyDescription).addInclude(IncludeExclude.Category.CLASS, AgisSource.class.getName()).addInclude(
                IncludeExclude.Category.REF, "wb-classes");
        // With sub-packages off, gaia.cu1.mdb.cu3.avu alone yields no mapped classes. This entry
        // is the only error, since the other two includes succeed.
        test1.add(new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.PACKAGE, "gaia.cu1.mdb.cu3.avu").setIncludeSubPackages(false));
        ClassSet wbClasses = new ClassSet("wb-classes", dummyDescription).addInclude(IncludeExclude.Category.PACKAGE, SimpleJob.class.getPackage()
                .getName());
        ClassSetList cs = new ClassSetList(test1, wbClasses);
        assertErrors(cs, "test1", "There was an error", "No mapped tables were found for any classes under the package 'gaia.cu1.mdb.cu3.avu'");
    }

    /**
     * Same package as testEmptyPackage but including subpackages, which do contain classes
     */
    @Test
    public void testEmptyPackageWithSubpackages() throws Exception {
        ClassSet test1 = new ClassSet("test1", dummyDescription);
        // The same package with sub-packages on compiles without error and returns classes, so
        // those classes come from its sub-packages.
        test1.add(new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.PACKAGE, "gaia.cu1.mdb.cu3.avu").setIncludeSubPackages(true));
        ClassSetList cs = new ClassSetList(test1);
        LinkedHashSet<Class<?>> list = new ClassListCompiler(cs).compile("test1");
        Assertions.assertThat(list).isNotEmpty();
    }

    /**
     * A package ending in "dm" without subpackages still yields its classes
     */
    @Test
    public void testEmptyPackageEndingInDm() throws Exception {
        ClassSet test1 = new ClassSet("test1", dummyDescription);
        // Sub-packages are off, but the package named is AgisSource's own, so its classes are
        // found directly in it.
        test1.add(new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.PACKAGE, AgisSource.class.getPackage().getName())
                .setIncludeSubPackages(false));
        ClassSetList cs = new ClassSetList(test1);
        LinkedHashSet<Class<?>> list = new ClassListCompiler(cs).compile("test1");
        Assertions.assertThat(list).isNotEmpty();
        Assertions.assertThat(list).contains(AgisSource.class);
    }

    /**
     * Refer to something which does not exist
     */
    @Test
    public void testUnknownReference() throws Exception {
        ClassSet test1 = new ClassSet("test1", dummyDescription).addInclude(IncludeExclude.Category.CLASS, AgisSource.class.getName()).addInclude(
                IncludeExclude.Category.REF, "wb-classes");
        test1.add(new IncludeExclude(IncludeExclude.Type.INCLUDE, IncludeExclude.Category.PACKAGE, "gaia.cu1.mdb.cu3.avu").setIncludeSubPackages(true));
        ClassSetList cs = new ClassSetList(test1);
        // Only test1 is in the list, so its REF to wb-classes cannot be resolved.
        assertErrors(cs, "test1", "There was an error", "Unknown referred classset 'wb-classes'");
    }

    /**
     * Prevent recursive include.
     */
    @Test
    public void testRecursion() throws Exception {
        ClassSet test1 = new ClassSet("test1", dummyDescription).addInclude(IncludeExclude.Category.CLASS, AgisSource.class.getName()).addInclude(
                IncludeExclude.Category.REF, "wb-classes");
        // wb-classes refers back to test1 through an exclude, which closes the cycle test1 to
        // wb-classes to test1. A REF inside an exclude therefore counts toward recursion just like
        // one inside an include.
        ClassSet wbClasses = new ClassSet("wb-classes", dummyDescription).addExclude(IncludeExclude.Category.REF, "test1");
        ClassSetList cs = new ClassSetList(test1, wbClasses);
        assertErrors(cs, "test1", "There was an error", "Recursion");
    }

    /**
     * Compiles the set named by build and expects a GaiaConfigurationException. If compile returns
     * normally, failBecauseExceptionWasNotThrown raises an AssertionError that this catch does not
     * take, so the test fails. Each expected string must be a substring of the message. The stack
     * trace goes to stderr so that failing output can be read.
     */
    private void assertErrors(ClassSetList cs, String build, String... expected) {
        ClassListCompiler compiler = new ClassListCompiler(cs);
        try {
            compiler.compile(build);
            Assertions.failBecauseExceptionWasNotThrown(GaiaConfigurationException.class);
        } catch (GaiaConfigurationException ex) {
            System.err.println("==== EXCEPTION PRODUCED BY TEST: ====");
            ex.printStackTrace();
            for (String s : expected) {
                Assert.assertThat(ex.getMessage(), StringContains.containsString(s));
            }
        }
    }
}
