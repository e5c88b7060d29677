package gaia.cu1.maindb.utilities.ivy;

import gaia.cu1.mdbutilities.cmdline.console.CommandLineConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;

import org.apache.ivy.util.AbstractMessageLogger;
import org.apache.ivy.util.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An Ivy logging interface to the Slf4J API.
 *
 */
public class SlfLogAdapter extends AbstractMessageLogger {

    private final Logger logger;

    /**
     * Create a SlfLogAdapter with a logger attached to the specified class.
     *
     * @param logClass The class suitable to create a logger
     */
    public SlfLogAdapter(Class<?> logClass){
        this.logger = LoggerFactory.getLogger(logClass);
    }

    /**
     * Create a SlfLogAdapter with a logger of the specified name.
     *
     * @param logName The name of the logger to create and use
     */
    public SlfLogAdapter(String logName){
        this.logger = LoggerFactory.getLogger(logName);
    }

    /**
     * Ivy's verbose level maps to trace because SLF4J has no verbose level. Any unrecognised level
     * is logged at info.
     */
    @Override
    public void log(String msg, int level) {
        switch(level) {
            case Message.MSG_DEBUG: logger.debug(msg); break;
            case Message.MSG_ERR: logger.error(msg); break;
            case Message.MSG_INFO: logger.info(msg); break;
            case Message.MSG_VERBOSE: logger.trace(msg); break;
            case Message.MSG_WARN: logger.warn(msg); break;
            default: logger.info(msg); break;
        }
    }

    /**
     * {@inheritDoc}
     *
     * Just handles this like {@link #log(String, int)}.
     */
    @Override
    public void rawlog(String msg, int level) {
        // Raw messages get the same level mapping as ordinary ones.
        log(msg, level);
    }

    /**
     * Print dots to the console during event processing.
     */
    @Override
    protected void doProgress() {
        // Each progress event prints a single dot with no newline, and doEndProgress ends the
        // line.
        UtilityConsole.console().print(CommandLineConsole.OutputType.Progress, ".");
    }

    /**
     * Print a message to the console at the end of event processing.
     *
     * @param msg The message to print.
     */
    @Override
    protected void doEndProgress(String msg) {
        UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, msg);
    }
}
