package gaia.cu1.maindb.dictionary.client.gui.frames;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JFileChooserMemory;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * This class creates a simple framed viewer for Html or text content.
 * 
 * A file menu is creating to display two standard operations:
 * <ul>
 * <li>save to file, the content of the frame shown as a text file</li>
 * <li>close, that is close the frame</li>
 * </ul>
 * 
 * In this version the default content the frame can show is an html text. This
 * means that all the content is parsed to process and render html tags.
 * Otherwise only very simple text can be displayed.
 * 
 * 
 */
public class FramedTextViewer extends JFrame {

	/**
	 * Usual serial version Id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The text area to diplay the input content
	 */
	protected JEditorPane editor = new JEditorPane();

	/**
	 * Empty constructor
	 */
	public FramedTextViewer() {
	}

	/**
	 * Constructor with content specified
	 * 
	 * @param contents
	 *            content to display
	 */
	public FramedTextViewer(String contents) {
		// Defaults to a 700 x 800 frame with HTML rendering.
		this(contents, 700, 800, true);
	}

	/**
	 * Constructor specifying:
	 * 
	 * @param contents
	 *            The content to display in the editor
	 * @param useHTML
	 *            Use an HTML editor for contents that include HTML
	 */
	public FramedTextViewer(String contents, boolean useHTML) {
		this(contents, 700, 800, useHTML);
	}

	/**
	 * Constructor specifying:
	 * 
	 * @param contents
	 *            The content to display in the editor
	 * @param width
	 *            The width of the viewer frame
	 * @param height
	 *            The height of the viewer frame
	 * @param useHTML
	 *            Use an HTML editor for contents that include HTML
	 */
	public FramedTextViewer(String contents, int width, int height,
			boolean useHTML) {
		// Create the editor and add it to the frame
		editor.setEditable(false);
		// In HTML mode the editor parses the content; in plain mode it shows it verbatim.
		if (useHTML) {
			editor.setContentType("text/html");
			// This property makes the HTML renderer use the font set on the component.
			editor.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES,
					Boolean.TRUE);
			// Newlines become <br> because HTML rendering collapses line breaks. contents must not
			// be null here, since replaceAll is called on it.
			editor.setFont(new Font("Segoe UI", Font.PLAIN, 12)); // change the
																	// font
			editor.setText(contents.replaceAll("\n", "<br>")); // convert
																// newlines to
																// <br> tags
			// activated links are shown in a browser
			editor.addHyperlinkListener(new HyperlinkListener() {
				public void hyperlinkUpdate(HyperlinkEvent e) {
					// Only activation opens a URL; hover enter and exit events are ignored.
					if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						try {
							GuiTypeSupport.showURL(null, e.getURL(),
									"Mantis");
						} catch (Exception ue) {
							// Errors from opening the URL are reported in a dialog rather than
							// thrown out of the listener.
							JOptionPane.showMessageDialog(null,
									"Error showing url " + ue.getMessage(),
									"Error", JOptionPane.ERROR_MESSAGE,
									ResourceFactory.getMdbIcon());
						}
					}
				}
			});

		} else {
			editor.setText(contents);
		}
		// Moves the caret to the start so the view opens scrolled to the top.
		editor.setCaretPosition(0);
		JScrollPane scrollPane = new JScrollPane(editor);
		getContentPane().add(scrollPane);

		// Add a menu
		addMenu();

		// Size and pack the frame
		setPreferredSize(new Dimension(width, height));
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// pack() uses the preferred size set above, so the frame opens at width by height.
		pack();
	}

	/**
	 * Add the file menu items
	 */
	protected void addMenu() {
		JMenuBar menuBar = new JMenuBar();

		// File
		// -----------------------------------------------------------------
		JMenu file = new JMenu("File");
		JMenuItem menuItem = new JMenuItem("Save to File", KeyEvent.VK_S);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
				GuiTypeSupport.MASK_KEY));
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveContents();
			}
		});
		file.add(menuItem);
		menuItem = new JMenuItem("Close", KeyEvent.VK_C);
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,
				GuiTypeSupport.MASK_KEY));
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		file.add(menuItem);

		menuBar.add(file);

		setJMenuBar(menuBar);
	}

	/**
	 * Save the contents of the editor
	 */
	protected void saveContents() {
		try {
			JFileChooser jfc = new JFileChooserMemory();
			int option = jfc.showSaveDialog(this);
			if (option != JFileChooser.APPROVE_OPTION)
				return; // cancelled
			File file = jfc.getSelectedFile();
			if (file != null) {
				FileOutputStream fos = new FileOutputStream(file);
				try {
					// In HTML mode getText() returns the markup, so the saved file contains HTML.
					// The bytes use the platform default charset.
					fos.write(editor.getText().getBytes());
				} finally {
					// finally closes the stream even when the write fails. The error still reaches
					// the dialog below.
					fos.close();
				}
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Error saving file\n"
					+ e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE,
					ResourceFactory.getMdbIcon());
		}
	}

}
