package gaia.cu1.maindb.dictionary.client.gui.frames;

import gaia.cu1.maindb.dictionary.client.GuiTypeSupport;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JFileChooserMemory;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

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

import org.apache.commons.lang3.StringUtils;

/**
 * Class for viewing FileEntry History. File entry histroy exists in the form of
 * HistoryEntry objects. Thus the method render the content to make it viewer
 * friendly.
 * 
 * 
 */
public class HistoryFrameViewer extends FramedTextViewer {

	/**
	 * Usual serial version Id
	 */
	private static final long serialVersionUID = -8704273657278254324L;

	/**
	 * The dashed line separating the history entries
	 */
	private static String separator = null;

	/**
	 * The confluence copy key
	 */
	private static final String KEYCONF = "CONFLUENCECOPY";
	static {
		// Builds a line of 80 dashes followed by a newline, placed between entries.
		separator = "";
		for (int i = 0; i < 80; i++)
			separator += "-";
		separator += "\n";
	}

	/**
	 * Instance of datamodel for retrieving revision/verison fields from entry
	 * id
	 */
	private DataModel dataModel;

	/**
	 * The instance of the file entry
	 */
	private FileEntry fileEntry;

	/**
	 * The constructor
	 * 
	 * @param dm
	 *            - the data model used to look up release revisions
	 * @param fe
	 *            - the file entry whose history we're viewing
	 */
	public HistoryFrameViewer(DataModel dm, FileEntry fe) {
		dataModel = dm;
		fileEntry = fe;
		// The inherited no-argument constructor leaves the frame empty. buildAndShow fills it only
		// after both fields are set, because getHistoryContent reads them.
		buildAndShow();
	}

