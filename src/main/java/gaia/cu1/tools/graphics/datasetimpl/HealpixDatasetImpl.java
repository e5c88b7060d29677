package gaia.cu1.tools.graphics.datasetimpl;

import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaNumericException;
import gaia.cu1.tools.graphics.dataset.HealpixDataItem;
import gaia.cu1.tools.graphics.dataset.HealpixDataset;
import gaia.cu1.tools.graphics.util.ColorScale;
import gaia.cu1.tools.graphics.util.RainbowGradient;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.util.SysUtils;

import healpix.essentials.HealpixBase;
import healpix.essentials.Pointing;
import healpix.essentials.Scheme;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsFactory;
import net.ivoa.fits.hdu.BinaryTableHDU;
import net.ivoa.util.BufferedDataOutputStream;

import org.apache.commons.math3.stat.descriptive.rank.Median;
import org.apache.commons.math3.stat.descriptive.rank.Percentile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A HEALPix map at depth nSideIndex, where nside = 2^depth. Items are kept in the list val for
 * indexed access and in a block map for lookup by pixel id. Each pixel holds at most one item.
 */
public class HealpixDatasetImpl extends AbstractXYDataset<HealpixDataItem> implements HealpixDataset<HealpixDataItem> {
	
	
	private static final long serialVersionUID = 1L;

	private static Logger log = LoggerFactory.getLogger(HealpixDatasetImpl.class);
	
	/**
	 * Pixel ids are split into blocks of this size: block = id / 1000 and slot = id % 1000. For
	 * example, pixel 12345 is block 12, slot 345. A block's array is allocated only when its first
	 * pixel is added.
	 */
	private static final int HEALPIX_GRANULARITY = 1000;
	
	/**
     * The Healpix scheme for this dataset.
     */
	private Scheme scheme;
	
	/**
     * The Healpix index at the actual level of depth.
     */
	private HealpixBase healpixIndex;
	
	/**
     * The actual depth of this dataset.
     */
	private int nSideIndex;
	
	/**
     * The collection of the values, in insertion order (sorted if auto sorting is enabled).
     */
	private ArrayList<HealpixDataItem> val;
	
	/**
     * Map containing the data (z values)
     */
	private final HashMap<Long, HealpixDataItem []> map = new HashMap<Long, HealpixDataItem []>();
	
	/**
     * The maximum value of the whole dataset
     */
	double maxZValue = -Double.MAX_VALUE; 
	
	/**
     * The minimum value of the whole dataset
     */
	double minZValue = Double.MAX_VALUE;
	
	/**
     * Auto sorting of the ArrayList val. THIS MAY LEAD TO BAD PERFORMANCES!
     */
	private boolean autoSort = false;
	
	/**
     * the scale of color of the dataset
     */
	private ColorScale gradient = null;
	
	
	protected HealpixDatasetImpl(){
		super();
		this.setVisibleInLegend(false);
	}

	/**
	 * Default constructor
	 * @param key
	 * @param nSideIndex
	 */
	public HealpixDatasetImpl(String key, short nSideIndex){
		this(key, nSideIndex, Scheme.RING);
	}
	
	
	
	/**
	 * Default consctructor
	 * @param key
	 * @param nSideIndex
	 * @param scheme
	 */
	public HealpixDatasetImpl(String key, short nSideIndex, Scheme scheme) {
		
		super(key);
				
		// For example, depth 3 gives nside 8, that is 12 * 8 * 8 = 768 pixels.
		int healpixIndexNSide = (int) Math.pow(2, nSideIndex);
		try {			
			// Any failure building the index for this nside is rethrown as
			// IllegalArgumentException.
			healpixIndex = new HealpixBase(healpixIndexNSide, scheme);			
		}catch(Exception e){
			throw new IllegalArgumentException("Exception thrown when creating Healpix index with nSide = " + (int) Math.pow(2, nSideIndex), e);
		}
		
		this.nSideIndex = nSideIndex;
			
		this.scheme			= scheme;
		
		// HEALPix datasets are hidden from the legend by default.
		this.setVisibleInLegend(false);
		
		val = new ArrayList<HealpixDataItem>();
	}
	
	
	
	
	
