/*
 * Adds a long "solutionId" parameter to each file under "DPC/CU1/MIT/SDB/" that has no parameter
 * of that name, ignoring case. It renumbers the parameter sequence and submits all changed files
 * in one modification.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.dm.ParameterEntry;
import gaia.cu1.maindb.dictionary.dmimpl.ParameterEntryImpl;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddSolutionIdFields {

	private static final Logger logger = LoggerFactory.getLogger(DuplicateIdCheck.class);

	public static void main(String[] args) throws RemoteException, GaiaException {
		ProgCommon pg = new ProgCommon();
		pg.load();
		
		ArrayList<FileEntry> fixList = new ArrayList<FileEntry>();
		
		Random rand = new Random(new Date().getTime());
		
		for (FileEntry f : pg.getDm().allFiles()) {
			if (f.getName().startsWith("DPC/CU1/MIT/SDB/")) {
				ArrayList<ParameterEntry> parameters = f.getParameterList();
				
				boolean hasSolId = false;
				for (ParameterEntry pe : parameters) {
					if (pe.getName().equalsIgnoreCase("solutionId")) {
						hasSolId = true;
					}
				}
				
				if (!hasSolId) {
					ParameterEntry solId = new ParameterEntryImpl();
					solId.setName("solutionId");
					solId.setType("long");
					// The id is a random int drawn from a generator seeded with the current time.
					solId.setId(rand.nextInt());
					solId.setSeqNumber(1);
					solId.setDescription("Solution Identifier");
					solId.setDetailedDescription(System.getProperty("gaia.cu1.maindb.dictionary.editorimpl.solutionIdDesc"));
					parameters.add(solId);
					
					// After the append, the sequence numbers are reset to 1 through n in list
					// order, so the new field ends up last.
					for (int i = 0; i < parameters.size(); i++) {
						parameters.get(i).setSeqNumber(i+1);
					}

					logger.info("Change {} : {}", f.getName(), ReflectionToStringBuilder.toString(solId));
					fixList.add(f);
				}
			}
		}
		
		// The submit flag is set before submitModifications is called.
		pg.setDoSubmitFlag();
		pg.submitModifications("Need solutionId fields for each ODB table", "0019922", fixList);

	}

}
