package gaia.cu1.maindb.dictionary.client.gui.dialogs;

import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * Display an exception window.
 *  
 */
public class ExceptionDialog {
    /**
     * Class logger
     */
    private static final Logger logger = LoggerFactory.getLogger(ExceptionDialog.class);
    
    /**
     * Show an exception dialog
     * 
     * @param parent dialog parent component
     * @param message detailed error message
     * @param t exception
     */
    public static void showExceptionDialog(final Component parent, final String message, final Throwable t) {
        // The full stack trace goes to the log first, whether or not the user ever opens the stack
        // trace window.
        logger.warn(message + ": ", t);
        
        // format error message shown in the frame
        String exceptionMessage = formatThrowable(t);
        
        // 500 pixel wide text area
        StringBuilder htmlText = new StringBuilder();
        // A JLabel whose text starts with <html> is rendered as HTML. The 500 px width style makes
        // long messages wrap instead of producing one very wide label.
        htmlText.append("<html><body>");
        htmlText.append("<p style='width:500'>");
        htmlText.append(message);
        htmlText.append("</p><br/>");
        htmlText.append("<p style='width:500'>");
        htmlText.append(exceptionMessage);
        htmlText.append("</p>");
        htmlText.append("</body></html>");

        // add button to show the full stack trace
        final JButton stackTraceButton = new JButton("Stack Trace");
        // Captures message and t so that the second window shows the same error. The button itself
        // is the parent of that window.
        stackTraceButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                ExceptionDialog.showStackTrace(stackTraceButton, message, t);
            }
        });
        
        // A Component in the options array is added to the pane as it is. Clicking the stack trace
        // button therefore opens the trace without closing this dialog; only "OK" or closing the
        // window ends it. The chosen option is not used.
        Object[] options = {stackTraceButton, "OK"};
        // With a null parent the dialog has no owner window.
        JOptionPane.showOptionDialog(parent == null ? null : GuiUtility.getWindowForComponent(parent), new JLabel(htmlText.toString()), "Error",
                JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon(), options, null);
    }

    /**
     * Exception formatter
     * 
     * @param throwable the exception to format
     * @return exception message 
     */
    private static String formatThrowable(Throwable throwable) {
        
        StringBuilder sb = new StringBuilder();
        // GaiaException and NullPointerException show the class name and message as separate HTML
        // lines. Every other type uses toString(), which is the class name, then ": " and the
        // message.
        if (throwable instanceof GaiaException) {
            // just show the message
            sb.append(throwable.getClass().getName());
            sb.append("<br/><br/>");
            sb.append(throwable.getMessage());
        } else if (throwable instanceof NullPointerException) {
            
            // just show the message
            sb.append(throwable.getClass().getName());
            // Only appends a message that is non-blank, so an exception with no message shows just
            // its class name.
            if (throwable.getMessage() != null && throwable.getMessage().trim().length() > 0) {
                sb.append("<br/><br/>");
                sb.append(throwable.getMessage());
            }
        } else {
            // the standard message
            sb.append(throwable.toString());
        }
        
        String formattedMsg = sb.toString();

        // Caps the text shown in the label. For example, a 2500-character text becomes its first
        // 2000 characters plus "...", 2003 in all. The stack trace window is not cropped.
        if (formattedMsg.length() > 2000) {
            // crop
            formattedMsg = formattedMsg.substring(0, 2000) + "...";
        }
        
        return formattedMsg;
    }

    /**
     * Display the stack trace for a Throwable in a separate window.
     * 
     * @param parent parent frame
     * @param message detailed message
     * @param t exception
     */
    private static void showStackTrace(Component parent, String message, final Throwable t) {
        // The text area holds the caller's message, a blank line, the full stack trace and then
        // the diagnostic lines, in that order.
        final JTextArea jt = new JTextArea();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println(message);
        pw.println();
        t.printStackTrace(pw);
        pw.println();
        
        // now see what the version of this tool is and the java version and OS of the host
        addDiagnosticInformation(pw);
        jt.setText(sw.toString());
        // Caret at 0 scrolls the view to the top, so the message and exception line are visible
        // first rather than the end of the trace.
        jt.setCaretPosition(0);
        JScrollPane jsp = new JScrollPane(jt);
        // default to size suitable for the stack trace
        jsp.setPreferredSize(new Dimension(600, 300));
        JButton copyToClipboard = new JButton("Copy to clipboard");
        copyToClipboard.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                Clipboard clipboard = toolkit.getSystemClipboard();
                // Copies the current contents of the text area, so anything the user has typed
                // into it is copied too.
                clipboard.setContents(new StringSelection(jt.getText()), null);
            }
        });
         
        // As in the main dialog, the copy button does not close the window; only "OK" or closing
        // it does.
        Object[] options = { copyToClipboard, "OK" };
        // show the stack trace in a window
        GuiUtility.showResizeableMessage(GuiUtility.getWindowForComponent(parent), jsp, "Stack Trace", JOptionPane.DEFAULT_OPTION, 
                JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon(), options, null);
    }

    /**
     * Add useful diagnostic information onto the stack trace.
     * 
     * @param pw writer receiving the information
     */
    private static void addDiagnosticInformation(PrintWriter pw) {
        pw.println("Version of Dictionary Tool: " + Configuration.getMdbDictVersion());
        pw.println("SVN: $Id: MdtFrame.java 579908 2017-09-20 08:18:28Z devuser $");
        // Host details are read from standard system properties each time the trace is shown.
        pw.println("Java version: " + System.getProperty("java.vendor") + " " + System.getProperty("java.version"));
        pw.println("OS: " + System.getProperty("os.name") + " " + System.getProperty("os.arch") + " " + System.getProperty("os.version"));
    }
}
