/*
 * Carries the inputs of a LaTeX conversion to the server: the LaTeX text, an optional class name
 * passed on to the build script, the wanted output type and the requesting user. Its type string
 * is also what ConvertLatexJob reports as its job type, which links requests to their jobs.
 */
package gaia.cu1.maindb.dictionary.server.latex;

import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncServerRequest;

public class ConvertLatexRequest extends PreAuthenticatedRequest implements AsyncServerRequest {
	private static final long serialVersionUID = 1L;
	/**
	 * This is the simple class name, so renaming the class changes the key shared with
	 * ConvertLatexJob.getType.
	 */
	public final static String type = ConvertLatexRequest.class.getSimpleName();
	
	public enum OutputType { PDF, PNG, NONE };
	
	private String userName;
	
	private OutputType outputType;
	private String latexText;
	private String className;
	
	@Override
	public String getType() {
		return type;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public OutputType getOutputType() {
		return outputType;
	}
	public void setOutputType(OutputType outputType) {
		this.outputType = outputType;
	}
	public String getLatexText() {
		return latexText;
	}
	public void setLatexText(String latexText) {
		this.latexText = latexText;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}	
}
