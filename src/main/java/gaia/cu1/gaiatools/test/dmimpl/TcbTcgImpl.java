package gaia.cu1.gaiatools.test.dmimpl;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.test.dm.TcbTcg;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Test data-model object; t is held by reference, and nInt and nOrder are stored apart from t's
 * dimensions.
 */
public class TcbTcgImpl extends GaiaRootImpl implements TcbTcg, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;
    public static final long serialVersionUID = 1L;

    protected long solutionId;

    protected int nInt;

    protected int nOrder;

    protected double[][] t;

    // Used for creating random values
    static Random ran = new Random();

    /**
     * Default constructor.
     */
    public TcbTcgImpl() {
    }

    /**
     * Full constructor. This constructor will set the fields equal to the ones from the given arguments.
     *
     * @param aSolutionId The value to set the solutionId member to
     * @param aNInt The value to set the nInt member to
     * @param aNOrder The value to set the nOrder member to
     * @param aT The value to set the t member to
     */
    public TcbTcgImpl(long aSolutionId, int aNInt, int aNOrder, double[][] aT) {
        this.solutionId = aSolutionId;
        this.nInt = aNInt;
        this.nOrder = aNOrder;
        // t and its rows are shared with the caller, not copied.
        this.t = aT;
    }

    /**
     * Copy constructor. This constructor takes another object of the same type and copy its members.
     *
     * @param other A TcbTcg object to copy member attributes from
     */
    public TcbTcgImpl(TcbTcg other) {
        // The copy shares other's t array.
        this(other.getSolutionId(), other.getNInt(), other.getNOrder(), other.getT());
    }

    /**
     * Private method to assist in filling with random values. This method returns a number between aMin and aMax.
     *
     * @param aMin Minimum value for the returned number
     * @param aMax Maximum value for the returned number
     * @return long with random number between aMin and aMax
     */
    private long getNextRandomLong(long aMin, long aMax) {
        // Summed in float so the full-range difference aMax - aMin is never computed as a long.
        float aux = ran.nextFloat();
        return (long) (aux * aMax + aMin - aux * aMin);
    }

    public long getSolutionId() {
        return this.solutionId;
    }

    public void setSolutionId(long aSolutionId) {
        this.solutionId = aSolutionId;
    }

    public int getNInt() {
        return this.nInt;
    }

    public void setNInt(int aNInt) {
        this.nInt = aNInt;
    }

    public int getNOrder() {
        return this.nOrder;
    }

    public void setNOrder(int aNOrder) {
        this.nOrder = aNOrder;
    }

    public double[][] getT() {
        return this.t;
    }

    public void setT(double[][] aT) {
        this.t = aT;
    }

    public Map<String, Double> getParamMinValues() {
        Map<String, Double> minValues = new HashMap<String, Double>();
        return minValues;
    }

    public Map<String, Double> getParamMaxValues() {
        Map<String, Double> maxValues = new HashMap<String, Double>();
        return maxValues;
    }

    public Map<String, Double> getParamOutOfRangeValues() {
        Map<String, Double> outOfRangeValues = new HashMap<String, Double>();
        return outOfRangeValues;
    }

    public void fillWithRandomValues() {
        this.solutionId =
                        getNextRandomLong(new Long(Long.MIN_VALUE).longValue(), new Long(Long.MAX_VALUE)
                                        .longValue());
        // nInt and nOrder span the whole int range, negatives included, and bear no relation to
        // t's size.
        this.nInt =
                        (int) getNextRandomLong(new Integer(Integer.MIN_VALUE).longValue(), new Integer(
                                        Integer.MAX_VALUE).longValue());
        this.nOrder =
                        (int) getNextRandomLong(new Integer(Integer.MIN_VALUE).longValue(), new Integer(
                                        Integer.MAX_VALUE).longValue());
        // Zero rows, so the loops never run and t ends up empty, not null.
        this.t = new double[0][0];
        for (int i = 0; i < this.t.length; i++) {
            for (int j = 0; j < this.t[i].length; j++) {
                this.t[i][j] = ran.nextFloat();
            }
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TcbTcgImpl [");
        builder.append("solutionId=");
        builder.append(this.solutionId);
        builder.append(",nInt=");
        builder.append(this.nInt);
        builder.append(",nOrder=");
        builder.append(this.nOrder);
        builder.append(",t=");
        // At most the first 20 rows are listed. Arrays.asList on double[][] yields a list of row
        // arrays, so each row prints through the array's default toString, not its values.
        builder.append(this.t != null ? Arrays.asList(this.t).subList(0, Math.min(this.t.length, 20)) : null);
        builder.append("]");
        return builder.toString();
    }
}
