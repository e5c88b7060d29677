/*
 * Rewrites the detailed parameter descriptions of MDB files under MDB/CDB/ODB/ so that LaTeX can
 * compile them, logging each before-and-after text. It then submits to the 21.0 branch only the
 * files that have at least one changed parameter. reviewParams edits the entries in place and
 * returns the ones to submit.
 */
package gaia.cu1.maindb.dictionary.progs.from1700;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.progs.ProgCommon;
import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixOdbDescriptions {

	private static final Logger logger = LoggerFactory.getLogger(FixOdbDescriptions.class);

	public static void main(String[] args) throws Exception {
		ProgCommon pg = new ProgCommon();
		pg.load("21.0.branch", null);
		FixOdbDescriptions fbs = new FixOdbDescriptions();
		ArrayList<FileEntry> changes = fbs.reviewParams(pg.getDm());
		pg.setDoSubmitFlag();
		pg.submitModifications("Fix compilation in LaTeX of ODB descriptions", "MDBICD-1768", changes);
	}
	


	public ArrayList<FileEntry> reviewParams(DataModel dm ) throws IOException, GaiaException {

		ArrayList<FileEntry> changed = new ArrayList<FileEntry>();
		
		for (FileEntry entry : dm.getMdbFiles()) {
			boolean hasChange = false;
			
			// Files outside the ODB tree are neither scanned nor returned.
			if (!entry.getName().startsWith("MDB/CDB/ODB/"))
				continue;

			for (ParameterEntry pEntry : entry.getParameterList()) {
				String text = pEntry.getDetailedDescription();
				// Escape the underscore after the leading prefix for LaTeX
				String newText = text.replaceAll("^The ([A-Z]{3,4})_([A-Z0-9_]+) " , "The $1\\\\_$2 ");
				// Only a match at the very start changes the text: "The ABC_DEF_X rate" becomes
				// "The ABC\_DEF_X rate", escaping just the first underscore after the 3 or 4
				// letter prefix. Text that does not start this way stays equal and is skipped.
				if (!text.equals(newText)) {
					pEntry.setDetailedDescription(newText);
					logger.info(entry.getName() + "." + pEntry.getName() + ":\n" + text + "\n" + newText + "\n");
					hasChange = true;
				}
			}

			if (hasChange)
				changed.add(entry);
		}

		return changed;
	}

}
