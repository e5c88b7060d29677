package gaia.cu1.tools.graphics.dataset;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.datasetimpl.HealpixDatasetImpl;
import gaia.cu1.tools.graphics.util.ColorScale;

import healpix.essentials.Pointing;
import healpix.essentials.Scheme;

/**
 * Interface for healpix datasets.
 * These are best suited any dataset with values on locations on a 2-sphere (RA and DEC),
 * such as, quasar catalogues and sky density maps.
 */
public interface HealpixDataset<E extends HealpixDataItem> extends Dataset<E> {

	/**
	 * Create a new dataset with larger depth. 
	 * The returned dataset will be cloned with larger depth. The values will be spread homogeneously among the finer sub-pixels.
	 * If the new depth is smaller or equal to the current depth, nothing is done, in this case and the current dataset will be returned.
	 * @param depth depth
	 * @return a new HealpixDataset with larger depth
	 */
	HealpixDatasetImpl toHigherResolution(short depth);
	
	/**
	 * Return the median.
	 * The calculation can be done swiftly, if you provide the 'hasChanged' information to this dataset, via the 'add' method @see add.
	 * Otherwise the process might be a bit slow for large healpix datasets.  
	 * @return the median.
	 */
	double getMedian();

	/**
	 * Return the value that is at a given percentile.
	 * In case you want to plot positive and negative values it sometimes makes sense to choose those with 
	 * data at the 10 % smallest or 10 % largest values
	 * The calculation can be done swiftly, if you provide the 'hasChanged' information to this dataset, via the 'add' method @see add.
	 * Otherwise the process might be a bit slow for large healpix datasets.
	 * @param percentile the percentile you want, 1. = 100.
	 * @return the percentile.
	 */
  double getPercentile (double percentile);

	/**
	 * Set the scheme (NESTED or RING) for this HealPix Dataset
	 * @param scheme see healpix.essentials.Scheme
	 */
	void setScheme(Scheme scheme);

	/**
	 * Get the scheme (NESTED or RING) for this HealPix Dataset
	 * @return healpix.essentials.Scheme
	 */
	Scheme getScheme();
	
	/** Add data to this dataset
	 * @param pointing - the pointing
	 * @param value  - the value
	 * @throws GaiaException when using dataset with mixed normal and sparse healpix storage
	 */
	void add(Pointing pointing, double value) throws GaiaException;

	/** 
	 * @return the colorscale - null if none
	 * @see ColorScale
	 */
	ColorScale getColorScale();
	
	/**
	 * Write to fits file. Can be created with another ordering.
	 * Information is lost as only the value of the healpixdatasetitem is written (i.e. not the pointing id)
	 * @param fileName File to write it to
	 */
	void toFits(String fileName) throws Exception;
	
}
