/*
 * Lets the user edit a release's properties in a dialog and pushes only the edited fields to the
 * server. showReleaseProperties compares each dialog value with the current release and collects
 * the differing ones into a set of field names, plus a partial release carrying just those values.
 * It sends both, with the original release, as a request run behind a progress window. On success
 * it copies back from the server's updated release only the fields that were sent, so the release
 * object held by the data model stays in step without being replaced.
 */
package gaia.cu1.maindb.dictionary.client;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.CreateBranchDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dmimpl.ReleaseImpl;
import gaia.cu1.maindb.dictionary.server.jobs.RequestAsCallable;
import gaia.cu1.maindb.dictionary.server.release.ChangeReleasePropertiesRequest;
import gaia.cu1.maindb.dictionary.server.release.ChangeReleasePropertiesRequest.UpdatedFields;
import gaia.cu1.maindb.dictionary.server.release.ChangeReleasePropertiesResult;

import java.awt.Dialog;
import java.util.EnumSet;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

import org.apache.commons.lang3.StringUtils;

public class DataModelPropertiesController {

    /**
     * Used only as the component whose window parents every dialog and message opened here.
     */
    private final MdtFrame mdtFrame;
    private final DataModel dataModel;

    public DataModelPropertiesController(MdtFrame mdtFrame, DataModel dataModel) {
        super();
        this.mdtFrame = mdtFrame;
        this.dataModel = dataModel;
    }

    /**
     * Returns early, changing nothing, if the dialog is not confirmed with OK, if the release is
     * read-only, if no field differs, or if the server request throws.
     */
    public void showReleaseProperties() {
        Release release = dataModel.getRelease();

        CreateBranchDialog dlg = new CreateBranchDialog(GuiUtility.getWindowForComponent(mdtFrame), Dialog.DEFAULT_MODALITY_TYPE);
        int result = dlg.showChangeDialog(release, dataModel.getReleaseSolutionId(), dataModel.getReleases());
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        
        // Checked only after the dialog closes, so a read-only release can still be viewed, but an
        // OK there is silently ignored.
        if(ReleaseUtil.isReadOnly(release)){
            return;
        }
        
        // Only the fields that differ are set here and the rest keep ReleaseImpl defaults;
        // changedFields marks which of its values are meaningful.
        Release changedData = new ReleaseImpl();
        EnumSet<UpdatedFields> changedFields = EnumSet.noneOf(UpdatedFields.class);
        // StringUtils.equals treats two nulls as equal and a null against a non-null as a
        // difference, so clearing a value counts as a change.
        if(!StringUtils.equals(release.getDescription(), dlg.getDescription())){
            changedData.setDescription(dlg.getDescription());
            changedFields.add(UpdatedFields.Description);
        }
        if(!StringUtils.equals(release.getGaiaToolsVersion(), dlg.getGaiaToolsVersion())){
            changedData.setGaiaToolsVersion(dlg.getGaiaToolsVersion());
            changedFields.add(UpdatedFields.GaiaToolsVersion);
        }
        if(!StringUtils.equals(release.getGpdbVersion(), dlg.getGpdbVersion())){
            changedData.setGpdbVersion(dlg.getGpdbVersion());
            changedFields.add(UpdatedFields.GpdbVersion);
        }
        // not for mdb-release
        if(!ReleaseUtil.isMdbRelease(release)){
            if(!StringUtils.equals(release.getMdbReferenceReleaseName(), dlg.getMdbReferenceRelease().getName())){
                changedData.setMdbReferenceReleaseName(dlg.getMdbReferenceRelease().getName());
                changedFields.add(UpdatedFields.MdbReferenceReleaseName);
            }
            if(!StringUtils.equals(release.getExtraDependencies(), dlg.getExtraDependencies())){
                changedData.setExtraDependencies(dlg.getExtraDependencies());
                changedFields.add(UpdatedFields.ExtraDependencies);
            }
        }
        if(!StringUtils.equals(release.getTargetDatabase(), dlg.getTargetDatabase())){
            changedData.setTargetDatabase(dlg.getTargetDatabase());
            changedFields.add(UpdatedFields.TargetDatabase);
        }
        if(release.getUseAnnotations() != dlg.getUseAnnotations()){
            changedData.setUseAnnotations(dlg.getUseAnnotations());
            changedFields.add(UpdatedFields.UseAnnotations);
        }
        if(release.getUseUnderscoreNames() != dlg.getUseUnderscoreNames()){
            changedData.setUseUnderscoreNames(dlg.getUseUnderscoreNames());
            changedFields.add(UpdatedFields.UseUnderscoreNames);
        }
        // The dialog's Nexus parameters value is stored as the release's default module
        // parameters.
        if(!StringUtils.equals(release.getDefaultModuleParameters(), dlg.getNexusParameters())){
            changedData.setDefaultModuleParameters(dlg.getNexusParameters());
            changedFields.add(UpdatedFields.DefaultModuleParameters);
        }
        if(!StringUtils.equals(release.getTargetJvmVersion(), dlg.getTargetJvm())){
            changedData.setTargetJvmVersion(dlg.getTargetJvm());
            changedFields.add(UpdatedFields.TargetJvmVersion);
        }
        if(!StringUtils.equals(release.getJiraIssuePrefix(), dlg.getJiraIssuePrefix())){
            changedData.setJiraIssuePrefix(dlg.getJiraIssuePrefix());
            changedFields.add(UpdatedFields.JiraIssuePrefix);
        }
                
        // With an empty set no request is sent; the user only gets a warning.
        if(changedFields.isEmpty()){
            JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(mdtFrame), "No changes have been made to the data model properties.", "Data model properties",
                    JOptionPane.WARNING_MESSAGE);
            return;
        }
                
