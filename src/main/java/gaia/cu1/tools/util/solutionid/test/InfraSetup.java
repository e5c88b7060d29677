package gaia.cu1.tools.util.solutionid.test;

import gaia.cu1.tools.dal.DatabaseStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.DefaultGaiaFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;
import gaia.cu1.tools.util.solutionid.AbstractSolutionIdGenerator;
import gaia.cu1.tools.util.solutionid.SolutionIdFactory;
import gaia.cu1.tools.util.solutionid.SolutionIdFactoryImpl;
import gaia.cu1.tools.util.solutionid.SolutionIdGenerator;
import gaia.cu1.tools.util.test.MockClassPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Before;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class containing general test setup. Includes:
 * <ul>
 * <li>derby setup for data access</li>
 * <li>jar creation for complex mdb jar tests</li>
 * <li>some utility methods to fill the data access layer with test data</li>
 * </ul>
 * 
 * 
 */
public class InfraSetup extends GaiaJunit4TestCase {
    /** The logger. */
    private static final Logger logger = LoggerFactory
            .getLogger(InfraSetup.class);

    /** The database name. */
    public static final String DBNAME = "qtest";

    /** The factory. */
    private SolutionIdFactoryImpl factory;

    /** The fake class path to manipulate certain fields for testing. */
    private MockClassPath classPath;
    
    /** The product Id. */
    private String productId = "180";

    /**
     * Properties are loaded before the factory is installed, and the cached solution id factory is
     * then dropped, so every test starts with a fresh one.
     */
    @Before
    public void setUp() throws Exception {
        PropertyLoader.load();
        PropertyLoader.load("gaiatest.properties", true);
        PropertyLoader.load("derbytest.properties", true);
        GaiaFactory.setFactory(new DefaultGaiaFactory());

        // The next getSolutionIdFactory call builds a new factory and a new MockClassPath.
        resetSolutionIdFactory();
    }

    /**
     * Set the product Id. This method needs to be used before the
     * {@link #createTestJar(String, String)} method.
     * 
     * @param productId
     *            The product Id.
     */
    public void setProductId(String productId) {
        // Read only when createJarArchive writes the manifest, so set it before createTestJar. The
        // default is "180".
        this.productId = productId;
    }
    
    /**
     * Method used to fill some data in the given {@link DatabaseStore}.
     * 
     * @param st
     *            The {@link DatabaseStore}.
     * @param classes
     *            The data model classes for which some data should be filled.
     * @param solutionId
     *            A valid solution id.
     * @param nObj
     *            Number of objects to be filled.
     * @throws GaiaException
     */
    protected void fillInSomeData(DatabaseStore st, Class<?>[] classes,
            long solutionId, int nObj) throws GaiaException {
        // Every object gets the same solution id. Tables are created even when nObj is zero or
        // less, and commit is called once, after all classes are filled.
        for (Class<?> c : classes) {
            ObjectFactory<GaiaRoot> fact = new ObjectFactory<GaiaRoot>(c);
            st.createTableIfMissing(c);
            for (int i = 0; i < nObj; i++) {
                GaiaRoot g = fact.getObject();
                g.fillWithRandomValues();
                g.setSolutionId(solutionId);
                st.addObject(g);
            }
        }
        st.commit();
    }

    /**
     * Method used to fill some data in the given {@link JdbcStore}.
     * 
     * @param st
     *            The {@link JdbcStore}.
     * @param dmClass
     *            The data model for which some data should be filled.
     * @param solutionId
     *            A valid solution id.
     * @param nObj
     *            Number of objects to be filled.
     * @throws GaiaException
     */
    protected void fillInSomeData(JdbcStore st, Class<?> dmClass,
            long solutionId, int nObj) throws GaiaException {
        // Same as the array overload but for one class. The single commit comes after all nObj
        // objects are added.
        ObjectFactory<GaiaRoot> fact = new ObjectFactory<GaiaRoot>(dmClass);
        st.createTableIfMissing(dmClass);
        for (int i = 0; i < nObj; i++) {
            GaiaRoot g = fact.getObject();
            g.fillWithRandomValues();
            g.setSolutionId(solutionId);
            st.addObject(g);
        }
        st.commit();
    }

