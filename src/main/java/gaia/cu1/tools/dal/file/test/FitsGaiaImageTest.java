/*
 * Exercises FitsGaiaImage against one FITS file under data/test: construction, rejection of an
 * empty file name, close, and the header and object accessors. It is a JUnit 3 TestCase, so setUp
 * runs before each test method, and the class can be run from main or through suite().
 */
package gaia.cu1.tools.dal.file.test;

import gaia.cu1.tools.dal.file.FitsGaiaImage;
import gaia.cu1.tools.dal.file.GaiaImageHeader;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.junit.Assert;

public class FitsGaiaImageTest extends TestCase {
                                  /**
                                   * setUp overwrites this before every test, so no test ever sees
                                   * the empty initial value.
                                   */
                                  String imageFileName = "";


                                  public FitsGaiaImageTest(final String name)
                                  {
                                    super(name);
                                  }


                                  public static void main(final String[] args)
                                  {
                                    TestRunner.run(FitsGaiaImageTest.class);
                                  }


                                  public static Test suite()
                                  {
                                    return new TestSuite(FitsGaiaImageTest.class);
                                  }


                                  @Override
                                  protected void setUp()
                                  {
                                    // A relative path, resolved against the working directory the
                                    // tests are started from.
                                    imageFileName = "data/test/PSF_AF_S1R1T1_vmi+0.0.fits";
                                  }


                                  @Override
                                  protected void tearDown()
                                  {}


                                  /**
                                   * The constructor sits outside the try, so a failure to open the
                                   * file is reported as a test error. Only an exception from
                                   * close() is turned into an assertion failure.
                                   */
                                  public void testClose() throws GaiaDataAccessException
                                  {
                                    FitsGaiaImage gaiaImage = new FitsGaiaImage(imageFileName);

                                    try {
                                      gaiaImage.close();
                                    }
                                    catch (final Throwable e) {
                                      Assert.fail("Failed with:" + e);
                                    }
                                  }


                                  public void testFitsGaiaImageConstructor()
                                  {
                                    try {
                                      new FitsGaiaImage(imageFileName);
                                    }
                                    catch (final Throwable e) {
                                      Assert.fail("Failed with:" + e);
                                    }

                                    // Assert.fail throws AssertionError, which the last catch of
                                    // Throwable also catches. A constructor that accepts the empty
                                    // name therefore still fails the test, under the "Failed
                                    // with:" message.
                                    try {
                                      new FitsGaiaImage("");
                                      Assert.fail("Should raise GaiaDataAccessException");
                                    }
                                    catch (final GaiaDataAccessException e) {
                                      Assert.assertTrue(true);
                                    }
                                    catch (final Throwable e) {
                                      Assert.fail("Failed with:" + e);
                                    }
                                  }


                                  /**
                                   * getHeader is called twice and only the second result is
                                   * asserted, so a repeated call on the same image must also
                                   * return a header.
                                   */
                                  public void testGetHeader() throws GaiaDataAccessException
                                  {
                                    FitsGaiaImage gaiaImage = new FitsGaiaImage(imageFileName);
                                    GaiaImageHeader header = gaiaImage.getHeader();

                                    header = gaiaImage.getHeader();
                                    Assert.assertNotNull(header);
                                  }


                                  public void testGetObject() throws GaiaDataAccessException
                                  {
                                    FitsGaiaImage gaiaImage = new FitsGaiaImage(imageFileName);
                                    Object object = null;

                                    object = gaiaImage.getObject();
                                    Assert.assertNotNull(object);
                                  }

                                }
