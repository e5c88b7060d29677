/*
 * Adds a solutionId to the source record of BasicSourceImpl and forms the common base of the
 * two-body solutions in this package, such as the third-degree trend classes. Its range maps,
 * random filling and toString each call the parent's version first, so subclasses that call theirs
 * get the whole chain. The solutionId carries no range entry of its own.
 */
package gaia.cu1.mdb.cu4.du439.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TwoBodySolutionImpl extends BasicSourceImpl implements
		TwoBodySolution, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class<?> dmVersionClass = MdbDmVersion.class;
	public static final long serialVersionUID = 1L;

	/**
	 * Static and shared by every instance; subclasses in this package declare their own field with
	 * this name, which hides this one inside them.
	 */
	static Random ran = new Random();

	protected long solutionId;

	public TwoBodySolutionImpl() {
	}

	public TwoBodySolutionImpl(long sourceId, long solutionId) {
		// The parent stores sourceId; solutionId accepts any long, including zero or negative
		// values.
		super(sourceId);

		this.solutionId = solutionId;
	}

	public TwoBodySolutionImpl(TwoBodySolution obj) {
		// Reads both identifiers through the interface, so a null obj throws NullPointerException.
		this(obj.getSourceId(), obj.getSolutionId());

	}

	public TwoBodySolutionImpl(BasicSource otherParent, long solutionId) {
		super(otherParent);

		this.solutionId = solutionId;
	}

	/**
	 * Evaluates tmp*max + min - tmp*min in float, with tmp in [0,1): at tmp 0 it returns min
	 * exactly, and as tmp grows the value moves toward max.
	 */
	private long getNextRandomLong(long min, long max) {
		float tmp = ran.nextFloat();
		return (long) (tmp * max + min - tmp * min);
	}

	/**
	 * Get the solutionId value.
	 */
	@Override
	public long getSolutionId() {
		return this.solutionId;
	}

	/**
	 * Set the solutionId value.
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		// call parent
		Map<String, Double> minMap = super.getParamMinValues();

		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (minMap != null) {
			fields.putAll(minMap);
		}

		return fields;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		// call parent
		Map<String, Double> maxMap = super.getParamMaxValues();

		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (maxMap != null) {
			fields.putAll(maxMap);
		}

		return fields;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		// call parent
		Map<String, Double> outOfRangeMap = super.getParamOutOfRangeValues();

		Map<String, Double> fields = new HashMap<String, Double>();

		// copy results from parent
		if (outOfRangeMap != null) {
			fields.putAll(outOfRangeMap);
		}

		return fields;
	}

	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// With the full long range, a draw of 0 gives Long.MIN_VALUE and a draw of 0.5 gives about
		// 0.5*9.22e18 - 9.22e18 + 0.5*9.22e18, which is close to 0, so identifiers span both signs
		// at float precision.
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Nests the parent text, giving for example "TwoBodySolutionImpl [<parent
		// text>,solutionId=7]".
		builder.append("TwoBodySolutionImpl [");
		builder.append(super.toString());
		builder.append(",solutionId=");
		builder.append(this.solutionId);
		builder.append("]");
		return builder.toString();
	}

}
