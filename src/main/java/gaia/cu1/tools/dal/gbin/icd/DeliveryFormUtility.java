package gaia.cu1.tools.dal.gbin.icd;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.Switch;
import com.martiansoftware.jsap.stringparsers.EnumeratedStringParser;
import com.martiansoftware.jsap.stringparsers.FileStringParser;

import gaia.cu1.mdb.cu1.deliveryform.dm.TransferKind;
import gaia.cu1.mdb.cu1.solutionid.dm.Dpc;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.DefaultLoggerConfiguration;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A utility to generate a delivery form, optionally validated, for the gbin
 * files in a directory.
 *
 */
public final class DeliveryFormUtility {

	/** Class logger */
	private static final Logger logger = LoggerFactory.getLogger(DeliveryFormUtility.class);

	/** This is a utility only */
	private DeliveryFormUtility() {

	}

	/**
	 * Generates a delivery form form all of the files in the specified
	 * directory. The delivery form is validated.
	 * 
	 * @param directory
	 *            The directory containing the files to include in the delivery
	 *            form.
	 * @param deliveryForm
	 *            The delivery form to write. If this exists it will be
	 *            overwritten.
	 * @param dpc
	 *            The output data production centre.
	 * @param tKind
	 *            The type of transfer, daily or DRC.
	 * @param cycleNumber
	 *            The cycle number for the processing being delivered.
	 * @throws InterruptedException
	 *             If the processing is interrupted.
	 * @throws GaiaException
	 *             If any errors occur.
	 * 
	 */
	public static void generateValidatedDeliveryForm(File directory, File deliveryForm, Dpc dpc, TransferKind tKind,
			String cycleNumber) throws GaiaException, InterruptedException {

		// The thread count 0 is the same default the command line uses.
		generateValidatedDeliveryForm(directory, deliveryForm, dpc, tKind, cycleNumber, 0);
	}

	/**
	 * Generates a delivery form form all of the files in the specified
	 * directory. The delivery form is validated against the given schema.
	 * 
	 * @param directory
	 *            The directory containing the files to include in the delivery
	 *            form.
	 * 
	 * @param deliveryForm
	 *            The delivery form to write. If this exists it will be
	 *            overwritten.
	 * @param deliveryFormSchema
	 *            The XML schema used for validating the formatted delivery
	 *            form.
	 * @param header
	 *            The header information to write out.
	 * @param nThreads
	 *            The number of threads to use to generate the form.
	 * 
	 * @throws InterruptedException
	 *             If the processing is interrupted.
	 * @throws GaiaException
	 *             If any errors occur.
	 * 
	 */
	public static void generateValidatedDeliveryForm(File directory, File deliveryForm, URL deliveryFormSchema,
			DeliveryFormHeader header, int nThreads) throws GaiaException, InterruptedException {

		// The unvalidated form is written completely and closed by endForm before the validator
		// reads it.
		generateDeliveryForm(directory, deliveryForm, header, nThreads);

		// Reformat the delivery form to make it legible and ensure it is
		// correct by validating it using the schema.

		// we need a temp file to run the validation because the validator uses
		// an input file and output file. Using the same output file as input
		// file would destroy the input file.
		Path tempFile = null;
		try {
			// The validator needs a separate output file; writing back onto its own input would
			// destroy the input.
			tempFile = Files.createTempFile("tmp-output", ".xml");
		} catch (IOException e1) {
			throw new GaiaDataAccessException("Failed to create a temporary delivery form", e1);
		}

		// This reads deliveryForm and writes the reformatted, validated form to the temp file,
		// leaving deliveryForm untouched.
		new DeliveryFormValidator().validateAndFormatXml(deliveryForm, deliveryFormSchema, tempFile.toFile());
		try {
			// deliveryForm is overwritten only after validation has returned. The temp file is
			// then removed.
			FileUtils.copyFile(tempFile.toFile(), deliveryForm);
			Files.delete(tempFile);
		} catch (IOException e) {
			throw new GaiaDataAccessException(
					"An IO error occured while copying/deleting the temporary file " + tempFile, e);
		}
	}

	/**
	 * Generates a delivery form form all of the files in the specified
	 * directory. The delivery form is validated using the local schema.
	 * 
	 * @param directory
	 *            The directory containing the files to include in the delivery
	 *            form.
	 * @param deliveryForm
	 *            The delivery form to write. If this exists it will be
	 *            overwritten.
	 * @param dpc
	 *            The output data production centre.
	 * @param tKind
	 *            The type of transfer, daily or DRC.
	 * @param cycleNumber
	 *            The cycle number for the processing being delivered.
	 * @param nThreads
	 *            The number of threads to use to generate the form.
	 * @throws InterruptedException
	 *             If the processing is interrupted.
	 * @throws GaiaException
	 *             If any errors occur.
	 * @throws GaiaDataAccessException
	 *             if creation of a temporary file fails
	 * 
	 */
	public static void generateValidatedDeliveryForm(File directory, File deliveryForm, Dpc dpc, TransferKind tKind,
			String cycleNumber, int nThreads) throws GaiaException, InterruptedException {

		// The header is built with null as its third argument. Only dpc, kind and cycle number
		// come from the caller.
		DeliveryFormHeader header = new DeliveryFormHeader(dpc, tKind, null, cycleNumber);
		// Validation here always uses the schema at DeliveryFormConstants.getLocalSchemaUrl().
		generateValidatedDeliveryForm(directory, deliveryForm, DeliveryFormConstants.getLocalSchemaUrl(), header,
				nThreads);
	}

