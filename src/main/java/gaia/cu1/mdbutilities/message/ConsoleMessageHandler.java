/*
 * Sends messages to the log at info level instead of showing them. The logger is named after the
 * parent component's class when one is given, otherwise after this class.
 */
package gaia.cu1.mdbutilities.message;

import java.awt.Component;

import javax.swing.Icon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used for displaying some message through the logger.
 *
 */
public class ConsoleMessageHandler extends AbstractMessageHandler {
    /** The logger instance used for this class. */
    private static final Logger logger = LoggerFactory.getLogger(ConsoleMessageHandler.class);
    
    @Override
    public void showMessage(Component parentComponent, Object message) {
        Logger log = logger;
        // A null parent falls back to this class's logger; message must be non-null because
        // toString is called on it.
        if (parentComponent != null) {
            log = LoggerFactory.getLogger(parentComponent.getClass());
        }
        log.info(message.toString());
    }
    
    @Override
    public void showMessage(Component parentComponent, Object message, String title, int messageType) {
        Logger log = logger;
        if (parentComponent != null) {
            log = LoggerFactory.getLogger(parentComponent.getClass());
        }
        log.info(message.toString());
    }
    
    @Override
    public void showMessage(Component parentComponent, Object message, String title, int messageType, Icon icon) {
        // The icon is dropped, since a log line cannot show it.
        showMessage(parentComponent, message, title, messageType);
    }
    
}
