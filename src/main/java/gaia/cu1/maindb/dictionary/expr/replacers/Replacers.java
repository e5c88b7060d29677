package gaia.cu1.maindb.dictionary.expr.replacers;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.expr.ParameterUtils;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringReplacer;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;
import gaia.cu1.maindb.dictionary.size.DoNothingSegmentReplacer;
import gaia.cu1.maindb.dictionary.size.SizeEntryFunctionsReplacer;
import gaia.cu1.maindb.dictionary.size.SizeVarAccReplacer;
import gaia.cu1.maindb.dictionary.size.SizeVarReplacer;

import java.util.Collection;

/**
 * Factory class to get chains of replacers as needed
 */
public class Replacers {

	/**
	 * Returns a replacer chain that replaces params with their value, or else with their max value
	 * found in the file entry chain
	 * @param paramUtils
	 * @param dm
	 * @param fe the file entry where the max value search starts
	 * @return
	 */
	public static ConstantStringReplacer maxAndParamReplacer(ParameterUtils paramUtils, DataModel dm, FileEntry fe) {
		// Chains are built innermost first, and each new replacer wraps the previous one as its
		// fallback.
		ConstantStringReplacer constantReplacer = null;
		
		// DoNothingReplacer at the bottom leaves names with no max value unchanged instead of
		// failing.
		constantReplacer = new ParameterMaxReplacer(dm, fe, new DoNothingReplacer());
		// The value replacer is outermost, so a known parameter's value always wins and the max
		// search runs only for other names.
		constantReplacer = new ParameterValueReplacer(paramUtils, constantReplacer);
		return constantReplacer;	
	}
	
	/**
	 * Returns a replacer chain that Replaces params with their value, and does nothing else
	 * 
	 * @param paramUtils
	 * @return
	 */
	public static ConstantStringReplacer paramReplacer(ParameterUtils paramUtils) {
		ConstantStringReplacer constantReplacer = null;
		// Names that are not known parameters come back unchanged.
		constantReplacer = new DoNothingReplacer();
		constantReplacer = new ParameterValueReplacer(paramUtils, constantReplacer);
		return constantReplacer;	
	}

	/**
	 * Returns a replacer chain that expands mnemonics to full parameter names
	 * 
	 * @param paramUtils
	 * @return
	 */
	public static ConstantStringReplacer paramExpander(ParameterUtils paramUtils) {
		ConstantStringReplacer constantReplacer = null;
		// Names that are not mnemonics come back unchanged.
		constantReplacer = new DoNothingReplacer();
		constantReplacer = new ParameterExpanderReplacer(paramUtils, constantReplacer);
		return constantReplacer;	
	}
	
	/** 
	 * Returns a replacer chain that replaces size variables with their numeric value
	 * 
	 * @param sizeVars the size vars list, needed by the chained replacers
	 * @return
	 */
	public static ConstantStringSegmentReplacer sizeVarReplacer(Collection<SizeVar> sizeVars) {
		ConstantStringSegmentReplacer constantReplacer = null;
		constantReplacer = new DoNothingSegmentReplacer();
		// SizeVarReplacer is tried only after SizeVarAccReplacer passes the identifier on.
		constantReplacer = new SizeVarReplacer(sizeVars, constantReplacer);
		// Outermost, so SizeVarAccReplacer sees every identifier first.
		constantReplacer = new SizeVarAccReplacer(sizeVars, constantReplacer);
		return constantReplacer;			
	}

	
	/**
	 * Returns a replacer chain that supports file entry functions on top of the size variable replacers
	 * 
	 * @param sizeVars
	 * @param entries the entries to use for the replacement
	 * @return
	 */
	public static ConstantStringSegmentReplacer fileEntriesReplacer(Collection<SizeVar> sizeVars, Collection<FileEntry> entries) {
		// Reusing sizeVarReplacer keeps the size variable order identical in both chains.
		ConstantStringSegmentReplacer constantReplacer = sizeVarReplacer(sizeVars);
		// Entry functions are tried first; anything they do not handle falls through to the size
		// variable chain.
		constantReplacer = new SizeEntryFunctionsReplacer(entries, constantReplacer);
		return constantReplacer;
	}
	
}
