/*
 * Declares the property contract for one block of measurements as an extension of GaiaRoot. It
 * covers scalar header values such as solution id, start and end times and a measurement count, a
 * set of per-measurement long and float arrays, and further scalar identifiers and times. Each
 * property has a getter and a setter. The last four methods re-declare GaiaRoot operations, so
 * implementers supply per-property limits, a report of values outside them and a random fill.
 */
package gaia.cu1.mit.aocs.dm;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface AocsAtt extends GaiaRoot {

    /**
     * Interface fields are implicitly public, static and final, so this constant is visible
     * through every implementation and ties the contract to the MITDmVersion constants.
     */
    Class<?> dmVersionClass = MITDmVersion.class;

    @Override
    public long getSolutionId ();


    @Override
    public void setSolutionId (long solutionId);


    public long getStartTime ();


    public void setStartTime (long startTime);


    public long getEndTime ();


    public void setEndTime (long endTime);


    public int getNumMeasurements ();


    public void setNumMeasurements (int numMeasurements);


    public long[] getTime ();


    public void setTime (long[] time);


    public long[] getScet ();


    public void setScet (long[] scet);


    public float[] getQ1 ();


    public void setQ1 (float[] q1);


    public float[] getQ2 ();


    public void setQ2 (float[] q2);


    public float[] getQ3 ();


    public void setQ3 (float[] q3);


    public float[] getQ4 ();


    public void setQ4 (float[] q4);


    public float[] getR1 ();


    public void setR1 (float[] r1);


    public float[] getR2 ();


    public void setR2 (float[] r2);


    public float[] getR3 ();


    public void setR3 (float[] r3);


    public float[] getAlRateFov1 ();


    public void setAlRateFov1 (float[] alRateFov1);


    public float[] getAcRateFov1 ();


    public void setAcRateFov1 (float[] acRateFov1);


    public float[] getAlRateFov2 ();


    public void setAlRateFov2 (float[] alRateFov2);


    public float[] getAcRateFov2 ();


    public void setAcRateFov2 (float[] acRateFov2);


    public long getSourceFileId ();


    public void setSourceFileId (long sourceFileId);


    public long getGroundStation ();


    public void setGroundStation (long groundStation);


    public long getMocCreationTime ();


    public void setMocCreationTime (long mocCreationTime);


    public long getFirstFT ();


    public void setFirstFT (long firstFT);


    public long getLastFT ();


    public void setLastFT (long lastFT);


    public long getDataStreamId ();


    public void setDataStreamId (long dataStreamId);


    public long getObmtObtOffset ();


    public void setObmtObtOffset (long obmtObtOffset);


    /**
     * The three range maps are keyed by property name and hold values widened to Double, whatever
     * the property's own type.
     */
    @Override
    public Map<String, Double> getParamMinValues ();


    @Override
    public Map<String, Double> getParamMaxValues ();


    @Override
    public Map<String, Double> getParamOutOfRangeValues ();


    @Override
    public void fillWithRandomValues ();

}
