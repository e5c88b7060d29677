/*
 * Holds four long identifiers (solution, job, job type, data spec) as a plain mutable value. It
 * can be built field by field, copied from any Id, or filled with random values. Every getter and
 * setter reads or writes one protected field directly with no checks, and the three
 * parameter-range methods report no limits. fillWithRandomValues draws each field through
 * getNextRandomLong from one Random shared by all instances of the class.
 */
package gaia.cu1.gaiatools.wb.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dm.Id;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class IdImpl extends GaiaRootImpl implements Id, Serializable {

  public final static String dmVersion = "21.0.0";
  public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;
  public static final long serialVersionUID = 1L;
    /**
     * Static, so every instance draws from the same generator.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected long jobId;
    protected long jobTypeId;
    protected long dataSpecId;

    public IdImpl() {}

  public IdImpl(long solutionId, long jobId, long jobTypeId, long dataSpecId) {
        this.solutionId = solutionId;
        this.jobId = jobId;
        this.jobTypeId = jobTypeId;
        this.dataSpecId = dataSpecId;
    }


    /**
     * Initialize an IdImpl instance from an Id instance
     */
    public IdImpl(Id dm) {
        this(dm.getSolutionId(), dm.getJobId(), dm.getJobTypeId(),
                                        dm.getDataSpecId());
  }


    /**
     * Maps a uniform float val in [0,1) to min + val*(max - min), rearranged so that max - min is
     * never computed. Every long is widened to float, so the arithmetic runs at float precision
     * and the cast back to long clamps at the long limits. Over the full long range, val 0 gives
     * Long.MIN_VALUE and val 0.5 gives 0.
     */
    private long getNextRandomLong(long min, long max) {
        float val = ran.nextFloat();
        return (long) (val * max + min - val * min);
    }

    /*
     * Get methods
     */


  public long getSolutionId() {
    return solutionId;
  }


  public long getJobId() {
    return jobId;
  }


  public long getJobTypeId() {
    return jobTypeId;
  }


  public long getDataSpecId() {
    return dataSpecId;
  }

    /*
     * Set methods
     */


  public void setSolutionId(long solutionId) {
    this.solutionId = solutionId;
  }


  public void setJobId(long jobId) {
    this.jobId = jobId;
  }


  public void setJobTypeId(long jobTypeId) {
    this.jobTypeId = jobTypeId;
  }


  public void setDataSpecId(long dataSpecId) {
    this.dataSpecId = dataSpecId;
  }


    /*
     * Parameter value ranges; none are defined for this type
     */

    public Map<String, Double> getParamMinValues() {
        // A new empty map on each call, so a caller may modify it without affecting later calls.
        Map<String, Double> fieldsToValues = new HashMap<String, Double>();
        return fieldsToValues;
    }


    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> fieldsToValues = new HashMap<String, Double>();
        return fieldsToValues;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> fieldsToValues = new HashMap<String, Double>();
        return fieldsToValues;
    }

    /*
     * Fill in all fields with random values of their corresponding types
     */

  public void fillWithRandomValues() {
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        jobId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        jobTypeId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        dataSpecId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }


    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
    // Produces e.g. IdImpl [solutionId=1,jobId=2,jobTypeId=3,dataSpecId=4], with no spaces after
    // the commas.
    output.append("IdImpl [");
        output.append("solutionId=");
        output.append(solutionId);
        output.append(",");
        output.append("jobId=");
        output.append(jobId);
        output.append(",");
        output.append("jobTypeId=");
        output.append(jobTypeId);
        output.append(",");
        output.append("dataSpecId=");
        output.append(dataSpecId);
        output.append("]");
        return output.toString();
    }

}
