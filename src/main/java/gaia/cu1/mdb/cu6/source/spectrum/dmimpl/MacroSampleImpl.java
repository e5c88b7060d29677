package gaia.cu1.mdb.cu6.source.spectrum.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu6.source.spectrum.dm.FluxUnit;
import gaia.cu1.mdb.cu6.source.spectrum.dm.MacroSample;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Mutable record of the macro-samples of one transit: per-sample fluxes with errors, and eta/zeta
 * coordinates with errors. Arrays are held by reference. Nothing checks that the flux rows and the
 * four coordinate arrays agree in length.
 */
public class MacroSampleImpl extends GaiaRootImpl implements MacroSample, Serializable {
    public final static String dmVersion = "21.0.0";

    public final static Class<?> dmVersionClass = MdbDmVersion.class;

    /**
    * Serial ID for serialisation
    */
    public static final long serialVersionUID = 1L;


    /**
     * One unseeded generator is shared by every instance of this class, so random fills differ
     * between runs.
     */
    static Random ran = new Random();

    /**
    * Internal solution identifier.
    */
    protected long solutionId;

    /**
    * Internal source identifier.
    */
    protected long sourceId;

    /**
    * Transit identifier.
    */
    protected long transitId;

    /**
    * Flux value of every macro-sample expressed in the unit set in the
    * following attribute.
    */
    protected double[][] fluxes;

    /**
    * Stadard error on every value that forms the flux input array.
    */
    protected double[][] fluxesError;

    /**
    * Flux normalisation factor.
    */
    protected FluxUnit fluxUnit;

    /**
    * Array that contains the first barycentric coordinate of every
    * macro-sample.
    */
    protected double[] etas;

    /**
    * Array that contains the second barycentric coordinate of every
    * macro-sample.
    */
    protected double[] zetas;

    /**
    * Stadard error on every value that forms the `eta' coordinates input
    * array.
    */
    protected double[] etasError;

    /**
    * Stadard error on every value that forms the `zeta' coordinates input
    * array.
    */
    protected double[] zetasError;

    /**
    * Overall status.
    */
    protected long statusMac;

    /**
    * Default constructor.
    */
    public MacroSampleImpl() {
    }

    /**
    * "Rich" constructor.
    *
    * @param solutionId
    * Internal solution identifier.
    * @param sourceId
    * Internal source identifier.
    * @param transitId
    * Transit identifier.
    * @param fluxes
    * Flux value of every macro-sample expressed in the unit set in the
    * following attribute.
    * @param fluxesError
    * Stadard error on every value that forms the flux input array.
    * @param fluxUnit
    * Flux normalisation factor.
    * @param etas
    * Array that contains the first barycentric coordinate of every
    * macro-sample.
    * @param zetas
    * Array that contains the second barycentric coordinate of every
    * macro-sample.
    * @param etasError
    * Stadard error on every value that forms the `eta' coordinates input
    * array.
    * @param zetasError
    * Stadard error on every value that forms the `zeta' coordinates input
    * array.
    * @param statusMac
    * Overall status.
    */
    public MacroSampleImpl(
        long solutionId, 
        long sourceId, 
        long transitId, 
        double[][] fluxes, 
        double[][] fluxesError, 
        FluxUnit fluxUnit, 
        double[] etas, 
        double[] zetas, 
        double[] etasError, 
        double[] zetasError, 
        long statusMac
    ) {
        // Arrays are kept as given, without copying; this includes the rows of the two-dimensional
        // ones.
        this.solutionId = solutionId;
        this.sourceId = sourceId;
        this.transitId = transitId;
        this.fluxes = fluxes;
        this.fluxesError = fluxesError;
        this.fluxUnit = fluxUnit;
        this.etas = etas;
        this.zetas = zetas;
        this.etasError = etasError;
        this.zetasError = zetasError;
        this.statusMac = statusMac;
    }

    /**
    * "Shallow" copy-constructor.
    *
    * @param obj
    * original object from which to copy.
    */
    public MacroSampleImpl(MacroSample obj) {
        // Builds the copy from the interface getters only. No array or row is duplicated here.
        this(obj.getSolutionId(),
            obj.getSourceId(),
            obj.getTransitId(),
            obj.getFluxes(),
            obj.getFluxesError(),
            obj.getFluxUnit(),
            obj.getEtas(),
            obj.getZetas(),
            obj.getEtasError(),
            obj.getZetasError(),
            obj.getStatusMac());
    }

