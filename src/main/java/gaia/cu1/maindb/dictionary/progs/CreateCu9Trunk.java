package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.dmimpl.ReleaseImpl;
import gaia.cu1.maindb.dictionary.server.jobs.LatestSolutionIdsFromReleasesRequest;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * This is a CU1 tool that can be used to create a trunk release for CU9/Sandbox
 * 
 */
public class CreateCu9Trunk
{
    /**
     * Creates the CU9 Sandbox branch from Trunk, at the head revision of the DPC Trunk release,
     * with its own tool and database versions.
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
        // The request is built from dpcTrunk alone, so only the first element of the result is
        // read. dpcTrunk is never stored; it is only used for this lookup.
        long[] latest = pg.getServer().getLatestSolutionIds( new LatestSolutionIdsFromReleasesRequest( dpcTrunk ) );
        CreateDpcTrunk cdt = new CreateDpcTrunk();
        cdt.makeDpcTrunk( "DPC/CU9/Sandbox", ReleaseUtil.getRevisionNumber( latest[0] ), trunk, "20.3.0", "21.1.0" );
    }
}
