package gaia.cu3.agis.dmimpl;

import gaia.cu1.params.BasicParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
                 * 
                 *             Representation of a source rangeCheck. All parameters related to the AGIS solution
                 *             for a certain source in a particular AGIS iteration.
                 *         
                 * @complete complete
                 */
public class AgisSourceRangeCheckImpl extends gaia.cu1.tools.dmimpl.GaiaRootImpl implements gaia.cu3.agis.dm.AgisSourceRangeCheck, java.io.Serializable {
	
	
	/**
	 * Holds the AGIS solution values for one source, together with the tables used to range-check
	 * them. The constructors, getters and setters add no checks. Range checking happens only when
	 * getParamOutOfRangeValues is called.
	 */
	public static final String dmVersion="18.3.0";
	public static final Class<?> dmVersionClass=gaia.cu3.agis.AGISDmVersion.class;
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException. The field names and types are part of the serialized form as well.
	 */
	public static final long serialVersionUID = 1L;
	

	/**
	 * description: Unique source identifier (unique within a particular Data Release, metadata in Section 1)
	 */
	 protected long sourceId;
	/**
	 * description: Reference epoch of the source information
	 */
	 protected gaia.cu1.tools.time.GaiaTime refEpoch;
	/**
	 * description: Right ascension
	 */
	 protected double alpha;
	/**
	 * description: Standard error of right ascension (not corrected for <inline-formula><tex-math>$\cos\delta $</tex-math>
		<inline-graphic xlink:href="gaia1.gif"/>
	</inline-formula>)
	 */
	 protected double alphaStarError;
	/**
	 * description: Declination
	 */
	 protected double delta;
	/**
	 * description: Standard error of declination
	 */
	 protected double deltaError;
	/**
	 * description: Parallax. Valid only if <inline-formula><tex-math> $\varpi \neq 0$</tex-math>
		<inline-graphic xlink:href="gaia2.gif"/>
	</inline-formula>
	 */
	 protected double varpi;
	/**
	 * description: Standard error of parallax
	 */
	 protected double varpiError;
	/**
	 * description: Proper motion in right ascension (i.e., <inline-formula><tex-math>$\cos\delta 	{d\alpha\over dt}$</tex-math> <inline-graphic xlink:href="gaia3.gif"/> </inline-formula>)
	 */
	 protected double muAlphaStar;
	/**
	 * description: Standard error of proper motion in right ascension (the full error on <inline-formula><tex-math>$\mu_{\alpha*}$</tex-math><inline-graphic xlink:href="gaia4.gif"/></inline-formula>,including possible excessNoise)
	 */
	 protected double muAlphaStarError;
	/**
	 * description: Proper motion in declination
	 */
	 protected double muDelta;
	/**
	 * description: Standard error of proper motion in declination (the full error on <inline-formula><tex-math>$\mu_{\delta}$</tex-math> <inline-graphic xlink:href="gaia5.gif"/></inline-formula>, including possible excessNoise)
	 */
	 protected double muDeltaError;
	/**
	 * description: Radial velocity
	 */
	 protected double radialVelocity;
	/**
	 * description: Standard error of radial velocity
	 */
	 protected double radialVelocityError;
	/**
	 * description:Linear decomposition of the normal matrix (lower-triangular form, 21 coefficients)
	 */
	 protected double[] linDecompNormals;
	/**
	 * description:Number of observations used for each of the primary and secondary data according
to internal definition (maximum value of <codeph>mAsgaardTime</codeph> is equal to the integration time in days for Upper v2)
	 */
	 protected int[] nObs;
	/**
	 * description:Number of detected observations marked as outliers according to internal definition 
	 */
	 protected int[] nOutliers;
	/**
	 * description: \([ -2log(likelihood_{current\, iteration () } 
	 										- 2log_{previous\, iteration})] / (nParams_{new} - nParams_{old})\)
	 */
	 protected float f2;
	/**
	 * description: \( f_{2}\of {\rm subsolutions} \) 
	 */
	 protected float[] chi2;
	/**
	 * description: min of all chi2s
	 */
	 protected float deltaQ;
	/**
	 * description: Fitted excess sky noise
	 */
	 protected double excessNoise;
	/**
	 * description: Formal uncertainty on the fitted excessNoise
	 */
	 protected double excessNoiseSig;
	/**
	 * description: If true, the source converged in the current iteration
	 */
	 protected boolean converged;
	/**
	 * description: Description of which parameters were solved for this source
	 */
	 protected byte paramsSolved;
	/**
	 * description: Number of null eigenvalues of the normal matrix
	 */
	 protected int rankDefect;
	/**
	 * description: Eigenvalues of the decomposed normal matrix
	 */
	 protected float[] decomposedN;
	/**
	 * description: True if the source is the primary source for its multiple system, false otherwise
	 */
	 protected boolean primaryFlag;
	/**
	 * description: Relegation factor for the primary: [-0.5GM/(c<sup>2</sup> \( \varpi \)) M<inline-formula><tex-math>$_{\odot}$</tex-math><inline-graphic 
xlink:href="gaia7.gif"/></inline-formula> rad] to lower its weight in the FKP requirement statistics
	 */
	 protected float relegationFactor;
	/**
	 * description: Cumulative weight for the various major observation categories
for the primary and secondary
	 */
	 protected float[] astrometricWeight;
	/**
	 * description: Weight for all observations included in the solution
	 */
	 protected float[] astrometricWeightObs;
	/**
	 * description: Weight for all observations included in the solution attitude parameters (scan with an around 540 SC Rev<inline-formula><tex-math>$^{-1}$</tex-math><inline-graphic 
xlink:href="gaia13.gif"/></inline-formula>) , summed over the observation wave-lengths and hemipheres for the primary and secondary
	 */
	 protected float[] astrometricWeightObsAtt;
	/**
	 * description: Weight for all observations included in the solution attitude parameters (one time step , summed over the observation wave-lengths and the primary and secondary)
	 */
	 protected float[] astrometricWeightObsAttSrc;
	/**
	 * description: Ratio of min to max eigenvalue of normal matrix
	 */
	 protected float inverseConditionNumber;
	/**
	 * description: Radial proper motion of the source
	 */
	 protected double muR;
	/**
	 * description: Uncertainty of the radial proper motion of the source
	 */
	 protected double muRerror;
	/**
	 * description: Gaia G-band magnitude of the source (same as Gmag within AGISOutput)
	 */
	 protected double gMag;
	/**
	 * description:Effective number of ‘good’ observations for the source. Accounting for different values of
the corner of the CCD and Time CELS window
	 */
	 protected double nuEff;
	/**
	 * description: [SM, SW] Weight value for each observation ,History: Lower, secondary or primary, upper,  primary and secondary. [Su, Su]
	 */
	 protected float[][] obsWeights;
	/**
	 * description: Bit field of rejection/treatment flags for each observation: History: Lower, secondary or primary, upper,  primary and secondary.
	 */
	 protected byte[][] obsFlags;
	/**
	 * description: Number of iterations performed for the current source        
	 */
	 protected int nIter;
	/**
	 * description: [AAstSB,  AAstFO, AAstNU] average weightReduction in attitude, calibration, gsource
	 */
	 protected double[] meanWeightReduction;
	/**
	 * description: a priori source astrometric parameters (6)
	 */
	 protected double[] aprioriAstrometricParameters;
	/**
	 * description: a priori eigenvalues of the decomposed normal matrix
	 */
	 protected float[] aprioriDecomposedN;
	/**
	 * description: the object type class
	 */
	 protected gaia.cu3.agis.aux.dm.ObjectType objectType;
	/**
	 * description: Source type assigned by classification based on source's mean parallax
	 */
	 protected short sourceType;
	/**
	 * description: Gate number: 0=gate O, i=gate Ai, etc.
	 */
	 protected byte gateNum;
	/**
	 * description: Healpix Pixel Index (HEALPIX, NEST - 12th resolution)e
	 */
	 protected int healpixIndex;
	/**
	 * description: Extra per-observation astrometric pixel variance per uid, per satellite, per iteration
	 */
	 protected double extraAstroNoise;
	/**
	 * description: Index covering whether the source is primary (1), secondary (2), or is part of a system but not selected for treatment (0)
	 */
	 protected int selectionIndex;
	/**
	 * description: Cross match results
	 */
	 protected List<java.lang.Double> xmDistance;


