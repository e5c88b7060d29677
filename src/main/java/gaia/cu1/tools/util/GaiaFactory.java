package gaia.cu1.tools.util;

import gaia.cu1.gaiatools.wb.dm.SolutionBL;
import gaia.cu1.tools.astro.ephemeris.EphemerisProvider;
import gaia.cu1.tools.astro.refsystem.BarycentricReferenceFrame;
import gaia.cu1.tools.dal.ClassMap;
import gaia.cu1.tools.dal.GaiaRootAttributeMap;
import gaia.cu1.tools.dal.SolutionIdTracker;
import gaia.cu1.tools.dal.Store;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.data.GenericDataProvider;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.infra.wb.Whiteboard;
import gaia.cu1.tools.numeric.fouriertransform.Fft;
import gaia.cu1.tools.numeric.leastsquares.LeastSquares;
import gaia.cu1.tools.numeric.sort.Sorter;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer;
import gaia.cu1.tools.satellite.calibration.data.CdbDataManager;
import gaia.cu1.tools.satellite.configuration.ConfigParamManager;
import gaia.cu1.tools.satellite.fieldangles.EtaZetaZero;
import gaia.cu1.tools.satellite.orbit.GaiaEphemeris;
import gaia.cu1.tools.satellite.sws.SwsDataManager;
import gaia.cu1.tools.util.solutionid.SolutionIdFactory;
import gaia.cu1.tools.util.solutionid.SolutionIdGenerator;
import gaia.cu1.tools.util.solutionid.inputdata.InputDataPopulator;

/**
 * A static class to provide instances of useful tools.
 * 
 * All calls are delegated to a {@link DefaultGaiaFactory}, whose class can be chosen with the system property
 * gaia.cu1.tools.util.GaiaFactory.
 * 
 */
public class GaiaFactory {

    /**
     * The single delegate behind every static method; set once at class load and replaceable
     * through setFactory.
     */
    private static DefaultGaiaFactory factory = null;

    static {

        // make sure we have a property
        String spec = System.getProperty("gaia.cu1.tools.util.GaiaFactory");
        // An empty property is treated the same as an absent one and selects the default factory.
        if (spec != null && spec.length() > 0) {
            try {
                // The named class must extend DefaultGaiaFactory and have an accessible
                // no-argument constructor, otherwise the cast or the instantiation fails.
                Class<?> fac = Class.forName(spec);
                factory = (DefaultGaiaFactory) fac.newInstance();
            } catch (Exception e) {
                // Any failure stops the whole JVM with status 2 during class initialisation, so no
                // caller ever sees a GaiaFactory without a delegate.
                e.printStackTrace();
                System.err.println("The GaiaFactory " + spec + " could not be instantiated");
                System.exit(2);
            }
        } else {
            factory = new DefaultGaiaFactory();
        }
    }

    /**
     * Use setFactory only during testing.
     * 
     * @param factory
     *            the factory all calls are delegated to
     */
    public static void setFactory(DefaultGaiaFactory factory) {
        // Every later static call goes to the new delegate; objects already returned by the old
        // one stay with their callers.
        GaiaFactory.factory = factory;
    }

    public static DefaultGaiaFactory getFactory() {
        return factory;
    }

    /**
     * All getters below delegate directly, and exceptions from the delegate propagate unchanged.
     */
    public static Fft getFft() throws GaiaException {
        return factory.getFft();
    }

    public static Sorter getSorter() throws GaiaException {
        return factory.getSorter();
    }

    public static LeastSquares getLeastSquares() throws GaiaException {
        return factory.getLeastSquares();
    }

    public static SolutionIdGenerator getSolutionIdUtil() throws GaiaException {
        return factory.getSolutionIdUtil();
    }

    public static SolutionIdFactory getSolutionIdFactory() throws GaiaException {
        return factory.getSolutionIdFactory();
    }

    public static GenericDataProvider getGenericDataProvider() throws GaiaException {
        return factory.getGenericDataProvider();
    }

    public static CdbDataManager getCdbDataManager() throws GaiaException {
        return factory.getCdbDataManager();
    }

    public static SwsDataManager getSwsDataManager() throws GaiaException {
        return factory.getSwsDataManager();
    }

    public static ConfigParamManager getConfigParamManager() throws GaiaException {
        return factory.getConfigParamManager();
    }

    public static InputDataPopulator getInputDataPopulator() throws GaiaException {
        return factory.getInputDataPopulator();
    }

    public static ArgumentParser getArgumentParser() throws GaiaException {
        return factory.getArgumentParser();
    }

    public static GaiaRootAttributeMap getGaiaRootAttributeMap() throws GaiaException {
        return factory.getGaiaRootAttributeMap();
    }

    public static Store getStore() throws GaiaException {
        return factory.getStore();
    }

    public static Store getStore(boolean asSingleton) throws GaiaException {
        return factory.getStore(asSingleton);
    }

