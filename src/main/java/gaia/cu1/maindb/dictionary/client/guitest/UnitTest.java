/*
 * Unit tests of the parameter table on the DetailedExample file, using the base class data model.
 * Parameter double1 is expected to show Time/ns before anything is entered, and two tests depend
 * on that stored value. Units are entered as a category label and a unit label, and they are
 * checked as those labels joined with a slash.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;

import org.junit.Test;

public class UnitTest extends AbstractMdtFrameTestCase {

	/**
	 * Path opened by all four tests.
	 */
	private static final String name = "MDB/CU1/DictionaryTool/DetailedExample";

	@Test
    public void testChangeUnits() {
        ParameterTableFixture params = mdtFrameFixture.openFile(name).parameters();
        // Works on long1 rather than double1, and no check follows.
        params.enterUnits("long1", new String[]{"Time", "ns"});
    }
    
    @Test
    public void testExistingIsTicked(){
        ParameterTableFixture params = mdtFrameFixture.openFile(name).parameters();
        params.checkUnitSelectedInMenu("double1", "Time/ns");
    }
    
    @Test
    public void testClearExisting(){
        ParameterTableFixture params = mdtFrameFixture.openFile(name).parameters();
        // Confirms the stored Time/ns first, so the null check after clearing shows a real change.
        params.checkUnitSelectedInMenu("double1", "Time/ns");
        params.enterUnits("double1", new String[] {"Clear"});
        params.checkUnitSelectedInMenu("double1", null);
    }
    
    @Test
    public void clearAndSetUnits(){
        ParameterTableFixture params = mdtFrameFixture.openFile(name).parameters();
        params.enterUnits("double1", new String[] {"Clear"});
        params.enterUnits("double1", new String[]{"Distance", "km"});
        params.checkUnitSelectedInMenu("double1", "Distance/km");
    }

}
