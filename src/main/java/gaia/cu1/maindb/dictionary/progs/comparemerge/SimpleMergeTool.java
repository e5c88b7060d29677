/*
 * Holds branch-name constants and a reusable set of merge options for changes that delete or move
 * entries. A series of SimpleMergeScripts calls shows how trunk revisions are merged into the 20.0
 * and 21.0 branches. Each call narrows the change with a path predicate, adds option tweaks, and
 * names the target branches.
 */
package gaia.cu1.maindb.dictionary.progs.comparemerge;

import gaia.cu1.maindb.dictionary.datamodel.compare.elements.FileEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.ParameterEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SizeEntryRecordSimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.SizeEntrySimpleElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.elements.StructureElement;
import gaia.cu1.maindb.dictionary.datamodel.compare.merge.MergeOptions;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

public class SimpleMergeTool {

    public final static String BRANCH_20_0 = "20.0.branch";
    public final static String BRANCH_21_0 = "21.0.branch";
    /**
     * Passed as the varargs branch list, so one merge call targets both branches in the order
     * listed.
     */
    public final static String[] BRANCHES_20_0_AND_21_0 = new String[]{BRANCH_20_0, BRANCH_21_0};

    public static void main(String[] args) throws Exception {
        Configuration.loadRuntimeProperties();
    }

    /**
     * Builds a new MergeOptions on every call, so callers can chain extra settings without
     * affecting other merges. Here the old-value check is skipped for TransferCategory, additions
     * and removals of the size entry record list are ignored, and every size entry and size entry
     * record element is left out.
     */
    public static MergeOptions getDeleteMergeOptions() {
        MergeOptions result = new MergeOptions();
        result.addElementToSkipCheckOnOldValue(FileEntrySimpleElement.TransferCategory);
        result.addItemToIgnoreAddRemove(StructureElement.SizeEntryRecordList);
        result.addElementToIgnore(SizeEntryRecordSimpleElement.values());
        result.addElementToIgnore(SizeEntrySimpleElement.values());
        return result;
    }

