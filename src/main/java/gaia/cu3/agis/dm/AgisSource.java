/*
 * Extends Source with G, BP and RP magnitudes and their errors, an external-catalogue G magnitude,
 * solution type and source id, and nuEff. It also adds two-dimensional obsWeights and obsFlags
 * tables, mean residuals, a priori astrometric parameters and decomposed normals, and astrometric
 * weights at three levels. The remaining additions are an inverse condition number, object and
 * source type, gate number, healpixIndex, extra astrometric noise and a selection index.
 */
package gaia.cu3.agis.dm;

import gaia.cu1.mdb.cu3.agis.dm.Source;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.ObjectType;

import java.util.Map;

public interface AgisSource extends Source {
   Class<?> dmVersionClass = AGISDmVersion.class;

   double getGMag();

   void setGMag(double gMag);

   double getGMagError();

   void setGMagError(double gMagError);

   double getBpMag();

   void setBpMag(double bpMag);

   double getBpMagError();

   void setBpMagError(double bpMagError);

   double getRpMag();

   void setRpMag(double rpMag);

   double getRpMagError();

   void setRpMagError(double rpMagError);

   double getExtCatGMag();

   void setExtCatGMag(double extCatGMag);

   double getNuEff();

   void setNuEff(double nuEff);

   float[][] getObsWeights();

   void setObsWeights(float[][] obsWeights);

   byte[][] getObsFlags();

   void setObsFlags(byte[][] obsFlags);

   /**
    * nIter and meanWeightReduction are deprecated here, while AgisSourceRangeCheck keeps accessors
    * of the same names without the deprecation mark.
    */
   @Deprecated
   int getNIter();

   @Deprecated
   void setNIter(int nIter);

   @Deprecated
   double[] getMeanWeightReduction();

   @Deprecated
   void setMeanWeightReduction(double[] meanWeightReduction);

   double[] getMeanResidual();

   void setMeanResidual(double[] meanResidual);

   double[] getAprioriAstrometricParameters();

   void setAprioriAstrometricParameters(double[] aprioriAstrometricParameters);

   float[] getAstrometricWeightObs();

   void setAstrometricWeightObs(float[] astrometricWeightObs);

   float[] getAstrometricWeightObsAtt();

   void setAstrometricWeightObsAtt(float[] astrometricWeightObsAtt);

   float[] getAstrometricWeightObsAttSrc();

   void setAstrometricWeightObsAttSrc(float[] astrometricWeightObsAttSrc);

   float getInverseConditionNumber();

   void setInverseConditionNumber(float inverseConditionNumber);

   float[] getAprioriDecomposedN();

   void setAprioriDecomposedN(float[] aprioriDecomposedN);

   /**
    * The getter is named getObjectType_2 while the setter is setObjectType, so the value is read
    * back under the _2 name; AgisSourceRangeCheck pairs setObjectType with a plain getObjectType.
    */
   ObjectType getObjectType_2();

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
    * The external-catalogue source id is a String, unlike the long ids used elsewhere, so it can
    * hold identifiers that are not numeric.
    */
   String getExtCatSolutionType();

   void setExtCatSolutionType(String extCatSolutionType);

   String getExtCatSourceId();

   void setExtCatSourceId(String extCatSourceId);

   Map<String, Double> getParamMinValues();

   Map<String, Double> getParamMaxValues();

   Map<String, Double> getParamOutOfRangeValues();

   void fillWithRandomValues();
}
