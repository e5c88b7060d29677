package gaia.cu1.params;

/**
 * Prints the version of the Gaia parameter DB
 */
public class PdbVersion {

	public static final void main(String[] args) {
		// Must match the version written into the multidimensional jar manifest.
		System.out.println("11.0.0");
	}
}
