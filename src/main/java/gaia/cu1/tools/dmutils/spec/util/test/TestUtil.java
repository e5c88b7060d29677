package gaia.cu1.tools.dmutils.spec.util.test;

public class TestUtil {


	/**
	 * Create a sequence of knots from <code>min</code> to <code>max</code> plus
	 * the number of desired extra knots (e.g. if
	 * <code>nExtraKnots</code> = 2 create two knots below
	 * <code>min</code> and two above <code>max</code>).
	 * 
	 */
	public static double[] creatKnotSequence(double min, double max,
			double step, int nExtraKnots) {

		// Extends the range symmetrically. Example: min 0, max 1, step 0.01 and nExtraKnots 2 give
		// -0.02 to 1.02, that is 105 knots.
		double start = min - nExtraKnots * step;
		double end = max + nExtraKnots * step;

		return getArray(start, end, step);
	}
	
	
	
	private static double[] getArray(double start, double end, double step) {
		if(step == 0.0d) {
			throw new IllegalArgumentException("Argument 'step' is 0.0");
		}
		if(start > end) {
			throw new IllegalArgumentException("Start is greater than end.");
		}
		
		// Truncates, so a step that does not divide the range drops the partial last interval.
		// Example: 0 to 1 with step 0.01 gives 101 points.
		int n = (int) ((end - start) / step) + 1;
	
		double[] out = new double[n];
	
		for(int i = 0; i < n;i++) {
			// Each point is computed from start rather than accumulated, so rounding error does
			// not build up along the sequence.
			out[i] = start + (i * step);
		}
		
		return out;
	}

}
