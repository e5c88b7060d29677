/*
 * Reports a LaTeX compilation failure together with the errors parsed from the build output and
 * the pdfTeX version found there, so callers can show where each error is. toString writes the
 * usual exception text and then one line per error item.
 */
package gaia.cu1.maindb.dictionary.server.latex;

import gaia.cu1.tools.exception.GaiaException;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class LatexCompileException extends GaiaException
{
	public static class LatexErrorItem implements Serializable
	{
		public final int lineNumber;
		public final String errorMessage;
		public final String blurb;
		public final String context;
		public final String badText;
	
		public LatexErrorItem( int i_lineNumber, String i_errorMessage, String i_badText, String i_blurb, String i_context ) {
			this.lineNumber = i_lineNumber;
			this.errorMessage = i_errorMessage;
			this.badText = i_badText;
			this.blurb = i_blurb;
			this.context = i_context;
		}
		
		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			
			sb.append("<").append(errorMessage).append(">");

			if ( lineNumber != -1 ) {
				sb.append(" at line ").append(lineNumber);
			}
			if (! StringUtils.isEmpty(badText)) {
				sb.append(" in '").append(badText).append("'");
			}

			return sb.toString();
		}
	}
	
	
	/**
	 * May be null, in which case toString lists no items.
	 */
	private ArrayList<LatexErrorItem> errorList;
	private String version;
	
	public LatexCompileException( String message, String i_version, ArrayList<LatexErrorItem> i_errorList )
	{
		super( message );
		this.errorList = i_errorList;
		this.version = i_version;
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString()).append("\n");
		
		if ( errorList != null )
		{
			for( LatexErrorItem item : errorList )
			{
				sb.append(item.toString()).append("\n");
			}
		}
		return sb.toString();
	}

	public ArrayList<LatexErrorItem> getErrorList() {
		return errorList;
	}

	public String getPdfTeXVersion()
	{
		return version;
	}
}
