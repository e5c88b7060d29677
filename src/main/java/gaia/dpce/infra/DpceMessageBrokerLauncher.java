/*
 * Command-line entry point that parses the broker URL, log folder and optional concentrator queue
 * name, starts a DpceMessageBroker with them and blocks until that broker stops. Any exception
 * during start-up or waiting becomes exit status 1, and the finally block stops the broker on
 * every path.
 */
package gaia.dpce.infra;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;

import gaia.cu1.mdbutilities.cmdline.CommandLineUtility;
import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.mdbutilities.cmdline.RunnableMain;
import gaia.cu1.mdbutilities.cmdline.console.CommandLineConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;

/**
 * Launcher software for {@link DpceMessageBroker}. 
 */
public class DpceMessageBrokerLauncher implements RunnableMain {

    /**
     * Command line utility.
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        CommandLineUtility.runUtility(new DpceMessageBrokerLauncher(), args, true);
    }

    @Override
    public void loadProperties() throws GaiaFailure {
    }

    public static final FlaggedOption optBrokerUrl = new FlaggedOption("brokerUrl", JSAP.STRING_PARSER,
            JSAP.NO_DEFAULT, true, 'b', "broker-url", "The DPCE Message Broker url.");

    public static final FlaggedOption optLogFolder = new FlaggedOption("logFolder", JSAP.STRING_PARSER,
            JSAP.NO_DEFAULT, true, 'l', "log-folder", "The log folder");

    /**
     * Optional; when omitted, the value is "DPCE_QUEUE", the same queue name DpceJmsCoordinator
     * sets, so the broker and that coordinator agree by default.
     */
    public static final FlaggedOption optConcentratorChannel = new FlaggedOption("concentratorChannel", JSAP.STRING_PARSER,
            "DPCE_QUEUE", false, 'c', "concentrator-channel", "The queue name to use for the concentrator channel.");

    @Override
    public void runMain(String[] args) throws ExitException {

        // process the arguments
        JSAP parser = CommandLineUtility.buildParserWithParameters(CommandLineUtility.optHelp,
                CommandLineUtility.quietSwitch, optBrokerUrl, optLogFolder, optConcentratorChannel);

        JSAPResult config = CommandLineUtility.parseArguments(parser, args,
                DpceMessageBrokerLauncher.class.getSimpleName(), null);

        CommandLineUtility.processQuietSwitch(config);

        // get the parameters from the parsed options
        String brokerUrl = config.getString(optBrokerUrl.getID());
        String logFolder = config.getString(optLogFolder.getID());
        String concentratorChannel = config.getString(optConcentratorChannel.getID());
        
        UtilityConsole.console().println(CommandLineConsole.OutputType.Progress,
                "Starting broker on url %s", brokerUrl);
        
        DpceMessageBroker instance = new DpceMessageBroker(brokerUrl, logFolder, concentratorChannel);
        try {
            // startBroker() returns only after the broker has started, and waitForStop() then
            // keeps this thread, and the process, alive until the broker shuts down.
            instance.startBroker();
            instance.waitForStop();
        }
        catch (Exception ex) {
            // The cause's message is copied into the exit message, and the exception itself is
            // kept as the cause.
            throw new ExitException(1, "Exception starting broker: " + ex.getMessage(), ex);
        }
        finally {
            // stopBroker() returns at once when no broker was created, and it logs, rather than
            // throws, failures to disconnect or stop.
            instance.stopBroker();
        }
    }


}
