/*
 * Carries a logger and a nesting depth, so calculation log lines are indented by two spaces per
 * recursion level; getNested returns a copy one level deeper.
 */
package gaia.cu1.maindb.dictionary.size;

import org.slf4j.Logger;

/**
 * Stores debugging data to track recursion.
 *
 */
public class SizeDebug {

	public final boolean isDebug;
	public final Logger logger;
	private final int nestingDepth;

	public SizeDebug(final Logger logger, final int nestingDepth) {
		this.logger = logger;
		// Whether debug logging is on is read once here and not checked again.
		this.isDebug = logger.isDebugEnabled();
		this.nestingDepth = nestingDepth;
	}

	/**
	 * The amount is returned unchanged so callers can add it to their totals. It is a double, so
	 * int callers add it with += and the compound assignment narrows it back.
	 */
	public double logCalc(final int amount, final String reason, final String currentType) {
		if (this.isDebug) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < this.nestingDepth; i++) {
				sb.append("  ");
			}
			sb.append(amount);
			sb.append(" byte(s) for ");
			sb.append(currentType);
			sb.append(": ");
			sb.append(reason);
			logger.debug(sb.toString());
		}
		return amount;
	}

	public String getIndent() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < this.nestingDepth; i++) {
			sb.append("  ");
		}
		return sb.toString();
	}

	public SizeDebug getNested() {
		return new SizeDebug(this.logger, this.nestingDepth+1);
	}

}
