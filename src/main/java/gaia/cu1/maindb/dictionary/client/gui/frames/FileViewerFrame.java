package gaia.cu1.maindb.dictionary.client.gui.frames;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JFileChooserMemory;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;

import java.awt.Component;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for displaying the content of a file or results of a bulk operation in
 * a read-only text frame. The frame supports adding a menu bar with "Save As"
 * and "Exit" items. To create a frame, call
 * {@link FileViewerFrame#displayFileViewer(Component, String, String, String)},
 * supplying a string for the title of the frame, the name of the file being
 * viewed and the content of the frame.
 * 
 * @see FileViewerFrame#displayFileViewer(Component, String, String, String)
 */
public class FileViewerFrame {
	// the logger
	private static final Logger logger = LoggerFactory
			.getLogger(FileViewerFrame.class);

	// the main UI frame
	private final JFrame frame = new JFrame();

	/**
	 * Constructor for building the file viewer frame
	 * 
	 * @param parentWindow
	 *            - the parent window
	 * @param frameName
	 *            - title for the viewer
	 * @param fileName
	 *            - name of the file being viewed
	 * @param content
	 *            - the content to be displayed in the viewer
	 */
	public FileViewerFrame(Window parentWindow, String frameName,
			final String fileName, final String content) {
		// set the frame title
		frame.setTitle(frameName);

		// build the menu
		JMenuBar menuBar = new JMenuBar();

		// create a file menu
		JMenu fileMenu = new JMenu("File");
		fileMenu.setMnemonic(KeyEvent.VK_F);
		JMenuItem menuItem = new JMenuItem("Save as...", KeyEvent.VK_S);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
				GuiTypeSupport.MASK_KEY));
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.debug("File save called");
				// fileName and content are captured at construction, so the save always writes the
				// string passed in, not anything read back from the text area.
				saveFileAs(fileName, content);
				logger.debug("End of file save");
			};
		});
		fileMenu.add(menuItem);
		menuItem = new JMenuItem("Exit", KeyEvent.VK_X);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q,
				GuiTypeSupport.MASK_KEY));
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.debug("Exit action performed");
				// Disposing releases the native frame resources, matching the window-close
				// behaviour set at the end of the constructor.
				frame.setVisible(false);
				frame.dispose();
			}
		});
		fileMenu.add(menuItem);
		menuBar.add(fileMenu);

		// create the text area for the file content
		JTextArea textArea = new JTextArea(content, 30, 90);
		// The text area is read-only because the viewer only displays content and saving uses the
		// original string.
		textArea.setEditable(false);
		// Monospaced keeps columns of bulk-operation output aligned. The size is taken from the
		// default font, so only the family changes.
		textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, textArea
				.getFont().getSize()));
		JScrollPane scrollPane = new JScrollPane(textArea,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		// add the menu and text area to the frame
		frame.setJMenuBar(menuBar);
		frame.add(scrollPane);
		// pack() sizes the frame from the text area's preferred size of 30 rows by 90 columns.
		frame.pack();

		// center the frame on its parent
		frame.setLocationRelativeTo(parentWindow);

		// dispose the frame when it is closed
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

	/**
	 * Method to display the viewer frame
	 * 
	 * @param parentComponent
	 *            - the parent component
	 * @param frameName
	 *            - title for the viewer
	 * @param fileName
	 *            - name of the file being viewed
	 * @param content
	 *            - the content to be displayed in the viewer
	 */
	public static void displayFileViewer(Component parentComponent,
			String frameName, String fileName, String content) {
		// get the parent frame and create the file viewer
		FileViewerFrame fileViewer = new FileViewerFrame(
				GuiUtility.getWindowForComponent(parentComponent), frameName,
				fileName, content);
		// The constructor only builds and packs the frame; it is made visible here.
		fileViewer.frame.setVisible(true);
	}

	/**
	 * Asks the user for a file name and writes the content to that file
	 * 
	 * @param defaultName
	 *            - the file name preselected in the chooser
	 * @param content
	 *            - the content to be written
	 */
	private void saveFileAs(String defaultName, String content) {
		JFileChooserMemory fc = new JFileChooserMemory();
		fc.setSelectedFile(new File(defaultName));
		// An empty name means no file has been accepted yet. The loop reopens the dialog until a
		// name is accepted or the dialog is cancelled.
		String name = "";
		while (name.equals("")) {
			int option = fc.showSaveDialog(frame);
			logger.debug("File save dialog closed");

			if (option != JFileChooser.APPROVE_OPTION)
				return; // cancelled

			File file = fc.getSelectedFile();
			// Declining the overwrite prompt leaves name empty, so the chooser reopens with the
			// same selection.
			if (file.exists()) {
				if (JOptionPane.showConfirmDialog(frame, file
						.getAbsolutePath()
						+ " already exists\nDo you want to replace it?\n ",
						"Save As", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					name = file.getAbsolutePath();
				}
			} else {
				name = file.getAbsolutePath();
			}
		}

		try {
			File file = new File(name);
			PrintStream f = new PrintStream(new FileOutputStream(file));
			// println appends a line separator after the content.
			f.println(content);
			f.close();
		} catch (Exception e) {
			// Failures, such as a path that cannot be opened for writing, are shown to the user
			// instead of propagating out of the menu action.
			JOptionPane.showMessageDialog(frame, e.toString(), "Save File",
					JOptionPane.ERROR_MESSAGE, ResourceFactory
							.getMdbIcon());
			return;
		}
	}

}