	/**
	 * Generates a delivery form form all of the files in the specified
	 * directory. The delivery form is not validated.
	 * 
	 * @param directory
	 *            The directory containing the files to include in the delivery
	 *            form.
	 * @param deliveryForm
	 *            The delivery form to write. If this exists it will be
	 *            overwritten.
	 * 
	 * @param dpc
	 *            The output data production centre.
	 * @param tKind
	 *            The type of transfer, daily or DRC.
	 * @param cycleNumber
	 *            The cycle number for the processing being delivered.
	 * @throws InterruptedException
	 *             If the processing is interrupted.
	 * @throws GaiaException
	 *             If any errors occur.
	 * 
	 */
	public static void generateDeliveryForm(File directory, File deliveryForm, Dpc dpc, TransferKind tKind,
			String cycleNumber) throws GaiaException, InterruptedException {

		generateDeliveryForm(directory, deliveryForm, dpc, tKind, cycleNumber, 0);
	}

	/**
	 * Generates a delivery form form all of the files in the specified
	 * directory. The delivery form is not validated.
	 * 
	 * @param directory
	 *            The directory containing the files to include in the delivery
	 *            form.
	 * @param deliveryForm
	 *            The delivery form to write. If this exists it will be
	 *            overwritten.
	 * 
	 * @param dpc
	 *            The output data production centre.
	 * @param tKind
	 *            The type of transfer, daily or DRC.
	 * @param cycleNumber
	 *            The cycle number for the processing being delivered.
	 * @param nThreads
	 *            The number of threads used to collect data for the delivery
	 *            form. Use '0' for nThreads=all cpus i.e. the default,
	 *            multiThreaded.
	 * @throws InterruptedException
	 *             If the processing is interrupted.
	 * @throws GaiaException
	 *             If any errors occur.
	 * 
	 */
	public static void generateDeliveryForm(File directory, File deliveryForm, Dpc dpc, TransferKind tKind,
			String cycleNumber, int nThreads) throws GaiaException, InterruptedException {

		DeliveryFormHeader header = new DeliveryFormHeader(dpc, tKind, null, cycleNumber);
		generateDeliveryForm(directory, deliveryForm, header, nThreads);
	}

	/**
	 * Generates a delivery form form all of the files in the specified
	 * directory. The delivery form is not validated.
	 * 
	 * @param directory
	 *            The directory containing the files to include in the delivery
	 *            form.
	 * @param deliveryForm
	 *            The delivery form to write. If this exists it will be
	 *            overwritten.
	 * 
	 * @param header
	 *            The header information to write out.
	 * @param nThreads
	 *            The number of threads used to collect data for the delivery
	 *            form. Use '0' for nThreads=all cpus i.e. the default,
	 *            multiThreaded.
	 * @throws InterruptedException
	 *             If the processing is interrupted.
	 * @throws GaiaException
	 *             If any errors occur.
	 * 
	 */
	public static void generateDeliveryForm(File directory, File deliveryForm, DeliveryFormHeader header, int nThreads)
			throws GaiaException, InterruptedException {

		// Write the entire delivery form to a single file
		DeliveryFormGenerator generator = new DeliveryFormGenerator();
		// This creates or truncates the output file before any gbin file is read. No form start is
		// written here; the header is handed to the appender instead.
		generator.configureWriterForFile(deliveryForm);

		// Start collecting file data to make a form
		GbinFileSummaryCollector collector = new GbinFileSummaryCollector(nThreads);

		DictionaryNameConverter nameConverter = GaiaFactory.getInstance(false, DictionaryNameConverter.class);

		GeneratorAppender appender = new GeneratorAppender(header, generator, nameConverter);

		// The collector walks the directory and passes each file's data to the appender, which
		// writes to the generator.
		collector.collectDataFromFolder(directory, appender);

		// This closes the open elements, flushes, and closes the output file.
		generator.endForm();
	}

