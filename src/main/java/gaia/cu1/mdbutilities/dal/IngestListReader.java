package gaia.cu1.mdbutilities.dal;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinMetaData;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the GbinReader which breaks up the objects in the gbin into
 * lists of at most 10000 objects (or the limit set by
 * {@link #setMaxObjectsInMemory(int)}), and returns them as
 * GaiaRootListObjects. Null objects are dropped.
 * 
 * You can use this where you are reading a gbin, transforming each object, and
 * ingesting them into a database.
 * 
 * The reader works with file chunks in the following way:
 * <ul>
 * <li>This class attempts to read all of the
 * objects of each chunk, only up to but not including the following chunk, as
 * long as this number does not exceed maxObjectsInMemory.
 * <li>If any chunk has more than maxObjectsInMemory, then this reader enforces
 * a limit of maxObjectsInMemory objects per read. This may break a chunk into
 * multiple reads.
 * </ul>
 * 
 * 
 */
public class IngestListReader implements GbinReader<GaiaRootListObject> {

	/** Logger */
	private static final Logger logger = LoggerFactory.getLogger(IngestListReader.class);

	/**
	 * Number of objects which are read in one gulp if the chunks are big.
	 */
	private static final int arbitraryObjectsInMemory = 10000;

	private GbinReader<GaiaRoot> reader;
	private GbinMetaData meta;

	/** Flag storing whether the underlying reader has a next object queued up. */
	private boolean recordedHasNext = false;
	/** Flag storing whether the hasNext() method has been called. */
	private boolean hasRecordedHasNext = false;
	/**
	 * An object which has been read but not yet returned by hasNext() or next().
	 */
	private GaiaRoot recordedNext = null;

	/** The maximum number of objects which are read in one call to {@link #next()}. */
	private int maxObjectsInMemory = arbitraryObjectsInMemory;

	/** Amount of time spent reading */
	private long accumulatedReadTime = 0;
	
	/** {@link #next()} will normally read chunks of size up to {@link #maxObjectsInMemory}. If this is true, it will only
	 * read chunks of the exact size found in the gbin. */
	private boolean alwaysReadOneChunkAtATime = false;
	
	/**
	 * The number of objects in the file we've read so far, whether or not they
	 * were null.
	 * 
	 * Used also for calculating where we are in the file, to try and read
	 * chunks of size maxObjectsInMemory.
	 */
	private long countObjectsInFile = 0L;
	
	/**
	 * How many null objects we've read (usually zero!).
	 */
	private long countNullObjects = 0L;

	/**
	 * Constructor - sets up the reader and makes sure that everything is at least
	 * roughly how it needs to be.
	 * 
	 * @param file
	 *            the gbin file.
	 * @throws GaiaDataAccessException
	 */
	public IngestListReader(File file) throws GaiaDataAccessException {
		openFile(file);
	}
	
	/** Read the metadata, then reopen the file so that reading starts from the beginning. */
	private void openFile(File gbinFile) throws GaiaDataAccessException {
		try {
			long start = System.currentTimeMillis();
			// Obtain a reader for this file.
			reader = GbinFactory.getGbinReader(gbinFile);

			meta = reader.getGbinMetaData();
			// The first reader serves only the metadata; it is closed before a fresh one is
			// opened.
			reader.close();
			reader = GbinFactory.getGbinReader(gbinFile);
			// The recorded time includes opening the file twice.
			long readTime = System.currentTimeMillis() - start;
			accumulatedReadTime += readTime;
			
		} catch (GaiaException e) {
			throw new GaiaDataAccessException("There was an error reading the gbin file " + gbinFile.getAbsolutePath(),
					e);
		}
	}

	/* Just used for debugging. */
	@Override
	public String toString() {
		String desc = "metadata: ";
		if (meta != null) {
			desc = desc + meta.getChunkList().size() + " chunk(s), " + meta.getTotalElementCount() + " objects";
		} else {
			desc = desc + "No metadata!";
		}
		desc = desc + ", reader: " + reader.getClass().getSimpleName();
		return desc;
	}

	/**
	 * Check if there is another object in the gbin (including another one from the
	 * next chunk, if the current chunk is not exhausted).
	 * 
	 * Also counts the number of objects seen so far, incrementing them, and
	 * accumulates the read time.
	 * 
	 * Will cycle until a non-null element is read (or the end is reached).
	 */
	@Override
	public boolean hasNext() throws GaiaDataAccessException {
		// Reads ahead at most once until next() clears the flag, so repeated calls do not skip
		// objects.
		if (!hasRecordedHasNext) {
			doRecordedNext();
		}

		// Skipped nulls still count towards countObjectsInFile, keeping the position aligned with
		// the chunk metadata.
		while (recordedHasNext && recordedNext == null) {
			countNullObjects++;
			countObjectsInFile++;
			// skip null objects
			doRecordedNext();
		}

		return recordedHasNext;
	}

	/** This method actually does the read part of {@link #hasNext()}. */
	private void doRecordedNext() throws GaiaDataAccessException {
		long start = System.currentTimeMillis();
		recordedHasNext = reader.hasNext();

		if (recordedHasNext) {
			// The read-ahead object is not counted yet; readNextChunk counts it when it takes it.
			recordedNext = reader.next();
		} else {
			recordedNext = null;
		}
		hasRecordedHasNext = true;
		long timeTaken = System.currentTimeMillis() - start;
		accumulatedReadTime += timeTaken;
	}

	/**
	 * Fill the supplied list with up to the given number of GaiaRoot objects,
	 * starting with the object already read ahead.
	 * 
	 * Also counts the number of objects seen so far, incrementing them, and
	 * accumulates the read time.
	 * 
	 * @param ingestList  the list in which the objects are put.
	 * @param maximum the maximum number of objects to read
	 * 
	 * @return the number of objects read
	 * @throws GaiaDataAccessException
	 */
	private int readNextChunk(ArrayList<GaiaRoot> ingestList, int maximum) throws GaiaDataAccessException {
		int count = 0;

		// Starts with the object already read ahead and reads one more ahead per step, so it ends
		// holding the first object of the next batch.
		GaiaRoot next = recordedNext;
		boolean hasNext = recordedHasNext;
		long lCurrentReadStart = System.currentTimeMillis();

		// count includes nulls so it tracks the file position, e.g. maximum 3 over A,null,B gives
		// list [A,B] and count 3.
		while (hasNext && count < maximum) {
			count++;
			if (next != null) {
				ingestList.add(next);
			} else {
				countNullObjects++;
			}
			hasNext = reader.hasNext();
			if (hasNext) {
				next = reader.next();
			} else {
				next = null;
			}
		};

		recordedHasNext = hasNext;
		recordedNext = next;
		// Marked as recorded so hasNext() does not read again and overwrite recordedNext.
		hasRecordedHasNext = true;
		long timeSpentReading = System.currentTimeMillis() - lCurrentReadStart;
		accumulatedReadTime += timeSpentReading;
		countObjectsInFile += count;
		return count;
	}

	/**
	 * Find out how big the current chunk is and how many of its objects have
	 * already been read.
	 * 
	 * This method loops through the metadata, adding ever increasing amounts of
	 * sizes, until the current {@link #countObjectsInFile} is exceeded. It then has
	 * found the current chunk size.
	 * 
	 * @return null on failure, otherwise a two element int[] array, with
	 *         chunkSize, objectsAlreadyReadInChunk
	 */
	private int[] getCurrentChunkSize() {
		int[] result = null;

		if (meta == null || meta.getChunkList() == null) {
			return result;
		} else {
			long runningTotal = 0;
			for (int i = 0; i < meta.getChunkList().size(); i++) {
				int thisChunkSize = (int) meta.getChunkList().get(i).numElements;
				long totalBeforeThisChunk = runningTotal;
				runningTotal += thisChunkSize;

				// Strict ">" puts an exact boundary in the next chunk: chunks 5,5 with 5 read give
				// {5,0}, with 7 read {5,2}, and past the end null.
				if (runningTotal > countObjectsInFile) {
					result = new int[] { thisChunkSize, (int) (countObjectsInFile - totalBeforeThisChunk) };
					return result;
				}
			}
		}
		return result;
	}

	/** This can be adjusted if you like lots of memory. */
	public void setMaxObjectsInMemory(int maxObjectsInMemory) {
		this.maxObjectsInMemory = maxObjectsInMemory;
	}
	
	/** Set this to true if you always want {@link #next()} to read chunks of the exact
	 * value listed in the chunk metadata of the gbin. */
	public void setAlwaysReadOneChunkAtATime(boolean alwaysReadOneChunkAtATime) {
		this.alwaysReadOneChunkAtATime = alwaysReadOneChunkAtATime;
	}

	/**
	 * Get the next object(s). Reads whole chunks as long as they fit within the
	 * limit. A chunk bigger than the limit is read in parts, the method
	 * {@link #readNextChunk(ArrayList, int)} stopping after reading the
	 * prescribed number.
	 * 
	 * Also counts the number of objects seen so far, incrementing them, and
	 * accumulates the read time.
	 */
	@Override
	public GaiaRootListObject next() throws GaiaDataAccessException {
		if (!hasRecordedHasNext) {
			// next() depends on the object that hasNext() read ahead.
			throw new GaiaDataAccessException("hasNext() should be called before next()");
		}
		hasRecordedHasNext = false;
		ArrayList<GaiaRoot> list = new ArrayList<GaiaRoot>();

		// The list is still empty here, so this equals maxObjectsInMemory.
		int maxToReadNow = maxObjectsInMemory - list.size();
		boolean hasNext = recordedHasNext;
		while (hasNext && maxToReadNow > 0) {
			// If we can read the entire current chunk remaining, do so.
			int[] currentChunkInfo = getCurrentChunkSize();
			/** How many objects of the current chunk remain to be read. */
			int remainingObjectsInCurrentChunk = -1;
			/** How many objects to read now, or 0 to stop. */
			int numberToRead;
			// null when the metadata has no chunk list or the position is past every listed chunk.
			if (currentChunkInfo == null) {
				// We don't have a chunk size, so just carry on
				// using the maxObjectsInMemory.
				numberToRead = maxToReadNow;
			} else {
				// How many objects are in this chunk AFTER the ones we have
				// read, up to and including the one we are currently parsing?
				// (countObjectsInFile is just the number read so far, so we don't add 1)
				remainingObjectsInCurrentChunk = currentChunkInfo[0] - currentChunkInfo[1];

				// Ignores maxObjectsInMemory, so a chunk larger than the limit is read whole.
				if (alwaysReadOneChunkAtATime) {
					numberToRead = remainingObjectsInCurrentChunk;
				} else if (remainingObjectsInCurrentChunk <= maxToReadNow) {
					numberToRead = remainingObjectsInCurrentChunk;
				} else if (list.size() == 0) {
					// The current chunk is bigger than the maximum block size, we have read nothing, as the rules
					// don't allow us to carry on beyond the current chunk.  In this case, read the maximum block size.
					numberToRead = maxToReadNow;
				} else {
					// The list contains objects, and by reading the current chunk we would take it over the
					// threshold. So stop here.
					numberToRead = 0;
				}
			}
			if (logger.isDebugEnabled()) {
				StringBuilder sb = new StringBuilder("Next read: ");
				
				if (currentChunkInfo == null) {
					sb.append("size of current chunk unknown");
				} else {
					sb.append("current chunk has ").append(remainingObjectsInCurrentChunk).append(" objects to read");
				}
				sb.append(", current list ").append(list.size()).append(", max list ").append(maxObjectsInMemory)
					.append(", max read ").append(maxToReadNow);
				sb.append(", will ");
				if (numberToRead == 0) {
					sb.append("stop here");
				} else {
					if (numberToRead == remainingObjectsInCurrentChunk) {
						sb.append("read entire chunk ").append(numberToRead);
					} else {
						sb.append("read ").append(numberToRead);
					}
				}
				logger.debug(sb.toString());
			}
			if (numberToRead == 0) {
				break;
			} else {
				int read = readNextChunk(list, numberToRead);
				logger.debug("Read {}", read);
				
				if (alwaysReadOneChunkAtATime) {
					maxToReadNow = 0; // stop after one chunk
				} else {
					maxToReadNow = maxObjectsInMemory - list.size();
				}
				// Also skips and counts nulls at the start of the next batch, advancing the
				// position before the next chunk lookup.
				hasNext = hasNext();
			}

		}

		// The list is empty when nothing remained to be read.
		GaiaRootListObject listObject = new GaiaRootListObjectImpl();
		listObject.setGaiaRootList(list);
		return listObject;
	}

	@Override
	public void close() throws GaiaDataAccessException {
		this.reader.close();
	}

	/** Note the number returned here is the total in the whole file. */
	@Override
	public long getCount() throws GaiaDataAccessException {
		// Taken from the metadata and includes null objects, not only the objects returned.
		return meta.getTotalElementCount();
	}

	@Override
	public GbinMetaData getGbinMetaData() throws GaiaDataAccessException {
		return meta;
	}

	@Override
	public boolean readChunkToList(Collection<? super GaiaRootListObject> supplied) throws GaiaDataAccessException {
		// Objects are only available in batches through next() or readAllToList.
		throw new UnsupportedOperationException();
	}

	/* Typical usage is to read lists of objects (or chunks) and ingest. */
	@Override
	public void readAllToList(Collection<? super GaiaRootListObject> supplied) throws GaiaDataAccessException {
		// Each element added is one batch of up to maxObjectsInMemory objects.
		while (hasNext()) {
			supplied.add(next());
		}
	}

	@Override
	public void setResolveClassLoader(ClassLoader resolveClassLoader) {
		if (this.reader != null) {
			this.reader.setResolveClassLoader(resolveClassLoader);
		}
	}

	/**
	 * Initially 0, when something has been read it is increased by the time taken
	 * to read from the file.
	 */
	public long getAccumulatedReadTime() {
		return accumulatedReadTime;
	}
	
	/**
	 * The number of null objects we've read.
	 * Generally a bad sign, but not something that should be counted as a failure.
	 */
	public long getCountNullObjectsRead() {
		return countNullObjects;
	}
	/**
	 * Number of valid (and null) objects read.
	 */
	public long getCountTotalObjectsRead() {
		return countObjectsInFile;
	}
}
