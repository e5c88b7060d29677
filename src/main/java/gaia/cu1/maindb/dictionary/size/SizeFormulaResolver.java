package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.expr.parse.CalculationException;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.expr.parse.Expression;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic class that can resolve a string representation of a formula which is
 * either a click of some formula referencing file entries or size variables to
 * a numerical value (Number) by replacing references to either, with their
 * corresponding values/formulas.
 */
public class SizeFormulaResolver {
	
	/** The logger. */
	private static final Logger logger = LoggerFactory.getLogger(SizeFormulaResolver.class);
	
	/**
	 * Saftey number of iterations for the formula replacement process, to avoid
	 * loops.
	 */
	private static final int nIterations = 100;
	
	
	/**
	 * Go through the array of formulas of the given {@link SizeVar} and resolve
	 * it to a readable String.
	 * 
	 * @param var
	 *            the size variable
	 * @param replacer
	 *            the custom replacer
	 * @return a String
	 * @throws SizeUncalculableException
	 *             if one of the replacement calculation cannot be done
	 */
	public static String resolveSizeVar(SizeVar var, ConstantStringSegmentReplacer replacer)
			throws SizeUncalculableException {
		// Delegates with includeEmpty false, so segments without a formula are dropped from the
		// joined string instead of being kept as empty slots.
		return resolveSizeVar(var, replacer, false);
	}
	

