/*
 * Builds gbin readers and writers for a requested format version, tuning V3 and V4 instances from
 * properties whose keys start with the concrete class name. Writers exist for V2, V3 and V4. V3
 * and V4 readers are built directly from a File or InputStream. Any other reader version goes
 * through a reflective path that looks up the reader class name in properties and calls its
 * one-argument constructor.
 */
package gaia.cu1.tools.dal.gbin;

import gaia.cu1.tools.dal.gbin.GbinFactory.GbinVersions;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;

public class DefaultGbinFactory implements GbinReaderWriterFactory {

	@Override
	public GbinWriter createGbinWriter(GbinVersions version) throws GaiaException {		
		GbinWriter result;

		switch (version) {			
		case V4:

			GbinWriterV4 v4Writer = new GbinWriterV4();
			// GbinWriterV4 is passed where a GbinWriterV3 is expected, so it must be a subtype of
			// it. The prefix yields keys such as
			// gaia.cu1.tools.dal.gbin.GbinWriterV4.compressionLevel.
			configureV3or4Writer(GbinWriterV4.class.getName(), v4Writer);

			result = v4Writer;
			break;			
		case V3:

			GbinWriterV3 v3Writer = new GbinWriterV3();			
			configureV3or4Writer(GbinWriterV3.class.getName(), v3Writer);

			result = v3Writer;
			break;
		case V2:

			// The V2 writer gets no property-driven configuration.
			GbinWriterV2 v2Writer = new GbinWriterV2();
			result = v2Writer;
			break;
		default:
			// V1, and any value not handled above, has no writer.
			throw new GaiaDataAccessException("No writer is available for gbin format " + version);
		}

		return result;
	}	

	@Override
	public <E extends GaiaRoot> GbinReader<E> createGbinReader(File file, GbinVersions version) throws GaiaException {		
		
		
		switch (version) {		
		case V4: {

				GbinReaderV4<E> readerV4 = new GbinReaderV4<>(file);
				// This uses the same prefix scheme as the writers, so reader keys look like
				// gaia.cu1.tools.dal.gbin.GbinReaderV4.inflateBlockSize.
				configureV3or4Reader(GbinReaderV4.class.getName(), readerV4);
				
				return readerV4;								
			}		
		case V3: {

				GbinReaderV3<E> readerV3 = new GbinReaderV3<>(file);
				configureV3or4Reader(GbinReaderV3.class.getName(), readerV3);

				return readerV3;												
			}
	
		default:
			// V1 and V2 readers are resolved by class name from properties rather than constructed
			// here.
			return createReader(version, file);
		}
	}

	@Override
	public <E extends GaiaRoot> GbinReader<E> createGbinReader(InputStream inputStream, GbinVersions version) throws GaiaException {
		switch (version) {		
		case V4: {

			GbinReaderV4<E> readerV4 = new GbinReaderV4<>(inputStream);
			configureV3or4Reader(GbinReaderV4.class.getName(), readerV4);
			
			return readerV4;								
		}		
		case V3: {

			GbinReaderV3<E> readerV3 = new GbinReaderV3<>(inputStream);
			configureV3or4Reader(GbinReaderV3.class.getName(), readerV3);

			return readerV3;												
		}

		default:
			// This mirrors the File overload, but the input stream is handed to the reflective
			// constructor instead.
			return createReader(version, inputStream);
		}
	}

	/**
	 * A value of -1 from an int property leaves the reader's own default untouched. The
	 * class-loader option can only switch the context loader on, never off.
	 */
	protected void configureV3or4Reader(String prefix, GbinReaderV3<?> reader) {
		
		String key = prefix + ".inflateInputBufferSize";
		int inflateInputBufferSize = PropertyLoader.getPropertyAsInt(key);
		
		if (inflateInputBufferSize != -1) {
			reader.setInflateInputBufferSize(inflateInputBufferSize);
		}		
		
		key = prefix + ".inflateBlockSize";
		int inflateBlockSize = PropertyLoader.getPropertyAsInt(key);
		
		if (inflateBlockSize != -1) {
			reader.setInflateBlockSize(inflateBlockSize);
		}
		
		key = prefix + ".useThreadContextClassLoader";
		boolean useThreadContextClassLoader = PropertyLoader.getPropertyAsBoolean(key);
		
		if (useThreadContextClassLoader) {
			// The loader captured here is the context loader of the thread configuring the reader,
			// not of any thread that later reads.
			reader.setResolveClassLoader( Thread.currentThread().getContextClassLoader() );
		}
		
	}

