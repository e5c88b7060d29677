package gaia.cu1.maindb.dictionary.expr.replacers;

import gaia.cu1.maindb.dictionary.expr.GaiaParameterObject;
import gaia.cu1.maindb.dictionary.expr.ParameterUtils;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringReplacer;

/**
 * Returns the parameter's values
 */
public class ParameterValueReplacer implements ConstantStringReplacer {

	private ParameterUtils parameterUtils;
	private ConstantStringReplacer chainedReplacer;
	
	public ParameterValueReplacer(ParameterUtils parameterUtils, ConstantStringReplacer chainedReplacer) {
		this.parameterUtils = parameterUtils;
		this.chainedReplacer = chainedReplacer;
	}
	
	@Override
	public String replaceIdentifier(String originalString) {
		
		// if it's a gaia constant, replace it with its value
		GaiaParameterObject p = parameterUtils.getConstantFromMnemonic(originalString);

		// A known mnemonic ends the chain with its value string; otherwise the chained replacer
		// decides, so it must be set.
		if (p != null) {
			// it is a gaia parameter, just return the value
			return p.getValueString();
		}
		
		return chainedReplacer.replaceIdentifier(originalString);
	}
	
}
