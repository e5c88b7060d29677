/*
 * Simulates a console for tests: input lines given up front are read back one at a time by
 * readLine and readPassword, while displayed text and password prompts are collected in a list
 * returned by getOutput. Calling resetForPredefinedInput replaces both the reader and the output
 * list.
 */
package gaia.cu1.mdbutilities.cmdline.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/** Provides a console for tests. */
public class TestConsole extends AbstractConsole {
	private BufferedReader stringReader = null;
	private ArrayList<String> stringWriter = null;
	private boolean hasInput = false;

	public TestConsole() {
		// Starts with no input, so isInputAvailable is false and readLine returns null.
		init("");
	}

	@Override
	protected String formatLogMessage(OutputType type, String output) {
		// For example, an Error message "x" is logged as "[Error] x".
		return "[" + type.toString() + "] " + super.formatLogMessage(type, output);
	}

	@Override
	public String readLine() {
		try {
			return stringReader.readLine();
		} catch (IOException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	@Override
	public char[] readPassword(String fmt, Object ... args) {
		stringWriter.add(String.format(fmt, args));
		try {
			return stringReader.readLine().toCharArray();
		} catch (IOException e) {
			throw new UndeclaredThrowableException(e);
		}
	}

	public TestConsole resetForPredefinedInput(String ... inputLines) {
		init(inputLines);
		return this;
	}

	private void init(String ... inputLines) {
		String strInput = StringUtils.join(inputLines, "\n");

		// Fixed when input is set and not updated as lines are read.
		hasInput = strInput.length() > 0;
		stringReader = new BufferedReader(new StringReader(strInput));
		// A fresh list on each reset, so a list returned earlier by getOutput keeps its old
		// contents.
		stringWriter = new ArrayList<String>();
	}

	@Override
	public boolean isInputAvailable() {
		return hasInput;
	}

	@Override
	protected void displayOutput(OutputType type, String output) {
		stringWriter.add(output);
	}

	public ArrayList<String> getOutput() {
		return stringWriter;
	}
}
