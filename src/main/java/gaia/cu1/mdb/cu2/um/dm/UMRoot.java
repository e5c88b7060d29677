/*
 * Declares a GaiaRoot record of one String and two long identifiers with getter/setter pairs, plus
 * String-keyed bound maps and a random-fill call.
 */
package gaia.cu1.mdb.cu2.um.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface UMRoot extends GaiaRoot {

    /**
     * As an interface field it is implicitly public, static and final, like every interface field.
     */
    static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    //getters
String  getSourceExtendedId();

long  getSourceId();

long  getSolutionId();

    //setters
void  setSourceExtendedId(String sourceExtendedId);

void  setSourceId(long sourceId);

void  setSolutionId(long solutionId);


    public Map<String,Double> getParamMinValues();
    public Map<String, Double> getParamMaxValues();
    public Map<String, Double> getParamOutOfRangeValues();
    public void fillWithRandomValues();
}
