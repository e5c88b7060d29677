/*
 * Utype tests of the parameter table against the CU9 trunk data model, all on parameter double1 of
 * DPC/CU9/StringTest. Utypes are entered as a label pair whose second element is an stc: string,
 * and neither test checks the selection afterwards.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.ParameterTableFixture;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.testinfra.TestData;
import gaia.cu1.tools.exception.GaiaException;

import org.junit.Test;

public class UtypeTest extends AbstractMdtFrameTestCase {

	/**
	 * Replaces the base class data model with the CU9 trunk model for both tests.
	 */
	@Override
	protected DataModel getTestDataModel() throws GaiaException {
		return TestData.getTestCu9TrunkDataModel();
	}

	@Test
    public void testChangeUtypes() {
        ParameterTableFixture params = mdtFrameFixture.openFile("DPC/CU9/StringTest").parameters();
        params.enterUtypes(
                "double1", new String[]{"Position ICRS BARYCENTER", "stc:AstroCoords.Position2D.Error2.C1"}
        );
    }
    
    @Test
    public void clearAndSetUtypes(){
        ParameterTableFixture params = mdtFrameFixture.openFile("DPC/CU9/StringTest").parameters();
        params.enterUtypes("double1", new String[]{"Position ICRS BARYCENTER", "stc:AstroCoords.Position2D.Error2.C1"});
        // Clears between the two entries. The second pair differs only in its last component, C2
        // instead of C1.
        params.enterUtypes("double1", new String[]{"Clear"});
        params.enterUtypes(
            "double1", new String[]{"Position ICRS BARYCENTER", "stc:AstroCoords.Position2D.Error2.C2"}
        );
    }

}
