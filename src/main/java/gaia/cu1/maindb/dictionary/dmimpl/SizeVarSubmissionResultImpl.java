/*
 * Bundles the size variables of a submission with the revision created for it; both are fixed at
 * construction, since there are no setters, and are returned exactly as stored.
 */
package gaia.cu1.maindb.dictionary.dmimpl;

import gaia.cu1.maindb.dictionary.dm.SizeVar;
import gaia.cu1.maindb.dictionary.dm.SizeVarRevision;
import gaia.cu1.maindb.dictionary.dm.SizeVarSubmissionResult;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.util.List;

public class SizeVarSubmissionResultImpl extends GaiaRootImpl implements SizeVarSubmissionResult {

	public static final String dmVersion = "21.0.0";

	/** serial id. */
	private static final long serialVersionUID = 1L;
	
	private List<SizeVar> sizeVars;
	
	private SizeVarRevision sizeVarRevision;

	/** Creates a new instance of SizeVarSubmissionResultImpl */
	public SizeVarSubmissionResultImpl(List<SizeVar> sizeVars, SizeVarRevision sizeVarRevision) {
		this.sizeVarRevision = sizeVarRevision;
		this.sizeVars = sizeVars;
	}

	@Override
	public List<SizeVar> getSizeVars() {
		return sizeVars;
	}
	
	@Override
	public SizeVarRevision getSizeVarRevision() {
		return sizeVarRevision;
	}

}
