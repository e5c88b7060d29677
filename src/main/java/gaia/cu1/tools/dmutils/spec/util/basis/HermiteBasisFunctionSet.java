/*
 * Evaluates the first n Hermite functions at a linearly mapped coordinate and fills the caller's
 * buffer in ascending degree, using functions the constructor caches in a private server.
 */
package gaia.cu1.tools.dmutils.spec.util.basis;

/**
 * Set of Hermite basis functions with a linear normalization of the coordinate.
 * 
 */
public class HermiteBasisFunctionSet implements BasisFunctionSet {

	private final int n;
	private final double offset;
	private final double scalingFactor;
	private final HermiteFunctionServer server;

	public HermiteBasisFunctionSet(int n, double offset, double scalingFactor) {
		this.n = n;
		this.server = new HermiteFunctionServer();
		// Building degrees in ascending order finds each lower degree already cached, so no
		// function is created or registered twice.
		for (int i = 0; i < n; i++) {
			new HermiteFunction(i, server);
		}
		this.offset = offset;
		this.scalingFactor = scalingFactor;
	}

	@Override
	public void evaluate(double coordinate, double[] coefficients) {

		// normalize coordinate
		double normalizedCoordinate = normalize(coordinate);

		// use recursion formulas
		for (int i = 0; i < n; i++) {
			// Degrees 0 and 1 are closed form; higher degrees reuse the two entries just written,
			// so the buffer needs at least n slots.
			if (i < 2) {
				coefficients[i] = server.get(i).value(normalizedCoordinate);
			} else {
				coefficients[i] = server.get(i).value(normalizedCoordinate,
						coefficients[i - 1], coefficients[i - 2]);
			}
		}
	}

	@Override
	public int numberOfParameters() {
		return n;
	}

	private double normalize(double x) {
		return offset + x * scalingFactor;
	}
}
