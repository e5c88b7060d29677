package gaia.cu1.tools.util;

import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.exception.GaiaInvalidDataException;
import gaia.cu1.tools.exception.GaiaNumericException;
import gaia.cu1.tools.numeric.algebra.GVector2d;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import net.ivoa.fits.Fits;
import net.ivoa.fits.Header;
import net.ivoa.fits.HeaderCard;
import net.ivoa.fits.HeaderCardException;
import net.ivoa.fits.data.Data;
import net.ivoa.fits.data.ImageData;
import net.ivoa.fits.hdu.ImageHDU;
import net.ivoa.util.BufferedDataOutputStream;

import uk.ac.ed.ph.jfftw.FFTWReal;

/**
 * Defines an image, basically an array of doubles (2D), with the possibility
 * of inserting a FITS header.
 */
public class Image {

	/**
	 * This is applied by getValueSpecial and addValueSpecial to positions outside the data. ERROR
	 * throws, ZERO reads 0 and drops writes, LOOP wraps periodically, and MIRROR reflects with the
	 * edge pixel repeated.
	 */
	public enum LimitStrategy { ERROR, ZERO, LOOP, MIRROR };

	protected double[][] data; // It's a 2d array
	private LimitStrategy limitStrategy = LimitStrategy.ERROR;
	protected String filename;
	protected Header header;
	private File fitsFile;
	
	protected Image() {
		super();
		data = (double[][]) null;
		header = new Header();
	}

	/**
	 * Creates a new image with zero data, with the given size.
	 */
	public Image(int thesizeX, int thesizeY) {
		// Rows are Y and columns are X, so pixels are addressed as data[y][x].
		data = new double[thesizeY][thesizeX];
		header = new Header();
	}

	/**
	 * Creates an image with the given data, without header info.
	 */
	public Image(double[][] thedata) {
		// Keeps the caller's array, so later changes on either side are shared.
		data = thedata;
		header = new Header();
	}

	/**
	 * Creates an image with the given data and header info.
	 */
	public Image(double[][] thedata, Header theheader) {
		data = thedata;
		header = theheader;
	}

	/**
	 * Load data from a Fits file
	 * @param fitsFileName the fits file path
	 * @throws GaiaDataAccessException
	 */
	public Image(String fitsFileName) throws GaiaDataAccessException {
		data = (double[][]) null;
		loadFromFits(fitsFileName);		
	}
	
	public Image(Fits fits) throws GaiaDataAccessException {
		data = (double[][]) null;
		loadFromFits(fits);		
	}
	
	/**
	 * @return a copy of this image
	 * @throws GaiaException
	 */
	public Image copy() throws GaiaException {
		double[][] d = copyData();
		Image result = new Image(d);
		// A null or empty header is not copied, so the result keeps the empty Header its
		// constructor made. filename and the FITS file are not carried over.
		if (header != null && header.getNumberOfCards() > 0)
			result.setHeader(copyHeader());
		
		result.setLimitStrategy(limitStrategy);
		return result;
	}
	
	/**
	 * @return a copy of the image data
	 */
	public double[][] copyData() {
		double[][] d = new double[getSizeY()][getSizeX()];
		for (int i = 0; i < getSizeY(); i++)
			System.arraycopy(data[i], 0, d[i], 0, getSizeX());
		
		return d;
	}
	
	/**
	 * @return a copy of the image header
	 * @throws GaiaInvalidDataException
	 */
	public Header copyHeader() throws GaiaInvalidDataException {
		Header aheader = getHeader();
		Header imHead = new Header();
		
		if (aheader != null && aheader.getNumberOfCards() > 0) {
			try {
				// Any exception from the SIMPLE lookup is rethrown as GaiaInvalidDataException.
				aheader.findKey("SIMPLE");
			} catch (Exception e) {
				throw new GaiaInvalidDataException("Can not add Header key SIMPLE", e);
			}

			HeaderCard c = aheader.nextCard();
			// Reads getNumberOfCards cards through nextCard and skips null ones.
			for (int i = 0; i < aheader.getNumberOfCards(); i++) {
				try {
					if (c != null)
						imHead.addValue(c.getKey(), c.getValue(), c.getComment());
				} catch (HeaderCardException e) {
					throw new GaiaInvalidDataException("Can not add Header key" + c.getKey(), e);
				}
				c = aheader.nextCard();
			}
		}
		return imHead;
	}
	
	/** Just get the width of this image. */
	public int getSizeX() {
		return data[0].length;
	}

	/** Just get the height of this image. */
	public int getSizeY() {
		return data.length;
	}

	/** Returns the array containing image data. */
	public double[][] getData() {
		return data;
	}

	/** Set the data contained in an image. 
	 * @throws GaiaInvalidDataException **/
	public void setData(double[][] d) throws GaiaInvalidDataException {
		// The first assignment accepts any array. After that the row count and first-row length
		// must match, and an empty array is rejected.
		if (data == null) {
			data = d;
		} else {
			if (d.length == 0) {
				throw new GaiaInvalidDataException("passed array of size 0, can't set data.");
			} else if (d.length != data.length || d[0].length != data[0].length) {
				throw new GaiaInvalidDataException("Image size mismatch, can't set data.");
			}
			data = d;
		}
	}
	
	/** Sets the desired strategy for handling image limits. */
	public void setLimitStrategy(LimitStrategy strategy) {
		limitStrategy = strategy;
	}

	/**
	 * Returns the image X center, calculated from its size. The center is rounded
	 * if it is at the middle of a pixel (if image size is even).
	 */
	public int getCenterX() {
		// Odd sizes give the middle pixel and even sizes the one before the middle: 5 gives 2, and
		// 4 gives (int)1.5=1.
		return (int) ((getSizeX() + 1) / 2d - 1d);
	}

	/**
	 * Returns the image Y center, calculated from its size. The center is rounded
	 * if it is at the middle of a pixel (if image size is even).
	 */
	public int getCenterY() {
		return (int) ((getSizeY() + 1) / 2d - 1d);
	}

	/**
	 * Returns image value at a given (posX, posY) position.
	 * If position is below zero or above the image bounds,
	 * it is handled according to limitStrategy.
	 * 
	 * @param posY 0-based
	 * @param posX 0-based
	 */
	public final double getValueSpecial(int posX, int posY) {
		// In-bounds positions skip limitStrategy entirely. The check reads data[0], so the data
		// needs at least one row.
		if ((posX >= 0) && (posY >= 0) &&
				(posX < data[0].length) && (posY < data.length)) {
			return data[posY][posX];
		}
		// we have a position outside the image data
		switch (limitStrategy) {
		case ZERO:
			return 0d;
		case ERROR:
			throw new ArrayIndexOutOfBoundsException("Position outside image data.");
		case LOOP:
			// The double modulo maps negative positions into range: posX=-1 with width 4 gives
			// (-1%4+4)%4=3.
			return data[((posY % getSizeY()) + getSizeY()) % getSizeY()]
						[((posX % getSizeX()) + getSizeX()) % getSizeX()];
		case MIRROR:
			// Negative positions reflect with the edge pixel repeated: -1 reads 0 and -2 reads 1.
			// Past the far edge the reflection alternates with period 2*size, so width 4 maps 4 to
			// 3 and 5 to 2.
			if (posX < 0) {
				posX = -posX - 1;
			}
			if (posY < 0) {
				posY = -posY - 1;
			}
			// mirror the image
			return data
				[((posY / getSizeY()) % 2 == 0) ? posY % getSizeY() : (getSizeY() - 1) - (posY % getSizeY())]
				[((posX / getSizeX()) % 2 == 0) ? posX % getSizeX() : (getSizeX() - 1) - (posX % getSizeX())];
		}
		// Reached only for a strategy with no case above.
		return 0d;
	}
	
