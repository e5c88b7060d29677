package gaia.cu1.maindb.dictionary.progs.comparemerge;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelChangeSubmitter;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelChanger;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelSource;
import gaia.cu1.tools.exception.GaiaException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processes a datamodel that may be a submit that is propagated to one or a number of branches. Takes a
 * datamodelSource that provides the datamodel to work with ,the DataModelChangeSubmitter prepares to merge these
 * changes, the DataModelChanger is used to apply a set of modification on the target datamodel
 * 
 * The Supplier submitCommentSupplier provides a submitcomment to use when submitting to the MDB.
 *
 */
public class BranchUpdater {

	private static final Logger LOGGER = LoggerFactory.getLogger(BranchUpdater.class);
	private Supplier<HistoryEntry> submitCommentSupplier = null;
	
	private DataModel loadTargetMdbDataModel(DataModelSource source, String branchName) throws GaiaException {
		DataModel targetDm = source.getMdbDataModel(branchName);
		ProgCommon.setOriginalFilesAsCloneOfCurrentFiles(targetDm);
		return targetDm;
	}
	
	/**
	 * This Supplier must be set before the branch updates; it is used by all of them.
	 * @param entry - supplier of the history entry providing the submit comment and issues
	 */
	public void setSubmitCommentSupplier(Supplier<HistoryEntry> entry) {
		this.submitCommentSupplier = entry;
	}

	/**
	 * Apply all modifications in dmChanger to all branches listed in branches, using submitter to submit the changes.
	 * @param targetDataModelSource - source for the target datamodel
	 * @param submitter - submitter to complete the update
	 * @param dmChanger - changes to apply
	 * @param branches - branches to update
	 * @throws GaiaException - GaiaException
	 */
	public void mergeIntoBranches(DataModelSource targetDataModelSource, DataModelChangeSubmitter submitter, DataModelChanger dmChanger, String...branches)
				throws GaiaException {
		
		// Checked before any branch is loaded, so a missing supplier fails without touching a
		// branch.
		Objects.requireNonNull(this.submitCommentSupplier, "Submit comment has not been set!");
		
		ArrayList<String> outputConfl = new ArrayList<>();
		// Branches are processed in order, and each is committed before the next is loaded. An
		// exception stops the remaining branches, leaves earlier commits in place, and skips the
		// summary.
		for (String branch: branches) {
			
			// Records the loaded files as the originals before the changes are applied to this
			// branch.
			DataModel targetDm = loadTargetMdbDataModel(targetDataModelSource, branch);
			
			dmChanger.applyChanges(targetDm);
			
			// The supplier is called once per branch, so an extractor reloads its datamodel for
			// every branch.
			HistoryEntry hEntry = this.submitCommentSupplier.get();
			String submitComment = hEntry.getUserComments();
			String submitIssues = hEntry.getIssues();
			HistoryEntry heNew = submitter.reviewChangesAndCommit(targetDm, submitComment, submitIssues);
			
			outputConfl.add(ProgCommon.historyEntryToConfluence(heNew, targetDm));
		}
		
		StringWriter sw = new StringWriter();
		try (PrintWriter pw = new PrintWriter(sw)) {
			// outputConfl has one entry per branch, added in the same order, so index i matches
			// branches[i].
			for (int i = 0; i < branches.length; i++) {
				pw.println("Update " + branches[i] + ":");
				pw.println();
				pw.println(outputConfl.get(i));
				pw.println();
			}
		}
		LOGGER.info("Summary of changes to all branches:\n\n{}", sw);

	}
	
	
}
