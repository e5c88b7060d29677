/*
 * Drives the MDT tree through the frame fixture to create items, asserting the result of each
 * step. createNewTreeItem maps a type to its popup menu text and default name, and clicks that
 * menu on the target folder. It then types the name and Enter, or presses Escape, and checks the
 * tree path, the file tab and the new-file icon. createSomeData parses a nested description with
 * GuiTestUtil.bracketSplit and calls createNewTreeItem for each entry, recursing into folder
 * contents.
 */
package gaia.cu1.maindb.dictionary.client.guitest;

import gaia.cu1.maindb.dictionary.client.guitest.fixture.GuiTestUtil;
import gaia.cu1.maindb.dictionary.client.guitest.fixture.MdtFrameFixture;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import org.fest.swing.fixture.JTreeNodeFixture;

/**
 * Helper class to perform file folder Test actions
 *
 */
public class FileFolderTestActions {
	/**
	 * Shared fixture used for tree selection, the key robot and every assertion.
	 */
	MdtFrameFixture mdtFrameFixture;

	public FileFolderTestActions (MdtFrameFixture dictFixture) {
		this.mdtFrameFixture = dictFixture;
	}

	/**
	 * type "FILE" or "ENUM" selects those items, and any other value creates a folder; when
	 * escapeEdit is true newName is ignored and replaced by the default, for example NewEnum.
	 */
	public void createNewTreeItem(String type, String where, String newName, boolean escapeEdit) {
		String menuText;
		String defaultName;

		if ("FILE".equals(type)) {
			menuText = "New File";
			defaultName = "NewFile";
		} else if ("ENUM".equals(type)) {
			menuText = "New Enumeration";
			defaultName = "NewEnum";
		} else {
			menuText = "New Folder";
			defaultName = "NewFolder";
		}
		if (escapeEdit) {
			newName = defaultName;
		}
		JTreeNodeFixture jtf = mdtFrameFixture.selectFolder(where);
        jtf.showPopupMenu().menuItemWithPath(menuText).click();
        if ("FILE".equals(type) || "ENUM".equals(type)) {
        	//Wait for the new file tab to be opened
        	mdtFrameFixture.requireFileTabOpen(where + "/" + defaultName);
        }
        // The robot types into whatever component has focus, so these keys must follow the menu
        // click and the tab wait above.
        if (escapeEdit) {
        	mdtFrameFixture.robot.pressAndReleaseKey(KeyEvent.VK_ESCAPE);
        } else {
        	mdtFrameFixture.robot.enterText(newName);
        	mdtFrameFixture.robot.pressAndReleaseKey(KeyEvent.VK_ENTER);
        }

        mdtFrameFixture.requirePathPresent(where + "/" + newName);
        // Only a real rename can remove the default path; after Escape newName equals defaultName,
        // so this check would contradict the one above.
        if (!escapeEdit) {
        	mdtFrameFixture.requirePathNotPresent(where + "/" + defaultName);
        }

        if ("FILE".equals(type) || "ENUM".equals(type)) {
        	mdtFrameFixture.requireFileTabOpen(where + "/" + newName);
        	if (!escapeEdit) {
        		mdtFrameFixture.requireFileTabNotOpen(where + "/" + defaultName);
        	}
        	//File created, has new icon
    		mdtFrameFixture.requireFileNodeHasNewIcon(where + "/" + newName);
        }
	}

	/**
	 * Create folders and files.
	 *
	 * @param targetFolder - general target folder
	 * @param dataDescription defines files and folders in the following format: foldername{foldercontents_in_same_format},file -
	 * 		contents of a folder are surrounded by {}, with files and folders separated by commas
	 */
	public void createSomeData (String targetFolder, String dataDescription) {
		ArrayList<String> parts = GuiTestUtil.bracketSplit(dataDescription, ',', '{', '}');
		for (String part:parts) {
			int i = part.indexOf('{');
			if (i != -1) {
				String name = part.substring(0, i);
				// Contents drop the opening brace and the last character, so "Dir{A,B}" gives name
				// Dir and contents "A,B".
				String contents = part.substring(i + 1, part.length() - 1);
				// A trailing "@" selects an existing folder instead of creating one, so "Foo@{A}"
				// adds file A inside targetFolder/Foo.
				if (name.endsWith("@")) {
					name = name.substring(0, name.length() - 1);
					mdtFrameFixture.selectFolder(targetFolder + "/" + name);
				} else {
					// A name of exactly "ESC" takes the Escape path, so the item keeps its default
					// name.
					createNewTreeItem("FOLDER", targetFolder, name,
							name.equals("ESC"));
				}
				createSomeData(targetFolder + "/" + name, contents);
			} else {
				createNewTreeItem("FILE", targetFolder, part, part.equals("ESC"));
			}
		}
	}
}
