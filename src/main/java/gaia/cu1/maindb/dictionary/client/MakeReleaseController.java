/*
 * Drives the creation of a release branch or tag for the data model from the GUI. All three public
 * entry points funnel into createBranchOrTag. It checks the release path and asks the user to
 * confirm if there are unsubmitted changes. It then works out a default name and revision and
 * shows a dialog to collect the release settings. The dialog's values and the model's current
 * release fill a CreateBranchRequest, which goes to the server through a progress window, and the
 * outcome is reported in a message dialog rather than returned.
 */
package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.CreateBranchDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.DataModelUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.server.jobs.RequestAsCallable;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchRequest;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchResult;

import java.awt.Component;
import java.awt.Dialog;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

/**
 * Controller for actions related to making a release
 */
public class MakeReleaseController
{
	private DataModel dm;
	/**
	 * Serves as the parent for error dialogs and as the source of the owning window for the modal
	 * dialogs.
	 */
	private Component parentComponent;
	
	/**
	 * Instantiates a new make release controller.
	 * 
	 * @param parentComponent the parent component
	 * @param dm the dm
	 */
	public MakeReleaseController(Component parentComponent, DataModel dm)
	{
		this.parentComponent = parentComponent;
		this.dm = dm;
	}

	/**
	 * Creates the mdb branch.
	 */
	public void createMdbBranch()
	{
		createBranchOrTag(false, null);
	}
	
	/**
	 * Creates the dpc branch.
	 * 
	 * @param subpath the subpath
	 */
	public void createDpcBranch(String subpath)
	{
		createBranchOrTag(false, subpath);
	}
	
	/**
	 * Creates the tag.
	 */
	public void createTag()
	{
		// A tag takes the subpath of the model's current release, so it is made within the release
		// line currently loaded.
		createBranchOrTag(true, dm.getRelease().getSubPath());
	}

	/**
	 * Confirm continue if modifs.
	 * 
	 * @return true, if successful
	 */
	private boolean confirmContinueIfModifs()
	{
		// Both the MDB and DPC sides are checked, and an unsubmitted change in either one triggers
		// the prompt.
		if ((DataModelUtility.hasModifications(dm, "MDB"))
				|| (DataModelUtility.hasModifications(dm, "DPC")))
		{
			int result = JOptionPane.showConfirmDialog(GuiUtility.getWindowForComponent(parentComponent), "There are changes in this data model which have not yet been submitted.\nThese will not be included in the release you are making.  Do you want to continue?", "Make Release", JOptionPane.YES_NO_OPTION);
			// Only an explicit No aborts; closing the dialog returns CLOSED_OPTION, which falls
			// through and continues.
			if (result == JOptionPane.NO_OPTION)
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Creates a branch or a tag.
	 * 
	 * @param isTag True if a tag is to be made, false if just a branch
	 * @param releasePath The current dm path string
	 */
	private void createBranchOrTag(boolean isTag, String releasePath)
	{
		String label = isTag ? "tag" : "branch";
		// The path must be an MDB or DPC path; otherwise an IllegalArgumentException is thrown
		// before any dialog is shown.
		if (!ReleaseUtil.isMdbPath(releasePath) && !ReleaseUtil.isDpcPath(releasePath))
		{
			throw new IllegalArgumentException("It is not possible to make the "+label+" because '"+releasePath+"' is not a valid path."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		
		// Confirmation comes after validation, so an invalid path never prompts the user.
		if (!confirmContinueIfModifs())
		{
			return;
		}
		
		// The default revision offered in the dialog comes from the highest solution id under the
		// data model root for this path.
		String dmRoot = ReleaseUtil.getDataModelRootForRelease(releasePath);
		long solutionId = DataModelUtility.getHighestSolutionId(dm, dmRoot);
		int revision = ReleaseUtil.getRevisionNumber(solutionId);
		
		String nextName;
		if (isTag)
		{
			// Tags get the next release name after the current release, while branches get the
			// next branch name under the path; both consult the existing releases.
			nextName = ReleaseUtil.makeNextReleaseNameIncluding0(dm.getRelease(), dm.getReleases());
		}
		else
		{
			nextName = ReleaseUtil.getNextBranchName(releasePath, dm.getReleases());
		}
		CreateBranchDialog dlg = new CreateBranchDialog(GuiUtility.getWindowForComponent(parentComponent), Dialog.DEFAULT_MODALITY_TYPE);
		int result = dlg.showDialog(isTag, releasePath, nextName, revision, dm.getRelease(), dm.getReleases());
		// 0 means the dialog was confirmed
		if (result!=0)
		{
			// Any non-zero result, such as a cancel, abandons the operation without sending a
			// request.
			return;
		}
		
		CreateBranchRequest req = new CreateBranchRequest();
		req.setUsername(MdtLauncher.getCurrentUser());
		req.setRequestType(isTag ? CreateBranchRequest.RequestType.TAG : CreateBranchRequest.RequestType.BRANCH);
		req.setSourceRelease(dm.getRelease());
		req.setSourceRevision(dlg.getRevision());
		req.setReleaseDescription(dlg.getDescription());
		// Branch version and path are only set for branches and stay unset for tags.
		if (!isTag)
		{
			req.setBranchCycleAndMajorVersion(dlg.getBranchVersion());
			req.setBranchPath(releasePath);
		}
		
		String mdbReferenceReleaseName;
		// An MDB path needs no reference release, while a DPC path takes the MDB reference release
		// chosen in the dialog.
		if (ReleaseUtil.isMdbPath(releasePath))
		{
			mdbReferenceReleaseName = null;
		}
		else
		{
			mdbReferenceReleaseName = dlg.getMdbReferenceRelease().getName();
		}
		req.setMdbReleaseName(mdbReferenceReleaseName);
		
		
		
		req.setGtVersion(dlg.getGaiaToolsVersion());
		req.setGpdbVersion(dlg.getGpdbVersion());
		String dependencies = dlg.getExtraDependencies();
		req.setExtraDependencies(dependencies);
		req.setUseAnnotation(dlg.getUseAnnotations());
		req.setDefaultModuleParameters(dlg.getNexusParameters());
		req.setTargetJvmVersion(dlg.getTargetJvm());
		// Boxing of primitives is copied from the source release rather than chosen in the dialog.
		req.setBoxPrimitives(dm.getRelease().getBoxPrimitives());
		req.setTargetDatabase(dlg.getTargetDatabase());
		req.setJiraIssuePrefix(dlg.getJiraIssuePrefix());
		
		
		

		// Wrapping the request as a Callable lets the progress window run it while showing
		// progress.
		Callable<CreateBranchRequest> callable = RequestAsCallable.createCallableForRequest(req);
		CreateBranchResult cbResult;
		try
		{
			cbResult = (CreateBranchResult) JobProgressWindow.issueServerRequest(GuiUtility.getWindowForComponent(parentComponent), callable, "Progress", "Creating "+label+"..."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		catch (Exception ex)
		{
			// A failure is shown to the user and ends the operation, so no success message
			// follows.
			ExceptionDialog.showExceptionDialog(parentComponent, "An exception occured creating the "+label, ex);
			return;
		}
		
		// The created release's name appears both in the message and as the dialog title.
		JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(parentComponent), "A new "+label+" "+cbResult.getCreatedRelease().getName()+" has been created.  \nPlease restart the dictionary tool to update the menus to show the new "+label+".", cbResult.getCreatedRelease().getName(), JOptionPane.INFORMATION_MESSAGE);		
	}
}
