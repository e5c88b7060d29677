/*
 * Computes the number of bytes Java object serialization would write for a data-model parameter,
 * without serializing anything. getParameterEntrySize adds the stream header unless the stream is
 * optimized. getParameterEntrySizeInternal then sends scalars to getTypeUnitSize and arrays or
 * lists to getArrayStorage. getTypeUnitSize sizes primitives, strings, enums and nested entries; a
 * nested entry is sized by a new calculator that shares this one's DescriptorSizeCalculator but
 * has a one-level-deeper SizeDebug. Sizes that depend on stored values (strings, enums, time
 * types) are produced only when isEstimate is set; otherwise a SizeUncalculableException is
 * thrown.
 */
package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParseException;
import gaia.cu1.maindb.dictionary.expr.MultiplicityParser;
import gaia.cu1.maindb.dictionary.expr.parse.CalculationException;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates the size of an entry based only on the java serialization
 * mechanism, without performing any actual serialization. Class descriptors
 * are sized by {@link DescriptorSizeCalculator}.
 *
 */
public class JavaSizeCalculator {
	private static final Logger logger = LoggerFactory.getLogger(JavaSizeCalculator.class);

	// fields
	private final boolean isOptimizedOutputStream;
	private final DataModel dataModel;
	private final SizeDebug sizeDebug;

	/**
	 * The same instance is handed to every nested calculator built in getTypeUnitSize, so whatever
	 * it accumulates is shared across the whole recursion.
	 */
	private DescriptorSizeCalculator descriptorCalculator;
	// constructors

	/**
	 *
	 * @param isOptimizedOutputStream - whether the output stream used to
	 *            serialize data does not serialize itself a header part.
	 * @param isEstimate - whether sizes that depend on the stored values are estimated
	 * @param dataModel - the data model
	 */
	public JavaSizeCalculator(final boolean isOptimizedOutputStream, boolean isEstimate, final DataModel dataModel) {
		// Debug output starts at nesting depth 0, so top-level log lines have no indentation.
		this(isOptimizedOutputStream, isEstimate, dataModel, new SizeDebug(logger, 0/* startNestingDepth */));
	}

	private JavaSizeCalculator(final boolean isOptimizedOutputStream, boolean isEstimate, final DataModel dataModel, final SizeDebug sizeDebug) {
		// The new DescriptorSizeCalculator logs through the same SizeDebug as this calculator.
		this(isOptimizedOutputStream, isEstimate, dataModel, new DescriptorSizeCalculator(sizeDebug), sizeDebug);
	}

	/**
	 * Used directly by getTypeUnitSize to reuse the parent's descriptor calculator with a nested
	 * SizeDebug.
	 */
	private JavaSizeCalculator(final boolean isOptimizedOutputStream, boolean isEstimate, final DataModel dataModel,
			DescriptorSizeCalculator descriptorCalculator, final SizeDebug sizeDebug) {
		this.isOptimizedOutputStream = isOptimizedOutputStream;
		this.isEstimate = isEstimate;
		this.descriptorCalculator = descriptorCalculator;
		this.sizeDebug = sizeDebug;
		this.dataModel = dataModel;
	}

	// functions

	private boolean isEstimate = false;

	/**
	 * @param pEntry
	 * @param containingFileEntry
	 * @return the serialized size of the parameter in bytes
	 */
	public int getParameterEntrySize(ParameterEntry pEntry, FileEntry containingFileEntry) throws SizeUncalculableException {
		int total = 0;
		if (!this.isOptimizedOutputStream) {
			// The 4 header bytes are added only here, so they are counted once per top-level
			// parameter and never for nested objects sized through the internal methods.
			total += this.sizeDebug.logCalc(4/* STREAM_MAGIC + STREAM_VERSION */,
					"Stream header (STREAM_MAGIC + STREAM_VERSION)", pEntry.getName());
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug(this.sizeDebug.getIndent() + "(outputstream header skipped)");
			}
		}

