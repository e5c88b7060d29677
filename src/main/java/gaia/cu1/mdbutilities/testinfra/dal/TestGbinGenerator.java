package gaia.cu1.mdbutilities.testinfra.dal;

import gaia.cu1.gaiatools.test.dm.AstroElementary;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.solutionid.dm.SolutionIdMetaData;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Class providing a straightforward interface for generating .gbin-files for use in testing.
 * Implements a builder-pattern.
 *
 * @param <E>
 *          DM class
 */
public class TestGbinGenerator<E extends GaiaRoot> {
  /** Write header when the file is created */
  private boolean append = false;
  private final GbinWriter writer;
  private final Class<E> dmClass;

  private ArrayList<GaiaRoot> currentData = new ArrayList<GaiaRoot>();

  private File outputFile;

  private CustomPopulator<E> populator;

  // Constructor

  public TestGbinGenerator(Class<E> clazz, GbinWriter writer) throws IOException {
    // A temp output file is set up here, so the generator can write even if toFile is never
    // called.
    dmClass = clazz;
    this.writer = writer;
    populator = new DefaultPopulator<E>(clazz);
    setTempFile();
  }

  /**
   * Static class to allow creation of a generator for a specific class in a single method call
   * using the default writer class.
   *
   * @param <E>
   *          DM class
   * @param dmClass
   *          DM class extending GaiaRoot
   * @return Newly created TestGbinGenerator<E>
   * @throws GaiaException
   * @throws IOException
   */
  public static <E extends GaiaRoot> TestGbinGenerator<E> forClass(Class<E> dmClass)
      throws GaiaException, IOException {
    GbinWriter writer = GbinFactory.getGbinWriter();

    TestGbinGenerator<E> result = new TestGbinGenerator<E>(dmClass, writer);
    result.withDefaultPopulator();
    return result;
  }

  // Utility methods to add functionality to the populator

  /**
   * Attempt to find a sensible default populator for this class. Currently for most classes this is
   * just the basic DefaultPopulator but for instance for AstroObservation it will also set the
   * transitId uniquely and ccdRow to 0 (to ensure that it doesn't hit a blue CCD!)
   *
   * @return TestGbinGenerator<E>
   */
  public TestGbinGenerator<E> withDefaultPopulator() {
    if (AstroObservation.class.equals(dmClass)) {
      // The raw-type double cast is needed because AstroObservationPopulator is a
      // CustomPopulator<AstroObservation>, not a CustomPopulator<E>. It only holds because dmClass
      // equals AstroObservation in this branch.
      populator = (CustomPopulator<E>) (CustomPopulator) new AstroObservationPopulator();
    }
    return this;
  }

  /**
   * Use some specific population method instead of the current one.
   *
   * @param cPop
   *          CustomPopulator to use instead for added values.
   * @return TestGbinGenerator<E>
   */
  public TestGbinGenerator<E> withPopulator(CustomPopulator<E> cPop) {
    populator = cPop;
    return this;
  }

  /**
   * Add another custom populator to the existing one to run an additional population action
   *
   * @param cPop
   *          CustomPopulator with new values
   * @return TestGbinGenerator
   */
  public TestGbinGenerator<E> chainPopulator(CustomPopulator<E> cPop) {
    // The current populator runs first and cPop second, so cPop can overwrite fields the earlier
    // one set.
    populator = new ChainedPopulator<E>(populator, cPop);
    return this;
  }

  /**
   * @return TestGbinGenerator<E>
   * @throws IOException
   */
  // Configure Output File
  public TestGbinGenerator<E> setTempFile() throws IOException {
    // Temp files are deleted when the JVM exits. A file set through toFile is not.
    File tempFile = File.createTempFile("sample", ".gbin");
    tempFile.deleteOnExit();
    outputFile = tempFile;
    return this;
  }

  public TestGbinGenerator<E> toFile(File folder, String name) {
    outputFile = new File(folder, name);
    return this;
  }

  // CustomPopulator methods

