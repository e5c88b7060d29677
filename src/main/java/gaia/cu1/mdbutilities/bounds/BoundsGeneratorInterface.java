package gaia.cu1.mdbutilities.bounds;

import gaia.cu1.gaiatools.wb.dm.Bound;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.util.NoSuchElementException;

/**
 * Iterator-style source of bounds with no reset; close releases whatever the implementation reads
 * from.
 */
public interface BoundsGeneratorInterface {

  /**
   * Sets the class name for the bounds.
   * @param boundsClassName
   */
  public void setClassName(String boundsClassName);

  /**
   * Checks if more bounds are to generate.
   * @return
   * @throws GaiaDataAccessException
   */
  boolean hasNext() throws GaiaDataAccessException;

  /**
   * Gets the next bound.
   * @return
   * @throws NoSuchElementException
   * @throws GaiaDataAccessException
   */
  Bound next() throws NoSuchElementException, GaiaDataAccessException;

  /**
   * Closes the bounds generator.
   * @throws GaiaDataAccessException
   */
  void close() throws GaiaDataAccessException;

}
