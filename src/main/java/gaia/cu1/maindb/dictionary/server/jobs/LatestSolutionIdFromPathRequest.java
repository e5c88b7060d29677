/*
 * Request object holding two int path values, mdbPath and dpcPath. Both are set in the constructor
 * and can be replaced through setters.
 */
package gaia.cu1.maindb.dictionary.server.jobs;

import gaia.cu1.maindb.dictionary.server.auth.PreAuthenticatedRequest;

public class LatestSolutionIdFromPathRequest extends PreAuthenticatedRequest {
    private static final long serialVersionUID = 1L;

    /**
     * No range check is made, so any int, including zero or a negative value, is stored.
     */
    private int mdbPath;
    private int dpcPath;

    public LatestSolutionIdFromPathRequest(int mdbPath, int dpcPath) {
        this.mdbPath = mdbPath;
        this.dpcPath = dpcPath;
    }

    public int getMdbPath() {
        return mdbPath;
    }

    public void setMdbPath(int mdbPath) {
        this.mdbPath = mdbPath;
    }

    public int getDpcPath() {
        return dpcPath;
    }

    public void setDpcPath(int dpcPath) {
        this.dpcPath = dpcPath;
    }
}
