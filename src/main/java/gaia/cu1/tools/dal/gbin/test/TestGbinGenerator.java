/*
 * Supplies gbin files for reader tests, each paired in a TestInfo with the number of elements a
 * reader should return. GbinType names every scenario, filterTests picks scenarios by name, and
 * getGbin maps each one to the method that builds or locates its file. Some methods only point at
 * fixed files under data/test. The others write temp files by calling a given GbinWriter once per
 * chunk, passing false as the last argument on the first call and true on every later call.
 * Because the writer is a parameter, one scenario method can produce both the V2 and the V4
 * variant.
 */
package gaia.cu1.tools.dal.gbin.test;

import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.dal.gbin.GbinWriterV2;
import gaia.cu1.tools.dal.gbin.GbinWriterV4;
import gaia.cu1.tools.dal.table.test.AttributeTestClass;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.test.dm.AstroElementary;
import gaia.cu1.tools.test.dmimpl.AstroElementaryImpl;
import gaia.cu1.tools.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Utility class that provides methods to generate test gbin files, as well as types to describe their contents.
 */
public class TestGbinGenerator {

	/**
	 * Relative path, so it is resolved against the process working directory; every fixed example
	 * file is looked up here.
	 */
	File rootFolder = new File("data/test");

	/**
	 * Each name starts with its format prefix, and v1Tests, v2Tests and v4Tests select scenarios
	 * by matching that prefix as a substring.
	 */
	public static enum GbinType {
		GbinV1,
		GbinV2, 
		GbinV2Small, 
		GbinV2ZeroBytes, 
		GbinV2Appended, 
		GbinV2Skip, 
		GbinV2SkipGenerated, 
		GbinV2EmptySection, 
		Gbin2V2EmptyAppendedSection, 
		GbinV2EmptyAppendedSectionOpposite, 
		GbinV2EmptyAppendedSection2, 
		GbinV2EmptyAppendedSection3, 
		GbinV2ManyEmptyAppendedSections,
		GbinV2WithAttributes,
		GbinV2WithAttributes0Elems,
		GbinV2WithAttributesTwoChunks,
		GbinV2WithAttributesMixed,
		GbinV4SkipGenerated, 
		GbinV4EmptySection,
		Gbin4V2EmptyAppendedSection,
		GbinV4EmptyAppendedSectionOpposite,
		GbinV4EmptyAppendedSection2,
		GbinV4EmptyAppendedSection3,
		GbinV4ManyEmptyAppendedSections,
		GbinV4WithAttributes,
		GbinV4WithAttributes0Elems,
		GbinV4WithAttributesTwoChunks,
		GbinV4WithAttributesMixed,
	}

	public static GbinType[] v1Tests() {
		return filterTests("GbinV1");
	}

	public static GbinType[] v2Tests() {
		return filterTests("GbinV2");
	}

  public static GbinType[] v4Tests() {
    return filterTests("GbinV4");
  }

	public static GbinType[] allTests() {
		return GbinType.values();
	}

	/**
	 * Matching is case-insensitive substring search on the constant name. For example, "GbinV2"
	 * selects GbinV2Small and GbinV2WithAttributes, but not Gbin2V2EmptyAppendedSection, whose
	 * lowercase name does not contain "gbinv2".
	 */
	public static GbinType[] filterTests(String filter) {
		filter = filter.toLowerCase();

		ArrayList<GbinType> result = new ArrayList<GbinType>();

		for (GbinType t : GbinType.values()) {
			if (t.name().toLowerCase().contains(filter)) {
				result.add(t);
			}
		}

		return result.toArray(new GbinType[result.size()]);
	}

