/*
 * Assigns a category to every data model file that is neither an enumeration nor lacking
 * consumers, then submits all of them as one modification. The category depends first on whether
 * the transfer frequency mentions DRC, then on the file name prefix.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.dm.FileEntry;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddCategories {

	private static final Logger logger = LoggerFactory.getLogger(AddCategories.class);

	/**
	 * Works on the data model loaded by loadTest and submits the changed entries with the given
	 * comment.
	 */
	public static void main(String[] args) throws Exception {
		ProgCommon pg = new ProgCommon();
		pg.loadTest();
		ArrayList<FileEntry> changes = new AddCategories().setCategories(pg.getDm());
		pg.submitModifications("Populate categories", "", changes   );
	}

	private ArrayList<FileEntry> setCategories(DataModel dm) {
		ArrayList<FileEntry> changes = new ArrayList<FileEntry>();
		for (FileEntry f: dm.getMdbFiles()) {
			if (f.getEnumeration()) {
				logger.info("SKIP enumeration {}", f.getName());
				continue;
			}
			if (!f.getHasConsumers()) {
				logger.info("SKIP abstract {}", f.getName());
				continue;
			}
			String tfrFreq = FileEntryUtility.getTransferFrequency(f);
			String assignedCategory;
			// StringUtils.contains returns false for a null frequency, so files without one fall
			// into the non-DRC branch.
			if (StringUtils.contains(tfrFreq,"DRC")) {
				
				// The first matching prefix wins, so more specific prefixes must stay above more
				// general ones.
				if (f.getName().startsWith("MDB/CU4")) {
					assignedCategory = "CU4";
				}
				else if (f.getName().startsWith("MDB/CU5")) {
					assignedCategory = "CU5";
				}
				else if (f.getName().startsWith("MDB/CU6")) {
					assignedCategory = "CU6";
				}
				else if (f.getName().startsWith("MDB/CU7")) {
					assignedCategory = "CU7";
				}
				else if (f.getName().startsWith("MDB/CU8")) {
					assignedCategory = "CU8";
				}
				else if (f.getName().startsWith("MDB/CU3")) {
					// For example "MDB/CU3/IDU/XmFoo", "MDB/CU3/IDU/Scene" and
					// "MDB/CU3/IDU/GsConfigParam" become "CU3 IDU SDM", while any other IDU name
					// becomes "CU3 IDU IPD".
					if (f.getName().startsWith("MDB/CU3/IDU/")) {
						if (f.getName().startsWith("MDB/CU3/IDU/XM")) {
							assignedCategory = "CU3 IDU SDM";
						}
						else if (f.getName().startsWith("MDB/CU3/IDU/SolutionId")) {
							assignedCategory = "CU3 IDU SDM";	
						}
						else if (f.getName().equals("MDB/CU3/IDU/Scene") || f.getName().equals("MDB/CU3/IDU/GsConfigParam")) {
							assignedCategory = "CU3 IDU SDM";
						}
						else {
							assignedCategory = "CU3 IDU IPD";
						}
					}
					else if (f.getName().startsWith("MDB/CU3/AVU/GSR/")) {
						assignedCategory = "CU3 GSR";
					}
					else if (f.getName().startsWith("MDB/CU3/AGIS/")) {
						assignedCategory = "CU3 AGIS";
					}
					else {
						assignedCategory = "CU3 OTHER";
					}
				}
				else if (f.getName().startsWith("MDB/CU1/Integrated/")) {
					assignedCategory = "CU1 INTGR";
				}
				else if (f.getName().startsWith("MDB/CU1/")) {
					assignedCategory = "CU1 OTHER";
				}
				else {
					assignedCategory = "OTHER";
				}
			}
			else {
				// The HK prefix is tested before the wider RawData prefix, and both before
				// "MDB/CU1/", for the same reason.
				if (f.getName().startsWith("MDB/CU1/RawData/HK/")) {
					assignedCategory = "CU1 HK";
				}
				else if (f.getName().startsWith("MDB/CU1/RawData/")) {
					assignedCategory = "CU1 PACKETS";
				}
				else if (f.getName().startsWith("MDB/CU1/")) {
					assignedCategory = "CU1 OTHER";
				}
				else if (f.getName().startsWith("MDB/CU3/AVU/BAM/")) {
					assignedCategory = "CU3 BAM";
				}
				else if (f.getName().startsWith("MDB/CU3/IDT/Raw")) {
					assignedCategory = "CU3 IDT RAW";
				}
				else if (f.getName().startsWith("MDB/CU3/IDT/Interm")) {
					assignedCategory = "CU3 IDT INTERM";
				}
				else if (f.getName().startsWith("MDB/CU3/IDT/Xm")) {
					assignedCategory = "CU3 IDT XM";
				}
				else if (f.getName().startsWith("MDB/CU3/IDT/")) {
					assignedCategory = "CU3 IDT OTHER";
				}
				else if (f.getName().startsWith("MDB/CU3/FL/")) {
					assignedCategory = "CU3 FL";
				}	
				else if (f.getName().startsWith("MDB/CDB/")) {
					assignedCategory = "CDB";
				}				
				else {
					assignedCategory = "OTHER";
				}
			}
			
			f.setCategory(assignedCategory);
			logger.info("Set {} for {} to {}", assignedCategory, tfrFreq, f.getName());
			// Every file that was not skipped is added, even if its category did not change.
			changes.add(f);
		}
		
		return changes;
	}

}
