/*
 * Tests GaiaImageHeader built directly from the first HDU of a FITS file read with the
 * net.ivoa.fits library. Each test opens the file itself, casts the first HDU to ImageHDU and
 * wraps it. The tests then check the card name list against the card count, a known keyword value,
 * the exception for an absent keyword, and that the count is stable.
 */
package gaia.cu1.tools.dal.file.test;

import gaia.cu1.tools.dal.file.GaiaImageHeader;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.IOException;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;
import net.ivoa.fits.hdu.ImageHDU;

import org.junit.Assert;

public class GaiaImageHeaderTest extends TestCase {
                                  private String imageFileName;


                                  public GaiaImageHeaderTest(final String name)
                                  {
                                    super(name);
                                  }


                                  public static void main(final String[] args)
                                  {
                                    TestRunner.run(GaiaImageHeaderTest.class);
                                  }


                                  public static Test suite()
                                  {
                                    return new TestSuite(GaiaImageHeaderTest.class);
                                  }


                                  @Override
                                  protected void setUp()
                                  {
                                    // The same data file as FitsGaiaImageTest, given as a path
                                    // relative to the working directory.
                                    imageFileName = "data/test/PSF_AF_S1R1T1_vmi+0.0.fits";
                                  }


                                  @Override
                                  protected void tearDown()
                                  {}


                                  public void testGaiaImageHeaderConstructor() throws FitsException, IOException
                                  {
                                    Fits fits = new Fits(imageFileName);
                                    // readHDU returns the first header-data unit. The cast throws
                                    // ClassCastException if that unit is not an image.
                                    ImageHDU imageHdu = (ImageHDU) fits.readHDU();
                                    GaiaImageHeader header = new GaiaImageHeader(imageHdu);
                                    Assert.assertNotNull(header);
                                  }


                                  public void testGetCardNames() throws FitsException, IOException
                                  {
                                    Fits fits = new Fits(imageFileName);
                                    ImageHDU image = (ImageHDU) fits.readHDU();
                                    GaiaImageHeader header = new GaiaImageHeader(image);
                                    List<String> cardNames = null;

                                    cardNames = header.getCardNames();
                                    // Passes only when getCardNames yields one name for each card
                                    // counted by getNumberOfCards.
                                    Assert.assertEquals(cardNames.size(), header.getNumberOfCards());
                                  }


                                  public void testGetKeyward() throws FitsException, IOException
                                  {
                                    Fits fits = new Fits(imageFileName);
                                    ImageHDU image = (ImageHDU) fits.readHDU();
                                    GaiaImageHeader header = new GaiaImageHeader(image);
                                    String keyword = "BITPIX";
                                    String value = "";

                                    try {
                                      // getKeyword returns the value as a String, so BITPIX is
                                      // compared with the text "-32". In the FITS standard that
                                      // value marks 32-bit floating-point pixels.
                                      value = header.getKeyword(keyword);
                                      Assert.assertEquals(value, "-32");
                                    }
                                    catch (final Throwable e) {
                                      Assert.fail("Failed with:" + e);
                                    }

                                    // An absent keyword must raise GaiaDataAccessException. The
                                    // AssertionError from Assert.fail is caught by the later
                                    // Throwable clause, so a call that returns normally still
                                    // fails the test, under the "Failed with:" message.
                                    try {
                                      keyword = "UNDEFINED_CARD";
                                      header.getKeyword(keyword);
                                      Assert.fail("Should raise GaiaDataAccessException");
                                    }
                                    catch (final GaiaDataAccessException e) {
                                      Assert.assertTrue(true);
                                    }
                                    catch (final Throwable e) {
                                      Assert.fail("Failed with:" + e);
                                    }
                                  }


                                  public void testGetNumberOfCards() throws FitsException, IOException
                                  {
                                    Fits fits = new Fits(imageFileName);
                                    ImageHDU image = (ImageHDU) fits.readHDU();
                                    GaiaImageHeader header = new GaiaImageHeader(image);
                                    int numberOfCards = 0;

                                    // The count is read twice and compared with itself. The test
                                    // only shows that two calls agree; it never checks an expected
                                    // number.
                                    numberOfCards = header.getNumberOfCards();
                                    Assert.assertEquals(numberOfCards, header.getNumberOfCards());
                                  }
                                }
