package gaia.cu1.maindb.dictionary.server.build;

import gaia.cu1.maindb.dictionary.server.jobs.JobResult;

/**
 * Results from a local jar building job.
 * 
 */
public class LocalBuildResult implements JobResult
{
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the jar files built locally; IvyJob deletes them once publishing is done, so callers
	 * should not keep them.
	 */
	private final JarFileBuilder.DataModelJars jars;
	
	/**
	 * 
	 * @param jars
	 *            the jars created
	 */
	public LocalBuildResult(JarFileBuilder.DataModelJars jars)
	{
		this.jars = jars;
	}
	
	/**
	 * 
	 * @return the jars that were built
	 */
	public JarFileBuilder.DataModelJars getJars()
	{
		return jars;
	}
}
