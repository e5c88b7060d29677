package gaia.cu1.mdbutilities.dal.extract;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPException;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.UnflaggedOption;
import com.martiansoftware.jsap.stringparsers.FileStringParser;

import gaia.cu1.mdbutilities.cmdline.CommandLineUtility;
import gaia.cu1.mdbutilities.cmdline.DatabaseOption;
import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.mdbutilities.cmdline.LaunchOptionsSupplier;
import gaia.cu1.mdbutilities.cmdline.RunnableMain;
import gaia.cu1.mdbutilities.cmdline.console.CommandLineConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;
import gaia.cu1.mdbutilities.dal.JdbcStoreDescription;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An application to execute a simple SQL query against an SQL database and
 * return the results as GBIN.
 * 
 */
public class SimpleExtraction implements RunnableMain, LaunchOptionsSupplier {

	/**
	* Main method launching the application from command line
	* 
	* @param args String[] The command line options.
	* @throws Exception If an error occurs.
	*/
	public static void main(String[] args) throws Exception {
		CommandLineUtility.runUtility(new SimpleExtraction(), args, true);
	}

	/**
	 * Name for output file option
	 */
	public static final FlaggedOption optOutput = new FlaggedOption("output",
			FileStringParser.getParser(), JSAP.NO_DEFAULT, true, 'o', "output",
			"An output file");

	/**
	 * Name for Data Model class option
	 */
	public static final FlaggedOption dataModelClassOption = new FlaggedOption(
			"dmclass", JSAP.STRING_PARSER, JSAP.NO_DEFAULT, true, 'z',
			"dmclass",
			"Interpret results as as the given data model class and show an object-style output");

	/**
	 * Name for range option
	 */
	public static final FlaggedOption rangeOption = new FlaggedOption("range",
			JSAP.STRING_PARSER, "0-", false, 'r', "range",
			"Select range of rows.  e.g. '0-10' is rows 0 to 10 inclusive. '5-' means row 5 onwards. '-10' means rows 0 to 10.  '10' means row 10 only.");

	/**
	 * Name for sql arguments
	 */
	public static final UnflaggedOption sqlCommand = new UnflaggedOption(
			"sqlCommand",
			JSAP.STRING_PARSER,
			JSAP.NO_DEFAULT,
			true,
			false,
			"The SQL statement to execute.  You may need to enclose this in quotes.  "
					+ "For convenience, some substitutions are possible:\n"
					+ "\n" + "{class name}\n"
					+ "\t will be replace the mapped table name for a " +
				"(qualified) class name.\n");

	/**
	 * The logger.
	 */
	private Logger logger = null;

	/**
	 * Loads the properties.
	 * 
	 * @see gaia.cu1.mdbutilities.cmdline.RunnableMain#loadProperties()
	 */
	@Override
	public void loadProperties() throws GaiaFailure {

		PropertyLoader.load();

	}

