package gaia.cu1.mdb.cu3.avu.gsr.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObmtInterval;

import java.util.Map;

public interface GsrSolutionProps extends BasicObmtInterval {

    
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
     * Get the value of sphereId
     */
    public int getSphereId();
    /**
     * Set the value of sphereId
     */
    public void setSphereId(int sphereId);

    
    /**
     * Get the value of damp
     */
    public double getDamp();
    /**
     * Set the value of damp
     */
    public void setDamp(double damp);

    
    /**
     * Get the value of wantse
     */
    public int getWantse();
    /**
     * Set the value of wantse
     */
    public void setWantse(int wantse);

    
    /**
     * Get the value of atol
     */
    public double getAtol();
    /**
     * Set the value of atol
     */
    public void setAtol(double atol);

    
    /**
     * Get the value of btol
     */
    public double getBtol();
    /**
     * Set the value of btol
     */
    public void setBtol(double btol);

    
    /**
     * Get the value of conlim
     */
    public double getConlim();
    /**
     * Set the value of conlim
     */
    public void setConlim(double conlim);

    
    /**
     * Get the value of itnlim
     */
    public int getItnlim();
    /**
     * Set the value of itnlim
     */
    public void setItnlim(int itnlim);

    
    /**
     * Get the value of nStar
     */
    public long getNStar();
    /**
     * Set the value of nStar
     */
    public void setNStar(long nStar);

    
    /**
     * Get the value of nAstroP
     */
    public short getNAstroP();
    /**
     * Set the value of nAstroP
     */
    public void setNAstroP(short nAstroP);

    
    /**
     * Get the value of nAstroPsolved
     */
    public short getNAstroPsolved();
    /**
     * Set the value of nAstroPsolved
     */
    public void setNAstroPsolved(short nAstroPsolved);

    
    /**
     * Get the value of nDegFreedomAtt
     */
    public long getNDegFreedomAtt();
    /**
     * Set the value of nDegFreedomAtt
     */
    public void setNDegFreedomAtt(long nDegFreedomAtt);

    
    /**
     * Get the value of nAttAxes
     */
    public short getNAttAxes();
    /**
     * Set the value of nAttAxes
     */
    public void setNAttAxes(short nAttAxes);

    
    /**
     * Get the value of instrSetup
     */
    public long getInstrSetup();
    /**
     * Set the value of instrSetup
     */
    public void setInstrSetup(long instrSetup);

    
    /**
     * Get the value of nInstrP
     */
    public short getNInstrP();
    /**
     * Set the value of nInstrP
     */
    public void setNInstrP(short nInstrP);

    
    /**
     * Get the value of nGlobP
     */
    public short getNGlobP();
    /**
     * Set the value of nGlobP
     */
    public void setNGlobP(short nGlobP);

    
    /**
     * Get the value of nObs
     */
    public long getNObs();
    /**
     * Set the value of nObs
     */
    public void setNObs(long nObs);

    
    /**
     * Get the value of nConstrLong
     */
    public int getNConstrLong();
    /**
     * Set the value of nConstrLong
     */
    public void setNConstrLong(int nConstrLong);

    
    /**
     * Get the value of nConstrLat
     */
    public int getNConstrLat();
    /**
     * Set the value of nConstrLat
     */
    public void setNConstrLat(int nConstrLat);

    
    /**
     * Get the value of nConstrMuLong
     */
    public int getNConstrMuLong();
    /**
     * Set the value of nConstrMuLong
     */
    public void setNConstrMuLong(int nConstrMuLong);

    
    /**
     * Get the value of nConstrMuLat
     */
    public int getNConstrMuLat();
    /**
     * Set the value of nConstrMuLat
     */
    public void setNConstrMuLat(int nConstrMuLat);

    
    /**
     * Get the value of constrLongId
     * @return
     */
    public long[] getConstrLongId();
    
    /**
     * Set the value of constrLongId
     * @param constrLongId
     */
    public void setConstrLongId(long[] constrLongId);

