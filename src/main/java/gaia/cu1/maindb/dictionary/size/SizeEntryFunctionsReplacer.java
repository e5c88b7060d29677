/*
 * Substitutes size-formula identifiers of the form acc_X, accm1_X, objsize_X and numrec_X with
 * expressions for the data-model entry X in the given segment. Identifiers that do not match, or
 * whose evaluation fails, go to the chained replacer. It passes itself into the nested
 * evaluations, so identifiers inside those formulas are substituted in the same way.
 */
package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SizeEntryFunctionsReplacer implements ConstantStringSegmentReplacer {

	private ConstantStringSegmentReplacer chainedReplacer;
	private Pattern patternAcc = Pattern.compile("acc_(.*)");
	private Pattern patternAccM1 = Pattern.compile("accm1_(.*)");
	private Pattern patternObjSize = Pattern.compile("objsize_(.*)");
	private Pattern patternNumRec = Pattern.compile("numrec_(.*)");
	/**
	 * The first group is greedy, so group 2 is the text after the last underscore.
	 */
	private Pattern patternFunction = Pattern.compile("(.*)_(.*)");
	private Collection<FileEntry> entries;

	public SizeEntryFunctionsReplacer(final Collection<FileEntry> entries,
			final ConstantStringSegmentReplacer chainedReplacer) {
		this.entries = entries;
		this.chainedReplacer = chainedReplacer;
	}

	@Override
	public String replaceIdentifier(final String originalString, final int segmentId) {
		Matcher fMatcher = this.patternFunction.matcher(originalString);
		if (fMatcher.matches()) { // function type?
			// For "accm1_foobar" this is "foobar", which is compared with entry names after their
			// slashes are removed, so it matches "foo/bar".
			String fileEntryName = fMatcher.group(2);
			for (FileEntry entry : this.entries) {
				if (entry.getName().replaceAll("/", "").equals(fileEntryName)) {

					// accumulated value up to a certain segment of entry
					if (this.patternAcc.matcher(originalString).matches()) {
						try {
							return FileEntryUtility.getAccumulatedValueForSegment(entry, segmentId, this);
						} catch (SizeUncalculableException | GaiaDataAccessException e) {
							// On failure the loop moves on to the next entry; if nothing returns,
							// the chained replacer is asked.
							continue;
						}
					}

					// accumulated value up to previous segment
					if (this.patternAccM1.matcher(originalString).matches()) {
						// Segment 0 has no previous segment, so its accumulated value is the
						// literal zero.
						if (segmentId < 1) {
							return "(0)";
						}
						try {
							return FileEntryUtility.getAccumulatedValueForSegment(entry, segmentId - 1, this);
						} catch (SizeUncalculableException | GaiaDataAccessException e) {
							continue;
						}
					}

					// size of entry in segment
					if (this.patternObjSize.matcher(originalString).matches()) {
						try {
							// The result is parenthesised so it can be spliced into surrounding
							// arithmetic.
							return "(" + SizeFormulaResolver.resolveObjectSize(entry, this, segmentId) + ")";
						} catch (SizeUncalculableException e) {
							continue;
						}
					}

					// all records in segment
					if (this.patternNumRec.matcher(originalString).matches()) {
						return FileEntryUtility.getNumRecordsFormula(entry, segmentId);
					}

				}
			}
		}
		// Reached for any identifier this class does not resolve.
		return this.chainedReplacer.replaceIdentifier(originalString, segmentId);
	}
}
