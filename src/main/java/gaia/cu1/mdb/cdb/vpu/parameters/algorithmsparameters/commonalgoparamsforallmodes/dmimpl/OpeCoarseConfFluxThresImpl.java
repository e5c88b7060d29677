/*
 * Holds the long value opeCoarseConfFluxThres as a serializable object, together with the solution
 * id, validity flag, start and end times and CCD row passed to VpuParameterImpl. Constructors
 * accept no arguments, explicit values, any OpeCoarseConfFluxThres to copy, or a VpuParameter plus
 * the value. fillWithRandomValues fills the superclass fields and then draws the value over the
 * full long range from a Random shared by the class. The range getters return copies of the
 * superclass maps, and toString nests the superclass text.
 */
package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.OpeCoarseConfFluxThres;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class OpeCoarseConfFluxThresImpl
        extends VpuParameterImpl
        implements OpeCoarseConfFluxThres, Serializable {
    public static final long serialVersionUID = 1L;
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    /**
     * Static, so there is one generator for all instances; only getNextRandomLong reads it.
     */
    static Random ran = new Random();

    protected long opeCoarseConfFluxThres;

    // Constructors ///////////////////////////////////////////////////////      

    /**
     * Creates an empty OpeCoarseConfFluxThresImpl.
     */
    public OpeCoarseConfFluxThresImpl() {
    };

    /**
     * Creates a OpeCoarseConfFluxThresImpl with given fields.
     */
    public OpeCoarseConfFluxThresImpl(long solutionId, boolean valid,
            long timeStart, long timeEnd, byte ccdRow,
            long opeCoarseConfFluxThres) {
        super(solutionId, valid, timeStart, timeEnd, ccdRow);
        this.opeCoarseConfFluxThres = opeCoarseConfFluxThres;
    }

    /**
     * Creates a OpeCoarseConfFluxThresImpl filled with the data of the passed template.
     */
    public OpeCoarseConfFluxThresImpl(OpeCoarseConfFluxThres obj) {
        // Reads every field through the template's getters, so a null template throws
        // NullPointerException before the superclass constructor runs.
        this(obj.getSolutionId(), obj.getValid(), obj.getTimeStart(), obj
                .getTimeEnd(), obj.getCcdRow(), obj.getOpeCoarseConfFluxThres());
    }

    // Public Methods ///////////////////////////////////////////////////////

    public OpeCoarseConfFluxThresImpl(VpuParameter vpuParam,
            long opeCoarseConfFluxThres) {
        super(vpuParam);
        this.opeCoarseConfFluxThres = opeCoarseConfFluxThres;
    }

    private long getNextRandomLong(long lVal, long hVal) {
        long rndVal;
        float f = ran.nextFloat();
        // Computes lVal + f * (hVal - lVal) in float with f in [0,1); the long bounds are rounded
        // to float first. With Long.MIN_VALUE, Long.MAX_VALUE and f = 0.5 the terms are about
        // 4.61e18 - 9.22e18 + 4.61e18, giving 0.
        rndVal = (long) (f * hVal + lVal - f * lVal);
        return rndVal;
    }

    @Override
    public long getOpeCoarseConfFluxThres() {
        return opeCoarseConfFluxThres;
    }

    @Override
    public void setOpeCoarseConfFluxThres(long opeCoarseConfFluxThres) {
        this.opeCoarseConfFluxThres = opeCoarseConfFluxThres;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMinValues() {
        Map<String, Double> map = super.getParamMinValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map != null) {
            retMap.putAll(map);
        }
        return retMap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamMaxValues() {
        // Copies the superclass entries into a fresh map, which is empty when the superclass gives
        // null, and adds nothing for opeCoarseConfFluxThres.
        Map<String, Double> map = super.getParamMaxValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map != null) {
            retMap.putAll(map);
        }
        return retMap;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> map = super.getParamOutOfRangeValues();
        Map<String, Double> retMap = new HashMap<String, Double>();
        if (map != null) {
            retMap.putAll(map);
        }
        return retMap;
    }

    @Override
    public void fillWithRandomValues() {

        super.fillWithRandomValues();
        // The field is already long, so the draw is stored without a narrowing cast.
        opeCoarseConfFluxThres = getNextRandomLong(Long.MIN_VALUE,
                Long.MAX_VALUE);
    }

    /*
    * (non-Javadoc)
    *
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Yields text such as OpeCoarseConfFluxThresImpl [<superclass
        // text>,opeCoarseConfFluxThres=42].
        builder.append("OpeCoarseConfFluxThresImpl [");
        builder.append(super.toString());
        builder.append(",opeCoarseConfFluxThres=");
        builder.append(opeCoarseConfFluxThres);
        builder.append("]");
        return builder.toString();
    }

}
