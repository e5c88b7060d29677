package gaia.cu1.mdbutilities.testinfra;

import gaia.cu1.tools.dal.gbin.icd.GbinFileData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A utility class as a holder of a GbinFileData object and the root folder (where the file
 * could be mounted for access). It is a utility class such that it can be used across
 * different test classes.
 * 
 *
 */
public class GbinSampleDataSet {

	private File rootFolder;
	/**
	 * Files are kept in insertion order, and file(index) and files() follow that order.
	 */
	private final ArrayList<GbinSampleFile> files = new ArrayList<GbinSampleFile>();
	
	/** Utility class to hold the GbinFileData, its class/DM name and its relative path
	 *
	 */
	public static class GbinSampleFile {
		private GbinFileData gbinFileData;
		private String associatedClassName;
		private String relativeFilePath;
		
		public GbinFileData fileData() {
			return gbinFileData;
		}
		
		public void setGbinFileData(GbinFileData gbinFileData) {
			this.gbinFileData = gbinFileData;
		}

		public String className() {
			return associatedClassName;
		}
		
		public String relativePath() {
			return relativeFilePath;
		}
	}
	
	public GbinSampleDataSet(File rootFolder) {
		this.rootFolder = rootFolder;
	}
	
	public File getRootFolder() {
		return rootFolder;
	}
	
	/**
	 * Adding a "sample file" to the data set, by the class and the file itself.
	 * @param associatedClass the class the gbin file represent
	 * @param gbinFileData GbinFileData pointing to the gbin file
	 * @return this
	 */
	public GbinSampleDataSet addFile(Class<?> associatedClass, GbinFileData gbinFileData) {
		// The fully qualified class name is stored.
		return addFile(associatedClass.getName(), gbinFileData);
	}
	
	/**
	 * Adding a "sample file" to the data set, by the class and the file itself.
	 * @param associatedClassName the name of the class the gbin file represent
	 * @param gbinFileData GbinFileData pointing to the gbin file
	 * @return this
	 */
	public GbinSampleDataSet addFile(String associatedClassName, GbinFileData gbinFileData) {
		GbinSampleFile sf = new GbinSampleFile();
		sf.gbinFileData = gbinFileData;
		// Path and class name are captured at add time. A later setGbinFileData does not update
		// them.
		sf.relativeFilePath = gbinFileData.getPath();
		sf.associatedClassName = associatedClassName;
		files.add(sf);
		return this;
	}
	
	/**
	 * This throws IndexOutOfBoundsException for any index outside 0..size()-1.
	 */
	public GbinSampleFile file(int index) {
		return files.get(index);
	}
	
	/**
	 * This returns the internal list itself, so changes to it change the data set.
	 */
	public List<GbinSampleFile> files() {
		return files;
	}

	/**
	 * @return the size of the data set, that is the number of samples files
	 */
	public int size() {
		return files.size();
	}
}