    /**
     * Declares only RuntimeException, unlike the GaiaException-declaring getters above.
     */
    public static Store getStore(Class<?> dataType) throws RuntimeException {
        return factory.getStore(dataType);
    }

    public static JdbcStore getJdbcStore() throws RuntimeException {
        return factory.getJdbcStore();
    }

    public static JdbcStore getJdbcStore(String url, String driver, String username, String password)
            throws RuntimeException {
        return factory.getJdbcStore(url, driver, username, password);
    }

    public static JdbcStore getJdbcStore(String storePropertyRoot, boolean asSingleton) throws RuntimeException {
        // Property names are built from the root, e.g. root "x" reads "x.db.url", "x.db.driver",
        // "x.db.username" and "x.db.password"; an unset one is passed as null.
        return factory.getJdbcStore(System.getProperty(storePropertyRoot + ".db.url"),
                System.getProperty(storePropertyRoot + ".db.driver"),
                System.getProperty(storePropertyRoot + ".db.username"),
                System.getProperty(storePropertyRoot + ".db.password"), asSingleton);
    }

    public static JdbcStore getJdbcStore(String storePropertyRoot) throws RuntimeException {
        // Defaults to a singleton store.
        return getJdbcStore(storePropertyRoot, true);
    }

    public static DefaultStoreFactory getStoreFactory() {
        return factory.getStoreFactory();
    }

    public static JdbcStore getJdbcStore(String url, String driver, String username, String password,
            boolean asSingleton) throws RuntimeException {
        return factory.getJdbcStore(url, driver, username, password, asSingleton);
    }

    /**
     * Returns a graphics plotter
     * 
     * @return a graphics plotter If null, then one cannot have graphics plots.
     */
    public static Plotter getGraphicsPlotter() throws GaiaException {
        return factory.getGraphicsPlotter();
    }

    /**
     * Returns a solution identifier tracker.
     * 
     * @return a solution identifier tracker
     */
    public static SolutionIdTracker getSolutionIdTracker() throws GaiaException {
        return factory.getSolutionIdTracker();
    }

    /**
     * Returns white board.
     * 
     * @return white board
     */
    public static Whiteboard getWhiteboard() throws GaiaException {
        return factory.getWhiteboard();
    }

    /**
     * Get a Class Map tool that provides a mapping from an interface to its implementation.
     * 
     * @return the class map
     */
    public static ClassMap getClassMap() throws GaiaException {
        return factory.getClassMap();
    }

    /**
     * Returns an object that can compute Gaia ephemeris.
     * 
     * @return the Gaia ephemeris provider
     * @throws GaiaException
     *             in case of problems setting up the ephemeris provider
     */
    public static GaiaEphemeris getGaiaEphemeris() throws GaiaException {
        return factory.getGaiaEphemeris();
    }

    /**
     * Returns attitude data server.
     * 
     * @return the attitude data server
     * @throws GaiaException
     *             in case of problems setting up the data server
     */
    public static AttitudeDataServer<? extends Attitude> getAttitudeDataServer() throws GaiaException {
        return factory.getAttitudeDataServer();
    }

    /**
     * Returns source identifier utility.
     * 
     * @return source identifier utility
     * @throws GaiaException
     *             in case of problems setting up the utility
     */
    public static SourceIdUtil getSourceIdUtil() throws GaiaException {
        return factory.getSourceIdUtil();
    }

    public static SolutionBL getSolutionBL() throws GaiaException {
        return factory.getSolutionBL();
    }

    /**
     * @return the barycentricReferenceFrame
     * @throws GaiaException
     */
    public static BarycentricReferenceFrame getBarycentricReferenceFrame() throws GaiaException {
        return factory.getBarycentricReferenceFrame();
    }

    /**
     * Create an object with arguments for a specified class
     * 
     * @param <T>
     * 
     * @param asSingleton
     *            whether a singleton is requested
     * @param interfaceRef
     *            A class
     * @param args
     *            the arguments to pass to the object creation
     * @return the new instance
     * 
     * @throws GaiaException
     */
    public static <T> T getInstanceWithArgs(boolean asSingleton, Class<T> interfaceRef, Object... args)
            throws GaiaException {
        // The varargs are handed over as a single Object array.
        return factory.getInstanceWithArgs(asSingleton, interfaceRef, args);
    }

    /**
     * Create an object with arguments for a specified class
     * 
     * @param <T>
     * 
     * @param asSingleton
     *            whether a singleton is requested
     * @param interfaceRef
     *            A class
     * @param args
     *            the arguments to pass to the object creation
     * @param types
     *            the types of the arguments
     * @return the instance
     * 
     * @throws GaiaException
     */
    public static <T> T getInstanceWithArgs(boolean asSingleton, Class<T> interfaceRef, Object[] args,
            Class<?>[] types) throws GaiaException {
        return factory.getInstanceWithArgs(asSingleton, interfaceRef, args, types);
    }

