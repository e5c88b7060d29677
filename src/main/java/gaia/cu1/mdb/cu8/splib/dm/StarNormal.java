package gaia.cu1.mdb.cu8.splib.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu8.dm.SourceType;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface StarNormal extends GaiaRoot
{
    /** Data Model Version Class */
    public static final Class< ? > dmVersionClass = MdbDmVersion.class;

    /**
     * Getter for solutionId
     * 
     * @return solutionId
     */
    public long getSolutionId();

    /**
     * Setter for solutionId
     * 
     * @param solutionId
     */
    public void setSolutionId(long solutionId);

    /**
     * Getter for specId
     * 
     * @return specId
     */
    public long getSpecId();

    /**
     * Setter for specId
     * 
     * @param specId
     */
    public void setSpecId(long specId);

    /**
     * Getter for object
     * 
     * @return object
     */
    public SourceType getObject();

    /**
     * Setter for object
     * 
     * @param object
     */
    public void setObject(SourceType object);

    /**
     * Getter for type
     * 
     * @return type
     */
    public String getType();

    /**
     * Setter for type
     * 
     * @param type
     */
    public void setType(String type);

    /**
     * Getter for provider
     * 
     * @return provider
     */
    public String getProvider();

    /**
     * Setter for provider
     * 
     * @param provider
     */
    public void setProvider(String provider);

    /**
     * Getter for date
     * 
     * @return date
     */
    public String getDate();

    /**
     * Setter for date
     * 
     * @param date
     */
    public void setDate(String date);

    /**
     * Getter for version
     * 
     * @return version
     */
    public String getVersion();

    /**
     * Setter for version
     * 
     * @param version
     */
    public void setVersion(String version);

    /**
     * Getter for code
     * 
     * @return code
     */
    public String getCode();

    /**
     * Setter for code
     * 
     * @param code
     */
    public void setCode(String code);

    /**
     * Getter for fluxnorm
     * 
     * @return fluxnorm
     */
    public int getFluxnorm();

    /**
     * Setter for fluxnorm
     * 
     * @param fluxnorm
     */
    public void setFluxnorm(int fluxnorm);

    /**
     * Getter for resolution
     * 
     * @return resolution
     */
    public float getResolution();

    /**
     * Setter for resolution
     * 
     * @param resolution
     */
    public void setResolution(float resolution);

    /**
     * Getter for ntot
     * 
     * @return ntot
     */
    public long getNtot();

    /**
     * Setter for ntot
     * 
     * @param ntot
     */
    public void setNtot(long ntot);

    /**
     * Getter for lambda0
     * 
     * @return lambda0
     */
    public double getLambda0();

    /**
     * Setter for lambda0
     * 
     * @param lambda0
     */
    public void setLambda0(double lambda0);

    /**
     * Getter for lambdaEnd
     * 
     * @return lambdaEnd
     */
    public double getLambdaEnd();

    /**
     * Setter for lambdaEnd
     * 
     * @param lambdaEnd
     */
    public void setLambdaEnd(double lambdaEnd);

    /**
     * Getter for dlambda
     * 
     * @return dlambda
     */
    public double getDlambda();

    /**
     * Setter for dlambda
     * 
     * @param dlambda
     */
    public void setDlambda(double dlambda);

    /**
     * Getter for teff
     * 
     * @return teff
     */
    public float getTeff();

    /**
     * Setter for teff
     * 
     * @param teff
     */
    public void setTeff(float teff);

    /**
     * Getter for logg
     * 
     * @return logg
     */
    public float getLogg();

    /**
     * Setter for logg
     * 
     * @param logg
     */
    public void setLogg(float logg);

    /**
     * Getter for vturb
     * 
     * @return vturb
     */
    public float getVturb();

    /**
     * Setter for vturb
     * 
     * @param vturb
     */
    public void setVturb(float vturb);

    /**
     * Getter for vrot
     * 
     * @return vrot
     */
    public float getVrot();

    /**
     * Setter for vrot
     * 
     * @param vrot
     */
    public void setVrot(float vrot);

    /**
     * Getter for y
     * 
     * @return y
     */
    public float getY();

    /**
     * Setter for y
     * 
     * @param y
     */
    public void setY(float y);

    /**
     * Getter for zmetal
     * 
     * @return zmetal
     */
    public float getZmetal();

    /**
     * Setter for zmetal
     * 
     * @param zmetal
     */
    public void setZmetal(float zmetal);

    /**
     * Getter for feref
     * 
     * @return feref
     */
    public float getFeref();

    /**
     * Setter for feref
     * 
     * @param feref
     */
    public void setFeref(float feref);

    /**
     * Getter for alphaFe
     * 
     * @return alphaFe
     */
    public float getAlphaFe();

    /**
     * Setter for alphaFe
     * 
     * @param alphaFe
     */
    public void setAlphaFe(float alphaFe);

    /**
     * Getter for cAbund
     * 
     * @return cAbund
     */
    public float getCAbund();

    /**
     * Setter for cAbund
     * 
     * @param cAbund
     */
    public void setCAbund(float cAbund);

    /**
     * Getter for nAbund
     * 
     * @return nAbund
     */
    public float getNAbund();

    /**
     * Setter for nAbund
     * 
     * @param nAbund
     */
    public void setNAbund(float nAbund);

    /**
     * Getter for oAbund
     * 
     * @return oAbund
     */
    public float getOAbund();

    /**
     * Setter for oAbund
     * 
     * @param oAbund
     */
    public void setOAbund(float oAbund);

    /**
     * Getter for mgAbund
     * 
     * @return mgAbund
     */
    public float getMgAbund();

    /**
     * Setter for mgAbund
     * 
     * @param mgAbund
     */
    public void setMgAbund(float mgAbund);

    /**
     * Getter for siAbund
     * 
     * @return siAbund
     */
    public float getSiAbund();

    /**
     * Setter for siAbund
     * 
     * @param siAbund
     */
    public void setSiAbund(float siAbund);

    /**
     * Getter for caAbund
     * 
     * @return caAbund
     */
    public float getCaAbund();

    /**
     * Setter for caAbund
     * 
     * @param caAbund
     */
    public void setCaAbund(float caAbund);

    /**
     * Getter for feAbund
     * 
     * @return feAbund
     */
    public float getFeAbund();

    /**
     * Setter for feAbund
     * 
     * @param feAbund
     */
    public void setFeAbund(float feAbund);

    /**
     * Getter for mass
     * 
     * @return mass
     */
    public float getMass();

    /**
     * Setter for mass
     * 
     * @param mass
     */
    public void setMass(float mass);

    /**
     * Getter for gMag
     * 
     * @return gMag
     */
    public float getGMag();

    /**
     * Setter for gMag
     * 
     * @param gMag
     */
    public void setGMag(float gMag);

    /**
     * Getter for bcG
     * 
     * @return bcG
     */
    public float getBcG();

    /**
     * Setter for bcG
     * 
     * @param bcG
     */
    public void setBcG(float bcG);

    /**
     * Getter for a0
     * 
     * @return a0
     */
    public float getA0();

    /**
     * Setter for a0
     * 
     * @param a0
     */
    public void setA0(float a0);

    /**
     * Getter for flux
     * 
     * @return flux
     */
    public float[] getFlux();

    /**
     * Setter for flux
     * 
     * @param flux
     */
    public void setFlux(float[] flux);

    /**
     * Get the minimum limits of the parameters
     */
    public Map<String, Double> getParamMinValues();

    /**
     * Get the maximum limits of the parameters
     */
    public Map<String, Double> getParamMaxValues();

    /**
     * Get values that are not in the [min, max] interval range
     */
    public Map<String, Double> getParamOutOfRangeValues();

    /**
    * Fills this DM object instance with random values. 
    */
    public void fillWithRandomValues();
}