	public static HealpixDatasetImpl createWithDepth(String key, Scheme scheme, short nSideIndex) {
		return new HealpixDatasetImpl(key, nSideIndex, scheme);
	}
	
	/**
	 * Enable auto sorting of the ArrayList val
	 */
	public void enableAutoSort(){
		this.autoSort = true;
	}
	
	/**
	 * Disable auto sorting of the ArrayList val
	 */
	public void disableAutoSort(){
		this.autoSort = false;
	}
	
	/**
     * @return the nSideIndex
     */
	public int getNSideIndex() {
        return this.nSideIndex;
    }
	
	/**
     * @return the scheme
     */
	@Override
	public Scheme getScheme() {
		return scheme;
	}
	
	@Override
	public void setScheme(Scheme scheme) {
		this.scheme = scheme;
	}

	/** Add a value in the specified healpix pixel. 
	 * @param ip The index of the healpix pixel
	 * @param z The position value
	 * @throws GaiaException The exception thrown 
	 */
	public void add(long ip, double z) throws GaiaException{
		
		Pointing pointing;
		try{
			// ip must be a valid pixel for this depth and scheme. The item is placed at the pixel
			// centre.
			pointing = healpixIndex.pix2ang(ip);
		} catch (Exception e1) {
			throw new GaiaException(e1);
		}
		
		double ang[] = new double[2];
		ang[0]	= pointing.theta;
		ang[1]	= pointing.phi;
		this.add(new HealpixDataItemImpl(ang, ip, z));
	}

	/**
	 * Add a value at the pixel containing the specified angular position. 
	 * @param ang The angular position
	 * @param z The position value
	 * @throws GaiaException 
	 */
	@Override
	public void add(Pointing ang, double z) throws GaiaException {
		long ip = 0;
		try {
			// The item keeps the given angle rather than the pixel centre. Only its pixel id comes
			// from ang2pix.
			ip = healpixIndex.ang2pix(ang);
		} catch (Exception e1) {
			throw new GaiaException(e1);
		}
		this.add(new HealpixDataItemImpl(new double[]{ang.theta, ang.phi}, ip, z));
	}

	/**
	 * Add a Healpix item; if its pixel already holds an item, the values are summed
	 * @param item Healpix item
	 * @throws GaiaException 
	 */
	public void add(HealpixDataItem item) throws GaiaException{
		if(item == null){
			throw new IllegalArgumentException("Null 'item' argument.");
		}
	    long pixelId = item.getHealpixId();
	    long blockId = pixelId / HEALPIX_GRANULARITY;
	    long blockOffset = pixelId % HEALPIX_GRANULARITY;
	    
	    double z = item.getZ();
	    
	    // The first item for a pixel is stored and appended to val. Later items for the same pixel
	    // only add their z to the stored item and are otherwise discarded.
	    HealpixDataItem [] existingItems = map.get(blockId);

	    if (existingItems == null) {
	      existingItems = new HealpixDataItem[HEALPIX_GRANULARITY];
	      map.put(blockId, existingItems);
	    }

		HealpixDataItem existingItem = null;
		
		try {
			existingItem = existingItems[SysUtils.safeIntToLong(blockOffset)];
		} catch (GaiaNumericException e) {
			
			log.error("Problem when casting long to int");
			throw new GaiaException(e.getMessage(), e);
		}

	    if (existingItem == null) {
	    	existingItem = item;
			try {
				existingItems[SysUtils.safeIntToLong(blockOffset)] = existingItem;
			} catch (GaiaNumericException e) {
				log.error("Problem when casting long to int");
				throw new GaiaException(e.getMessage(), e);
			}
			
			addToInternalArray(item);
	    } else {
	    	z = existingItem.getZ() + item.getZ();
	    	existingItem.setZ(z);	    	
	    }
	    // Any insertion invalidates the cached min and max.
	    reinitMinMax();
	}
	
