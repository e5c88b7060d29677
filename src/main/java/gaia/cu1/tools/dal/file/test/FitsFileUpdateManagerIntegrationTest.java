/*
 * Configures the global GaiaFactory and PropertyLoader settings so that the inherited
 * update-manager tests run against a FileStore writing FITS files. It also supplies the two checks
 * the base class calls on tester objects. setFirstUp runs before each test in a fixed order: it
 * resets the factory and sets the store, table, commit and format properties. It then removes
 * stale system properties, and only after that asks the factory for the store to register a
 * where-range clause and a fixed file name. testObj and testObjObject assert the same expected
 * contents, first through primitive getters and then through wrapper getters.
 */
package gaia.cu1.tools.dal.file.test;

import gaia.cu1.tools.dal.AbstractStore;
import gaia.cu1.tools.dal.file.FileStore;
import gaia.cu1.tools.dal.update.test.UpdateManagerTestAbstract;
import gaia.cu1.tools.test.dm.AstroElementary;
import gaia.cu1.tools.test.dm.TableTester;
import gaia.cu1.tools.test.dm.TableTesterObject;
import gaia.cu1.tools.test.dmimpl.AstroElementaryImpl;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import org.junit.Assert;
import org.junit.Before;

public class FitsFileUpdateManagerIntegrationTest extends UpdateManagerTestAbstract {
                                            /**
                                             * The float literal is widened to double on
                                             * assignment. It is the delta for every float and
                                             * double comparison below, so 4.00005 passes and 4.001
                                             * fails.
                                             */
                                            private double tol = 0.0001f;


                                            @Before
                                            @Override
                                            public void setFirstUp() throws Exception
                                            {
                                              // Assigned on every run, so the inherited flag
                                              // starts false for each test.
                                              testStore = false;

                                              // Comes before every property change and every
                                              // GaiaFactory.getStore() call below, so the store
                                              // obtained later is requested after this reset and
                                              // under the properties set here.
                                              GaiaFactory.clearAll();

                                              // Every value is passed as a string. The store is
                                              // named by its fully qualified class name, and
                                              // AstroElementary is mapped to the table name
                                              // elementary_test.
                                              PropertyLoader.setProperty("gaia.cu1.tools.dal.SolutionIdTracker.defaultSolutionId", "0");
                                              PropertyLoader.setProperty("gaia.cu1.tools.dal.Store", "gaia.cu1.tools.dal.file.FileStore");
                                              PropertyLoader.setProperty("gaia.cu1.tools.table.gaia.cu1.tools.test.dm.AstroElementary", "elementary_test");
                                              PropertyLoader.setProperty("gaia.cu1.tools.test.dm.AstroElementary.commit", "1000000000");
                                              PropertyLoader.setProperty("gaia.cu1.tools.test.dm.TableTester.commit", "1000000000");
                                              
                                              // System properties live for the whole JVM, so
                                              // values left on these TableTester keys by earlier
                                              // tests would otherwise carry into this one. remove
                                              // does nothing when a key is absent.
                                              System.getProperties().remove("gaia.cu1.tools.test.dm.TableTester.astroElementaryArray");
                                              System.getProperties().remove("gaia.cu1.tools.test.dm.TableTester.astroElementary");
                                              System.getProperties().remove("gaia.cu1.tools.test.dm.TableTester.stringArray");
                                              System.getProperties().remove("gaia.cu1.tools.test.dm.TableTester.charArray");
                                              System.getProperties().remove("gaia.cu1.tools.test.dm.TableTester.booleanArray");
                                              System.getProperties().remove("gaia.cu1.tools.test.dm.TableTester.booleanVal");
                                              
                                              // Set before the getStore() calls that follow, so
                                              // the format is already in place when the store is
                                              // first requested.
                                              PropertyLoader.setProperty("gaia.cu1.tools.dal.file.FileStore.format", "fits");

                                              // The clause holds two placeholders, so a range
                                              // query on TableTester takes a lower and an upper
                                              // longval bound.
                                              GaiaFactory.getStore().setWhereRangeProperty(TableTester.class, "longval between ? and ?");
                                              GaiaFactory.getStore();
                                              // The name joins the mapped table of
                                              // AstroElementary, the store's separator, the
                                              // decimal forms of Long.MIN_VALUE and
                                              // Long.MAX_VALUE, and the .fit suffix, giving table,
                                              // sep, -9223372036854775808, sep,
                                              // 9223372036854775807, .fit. The cast on the next
                                              // line throws ClassCastException unless the store
                                              // property above yielded a FileStore.
                                              String n=AbstractStore.getMappedTable(AstroElementary.class)+FileStore.fseperator+Long.MIN_VALUE+FileStore.fseperator+Long.MAX_VALUE+".fit";
                                              ((FileStore) GaiaFactory.getStore()).setStoreFileName(AstroElementaryImpl.class, n);
                                              
                                              // Runs last, after the store and its file name are
                                              // set, with the same .fit suffix used in the name
                                              // above.
                                              deleteFiles(".fit");
                                            }


