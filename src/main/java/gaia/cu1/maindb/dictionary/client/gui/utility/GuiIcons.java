/*
 * Supplies the icons used across the dictionary GUI in two ways. Glyph icons are public constants
 * built once when the class loads, each from a glyph code, a pixel size of 12 or 20 and a colour,
 * and several glyphs appear at both sizes. Image-file icons are fetched through static accessors
 * that route to one private instance. That instance loads each file through ResourceFactory on
 * first request and keeps it in a cache for later calls.
 */
package gaia.cu1.maindb.dictionary.client.gui.utility;

import gaia.cu1.maindb.utilities.gui.FontAwesomeIcon;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class GuiIcons
{
    /**
     * Dark blue used by most glyph icons; calling darker() twice deepens the shade in two steps.
     */
    public static final Color defaultColor      = Color.BLUE.darker().darker();

    public static final Icon filterIcon         = FontAwesomeIcon.buildIcon('\uF0B0', 12, defaultColor);
    public static final Icon addIcon            = FontAwesomeIcon.buildIcon('\uF067', 12, Color.GREEN.darker().darker());
    public static final Icon delIcon            = FontAwesomeIcon.buildIcon('\uF00D', 12, Color.RED.darker().darker());
    public static final Icon delIcon20          = FontAwesomeIcon.buildIcon('\uF00D', 20, Color.RED.darker().darker());
    public static final Icon tableIcon          = FontAwesomeIcon.buildIcon('\uF0CE', 12, defaultColor);
    public static final Icon tableIcon20        = FontAwesomeIcon.buildIcon('\uF0CE', 20, defaultColor);
    public static final Icon copyIcon           = FontAwesomeIcon.buildIcon('\uF0C5', 12, defaultColor);
    public static final Icon pasteIcon          = FontAwesomeIcon.buildIcon('\uF0EA', 12, defaultColor);
    public static final Icon editIcon           = FontAwesomeIcon.buildIcon('\uF013', 12, defaultColor);
    public static final Icon detailsIcon        = FontAwesomeIcon.buildIcon('\uF002', 12, defaultColor);
    public static final Icon okIcon             = FontAwesomeIcon.buildIcon('\uF00C', 12, Color.GREEN.darker());
    public static final Icon warnIcon           = FontAwesomeIcon.buildIcon('\uF071', 12, Color.YELLOW.darker());
    public static final Icon errorIcon          = FontAwesomeIcon.buildIcon('\uF05E', 12, Color.RED.darker());
    public static final Icon pendingIcon        = FontAwesomeIcon.buildIcon('\uF110', 12, Color.GRAY.darker());
    public static final Icon exceptionIcon      = FontAwesomeIcon.buildIcon('\uF12A', 12, Color.RED.darker());
    public static final Icon refreshIcon        = FontAwesomeIcon.buildIcon('\uF021', 12, defaultColor);
    public static final Icon revertIcon         = FontAwesomeIcon.buildIcon('\uF04A', 12, defaultColor);
    public static final Icon uploadIcon         = FontAwesomeIcon.buildIcon('\uF0EE', 12, defaultColor);
    public static final Icon historyIcon        = FontAwesomeIcon.buildIcon('\uF0F6', 12, defaultColor);
    public static final Icon calcIcon           = FontAwesomeIcon.buildIcon('\uf1ec', 12, defaultColor);
    public static final Icon excelIcon          = FontAwesomeIcon.buildIcon('\uf1c3', 12, Color.GREEN.darker().darker());
    public static final Icon exportIcon         = FontAwesomeIcon.buildIcon('\uf0ed', 12, defaultColor);
    public static final Icon importIcon         = FontAwesomeIcon.buildIcon('\uF0EE', 12, defaultColor);
    public static final Icon optionsIcon         = FontAwesomeIcon.buildIcon('\uF039', 12, Color.GRAY.darker());
    public static final Icon eraserIcon         = FontAwesomeIcon.buildIcon('\uf12d', 12, Color.YELLOW.darker());
    public static final Icon eraserIcon20       = FontAwesomeIcon.buildIcon('\uf12d', 20, Color.YELLOW.darker());
    public static final Icon fontIcon20         = FontAwesomeIcon.buildIcon('\uf031', 20, defaultColor);
    public static final Icon pdfIcon20          = FontAwesomeIcon.buildIcon('\uf1c1', 20, Color.RED.darker().darker());

    /**
     * Sole instance behind the static image accessors; it is created during class initialisation
     * after the icon constants above, and its cache starts empty.
     */
    private static final GuiIcons instance      = new GuiIcons();

    /**
     * Cache keyed by image file name; entries are only added, never removed.
     */
    private HashMap<String,ImageIcon> cachedIcons = new HashMap<>();


    /**
     * Returns the cached icon for a file name, or loads it through ResourceFactory (classpath root
     * first, then a resources folder) and stores it for later calls.
     */
    private ImageIcon getIcon(String imageFile)
    {
        ImageIcon result = cachedIcons.get(imageFile);
        if(result != null){ return result; }
        // The loaded icon is cached even when the file was not found, since ResourceFactory still
        // returns an ImageIcon rather than null.
        result = ResourceFactory.getImageIcon(imageFile);
        cachedIcons.put(imageFile, result);
        return result;
    }

    /**
     * Each accessor names a fixed image file; the first call for a file triggers the load, and
     * later calls are answered from the cache.
     */
    public static ImageIcon newFileIcon() { return instance.getIcon("newfile.png"); }

    public static ImageIcon modifiedFileIcon() { return instance.getIcon("modified.png"); }

    public static ImageIcon problemIcon() { return instance.getIcon("problem.png"); }

    public static ImageIcon deletedFileIcon() { return instance.getIcon("deletedfile.png"); }

    public static ImageIcon getGaiaIcon() { return instance.getIcon("gaia-30px.png"); }

}
