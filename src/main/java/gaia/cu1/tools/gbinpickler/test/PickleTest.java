/*
 * Tests the GbinPickler command-line entry point end to end. Before the class runs, setup loads
 * properties and writes out.gbin into the default temp folder, holding 20 groups of 10 elements
 * each with ids 0 to 9. The test then runs GbinPickler on that file and fails if any exception
 * escapes.
 */
package gaia.cu1.tools.gbinpickler.test;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.gbinpickler.GbinPickler;
import gaia.cu1.tools.test.dm.AgisAstroElementary;
import gaia.cu1.tools.test.dm.AstroElementaryGroup;
import gaia.cu1.tools.test.dmimpl.AgisAstroElementaryImpl;
import gaia.cu1.tools.test.dmimpl.AstroElementaryGroupImpl;
import gaia.cu1.tools.util.FileUtils;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * This is a test case for the GbinPickler.
 */
public class PickleTest {
    private static File tempFolder;

    @BeforeClass
    public static void setup() throws GaiaDataAccessException, GaiaException {
        PropertyLoader.load();
        tempFolder = new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION);
        // mkdirs returns false when the folder already exists; the result is ignored, since the
        // writer below only needs the folder to be present.
        tempFolder.mkdirs();
        AstroElementaryGroup[] list = new AstroElementaryGroup[20];
        for (int i = 0; i < 20; i++) {
            AstroElementaryGroup gp1 = new AstroElementaryGroupImpl();
            // The array is set empty here and filled through the getter below, so the getter has
            // to return this same array for the elements to be kept.
            gp1.setAstroElementaryArr(new AgisAstroElementary[10]);
            for (int j = 0; j < 10; j++) {
                AgisAstroElementary elem = new AgisAstroElementaryImpl();
                elem.setId(j);
                gp1.getAstroElementaryArr()[j] = elem;
            }
            list[i] = gp1;
        }

        GbinFactory.getGbinWriter().writeToFile(new File(tempFolder, "out.gbin"), new ArrayList(
                Arrays.asList(list)), false);
    }

    @Test
    public void testPickle() throws Throwable {
        try {
            // This path must match the file name written in setup.
            GbinPickler.main(new String[] { "--gbinFile=" + tempFolder.getPath() + "/out.gbin" });
        } catch (Exception e) {
            e.printStackTrace();
            Assert.fail(e.toString());
        }
    }

    @After
    public void cleanup() {

    }
}
