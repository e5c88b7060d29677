package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/** 
 * Utility class containing static methods for selecting files for opening and saving.
 * 
 */
public class FileChooserDialogs {
	/**
	 * Ask the user to select an existing file.
	 * The selected file is guaranteed to exist at the time of selection.
	 * 
	 * @param parent parent component for the dialog
	 * @param title dialog title
	 * @return the selected file or <code>null</code> if the user didn't select a file or cancelled
	 */
	public static File selectExistingFile(Component parent, String title) {
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle(title);
		
		File result = null;
		// Re-shows the same chooser, in the last directory, until an existing file is picked. Any
		// result other than approve ends the loop with null.
		while (result == null) {
			int option = fc.showOpenDialog(parent);
			if (option != JFileChooser.APPROVE_OPTION) {
				break;
			}
			
			File file = fc.getSelectedFile();
			
			// Existence is checked only at selection time; the file may be gone by the time the
			// caller uses it.
			if (!file.exists()) {
				JOptionPane.showMessageDialog(parent,
						file.getAbsolutePath() + " does not exist\n" + "Check the file name\n ",
						"Open", JOptionPane.WARNING_MESSAGE);
			} else {
				result = file;
			}
		}
		
		return result;
	}
	
	/**
	 * Ask the user to select a file to save to. If the file already exists the user is asked to
	 * confirm overwriting the file.
	 * 
	 * @param parent parent component for the dialog
	 * @param title dialog title
	 * @return the selected file or <code>null</code> if the user didn't select a file or cancelled
	 */
	public static File selectFileToSave(Component parent, String title) {
		return selectFileToSave(parent, title, null);
	}
	
	/**
	 * Ask the user to select a file to save to. If the file already exists the user is asked to
	 * confirm overwriting the file. If extension parameter is specified only files with that extension can be selected.
	 * 
	 * @param parent parent component for the dialog
	 * @param title dialog title
	 * @param extension the file type to select
	 * @return the selected file or <code>null</code> if the user didn't select a file or cancelled
	 */
	public static File selectFileToSave(Component parent, String title, final String extension) {
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle(title);
		// With a null extension no filter is installed and any name can be chosen.
		if (extension != null) {
			FileFilter fileFilter = new FileFilter() {
				@Override
				public String getDescription() {
					return extension.toUpperCase() + " Documents (*." + extension + ")";
				}
			
				@Override
				public boolean accept(File f) {
					// Directories always pass, so the user can still navigate through them.
					if (f.isDirectory()) {
						return true;
					}
					// The name is lower-cased before comparison, so extension "xml" also matches
					// "A.XML". The filter only limits what is listed. A typed name without the
					// extension is returned as typed.
					return f.getName().toLowerCase().endsWith("." + extension);
				}
			};
			fc.addChoosableFileFilter(fileFilter);
			fc.setFileFilter(fileFilter);
		}
		
		File result = null;
		while (result == null) {
			int option = fc.showSaveDialog(parent);
			if (option != JFileChooser.APPROVE_OPTION) {
				break;
			}
			
			File file = fc.getSelectedFile();
			
			// Answering no shows the save dialog again rather than returning null.
			if (file.exists()) {
				int overwrite = JOptionPane.showConfirmDialog(parent,
						file.getAbsolutePath() + " already exists\n" + "Do you want to replace it?\n ",
						"Save As", JOptionPane.YES_NO_OPTION);
				if (overwrite == JOptionPane.YES_OPTION) {
					result = file;
				}
			} else {
				result = file;
			}
		}
		
		return result;
	}
}