	/**
	 * Every GbinType constant has a case below; the default branch is reached only by a constant
	 * that has no case here.
	 */
	public TestInfo getGbin(GbinType type) throws Exception {
		switch (type) {
		case GbinV1:
			return getGbin1();
		case GbinV2:
			return getGbin2();
		case GbinV2Small:
			return getGbin2Small();
		case GbinV2ZeroBytes:
			return getGbinZeroBytes();
		case GbinV2Appended:
			return getGbin2Appended();
		case GbinV2Skip:
			return getGbin2Skip();
		case GbinV2SkipGenerated:
			return getGbinNSkipGenerated(new GbinWriterV2());
    case GbinV4SkipGenerated:
      return getGbinNSkipGenerated(new GbinWriterV4());
		case GbinV2EmptySection:
			return getGbinEmpty(new GbinWriterV2());
		case GbinV4EmptySection:
      return getGbinEmpty(new GbinWriterV4());
		case Gbin2V2EmptyAppendedSection:
			return getGbinEmptyAppendedSection(new GbinWriterV2());
		case Gbin4V2EmptyAppendedSection:
      return getGbinEmptyAppendedSection(new GbinWriterV4());
		case GbinV2EmptyAppendedSectionOpposite:
			return getGbin2EmptyAppendedSectionOpposite(new GbinWriterV2());
		case GbinV4EmptyAppendedSectionOpposite:
			// The V4 writer passed in decides the format, even though the method name contains a
			// 2.
			return getGbin2EmptyAppendedSectionOpposite(new GbinWriterV4());
		case GbinV2EmptyAppendedSection2:
			return getGbinEmptyAppendedSection2(new GbinWriterV2());
		case GbinV4EmptyAppendedSection2:
      return getGbinEmptyAppendedSection2(new GbinWriterV4());
		case GbinV2EmptyAppendedSection3:
			return getGbinEmptyAppendedSection3(new GbinWriterV2());
		case GbinV4EmptyAppendedSection3:
      return getGbinEmptyAppendedSection3(new GbinWriterV4());
		case GbinV2ManyEmptyAppendedSections:
			return getGbinManyEmptyAppendedSections(new GbinWriterV2());
		case GbinV4ManyEmptyAppendedSections:
      return getGbinManyEmptyAppendedSections(new GbinWriterV4());
		case GbinV2WithAttributes:
			return getGbinWithAttributes(new GbinWriterV2());
		case GbinV4WithAttributes:
		  return getGbinWithAttributes(new GbinWriterV4());
		case GbinV2WithAttributes0Elems:
			return getGbinWithAttributesAndZeroElements(new GbinWriterV2());
		case GbinV4WithAttributes0Elems:
      return getGbinWithAttributesAndZeroElements(new GbinWriterV4());
		case GbinV2WithAttributesTwoChunks:
			return getGbinWithAttributesTwoChunks(new GbinWriterV2());
		case GbinV4WithAttributesTwoChunks:
			return getGbinWithAttributesTwoChunks(new GbinWriterV4());
		case GbinV2WithAttributesMixed:
			return getGbinWithAttributesMixed(new GbinWriterV2());
		case GbinV4WithAttributesMixed:
      return getGbinWithAttributesMixed(new GbinWriterV4());
		default:
			throw new IllegalArgumentException();
		}
	}

	public TestInfo getGbin1() {
		File gbin1 = new File(rootFolder, "gbinv1example.gbin");
		return new TestInfo(gbin1, 9);
	}

	public TestInfo getGbin2() {
		File gbin2_simple = new File(rootFolder, "gbinv2example.gbin");
		int count_gbin2_simple = 10000;
		return new TestInfo(gbin2_simple, count_gbin2_simple);
	}

	public TestInfo getGbin2Small() {
		File gbin2_small = new File(rootFolder, "gbinv2example_small.gbin");
		int count_gbin2_small = 10;
		return new TestInfo(gbin2_small, count_gbin2_small);
	}

	public TestInfo getGbin2Appended() {
		File gbin2_appended = new File(rootFolder, "gbinv2appended_example.gbin");
		int count_gbin2_appended = 210000;
		return new TestInfo(gbin2_appended, count_gbin2_appended);
	}

	public TestInfo getGbin2Skip() {
		File gbin2_appended_test_skip = new File(rootFolder, "gbinv2appended_test_skip.gbin");
		int count_gbin2_appended_test_skip = 1000;
		return new TestInfo(gbin2_appended_test_skip, count_gbin2_appended_test_skip);
	}

