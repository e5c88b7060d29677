/*
 * Applies a user's edits to the stored properties of a release as an asynchronous job, with an
 * optimistic check. For every field flagged in the request, the value the client last saw must
 * equal the server's current value, or the job fails before anything is written. Fields that pass
 * are gathered into parallel column and value lists and sent to the repository in a single
 * updateRelease call. The release is then reloaded and returned as the result. MDB releases need
 * the Releases privilege, and only non-MDB releases accept changes to the reference MDB name and
 * extra dependencies.
 */
package gaia.cu1.maindb.dictionary.server.release;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.DictionaryServerImpl;
import gaia.cu1.maindb.dictionary.server.UserAuthentication;
import gaia.cu1.maindb.dictionary.server.jobs.AsyncJob;
import gaia.cu1.maindb.dictionary.server.jobs.JobStatus;
import gaia.cu1.tools.exception.GaiaException;

import java.util.ArrayList;
import java.util.EnumSet;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChangeReleasePropertiesJob extends AsyncJob 
{
	private static final Logger logger = LoggerFactory.getLogger(CreateBranchJob.class);

	/**
	 * Holds the release as the client last saw it (getRelease), the same release with the user's
	 * edits (getReleaseWithChanges) and the set of fields that were edited.
	 */
	private final ChangeReleasePropertiesRequest crpr;
	private ChangeReleasePropertiesResult result;
	private final DictionaryServerImpl server;
	
	
	public ChangeReleasePropertiesJob(ChangeReleasePropertiesRequest in_crpr, DictionaryServerImpl in_server) {
		super(in_crpr.getUsername());
		this.crpr = in_crpr;
		this.server = in_server;		
	}
	
	@Override
	public String getType() {
		return ChangeReleasePropertiesRequest.type;
	}

	@Override
	protected void executeJob() throws GaiaException 
	{		
		setStatus(JobStatus.AsyncJobStatus.PROCESSING, "Updating properties");

		// find the release on the server that the request refers to
		Release[] releases = server.getRepository().getReleases();
		// The release is looked up by name and sub-path in a fresh repository snapshot. The
		// client's copy is used only for its old values, never as the object to update.
		Release serverRelease = ReleaseUtil.getReleaseWithName(crpr.getRelease().getName(), crpr.getRelease().getSubPath(), releases);
		if ( serverRelease == null ) {
			throw new GaiaException( "Unknown release: " + crpr.getRelease() );
		}
		
		// Trunk releases are logged without a name, and MDB releases as "the MDB" instead of by
		// sub-path.
		if ( logger.isInfoEnabled() )
		{
			StringBuilder buf = new StringBuilder( "Received request from " ).append(crpr.getUsername()).append(" to update the release properties for the ");
			buf.append(ReleaseUtil.getReleaseType(serverRelease)).append(" ");
			if ( !ReleaseUtil.isTrunkRelease(serverRelease) ) {
				buf.append(serverRelease.getName()).append(" ");
			}
			buf.append("for ");
			if ( ReleaseUtil.isMdbRelease(serverRelease) ) {
				buf.append("the MDB");
			}
			else {
				buf.append( serverRelease.getSubPath() );
			}
			buf.append("Requested changes are: ").append(crpr.getChanges());
			logger.info( buf.toString() );
		}
		
		// The privilege check runs before any value is compared, so an unauthorised user fails
		// even when the values are stale. Non-MDB releases get no privilege check here.
		boolean isMdb = ReleaseUtil.isMdbRelease(serverRelease);
		if (isMdb)
		{
			if (! server.userAuthentication().isAuthorised(crpr.getUsername(), UserAuthentication.Privilege.Releases)) {
				throw new GaiaException( "Only certain users can change the properties for the MDB" );
			}
		}
		
		if (! isMdb )
		{
			// for the XDBs make sure that the reference MDB is correct
			if ( crpr.getChanges().contains( ChangeReleasePropertiesRequest.UpdatedFields.MdbReferenceReleaseName ) )
			{
				String refMdbName = crpr.getReleaseWithChanges().getMdbReferenceReleaseName();
				Release mdbRelease = ReleaseUtil.getReleaseWithName(refMdbName, null, releases);
				if ( mdbRelease == null ) {
					throw new GaiaException( "Could not find the MDB reference release with the name '" + refMdbName + "'" );
				}
			}		
		}
		
		// Parallel lists: entry i of updateColumns names the column for entry i of updateValues. A
		// column name is the enum constant's name with its first letter lowercased, so GpdbVersion
		// becomes "gpdbVersion", and renaming a constant changes the column written.
		ArrayList<String> updateColumns = new ArrayList<String>();
		ArrayList<String> updateValues = new ArrayList<String>();
		
		EnumSet<ChangeReleasePropertiesRequest.UpdatedFields> changedFields = crpr.getChanges();
		
		Release changedData = crpr.getReleaseWithChanges();
		
		// Every field is compared before it is added, and all comparisons come before
		// updateRelease, so a stale field aborts the job with nothing written. StringUtils.equals
		// treats two nulls as equal and a null against a value as different.
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.Description) )
		{			
			// check release column value matches
			if (! StringUtils.equals(serverRelease.getDescription(), crpr.getRelease().getDescription()) ) {
				throw new GaiaException( "The data model description has been changed by another user to '" + serverRelease.getDescription() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.Description.name()) );
			updateValues.add(changedData.getDescription());			
		}
		
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.GaiaToolsVersion) )
		{			
			// check release column value matches
			if (! StringUtils.equals(serverRelease.getGaiaToolsVersion(), crpr.getRelease().getGaiaToolsVersion()) ) {
				throw new GaiaException( "The data model GaiaTools version has been changed by another user to '" + serverRelease.getGaiaToolsVersion() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.GaiaToolsVersion.name()) );
			updateValues.add(changedData.getGaiaToolsVersion());			
		}
		
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.GpdbVersion) )
		{			
			// check release column value matches
			if (! StringUtils.equals(serverRelease.getGpdbVersion(), crpr.getRelease().getGpdbVersion()) ) {
				throw new GaiaException( "The data model GPDB version has been changed by another user to '" + serverRelease.getGpdbVersion() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.GpdbVersion.name()) );
			updateValues.add(changedData.getGpdbVersion());			
		}
		
		// For MDB releases a flagged reference-name change is skipped without an error, as are
		// extra-dependency changes below.
		if (! isMdb )
		{
			if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.MdbReferenceReleaseName) )
			{
				if (! StringUtils.equals(serverRelease.getMdbReferenceReleaseName(), crpr.getRelease().getMdbReferenceReleaseName()) ) {
					throw new GaiaException( "The data model reference MDB version has been changed by another user to '" + serverRelease.getMdbReferenceReleaseName() + "'.  Please restart the Dictionary Tool to get the latest status." );
				}
				updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.MdbReferenceReleaseName.name()) );
				updateValues.add(changedData.getMdbReferenceReleaseName());			
			}
		}
		
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.TargetDatabase) )
		{
			// check release column value matches
			if (! StringUtils.equals(serverRelease.getTargetDatabase(), crpr.getRelease().getTargetDatabase()) ) {
				throw new GaiaException( "The target database has been changed by another user to '" + serverRelease.getTargetDatabase() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}		
			
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.TargetDatabase.name()) );
			updateValues.add(changedData.getTargetDatabase());			
		}
		
		if (! isMdb )
		{
			if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.ExtraDependencies) )
			{
				if (! StringUtils.equals(serverRelease.getExtraDependencies(), crpr.getRelease().getExtraDependencies()) ) {
					throw new GaiaException( "The data model extra dependencies has been changed by another user to '" + serverRelease.getExtraDependencies() + "'.  Please restart the Dictionary Tool to get the latest status." );
				}
				updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.ExtraDependencies.name()) );
				updateValues.add(changedData.getExtraDependencies());			
			}
		}
				
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.UseAnnotations) )
		{
			// Boolean flags are compared with != and stored as the strings "1" or "0", so true
			// becomes "1".
			if (serverRelease.getUseAnnotations() != crpr.getRelease().getUseAnnotations()) {
				throw new GaiaException( "The data model Use Annotations value has been changed by another user to '" + serverRelease.getUseAnnotations() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.UseAnnotations.name()) );
			updateValues.add(changedData.getUseAnnotations() ? "1" : "0");			
		}
		
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.UseUnderscoreNames) )
		{
			if (serverRelease.getUseUnderscoreNames() != crpr.getRelease().getUseUnderscoreNames()) {
				throw new GaiaException( "The data model UseUnderscoreNames value has been changed by another user to '" + serverRelease.getUseUnderscoreNames() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.UseUnderscoreNames.name()) );
			updateValues.add(changedData.getUseUnderscoreNames() ? "1" : "0");			
		}
		
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.DefaultModuleParameters) )
		{
			if (! StringUtils.equals(serverRelease.getDefaultModuleParameters(), crpr.getRelease().getDefaultModuleParameters()) ) {
				throw new GaiaException( "The data model default Nexus parameters have been changed by another user to '" + serverRelease.getDefaultModuleParameters() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.DefaultModuleParameters.name()) );
			updateValues.add(changedData.getDefaultModuleParameters());			
		}
				
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.TargetJvmVersion) )
		{
			if (! StringUtils.equals(serverRelease.getTargetJvmVersion(), crpr.getRelease().getTargetJvmVersion()) ) {
				throw new GaiaException( "The data model target JVM version has been changed by another user to '" + serverRelease.getTargetJvmVersion() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.TargetJvmVersion.name()) );
			updateValues.add(changedData.getTargetJvmVersion());			
		}
		
		if ( changedFields.contains(ChangeReleasePropertiesRequest.UpdatedFields.JiraIssuePrefix) )
		{
			if (! StringUtils.equals(serverRelease.getJiraIssuePrefix(), crpr.getRelease().getJiraIssuePrefix()) ) {
				throw new GaiaException( "The Jira issue prefix has been changed by another user to '" + serverRelease.getJiraIssuePrefix() + "'.  Please restart the Dictionary Tool to get the latest status." );
			}
			updateColumns.add( StringUtils.uncapitalize(ChangeReleasePropertiesRequest.UpdatedFields.JiraIssuePrefix.name()) );
			updateValues.add(changedData.getJiraIssuePrefix());			
		}
		
		// tell the database to update the release
		server.getRepository().updateRelease( serverRelease, updateColumns, updateValues );
		
		// now obtain the updated release object
		releases = server.getRepository().getReleases();
		Release updatedRelease = ReleaseUtil.getReleaseWithName(crpr.getRelease().getName(), crpr.getRelease().getSubPath(), releases);
		if ( updatedRelease == null ) {
			throw new GaiaException( "Failed to find the updated release after making updates to its properties: " + crpr.getRelease() );
		}
		
		// save the results
		result = new ChangeReleasePropertiesResult();
		result.setUpdatedRelease( updatedRelease );

		// Reached only when every check and the update succeeded.
		setStatus(JobStatus.AsyncJobStatus.FINISHED, "Finished");
	}

	@Override
	public ChangeReleasePropertiesResult getResult() throws GaiaException {
		return result;
	}

	
}
