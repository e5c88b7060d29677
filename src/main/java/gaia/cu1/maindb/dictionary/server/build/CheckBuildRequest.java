package gaia.cu1.maindb.dictionary.server.build;

/**
 * Implements JarGenerationRequest on the server side a build request.
 * <p>
 * Since the build is done in the server, we just need the data model that we
 * want to build, keycode and necessary data for generating the whole thing.
 * Used to check if a data model can compile.
 */
public class CheckBuildRequest extends JarGenerationRequest {

	/** Serial Version ID */
	private static final long serialVersionUID = -123851418480092463L;

	/**
	 * the request Type. This is used to call the server the correct way for
	 * processing the request.
	 */
	public static final String type = CheckBuildRequest.class.getSimpleName();

	/**
	 * Returns the type of this request
	 */
	@Override
	public String getType() {
		// The simple class name selects how the server processes this request, so renaming the
		// class changes the type.
		return type;
	}
}
