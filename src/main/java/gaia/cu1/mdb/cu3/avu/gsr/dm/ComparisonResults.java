package gaia.cu1.mdb.cu3.avu.gsr.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.numeric.algebra.GMatrixNd;

import java.util.Map;

public interface ComparisonResults extends GaiaRoot {

    
    /** Reference to data model version class. */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Get the value of solutionId
     */
    public long getSolutionId();
    /**
     * Set the value of solutionId
     */
    public void setSolutionId(long solutionId);

    
    /**
     * Get the value of creationDate
     */
    public double getCreationDate();
    /**
     * Set the value of creationDate
     */
    public void setCreationDate(double creationDate);

    
    /**
     * Get the value of nRegion
     */
    public short getNRegion();
    /**
     * Set the value of nRegion
     */
    public void setNRegion(short nRegion);

    
    /**
     * Get the value of nMag
     */
    public short getNMag();
    /**
     * Set the value of nMag
     */
    public void setNMag(short nMag);

    
    /**
     * Get the value of nPar
     */
    public short getNPar();
    /**
     * Set the value of nPar
     */
    public void setNPar(short nPar);

    
    /**
     * Get the value of nRad
     */
    public short getNRad();
    /**
     * Set the value of nRad
     */
    public void setNRad(short nRad);

    
    /**
     * Get the value of globalChiSqTest
     */
    public double getGlobalChiSqTest();
    /**
     * Set the value of globalChiSqTest
     */
    public void setGlobalChiSqTest(double globalChiSqTest);

    
    /**
     * Get the value of localChiSqTest
     * @return
     */
    public double[] getLocalChiSqTest();
    
    /**
     * Set the value of localChiSqTest
     * @param localChiSqTest
     */
    public void setLocalChiSqTest(double[] localChiSqTest);

    /**
     * Get the value of globalKSTest
     * @return
     */
    public double getGlobalKSTest();
    
    /**
     * Set the value of globalKSTest
     * @param globalKSTest
     */
    public void setGlobalKSTest(double globalKSTest);

    
    /**
     * Get the value of localKSTest
     * @return
     */
    public double[] getLocalKSTest();
    
    /**
     * Set the value of localKSTest
     * @param localKSTest
     */
    public void setLocalKSTest(double[] localKSTest);

    
    /**
     * Get the value of globalFTest
     * @return
     */
    public double getGlobalFTest();
    
    /**
     * Set the value of globalFTest
     * @param globalFTest
     */
    public void setGlobalFTest(double globalFTest);

    
    /**
     * Get the value of localFTest
     * @return
     */
    public double[] getLocalFTest();
    
    /**
     * Set the value of localFTest
     * @param localFTest
     */
    public void setLocalFTest(double[] localFTest);

    /**
     * Get the value of iocTest
     * @return
     */
    public double[] getIocTest();
    
    /**
     * Set the value of iocTest
     * @param iocTest
     */
    public void setIocTest(double[] iocTest);

    
    /**
     * Get the value of compScore
     * @return
     */
    public int getCompScore();
    
    /**
     * Set the value of compScore
     * @param compScore
     */
    public void setCompScore(int compScore);

    
    /**
     * Get the value of sphereId
     * @return
     */
    public long getSphereId();
    
    /**
     * Set the value of sphereId
     * @param sphereId
     */
    public void setSphereId(long sphereId);

    
    /**
     * Get the value of iteration
     * @return
     */
    public long getIteration();
    
    /**
     * Set the value of iteration
     * @param iteration
     */
    public void setIteration(long iteration);

    
    /**
     * Get the value of agisSolId
     * @return
     */
    public long getAgisSolId();
    
    /**
     * Set the value of agisSolId
     * @param agisSolId
     */
    public void setAgisSolId(long agisSolId);

    
    /**
     * Get the value of lmax
     * @return
     */
    public int getLmax();
    