	/**
	 * Builds the editor, menu and size. It does not make the frame visible.
	 */
	public void buildAndShow() {
		// Create the editor and add it to the frame
		String contents = getHistoryContent(true);
		editor.setEditable(false);
		// Same HTML setup as the base class, but the content comes from the history with copy
		// links included.
		editor.setContentType("text/html");
		editor.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES,
				Boolean.TRUE);
		editor.setFont(new Font("Segoe UI", Font.PLAIN, 12)); // change the
																// font
		editor.setText(contents.replaceAll("\n", "<br>")); // convert newlines to
															// <br> tags
		// copy links put the entry into the clipboard, other links are shown
		// in a browser
		editor.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					// Copy links have the form KEYCONF_i, where i is the entry's index in the
					// history list, not its display position.
					if (e.getDescription().contains(KEYCONF)) {
						String[] strs = e.getDescription().toString()
								.split("_");
						copyToConfluence(Integer.parseInt(strs[1]));
					} else
						GuiTypeSupport.showURL(null, e.getURL(),
								"Mantis");
				}
			}
		});

		editor.setCaretPosition(0);
		JScrollPane scrollPane = new JScrollPane(editor);
		getContentPane().add(scrollPane);

		// Add a menu
		addMenu();

		// Size and pack the frame
		setPreferredSize(new Dimension(700, 800));
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		pack();
	}

	/**
	 * Builds the history as HTML. confluenceLink adds a per-entry copy link whose target carries
	 * the entry's list index.
	 */
	public String getHistoryContent(boolean confluenceLink) {
		// build the html to show the entries
		StringBuffer sb = new StringBuffer("<html>");

		ArrayList<HistoryEntry> history = fileEntry.getHistory();
		if (history != null) {
			// newest entries first
			for (int i = history.size() - 1; i >= 0; i--) {
				// Iterating backwards shows the newest entry first while each link keeps the list
				// index, so copying picks the right entry.
				HistoryEntry h = history.get(i);
				sb.append(separator);

				// add the copy link
				if (confluenceLink)
					sb.append("<a href=\"" + KEYCONF + "_" + i
							+ "\">Copy to clipboard</a>");
				sb.append("\n");
				sb.append("<strong>Modification performed by</strong>:<i>"
						+ h.getUsername() + "</i>" + "\n");
				sb.append("<strong>Date of Modification: </strong>" + h.getDate() + "\n");
				sb.append("<strong>Submitted in:</strong> "
						+ DataModelUtility.getReleaseRevisionFromEntrySolId(
								dataModel, h.getSolutionId()) + "\n");
				sb.append("<strong>Summary of Changes performed</strong>:" + "\n");
				sb.append(h.getModification() + "\n");
				sb.append("<strong>Comments</strong>:" + "\n");
				// A null comment gives an empty line instead of the text null.
				if (h.getUserComments() == null) {
					sb.append("\n");
				} else {
					sb.append(h.getUserComments() + "\n");
				}
				sb.append("<strong>Issues</strong>:" + "\n");
				// A null or blank issue list gives an empty line.
				if ((h.getIssues() == null)
						|| (h.getIssues().trim().length() == 0)) {
					sb.append("\n");
				} else {
					/*
					 * Comma-separated list of issues An issue id can be a Mantis
					 * number or a JIRA key
					 */
					String patternStr = ",";
					// Issues are comma separated, and each one becomes its own link.
					String[] fields = h.getIssues().split(patternStr);
					for (int j = 0; j < fields.length; j++) {
						fields[j] = fields[j].trim();
						if (fields[j].length() == 0)
							continue;
						/*
						 * fields[j] is the issue id. It could be either a Mantis
						 * issue id or a JIRA issue key. We can tell them apart
						 * based on the initial character of the string
						 */
						String url;
						// A leading digit marks a numeric issue id; anything else is used as an
						// issue key in the link.
						if (!Character.isDigit(fields[j].charAt(0))) {
							/* Next line applies if fields[j] is a JIRA key */
							url = "https://tracker.example/browse/"
									+ fields[j];
						} else {
							/*
							 * Next 2 lines apply if fields[j] is a Mantis issue id
							 */
							String stripZeroes = StringUtils.stripStart(
									fields[j], "0");
							// Leading zeros are stripped before the id goes into the search URL,
							// for example 000123 becomes 123.
							url = "https://tracker.example/issues/?jql=%22Mantis%20issue%20ID%22%20~%20%22"
									+ stripZeroes + "%22";
						}
						sb.append("<a href=\"" + url + "\"> " + fields[j]
								+ "</a>");
						sb.append("\n");
					}
				}
			}
		} else {
			sb.append(separator);
			sb.append("<p>No history available.</p>\n");
		}
		// A closing separator ends the list, also after the no-history message.
		sb.append(separator);
		sb.append("</html>");
		// All newlines become <br>, so the returned HTML contains none.
		return sb.toString().replaceAll("\n", "<br>");
	}

	/**
	 * Copy he content of the HistoryEntry as shown in the dailog windows to the
	 * clipboard
	 * 
	 * @param index
	 *            - the index of the history entry to copy
	 * @see HistoryEntry
	 */
	private void copyToConfluence(int index) {
		ArrayList<HistoryEntry> hEntries = fileEntry.getHistory();
		// Out-of-range indexes are ignored, so a link to a missing entry copies nothing.
		if (hEntries != null && hEntries.size() > index) {
			HistoryEntry he = fileEntry.getHistory().get(index);
			StringSelection selection = new StringSelection(
					historyEntryToConfluence(he));
			// The selection is passed as its own clipboard owner.
			Toolkit.getDefaultToolkit().getSystemClipboard()
					.setContents(selection, selection);
		}
	}

	/**
	 * Copy he content of all the HistoryEntry as shown in the dailog windows to the
	 * clipboard
	 */
	private void copyAllToConfluence() {
		StringBuilder sb = new StringBuilder();
		ArrayList<HistoryEntry> hEntries = fileEntry.getHistory();

		if (hEntries != null) {
			// Entries are copied newest first, as in the viewer. With no history, an empty string
			// is put on the clipboard.
			for (int i = hEntries.size() - 1; i >= 0; i--) {
				sb.append(historyEntryToConfluence(hEntries.get(i)));
				sb.append("\n");
			}
		}

		StringSelection selection = new StringSelection(sb.toString());
		Toolkit.getDefaultToolkit().getSystemClipboard()
				.setContents(selection, selection);
	}

	/**
	 * Format the HistoryEntry in Confluence markup
	 * 
	 * @param he
	 *            - the HistoryEntry to format
	 */
	private String historyEntryToConfluence(HistoryEntry he) {
		StringBuilder sb = new StringBuilder();
		// The user comments become the level-3 heading line of the markup.
		sb.append("h3.").append(he.getUserComments()).append("\n");
		sb.append("*Modification performed by:* ").append(he.getUsername())
				.append("\n");
		sb.append("*Date of Modification:* ").append(he.getDate()).append("\n");
		sb.append("*Added to Revision:* ")
				.append(DataModelUtility.getReleaseRevisionFromEntrySolId(
						dataModel, he.getSolutionId())).append("\n");

		return sb.toString();
	}

	/**
	 * Add the file menu items
	 */
	@Override
	protected void addMenu() {
		// Overrides the base menu to add the copy-all item between the same save and close items.
		JMenuBar menuBar = new JMenuBar();

		// File
		// -----------------------------------------------------------------
		// Save to File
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

		// Put the whole history into the system clipboard
		menuItem = new JMenuItem("Copy to confluence", KeyEvent.VK_F);
		menuItem.setToolTipText("Copy history to Confluence markup format.");
		menuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
				GuiTypeSupport.MASK_KEY));
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				copyAllToConfluence();
			}
		});
		file.add(menuItem);

		// Close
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
	 * 
	 */
	@Override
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
					// Writes the history HTML without the copy links, rather than the editor text.
					fos.write(getHistoryContent(false).getBytes());
				} finally {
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
