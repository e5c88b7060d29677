package gaia.cu1.maindb.dictionary.expr.replacers;

import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringReplacer;

/**
 * A constant replacer useful as bottom layer to ensure no exception is thrown, and for debugging
 */
public class DoNothingReplacer implements ConstantStringReplacer {

	@Override
	public String replaceIdentifier(String originalString) {
		// Returning the input unchanged ends a chain, so no identifier is ever rewritten.
		return originalString;
	}

}
