package gaia.cu1.tools.satellite.hk.utils;

/**
 * A resettable Iterator returning hk ParamData objects.
 * 
 */
public interface HkIterator extends ResettableIterator<ParamData> {

    /**
     * Returns the next scet that can be returned and does not move the cursor
     */
    public abstract long getNextScet();

    /**
     * Returns the 'size' of the Iterator, i.e., number of elements
     */
    public abstract long size();

}