    /**
     * Adds a mock jar to the class path. Note that resetSolutionIdFactory()
     * must be called after this to ensure the jar is visible to the solution id
     * factory.
     * 
     * @param productName
     *            the name of the product.
     * @param version
     *            the version of the jar.
     * @throws IOException
     *             on creation error.
     */
    public File createTestJar(String productName, String version)
            throws IOException {
        // For example "IDT" and "19.1.1" give "IDT-19.1.1.jar", created in the working directory.
        String swfJar = productName + "-" + version + ".jar";
        String oldPath = PropertyLoader.getProperty("java.class.path");
        // This is a substring check on the class path. If the jar name already appears there,
        // nothing is created and null is returned, so callers must allow for null.
        if (!oldPath.contains(swfJar)) {
            // create a jar
            File dummyJar = new File(swfJar);
            // The file is removed when the JVM exits, unless it is deleted earlier.
            dummyJar.deleteOnExit();
            createJarArchive(dummyJar, version);
            // set java.class.path so solutionIdFactory can find this jar
            String newPath = oldPath + File.pathSeparatorChar
                    + dummyJar.getAbsolutePath();
            PropertyLoader.setProperty("java.class.path", newPath);
            return dummyJar;
        }
        return null;
    }

    /**
     * Create jar.
     * 
     * @param archiveFile
     *            the archive file
     * @param version
     *            the version
     * 
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    private void createJarArchive(File archiveFile, String version)
            throws IOException {
        JarOutputStream out = null;
        try {
            Manifest manifest = new Manifest();
            Attributes attrs = manifest.getMainAttributes();
            attrs.put(Attributes.Name.MANIFEST_VERSION, "1.0");
            // These main manifest entries are the only content of the jar. The productId entry
            // takes the value given through setProductId.
            attrs.put(new Attributes.Name("mdbSolutionId"), "1.0");
            attrs.put(new Attributes.Name("Version"), version);
            attrs.put(new Attributes.Name("productId"), productId);
            attrs.put(new Attributes.Name("dpcSolutionId"), "100077");

            FileOutputStream stream = new FileOutputStream(archiveFile);
            // JarOutputStream writes the manifest entry as soon as it is constructed. No other
            // entries are added.
            out = new JarOutputStream(stream, manifest);
            logger.info("JAR created " + archiveFile.getAbsolutePath());
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Error: " + ex.getMessage());
            return;
        } finally {
            // Closing writes the zip end records. Without it the file is not a readable jar.
            if (out != null) {
                out.close(); // Must always close the jar!
            }
        }
    }

    /**
     * Gets the solution id factory.
     * 
     * @return the solution id factory
     * @throws GaiaException
     */
    protected SolutionIdFactory getSolutionIdFactory()
            throws GaiaException {
        // Built lazily once per reset. The same MockClassPath goes to the generator and the
        // factory, so jars added through getClassPath are seen by both. A generator that does not
        // extend AbstractSolutionIdGenerator keeps its own class path.
        if (factory == null) {
            classPath = new MockClassPath();
            SolutionIdGenerator generator = GaiaFactory
                    .getSolutionIdUtil();
            if (generator instanceof AbstractSolutionIdGenerator) {
                AbstractSolutionIdGenerator abstractGen = (AbstractSolutionIdGenerator) generator;
                abstractGen.setClassPathUtil(classPath);
            }
            factory = new SolutionIdFactoryImpl(generator);
            factory.setClassPathUtil(classPath);
        }
        return factory;
    }

    /**
     * Used to reset the solution id factory; called by derived setUp methods
     * and tests when the factory needs to get a fresh state.
     */
    protected void resetSolutionIdFactory() {
        // Both are cleared together, so getClassPath returns null until getSolutionIdFactory is
        // called again.
        factory = null;
        classPath = null;
    }

    /**
     * Gets the class path so jars can be added or manipulated.
     * 
     * @return the fake class path.
     */
    protected MockClassPath getClassPath() {
        // Null before the first getSolutionIdFactory call and after every reset.
        return classPath;
    }
}
