package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.Arrays;


import org.apache.commons.lang3.ArrayUtils;
import org.fest.swing.core.matcher.JButtonMatcher;
import org.fest.swing.data.TableCell;
import org.fest.swing.fixture.JOptionPaneFixture;
import org.fest.swing.timing.Condition;
import org.fest.swing.timing.Pause;
import org.fest.swing.timing.Timeout;
import org.junit.Assert;
import org.junit.Test;

/**
 * Tab navigation tests.
 * 
 */
public class TabNavigationTest extends DatabaseCopyGuiTestParent {

	/*
	 * The tabs for tree nodes used in the tests. Open and check tabs according to {@link TabNavigationTest#openTabs(String[])}.
	 */
	private static final String[] usedTabsCu1 = new String[] { "MDB/CU1/AstroCalibration", 
                                                               "MDB/CU1/MissionSegment", 
                                                               "MDB/CU1/RawData/Packet", 
                                                               "MDB/CU1/RawData/PacketGroup" };
	/**
	 * Both paths end in "GaiaSource", so the leaf-name checks on the second tree cannot tell them
	 * apart; only the tab index does.
	 */
	private static final String[] usedTabsCu9 = new String[] { "DPC/CU9/Archive/Internal/Architecture/Core/GaiaSource", 
                                                               "DPC/CU9/Archive/Release/Architecture/Core/GaiaSource" };
	
	
	@ChecksThat("Tab synchronization issue (DICT-545) is solved")
	@Test
	public void testTabSynchronization() {
		/*
		 * Open two tabs and focus the first one.
		 */
		openTabs(Arrays.copyOfRange(usedTabsCu1,0,2));
		fixture.tabbedPane().selectTab(usedTabsCu1[0]);
		/*
		 * Select the first cell of the table. 
		 */
		fixture.table().selectCell(TableCell.row(0).column(0));
		/*
		 * Click on the 'move down' button.
		 */
		fixture.button(JButtonMatcher.withName("moveDownButton").andShowing()).click();
		/*
		 * The first tab stays selected.
		 */
		Assert.assertEquals(0, fixture.tabbedPane().target.getSelectedIndex());
		/*
		 * The tab that has been changed needs to be reverted. Opening the Revert changes dialog for the first tab will ask for saving changes.
		 */
		fixture.revertChangesDialog(usedTabsCu1[0]);
		// The first tab now holds an unsaved change, so opening the revert dialog asks to save
		// first; the one-second timeout expects that pane at once.
		JOptionPaneFixture optionPane = fixture.optionPane(Timeout.timeout(1000L));
		optionPane.okButton().click();
	}

	@ChecksThat("Tree nodes change accordingly with the tabs are accesed (DICT-593).")
	@Test
	public void testTreeNodesChangeWithTabs() {
		openTabs(usedTabsCu1);
		/*
		 * For every tab change check the selected corresponding tree position.
		 */
		changeTabWithChecks(usedTabsCu1[0]);
		changeTabWithChecks(usedTabsCu1[1]);
		changeTabWithChecks(usedTabsCu1[3]);
		changeTabWithChecks(usedTabsCu1[2]);
		changeTabWithChecks(usedTabsCu1[3]);
		changeTabWithChecks(usedTabsCu1[0]);
	}

    @ChecksThat("When closings tabs, the selected tree node is updated with the new focused tabs.")
    @Test
    public void testSelectedTreeNodesOnTabClosing() {
      openTabs(usedTabsCu1);
      // Stops one short of the end because each step checks the tab that comes after the removed
      // one; removing the selected first tab leaves the next path selected.
      for(int i=0;i<usedTabsCu1.length-1; i++) {
    	changeTabWithChecks(usedTabsCu1[i]);
    	fixture.tabbedPane().target
    	  .remove(fixture.tabbedPane().target.getSelectedComponent());
    	// The tree node text is the last path segment, e.g. "MDB/CU1/RawData/Packet" gives
    	// "Packet".
    	String leafNodeName = usedTabsCu1[i+1].substring(usedTabsCu1[i+1].lastIndexOf('/')+1);
        Assert.assertEquals(leafNodeName, fixture.tree().target.getLastSelectedPathComponent().toString());
      }
    }

