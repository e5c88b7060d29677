/*
 * Declares the accessors of one entry: a solution id, a long sefId, a sequence number, a status
 * and string comments, plus the range maps and random fill common to this package.
 */
package gaia.cu1.mit.events.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

/**
 * This is the table which tracks the submissions of SEF (Servicing Event File)
 * requests and their cancellations.
 */
public interface SefRequestSummary extends GaiaRoot {

    public static final Class<?> dmVersionClass = MITDmVersion.class;

    public long getSolutionId();

    public void setSolutionId(long solutionId);

    public long getSefId();

    public void setSefId(long sefId);

    public long getSequence();

    public void setSequence(long sequence);

    /**
     * The status is one of the nine SefExecutionStatus constants, from DRAFT through CANCELLED.
     */
    public SefExecutionStatus getStatus();

    public void setStatus(SefExecutionStatus status);

    public String getComments();

    public void setComments(String comments);

    public Map<String, Double> getParamMinValues();

    public Map<String, Double> getParamMaxValues();

    public Map<String, Double> getParamOutOfRangeValues();

    public void fillWithRandomValues();
}
