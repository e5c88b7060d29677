/*
 * A flat contract for one source's solution that extends GaiaRoot directly rather than Source, and
 * that repeats many of the fields found on AgisSource. It carries a reference epoch as a GaiaTime,
 * and alpha, delta, varpi, muAlphaStar, muDelta, radialVelocity and muR, each paired with an error
 * field. Its fit statistics are observation and outlier counts, f2, chi2, deltaQ, excess noise and
 * its significance, a converged flag, paramsSolved and rankDefect. It also holds decomposed
 * normals, weight arrays, magnitude and bookkeeping fields, and xmDistance, while implementations
 * supply the range maps and the random fill.
 */
package gaia.cu3.agis.dm;

import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.ObjectType;

import java.util.List;
import java.util.Map;

public interface AgisSourceRangeCheck extends GaiaRoot {
   Class<?> dmVersionClass = AGISDmVersion.class;

   long getSourceId();

   void setSourceId(long sourceId);

   GaiaTime getRefEpoch();

   void setRefEpoch(GaiaTime refEpoch);

   double getAlpha();

   void setAlpha(double alpha);

   /**
    * The error accessor for alpha is named alphaStarError, while the error for delta is plain
    * deltaError.
    */
   double getAlphaStarError();

   void setAlphaStarError(double alphaStarError);

   double getDelta();

   void setDelta(double delta);

   double getDeltaError();

   void setDeltaError(double deltaError);

   double getVarpi();

   void setVarpi(double varpi);

   double getVarpiError();

   void setVarpiError(double varpiError);

   double getMuAlphaStar();

   void setMuAlphaStar(double muAlphaStar);

   double getMuAlphaStarError();

   void setMuAlphaStarError(double muAlphaStarError);

   double getMuDelta();

   void setMuDelta(double muDelta);

   double getMuDeltaError();

   void setMuDeltaError(double muDeltaError);

   double getRadialVelocity();

   void setRadialVelocity(double radialVelocity);

   double getRadialVelocityError();

   void setRadialVelocityError(double radialVelocityError);

   /**
    * linDecompNormals is a double[] whereas decomposedN and aprioriDecomposedN further down are
    * float[], so values copied from it into them lose precision when narrowed.
    */
   double[] getLinDecompNormals();

   void setLinDecompNormals(double[] linDecompNormals);

   /**
    * nObs, nOutliers and chi2 are arrays while f2 and deltaQ are single floats; the interface does
    * not fix any of the array lengths.
    */
   int[] getNObs();

   void setNObs(int[] nObs);

   int[] getNOutliers();

   void setNOutliers(int[] nOutliers);

   float getF2();

   void setF2(float f2);

   float[] getChi2();

   void setChi2(float[] chi2);

   float getDeltaQ();

   void setDeltaQ(float deltaQ);

   double getExcessNoise();

   void setExcessNoise(double excessNoise);

   double getExcessNoiseSig();

   void setExcessNoiseSig(double excessNoiseSig);

   boolean getConverged();

   void setConverged(boolean converged);

   byte getParamsSolved();

   void setParamsSolved(byte paramsSolved);

   int getRankDefect();

   void setRankDefect(int rankDefect);

   float[] getDecomposedN();

   void setDecomposedN(float[] decomposedN);

   boolean getPrimaryFlag();

   void setPrimaryFlag(boolean primaryFlag);

   float getRelegationFactor();

   void setRelegationFactor(float relegationFactor);

   float[] getAstrometricWeight();

   void setAstrometricWeight(float[] astrometricWeight);

   float[] getAstrometricWeightObs();

   void setAstrometricWeightObs(float[] astrometricWeightObs);

   float[] getAstrometricWeightObsAtt();

   void setAstrometricWeightObsAtt(float[] astrometricWeightObsAtt);

   float[] getAstrometricWeightObsAttSrc();

   void setAstrometricWeightObsAttSrc(float[] astrometricWeightObsAttSrc);

   float getInverseConditionNumber();

   void setInverseConditionNumber(float inverseConditionNumber);

   double getMuR();

   void setMuR(double muR);

   /**
    * The error of muR is spelled muRerror with a lowercase e, unlike the other error names in this
    * interface.
    */
   double getMuRerror();

   void setMuRerror(double muRerror);

   double getGMag();

   void setGMag(double gMag);

   double getNuEff();

   void setNuEff(double nuEff);

   float[][] getObsWeights();

   void setObsWeights(float[][] obsWeights);

   byte[][] getObsFlags();

   void setObsFlags(byte[][] obsFlags);

   /**
    * Unlike in AgisSource, nIter and meanWeightReduction are not deprecated here.
    */
   int getNIter();

   void setNIter(int nIter);

   double[] getMeanWeightReduction();

   void setMeanWeightReduction(double[] meanWeightReduction);

   double[] getAprioriAstrometricParameters();

   void setAprioriAstrometricParameters(double[] aprioriAstrometricParameters);

   float[] getAprioriDecomposedN();

   void setAprioriDecomposedN(float[] aprioriDecomposedN);

   ObjectType getObjectType();

   void setObjectType(ObjectType objectType);

   short getSourceType();

   void setSourceType(short sourceType);

   byte getGateNum();

   void setGateNum(byte gateNum);

   int getHealpixIndex();

   void setHealpixIndex(int healpixIndex);

   double getExtraAstroNoise();

   void setExtraAstroNoise(double extraAstroNoise);

   int getSelectionIndex();

   void setSelectionIndex(int selectionIndex);

   /**
    * A List of boxed Double values, so entries can be null and the interface does not fix the
    * list's length.
    */
   List<Double> getXmDistance();

   void setXmDistance(List<Double> xmDistance);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
