/*
 * Holds the metadata of one diagnostic array as plain mutable fields behind the
 * DiagnosticArrayMetadata interface, on top of GaiaRootImpl. Values arrive through the setters,
 * the all-fields constructor, or the copy constructor, which reads each property from another
 * DiagnosticArrayMetadata and passes it on to that constructor; nothing checks them. Array fields
 * are stored and returned by reference, so an instance shares them with whoever passed or read
 * them. fillWithRandomValues draws scalars from one static Random through getNextRandomLong and
 * replaces every array with an empty one, and toString prints at most 20 elements per array.
 */
package gaia.cu3.idtfl.fl.dflm.diagnostics.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dflm.diagnostics.dm.DiagnosticArrayMetadata;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Every declared instance field is non-transient, so each array and the task name take part in
 * default Java serialization of this class's state.
 */
public class DiagnosticArrayMetadataImpl extends GaiaRootImpl implements DiagnosticArrayMetadata, Serializable {

    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = IDTFLDmVersion.class;

    /**
     * The serial version UID.
     */
    public static final long serialVersionUID = 1L;

    /**
     * One Random is shared by every instance of this class through this static field;
     * java.util.Random may be used concurrently, so parallel calls to fillWithRandomValues all
     * draw from one common sequence.
     */
    static Random ran = new Random();

    /**
     * The solutionId field.
     */
    protected long solutionId;

    /**
     * The metadataId field.
     */
    protected int metadataId;

    /**
     * The taskName field.
     */
    protected String taskName;

    /**
     * The dflmArrayId field.
     */
    protected int dflmArrayId;

    /**
     * The inputDataBegin field.
     */
    protected long inputDataBegin;

    /**
     * The inputDataEnd field.
     */
    protected long inputDataEnd;

    /**
     * The majorImplVersion field.
     */
    protected byte majorImplVersion;

    /**
     * The minorImplVersion field.
     */
    protected byte minorImplVersion;

    /**
     * The dflmArrayDimensions field.
     */
    protected int[] dflmArrayDimensions;

    /**
     * The dflmArrayCounters field.
     */
    protected int[][] dflmArrayCounters;

    /**
     * The dflmArrayExceptions field.
     */
    protected int[][] dflmArrayExceptions;

    /**
     * The dimensionLabels field.
     */
    protected String[][] dimensionLabels;

    /**
     * The dimensionNames field.
     */
    protected String[] dimensionNames;

    /**
     * The dimensionTypes field.
     */
    protected String[] dimensionTypes;

    /**
     * The cellTypes field.
     */
    protected int cellTypes;

    /**
     * The nDiagnosticNumbers field.
     */
    protected int nDiagnosticNumbers;

    /**
     * The nHistograms field.
     */
    protected int nHistograms;

    /**
     * The diagnosticNumberLabels field.
     */
    protected String[] diagnosticNumberLabels;

    /**
     * The histogramLabels field.
     */
    protected String[] histogramLabels;

    /**
     * The validationFlag field.
     */
    protected byte validationFlag;

    /**
     * Empty constructor.
     */
    public DiagnosticArrayMetadataImpl() {
        // Leaves every field at its Java default: zero for the numbers, and null for taskName and
        // all of the arrays.
        super();
    }

