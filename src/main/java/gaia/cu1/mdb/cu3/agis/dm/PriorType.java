package gaia.cu1.mdb.cu3.agis.dm;

/**
 * 
 * Information about whether a prior was used for an Astrometric
 * Source. It is for setting values of the Source attribute PriorUsed.
 *
 */
public enum PriorType {
	/**
	 * Ordinals follow declaration order, from NONE at 0 to QSO_PM at 6; NONE is a constant and
	 * differs from a null priorUsed.
	 */
	NONE, /// no prior applied
	GALAXY_BAYESIAN, /// Bayesian galaxy prior
	GALAXY_BAYESIAN_FACTOR10, /// Bayesian galaxy prior inflated by a factor 10
	HIP_POS, /// from Hipparcos
	HIP_POS_PM, /// from Hipparcos (position and proper motion)
	TYCHO2_POS, /// from Tycho-2
	QSO_PM /// zero proper motion prior for quasars
}
