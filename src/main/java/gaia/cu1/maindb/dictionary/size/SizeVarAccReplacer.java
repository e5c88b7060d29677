package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link ConstantStringSegmentReplacer} for replacing variable with name of
 * pattern "acc_Var" or "accm1_Var" by their accumulated value. accm1 means the
 * value of accumulated size computed for previous segment.
 * 
 */
public class SizeVarAccReplacer implements ConstantStringSegmentReplacer {
	private ConstantStringSegmentReplacer chainedReplacer;
	private Collection<SizeVar> sizeVars;
	private Pattern patternAcc, patternAccM1;

	
	/**
	 * Initialize with list of sizeVars to use and chained replacer that will be
	 * applied if this one does not handle and object key.
	 */
	public SizeVarAccReplacer(Collection<SizeVar> sizeVars, ConstantStringSegmentReplacer chainedReplacer) {
		this.sizeVars = sizeVars;
		this.chainedReplacer = chainedReplacer;
		// With matches(), the prefix must start the whole identifier. The group takes the
		// remainder, so "accm1_rows" yields "rows". "accm1_x" never matches patternAcc, because
		// "acc" is followed by "m", not "_".
		patternAcc = Pattern.compile("acc_(.*)");
		patternAccM1 = Pattern.compile("accm1_(.*)");
	}

	
	@Override
	public String replaceIdentifier(String originalString, int segmentId) {
		// recognize expressions "acc_varName" where we want the accumulated
		// size for the size var with name varName
		// get replacement value
		String varName = null;
		// is this from previous segment ?
		int segmentIdMod = segmentId;
		Matcher matcherAcc = patternAcc.matcher(originalString);
		Matcher matcherAccM1 = patternAccM1.matcher(originalString);
		if (matcherAcc.matches()) {
			varName = matcherAcc.group(1);
		} else if (matcherAccM1.matches()) {
			// accm1 reads the previous segment, so segment 5 asks for segment 4.
			segmentIdMod -= 1;
			varName = matcherAccM1.group(1);
		}

		if (matcherAcc.matches() || matcherAccM1.matches()) {
			for (SizeVar var : sizeVars) {
				if (var.getVarName().equals(varName)) {
					// The check uses the shifted id, so negative ids such as -2 and accm1 at
					// segment 0 both give "(0)".
					if (segmentIdMod < 0) {
						return "(0)";
					}
					try {
						// Passes this replacer along, so acc references nested inside the
						// accumulated formula are resolved too.
						return var.getAccumulatedValueForSegment(segmentIdMod, this);
					} catch (GaiaDataAccessException | SizeUncalculableException e) {
						// ignored, try the remaining variables
					}
				}
			}
		}
		// else could not handle, go through the normal way
		return chainedReplacer.replaceIdentifier(originalString, segmentId);
	}
}
