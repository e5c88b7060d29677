package gaia.cu1.mdbutilities.io;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;

import org.apache.commons.lang3.tuple.ImmutablePair;

/** Wraps another FileVisitor and guarantees all entries (files and
 * sub-directories) in a directory are visited in alphabetical order
 * of their paths.
 * <p/>
 * This works around file walking where no guarantee on the order
 * is given.
 *
 */
public class AlphabeticalWalker {

	private final FileVisitor<Path> realVisitor;
	
	/** Wraps a FileVisitor in an AlphabeticalWalker. 
	 * 
	 * @param realVisitor The visitor that will be called back by the
	 *                    AlphabeticalWalker.
	 */
	public AlphabeticalWalker(FileVisitor<Path> realVisitor) {
		this.realVisitor = realVisitor;
	}
	
	/** Perform the walking on the file or tree given. If it is just a
	 * file, there is no alphabetical ordering but simply a call
	 * to visitFile() for this file. If it is a directory, a recursive
	 * walk of its content is performed, in alphabetical order.
	 * 
	 * The directory given as inputPath itself is not passed to
	 * preVisitDirectory() or postVisitDirectory(); only its sub-directories are.
	 * 
	 * A sub-directory is only walked if preVisitDirectory() returns CONTINUE;
	 * in that case postVisitDirectory() is called after it has been walked.
	 * 
	 * @param inputPath The path to walk through (file or directory).
	 * @throws IOException If either the directory to be walked could not be
	 *         opened or anything thrown by the FileVisitor.
	 */
	public void walkInput(Path inputPath) throws IOException {
		// A path that does not exist is not a directory, so readAttributes() throws
		// NoSuchFileException for it.
		if (Files.isDirectory(inputPath)) 
			walkDirectory(inputPath);
		else
			realVisitor.visitFile(inputPath, Files.readAttributes(inputPath, BasicFileAttributes.class));
	}
	
	/* Recursive method that walks a directory tree in alphabetical order.
	 * Immediate subfiles and direct child directories are visited in alphabetical
	 * order. If preVisitDirectory() on the realVisitor returns CONTINUE, the
	 * subdirectory is walked recursively and postVisitDirectory() is called afterwards.
	 * 
	 * The gathering of the content of a directory is a two-step process using walkFileTree().
	 * First, the direct content of this directory is collected with a visitor that records
	 * child directories without visiting their children. The result is sorted alphabetically.
	 * Second, this recorded list is walked with the realVisitor. For subdirectory nodes,
	 * the walking is recursively called depending on the return value of preVisitDirectory().
	 * 
	 * @param directoryPath Directory to walk
	 * @throws IOException If the directory could not be opened or when anything is thrown
	 *                     as part of traversing the realVisitor. 
	 */
	private void walkDirectory(final Path directoryPath) throws IOException {
		final ArrayList<ImmutablePair<Path, BasicFileAttributes>> found = 
				new ArrayList<ImmutablePair<Path, BasicFileAttributes>>();
		
		// FOLLOW_LINKS makes links to directories show up as directories, so they are recorded and
		// walked later. An entry that cannot be read reaches SimpleFileVisitor.visitFileFailed(),
		// which rethrows, so one unreadable entry aborts the whole walk.
		Files.walkFileTree(directoryPath, EnumSet.of(FileVisitOption.FOLLOW_LINKS), Integer.MAX_VALUE, new SimpleFileVisitor<Path>() {

			/* Collect file candidates
			 * @see java.nio.file.SimpleFileVisitor#visitFile(java.lang.Object, java.nio.file.attribute.BasicFileAttributes)
			 */
			@Override
			public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
				found.add(new ImmutablePair<Path, BasicFileAttributes>(file, attrs));
				return super.visitFile(file, attrs);
			}
			
			/* Collect sub-directories (if not directoryPath, the directory that is walked) 
			 * but do not visit them recursively in this step (that will happen when the
			 * recorded list is walked with the real visitor instead).
			 * @see java.nio.file.SimpleFileVisitor#preVisitDirectory(java.lang.Object, java.nio.file.attribute.BasicFileAttributes)
			 */
			@Override
			public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
				// The walk first reports directoryPath itself. It must continue so its children
				// are seen, and it must not be recorded, or the loop below would recurse into the
				// same directory forever.
				if (!dir.equals(directoryPath)) {
					found.add(new ImmutablePair<Path, BasicFileAttributes>(dir, attrs));
					// Skipping keeps this pass one level deep, so found holds only direct
					// children; deeper levels are collected by the recursive call.
					return FileVisitResult.SKIP_SUBTREE;
				}
				else return FileVisitResult.CONTINUE;
			}
		});
		
		// Sort contents and perform real visiting
		Collections.sort(found, new Comparator<ImmutablePair<Path, BasicFileAttributes>>() {
			@Override
			public int compare(ImmutablePair<Path, BasicFileAttributes> o1, ImmutablePair<Path, BasicFileAttributes> o2) {
				// All entries share one parent, so this orders by name. Path.compareTo() ordering
				// is platform specific; on Unix it is case sensitive, so "B" sorts before "a".
				return o1.left.compareTo(o2.left);
			}});

		// Check if directory is to be processed at all
		if (!isDirectoryIncluded(directoryPath, found))
			return;
		
		// Reached only if isDirectoryIncluded() agreed. For a sub-directory refused there,
		// preVisitDirectory() has already been called and postVisitDirectory() still follows, with
		// no entries visited in between.
		for (ImmutablePair<Path, BasicFileAttributes> pair : found) {
			if (pair.right.isDirectory()) {
				FileVisitResult visitResult = realVisitor.preVisitDirectory(pair.left, pair.right);
				// Any other result (SKIP_SUBTREE, SKIP_SIBLINGS, TERMINATE) only skips this
				// directory: its siblings are still visited and postVisitDirectory() is not
				// called. The result of visitFile() is likewise ignored.
				if (FileVisitResult.CONTINUE.equals(visitResult)) {
					// The exception is kept so postVisitDirectory() receives it, and it is
					// rethrown after that call. If postVisitDirectory() itself throws, its
					// exception replaces the original.
					IOException e = null;
					try { walkDirectory(pair.left);	}
					catch (IOException ex) { e = ex; throw e; }
					finally { realVisitor.postVisitDirectory(pair.left, e); }
				}
			}
			else {
				realVisitor.visitFile(pair.left, pair.right);
			}
		}
	}

	/** This method gets an alphabetically sorted list of files and sub-directories
	 * as pairs that will be visited by the real visitor in this order
	 * if the method returns true (that is, this directory should be walked). To skip
	 * processing of the directory, return false. 
	 * <p>
	 * This method is standard implemented to return true and subclasses can re-implement
	 * the logic to skip specific directories. Please note that filtering of individual files 
	 * in the directory must be done by the actual {@link FileVisitor} wrapped by 
	 * {@link AlphabeticalWalker}.
	 * 
	 * @param directory The current directory being walked
	 * @param found     Alphabetically ordered contents as pairs of paths and
	 *                  their basic file attributes. (Directories are only recorded as the 
	 *                  end node of the tree, the recursive walking will happen later).
	 * @return true if the directory is to be walked, false otherwise.
	 */
	protected boolean isDirectoryIncluded(Path directory, 
			ArrayList<ImmutablePair<Path, BasicFileAttributes>> found) {
		return true;
	}
}