	@ChecksThat("Tree nodes change according to tabs (two trees)")
	@Test
	public void testTreeNodesTabsSyncWhenTwoTrees() throws GaiaDataAccessException {
		/*
		 * Open a Trunk window.
		 */
		final MdtFrameFixture trunkFixture = fixture.editDpcTrunk("DPC/CU9/Archive");
		// Polls up to 5 seconds until the trunk tree can be found, before any file is selected in
		// it.
		Pause.pause(new Condition("Trunk window to open") {
			public boolean test() {
				return trunkFixture.tree("DPC/CU9/Archive") != null;
			}}, 5000);
		/*
		 * Open and focus tabs in both windows.
		 */
		for (String path : usedTabsCu1) {
			trunkFixture.selectFile(path);
		}
		for (String path : usedTabsCu9) {
			trunkFixture.selectFile(path);
		}
		/*
		 * The first tree will correspond to the top level selection and the second only when going to a DPC tab from the trunk one. 
		 */
		for (int i=0;i<usedTabsCu1.length;i++) {
		    trunkFixture.tabbedPane().selectTab(usedTabsCu1[i]);
		    Assert.assertEquals(i, trunkFixture.tabbedPane().target.getSelectedIndex());
			String leafNodeName = usedTabsCu1[i].substring(usedTabsCu1[i].lastIndexOf('/')+1);
		    Assert.assertEquals(leafNodeName, trunkFixture.tree("MDB").target.getLastSelectedPathComponent().toString());
		}
		for (int i=0;i<usedTabsCu9.length;i++) {
		    trunkFixture.tabbedPane().selectTab(usedTabsCu9[i]);
		    // CU9 tabs follow the four MDB tabs, so their indices start at usedTabsCu1.length,
		    // here 4 and 5.
		    Assert.assertEquals(usedTabsCu1.length+i, trunkFixture.tabbedPane().target.getSelectedIndex());
			String leafNodeName = usedTabsCu9[i].substring(usedTabsCu9[i].lastIndexOf('/')+1);
		    Assert.assertEquals(leafNodeName, trunkFixture.tree("DPC/CU9/Archive").target.getLastSelectedPathComponent().toString());
		}
	}

	@ChecksThat("Tree nodes change according to tabs (two trees, focus on the top one)")
	@Test
	public void testTreeNodesTabsSyncTopTree() throws GaiaDataAccessException {
		/*
		 * Open a Trunk window.
		 */
		final MdtFrameFixture trunkFixture = fixture.editDpcTrunk("DPC/CU9/Archive");
		Pause.pause(new Condition("Trunk window to open") {
			public boolean test() {
				return trunkFixture.tree("DPC/CU9/Archive") != null;
			}}, 5000);
		/*
		 * Open and focus tabs in the top window only.
		 */
		for (String path : usedTabsCu1) {
			trunkFixture.selectFile(path);
		}
		// Selecting only MDB files must leave the CU9 tree with no selection.
		Assert.assertEquals(null, trunkFixture.tree("DPC/CU9/Archive").target.getLastSelectedPathComponent());
		/*
		 * The first tree will correspond to the top level selection, focus this time in the opposite order.
		 */
		for (int i=usedTabsCu1.length-1;i>=0;i--) {
		    trunkFixture.tabbedPane().selectTab(usedTabsCu1[i]);
		    Assert.assertEquals(i, trunkFixture.tabbedPane().target.getSelectedIndex());
			String leafNodeName = usedTabsCu1[i].substring(usedTabsCu1[i].lastIndexOf('/')+1);
		    Assert.assertEquals(leafNodeName, trunkFixture.tree("MDB").target.getLastSelectedPathComponent().toString());
		}
		/*
		 * The trunk windows tree should stay empty
		 */
		Assert.assertEquals(null, trunkFixture.tree("DPC/CU9/Archive").target.getLastSelectedPathComponent());
		/*
		 * Move the focus to the bottom tree.
		 */
		for (String path : usedTabsCu9) {
			trunkFixture.selectFile(path);
		}
		/*
		 * Nothing happens if I focus again on the top form.
		 */
		String leafNodeName = usedTabsCu9[usedTabsCu9.length-1].substring(usedTabsCu9[usedTabsCu9.length-1].lastIndexOf('/')+1);
		Assert.assertEquals(leafNodeName, trunkFixture.tree("DPC/CU9/Archive").target.getLastSelectedPathComponent().toString());
		// Selecting MDB tabs must keep the CU9 tree on the last CU9 file opened.
		trunkFixture.tabbedPane().selectTab(usedTabsCu1[3]); trunkFixture.tabbedPane().selectTab(usedTabsCu1[0]);
		leafNodeName = usedTabsCu9[usedTabsCu9.length-1].substring(usedTabsCu9[usedTabsCu9.length-1].lastIndexOf('/')+1);
		Assert.assertEquals(leafNodeName, trunkFixture.tree("DPC/CU9/Archive").target.getLastSelectedPathComponent().toString());
	}

