package gaia.cu1.mdb.cu3.auxdata.igsl.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.auxdata.igsl.dm.SourceCatalogIDs;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of data model object SourceCatalogIDs.
 * 
 */
public class SourceCatalogIDsImpl extends GaiaRootImpl implements SourceCatalogIDs, Serializable {
    /** DM version this DM class belongs to */
    public static final String dmVersion = "21.0.0";

    /** Java class holding DM version information */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Held fixed at 1 so streams written before a field change still match on deserialization;
     * fields absent from the stream come back as 0 or null.
     */
    public static final long serialVersionUID = 1L;

    /** Random number generator */
    static Random ran = new Random();

    protected long solutionId;

    protected long sourceId;

    protected long idGSC23;

    protected long idSDSS;

    protected int idUCAC;

    protected int idLQRF;

    protected long idTYCHO;

    protected int idHIP;

    protected long idPPMXL;

    protected long idOGLE;

    protected long idTMASS;

    protected String idEPC;

    // --------------------------- CONSTRUCTORS ---------------------------

    public SourceCatalogIDsImpl() {
    }

    /**
     * Each argument is stored as given, with no range or null check, so idEPC may be null.
     */
    public SourceCatalogIDsImpl(long solutionId, long sourceId, long idGSC23, long idSDSS, int idUCAC, int idLQRF, long idTYCHO, int idHIP, long idPPMXL, long idOGLE, long idTMASS,
            String idEPC) {
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.idGSC23 = idGSC23;
        this.idSDSS = idSDSS;
        this.idUCAC = idUCAC;
        this.idLQRF = idLQRF;
        this.idTYCHO = idTYCHO;
        this.idHIP = idHIP;
        this.idPPMXL = idPPMXL;
        this.idOGLE = idOGLE;
        this.idTMASS = idTMASS;
        this.idEPC = idEPC;
    }

    /**
     * Shallow copy through the interface getters. in must not be null, and the idEPC String
     * reference is shared rather than duplicated.
     */
    public SourceCatalogIDsImpl(SourceCatalogIDs in) {
        this(in.getSolutionId(), in.getSourceId(), in.getIdGSC23(), in.getIdSDSS(), in.getIdUCAC(), in.getIdLQRF(), in.getIdTYCHO(), in.getIdHIP(), in.getIdPPMXL(), in.getIdOGLE(),
                in.getIdTMASS(), in.getIdEPC());
    }

    // ------------------------- PUBLIC METHODS -------------------------

    /**
     * Return a random number between min and max.
     * 
     * @param min
     * @param max
     * @return
     */
    private long getNextRandomLong(long min, long max) {
        // r lies in [0, 1) and takes only 2^24 distinct values. The long arguments are promoted to
        // float, so precision beyond 24 bits is lost.
        float r = ran.nextFloat();
        // Same as min + r * (max - min) without the long subtraction, which would overflow for
        // Long.MIN_VALUE..Long.MAX_VALUE. The cast truncates toward zero. For example, min -128,
        // max 127, r 0.5 gives -0.5, which is returned as 0. For the ranges passed in this class
        // the result stays below max.
        return (long) (min + (r * max) - (r * min));
    }

    /* 
     * Retrieve the value of solutionId.
     *  
     * @return long
     */
    public long getSolutionId() {
        return solutionId;
    }

    /* 
     * Set the value of solutionId.
     *  
     * @param long solutionId
     */
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /* 
     * Retrieve the value of sourceId.
     *  
     * @return long
     */
    public long getSourceId() {
        return sourceId;
    }

    /* 
     * Set the value of sourceId.
     *  
     * @param long sourceId
     */
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /* 
     * Retrieve the value of idGSC23.
     *  
     * @return long
     */
    public long getIdGSC23() {
        return idGSC23;
    }

    /* 
     * Set the value of idGSC23.
     *  
     * @param long idGSC23
     */
    public void setIdGSC23(long idGSC23) {
        this.idGSC23 = idGSC23;
    }

    /* 
     * Retrieve the value of idSDSS.
     *  
     * @return long
     */
    public long getIdSDSS() {
        return idSDSS;
    }

    /* 
     * Set the value of idSDSS.
     *  
     * @param long idSDSS
     */
    public void setIdSDSS(long idSDSS) {
        this.idSDSS = idSDSS;
    }

    /* 
     * Retrieve the value of idUCAC.
     *  
     * @return int
     */
    public int getIdUCAC() {
        return idUCAC;
    }

    /* 
     * Set the value of idUCAC.
     *  
     * @param int idUCAC
     */
    public void setIdUCAC(int idUCAC) {
        this.idUCAC = idUCAC;
    }

    /* 
     * Retrieve the value of idLQRF.
     *  
     * @return int
     */
    public int getIdLQRF() {
        return idLQRF;
    }

    /* 
     * Set the value of idLQRF.
     *  
     * @param int idLQRF
     */
    public void setIdLQRF(int idLQRF) {
        this.idLQRF = idLQRF;
    }

    /* 
     * Retrieve the value of idTYCHO.
     *  
     * @return long
     */
    public long getIdTYCHO() {
        return idTYCHO;
    }

