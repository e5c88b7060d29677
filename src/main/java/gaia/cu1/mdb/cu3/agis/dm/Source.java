package gaia.cu1.mdb.cu3.agis.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.AstrometricSource;

import java.util.Map;

/**
 * 
 * Solution data for each source, e.g. errors and correlations.
 *
 */
public interface Source extends AstrometricSource {

    /** Registered DM version MdbDmVersion.class*/
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
	/**
	 * Number of the solution version.
	 * 
	 * @return solutionId
	 */
	@Override
	public long getSolutionId();

	/**
	 * @param solutionId
	 */
	@Override
	public void setSolutionId(final long solutionId);
	

	/**
	 * Number of observations used in each astrometric field coordinate averaged over
	 * all astrometric fields
	 * 
	 * @return nObs
	 */
	public int[] getNObs();

	/**
	 * @param nObs
	 */
	public void setNObs(final int[] nObs);

	/**
	 * Number of outliers in each astrometric field coordinate averaged over all
	 * astrometric fields
	 * 
	 * @return nOutliers
	 */
	public int[] getNOutliers();

	/**
	 * @param nOutliers
	 */
	public void setNOutliers(final int[] nOutliers);

	/**
	 * Astrometric fitting merit function value
	 * 
	 * @return f2
	 */
	public float getF2();

	/**
	 * @param f2
	 */
	public void setF2(final float f2);

	/**
	 * @return chi2
	 */
	public float[] getChi2();

	/**
	 * @param chi2
	 */
	public void setChi2(final float[] chi2);

	/**
	 * Chi squared Kullback-Leibler Luce information content
	 * 
	 * @return deltaQ
	 */
	public float getDeltaQ();

	/**
	 * @param deltaQ
	 */
	public void setDeltaQ(final float deltaQ);

	/**
	 * Variance of the observation weight
	 * 
	 * @return excessNoise
	 */
	public double getExcessNoise();

	/**
	 * @param excessNoise
	 */
	public void setExcessNoise(final double excessNoise);

	/**
	 * Error in excess noise.
	 * 
	 * @return excessNoiseSig
	 */
	public double getExcessNoiseSig();

	/**
	 * @param excessNoiseSig
	 */
	public void setExcessNoiseSig(final double excessNoiseSig);

	/**
	 * Whether the astrometric modelling converged
	 * 
	 * @return converged
	 */
	public boolean getConverged();

	/**
	 * @param converged
	 */
	public void setConverged(final boolean converged);

	/**
	 * Indicates which parameters are estimated, not converged, overconstrained, not
	 * iterated but with correct parameter solution vector
	 * 
	 * @return paramsSolved
	 */
	public byte getParamsSolved();

	/**
	 * @param paramsSolved
	 */
	public void setParamsSolved(final byte paramsSolved);

	/**
	 * Number of simply ill-determined parameters.
	 * 
	 * @return rankDefect
	 */
	public int getRankDefect();

	/**
	 * @param rankDefect
	 */
	public void setRankDefect(final int rankDefect);

	/**
	 * True when the Gaia Source is chosen as the representative Source of possibly
	 * multiple such Sources associated to the same object
	 * 
	 * @return primaryFlag
	 */
	public boolean getPrimaryFlag();

	/**
	 * @param primaryFlag
	 */
	public void setPrimaryFlag(final boolean primaryFlag);

	/**
	 * Information about the downweighting of the source
	 * 
	 * @return relegationFactor
	 */
	public float getRelegationFactor();

	/**
	 * @param relegationFactor
	 */
	public void setRelegationFactor(final float relegationFactor);

	/**
	 * The astrometric weights, for each direction.
	 * 
	 * @return astrometricWeight
	 */
	public float[] getAstrometricWeight();

	/**
	 * @param astrometricWeight
	 */
	public void setAstrometricWeight(final float[] astrometricWeight);

	/**
	 * Reference proper motion in mu*
	 * 
	 * @return muR
	 */
	public double getMuR();

	/**
	 * @param muR
	 */
	public void setMuR(final double muR);

	/**
	 * Error in reference proper motion in mu*
	 * 
	 * @return muRerror
	 */
	public double getMuRerror();

	/**
	 * @param muRerror
	 */
	public void setMuRerror(final double muRerror);

	/**
	 * Information about what prior if any is used in a single-star solution
	 * 
	 * @return priorUsed
	 */
	public PriorType getPriorUsed();

	/**
	 * @param priorUsed
	 */
	public void setPriorUsed(final PriorType priorUsed);