    /**
     * Set the value of lmax
     * @param lmax
     */
    public void setLmax(int lmax);

    
    /**
     * Get the value of coeffsSpherComps
     * @return
     */
    public double[] getCoeffsSpherComps();
    
    /**
     * Set the value of coeffsSpherComps
     * @param coeffsSpherComps
     */
    public void setCoeffsSpherComps(double[] coeffsSpherComps);

    
    /**
     * Get the value of coeffsTorComps
     * @return
     */
    public double[] getCoeffsTorComps();
    
    /**
     * Set the value of coeffsTorComps
     * @param coeffsTorComps
     */
    public void setCoeffsTorComps(double[] coeffsTorComps);

    
    /**
     * Get the value of lmaxAnalytic
     * @return
     */
    public int getLmaxAnalytic();
    
    /**
     * Set the value of lmaxAnalytic
     * @param lmaxAnalytic
     */
    public void setLmaxAnalytic(int lmaxAnalytic);

    
    /**
     * Get the value of coeffsSpherAnalytic
     * @return
     */
    public GMatrixNd[] getCoeffsSpherAnalytic();
    
    /**
     * Set the value of coeffsSpherAnalytic
     * @param coeffsSpherAnalytic
     */
    public void setCoeffsSpherAnalytic(GMatrixNd[] coeffsSpherAnalytic);

    
    /**
     * Get the value of coeffsTorAnalytic
     * @return
     */
    public GMatrixNd[] getCoeffsTorAnalytic();
    
    /**
     * Set the value of coeffsTorAnalytic
     * @param coeffsTorAnalytic
     */
    public void setCoeffsTorAnalytic(GMatrixNd[] coeffsTorAnalytic);

    
    /**
     * Get the value of significanceLevel
     * @return
     */
    public double[][][] getSignificanceLevel();
    
    /**
     * Set the value of significanceLevel
     * @param significanceLevel
     */
    public void setSignificanceLevel(double[][][] significanceLevel);

    
    /**
     * Get the value of astroBDRBin
     * @return
     */
    public double[] getAstroBDRBin();
    
    /**
     * Set the value of astroBDRBin
     * @param astroBDRBin
     */
    public void setAstroBDRBin(double[] astroBDRBin);

    
    /**
     * Get the value of astroBDRMean
     * @return
     */
    public double[] getAstroBDRMean();
    
    /**
     * Set the value of astroBDRMean
     * @param astroBDRMean
     */
    public void setAstroBDRMean(double[] astroBDRMean);

    
    /**
     * Get the value of astroBDRStdDev
     * @return
     */
    public double[] getAstroBDRStdDev();
    
    /**
     * Set the value of astroBDRStdDev
     * @param astroBDRStdDev
     */
    public void setAstroBDRStdDev(double[] astroBDRStdDev);

    
    /**
     * Get the value of astroADRBin
     * @return
     */
    public double[] getAstroADRBin();
    
    /**
     * Set the value of astroADRBin
     * @param astroADRBin
     */
    public void setAstroADRBin(double[] astroADRBin);

    
    /**
     * Get the value of astroADRMean
     * @return
     */
    public double[] getAstroADRMean();
    
    /**
     * Set the value of astroADRMean
     * @param astroADRMean
     */
    public void setAstroADRMean(double[] astroADRMean);

    
    /**
     * Get the value of astroADRStdDev
     * @return
     */
    public double[] getAstroADRStdDev();
    
    /**
     * Set the value of astroADRStdDev
     * @param astroADRStdDev
     */
    public void setAstroADRStdDev(double[] astroADRStdDev);

    /**
     * Get the minimum values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamMinValues();

    /**
     * Get the maximum values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * Get the "out of range" values for the floating-point fields.
     * 
     * @return a map with key->value pairs.
     */
    public Map<String, Double> getParamOutOfRangeValues();

    /**
     * Fills the object with random values.
     */
    public void fillWithRandomValues();

}
