/*
 * Models an empirical line spread function solution: byte selectors for CCD row, strip, field of
 * view, gate and window class, a status, an AC flag, and four nested parts (mean LSF, basis
 * component set, optical and electronic corrections). The constructors store values or references
 * as given. Range checks cover this object's own selectors and then pull in each nested part's
 * out-of-range map under a prefix named after the field. fillWithRandomValues creates a fresh
 * implementation object for each nested part and has it fill itself, drawing the selectors from a
 * static Random shared by every instance.
 */
package gaia.cu1.mdb.cu3.empiricallsf.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu3.empiricallsf.dm.BasisComponentSet;
import gaia.cu1.mdb.cu3.empiricallsf.dm.ElectronicCorrections;
import gaia.cu1.mdb.cu3.empiricallsf.dm.EmpiricalLsfSolution;
import gaia.cu1.mdb.cu3.empiricallsf.dm.MeanLsf;
import gaia.cu1.mdb.cu3.empiricallsf.dm.OpticalCorrections;
import gaia.cu1.mdb.cu3.empiricallsf.dm.SolutionStatus;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class EmpiricalLsfSolutionImpl extends GaiaRootImpl implements EmpiricalLsfSolution, Serializable {
    public final static String dmVersion = "21.0.0";
    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;
    /**
     * One unseeded Random is shared by all instances and is used only by getNextRandomLong.
     */
    static Random ran = new Random();

    protected byte ccdRow;
    protected byte ccdStrip;
    protected byte fov;
    protected byte gate;
    protected byte winClass;
    protected SolutionStatus status;
    /**
     * The nested parts are held by reference; toString and getParamOutOfRangeValues delegate to
     * them and skip any that are null.
     */
    protected MeanLsf meanLsf;
    protected BasisComponentSet basisComponentSet;
    protected OpticalCorrections optCor;
    protected ElectronicCorrections electCor;
    protected byte isAcLsf;

    public EmpiricalLsfSolutionImpl() {

    }

    /**
     * Constructor.
     */
    public EmpiricalLsfSolutionImpl(byte ccdRow, byte ccdStrip, byte fov, byte gate, byte winClass,
            SolutionStatus status, MeanLsf meanLsf, BasisComponentSet basisComponentSet, OpticalCorrections optCor,
            ElectronicCorrections electCor, byte isAcLsf) {
        // Every argument is stored as given; the nested objects are shared with the caller, not
        // copied.
        super();
        this.ccdRow = ccdRow;
        this.ccdStrip = ccdStrip;
        this.fov = fov;
        this.gate = gate;
        this.winClass = winClass;
        this.status = status;
        this.meanLsf = meanLsf;
        this.basisComponentSet = basisComponentSet;
        this.optCor = optCor;
        this.electCor = electCor;
        this.isAcLsf = isAcLsf;
    }

    /**
     * Copy constructor.
     */
    public EmpiricalLsfSolutionImpl(EmpiricalLsfSolution x) {
        // Shallow copy: the nested parts returned by x's getters become shared between both
        // objects.
        this(x.getCcdRow(), x.getCcdStrip(), x.getFov(), x.getGate(), x.getWinClass(), x.getStatus(), x.getMeanLsf(),
                x.getBasisComponentSet(), x.getOptCor(), x.getElectCor(), x.getIsAcLsf());

    }

    /**
     * Same scaling as in ElectronicCorrectionsImpl; for example (0, 3) with f = 0.5 gives 1.5,
     * which the cast truncates to 1.
     */
    private long getNextRandomLong(long aFrom, long aTo) {
        float f = ran.nextFloat();
        return (long) (aFrom + f * aTo - f * aFrom);
    }

    // ********** Getter / Setter for ccdRow ******************************

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }


    @Override
    public void setCcdRow(byte aCcdRow) {
        ccdRow = aCcdRow;
    }

    // ********** Getter / Setter for ccdStrip ******************************

    @Override
    public byte getCcdStrip() {
        return ccdStrip;
    }


    @Override
    public void setCcdStrip(byte aCcdStrip) {
        ccdStrip = aCcdStrip;
    }

    // ********** Getter / Setter for fov ******************************

    @Override
    public byte getFov() {
        return fov;
    }


    @Override
    public void setFov(byte aFov) {
        fov = aFov;
    }

    // ********** Getter / Setter for gate ******************************

    @Override
    public byte getGate() {
        return gate;
    }


    @Override
    public void setGate(byte aGate) {
        gate = aGate;
    }

    // ********** Getter / Setter for winClass ******************************

    @Override
    public byte getWinClass() {
        return winClass;
    }


    @Override
    public void setWinClass(byte aWinClass) {
        winClass = aWinClass;
    }

    // ********** Getter / Setter for status ******************************

    @Override
    public SolutionStatus getStatus() {
        return status;
    }


    @Override
    public void setStatus(SolutionStatus aStatus) {
        status = aStatus;
    }

    // ********** Getter / Setter for meanLsf ******************************

    @Override
    public MeanLsf getMeanLsf() {
        return meanLsf;
    }


    @Override
    public void setMeanLsf(MeanLsf aMeanLsf) {
        meanLsf = aMeanLsf;
    }

    // ********** Getter / Setter for basisComponentSet ******************************

    @Override
    public BasisComponentSet getBasisComponentSet() {
        return basisComponentSet;
    }


    @Override
    public void setBasisComponentSet(BasisComponentSet aBasisComponentSet) {
        basisComponentSet = aBasisComponentSet;
    }

    // ********** Getter / Setter for optCor ******************************

    @Override
    public OpticalCorrections getOptCor() {
        return optCor;
    }


    @Override
    public void setOptCor(OpticalCorrections aOptCor) {
        optCor = aOptCor;
    }

    // ********** Getter / Setter for electCor ******************************

    @Override
    public ElectronicCorrections getElectCor() {
        return electCor;
    }


    @Override
    public void setElectCor(ElectronicCorrections aElectCor) {
        electCor = aElectCor;
    }

    // ********** Getter / Setter for isAcLsf ******************************

    @Override
    public byte getIsAcLsf() {
        return isAcLsf;
    }


    @Override
    public void setIsAcLsf(byte aIsAcLsf) {
        isAcLsf = aIsAcLsf;
    }

    // ********** END Getter / Setter
    // ****************************************************************************

    @Override
    public Map<String, Double> getParamMinValues() {
        // Built fresh without the GaiaRootImpl values and holds only ccdRow, ccdStrip, fov and
        // winClass; gate, isAcLsf and the nested parts have no entry.
        Map<String, Double> map = new HashMap<String, Double>();

        map.put("ccdRow", 1.0);
        map.put("ccdStrip", 1.0);
        map.put("fov", 0.0);
        map.put("winClass", 0.0);

        return map;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> map = new HashMap<String, Double>();

        map.put("ccdRow", 7.0);
        map.put("ccdStrip", 17.0);
        map.put("fov", 3.0);
        map.put("winClass", 3.0);

        return map;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {

        // Starts empty rather than from a superclass map, so only the checks below contribute.
        Map<String, Double> myMap = new HashMap<String, Double>();

        // Each selector outside its min/max entry is reported with its actual value; for example
        // ccdStrip = 18 adds "ccdStrip" -> 18.0.
        if (ccdRow < 1) myMap.put("ccdRow", (double) ccdRow);
        if (ccdRow > 7) myMap.put("ccdRow", (double) ccdRow);
        if (ccdStrip < 1) myMap.put("ccdStrip", (double) ccdStrip);
        if (ccdStrip > 17) myMap.put("ccdStrip", (double) ccdStrip);
        if (fov < 0) myMap.put("fov", (double) fov);
        if (fov > 3) myMap.put("fov", (double) fov);
        if (winClass < 0) myMap.put("winClass", (double) winClass);
        if (winClass > 3) myMap.put("winClass", (double) winClass);

        // check out-of-range for inner gaia objects
        if (meanLsf != null) {
            for (String key : meanLsf.getParamOutOfRangeValues().keySet()) {
                myMap.put("meanLsf." + key, meanLsf.getParamOutOfRangeValues().get(key));
            }
        }
        if (basisComponentSet != null) {
            for (String key : basisComponentSet.getParamOutOfRangeValues().keySet()) {
                myMap.put("basisComponentSet." + key, basisComponentSet.getParamOutOfRangeValues().get(key));
            }
        }
        if (optCor != null) {
            for (String key : optCor.getParamOutOfRangeValues().keySet()) {
                myMap.put("optCor." + key, optCor.getParamOutOfRangeValues().get(key));
            }
        }
        if (electCor != null) {
            for (String key : electCor.getParamOutOfRangeValues().keySet()) {
                myMap.put("electCor." + key, electCor.getParamOutOfRangeValues().get(key));
            }
        }

        return myMap;
    }

    @Override
    public void fillWithRandomValues() {

        // ccdRow and ccdStrip start at 1 and fov and winClass at 0, while gate is drawn across the
        // full signed byte range.
        this.ccdRow = (byte) getNextRandomLong(1, 7);
        this.ccdStrip = (byte) getNextRandomLong(1, 17);
        this.fov = (byte) getNextRandomLong(0, 3);
        this.gate = (byte) getNextRandomLong(-128, 127);
        this.winClass = (byte) getNextRandomLong(0, 3);
        // Always the first declared constant, whatever the enum holds.
        this.status = SolutionStatus.values()[0];// it is only possible to
                                                 // select one out of possible
                                                 // defined values
        this.meanLsf = new MeanLsfImpl();
        this.meanLsf.fillWithRandomValues();
        this.basisComponentSet = new BasisComponentSetImpl();
        this.basisComponentSet.fillWithRandomValues();
        this.optCor = new OpticalCorrectionsImpl();
        this.optCor.fillWithRandomValues();
        this.electCor = new ElectronicCorrectionsImpl();
        this.electCor.fillWithRandomValues();
        this.isAcLsf = (byte) getNextRandomLong(-128, 127);

    }

    // ********* toString
    // ******************************************************************************

    @Override
    public String toString() {

        // Nested parts are printed by their own toString, so output nests recursively, and null
        // fields print as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("EmpiricalLsfSolutionImpl [");
        sb.append("ccdRow=");
        sb.append(this.ccdRow);
        sb.append(',');
        sb.append("ccdStrip=");
        sb.append(this.ccdStrip);
        sb.append(',');
        sb.append("fov=");
        sb.append(this.fov);
        sb.append(',');
        sb.append("gate=");
        sb.append(this.gate);
        sb.append(',');
        sb.append("winClass=");
        sb.append(this.winClass);
        sb.append(',');
        sb.append("status=");
        sb.append(this.status);
        sb.append(',');
        sb.append("meanLsf=");
        sb.append(this.meanLsf);
        sb.append(',');
        sb.append("basisComponentSet=");
        sb.append(this.basisComponentSet);
        sb.append(',');
        sb.append("optCor=");
        sb.append(this.optCor);
        sb.append(',');
        sb.append("electCor=");
        sb.append(this.electCor);
        sb.append(',');
        sb.append("isAcLsf=");
        sb.append(this.isAcLsf);
        sb.append(']');
        return sb.toString();

    }

}
