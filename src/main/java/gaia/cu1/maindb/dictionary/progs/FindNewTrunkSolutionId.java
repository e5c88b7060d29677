package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.server.jobs.LatestSolutionIdFromPathRequest;
import gaia.cu1.tools.exception.GaiaException;

import java.rmi.RemoteException;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindNewTrunkSolutionId {

    private static final Logger LOGGER = LoggerFactory.getLogger(FindNewTrunkSolutionId.class);
    
    /**
     * Main
     * @param args argument
     * @throws RemoteException for errors on remote objects
     * @throws GaiaException for errors concerning Gaia
     */
    public static void main(String[] args) throws RemoteException, GaiaException {
        ProgCommon pg = new ProgCommon();
        pg.load();
        
        FindNewTrunkSolutionId createNew = new FindNewTrunkSolutionId();
        // Only the path comes from the random search; the solution id takes a second argument of 0
        // under that path.
        int releasePath = createNew.getFreshPath(pg);
        long newBranchSolutionId = ReleaseUtil.makeSolutionId(releasePath, 0);
        LOGGER.info("New solutionId that can be used for filesSolutionId in a new trunk: {}", newBranchSolutionId);
    }
    
    /**
     * Attempts to find a new release path number for a new trunk.
     * Does this by generating random numbers until it finds one that has no releases/solutionIds 
     * in the database
     * @param pg ProgCommon instance
     * @return return random number
     * @throws RemoteException for errors concerning remote objects
     */
    private int getFreshPath(ProgCommon pg) throws RemoteException {
        
        Random random = new Random();
        int trialPath = 0;
        boolean isValid = false;
        
        // Each trial queries the server twice, so the loop runs until one random path passes every
        // check.
        while (!isValid) {
            trialPath = random.nextInt();
            LOGGER.info("Trying trialPath {}", trialPath);
            isValid = isValid(trialPath, pg);
        }
        
        return trialPath;        
    }
    
    /**
     * Checks if a new trunk could use the given trial path
     * @param trialPath the trial number to check
     * @param pg ProgCommon instance
     * @return true if you could use that in a new trunk
     * @throws RemoteException for errors concerning remote objects
     */
    public boolean isValid(int trialPath, ProgCommon pg) throws RemoteException {
        
        // Paths that are too small (below 100) are not used
        if (Math.abs(trialPath) < 100){
            // Math.abs(Integer.MIN_VALUE) stays negative, so that value is rejected here too.
            return false;
        }
        
        // Reject the path if a DPC trunk already uses it
        LatestSolutionIdFromPathRequest req = new LatestSolutionIdFromPathRequest(-1, trialPath);
        // Index 1 holds the latest solution id; 0 means the path has none.
        long[] dpcSolutionIdArray = pg.getServer().getLastestSolutionId(req);
        long dpcSolutionId = dpcSolutionIdArray[1];
        LOGGER.info("DPC check gave {}", dpcSolutionId);
        if (dpcSolutionId != 0) {
            return false;
        }
        // Similarly for MDB trunks
        req = new LatestSolutionIdFromPathRequest(trialPath, -1);
        long[] mdbSolutionIdArray = pg.getServer().getLastestSolutionId(req);
        long mdbSolutionId = mdbSolutionIdArray[1];
        LOGGER.info("MDB check gave {}", mdbSolutionId);
        if (mdbSolutionId != 0) {
            return false;
        }
        
        // Also check that no existing release uses this path
        Release[] releases = pg.getDm().getStartupData().getReleases();
        int matching = 0;
        for (Release r: releases) {
            // Only each release's filesSolutionId is checked against the trial path.
            if (ReleaseUtil.getPathFromSolutionId(r.getFilesSolutionId()) == trialPath) {
                matching ++;
            }            
        }
        LOGGER.info("Release check gave matching: {}", matching);
        if (matching != 0) {
            return false;
        }
        
        return true;
       
    }
}
