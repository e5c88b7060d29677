/*
 * Migrates unit data to a per-unit layout. `main` finds the highest solutionId in the UnitCategory
 * table and loads that solution's categories. It then reads a CSV that maps unit names to VO and
 * LaTeX strings, expands each category into DictUnit objects and stores them. `parseUnitsCsv` must
 * run before `createNewUnits`, because it fills the two maps that `createNewUnits` reads. With
 * `commitChanges` false, no table is created and nothing is written.
 */
package gaia.cu1.maindb.dictionary.progs.changes.snapshot;

import gaia.cu1.maindb.dictionary.dm.DictUnit;
import gaia.cu1.maindb.dictionary.dm.UnitCategory;
import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.jdbc.JdbcStore;
import gaia.cu1.tools.dal.table.GaiaTable;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This program migrates the original UnitCategory object to multiple DictUnit that follow the new data model.
 */
public class UnitsMigration {

	private static final Logger logger = LoggerFactory.getLogger(UnitsMigration.class);

	/**
	 * Maps a unit name (the trimmed first CSV column) to its VO string; only non-blank values are
	 * stored.
	 */
	private final Map<String, String> dictUnitsVo = new HashMap<String, String>();
	private final Map<String, String> dictUnitsLatex = new HashMap<String, String>();

	// False if for testing purposes
	public static boolean commitChanges = true;

	public static void main(String[] args) throws GaiaException, IOException {

		PropertyLoader.load();
		PropertyLoader.load("mdbdict.dm.properties");

		JdbcStore store = new JdbcStore();

		if (commitChanges) {
			store.createTableIfMissing(DictUnit.class);
		}

		// Max Solution ID
		GaiaTable tab = store.executeQueryGT("select max(solutionId) as maxcol from " + AbstractStore.getMappedTable(UnitCategory.class));
		// Stays 0 when the query returns no row, so the check below also covers an empty table.
		long maxSolId = 0;
		if (tab.next()) {
			maxSolId = tab.getLong("maxcol");
		}
		tab.close();

		// A non-positive result ends the program with status -1 before any categories are
		// searched.
		if (maxSolId <= 0) {
			logger.error("Error retrieving max solutionId");
			System.exit(-1);
		}

		ObjectFactory<UnitCategory> fact = new ObjectFactory<UnitCategory>(UnitCategory.class);
		GaiaTable gt = store.search(UnitCategory.class, "solutionId = " + maxSolId);

		UnitCategory[] oldUnits = fact.getObjects(gt);

		UnitsMigration mig = new UnitsMigration();
		mig.parseUnitsCsv("./data/vounits/dictUnits2Vo.csv");

		List<DictUnit> objList = mig.createNewUnits(oldUnits);

		if (commitChanges) {
			store.addAllObjects(DictUnit.class, objList, true);
		}

		store.close();
	}

	public void parseUnitsCsv(String filename) throws IOException {
		Reader in = new FileReader(filename);
		CSVParser parser = new CSVParser(in, CSVFormat.DEFAULT);
		// Column 0 holds the unit name, column 1 the VO string and column 2 the LaTeX string. If a
		// name appears on several rows, the later row overwrites the earlier one in both maps.
		for (CSVRecord record : parser.getRecords()) {
			String unitName = record.get(0).trim();
			String latex = record.get(2);
			String vo = record.get(1);
			if (!StringUtils.isBlank(latex)) {
				dictUnitsLatex.put(unitName, latex);
			}
			if (!StringUtils.isBlank(vo)) {
				dictUnitsVo.put(unitName, vo);
			}
		}
		parser.close();
	}

	public List<DictUnit> createNewUnits(UnitCategory[] oldUnits) throws GaiaException {
		List<DictUnit> result = new ArrayList<DictUnit>();
		ObjectFactory<DictUnit> fact = new ObjectFactory<DictUnit>(DictUnit.class);

		for (UnitCategory cat : oldUnits) {
			// A category with a null unit list still yields one DictUnit carrying only its
			// category and solutionId. For example, a category with three units plus one with a
			// null list give four DictUnits.
			if (cat.getUnits() != null) {
				for (String unitName : cat.getUnits()) {
					DictUnit unit = fact.getObject();
					unit.setCategory(cat.getCategory());
					unit.setUnitName(unitName);
					unit.setSolutionId(cat.getSolutionId());
					
					// The lookup uses the unit name untrimmed, so it matches only if the name
					// equals the trimmed CSV key exactly.
					if (dictUnitsLatex.containsKey(unitName)) {
						unit.setLatexStr(dictUnitsLatex.get(unitName));
					}
					if (dictUnitsVo.containsKey(unitName)) {
						unit.setVoUnitStr(dictUnitsVo.get(unitName));
					}
					result.add(unit);
				}
			} else {
				DictUnit unit = fact.getObject();
				unit.setCategory(cat.getCategory());
				unit.setSolutionId(cat.getSolutionId());
				result.add(unit);
			}
		}
		for (DictUnit unit : result) {
			logger.info(String.format("Unit:%s[%s] Latex:%s VoUnit:%s", unit.getCategory(), unit.getUnitName(), unit.getLatexStr(), unit.getVoUnitStr()));
		}

		logger.info("# Units Added: " + result.size());

		return result;
	}

}
