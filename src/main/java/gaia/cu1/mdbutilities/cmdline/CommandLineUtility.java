package gaia.cu1.mdbutilities.cmdline;

import com.martiansoftware.jsap.Flagged;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPException;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.Parameter;
import com.martiansoftware.jsap.Switch;

import gaia.cu1.mdbutilities.cmdline.console.CommandLineConsole;
import gaia.cu1.mdbutilities.cmdline.console.RealConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;
import gaia.cu1.mdbutilities.util.MiscUtil;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.LogManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains utility methods for processing command line arguments.
 * 
 */
public class CommandLineUtility {

    /**
     * Parse the command line arguments based on the arguments provided in {@code parser}. If the
     * <b>--help</b> command line argument is found, throws an {@link ExitException} with an exit
     * code of zero. If the input command line arguments are not valid, throws an
     * {@link ExitException} with an exit code of 1.
     * 
     * @param parser
     * @param args
     * @param appInfoString an optional string which will be appended to the usage help.
     * This will be printed before the usage message if the <b>--help</b> flag is passed.
     * @param examplesString an optional string which will be appended to the usage help.
     * This will be printed after the usage message if the <b>--help</b> flag is passed.
     * @return the parsed arguments
     * @throws ExitException in case the argument list is malformed or the <b>--help</b> flag is
     * seen.
     * @throws ExitException if an unknown command line argument is encountered.
     * @throws ExitException if a supplied argument has the wrong format.
     */
    public static JSAPResult parseArguments(JSAP parser, String[] args, String appInfoString, String examplesString) throws ExitException {

        // Bad arguments do not throw here. JSAP collects them in the result, and they are checked
        // below.
        JSAPResult config = parser.parse(args);

        // "help" is the id of optHelp, so the parser must have that switch registered. When the
        // switch is set, this branch runs before the success() check, so usage is printed with
        // exit code 0 even if other arguments are wrong.
        if (config.getBoolean("help")) {
            StringBuilder buf = new StringBuilder();

            if (appInfoString != null) {
                buf.append(appInfoString);
                buf.append("\n");
            }

            String usage = "\nCommand line options:\n\n" + parser.getUsage();
            String help = usage + "\n\n" + parser.getHelp();
            buf.append(help);
            buf.append("\n");

            if (examplesString != null) {
                buf.append(examplesString);
                buf.append("\n");
            }

            // Exit code 0 makes processExitException print this text without the "ERROR: " prefix.
            throw new ExitException(0, buf.toString(), null);
        }

        if (!config.success()) {
            StringBuilder buf = new StringBuilder();
            buf.append("Please check the command line arguments:\n\n");

            for (@SuppressWarnings("unchecked") // no type information in 3rd party library
            Iterator<String> it = config.getErrorMessageIterator(); it.hasNext();) {
                buf.append("\t").append(it.next());
                buf.append("\n");
            }
            buf.append("\n");
            buf.append("\n");
            buf.append("Run with " + optHelp.getSyntax() + " for a description of the command line arguments.");
            buf.append("\n");

            throw new ExitException(1, buf.toString(), null);
        }

        return config;
    }

    /**
     * Convenience method to create a {@link JSAP} with provided {@link Parameter} objects
     * 
     * @param paramArray the parameters
     * @return the JSAP
     * @throws ExitException in case the JSAP cannot be built
     */
    public static JSAP buildParserWithParameters(Parameter... paramArray) throws ExitException {
        JSAP parser = new JSAP();
        try {
            // Registration stops at the first parameter JSAP rejects, and the partly built parser
            // is discarded.
            for (Parameter param : paramArray) {
                parser.registerParameter(param);
            }
            return parser;
        } catch (JSAPException e1) {
            throw new ExitException(1, "A problem occurred while trying to set up the argument parser: " + e1.getMessage(), e1);
        }
    }

    /**
     * The <b>-h --help</b> switch which utilities can add to their standard set of command line
     * options.
     * 
     */
    public final static Switch optHelp = new Switch("help", 'h', "help", "Print this message.");

    /**
     * The <b>-q --quiet</b> switch which utilities can add to their standard set of command line
     * options.
     * 
     */
    public final static Switch quietSwitch = new Switch("quiet", 'q', "quiet", "Only show the result of the query, do not show any progress messages.");

    /**
     * <p>
     * Print the message found in a thrown {@link ExitException} from a command line utility. Prints
     * a message, reformatting as required and possibly referring to the log file where a stack
     * trace may be found.
     * </p>
     * <p>
     * This method shuts down the log4j logger repository.
     * </p>
     * 
     * @param ex the exception, not null.
     */
    public static void processExitException(ExitException ex) {
        StringBuilder reformatted = new StringBuilder();
        reformatted.append("\n\n");

        /*
         * Break up the lines.
         */
        String lines[];
        // A null message still produces one output line.
        if (ex.getMessage() == null) {
            lines = new String[] { "An exception has occured." };
        } else {
            lines = ex.getMessage().split("\\n");
        }

        /*
         * Prepare the output; the first line gets an "ERROR: " prefix for a non-zero exit code,
         * the other lines are indented to match.
         */
        for (int i = 0; i < lines.length; i++) {
            String p;
            // Only the first line of a non-zero exit gets "ERROR: ". The 7-space indent has the
            // same width, so the following lines line up under it.
            if (i == 0 && ex.getExitCode() != 0) {
                p = "ERROR: " + lines[i];
            } else {
                p = "       " + lines[i];
            }
            reformatted.append(p).append("\n");
        }

        /*
         * Log the message.
         */
        Appender appender = LogManager.getRootLogger().getAppender("ROLLING");
        // The log-file pointer is added only when there is a cause, because only then is a stack
        // trace logged. "ROLLING" must match the appender name in the log4j configuration.
        if (ex.getCause() != null && appender != null && appender instanceof FileAppender) {
            reformatted.append("\nThe full stack trace can be found in the log file in ").append(((FileAppender) appender).getFile());
        }
        reformatted.append("\n");
        UtilityConsole.console().println(CommandLineConsole.OutputType.Error, reformatted.toString());

        Logger logger = LoggerFactory.getLogger(CommandLineUtility.class);
        logger.warn("An exception caused program exit", ex);
        // The shutdown must stay last. Once the repository is shut down, nothing more reaches the
        // log, including the warning above if it were moved below.
        LogManager.getLoggerRepository().shutdown();

    }

