package gaia.cu1.maindb.utilities.gbin.write;

import gaia.cu1.tools.exception.GaiaDataAccessException;

import java.nio.file.Path;

/**
 * Gbin writer who writes to names in a numbered sequence, using a format-String to
 * translate numbers to names.
 */
public class CountingNameGbinWriter extends FixedSizeGbinWriter {
    
    /**
     * Package-private, so code in this package can change it as setFileCount does.
     */
    int fileCount = 0;
    private final String format;

    public CountingNameGbinWriter(long in_maxGbinFileSize, String in_className,
            Path in_basePath, String in_format) {
        super(in_maxGbinFileSize, in_className, in_basePath);
        this.format = in_format;
    }

    @Override
    protected String getNextFileName() throws GaiaDataAccessException
    {
        // The format receives an int. Example: "out_%04d.gbin" with count 7 gives "out_0007.gbin".
        // A format with no conversion gives the same name for every file.
        String name = String.format(format, fileCount);
        
        // Incremented after formatting, so the first file uses count 0.
        fileCount++;
        return name;
    }
    
    /**
     * Returns the file count that will be used for the next output file.  The name of
     * the relevant file is the String format of this count (using {@link #getFormat()}),
     * resolved against the base path.
     * @return next file count
     */
    public int getFileCount() {
        return fileCount;
    }
    
    /**
     * Sets the filename count to be used in the next Gbin file name.  When the next output file is used, this is applied to the format
     * String given in the constructor to obtain the file.  Setting the file count could be
     * used to make some attempt at "continuing" output from a previous run, for example. 
     * 
     * 
     * @param fileCount the fileCount to set
     */
    public void setFileCount(int fileCount) {
        // Values are not checked against names already used; reusing a name replaces that file,
        // because the first write to each new file does not append.
        this.fileCount = fileCount;
    }
    /**
     * String format applied to the file count to get the file name
     * @return the format
     */
    public String getFormat() {
        return format;
    }
    

    
    
    

}
