/*
 * Puts ten randomly filled TcSource objects into an empty test database table, runs
 * SimpleExtraction on them with the query "SELECT * FROM {}", then reads back the GBIN file it
 * wrote and checks that all ten are there. SimpleExtraction expands the empty braces into the
 * dmclass name, so the test covers that substitution, the table-name lookup and the GBIN writing
 * together.
 */
package gaia.cu1.mdbutilities.dal.extract.test;

import gaia.cu1.mdbtest.dm.TcSource;
import gaia.cu1.mdbtest.dmimpl.TcSourceImpl;
import gaia.cu1.mdbutilities.cmdline.CommandLineUtility;
import gaia.cu1.mdbutilities.cmdline.DatabaseOption;
import gaia.cu1.mdbutilities.dal.extract.SimpleExtraction;
import gaia.cu1.mdbutilities.testinfra.TestSetup;
import gaia.cu1.mdbutilities.testinfra.rules.MemoryTestRule;
import gaia.cu1.mdbutilities.testinfra.rules.TestConsoleResource;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests the SimpleExtraction class.
 * 
 */
public class SimpleExtractionTest extends GaiaJunit4TestCase {

	@Rule
	public TemporaryFolder tempFolder = new TemporaryFolder();
	
	
	@Rule
	public MemoryTestRule testDatabase = new MemoryTestRule();

	@Rule
	public TestConsoleResource testConsole = new TestConsoleResource();

	
	/**
	 * Checks that objects written to the database are extracted to a GBIN
	 * file.
	 * 
	 * @throws IOException
	 */
	@Test
	public void test() throws GaiaException, IOException {

		// Write some data to our temporary database
		testDatabase.testDatabase().withEmptyTable(TcSource.class);

		// Now let's write some objects to the table.

		for (int i = 0; i < 10; i++) {
			TcSourceImpl testObject = new TcSourceImpl();
			testObject.fillWithRandomValues();

			testDatabase.testDatabase().jdbcStore().addObject(testObject);
		}

		// Write the objects to the database
		testDatabase.testDatabase().jdbcStore().commit();

		// An empty file in the temporary folder; the extraction writes its GBIN output into it,
		// and the rule removes it after the test.
		File output = tempFolder.newFile();

		// Writes the test store's connection details to a properties file, whose path is passed as
		// the value of the database option.
		String dbFile = TestSetup
				.writeTempStorePropertiesFile(testDatabase.jdbcStore()
						.getConnectionInformation());

		// Calls runMain directly instead of main, so any ExitException reaches the test and fails
		// it. Flagged options come as flag and value pairs, and the SQL statement is the unflagged
		// argument, so it goes last.
		new SimpleExtraction().runMain(new String[] {
				CommandLineUtility.longFlagFor(DatabaseOption.optDatabase),
				dbFile,
				CommandLineUtility
						.longFlagFor(SimpleExtraction.dataModelClassOption),
				TcSource.class.getName(),
				CommandLineUtility.longFlagFor(SimpleExtraction.optOutput),
				output.getAbsolutePath(), "SELECT * FROM {}" });
		
		ArrayList<GaiaRoot> data = new ArrayList<>();
		try (GbinReader<GaiaRoot> reader = GbinFactory.getGbinReader(output)) {
			reader.readAllToList(data);
		}
		
		// Ten matches the loop above, because the query has no WHERE clause and so every stored
		// row is extracted.
		Assertions.assertThat(data).hasSize(10);
		
	}

}
