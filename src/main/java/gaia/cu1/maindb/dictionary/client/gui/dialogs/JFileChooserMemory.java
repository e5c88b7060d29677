/*
 * Keeps a file chooser's starting folder across instances and program runs by storing the last
 * selected path in user preferences. The constructor reads that path back under a key built from
 * an optional category. Each later call to getSelectedFile that returns a file overwrites the
 * stored path.
 */
package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple extension to JFileChooser to preserve its current directory over
 * multiple shows.
 */
public class JFileChooserMemory extends JFileChooser {

    private static final long serialVersionUID = 1L;
    
    private static final Logger logger = LoggerFactory.getLogger(JFileChooserMemory.class);

    /**
     * One preferences node is shared by every instance, so a path saved by one chooser seeds the
     * next one with the same key.
     */
    private final static Preferences pref = Preferences.userNodeForPackage(JFileChooserMemory.class);

    private final String preferenceKey;
    
    
    private static final String defaultCategory = "";
    
    public JFileChooserMemory() {
        this(defaultCategory);
    }
    
    public JFileChooserMemory(final String fileCat) {
        // For example, a category of "xml" gives the key "JFileChooserMemoryxml", so each category
        // remembers its own folder.
        this.preferenceKey = "JFileChooserMemory" + fileCat;
        String rememberedValue = pref.get(preferenceKey, null);

        if (rememberedValue != null) {
            // The stored value is a file path, and JFileChooser starts in that file's parent
            // folder when the path is not a directory.
            this.setCurrentDirectory(new File(rememberedValue));
        }
    }
    

    @Override
    public int showSaveDialog(Component parent) throws HeadlessException {
        logger.debug("Showing save dialog");
        int result = super.showSaveDialog(parent);
        logger.debug("Save dialog closed with result " + result);
        return result;
    }

    @Override
    public File getSelectedFile() {
        File selectedFile = super.getSelectedFile();
        
        logger.debug("Selected file: " + (selectedFile == null ? "null" : selectedFile.getAbsolutePath()));

        if (selectedFile != null) {
            // The path is saved on every call that returns a file.
            pref.put(preferenceKey, selectedFile.getAbsolutePath());
        }

        return selectedFile;
    }
}
