package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;

import java.util.Collection;

/**
 * Implements a {@link ConstantStringSegmentReplacer} for replacing the size
 * variables with anything from the goal of displaying the formula.
 * 
 */
public class SizeVarReplacer implements ConstantStringSegmentReplacer {

	private ConstantStringSegmentReplacer chainedReplacer;

	private Collection<SizeVar> sizeVars;

	
	/**
	 * This class it used to replace the given variable with linked variable
	 * (size var only), the params are : <br>
	 * - list of variables that will be used as replacement
	 * - chained replacer used to replace not found variables
	 * 
	 * @param sizeVars,
	 *            list of potential variables to use as replacement
	 * @param chainedReplacer,
	 *            replacer to use when the variable is not found in the size var
	 *            list
	 */
	public SizeVarReplacer(Collection<SizeVar> sizeVars, ConstantStringSegmentReplacer chainedReplacer) {
		this.sizeVars = sizeVars;
		this.chainedReplacer = chainedReplacer;
	}

	
	/**
	 * replace the given variable with a linked variable, if nothing found, try
	 * the chained replacer
	 */
	@Override
	public String replaceIdentifier(String originalString, int segmentId) {
		// The first variable with a matching name and a usable formula wins. A match without
		// either the segment record or the -2 record is skipped, leaving later duplicates or the
		// chained replacer.
		for (SizeVar var : sizeVars) {
			if (var.getVarName().equals(originalString)) {
				if (var.hasFormulaForSegment(segmentId)) {
					// Parentheses preserve precedence: "a*b" with b = "x+1" becomes "a*(x+1)".
					return "(" + var.getRecordForSegment(segmentId).getFormula() + ")";
				}
				// find formula for all segment instead
				if (var.hasFormulaForSegment(SizeCalcUtils.defaultSegmentId)) {
					return "(" + var.getRecordForSegment(SizeCalcUtils.defaultSegmentId).getFormula() + ")";
				}
			}
		}
		// Any identifier not resolved above goes here, so chainedReplacer must be set.
		return chainedReplacer.replaceIdentifier(originalString, segmentId);
	}
}
