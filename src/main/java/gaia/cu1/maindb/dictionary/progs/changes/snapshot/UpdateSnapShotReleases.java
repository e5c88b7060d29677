package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.FileSwEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Update the testdata release data to fill new fields with default values.<br>
 * Also sets a FileEntry parameter type to the corrected class.
 */
public class UpdateSnapShotReleases {

	private static final Logger logger = LoggerFactory.getLogger(UpdateSnapShotReleases.class);

	public static void main(String[] args) throws GaiaException {

		Configuration.loadTestProperties();

		UpdateSnapShotReleases update = new UpdateSnapShotReleases();
		update.update(Snapshot.dumpDataFolder);
	}

	/**
	 * Fill the release fields in the snapshot and then update the files.
	 * 
	 * @param snapshotFolder folder holding the snapshot gbin files
	 * @throws GaiaException if reading or writing fails
	 */
	public void update(File snapshotFolder) throws GaiaException {
		// Rewrites the Release gbin in place before the files are corrected, so a failure in
		// filesUpdate leaves the releases already updated.
		Class<?> clazz = Release.class;
		File file = new File(snapshotFolder, AbstractStore.getMappedTable(clazz) + ".gbin");

		GbinReader<Release> reader = GbinFactory.getGbinReader(file);
		ArrayList<Release> list = new ArrayList<Release>();
		reader.readAllToList(list);
		reader.close();

		for (Release rel : list) {

			if (ReleaseUtil.isMdbTrunk(rel)) {
				rel.setGaiaToolsVersion("17.0.0");
			} else {
				rel.setGaiaToolsVersion("12.0.0");
			}
			rel.setGpdbVersion("11.0.0");

			// MDB releases take their files solutionId from the MDB solutionId. Other releases
			// take it from the DPC solutionId and name their reference after the MDB one, for
			// example "solutionId=1234".
			if (ReleaseUtil.isMdbRelease(rel)) {

				rel.setFilesSolutionId(rel.getMdbSolutionId());
				if (ReleaseUtil.isTrunkRelease(rel)) {
					rel.setMdbReferenceReleaseName("Trunk");
				}
			} else {
				int path = ReleaseUtil.getPathFromSolutionId(rel.getMdbSolutionId());

				// A branch is only logged here; no field is set from it.
				if (path != 0) { // Branch on MDB

					// need to find out the path lastChangedSolutionId (highest) for all files in the db with this
					// path. TODO:
					logger.info("Check MDB branch " + rel.getMdbSolutionId() + " for max value of lastChangedSolutionId");
				}
				rel.setFilesSolutionId(rel.getDpcSolutionId());
				rel.setMdbReferenceReleaseName("solutionId=" + rel.getMdbSolutionId());

			}

			logger.info("{}", ReflectionToStringBuilder.toString(rel));
		}

		GbinWriter writer = GbinFactory.getGbinWriter();
		writer.writeToFile(file, list, false);
		logger.info("Updated release info");

		filesUpdate(snapshotFolder);
	}

	/**
	 * Correct the type of the wlSamples parameter of the trunk SpssRefValDt entry.
	 * 
	 * @param snapshotFolder folder holding the snapshot gbin files
	 * @throws GaiaException if the entry or type is not found, or reading or writing fails
	 */
	public void filesUpdate(File snapshotFolder) throws GaiaException {
		// Fails when the entry is missing or no wlSamples parameter still has the GVectorNf type.
		// A second run over already corrected files therefore throws.
		Class<?> clazz = FileSwEntry.class;
		File file = new File(snapshotFolder, AbstractStore.getMappedTable(clazz) + ".gbin");

		GbinReader<FileSwEntry> reader = GbinFactory.getGbinReader(file);
		ArrayList<FileSwEntry> list = new ArrayList<FileSwEntry>();
		reader.readAllToList(list);
		reader.close();
		logger.info("Read {} DPC files", list.size());

		// parameter wlSamples of SpssRefValDt
		String loc = "DPC/CU5/DM/DU13/SpssRefValDt";
		FileSwEntry mostRecent = locateTrunkEntry(loc, list);

		if (mostRecent == null) {
			throw new GaiaException("Expecting to find bad entry");
		}

		ParameterEntry foundType = null;

		// When several parameters match, the last one in the list is changed.
		for (ParameterEntry pEntry: mostRecent.getParameterList()) {
			if (pEntry.getName().equals("wlSamples")) {
				if ("gaia/cu1/tools/numeric/algebra/GVectorNf".equals(pEntry.getType())) {
					foundType = pEntry;
				}
			}
		}

		if (foundType == null) {
			throw new GaiaException("Expecting to find bad type");
		}
		foundType.setType("gaia/cu1/tools/numeric/algebra/GVectorNd");
		GbinFactory.getGbinWriter().writeToFile(file, list, false);
	}

	/**
	 * Find the trunk entry with the given name and the highest solutionId.
	 * 
	 * @param name name of the entry
	 * @param list entries to search
	 * @return E the most recent trunk entry, or null if none
	 */
	public <E extends FileEntry> E locateTrunkEntry(String name, ArrayList<E> list) {
		// Keeps only entries whose solutionId maps to path 0 and returns the highest solutionId.
		// On ties the first entry found is kept, because the comparison is strict.
		E mostRecent = null;
		for (E entry: list) {

			if (entry.getName().equals(name)) {

				if (ReleaseUtil.getPathFromSolutionId(entry.getSolutionId()) == 0) {

					logger.info("Found {} with params {} and solid {}", entry.getName(), entry.getParameterList(),
							entry.getSolutionId());

					if (mostRecent == null) {
						mostRecent = entry;
					} else {

						if (entry.getSolutionId() > mostRecent.getSolutionId()) {
							mostRecent = entry;
						}
					}
				}
			}
		}
		return mostRecent;
	}

}
