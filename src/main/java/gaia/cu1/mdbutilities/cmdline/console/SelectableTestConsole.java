package gaia.cu1.mdbutilities.cmdline.console;

import org.apache.commons.lang.ArrayUtils;

/** Provides a console for tests that only records output of the selected types. */
public class SelectableTestConsole extends TestConsole {


	/**
	 * This is null until setTypes is called, and ArrayUtils.contains is false for null, so nothing
	 * is recorded.
	 */
	private CommandLineConsole.OutputType[] allowed;

	public void setTypes(CommandLineConsole.OutputType ... allowed) {
		this.allowed = allowed;
	}

	@Override
	protected void displayOutput(OutputType type, String output) {
		if (ArrayUtils.contains(allowed, type)) {
			super.displayOutput(type, output);
		}
	}

}
