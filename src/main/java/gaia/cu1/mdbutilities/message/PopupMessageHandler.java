/*
 * Shows messages in JOptionPane dialogs, first wrapping String messages to lines of at most 80
 * characters.
 */
package gaia.cu1.mdbutilities.message;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class PopupMessageHandler extends AbstractMessageHandler {
    
    @Override
    public void showMessage(Component parentComponent, Object message) {
        JOptionPane.showMessageDialog(parentComponent, format(message));
    }
    
    @Override
    public void showMessage(Component parentComponent, Object message, String title, int messageType) {
        JOptionPane.showMessageDialog(parentComponent, format(message), title, messageType);
    }
    
    @Override
    public void showMessage(Component parentComponent, Object message, String title, int messageType, Icon icon) {
        JOptionPane.showMessageDialog(parentComponent, format(message), title, messageType, icon);
    }
    
    // adds line breaks at the "nearest" "blank" to the maximum line length of 80
    public static Object format(Object msgObj) {
        // Non-String messages, such as components, go to JOptionPane unchanged.
        if (!(msgObj instanceof String)){
            return msgObj;
        }
        String msg = (String) msgObj;
        
        StringBuilder result= new StringBuilder();
        int length = 80;
        int i, j = 0;
        // Loops while more than 80 characters remain. For 100 characters with a space at index 70:
        // 70 characters, a newline, then i = 71 and the last 29 are appended.
        for (i = 0; msg.substring(i).length() > length; i += j + 1) {
            j = msg.substring(i, i + length).lastIndexOf(" ");
            if (j < 0) {
                // no blank: break the word at the maximum line length
                j = length - 1;
                result.append(msg.substring(i, i + length)).append("\n");
                continue;
            }
            // The space at j is left out and skipped by the i += j + 1 step; a space at the
            // window's start gives an empty line.
            result.append(msg.substring(i, i + j)).append("\n");
        }
        
        result.append(msg.substring(i));
        
        return result.toString();
    }
}