	/**
	 * Adds a value to image at a given (posX, posY) position.
	 * If position is below zero or above the image bounds,
	 * it is handled according to limitStrategy.
	 * 
	 * @param posY 0-based
	 * @param posX 0-based
	 */
	public final void addValueSpecial(int posX, int posY, double value) {
		if ((posX >= 0) && (posY >= 0) &&
				(posX < data[0].length) && (posY < data.length)) {
			data[posY][posX] += value;
		} else {
			// we have a position outside the image data
			switch (limitStrategy) {
			// ZERO drops values that fall outside. LOOP and MIRROR fold them onto the same pixels
			// getValueSpecial would read.
			case ZERO:
				break;
			case ERROR:
				throw new ArrayIndexOutOfBoundsException("Position outside image data.");
			case LOOP:
				data[((posY % getSizeY()) + getSizeY()) % getSizeY()]
				    [((posX % getSizeX()) + getSizeX()) % getSizeX()]
				    += value;
				break;
			case MIRROR:
				if (posX < 0) {
					posX = -posX - 1;
				}
				if (posY < 0) {
					posY = -posY - 1;
				}
				// mirror the image
				data[((posY / getSizeY()) % 2 == 0) ? posY % getSizeY() : (getSizeY() - 1) - (posY % getSizeY())]
				    [((posX / getSizeX()) % 2 == 0) ? posX % getSizeX() : (getSizeX() - 1) - (posX % getSizeX())]
				    += value;
				break;
			}
		}
	}

	/**
	 * Returns image value at the nearest pixel to the given position.
	 * 
	 * @param posY 0-based
	 * @param posX 0-based
	 */
	public final double getValueNearest(double posX, double posY) {
		// Adds 0.5 away from zero before the int cast truncates, so 2.5 gives 3, -2.5 gives -3 and
		// -0.4 gives 0.
		return getValueSpecial((int) (posX + 0.5 * (posX < 0d ? -1d : 1d)), (int) (posY + 0.5 * (posY < 0d ? -1d : 1d)));
	}

	/**
	 * Returns image value using bilinear interpolation around a given
	 * (posX, posY) position.
	 * <p>
	 * Note that this implementation is not the fastest possible: you
	 * may rather use <tt>getValueBilinearNoCheck()</tt> if you can
	 * guarantee that all neighbouring pixels are within bounds
	 * -- for example if you called <tt>isInside()</tt> first.
	 * 
	 * @param posY 0-based
	 * @param posX 0-based
	 */
	public final double getValueBilinear(double posX, double posY) {
		// The casts truncate toward zero, so the second neighbour lies on the side away from zero.
		// posX=2.25 uses columns 2 and 3 with weights 0.75 and 0.25; posX=-0.3 uses 0 and -1 with
		// weights 0.7 and 0.3. All four pixels are read even when a weight is 0, so a whole-number
		// position on the last column still reads one column past it.
		int x1 = (int) posX;
		int x2 = x1 + (posX < 0d ? -1 : 1);
		int y1 = (int) posY;
		int y2 = y1 + (posY < 0d ? -1 : 1);

		double t = Math.abs(posX - x1);
		double u = Math.abs(posY - y1);

		return ((1d - t) * (1d - u) * getValueSpecial(x1,  y1) +
				t * (1d - u) * getValueSpecial(x2,  y1) +
				t * u * getValueSpecial(x2,  y2) +
				(1d - t) * u * getValueSpecial(x1,  y2));
	}

	/**
	 * Returns image value using bilinear interpolation around a given
	 * (x,y) position, without any bounds handling.
	 * Remember that this method will work fine if and only if
	 * all neighbouring pixels of (x,y) are inside the image.
	 * 
	 * @param posX 0-based
	 * @param posY 0-based
	 */
	public final double getValueBilinearNoCheck(double posX, double posY) {
		// Neighbours are chosen as in getValueBilinear, and x2 and y2 are indexed even at
		// whole-number positions. Positive posX must therefore stay below sizeX-1, and posY below
		// sizeY-1.
		int x1 = (int) posX;
		int x2 = x1 + (posX < 0d ? -1 : 1);
		int y1 = (int) posY;
		int y2 = y1 + (posY < 0d ? -1 : 1);

		double t = Math.abs(posX - x1);
		double u = Math.abs(posY - y1);

		return ((1d - t) * (1d - u) * data[y1][x1] +
				t * (1d - u) * data[y1][x2] +
				t * u * data[y2][x2] +
				(1d - t) * u * data[y2][x1]);
	}

	/**
	 * Adds a value using bilinear interpolation around a given
	 * (posX, posY) position: the value is spread over the four
	 * neighbouring pixels.
	 * 
	 * @param posY 0-based
	 * @param posX 0-based
	 */
	public final void addValueBilinear(double posX, double posY, double value) {
		int x1 = (int) posX;
		int x2 = x1 + (posX < 0d ? -1 : 1);
		int y1 = (int) posY;
		int y2 = y1 + (posY < 0d ? -1 : 1);

		double t = Math.abs(posX - x1);
		double u = Math.abs(posY - y1);

		// The four weights sum to 1, so the full value is deposited unless part of it lands
		// outside under ZERO.
		addValueSpecial(x1,  y1, (1d - t) * (1d - u) * value);
		addValueSpecial(x2,  y1, t * (1d - u) * value);
		addValueSpecial(x2,  y2, t * u * value);
		addValueSpecial(x1,  y2, (1d - t) * u * value);
	}