	/**
	 * Go through the array of formulas of the given {@link SizeVar} and resolve
	 * it to a readable String. If includeEmpty is true, fill in entry for
	 * segment without formula by empty string, else ignore it
	 * 
	 * @param var
	 *            the size variable
	 * @param replacer
	 *            the custom replacer
	 * @param includeEmpty
	 *            if add the formula for empty formula
	 * @return a String
	 * @throws SizeUncalculableException
	 *             if one of the replacement calculation cannot be done
	 */
	public static String resolveSizeVar(SizeVar var, ConstantStringSegmentReplacer replacer, boolean includeEmpty)
			throws SizeUncalculableException {
		List<String> result = new ArrayList<String>();
		// Values appear in the order of SizeCalcUtils.segmentIds. With includeEmpty, each id gets
		// a slot, so three ids where only the middle one lacks a formula give "x,,y".
		for (int segment : SizeCalcUtils.segmentIds) {
			// Only the exact segment id is checked here, with no explicit fallback to the
			// all-segments record -2.
			if (var.hasFormulaForSegment(segment)) {
				Number number = SizeFormulaResolver.resolveFormula(var.getRecordForSegment(segment).getFormula(),
						replacer, segment);
				result.add(number.toString());
			} else if (includeEmpty) {
				result.add("");
			}
		}
		// Gives "" when no segment has a formula and includeEmpty is false.
		return String.join(",", result);
	}
	
	
	/**
	 * Calculates the size of the object represented by the {@link SizeVar}, by
	 * replacing all necessary file entries and size variable references with
	 * their corresponding values/formulas and evaluating the resulting
	 * expression.
	 * 
	 * 
	 * @param var
	 *            The size variable
	 * @param replacer
	 *            The {@link ConstantStringSegmentReplacer} used for index
	 *            replacement
	 * @param segmentId
	 *            The identifier for the segment for which the size is being
	 *            calculated
	 * @return The size value as a {@link Number} instance.
	 * @throws SizeUncalculableException
	 *             In case the formula for the corresponding SizeVar is formed
	 *             in such a way (e.g. variables that are not file entries) that
	 *             it cannot be resolved/replaced properly.
	 */
	public static Number resolveSizeVarForSegment(SizeVar var, ConstantStringSegmentReplacer replacer, int segmentId)
			throws SizeUncalculableException {
		// locate the correct record with the given segment then resolve it
		if (var.hasFormulaForSegment(segmentId)) {
			// A record for the exact segment takes precedence over the all-segments record -2.
			return SizeFormulaResolver.resolveFormula(var.getRecordForSegment(segmentId).getFormula(), replacer,
					segmentId);
		}
		// find formula for all segment instead
		if (var.hasFormulaForSegment(SizeCalcUtils.defaultSegmentId)) {
			// The requested segmentId, not -2, is passed on, so the shared formula's references
			// still resolve for the actual segment.
			return SizeFormulaResolver.resolveFormula(var.getRecordForSegment(SizeCalcUtils.defaultSegmentId).getFormula(), replacer, segmentId);
		}
		// Reached only when neither the segment record nor the -2 record exists.
		throw new SizeUncalculableException("No record found for " + var.getVarName() + " segment : "
				+ SizeCalcUtils.getSegmentNameFromId(segmentId));
	}

	
	/**
	 * Calculates the size of the object represented by the {@link FileEntry},
	 * by replacing all necessary file entries and size variable references with
	 * their corresponding values/formulas and evaluating the resulting
	 * expression.
	 * 
	 * @param entry
	 *            The file entry
	 * @param replacer
	 *            The {@link ConstantStringSegmentReplacer} used for index
	 *            replacement
	 * @param segmentId
	 *            The identifier for the segment for which the size is being
	 *            calculated
	 * @return The size value as a {@link Number} instance.
	 * @throws SizeUncalculableException
	 *             In case the formula for the object size is formed in such a
	 *             way (e.g. variables that are not file entries) that it cannot
	 *             be resolved/replaced properly.
	 */
	public static Number resolveObjectSize(final FileEntry entry, final ConstantStringSegmentReplacer replacer,
			int segmentId) throws SizeUncalculableException {
		// A missing size entry is treated as a caller error and reported unchecked. A missing
		// segment is reported as SizeUncalculableException instead.
		if (entry.getSizeEntry() == null) {
			throw new IllegalArgumentException(
					"The file entry '" + entry.getLastName() + "' do not have size information.");
		}
		
		// Size information for either this segment or all segments (-2) is enough to proceed.
		if ((!entry.getSizeEntry().hasSizeInfoForSegment(segmentId))
				&& (!entry.getSizeEntry().hasSizeInfoForSegment(SizeCalcUtils.defaultSegmentId))) {
			throw new SizeUncalculableException(
					"FileEntry " + entry.getLastName() + " do not have size information for segment : "
							+ SizeCalcUtils.getSegmentNameFromId(segmentId));
		}
		
		// replace random value
		ConstantStringSegmentReplacer newRep = new ConstantStringSegmentReplacer() {
			// Wraps the caller's replacer so that the identifier "random" becomes this entry's
			// random object size in parentheses. Every other identifier goes to the original
			// replacer unchanged.
			@Override
			public String replaceIdentifier(String originalString, int segmentId) {
				if ("random".equals(originalString)) {
					return "(" + entry.getSizeEntry().getRandomObjectSize() + ")";
				}
				return replacer.replaceIdentifier(originalString, segmentId);
			}
		};
		
		String resString = FileEntryUtility.getObjSizeValue(entry, segmentId, newRep);
		// remove parentheses to make the formula number can be correctly parsed
		resString = StringUtils.remove(resString, '(');
		// With both removals the text must be a bare number, so "(12)" becomes "12". Text that
		// still holds operators fails to parse.
		resString = StringUtils.remove(resString, ')');
		
		try {
			// The result is always a Double. Non-numeric text becomes SizeUncalculableException,
			// with the parse error kept as the cause.
			return Double.parseDouble(resString);
		} catch (NumberFormatException e) {
			throw new SizeUncalculableException("Exception: " + e.getMessage(), e);
		}
	}
	