    /**
     * Constructor with field (solutionId,metadataId,taskName,dflmArrayId,
     * inputDataBegin,inputDataEnd,majorImplVersion,minorImplVersion,
     * dflmArrayDimensions,dflmArrayCounters,dflmArrayExceptions,dimensionLabels,
     * dimensionNames,dimensionTypes,cellTypes,nDiagnosticNumbers,nHistograms,
     * diagnosticNumberLabels,histogramLabels,validationFlag) values.
     */
    public DiagnosticArrayMetadataImpl(long solutionId,
                                       int metadataId,
                                       String taskName,
                                       int dflmArrayId,
                                       long inputDataBegin,
                                       long inputDataEnd,
                                       byte majorImplVersion,
                                       byte minorImplVersion,
                                       int[] dflmArrayDimensions,
                                       int[][] dflmArrayCounters,
                                       int[][] dflmArrayExceptions,
                                       String[][] dimensionLabels,
                                       String[] dimensionNames,
                                       String[] dimensionTypes,
                                       int cellTypes,
                                       int nDiagnosticNumbers,
                                       int nHistograms,
                                       String[] diagnosticNumberLabels,
                                       String[] histogramLabels,
                                       byte validationFlag) {

        // Each argument is assigned exactly as given, with no null or range checks; inputDataBegin
        // is not compared with inputDataEnd, and counts such as nHistograms are not compared with
        // label array lengths.
        this.solutionId = solutionId;
        this.metadataId = metadataId;
        this.taskName = taskName;
        this.dflmArrayId = dflmArrayId;
        this.inputDataBegin = inputDataBegin;
        this.inputDataEnd = inputDataEnd;
        this.majorImplVersion = majorImplVersion;
        this.minorImplVersion = minorImplVersion;
        // The array references are kept, not copied, so later writes by the caller into these
        // arrays show through this object's getters.
        this.dflmArrayDimensions = dflmArrayDimensions;
        this.dflmArrayCounters = dflmArrayCounters;
        this.dflmArrayExceptions = dflmArrayExceptions;
        this.dimensionLabels = dimensionLabels;
        this.dimensionNames = dimensionNames;
        this.dimensionTypes = dimensionTypes;
        this.cellTypes = cellTypes;
        this.nDiagnosticNumbers = nDiagnosticNumbers;
        this.nHistograms = nHistograms;
        this.diagnosticNumberLabels = diagnosticNumberLabels;
        this.histogramLabels = histogramLabels;
        this.validationFlag = validationFlag;
    }

    /**
    * Copy constructor.
    */
    public DiagnosticArrayMetadataImpl(DiagnosticArrayMetadata src) {

        // Delegates to the all-fields constructor, so the new object holds whatever references
        // src's getters return; when src is a DiagnosticArrayMetadataImpl those are its own
        // arrays, which both objects then share. A null src fails with NullPointerException on the
        // first getter.
        this(src.getSolutionId(),
                src.getMetadataId(),
                src.getTaskName(),
                src.getDflmArrayId(),
                src.getInputDataBegin(),
                src.getInputDataEnd(),
                src.getMajorImplVersion(),
                src.getMinorImplVersion(),
                src.getDflmArrayDimensions(),
                src.getDflmArrayCounters(),
                src.getDflmArrayExceptions(),
                src.getDimensionLabels(),
                src.getDimensionNames(),
                src.getDimensionTypes(),
                src.getCellTypes(),
                src.getNDiagnosticNumbers(),
                src.getNHistograms(),
                src.getDiagnosticNumberLabels(),
                src.getHistogramLabels(),
                src.getValidationFlag());
    }

   /**
    * Returns a new random long value between a minimum and maximum value.
    */
    private long getNextRandomLong(long minValue,
                                   long maxValue) {
        // nextFloat yields a value in [0, 1), which serves as the interpolation weight between
        // minValue and maxValue.
        float rand = ran.nextFloat();
        // Computes maxValue*rand + minValue*(1 - rand) in float arithmetic, and the cast then
        // truncates toward zero. With the byte range, rand = 0.5 gives 63.5 - 128 + 64 = -0.5,
        // which becomes 0, and rand = 0 gives exactly minValue. A float keeps 24 significant bits,
        // so draws over the full long range carry no more precision than that.
        return (long)((float)maxValue*rand + (float)minValue - (float)minValue*rand);
    }

    /**
     * Getter for the solutionId field.
     */
    @Override
    public long getSolutionId() {
        return this.solutionId;
    }

    /**
     * Setter for the solutionId field.
     */
    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    /**
     * Getter for the metadataId field.
     */
    @Override
    public int getMetadataId() {
        return this.metadataId;
    }

    /**
     * Setter for the metadataId field.
     */
    @Override
    public void setMetadataId(int metadataId) {
        this.metadataId = metadataId;
    }

    /**
     * Getter for the taskName field.
     */
    @Override
    public String getTaskName() {
        // This is null after the empty constructor until a value is set.
        return this.taskName;
    }

    /**
     * Setter for the taskName field.
     */
    @Override
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Getter for the dflmArrayId field.
     */
    @Override
    public int getDflmArrayId() {
        return this.dflmArrayId;
    }

    /**
     * Setter for the dflmArrayId field.
     */
    @Override
    public void setDflmArrayId(int dflmArrayId) {
        this.dflmArrayId = dflmArrayId;
    }

    /**
     * Getter for the inputDataBegin field.
     */
    @Override
    public long getInputDataBegin() {
        return this.inputDataBegin;
    }

