package gaia.cu1.mdb.cu3.idu.solutionid.dm;

/**
 * An <it>enum</it> that qualifies the solution.
 */
public enum SolutionQualifier {
	/**
	 * Keep UNKNOWN first: fillWithRandomValues takes values()[0], so reordering changes the
	 * qualifier that generated objects get.
	 */
	UNKNOWN, //!< The solution is still unevaluated.
	DISCARD, //!< The solution should be discarded and no further processing done.
	VALID, //!< The solution is ready for processing.
	INVALID, //!< The solution is invalid, further processing should not be attempted.
	GOOD, //!< The solution is good
	FAIR, //!< The solution is acceptable
	POOR, //!< The solution is poor
	BAD, //!< The solution is bad
}
