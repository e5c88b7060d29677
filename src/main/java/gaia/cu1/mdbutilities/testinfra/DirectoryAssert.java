package gaia.cu1.mdbutilities.testinfra;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fest.assertions.api.AbstractAssert;
import org.fest.assertions.api.Assertions;

/**
 * AbstractAssert sub-class to provide assertions on directories
 * 
 *
 */
public class DirectoryAssert extends AbstractAssert<DirectoryAssert, File> {

	private DirectoryAssert(File path) {
		super(path, DirectoryAssert.class);
	}

	public static DirectoryAssert assertThatDirectory(File path) {
		return new DirectoryAssert(path);
	}

	/**
	 * Test a directory contains only the following files (relative to the directory)
	 * 
	 * @param list
	 *            - A list of paths to files relative to the current directory.
	 * @throws IOException
	 */
	public DirectoryAssert containsOnly(final List<String> list) throws IOException {
		// The walk is recursive and records only entries passed to visitFile. Directories are not
		// recorded, so empty subdirectories neither pass nor fail the check.
		Path root = actual.toPath();
		final ArrayList<Path> walkedFiles = new ArrayList<>();

		Files.walkFileTree(root, new SimpleFileVisitor<Path>() {
			@Override
			public FileVisitResult visitFile(Path file, BasicFileAttributes attrs)
					throws IOException {
				walkedFiles.add(file);
				return super.visitFile(file, attrs);
			}
		});

		ArrayList<Path> expectedPath = new ArrayList<>();
		for (String p : list) {
			// Expected names are resolved against the root, so "sub/a.txt" becomes root/sub/a.txt
			// and is compared by Path equality with the walked entries.
			expectedPath.add(root.resolve(p));
		}

		//
		// containsOnly does not accept an empty array, so the
		// "empty" case is checked separately
		//

		if (list.size() == 0) {
			Assertions.assertThat(walkedFiles).isEmpty();
		} else {
			Assertions.assertThat(walkedFiles).containsOnly(expectedPath.toArray(new Path[expectedPath.size()]));
		}
		return this;
	}
	
	/**
	 * This is the varargs form of the list version. No arguments means the directory must contain
	 * no files.
	 */
	public DirectoryAssert containsOnly(String... list) throws IOException {
		return containsOnly(Arrays.asList(list));
	}
	
}
