/*
 * Holds a start and end time in nanoseconds, both changeable after construction, plus an
 * "important" flag, and renders the interval as days.
 */
package gaia.cu1.tools.satellite.attitude.fitting;

import gaia.cu1.tools.time.NanoSecs;

public class TimeInterval {

    private boolean important = false;
    private long    startTime;
    private long    endTime;

    /**
     * Leaves the interval unflagged; the three-argument form below takes the flag from p instead.
     */
    public TimeInterval(long startTime, long endTime) {
        this.important = false;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeInterval(long startTime, long endTime, boolean p) {
        this.important = p;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        // Each bound is converted to days on its own, so start and end times of 1.5 and 2 days in
        // nanoseconds print as "[1.5, 2.0]".
        return new String("[" + (new NanoSecs(startTime)).asDays() + ", " + (new NanoSecs(endTime)).asDays() + "]");
    }

    public long getEndTime() {
        return endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

}
