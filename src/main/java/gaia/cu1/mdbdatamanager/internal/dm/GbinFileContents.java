package gaia.cu1.mdbdatamanager.internal.dm;

import gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * 
 *         Partial contents of a GBIN file.
 *        
 */
public interface GbinFileContents extends GaiaRoot {

    /**
     * DM Model version.
     *
     * @serial
     */
    static final Class<?> dmVersionClass = MdbDataManagerDmVersion.class;

    /**
     * Get filePath.
     *
     * @return filePath
     */
    String getFilePath();

    /**
     * Set filePath.
     *
     * @param filePath
     *            filePath to set
     */
    void setFilePath(String filePath);

    /**
     * Get mdbVersion.
     *
     * @return mdbVersion
     */
    String getMdbVersion();

    /**
     * Set mdbVersion.
     *
     * @param mdbVersion
     *            mdbVersion to set
     */
    void setMdbVersion(String mdbVersion);

    /**
     * Get fileSize.
     *
     * @return fileSize
     */
    long getFileSize();

    /**
     * Set fileSize.
     *
     * @param fileSize
     *            fileSize to set
     */
    void setFileSize(long fileSize);

    /**
     * Get objects.
     *
     * @return objects
     */
    long getObjects();

    /**
     * Set objects.
     *
     * @param objects
     *            objects to set
     */
    void setObjects(long objects);

    /**
     * Get solutionIds.
     *
     * @return solutionIds
     */
    long[] getSolutionIds();

    /**
     * Set solutionIds.
     *
     * @param solutionIds
     *            solutionIds to set
     */
    void setSolutionIds(long[] solutionIds);

    /**
     * Get classNames.
     *
     * @return classNames
     */
    String[] getClassNames();

    /**
     * Set classNames.
     *
     * @param classNames
     *            classNames to set
     */
    void setClassNames(String[] classNames);

    /**
     * GbinOutputFileImpl and GbinProcessedFileImpl copy this type's out-of-range entries under the
     * key prefix "contents.", so a key "x" appears there as "contents.x".
     */
    Map<String, Double> getParamMinValues();

    Map<String, Double> getParamMaxValues();

    Map<String, Double> getParamOutOfRangeValues();

    /**
     * Leaves solutionIds and classNames as empty arrays, not null. Every other field gets a random
     * value, so string fields hold decimal digits.
     */
    void fillWithRandomValues();

}
