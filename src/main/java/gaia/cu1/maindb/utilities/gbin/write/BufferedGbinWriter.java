package gaia.cu1.maindb.utilities.gbin.write;

import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Uses a GbinWriter with a buffer to reduce the number of writes (especially when
 * writing multiple objects to the same file).
 * <p>
 * The approach used here allows the option of keeping a record of how many objects
 * were written.
 * 
 * @param <E> GaiaRoot or interface type
 */
public class BufferedGbinWriter<E extends GaiaRoot> {
    private final ArrayList<GaiaRoot> buffer;
    private boolean isMultipleWrite;
    private final File outputFile;
    private final int bufferSize;
    private long writeCount = 0;
    
    /**
     * isAppend false makes the first flush replace the file. bufferSize is the flush threshold, so
     * a value of 1 or less flushes on every add.
     */
    public BufferedGbinWriter(File outputFile, boolean isAppend, int bufferSize)
    {
        this.outputFile = outputFile;
        this.isMultipleWrite = isAppend;
        this.bufferSize = bufferSize;
        this.buffer = new ArrayList<GaiaRoot>(bufferSize);
    }
    

    public File getOutputFile() {
        return outputFile;
    }


    public long getWriteCount() {
        return writeCount;
    }

    public void addData(E object) throws GaiaException
    {
        buffer.add(object);
        checkBuffer();
    }
    
    public void addData(Collection<E> list) throws GaiaException
    {
        // A large collection can push the buffer past bufferSize; the whole buffer is then written
        // in one call.
        buffer.addAll(list);
        checkBuffer();   
    }
    
    protected void checkBuffer() throws GaiaException
    {
        if(buffer.size() >= bufferSize)
        {
            flush();
        }
    }
    
    public void flush() throws GaiaException
    {
        if(buffer.isEmpty())
            return;
        // The write comes before counting and clearing, so if it throws, the objects stay buffered
        // and writeCount is unchanged.
        GbinFactory.getGbinWriter().writeToFile(outputFile, buffer, isMultipleWrite);
        writeCount += buffer.size();
        // Every flush after the first appends, whatever was passed to the constructor.
        isMultipleWrite = true;
        buffer.clear();
    }
    
    public void finish() throws GaiaException
    {
        flush();
    }
    
}
