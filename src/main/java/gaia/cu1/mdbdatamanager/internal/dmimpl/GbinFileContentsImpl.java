/*
 * Holds a few descriptive properties of one file (path, version text, size, object count, solution
 * ids and class names) as a serializable value object. Fields are filled through the all-argument
 * constructor or the setters and read back through the getters, with no checks or copying in
 * between. fillWithRandomValues gives every field generated data. The three parameter-map methods
 * return empty maps, so GbinProcessedFileImpl adds no prefixed entries for this object.
 */
package gaia.cu1.mdbdatamanager.internal.dmimpl;

import gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;

/**
 * 
 *         Partial contents of a GBIN file.
 *        
 */
public class GbinFileContentsImpl extends GaiaRootImpl implements GbinFileContents, Serializable {

    public static final String dmVersion = "20.1.0";

    /**
     * DM Model version.
     *
     * @serial
     */
    public final static Class<?> dmVersionClass = gaia.cu1.mdbdatamanager.MdbDataManagerDmVersion.class;

    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance of this class and created without a seed.
     */
    static java.util.Random ran = new java.util.Random();

    protected String filePath;

    protected String mdbVersion;

    protected long fileSize;

    protected long objects;

    /**
     * Null after the no-argument constructor until it is set; a random fill leaves it as a
     * zero-length array instead.
     */
    protected long[] solutionIds;

    protected String[] classNames;

    public GbinFileContentsImpl() {
        super();
    }

    /**
     * The arrays are stored by reference, so later changes the caller makes to iSolutionIds or
     * iClassNames show up through the getters.
     */
    public GbinFileContentsImpl(String iFilePath, String iMdbVersion, long iFileSize, long iObjects, long[] iSolutionIds,
            String[] iClassNames) {
        this.filePath = iFilePath;
        this.mdbVersion = iMdbVersion;
        this.fileSize = iFileSize;
        this.objects = iObjects;
        this.solutionIds = iSolutionIds;
        this.classNames = iClassNames;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String iFilePath) {
        this.filePath = iFilePath;
    }

    public String getMdbVersion() {
        return mdbVersion;
    }

    public void setMdbVersion(String iMdbVersion) {
        this.mdbVersion = iMdbVersion;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long iFileSize) {
        this.fileSize = iFileSize;
    }

    public long getObjects() {
        return objects;
    }

    public void setObjects(long iObjects) {
        this.objects = iObjects;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this object.
     */
    public long[] getSolutionIds() {
        return solutionIds;
    }

    public void setSolutionIds(long[] iSolutionIds) {
        this.solutionIds = iSolutionIds;
    }

    public String[] getClassNames() {
        return classNames;
    }

    public void setClassNames(String[] iClassNames) {
        this.classNames = iClassNames;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents#getParamMinValues()
     */
    public java.util.Map<String, Double> getParamMinValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents#getParamMaxValues()
     */
    public java.util.Map<String, Double> getParamMaxValues() {
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents#getParamOutOfRangeValues()
     */
    public java.util.Map<String, Double> getParamOutOfRangeValues() {
        // Always empty, so a parent merging out-of-range values under the "contents." prefix gets
        // no entries from here.
        java.util.Map<String, Double> map = new java.util.HashMap<String, Double>();
        return map;
    }

    /* (non-Javadoc)
     * @see gaia.cu1.mdbdatamanager.internal.dm.GbinFileContents#fillWithRandomValues()
     */
    public void fillWithRandomValues() {
        // Path and version become the decimal text of a random long. For example, a draw of -42
        // gives "-42", which is neither a real path nor a real version.
        filePath = java.lang.String.valueOf(ran.nextLong());
        mdbVersion = java.lang.String.valueOf(ran.nextLong());
        // fileSize and objects may come out negative, because nextLong covers the whole long
        // range.
        fileSize = ran.nextLong();
        objects = ran.nextLong();
        // Both arrays end up empty but non-null, and the loops below draw nothing from ran.
        solutionIds = new long[0];
        for (int i = 0; i < solutionIds.length; i++) {
            solutionIds[i] = ran.nextLong();
        }
        classNames = new String[0];
        for (int i = 0; i < classNames.length; i++) {
            classNames[i] = java.lang.String.valueOf(ran.nextLong());
        }
    }
}