    /**
     * Create an instance for an arbitrary class
     * 
     * @param <T>
     * 
     * @param asSingleton
     *            whether a singleton is requested
     * @param interfaceRef
     *            A class
     * @return the instance
     * 
     * @throws GaiaException
     */
    public static <T> T getInstance(boolean asSingleton, Class<T> interfaceRef) throws GaiaException {
        return factory.getInstance(asSingleton, interfaceRef);
    }

    /**
     * Create an instance of an arbitrary class.
     * 
     * @param <T>
     * 
     * @param interfaceRef
     *            A class
     * @return the instance
     * 
     * @throws GaiaException
     */
    public static <T> T getInstance(Class<T> interfaceRef) throws GaiaException {
        return factory.getInstance(interfaceRef);
    }

    /**
     * Identifies the type by Class, while the next overload identifies it by name.
     */
    public static <T> T getInstanceWithArgs(Class<T> interfaceRef, Object... args) throws GaiaException {
        return factory.getInstanceWithArgs(interfaceRef, args);
    }

    public static <T> T getInstanceWithArgs(String ifName, Object... args) throws GaiaException {
        return factory.getInstanceWithArgs(ifName, args);
    }

    /**
     * Create an instance of an arbitrary class
     * 
     * @param <T>
     * 
     * @param propName
     *            A String full property name
     * @return the instance
     * 
     * @throws GaiaException
     */
    public static <T> T getInstance(String propName) throws GaiaException {
        return factory.getInstance(propName);
    }

    public static <T> T getInstanceInferredWithArgs(boolean asSingleton, Class<?> interfaceRef, Object... args)
            throws GaiaException {
        return factory.getInstanceInferredWithArgs(asSingleton, interfaceRef, args);
    }

    /**
     * Clear all the singletons
     * 
     * Use this only whilst testing.
     * 
     */
    public static void clearAll() {
        factory.clearAll();
    }

    /**
     * Clear all the singletons
     * 
     * Use this only whilst testing.
     * 
     * @deprecated Use clearAll() instead.
     */
    @Deprecated
    public static void clear() {
        // Same effect as clearAll.
        factory.clearAll();
    }

    /**
     * Clear out singleton Stores.
     */
    public static void clearStores() {
        factory.clearStores();
    }

    /**
     * Clear a specific singleton
     * 
     * Use this only whilst testing.
     * 
     * @param definition
     *            The generic class of a Singleton.
     * 
     * @throws GaiaException
     */
    public static void clear(Class<?> definition) throws GaiaException {
        factory.clear(definition);
    }

    /**
     * Create an object given only the class name
     * 
     * @param className
     *            the name of the class
     * @return The object instance
     */
    public static <T> T createObject(String className) {
        return factory.createObject(className);
    }

    /**
     * @param className
     * @param constructorArgTypes
     * @param constructorArgValues
     * @return An object of the given class instantiated with the given constructor arguments
     * @throws GaiaException
     *             if the className is invalid
     */
    @SuppressWarnings("unchecked")
    public static <T> T createObject(String className, Class<?>[] constructorArgTypes, Object[] constructorArgValues)
            throws GaiaException {
        // The unchecked cast is not checked at run time; a type mismatch shows up as
        // ClassCastException where the caller uses the result.
        Class<T> cls = (Class<T>) factory.forName(className);
        return factory.createObject(cls, constructorArgTypes, constructorArgValues);
    }

    /**
     * Returns true if the className is generic (i.e. contains <>)
     * 
     * @param className
     * @return true if the className is generic (i.e. contains <>)
     */
    public static boolean isGenericClass(String className) {
        return factory.isGenericClass(className);
    }

    /**
     * Make a shallow copy of an object
     * 
     * @param obj
     *            the object to copy.
     * @return the copy.
     * 
     * @throws Exception
     */
    public static <T> T shallowCopy(T obj) throws Exception {
        return factory.shallowCopy(obj);
    }

    /**
     * Make a deep copy of an object
     * 
     * @param obj
     *            the object to copy.
     * @return the copy.
     * 
     * @throws Exception
     */
    public static <T> T deepCopy(T obj) throws Exception {
        return factory.deepCopy(obj);
    }

    /**
     * Astrometric CAL data server
     * 
     * @return Astrometric cal data
     * @throws GaiaException
     *             in case of problems when retrieving the data
     */
    public static AstroCalDataServer getAstroCalDataServer() throws GaiaException {
        return factory.getAstroCalDataServer();
    }

    /**
     * Get an ephemeris provider.
     * 
     * @return ephemeris provider
     * @throws GaiaException
     */
    public static EphemerisProvider getEphemerisProvider() throws GaiaException {
        return factory.getEphemerisProvider();
    }

    /**
     * Get eta/zeta image coordinate utility that works with field angles
     * 
     * @return The utility
     * @throws GaiaException
     *             in case of errors in instantiating the required class
     */
    public static EtaZetaZero getEtaZetaZero() throws GaiaException {
        return factory.getEtaZetaZero();
    }
}