	/**
                 * default constructor
                 */
	public AgisSourceRangeCheckImpl() {
	} // default constructor
                         
                         
                        /** Full constructor setting all attributes.
                        */
	public AgisSourceRangeCheckImpl(long sourceId, gaia.cu1.tools.time.GaiaTime refEpoch, double alpha, double alphaStarError, double delta, double deltaError, double varpi, double varpiError, double muAlphaStar, double muAlphaStarError, double muDelta, double muDeltaError, double radialVelocity, double radialVelocityError, double[] linDecompNormals, int[] nObs, int[] nOutliers, float f2, float[] chi2, float deltaQ, double excessNoise, double excessNoiseSig, boolean converged, byte paramsSolved, int rankDefect, float[] decomposedN, boolean primaryFlag, float relegationFactor, float[] astrometricWeight, float[] astrometricWeightObs, float[] astrometricWeightObsAtt, float[] astrometricWeightObsAttSrc, float inverseConditionNumber, double muR, double muRerror, double gMag, double nuEff, float[][] obsWeights, byte[][] obsFlags, int nIter, double[] meanWeightReduction, double[] aprioriAstrometricParameters, float[] aprioriDecomposedN, gaia.cu3.agis.aux.dm.ObjectType objectType, short sourceType, byte gateNum, int healpixIndex, double extraAstroNoise, int selectionIndex, List<java.lang.Double> xmDistance) {
		// Every attribute is stored exactly as passed, with no range or null check, so an
		// out-of-range source can be built and must be checked afterwards. Arrays and the list are
		// kept by reference, not copied. Later changes made through the caller's reference show up
		// in this object, and changes made through this object show up for the caller.
		this.sourceId = sourceId;
		this.refEpoch = refEpoch;
		this.alpha = alpha;
		this.alphaStarError = alphaStarError;
		this.delta = delta;
		this.deltaError = deltaError;
		this.varpi = varpi;
		this.varpiError = varpiError;
		this.muAlphaStar = muAlphaStar;
		this.muAlphaStarError = muAlphaStarError;
		this.muDelta = muDelta;
		this.muDeltaError = muDeltaError;
		this.radialVelocity = radialVelocity;
		this.radialVelocityError = radialVelocityError;
		this.linDecompNormals = linDecompNormals;
		this.nObs = nObs;
		this.nOutliers = nOutliers;
		this.f2 = f2;
		this.chi2 = chi2;
		this.deltaQ = deltaQ;
		this.excessNoise = excessNoise;
		this.excessNoiseSig = excessNoiseSig;
		this.converged = converged;
		this.paramsSolved = paramsSolved;
		this.rankDefect = rankDefect;
		this.decomposedN = decomposedN;
		this.primaryFlag = primaryFlag;
		this.relegationFactor = relegationFactor;
		this.astrometricWeight = astrometricWeight;
		this.astrometricWeightObs = astrometricWeightObs;
		this.astrometricWeightObsAtt = astrometricWeightObsAtt;
		this.astrometricWeightObsAttSrc = astrometricWeightObsAttSrc;
		this.inverseConditionNumber = inverseConditionNumber;
		this.muR = muR;
		this.muRerror = muRerror;
		this.gMag = gMag;
		this.nuEff = nuEff;
		this.obsWeights = obsWeights;
		this.obsFlags = obsFlags;
		this.nIter = nIter;
		this.meanWeightReduction = meanWeightReduction;
		this.aprioriAstrometricParameters = aprioriAstrometricParameters;
		this.aprioriDecomposedN = aprioriDecomposedN;
		this.objectType = objectType;
		this.sourceType = sourceType;
		this.gateNum = gateNum;
		this.healpixIndex = healpixIndex;
		this.extraAstroNoise = extraAstroNoise;
		this.selectionIndex = selectionIndex;
		this.xmDistance = xmDistance;
	} // full constructor







                        /**
                         *  Getter for the sourceId attribute.
                         * Unique source identifier (unique within a particular Data Release, metadata in Section 1)
*/

	public long getSourceId() {
		return sourceId;
	}

