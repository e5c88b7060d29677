package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BSplineFittedAttitudeData;

import java.util.Map;

/**
 * 
 * Fitted attitude data with additional excess noise and statistical
 * error data.
 *
 */
public interface Oga3 extends BSplineFittedAttitudeData {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * @return nBucket
	 */
	public int getNBucket();

	/**
	 * @param nBucket
	 */
	public void setNBucket(final int nBucket);

	/**
	 * @return excessNoiseTimeAxis
	 */
	public long[] getExcessNoiseTimeAxis();

	/**
	 * @param excessNoiseTimeAxis
	 */
	public void setExcessNoiseTimeAxis(final long[] excessNoiseTimeAxis);

	/**
	 * The MSB of the AL excess noise containing alpha moment
	 * 
	 * @return excessNoiseAl
	 */
	public double[] getExcessNoiseAl();

	/**
	 * @param excessNoiseAl
	 */
	public void setExcessNoiseAl(final double[] excessNoiseAl);

	/**
	 * The MSB of number of AL sources containing beta, nu moments
	 * 
	 * @return excessNoiseNobsAl
	 */
	public long[] getExcessNoiseNobsAl();

	/**
	 * @param excessNoiseNobsAl
	 */
	public void setExcessNoiseNobsAl(final long[] excessNoiseNobsAl);

	/**
	 * The MSB of number of AL outsiders
	 * 
	 * @return excessNoiseNoutAl
	 */
	public long[] getExcessNoiseNoutAl();

	/**
	 * @param excessNoiseNoutAl
	 */
	public void setExcessNoiseNoutAl(final long[] excessNoiseNoutAl);

	/**
	 * The MSB of the AC posigrade excess noise containing alpha moment
	 * 
	 * @return excessNoiseAcP
	 */
	public double[] getExcessNoiseAcP();

	/**
	 * @param excessNoiseAcP
	 */
	public void setExcessNoiseAcP(final double[] excessNoiseAcP);

	/**
	 * The MSB of number of AC posigrade sources containing beta, nu moments
	 * 
	 * @return excessNoiseNobsAcP
	 */
	public long[] getExcessNoiseNobsAcP();

	/**
	 * @param excessNoiseNobsAcP
	 */
	public void setExcessNoiseNobsAcP(final long[] excessNoiseNobsAcP);

	/**
	 * The MSB of number of AC posigrade outsiders
	 * 
	 * @return excessNoiseNoutAcP
	 */
	public long[] getExcessNoiseNoutAcP();

	/**
	 * @param excessNoiseNoutAcP
	 */
	public void setExcessNoiseNoutAcP(final long[] excessNoiseNoutAcP);

	/**
	 * The MSB of the AC retrograde excess noise containing alpha moment
	 * 
	 * @return excessNoiseAcF
	 */
	public double[] getExcessNoiseAcF();

	/**
	 * @param excessNoiseAcF
	 */
	public void setExcessNoiseAcF(final double[] excessNoiseAcF);

	/**
	 * The MSB of number of AC retrograde sources containing beta, nu moments
	 * 
	 * @return excessNoiseNobsAcF
	 */
	public long[] getExcessNoiseNobsAcF();

	/**
	 * @param excessNoiseNobsAcF
	 */
	public void setExcessNoiseNobsAcF(final long[] excessNoiseNobsAcF);

	/**
	 * The MSB of number of AC retrograde outsiders
	 * 
	 * @return excessNoiseNoutAcF
	 */
	public long[] getExcessNoiseNoutAcF();

	/**
	 * @param excessNoiseNoutAcF
	 */
	public void setExcessNoiseNoutAcF(final long[] excessNoiseNoutAcF);

	/**
	 * The array consisting of the packed normal elements of the (5N+24) x (5N+24)
	 * symmetric matrix linearly decomposed (logdet) into a unit lower triangular
	 * matrix and a diagonal matrix (real vector with the size of the HalfBandWidth +
	 * 1).
	 * 
	 * @return linDecompNormals
	 */
	public float[] getLinDecompNormals();

	/**
	 * @param linDecompNormals
	 */
	public void setLinDecompNormals(final float[] linDecompNormals);

	/**
	 * The column profile of a lower triangle of the symmetric matrix from which
	 * packed normal elements are taken.
	 * 
	 * @return colProfLinDecompNormals
	 */
	public int[] getColProfLinDecompNormals();

	/**
	 * @param colProfLinDecompNormals
	 */
	public void setColProfLinDecompNormals(final int[] colProfLinDecompNormals);

	/**
	 * The estimated a posteriori variance of the noise of the al residuals toward
	 * the given direction.
	 * 
	 * @return sigma2AlStat
	 */
	public float[] getSigma2AlStat();