                                            /**
                                             * The non-null checks come first, so a missing array
                                             * ends in an assertion failure rather than a
                                             * NullPointerException at the length checks. Each of
                                             * the six arrays must then hold exactly 6 elements.
                                             * The scalars must equal 1 through 5 in the order
                                             * long, int, short, float, double, followed by the
                                             * string, char and byte values.
                                             */
                                            @Override
                                            protected void testObj(TableTester testerObj)
                                            {
                                              Assert.assertNotNull(testerObj.getLongArray());
                                              Assert.assertNotNull(testerObj.getIntArray());
                                              Assert.assertNotNull(testerObj.getShortArray());
                                              Assert.assertNotNull(testerObj.getFloatArray());
                                              Assert.assertNotNull(testerObj.getDoubleArray());
                                              Assert.assertNotNull(testerObj.getByteArray());


                                              Assert.assertEquals(6, testerObj.getLongArray().length);
                                              Assert.assertEquals(6, testerObj.getIntArray().length);
                                              Assert.assertEquals(6, testerObj.getShortArray().length);
                                              Assert.assertEquals(6, testerObj.getFloatArray().length);
                                              Assert.assertEquals(6, testerObj.getDoubleArray().length);
                                              Assert.assertEquals(6, testerObj.getByteArray().length);

                                              Assert.assertEquals(1, testerObj.getLongVal());
                                              Assert.assertEquals(2, testerObj.getIntVal());
                                              Assert.assertEquals(3, testerObj.getShortVal());
                                              Assert.assertEquals(4, testerObj.getFloatVal(), tol);
                                              Assert.assertEquals(5, testerObj.getDoubleVal(), tol);
                                              Assert.assertEquals("Hello", testerObj.getStringVal());
                                              Assert.assertEquals(68, testerObj.getCharVal()); // 68 is for capital D
                                              Assert.assertEquals(10, testerObj.getByteVal());
                                              
                                              
                                            }




                                            /**
                                             * Expects the same values as testObj, read through
                                             * wrapper getters. The scalar wrappers are not
                                             * null-checked, so a null one makes its unboxing call
                                             * throw NullPointerException instead of failing an
                                             * assertion.
                                             */
                                            @Override
                                            protected void testObjObject(TableTesterObject testerObj)
                                            {
                                              Assert.assertNotNull(testerObj.getLongArray());
                                              Assert.assertNotNull(testerObj.getIntArray());
                                              Assert.assertNotNull(testerObj.getShortArray());
                                              Assert.assertNotNull(testerObj.getFloatArray());
                                              Assert.assertNotNull(testerObj.getDoubleArray());
                                              Assert.assertNotNull(testerObj.getByteArray());


                                              Assert.assertEquals(6, testerObj.getLongArray().length);
                                              Assert.assertEquals(6, testerObj.getIntArray().length);
                                              Assert.assertEquals(6, testerObj.getShortArray().length);
                                              Assert.assertEquals(6, testerObj.getFloatArray().length);
                                              Assert.assertEquals(6, testerObj.getDoubleArray().length);
                                              Assert.assertEquals(6, testerObj.getByteArray().length);

                                              Assert.assertEquals(1, testerObj.getLongVal().longValue());
                                              Assert.assertEquals(2, testerObj.getIntVal().intValue());
                                              Assert.assertEquals(3, testerObj.getShortVal().shortValue());
                                              Assert.assertEquals(4, testerObj.getFloatVal().floatValue(), tol);
                                              Assert.assertEquals(5, testerObj.getDoubleVal().doubleValue(), tol);
                                              Assert.assertEquals("Hello", testerObj.getStringVal());
                                              // The int cast unboxes the Character, so the
                                              // comparison is numeric against 68. The byte on the
                                              // next line is cast the same way.
                                              Assert.assertEquals(68, (int) testerObj.getCharVal()); // 68 is for capital D
                                              Assert.assertEquals(10, (int) testerObj.getByteVal());
                                            }
                                          }
