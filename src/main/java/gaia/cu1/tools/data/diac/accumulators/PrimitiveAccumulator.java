package gaia.cu1.tools.data.diac.accumulators;

/**
 * An accumulator that registers primitive data layer objects: data items simply identified by
 * the class name, obmt and solution id.
 *
 */
public class PrimitiveAccumulator extends DiacAccumulator {
	
	/**
	 * Register an DPC data object.
	 * The main objective is to be able to record primitive data, useful at DPCS, DPCP levels
	 * The abstract classes from level higher should provide specific Diac records from data objects like
	 * AstrometricLocalSolutionHeader or IntegralSC.
	 * 
	 * @param clazz the class of the data object.
	 * @param obmt the obmt
	 * @param solutionId the solution id
	 */
	public void recordObject(Class<?> clazz, long obmt, long solutionId) {
		// No miscs are passed, so objects with the same class, second and solution id all share
		// one cache entry.
		super.recordObject(clazz, obmt, solutionId);
	}

}
