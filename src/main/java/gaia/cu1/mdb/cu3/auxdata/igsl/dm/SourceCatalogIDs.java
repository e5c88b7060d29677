/*
 * Declares accessors linking one source identifier to identifiers in ten external catalogues.
 * These are the catalogues named by IgslSource's flags. The identifier types vary by catalogue:
 * long, int or String.
 */
package gaia.cu1.mdb.cu3.auxdata.igsl.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface SourceCatalogIDs extends GaiaRoot {
    
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    
    @Override
    long getSolutionId();

    @Override
    void setSolutionId(long solution_Id);

    long getSourceId();

    void setSourceId(long source_id);

    /**
     * Identifiers typed long here; the UCAC, LQRF and HIP identifiers use int instead.
     */
    long getIdGSC23();

    void setIdGSC23(long id_gsc23);

    long getIdSDSS();

    void setIdSDSS(long id_sdss);

    int getIdUCAC();

    void setIdUCAC(int id_ucac);

    int getIdLQRF();

    void setIdLQRF(int id_lqrf);

    long getIdTYCHO();

    void setIdTYCHO(long id_tycho);

    int getIdHIP();

    void setIdHIP(int id_hip);

    long getIdPPMXL();

    void setIdPPMXL(long id_ppmxl);

    long getIdOGLE();

    void setIdOGLE(long id_ogle);

    long getIdTMASS();

    void setIdTMASS(long id_tmass);

    /**
     * This is the only identifier held as a String, so it may be null where the numeric ones
     * cannot.
     */
    String getIdEPC();

    void setIdEPC(String id_epc);

    @Override
    Map<String, Double> getParamMinValues();

    @Override
    Map<String, Double> getParamMaxValues();

    @Override
    Map<String, Double> getParamOutOfRangeValues();

    @Override
    void fillWithRandomValues();

}
