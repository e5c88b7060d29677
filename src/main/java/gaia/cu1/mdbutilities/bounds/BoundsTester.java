/*
 * Command-line utility that prints the bounds a generator builds from an SQL statement. runMain
 * registers the options, parses them, connects to the database, builds a generator from the SQL
 * and then drains it with hasNext/next. Each bound is printed with its running index, low and
 * high. The store is closed in a finally block whether or not generation succeeds.
 */
package gaia.cu1.mdbutilities.bounds;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPException;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.UnflaggedOption;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.mdbutilities.cmdline.CommandLineUtility;
import gaia.cu1.mdbutilities.cmdline.DatabaseOption;
import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.mdbutilities.cmdline.RunnableMain;
import gaia.cu1.mdbutilities.cmdline.console.CommandLineConsole;
import gaia.cu1.mdbutilities.cmdline.console.UtilityConsole;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This utility is used to test the bounds generation.
 *
 */
public class BoundsTester implements RunnableMain {

	public static void main(String[] args) throws Exception {
		CommandLineUtility.runUtility(new BoundsTester(), args, true);
	}

	/**
	 * Stays null until runMain assigns it, so it is only usable after runMain has started.
	 */
	private Logger logger = null;

	/**
	 * The argument to execute a custom statement
	 */
	public static final UnflaggedOption sqlCommand = new UnflaggedOption("sqlCommand", JSAP.STRING_PARSER, JSAP.NO_DEFAULT, true,
			false, "The SQL statement to execute.  You may need to enclose this in quotes.  "
					+ "For convenience, some substitutions are possible:\n\n"
					+ "{class name}\n" +
					"\t will be replace the mapped table name for a (qualified) class name.\n");

  /**
   * Defaults to BoundsGenerator; runMain only tests this class for equality with
   * StoredProcedureBoundsGenerator.
   */
  public static final FlaggedOption boundsGeneratorClass = new FlaggedOption("generator-class", JSAP.CLASS_PARSER, BoundsGenerator.class.getName(), 
          false, 'z', "generator-class", "Bounds generator class to use");

	/**
	 * The argument to set the size of the fragments.
	 */
	public static final FlaggedOption objectsPerRangeFlag = new FlaggedOption("objects-per-range", JSAP.LONG_PARSER, "1000", false,
			'o', "objects-per-range", "Interpret results as as the given data model class and show an object-style output");

	/**
	 * PropertyLoader.load runs here so the database options can later read the loaded properties.
	 */
	@Override
	public void loadProperties() throws GaiaFailure {
		PropertyLoader.load();
	}

	@Override
	public void runMain(String[] args) throws ExitException {
		logger = LoggerFactory.getLogger(BoundsTester.class);
		JSAP parser = new JSAP();
		try {
			parser.registerParameter(CommandLineUtility.optHelp);
			parser.registerParameter(DatabaseOption.optDatabase);
			parser.registerParameter(CommandLineUtility.quietSwitch);
			parser.registerParameter(sqlCommand);
			parser.registerParameter(boundsGeneratorClass);
			parser.registerParameter(objectsPerRangeFlag);
		} catch (JSAPException e1) {
			throw new ExitException(1, "A problem occurred while trying to set up the argument parser: " + e1.getMessage(), e1);
		}
		String desc = "listtables.sh will display the tables in the given database.  " + "For a Cache database with the latest gaia.Util.xml, "
				+ "it will also display the global names.";
		String example = "Examples:\n\n" + "\tbin/listtables.sh --database jobconf/disk-db.properties\n";
		JSAPResult result = CommandLineUtility.parseArguments(parser, args, desc, example);

		CommandLineUtility.processQuietSwitch(result);

		UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, "Connecting to database...");
		// Opens the JDBC store before the try block, so the finally below must close it on every
		// path.
		JdbcStore jdbcStore = DatabaseOption.checkAndConnectToDatabase(result).jdbcStore();
		try {

			String sql = result.getString(sqlCommand.getID());
			// Falls back to 1000 when the -o option is absent.
			long objectsPerRange = result.getLong(objectsPerRangeFlag.getID());
			UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, "SQL statement: %s", sql);
			UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, "objectsPerRange: %d", objectsPerRange);

			Class< ? > gClass = result.getClass(boundsGeneratorClass.getID());
      // asSubclass throws ClassCastException for a class that does not extend
      // AbstractBoundsGenerator; that is not a GaiaException, so it passes the catch below, though
      // the finally still closes the store.
      Class< ? extends AbstractBoundsGenerator > genClass = gClass.asSubclass(AbstractBoundsGenerator.class);

			AbstractBoundsGenerator gen;
			// Any other class, including other subclasses, falls to the else branch and gets a
			// plain BoundsGenerator.
			if (StoredProcedureBoundsGenerator.class.equals(genClass)) {
				// StoredProcedure bounds do not receive a GaiaTable as argument but
				// a jdbcstore
				gen = new StoredProcedureBoundsGenerator(jdbcStore, sql, new Object[0], objectsPerRange);
			} else {
				// The query runs once, and the generator reads its first column row by row.
				GaiaTable gt = jdbcStore.executeQueryGT(sql);
				gen = new BoundsGenerator(gt, objectsPerRange);
			}

			UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, "Bounds generator: %s", gen.getClass().getName());

			// show the results
			UtilityConsole.console().println(CommandLineConsole.OutputType.Progress, "");
			long count = 0;
			// hasNext builds and caches the next bound, and next hands that cached bound back, so
			// each loop pass generates exactly one bound.
			while (gen.hasNext()) {
				Bound nextBound = gen.next();
				// Prints the index left-aligned in 10 columns and low and high right-aligned in 30
				// columns each.
				UtilityConsole.console().println(CommandLineConsole.OutputType.Result, "%-10d %30d %30d", count, nextBound.getLow(), nextBound.getHigh());
				count++;
			}

			// For a BoundsGenerator this closes the GaiaTable returned by executeQueryGT.
			gen.close();
		} catch (GaiaException e) {
			throw new ExitException(1, "An exception occurred while listing the database tables: " + e.getMessage(), e);
		} finally {
			// A failure to close is only logged, so it cannot replace an ExitException already
			// being thrown.
			try {
				jdbcStore.close();
			} catch (GaiaDataAccessException e) {
				logger.warn("Failed to close the store at the end of execution.", e);
			}
		}
	}
}
