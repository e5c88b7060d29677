/*
 * Finds software files in the data model whose internal id repeats an earlier file's id, gives
 * each repeat a fresh random id, and submits only those changed files as one modification to the
 * DPC/CU9 trunk. The first file seen with a given id keeps it.
 */
package gaia.cu1.maindb.dictionary.progs.from1700;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixCu9Ids {

	private static final Logger logger = LoggerFactory.getLogger(FixCu9Ids.class);

	public static void main(String[] args) throws Exception {
		ProgCommon pg = new ProgCommon();
		pg.load("Trunk", "DPC/CU9");
		// Stops before any change unless the loaded release is a trunk release.
		if (!ReleaseUtil.isTrunkRelease(pg.getDm().getRelease()))
			throw new IllegalStateException();
		FixCu9Ids cu9Ids = new FixCu9Ids();
		ArrayList<FileEntry> changes = cu9Ids.reviewParams(pg.getDm());
		pg.setDoSubmitFlag();
		pg.submitModifications("Fix duplicated internal ids", "", changes);
	}
	


	public ArrayList<FileEntry> reviewParams(DataModel dm ) throws IOException, GaiaException {

		ArrayList<FileEntry> changes = new ArrayList<FileEntry>();

		
		// Ids already in use; for example ids 5, 7, 5 leave {5, 7} here and put only the third
		// file into changes.
		HashSet<Long> set = new HashSet<Long>();
		for (FileEntry entry : dm.getSwFiles()) {
			if (set.contains(entry.getId()))
				changes.add(entry);
			else
				set.add(entry.getId());
		}
		
		// Fixed seed so that the generated ids are reproducible
		Random rand = new Random(1234);
		for (FileEntry fe : changes) {
			long newId;
			// New ids come from the int range, and each one is checked against the set and then
			// added to it, so no two renumbered files can share an id.
			do {
				newId = rand.nextInt();
			} while (set.contains(newId));
			set.add(newId);
			fe.setId(newId);
		}

		return changes;
	}

}