    /* 
     * Set the value of idTYCHO.
     *  
     * @param long idTYCHO
     */
    public void setIdTYCHO(long idTYCHO) {
        this.idTYCHO = idTYCHO;
    }

    /* 
     * Retrieve the value of idHIP.
     *  
     * @return int
     */
    public int getIdHIP() {
        return idHIP;
    }

    /* 
     * Set the value of idHIP.
     *  
     * @param int idHIP
     */
    public void setIdHIP(int idHIP) {
        this.idHIP = idHIP;
    }

    /* 
     * Retrieve the value of idPPMXL.
     *  
     * @return long
     */
    public long getIdPPMXL() {
        return idPPMXL;
    }

    /* 
     * Set the value of idPPMXL.
     *  
     * @param long idPPMXL
     */
    public void setIdPPMXL(long idPPMXL) {
        this.idPPMXL = idPPMXL;
    }

    /* 
     * Retrieve the value of idOGLE.
     *  
     * @return long
     */
    public long getIdOGLE() {
        return idOGLE;
    }

    /* 
     * Set the value of idOGLE.
     *  
     * @param long idOGLE
     */
    public void setIdOGLE(long idOGLE) {
        this.idOGLE = idOGLE;
    }

    /* 
     * Retrieve the value of idTMASS.
     *  
     * @return long
     */
    public long getIdTMASS() {
        return idTMASS;
    }

    /* 
     * Set the value of idTMASS.
     *  
     * @param long idTMASS
     */
    public void setIdTMASS(long idTMASS) {
        this.idTMASS = idTMASS;
    }

    /* 
     * Retrieve the value of idEPC.
     *  
     * @return String
     */
    public String getIdEPC() {
        return idEPC;
    }

    /* 
     * Set the value of idEPC.
     *  
     * @param String idEPC
     */
    public void setIdEPC(String idEPC) {
        this.idEPC = idEPC;
    }

    /* 
     * Get the minimum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the minimum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the minimum values of the attributes
     */
    public Map<String, Double> getParamMinValues() {
        // No attribute of this class declares a range, so the map stays empty. A new map is built
        // on each call, so callers may modify it.
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        return tmpMap;
    }

    /* 
     * Get the maximum values of the attributes of this data model object.
     * The key is the name of the attribute as a string.
     * The value is the maximum allowed value as stated in the DM interface specification.
     * 
     * @return A Map containing the maximum values of the attributes
     */
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> tmpMap = new HashMap<String, Double>();
        return tmpMap;
    }

    /* 
     * Check that the values of the attributes of this data model object are inside their
     * minimum and maximum value range, as stated in the DM interface specification.
     * If an attribute value is outside of these bounds, return a Map filled with tuples,
     * where the key is the name of the attribute as a string.
     * If all values are within range, return an empty Map.
     * 
     * @return A Map containing the out of range attributes
     */
    public Map<String, Double> getParamOutOfRangeValues() {
        // With no declared ranges nothing can be out of range, so the result is always an empty
        // map.
        Map<String, Double> tmpMap = new HashMap<String, Double>();

        return tmpMap;
    }

    /** 
     * Fill this object with random values within all parameter ranges.
     */
    public void fillWithRandomValues() {
        // Over the full long range the result is exactly -2^63 + k * 2^40 for k in [0, 2^24). That
        // gives only 2^24 distinct ids, about 1.1e12 apart, so repeats are far likelier than with
        // nextLong.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        idGSC23 = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        idSDSS = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        // Over the int range the float mapping yields -2^31 + k * 256. The largest result, 2^31 -
        // 256, fits in int, so the narrowing cast loses nothing.
        idUCAC = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE); // Unspecified

        idLQRF = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE); // Unspecified

        idTYCHO = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        idHIP = (int) getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE); // Unspecified

        idPPMXL = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        idOGLE = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        idTMASS = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE); // Unspecified

        // This is the decimal text of a full-range long, so it may begin with '-'. Unlike the
        // numeric ids, it is not limited to the float grid.
        idEPC = String.valueOf(ran.nextLong()); // Unspecified

    }

    // ******************** UTILITY METHODS *****************************

    public String toString() {
        // Field order follows the constructor parameter order. A null idEPC prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("SourceCatalogIDsImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",sourceId=");
        sb.append(sourceId);
        sb.append(",idGSC23=");
        sb.append(idGSC23);
        sb.append(",idSDSS=");
        sb.append(idSDSS);
        sb.append(",idUCAC=");
        sb.append(idUCAC);
        sb.append(",idLQRF=");
        sb.append(idLQRF);
        sb.append(",idTYCHO=");
        sb.append(idTYCHO);
        sb.append(",idHIP=");
        sb.append(idHIP);
        sb.append(",idPPMXL=");
        sb.append(idPPMXL);
        sb.append(",idOGLE=");
        sb.append(idOGLE);
        sb.append(",idTMASS=");
        sb.append(idTMASS);
        sb.append(",idEPC=");
        sb.append(idEPC);
        sb.append("]");
        return sb.toString();
    }

}