    /**
     * Run a generic command line utility. Used by the classes which implement each command line
     * utility.
     * 
     * @param utility the utility
     * @param args the command line arguments
     * @param hasQuietSwitch must be false for all utilities which do not have a
     * {@link #quietSwitch}
     */
    public static void runUtility(RunnableMain utility, String[] args, boolean hasQuietSwitch) {

        try {
            runUtilityReturnExitCode(utility, args, hasQuietSwitch, null);
        } catch (ExitException e) {
            // Help (code 0) and failures (non-zero) both end the JVM here. When the utility
            // returns normally, System.exit is never called.
            System.exit(e.getExitCode());
        }
    }

    /**
     * Run a generic command line utility. Used by the classes which implement each command line
     * utility.
     * 
     * @param utility the utility
     * @param args the command line arguments
     * @param hasQuietSwitch must be false for all utilities which do not have a
     * {@link #quietSwitch}
     * @param console an optional console, which may be null
     * @throws ExitException if there was a problem
     */
    public static void runUtilityReturnExitCode(RunnableMain utility, String[] args, boolean hasQuietSwitch, CommandLineConsole console) {

        // Each property is set only when absent, so a value given with -D is kept. The logdate
        // stamp uses the pattern yyyyMMdd'T'HHmmss, which is 15 characters with a literal T
        // between date and time.
        if (System.getProperty("logname") == null) {
            System.setProperty("logname", utility.getClass().getSimpleName());
        }
        if (System.getProperty("logdate") == null) {
            System.setProperty("logdate", new SimpleDateFormat("yyyyMMdd'T'HHmmss").format(new Date()));
        }

        if (console == null) {
            console = new RealConsole();
        }
        UtilityConsole.setConsole(console);
        // Quiet is found by scanning the raw arguments for "-q" or "--quiet", ignoring case,
        // before the utility parses them. That way output printed before parsing already honours
        // it. shortFlagFor would throw for a switch with no short flag; quietSwitch has 'q'.
        if (hasQuietSwitch && (MiscUtil.containsCaseInsensitive(args, shortFlagFor(quietSwitch)) || MiscUtil.containsCaseInsensitive(args, longFlagFor(quietSwitch)))) {
            console.setQuietSwitch(true);
        }

        // This runs after the console and the quiet setting are in place, so the message goes
        // through the configured console.
        notifyLogLocation();

        try {

            try {
                utility.loadProperties();
            } catch (GaiaFailure e) {
                // A failure to load properties becomes exit code 1 and is reported like any other
                // exit.
                throw new ExitException(1, "There was a problem loading the properties: " + e.getMessage(), e);
            }
            utility.runMain(args);

        } catch (ExitException e) {
            // The message is printed here and the exception is rethrown, so runUtility can turn
            // its code into the process exit status. Other exception types pass through without
            // this reporting.
            processExitException(e);
            throw e;
        }
        return;
    }

    /** Call at start of program to give the user a heads-up of the location of an important log file */
    public static void notifyLogLocation() {

        Appender appender = LogManager.getRootLogger().getAppender("ROLLING");
        if (appender != null && appender instanceof FileAppender) {
            UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, "");
            UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, "Log output will be recorded in %s\n", ((FileAppender) appender).getFile());
        }
    }

    /**
     * Process the quiet switch associated with the parsed results. This only needs to be called
     * directly if {@link #runUtility(RunnableMain, String[], boolean)} was not used.
     * 
     * @param result the commandline arguments
     */
    public static void processQuietSwitch(JSAPResult result) {
        if (result.getBoolean(quietSwitch.getID())) {
            UtilityConsole.console().setQuietSwitch(true);
        }
    }

    /**
     * Convenience method to get the long command line argument for a {@link Flagged} object
     * 
     * @param flagged {@link Switch}, {@link Option}, {@link FlaggedOption}, etc, not null
     * @return the long argument, with an <b>--</b> prefix.
     */
    public static String longFlagFor(Flagged flagged) {
        return "--" + flagged.getLongFlag();
    }

    /**
     * Convenience method to get the short command line argument for a {@link Flagged} object
     * 
     * @param flagged {@link Switch}, {@link Option}, {@link FlaggedOption}, etc, not null
     * @return the short argument, with an <b>-</b> prefix
     * @throws IllegalArgumentException if the short flag was not previously set with
     * {@link Flagged#setShortFlag(char)}.
     */
    public static String shortFlagFor(Flagged flagged) {
        // A char value of 0 means no short flag was set, as with the '\0' used for
        // DatabaseOption.optDatabase.
        if (flagged.getShortFlag() == 0) {
            throw new IllegalArgumentException("No short flag available");
        }
        return "-" + flagged.getShortFlag();
    }

}
