package gaia.cu1.mdb.cu1.scanlaw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.scanlaw.dm.ScanLawPlan;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * {@link gaia.cu1.mdb.cu1.scanlaw.dm.ScanLawPlan}.
 * 
 */
public class ScanLawPlanImpl extends GaiaRootImpl implements gaia.cu1.mdb.cu1.scanlaw.dm.ScanLawPlan, Serializable {

	// ----------------------------------------------------------------------
	// S ta t i c F i e l d s
	// ----------------------------------------------------------------------

	/** DM version. */
	public static final String dmVersion = "21.0.0";

	/**
	 * Version class.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/** Serialization UID. */
	public static final long serialVersionUID = 1L;

	/** Random generator. */
	static Random ran = new Random();

	// ----------------------------------------------------------------------
	// M e m b e r F i e l d s
	// ----------------------------------------------------------------------

	/** [solutionId](GaiaRoot id). */
	protected long solutionId;

	/** [obmtStart]. */
	protected long[] obmtStart;

	/** [definition]. */
	protected String[] definition;

	// ----------------------------------------------------------------------
	// C o n s t r u c t o r s
	// ----------------------------------------------------------------------

	/**
	 * Constructs a [ScanLawPlanImpl] with default values.
	 */
	public ScanLawPlanImpl() {
	}

	/**
	 * Constructs a [ScanLawPlanImpl] with the given values.
	 * 
	 * @param solutionId SolutionId (GaiaRoot id).
	 * @param obmtStart Start of Data Segment in OBMT.
	 * @param definition Scanning Law definition in the Scanning Law syntax.
	 */
	public ScanLawPlanImpl(final long solutionId, final long[] obmtStart, final String[] definition) {
		this.solutionId = solutionId;
		// The arrays are stored by reference, so later changes to the caller's arrays show through
		// this object.
		this.obmtStart = obmtStart;
		this.definition = definition;
	}

	/**
	 * Copy-constructor. Constructs a [ScanLawPlanImpl] by copying the values of the given object.
	 * 
	 * @param other The other [ScanLawPlan] object from which the values are copied
	 */
	public ScanLawPlanImpl(final ScanLawPlan other) {
		// The copy shares the obmtStart and definition arrays with other, because the delegated
		// constructor keeps references.
		this(other.getSolutionId(), other.getObmtStart(), other.getDefinition());
	}

	// ----------------------------------------------------------------------
	// P r i v a t e I n t e r n a l F u n c t i o n s
	// ----------------------------------------------------------------------

	/** Returns a new random number between a given min and max;
	 * 
	 * @param min lower bound
	 * @param max upper bound
	 * @return a random long
	 */
	private long getNextRandomLong(long min, long max) {
		final float rand = ran.nextFloat();
		// Equals min + rand * (max - min), written so that no long subtraction max - min is
		// formed, which would overflow for the full long range. The arithmetic runs in float and
		// the cast truncates toward zero. For min 1, max 7 and rand 0.5: 3.5 + 1 - 0.5 = 4.0,
		// giving 4.
		return (long) (rand * max + min - rand * min);
	}

	// ----------------------------------------------------------------------
	// P u b l i c I n t e r n a l F u n c t i o n s
	// ----------------------------------------------------------------------

	// Properties ----------------------------------------------------------

	public long getSolutionId() {
		return solutionId;
	}

	public void setSolutionId(final long solutionId) {
		this.solutionId = solutionId;
	}

	public long[] getObmtStart() {
		return obmtStart;
	}

	public void setObmtStart(final long[] obmtStart) {
		this.obmtStart = obmtStart;
	}

	public String[] getDefinition() {
		return definition;
	}

	public void setDefinition(final String[] definition) {
		this.definition = definition;
	}

	/**
	 * Returns the map containing the actual minimum value of each parameter of this dm class
	 * 
	 */
	public Map<String, Double> getParamMinValues() {
		// A new empty map is returned on every call. This class declares no parameter ranges, and
		// getParamOutOfRangeValues likewise always returns an empty map.
		return new HashMap<String, Double>();
	}

	/**
	 * Returns the map containing the actual maximum value of each parameter of this dm class
	 * 
	 */
	public Map<String, Double> getParamMaxValues() {
		return new HashMap<String, Double>();
	}

	/**
	 * Returns all parameter values of the DM object that are not within the allowed range of values (specified by min and max)
	 * 
	 */
	public Map<String, Double> getParamOutOfRangeValues() {
		return new HashMap<String, Double>();
	}

	/**
	 * Fills the DM object with valid random information
	 */
	public void fillWithRandomValues() {
		solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		// Both arrays are replaced by empty, non-null arrays, so the loops do not run and
		// solutionId is the only field given a random value.
		obmtStart = new long[0];
		for (int i = 0; i < obmtStart.length; i++) {
			obmtStart[i] = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		definition = new String[0];
		for (int i = 0; i < definition.length; i++) {
			definition[i] = String.valueOf(ran.nextLong());
		}
	}

	// ----------------------------------------------------------------------
	// P u b l i c M e t h o d s
	// ----------------------------------------------------------------------

	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("ScanLawPlanImpl");
		sb.append(" [");
		sb.append("solutionId");
		sb.append("=");
		sb.append(this.solutionId);
		sb.append(",");
		sb.append("obmtStart");
		sb.append("=");
		// Only the first 20 elements are printed. Taking the minimum with the length keeps
		// Arrays.copyOf from padding a shorter array with zeros. A null array prints as null.
		sb.append(this.obmtStart != null ? Arrays.toString(Arrays.copyOf(this.obmtStart, Math.min(this.obmtStart.length, 20))) : null);
		sb.append(",");
		sb.append("definition");
		sb.append("=");
		// Same rule as obmtStart: at most 20 definitions, no null padding, and a null array prints
		// as null.
		sb.append(this.definition != null ? Arrays.toString(Arrays.copyOf(this.definition, Math.min(this.definition.length, 20))) : null);
		sb.append("]");
		return sb.toString();
	}
}