  /**
   * Chain a populator that sets the given solutionId on the generated objects.
   *
   * @param solutionId
   *          long
   * @return TestGbinGenerator<E>
   */
  public TestGbinGenerator<E> withSolutionId(long solutionId) {
    // Chained after the current populator, so this solutionId replaces whatever value the earlier
    // populators set.
    populator = new ChainedPopulator<E>(populator, new SolutionIdPopulator<E>(solutionId));
    return this;
  }

  /**
   * @param nObjectsPerSolutionId
   *          int
   * @param solutionIdList
   *          long
   * @return TestGbinGenerator<E>
   * @throws GaiaException
   */
  public TestGbinGenerator<E> addSolutionIds(int nObjectsPerSolutionId, long... solutionIdList)
      throws GaiaException {
    // Each id is chained onto the original populator, so ids never stack. After the loop the
    // generator keeps the chain for the last id.
    CustomPopulator<E> orig = populator;
    for (long solutionId : solutionIdList) {
      populator = new ChainedPopulator<E>(orig, new SolutionIdPopulator<E>(solutionId));
      // Each id gets its own block, flushed to the file before the next id is applied.
      addBlocks(nObjectsPerSolutionId);
    }

    return this;
  }

  // Methods to populate the data

  /**
   * Add blank objects (required for some DM types to check the DPCE handles null values correctly)
   *
   * @return TestGbinGenerator<E>
   */
  public TestGbinGenerator<E> addNull() {
    // A null entry is passed to the writer as is. SolutionIdPopulator, which touches every list
    // element, skips it.
    currentData.add(null);
    return this;
  }

  public TestGbinGenerator<E> addNull(int n) {
    for (int i = 0; i < n; i++) {
      addNull();
    }
    return this;
  }

  /**
   * Write the current data to the file while clearing the internal store to allow reuse of the
   * 'currentData' array
   *
   * @return TestGbinGenerator<E>
   * @throws GaiaDataAccessException
   */
  public TestGbinGenerator<E> flush() throws GaiaDataAccessException {
    // The first write has append false, so it creates the file with a header. Every later flush
    // appends to it.
    writer.writeToFile(outputFile, currentData, append);
    append = true;
    // Clearing the list lets the next block start empty. Index bookkeeping in addBlocks must read
    // the size before this point.
    currentData.clear();
    return this;
  }

  /**
   * Adds "count" elements and writes them to the file associated with this object.
   *
   * @param count
   *          int
   * @return TestGbinGenerator<E>
   * @throws GaiaException
   */
  public TestGbinGenerator<E> addChunk(int count) throws GaiaException {
    addObjects(count);
    flush();
    return this;
  }

  public TestGbinGenerator<E> addObjects(int count) throws GaiaException {
    // The objects stay in memory until flush or addChunk writes them.
    populator.populate(currentData, count, new PopulateState());
    return this;
  }

  /**
   * @param structure
   *          int
   * @return TestGbinGenerator<E>
   * @throws GaiaException
   */
  public TestGbinGenerator<E> addBlocks(int... structure) throws GaiaException {
    // One state object is shared across all blocks, so the index keeps growing from block to
    // block.
    PopulateState popState = new PopulateState();

    for (int i = 0; i < structure.length; i++) {
      populator.populate(currentData, structure[i], popState);
      // This runs before flush because flush clears currentData. With blocks {3, 2} and an empty
      // list at the start, the index goes 0, 3, 5.
      popState.index += currentData.size();
      flush();
    }
    return this;
  }

  /**
   * Simple method for populating a .gbin-file with a set number of default objects
   *
   * @param outputFile
   *          Target File
   * @param numDataItems
   *          Number of objects to create
   * @throws GaiaException
   */
  public static void writeSampleData(File outputFile, long numDataItems) throws GaiaException {
    ArrayList<GaiaRoot> newTable = new ArrayList<GaiaRoot>();

    // The result is always AstroElementary objects, filled with random values.
    DefaultPopulator.fillList(AstroElementary.class, newTable, numDataItems, 0);
    // Missing parent folders are created before the writer opens the file.
    outputFile.getParentFile().mkdirs();
    GbinWriter writer = GbinFactory.getGbinWriter();
    // With append false the file starts fresh with a header.
    writer.writeToFile(outputFile, newTable, false);
  }

