/*
 * Three overloads of showMessage, matching JOptionPane's message dialogs; implementations decide
 * whether to log the message or show it.
 */
package gaia.cu1.mdbutilities.message;

import java.awt.Component;

import javax.swing.Icon;

public interface MessageHandler {
    
    void showMessage(Component parentComponent, Object message);
    
    void showMessage(Component parentComponent, Object message, String title, int messageType);
    
    void showMessage(Component parentComponent, Object message, String title, int messageType, Icon icon);
}
