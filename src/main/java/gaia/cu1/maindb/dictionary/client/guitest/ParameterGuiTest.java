/*
 * Adds parameters through the parameter table fixture, either into a newly created file or into an
 * existing example file.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.FileTableFixture;

import org.junit.Test;

public class ParameterGuiTest extends AbstractMdtFrameTestCase
{
  
    @Test
    public void testAddParameter()
    {
        new FileFolderTestActions(mdtFrameFixture).createNewTreeItem("FILE", "MDB/CU1/DictionaryTool", "TestFile", false);
        mdtFrameFixture.fileTable().parameters().addParameter("paramX", "An interesting new parameter", new String[] { "User Defined", "long" },
                "[2]");
        mdtFrameFixture.fileTable().parameters().addParameter("paramY", "A boring new parameter", new String[] { "Primitive", "long" },
                "[2]");
    }
    
    @Test
    public void testAddGaiaRootParameter()
    {
        FileTableFixture ft = mdtFrameFixture.openFile("MDB/CU1/DictionaryTool/DetailedExample");
        
        String subType = "MDB/CU1/DictionaryTool/Simple";
        String path = "GaiaRoot/" + subType;
        // Splitting the path gives the type selection as five elements, GaiaRoot, MDB, CU1,
        // DictionaryTool and Simple. The fourth argument is null here, where the other test passes
        // "[2]".
        ft.parameters().addParameter("myFile", "Add a GaiaRoot type", path.split("/"), null);
    }
}
