/*
 * Turns LaTeX text into a downloadable file. It writes the text to a temporary .tex file in the
 * configured build directory, runs an external converter script on it, and maps the file the
 * script reports to a URL under the configured download base. The PNG and PDF entry points differ
 * only in the script they choose, and compileLatex reuses the PDF path. When the script exits with
 * code 50, its output is parsed into error items and a pdfTeX version for a LatexCompileException;
 * other failures become plain GaiaExceptions that carry the script output.
 */
package gaia.cu1.maindb.dictionary.server.latex;

import gaia.cu1.maindb.dictionary.server.latex.LatexCompileException.LatexErrorItem;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.maindb.dictionary.util.GeneralUtils;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Support for converting latex to PNG and PDF
 *
 */
public class LatexConverter
{	
	private static final Logger logger = LoggerFactory.getLogger(LatexConverter.class);

	public LatexConverter() {
		
	}
	
	/**
	 * This converts latex to PNG
	 * 
	 * @param latexText
	 * @param className
	 * @return the url to the file
	 * @throws GaiaException
	 */
	public URL latexToPng(String latexText, String className) throws GaiaException
	{	
		final String latexToPngConverter = Configuration.getLatexToPngScript();
		return runScript(latexToPngConverter, latexText, className);
	}
	
	/**
	 * This converts latex to PDF
	 * 
	 * @param latexText
	 * @param className
	 * @return the url to the file
	 * @throws GaiaException
	 */
	public URL latexToPdf(String latexText, String className) throws GaiaException
	{	
		final String latexToPdfConverter = Configuration.getLatexToPdfScript();
		return runScript(latexToPdfConverter, latexText, className);
	}
	
	/**
	 * Checks and compiles latex
	 * 
	 * @param latexText
	 * @param className
	 * @return the url to the file
	 * @throws GaiaException
	 */
	public URL compileLatex(String latexText, String className) throws GaiaException
	{	
		return latexToPdf(latexText, className);
	}