    /**
     * Setter for the inputDataBegin field.
     */
    @Override
    public void setInputDataBegin(long inputDataBegin) {
        this.inputDataBegin = inputDataBegin;
    }

    /**
     * Getter for the inputDataEnd field.
     */
    @Override
    public long getInputDataEnd() {
        return this.inputDataEnd;
    }

    /**
     * Setter for the inputDataEnd field.
     */
    @Override
    public void setInputDataEnd(long inputDataEnd) {
        this.inputDataEnd = inputDataEnd;
    }

    /**
     * Getter for the majorImplVersion field.
     */
    @Override
    public byte getMajorImplVersion() {
        return this.majorImplVersion;
    }

    /**
     * Setter for the majorImplVersion field.
     */
    @Override
    public void setMajorImplVersion(byte majorImplVersion) {
        this.majorImplVersion = majorImplVersion;
    }

    /**
     * Getter for the minorImplVersion field.
     */
    @Override
    public byte getMinorImplVersion() {
        return this.minorImplVersion;
    }

    /**
     * Setter for the minorImplVersion field.
     */
    @Override
    public void setMinorImplVersion(byte minorImplVersion) {
        this.minorImplVersion = minorImplVersion;
    }

    /**
     * Getter for the dflmArrayDimensions field.
     */
    @Override
    public int[] getDflmArrayDimensions() {
        // Returns the stored array itself, so changes made through the returned reference alter
        // this object's state.
        return this.dflmArrayDimensions;
    }

    /**
     * Setter for the dflmArrayDimensions field.
     */
    @Override
    public void setDflmArrayDimensions(int[] dflmArrayDimensions) {
        // Stores the reference as given, and the caller keeps access to the same array.
        this.dflmArrayDimensions = dflmArrayDimensions;
    }

    /**
     * Getter for the dflmArrayCounters field.
     */
    @Override
    public int[][] getDflmArrayCounters() {
        return this.dflmArrayCounters;
    }

    /**
     * Setter for the dflmArrayCounters field.
     */
    @Override
    public void setDflmArrayCounters(int[][] dflmArrayCounters) {
        this.dflmArrayCounters = dflmArrayCounters;
    }

    /**
     * Getter for the dflmArrayExceptions field.
     */
    @Override
    public int[][] getDflmArrayExceptions() {
        return this.dflmArrayExceptions;
    }

    /**
     * Setter for the dflmArrayExceptions field.
     */
    @Override
    public void setDflmArrayExceptions(int[][] dflmArrayExceptions) {
        this.dflmArrayExceptions = dflmArrayExceptions;
    }

    /**
     * Getter for the dimensionLabels field.
     */
    @Override
    public String[][] getDimensionLabels() {
        // The rows of the returned table are the stored inner arrays as well, not copies.
        return this.dimensionLabels;
    }

    /**
     * Setter for the dimensionLabels field.
     */
    @Override
    public void setDimensionLabels(String[][] dimensionLabels) {
        this.dimensionLabels = dimensionLabels;
    }

    /**
     * Getter for the dimensionNames field.
     */
    @Override
    public String[] getDimensionNames() {
        return this.dimensionNames;
    }

    /**
     * Setter for the dimensionNames field.
     */
    @Override
    public void setDimensionNames(String[] dimensionNames) {
        this.dimensionNames = dimensionNames;
    }

    /**
     * Getter for the dimensionTypes field.
     */
    @Override
    public String[] getDimensionTypes() {
        return this.dimensionTypes;
    }

    /**
     * Setter for the dimensionTypes field.
     */
    @Override
    public void setDimensionTypes(String[] dimensionTypes) {
        this.dimensionTypes = dimensionTypes;
    }

    /**
     * Getter for the cellTypes field.
     */
    @Override
    public int getCellTypes() {
        return this.cellTypes;
    }

    /**
     * Setter for the cellTypes field.
     */
    @Override
    public void setCellTypes(int cellTypes) {
        this.cellTypes = cellTypes;
    }

    /**
     * Getter for the nDiagnosticNumbers field.
     */
    @Override
    public int getNDiagnosticNumbers() {
        return this.nDiagnosticNumbers;
    }

    /**
     * Setter for the nDiagnosticNumbers field.
     */
    @Override
    public void setNDiagnosticNumbers(int nDiagnosticNumbers) {
        this.nDiagnosticNumbers = nDiagnosticNumbers;
    }

    /**
     * Getter for the nHistograms field.
     */
    @Override
    public int getNHistograms() {
        return this.nHistograms;
    }