    @SuppressWarnings("unused")
    private static void examplesMdb20010() throws GaiaException {
        // The predicate is true for paths outside MDB/CU4/LENS that mention neither LensObject nor
        // ComponentObject, and those paths are the ones passed to ignoringMatchingEntries. The
        // deprecation text is passed for entries that would otherwise be deleted.
        SimpleMergeScripts.mergeChanges(m->m.addMergeChangeFromTrunk(102227, getDeleteMergeOptions()
                        .ignoringMatchingEntries(s->!s.startsWith("MDB/CU4/LENS") && !s.contains("LensObject") && !s.contains("ComponentObject"))
                        .deprecatingInsteadOfDelete("See MDBICD-1979")),
                "Move Grav lenses classes to LENS directory", "MDBICD-1979", BRANCH_20_0);

        // The same trunk revision is merged with a different path filter. This run targets only
        // the 21.0 branch and has no deprecation setting.
        SimpleMergeScripts.mergeChanges(m->m.addMergeChangeFromTrunk(102227, getDeleteMergeOptions()
                        .ignoringMatchingEntries(s->!s.startsWith("MDB/CU4/GAL") && !s.contains("ExtendedObject") && !s.contains("ProfileClass") && !s.contains("MorphTypeClass"))),
                "Move galaxy classes to GAL directory", "MDBICD-1980", BRANCH_21_0);

        // Same filter as the 21.0 run above, but the 20.0 branch also gets the deprecation
        // setting.
        SimpleMergeScripts.mergeChanges(m->m.addMergeChangeFromTrunk(102227, getDeleteMergeOptions()
                        .ignoringMatchingEntries(s->!s.startsWith("MDB/CU4/GAL") && !s.contains("ExtendedObject") && !s.contains("ProfileClass") && !s.contains("MorphTypeClass"))
                        .deprecatingInsteadOfDelete("See MDBICD-1980")),
                "Move galaxy classes to GAL directory", "MDBICD-1980", BRANCH_20_0);

        // apply to both branches
        SimpleMergeScripts.mergeChanges(m->m.addMergeChangeFromTrunk(102227,
                        getDeleteMergeOptions().ignoringMatchingEntries(s->!s.startsWith("MDB/CU5/"))),
                "CU4 SSO LT needs to be consumer of table MDB/CU5/PhotPipe/Spec/CalSpecSource", "MDBICD-1990",
                BRANCH_21_0, BRANCH_20_0);

        // Matches on three separate names are needed because the quasar objects, input data and
        // solution metadata sit outside the QSO directory.
        SimpleMergeScripts.mergeChanges(m->
                        m.addMergeChangeFromTrunk(102227, getDeleteMergeOptions()
                                .ignoringMatchingEntries(s->!s.startsWith("MDB/CU4/QSO") && !s.contains("DU470/QuasarObject")
                                        && !s.contains("DU470/InputDataUsed") && !s.contains("DU470/SolutionIdMetaData"))),
                "Move quasar classes to QSO directory", "MDBICD-1981", BRANCH_21_0);

        // An entry is ignored unless it is under MDB/CU4/WhiteList, or is under MDB/CU4/ and
        // contains WhitelistedDetection. The old-value check on the file Id is also skipped.
        SimpleMergeScripts.mergeChanges(m->
                        m.addMergeChangeFromTrunk(102227, getDeleteMergeOptions()
                                .ignoringMatchingEntries(s->!s.startsWith("MDB/CU4/WhiteList") &&
                                        (!s.startsWith("MDB/CU4/") || !s.contains("WhitelistedDetection")))
                                .addElementToSkipCheckOnOldValue(FileEntrySimpleElement.Id)),
                "Move WhitelistedDetection classes to WhiteList folder", "MDBICD-1989", BRANCH_21_0);

        // apply on 20 too
        SimpleMergeScripts.mergeChanges(m-> {
                    // Three single-revision ranges go into one merger, so they are applied in this
                    // order and submitted as a single change with the given comment.
                    m.addMergeChangeFromTrunk(102260);
                    m.addMergeChangeFromTrunk(102261);
                    m.addMergeChangeFromTrunk(102283);
                },
                "Add Residuals table", "MDBICD-2018", BRANCHES_20_0_AND_21_0);

        // apply to 20
        SimpleMergeScripts.mergeChange(102262, MergeOptions.ignoring(s->s.startsWith("MDB/CU4/QSO/")), BRANCH_20_0);

        // apply to both
        SimpleMergeScripts.mergeChanges(m-> {
                    // Four consecutive single-revision ranges are applied in turn, covering
                    // revisions 102267 through 102271.
                    m.addMergeChangeFromTrunk(102268);
                    m.addMergeChangeFromTrunk(102269);
                    m.addMergeChangeFromTrunk(102270);
                    m.addMergeChangeFromTrunk(102271);
                }, 102270, // revision whose history entry is used for the commit comment
                BRANCHES_20_0_AND_21_0);

        // add onto both 20.0 and 21.0
        SimpleMergeScripts.mergeChange(102282, BRANCHES_20_0_AND_21_0);

        // apply to 20 too
        SimpleMergeScripts.mergeChange(102286,
                new MergeOptions().addElementToSkipCheckOnOldValue(ParameterEntrySimpleElement.ParameterColumnConsumers)
                        .deprecatingInsteadOfDelete("See MDBICD-2023"), BRANCH_20_0);

        // apply on 20
        SimpleMergeScripts.mergeChanges(m->m.addMergeChangeFromTrunk(102288,
                        getDeleteMergeOptions().deprecatingInsteadOfDelete("See MDBICD-1978")),
                "Deprecate IDU InputDataUsed table", "MDBICD-1978", BRANCH_20_0);
    }

}