    /**
     * Get the value of constrLatId
     * @return
     */
    public long[] getConstrLatId();
    
    /**
     * Set the value of constrLatId
     * @param constrLatId
     */
    public void setConstrLatId(long[] constrLatId);

    
    /**
     * Get the value of constrMuLongId
     * @return
     */
    public long[] getConstrMuLongId();
    
    /**
     * Set the value of constrMuLongId
     * @param constrMuLongId
     */
    public void setConstrMuLongId(long[] constrMuLongId);

    
    /**
     * Get the value of constrMuLatId
     * @return
     */
    public long[] getConstrMuLatId();
    
    /**
     * Set the value of constrMuLatId
     * @param constrMuLatId
     */
    public void setConstrMuLatId(long[] constrMuLatId);

    
    /**
     * Get the value of constrLongW
     * @return
     */
    public double[] getConstrLongW();
    
    /**
     * Set the value of constrLongW
     * @param constrLongW
     */
    public void setConstrLongW(double[] constrLongW);

    
    /**
     * Get the value of constrLatW
     * @return
     */
    public double[] getConstrLatW();
    
    /**
     * Set the value of constrLatW
     * @param constrLatW
     */
    public void setConstrLatW(double[] constrLatW);

    
    /**
     * Get the value of constrMuLongW
     * @return
     */
    public double[] getConstrMuLongW();
    
    /**
     * Set the value of constrMuLongW
     * @param constrMuLongW
     */
    public void setConstrMuLongW(double[] constrMuLongW);

    
    /**
     * Get the value of constrMuLatW
     * @return
     */
    public double[] getConstrMuLatW();
    
    /**
     * Set the value of constrMuLatW
     * @param constrMuLatW
     */
    public void setConstrMuLatW(double[] constrMuLatW);

    
    /**
     * Get the value of run
     */
    public short getRun();
    /**
     * Set the value of run
     */
    public void setRun(short run);

    
    /**
     * Get the value of minObs
     */
    public byte getMinObs();
    /**
     * Set the value of minObs
     */
    public void setMinObs(byte minObs);

    
    /**
     * Get the value of uniformity
     */
    public boolean getUniformity();
    /**
     * Set the value of uniformity
     */
    public void setUniformity(boolean uniformity);

    
    /**
     * Get the value of lSQRstopCond
     */
    public byte getLSQRstopCond();
    /**
     * Set the value of lSQRstopCond
     */
    public void setLSQRstopCond(byte lSQRstopCond);

    
    /**
     * Get the value of lSQRitNumb
     */
    public int getLSQRitNumb();
    /**
     * Set the value of lSQRitNumb
     */
    public void setLSQRitNumb(int lSQRitNumb);

    
    /**
     * Get the value of lSQRanorm
     */
    public double getLSQRanorm();
    /**
     * Set the value of lSQRanorm
     */
    public void setLSQRanorm(double lSQRanorm);

    
    /**
     * Get the value of lSQRacond
     */
    public double getLSQRacond();
    /**
     * Set the value of lSQRacond
     */
    public void setLSQRacond(double lSQRacond);

    
    /**
     * Get the value of lSQRrnorm
     */
    public double getLSQRrnorm();
    /**
     * Set the value of lSQRrnorm
     */
    public void setLSQRrnorm(double lSQRrnorm);

    
    /**
     * Get the value of lSQRarnorm
     */
    public double getLSQRarnorm();
    /**
     * Set the value of lSQRarnorm
     */
    public void setLSQRarnorm(double lSQRarnorm);

    
    /**
     * Get the value of lSQRxnorm
     */
    public double getLSQRxnorm();
    /**
     * Set the value of lSQRxnorm
     */
    public void setLSQRxnorm(double lSQRxnorm);

    
    /**
     * Get the value of lSQRSolutionId
     */
    public long getLSQRSolutionId();
    /**
     * Set the value of lSQRSolutionId
     */
    public void setLSQRSolutionId(long lSQRSolutionId);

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
