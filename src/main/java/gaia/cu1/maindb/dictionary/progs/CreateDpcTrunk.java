package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.client.MdtLauncher;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.JobProgressWindow;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dmimpl.ReleaseImpl;
import gaia.cu1.maindb.dictionary.server.jobs.LatestSolutionIdsFromReleasesRequest;
import gaia.cu1.maindb.dictionary.server.jobs.RequestAsCallable;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchRequest;
import gaia.cu1.maindb.dictionary.server.release.CreateBranchResult;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This program is used to create a trunk for use in the DPC specific releases. As far as the server is concerned,
 * this is just connecting to the MDBDict implementation to create the release.
 * 
 */
public class CreateDpcTrunk
{
    private static final Logger logger = LoggerFactory.getLogger( CreateDpcTrunk.class );

    /**
     * Same steps as CreateCu9Trunk.main, but this one branches DPC/CU1/GaiaTools with different
     * tool and database versions.
     */
    public static void main( String args[] ) throws RemoteException, GaiaException
    {
        ProgCommon pg = new ProgCommon();
        pg.loadTest();        
        // Set the release properties for the DPC/Trunk release
        ReleaseImpl dpcTrunk = new ReleaseImpl();
        dpcTrunk.setDate( new Date().toString() );
		dpcTrunk.setDescription( "DPC Trunk" );
		dpcTrunk.setFilesSolutionId( 0L );
		dpcTrunk.setGaiaToolsVersion( "15.0.0" );
		dpcTrunk.setGpdbVersion( "10.0.0" );
		dpcTrunk.setName( "Trunk" );
		dpcTrunk.setSubPath( "DPC" );
		dpcTrunk.setMdbReferenceReleaseName( "Trunk" );
        // Get Trunk as the source release, and the head revision as the source revision.
        Release trunk = pg.getDm().getRelease();
        long[] latest = pg.getServer().getLatestSolutionIds( new LatestSolutionIdsFromReleasesRequest( dpcTrunk ) );
        CreateDpcTrunk cdt = new CreateDpcTrunk();
        cdt.makeDpcTrunk( "DPC/CU1/GaiaTools", ReleaseUtil.getRevisionNumber( latest[0] ), trunk, "17.1.1", "15.0.0" );
    }

    /**
     * Submits a BRANCH request from trunk at sourceRevision to releasePath. Nothing is returned
     * either way, and the result is never inspected. Failures are shown in a dialog and not
     * thrown.
     */
    public void makeDpcTrunk( String releasePath, int sourceRevision, Release trunk, String gtVersion,
        String gpdbVersion )
    {
        // Create a create branch request.
        CreateBranchRequest req = new CreateBranchRequest();
        req.setUsername( MdtLauncher.getCurrentUser() );
        req.setRequestType( CreateBranchRequest.RequestType.BRANCH );
        req.setSourceRelease( trunk );
        req.setSourceRevision( sourceRevision );
        req.setReleaseDescription( "Trunk data model for " + releasePath );
        // Cycle and major version is indicated by a constant used to indicate a trunk
        req.setBranchCycleAndMajorVersion( "888.888" );
        req.setBranchPath( releasePath );
        // Trunk releases carry their MDB reference release name
        String mdbReferenceReleaseName;
        // MDB paths get a null reference release name. Every other path refers to Trunk.
        if( ReleaseUtil.isMdbPath( releasePath ) )
            mdbReferenceReleaseName = null;
        else
            mdbReferenceReleaseName = "Trunk";
        req.setMdbReleaseName( mdbReferenceReleaseName );
        req.setGtVersion( gtVersion );
        req.setGpdbVersion( gpdbVersion );
        Callable<CreateBranchRequest> callable = RequestAsCallable.createCallableForRequest( req );
        CreateBranchResult cbResult;
        try
        {
            // The request runs behind a progress window owned by the Swing shared root frame, so a
            // display is needed even when started from main. The cast assumes a CreateBranchResult
            // comes back.
            cbResult = (CreateBranchResult) JobProgressWindow.issueServerRequest( JOptionPane.getRootFrame(), callable,
                "Progress", "Creating trunk..." );
        }
        catch( Exception ex )
        {
            // Any failure, including a failed cast, ends here. It is reported in a dialog and the
            // method returns normally.
            ExceptionDialog.showExceptionDialog( JOptionPane.getRootFrame(),
                "An exception occured creating the trunk", ex );
            return;
        }
    }
}
