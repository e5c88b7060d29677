/*
 * Extends the event-file bean EventFileImpl with a solutionId held in this class. The constructors
 * either pass all values to the EventFileImpl constructor, copy them from a ScienceEventFile, or
 * wrap an existing EventFile with a solution id given separately. The parameter-range methods,
 * fillWithRandomValues and toString each call the EventFileImpl version first and then add to its
 * result.
 */
package gaia.cu1.mit.events.dmimpl;

import gaia.cu1.mit.MITDmVersion;
import gaia.cu1.mit.events.dm.Event;
import gaia.cu1.mit.events.dm.EventFile;
import gaia.cu1.mit.events.dm.ScienceEventFile;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ScienceEventFileImpl extends EventFileImpl implements ScienceEventFile, Serializable {

    /**
     * The DM version of the generated code.
     *
     *
     **/
    public static final String dmVersion = "21.0.0";

    /**
     * The interface package version of the generated code.
     *
     *
     **/
    public static final Class<?> dmVersionClass = MITDmVersion.class;

    /**
     * The Java compiler will issue a warning if not defined
     *
     *
     */
    public static final long serialVersionUID = 1L;

    /**
     * Used to generate random values
     *
     *
     */
    static Random ran = new Random();

    protected long solutionId;

    /**
     * constructor for bean instantiation
     *
     *
     */
    public ScienceEventFileImpl() {
        super();
    }

    /**
     * constructor with arguments
     *
     *
     */
    public ScienceEventFileImpl(long solutionId, double creationDate, Event[] events, long id, java.lang.Object contents) {
        // The same solutionId goes both to the EventFileImpl constructor and into this class's own
        // field.
        super(solutionId, creationDate, events, id, contents);
        this.solutionId = solutionId;
    }

    /**
     * constructor with arguments
     *
     *
     */
    public ScienceEventFileImpl(final ScienceEventFile source) {
        super(source.getSolutionId(), source.getCreationDate(), source.getEvents(), source.getId(), source.getContents());
        this.solutionId = source.getSolutionId();
    }

    /**
     * constructor with arguments
     *
     *
     */
    public ScienceEventFileImpl(final EventFile source, long solutionId) {
        // The EventFile values come through super(source), while the solution id comes only from
        // the argument.
        super(source);
        this.solutionId = solutionId;
    }

    /**
     * Return a random long number between min_length and maxLength
     *
     *
     */
    private long getNextRandomLong(long min_length, long maxLength) {
        // This uses the same float interpolation between min and max as in the other beans. For
        // the full long range, x = 0.25 gives about -4.61e18.
        float x = ran.nextFloat();
        x = (x * maxLength) + min_length - (x * min_length);
        return (long) x;
    }

    public long getSolutionId() {
        return this.solutionId;
    }

    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    public Map<String, Double> getParamMinValues() {
        // The superclass map is copied into a new HashMap. A null from super therefore yields an
        // empty map, and changes to the result never reach the map that super returned.
        Map<String, Double> tmp = super.getParamMinValues();
        Map<String, Double> ret = new HashMap<String, Double>();
        if (tmp != null) {
            ret.putAll(tmp);
        }

        return ret;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> tmp = super.getParamMaxValues();
        Map<String, Double> ret = new HashMap<String, Double>();
        if (tmp != null) {
            ret.putAll(tmp);
        }

        return ret;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> tmp = super.getParamOutOfRangeValues();
        Map<String, Double> ret = new HashMap<String, Double>();
        if (tmp != null) {
            ret.putAll(tmp);
        }

        return ret;
    }

    public void fillWithRandomValues() {
        // The inherited fields are randomized first, and then this class draws its own solutionId
        // through getNextRandomLong over the full long range.
        super.fillWithRandomValues();

        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ScienceEventFileImpl [");
        // The EventFileImpl text is nested inside this class's brackets, as in
        // ScienceEventFileImpl [<super text>,solutionId=7].
        sb.append(super.toString());
        sb.append(",solutionId=");
        sb.append(this.solutionId);
        sb.append("]");
        return sb.toString();
    }

}
