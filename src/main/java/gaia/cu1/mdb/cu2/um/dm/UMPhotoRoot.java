/*
 * Declares a GaiaRoot record of seven double values that are read and written through
 * getter/setter pairs, plus String-keyed bound maps and a call that fills every value randomly.
 */
package gaia.cu1.mdb.cu2.um.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface UMPhotoRoot extends GaiaRoot {

    /**
     * As an interface field it is implicitly public, static and final for every implementer and
     * caller.
     */
    static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    //getters
double  getMagG();

double  getMagGBp();

double  getMagGRp();

double  getMagGRvs();

double  getAv();

double  getAg();

double  getRv();

    //setters
void  setMagG(double magG);

void  setMagGBp(double magGBp);

void  setMagGRp(double magGRp);

void  setMagGRvs(double magGRvs);

void  setAv(double av);

void  setAg(double ag);

void  setRv(double rv);


    public Map<String,Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