	@Override
	public void runMain(String[] args) throws ExitException {

		logger = LoggerFactory.getLogger(SimpleExtraction.class);

		// Parse the command line arguments

		JSAPResult parserResult = parseArguments(args);

		// This runs before any progress message is printed, so the messages below respect the
		// quiet switch.
		CommandLineUtility.processQuietSwitch(parserResult);

		String sqlCommandString = StringUtils.trim(parserResult
				.getString(sqlCommand.getID()));

		// Only statements starting with "select" followed by a space are accepted,
		// case-insensitively and after trimming. A tab or newline straight after the keyword is
		// rejected.
		if (!StringUtils.startsWithIgnoreCase(sqlCommandString, "select ")) {
			throw new ExitException(1,
					"The sql command *must* start with select");
		}

		// dmclass is a required option, so the value is present once parsing succeeds.
		String className = parserResult
				.getString(dataModelClassOption.getID());
		// Remove any whitespace from the class name
		className = className.trim();

		Class<? extends GaiaRoot> dmClass;
		try {
			// The class must be on the classpath and must be a GaiaRoot subtype. Otherwise
			// asSubclass throws ClassCastException, which is not caught here.
			dmClass = Class.forName(className).asSubclass(GaiaRoot.class);
		} catch (ClassNotFoundException e) {
			throw new ExitException(1, "The class '" + className
					+ "' given for the dmclass option could not be loaded.", e);
		}

		// A bit of a hack to prevent users from having to reference
		// class names in the table name
		String key = "FROM {}";
		// Only the first "FROM {}" is handled, matched case-insensitively and with exactly one
		// space. For example, "select * from {} where x=1" with class a.b.C becomes "select * FROM
		// {a.b.C}  where x=1". SqlTransform then replaces that brace name with the table name.
		int i = StringUtils.indexOfIgnoreCase(sqlCommandString, key);

		if (i != -1) {
			// Substitute FROM {} for FROM {[modelName].[className]}
			sqlCommandString = sqlCommandString.substring(0, i) + "FROM {"
					+ dmClass.getName() + "} "
					+ sqlCommandString.substring(i + key.length());
		}

		// The output option is required and parsed as a File, so this is not null after a
		// successful parse.
		File outputFile = parserResult.getFile(optOutput.getID());

		UtilityConsole.console().println(CommandLineConsole.OutputType.Progress,
				"Connecting to database...");

		// Connect to database

		JdbcStoreDescription storeDesc = DatabaseOption
				.checkAndConnectToDatabase(parserResult);

		try {

			// Transform the SQL
			sqlCommandString = new SqlTransform().transformSQL(sqlCommandString,
					// The DSI transform will be lazy and only perform a real lookup of the class name
					// when needed.
					new SqlTransform.DatabaseStoreTableNameLookup(storeDesc
									.jdbcStore()));

			UtilityConsole.console().println(CommandLineConsole.OutputType.Progress,
						"Executing '%s'", sqlCommandString);

			
			ObjectFactory<? extends GaiaRoot> fact = new ObjectFactory<>(dmClass);
			
			GaiaTable gt = storeDesc.jdbcStore().executeQueryGT(sqlCommandString);

			// Every row is turned into an object and held in memory before anything is written.
			GaiaRoot[] objects = fact.getObjects(gt);
			
			// The GBIN file is written without appending, so an existing output file is replaced.
			UtilityConsole.console().println(CommandLineConsole.OutputType.Progress,
								"%s objects extracted.", objects.length);
			
			// Write to GBIN file

			GbinFactory.getGbinWriter().writeToFile(outputFile, Arrays.asList(objects), false);

			UtilityConsole.console().println(CommandLineConsole.OutputType.Progress,
							"Finished.");

		} catch (GaiaException ex) {
			// GaiaException covers failed class-to-table lookups during the transform as well as
			// query and write failures. All of them exit with status 1.
			throw new ExitException(1,
					"Exception retrieving objects", ex);
		}

	}

	/**
	 * Parses the command-line options.
	 *
	 * @param args
	 *            The command-line options as they were passed to the
	 *            {@link #runMain(String[])} method (or from {@code main()}).
	 * @return The parser results after parsing the options.
	 */
	public JSAPResult parseArguments(String[] args) {
		JSAP parser = new JSAP();

		try {
			// Register all the command-line option handlers (and print
			// initialisation error if one occurs)

			parser.registerParameter(CommandLineUtility.optHelp);
			parser.registerParameter(DatabaseOption.optDatabase);
			parser.registerParameter(CommandLineUtility.quietSwitch);
			parser.registerParameter(dataModelClassOption);
			parser.registerParameter(optOutput);
			// This is the only unflagged option and it is not greedy. A statement containing
			// spaces must therefore arrive as one quoted argument.
			parser.registerParameter(sqlCommand);

		} catch (JSAPException e1) {
			throw new ExitException(1,
					"A problem occurred while trying to set up the argument parser: "
							+ e1.getMessage(), e1);
		}

		// Parse the incoming command-line arguments, handle errors.
		return CommandLineUtility.parseArguments(parser, args, "",
				"");

	}

	@Override
	public Properties getLaunchOptions(final String[] args)
			throws ExitException {

		// This utility contributes no extra launch options.
		return new Properties();

	}

}
