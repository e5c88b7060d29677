/*
 * Checks that StoreTableUtil.deleteClassDescriptors removes the stored class descriptors of the
 * listed classes and nothing else. One random object of each of three types is stored, and each
 * type is then confirmed to have descriptors. Deletion is requested for two of the stored types
 * and one type that was never stored. The test then checks the per-class counts returned and
 * confirms that the third stored type keeps its descriptors.
 */
package gaia.cu1.mdbutilities.dal.test;

import gaia.cu1.gaiatools.test.dm.AgisSource;
import gaia.cu1.gaiatools.test.dm.AstroElementary;
import gaia.cu1.gaiatools.test.dm.LargeScaleGeometricCalibration;
import gaia.cu1.gaiatools.test.dm.XmInitialGaiaSource;
import gaia.cu1.gaiatools.test.dmimpl.AgisSourceImpl;
import gaia.cu1.gaiatools.test.dmimpl.AstroElementaryImpl;
import gaia.cu1.gaiatools.test.dmimpl.LargeScaleGeometricCalibrationImpl;
import gaia.cu1.mdbutilities.dal.ClassOrTable;
import gaia.cu1.mdbutilities.dal.StoreTableUtil;
import gaia.cu1.mdbutilities.testinfra.assertions.MdbAssertions;
import gaia.cu1.mdbutilities.testinfra.rules.MemoryTestRule;
import gaia.cu1.tools.dal.jdbc.JdbcStoreSettings;
import gaia.cu1.tools.util.GaiaJunit4TestCase;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.util.ArrayList;

import org.fest.assertions.api.Assertions;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

public class ClassDescriptorDeleteTest extends GaiaJunit4TestCase {

	/**
	 * The rule provides the in-memory test database and the JdbcStore used throughout the test.
	 */
	@Rule
	public MemoryTestRule dbRule = new MemoryTestRule();
	
	@BeforeClass
	public static void setOldClassDescs() {
		// This runs once before any test in the class, so every store operation here uses the old
		// serialization framework setting.
		PropertyLoader.setProperty(JdbcStoreSettings.useOldSerializationFrameworkKey, "true");
	}
	
	@Test
	public void testClassDescriptors() throws Exception {
		PropertyLoader.setProperty("gaia.cu1.tools.dal.Store.serializeClsDesc", "false");
		
		dbRule.testDatabase().withEmptyTable(AstroElementary.class).withEmptyTable(AgisSource.class).withEmptyTable(LargeScaleGeometricCalibration.class);
		AgisSource agisSource = new AgisSourceImpl();
		agisSource.fillWithRandomValues();
		dbRule.jdbcStore().addObject(agisSource);
		
		AstroElementary astroElem = new AstroElementaryImpl();
		astroElem.fillWithRandomValues();
		dbRule.jdbcStore().addObject(astroElem);

		LargeScaleGeometricCalibration calib = new LargeScaleGeometricCalibrationImpl();
		calib.fillWithRandomValues();
		dbRule.jdbcStore().addObject(calib);
		
		// The three inserts are committed before their class descriptors are checked.
		dbRule.jdbcStore().commit();
		MdbAssertions.assertThat(dbRule.jdbcStore()).hasClassDescriptors(AgisSource.class);
		MdbAssertions.assertThat(dbRule.jdbcStore()).hasClassDescriptors(AstroElementary.class);
		MdbAssertions.assertThat(dbRule.jdbcStore()).hasClassDescriptors(LargeScaleGeometricCalibration.class);
		dbRule.jdbcStore().commit();

		// XmInitialGaiaSource was never stored, so no class descriptor is deleted for it
		ArrayList<Class<?>> classes = new ArrayList<>();
		classes.add(AgisSource.class);
		classes.add(AstroElementary.class);
		classes.add(XmInitialGaiaSource.class);
		// The result holds one count per requested class, and the assertions below expect these
		// counts in the order the classes were added.
		int[] result = StoreTableUtil.deleteClassDescriptors(ClassOrTable.classesToGeneralSet(classes), dbRule.jdbcStore());
		Assertions.assertThat(result).isNotNull();
		Assertions.assertThat(result).hasSize(3);
		// Each stored class only needs to lose at least one descriptor row, not an exact number.
		Assertions.assertThat(result[0]).isGreaterThanOrEqualTo(1);
		Assertions.assertThat(result[1]).isGreaterThanOrEqualTo(1);
		Assertions.assertThat(result[2]).isEqualTo(0);
		
		MdbAssertions.assertThat(dbRule.jdbcStore()).doesNotHaveClassDescriptors(AgisSource.class);
		MdbAssertions.assertThat(dbRule.jdbcStore()).doesNotHaveClassDescriptors(AstroElementary.class);
		// LargeScaleGeometricCalibration was stored but not listed, so its descriptors must
		// survive the deletion.
		MdbAssertions.assertThat(dbRule.jdbcStore()).hasClassDescriptors(LargeScaleGeometricCalibration.class);
		dbRule.jdbcStore().commit();

	}

}
