/*
 * Carries what is known about one discovered file: its fixed path, its name relative to the walk
 * root, and mutable slots for attributes, class name and GbinFileData. The visitor fills these
 * slots stage by stage, and each stays null until it is set.
 */
package gaia.cu1.maindb.utilities.gbinprocessor;

import gaia.cu1.tools.dal.gbin.icd.GbinFileData;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Map;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/*
 * Information about a file
 */
public class ProcessableFileParameters {
    private String className;
    private GbinFileData fileData;
    private final Path path;
    private BasicFileAttributes attrs;
    /**
     * Unlike path, this can be changed after construction.
     */
    private String relativeName;

    public ProcessableFileParameters(final Path path, final String relativeName) {
        this.path = path;
        this.relativeName = relativeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(final String className) {
        this.className = className;
    }

    public GbinFileData getFileData() {
        return fileData;
    }

    public void setFileData(final GbinFileData fileData) {
        this.fileData = fileData;
    }

    public BasicFileAttributes getAttrs() {
        return attrs;
    }

    public void setAttrs(final BasicFileAttributes attrs) {
        this.attrs = attrs;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(final String relativeName) {
        this.relativeName = relativeName;
    }

    public Path getPath() {
        return path;
    }

    /*
     * Set attributes from the information from the GBIN header
     */
    public void setFromGbinHeader(final Map<String, Object> header) {
        // Reads the ObjectType and MdbVersion header entries; a value that is not a String makes
        // the cast throw.
        setClassName((String) header.get("ObjectType"));

        // With no file data yet, a new record uses the relative name, a zero object count and
        // size, and null solution ids; otherwise the existing values are copied and only the
        // version is replaced.
        if(fileData == null) {
            fileData = new GbinFileData(relativeName, 0, 0, null, (String) header.get("MdbVersion"));
        } else {
            fileData = new GbinFileData(fileData.getPath(), fileData.getObjectCount(), fileData.getFileSize(), fileData.getSolutionIds(),
                    (String) header.get("MdbVersion"));
        }
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