    /**
    * Return a random long between two other longs.
    */
    private long getNextRandomLong(long min, long max) {
        // ratio lies in [0, 1).
        float ratio = ran.nextFloat();
        // This is min + ratio*(max - min), written so that max - min is never formed as a long,
        // which would overflow for the full long range. Float arithmetic makes the result
        // approximate, and the cast truncates toward zero. Example: min = 0, max = 100, ratio =
        // 0.25 gives 25.
        return (long) (ratio*max + min - ratio*min);
    }

    /**
    * Internal solution identifier.
    *
    * @return solutionId
    */
    /* Java bean style methods */
    @Override
    public long getSolutionId() {
        return solutionId;
    }

    /**
    * Internal solution identifier.
    *
    * @param solutionId
    * new attribute value.
    */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
    * Internal source identifier.
    *
    * @return sourceId
    */
    @Override
    public long getSourceId() {
        return sourceId;
    }

    /**
    * Internal source identifier.
    *
    * @param sourceId
    * new attribute value.
    */
    @Override
    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    /**
    * Transit identifier.
    *
    * @return transitId
    */
    @Override
    public long getTransitId() {
        return transitId;
    }

    /**
    * Transit identifier.
    *
    * @param transitId
    * new attribute value.
    */
    @Override
    public void setTransitId(long transitId) {
        this.transitId = transitId;
    }

    /**
    * Flux value of every macro-sample expressed in the unit set in the
    * following attribute.
    *
    * @return fluxes
    */
    @Override
    public double[][] getFluxes() {
        return fluxes;
    }

    /**
    * Flux value of every macro-sample expressed in the unit set in the
    * following attribute.
    *
    * @param fluxes
    * new attribute value.
    */
    @Override
    public void setFluxes(double[][] fluxes) {
        this.fluxes = fluxes;
    }

    /**
    * Stadard error on every value that forms the flux input array.
    *
    * @return fluxesError
    */
    @Override
    public double[][] getFluxesError() {
        return fluxesError;
    }

    /**
    * Stadard error on every value that forms the flux input array.
    *
    * @param fluxesError
    * new attribute value.
    */
    @Override
    public void setFluxesError(double[][] fluxesError) {
        this.fluxesError = fluxesError;
    }

    /**
    * Flux normalisation factor.
    *
    * @return fluxUnit
    */
    @Override
    public FluxUnit getFluxUnit() {
        return fluxUnit;
    }

    /**
    * Flux normalisation factor.
    *
    * @param fluxUnit
    * new attribute value.
    */
    @Override
    public void setFluxUnit(FluxUnit fluxUnit) {
        this.fluxUnit = fluxUnit;
    }

    /**
    * Array that contains the first barycentric coordinate of every
    * macro-sample.
    *
    * @return etas
    */
    @Override
    public double[] getEtas() {
        return etas;
    }

    /**
    * Array that contains the first barycentric coordinate of every
    * macro-sample.
    *
    * @param etas
    * new attribute value.
    */
    @Override
    public void setEtas(double[] etas) {
        this.etas = etas;
    }

    /**
    * Array that contains the second barycentric coordinate of every
    * macro-sample.
    *
    * @return zetas
    */
    @Override
    public double[] getZetas() {
        return zetas;
    }

    /**
    * Array that contains the second barycentric coordinate of every
    * macro-sample.
    *
    * @param zetas
    * new attribute value.
    */
    @Override
    public void setZetas(double[] zetas) {
        this.zetas = zetas;
    }

    /**
    * Stadard error on every value that forms the `eta' coordinates input
    * array.
    *
    * @return etasError
    */
    @Override
    public double[] getEtasError() {
        return etasError;
    }

    /**
    * Stadard error on every value that forms the `eta' coordinates input
    * array.
    *
    * @param etasError
    * new attribute value.
    */
    @Override
    public void setEtasError(double[] etasError) {
        this.etasError = etasError;
    }

    /**
    * Stadard error on every value that forms the `zeta' coordinates input
    * array.
    *
    * @return zetasError
    */
    @Override
    public double[] getZetasError() {
        return zetasError;
    }

    /**
    * Stadard error on every value that forms the `zeta' coordinates input
    * array.
    *
    * @param zetasError
    * new attribute value.
    */
    @Override
    public void setZetasError(double[] zetasError) {
        this.zetasError = zetasError;
    }

    /**
    * Overall status.
    *
    * @return statusMac
    */
    @Override
    public long getStatusMac() {
        return statusMac;
    }

    /**
    * Overall status.
    *
    * @param statusMac
    * new attribute value.
    */
    @Override
    public void setStatusMac(long statusMac) {
        this.statusMac = statusMac;
    }

    @Override
    public Map<String,Double> getParamMinValues() {
        HashMap<String,Double> paramMinValues = new HashMap<String,Double>();
        // statusMac is the only field with a declared range, and its lower bound is 0.
        paramMinValues.put("statusMac", 0.0);
        return paramMinValues;
    }

