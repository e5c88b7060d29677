package gaia.cu1.maindb.dictionary.expr.replacers;

import gaia.cu1.maindb.dictionary.expr.GaiaParameterObject;
import gaia.cu1.maindb.dictionary.expr.ParameterUtils;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringReplacer;

/**
 * Replaces gaia mnemonics with the full gaia parameter name
 */
public class ParameterExpanderReplacer implements ConstantStringReplacer {

	private ParameterUtils parameterUtils;
	private ConstantStringReplacer chainedReplacer;
	
	public ParameterExpanderReplacer(ParameterUtils parameterUtils, ConstantStringReplacer chainedReplacer) {
		this.parameterUtils = parameterUtils;
		this.chainedReplacer = chainedReplacer;
	}
	
	@Override
	public String replaceIdentifier(String originalString) {
		
		// if it's a gaia constant, replace it with its full name
		GaiaParameterObject p = parameterUtils.getConstantFromMnemonic(originalString);

		// A known mnemonic ends the chain with the full name; anything else passes to the chained
		// replacer, which must be set.
		if (p != null) {
			// it is a gaia parameter, just return the full name
			return p.getGaiaParameterName();
		}

		return chainedReplacer.replaceIdentifier(originalString);
	}
	
}
