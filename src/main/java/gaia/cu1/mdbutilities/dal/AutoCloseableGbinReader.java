/*
 * Wraps a GbinReader so it can be opened in a try-with-resources block. Each GbinReader method,
 * and close, is passed straight to the wrapped reader, and its result or exception comes back
 * unchanged.
 */
package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.Collection;

/**
 * A wrapper object to deal with use of GbinReaders in a try with resources
 * statement - when the object is closed the file is closed.
 */
public class AutoCloseableGbinReader<E extends GaiaRoot> implements AutoCloseable, GbinReader<E> {

	/**
	 * The only state; every call goes through this reference.
	 */
	private GbinReader<E> reader;
	
	public AutoCloseableGbinReader(GbinReader<E> in_reader) {
		reader = in_reader;
	}
	
	/**
	 * Opens the file through GbinFactory and wraps the resulting reader. The element type E is
	 * taken from the caller's context.
	 */
	public static <E extends GaiaRoot> AutoCloseableGbinReader<E> getReader(File gbinFile) throws GaiaException {
		GbinReader<E> realReader = GbinFactory.getGbinReader(gbinFile);
		return new AutoCloseableGbinReader<E>(realReader);
	}
	
	

	/**
	 * Close the underlying resources
	 */
	@Override
	public void close() throws GaiaDataAccessException {
		reader.close();
	}
	
	@Override
	public long getCount() throws GaiaDataAccessException {
		return reader.getCount();
	}

	@Override
	public void readAllToList(Collection<? super E> contents) throws GaiaDataAccessException {
		reader.readAllToList(contents);
	}

	@Override
	public boolean hasNext() throws GaiaDataAccessException {
		return reader.hasNext();
	}

	@Override
	public E next() throws GaiaDataAccessException {
		return reader.next();
	}

	@Override
	public GbinMetaData getGbinMetaData() throws GaiaDataAccessException {
		return reader.getGbinMetaData();
	}
	
	/**
	 * Returns the real wrapped reader
	 */
	public GbinReader<E> getWrappedReader() {
		// Closing or reading through the returned reader acts on the same object this wrapper
		// uses.
		return reader;
	}

	@Override
	public boolean readChunkToList(Collection<? super E> contents) throws GaiaDataAccessException {
		// The wrapped reader's boolean result is returned as is.
		return reader.readChunkToList(contents);
	}

	@Override
	public void setResolveClassLoader(ClassLoader resolveClassLoader) {
		reader.setResolveClassLoader(resolveClassLoader);
	}
	
	
}
