/*
 * Checks that a table attribute set on the test GaiaRoot type survives a round trip through a gbin
 * file. Class setup loads properties, turns on attribute writing for the writer class GbinFactory
 * returns, configures AttributeTestClass and creates a temp file used by the single test. The test
 * sets the attribute, writes the file and clears the attribute in the registered attribute map. It
 * then expects reading the file to bring the value back.
 */
package gaia.cu1.tools.dal.file.test;

import gaia.cu1.tools.dal.file.GaiaRootGaiaTable;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.table.GaiaRootTableAttributes;
import gaia.cu1.tools.dal.table.test.AttributeTestClass;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class GaiaRootGaiaTableFileAttributeTest {


                                                  protected static File tempFile = null;


                                                  @BeforeClass
                                                  public static void configure() throws GaiaException, IOException
                                                  {
                                                    PropertyLoader.load();

                                                    // The property key is built from the runtime class
                                                    // name of the writer GbinFactory returns, so it
                                                    // targets whichever implementation that is.
                                                    PropertyLoader.setProperty(GbinFactory.getGbinWriter().getClass().getName() + ".writeTableAttributes",
                                                                               "true");

                                                    AttributeTestClass.configure();
                                                    tempFile = File.createTempFile("temp", ".gbin");
                                                  }


                                                  @AfterClass
                                                  public static void cleanup()
                                                  {
                                                    tempFile.delete();
                                                  }


                                                  @Test
                                                  public void test() throws GaiaException, IOException
                                                  {
                                                    // The attribute must start unset; otherwise the
                                                    // final assertion could pass without the file
                                                    // restoring anything.
                                                    AttributeTestClass.assertAttributeUnset();

                                                    // construct sample GaiaTable
                                                    GaiaRootGaiaTable grgt = getSampleData();

                                                    // set attribute and check if value is present
                                                    new AttributeTestClass.TestGrAttrImpl().setTestAttribute(101L);
                                                    // The value was set through a fresh instance that is
                                                    // not in the table and is checked through a static
                                                    // assertion, so the test relies on the attribute not
                                                    // being held per object.
                                                    AttributeTestClass.assertAttributeValue(101L);

                                                    // write to file
                                                    GaiaRootGaiaTable.writeToFile(grgt, tempFile.getAbsolutePath(), false);

                                                    // now clear the table attributes
                                                    GaiaRootTableAttributes attrs = GaiaFactory.getGaiaRootAttributeMap()
                                                                                                                         .getRegisteredAttributes()
                                                                                                                         .get(AttributeTestClass.TestGrAttr.class.getName());
                                                    // Clearing is needed before the read; otherwise the
                                                    // 101 still in memory would satisfy the last
                                                    // assertion without the file.
                                                    attrs.clearTableAttributes();
                                                    AttributeTestClass.assertAttributeUnset();

                                                    // check if reading the file restores the attribute
                                                    new GaiaRootGaiaTable(tempFile.getAbsolutePath());
                                                    // The table built on the line above is discarded.
                                                    // Only the constructor's reading of the file matters
                                                    // to this check.
                                                    AttributeTestClass.assertAttributeValue(101L);
                                                  }


                                                  /**
                                                   * Builds 100 objects with values i * 2 for i from 0
                                                   * to 99, that is 0, 2, 4 up to 198. They are added
                                                   * straight into the table's content list.
                                                   */
                                                  private GaiaRootGaiaTable getSampleData()
                                                  {
                                                    GaiaRootGaiaTable grgt = new GaiaRootGaiaTable();
                                                    List<GaiaRoot> list = grgt.getContents();

                                                    for (int i = 0; i < 100; i++) {
                                                      AttributeTestClass.TestGrAttr testObject = new AttributeTestClass.TestGrAttrImpl();
                                                      testObject.setValue(i * 2);
                                                      list.add(testObject);
                                                    }

                                                    return grgt;
                                                  }
                                                }
