/*
 * Opens FITS parameter files either from the classpath or from a local directory, and reads public
 * static String constants by reflection. The source is chosen once, from system properties, when
 * the object is constructed. init sets location and root, and getFile then branches on location,
 * wrapping any failure in GaiaDataAccessException.
 */
package gaia.cu1.params;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.InputStream;
import java.lang.reflect.Field;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FITS file access to MultiDim PDB.
 */
public class GpdbMultiDimReaderJarImpl implements GpdbMultiDimReader {

  private static Logger logger = LoggerFactory.getLogger(GpdbMultiDimReaderJarImpl.class);

  public enum MultiDimLocation {
    JAR, FILE, NONE
  }

  private MultiDimLocation location;
  private String root;

  public GpdbMultiDimReaderJarImpl() {
    init();
  }

  private void init() {
    root = System.getProperty("gaia.param.multidim.fspath");
    String locationName = System.getProperty("gaia.param.multidim.file");
    // Matching is exact and case-sensitive; any other value, or an unset property, leads to NONE.
    if ("JAR".equals(locationName)) {
      location = MultiDimLocation.JAR;
    } else if ("FILE".equals(locationName)) {
      location = MultiDimLocation.FILE;
    } else {
      location = MultiDimLocation.NONE;
    }
  }

  public Fits getFile(String filename) throws GaiaDataAccessException {

    Fits f = null;

    switch (location) {
      case JAR:
        logger.debug("Opening {} from Classpath", filename);
        try {
          f = getFileFromClasspath(filename);
        } catch (Exception e) {
          throw new GaiaDataAccessException("Could not open FITS file from classpath:" + filename, e);
        }
        break;
      case FILE:
        logger.debug("Opening {}/{} in local filesystem", root, filename);
        try {
          // With root set to /pdb and filename a.fits, this opens /pdb/a.fits.
          f = new Fits(root + "/" + filename);
        } catch (Exception e) {
          throw new GaiaDataAccessException("Could not open FITS file from filesystem: " + root + "/"
              + filename, e);
        }
        break;
      default:
        // NONE lands here, so every getFile call fails unless the property was set before
        // construction.
        throw new GaiaDataAccessException("MultiDim not configured");
    }

    return f;
  }

  /**
   * Reads the value of the public static String field of the given class.
   */
  public String getValue(Class<?> c, String property) throws GaiaDataAccessException {
    try {
      // getField finds only public fields, including inherited ones. get(null) works only on a
      // static field, and a non-String value fails the cast; both failures are caught below.
      final Field ea = c.getField(property);
      return (String) ea.get(null);
    } catch (Exception e) {
      throw new GaiaDataAccessException("Cannot find field " + property + " in class " + c.getCanonicalName(), e);
    }
  }

  private Fits getFileFromClasspath(String fits) throws GaiaDataAccessException {
    InputStream inStream = ClassLoader.getSystemResourceAsStream(fits);
    try {
      return new Fits(inStream);
    } catch (FitsException e) {
      throw new GaiaDataAccessException(e);
    }
  }

}