  /**
   * Can be called from command line - just edit the file location and number of objects and files.
   *
   * @param args
   *          String
   * @throws GaiaException
   */
  public static void main(String[] args) throws GaiaException {
    // Properties are loaded before any factory call. The relative path resolves against the
    // working directory.
    PropertyLoader.load();
    writeSampleData(new File("data/TestElementary/TestElementary1.gbin"), 10000);
  }

  /**
   * @return the output file
   */
  // Output methods
  public File file() {
    return outputFile;
  }

  /**
   * State shared between populators, holding the current object index.
   *
   *
   */
  public static class PopulateState {
    public int index = 0;
  }

  /**
   * Increment transitId while filling the data automatically. Uniquely sets the transitId field of
   * each object for use in testing batch updating the database. Classes requiring transitId as the
   * PK can use the populator.
   *
   *
   * @param <E>
   *          Class extending BasicObservation
   */
  public static class BasicObservationPopulator<E extends BasicObservation> extends
      DefaultPopulator<E> {
    /**
     * This counter belongs to the populator instance, not to PopulateState. TransitIds therefore
     * stay unique across populate calls and flushes: 0, 1, 2, ...
     */
    private int index = 0;

    public BasicObservationPopulator(Class<E> dmClass) {
      super(dmClass);
    }

    @Override
    public void fillObject(E object, int i, PopulateState popState) {
      object.fillWithRandomValues();
      object.setTransitId(index++);
    }
  }

  /**
   * Custom populator class for Astro Observation data. Sets the target DM explicitly to match
   * BasicObservationPopulator. Sets the ccd row to 0 to ensure valid AF ccds. transitId
   * inherited method from BasicObservationPopulator
   *
   *
   */

  public static class AstroObservationPopulator extends BasicObservationPopulator<AstroObservation> {
    public AstroObservationPopulator() {
      super(AstroObservation.class);
    }

    @Override
    public void fillObject(AstroObservation object, int i, PopulateState popState) {
      super.fillObject(object, i, popState);
      // Runs after the parent, so the random ccdRow is always replaced by 0.
      object.setCcdRow((byte) 0);
    }
  }

  /**
   * Example of how to link custom populators together. Note that unless the populators implement a
   * single action such as the example SolutionIdPopulator there is no good way to separate
   * out the changes to the data that each populator represents.
   *
   *
   * @param <E>
   *          class implementing GaiaRoot DM interface
   */
  public static class ChainedPopulator<E extends GaiaRoot> implements CustomPopulator<E> {
    private CustomPopulator<E> popSecond;
    private CustomPopulator<E> popFirst;

    public ChainedPopulator(CustomPopulator<E> popFirst, CustomPopulator<E> popSecond) {
      this.popFirst = popFirst;
      this.popSecond = popSecond;
    }

    @Override
    public void populate(ArrayList<GaiaRoot> listToPopulate, int nPop, PopulateState popState)
        throws GaiaException {
      // Both populators get the same list, count and state. The second one runs last, so its
      // values win.
      popFirst.populate(listToPopulate, nPop, popState);
      popSecond.populate(listToPopulate, nPop, popState);
    }

    /**
     * For convenience, automatically cast the chained populators to a specific parent class
     *
     * @param <E>
     *          class implementing GaiaRoot DM interface
     * @param popFirst
     *          CustomPopulator<E>
     * @param popSecond
     *          CustomPopulator<E>
     * @return CustomPopulator<E>
     */
    public static <E extends GaiaRoot> CustomPopulator<E> chain(CustomPopulator<E> popFirst,
        CustomPopulator<E> popSecond) {
      return new ChainedPopulator<E>(popFirst, popSecond);
    }
  }

  /**
   * Straightforward custom populator that changes the field 'solutionId' to match a specific long
   * or, if -1 is supplied as the first value, a random one. If more than one solutionId is supplied
   * then objects will be updated in order depending on the index of the object (modulo the number
   * of solution ids given) so this can be used to simulate repeated calls of DPCE, for example if
   * the entries based on the supplied solutionIds are [A, A, B, B] and the file has 6 objects then
   * the actual order of populate values will be [A, A, B, B, A, A] for a file generated by 2 DPCE
   * runs of length 4 and 2 respectively.
   *
   *
   * @param <E>
   *          class extending GaiaRoot
   */
  public static class SolutionIdPopulator<E extends GaiaRoot> implements CustomPopulator<E> {
    private long[] solutionId;

