package gaia.cu1.tools.dal.file;

import gaia.cu1.tools.exception.ErrorMessageFormat;
import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.io.IOException;

import net.ivoa.fits.Fits;
import net.ivoa.fits.FitsException;
import net.ivoa.fits.data.ImageData;
import net.ivoa.fits.hdu.ImageHDU;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for handling FITS images.
 */

public class FitsGaiaImage {
    
    /*
     * Bring us some logging goodness.
     */
    private static Logger LOG = LoggerFactory.getLogger(FitsGaiaImage.class);
    
    /*
     * underlying FITS handle
     */
    private Fits fits = null;
    
    private ImageHDU image = null;

    /**
     * the header
     */
    protected GaiaImageHeader header;

    /**
     * Constructor
     *
     * @param fUrl
     *            file url to image.
     * @throws GaiaDataAccessException in case of any issues.
     */
    public FitsGaiaImage(String fUrl) throws GaiaDataAccessException {
        
        try {
            
            // A file that cannot be opened is reported as not found, and init is never reached.
            fits = new Fits(fUrl);
            
        }
        catch (FitsException e) {
            
            throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot find file {0}", fUrl), e);
        }
        
        init();

    }

    /**
     * Constructor.
     * @param fits
     * @throws GaiaDataAccessException  in case of any issues.
     */
    public FitsGaiaImage(Fits fits) throws GaiaDataAccessException {

        this.fits = fits;
        
        init();        
    }

    /**
     * Called from the constructor, populates image and header.
     *
     * @throws GaiaDataAccessException  in case of any issues.
     */
    private void init() throws GaiaDataAccessException {
        
        try {
            
            // readHDU takes the next unread HDU, so a Fits handle passed in must be positioned
            // before an image HDU.
            this.image = (ImageHDU)fits.readHDU();
            
        } catch (FitsException e) {
            
            throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read data"), e);
            
        } catch (IOException e) {
            
            throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot read file {0}"), e);            
        }        
             
        // The header is built once here. Later calls to getHeader return this same object.
        header = new GaiaImageHeader(image);       
    }

    /**
     * Close underlying stream.
     * @throws GaiaDataAccessException  in case of any issues.
     */
    public final void close() throws GaiaDataAccessException {
        
        // Only the stream is closed. Any failure while closing is rewrapped as a data access
        // exception.
        if (fits != null) {
            
            try {
                
                fits.getStream().close();
                
            }
            catch (Exception e) {
                
                throw new GaiaDataAccessException(ErrorMessageFormat.format("Cannot close file {0}"), e);
            }
        }
    }
    
    /**
     * Returns the header information.
     * @return the GaiaImageHeader header object
     */
    public GaiaImageHeader getHeader() {
        
        LOG.debug("Retrieving the header");
        
        return header;
    }

    /**
     * Returns the image data
     * @return the data of the image HDU
     */
    public Object getObject() {
        
        ImageData data = (ImageData)image.getData();
        
        // Returns the raw data array of the HDU. Its element type and dimensions follow the file,
        // so callers must cast it themselves.
        return data.getData();
    }

}