	/**
	 * Calculates the multiplicity of the object represented by the
	 * {@link FileEntry}, by replacing all necessary file entries and size
	 * variable references with their corresponding values/formulas and
	 * evaluating the resulting expression.
	 * 
	 * @param entry
	 *            The file entry
	 * @param replacer
	 *            The {@link ConstantStringSegmentReplacer} used for index
	 *            replacement
	 * @param segment
	 *            The identifier for the segment for which the size is being
	 *            calculated
	 * @return The number value as a {@link Number} instance.
	 * @throws SizeUncalculableException
	 *             In case the formula for the object size is formed in such a
	 *             way (e.g. variables that are not file entries) that it cannot
	 *             be resolved/replaced properly.
	 */
	public static Number resolveNumRecords(final FileEntry entry, final ConstantStringSegmentReplacer replacer,
			int segment) throws SizeUncalculableException {

		// Same preconditions as resolveObjectSize. A missing size entry is unchecked, while a
		// missing segment is checked.
		if (entry.getSizeEntry() == null) {
			throw new IllegalArgumentException(
					"The file entry '" + entry.getLastName() + "' do not have size information.");
		}
		if ((!entry.getSizeEntry().hasSizeInfoForSegment(segment))
				&& (!entry.getSizeEntry().hasSizeInfoForSegment(SizeCalcUtils.defaultSegmentId))) {
			throw new SizeUncalculableException(
					"FileEntry " + entry.getLastName() + " for segment : " + SizeCalcUtils.getSegmentNameFromId(segment));
		}

		// Goes through resolveFormula, so the record-count formula may reference size variables
		// and file entries.
		return resolveFormula(FileEntryUtility.getNumRecordsFormula(entry, segment), replacer, segment);
	}
	

	/**
	 * Resolves and calculates the result of the given formula by going through
	 * an iterative process and replacing known values for parameters (e.g.
	 * constant values from catalogs etc), file entries (e.g. the size of a
	 * parameter with one of the given primitive type) and size variables (e.g.
	 * the formula for calculating the size of a variable) until the formula
	 * cannot be further replaced, and then calculating the result.
	 * 
	 * @param formula
	 *            The formula
	 * @param replacer
	 *            The {@link ConstantStringSegmentReplacer} object used to
	 *            provide values for tokens in the original formula.
	 * @param segment
	 *            The identifier for the segment for which the size is being
	 *            calculated
	 * @return The number value as a {@link Number} instance.
	 * @throws SizeUncalculableException
	 *             If there is some error with with lexing of the formula,
	 *             replacement of the tokens or results calculation
	 */
	public static Number resolveFormula(String formula, ConstantStringSegmentReplacer replacer, int segment)
			throws SizeUncalculableException {

		// Lexer errors are rejected before any replacement is attempted.
		Expression expression = new Expression(formula);
		String firstLexerError = expression.getFirstError();
		if (firstLexerError != null) {
			throw new SizeUncalculableException("There is an error in the expression '" + formula + "' - at " + firstLexerError);
		}
		Expression.ReplaceResult result;
		// first run
		int count = 0;
		int nIter = 0;
		// Replacement repeats until a pass replaces nothing, because replaced text can introduce
		// new identifiers.
		result = expression.replaceTokensCount(replacer, segment);
		// Every replaced token advances nIter, so a variable referring to itself stops once 100
		// tokens have been replaced in all, however many of them a pass replaces.
		while ((result.count > 0) && (nIter < nIterations)) {
			nIter += result.count;
			// new expression
			expression = new Expression(result.replaced);
			// Every pass re-lexes the new text. The error message still quotes the original
			// formula, not the intermediate text.
			firstLexerError = expression.getFirstError();
			if (firstLexerError != null) {
				throw new SizeUncalculableException("There is an error in the expression '" + formula + "' - at " + firstLexerError);
			}
			// replace again some tokens
			result = expression.replaceTokensCount(replacer, segment);
		}

		// calculate it
		if (nIter + 1 == nIterations && count > 0) {
			throw new SizeUncalculableException(
					"Check the linked variables to the formula:" + formula + " - formula after replacement: "
							+ result.replaced);
		} else {
			logger.trace("Expansion after replacement :: " + formula + " :: " + result.replaced + " segment:"
					+ SizeCalcUtils.getSegmentNameFromId(segment));
		}
		Number calcResult = null;
		try {
			// Evaluates the expression built before the last replacement pass. When that pass
			// replaced nothing, this is the fully expanded formula.
			calcResult = expression.calculateExpression();
			return calcResult;
		} catch (CalculationException e) {
			// The message includes both the original formula and its expanded form, to trace which
			// replacement produced the failure.
			throw new SizeUncalculableException("Unable to calculate the result of formula:" + formula
					+ " - result after replacement: " + result.replaced + " /n " + e.getMessage(), e);

		}
	}
}