	/**
	 * @param sigma2AlStat
	 */
	public void setSigma2AlStat(final float[] sigma2AlStat);

	/**
	 * The estimated a posteriori variance of the noise of the ac residuals toward
	 * the given direction in posigrade FoV (Preceding FoV in gogol parlance).
	 * 
	 * @return sigma2AcpStat
	 */
	public float[] getSigma2AcpStat();

	/**
	 * @param sigma2AcpStat
	 */
	public void setSigma2AcpStat(final float[] sigma2AcpStat);

	/**
	 * The estimated a posteriori variance of the noise of the ac residuals toward
	 * the given direction in retrograde FoV (Following FoV in gogol parlance).
	 * 
	 * @return sigma2AcfStat
	 */
	public float[] getSigma2AcfStat();

	/**
	 * @param sigma2AcfStat
	 */
	public void setSigma2AcfStat(final float[] sigma2AcfStat);

	/**
	 * The a posteriori variance of the al residuals toward the given direction
	 * estimated by fitting autocovariance model.
	 * 
	 * @return sigma2AlFit
	 */
	public float[] getSigma2AlFit();

	/**
	 * @param sigma2AlFit
	 */
	public void setSigma2AlFit(final float[] sigma2AlFit);

	/**
	 * The a posteriori variance of the ac residuals toward the given direction in
	 * posigrade FoV (Preceding FoV in gogol parlance) estimated by fitting
	 * autocovariance model.
	 * 
	 * @return sigma2AcpFit
	 */
	public float[] getSigma2AcpFit();

	/**
	 * @param sigma2AcpFit
	 */
	public void setSigma2AcpFit(final float[] sigma2AcpFit);

	/**
	 * The a posteriori variance of the ac residuals toward the given direction in
	 * retrograde FoV (Following FoV in gogol parlance) estimated by fitting
	 * autocovariance model.
	 * 
	 * @return sigma2AcfFit
	 */
	public float[] getSigma2AcfFit();

	/**
	 * @param sigma2AcfFit
	 */
	public void setSigma2AcfFit(final float[] sigma2AcfFit);

	/**
	 * The covariance between al and ac residuals toward the given directions
	 * estimated by fitting autocovariance model.
	 * 
	 * @return alAcpCorr
	 */
	public float[] getAlAcpCorr();

	/**
	 * @param alAcpCorr
	 */
	public void setAlAcpCorr(final float[] alAcpCorr);

	/**
	 * The covariance between al and ac residuals toward the given direction
	 * estimated by fitting autocovariance model.
	 * 
	 * @return alAcfCorr
	 */
	public float[] getAlAcfCorr();

	/**
	 * @param alAcfCorr
	 */
	public void setAlAcfCorr(final float[] alAcfCorr);

	/**
	 * The covariance between al and ac residuals toward the given direction
	 * estimated by fitting autocovariance model.
	 * 
	 * @return acpAcfCorr
	 */
	public float[] getAcpAcfCorr();

	/**
	 * @param acpAcfCorr
	 */
	public void setAcpAcfCorr(final float[] acpAcfCorr);

	/**
	 * The factor needed to convert the solution variance to the actual variance due
	 * to the lost observations.
	 * 
	 * @return aStatMultiple
	 */
	public byte getAStatMultiple();

	/**
	 * @param aStatMultiple
	 */
	public void setAStatMultiple(final byte aStatMultiple);

	/**
	 * The solutionId of the AL attitude parameter correction solution.
	 * 
	 * @return correctiveSolutionId
	 */
	public long getCorrectiveSolutionId();

	/**
	 * @param correctiveSolutionId
	 */
	public void setCorrectiveSolutionId(final long correctiveSolutionId);
	

	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * The excess noise data come in three directions, AL, AC posigrade and AC retrograde, each
	 * with one double array and two long count arrays; a Double limit is exact for the long counts
	 * and excessNoiseTimeAxis only up to 2^53 (9,007,199,254,740,992). Oga3 extends
	 * BSplineFittedAttitudeData, so its own fields add to the inherited ones.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * linDecompNormals packs a symmetric matrix of side 5N+24, so N = 10 gives a 74 x 74 matrix;
	 * colProfLinDecompNormals gives the column profile of its lower triangle, and the two arrays
	 * must be read together. The statistics and correlation arrays are floats, so a limit beyond
	 * float range, about 3.4e38, can never be reached by a stored value.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * aStatMultiple is a byte, so its values are confined to -128 to 127, while nBucket is an int.
	 * The sigma2 arrays hold variances, which are never negative, while alAcpCorr, alAcfCorr and
	 * acpAcfCorr hold covariances that may take either sign.
	 */
	@Override
	public void fillWithRandomValues();

}
