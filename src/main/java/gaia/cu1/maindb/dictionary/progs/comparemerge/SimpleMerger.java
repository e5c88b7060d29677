/*
 * Records revision ranges of trunk or a branch, then replays them in order onto a target data
 * model as a DataModelChanger. For each range, loadRevisionRange loads the 'from' and 'to' models
 * into the fromDm and toDm fields. doMerge then diffs those two, feeds the differences to a
 * DiffMerger that edits the target, and compares the target's before-and-after diff text with the
 * source diff. Because fromDm and toDm are shared state that each range overwrites, doMerge must
 * always follow the matching loadRevisionRange call.
 */
package gaia.cu1.maindb.dictionary.progs.comparemerge;

import gaia.cu1.maindb.dictionary.client.reports.CompareDataModelsReport;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.compare.CompareContext;
import gaia.cu1.maindb.dictionary.datamodel.compare.DataModelCompare;
import gaia.cu1.maindb.dictionary.datamodel.compare.FileEntryListCompare;
import gaia.cu1.maindb.dictionary.datamodel.compare.merge.DiffMerger;
import gaia.cu1.maindb.dictionary.datamodel.compare.merge.MergeOptions;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelChanger;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelSource;
import gaia.cu1.maindb.dictionary.util.CloneUtil;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Applies the changes between configured revision ranges of a branch (or trunk) to a target data model.
 * <p>
 * For each configured range the 'from' and 'to' data models are loaded, their differences are merged into the
 * target, and the resulting difference on the target is compared with the original one.
 */
public class SimpleMerger implements DataModelChanger {

	private final DataModelSource dmSource;
	/**
	 * Ranges are kept in insertion order, which is the order applyChanges replays them.
	 */
	private final List<ChangeItem> changeList = new ArrayList<>();
	/**
	 * Set by loadRevisionRange and read by doMerge; they hold only the most recently loaded range.
	 */
	private DataModel fromDm;
	private DataModel toDm;

	/**
	 * @param dmSource data model source
	 */
	public SimpleMerger(DataModelSource dmSource) {
		this.dmSource = dmSource;
	}

	/**
	 * A single trunk change with default options, for example 102282 becomes the range 102281 to
	 * 102282.
	 */
	public void addMergeChangeFromTrunk(long toRevision) {
		addMergeRevisionsFromTrunk(toRevision - 1, toRevision);
	}

	public void addMergeChangeFromTrunk(long toRevision, MergeOptions options) {
		addMergeRevisions(toRevision - 1, toRevision, "Trunk", options);
	}

	@SuppressWarnings("SameParameterValue")
	public void addMergeChangeFromBranch(String branch, long toRevision) {
		addMergeRevisions(toRevision - 1, toRevision, branch);
	}

	public void addMergeRevisionsFromTrunk(long fromRevision, long toRevision) {
		addMergeRevisions(fromRevision, toRevision, "Trunk");
	}

	@SuppressWarnings("SameParameterValue")
	private void addMergeRevisions(long fromRevision, long toRevision, String branchName) {
		addMergeRevisions(fromRevision, toRevision, branchName, new MergeOptions());
	}

	@SuppressWarnings("SameParameterValue")
	private void addMergeRevisions(long fromRevision, long toRevision, String branchName, MergeOptions options) {
		changeList.add(new ChangeItem(fromRevision, toRevision, branchName, options));
	}

	@Override
	public void applyChanges(DataModel targetDm) throws GaiaException {
		// Applying with nothing configured fails rather than silently leaving the target
		// unchanged.
		if (changeList.isEmpty()) {
			throw new GaiaException("No changes for the target data model have been configured.");
		}
		for (ChangeItem changeItem : changeList) {
			// subPath is always null on this path, so the unsupported case in loadRevisionRange is
			// never reached from here.
			loadRevisionRange(dmSource, null, changeItem.fromRevision, changeItem.toRevision,
					changeItem.branchName);
			// The returned MergeOutcome is not kept; any mismatch is only reported through the
			// windows doMerge opens.
			doMerge(targetDm, changeItem.options);
		}
	}


	private void loadRevisionRange(DataModelSource source, String subPath, long from, long to, String branchName) throws GaiaException {
		if (subPath != null) {
			throw new UnsupportedOperationException("Not implemented for non MDB");
		}
		long fromDmArg;
		long toDmArg;
		// Trunk revisions are used as given. For a branch, the revisions are offsets added to the
		// release's files solution id: with an id of 1000 and a range of 4 to 5, models 1004 and
		// 1005 are loaded.
		if ("Trunk".equals(branchName)) {
			fromDmArg = from;
			toDmArg = to;
		} else {
			Release branch = ReleaseUtil.getReleaseWithName(branchName, null, source.getStartupData().getReleases());
			// An unknown branch name ends here with a NullPointerException before any model is
			// loaded.
			Objects.requireNonNull(branch);
			//noinspection ConstantConditions
			fromDmArg = branch.getFilesSolutionId() + from;
			//noinspection ConstantConditions
			toDmArg = branch.getFilesSolutionId() + to;
		}

		fromDm = source.getDataModelForMdbRevision(fromDmArg);
		toDm = source.getDataModelForMdbRevision(toDmArg);
	}


