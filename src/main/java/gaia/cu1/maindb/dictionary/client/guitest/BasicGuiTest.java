package gaia.cu1.maindb.dictionary.client.guitest;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.fest.swing.fixture.JTreeFixture;
import org.fest.swing.timing.Pause;
import org.junit.Assert;
import org.junit.Test;

/**
 * The purpose of this class is to run basic gui tests on
 * the MDT - if anything fails we can normally conclude that significant
 * problems have been introduced
 */
public class BasicGuiTest extends AbstractGuiTestClass {

    /**
     * Basic test to ensure that the GUI slider tree can be navigated,
     * expanded/collapsed
     * 
     * @throws InterruptedException
     *             Thrown if interrupted while waiting for open file dialog to
     *             appear
     */
    @Test
    public void simpleTreeTest() throws InterruptedException {

        // The tree is looked up by the name "MDB", which is also the root name expected below.
        JTreeFixture jtf = mdtFrameFixture.tree("MDB");

        assertTopLevelContents("MDB", jtf.target);

        // Open a file by double-clicking it
        jtf.clickPath("MDB/CU1/BasicTypes");
        // The file is opened first by clicking its parent path and then selecting the node.
        jtf.node("MDB/CU1/BasicTypes/BasicCreation").select();

        // Check a tab opened on the right with the label correct
        mdtFrameFixture.tabbedPane().requireTabTitles("MDB/CU1/BasicTypes/BasicCreation");

        // Then just close it - with no changes made
        Pause.pause(1000);
        // Closes the tab only after a one-second pause; no tabs may remain afterwards.
        mdtFrameFixture.closeSelectedFileTab();

        mdtFrameFixture.tabbedPane().requireTabTitles();

        Pause.pause(500);
    }

    /**
     * Assert that the top level contents of the tree is as expected
     * 
     * @param rootName
     *            The expected name of the root node
     * @param jTree
     *            The JTree instance to test
     */
    private void assertTopLevelContents(final String rootName, final JTree jTree) {

        TreeModel model = jTree.getModel();

        Assert.assertSame("Root does not have correct name",
            rootName, model.getRoot().toString());
        // Now check the full top level listing
        int c = model.getChildCount(model.getRoot());

        String[] topFolders;

        // Any other root expects six extra DPC folders after CDB, giving 16 folders instead of 10.
        if ("MDB".equals(rootName)) {
            topFolders = new String[] { "CU1", "CU2", "CU3", "CU4", "CU5",
                "CU6", "CU7", "CU8", "CU9", "CDB" };

        } else {
            topFolders = new String[] { "CU1", "CU2", "CU3", "CU4", "CU5",
                "CU6", "CU7", "CU8", "CU9", "CDB", "DPCB", "DPCC", "DPCE",
                "DPCG", "DPCI", "DPCT" };
        }

        // The count is checked first so that the loop below stays within topFolders.
        Assert.assertEquals("The number of CU folders is not the same as expected", c,
            topFolders.length);

        // Order matters: each child must match the folder at the same index.
        for (int i = 0; i < c; i++) {
            Assert.assertEquals("The child nodes are not as expected",
                topFolders[i],
                model.getChild(model.getRoot(), i).toString());
        }

        // Check that the root is expanded
        Assert.assertTrue("Root element should be expanded",
            jTree.isExpanded(new TreePath(model.getRoot())));
    }

}
