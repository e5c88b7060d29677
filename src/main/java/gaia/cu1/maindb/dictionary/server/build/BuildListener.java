package gaia.cu1.maindb.dictionary.server.build;

/**
 * Hook for build progress
 */
public interface BuildListener {

	/**
	 * Called with free-text progress messages while a build runs.
	 */
	void buildStatusUpdate(String message);
}