	/**
	 * This runs a script
	 * 
	 * @param scriptFile
	 * @param latexText
	 * @param className
	 * @return the url to the file
	 * @throws GaiaException
	 */
	private URL runScript(String scriptFile, String latexText, String className) throws GaiaException
	{
		String tmpPath = Configuration.getLatexBuildDir();
	
		// ensure that directory exists
		File latexBuildDir = new File(tmpPath);
		// The boolean from mkdirs is ignored, so a directory that cannot be created shows up as
		// the IOException from createTempFile below.
		latexBuildDir.mkdirs();
	
		// write out latex to file
		File tempLatexFile = null;
		
		try {
			tempLatexFile = File.createTempFile("tmp", ".tex", latexBuildDir);
			logger.info("Writing latex text to file {} (classname: {})\n\n{}", tempLatexFile.getPath(), className, latexText );
			FileUtils.writeStringToFile(tempLatexFile, latexText);			
		} catch (IOException e) {
			throw new GaiaException( "Failed to write the latex text to a temporary .tex file: " + e.getMessage(), e );
		}
		
		// run the script
		File converterFile = new File(scriptFile);
		logger.info( "Compiling LaTeX file {} using converter {}", tempLatexFile.getPath(), converterFile.getAbsolutePath() );
		
		ArrayList<String> output = new ArrayList<String>();
		int result;		
		try {
			// The script always receives three arguments: the build directory, the bare .tex file
			// name and the class name, with null turned into an empty string. Its output lines are
			// collected in output for the checks below.
			result = GeneralUtils.runProgram(output, converterFile.getAbsolutePath() , tmpPath, tempLatexFile.getName(), className != null ? className : "");
		} catch (IOException e) {
			throw new GaiaException( "A problem occured running the latex build script: " + e.getMessage(), e );
		}
		
		// Exit code 50 is treated as a compilation failure. If no error items can be parsed, the
		// raw output is reported as an unknown error. Any other non-zero code fails with the
		// output attached.
		if ( result == 50 )
		{
			// extract PdfTeX version
			String version = extractPdfTeXVersion(output);
			
			ArrayList<LatexErrorItem> errors = extractLaTeXErrors(output);
			if ( errors == null ) {
				throw new GaiaException( "Unknown LaTeX compilation error(s):\n" + StringUtils.join(output,"\n" ) );
			}
			else {
				throw new LatexCompileException( "LaTeX compilation error(s)", version, errors );
			}
		}
		else if ( result != 0 )
		{
			throw new GaiaException( "The LaTeX script returned with exit code " + result + "\n\n" + StringUtils.join(output, "\n" ) );
		}
	
		if ( output.size() == 0 ) {
			throw new GaiaException( "Script produced no output - I don't know what file was generated!" );
		}

		String urlTmpPath = Configuration.getLatexDownloadUrl();
		
		// Find the <output> line in the xml output, so that we know the file that was generated
		Pattern pattern = Pattern.compile( "<output>(.*)</output>" );
		// The iterator starts at size() and walks backwards, so the last <output> tag wins if
		// there are several. For example, "<output>tmp1.pdf</output>" yields the download base
		// plus a separator plus "tmp1.pdf".
		ListIterator<String> lIt = output.listIterator(  output.size() );
		
		while( lIt.hasPrevious() )
		{			
			Matcher matcher = pattern.matcher( lIt.previous() );
			if (matcher.find())
			{
				String url = urlTmpPath + File.separator + matcher.group( 1 );
				try {
					return new URL(url);
				} catch (MalformedURLException e) {
					throw new GaiaException( "Failed to find create url from " + url );					
				}
			}
		}
		
		throw new GaiaException( "Failed to find the <output> file in the script output!" );
	}
	
	
	/**
	 * Finds the pdfTeX version from the output 
	 * 
	 * @param output
	 * @return the version, or null if it was not found
	 */
	public static String extractPdfTeXVersion( ArrayList<String> output )
	{
		// Returns the first match. Only lines containing "This is pdf" are tested, and the capture
		// is the text after "Version 3.1", some digits and a hyphen, up to the last " (" on the
		// line.
		for( String line : output )
		{
			if ( line.contains("This is pdf") )
			{
				// Look for "Version 3.1x-<version> (...)"
				Matcher matcher = Pattern.compile("Version 3\\.1\\d+-(.*) \\(.*\\)").matcher( line );
				if ( matcher.find() )
				{
					return matcher.group(1);
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Finds the list of errors from the output
	 * 
	 * @param output
	 * @return the errors, or null if none could be extracted
	 */
	public static ArrayList<LatexErrorItem> extractLaTeXErrors( ArrayList<String> output )
	{
		int lineNumberOffset = PropertyLoader.getPropertyAsInt("gaia.cu1.maindb.dictionary.server.LatexConverter.lineNumberOffset");
		
		Pattern lineNumberPattern = Pattern.compile("l\\.(\\d+) (.*)");
		
		ArrayList<LatexErrorItem> errors = new ArrayList<LatexErrorItem>();
		
		Iterator<String> it = output.iterator();
		while( it.hasNext() )
		{
			String line = it.next();
			// Each "! " line starts an error. Emergency-stop, fatal and file-ended messages are
			// kept without a line number. Any other error takes the lines that follow as its
			// description until an "l.<n> text" line supplies the number and the bad text; the
			// line after that becomes the context.
			if ( StringUtils.startsWith(line,"! ") )
			{
				String errorDescription = line.substring(2);
				
				if ( StringUtils.contains(errorDescription, "Emergency stop.") )
				{
					errors.add( new LatexErrorItem(-1, errorDescription, "", "", "") );
					continue;
				}
				if ( StringUtils.contains(errorDescription, "Fatal error occurred") )
				{
					errors.add( new LatexErrorItem(-1, errorDescription, "", "", "") );
					continue;
				}
				if ( StringUtils.contains(errorDescription, "File ended while") )
				{
					errors.add( new LatexErrorItem(-1, errorDescription, "", "", "") );
					continue;
				}
				

				// we are hopefully on a latex error line. Find the line number
				int lineNumber = -1;
				String badText = null;
				StringBuilder fullDesc = new StringBuilder();
				String context = null;
				
				while( it.hasNext() )
				{
					String errorLine = it.next();
					Matcher matcher = lineNumberPattern.matcher( errorLine );
					if ( matcher.matches() )
					{
						lineNumber = Integer.valueOf(matcher.group(1)) - lineNumberOffset;
						badText = matcher.group(2);
						break;					
					}
					fullDesc.append(errorLine).append("\n");
				}

				// If the "l." line never appears, or the shifted number happens to be -1 (l.2 with
				// offset 3), the whole parse returns null and drops items already found.
				if ( lineNumber == -1 ) {
					return null;
				}
				if ( it.hasNext() ) {
					context = it.next();
				}
				
				errors.add( new LatexErrorItem(lineNumber, errorDescription, badText, fullDesc.toString(), context) );	
			}
		}
		
		// Output with no "! " lines also gives null, so callers never receive an empty list.
		if ( errors.size() == 0 ) {
			return null;
		}
		
		return errors;
	}
}