    /**
     * Setter for the nHistograms field.
     */
    @Override
    public void setNHistograms(int nHistograms) {
        this.nHistograms = nHistograms;
    }

    /**
     * Getter for the diagnosticNumberLabels field.
     */
    @Override
    public String[] getDiagnosticNumberLabels() {
        return this.diagnosticNumberLabels;
    }

    /**
     * Setter for the diagnosticNumberLabels field.
     */
    @Override
    public void setDiagnosticNumberLabels(String[] diagnosticNumberLabels) {
        this.diagnosticNumberLabels = diagnosticNumberLabels;
    }

    /**
     * Getter for the histogramLabels field.
     */
    @Override
    public String[] getHistogramLabels() {
        return this.histogramLabels;
    }

    /**
     * Setter for the histogramLabels field.
     */
    @Override
    public void setHistogramLabels(String[] histogramLabels) {
        this.histogramLabels = histogramLabels;
    }

    /**
     * Getter for the validationFlag field.
     */
    @Override
    public byte getValidationFlag() {
        return this.validationFlag;
    }

    /**
     * Setter for the validationFlag field.
     */
    @Override
    public void setValidationFlag(byte validationFlag) {
        this.validationFlag = validationFlag;
    }

    /**
     * Gets the map of minimum values for the parameters.
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // Builds a new empty HashMap on each call, so this type reports no parameter minima, and a
        // caller may modify the result without affecting later calls.
        Map<String, Double> minMap = new HashMap<String, Double>();
        return minMap;
    }

    /**
     * Gets the map of maximum values for the parameters.
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Follows the same pattern as the minimum map: a fresh, empty map on each call, so no
        // maxima are reported.
        Map<String, Double> maxMap = new HashMap<String, Double>();
        return maxMap;
    }

    /**
     * Gets the map of 'out of range' values for the parameters.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // Also fresh and empty on every call, so no out-of-range values are listed for any
        // parameter.
        Map<String, Double> outOfRangeMap = new HashMap<String, Double>();
        return outOfRangeMap;
    }

    /**
     * Fill the class instance with random values for all attributes.
     */
    @Override
    public void fillWithRandomValues() {

        // The int, long and byte fields are drawn over their type's full range through
        // getNextRandomLong. The int and byte bounds are widened to long for the call, and the
        // result is narrowed back with a cast.
        solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        metadataId = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        // taskName gets the decimal text of a random long, so a draw of -42 becomes the string
        // "-42".
        taskName = String.valueOf(ran.nextLong());
        dflmArrayId = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        // The two input data bounds are drawn independently, so inputDataBegin may come out
        // greater than inputDataEnd.
        inputDataBegin = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        inputDataEnd = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
        majorImplVersion = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
        minorImplVersion = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
        // The array is created with length 0, so the loop below runs no iterations and the field
        // ends as an empty, non-null array.
        dflmArrayDimensions = new int[0];
        for (int i = 0; i < dflmArrayDimensions.length; i++) {
            dflmArrayDimensions[i] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        }
        // new int[0][0] has no rows, so neither loop level executes; the same holds for the
        // exception table and the label table below.
        dflmArrayCounters = new int[0][0];
        for (int i = 0; i < dflmArrayCounters.length; i++) {
            for (int j = 0; j < dflmArrayCounters[i].length; j++) {
                dflmArrayCounters[i][j] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
            }
        }
        dflmArrayExceptions = new int[0][0];
        for (int i = 0; i < dflmArrayExceptions.length; i++) {
            for (int j = 0; j < dflmArrayExceptions[i].length; j++) {
                dflmArrayExceptions[i][j] = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
            }
        }
        // The string table is handled like the int tables: it has zero rows, so no strings are
        // drawn.
        dimensionLabels = new String[0][0];
        for (int i = 0; i < dimensionLabels.length; i++) {
            for (int j = 0; j < dimensionLabels[i].length; j++) {
                dimensionLabels[i][j] = String.valueOf(ran.nextLong());
            }
        }
        // This one-dimensional string array, and the type and label arrays that follow, are all
        // empty after this method returns.
        dimensionNames = new String[0];
        for (int i = 0; i < dimensionNames.length; i++) {
            dimensionNames[i] = String.valueOf(ran.nextLong());
        }
        dimensionTypes = new String[0];
        for (int i = 0; i < dimensionTypes.length; i++) {
            dimensionTypes[i] = String.valueOf(ran.nextLong());
        }
        // The three counts are drawn over the whole int range, so they can be negative and bear no
        // relation to the empty label arrays set here.
        cellTypes = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        nDiagnosticNumbers = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        nHistograms = (int) getNextRandomLong((long) Integer.MIN_VALUE, (long) Integer.MAX_VALUE);
        diagnosticNumberLabels = new String[0];
        for (int i = 0; i < diagnosticNumberLabels.length; i++) {
            diagnosticNumberLabels[i] = String.valueOf(ran.nextLong());
        }
        histogramLabels = new String[0];
        for (int i = 0; i < histogramLabels.length; i++) {
            histogramLabels[i] = String.valueOf(ran.nextLong());
        }
        // validationFlag is drawn last over the byte range, in the same way as the two
        // implementation version bytes.
        validationFlag = (byte) getNextRandomLong((long) Byte.MIN_VALUE, (long) Byte.MAX_VALUE);
    }