	/**
	 * The strength of the average scan direction in the 2D FoV normalised in order
	 * to represent a fraction of the scan directions in the two FoV's.
	 * 
	 * @return scanDirectionStrength
	 */
	public float[] getScanDirectionStrength();

	/**
	 * @param scanDirectionStrength
	 */
	public void setScanDirectionStrength(final float[] scanDirectionStrength);

	/**
	 * The mean of the along-scan coordinate in the scanning body reference frame to
	 * represent the mean scan direction in the two FoV's.
	 * 
	 * @return scanDirectionMean
	 */
	public float[] getScanDirectionMean();

	/**
	 * @param scanDirectionMean
	 */
	public void setScanDirectionMean(final float[] scanDirectionMean);

	/**
	 * The effective wavenumber obtained from globally fitting the whole mission.
	 * 
	 * @return nuEff
	 */
	public double getNuEff();

	/**
	 * @param nuEff
	 */
	public void setNuEff(final double nuEff);

	/**
	 * The mean pseudocolour obtained from globally fitting the whole mission for
	 * the source.
	 * 
	 * @return pseudoColor
	 */
	public double getPseudoColor();

	/**
	 * @param pseudoColor
	 */
	public void setPseudoColor(final double pseudoColor);

	/**
	 * The error in mean pseudocolour obtained from globally fitting the whole
	 * mission for the source.
	 * 
	 * @return pseudoColorError
	 */
	public double getPseudoColorError();

	/**
	 * @param pseudoColorError
	 */
	public void setPseudoColorError(final double pseudoColorError);

	/**
	 * The inverse condition number of parameter normal matrix as an indicator of
	 * the correctness of the solution
	 * 
	 * @return inverseConditionNumber
	 */
	public float getInverseConditionNumber();

	/**
	 * @param inverseConditionNumber
	 */
	public void setInverseConditionNumber(final float inverseConditionNumber);

	/**
	 * Mean value of the correction factor applied to compute the geometric
	 * astrometric uncertainty along the scan direction due to variability
	 * 
	 * @return meanVarpiFactorAl
	 */
	public float getMeanVarpiFactorAl();

	/**
	 * @param meanVarpiFactorAl
	 */
	public void setMeanVarpiFactorAl(final float meanVarpiFactorAl);

	/**
	 * Mean value of the correction factor applied to compute the geometric
	 * astrometric uncertainty perpendicular to the scan direction due to variability
	 * 
	 * @return meanVarpiFactorAc
	 */
	public float getMeanVarpiFactorAc();

	/**
	 * @param meanVarpiFactorAc
	 */
	public void setMeanVarpiFactorAc(final float meanVarpiFactorAc);

	/**
	 * Mean on-board Gaia G magnitude averaged over observations included in CU3
	 * processing, excluding observations rejected in the astrometric solution
	 * 
	 * @return meanOnBoardGMag
	 */
	public float getMeanOnBoardGMag();

	/**
	 * @param meanOnBoardGMag
	 */
	public void setMeanOnBoardGMag(final float meanOnBoardGMag);

	/**
	 * Real Standard Error of the complete reduced on-board magnitudes
	 * 
	 * @return rseOnBoardGMag
	 */
	public float getRseOnBoardGMag();

	/**
	 * @param rseOnBoardGMag
	 */
	public void setRseOnBoardGMag(final float rseOnBoardGMag);

	/**
	 * Source classification for each object
	 * 
	 * @return objectType
	 */
	public ObjectType getObjectType();

	/**
	 * @param objectType
	 */
	public void setObjectType(final ObjectType objectType);
	

	//----------------------------------------------------------//
	//- parameter validation interface:                         -//
	//----------------------------------------------------------//

	@Override
	public Map<String, Double> getParamMinValues();

	/**
	 * Source extends AstrometricSource, so these limits sit alongside the inherited astrometric
	 * fields. nObs, nOutliers, chi2, astrometricWeight, scanDirectionStrength and
	 * scanDirectionMean are arrays, with nObs and nOutliers holding one element per astrometric
	 * field coordinate and astrometricWeight one per direction, while each Double limit is a
	 * single value.
	 */
	@Override
	public Map<String, Double> getParamMaxValues();

	/**
	 * paramsSolved is a byte, so no value outside -128 to 127 can be stored. rankDefect counts
	 * ill-determined parameters, so it is zero or more. A condition number is at least 1, so
	 * inverseConditionNumber lies between 0 and 1.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues();
	
	/**
	 * priorUsed and objectType are enum references with no numeric range; their legal values are
	 * the PriorType and ObjectType constants. converged and primaryFlag are booleans.
	 */
	@Override
	public void fillWithRandomValues();

}