	/**
	 * Add another image pixel by pixel to the current one.
	 * Both images must have the same size
	 * @param image the other image
	 * @throws GaiaInvalidDataException 
	 */
	public void sumWith(Image image) throws GaiaInvalidDataException {
		if (image.getSizeX() != this.getSizeX() || image.getSizeY() != this.getSizeY()){
			throw new GaiaInvalidDataException("Cannot sum 2 images of different sizes, " +
					"Image1 is "+this.getSizeX()+"x"+this.getSizeY()+" " +
							"while Image2 is " + image.getSizeX()+"x"+image.getSizeY()+".");
		}
		double[][] data2 = image.getData();
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < this.getSizeY(); j++) {
				this.data[j][i] += data2[j][i];
			}			
		}
	}

	/**
	 * Adds a smaller image to the current image, at the given position
	 * @param image the image to add
	 * @param posX x origin
	 * @param posY y origin
	 */
	public void addImage(Image image, int posX, int posY) throws GaiaException {
		double[][] data2 = image.getData();
		int minX = Math.max(0, posX);
		int minY = Math.max(0, posY);
		int maxX = Math.min(getSizeX(), posX + image.getSizeX());
		int maxY = Math.min(getSizeY(), posY + image.getSizeY());
		// dX and dY reduce to -posX and -posY, so target column i reads source column i-posX.
		// posX=-2 starts the copy at source column 2. Parts of the source outside this image are
		// skipped without using limitStrategy.
		int dX = -Math.min(0, posX) - minX;
		int dY = -Math.min(0, posY) - minY;
		for (int j = minY; j < maxY; j++) {
			for (int i = minX; i < maxX; i++) {
				 data[j][i] += data2[j+dY][i+dX];	
			}			
		}
	}

	/**
	 * Subtract a smaller image from the current image, at the given position
	 * @param image the image to subtract
	 * @param posX x origin
	 * @param posY y origin
	 */
	public void subImage(Image image, int posX, int posY) throws GaiaException {
		double[][] data2 = image.getData();
		int minX = Math.max(0, posX);
		int minY = Math.max(0, posY);
		int maxX = Math.min(getSizeX(), posX + image.getSizeX());
		int maxY = Math.min(getSizeY(), posY + image.getSizeY());
		// Same clipping and offset rules as addImage.
		int dX = -Math.min(0, posX) - minX;
		int dY = -Math.min(0, posY) - minY;
		for (int j = minY; j < maxY; j++) {
			for (int i = minX; i < maxX; i++) {
				 data[j][i] -= data2[j+dY][i+dX];	
			}			
		}
	}

	/**
	 * Paste a smaller image to the current image, at the given position
	 * @param image the image to paste
	 * @param posX x origin
	 * @param posY y origin
	 */
	public void pasteImage(Image image, int posX, int posY) {
		double[][] data2 = image.getData();
		int minX = Math.max(0, posX);
		int minY = Math.max(0, posY);
		int maxX = Math.min(getSizeX(), posX + image.getSizeX());
		int maxY = Math.min(getSizeY(), posY + image.getSizeY());
		// Same clipping and offset rules as addImage.
		int dX = -Math.min(0, posX) - minX;
		int dY = -Math.min(0, posY) - minY;
		for (int j = minY; j < maxY; j++) {
			for (int i = minX; i < maxX; i++) {
				 data[j][i] = data2[j+dY][i+dX];
			}
		}
	}

	/**
	 * Extracts a sub image from this image, starting from a given point
	 * @param subSizeX x-dimension of the desired subImage
	 * @param subSizeY y-dimension of the desired  subImage
	 * @param startX x coordinates of subImage top-left corner
	 * @param startY y coordinates of subImage top-left corner
	 * @return the sub image
	 */
	public Image extractSubImage(int subSizeX, int subSizeY, int startX, int startY) {
		Image subImage = new Image(subSizeX, subSizeY);

		try {
		for (int i = 0; i < subSizeX; i++) {
			// theRow holds the source x index and theCol the source y index. Any part outside this
			// image, including negative starts, surfaces as a RuntimeException.
			int theRow = i + startX;
			for (int j = 0; j < subSizeY; j++) {
				int theCol = j + startY;
				subImage.data[j][i] = data[theCol][theRow]; 
			}
		}
		return subImage;
		} catch(ArrayIndexOutOfBoundsException ex) {
			throw new RuntimeException("Try to extract sub image not fully included in the original image at " + startX + "," + startY, ex);
		}
	}

	/** Returns an array containing the image integrated on X axis. */
	public double[] collapseX(){
		// Entry i is the sum of column i over all rows; collapseY gives row sums.
		double[] outArray = new double[getSizeX()];
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < getSizeY(); j++) {
				outArray[i] += data[j][i];
			}
		}
		return outArray;
	}

	/** Returns an array containing the image integrated on Y axis. */
	public double[] collapseY() {
		double[] outArray = new double[getSizeY()];
		for (int j = 0; j < getSizeY(); j++) {
			for (int i = 0; i < getSizeX(); i++) {
				outArray[j] += data[j][i];				
			}				
		}		
		return outArray;
	}

	/** Sets all pixel values equal to val. */
	public void setAllValues(double val) {
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < getSizeY(); j++) {
				data[j][i] = val;
			}
		}
	}

	/** Adds val to every pixel in the image. */
	public void addToAll(double val) {
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < getSizeY(); j++) {
				data[j][i] += val;
			}
		}
	}

	/** Multiplies every pixel in the image by a constant. */
	public void mult(double val) {
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < getSizeY(); j++) {
				data[j][i] *= val;
			}
		}
	}

	/** Get the absolute of all elements of the Image */
	public void abs() {
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < getSizeY(); j++) {
				data[j][i] = Math.abs(data[j][i]);
			}
		}
	}

	/** Returns the sum of all elements of the image. */
	public double getSum() {
		double sum = 0d;
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < getSizeY(); j++) {
			    sum += data[j][i];
			}
		}
		return sum;
	}

	/** Returns the mean for all elements of the image. */
	public double getMean() {
		return getSum() / (getSizeX() * getSizeY());
	}

	/** Normalize the image so the integral is 1. */
	public void normalize() {
		// A zero sum makes every pixel infinite or NaN.
		mult(1d / getSum());		
	}


	/** Returns the RMS of all elements of the image. */
	public double getRms() {
		double rms = 0d;
		double average = getMean();
		for (int i = 0; i < getSizeX(); i++) {
			for (int j = 0; j < getSizeY(); j++) {
				rms += (this.data[j][i] - average) * (this.data[j][i] - average);
			}
		}
		// Divides by the pixel count, not the count minus 1.
		rms = Math.sqrt(rms / (getSizeX() * getSizeY()));
		return rms;
	}

	/** Applies a symetry to the image 
	 * @param sym -1 => North-South symetry; 0 => Point symetry; 1 => East-West symetry */
	public Image symetry(int sym) throws GaiaException {
		int sizeX = getSizeX();
		int sizeY = this.getSizeY();
		Image symetric = new Image(sizeX, sizeY);
		
		double[][] dataTrans = new double[sizeY][sizeX];
		double[][] dataInit = this.getData();
		// -1 flips rows (y), 1 flips columns (x), and 0 does both.
		switch (sym){
			case -1:
				for (int j = 0; j < sizeY; j++) {
					for (int i = 0; i < sizeX; i++) {
						dataTrans[j][i] = dataInit[sizeY-j-1][i];
					}					
				}			
				break;
			case 0:
				for (int j = 0; j < sizeY; j++) {
					for (int i = 0; i < sizeX; i++) {
						dataTrans[j][i] = dataInit[sizeY-j-1][sizeX-i-1];
					}					
				}	 
				break;
			case 1:
				for (int j = 0; j < sizeY; j++) {
					for (int i = 0; i < sizeX; i++) {
						dataTrans[j][i] = dataInit[j][sizeX-i-1];
					}					
				}	
				break;
			default:
				throw new GaiaNumericException("unknown kind of transformation");
		}
		symetric.setData(dataTrans);
		return symetric;
	}

	/**
	 * Load data from a Fits file
	 * @param fitsFileName the fits file path
	 * @throws GaiaDataAccessException
	 */
	public void loadFromFits(String fitsFileName) throws GaiaDataAccessException {
		filename = fitsFileName;
		try {
			Fits f = new Fits(fitsFileName);			
			// The first HDU must be an image. Any failure, including a failed cast or an
			// unsupported BITPIX, is rethrown as GaiaDataAccessException.
			ImageHDU hdu = (ImageHDU) f.readHDU();
			header = hdu.getHeader();
			// NAXIS1 is the width (x) and NAXIS2 the height (y), matching data[y][x].
			int sizeX = header.getIntValue("NAXIS1");
			int sizeY = header.getIntValue("NAXIS2");
			if(header.getIntValue("BITPIX")==-64){
				// BITPIX -64 keeps the kernel array as the image data; the other types are
				// converted into a new array.
				data = (double[][]) hdu.getKernel();
			}
			else if(header.getIntValue("BITPIX")==-32){
				data = new double[sizeY][sizeX];
				float[][] data2= (float[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					// Flat index i maps to row i/sizeX and column i%sizeX, so with sizeX=3, i=4 is
					// [1][1].
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}
			} else if(header.getIntValue("BITPIX")==-16){
				data = new double[sizeY][sizeX];
				char[][] data2= (char[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}			
			}
			else {
				throw new GaiaException("Fits file " + fitsFileName + " must be coded " +
						"with float or double (BITPIX=-32 or BITPIX=-64). Here BITPIX=" + 
						header.getIntValue("BITPIX") + ".");
			}
			f.getStream().close();
		} catch (Exception e) {
			throw new GaiaDataAccessException("Error reading FITS file " + fitsFileName, e);
		}
	}
	
	/**
	 * Load data from a Fits file
	 * @param fitsFile the fits file 
	 * @param compressed whether compressed or not
	 * @throws GaiaDataAccessException
	 */
	public void loadFromFitsFile(File fitsFile, boolean compressed) throws GaiaDataAccessException {
		this.fitsFile = fitsFile;
		try {
			Fits f = new Fits(fitsFile,compressed);			
			// Same decoding rules as loadFromFits(String).
			ImageHDU hdu = (ImageHDU) f.readHDU();
			header = hdu.getHeader();
			int sizeX = header.getIntValue("NAXIS1");
			int sizeY = header.getIntValue("NAXIS2");
			if(header.getIntValue("BITPIX")==-64){
				data = (double[][]) hdu.getKernel();
			}
			else if(header.getIntValue("BITPIX")==-32){
				data = new double[sizeY][sizeX];
				float[][] data2= (float[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}
			} else if(header.getIntValue("BITPIX")==-16){
				data = new double[sizeY][sizeX];
				char[][] data2= (char[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}			
			}
			else {
				throw new GaiaException("Fits file " + fitsFile.getAbsolutePath() + " must be coded " +
						"with float or double (BITPIX=-32 or BITPIX=-64). Here BITPIX=" + 
						header.getIntValue("BITPIX") + ".");
			}
			f.getStream().close();
		} catch (Exception e) {
			throw new GaiaDataAccessException("Error reading FITS file " + fitsFile.getPath(), e);
		}
	}
	
	/**
	 * Load data from a Fits stream
	 * @param fitsStr the fits stream 
	 * @param compressed whether compressed or not
	 * @throws GaiaDataAccessException
	 */
	public void loadFromFitsStream(InputStream fitsStr, boolean compressed) throws GaiaDataAccessException {
		try {
			Fits f = new Fits(fitsStr,compressed);			
			// Same decoding rules as loadFromFits(String).
			ImageHDU hdu = (ImageHDU) f.readHDU();
			header = hdu.getHeader();
			int sizeX = header.getIntValue("NAXIS1");
			int sizeY = header.getIntValue("NAXIS2");
			if(header.getIntValue("BITPIX")==-64){
				data = (double[][]) hdu.getKernel();
			}
			else if(header.getIntValue("BITPIX")==-32){
				data = new double[sizeY][sizeX];
				float[][] data2= (float[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}
			} else if(header.getIntValue("BITPIX")==-16){
				data = new double[sizeY][sizeX];
				char[][] data2= (char[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}			
			}
			else {
				throw new GaiaException("Fits stream must be coded " +
						"with float or double (BITPIX=-32 or BITPIX=-64). Here BITPIX=" + 
						header.getIntValue("BITPIX") + ".");
			}
			f.getStream().close();
		} catch (Exception e) {
			throw new GaiaDataAccessException("Error reading FITS stream", e);
		}
	}
	
	/**
	 * Load data from a Fits object
	 * @param fits the fits 
	 * @throws GaiaDataAccessException
	 */
	public void loadFromFits(Fits fits) throws GaiaDataAccessException {
		try {
			// Reads the next HDU of the given Fits and, on success, closes that Fits' stream.
			ImageHDU hdu = (ImageHDU) fits.readHDU();
			header = hdu.getHeader();
			int sizeX = header.getIntValue("NAXIS1");
			int sizeY = header.getIntValue("NAXIS2");
			if(header.getIntValue("BITPIX")==-64){
				data = (double[][]) hdu.getKernel();
			}
			else if(header.getIntValue("BITPIX")==-32){
				data = new double[sizeY][sizeX];
				float[][] data2= (float[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}
			} else if(header.getIntValue("BITPIX")==-16){
				data = new double[sizeY][sizeX];
				char[][] data2= (char[][]) hdu.getKernel();
				for (int i = 0; i < sizeX*sizeY; i++) {
					data[i / sizeX][i % sizeX] = data2[i / sizeX][i % sizeX];
				}			
			}
			else {
				throw new GaiaException("Fits data must be coded " +
						"with float or double (BITPIX=-32 or BITPIX=-64). Here BITPIX=" + 
						header.getIntValue("BITPIX") + ".");
			}
			fits.getStream().close();
		} catch (Exception e) {
			throw new GaiaDataAccessException("Error reading FITS data", e);
		}
	}
	
	public void loadFromFitsFile(File file) throws GaiaDataAccessException {
		loadFromFitsFile(file, false);
	}
	
	public void loadFromFitsStream(InputStream inStr) throws GaiaDataAccessException {
		loadFromFitsStream(inStr, false);
	}
		
	/**
	 * Save data to a Fits file, with BITPIX=-64 (double).
	 * @param fitsFileName the fits file path
	 * @throws GaiaDataAccessException
	 */
	public void saveToFits(String fitsFileName) throws GaiaDataAccessException {
		saveToFits(fitsFileName, header, -64);
	}

	/**
	 * Save data to a Fits file, with the given BITPIX.
	 * @param fitsFileName the fits file path
	 * @param bitPix the number of bits in a pixel
	 * @throws GaiaDataAccessException
	 */
	public void saveToFits(String fitsFileName, int bitPix) throws GaiaDataAccessException {
		saveToFits(fitsFileName, header, bitPix);
	}

	/**
	 * Save data to a Fits file
	 * @param fitsFileName the fits file path
	 * @param theh the header with FITS info
	 * @param bitPix the number of bits in a pixel
	 * @throws GaiaDataAccessException
	 */
	public void saveToFits(String fitsFileName, Header theh, int bitPix) throws GaiaDataAccessException {
		if (theh == null) theh = new Header();
		// The given header becomes this image's header and is modified in place by the cards
		// below.
		header = theh;
		try {
			Fits f = new Fits();
			header.setSimple(true);
			
			header.addValue("BITPIX",bitPix, "number of bits per data pixel");
			header.addValue("NAXIS",(long) 2, "number of data axes");
			header.addValue("NAXIS1", getSizeX(), "length of data in first dimension");
			header.addValue("NAXIS2", getSizeY(), "length of data in second dimension");

			Data d;
			if(bitPix == -64){
				d = new ImageData(data);
			} else if(bitPix == -16){
				char[][] data2 = new char[getSizeY()][getSizeX()];
				for (int i = 0; i < getSizeY(); i++) {
					for (int j = 0; j < getSizeX(); j++) {
						// The cast truncates toward zero and then wraps into 0..65535, so 3.7
						// becomes 3 and -1 becomes 65535.
						data2[i][j] = (char)(int)data[i][j];
					}
				}
				d = new ImageData(data2);
			} else if(bitPix == -32){
				float[][] data2 = new float[getSizeY()][getSizeX()];
				for (int i = 0; i < getSizeY(); i++) {
					for (int j = 0; j < getSizeX(); j++) {
						data2[i][j] = (float)data[i][j];
					}
				}
				d = new ImageData(data2);
			}
			else
				throw new GaiaException("Unsupported bitPix format : "+bitPix+"... Please add the feature in Image.java");
			
			ImageHDU hdu = new ImageHDU(header, d);
			f.addHDU(hdu);

			// Deleted after addHDU, so any EXTEND card set while the HDU becomes primary is
			// removed as well.
			header.deleteKey("EXTEND");
			
			BufferedDataOutputStream stream = new BufferedDataOutputStream(new FileOutputStream(fitsFileName));
			f.write(stream);
			stream.close();
			filename=fitsFileName;
		} catch (Exception e) {
			throw new GaiaDataAccessException("Error saving FITS file " + fitsFileName, e);
		}
	}

	
	/** 
	 * Returns the name associated to the image. 
	 */
	public String getFilename() {
		return filename;
	}

	/**
	 *  Get the image Header. 
	 */
	public Header getHeader() {
		// Advances the header's card cursor until nextCard returns null, then returns the header.
		if (header != null && header.getNumberOfCards() > 0) {
			HeaderCard c = header.nextCard();
			while(c!=null) {
				c = header.nextCard();
			}
		}
	
		return header;
	}

	/**
	 * Sets the image header to the desired value. This method
	 * should be avoided: it may be a source of error.
	 */
	public void setHeader(Header h) {
		header = h;
	}

	/**
	 * Returns true if the position is entirely inside the image bounds.
	 * Otherwise returns false.
	 */
	public boolean isInside(GVector2d pos) {
		// Bounds follow the 1-based convention of drawPoint, with x from 0.5 to sizeX+0.5
		// inclusive.
		return (pos.x() >= 0.5 && pos.x() <= getSizeX() + 0.5 && 
		        pos.y() >= 0.5 && pos.y() <= getSizeY() + 0.5);
	}

	/**
	 * Returns true if the pixel is entirely inside the image bounds.
	 * Otherwise returns false.
	 */
	public boolean isInside(int x, int y) {
		return (x >= 0 && x < getSizeX() && y >= 0 && y < getSizeY());
	}

	/**
	 * Draws points on the image defined 1,1 at heart of first point
	 * @param pos posX x origin
	 * @param value value
	 */
	public void drawPoint(GVector2d pos, double value) {
		// Positions are 1-based here, with pixel centres at whole numbers, so pos (1.9, 1) writes
		// data[0][0]. Points outside are skipped rather than handled by limitStrategy.
		int xindex=(int) pos.x() - 1;
		int yindex=(int) pos.y() - 1;
		if (isInside(xindex, yindex))
			this.data[yindex][xindex] = value;
	}

	/**
	 * Draws line skeleton between the two points
	 * @param p1 first point
	 * @param p2 second point
	 */
	public void drawLine(GVector2d p1, GVector2d p2) {
		GVector2d v = new GVector2d();
		v = GVector2d.sub(p2, p1);
		double len = v.norm();
		v.normalize();
		// Steps one pixel length at a time from p1 and draws (int)len+2 points with value 100000.
		// The line can therefore end up to one pixel past p2.
		for (int i = 0; i <= (int) len + 1 ; i++) {
			drawPoint(new GVector2d(p1.x() + i * v.x(), p1.y() + i * v.y()), 100000.);				
		}		
	}

	/**
	 * Draws a cross
	 * @param pos  position of center of the cross
	 * @param radius radius
	 */
	public void drawCross(GVector2d pos, int radius) {
		drawLine(new GVector2d(pos.x() - radius, pos.y()), new GVector2d(pos.x() + radius, pos.y()));
		drawLine(new GVector2d(pos.x(), pos.y() - radius), new GVector2d(pos.x(), pos.y() + radius));
	}


	public void convolve(Image mask, boolean noResize) throws GaiaException {
		// Linear convolution through FFT. The image is zero-padded to (sizeX+maskX-1) by
		// (sizeY+maskY-1) so circular wrap-around never mixes opposite borders. A 10x10 image with
		// a 3x3 mask gives a 12x12 buffer with the image at offset 1. Without noResize this image
		// keeps the padded size.
		int oldSizeX = this.getSizeX();
		int oldSizeY = this.getSizeY();
//create an image larger than data image
		Image im = new Image(this.getSizeX() + mask.getSizeX() - 1, this.getSizeY() + mask.getSizeY() - 1);
//set all pixels value to 0
		im.setAllValues(0d);
//copy the data Image into the large one
		im.pasteImage(this, (im.getSizeX()-this.getSizeX()) / 2 , (im.getSizeY()-this.getSizeY()) / 2);
//replace the data image by the new one
		this.data = im.getData(); 
		im = null;
//create a mask image with the size of the enlarged data image
		Image mask2 = new Image(this.getSizeX(), this.getSizeY());
		mask2.setAllValues(0.);
		double[][] mask2Data = mask2.getData();

		double[][] maskData = mask.getData();
//move the mask center to the origin, wrapping the mask quarters around the borders
		int centerX = mask.getCenterX();
		int centerY = mask.getCenterY();

		// Mask rows from centerY onward go to the top of mask2 and rows above centerY go to the
		// bottom. Within each row, columns from centerX go left and earlier columns go to the
		// right edge, so mask pixel (centerX, centerY) lands at (0, 0).
		for (int j = centerY; j < maskData.length; j++) {
			System.arraycopy(maskData[j], centerX, mask2Data[j - centerY], 0, maskData[0].length - centerX);	
		}
		for (int j = 0; j < centerY; j++) {
			System.arraycopy(maskData[j], 0, mask2Data[this.getSizeY() - centerY + j], mask2Data[0].length - centerX, centerX);
		}
		for (int j = centerY; j < maskData.length; j++ ) {
			System.arraycopy(maskData[j], 0, mask2Data[j - centerY], mask2Data[0].length - centerX, centerX);
		}
		for (int j = 0; j < centerY; j++) { 
			System.arraycopy(maskData[j], centerX, mask2Data[this.getSizeY() - centerY + j], 0, maskData[0].length - centerX);
		}

		this.convolveCircular(mask2);

		if(noResize) {
			// The offset (maskSize-1)/2 equals the padding offset used when pasting, e.g. 1 for a
			// 3-wide mask, so the cut-out lines up with the input.
			Image im2 = this.extractSubImage(oldSizeX, oldSizeY, (mask.getSizeX() - 1) / 2, (mask.getSizeY() - 1) / 2);
			//replace the data image by the new one
			this.data = im2.getData(); 
			im2 = null;		
		}
	}

	public void convolveCircular(Image in) throws GaiaException {
		// Both images must be the same size. The spectra are multiplied pointwise and scaled by
		// 1/(sizeX*sizeY) because FFTW transforms are unnormalized; a 12x12 image uses 1/144.
		if(in.getSizeX() == this.getSizeX() && in.getSizeY() == this.getSizeY()) {

			double[] inT = FFTWReal.twoDimensionalForward(in.getSizeX(), in.getSizeY(), in.to1DRealArray());
			double[] dataT = FFTWReal.twoDimensionalForward(this.getSizeX(), this.getSizeY(), this.to1DRealArray());
			double[] dataSpectrum = dataT;
			double[] inSpectrum = inT;
			double scale = 1./(this.getSizeX() * this.getSizeY());
			for (int i = 0; i < dataSpectrum.length; i += 2) {
				// The spectra are read as interleaved (re, im) pairs. The real part is held in re
				// so the imaginary part is computed from the original dataSpectrum[i].
				double re = (dataSpectrum[i]*inSpectrum[i]-dataSpectrum[i+1]*inSpectrum[i+1]) * scale;
				dataSpectrum[i+1] = (dataSpectrum[i]*inSpectrum[i + 1]+dataSpectrum[i + 1]*inSpectrum[i]) * scale;
				dataSpectrum[i] = re;
			}		
			double[] result = FFTWReal.twoDimensionalBackward(this.getSizeX(), this.getSizeY(), dataT);
			this.from1DRealArray(result);
		} else throw new GaiaException("Convolution mask must have the same size as the image to convolve.");
	}

	public double[] to1DRealArray() {
		// Row-major: pixel (x, y) goes to index y*sizeX+x, the layout from1DRealArray reads back.
		double[] array = new double[getSizeX() * getSizeY()];
		for (int i = 0; i<getSizeY(); i++)
			System.arraycopy(data[i], 0, array, i * getSizeX(), getSizeX());
		
		return array;
	}

	public void from1DRealArray(double[] array) throws GaiaException {
		if(array.length != getSizeX() * getSizeY() )
			throw new GaiaException("Array matrix size mismatch: inputSize="+array.length+" imagesize="+getSizeX()*getSizeY());
		
		// Writes into the existing rows, so arrays obtained earlier from getData see the result.
		for (int i = 0; i < getSizeY(); i++)
			System.arraycopy(array, i * getSizeX(), data[i], 0, getSizeX());
	}

	/**
	 * Rebinning an image using a bucket algorithm.
	 * @param binStepX rebinning parameter in X
	 * @param binStepY rebinning parameter in Y
	 * @return the new rebined image
	 * @throws GaiaException 
	 */
	public Image rebinLow(int binStepX, int binStepY) throws GaiaException {
		// Bins sum their pixels rather than average them. Sizes round up, so edge bins cover fewer
		// pixels: width 10 with step 3 gives 4 columns, the last summing column 9 only.
		int sizeX = (int) Math.ceil(1. * getSizeX() / binStepX);
		int sizeY = (int) Math.ceil(1. * getSizeY() / binStepY);
		double[][] dataRes = new double[sizeY][sizeX];
		for (int k = 0; k < sizeX; k++) {
			for (int l = 0; l < sizeY; l++) {
				double value = 0.;
				for (int m = 0; m < binStepX; m++) {
					for (int n = 0; n < binStepY; n++) {
						int nn = l * binStepY + n;
						int mm = k * binStepX + m;
						if (nn < getSizeY() && mm < getSizeX()) 
							value += data[nn][mm];
					}
				}
				dataRes[l][k] = value;
			}
		}
		return new Image(dataRes);
	}
	
	/**
	 * Compute the thresholded image. The returned image shares its data
	 * array with this image.
	 * @param thresh : the threshold value
	 * @param valuethresh : the value given to the pixels beyond the threshold
	 * @param down : true to replace the pixels below the threshold, false to replace those above it
	 * @return The thresholded Image
	 */
	public Image threshold(double thresh, double valuethresh, boolean down)
	{ 
		Image thresholdImage = new Image(this.getData());
		

		// Pixels equal to thresh are never replaced in either mode.
		if(down){
			for (int i = 0; i < thresholdImage.getSizeX(); i++)
				for (int j = 0; j < thresholdImage.getSizeY(); j++)
					if ( thresholdImage.data[j][i] < thresh)
						thresholdImage.data[j][i] = valuethresh;
			 
		}

		if (!down)
		{
			for (int i = 0; i < thresholdImage.getSizeX(); i++)
				for (int j = 0; j < thresholdImage.getSizeY(); j++)
				{
				if (thresholdImage.data[j][i] > thresh)
					thresholdImage.data[j][i] = valuethresh;
				}
		}
		return  thresholdImage;
	}
	
	/**
	 * Resample an image at subpixel level
	 * @param dx the x shift
	 * @param dy the y shift
	 * @param osamp the oversampling factor
	 * @return the resulting image
	 * @throws GaiaException 
	 */
	public Image resample(double dx, double dy, double osamp) throws GaiaException {

		// Declarations
		double totalflux=this.getSum();
		int w1,h1;
		int w2,h2;
		int intern;
		int extern;
		double xc1,xc2,yc1,yc2;
		double xs1,ys1;
		double x1,y1;
		int ny1;
		int nx2,ny2;
		int ix1,iy1;
		int ix,iy;
		int hmw,hmh;
		double dxm,dym;
		int n;
		int t;
		int[] nmask;
		int[] start;
		int index_start=0;
		int index_nmask=0;
		int index_mask=0;
		int index_pix12,index_pix12_t;
		int index_pix1,index_pix1_t;
		int index_pix2,index_pix2_t;
		int iys1a;
		double x,y;
		double i,val;
		double[] pix1,pix2,pix12;
		double[] mask;
		int k,j,j1,j2;
		
		// Interpolation length
		int interph=6;
		int interpw=6;
		
		// Store the dimension
		w1=this.getSizeX();
		h1=this.getSizeY();

		// Determine the length of the result image
		w2 = 2 * ((int) Math.ceil(w1 / osamp) / 2 + 1) + 1;
		h2 = 2 * ((int) Math.ceil(h1 / osamp) / 2 + 1) + 1;
		
		// Create and initialize output image (type: filter)
		Image image2 = new Image(w2, h2);
		
		// Conversion between  2d representative array "A" and 1d array "I"
		// In the image arrays, it is prefered to keep the x-dimensio invariant
		// --> Better use the cache memory in the FIR filter steps

		//      ;The pixel A(x,y) is also accessible from I(i) with
		//      ;i = W * y + x
		pix1=converPixIma();
		pix2=image2.converPixIma();

		// Create the two 1d-masks for Lanczos3 interpolation
		intern = interph;
		extern = interpw;
		
		//Defines the the center of the selected array
		//tests for even/odd
		 xc1 = this.getCenterX();


		 xc2 = image2.getCenterX();

		
		//Find the start and end positions in the input and output images:
		//Starting pixel (REAL) position in the INPUT image
		 xs1 = xc1 + dx - xc2 * osamp;

		
		//Check if we are totally out of the starting (pre-shifted) image
		if ((int) xs1 >= w1) throw new GaiaException("xsl > w1");

		//Check if we are partly out of the input image
		int ixs2 = 0;
		if (xs1 < 0) {
			// Leading output columns are skipped until the sample position is no longer negative.
			// For xs1=-3 and osamp=2, dix2=(int)2.5=2, so the output starts at column 2 and xs1
			// becomes 1.
			int dix2 = (int) (1. - xs1 / osamp);
			if (dix2 >= w2 ) throw new GaiaException("dix2 > w2");
			ixs2 += dix2;
			xs1 += dix2 * osamp;
		} 

		//Start and end of the actual part in the output (to be resampled)
		nx2 = (int) ((w1 - xs1) / osamp);
		int ix2 = w2 - ixs2;
		if (nx2 > ix2) {
			nx2 = ix2;
		}
		if (nx2 == 0) throw new GaiaException("nx2=0");

		
		//Vertical expansion of the Image
		yc1 = this.getCenterY();

		yc2 = image2.getCenterY();

		//Check if we are totally out of the input image
		ys1 = yc1 + dy - yc2 * osamp;
		//Check if we are partly out of the input image
		if ((int) ys1 >= h1 ) throw new GaiaException("ysl > h1");
		int iys2 = 0;
		if (ys1 < 0) {
			int diy2 = (int) (1. - ys1 / osamp);
			if (diy2 >= h2) throw new GaiaException("diy2 > h2");
			iys2 += diy2;
			ys1 += (diy2 * osamp);
		}
		
		ny2 = (int) ((h1 - ys1) / osamp);
		int iy2 = h2 - iys2;
		if (ny2 > iy2) ny2 = iy2;
		
		if (ny2 == 0) throw new GaiaException("ny2=0");

		//Vertical expansion
		
		iys1a = (int) ys1;
		// With 6 taps, hmh=2, so the window spans 2 samples before the floor position and 3 after
		// it.
		hmh = intern /2 - 1;
		// The subtraction of hmh is inside the condition, so it only runs when iys1a is not
		// negative. The result is the first input row any vertical tap reaches, clamped at 0.
		if(iys1a < 0 || (iys1a-= hmh) < 0) iys1a = 0;

		// ny1 becomes the number of input rows from iys1a that the vertical taps can touch. ys1 is
		// made relative to iys1a because pix12 holds only those rows.
		ny1 = (int) (ys1 + ny2 * osamp) + extern - hmh;
		if (ny1 > h1) ny1 = h1;
		ny1 = ny1 - iys1a;
		ys1 = ys1 - iys1a;
		
		//** Same for the horizontal way
		mask = new double[nx2*extern];
		nmask    = new int[nx2];
		start = new int[nx2];
		hmw = extern / 2 - 1;
		
		x1 = xs1;
		index_mask=0;
		index_nmask=0;
		index_start=0;
		j = nx2;
		while(j!=0) {
			j--;
			ix1 = (int) x1;
			// The taps run from ix1-2 to ix1+3, and dxm is the kernel offset of the first one. For
			// x1=10.3: ix1=10 and dxm=-2.3, so the taps sit at offsets -2.3 to 2.7.
			ix  = ix1 - hmw;
			dxm = ix1 - x1 - hmw;
			// Taps left of column 0 are dropped and dxm is advanced so the kept taps keep their
			// offsets. Taps past w1 are dropped by the cap below. The kept weights are not
			// renormalized; flux is corrected globally at the end.
			if(ix < 0) {
				n = extern + ix;
				dxm -= ix;
				ix = 0;
			} else n = extern;
			t = w1 - ix;
			if(n > t) n = t; 
			start[index_start]=ix;
			index_start++;
			nmask[index_nmask]=n;
			index_nmask++;
			x=dxm;
			i = (double) n;
			while(i!=0) {
				i--;
				mask[index_mask]=sinc(x);
				index_mask++;
				x++;
			}
			x1 += osamp;
		}

		//Modify the starting points of each run in pos_y
		pix12 =new double[nx2*ny1];

		index_pix1 = iys1a*w1;
		index_pix12=0;
		index_start=0;
		index_nmask=0;
		index_mask=0;
		k = ny1;
		// loop over all input data
		while(k!=0) {
			k--;
			index_mask=0;
			index_nmask=0;
			index_start=0;
			index_pix12_t = index_pix12;
			j1 = nx2;
			while(j1!=0) {
				j1--;
				//Create the index pointer between the image   
				index_pix1_t = index_pix1 + start[index_start];
				index_start++;
				val = 0.;
				i = nmask[index_nmask];
				index_nmask++; 
				while(i!=0) {
					i--;
					//Compute the result of the convolution
					val += mask[index_mask] * pix1[index_pix1_t]; 
					index_mask++;
					index_pix1_t++;
				}
				pix12[index_pix12_t] = val;
				index_pix12_t += ny1;
			}
			index_pix1 += w1;
			index_pix12++;
		}

		//4. Do the vertical upsampling
		//Get the Y-mask
		mask = new double[ny2*intern];
		nmask	= new int[ny2];
		start= new int[ny2];
		hmh = intern / 2 - 1;
		
		y1 = ys1;
		index_mask=0;
		index_nmask=0;
		index_start=0;
		j = ny2;
		while(j!=0) {
			j--;
			iy1 = (int) y1;
			iy  = iy1 - hmh;
			dym = iy1 - y1 - hmh;
			if(iy < 0) {
				n = intern + iy;
				dym -= iy;
				iy = 0;
			} else n = intern;
			t = ny1 - iy;
			if(n > t) n = t; 
			start[index_start]=iy;
			index_start++;
			nmask[index_nmask]=n;
			index_nmask++;
			y=dym;
			i = (double) n;
			while(i!=0) {
				i--;
				mask[index_mask]=sinc(y);
				index_mask++;
				y++;
			}
			y1 += osamp;
		}

		pix2=new double[w2*h2];

		//Modify the starting points of each run in pos_y
		index_pix12=0;
		// Output writing starts at (ixs2, iys2) and steps w2 per row. Pixels outside the nx2 by
		// ny2 block stay 0.
		index_pix2=ixs2+iys2*w2;
		k = nx2;
		while(k!=0) {
			k--;
			index_mask=0;
			index_nmask=0;
			index_start=0;
			index_pix2_t = index_pix2;
			j2 = ny2;
			while(j2!=0) {
				j2--;
			//Create the index pointer between the image    
				index_pix12_t = index_pix12 + start[index_start];
				index_start++;
				val = 0.;
				i = nmask[index_nmask];
				index_nmask++;    
				while(i!=0) {
					i--;
				//Compute the result of the convolution
					val += mask[index_mask] * pix12[index_pix12_t];
				 	index_pix12_t++;
					index_mask++;
				}
			// Create the index pointer between the image    
			pix2[index_pix2_t] += val;
		 	index_pix2_t += w2;
			}
			//Update the index-pointer in pix12 (horizontal direction)
			index_pix12  += ny1;
			index_pix2++;
		}
	
		// After conversion the result is scaled so its sum equals the input sum taken at entry. A
		// result summing to 0 gives an infinite or NaN factor.
		image2 = converImaPix(pix2, w2, h2);
		//Normalize the result to conserve the flux.
		image2.mult(totalflux/image2.getSum());
		return image2;
	}

	//#######################################################
	//Lanczos3 kernel: sinc(x) * sinc(x / 3), the denominator being pi^2 / 3
	//#######################################################
	private    double sinc(double x) {
		// No cutoff at |x|>=3 is applied here; the tap loops keep every offset within (-3, 3].
		// x==0 is special-cased to avoid 0/0.
		return ((x==0.)?
			1.:(Math.sin(Math.PI*x)*Math.sin(Math.PI*x/3)/(3.289868133696453*x*x)));
	}

	// ** needed functions
	// ********************* //
	// Conversion image 2d => 1d  
	// ********************* //
	private double[] converPixIma() {
		//**** Get the size of the image
		int wIm=this.getSizeX();
		int hIm=this.getSizeY();
		double[] pixout=new double[wIm*hIm];
		int l=0;
		// Same row-major order as to1DRealArray.
		for(int j=0;j<hIm;j++) {
		    for(int i=0;i<wIm;i++) {
				pixout[l]=this.getData()[j][i];
				l++;
		    }
		}
		return pixout;
	}
	
	// ********************* //
	// Conversion image 1d => 2d  
	// ********************* //
	private static Image converImaPix(double[] pixin, int wIm, int hIm) throws GaiaException{
		Image Imageout=new Image(wIm,hIm);
		double[][] buffer = new double[hIm][wIm];
		int l=0;
				
		for(int j=0;j<hIm;j++) {
			for(int i=0;i<wIm;i++) {
				buffer[j][i]=pixin[l];
				l++;	
			}
		}
		Imageout.setData(buffer);
		return Imageout;
	}


	/**
	 * Says if 2 images are equal with a tolerance
	 * @return true if every pixel differs by at most the given percentage
	 * @throws GaiaException 
	 */
	public boolean equals(Image img, double percent) throws GaiaException {
		if(img.getSizeX() == this.getSizeX() && img.getSizeY() == this.getSizeY()){
			double factor = percent/100.;
			for (int j = 0; j < this.getSizeY(); j++) {
				for (int i = 0; i < this.getSizeX(); i++) {
					// The difference is relative to this image's pixel: percent=5 passes when
					// |a-b| <= 0.05*|a|, with a from this image.
					double diff = this.data[j][i] - img.getData()[j][i];
					if (Math.abs(diff / this.data[j][i]) > factor)
						return false;
				}
			}
		} else throw new GaiaException("You can't query this method on image with diferent size");
		return true;
	}

	/**
	 * Get Barycenter of the image pixels around a position
	 * @param pos a GVector2d position
	 * @return a GVector2D position
	 */
	public GVector2d getBarycenter(GVector2d pos) {
		double sum = 0.;
		double barX = 0.;
		double barY = 0.;
		//loop around the position and compute the barycenter
		for (int i=-1; i<2; i++) {
			for (int j=-1; j<2; j++) {
				// pos is 1-based: sampling at pos-1 converts to 0-based, while the weights use
				// pos, so the result is in pos's frame. The current limitStrategy applies, so
				// ERROR throws near the border, and a zero flux sum gives NaN.
				double flux = this.getValueBilinear(pos.x() - 1 + i, pos.y() - 1 + j);
				barX += (pos.x() + i) * flux;
				barY += (pos.y() + j) * flux;
				sum += flux;
			}	
		}
		return new GVector2d(barX/sum, barY/sum);
	}

	/**
	 * Return a rotated image. The new image has the same dimensions,
	 * and pixels are obtained by <tt>getValueBilinear()</tt>. If the
	 * LimitStrategy of the original image is ERROR, ZERO is used instead
	 * during the rotation.
	 * The rotation center is the center of image.
	 * @see getValueBilinear
	 * @param angle the rotation angle in the clockwise direction, in radians
	 * @return the rotated image
	 */
	public Image rotate(double angle) {
		// ERROR is swapped for ZERO only for the loop below and is restored before returning.
		LimitStrategy saveOriginalStrat = limitStrategy;
		if (limitStrategy == LimitStrategy.ERROR) {
			limitStrategy = LimitStrategy.ZERO;
		}
		double centerX = getCenterX();
		double centerY = getCenterY();
		int sizeX = getSizeX();
		int sizeY = getSizeY();
		double[][] rotated = new double[sizeY][sizeX];
		double ca = Math.cos(angle);
		double sa = Math.sin(angle);
		// Each output pixel reads the source at xs=(x-cx)cos+(y-cy)sin+cx and
		// ys=-(x-cx)sin+(y-cy)cos+cy, so the centre maps to itself. tmp1 to tmp4 hold the constant
		// and per-row parts.
		double tmp1 = - centerY * sa - centerX * ca;
		double tmp2 = centerX * sa - centerY * ca;
		for (int y = 0; y < sizeY; y++) {
			double tmp3 =tmp1 + ((double) y) * sa + centerX; 
			double tmp4 = tmp2 +((double) y) * ca + centerY;
			for (int x = 0; x < sizeX; x++) {
				double xs = x * ca + tmp3;
				double ys = - x * sa + tmp4;
				rotated[y][x] = this.getValueBilinear(xs,ys);
			}
		}
		limitStrategy = saveOriginalStrat;
		return new Image(rotated);
	}
	
}