    /**
     * Returns a string with the Impl instance field values. Useful for debugging.
     */
    @Override
    public String toString() {
        // The fields appear in declaration order as name=value pairs, separated by commas inside
        // brackets, after the class name.
        StringBuilder sb = new StringBuilder();
        sb.append("DiagnosticArrayMetadataImpl [");
        sb.append("solutionId=");
        sb.append(solutionId);
        sb.append(",metadataId=");
        sb.append(metadataId);
        sb.append(",taskName=");
        sb.append(taskName);
        sb.append(",dflmArrayId=");
        sb.append(dflmArrayId);
        sb.append(",inputDataBegin=");
        sb.append(inputDataBegin);
        sb.append(",inputDataEnd=");
        sb.append(inputDataEnd);
        sb.append(",majorImplVersion=");
        sb.append(majorImplVersion);
        sb.append(",minorImplVersion=");
        sb.append(minorImplVersion);
        sb.append(",dflmArrayDimensions=");
        // At most the first 20 elements are printed, so for a 25-element array Arrays.copyOf keeps
        // indices 0 to 19; a null field prints as null.
        sb.append((dflmArrayDimensions != null ? Arrays.toString(Arrays.copyOf(dflmArrayDimensions, Math.min(dflmArrayDimensions.length, 20))) : null));
        sb.append(",dflmArrayCounters=");
        // Two-dimensional fields are wrapped with Arrays.asList and cut to their first 20 rows
        // with subList, and Math.min keeps the end index within bounds for shorter tables.
        sb.append((dflmArrayCounters != null ? Arrays.asList(dflmArrayCounters).subList(0, Math.min(dflmArrayCounters.length, 20)) : null));
        sb.append(",dflmArrayExceptions=");
        sb.append((dflmArrayExceptions != null ? Arrays.asList(dflmArrayExceptions).subList(0, Math.min(dflmArrayExceptions.length, 20)) : null));
        sb.append(",dimensionLabels=");
        sb.append((dimensionLabels != null ? Arrays.asList(dimensionLabels).subList(0, Math.min(dimensionLabels.length, 20)) : null));
        sb.append(",dimensionNames=");
        sb.append((dimensionNames != null ? Arrays.toString(Arrays.copyOf(dimensionNames, Math.min(dimensionNames.length, 20))) : null));
        sb.append(",dimensionTypes=");
        sb.append((dimensionTypes != null ? Arrays.toString(Arrays.copyOf(dimensionTypes, Math.min(dimensionTypes.length, 20))) : null));
        sb.append(",cellTypes=");
        // Scalar fields are appended directly, with no length limit.
        sb.append(cellTypes);
        sb.append(",nDiagnosticNumbers=");
        sb.append(nDiagnosticNumbers);
        sb.append(",nHistograms=");
        sb.append(nHistograms);
        sb.append(",diagnosticNumberLabels=");
        // The label arrays use the same 20-element cap as the dimension arrays.
        sb.append((diagnosticNumberLabels != null ? Arrays.toString(Arrays.copyOf(diagnosticNumberLabels, Math.min(diagnosticNumberLabels.length, 20))) : null));
        sb.append(",histogramLabels=");
        sb.append((histogramLabels != null ? Arrays.toString(Arrays.copyOf(histogramLabels, Math.min(histogramLabels.length, 20))) : null));
        sb.append(",validationFlag=");
        sb.append(validationFlag);
        sb.append("]");
        return sb.toString();
    }
}