	/**
	 * Main code.
	 * 
	 * @param args
	 *            The command line arguments.
	 * @throws Exception
	 *             If anything goes wrong
	 */
	public static void main(String[] args) throws Exception {

		DefaultLoggerConfiguration.configureProperty();
		PropertyLoader.load();

		JSAP jsap = new JSAP();

		FileStringParser gbinDirectoryParser = FileStringParser.getParser();
		gbinDirectoryParser.setMustBeDirectory(true);
		gbinDirectoryParser.setMustExist(true);
		jsap.registerParameter(new FlaggedOption("gbinDirectory", gbinDirectoryParser, JSAP.NO_DEFAULT, true, 'g',
				"gbinDirectory", "The location of the gbin files, in the ICD directory structure."));

		FileStringParser deliveryFormParser = FileStringParser.getParser();
		// mustExist is false so a new output file can be named, while the file parser settings
		// still apply to the path given.
		deliveryFormParser.setMustBeFile(true);
		deliveryFormParser.setMustExist(false);
		jsap.registerParameter(new FlaggedOption("outputFile", deliveryFormParser, JSAP.NO_DEFAULT, true, 'o',
				"outputFile", "The file to write the delivery form to"));

		// The default "0" is passed through to the generator unchanged as the thread count.
		jsap.registerParameter(new FlaggedOption("nThreads", JSAP.INTEGER_PARSER, "0", false, 'n', "nThreads",
				"The number of threads to use to write the delivery form."
						+ "  Use '1' for single threaded operation.  Use '0' for nThreads=numCpus."));
		jsap.registerParameter(
				new Switch("skipValidate", 's', "skipValidate", "Skip delivery form reformatting and validation"));

		jsap.registerParameter(new Switch("help", 'h', "help", "Show help for command line options."));

		// The false argument makes matching case-insensitive, so "dpce" is accepted. The value is
		// therefore upper-cased before Dpc.valueOf.
		EnumeratedStringParser dpcParser = EnumeratedStringParser.getParser(StringUtils.join(Dpc.values(), ';'), false);
		jsap.registerParameter(new FlaggedOption("dpc", dpcParser, JSAP.NO_DEFAULT, true, 'd', "dpc",
				"The DPC sending the data e.g. DPCE."));

		EnumeratedStringParser kindParser = EnumeratedStringParser
				.getParser(StringUtils.join(TransferKind.values(), ';'), false);
		jsap.registerParameter(new FlaggedOption("transferKind", kindParser, JSAP.NO_DEFAULT, true, 'k', "transferKind",
				"The kind of transfer Daily or DRC."));

		jsap.registerParameter(new FlaggedOption("cycleNumber", JSAP.STRING_PARSER, JSAP.NO_DEFAULT, true, 'c',
				"cycleNumber", "The processing cycle number."));

		// A null result means help was shown or the arguments were invalid. main then returns
		// without generating anything.
		JSAPResult result = parseArguments(jsap, args, "Delivery form generator");
		if (result == null) {
			return;
		}

		File gbinDirectory = result.getFile("gbinDirectory");
		File outputFile = result.getFile("outputFile");
		int nThreads = result.getInt("nThreads");

		// Find out parameters required for the header
		Dpc dpc = Dpc.valueOf(result.getString("dpc").toUpperCase());

		// Unlike dpc, the kind is matched ignoring case, so constants with mixed-case names still
		// resolve. The parser has already limited the value to TransferKind names.
		String kindStr = result.getString("transferKind").toUpperCase();
		TransferKind kind = null;
		for (TransferKind tk : TransferKind.values()) {
			if (tk.name().equalsIgnoreCase(kindStr)) {
				kind = tk;
				break;
			}
		}

		String cycleNumber = result.getString("cycleNumber");

		logger.info("Generating delivery form for the files in {} to {}", gbinDirectory, outputFile);

		// With skipValidate the raw form is left as written, with no reformatting or schema check.
		if (result.getBoolean("skipValidate")) {
			generateDeliveryForm(gbinDirectory, outputFile, dpc, kind, cycleNumber, nThreads);

		} else {
			generateValidatedDeliveryForm(gbinDirectory, outputFile, dpc, kind, cycleNumber, nThreads);
		}

		logger.info("Delivery form generated in {}", outputFile);
	}

	/**
	 *
	 * @param parser
	 *            The command line parser.
	 * @param args
	 *            The command line arguments.
	 * @param label
	 *            A label for the program.
	 * @return The parsed arguments, or null if help was requested or the
	 *         arguments were not valid.
	 */
	public static JSAPResult parseArguments(JSAP parser, String args[], String label) {
		StringBuilder buf;

		// The parser passed in must register a "help" switch, since its value is read below.
		JSAPResult result = parser.parse(args);

		// Display the help if requested, or the errors if the command line
		// was not valid.
		if (result.getBoolean("help")) {

			buf = new StringBuilder(label + "\n");
			String usage = "\nCommand line options:\n\n" + parser.getUsage();
			String help = usage + "\n\n" + parser.getHelp();
			buf.append(help);
			buf.append("\n");
			logger.info("\n\n" + buf.toString());

			return null;
		}

		if (!result.success()) {

			buf = new StringBuilder();
			buf.append("Please check the command line arguments:\n\n");
			// Every parser error is listed, one per tab-indented line.
			for (Iterator<String> errs = result.getErrorMessageIterator(); errs.hasNext();) {
				buf.append("\t").append(errs.next());
				buf.append("\n");
			}

			buf.append("\n");
			buf.append("\n");
			buf.append("Run with --help for a description of the command line arguments.");
			buf.append("\n");
			logger.info("\n\n" + buf.toString());

			return null;
		}

		return result;
	}
}
