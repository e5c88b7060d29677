package gaia.cu1.tools.dal.gbin;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.PushbackInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static entry point. The concrete factory class is named by the property whose key is
 * GbinReaderWriterFactory's class name.
 */
public class GbinFactory {


	private static final Logger logger = LoggerFactory.getLogger(GbinFactory.class);

	public static enum GbinVersions {
		V1,
		V2,
		V3,
		V4
	}

	// just allow static methods
	private GbinFactory() {}

	/**
	 * Get a writer for the Gbin version configured in properties, defaulting
	 * to V4 if none is configured.
	 * @return
	 * @throws GaiaException
	 */
	public static GbinWriter getGbinWriter() throws GaiaException {
		
		String outputVersion = PropertyLoader.getProperty(GbinFactory.class.getName() + 
				".defaultGbinWriteFormat");
		
                // Defaults to V4. valueOf accepts only the exact names V1 to V4. V1 then fails in
                // the factory because it has no writer.
                if ( outputVersion == null ) {
                  outputVersion = "V4";
                }

		GbinVersions version = GbinVersions.valueOf(outputVersion);

		return getFactory().createGbinWriter(version);
		
	}
	

	/**
	 * Detect format of input gbin file and create corresponding reader
	 * @param file
	 * @return
	 * @throws GaiaException
	 */
	public static <E extends GaiaRoot> GbinReader<E> getGbinReader(File file) throws GaiaException {
		
		// most signatures will fit in this many bytes 
		ByteArrayInputStream bais;
		try {
			// Only the first, up to 1024, bytes are examined.
			bais = sampleBytes(file, bytesNeededForDetection);
		}
		catch (IOException e) {
			throw new GaiaException(e);
		}
		
		GbinVersions version = detectVersionWrapped(bais);
		
		return getFactory().createGbinReader(file, version);
	}
	
	/**
	 * Detect format of gbin that 'is' points to and create corresponding reader
	 * @param is
	 * @return the InputStream that 'reader' will read from may differ from the input InputStream
	 * @throws GaiaException 
	 */
	public static <E extends GaiaRoot> GbinReader<E> getGbinReader(InputStream is) throws GaiaException {	
		
		
		// add so we can unread bytes read to sniff the file
		PushbackInputStream pis = 
				new PushbackInputStream(is, bytesNeededForDetection);
		
		// The buffer is no larger than the pushback capacity, so everything read can be unread.
		byte[] detectionBuffer = new byte[bytesNeededForDetection];
		
		int n;
		try {
			n = pis.read(detectionBuffer);
			if (n != -1) {
			    // Pushed back so the reader sees the stream from its first byte. This is why pis,
			    // not is, is handed to the reader.
			    pis.unread(detectionBuffer, 0, n);
			}
			// else we reached end of file or end of stream whichever
		}
		catch (IOException e) {
			throw new GaiaException("Failed to read bytes to detect Gbin file type", e);
		}			
		
		
		// A single read may return fewer than 1024 bytes, and detection sees only those.
		ByteArrayInputStream bais = new ByteArrayInputStream(detectionBuffer, 0, n);
		
		GbinVersions version = detectVersionWrapped(bais);
		
		return getFactory().createGbinReader(pis, version);
	}
	

	/**
	 * A new factory instance is created on every call. The class needs an accessible no-argument
	 * constructor.
	 */
	private static GbinReaderWriterFactory getFactory() throws GaiaConfigurationException {
		
		String readerClassName =  PropertyLoader.getProperty(
				GbinReaderWriterFactory.class.getName());
		Class<?> clazz;
		try {
			clazz = Class.forName(readerClassName);
			logger.debug("Using GbinReaderWriterFactory {}",clazz);			
		} catch (ClassNotFoundException e) {
			
			throw new GaiaConfigurationException("Failed to get the class object for the " +
					"GbinReaderWriterFactory class '" + readerClassName + "'", e);
		}		
		
		Class<? extends GbinReaderWriterFactory> factoryClass = clazz.asSubclass(GbinReaderWriterFactory.class);
		
		try {
			return factoryClass.newInstance();
		} catch (Exception e) {
			
			throw new GaiaConfigurationException("Failed to create instance of GbinReaderWriterFactory class '" + 
					readerClassName + "'", e);
		}
	}	
	
	
	
	
	/**
	 * Read nBytes from file and return as {@link ByteArrayInputStream}.  Note that this
	 * method doesn't guarantee that nBytes will be read.  This depends on
	 * the amount of bytes read from {@link InputStream} in a single call to
	 * {@link InputStream#read(byte[])}.
	 * @param file
	 * @param nBytes
	 * @return
	 * @throws IOException
	 */
	// we need a look ahead to detect format
	private static ByteArrayInputStream sampleBytes(File file, int nBytes) throws IOException {
		// most signatures will fit in this many bytes
		byte[] buffer = new byte[nBytes];		
						
		// sniff the file
		try (FileInputStream fis = new FileInputStream(file)) {
			// One read only, so the sample may be shorter than nBytes.
			int n = fis.read(buffer);			
			return new ByteArrayInputStream(buffer, 0, n);
		}
	}

	// Detects the version, throwing if the format is not recognised
	private static GbinVersions detectVersionWrapped(ByteArrayInputStream bais) throws GaiaException, InvalidGbinFileException {
		GbinVersions version;
		try {
			version = detectVersion(bais);
		} catch (IOException e) {
			throw new GaiaException("Exception while trying to identify Gbin format", e);
		}
		
		// null means no signature matched and is reported with its own exception type.
		if (version == null) {
			throw new InvalidGbinFileException("Unrecognised Gbin file format");
		}
		else {
			return version;
		}
	}
	