	/**
	 * Find deltas between fromDm and toDm and apply them to target dM
	 *
	 * @param dmTarget target data model for changes
	 * @return outcome of merge
	 * @throws GaiaException in case something went wrong
	 */
	private MergeOutcome doMerge(DataModel dmTarget, MergeOptions options) throws GaiaException {
		Objects.requireNonNull(fromDm, "From DataModel has not been loaded yet");
		Objects.requireNonNull(toDm, "To DataModel has not been loaded yet");
		Objects.requireNonNull(dmTarget, "Target DataModel has not been loaded yet");
		// All three models must share the same data model root; otherwise a GaiaException is
		// thrown before the target is touched.
		final String startName = ReleaseUtil.getDataModelRootForRelease(fromDm.getRelease().getSubPath());
		final String endName = ReleaseUtil.getDataModelRootForRelease(toDm.getRelease().getSubPath());
		final String targetName = ReleaseUtil.getDataModelRootForRelease(dmTarget.getRelease().getSubPath());
		if (!StringUtils.equals(startName, endName)) {
			throw new GaiaException("Comparing different data model paths!! " + startName + " and " + endName);
		}
		if (!StringUtils.equals(startName, targetName)) {
			throw new GaiaException("Target data model is for different path!! " + startName + " and " + targetName);
		}
		// The same empty options map is used for both diffs, so their texts are comparable.
		HashMap<Enum<?>, String> compareOptions = new HashMap<>();
		String diff = DataModelCompare.buildChangeListNoHtml(fromDm, toDm, compareOptions);
		// The file names from both models decide which entries the compare visits, so files added
		// or removed in the range are included.
		Set<String> checkList = DataModelCompare.collectFileNameList( fromDm.getMdbFiles(), toDm.getMdbFiles());
		// Snapshots the target with cloned file lists before merging, so the later diff shows only
		// what the merge changed; the release and startup data are shared, not cloned.
		DataModel backupTargetDm = new DataModel(dmTarget.getRelease(), CloneUtil.cloneObject( dmTarget.getMdbFiles()),
						CloneUtil.cloneObject( dmTarget.getSwFiles()), dmTarget.getStartupData());
		try {
			// The DiffMerger receives each difference found between fromDm and toDm and writes it
			// into dmTarget according to the options.
			DiffMerger listener = new DiffMerger(dmTarget, options);
			CompareContext context = new CompareContext(compareOptions, listener);
			FileEntryListCompare compare = new FileEntryListCompare(context);
			compare.collectDifferences(checkList, fromDm, toDm);
		} catch (Exception e) {
			// Shows the source diff for context and then rethrows, so applyChanges stops at the
			// failing range.
			File report1 = CompareDataModelsReport.formatReportAsFile(diff,
					"EXCEPTION GENERATED APPLYING MERGE !! - Difference between 'to' and 'from' data models for " +
							startName);
			SimpleCompare.showInChrome(report1.getAbsolutePath());
			throw e;
		}
		String diffTargetAfter = DataModelCompare.buildChangeListNoHtml(backupTargetDm, dmTarget, compareOptions);
		// This is an exact text comparison, so any difference, including elements the options skip
		// or ignore, gives HAS_CHANGES and opens both reports side by side.
		if (!diffTargetAfter.equals(diff)) {
			File report1 = CompareDataModelsReport.formatReportAsFile(diff,
					"Difference between 'to' and 'from' data models for " + startName);
			File report2 = CompareDataModelsReport.formatReportAsFile(diffTargetAfter,
					"Difference after merging changes to target data model " + startName);
			SimpleCompare.showInChrome(report2.getAbsolutePath());

			SimpleCompare.showInMeld(report1.getAbsolutePath(), report2.getAbsolutePath());
			return MergeOutcome.HAS_CHANGES;
		} else {
			return MergeOutcome.IDENTICAL;
		}
	}

    /**
     * IDENTICAL means the target changed exactly as the 'from' to 'to' diff did; HAS_CHANGES means
     * the two diff texts differ.
     */
    public enum MergeOutcome {
		IDENTICAL, HAS_CHANGES
	}


	/**
	 * Holds one configured range: its start and end revision, the branch name ("Trunk" for trunk)
	 * and the merge options.
	 */
	private static class ChangeItem {
		private long fromRevision;
		private long toRevision;
		private String branchName;
		private MergeOptions options;

		public ChangeItem(long fromRevision, long toRevision, String branchName, MergeOptions pOptions) {
			this.fromRevision = fromRevision;
			this.toRevision = toRevision;
			this.branchName = branchName;
			options = pOptions;
		}
	}

}
