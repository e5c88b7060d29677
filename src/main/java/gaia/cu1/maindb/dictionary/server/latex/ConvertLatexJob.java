/*
 * Runs one LaTeX conversion as an asynchronous job. The request's output type picks which
 * LatexConverter method compiles the text, and the returned URL is wrapped in a
 * ConvertLatexResult. The result stays null until executeJob finishes without throwing, so
 * getResult gives null before a run or after a failed one.
 */
package gaia.cu1.maindb.dictionary.server.latex;

import gaia.cu1.maindb.dictionary.server.jobs.AsyncJob;
import gaia.cu1.maindb.dictionary.server.jobs.JobResult;
import gaia.cu1.tools.exception.GaiaException;

import java.net.URL;

public class ConvertLatexJob extends AsyncJob 
{
	private ConvertLatexResult result;
	private ConvertLatexRequest request;
	
	public ConvertLatexJob(ConvertLatexRequest request) {
		super(request.getUserName());
		this.request = request;
	}
	
	@Override
	public String getType() {
		return ConvertLatexRequest.type;
	}

	@Override
	protected void executeJob() throws GaiaException 
	{	
		URL url;
			
		LatexConverter converter = new LatexConverter();
		// A null output type makes the switch throw NullPointerException before the default branch
		// is reached.
		switch(this.request.getOutputType()) {
		case PDF:
			url = converter.latexToPdf(this.request.getLatexText(),this.request.getClassName());
			break;
		case PNG:
			url = converter.latexToPng(this.request.getLatexText(),this.request.getClassName());
			break;
		case NONE:
			url = converter.compileLatex(this.request.getLatexText(),this.request.getClassName());
			break;
		default:
			throw new IllegalArgumentException(this.request.getOutputType().toString());
		}
		
		// save the results
		result = new ConvertLatexResult();
		result.setUrl(url);
	}

	@Override
	public JobResult getResult() throws GaiaException 
	{
		return result;
	}
}
