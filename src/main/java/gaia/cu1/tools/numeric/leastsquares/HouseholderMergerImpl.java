package gaia.cu1.tools.numeric.leastsquares;

import gaia.cu1.mdb.cu1.basictypes.dm.HouseholderSolution;
import gaia.cu1.tools.infra.exceptions.ConfigurationFailure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides a method to merge different solutions of a 
 * least squares problem directly from Householder solutions. 
 * This class is an accumulator which adds Householder solutions,
 * merging them with the already processed solutions.
 * The merged solution is obtained directly from the QR (Householder)
 * decomposition, with the procedure indicated by Lawson and Hanson.
 * 
 */
public class HouseholderMergerImpl extends HouseholderLeastSquares 
implements HouseholderMerger {


	private static final Logger logger = 
		LoggerFactory.getLogger(HouseholderMergerImpl.class);

	/**
	 * Cached results. Null means not computed since the last init or add, and either getter fills both.
	 */
	protected double[] par = null;
	protected double[] parError = null;

	/**
	 * Creates a routine for the least squares solution of a set of 
	 * over-determined equations of the 
	 * linear combination of nPar parameters. (up to nObsMax independent
	 * equations are handled). It may be convenient to think
	 * at this merging as the solution of a set of measures (the solutions
	 * to be merged), with an approximate value for the unknowns.
	 * 
	 * @param nObsMax Maximum number of observation equations
	 * @param nPar Number of parameters
	 */
	public HouseholderMergerImpl(int nObsMax, int nPar) {
		super(nObsMax, nPar);
		// The residual starts at zero; the add methods accumulate into it.
		sqResidual = 0.0;
	}

	/**
	 * Creates the merger instance and initializes it with the data contained
	 * in the provided solution.
	 * 
	 * @param nObsMax Maximum number of observation equations
	 * @param solution The starting solution 
	 * 
	 */
	public HouseholderMergerImpl(int nObsMax, HouseholderSolution solution) {
		this(nObsMax, solution.getNPar());
		init(solution);
	}

	/**
	 * lhs is the triangular factor packed by column, column i starting at i(i+1)/2. Row j of R
	 * keeps the diagonal at offset 0. For nPar = 3: lhs[0] goes to R[0][0]; lhs[1], lhs[2] go to
	 * R[0][1], R[1][0]; lhs[3..5] go to R[0][2], R[1][1], R[2][0].
	 */
	protected void init(HouseholderSolution solution) {
		if (nPar != solution.getNPar()) {
			throw new ConfigurationFailure(
					String.format("Wrong number of parameters: expecting %d, but got %d",
							nPar, solution.getNPar()));
		}

		isTransformed = true;
		nObsHT = solution.getNObs();
		double[] rhs = solution.getRhsInfoArray();
		for (int i = 0; i < nPar; i++) {
			logger.debug(String.format("Setting z1[%d]=%.5f", i, rhs[i]));
			// z1 is added to, not assigned.
			z1[i] += rhs[i];
		}

		double[] lhs  = solution.getLhsInfoArray();
		int k = 0;
		for (int i = 0; i < nPar; i++) {
			k += i;
			for (int j = 0; j <= i; j++) {
				logger.debug(String.format("Setting R[%d][%d]=lhs[%d]=%.5f", j, i - j, k +j, lhs[ k + j]));
				R[j][i-j] = lhs[ k + j];
			}
		}

		par = null;
		parError = null;
		// The residual is replaced, dropping whatever was accumulated before init.
		sqResidual = solution.getSqResidual();

		isInitialized = true;
	}

	/**
	 * Returns the parameter errors of the computed solution using the Gaussian covariances
	 * (the inverse of the Fisher matrix).</Br></Br>
	 * 
	 * NOTE: parameters and parameter errors are computed on the first call after solve().
	 * 
	 * 
	 * @return the parameter errors
	 */
	@Override
	public double [] getParameterErrors() {

		// getSolution fills par and parError together, so whichever getter runs first computes
		// both.
		if (!isSolved) {
			throw new ConfigurationFailure(
			"Solution has not been computed yet: call solve() first");
		}

		if (parError == null) {
			logger.debug("Getting the solution and the errors");
			par = new double[nPar];
			parError = new double[nPar];
			getSolution(par, parError);
		}

		return parError;
	}

	/**
	 * Returns the parameters of the computed solution using the Gaussian covariances
	 * (the parameter errors are the square root of the inverse of the Fisher matrix).
	 * 
	 * NOTE: parameters and parameter errors are computed on the first 
	 * call after solve().
	 * 
	 * @return the parameters
	 */
	@Override
	public double [] getParameters() {

		if (!isSolved) {
			throw new ConfigurationFailure(
			"Solution has not been computed yet: call solve() first");
		}

		if (par == null) {
			logger.debug("Getting the solution and the errors");
			par = new double[nPar];
			parError = new double[nPar];
			getSolution(par, parError);
		}

		return par;
	}

	/**
	 * Folds each solution into the current factor in turn, with one Householder step per
	 * parameter. A solution only initializes when nothing has been loaded yet. Inputs are cloned
	 * so the given solutions are not modified.
	 */
	public void addSolutionsOneByOne(HouseholderSolution... solutions) {

		for (HouseholderSolution sol : solutions) {

			if (! isInitialized) {
				init(sol);
			} else {

				if (nPar != sol.getNPar()) {
					throw new ConfigurationFailure(
							String.format("Wrong number of parameters: expecting %d, but got %d",
									nPar, sol.getNPar()));
				}
				double[] lhs  =  sol.getLhsInfoArray().clone();
				double[] rhs = sol.getRhsInfoArray().clone();
				double s, gamma, beta, a;
				int nn, kk, k;
				kk = 0;
				for (int ipar = 0; ipar < nPar; ipar++) {
					// kk is the offset of column ipar in the packed array: 0, 1, 3, 6, ...
					kk += ipar;
					// Construct dot product
					a = R[ipar][0];
					// s becomes the squared norm of the stacked column: current diagonal plus the
					// incoming rows 0..ipar.
					s = a*a;
					for (int jpar = 0; jpar <= ipar; jpar++) {
						s += lhs[kk + jpar]*lhs[kk + jpar];
					}

					// If vector is not null, proceed with Householder transformation
					if (s > Double.MIN_VALUE) {
						s = Math.sqrt(s);
						// The new diagonal is the column norm and so is positive. a becomes the
						// old diagonal minus the norm, which is <= 0 when the old diagonal is >=
						// 0.
						R[ipar][0] = s;
						a -= s;

						// The system is OK since beta < 0, because:
						// If decomposition was produced by this algorithm,
						// R[i][i] > 0.
						// If decomposition was producied by another tool (R might be
						// non-diagonal) the condition beta < 0 checks the linear
						// dependency of columns.
						beta = s * a;
						// This guards the division below. A beta near zero means the incoming
						// column adds nothing to this diagonal.
						if ( beta < -1.E-300 ) {
							beta = 1.0 / beta;
							k = 0;

							// Transform the R (kpar + 1) matrix
							for (int jpar = ipar + 1; jpar < nPar; jpar++) {
								// This is the start of column jpar in packed lhs; e.g. jpar = 2
								// gives 3.
								nn = (jpar + 1) * jpar / 2;
								k++;
								// By the row layout, R[ipar][k] is the element in column ipar + k.
								gamma = a*R[ipar][k];
								for (int kpar = 0; kpar <= ipar; kpar++) {
									gamma += lhs[kk + kpar]*lhs[nn + kpar];
								}
								gamma *= beta;
								for (int kpar = 0; kpar <= ipar; kpar++) {
									lhs[nn + kpar] += lhs[kk + kpar]*gamma;
								}
								R[ipar][k] += gamma*a;
							} // end for jpar

							// Transform Right Hand Side 
							gamma = a * z1[ipar];
							for (int kpar = 0; kpar <= ipar; kpar++) {
								gamma += lhs[kk + kpar]*rhs[kpar];
							}
							gamma *= beta;
							for (int kpar = 0; kpar <= ipar; kpar++) {
								rhs[kpar] += lhs[kk + kpar]*gamma;
							}
							z1[ipar] += gamma * a;      
						} // end if beta condition

					}  // end if s condition

				} // end for each parameter

				// update sqResidual and others
				sqResidual+= sol.getSqResidual();
				for (int ipar = 0; ipar < nPar; ipar++) {
					sqResidual += rhs[ipar]*rhs[ipar];
				}
				nObsHT  += sol.getNObs();
				nRej += sol.getNRejected();
				isTransformed = true;
				par = null;
				parError = null;
			}
		} // end solutions

	}

	/**
	 * Merges the provided solutions into the current one.
	 * The input solutions and the merged solution must have the same number of parameters. 
	 * @param solutions the solutions to be merged
	 */
	@Override
	public void addSolutions(HouseholderSolution... solutions) {

		// Same update as addSolutionsOneByOne, but each reflection spans all incoming solutions at
		// once. With an uninitialized merger, solutions[0] seeds the factor, so at least one
		// solution is required.
		double s, a, beta, gamma;
		int nSolutionsToBeMerged;
		int firstSolutionToBeMerged=0;
		int nSolutions = solutions.length;
		nSolutionsToBeMerged = nSolutions;
		if (! isInitialized) {
			init(solutions[0]);
			firstSolutionToBeMerged = 1;
			nSolutionsToBeMerged--;
		} 
		// Indexed by iSol - firstSolutionToBeMerged because the seeding solution is not copied.
		double[][] lhs = new double[nSolutionsToBeMerged][];
		double[][] rhs = new double[nSolutionsToBeMerged][];
		for (int iSol = firstSolutionToBeMerged; iSol < nSolutions; iSol++){
			lhs[iSol - firstSolutionToBeMerged]  =  solutions[iSol].getLhsInfoArray().clone();
			rhs[iSol - firstSolutionToBeMerged] = solutions[iSol].getRhsInfoArray().clone();
		}
		int kk = 0;
		for (int ipar = 0; ipar < nPar; ipar++) {
			kk += ipar;
			// Construct dot product
			a = R[ipar][0];
			s = a*a;
			// Sums over all incoming solutions, i.e. over the stacked column.
			for (int iSol = firstSolutionToBeMerged; iSol < nSolutions; iSol++){
				for (int jpar = 0; jpar <= ipar; jpar++) {
					s += lhs[iSol - firstSolutionToBeMerged][kk + jpar]*lhs[iSol - firstSolutionToBeMerged][kk + jpar];
				}
			}
			// If vector is not null, proceed with Householder transformation
			if (s > Double.MIN_VALUE) {
				s = Math.sqrt(s);
				R[ipar][0] = s;
				a -= s;

				// The system is OK since beta < 0, because:
				// If decomposition was produced by this algorithm,
				// R[i][i] > 0.
				// If decomposition was producied by another tool (R might be
				// non-diagonal) the condition beta < 0 checks the linear
				// dependency of columns.
				beta = s * a;
				if ( beta < -1.E-300 ) {
					beta = 1.0 / beta;
					int k = 0;

					// Transform the R (kpar + 1) matrix
					for (int jpar = ipar + 1; jpar < nPar; jpar++) {
						int nn = (jpar + 1) * jpar / 2;
						k++;
						gamma = a*R[ipar][k];
						for (int iSol = firstSolutionToBeMerged; iSol < nSolutions; iSol++){
							for (int kpar = 0; kpar <= ipar; kpar++) {
								gamma += lhs[iSol - firstSolutionToBeMerged][kk + kpar]*lhs[iSol - firstSolutionToBeMerged][nn + kpar];
							}
						}
						gamma *= beta;
						for (int iSol = firstSolutionToBeMerged; iSol < nSolutions; iSol++){
							for (int kpar = 0; kpar <= ipar; kpar++) {
								lhs[iSol - firstSolutionToBeMerged][nn + kpar] += lhs[iSol - firstSolutionToBeMerged][kk + kpar]*gamma;
							}
						}
						R[ipar][k] += gamma*a;
					} // end for jpar

					// Transform Right Hand Side 
					gamma = a * z1[ipar];
					for (int iSol = firstSolutionToBeMerged; iSol < nSolutions; iSol++){
						for (int kpar = 0; kpar <= ipar; kpar++) {
							gamma += lhs[iSol - firstSolutionToBeMerged][kk + kpar]*rhs[iSol - firstSolutionToBeMerged][kpar];
						}
					}
					gamma *= beta;
					for (int iSol = firstSolutionToBeMerged; iSol < nSolutions; iSol++){
						for (int kpar = 0; kpar <= ipar; kpar++) {
							rhs[iSol - firstSolutionToBeMerged][kpar] += lhs[iSol - firstSolutionToBeMerged][kk + kpar]*gamma;
						}
					}
					z1[ipar] += gamma * a;      
				} // end if beta condition

			}  // end if s condition

		} // end for each parameter

		// update sqResidual and others
		for (int iSol = firstSolutionToBeMerged; iSol < nSolutions; iSol++){
			sqResidual+= solutions[iSol].getSqResidual();
			for (int ipar = 0; ipar < nPar; ipar++) {
				sqResidual += rhs[iSol - firstSolutionToBeMerged][ipar]*rhs[iSol - firstSolutionToBeMerged][ipar];
			}
			nObsHT  += solutions[iSol].getNObs();
			nRej += solutions[iSol].getNRejected();
		}
		isTransformed = true;
		par = null;
		parError = null;


	} // end method addSolutions

	/**
	 * Adds the reference solution to the current solution.
	 * It introduces the reference solution in the z1 row
	 * for every parameter considered in the solution.
	 * z1[i] += sum(iPar) param(i+iPar)*R(i,iPar)
	 */
	@Override
	public void addReferenceSolution(double[] params) {
		// Adds R times params to z1 using the row layout, where R[j][iPar] is column j + iPar.
		// params needs at least nPar entries.
		for(int j=0; j < nPar; j++) {
			for(int iPar=0; iPar < nPar-j; iPar++) {
				z1[j] += params[j+iPar]*R[j][iPar];
			}
		}
		par = null;
		parError = null;
	}

}