        ChangeReleasePropertiesRequest req = new ChangeReleasePropertiesRequest();
        req.setUsername(MdtLauncher.getCurrentUser());
        // Carries the unmodified release alongside the partial one, so the request holds both the
        // old and the new value of every changed field.
        req.setRelease(release);
        req.setChanges(changedFields);
        req.setReleaseWithChanges(changedData);

        Callable<ChangeReleasePropertiesRequest> callable = RequestAsCallable.createCallableForRequest(req);
        
        ChangeReleasePropertiesResult cbResult;
        try {
            // Runs the callable behind a progress window and casts its result. Any exception,
            // including a wrong result type, is reported in a dialog and leaves the local release
            // untouched.
            cbResult = (ChangeReleasePropertiesResult) JobProgressWindow.issueServerRequest(GuiUtility.getWindowForComponent(mdtFrame), callable, "Progress",
                    "Updating properties...");
        }
        catch (Exception ex) {
            ExceptionDialog.showExceptionDialog(mdtFrame, "An exception occured updating the properties", ex);
            return;
        }

        // Each field is taken from the server's updated release rather than from the dialog, and
        // only if it was in the request, so fields the user did not change keep their local
        // values.
        if(changedFields.contains(UpdatedFields.Description)) release.setDescription(cbResult.getUpdatedRelease().getDescription());
        if(changedFields.contains(UpdatedFields.GaiaToolsVersion)) release.setGaiaToolsVersion(cbResult.getUpdatedRelease().getGaiaToolsVersion());
        if(changedFields.contains(UpdatedFields.GpdbVersion)) release.setGpdbVersion(cbResult.getUpdatedRelease().getGpdbVersion());
        if(changedFields.contains(UpdatedFields.MdbReferenceReleaseName)) release.setMdbReferenceReleaseName(cbResult.getUpdatedRelease().getMdbReferenceReleaseName());
        if(changedFields.contains(UpdatedFields.ExtraDependencies)) release.setExtraDependencies(cbResult.getUpdatedRelease().getExtraDependencies());
        if(changedFields.contains(UpdatedFields.TargetDatabase)) release.setTargetDatabase(cbResult.getUpdatedRelease().getTargetDatabase());
        if(changedFields.contains(UpdatedFields.UseAnnotations)) release.setUseAnnotations(cbResult.getUpdatedRelease().getUseAnnotations());
        if(changedFields.contains(UpdatedFields.UseUnderscoreNames)) release.setUseUnderscoreNames(cbResult.getUpdatedRelease().getUseUnderscoreNames());
        if(changedFields.contains(UpdatedFields.DefaultModuleParameters)) release.setDefaultModuleParameters(cbResult.getUpdatedRelease().getDefaultModuleParameters());
        if(changedFields.contains(UpdatedFields.TargetJvmVersion)) release.setTargetJvmVersion(cbResult.getUpdatedRelease().getTargetJvmVersion());
        if(changedFields.contains(UpdatedFields.JiraIssuePrefix)) release.setJiraIssuePrefix(cbResult.getUpdatedRelease().getJiraIssuePrefix());
        
        // changedFields.toString() lists the enum constants in declaration order, e.g.
        // [Description] when only the description changed.
        JOptionPane.showMessageDialog(GuiUtility.getWindowForComponent(mdtFrame), 
                   "<html><body><p style='width:500'>The release has been updated to reflect the changes in the following fields:</p><br/>"
                   + "<p style='width:500'>" + changedFields.toString() + "</p><br/>"
                   + "<p style='width:500'>If you have changed the MDB reference release or associated data models then you will need to close "
                   + "this window and re-open it so that the displayed information reflects the changes.</p></body></html>",
                   "Properties Updated", JOptionPane.INFORMATION_MESSAGE);
    }

}
