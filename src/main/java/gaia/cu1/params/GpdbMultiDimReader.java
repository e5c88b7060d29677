/*
 * Abstracts reading FITS files by name and reading public static String field values by
 * reflection.
 */
package gaia.cu1.params;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import net.ivoa.fits.Fits;

public interface GpdbMultiDimReader {

  public Fits getFile(String filename) throws GaiaDataAccessException;

  public String getValue(Class<?> c, String field) throws GaiaDataAccessException;
}
