/*
 * Tests a DdlCache built over the in-memory store's description and the system configuration,
 * after keys have been cached for four data-model classes. Index and constraint key lookups are
 * compared with JdbcDdlGenerator.getPropertiesForPrefix for the prefixes "<class
 * name>.OtherDb.addIndex" and "<class name>.OtherDb.addConstraint". getConstraintStatements is
 * checked to return primary-key statements and other constraint statements separately. The classes
 * are chosen so that each has only one kind of constraint or none. One-time setup runs before the
 * per-test cache is built.
 */
package gaia.cu1.mdbutilities.dal.test;

import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.gaiatools.wb.dm.SimpleJob;
import gaia.cu1.mdbutilities.dal.DdlCache;
import gaia.cu1.mdbutilities.dal.JdbcStoreDescription;
import gaia.cu1.mdbutilities.dal.StoreTableUtil;
import gaia.cu1.mdbutilities.testinfra.rules.MemoryTestRule;
import gaia.cu1.tools.dal.DataModelFactory;
import gaia.cu1.tools.dal.jdbc.JdbcDdlGenerator;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.jdbc.properties.PropertyConfiguration;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu3.idtfl.fl.dfle.dm.DfleParamsArrayMetadata;
import gaia.cu3.idtfl.fl.dflm.analyses.dm.HistogramAnalysesData;

import java.util.ArrayList;
import java.util.HashSet;

import org.apache.commons.configuration.SystemConfiguration;
import org.fest.assertions.api.Assertions;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

public class DdlCacheTest extends GaiaJunit4TestCase {

	@Rule
	public MemoryTestRule dbTest = new MemoryTestRule();
	/**
	 * A new cache is built for each test in start, so no cached keys carry over between tests.
	 */
	private DdlCache cache;
	
	@BeforeClass
	public static void setup() throws GaiaException {
		// The default data model's class map is initialised once for the whole class, before any
		// cache is created.
		DataModelFactory.instance().getDefaultDataModel().initClassMap();
		PropertyConfiguration.checkProperties(JdbcStore.DatabaseType.DERBY);
	}
	
	@Before
	public void start() throws GaiaDataAccessException, GaiaException {
		this.cache = new DdlCache(new JdbcStoreDescription(dbTest.jdbcStore()), new SystemConfiguration());
		
		HashSet<Class<?>> set = new HashSet<Class<?>>();
		set.add(AgisSource.class);
		set.add(SimpleJob.class);
		set.add(DfleParamsArrayMetadata.class);
		set.add(HistogramAnalysesData.class);
		// Keys are cached only for these four classes, and every lookup in the tests uses one of
		// them.
		this.cache.cacheKeys(set);
	}
	
	
	@Test
	public void testIndex() {
		ArrayList<String> indexKeys = this.cache.getIndexKeys (SimpleJob.class.getName() );
		
		String expectedPrefix = SimpleJob.class.getName() + ".OtherDb.addIndex";
		ArrayList<String> indexKeysExpected= JdbcDdlGenerator.getPropertiesForPrefix(expectedPrefix);
		
		// The cached keys must be exactly the keys that the generator finds for the same prefix.
		// The isNotEmpty check below stops the test from passing when both lists are empty.
		Assertions.assertThat (indexKeys).containsOnly(indexKeysExpected.toArray(new String[indexKeysExpected.size()]));
		
		Assertions.assertThat (indexKeys).isNotEmpty();
	}
	
	@Test
	public void testNoIndex() {
		ArrayList<String> indexKeys = this.cache.getIndexKeys (AgisSource.class.getName() );
		
		String expectedPrefix = AgisSource.class.getName() + ".OtherDb.addIndex";
		ArrayList<String> indexKeysExpected= JdbcDdlGenerator.getPropertiesForPrefix(expectedPrefix);
		
		// AgisSource has no index properties, and checking both lists confirms that the cache
		// agrees with the generator on that.
		Assertions.assertThat (indexKeys).isEmpty();
		Assertions.assertThat (indexKeysExpected).isEmpty();
	}
	
	@Test
	public void testConstraint() {
		ArrayList<String> constraintKeys = this.cache.getConstraintKeys (DfleParamsArrayMetadata.class.getName() );
		
		String expectedPrefix = DfleParamsArrayMetadata.class.getName() + ".OtherDb.addConstraint";
		ArrayList<String> constraintKeysExpected= JdbcDdlGenerator.getPropertiesForPrefix(expectedPrefix);
		
		Assertions.assertThat (constraintKeys).containsOnly(constraintKeysExpected.toArray(new String[constraintKeysExpected.size()]));
		
		Assertions.assertThat (constraintKeys).isNotEmpty();
	}
	
	@Test
	public void testPkConstraint() throws GaiaDataAccessException {
		// DfleParamsArrayMetadata yields primary-key statements, while the test below shows it
		// yields no other constraint statements.
		ArrayList<String> constraintStatements = this.cache.getConstraintStatements(DfleParamsArrayMetadata.class, StoreTableUtil.ConstraintType.PrimaryKey);
		Assertions.assertThat (constraintStatements).isNotEmpty();
	}

	@Test
	public void testPkConstraintEmpty() throws GaiaDataAccessException {
		ArrayList<String> constraintStatements = this.cache.getConstraintStatements(AgisSource.class, StoreTableUtil.ConstraintType.PrimaryKey);
		Assertions.assertThat (constraintStatements).isEmpty();
	}
	
	@Test
	public void testPkConstraintNotMixed() throws GaiaDataAccessException {
		ArrayList<String> constraintStatements = this.cache.getConstraintStatements(HistogramAnalysesData.class, StoreTableUtil.ConstraintType.PrimaryKey);
		// HistogramAnalysesData has only non-primary-key constraints, so this confirms those are
		// not returned under the PrimaryKey type.
		Assertions.assertThat (constraintStatements).isEmpty();
	}
	
	@Test
	public void testOtherConstraint() throws GaiaDataAccessException {
		ArrayList<String> constraintStatements = this.cache.getConstraintStatements(HistogramAnalysesData.class, StoreTableUtil.ConstraintType.Other);
		Assertions.assertThat (constraintStatements).isNotEmpty();
	}

	@Test
	public void testOtherConstraintEmpty() throws GaiaDataAccessException {
		ArrayList<String> constraintStatements = this.cache.getConstraintStatements(AgisSource.class, StoreTableUtil.ConstraintType.Other);
		// AgisSource has no constraints at all, so neither type returns any statements for it.
		Assertions.assertThat (constraintStatements).isEmpty();
	}
	
	@Test
	public void testOtherConstraintNotMixed() throws GaiaDataAccessException {
		ArrayList<String> constraintStatements = this.cache.getConstraintStatements(DfleParamsArrayMetadata.class, StoreTableUtil.ConstraintType.Other);
		Assertions.assertThat (constraintStatements).isEmpty();
	}
	
	
	
}