    @Override
    public Map<String,Double> getParamMaxValues() {
        HashMap<String,Double> paramMaxValues = new HashMap<String,Double>();
        // Long.MAX_VALUE converts to the double 9.223372036854775808E18 (2^63). That is one above
        // the largest long, so every long status compares at or below this bound.
        paramMaxValues.put("statusMac", Double.valueOf(Long.MAX_VALUE));
        return paramMaxValues;
    }

    @Override
    public Map<String,Double> getParamOutOfRangeValues() {
        HashMap<String,Double> paramOutOfRangeValues = new HashMap<String,Double>();
        // The long status is widened to double for this test. Any negative status is reported
        // under the key "statusMac" with its value as a double.
        if (statusMac < 0.0) {
            paramOutOfRangeValues.put("statusMac", Double.valueOf(statusMac));
        }
        if (statusMac > Long.MAX_VALUE) {
            paramOutOfRangeValues.put("statusMac", Double.valueOf(statusMac));
        }
        return paramOutOfRangeValues;
    }

    @Override
    public void fillWithRandomValues() {

        // The draw covers the whole long range, so identifiers may come out negative.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        sourceId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        transitId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // set random array fluxes
        fluxes = new double[108][1];
        // Each of the 108 flux rows holds a single value. The row count matches the 108 entries
        // given to each coordinate array below.
        for (int i = 0; i < fluxes.length; i++) {
            for (int c = 0; c < fluxes[i].length; c++) {
                fluxes[i][c] = ran.nextFloat();
            }
        }
        // set random array fluxesError
        fluxesError = new double[108][1];
        for (int i = 0; i < fluxesError.length; i++) {
            for (int c = 0; c < fluxesError[i].length; c++) {
                fluxesError[i][c] = ran.nextFloat();
            }
        }
        // Always takes the first declared constant. This throws if FluxUnit declares no constants.
        fluxUnit = FluxUnit.values()[0];

        // set random array etas
        etas = new double[108];
        for (int i = 0; i < etas.length; i++) {
            etas[i] = ran.nextFloat();
        }
        // set random array zetas
        zetas = new double[108];
        for (int i = 0; i < zetas.length; i++) {
            zetas[i] = ran.nextFloat();
        }
        // set random array etasError
        etasError = new double[108];
        for (int i = 0; i < etasError.length; i++) {
            etasError[i] = ran.nextFloat();
        }
        // set random array zetasError
        zetasError = new double[108];
        for (int i = 0; i < zetasError.length; i++) {
            zetasError[i] = ran.nextFloat();
        }

        // Drawn from 0 upward, so a random fill stays inside the range declared for statusMac and
        // never shows up in getParamOutOfRangeValues.
        statusMac = getNextRandomLong(0L, Long.MAX_VALUE);
    }
    @Override
    public String toString() {
    StringBuilder builder = new StringBuilder();
        builder.append("MacroSampleImpl [");
    builder.append("solutionId=");
        builder.append(solutionId);
    builder.append(",sourceId=");
        builder.append(sourceId);
    builder.append(",transitId=");
        builder.append(transitId);
    builder.append(",fluxes=");
        // Arrays.asList on a double[][] gives a list of rows, and each row prints as an array
        // identity string rather than its values. At most the first 20 rows are shown, and a null
        // field prints "null".
        builder.append((fluxes == null)? null : Arrays.asList(fluxes).subList(0, Math.min(fluxes.length, 20)));
    builder.append(",fluxesError=");
        builder.append((fluxesError == null)? null : Arrays.asList(fluxesError).subList(0, Math.min(fluxesError.length, 20)));
    builder.append(",fluxUnit=");
        builder.append(fluxUnit);
    builder.append(",etas=");
        // One-dimensional arrays print their first 20 values: 108 etas yield 20 numbers.
        builder.append((etas == null)? null : Arrays.toString(Arrays.copyOf(etas, Math.min(etas.length, 20))));
    builder.append(",zetas=");
        builder.append((zetas == null)? null : Arrays.toString(Arrays.copyOf(zetas, Math.min(zetas.length, 20))));
    builder.append(",etasError=");
        builder.append((etasError == null)? null : Arrays.toString(Arrays.copyOf(etasError, Math.min(etasError.length, 20))));
    builder.append(",zetasError=");
        builder.append((zetasError == null)? null : Arrays.toString(Arrays.copyOf(zetasError, Math.min(zetasError.length, 20))));
    builder.append(",statusMac=");
        builder.append(statusMac);
    builder.append("]");
        return builder.toString();
    }

}
