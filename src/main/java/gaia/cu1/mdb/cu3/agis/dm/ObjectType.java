package gaia.cu1.mdb.cu3.agis.dm;

/**
 * 
 * CU3 source types: result of the classification (or external matching) procedure in the global iterations.
 *
 */
public enum ObjectType {
	  /**
	   * Ordinals follow declaration order, from GAIA_SOURCE at 0 to IGSL_QUASAR at 5; reordering
	   * or inserting constants shifts them.
	   */
	  GAIA_SOURCE,	/// general Gaia source
	  ICRS_STAR,	/// a source on the ICRS
	  VLBI_QUASAR,	/// a VLBI quasar (ICRF)
	  GAIA_QUASAR,	/// a quasar, classification product during global iterations
	  GAIA_GALAXY,	/// a galaxy, classification product during global iterations
	  IGSL_QUASAR /// an IGSL quasar
}
