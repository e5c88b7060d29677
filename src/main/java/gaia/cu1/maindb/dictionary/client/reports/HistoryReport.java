/*
 * Writes revision history tables built from the history entries of file entries. The MDB table is
 * always written and the DPC table only when the release is not an MDB release. showHistory groups
 * the entries of all files by date and merges groups under a second apart that share one solution
 * id. It then walks the groups oldest first and empties those with temporarily low or high
 * revisions or with a path change the branch rules forbid. Finally it writes one row per surviving
 * group, newest first. getSolutionId reduces a group to its common solution id, with -1 and -2 as
 * markers the walk relies on.
 */
package gaia.cu1.maindb.dictionary.client.reports;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;
import gaia.cu1.maindb.dictionary.dm.Release;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HistoryReport extends AbstractTablesReport {
	private static final Logger logger = LoggerFactory.getLogger(HistoryReport.class);

	@Override
	public void writeReport(TableOutput output, DataModel dataModel) throws IOException {
		output.startTable("MDB History");
		showHistory(output, dataModel.getMdbFiles(), dataModel.getMdbSolutionId(), true, dataModel.getRelease(),
				dataModel.getReleases());
		output.endTable();

		if (!ReleaseUtil.isMdbRelease(dataModel.getRelease())) {
			output.startTable("DPC History");
			showHistory(output, dataModel.getDpcReleaseFiles(), dataModel.getDpcReleaseSolutionId(), false, dataModel.getRelease(),
					dataModel.getReleases());
			output.endTable();
		}
	}

	private void showHistory(TableOutput output, Collection<FileEntry> files, long maxSolutionId, boolean isDisplayMdbHistory,
			Release release, Release[] releases) throws IOException {

		// A maxSolutionId of -1 returns before any header is written, leaving the caller's table
		// empty.
		if (maxSolutionId == -1) {
			return;
		}
		output.addHeaders(toList("Revision", "Date", "User", "Comment", "Issues", "Affected Files"));
		output.suggestColumnSizes(toList(2d, 3d, 5d, 3d, 5d, 5d));

		// Sorted ascending by date; history entries of different files with the same date share
		// one group.
		TreeMap<Date, ArrayList<HistoryCollected>> historyData = new TreeMap<Date, ArrayList<HistoryCollected>>();

		for (FileEntry fileEntry : files) {
			if (fileEntry.getHistory() == null) {
				logger.warn("No history for " + fileEntry.getName());
				continue;
			}
			for (HistoryEntry historyEntry : fileEntry.getHistory()) {
				HistoryCollected hc = new HistoryCollected();
				hc.fileEntry = fileEntry;
				hc.historyEntry = historyEntry;
				Date historyDate = historyEntry.getDate();
				ArrayList<HistoryCollected> data = historyData.get(historyDate);
				if (data == null) {
					data = new ArrayList<HistoryCollected>();
					historyData.put(historyDate, data);
				}
				data.add(hc);
			}
		}

		{
			// Handle merging entries which have dates very very close together
			Date previousDate = null;
			// Only list contents change here, never the map's keys, so iterating the key set stays
			// valid while groups are merged.
			for (Date date : historyData.keySet()) {
				ArrayList<HistoryCollected> dataset = historyData.get(date);
				long solutionId = -1;
				boolean areSameThis = true;
				for (HistoryCollected hc : dataset) {
					if (solutionId == -1) {
						solutionId = hc.historyEntry.getSolutionId();
					} else if (solutionId != hc.historyEntry.getSolutionId()) {
						logger.info("Inconsistent solutionIds {} {}", date, hc.fileEntry.getName());
						areSameThis = false;
					}
				}

				// Two adjacent groups less than 1000 ms apart, each with one common solution id,
				// are merged into the later one. For example, entries at .200 s and .900 s with
				// the same id become one group at the .900 s key. Because the merged group then
				// becomes the previous one, a run of close entries collapses into its last date.
				if (previousDate != null) {
					boolean areSamePrevious = true;
					for (HistoryCollected hc : historyData.get(previousDate)) {
						if (hc.historyEntry.getSolutionId() != solutionId) {
							areSamePrevious = false;
						}
					}
					long dateDiff = date.getTime() - previousDate.getTime();
					if (dateDiff < 1000) {
						if (areSameThis && areSamePrevious) {
							logger.info("Merging {} {} diff {}", date, previousDate, dateDiff);
							dataset.addAll(historyData.get(previousDate));
							historyData.get(previousDate).clear();
						} else {
							logger.info("Not merging {} {} diff {} areSameThis {} areSamePrevious {} ", date, previousDate,
									dateDiff, areSameThis, areSamePrevious);
						}
					}
				}
				previousDate = date;
			}

			// Remove empty entries
			for (Iterator<Map.Entry<Date, ArrayList<HistoryCollected>>> it = historyData.entrySet().iterator(); it.hasNext();) {
				if (it.next().getValue().size() == 0) {
					it.remove();
				}
			}
		}

		Set<Date> keySet = historyData.keySet();
		// A snapshot of the keys allows backward scans by index; groups emptied during the walk
		// keep their key, and getSolutionId then reports them as -1.
		Date[] keys = keySet.toArray(new Date[keySet.size()]);

		int currentPath = -1;
		long previousSolutionId = -1;
		for (int i = 0; i < keys.length; i++) {
			Date date = keys[i];
			long solutionId = getSolutionId(historyData.get(date));
			int previousPath;
			int previousRevision;

			// Groups with no id (-1) or mixed ids (-2) are skipped without updating
			// previousSolutionId.
			if (solutionId == -1 || solutionId == -2) {
				continue;
			}
			previousPath = -1;
			previousRevision = -1;
			if (previousSolutionId != -1) {
				previousPath = ReleaseUtil.getPathFromSolutionId(previousSolutionId);
				previousRevision = ReleaseUtil.getRevisionNumber(previousSolutionId);
			}
			int path = ReleaseUtil.getPathFromSolutionId(solutionId);
			int revision = ReleaseUtil.getRevisionNumber(solutionId);
			// The first valid group fixes the starting path; the matching release is only logged,
			// and the last match in the array is the one reported.
			if (currentPath == -1) {
				currentPath = path;
				Release found = null;
				for (Release r : releases) {
					if (ReleaseUtil.getPathFromSolutionId(r.getFilesSolutionId()) == path) {
						found = r;
					}
				}
				logger.info("Branch identified as {}", found);
			}

			// A lower revision on the same path than the previous group is handled differently per
			// release kind. In a DPC release the current group is discarded and previousSolutionId
			// keeps the higher value, so later groups below it are discarded too. In an MDB
			// release the earlier groups above it are discarded instead.
			if (path == previousPath && revision < previousRevision) {
				logger.info("Drop in revision at {}", solutionId);

				// Drop in revision
				if (!ReleaseUtil.isMdbRelease(release)) {
					// In DPC release ignore temporarily low revisions
					ArrayList<HistoryCollected> data = historyData.get(date);
					logger.info("Skipping temporarily low history entry *{}* for date {} and history '{}' for file {}",
							solutionId, date, data.get(0).historyEntry.getUserComments(), data.get(0).fileEntry.getName());

					data.clear();
					continue;
				} else {
					// Look for the previous revision and drop all values
					// between the revisionPosition and the current

					int found = -1;
					// Scans back to the nearest earlier group on the same path with a lower
					// revision, stopping at an emptied or mixed group or a path change. For
					// revisions 5, 9, 6 the scan finds 5, so 9 is discarded and 6 is kept; with no
					// such group nothing is discarded.
					for (int j = i - 1; j >= 0; j--) {
						Date loopDate = keys[j];
						long loopSolutionId = getSolutionId(historyData.get(loopDate));
						if (loopSolutionId == -2 || loopSolutionId == -1) {
							break;
						}
						int loopPath = ReleaseUtil.getPathFromSolutionId(loopSolutionId);
						if (loopPath != path) {
							break;
						}
						int rev = ReleaseUtil.getRevisionNumber(loopSolutionId);
						if (rev < revision) {
							found = j;
							break;
						}
					}

					if (found != -1) {
						// Every group in this range was non-empty during the scan, which stopped
						// at empty ones, so get(0) has an element.
						for (int j = found + 1; j < i; j++) {
							Date loopDate = keys[j];
							ArrayList<HistoryCollected> loopData = historyData.get(loopDate);
							long loopSolutionId = getSolutionId(loopData);
							logger.info(
									"Skipping temporarily high history entry *{}* for date {} and history '{}' for file {}",
									loopSolutionId, loopData.get(0).historyEntry.getDate(), loopData.get(0).historyEntry
											.getUserComments(), loopData.get(0).fileEntry.getName());
							loopData.clear();
						}
					}
				}
			}

			// Path change rules. For MDB history, no change is allowed in trunk, and elsewhere
			// only a change from path 0 to the path of maxSolutionId. For a DPC trunk, only a
			// change from path 0 to that path. For a DPC branch, path 0 may move to that path or
			// to the DPC trunk's path for the release sub-path, and any other path only to the
			// maxSolutionId path.
			if (path != currentPath) {
				boolean allowChange;
				String reason;

				if (isDisplayMdbHistory) {
					if (ReleaseUtil.isTrunkRelease(release)) {
						allowChange = false;
						reason = "No path changes allowed in MDB trunk";
					} else if (path == ReleaseUtil.getPathFromSolutionId(maxSolutionId) && currentPath == 0) {
						allowChange = true;
						reason = String.format("Allow change from MDB branch to path for this branch/tag (%d)", path);
					} else {
						allowChange = false;
						reason = String.format(
										"Disallow change from MDB branch to path (%d) which is different from this branch/tag (%d)",
										path, ReleaseUtil.getPathFromSolutionId(maxSolutionId));
					}
				} else {
					// DPC branches
					if (ReleaseUtil.isTrunkRelease(release)) {
						if (path == ReleaseUtil.getPathFromSolutionId(maxSolutionId) && currentPath == 0) {
							allowChange = true;
							reason = String.format(
											"Allow change from old global DPC trunk to path for this trunk (%d)", path);
						} else {
							allowChange = false;
							reason = String.format("Disallow change of path in a trunk release");
						}
					} else {
						if (currentPath == 0) {
							if (path == ReleaseUtil.getPathFromSolutionId(maxSolutionId)) {
								allowChange = true;
								reason = String
										.format("Allow change from old global DPC trunk to this branch for '%s' (%d)",
												release.getSubPath(), path);
							} else {
								// Check the path against the DPC trunk
								Release dpcTrunk = ReleaseUtil.getDpcTrunkFromList(releases, release.getSubPath());
								if (dpcTrunk == null) {
									allowChange = false;
									reason = String.format("Cannot find DPC trunk for path %s !!!", release.getSubPath());
								} else if (path == ReleaseUtil.getPathFromSolutionId(dpcTrunk.getFilesSolutionId())) {
									allowChange = true;
									reason = String
											.format("Allow change from old global DPC trunk to the trunk for '%s' (%d)",
													release.getSubPath(), path);
								} else {
									allowChange = false;
									reason = String
											.format("Disallow change from old global DPC trunk to a path which is not the DPC trunk or this branch for '%s'",
													release.getSubPath());
								}
							}
						} else {
							if (path == ReleaseUtil.getPathFromSolutionId(maxSolutionId)) {
								allowChange = true;
								reason = String.format(
												"Allow change from DPC trunk to path for this branch/tag (%d)",
												path);
							} else {
								allowChange = false;
								reason = String.format("Disallow change of path in a branch release");
							}
						}
					}
				}

				if (allowChange) {
					logger.info(
							"Branch change identified for solutionId change {}->{}, path change {}->{}: {}",
							previousSolutionId, solutionId, currentPath, path, reason);
					currentPath = path;
				} else {
					// A refused group is emptied and currentPath is kept, but previousSolutionId
					// below still takes this group's id.
					ArrayList<HistoryCollected> loopData = historyData.get(date);
					logger.info(
							"Skipping unexpected change in path {}->{} and revision {}, for date {} and history '{}' for file {}: {}",
							currentPath, path, revision, loopData.get(0).historyEntry.getDate(), loopData.get(0).historyEntry
									.getUserComments(), loopData.get(0).fileEntry.getName(), reason);
					loopData.clear();
				}
			}
			previousSolutionId = solutionId;

		} // for keys.

		// Remove the entries emptied above
		for (Iterator<Map.Entry<Date, ArrayList<HistoryCollected>>> it = historyData.entrySet().iterator(); it.hasNext();) {
			if (it.next().getValue().size() == 0) {
				it.remove();
			}
		}

		// Newest first. The revision, date, user, comments and issues come from the first entry in
		// the group. The affected-files cell lists every file in the group.
		for (Map.Entry<Date, ArrayList<HistoryCollected>> entry : historyData.descendingMap().entrySet()) {
			if (entry.getValue().size() == 0) {
				continue;
			}

			long solutionId = entry.getValue().get(0).historyEntry.getSolutionId();
			int revId = ReleaseUtil.getRevisionNumber(solutionId);
			HistoryEntry firstEntry = null;
			boolean different = false;
			StringBuilder affectedFiles = new StringBuilder();
			for (HistoryCollected hc : entry.getValue()) {
				if (firstEntry == null) {
					firstEntry = hc.historyEntry;
				}

				if (affectedFiles.length() > 0) {
					affectedFiles.append(", ");
				}
				affectedFiles.append(hc.fileEntry.getName());
				// Entries agreeing with the first on username and comments are fine; any that
				// differ make the row "INCONSISTENT HISTORY!!" and are dumped at debug level, with
				// the first entry logged once.
				if (ObjectUtils.equals(hc.historyEntry.getUsername(), firstEntry.getUsername())
						&& ObjectUtils.equals(hc.historyEntry.getUserComments(), firstEntry.getUserComments())) {
					continue;
				}
				if (!different) {
					logger.debug("Dumping inconsistent histories for solutionId {} revId {}", entry.getKey(), revId);
					logger.debug(String.format("%-50s %s", entry.getValue().get(0).fileEntry.getName(),
							ReflectionToStringBuilder.toString(firstEntry, ToStringStyle.SHORT_PREFIX_STYLE)));
				}
				// For cases where it differs
				different = true;
				logger.debug(String.format("%-50s %s", hc.fileEntry.getName(),
						ReflectionToStringBuilder.toString(hc.historyEntry, ToStringStyle.SHORT_PREFIX_STYLE)));
			}

			if (firstEntry == null) {
				continue;
			}

			String dateStr = firstEntry.getDate() == null ? "" : firstEntry.getDate().toString();
			String text;

			text = affectedFiles.toString();
			if (different) {
				text = "INCONSISTENT HISTORY!! " + affectedFiles;
			}
			output.addRow(toList(Long.toString(revId), dateStr, firstEntry.getUsername(), firstEntry.getUserComments(),
					firstEntry.getIssues(), text));
		}
	}

	/**
	 * Returns the group's common solution id, -1 for an empty group and -2 when entries carry
	 * different ids.
	 */
	private long getSolutionId(ArrayList<HistoryCollected> list) {
		boolean areSameThis;
		long solutionId = -1;
		areSameThis = true;
		for (HistoryCollected hc : list) {
			if (solutionId == -1) {
				solutionId = hc.historyEntry.getSolutionId();
			} else if (solutionId != hc.historyEntry.getSolutionId()) {
				areSameThis = false;
			}
		}
		if (areSameThis == false) {
			return -2;
		}
		if (solutionId == -1) {
			return -1;
		}
		return solutionId;
	}

	/**
	 * Links a history entry to the file entry it came from, so groups spanning several files can
	 * name them.
	 */
	public static class HistoryCollected {
		FileEntry fileEntry;
		HistoryEntry historyEntry;
	}
}