	/**
	 * Writes 2000 single-element chunks to one file. The first call passes false and every later
	 * call passes true, so the expected count is 2000, one element per write.
	 */
	public TestInfo getGbinNSkipGenerated(GbinWriter writer) throws IOException, GaiaException {
		// Unseeded, so the array lengths and values differ from run to run; tests can rely only on
		// the element count.
		Random rn = new Random();

		File tempFolder = new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION);
		tempFolder.mkdirs();

		File testFile = File.createTempFile("temp", "", tempFolder);
		testFile.deleteOnExit();

		int numAppends = 2000;

		for (int i = 0; i < numAppends; i++) {
			AstroElementary elem = new AstroElementaryImpl();

			// Length is 0 to 99, so some elements carry an empty array. Values are 0 to 32766,
			// which always fit in a short.
			short[] arr = new short[rn.nextInt(100)];
			for (int j = 0; j < arr.length; j++) {
				arr[j] = (short) rn.nextInt(Short.MAX_VALUE);
			}
			elem.setPixelColumns(arr);

			List<AstroElementary> l = new ArrayList<AstroElementary>();
			l.add(elem);

			writer.writeToFile(testFile, l, i != 0);
		}

		return new TestInfo(testFile, numAppends);
	}

	/**
	 * The two-argument createTempFile uses the system temp directory, and the file is left at zero
	 * bytes with no gbin content at all.
	 */
	public TestInfo getGbinZeroBytes() throws IOException {
		File emptyFile = File.createTempFile("empty", ".gbin");
		emptyFile.deleteOnExit();
		return new TestInfo(emptyFile, 0);
	}

	public TestInfo getGbinEmpty(GbinWriter writer) throws IOException, GaiaException {
		// A single write of an empty list, so the file holds only what the writer emits for zero
		// elements.
		File file = createTestGbinFile(writer, 0);

		file.deleteOnExit();

		return new TestInfo(file, 0);
	}

	public TestInfo getGbinEmptyAppendedSection(GbinWriter writer) throws IOException, GaiaException {
		File file = createTestGbinFile(writer, 10, 0);

		file.deleteOnExit();

		return new TestInfo(file, 10);
	}

	public TestInfo getGbin2EmptyAppendedSectionOpposite(GbinWriter writer) throws Exception {
		File file = createTestGbinFile(writer, 0, 10);

		file.deleteOnExit();

		return new TestInfo(file, 10);
	}

	public TestInfo getGbinEmptyAppendedSection2(GbinWriter writer) throws Exception {
		File file = createTestGbinFile(writer, 0, 10, 0, 0);

		file.deleteOnExit();

		return new TestInfo(file, 10);
	}

	public TestInfo getGbinEmptyAppendedSection3(GbinWriter writer) throws Exception {
		// Chunks of 20, 0, 0, 0 and 10 elements give an expected total of 20 + 10 = 30.
		File file = createTestGbinFile(writer, 20, 0, 0, 0, 10);

		file.deleteOnExit();

		return new TestInfo(file, 30);
	}

	public TestInfo getGbinManyEmptyAppendedSections(GbinWriter writer) throws Exception {
		// Five writes of empty lists, so the reader must return nothing across all of them.
		File file = createTestGbinFile(writer, 0, 0, 0, 0, 0);

		file.deleteOnExit();

		return new TestInfo(file, 0);
	}

	/**
	 * The expected count is the sum of the chunk sizes; for example, chunks (5, 0, 7) give 12.
	 */
	public TestInfo getGbinWithChunks(GbinWriter writer, int ... chunkSizes) throws Exception {
		File file = createTestGbinFile(writer, chunkSizes);

		file.deleteOnExit();

		int total = 0;
		for (int i = 0; i < chunkSizes.length; i++) {
			total += chunkSizes[i];
		}

		return new TestInfo(file, total);
	}

	/**
	 * This file and the one below are not reached through GbinType, so tests must call these
	 * methods directly; the counts describe the stored files.
	 */
	public TestInfo getBigGbin() throws Exception {
		File file = new File(rootFolder, "N3.gbin");
		return new TestInfo(file, 14386023);
	}

	public TestInfo getGbinWithNonExistantClass() {
		File file = new File(rootFolder, "non_existent_class.gbin");
		return new TestInfo(file, 100);
	}

	public TestInfo getGbinWithAttributes(GbinWriter writer) throws Exception {
		return createGbinWithAttributes(writer, 100);
	}

	public TestInfo getGbinWithAttributesAndZeroElements(GbinWriter writer) throws Exception {
		return createGbinWithAttributes(writer, 0);
	}

	public TestInfo getGbinWithAttributesTwoChunks(GbinWriter writer) throws Exception {
		return createGbinWithAttributes(writer, 100, 100);
	}

	public TestInfo getGbinWithAttributesMixed(GbinWriter writer) throws Exception {
		return createGbinWithAttributes(writer, 100, 0);
	}

	/**
	 * Writes one chunk per entry in elementCounts. Each object in chunk i gets value i * 2, so
	 * chunk 0 holds 0s and chunk 1 holds 2s. The returned count is the sum of the entries.
	 */
	private TestInfo createGbinWithAttributes(GbinWriter writer, int ... elementCounts) throws Exception {
		File tempFolder = new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION);
		tempFolder.mkdirs();

		File tmpFile = File.createTempFile("gbintest", ".tmp", new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION));
		tmpFile.deleteOnExit();

		// The attribute is set before any write and cleared only after the last one, so it stays
		// in place for every chunk written.
		AttributeTestClass.configure();
		// make sure that an input attribute is set and returned
		AttributeTestClass.clearAttributes();
		new AttributeTestClass.TestGrAttrImpl().setTestAttribute(101);
		AttributeTestClass.assertAttributeValue(101);

		int count = 0;

		for (int i = 0; i < elementCounts.length; i++) {
			ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();

			for (int j = 0; j < elementCounts[i]; j++) {
				AttributeTestClass.TestGrAttr testObject = new AttributeTestClass.TestGrAttrImpl();
				testObject.setValue(i * 2);
				list.add(testObject);
			}

			// The first chunk is written with false and later chunks with true, matching the
			// single-element pattern used above.
			writer.writeToFile(tmpFile, list, i != 0);

			count += elementCounts[i];
		}

		// Clears the attribute set earlier so later tests do not see the value 101.
		AttributeTestClass.clearAttributes();

		return new TestInfo(tmpFile, count);
	}

	/**
	 * Does not register deleteOnExit; each caller does that itself. With no counts, no write
	 * happens and the empty temp file is returned as is. Objects are filled with fillValues,
	 * unlike the random arrays in getGbinNSkipGenerated.
	 */
	private File createTestGbinFile(GbinWriter writer, int ... elementCounts) throws IOException, GaiaException {
		File tempFolder = new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION);
		tempFolder.mkdirs();

		File file = File.createTempFile("gbintest", ".tmp", new File(FileUtils.DEFAULT_TEMP_DATA_LOCATION));


		for (int i = 0; i < elementCounts.length; i++) {
			ArrayList<AstroElementary> list = new ArrayList<AstroElementary>();

			for (int j = 0; j < elementCounts[i]; j++) {
				AstroElementaryImpl ae = new AstroElementaryImpl();
				ae.fillValues();
				list.add(ae);
			}

			// A count of 0 still makes this call with an empty list, which is how the
			// empty-section scenarios get their empty chunks.
			writer.writeToFile(file, list, i != 0);
		}

		return file;
	}

	/**
	 * Test information for a gbin file.
	 */
	public static class TestInfo {
		/**
		 * Path to the gbin file.
		 */
		public File file;
		/**
		 * Number of elements contained in the file.
		 */
		public int expectedNumElements;

		public TestInfo(File file, int expected) {
			this.file = file;
			this.expectedNumElements = expected;
		}
	}

}
