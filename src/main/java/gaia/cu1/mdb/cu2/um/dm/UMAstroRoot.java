/*
 * Declares a GaiaRoot record of six double values that are read and written through getter/setter
 * pairs, plus String-keyed bound maps and a call that fills every value randomly.
 */
package gaia.cu1.mdb.cu2.um.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface UMAstroRoot extends GaiaRoot {

    /**
     * As an interface field it is implicitly public, static and final for every implementer and
     * caller.
     */
    static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    //getters
double  getAlpha();

double  getDelta();

double  getDistance();

double  getMuAlpha();

double  getMuDelta();

double  getRadialVelocity();

    //setters
void  setAlpha(double alpha);

void  setDelta(double delta);

void  setDistance(double distance);

void  setMuAlpha(double muAlpha);

void  setMuDelta(double muDelta);

void  setRadialVelocity(double radialVelocity);


    public Map<String,Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