		total += getParameterEntrySizeInternal(containingFileEntry, pEntry);
		return total;
	}

	/**
	 * The entry fe gives the context in which estimated multiplicities are evaluated; it is passed
	 * on unchanged to the multiplicity parser.
	 */
	private int getParameterEntrySizeInternal(final FileEntry fe, ParameterEntry pEntry) throws SizeUncalculableException {
		// A null multiplicity stays null; otherwise surrounding whitespace is removed before it is
		// parsed.
		String multiplicity = (pEntry.getMultiplicity() == null) ? null : pEntry.getMultiplicity().trim();
		boolean hasMultiplicity = GeneratorUtility.hasMultiplicity(pEntry);

		int total = 0;

		if (logger.isDebugEnabled()) {
			logger.debug(this.sizeDebug.getIndent() + "(begin calc for '" + pEntry.getName() + "' of type " + pEntry.getType()
					+ " and multiplicity '" + multiplicity + "')");
		}

		if (!hasMultiplicity) {
			// Non-array parameter
			int unitSize;
			try {
				unitSize = getTypeUnitSize(pEntry.getType());
			} catch (SizeUncalculableException e) {
				// Rethrown with the parameter name appended, so the message shows which parameter
				// failed; the outer calls add the file entry names as the error travels up.
				throw new SizeUncalculableException(
						String.format("%1$s for parameter '%2$s'", e.getMessage(), pEntry.getName()), e);
			}
			total += unitSize;
			if (logger.isDebugEnabled()) {
				logger.debug(this.sizeDebug.getIndent() + "total for " + pEntry.getName() + " = " + unitSize);
			}
		} else {
			// parameter has a multiplicity (either normal array or a List)

			String baseType = pEntry.getType();

			// For a list type only the text between the first '<' and the first '>' is kept, so
			// "List<foo/Bar>" gives "foo/Bar". If the data model resolves that text to an entry,
			// the entry's own name is used instead.
			if (baseType.contains("List<")) {
				// strip List< >
				baseType = baseType.substring(baseType.indexOf("<") + 1, baseType.indexOf(">"));
				FileEntry entry = GeneratorUtility.getEntry(baseType, dataModel);
				if (entry != null) {
					baseType = entry.getName();
				}
			}

			// A list multiplicity without brackets is wrapped to form a one-dimensional index
			// list, so "10" becomes "[10]".
			if (pEntry.getType().contains("List<") && !multiplicity.contains("[")) {
				multiplicity = "[" + multiplicity + "]";
			}

			List<Integer> arrayIndices;
			try {
				// Estimate mode can evaluate multiplicities against the data model and the entry
				// fe; the resolved form takes the multiplicity string alone.
				if (isEstimate) {
					arrayIndices = MultiplicityParser.getEstimatedMultiplicityAsIntegerList(multiplicity, dataModel, fe, -1);
				} else {
					arrayIndices = MultiplicityParser.getResolvedMultiplicityAsIntegerList(multiplicity);
				}
			} catch (MultiplicityParseException ex) {
				throw new SizeUncalculableException(
						String.format("%1$s for parameter '%2$s'", ex.getMessage(), pEntry.getName()), ex);
			} catch (CalculationException ex) {
				throw new SizeUncalculableException(
						String.format("%1$s for parameter '%2$s'", ex.getMessage(), pEntry.getName()), ex);
			}
			int arrayStorage;
			try {
				// Dimension 0 is the outermost array; getArrayStorage recurses inward from there.
				arrayStorage = getArrayStorage(baseType, arrayIndices, 0 /* startIndex */);
				total += arrayStorage;
			} catch (SizeUncalculableException e) {
				throw new SizeUncalculableException(
						String.format("%1$s for parameter '%2$s'", e.getMessage(), pEntry.getName()), e);
			}
			if (logger.isDebugEnabled()) {
				StringBuilder sb = new StringBuilder();
				// Used only for the log message; for indices [3, 4] it logs "3 * 4 = 12" elements.
				long numElements = 1;
				for (Integer i : arrayIndices) {
					if (sb.length() > 0) {
						sb.append(" * ");
					}
					sb.append(i);
					numElements *= i;
				}
				logger.debug(this.sizeDebug.getIndent() + "total for " + pEntry.getName() + " an array of "
						+ sb.toString() + " = " + numElements + " of type " + pEntry.getType() + " = " + arrayStorage);
			}
		}
		return total;
	}

	/**
	 * Primitives get the fixed widths that Java's data output writes for them. A string or an enum
	 * is sized from an assumed value in estimate mode only. Any other type is looked up in the
	 * data model and sized as an object.
	 */
	private int getTypeUnitSize(String type) throws SizeUncalculableException {
		int total = 0;
		if ((type == null) || (type.trim().length() == 0)) {
			throw new SizeUncalculableException("The parameter type has not been specified");
		} else if (type.equals("short")) {
			total += this.sizeDebug.logCalc(2, "primitive size", type);
		} else if (type.equals("int")) {
			total += this.sizeDebug.logCalc(4, "primitive size", type);
		} else if (type.equals("long")) {
			total += this.sizeDebug.logCalc(8, "primitive size", type);
		} else if (type.equals("float")) {
			total += this.sizeDebug.logCalc(4, "primitive size", type);
		} else if (type.equals("double")) {
			total += this.sizeDebug.logCalc(8, "primitive size", type);
		} else if (type.equals("byte")) {
			total += this.sizeDebug.logCalc(1, "primitive size", type);
		} else if (type.equals("boolean")) {
			total += this.sizeDebug.logCalc(1, "primitive size", type);
		} else if (type.equals("char")) {
			total += this.sizeDebug.logCalc(2, "primitive size", type);
		} else if (type.equals("string")) {
			if (!this.isEstimate) {
				throw new SizeUncalculableException("Cannot determine size of string parameter in advance");
			}
			// An estimated string costs 1 TC_STRING byte plus the assumed character count plus 2
			// length bytes; this counts one byte per character.
			int stringLengthForEstimate = TableSizeCalculator.STRING_ESTIMATED_NUM_CHARACTERS;

			total += this.sizeDebug.logCalc(1, "TC_STRING:byte for string value", type);
			total += this.sizeDebug.logCalc(stringLengthForEstimate + 2,
					"assumed string length " + stringLengthForEstimate + " as UTF + 2 bytes length", type);
		} else {
			FileEntry entry = dataModel.getEntry(type);
			if (entry == null) {
				// In estimate mode, an unknown type whose name contains the time package path is
				// given a flat 64 bytes.
				if (this.isEstimate && (type.contains("gaia/cu1/tools/time"))) {
					// Ignore time and assign primitive size of 64 bytes
					total += this.sizeDebug.logCalc(64, "primitive size", type);
				} else {
					throw new SizeUncalculableException(String.format(
							"Cannot determine size of unknown type %1$s", type));
				}
			} else if (entry.getEnumeration()) {
				if (!this.isEstimate) {
					throw new SizeUncalculableException(String.format(
							"Storage size for enumeration type %1$s cannot be established in advance - it depends on the values stored",
							entry.getName()));
				}

				// The TC_ENUM byte is added here directly, and logCalc is called only for logging,
				// so its return value is not counted twice.
				total++;
				if (logger.isDebugEnabled()) {
					sizeDebug.logCalc(1, "TC_ENUM:byte:byte", entry.getName());
				}

				// The enum's class descriptor is added in the same way as for an ordinary object.
				total += getDescriptorLength(entry);

				// search the longest enum value text length

				String longestParam = "";
				// Finds the longest constant name, with a null name counting as length 0; for
				// names "A" and "BLUE" the value string adds 1 + 4 + 2 = 7 bytes.
				for (ParameterEntry param : entry.getParameterList()) {
					int paramNameLen = (param.getName() == null) ? 0 : param.getName().length();
					if (paramNameLen > longestParam.length()) {
						longestParam = param.getName();
					}
				}

				total += this.sizeDebug.logCalc(1, "TC_STRING:byte for enum vaue string", entry.getName());
				// + 2: the bytes needed to store the string length before the UTF-8 represenation
				total += this.sizeDebug.logCalc(longestParam.length() + 2,
						"longest enum value " + longestParam + " as UTF + 2 bytes length", entry.getName());
			} else {
				try {
					// The nested SizeDebug indents log lines one level deeper, while the shared
					// descriptor calculator carries on with the same state.
					total += new JavaSizeCalculator(this.isOptimizedOutputStream, this.isEstimate, this.dataModel,
							this.descriptorCalculator, this.sizeDebug.getNested()).getFileEntrySizeAsObjectInternal(entry);
				} catch (SizeUncalculableException e) {
					throw new SizeUncalculableException(String.format("%1$s for the file entry %2$s", e.getMessage(),
							entry.getName()), e);
				}
			}
		}
		return total;
	}

	// sums the sizes of the entry's own parameters and those inherited from its parents
	private int getFileEntrySizeAsObjectInternal(FileEntry fileEntry) throws SizeUncalculableException {
		int total = 0;
		// One TC_OBJECT byte comes first, then the class descriptor.
		total++;
		if (logger.isDebugEnabled()) {
			sizeDebug.logCalc(1, "TC_OBJECT:byte", fileEntry.getName());
		}
		total += getDescriptorLength(fileEntry);

		FileEntry calcEntry = fileEntry;
		// The walk goes from the entry up through its parents. A name counted lower in the chain
		// is skipped in its ancestors, so a redeclared parameter is counted once, using the
		// child's definition.
		Set<String> uniqueNameList = new HashSet<String>();

		while (calcEntry != null) {
			for (ParameterEntry entry : calcEntry.getParameterList()) {
				if (!uniqueNameList.contains(entry.getName())) {
					// Every parameter, including inherited ones, is sized with fileEntry as the
					// multiplicity context, not with the ancestor that declares it.
					total += getParameterEntrySizeInternal(fileEntry, entry);
					uniqueNameList.add(entry.getName());
				}
			}

			if (DataModel.hasParent(calcEntry.getParentName())) {
				FileEntry parentEntry = dataModel.getEntry(calcEntry.getParentName());
				// The walk ends with an exception when a declared parent name cannot be found in
				// the data model.
				if (parentEntry == null) {
					throw new SizeUncalculableException("Cannot calculate the size of " + fileEntry.getName()
							+ " because the parent of " + calcEntry.getName() + " (with name "
							+ calcEntry.getParentName() + ") could not identified.");
				} else {
					calcEntry = parentEntry;
				}
			} else {
				calcEntry = null;
			}
		}
		return total;
	}

	private int getDescriptorLength(final FileEntry fileEntry) throws SizeUncalculableException {
		int total = 0;
		// The descriptor is simulated from the entry and the data model, and the shared calculator
		// turns it into a byte count.
		DescriptorBuilder.ObjectStreamClassSim os = DescriptorBuilder.buildObjectStreamClass(fileEntry, dataModel);
		total += descriptorCalculator.getDescriptorsLength(os, isOptimizedOutputStream);
		return total;
	}

	/**
	 * Each sub-array is a separate object with its own overhead. For int with indices [2, 3], the
	 * result is overhead(2-D) + 2 * (overhead(1-D) + 3 * 4).
	 */
	private int getArrayStorage(final String type, final List<Integer> indices, final int pos)
			throws SizeUncalculableException {
		int total = 0;
		// This is the number of dimensions still to be expanded from pos inward, which selects the
		// array class descriptor.
		final int arrayDepth = indices.size() - pos;
		total += getArrayOverhead(type, arrayDepth);
		final int elementCount = indices.get(pos);
		for (int i = 0; i < elementCount; i++) {
			if (arrayDepth > 1) {
				total += getArrayStorage(type, indices, pos + 1);
			} else {
				// At the innermost dimension, each element adds the unit size of the base type.
				final int typeUnitSize = getTypeUnitSize(type);
				total +=  typeUnitSize;
			}
		}
		return total;
	}

	/**
	 * Array overhead is 1 TC_ARRAY byte, then the descriptor of the array class with
	 * nestedArrayCount dimensions, then the 4-byte length.
	 */
	private int getArrayOverhead(String type, int nestedArrayCount) throws SizeUncalculableException {
		int total = 0;
		total += this.sizeDebug.logCalc(1, "TC_ARRAY:byte", type);
		DescriptorBuilder.ObjectStreamClassSim os = DescriptorBuilder.buildArrayObjectStreamClass(
				type, nestedArrayCount, this.dataModel);
		total += this.descriptorCalculator.getDescriptorsLength(os, this.isOptimizedOutputStream);
		total += this.sizeDebug.logCalc(4, "array length:int", type);
		return total;
	}
}
