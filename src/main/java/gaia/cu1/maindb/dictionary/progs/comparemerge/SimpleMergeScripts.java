/*
 * Static entry points merge data-model changes into one or more named branches. Each call builds a
 * fresh instance whose ProgCommon, with dictionary version "21.0.2", backs a
 * ProgCommonDataModelSource. A caller-supplied consumer adds revision ranges to a SimpleMerger,
 * and BranchUpdater then merges it into each branch, submitting through a
 * DataModelChangeSubmitter. The commit comment comes either from literal comment and issue text or
 * from the history entry of a chosen revision, read by a HistoryEntryExtractor.
 */
package gaia.cu1.maindb.dictionary.progs.comparemerge;

import gaia.cu1.maindb.dictionary.datamodel.compare.merge.MergeOptions;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;
import gaia.cu1.maindb.dictionary.dmimpl.HistoryEntryImpl;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.maindb.dictionary.progs.ProgCommonDataModelSource;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelChangeSubmitter;
import gaia.cu1.tools.exception.GaiaException;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.lang3.ArrayUtils;

public class SimpleMergeScripts {

    /**
     * Shared by the data model source and the change submitter, so both work with the same
     * dictionary version.
     */
    private final ProgCommon progCommon;
    private final ProgCommonDataModelSource dmSource;

    /**
     * Private, so each static entry point gets its own source and submitter for a single merge
     * run.
     */
    private SimpleMergeScripts() {
        progCommon = createPg();
        dmSource = new ProgCommonDataModelSource(progCommon);
    }

    private static ProgCommon createPg() {
        ProgCommon progCommon = new ProgCommon();
        progCommon.setmDictVersion("21.0.2");
        return progCommon;
    }

    /**
     * Merges the one trunk change ending at revisionNumber, for example 102282 merges the range
     * 102281 to 102282, and reuses that revision's history entry as the commit comment.
     */
    public static void mergeChange(long revisionNumber, String... branches) throws GaiaException {
        Consumer<SimpleMerger> mergeConfigurer = m->m.addMergeChangeFromTrunk(revisionNumber);
        doMergeChangesWithHistoryFromRevision(mergeConfigurer, revisionNumber, branches);
    }


    public static void mergeChange(long revisionNumber, MergeOptions options, String... branches) throws GaiaException {
        Consumer<SimpleMerger> mergeConfigurer = m->m.addMergeChangeFromTrunk(revisionNumber, options);
        doMergeChangesWithHistoryFromRevision(mergeConfigurer, revisionNumber, branches);
    }

    /**
     * The commit comment and issue keys are given as literal text rather than being taken from a
     * revision's history.
     */
    public static void mergeChanges(Consumer<SimpleMerger> mergerConfigurer, String commitComment,
                                    String issues, String... branches) throws GaiaException {
        new SimpleMergeScripts().doMergeChanges(mergerConfigurer,
                getSubmitCommentSupplier(commitComment, issues), branches);
    }

    /**
     * The revisions the configurer adds may differ from revisionNumberForComment, which only
     * selects the history entry that supplies the commit comment.
     */
    public static void mergeChanges(Consumer<SimpleMerger> mergerConfigurer, long revisionNumberForComment,
                                    String... branches) throws GaiaException {
        SimpleMergeScripts scripts = new SimpleMergeScripts();
        scripts.doMergeChanges(mergerConfigurer, scripts.createHistoryEntryExtractor(revisionNumberForComment),
                               branches);
    }

    private static void doMergeChangesWithHistoryFromRevision(Consumer<SimpleMerger> mergeConfigurer, long revisionNumber, String[] branches) throws GaiaException {
        SimpleMergeScripts scripts = new SimpleMergeScripts();
        scripts.doMergeChanges(mergeConfigurer, scripts.createHistoryEntryExtractor(revisionNumber), branches);
    }

    private void doMergeChanges(Consumer<SimpleMerger> mergerConfigurer, Supplier<HistoryEntry> submitCommentSupplier,
                                String... branches) throws GaiaException {
        // ArrayUtils.isEmpty is true for both null and zero-length varargs, so this fails before
        // any data model is loaded.
        if (ArrayUtils.isEmpty(branches)) {
            throw new IllegalArgumentException("No branches have been specified!");
        }
        SimpleMerger merger = new SimpleMerger(dmSource);
        // The configurer must add at least one range, because SimpleMerger.applyChanges throws a
        // GaiaException when its change list is empty.
        mergerConfigurer.accept(merger);
        BranchUpdater branchUpdater = new BranchUpdater();
        branchUpdater.setSubmitCommentSupplier(submitCommentSupplier);
        branchUpdater.mergeIntoBranches(dmSource, new DataModelChangeSubmitter(progCommon), merger, branches);
    }

    private HistoryEntryExtractor createHistoryEntryExtractor(long revisionNumber) {
        return new HistoryEntryExtractor(dmSource, revisionNumber);
    }

    /**
     * The supplier builds a new HistoryEntryImpl on each get, carrying only the comment and issue
     * text and no other history fields.
     */
    public static Supplier<HistoryEntry> getSubmitCommentSupplier(String comments, String issues) {
        return () -> {
            HistoryEntryImpl result = new HistoryEntryImpl();
            result.setUserComments(comments);
            result.setIssues(issues);
            return result;
        };
    }
}
