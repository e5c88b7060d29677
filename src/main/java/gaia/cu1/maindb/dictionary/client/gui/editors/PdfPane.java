/*
 * Embeds a JPedal viewer in a Swing panel and hides its open-file button, memory display and menu
 * bar. Callers load a document from a file or a URL through numeric viewer commands, and each load
 * then queues a scroll to the document's start on the event thread. dispose closes the window
 * holding the viewer's frames, then its search window, then the viewer itself.
 */
package gaia.cu1.maindb.dictionary.client.gui.editors;

import java.awt.Point;
import java.awt.Window;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jpedal.examples.viewer.Viewer;

public class PdfPane extends JPanel {

    private final Viewer viewer;

    public PdfPane(String jpedalPrefsFile) {
        // Set before the Viewer is built, so that closing it does not end the application.
        Viewer.exitOnClose = false;

        viewer = new Viewer(this, jpedalPrefsFile);

        System.setProperty("org.jpedal.suppressViewerPopups", "true");

        viewer.setupViewer();
        viewer.currentGUI.alterProperty("Openfilebutton", false);
        viewer.currentGUI.alterProperty("Memorybottom", false);

        viewer.currentGUI.getMenuBar().setVisible(false);
    }

    public void openFile(File pdf) {
        // The absolute path keeps the command independent of the working directory.
        viewer.executeCommand(10, new Object[] { pdf.getAbsolutePath() });
        viewer.executeCommand(252, new Object[] { "100" });
        moveToTopLeft();
    }

    public void openUrl(String pdfUrl) {
        viewer.executeCommand(252, new Object[] { "100" });
        viewer.executeCommand(14, new Object[] { 
            pdfUrl 
        });
        moveToTopLeft();
    }

    private void moveToTopLeft() {
        // Queued with invokeLater so it runs on the event thread after events already pending from
        // the commands above.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                final int top = viewer.getSwingGUI().getPdfDecoder().getHeight();
                viewer.currentGUI.getPdfDecoder().ensurePointIsVisible(new Point(0, top));                
                viewer.currentGUI.getPdfDecoder().invalidate();
                viewer.currentGUI.getPdfDecoder().repaint();
                viewer.currentGUI.getPdfDecoder().requestFocusInWindow();
            } 
        });
    }

    public void dispose() {
        // The enclosing window is disposed before the viewer is torn down.
        Window anc = SwingUtilities.getWindowAncestor(viewer.currentGUI.getMultiViewerFrames());
        anc.dispose();

        viewer.currentGUI.removeSearchWindow(false);
        viewer.dispose();
    }

    public void closePdf() {
        viewer.currentGUI.getPdfDecoder().closePdfFile();
    }

    public boolean isExecutingCommand() {
        return viewer.isExecutingCommand();
    }
    
}
