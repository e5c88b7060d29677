package gaia.cu1.maindb.dictionary.progs.comparemerge;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.HistoryEntry;
import gaia.cu1.maindb.dictionary.progs.infra.DataModelSource;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Provides a supplier to extract the HistoryEntry for a particular revision from a DataModelSource.
 */
public class HistoryEntryExtractor implements Supplier<HistoryEntry> {

	private final DataModelSource source;
	private long changeRevision;

	
	/**
	 * With a DatamodelSource - retrieve the Datamodel for a specified revision and return 
	 * the HistoryEntry with solutionId - changeRevision
	 * 
	 * @param source source of datamodels
	 * @param changeRevision revision to look up
	 */
	public HistoryEntryExtractor(DataModelSource source, long changeRevision) {
		this.source = source;
		this.changeRevision = changeRevision;
	}

	@Override
	public HistoryEntry get() {
		DataModel dm;
		try {
			dm = source.getDataModelForMdbRevision(changeRevision);
		} catch (GaiaException e) {
			// Supplier.get cannot throw checked exceptions, so the GaiaException is rethrown
			// unchecked.
			throw new GaiaFailure(e);
		}
		// Returns null when no history entry has this solutionId.
		return findChangeHistoryEntry(dm, changeRevision);
	}

	/**
	 * @param dataModel - datamodel of interest
	 * @param solutionId - revision changeset of interest
	 * @return history entry for revision solutionId, or null if none is found
	 */
	public static HistoryEntry findChangeHistoryEntry(DataModel dataModel, long solutionId) {
		String pathName;
		// MDB releases are searched under the "MDB" path and others under their own sub path.
		if (ReleaseUtil.isMdbRelease(dataModel.getRelease())) {
			pathName = "MDB";
		}
		else {
			pathName = dataModel.getRelease().getSubPath();
		}
		ArrayList<FileEntry> fileEntriesInPath = dataModel.getFilesInPath(pathName);
		// Returns the first match in file order.
		for (FileEntry fe: fileEntriesInPath) {
			if (fe.getHistory() != null) {
				for (HistoryEntry he : fe.getHistory()) {
					if (he.getSolutionId() == solutionId) {
						return he;
					}
				}
			}
		}
		return null;
	}

}