	protected void configureV3or4Writer(String prefix, GbinWriterV3 writer) {
		// configure the writer
		
		String key = prefix + ".compressionLevel";
		// These settings are applied only when the key is present, so any value is passed on,
		// including -1 or false. writeTableAttributes differs: it is applied only when true.
		if (PropertyLoader.getProperty(key) != null) {
			int compressionLevel = PropertyLoader.getPropertyAsInt(key);
			writer.setCompressionLevel(compressionLevel);
		}
		
		key = prefix + ".resetThreshold";
		
		int resetThreshold = PropertyLoader.getPropertyAsInt(key);
		
		if (resetThreshold != -1) {
			writer.setResetThreshold(resetThreshold);
		}
		
		key = prefix + ".objectResetThreshold";
		int objectResetThreshold = PropertyLoader.getPropertyAsInt(key);
		if (objectResetThreshold != -1) {
			writer.setObjectResetThreshold(objectResetThreshold);
		}
		
		key = prefix + ".outputBufferSize";
		int outputBufferSize = PropertyLoader.getPropertyAsInt(key);
		if (outputBufferSize != -1) {
			writer.setOutputBufferSize(outputBufferSize);
		}		
		
		key = prefix + ".justTestFirstObjectForStaticAttributes";
		if ( PropertyLoader.getProperty(key) != null) {
			boolean justTestFirstObjectForStaticAttributes = PropertyLoader.getPropertyAsBoolean(key);
			writer.setJustTestFirstObjectForStaticAttributes(justTestFirstObjectForStaticAttributes);
		}
		
		key = prefix + ".strict";
		if ( PropertyLoader.getProperty(key) != null) {
			boolean strict = PropertyLoader.getPropertyAsBoolean(key);
			writer.setStrict(strict);
		}
		
		key = prefix + ".writeTableAttributes";
		boolean writeTableAttributes = PropertyLoader.getPropertyAsBoolean(key);
		if (writeTableAttributes) {
			writer.setWriteTableAttributesFlag(writeTableAttributes);
		}
		
	}
	
	// file or inputstream
	protected <E extends GaiaRoot> GbinReader<E> createReader(GbinVersions version, Object inputSource) throws GaiaException {

		// The class name comes from a property such as gaia.cu1.tools.dal.gbin.GbinReader.V2.
		Class<? extends GbinReader<E>> readerClass = getReaderClass(version);

		Constructor<? extends GbinReader<E>> constructor;

		try {
			
			Class<?> cClass;
			// The constructor is chosen by the declared type, so a FileInputStream argument
			// matches a constructor taking InputStream, not FileInputStream.
			if ( inputSource instanceof File ) {
				cClass = File.class;
			} else if (inputSource instanceof InputStream) {
				cClass = InputStream.class;
			} else {
				throw new GaiaException("Invalid input source");
			}
			constructor = readerClass.getConstructor(cClass);

		} catch (NoSuchMethodException e1) {
			throw new GaiaException("Unable to locate constructor accepting file/inputstream argument for class " + readerClass.getName());
		}

		try {
			
			// Any failure during construction, including an exception thrown by the reader's
			// constructor, is rethrown as a GaiaException.
			return constructor.newInstance(inputSource);

		} catch (Exception e) {
			throw new GaiaException("Failed to instantiate reader class '" + readerClass.getName() + "'", e);
		}
	}

	private <E extends GaiaRoot> Class<? extends GbinReader<E>> getReaderClass(GbinVersions version) throws GaiaException {
			
		String readerClassName = PropertyLoader.getProperty(GbinReader.class.getName() + "." + version.toString());
		Class<?> clazz;
		try {
			clazz = Class.forName(readerClassName);
		} catch (ClassNotFoundException e) {
			
			throw new GaiaException("Failed to get reader class with name '" + readerClassName + "'", e);
		}
		
		// asSubclass throws ClassCastException if the configured class does not implement
		// GbinReader.
		return clazz.asSubclass(GbinReader.class);
	}
	
}