	/**
	 * 
	 * @param bais
	 * @return null if file format not detected
	 * @throws IOException
	 */
	private static GbinVersions detectVersion(ByteArrayInputStream bais) throws IOException {
		
		
		// first test v4
		
		String gbinv4HeaderTestResult = GbinReaderV4.processHeader(bais);

		
		// V4 is tested before V3. After each failed test, reset() returns to the start of the
		// sample, since no mark was set.
		if (gbinv4HeaderTestResult == null) {
			return GbinVersions.V4;
		}
		else {
			bais.reset();
		}
		
		// then reset and test v3

		String gbinv3HeaderTestResult = GbinReaderV3.processHeader(bais);
		
		if (gbinv3HeaderTestResult == null) {
			return GbinVersions.V3;
		}
		else {
			bais.reset();
		}
				
		// then test v1 and v2
		
		int[] header = new int[4];
		for (int i = 0; i < 4; ++i) {
			header[i] = bais.read();
		}
		
		GbinVersions version;
		
		// An empty sample, from an empty file or stream, is reported as V2.
		if (header[0] == -1) {
			return GbinVersions.V2;
		}
		else if (header[0] == 'P' && header[1] == 'K') {
			bais.reset();
			ZipInputStream zis = new ZipInputStream(bais);
			ZipEntry entry = zis.getNextEntry();
			if ((entry.getName() != null)
				&& entry.getName().startsWith("entry")) {
			    version = GbinVersions.V1;
			}
			else {
			    version = null;
			}
		}
		// first 4 bytes are the Java serialization stream magic and version
		else if ((short) ((header[0]<<8) + (header[1]<<0)) == ObjectStreamConstants.STREAM_MAGIC
				&& (short) ((header[2]<<8) + (header[3]<<0)) == ObjectStreamConstants.STREAM_VERSION) {
			// look for mdb: or zipped- 
			byte[] next = new byte[128];
			// Only the next 128 bytes are searched, so markers further on are not found. If
			// nothing follows, n is -1 and neither search matches.
			int n = bais.read(next);				
			
			int i = findSequence(next, n, new byte[]{'m','d','b',':'});

			if (i != -1) {
				version = GbinVersions.V2;
			}
			else {				
				i = findSequence(next, n, new byte[]{'z','i','p','p','e','d','-'});
				if (i != -1) {					
					version = GbinVersions.V2;
				}
				else {
					version = null;
				}
			}
		}
		else {
			version = null;
		}	
		
		if (logger.isDebugEnabled()) {
			logger.debug("gbin version detected: " + version);
		}
		return version;
	}	
	
	/**
	 * Return index of subsequence in array {@code array} using naive algorithm.
	 * @param array
	 * @param nBytes number of valid bytes in {@code array}
	 * @param subSequence
	 * @return the index if found, -1 otherwise
	 */
	public static int findSequence(byte[] array, int nBytes, byte[] subSequence) {
		
		if (subSequence.length == 0) {
			throw new IllegalArgumentException("Subsequence has length 0");
		}		
		
		int i = -1;
		boolean found = false;
		while (!found) {			
			// find first byte
			
			i = ArrayUtils.indexOf(array, subSequence[0], i+1);
			
			if (i == -1) {
				break;
			}
			
			// Stops rather than continuing, because any later first-byte hit would extend even
			// further past nBytes.
			if ((nBytes < i + subSequence.length)) {
				// not enough bytes to compare remain in array, no match
				break;
			}
			
			boolean fullSequence = true;
			for (int j = 1; j < subSequence.length; ++j) {				
				if (array[i + j] != subSequence[j]) {
					fullSequence = false;
					break;
				}
			}
			
			if (fullSequence) {
				found = true;
			}
			
		}
		
		return (found) ? i : -1;
	}	
	
	
	//** UTILITY METHODS **


	public static boolean isGbinFile(File file) throws IOException {
		//  This only sniffs 1kB
		ByteArrayInputStream sample = sampleBytes(file, bytesNeededForDetection);
		
		// An unrecognised format gives false instead of throwing. Read failures still throw.
		return detectVersion(sample) != null;
	}	
	

	/**
	 * 1<<10 = 1024. This is both the sample size and the pushback capacity, so it must cover the
	 * longest signature searched.
	 */
	private static final int bytesNeededForDetection = 1<<10;
	
    public static InputStream openFile(File file) throws GaiaDataAccessException {
    	
        return openFile(file, -1);
    }
    
    /**
     * 
     * @param file
     * @param bufferSize 0 for no buffering, -1 for the default buffer size
     * @return
     * @throws GaiaDataAccessException
     */
    public static InputStream openFile(File file, int bufferSize) throws GaiaDataAccessException {
        
        FileInputStream fis;
        try {
            fis = new FileInputStream(file);
        }
        catch (FileNotFoundException e) {
            throw new GaiaDataAccessException("Failed to open file " + 
                    file.getAbsolutePath(), e);
        }
        
        // 0 returns the raw stream and -1 uses the BufferedInputStream default. Other values are
        // passed through, and BufferedInputStream rejects any value of zero or below.
        if (bufferSize == 0) {
        	return fis;
        }
                
        BufferedInputStream bis;
        if (bufferSize == -1) {
            bis = new BufferedInputStream(fis);
        }
        else {
            bis = new BufferedInputStream(fis, bufferSize);
        }            
        return bis;
    }
	
}
