/*
 * UCD tests of the parameter table on parameter double1 of DPC/CU9/StringTest. UCDs are entered as
 * a sequence of menu labels, and the ticked menu entry is expected to be those labels joined with
 * slashes. A single "Clear" label empties the selection, so the expected entry becomes null.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.testinfra.TestData;
import gaia.cu1.tools.exception.GaiaException;

import org.junit.Test;

public class UCDTest extends AbstractMdtFrameTestCase {

	/**
	 * Replaces the base class data model with the CU9 trunk model for every test in this class.
	 */
	@Override
	protected DataModel getTestDataModel() throws GaiaException {
		return TestData.getTestCu9TrunkDataModel();
	}

	@Test
    public void testChangeUCDs() {
        ParameterTableFixture params = mdtFrameFixture.openFile("DPC/CU9/StringTest").parameters();
        // No check follows, so this test only exercises entering the two-label path.
        params.enterUCDs("double1", new String[]{"arith", "factor"});
    }
    
    @Test
    public void testExistingIsTicked(){
        ParameterTableFixture params = mdtFrameFixture.openFile("DPC/CU9/StringTest").parameters();
        params.enterUCDs("double1", new String[]{"arith", "factor"});
        params.checkUCDSelectedInMenu("double1", "arith/factor");
    }
    
    @Test
    public void testClearExisting(){
        ParameterTableFixture params = mdtFrameFixture.openFile("DPC/CU9/StringTest").parameters();
        params.enterUCDs("double1", new String[]{"arith", "factor"});
        params.checkUCDSelectedInMenu("double1", "arith/factor");
        // Because the preceding check passed, the null expectation below shows that "Clear"
        // removed an existing selection.
        params.enterUCDs("double1", new String[] {"Clear"});
        params.checkUCDSelectedInMenu("double1", null);
    }
    
    @Test
    public void clearAndSetUCDs(){
        ParameterTableFixture params = mdtFrameFixture.openFile("DPC/CU9/StringTest").parameters();
        // Clearing first means the expected entry is the new path alone: instr, det and noise
        // become instr/det/noise.
        params.enterUCDs("double1", new String[] {"Clear"});
        params.enterUCDs("double1", new String[]{"instr", "det", "noise"});
        params.checkUCDSelectedInMenu("double1", "instr/det/noise");
    }

}