	@ChecksThat("Tree nodes change according to tabs (two trees, focus on the bottom one)")
	@Test
	public void testTreeNodesTabsSyncBottomTree() throws GaiaDataAccessException {
		/*
		 * Open a Trunk window.
		 */
		final MdtFrameFixture trunkFixture = fixture.editDpcTrunk("DPC/CU9/Archive");
		Pause.pause(new Condition("Trunk window to open") {
			public boolean test() {
				return trunkFixture.tree("DPC/CU9/Archive") != null;
			}}, 5000);
		/*
		 * Open and focus tabs in the bottom window first.
		 */
		for (String path : usedTabsCu9) {
			trunkFixture.selectFile(path);
		}
		Assert.assertEquals(null, trunkFixture.tree("MDB").target.getLastSelectedPathComponent());
		/*
		 * The second tree will correspond to the selection, focus this time in the opposite order.
		 */
		for (int i=usedTabsCu9.length-1;i>=0;i--) {
		    trunkFixture.tabbedPane().selectTab(usedTabsCu9[i]);
		    Assert.assertEquals(i, trunkFixture.tabbedPane().target.getSelectedIndex());
			String leafNodeName = usedTabsCu9[i].substring(usedTabsCu9[i].lastIndexOf('/')+1);
		    Assert.assertEquals(leafNodeName, trunkFixture.tree("DPC/CU9/Archive").target.getLastSelectedPathComponent().toString());
		}
		/*
		 * The top tree should stay empty.
		 */
		Assert.assertEquals(null, trunkFixture.tree("MDB").target.getLastSelectedPathComponent());
		/*
		 * Move the focus to the top tree.
		 */
		for (String path : usedTabsCu1) {
			trunkFixture.selectFile(path);
		}
		/*
		 * Nothing happens if I focus again on the bottom form.
		 */
		String leafNodeName = usedTabsCu1[usedTabsCu1.length-1].substring(usedTabsCu1[usedTabsCu1.length-1].lastIndexOf('/')+1);
		Assert.assertEquals(leafNodeName, trunkFixture.tree("MDB").target.getLastSelectedPathComponent().toString());
		// Selecting CU9 tabs must keep the MDB tree on the last MDB file opened.
		trunkFixture.tabbedPane().selectTab(usedTabsCu9[1]); trunkFixture.tabbedPane().selectTab(usedTabsCu9[0]);
		leafNodeName = usedTabsCu1[usedTabsCu1.length-1].substring(usedTabsCu1[usedTabsCu1.length-1].lastIndexOf('/')+1);
		Assert.assertEquals(leafNodeName, trunkFixture.tree("MDB").target.getLastSelectedPathComponent().toString());
	}
	
	/**
	 * Given a list of tabs paths open all of them.
	 * Also check that every time that are added to the tab pane.
	 * 
	 * @param tabsToOpen
	 *            Paths of the tabs to be opened.
	 */
	private void openTabs(String[] tabsToOpen) {
		// After opening the i-th path the titles must equal the first i+1 paths in order, so each
		// path adds a new tab at the end; after the third path there are exactly three titles.
		for (int i = 0; i < tabsToOpen.length; i++) {
			fixture.selectFile(tabsToOpen[i]);
			fixture.tabbedPane().requireTabTitles(
					ArrayUtils.subarray(tabsToOpen,0,i+1));
		}
	}

	/**
	 * Change the tab on top of the tab pane and check if the corresponding node is selected on the tree.
	 * 
	 * @param path
	 *            The path of the opened tab.
	 */
	private void changeTabWithChecks(String path) {
		fixture.tabbedPane().selectTab(path);
		// The index is looked up by title rather than assumed, since tabs may have been removed
		// earlier.
		int tabIndex = ArrayUtils.indexOf(fixture.tabbedPane().tabTitles(),path);
		Assert.assertEquals(tabIndex, fixture.tabbedPane().target.getSelectedIndex());
		String leafNodeName = path.substring(path.lastIndexOf('/')+1);
		Assert.assertEquals(leafNodeName, fixture.tree().target.getLastSelectedPathComponent().toString());
	}
}
