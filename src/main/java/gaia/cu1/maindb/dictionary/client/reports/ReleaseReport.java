/*
 * Writes a single "Release List" table, with one row for each release the data model knows.
 * Releases are sorted with ReleasePathNameComparator before rows are written. Each row gives the
 * data model (the label "MDB" or the release's sub-path), then name, date, description, revision,
 * tool versions, MDB reference and extra dependencies.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * Report listing all known data model releases.
 */
public class ReleaseReport extends AbstractTablesReport {

    @Override
    public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
        output.startTable("Release List");
        output.addHeaders(toList(
            "Data Model",
            "Name",
            "Date Created",
            "Description",
            "Tag Revision",
            "GaiaTools",
            "GPDB",
            "MDB Reference",
            "Extra dm deps"));
        // Three width ratios are suggested for the nine header columns.
        output.suggestColumnSizes(toList((Double) 6.0, 3.0, 6.0));
        showReleases(dataModel, output);
        output.endTable();
    }

    private void showReleases(DataModel dataModel, TableOutput output) throws IOException {
        Release[] releases = dataModel.getReleases();

        // Sorting happens in place on the array that getReleases returns.
        Arrays.sort(releases, new ReleaseUtil.ReleasePathNameComparator());

        for (Release release : releases) {
            // Nine values are added in header order, one per column.
            ArrayList<String> row = new ArrayList<String>();
            String dm;
            if (ReleaseUtil.isMdbRelease(release)) {
                dm = "MDB";
            } else {
                dm = release.getSubPath();
            }
            row.add(dm);
            row.add(release.getName());
            row.add(release.getDate());
            row.add(StringUtils.trimToEmpty(release.getDescription()));
            String revision;
            // Editable releases show "n/a" for the revision. Other releases show the revision
            // number derived from their files solution id.
            if (ReleaseUtil.isEditableRelease(release)) {
                revision = "n/a";
            } else {
                revision = String.valueOf(ReleaseUtil.getRevisionNumber(release.getFilesSolutionId()));
            }
            row.add(revision);
            // These two version values are added as returned, without the trimming applied to the
            // description and reference fields.
            row.add(release.getGaiaToolsVersion());
            row.add(release.getGpdbVersion());
            row.add(StringUtils.trimToEmpty(release.getMdbReferenceReleaseName()));
            row.add(StringUtils.trimToEmpty(release.getExtraDependencies()));

            output.addRow(row);
        }
    }
}