                        /**
                         *  Setter for the sourceId attribute.
                         * Unique source identifier (unique within a particular Data Release, metadata in Section 1)
*/


	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	} // setSourceId


                        /**
                         *  Getter for the refEpoch attribute.
                         * Reference epoch of the source information
*/

	public gaia.cu1.tools.time.GaiaTime getRefEpoch() {
		return refEpoch;
	}

                        /**
                         *  Setter for the refEpoch attribute.
                         * Reference epoch of the source information
*/


	public void setRefEpoch(gaia.cu1.tools.time.GaiaTime refEpoch) {
		this.refEpoch = refEpoch;
	} // setRefEpoch


                        /**
                         *  Getter for the alpha attribute.
                         * Right ascension
*/

	public double getAlpha() {
		return alpha;
	}

                        /**
                         *  Setter for the alpha attribute.
                         * Right ascension
*/


	public void setAlpha(double alpha) {
		this.alpha = alpha;
	} // setAlpha


                        /**
                         *  Getter for the alphaStarError attribute.
                         * Standard error of right ascension (not corrected for <inline-formula><tex-math>$\cos\delta $</tex-math>
	<inline-graphic xlink:href="gaia1.gif"/>...
*/

	public double getAlphaStarError() {
		return alphaStarError;
	}

                        /**
                         *  Setter for the alphaStarError attribute.
                         * Standard error of right ascension (not corrected for <inline-formula><tex-math>$\cos\delta $</tex-math>
	<inline-graphic xlink:href="gaia1.gif"/>...
*/


	public void setAlphaStarError(double alphaStarError) {
		this.alphaStarError = alphaStarError;
	} // setAlphaStarError


                        /**
                         *  Getter for the delta attribute.
                         * Declination
*/

	public double getDelta() {
		return delta;
	}

                        /**
                         *  Setter for the delta attribute.
                         * Declination
*/


	public void setDelta(double delta) {
		this.delta = delta;
	} // setDelta


                        /**
                         *  Getter for the deltaError attribute.
                         * Standard error of declination
*/

	public double getDeltaError() {
		return deltaError;
	}

                        /**
                         *  Setter for the deltaError attribute.
                         * Standard error of declination
*/


	public void setDeltaError(double deltaError) {
		this.deltaError = deltaError;
	} // setDeltaError


                        /**
                         *  Getter for the varpi attribute.
                         * Parallax. Valid only if <inline-formula><tex-math> $\varpi \neq 0$</tex-math>
	<inline-graphic xlink:href="gaia2.gif"/>..
*/

	public double getVarpi() {
		return varpi;
	}

                        /**
                         *  Setter for the varpi attribute.
                         * Parallax. Valid only if <inline-formula><tex-math> $\varpi \neq 0$</tex-math>
	<inline-graphic xlink:href="gaia2.gif"/>..
*/


	public void setVarpi(double varpi) {
		this.varpi = varpi;
	} // setVarpi


                        /**
                         *  Getter for the varpiError attribute.
                         * Standard error of parallax
*/

	public double getVarpiError() {
		return varpiError;
	}

                        /**
                         *  Setter for the varpiError attribute.
                         * Standard error of parallax
*/


	public void setVarpiError(double varpiError) {
		this.varpiError = varpiError;
	} // setVarpiError


                        /**
                         *  Getter for the muAlphaStar attribute.
                         * Proper motion in right ascension (i.e., <inline-formula><tex-math>$\cos\delta 	{d\alpha\over dt}$</tex-math>..
*/

	public double getMuAlphaStar() {
		return muAlphaStar;
	}

                        /**
                         *  Setter for the muAlphaStar attribute.
                         * Proper motion in right ascension (i.e., <inline-formula><tex-math>$\cos\delta 	{d\alpha\over dt}$</tex-math>..
*/


	public void setMuAlphaStar(double muAlphaStar) {
		this.muAlphaStar = muAlphaStar;
	} // setMuAlphaStar


                        /**
                         *  Getter for the muAlphaStarError attribute.
                         * Standard error of proper motion in right ascension (the full error on <inline-formula><tex-math>$\mu_{\alpha*}$</tex-math><inline-graphic xlink:href="gai...
*/

	public double getMuAlphaStarError() {
		return muAlphaStarError;
	}

                        /**
                         *  Setter for the muAlphaStarError attribute.
                         * Standard error of proper motion in right ascension (the full error on <inline-formula><tex-math>$\mu_{\alpha*}$</tex-math><inline-graphic xlink:href="gai...
*/


	public void setMuAlphaStarError(double muAlphaStarError) {
		this.muAlphaStarError = muAlphaStarError;
	} // setMuAlphaStarError


                        /**
                         *  Getter for the muDelta attribute.
                         * Proper motion in declination
*/

	public double getMuDelta() {
		return muDelta;
	}

                        /**
                         *  Setter for the muDelta attribute.
                         * Proper motion in declination
*/


	public void setMuDelta(double muDelta) {
		this.muDelta = muDelta;
	} // setMuDelta


                        /**
                         *  Getter for the muDeltaError attribute.
                         * Standard error of proper motion in declination (the full error on <inline-formula><tex-math>$\mu_{\delta}$</tex-math> <inline-graphic xlink:href="...
*/

	public double getMuDeltaError() {
		return muDeltaError;
	}

                        /**
                         *  Setter for the muDeltaError attribute.
                         * Standard error of proper motion in declination (the full error on <inline-formula><tex-math>$\mu_{\delta}$</tex-math> <inline-graphic xlink:href="...
*/


	public void setMuDeltaError(double muDeltaError) {
		this.muDeltaError = muDeltaError;
	} // setMuDeltaError


                        /**
                         *  Getter for the radialVelocity attribute.
                         * Radial velocity
*/

	public double getRadialVelocity() {
		return radialVelocity;
	}

                        /**
                         *  Setter for the radialVelocity attribute.
                         * Radial velocity
*/


	public void setRadialVelocity(double radialVelocity) {
		this.radialVelocity = radialVelocity;
	} // setRadialVelocity


                        /**
                         *  Getter for the radialVelocityError attribute.
                         * Standard error of radial velocity
*/

	public double getRadialVelocityError() {
		return radialVelocityError;
	}

                        /**
                         *  Setter for the radialVelocityError attribute.
                         * Standard error of radial velocity
*/


	public void setRadialVelocityError(double radialVelocityError) {
		this.radialVelocityError = radialVelocityError;
	} // setRadialVelocityError


                        /**
                         *  Getter for the linDecompNormals attribute.
                         * Linear decomposition of the normal matrix (lower-triangular form, 21 coefficients)
*/

	public double[] getLinDecompNormals() {
		// The returned array is the stored one, so writing into it changes this object.
		return linDecompNormals;
	}

                        /**
                         *  Setter for the linDecompNormals attribute.
                         * Linear decomposition of the normal matrix (lower-triangular form, 21 coefficients)
*/


	public void setLinDecompNormals(double[] linDecompNormals) {
		// The array is kept as given, without a copy or a length check. A null is accepted and is
		// skipped by getParamOutOfRangeValues.
		this.linDecompNormals = linDecompNormals;
	} // setLinDecompNormals


                        /**
                         *  Getter for the nObs attribute.
                         * Number of observations used for each of the primary and secondary data according
to internal definition (maxim...
*/

	public int[] getNObs() {
		return nObs;
	}

                        /**
                         *  Setter for the nObs attribute.
                         * Number of observations used for each of the primary and secondary data according
to internal definition (maxim...
*/


	public void setNObs(int[] nObs) {
		this.nObs = nObs;
	} // setNObs


                        /**
                         *  Getter for the nOutliers attribute.
                         * Number of detected observations marked as outliers according to internal definition 
*/

	public int[] getNOutliers() {
		return nOutliers;
	}

                        /**
                         *  Setter for the nOutliers attribute.
                         * Number of detected observations marked as outliers according to internal definition 
*/


	public void setNOutliers(int[] nOutliers) {
		this.nOutliers = nOutliers;
	} // setNOutliers


                        /**
                         *  Getter for the f2 attribute.
                         * \([ -2log(likelihood_{current\, iteration () } 
										- 2log_{previous\, iteration})..
*/

	public float getF2() {
		return f2;
	}

                        /**
                         *  Setter for the f2 attribute.
                         * \([ -2log(likelihood_{current\, iteration () } 
										- 2log_{previous\, iteration})..
*/


	public void setF2(float f2) {
		this.f2 = f2;
	} // setF2


                        /**
                         *  Getter for the chi2 attribute.
                         * \( f_{2}\of {\rm subsolutions} \) 
*/

	public float[] getChi2() {
		return chi2;
	}

                        /**
                         *  Setter for the chi2 attribute.
                         * \( f_{2}\of {\rm subsolutions} \) 
*/


	public void setChi2(float[] chi2) {
		this.chi2 = chi2;
	} // setChi2


                        /**
                         *  Getter for the deltaQ attribute.
                         * min of all chi2s
*/

	public float getDeltaQ() {
		return deltaQ;
	}

                        /**
                         *  Setter for the deltaQ attribute.
                         * min of all chi2s
*/


	public void setDeltaQ(float deltaQ) {
		this.deltaQ = deltaQ;
	} // setDeltaQ


                        /**
                         *  Getter for the excessNoise attribute.
                         * Fitted excess sky noise
*/

	public double getExcessNoise() {
		return excessNoise;
	}

                        /**
                         *  Setter for the excessNoise attribute.
                         * Fitted excess sky noise
*/


	public void setExcessNoise(double excessNoise) {
		this.excessNoise = excessNoise;
	} // setExcessNoise


                        /**
                         *  Getter for the excessNoiseSig attribute.
                         * Formal uncertainty on the fitted excessNoise
*/

	public double getExcessNoiseSig() {
		return excessNoiseSig;
	}

                        /**
                         *  Setter for the excessNoiseSig attribute.
                         * Formal uncertainty on the fitted excessNoise
*/


	public void setExcessNoiseSig(double excessNoiseSig) {
		this.excessNoiseSig = excessNoiseSig;
	} // setExcessNoiseSig


                        /**
                         *  Getter for the converged attribute.
                         * If true, the source converged in the current iteration
*/

	public boolean getConverged() {
		return converged;
	}

                        /**
                         *  Setter for the converged attribute.
                         * If true, the source converged in the current iteration
*/


	public void setConverged(boolean converged) {
		this.converged = converged;
	} // setConverged


                        /**
                         *  Getter for the paramsSolved attribute.
                         * Description of which parameters were solved for this source
*/

	public byte getParamsSolved() {
		return paramsSolved;
	}

                        /**
                         *  Setter for the paramsSolved attribute.
                         * Description of which parameters were solved for this source
*/


	public void setParamsSolved(byte paramsSolved) {
		this.paramsSolved = paramsSolved;
	} // setParamsSolved


                        /**
                         *  Getter for the rankDefect attribute.
                         * Number of null eigenvalues of the normal matrix
*/

	public int getRankDefect() {
		return rankDefect;
	}

                        /**
                         *  Setter for the rankDefect attribute.
                         * Number of null eigenvalues of the normal matrix
*/


	public void setRankDefect(int rankDefect) {
		this.rankDefect = rankDefect;
	} // setRankDefect


                        /**
                         *  Getter for the decomposedN attribute.
                         * Eigenvalues of the decomposed normal matrix
*/

	public float[] getDecomposedN() {
		return decomposedN;
	}

                        /**
                         *  Setter for the decomposedN attribute.
                         * Eigenvalues of the decomposed normal matrix
*/


	public void setDecomposedN(float[] decomposedN) {
		this.decomposedN = decomposedN;
	} // setDecomposedN


                        /**
                         *  Getter for the primaryFlag attribute.
                         * True if the source is the primary source for its multiple system, false otherwise
*/

	public boolean getPrimaryFlag() {
		return primaryFlag;
	}

                        /**
                         *  Setter for the primaryFlag attribute.
                         * True if the source is the primary source for its multiple system, false otherwise
*/


	public void setPrimaryFlag(boolean primaryFlag) {
		this.primaryFlag = primaryFlag;
	} // setPrimaryFlag


                        /**
                         *  Getter for the relegationFactor attribute.
                         * Relegation factor for the primary: [-0.5GM/(c<sup>2</sup> \( \varpi \)) M<inline-formula><tex-math>$_{\odot}...
*/

	public float getRelegationFactor() {
		return relegationFactor;
	}

                        /**
                         *  Setter for the relegationFactor attribute.
                         * Relegation factor for the primary: [-0.5GM/(c<sup>2</sup> \( \varpi \)) M<inline-formula><tex-math>$_{\odot}...
*/


	public void setRelegationFactor(float relegationFactor) {
		this.relegationFactor = relegationFactor;
	} // setRelegationFactor


                        /**
                         *  Getter for the astrometricWeight attribute.
                         * Cumulative weight for the various major observation categories
for the primary and secondary
*/

	public float[] getAstrometricWeight() {
		return astrometricWeight;
	}

                        /**
                         *  Setter for the astrometricWeight attribute.
                         * Cumulative weight for the various major observation categories
for the primary and secondary
*/


	public void setAstrometricWeight(float[] astrometricWeight) {
		this.astrometricWeight = astrometricWeight;
	} // setAstrometricWeight


                        /**
                         *  Getter for the astrometricWeightObs attribute.
                         * Weight for all observations included in the solution
*/

	public float[] getAstrometricWeightObs() {
		return astrometricWeightObs;
	}

                        /**
                         *  Setter for the astrometricWeightObs attribute.
                         * Weight for all observations included in the solution
*/


	public void setAstrometricWeightObs(float[] astrometricWeightObs) {
		this.astrometricWeightObs = astrometricWeightObs;
	} // setAstrometricWeightObs


                        /**
                         *  Getter for the astrometricWeightObsAtt attribute.
                         * Weight for all observations included in the solution attitude parameters (scan with an around 540 SC Rev<inline-forma...
*/

	public float[] getAstrometricWeightObsAtt() {
		return astrometricWeightObsAtt;
	}

                        /**
                         *  Setter for the astrometricWeightObsAtt attribute.
                         * Weight for all observations included in the solution attitude parameters (scan with an around 540 SC Rev<inline-forma...
*/


	public void setAstrometricWeightObsAtt(float[] astrometricWeightObsAtt) {
		this.astrometricWeightObsAtt = astrometricWeightObsAtt;
	} // setAstrometricWeightObsAtt


                        /**
                         *  Getter for the astrometricWeightObsAttSrc attribute.
                         * Weight for all observations included in the solution attitude parameters (one time step , summed over the observat...
*/

	public float[] getAstrometricWeightObsAttSrc() {
		return astrometricWeightObsAttSrc;
	}

                        /**
                         *  Setter for the astrometricWeightObsAttSrc attribute.
                         * Weight for all observations included in the solution attitude parameters (one time step , summed over the observat...
*/


	public void setAstrometricWeightObsAttSrc(float[] astrometricWeightObsAttSrc) {
		this.astrometricWeightObsAttSrc = astrometricWeightObsAttSrc;
	} // setAstrometricWeightObsAttSrc


                        /**
                         *  Getter for the inverseConditionNumber attribute.
                         * Ratio of min to max eigenvalue of normal matrix
*/

	public float getInverseConditionNumber() {
		return inverseConditionNumber;
	}

                        /**
                         *  Setter for the inverseConditionNumber attribute.
                         * Ratio of min to max eigenvalue of normal matrix
*/


	public void setInverseConditionNumber(float inverseConditionNumber) {
		this.inverseConditionNumber = inverseConditionNumber;
	} // setInverseConditionNumber


                        /**
                         *  Getter for the muR attribute.
                         * Radial proper motion of the source
*/

	public double getMuR() {
		return muR;
	}

                        /**
                         *  Setter for the muR attribute.
                         * Radial proper motion of the source
*/


	public void setMuR(double muR) {
		this.muR = muR;
	} // setMuR


                        /**
                         *  Getter for the muRerror attribute.
                         * Uncertainty of the radial proper motion of the source
*/

	public double getMuRerror() {
		return muRerror;
	}

                        /**
                         *  Setter for the muRerror attribute.
                         * Uncertainty of the radial proper motion of the source
*/


	public void setMuRerror(double muRerror) {
		this.muRerror = muRerror;
	} // setMuRerror


                        /**
                         *  Getter for the gMag attribute.
                         * Gaia G-band magnitude of the source (same as Gmag within AGISOutput)
*/

	public double getGMag() {
		return gMag;
	}

                        /**
                         *  Setter for the gMag attribute.
                         * Gaia G-band magnitude of the source (same as Gmag within AGISOutput)
*/


	public void setGMag(double gMag) {
		this.gMag = gMag;
	} // setGMag


                        /**
                         *  Getter for the nuEff attribute.
                         * Effective number of ‘good’ observations for the source. Accounting for different values of
the corner of the CCD and Time CELS window
*/

	public double getNuEff() {
		return nuEff;
	}

                        /**
                         *  Setter for the nuEff attribute.
                         * Effective number of ‘good’ observations for the source. Accounting for different values of
the corner of the CCD and Time CELS window
*/


	public void setNuEff(double nuEff) {
		this.nuEff = nuEff;
	} // setNuEff


                        /**
                         *  Getter for the obsWeights attribute.
                         * [SM, SW] Weight value for each observation ,History: Lower, secondary or primary, upper,  primary and secondary. [Su, Su]
*/

	public float[][] getObsWeights() {
		// Returns the stored two-dimensional array itself; its rows may be null or of different
		// lengths.
		return obsWeights;
	}

                        /**
                         *  Setter for the obsWeights attribute.
                         * [SM, SW] Weight value for each observation ,History: Lower, secondary or primary, upper,  primary and secondary. [Su, Su]
*/


	public void setObsWeights(float[][] obsWeights) {
		this.obsWeights = obsWeights;
	} // setObsWeights


                        /**
                         *  Getter for the obsFlags attribute.
                         * Bit field of rejection/treatment flags for each observation: History: Lower, secondary or primary, upper,  primary ...
*/

	public byte[][] getObsFlags() {
		return obsFlags;
	}

                        /**
                         *  Setter for the obsFlags attribute.
                         * Bit field of rejection/treatment flags for each observation: History: Lower, secondary or primary, upper,  primary ...
*/


	public void setObsFlags(byte[][] obsFlags) {
		this.obsFlags = obsFlags;
	} // setObsFlags


                        /**
                         *  Getter for the nIter attribute.
                         * Number of iterations performed for the current source        
*/

	public int getNIter() {
		return nIter;
	}

                        /**
                         *  Setter for the nIter attribute.
                         * Number of iterations performed for the current source        
*/


	public void setNIter(int nIter) {
		this.nIter = nIter;
	} // setNIter


                        /**
                         *  Getter for the meanWeightReduction attribute.
                         * [AAstSB,  AAstFO, AAstNU] average weightReduction in attitude, calibration, gsource
*/

	public double[] getMeanWeightReduction() {
		return meanWeightReduction;
	}

                        /**
                         *  Setter for the meanWeightReduction attribute.
                         * [AAstSB,  AAstFO, AAstNU] average weightReduction in attitude, calibration, gsource
*/


	public void setMeanWeightReduction(double[] meanWeightReduction) {
		this.meanWeightReduction = meanWeightReduction;
	} // setMeanWeightReduction


                        /**
                         *  Getter for the aprioriAstrometricParameters attribute.
                         * a priori source astrometric parameters (6)
*/

	public double[] getAprioriAstrometricParameters() {
		return aprioriAstrometricParameters;
	}

                        /**
                         *  Setter for the aprioriAstrometricParameters attribute.
                         * a priori source astrometric parameters (6)
*/


	public void setAprioriAstrometricParameters(double[] aprioriAstrometricParameters) {
		this.aprioriAstrometricParameters = aprioriAstrometricParameters;
	} // setAprioriAstrometricParameters


                        /**
                         *  Getter for the aprioriDecomposedN attribute.
                         * a priori eigenvalues of the decomposed normal matrix
*/

	public float[] getAprioriDecomposedN() {
		return aprioriDecomposedN;
	}

                        /**
                         *  Setter for the aprioriDecomposedN attribute.
                         * a priori eigenvalues of the decomposed normal matrix
*/


	public void setAprioriDecomposedN(float[] aprioriDecomposedN) {
		this.aprioriDecomposedN = aprioriDecomposedN;
	} // setAprioriDecomposedN


                        /**
                         *  Getter for the objectType attribute.
                         * the object type class
*/

	public gaia.cu3.agis.aux.dm.ObjectType getObjectType() {
		return objectType;
	}

                        /**
                         *  Setter for the objectType attribute.
                         * the object type class
*/


	public void setObjectType(gaia.cu3.agis.aux.dm.ObjectType objectType) {
		this.objectType = objectType;
	} // setObjectType


                        /**
                         *  Getter for the sourceType attribute.
                         * Source type assigned by classification based on source's mean parallax
*/

	public short getSourceType() {
		return sourceType;
	}

                        /**
                         *  Setter for the sourceType attribute.
                         * Source type assigned by classification based on source's mean parallax
*/


	public void setSourceType(short sourceType) {
		this.sourceType = sourceType;
	} // setSourceType


                        /**
                         *  Getter for the gateNum attribute.
                         * Gate number: 0=gate O, i=gate Ai, etc.
*/

	public byte getGateNum() {
		return gateNum;
	}

                        /**
                         *  Setter for the gateNum attribute.
                         * Gate number: 0=gate O, i=gate Ai, etc.
*/


	public void setGateNum(byte gateNum) {
		this.gateNum = gateNum;
	} // setGateNum


                        /**
                         *  Getter for the healpixIndex attribute.
                         * Healpix Pixel Index (HEALPIX, NEST - 12th resolution)e
*/

	public int getHealpixIndex() {
		return healpixIndex;
	}

                        /**
                         *  Setter for the healpixIndex attribute.
                         * Healpix Pixel Index (HEALPIX, NEST - 12th resolution)e
*/


	public void setHealpixIndex(int healpixIndex) {
		this.healpixIndex = healpixIndex;
	} // setHealpixIndex


                        /**
                         *  Getter for the extraAstroNoise attribute.
                         * Extra per-observation astrometric pixel variance per uid, per satellite, per iteration
*/

	public double getExtraAstroNoise() {
		return extraAstroNoise;
	}

                        /**
                         *  Setter for the extraAstroNoise attribute.
                         * Extra per-observation astrometric pixel variance per uid, per satellite, per iteration
*/


	public void setExtraAstroNoise(double extraAstroNoise) {
		this.extraAstroNoise = extraAstroNoise;
	} // setExtraAstroNoise


                        /**
                         *  Getter for the selectionIndex attribute.
                         * Index covering whether the source is primary (1), secondary (2), or is part of a system but not selected for treatm...
*/

	public int getSelectionIndex() {
		return selectionIndex;
	}

                        /**
                         *  Setter for the selectionIndex attribute.
                         * Index covering whether the source is primary (1), secondary (2), or is part of a system but not selected for treatm...
*/


	public void setSelectionIndex(int selectionIndex) {
		this.selectionIndex = selectionIndex;
	} // setSelectionIndex


                        /**
                         *  Getter for the xmDistance attribute.
                         * Cross match results
*/

	public List<java.lang.Double> getXmDistance() {
		// Returns the stored list itself, which may be null.
		return xmDistance;
	}

                        /**
                         *  Setter for the xmDistance attribute.
                         * Cross match results
*/


	public void setXmDistance(List<java.lang.Double> xmDistance) {
		// The list is kept by reference and is never range-checked.
		this.xmDistance = xmDistance;
	} // setXmDistance
	


	/**
	 * Get the minimum value of numerical parameters. The parameters are identified by a key string which is the same
	 * as the attribute name. Again, arrays and collections are disregarded (e.g. the minimum value of an array is the
	 * minimum value of its element, not of that arrays as a whole).
	 * @return a HashMap where the keys are the attribute names and the values are the minimum values 
	 */
	public Map<String,Double> getParamMinValues(){

		// A new map is built on every call, so callers may change it without affecting later
		// calls. Keys are attribute names and values are inclusive lower bounds; for an array the
		// bound applies to each element. The same numbers are repeated as literals in
		// getParamOutOfRangeValues, so a bound changed here must be changed there too, or the two
		// will disagree.
		Map<String,Double> minValues = new HashMap<String, Double>();
		minValues.put("refEpoch",2014.); 
		// alpha runs from 0 to 2π and delta from -π/2 to π/2, so both are taken in radians.
		minValues.put("alpha", 0.);
		minValues.put("alphaStarError",0.); 
		minValues.put("delta",-BasicParam.Nature.PI_CONSTANT/2); 
		minValues.put("deltaError",0.); 
		minValues.put("varpi",-2000.);
		minValues.put("varpiError",0.);
		minValues.put("muAlphaStar",-20000.);
		minValues.put("muAlphaStarError",0.);
		minValues.put("muDelta",-20000.);
		minValues.put("muDeltaError",0.);
		minValues.put("radialVelocity",-1000.);
		minValues.put("radialVelocityError",0.);
		minValues.put("nObs",1.);
		minValues.put("nOutliers",0.);
		minValues.put("f2",-200.); 
		minValues.put("chi2",0.); 
		// deltaQ is described as the minimum of the chi2 values, which share the same floor of
		// zero.
		minValues.put("deltaQ",0.); 
		minValues.put("excessNoise",0.); 
		minValues.put("paramsSolved",0.); 
		minValues.put("rankDefect",0.); 
		minValues.put("relegationFactor",0.);
		minValues.put("astrometricWeight",0.);
		minValues.put("astrometricWeightObs",0.);
		minValues.put("astrometricWeightObsAtt",0.);
		minValues.put("astrometricWeightObsAttSrc",0.);
		minValues.put("inverseConditionNumber", 0.);
		minValues.put("muR",-500000.);
		minValues.put("muRerror",0.);
		minValues.put("gMag",-3.);
		minValues.put("obsWeights",0.);
		minValues.put("meanWeightReduction",0.);
		minValues.put("gateNum",0.);
		minValues.put("healpixIndex",0.);
		minValues.put("extraAstroNoise",0.);
		minValues.put("xmDistance",0.);
		return minValues;
	}

	/**
	 * Get the maximum value of numerical parameters. The parameters are identified by a key string which is the same
	 * as the attribute name. Again, arrays and collections are disregarded (e.g. the maximum value of an array is the
	 * maximum value of its element, not of that arrays as a whole).
	 * @return a HashMap where the keys are the attribute names and the values are the maximum values 
	 */
	public Map<String,Double> getParamMaxValues(){

		// Keys are attribute names and values are inclusive upper bounds, applied per element for
		// arrays. Several attributes that have a minimum, such as nOutliers, chi2, deltaQ and
		// relegationFactor, have no entry here. For them get returns null, and unboxing that null
		// into a double throws NullPointerException, so callers must test for it. The literals are
		// repeated in getParamOutOfRangeValues and must be kept in step with it.
		Map<String,Double> maxValues = new HashMap<String, Double>();
		maxValues.put("refEpoch",2020.);
		maxValues.put("alpha",2*BasicParam.Nature.PI_CONSTANT);
		maxValues.put("alphaStarError",10000.);
		maxValues.put("delta",BasicParam.Nature.PI_CONSTANT/2);
		maxValues.put("deltaError",10000.);
		maxValues.put("varpi",2000.);
		maxValues.put("varpiError",1000.);
		maxValues.put("muAlphaStar",20000.);
		maxValues.put("muAlphaStarError",10000.);
		maxValues.put("muDelta",20000.);
		maxValues.put("muDeltaError",10000.);
		maxValues.put("radialVelocity",1000.);
		maxValues.put("radialVelocityError",1000.);
		// The bounds on nObs apply to each element, so every count must lie between 1 and 5000
		// inclusive.
		maxValues.put("nObs",5000.);
		maxValues.put("f2",9E8);
		maxValues.put("excessNoise",1.E-04);
		maxValues.put("paramsSolved",63.);
		maxValues.put("rankDefect",5.);
		maxValues.put("astrometricWeight",2E6);
		maxValues.put("astrometricWeightObs",2E6);
		maxValues.put("astrometricWeightObsAtt",2E6);
		maxValues.put("astrometricWeightObsAttSrc",2E6);
		// As the ratio of the smallest to the largest eigenvalue, this number stays between 0 and
		// 1 whenever the eigenvalues are non-negative.
		maxValues.put("inverseConditionNumber", 1.);
		maxValues.put("muR",500000.);
		maxValues.put("muRerror",1E6);
		maxValues.put("gMag",25.);
		maxValues.put("obsWeights",1.);
		maxValues.put("meanWeightReduction",1.);
		maxValues.put("gateNum",12.);
		maxValues.put("healpixIndex",201326591.);
		return maxValues;
	}
	
	/**
	 * Test all numeric parameters against their minimum and maximum values. The keys of the map are the name of the
	 * attributes, the values are the values of the attributes that are out of the valid range. The values are the values of the
	 * attributes that are out of the valid range. If all values are valid, the returned Map is empty. Arrays and
	 * collections are disregarded (e.g. the method will check each element in an array, not the array as a whole). If
	 * an element of an array in out of range, the corresponding entry in the Map will contain just that value, not the
	 * entire array. At most one error per array is detected. 
	 * @return a HashMap with the parameters out of range. The keys are the attribute names, the values are the
     *         corresponding parameter values
	 */
	public Map<String,Double> getParamOutOfRangeValues(){

		// Every put below uses the attribute name as its key, so a later hit for the same
		// attribute replaces an earlier one. The map therefore holds at most one value per
		// attribute. For an array, that is the last offending element found, and the upper-bound
		// pass runs after the lower-bound pass, so it wins. Example: nObs = {0, 6000} first
		// records 0.0, then 6000.0 replaces it, and the map ends with nObs = 6000.0.
		Map<String,Double> outOfRange = new HashMap<String, Double>();

		// Every test here uses a strict comparison, so a value equal to a bound passes; alpha = 0
		// and alpha = 2π are both accepted. A NaN fails every comparison in Java and is never
		// reported, by this or by any later check.
		if(alpha < 0.) {
			outOfRange.put("alpha", alpha);
			}
		if(alpha > 2*BasicParam.Nature.PI_CONSTANT) {
			outOfRange.put("alpha", alpha);
			}
		if(alphaStarError < 0.) {
			outOfRange.put("alphaStarError", alphaStarError);
			}
		if(alphaStarError > 10000.) {
			outOfRange.put("alphaStarError", alphaStarError);
			}
		if(delta < -BasicParam.Nature.PI_CONSTANT/2) {
			outOfRange.put("delta", delta);
			}
		if(delta > BasicParam.Nature.PI_CONSTANT/2) {
			outOfRange.put("delta", delta);
			}
		if(deltaError < 0.) {
			outOfRange.put("deltaError", deltaError);
			}
		if(deltaError > 10000.) {
			outOfRange.put("deltaError", deltaError);
			}
		if(varpi < -2000.) {
			outOfRange.put("varpi", varpi);
			}
		if(varpi > 2000.) {
			outOfRange.put("varpi", varpi);
			}
		if(varpiError < 0.) {
			outOfRange.put("varpiError", varpiError);
			}
		if(varpiError > 1000.) {
			outOfRange.put("varpiError", varpiError);
			}
		if(muAlphaStar < -20000.) {
			outOfRange.put("muAlphaStar", muAlphaStar);
			}
		if(muAlphaStar > 20000.) {
			outOfRange.put("muAlphaStar", muAlphaStar);
			}
		if(muAlphaStarError < 0.) {
			outOfRange.put("muAlphaStarError", muAlphaStarError);
			}
		if(muAlphaStarError > 10000.) {
			outOfRange.put("muAlphaStarError", muAlphaStarError);
			}
		if(muDelta < -20000.) {
			outOfRange.put("muDelta", muDelta);
			}
		if(muDelta > 20000.) {
			outOfRange.put("muDelta", muDelta);
			}
		if(muDeltaError < 0.) {
			outOfRange.put("muDeltaError", muDeltaError);
			}
		if(muDeltaError > 10000.) {
			outOfRange.put("muDeltaError", muDeltaError);
			}
		if(radialVelocity < -1000.) {
			outOfRange.put("radialVelocity", radialVelocity);
			}
		if(radialVelocity > 1000.) {
			outOfRange.put("radialVelocity", radialVelocity);
			}
		if(radialVelocityError < 0.) {
			outOfRange.put("radialVelocityError", radialVelocityError);
			}
		if(radialVelocityError > 1000.) {
			outOfRange.put("radialVelocityError", radialVelocityError);
			}
		// A null array is skipped and an empty one adds nothing. Only the elements are tested,
		// never the length. The lower bound of 1 means a zero observation count in any entry is
		// reported.
		if(nObs != null) {
			for(int i = 0; i< nObs.length; i++) {
				if(nObs[i] < 1) {
					outOfRange.put("nObs", (double) nObs[i]);
					}
				}
			}
		// This second pass over nObs runs after the lower-bound pass. If the array holds both a
		// zero and a count above 5000, only the large count is left in the map.
		if(nObs != null) {
			for(int i = 0; i< nObs.length; i++) {
				if(nObs[i] > 5000) {
					outOfRange.put("nObs", (double) nObs[i]);
					}
				}
			}
		if(nOutliers != null) {
			for(int i = 0; i< nOutliers.length; i++) {
				if(nOutliers[i] < 0) {
					outOfRange.put("nOutliers", (double) nOutliers[i]);
					}
				}
			}
		// f2 is a float; it is widened to double for the comparison and for the stored map value.
		// Widening is exact, so the reported value equals the field.
		if(f2 < -200.) {
			outOfRange.put("f2", (double) f2);
			}
		if(f2 > 9E8) {
			outOfRange.put("f2", (double) f2);
			}
		if(chi2 != null) {
			for(int i = 0; i< chi2.length; i++) {
				if(chi2[i] < 0.) {
					outOfRange.put("chi2", (double) chi2[i]);
					}
				}
			}
		// deltaQ, chi2, nOutliers, relegationFactor and extraAstroNoise are tested only against a
		// lower bound, so any large value passes.
		if(deltaQ < 0.) {
			outOfRange.put("deltaQ", (double) deltaQ);
			}
		if(excessNoise < 0.) {
			outOfRange.put("excessNoise", excessNoise);
			}
		if(excessNoise > 1.E-04) {
			outOfRange.put("excessNoise", excessNoise);
			}
		// paramsSolved is a byte, so it spans -128 to 127 and both tests can fire. A byte with its
		// high bit set compares as negative and is caught by this first test.
		if(paramsSolved < 0) {
			outOfRange.put("paramsSolved", (double) paramsSolved);
			}
		if(paramsSolved > 63) {
			outOfRange.put("paramsSolved", (double) paramsSolved);
			}
		if(rankDefect < 0) {
			outOfRange.put("rankDefect", (double) rankDefect);
			}
		// rankDefect is accepted from 0 to 5 inclusive; anything outside that range is reported.
		if(rankDefect > 5) {
			outOfRange.put("rankDefect", (double) rankDefect);
			}
		if(relegationFactor < 0.) {
			outOfRange.put("relegationFactor", (double) relegationFactor);
			}
		// Each weight array is tested against 0 and 2E6 in two separate passes. Each float element
		// is widened to double before it is stored in the map.
		if(astrometricWeight != null) {
			for(int i = 0; i< astrometricWeight.length; i++) {
				if(astrometricWeight[i] < 0.) {
					outOfRange.put("astrometricWeight", (double) astrometricWeight[i]);
					}
				}
			}
		if(astrometricWeight != null) {
			for(int i = 0; i< astrometricWeight.length; i++) {
				if(astrometricWeight[i] > 2E6) {
					outOfRange.put("astrometricWeight", (double) astrometricWeight[i]);
					}
				}
			}
		if(astrometricWeightObs != null) {
			for(int i = 0; i< astrometricWeightObs.length; i++) {
				if(astrometricWeightObs[i] < 0.) {
					outOfRange.put("astrometricWeightObs", (double) astrometricWeightObs[i]);
					}
				}
			}
		if(astrometricWeightObs != null) {
			for(int i = 0; i< astrometricWeightObs.length; i++) {
				if(astrometricWeightObs[i] > 2E6) {
					outOfRange.put("astrometricWeightObs", (double) astrometricWeightObs[i]);
					}
				}
			}
		if(astrometricWeightObsAtt != null) {
			for(int i = 0; i< astrometricWeightObsAtt.length; i++) {
				if(astrometricWeightObsAtt[i] < 0.) {
					outOfRange.put("astrometricWeightObsAtt", (double) astrometricWeightObsAtt[i]);
					}
				}
			}
		if(astrometricWeightObsAtt != null) {
			for(int i = 0; i< astrometricWeightObsAtt.length; i++) {
				if(astrometricWeightObsAtt[i] > 2E6) {
					outOfRange.put("astrometricWeightObsAtt", (double) astrometricWeightObsAtt[i]);
					}
				}
			}
		if(astrometricWeightObsAttSrc != null) {
			for(int i = 0; i< astrometricWeightObsAttSrc.length; i++) {
				if(astrometricWeightObsAttSrc[i] < 0.) {
					outOfRange.put("astrometricWeightObsAttSrc", (double) astrometricWeightObsAttSrc[i]);
					}
				}
			}
		if(astrometricWeightObsAttSrc != null) {
			for(int i = 0; i< astrometricWeightObsAttSrc.length; i++) {
				if(astrometricWeightObsAttSrc[i] > 2E6) {
					outOfRange.put("astrometricWeightObsAttSrc", (double) astrometricWeightObsAttSrc[i]);
					}
				}
			}
		if(inverseConditionNumber < 0.) {
			outOfRange.put("inverseConditionNumber", (double) inverseConditionNumber);
			}
		if(inverseConditionNumber > 1.) {
			outOfRange.put("inverseConditionNumber", (double) inverseConditionNumber);
			}
		if(muR < -500000.) {
			outOfRange.put("muR", muR);
			}
		if(muR > 500000.) {
			outOfRange.put("muR", muR);
			}
		if(muRerror < 0.) {
			outOfRange.put("muRerror", muRerror);
			}
		if(muRerror > 1E6) {
			outOfRange.put("muRerror", muRerror);
			}
		if(gMag < -3.) {
			outOfRange.put("gMag", gMag);
			}
		if(gMag > 25.) {
			outOfRange.put("gMag", gMag);
			}
		// The outer array and each of its rows may be null. Null rows are skipped and the other
		// rows are still tested. Each row is walked to its own length, so ragged rows are handled.
		if(obsWeights != null) {
			for(int i = 0; i< obsWeights.length; i++) {
				if(obsWeights[i] != null) {
					for(int n= 0; n< obsWeights[i].length; n++) {
						if(obsWeights[i][n] < 0.) {
							outOfRange.put("obsWeights", (double) obsWeights[i][n]);
							}
						}
					}
				}
			}
		if(obsWeights != null) {
			for(int i = 0; i< obsWeights.length; i++) {
				if(obsWeights[i] != null) {
					for(int n= 0; n< obsWeights[i].length; n++) {
						if(obsWeights[i][n] > 1.) {
							outOfRange.put("obsWeights", (double) obsWeights[i][n]);
							}
						}
					}
				}
			}
		// meanWeightReduction is bounded per element between 0 and 1. A null or empty array adds
		// nothing.
		if(meanWeightReduction != null) {
			for(int i = 0; i< meanWeightReduction.length; i++) {
				if(meanWeightReduction[i] < 0.) {
					outOfRange.put("meanWeightReduction", meanWeightReduction[i]);
					}
				}
			}
		if(meanWeightReduction != null) {
			for(int i = 0; i< meanWeightReduction.length; i++) {
				if(meanWeightReduction[i] > 1.) {
					outOfRange.put("meanWeightReduction", meanWeightReduction[i]);
					}
				}
			}
		if(gateNum < 0) {
			outOfRange.put("gateNum", (double) gateNum);
			}
		if(gateNum > 12) {
			outOfRange.put("gateNum", (double) gateNum);
			}
		// Accepted indices run from 0 to 201326591, which is 201326592 distinct values counted from
		// zero.
		if(healpixIndex < 0) {
			outOfRange.put("healpixIndex", (double) healpixIndex);
			}
		if(healpixIndex > 201326591) {
			outOfRange.put("healpixIndex", (double) healpixIndex);
			}
		if(extraAstroNoise < 0.) {
			outOfRange.put("extraAstroNoise", extraAstroNoise);
			}
		// An object built with the default constructor passes every check here. All its numbers
		// are zero, which sits inside every range, and all its arrays are null and skipped. An
		// empty map means no tested value was out of range; only the attributes that have a check
		// above are covered.
		return outOfRange;
	}
	
	/**
	 * One generator is shared by every instance and every thread. It is created without a seed, so
	 * the values differ from run to run and a given fill cannot be replayed.
	 */
	static Random ran= new Random();

	/**
	 * Fill the object with random values. Attributes that cannot hold random values are set to null, to empty
	 * arrays or to a fixed value.
	 * 
	 */
	public void fillWithRandomValues(){

	   // Values come from the shared generator without regard to the ranges above. nextDouble and
	   // nextFloat give numbers in [0, 1), while nextInt spans the whole int range. nObs,
	   // rankDefect and healpixIndex therefore come out negative about half the time and almost
	   // never inside their ranges, so an object filled here will usually be reported by
	   // getParamOutOfRangeValues.
	   sourceId=ran.nextLong();
	   // refEpoch is also left null after this method, so code that reads it must test for null.
	   refEpoch=null; // cannot set random value due to constraints;
	   alpha=ran.nextDouble();
	   alphaStarError=ran.nextDouble();
	   delta=ran.nextDouble();
	   deltaError=ran.nextDouble();
	   varpi=ran.nextDouble();
	   varpiError=ran.nextDouble();
	   muAlphaStar=ran.nextDouble();
	   muAlphaStarError=ran.nextDouble();
	   muDelta=ran.nextDouble();
	   muDeltaError=ran.nextDouble();
	   radialVelocity=ran.nextDouble();
	   radialVelocityError=ran.nextDouble();
	   // 21 is the size of the lower triangle of a 6 × 6 matrix, 6 · 7 / 2 = 21, which matches the
	   // lower-triangular form in the field comment and the six entries given to
	   // aprioriAstrometricParameters below.
	   linDecompNormals=new double[21];
	   for(int i=0;i<linDecompNormals.length;i++) {
	      linDecompNormals[i]=ran.nextDouble();
	   }   nObs=new int[2];
	   // nObs and nOutliers get two entries each, one for the primary and one for the secondary as
	   // the field comments describe. chi2, the four weight arrays and meanWeightReduction are
	   // also given two entries.
	   for(int i=0;i<nObs.length;i++) {
	      nObs[i]=ran.nextInt();
	   }   nOutliers=new int[2];
	   for(int i=0;i<nOutliers.length;i++) {
	      nOutliers[i]=ran.nextInt();
	   }   f2=ran.nextFloat();
	   chi2=new float[2];
	   for(int i=0;i<chi2.length;i++) {
	      chi2[i]=ran.nextFloat();
	   }   deltaQ=ran.nextFloat();
	   excessNoise=ran.nextDouble();
	   excessNoiseSig=ran.nextDouble();
	   converged=ran.nextBoolean();
	   // The cast keeps the low 8 bits of a random int, so paramsSolved lands anywhere from -128
	   // to 127. gateNum below is filled the same way and is outside 0 to 12 most of the time.
	   paramsSolved=(byte) ran.nextInt();
	   rankDefect=ran.nextInt();
	   // decomposedN and aprioriDecomposedN are given the same 21 entries as linDecompNormals.
	   decomposedN=new float[21];
	   for(int i=0;i<decomposedN.length;i++) {
	      decomposedN[i]=ran.nextFloat();
	   }   primaryFlag=ran.nextBoolean();
	   relegationFactor=ran.nextFloat();
	   astrometricWeight=new float[2];
	   for(int i=0;i<astrometricWeight.length;i++) {
	      astrometricWeight[i]=ran.nextFloat();
	   }   astrometricWeightObs=new float[2];
	   for(int i=0;i<astrometricWeightObs.length;i++) {
	      astrometricWeightObs[i]=ran.nextFloat();
	   }   astrometricWeightObsAtt=new float[2];
	   for(int i=0;i<astrometricWeightObsAtt.length;i++) {
	      astrometricWeightObsAtt[i]=ran.nextFloat();
	   }   astrometricWeightObsAttSrc=new float[2];
	   for(int i=0;i<astrometricWeightObsAttSrc.length;i++) {
	      astrometricWeightObsAttSrc[i]=ran.nextFloat();
	   }   inverseConditionNumber=ran.nextFloat();
	   muR=ran.nextDouble();
	   muRerror=ran.nextDouble();
	   gMag=ran.nextDouble();
	   nuEff=ran.nextDouble();
	   // With zero rows the loops below never run, so obsWeights is left as an empty, non-null
	   // array; obsFlags is handled the same way. Each call replaces the arrays instead of writing
	   // into the old ones, so arrays a caller still holds are not touched.
	   obsWeights=new float[0][0]; // cannot set random value due to storage type was native;
	   for(int i=0;i<obsWeights.length;i++) {
	   	for(int n1=0;n1<obsWeights[i].length;n1++) {
	   	  obsWeights[i][n1]=ran.nextFloat();
	   	}   }
	   obsFlags=new byte[0][0]; // cannot set random value due to storage type was native;
	   for(int i=0;i<obsFlags.length;i++) {
	   	for(int n1=0;n1<obsFlags[i].length;n1++) {
	   	  obsFlags[i][n1]=(byte) ran.nextInt();
	   	}   }
	   nIter=ran.nextInt();
	   meanWeightReduction=new double[2];
	   for(int i=0;i<meanWeightReduction.length;i++) {
	      meanWeightReduction[i]=ran.nextDouble();
	   }   aprioriAstrometricParameters=new double[6];
	   for(int i=0;i<aprioriAstrometricParameters.length;i++) {
	      aprioriAstrometricParameters[i]=ran.nextDouble();
	   }   aprioriDecomposedN=new float[21];
	   for(int i=0;i<aprioriDecomposedN.length;i++) {
	      aprioriDecomposedN[i]=ran.nextFloat();
	   }   objectType=gaia.cu3.agis.aux.dm.ObjectType.values()[0]; // cannot set random value due to storage type was unknown;
	   // The cast keeps the low 16 bits, so sourceType covers the whole short range. objectType,
	   // set just above, takes the first constant of ObjectType, so it is the same on every call;
	   // indexing values() at 0 throws if the enum declares no constants.
	   sourceType=(short) ran.nextInt();
	   gateNum=(byte) ran.nextInt();
	   healpixIndex=ran.nextInt();
	   extraAstroNoise=ran.nextDouble();
	   selectionIndex=ran.nextInt();
	   // xmDistance ends null rather than as an empty list, so code reading it after this method
	   // must test for null. The range check never reads it.
	   xmDistance=null; // cannot set random value due to storage type was Collection;

	} // fillWithRandomValues



}
