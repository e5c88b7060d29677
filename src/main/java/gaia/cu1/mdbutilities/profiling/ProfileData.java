/*
 * Mutable holder of profiling figures for a sample, with public fields set directly by callers;
 * toString reports size, time, both memory figures and serialized size, but not
 * estimatedObjectLoad.
 */
package gaia.cu1.mdbutilities.profiling;

public class ProfileData {

    public int sampleSize;
    public double retrieveTimePerRecordMs;
    public long memoryPerRecordBytes;
    public double memoryPerObjectBytes;
    public long serializedBytesPerObject;
    public double estimatedObjectLoad;

    @Override
    public String toString() {
        return "ProfileData: size: " + sampleSize + " timePerRec: "
                + retrieveTimePerRecordMs + " objSize: "
                + memoryPerObjectBytes + " rowSize: " + memoryPerRecordBytes
                + " serSize: " + serializedBytesPerObject;
    }

}
