/*
 * Checks the exceptions and messages raised when a path is missing or unreadable, both from an
 * attribute read shaped like the visitor's and from the GBIN reader.
 */
package gaia.cu1.maindb.utilities.gbinprocessor.test;

import gaia.cu1.mdb.cu3.idt.raw.dmimpl.AstroObservationImpl;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.util.GaiaJunit4TestCase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;

import org.fest.assertions.api.Assertions;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests for file access error messages
 *
 */
public class AccessFileTest extends GaiaJunit4TestCase {
    @Rule
    public TemporaryFolder tmpFolder = new TemporaryFolder();

    @Test
    public void testMessages() throws Exception {
        File exists = tmpFolder.newFile();
        Path path = exists.toPath();
        // An existing, readable empty file must pass without an exception.
        checkPath(path);

        // File doesn't exist.
        path = Paths.get("doesnotexist");
        try {
            checkPath(path);
            Assertions.failBecauseExceptionWasNotThrown(GaiaDataAccessException.class);
        } catch(GaiaDataAccessException e) {
            Assertions.assertThat(e).hasMessageContaining("The location 'doesnotexist' does not exist.");
        }

        ArrayList<GaiaRoot> list = new ArrayList<>();
        list.add(new AstroObservationImpl());
        // Writes one AstroObservationImpl so the file is a real GBIN before its read permission is
        // removed.
        GbinFactory.getGbinWriter().writeToFile(exists, list, false);
        exists.setReadable(false);

        Assertions.assertThat(Files.isReadable(path)).isFalse();

        path = exists.toPath();
        // Reading attributes needs no read permission on the file itself, so checkPath still
        // succeeds on the unreadable file.
        checkPath(path);

        // Unreadable file
        try {
            GbinFactory.getGbinReader(exists);
            Assertions.failBecauseExceptionWasNotThrown(GaiaException.class);
        } catch(GaiaException e) {
            // Opening the unreadable file fails with a GaiaException whose cause is a
            // FileNotFoundException.
            Assertions.assertThat(e.getCause()).isInstanceOf(FileNotFoundException.class);
        }
    }

    /**
     * Maps a missing path to a does-not-exist message without a cause, and any other IOException
     * to a failed-properties message that keeps the cause; NoSuchFileException must be caught
     * first because it is an IOException.
     */
    public void checkPath(final Path path) throws GaiaDataAccessException {
        try {
            Files.readAttributes(path, BasicFileAttributes.class);
        } catch(final NoSuchFileException ex) {
            throw new GaiaDataAccessException("The location '" + path + "' does not exist.");
        } catch(final IOException e) {
            throw new GaiaDataAccessException("Failed to read the properties of the location '" + path + "'.", e);
        }
    }
}