    public SolutionIdPopulator(long... solutionId) {
      // At least one id must be passed. If the first id is -1, any further ids are ignored.
      if (solutionId[0] == -1) {
        this.solutionId = new long[] { Math.abs(new Random().nextLong()) };
      } else {
        this.solutionId = solutionId;
      }

    }

    @Override
    public void populate(ArrayList<GaiaRoot> listToPopulate, int nPop, PopulateState popState)
        throws GaiaException {
      // Every non-null element of the list is updated, including ones added by earlier calls, not
      // just the last nPop. With ids [A, B] and 5 objects the result is A, B, A, B, A.
      for (int i = 0; i < listToPopulate.size(); i++) {
        int index = i % solutionId.length;
        if (listToPopulate.get(i) != null) {
          listToPopulate.get(i).setSolutionId(solutionId[index]);
        }
      }
    }
  }

  /**
   * A default populator that uses the fillWithRandomValues method and should work
   * straightforwardly with any type. The dmClass is stored for use in future and the populate
   * function is called by all custom populators: Populator objects should implement a method
   * fillObject(E object, int i, PopulateState popState) that takes an empty object and an integer
   * index and fills the object.
   *
   *
   * @param <E>
   */
  public static class DefaultPopulator<E extends GaiaRoot> implements CustomPopulator<E> {
    private Class<E> dmClass;

    public DefaultPopulator(Class<E> dmClass) {
      this.dmClass = dmClass;
    }

    public Class<E> getDmClass() {
      return dmClass;
    }

    /**
     * Fill the list using the default populator
     *
     * @param <E>
     *          class extending GaiaRoot
     * @param class1
     *          Class<E>
     * @param contents
     *          ArrayList<GaiaRoot>
     * @param numDataItems
     *          long
     * @param i
     *          int
     * @throws GaiaException
     */
    public static <E extends GaiaRoot> void fillList(Class<E> class1,
        ArrayList<GaiaRoot> contents, long numDataItems, int i) throws GaiaException {
      DefaultPopulator<E> pop = new DefaultPopulator<E>(class1);
      pop.populate(contents, (int) numDataItems, new PopulateState());
    }

    @Override
    public void populate(ArrayList<GaiaRoot> listToPopulate, int nPop, PopulateState popState)
        throws GaiaException {
      // Each call builds a fresh factory for dmClass.
      ObjectFactory<E> builder = new ObjectFactory<E>(dmClass);

      // i counts from 0 within this call only. Use popState for a position that spans calls.
      for (int i = 0; i < nPop; i++) {
        E object = builder.getObject();
        // Subclasses hook in here. The object is filled before it is added to the list.
        fillObject(object, i, popState);
        listToPopulate.add(object);
      }
    }

    public void fillObject(E object, int i, PopulateState popState) {
      object.fillWithRandomValues();
    }
  }

  /**
   * Takes the solutionIds listed and sets them in turn on the objects.
   *
   *
   * @param <E>
   */
  public static class MetaPopulator<E extends SolutionIdMetaData> extends DefaultPopulator<E> {
    private long[] solutionIdList;

    public MetaPopulator(Class<E> dmClass, long... solutionIdList) {
      super(dmClass);
      this.solutionIdList = solutionIdList;
    }

    /**
     * Override this method as this behaviour depends on the DM
     *
     * @param object
     *          SolutionIdMetaData
     * @param i
     *          int
     * @param popState
     *          PopulateState
     */
    @Override
    public void fillObject(SolutionIdMetaData object, int i, PopulateState popState) {
      // No random fill happens here, so only solutionId is set. With ids [10, 20, 30] and i = 4, m
      // = 1 gives 20.
      int m = i % solutionIdList.length;
      object.setSolutionId(solutionIdList[m]);
    }

  }

  public interface CustomPopulator<E extends GaiaRoot> {
    void populate(ArrayList<GaiaRoot> listToPopulate, int nPop, PopulateState popState)
        throws GaiaException;
  }
}