	/**
	 * Return the value associated with the pixel associated with the specified angular position
	 * @param ang
	 * @return the z value of the pixel
	 */
	public double get(Pointing ang){
		long ip = 0;
		try {
			ip = healpixIndex.ang2pix(ang);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		HealpixDataItem dataItem = getHealpixDataItem(ip);
		// A pixel with no item reads as 0.
		if(null == dataItem)
			return 0;
		return dataItem.getZ();
	}
	
	/**
	 * Set the value associated with the pixel containing the specified angular position
	 * @param ang
	 * @param zValue
	 */
	public void set(Pointing ang, double zValue){
		long ip = 0;
		try {
			ip = healpixIndex.ang2pix(ang);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		HealpixDataItem dataItem = getHealpixDataItem(ip);
		// set works through add with the difference. For example, stored 5 and wanted 7 adds 2,
		// which sums to 7. Failures are logged, not thrown.
		if(null == dataItem){
			try{
				add(ang, zValue);
			} catch (GaiaException e){
				log.error("Error while adding to position "+ang.toString() + " value " + zValue, e);
			}
		} else {
			try{
				add(ang, zValue - dataItem.getZ());
			} catch (GaiaException e){
				log.error("Error while adding to position "+ang.toString() + " value " + zValue, e);
			}
		}
		reinitMinMax();
	}
	
	/**
	 * Set the specified value to pixel ip.
	 * @param ip the index of the pixel on the healpix pixelization
	 * @param zValue The new value of the pixel ip
	 */
	public void set(int ip, double zValue){
		// Same delta approach as set(Pointing, double). Failures are logged, not thrown.
		HealpixDataItem dataItem = getHealpixDataItem(ip);
		if(null == dataItem){
			try {
				add(ip, zValue);
			} catch (GaiaException e){
				log.error("Error while adding " + zValue + " to index " + ip, e);
			}
		}else{
			try {
				add(ip, zValue - dataItem.getZ());
			} catch (GaiaException e){
				log.error("Error while adding "+ zValue + " to index "+ ip, e);
			}
		}
		reinitMinMax();
	}
		
		
	private void addToInternalArray(HealpixDataItem item) {
		
		val.add(item);
		
		// When enabled, every new pixel re-sorts the whole list by pixel id, which shifts the
		// indices returned by get(int).
		if(autoSort)
			Collections.sort(val);
	}

	/**
	 * Evaluate maxZValue and minZValue over all the items of the dataset
	 */
	private void evaluateMinMax(){		
				
		// This only widens the current bounds, so exact bounds need a reset through reinitMinMax
		// first. An empty dataset leaves the sentinels in place.
		for (HealpixDataItem i : val){
			double z = i.getZ();
			if(z > maxZValue)
				maxZValue = z;
			if(z < minZValue)
				minZValue = z;
		}
	}
	
	
	private void reinitMinMax(){
		this.minZValue = Double.MAX_VALUE;
		this.maxZValue = -Double.MAX_VALUE;
	}

	/**
	 * 
	 * @return the max z value. The value is calculated through a first evaluation of max and min value.
	 * This means, with large datasets, some time to wait...
	 */
	public double getMaxZValue() {
				
		// On an empty dataset the sentinel itself is returned.
		if(maxZValue == -Double.MAX_VALUE)
			evaluateMinMax();
		return maxZValue;
	}
	
	/**
	 * 
	 * @return the min z value. The value is calculated through a first evaluation of max and min value.
	 * This means, with large datasets, some time to wait...
	 */
	public double getMinZValue() {
				
		if(minZValue == Double.MAX_VALUE)
			evaluateMinMax();
		return minZValue;
	}

	
	/**
	 * @return the idx-th item. 
	 */
	@Override
	public HealpixDataItem get(int idx) {
		return val.get(idx);
	}

	@Override
	public int size() {
		return val.size();
	}

	@Override
	public void clear() {
		map.clear();
		val.clear();
		reinitMinMax();
	}
	
	@Override
	public ColorScale getColorScale(){
		// The gradient is computed on the first call and cached from then on.
		if(gradient == null){
			gradient = calculateColorGradient();
		}
        return gradient;
    }
	
	/**
	 * Transforms this dataset in another healpix dataset with level of depth set to newNSideIndex.
	 * If newNSideIndex is smaller than the actual depth, a warning is logged and the initial healpix dataset is returned.
	 * @param newNSideIndex the level of depth of the resultant healpix dataset
	 * @return A new healpix dataset with deeper resolution
	 * @throws GaiaFailure
	 */	
	@Override
	public HealpixDatasetImpl toHigherResolution(short newNSideIndex) {
		

		// A lower depth returns this instance, not a copy.
		if(newNSideIndex < getNSideIndex()){
			log.warn("Required depth is smaller than actual one. Returning this healpdix dataset.");
			return this;
		}		
		
		int depthDiff = newNSideIndex - getNSideIndex();
		// Each pixel splits into 4^depthDiff children. For example, going 2 levels deeper gives
		// 16.
		int nrDeeperPix = (int) Math.pow(4, depthDiff);
		
		// Axis, legend and title settings are copied; the title is the combined one from
		// getTitle().
		HealpixDatasetImpl out = new HealpixDatasetImpl(this.getKey(), newNSideIndex, scheme);
		
		out.setAbscissaAxisFont(this.getAbscissaAxisFont());
		out.setAbscissaAxisFormat(this.getAbscissaAxisFormat());
		out.setAbscissaAxisLabel(this.getAbscissaAxisLabel());
		out.setAbscissaAxisType(this.getAxisType()[0]);
		out.setOrdinateAxisFont(this.getOrdinateAxisFont());
		out.setOrdinateAxisFormat(this.getOrdinateAxisFormat());
		out.setOrdinateAxisLabel(this.getOrdinateAxisLabel());
		out.setOrdinateAxisType(this.getAxisType()[1]);
		out.setVisibleInLegend(this.getVisibleInLegend());
		out.setTitle(this.getTitle());
				
		HealpixBase hpIndexHighMap;
		try {
			hpIndexHighMap = new HealpixBase((int) Math.pow(2, newNSideIndex), scheme);
		} catch (Exception e1) {
			throw new GaiaFailure("Error when creating a new HealpixIndex wth nSideIndex " + newNSideIndex, e1);
		}
		
		HealpixBase hpIndex;
		try {
			hpIndex = new HealpixBase(getNSide(), scheme);
		} catch (Exception e) {
			throw new GaiaFailure("Error when creating a new HealpixIndex wth nSideIndex " + getNSideIndex(), e);
		}
				
		for(int i = 0; i < size(); i++){

			HealpixDataItem di = this.get(i);
			if(scheme == Scheme.RING){
			 try {
				// In NESTED numbering the children of pixel p are p*4^d to p*4^d + 4^d - 1. For
				// example, pixel 5 one level deeper gives 20..23. RING ids are converted to
				// NESTED, expanded, and each child is converted back.
				long upScaledPixStart = hpIndex.ring2nest((int) di.getHealpixId()) * nrDeeperPix;
				for(int idx = 0; idx < nrDeeperPix; idx++){
					 long pix = hpIndexHighMap.nest2ring(upScaledPixStart + idx);
					 Pointing pointing = hpIndexHighMap.pix2ang(pix);
					 double[] ang = new double[2];
					 ang[0]	= pointing.theta;
					 ang[1]	= pointing.phi;
					 
					 // Every child receives the parent's full value, not a share of it.
					 out.add(new HealpixDataItemImpl(ang, hpIndexHighMap.nest2ring(upScaledPixStart + idx), di.getZ()));
				}
			 } catch (Exception e) {
					// In RING, any conversion failure aborts the whole transform. In NESTED, a
					// failing child is logged and skipped.
					throw new GaiaFailure("Error in pixel conversion ring <-> nest! ", e);
			 }
			} else {
				int upScaledPixStart = (int) di.getHealpixId() * nrDeeperPix;
				for(int idx = 0; idx < nrDeeperPix; idx++){
					 try {
						 long pix = upScaledPixStart + idx;
						 Pointing pointing = hpIndexHighMap.pix2ang(pix);
						 double[] ang = new double[2];
						 ang[0]	= pointing.theta;
						 ang[1]	= pointing.phi;
						 out.add(new HealpixDataItemImpl(ang, upScaledPixStart + idx, di.getZ()));
					 } catch (Exception e){
						 log.error("error while adding healpixDataItem", e);
					 }
				}
				
			}
			
		}
		
		return out;
	}

	
	/**
	 * 
	 * @return The value of nSide = 2 ^depth
	 */
	public int getNSide() {
		return healpixIndex.getNside();
	}
    
	private ColorScale calculateColorGradient() {
		if(maxZValue == -Double.MAX_VALUE && minZValue == Double.MAX_VALUE)
         	evaluateMinMax();
		// Equal bounds are widened by 0.5 each side so the gradient has a nonzero range, e.g. 3
		// becomes 2.5..3.5. This rewrites the stored min and max.
		if(new Double(minZValue).equals(maxZValue)){
			minZValue = minZValue - 0.5;
			maxZValue = maxZValue + 0.5;
		}
		return new RainbowGradient(minZValue, maxZValue);
	}
	
	/**
	 * Choose dataItem by the Healpix pixel
	 * @param pixel
	 * @return the dataItem associated to the pixel, if any, null otherwise
	 */
	public HealpixDataItem getHealpixDataItem(long pixel) {

		HealpixDataItem dataItem = null;

		if (this.map != null) {			
			int index = 0;
			try {
				// Same block and slot split as in add(HealpixDataItem).
				index = SysUtils.safeIntToLong(pixel % HEALPIX_GRANULARITY);
			} catch (GaiaNumericException e) {
				e.printStackTrace();
			}
			HealpixDataItem[] value = this.map.get(pixel / (long) HEALPIX_GRANULARITY);

			if ((value != null) && (index < value.length)) {
				dataItem = value[index];
			}
		}
		return dataItem;
	}

	/**
	 * I/O method to write to a fits file the healpix map
	 */
	@Override
	public void toFits(String fileName) throws Exception {
	  //creating fits file
	  double[][] mapData = new double[1][];

	  Object[] table = new Object[1];
	  // A full-sky map has 12 * nside^2 entries, and pixels without an item are written as 0.
	  int npix = SysUtils.safeIntToLong(healpix.essentials.HealpixBase.nside2Npix(getNSide()));

	  mapData[0] = new double[npix];
	  table[0] = mapData[0];

	  //copying values to fits structure
	  for(HealpixDataItem i : val){
		  // The pixel id is used directly as the column index, so it must be below npix.
		  int ipix = (int) i.getHealpixId();
		  mapData[0][ipix] = i.getZ();				
	  }

	  // Write binary tables, not ASCII tables.
	  FitsFactory.setUseAsciiTables(false);
	        
	  Fits f = new Fits();
	  f.addHDU(Fits.makeHDU(table));
	        
	  BinaryTableHDU bhdu = (BinaryTableHDU)f.getHDU(1);
	        
	  bhdu.setColumnName(0, getKey(), "values");
	        
	  // NSIDE and ORDERING identify the pixelization to HEALPix readers. ORDERING is the scheme
	  // name in upper case.
	  bhdu.addValue("NSIDE", healpixIndex.getNside(), "HEALPix NSIDE parameter");
	  bhdu.addValue("ORDERING", scheme.toString().toUpperCase(), "HEALPix ordering scheme");
	  evaluateMinMax();
	  bhdu.addValue("TDMIN1", minZValue, "minimum actual value");
	  bhdu.addValue("TDMAX1", maxZValue, "maximum actual value");
	        
	  FileOutputStream fos = new FileOutputStream(fileName);
	  BufferedDataOutputStream s = new BufferedDataOutputStream(fos);
	        
	  f.write(s);
	  s.flush();
	  s.close();
	}
	
	@Override
	public double getMedian(){
		// The median is taken as the 50th percentile.
		return getPercentile(50);
	}
	
	@Override
	public double getPercentile(double percentile){
		double[] v = new double[val.size()];
		for(int i = 0; i < v.length; i++)
			v[i] = val.get(i).getZ();
		new Median().evaluate(v);
		// Commons Math requires 0 < percentile <= 100, and an empty dataset yields NaN.
		return new Percentile(percentile).evaluate(v);
	}

}
