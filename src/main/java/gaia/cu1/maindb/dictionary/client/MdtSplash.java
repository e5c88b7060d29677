/*
 * Builds the undecorated splash frame that the launcher shows during startup: an image label above
 * a right-aligned release label, both padded, stacked vertically and centred on screen. It does
 * not show itself; the launcher makes it visible and disposes it.
 */
package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.util.Configuration;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Class for the splash screen.
 * 
 */
public class MdtSplash extends JFrame {
    private static final long serialVersionUID = 1L;

    public MdtSplash() {               
        //Make this window decorationless (i.e. no title bar and so forth)
        setUndecorated(true);

        // The title is never drawn because the frame is undecorated, but it still holds the
        // version string.
        setTitle("MDB DictionaryTool " + Configuration.getMdbDictVersion());        
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        ImageIcon image = ResourceFactory.getImageIcon("splash.png");
        JLabel imageLabel = new JLabel();
        imageLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
        imageLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        imageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        imageLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        imageLabel.setIcon(image);

        JLabel copyrightLabel = new JLabel("Release " + Configuration.getMdbDictVersion());
        copyrightLabel.setVerticalTextPosition(SwingConstants.CENTER);
        copyrightLabel.setHorizontalTextPosition(SwingConstants.RIGHT);
        copyrightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        copyrightLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.add(imageLabel);
        // BoxLayout ignores add constraints, so the Float argument has no effect and order alone
        // puts this label below the image.
        panel.add(copyrightLabel, Float.valueOf(1.0f));
        getContentPane().add(panel);
        // pack runs before setLocationRelativeTo(null) because centring on the screen needs the
        // frame's final size.
        pack();
        setLocationRelativeTo(null);
    }
 
}
