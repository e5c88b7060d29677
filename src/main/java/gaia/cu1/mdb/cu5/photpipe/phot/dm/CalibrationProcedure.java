package gaia.cu1.mdb.cu5.photpipe.phot.dm;

/**
 * Enumeration for calibration procedure.
 */
public enum CalibrationProcedure {
	/** Nominal procedure */
	NOMINAL,
	/** Iterative procedure */
	ITERATIVE,
	/** Default colours calibration procedure */
	DEFAULT_COLOURS
}
