package gaia.cu1.maindb.dictionary.expr.replacers;

import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringReplacer;

/**
 * Replaces all constants with a static string.
 */
public class DummyReplacer implements ConstantStringReplacer {
	
	/**
	 * All the strings are replaced by this string
	 */
	private String replacement;

	public DummyReplacer(String replacement) {
		this.replacement = replacement;
	}
	
	
	@Override
	public String replaceIdentifier(String originalString) {
		// Every identifier becomes the same text, so there is no fallback to a chained replacer.
		return replacement;
	}

}
