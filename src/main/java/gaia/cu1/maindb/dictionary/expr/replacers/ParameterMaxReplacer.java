package gaia.cu1.maindb.dictionary.expr.replacers;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringReplacer;

/**
 * Replaces a parameter name with its max value. Needs the data model and the start file entry,
 * so it can search the max value for that parameter in the entry and its parents.
 */
public class ParameterMaxReplacer implements ConstantStringReplacer {

	private DataModel dataModel;
	private FileEntry startEntry;
	private ConstantStringReplacer chainedReplacer;
	
	public ParameterMaxReplacer(DataModel dataModel, FileEntry startEntry, ConstantStringReplacer chainedReplacer) {
		this.dataModel = dataModel;
		this.startEntry = startEntry;
		this.chainedReplacer = chainedReplacer;
	}
	
	@Override
	public String replaceIdentifier(String originalString) {
		
		// startEntry must be non-null, since the loop reads it before any null check; the walk
		// stops when getParentEntry returns null.
		FileEntry fileEntry = startEntry;
		
		do {
			// get all the params for this entry and check if we've got a max value that matches this
			for (ParameterEntry p : fileEntry.getParameterList()) {
				// Null or blank max values are skipped so the search moves on to parents; the
				// nearest entry with a value wins, returned untrimmed.
				if (originalString.equals(p.getName()) && p.getMaxValue() != null && p.getMaxValue().trim().length() > 0) {
					return p.getMaxValue();
				}
			}
			
			// go up the chain and check parents, if any
			fileEntry = dataModel.getParentEntry(fileEntry);
		} while (fileEntry != null);
		
		return chainedReplacer.replaceIdentifier(originalString);
	}
	
}
