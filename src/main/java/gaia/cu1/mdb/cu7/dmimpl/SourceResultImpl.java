/*
 * Implements SourceResult by extending BasicSourceImpl with a solution id and the variability
 * results of one source: flags, sets of selection methods, two nested Periodicity objects and a
 * ClassificationResult. Constructors and setters store the references they are given without
 * copying them. The range-checking methods start from the parent's maps; the out-of-range check
 * also adds each nested object's findings under a dotted prefix, so every key names its path from
 * this object. fillWithRandomValues fills the parent first, then creates and fills new nested
 * objects, so after it runs the nested fields hold PeriodicityImpl and ClassificationResultImpl
 * instances.
 */
package gaia.cu1.mdb.cu7.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.dm.BasicSource;
import gaia.cu1.mdb.cu1.dmimpl.BasicSourceImpl;
import gaia.cu1.mdb.cu7.classification.dm.ClassificationResult;
import gaia.cu1.mdb.cu7.classification.dmimpl.ClassificationResultImpl;
import gaia.cu1.mdb.cu7.dm.Periodicity;
import gaia.cu1.mdb.cu7.dm.SourceResult;
import gaia.cu1.mdb.cu7.enumeration.dm.ClassificationQuality;
import gaia.cu1.mdb.cu7.enumeration.dm.SpecificObjectType;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilityFlag;
import gaia.cu1.mdb.cu7.enumeration.dm.VariabilitySelectionMethodName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class SourceResultImpl extends BasicSourceImpl implements SourceResult, Serializable {

    /**
     * Declared and set here; getSolutionId and setSolutionId read and write this field, not any
     * parent storage.
     */
    protected long solutionId;

    protected Map<String, ClassificationQuality> bestVariabilityTypes;

    protected VariabilityFlag photometricVariabilityFlag;

    protected Set<VariabilitySelectionMethodName> photometricVariabilitySelectionMethods;

    /**
     * getParamOutOfRangeValues reports this object's problems under the prefix
     * "photometricPeriodicity.", and rvsPeriodicity uses "rvsPeriodicity.", so the two never share
     * keys.
     */
    protected Periodicity photometricPeriodicity;

    protected VariabilityFlag rvsVariabilityFlag;

    protected Set<VariabilitySelectionMethodName> rvsVariabilitySelectionMethods;

    protected Periodicity rvsPeriodicity;

    protected ClassificationResult variabilityClassification;

    protected Set<SpecificObjectType> specificVariableObjectTables;

    /**
     * Its own static generator, separate from the one in PeriodicityImpl, and shared by all
     * SourceResultImpl instances.
     */
    static Random ran = new Random();

    /**
     * The version of the data model.
     */
    public static final String dmVersion = "21.0.0";

    /**
     * The version of the data model.
     */
    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    public SourceResultImpl() {
    }

    /**
     * Passes sourceId to the BasicSourceImpl constructor first, then assigns the remaining fields
     * as given; null nested objects are accepted and are skipped by the range checks.
     */
    public SourceResultImpl(long sourceId, long solutionId, Map<String, ClassificationQuality> bestVariabilityTypes, VariabilityFlag photometricVariabilityFlag,
            Set<VariabilitySelectionMethodName> photometricVariabilitySelectionMethods, Periodicity photometricPeriodicity, VariabilityFlag rvsVariabilityFlag,
            Set<VariabilitySelectionMethodName> rvsVariabilitySelectionMethods, Periodicity rvsPeriodicity, ClassificationResult variabilityClassification,
            Set<SpecificObjectType> specificVariableObjectTables) {
        super(sourceId);
        this.solutionId = solutionId;
        this.bestVariabilityTypes = bestVariabilityTypes;
        this.photometricVariabilityFlag = photometricVariabilityFlag;
        this.photometricVariabilitySelectionMethods = photometricVariabilitySelectionMethods;
        this.photometricPeriodicity = photometricPeriodicity;
        this.rvsVariabilityFlag = rvsVariabilityFlag;
        this.rvsVariabilitySelectionMethods = rvsVariabilitySelectionMethods;
        this.rvsPeriodicity = rvsPeriodicity;
        this.variabilityClassification = variabilityClassification;
        this.specificVariableObjectTables = specificVariableObjectTables;
    }

    /**
     * Copies through m's getters, so the new object shares m's maps, sets and nested objects
     * rather than getting copies of them.
     */
    public SourceResultImpl(SourceResult m) {
        this(m.getSourceId(), m.getSolutionId(), m.getBestVariabilityTypes(), m.getPhotometricVariabilityFlag(), m.getPhotometricVariabilitySelectionMethods(), m.getPhotometricPeriodicity(),
                m.getRvsVariabilityFlag(), m.getRvsVariabilitySelectionMethods(), m.getRvsPeriodicity(), m.getVariabilityClassification(), m.getSpecificVariableObjectTables());
    }
    /**
     * Like the sourceId constructor, except the parent part is built from an existing BasicSource
     * through BasicSourceImpl's copy constructor.
     */
    public SourceResultImpl(BasicSource basicSource, long solutionId, Map<String, ClassificationQuality> bestVariabilityTypes, VariabilityFlag photometricVariabilityFlag,
            Set<VariabilitySelectionMethodName> photometricVariabilitySelectionMethods, Periodicity photometricPeriodicity, VariabilityFlag rvsVariabilityFlag,
            Set<VariabilitySelectionMethodName> rvsVariabilitySelectionMethods, Periodicity rvsPeriodicity, ClassificationResult variabilityClassification,
            Set<SpecificObjectType> specificVariableObjectTables) {
        super(basicSource);
        this.solutionId = solutionId;
        this.bestVariabilityTypes = bestVariabilityTypes;
        this.photometricVariabilityFlag = photometricVariabilityFlag;
        this.photometricVariabilitySelectionMethods = photometricVariabilitySelectionMethods;
        this.photometricPeriodicity = photometricPeriodicity;
        this.rvsVariabilityFlag = rvsVariabilityFlag;
        this.rvsVariabilitySelectionMethods = rvsVariabilitySelectionMethods;
        this.rvsPeriodicity = rvsPeriodicity;
        this.variabilityClassification = variabilityClassification;
        this.specificVariableObjectTables = specificVariableObjectTables;
    }


    /**
     * Same interpolation as in PeriodicityImpl, lower + r * (upper - lower) computed in float.
     * With lower Long.MIN_VALUE and upper Long.MAX_VALUE it works out to about (2r - 1) * 2^63, so
     * the result spans roughly the whole long range, centred on zero.
     */
    private long getNextRandomLong(long lower, long upper) {
        float r = ran.nextFloat();
        return (long) ((r * upper) + lower - (r * lower));
    }

    /**
     * The Solution Identifier of this source.
     * @return The solution Id
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * The Solution Identifier of this source.
     * @param solutionId The solution Id
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public Map<String, ClassificationQuality> getBestVariabilityTypes() {
        return this.bestVariabilityTypes;
    }

    @Override
    public void setBestVariabilityTypes(Map<String, ClassificationQuality> bestVariabilityTypes) {
        this.bestVariabilityTypes = bestVariabilityTypes;
    }

    @Override
    public VariabilityFlag getPhotometricVariabilityFlag() {
        return this.photometricVariabilityFlag;
    }

    @Override
    public void setPhotometricVariabilityFlag(VariabilityFlag photometricVariabilityFlag) {
        this.photometricVariabilityFlag = photometricVariabilityFlag;
    }

    @Override
    public Set<VariabilitySelectionMethodName> getPhotometricVariabilitySelectionMethods() {
        return this.photometricVariabilitySelectionMethods;
    }

    @Override
    public void setPhotometricVariabilitySelectionMethods(Set<VariabilitySelectionMethodName> photometricVariabilitySelectionMethods) {
        this.photometricVariabilitySelectionMethods = photometricVariabilitySelectionMethods;
    }

    @Override
    public Periodicity getPhotometricPeriodicity() {
        return this.photometricPeriodicity;
    }

    @Override
    public void setPhotometricPeriodicity(Periodicity photometricPeriodicity) {
        this.photometricPeriodicity = photometricPeriodicity;
    }

    @Override
    public VariabilityFlag getRvsVariabilityFlag() {
        return this.rvsVariabilityFlag;
    }

    @Override
    public void setRvsVariabilityFlag(VariabilityFlag rvsVariabilityFlag) {
        this.rvsVariabilityFlag = rvsVariabilityFlag;
    }

    @Override
    public Set<VariabilitySelectionMethodName> getRvsVariabilitySelectionMethods() {
        return this.rvsVariabilitySelectionMethods;
    }

    @Override
    public void setRvsVariabilitySelectionMethods(Set<VariabilitySelectionMethodName> rvsVariabilitySelectionMethods) {
        this.rvsVariabilitySelectionMethods = rvsVariabilitySelectionMethods;
    }

    @Override
    public Periodicity getRvsPeriodicity() {
        return this.rvsPeriodicity;
    }

    @Override
    public void setRvsPeriodicity(Periodicity rvsPeriodicity) {
        this.rvsPeriodicity = rvsPeriodicity;
    }

    @Override
    public ClassificationResult getVariabilityClassification() {
        return this.variabilityClassification;
    }

    @Override
    public void setVariabilityClassification(ClassificationResult variabilityClassification) {
        this.variabilityClassification = variabilityClassification;
    }

    @Override
    public Set<SpecificObjectType> getSpecificVariableObjectTables() {
        return this.specificVariableObjectTables;
    }

    @Override
    public void setSpecificVariableObjectTables(Set<SpecificObjectType> specificVariableObjectTables) {
        this.specificVariableObjectTables = specificVariableObjectTables;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Adds no bounds of its own. It returns a new map holding the parent's entries, or an
        // empty map if the parent returns null, so callers can change it without affecting the
        // parent.
        Map<String, Double> m = super.getParamMinValues();
        Map<String, Double> all = new HashMap<String, Double>();
        if (m != null) {
            all.putAll(m);
        }
        return all;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Same copying pattern as getParamMinValues: the parent's maxima, or an empty map, in a
        // fresh HashMap.
        Map<String, Double> m = super.getParamMaxValues();
        Map<String, Double> all = new HashMap<String, Double>();
        if (m != null) {
            all.putAll(m);
        }
        return all;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Starts from a copy of the parent's findings, null-tolerant, then merges each nested
        // object's findings under its field name plus a dot.
        Map<String, Double> m = super.getParamOutOfRangeValues();
        Map<String, Double> all = new HashMap<String, Double>();
        if (m != null) {
            all.putAll(m);
        }
        // Relies on the nested call returning a non-null map, since its keySet is read directly.
        // For example, a nested numFundamentalFrequencies of 0 appears here as
        // "photometricPeriodicity.numFundamentalFrequencies" with 0.0.
        if (photometricPeriodicity != null) {
            Map<String, Double> h = photometricPeriodicity.getParamOutOfRangeValues();
            for (String key : h.keySet()) {
                all.put("photometricPeriodicity." + key, h.get(key));
            }
        }
        if (rvsPeriodicity != null) {
            Map<String, Double> h = rvsPeriodicity.getParamOutOfRangeValues();
            for (String key : h.keySet()) {
                all.put("rvsPeriodicity." + key, h.get(key));
            }
        }
        // The classification result's keys are prefixed in the same way, one level deep; any dots
        // already in its keys are kept, so deeper paths build up naturally.
        if (variabilityClassification != null) {
            Map<String, Double> h = variabilityClassification.getParamOutOfRangeValues();
            for (String key : h.keySet()) {
                all.put("variabilityClassification." + key, h.get(key));
            }
        }
        return all;
    }

    /**
     * Fill-up the object with random values
     */
    @Override
    public void fillWithRandomValues() {
        // The parent is filled first so that the fields set below are not overwritten by it.
        // bestVariabilityTypes, both selection-method sets and specificVariableObjectTables are
        // not assigned here and keep their previous values.
        super.fillWithRandomValues();
        // Uses the full long range for the solution id, so it may come out negative.
        this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);

        // Both flags take the first declared VariabilityFlag constant rather than a random one, so
        // the result is the same on every fill.
        this.photometricVariabilityFlag = VariabilityFlag.values()[0];
        // A new PeriodicityImpl replaces any existing reference instead of refilling it, so
        // objects shared with other owners are left untouched.
        this.photometricPeriodicity = new PeriodicityImpl();
        this.photometricPeriodicity.fillWithRandomValues();
        this.rvsVariabilityFlag = VariabilityFlag.values()[0];
        this.rvsPeriodicity = new PeriodicityImpl();
        this.rvsPeriodicity.fillWithRandomValues();
        this.variabilityClassification = new ClassificationResultImpl();
        this.variabilityClassification.fillWithRandomValues();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The parent's toString comes first, inside the brackets, followed by this class's fields
        // in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("SourceResultImpl [");
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",bestVariabilityTypes=");
        builder.append(bestVariabilityTypes);
        builder.append(",photometricVariabilityFlag=");
        builder.append(photometricVariabilityFlag);
        builder.append(",photometricVariabilitySelectionMethods=");
        builder.append(photometricVariabilitySelectionMethods);
        builder.append(",photometricPeriodicity=");
        // Appending the object uses its own toString, so a PeriodicityImpl here shows its arrays
        // cut to 20 elements, and a null field prints as "null".
        builder.append(photometricPeriodicity);
        builder.append(",rvsVariabilityFlag=");
        builder.append(rvsVariabilityFlag);
        builder.append(",rvsVariabilitySelectionMethods=");
        builder.append(rvsVariabilitySelectionMethods);
        builder.append(",rvsPeriodicity=");
        builder.append(rvsPeriodicity);
        builder.append(",variabilityClassification=");
        builder.append(variabilityClassification);
        builder.append(",specificVariableObjectTables=");
        builder.append(specificVariableObjectTables);
        builder.append("]");
        return builder.toString();
    }

}
