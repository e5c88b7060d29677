package gaia.cu1.tools.satellite.hk.utils;

/**
 * Relates a parameter identifier and one range of solution identifiers
 * with an index. The index will define the position of the element in a
 * list of HkParameterInfoRecords. This won't provide a unique mapping,
 * multiple registers may refer to the same mnemonic using multiple solution
 * ids and consequently needing all of them the same index.
 * <br/><br/>
 * The range of solution ids is first defined using just one value, but this
 * maximum value can be updated later.
 */
class HkParameterInfoRecord {
    private int index;
    
    // keys
    private long paramid;
    private long minsolutionid;
    private long maxsolutionid;
    
    /**
     * Search key only: index is -1 and both bounds are 0, so includes() is always false for it.
     */
    HkParameterInfoRecord(long paramid) {
        this.index = -1;
        this.paramid = paramid;
    }

    HkParameterInfoRecord(int index, long paramid, long solutionid) {
        this.index = index;
        this.paramid = paramid;
        this.minsolutionid = solutionid;
        this.maxsolutionid = Long.MAX_VALUE;
    }

    public void setMaxSolutionId(long solutionid) {
        this.maxsolutionid = solutionid;
    }

    public int getIndex() {
        return index;
    }

    public long getParameterId() {
        return paramid;
    }

    public boolean includes(long solutionid) {
        // Half-open range. Example: min 7 and max 9 include 7 and 8 but not 9. The default max of
        // Long.MAX_VALUE leaves that value itself outside.
        return ((solutionid >= minsolutionid) && (solutionid < maxsolutionid));
    }
}
