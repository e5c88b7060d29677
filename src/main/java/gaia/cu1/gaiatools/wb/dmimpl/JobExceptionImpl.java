/*
 * Pairs a job identifier with the Throwable raised for it, as a mutable value that can be built
 * directly, copied from any JobException, or partly randomised. Getters and setters pass the
 * fields straight through, and the parameter-range methods report no limits. Random filling covers
 * only the id.
 */
package gaia.cu1.gaiatools.wb.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.wb.dm.JobException;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class JobExceptionImpl extends GaiaRootImpl implements JobException, Serializable {

  public final static String dmVersion = "21.0.0";
  public final static Class<?> dmVersionClass = GaiaToolsDmVersion.class;
  public static final long serialVersionUID = 1L;
    static Random ran = new Random();

    protected long jobId;
    protected Throwable ex;

    public JobExceptionImpl() {}

  public JobExceptionImpl(long jobId, Throwable ex) {
        this.jobId = jobId;
        this.ex = ex;
    }


    /**
     * Initialize a JobExceptionImpl instance from a JobException instance
     */
    public JobExceptionImpl(JobException dm) {
        // Stores the Throwable returned by getEx as it is, so both objects share one exception
        // instance.
        this(dm.getJobId(), dm.getEx());
  }


    /**
     * Same float-based mapping to min + val*(max - min) for val in [0,1) as in IdImpl.
     */
    private long getNextRandomLong(long min, long max) {
        float val = ran.nextFloat();
        return (long) (val * max + min - val * min);
    }

    /*
     * Get methods
     */


  public long getJobId() {
    return jobId;
  }


  public Throwable getEx() {
    return ex;
  }

    /*
     * Set methods
     */


  public void setJobId(long jobId) {
    this.jobId = jobId;
  }


  public void setEx(Throwable ex) {
    this.ex = ex;
  }


    /*
     * Parameter value ranges; none are defined for this type
     */

    public Map<String, Double> getParamMinValues() {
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
        jobId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        // No random Throwable is generated; the exception is cleared to null instead.
        ex = null;
    }


    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
    // A null ex is written as the text null by StringBuilder.append(Object); otherwise its own
    // toString is used.
    output.append("JobExceptionImpl [");
        output.append("jobId=");
        output.append(jobId);
        output.append(",");
        output.append("ex=");
        output.append(ex);
        output.append("]");
        return output.toString();
    }

}
