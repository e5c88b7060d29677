package gaia.cu1.maindb.dictionary.progs;

import com.martiansoftware.jsap.FlaggedOption;
import com.martiansoftware.jsap.JSAP;
import com.martiansoftware.jsap.JSAPResult;
import com.martiansoftware.jsap.Switch;

import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.generators.latex.DataModelLatexGenerator;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.maindb.utilities.cmdline.FileParsers;
import gaia.cu1.mdbutilities.cmdline.CommandLineUtility;
import gaia.cu1.mdbutilities.cmdline.ExitException;
import gaia.cu1.mdbutilities.cmdline.RunnableMain;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.rmi.RemoteException;

/**
 * Report that generates an ICD for the MDB Files in a release
 */
public class ExtractICD implements RunnableMain
{
	/** Flagged option to specify the ID of the Solution to extract the ICD of. */
	public static final FlaggedOption optSolutionId = new FlaggedOption( "solutionId", JSAP.LONG_PARSER, JSAP.NO_DEFAULT, false, 's', "solutionId", "MDB release solutionId" );

	/** Flagged option to specify the output file to use. */
	public static final FlaggedOption optOutputFile = new FlaggedOption( "output-file", FileParsers.getFileStringParser( false ), "mdbDict.tex", false, 'f', "outputFile", "Output file" );

	/** Switch to turn on output to console. */
	public static final Switch optToStdOut = new Switch( "tostdout", 'i', "tostdout", "Print output to stdout?" );

	/**
	 * Main routine for report.
	 *
	 * @param args
	 *            ArgumentParser args.
	 * @throws Exception
	 *            In case something goes wrong creating and running the utility.
	 */
	public static void main( String[] args ) throws Exception
	{
		CommandLineUtility.runUtility( new ExtractICD(), args, true );
	}

	@Override
	public void loadProperties() throws GaiaFailure
	{
		try
		{
			Configuration.loadRuntimeProperties();
		}
		catch( GaiaConfigurationException e )
		{
			throw new GaiaFailure( e );
		}
	}

	@Override
	public void runMain( String[] args ) throws ExitException
	{
		JSAP parser = CommandLineUtility.buildParserWithParameters(
				CommandLineUtility.optHelp, optSolutionId, optOutputFile, optToStdOut );

		JSAPResult result = CommandLineUtility.parseArguments( parser, args, "ExtractICD", null );

		// -1 means no solution was given, and the loaded model is used as is.
		long solutionId = result.getLong( optSolutionId.getID(), -1 );

		try
		{
			// The console switch takes precedence over any output file option.
			if( result.getBoolean( optToStdOut.getID() ) )
			{
				extractIcdToConsole( solutionId );
			}
			else
			{
				File outputFile = result.getFile( optOutputFile.getID() );

				extractIcdToFile( outputFile, solutionId );
			}
		}
		catch( GaiaException e )
		{
			throw new ExitException( 1, "Failed to generate ICD", e );
		}
	}

	/**
	 * Writes the ICD to the console.
	 * @param solutionId a solution id number
	 * @throws GaiaException for errors concerning gaia
	 */
	public void extractIcdToConsole( long solutionId ) throws GaiaException
	{
		// The writer wraps standard output.
		PrintWriter pw = new PrintWriter( new FileOutputStream( FileDescriptor.out ) );
		try
		{
			extractIcd( solutionId, pw );
		}
		finally
		{
			pw.flush();
		}
	}

	/**
	 * Writes the ICD to a file.
	 * @param outputFile an output file
	 * @param solutionId a solution id number
	 * @throws GaiaException for errors concerning gaia
	 */
	public void extractIcdToFile( final File outputFile, long solutionId ) throws GaiaException
	{
		// The try-with-resources block closes the file even when generation throws.
		try( PrintWriter pw = new PrintWriter( outputFile ) )
		{
			extractIcd( solutionId, pw );
		}
		catch( FileNotFoundException e )
		{
			throw new GaiaException( "Failed to open file " + outputFile, e );
		}
	}

	private void extractIcd( long solutionId, PrintWriter pw ) throws GaiaException
	{
		// Load the data model
		ProgCommon pg = new ProgCommon();
		try
		{
			pg.loadDataModel();
		}
		catch( RemoteException e )
		{
			throw new GaiaException( "Exception loading data model: " + e.getMessage(), e );
		}

		// Check that the data model has been loaded properly. If not, throw an error.
		String statusMsg = pg.getDm().getStartupData().getStatus();
		// A non-empty status means the model did not start normally, and no ICD is written from
		// it.
		if (statusMsg.length() > 0)
		{
			throw new GaiaException( "Not supported offline\n" + statusMsg );
		}

		// Switching happens after the status check so it only runs on a model that loaded fully.
		if( solutionId != -1 )
		{
			try
			{
				pg.switchToMdb( solutionId );
			}
			catch( RemoteException e )
			{
				throw new GaiaException( "Exception loading data model: " + e.getMessage(), e );
			}
		}

		// All MDB files are passed with the accept-all filter, so nothing is left out.
		new DataModelLatexGenerator( pg.getDm(), pw )
				.generate( "MDB", pg.getDm().getMdbFiles(), AcceptAllFilter.ACCEPT_ALL_FILTER );
	}
}
