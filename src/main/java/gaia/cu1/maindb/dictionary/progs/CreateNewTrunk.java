package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.jobs.RequestAsCallable;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchRequest;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchResult;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

/**
 * This may be used to create a new trunk.
 * 
 */
public class CreateNewTrunk
{
    /**
     * Creates a trunk at a fixed path, using the test trunk release as the source.
     */
    public static void main( String args[] ) throws RemoteException, GaiaException
    {
    	// String of the path of the new trunk
        String newTrunkPath = "DPC/CU4/MyTestTrunk2";
        Release srcTrunk = ReleaseUtil.getTestTrunkRelease();
        makeNewTrunk(newTrunkPath, srcTrunk, "20.3.0", "21.1.0");
    }

    /**
     * This method creates a new trunk. You need to specify a source trunk, which will provide the source files and also
     * the file entries in the dictionary.
     * 
     * @param releasePath
     * @param trunk
     * @param gtVersion
     * @param gpdbVersion
     * @throws RemoteException
     * @throws GaiaException
     */
	public static void makeNewTrunk( String releasePath, Release trunk, String gtVersion, 
    		String gpdbVersion ) throws RemoteException, GaiaException
    {
    	// Loads the test setup before the request is built. The ProgCommon instance is not used
    	// after this.
    	ProgCommon pg = new ProgCommon();
        pg.loadTest();
        // Create a create branch request.
        CreateBranchRequest req = new CreateBranchRequest();
        req.setUsername( MdtLauncher.getCurrentUser() );
        // TRUNK rather than BRANCH. With it, the cycle/major version is the literal Trunk instead
        // of the 888.888 marker, and no MDB reference name is set.
        req.setRequestType( CreateBranchRequest.RequestType.TRUNK );
        req.setSourceRelease( trunk );
        // -1 is passed where CreateDpcTrunk passes a looked-up head revision.
        req.setSourceRevision( -1 );
        req.setReleaseDescription( "Trunk data model for " + releasePath );
        req.setBranchCycleAndMajorVersion( "Trunk" );
        req.setBranchPath( releasePath );
        req.setGtVersion( gtVersion );
        req.setGpdbVersion( gpdbVersion );
		// Unlike CreateDpcTrunk, this request also fixes the target JVM version and the target
		// database.
		req.setTargetJvmVersion( "1.8" );
        req.setTargetDatabase( "Legacy" );
        Callable<CreateBranchRequest> callable = RequestAsCallable.createCallableForRequest( req );
        CreateBranchResult cbResult;
        try
        {
            cbResult = (CreateBranchResult) JobProgressWindow.issueServerRequest( JOptionPane.getRootFrame(), callable,
                "Progress", "Creating trunk..." );
        }
        catch( Exception ex )
        {
            // Failures of the request itself are reported in a dialog and not propagated. Only the
            // declared exceptions from setup can reach the caller.
            ExceptionDialog.showExceptionDialog( JOptionPane.getRootFrame(),
                "An exception occured creating the trunk", ex );
            return;
        }
    }
}
