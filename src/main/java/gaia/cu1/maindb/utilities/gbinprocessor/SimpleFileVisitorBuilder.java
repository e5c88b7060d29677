package gaia.cu1.maindb.utilities.gbinprocessor;

import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

/*
 * Build the file visitor for the FileDiscoverer
 */
public interface SimpleFileVisitorBuilder {
    /*
     * Build the file visitor.
     *
     * @param location the location where to search for gbin files
     */
    SimpleFileVisitor<Path> buildFileVisitor(Path location);
}
