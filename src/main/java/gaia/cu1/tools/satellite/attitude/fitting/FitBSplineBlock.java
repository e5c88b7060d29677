package gaia.cu1.tools.satellite.attitude.fitting;

import gaia.cu1.tools.numeric.leastsquares.Block1d;
import gaia.cu1.tools.numeric.leastsquares.Block2d;
import gaia.cu1.tools.numeric.leastsquares.BlockNormals;

import java.io.Serializable;

/**
 * This class can be used with least squares in order to compute the coefficients of a block-valued B-spline. The B-spline coefficients can be solved for either boundary condition observing all knots or non-observed extensions to the boundary, dependent on which KnotSequence is given to the constructor
 * 
 */
public class FitBSplineBlock implements Serializable {
	private static final long serialVersionUID = 1L;

	private Spline spline;

	private BlockNormals ne = null;

	/**
	 * Both stay 0 until a solve or update runs.
	 */
	private double ssr = 0.0;

	private double ssu = 0.0;

	private int rankDefect = 0;

	/**
	 * Construct an instance of the class using given KnotSequence
	 * 
	 * @param dimention
	 *            the dimension of the spline values
	 * @param ks
	 *            the knots to use for the B-spline fit
	 */
	public FitBSplineBlock( int dimention, KnotSequence ks ) {
		spline = new Spline( ks, dimention );
	}

	/**
	 * Access to the spline.
	 */
	public Spline getSpline() {
		return this.spline;
	}

	/**
	 * Access to the spline coefficients c_i
	 */
	@Deprecated
	public Block1d getCoeff( int n ) {
		return spline.getCoeff( n );
	}
	
	/**
	 * Access to the spline coefficients c_i
	 */
	@Deprecated
	public Block1d[] getCoeff( ) {
		return spline.getCoeff();
	}
	
	public void addCoeff( int dofIdx, Block1d bs ) {
		spline.addCoeff(dofIdx, bs);
	}

	
	/**
	 * Returns the size of the block
	 */
	@Deprecated
	public int getBlockSize() {
		return spline.getNDim();
	}

	/**
	 * Access to the spline value at time t
	 */
	@Deprecated
	public Block1d value( long t ) {
		return spline.value(t);
	}

	/**
	 * Access to the spline value and its derivatives at time t
	 */
	@Deprecated
	public Block1d[] valueDerivs( long t ) {
		return spline.valueDerivs(t);
	}

	/**
	 * Setup the class for B-spline fitting
	 */
	public void fitSetup() {
      	  	// Must run before any data is added; it replaces any earlier normals, discarding data
      	  	// accumulated so far.
      	  	ne =
        	  	new BlockNormals(
        	  			spline.getNDim(), 
        	  			spline.getNDegsFreedomN(), 
        	  			spline.getSplineOrderM());
	}

	/**
	 * Add data to a significant column running in time to the associated B-spline fit
	 * 
	 * @param t
	 *            observation time
	 * @param value
	 *            structure element value
	 */
	public void fitAddBlockData( long t, Block1d value ) {
		int left = spline.getKnotSequence().findLeft( t );
		double[] bsc = spline.getKnotSequence().bSplines( t, left );
		Block2d[] c = new Block2d[spline.getKnotSequence().getSplineOrderM()];
		for ( int i = 0; i < spline.getKnotSequence().getSplineOrderM(); i++ ) {
			c[i] = new Block2d( spline.getNDim() );
			// Identity block scaled by the basis value, so each dimension is fitted with the same
			// weights and independently of the others.
			c[i].unit();
			c[i].mult( bsc[i] );
		}
		// Only the M B-splines nonzero at t contribute; they cover coefficients left+1-M through
		// left. Example: order M=4 and left=7 give columns 4 to 7.
		ne.addBlockData( left + 1 - spline.getSplineOrderM(), 
				spline.getSplineOrderM(), 
				c, 
				value );
	}

	/**
	 * Add data to a significant column running in time to the associated B-spline fit
	 * 
	 * @param t
	 *            observation time
	 * @param a
	 *            structure element values
	 * @param value
	 *            observation value
	 */
	public void fitAddScalarData( long t, Block1d a, double value ) {
		int left = spline.getKnotSequence().findLeft( t );
		double[] bsc = spline.getKnotSequence().bSplines( t, left );
		Block1d[] c = new Block1d[spline.getSplineOrderM()];
		for ( int i = 0; i < spline.getSplineOrderM(); i++ ) {
			c[i] = new Block1d( a );
			// Each nonzero B-spline contributes the row a scaled by its basis value at t.
			c[i].mult( bsc[i] );
		}
		ne.addScalarData( left + 1 - spline.getSplineOrderM(), 
				spline.getSplineOrderM(), 
				c, 
				value );
	}

	/**
	 * Solve the B-spline fit problem
	 */
	public void fitSolve() {
		ne.reduceMatrix();
		// Recorded before the right-hand side is reduced and solved.
		rankDefect = ne.getRankDefect();
		ne.reduceRhs();
		ne.solveRhs();
		ssu = 0;
		for ( int k = 0; k < spline.getNDegsFreedomN(); k++ ) {
			// The solution replaces the coefficients; ssu sums their squared norms.
			spline.setCoeff( k, ne.getRhsElement( k ) );
			ssu += spline.getCoeff( k ).squaredNorm();
		}
		ssr = ne.getSsr();
		// Normals are released; further data or another solve needs fitSetup first, or a
		// NullPointerException follows.
		ne = null;
	}

	/**
	 * Update B-spline fit coefficients
	 */
	public void fitUpdate() {
		ne.reduceMatrix();
		rankDefect = ne.getRankDefect();
		ne.reduceRhs();
		ne.solveRhs();
		ssu = 0;
		for ( int k = 0; k < spline.getNDegsFreedomN(); k++ ) {
			Block1d update = ne.getRhsElement( k );
			// The solution is an increment added in place to the current coefficients, so these
			// must already hold a fit; ssu then sums the squared increments.
			spline.getCoeff( k ).add( update );
			ssu += update.squaredNorm();
		}
		ssr = ne.getSsr();
		ne = null;
	}

	/**
	 * After fitting obtain the sum of squared residuals <P>
	 * Note. Don't call before fitSolve
	 */
	public double fitGetSsr() {
		return ssr;
	}

	/**
	 * After fitting obtain the sum of squared coefficents (or of squared updates after fitUpdate) <P>
	 * Note. Don't call before fitSolve
	 */
	public double fitGetSsu() {
		return ssu;
	}

	/**
	 * After fitting obtain the associated knot sequence. <P>
	 * Note. Don't call before fitSolve
	 */
	@Deprecated
	public KnotSequence fitGetKnotSequence() {
		return spline.getKnotSequence();
	}

	/**
	 * @return The rank defect. 0 means no rank defect.
	 */
	public int fitGetRankDefect() {
		return rankDefect;
	}
}
