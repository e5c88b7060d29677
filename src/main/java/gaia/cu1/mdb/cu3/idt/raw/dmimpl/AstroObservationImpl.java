/*
 * Holds one raw astrometric observation record on top of the transit data of BasicObservationImpl,
 * as plain mutable fields with getters and setters. Three constructors fill it: field by field, by
 * unpacking another AstroObservation through its getters, or from a BasicObservation plus the
 * extra fields. getParamMinValues and getParamMaxValues publish valid ranges for the numeric
 * fields as name-to-limit maps, and getParamOutOfRangeValues checks the current values against the
 * same bounds; each of the three starts from the superclass's map. fillWithRandomValues sets every
 * field from a shared Random within those limits, and toString prints the fields with arrays cut
 * to twenty elements.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AstroObservationImpl extends BasicObservationImpl implements AstroObservation, Serializable{
    /**
     * Data-model version constants; serialVersionUID is fixed at 1, so changing it makes
     * previously serialized instances fail to deserialize.
     */
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;

    /**
     * One generator shared by every instance of this class and used by getNextRandomLong; it has
     * no fixed seed, so random fills differ from run to run.
     */
    static Random ran = new Random();

    protected long solutionId;
    protected short fileId;
    protected byte ccdRow;
    protected short resRefTime;
    protected byte objectType;
    protected byte gClass;
    protected short gPriority;
    protected short gMag;
    /**
     * Array fields are held by reference: constructors and setters store the caller's array
     * without copying and getters hand it back, so edits made outside show through in this record.
     */
    protected byte[] af19Centring;
    protected byte[] shapeAf;
    protected byte[] aocsUpdate;
    protected short transitAcqFlags;
    protected byte[] ccdAcqFlags;
    protected byte[] gates;
    protected short[] alWinCoord;
    protected byte[] acWinCoord;
    protected int[] smSamples;
    protected int[] afSamples;
    protected short[] distToLastCi;

    /**
     * Leaves every field at its Java default, zero for numbers and null for arrays, until setters
     * or fillWithRandomValues run.
     */
    public AstroObservationImpl() {
        super();
    }

    public AstroObservationImpl(
            long transitId,
            long solutionId,
            short fileId,
            byte ccdRow,
            short resRefTime,
            byte objectType,
            byte gClass,
            short gPriority,
            short gMag,
            byte[] af19Centring,
            byte[] shapeAf,
            byte[] aocsUpdate,
            short transitAcqFlags,
            byte[] ccdAcqFlags,
            byte[] gates,
            short[] alWinCoord,
            byte[] acWinCoord,
            int[] smSamples,
            int[] afSamples,
            short[] distToLastCi)
    {
        // The transit id goes to the base class first, as Java requires; the remaining values are
        // stored unchecked, so out-of-range numbers are accepted here and only show up later in
        // getParamOutOfRangeValues.
        super(transitId);
        this.solutionId = solutionId;
        this.fileId = fileId;
        this.ccdRow = ccdRow;
        this.resRefTime = resRefTime;
        this.objectType = objectType;
        this.gClass = gClass;
        this.gPriority = gPriority;
        this.gMag = gMag;
        this.af19Centring = af19Centring;
        this.shapeAf = shapeAf;
        this.aocsUpdate = aocsUpdate;
        this.transitAcqFlags = transitAcqFlags;
        this.ccdAcqFlags = ccdAcqFlags;
        this.gates = gates;
        this.alWinCoord = alWinCoord;
        this.acWinCoord = acWinCoord;
        this.smSamples = smSamples;
        this.afSamples = afSamples;
        this.distToLastCi = distToLastCi;
    }

    /**
     * Copies by passing every getter result of the source into the field-by-field constructor;
     * arrays are taken as the getters return them, with no copy made here, so source and new
     * record may share them.
     */
    public AstroObservationImpl(AstroObservation astroobservation) {
        this(
                astroobservation.getTransitId(),
                astroobservation.getSolutionId(),
                astroobservation.getFileId(),
                astroobservation.getCcdRow(),
                astroobservation.getResRefTime(),
                astroobservation.getObjectType(),
                astroobservation.getGClass(),
                astroobservation.getGPriority(),
                astroobservation.getGMag(),
                astroobservation.getAf19Centring(),
                astroobservation.getShapeAf(),
                astroobservation.getAocsUpdate(),
                astroobservation.getTransitAcqFlags(),
                astroobservation.getCcdAcqFlags(),
                astroobservation.getGates(),
                astroobservation.getAlWinCoord(),
                astroobservation.getAcWinCoord(),
                astroobservation.getSmSamples(),
                astroobservation.getAfSamples(),
                astroobservation.getDistToLastCi());
    }

    public AstroObservationImpl(
            BasicObservation basicobservation,
            long solutionId,
            short fileId,
            byte ccdRow,
            short resRefTime,
            byte objectType,
            byte gClass,
            short gPriority,
            short gMag,
            byte[] af19Centring,
            byte[] shapeAf,
            byte[] aocsUpdate,
            short transitAcqFlags,
            byte[] ccdAcqFlags,
            byte[] gates,
            short[] alWinCoord,
            byte[] acWinCoord,
            int[] smSamples,
            int[] afSamples,
            short[] distToLastCi)
    {
        // Base-class state comes from the given BasicObservation instead of a bare transit id; the
        // other values are stored exactly as in the field-by-field constructor.
        super(basicobservation);
        this.solutionId = solutionId;
        this.fileId = fileId;
        this.ccdRow = ccdRow;
        this.resRefTime = resRefTime;
        this.objectType = objectType;
        this.gClass = gClass;
        this.gPriority = gPriority;
        this.gMag = gMag;
        this.af19Centring = af19Centring;
        this.shapeAf = shapeAf;
        this.aocsUpdate = aocsUpdate;
        this.transitAcqFlags = transitAcqFlags;
        this.ccdAcqFlags = ccdAcqFlags;
        this.gates = gates;
        this.alWinCoord = alWinCoord;
        this.acWinCoord = acWinCoord;
        this.smSamples = smSamples;
        this.afSamples = afSamples;
        this.distToLastCi = distToLastCi;
    }

    /**
     * Returns lowerLimit + r*(upperLimit - lowerLimit) for a random r in [0,1), truncated toward
     * zero by the cast; this form never subtracts the limits as longs, which for Long.MIN_VALUE
     * and Long.MAX_VALUE would overflow. Example: limits 1 and 7 with r = 0.5 give 3.5 + 1 - 0.5 =
     * 4; limits -128 and 127 with r = 0.25 give 31.75 - 128 + 32 = -64.25, truncated to -64. The
     * arithmetic is float with a 24-bit mantissa, so over wide limits such as the full long range
     * the results fall on a coarse grid.
     */
    private long getNextRandomLong(long lowerLimit, long upperLimit){
        // linear interpolation between the limits by a random fraction
        float r = ran.nextFloat();
        return (long) (r*upperLimit + lowerLimit - r*lowerLimit);
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
        this.solutionId = solutionId;
    }

    @Override
    public short getFileId() {
        return fileId;
    }

    @Override
    public void setFileId(short fileId) {
        this.fileId = fileId;
    }

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    @Override
    public void setCcdRow(byte ccdRow) {
        this.ccdRow = ccdRow;
    }

    @Override
    public short getResRefTime() {
        return resRefTime;
    }

    @Override
    public void setResRefTime(short resRefTime) {
        this.resRefTime = resRefTime;
    }

    @Override
    public byte getObjectType() {
        return objectType;
    }

    @Override
    public void setObjectType(byte objectType) {
        this.objectType = objectType;
    }

    @Override
    public byte getGClass() {
        return gClass;
    }

    @Override
    public void setGClass(byte gClass) {
        this.gClass = gClass;
    }

    @Override
    public short getGPriority() {
        return gPriority;
    }

    @Override
    public void setGPriority(short gPriority) {
        this.gPriority = gPriority;
    }

    @Override
    public short getGMag() {
        return gMag;
    }

    @Override
    public void setGMag(short gMag) {
        this.gMag = gMag;
    }

    @Override
    public byte[] getAf19Centring() {
        return af19Centring;
    }

    @Override
    public void setAf19Centring(byte[] af19Centring) {
        this.af19Centring = af19Centring;
    }

    @Override
    public byte[] getShapeAf() {
        return shapeAf;
    }

    @Override
    public void setShapeAf(byte[] shapeAf) {
        this.shapeAf = shapeAf;
    }

    @Override
    public byte[] getAocsUpdate() {
        return aocsUpdate;
    }

    @Override
    public void setAocsUpdate(byte[] aocsUpdate) {
        this.aocsUpdate = aocsUpdate;
    }

    @Override
    public short getTransitAcqFlags() {
        return transitAcqFlags;
    }

    @Override
    public void setTransitAcqFlags(short transitAcqFlags) {
        this.transitAcqFlags = transitAcqFlags;
    }

    @Override
    public byte[] getCcdAcqFlags() {
        return ccdAcqFlags;
    }

    @Override
    public void setCcdAcqFlags(byte[] ccdAcqFlags) {
        this.ccdAcqFlags = ccdAcqFlags;
    }

    @Override
    public byte[] getGates() {
        return gates;
    }

    @Override
    public void setGates(byte[] gates) {
        this.gates = gates;
    }

    @Override
    public short[] getAlWinCoord() {
        return alWinCoord;
    }

    @Override
    public void setAlWinCoord(short[] alWinCoord) {
        this.alWinCoord = alWinCoord;
    }

    @Override
    public byte[] getAcWinCoord() {
        return acWinCoord;
    }

    @Override
    public void setAcWinCoord(byte[] acWinCoord) {
        this.acWinCoord = acWinCoord;
    }

    @Override
    public int[] getSmSamples() {
        return smSamples;
    }

    @Override
    public void setSmSamples(int[] smSamples) {
        this.smSamples = smSamples;
    }

    @Override
    public int[] getAfSamples() {
        return afSamples;
    }

    @Override
    public void setAfSamples(int[] afSamples) {
        this.afSamples = afSamples;
    }

    @Override
    public short[] getDistToLastCi() {
        return distToLastCi;
    }

    @Override
    public void setDistToLastCi(short[] distToLastCi) {
        this.distToLastCi = distToLastCi;
    }

    @Override
    public Map<String, Double> getParamMinValues(){
        // Starts from the superclass limits, tolerating null, so the result holds the inherited
        // keys plus these; a key set here replaces an inherited one of the same name. Each call
        // builds a new map, so a caller may change it without affecting later calls. solutionId,
        // transitAcqFlags and the arrays other than the two sample arrays get no limit; for
        // smSamples and afSamples the limit applies to every element.
        Map<String, Double> paramMin = super.getParamMinValues();
        Map<String, Double> clsParamMin = new HashMap<String, Double>();;
        if(paramMin!=null){
            clsParamMin.putAll(paramMin);
        }
        clsParamMin.put("fileId", 0.0);
        clsParamMin.put("ccdRow", 1.0);
        clsParamMin.put("resRefTime", 0.0);
        clsParamMin.put("objectType", 0.0);
        clsParamMin.put("gClass", 0.0);
        clsParamMin.put("gPriority", 0.0);
        clsParamMin.put("gMag", 0.0);
        clsParamMin.put("smSamples", 0.0);
        clsParamMin.put("afSamples", 0.0);
        return clsParamMin;
    }

    @Override
    public Map<String, Double> getParamMaxValues(){
        // Upper limits keyed like getParamMinValues; getParamOutOfRangeValues and
        // fillWithRandomValues repeat these numbers as literals, so a change here must be made in
        // both of them too.
        Map<String, Double> paramMax = super.getParamMaxValues();
        Map<String, Double> clsParamMax = new HashMap<String, Double>();;
        if(paramMax!=null){
            clsParamMax.putAll(paramMax);
        }
        clsParamMax.put("fileId", 255.0);
        clsParamMax.put("ccdRow", 7.0);
        clsParamMax.put("resRefTime", 4095.0);
        clsParamMax.put("objectType", 6.0);
        clsParamMax.put("gClass", 3.0);
        clsParamMax.put("gPriority", 255.0);
        clsParamMax.put("gMag", 1023.0);
        clsParamMax.put("smSamples", 65535.0);
        clsParamMax.put("afSamples", 65535.0);
        return clsParamMax;
    }

    /**
     * Reports each field whose current value lies outside its limits, mapped to that value as a
     * double; an in-range field adds no entry, and entries from the superclass stay unless a key
     * here replaces them.
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues(){
        Map<String, Double> paramOR = super.getParamOutOfRangeValues();
        Map<String, Double> clsParamP = new HashMap<String, Double>();

        if(paramOR!=null){
            clsParamP.putAll(paramOR);
        }

        // fileId is a short, so either test can fire: 300 is recorded as 300.0 by the upper test,
        // -5 as -5.0 by the lower.
        if (this.fileId < 0.0) {
            clsParamP.put("fileId", (double) this.fileId);
        }

        if (this.fileId > 255.0) {
            clsParamP.put("fileId", (double) this.fileId);
        }
        // A ccdRow of 0, the byte default, fails the lower bound of 1, so a record built with the
        // no-argument constructor reports ccdRow=0.0.
        if (this.ccdRow < 1.0) {
            clsParamP.put("ccdRow", (double) this.ccdRow);
        }

        if (this.ccdRow > 7.0) {
            clsParamP.put("ccdRow", (double) this.ccdRow);
        }
        if (this.resRefTime < 0.0) {
            clsParamP.put("resRefTime", (double) this.resRefTime);
        }
        if (this.resRefTime > 4095.0) {
            clsParamP.put("resRefTime", (double) this.resRefTime);
        }
        if (this.objectType < 0.0) {
            clsParamP.put("objectType", (double) this.objectType);
        }

        if (this.objectType > 6.0) {
            clsParamP.put("objectType", (double) this.objectType);
        }

        if (this.gClass < 0.0) {
            clsParamP.put("gClass", (double) this.gClass);
        }

        if (this.gClass > 3.0) {
            clsParamP.put("gClass", (double) this.gClass);
        }
        if (this.gPriority < 0.0) {
            clsParamP.put("gPriority", (double) this.gPriority);
        }

        if (this.gPriority > 255.0) {
            clsParamP.put("gPriority", (double) this.gPriority);
        }
        if (this.gMag < 0.0) {
            clsParamP.put("gMag", (double) this.gMag);
        }

        if (this.gMag > 1023.0) {
            clsParamP.put("gMag", (double) this.gMag);
        }
        // Every element is checked and each offender overwrites the previous entry, so only the
        // last one survives; since the upper-bound loop runs after the lower-bound loop, {-1,
        // 70000} ends as smSamples=70000.0. A null array is skipped and an empty one reports
        // nothing.
        if (this.smSamples != null) {
            for (int i = 0; i < this.smSamples.length; i++) {
                if (this.smSamples[i] < 0.0) {
                    clsParamP.put("smSamples", (double) this.smSamples[i]);
                }
            }
        }

        if (this.smSamples != null) {
            for (int i = 0; i < this.smSamples.length; i++) {
                if (this.smSamples[i] > 65535.0) {
                    clsParamP.put("smSamples", (double) this.smSamples[i]);
                }
            }
        }
        // afSamples follows the same rules as smSamples: the last offender wins, and an
        // above-maximum value replaces a below-minimum one.
        if (this.afSamples != null) {
            for (int i = 0; i < this.afSamples.length; i++) {
                if (this.afSamples[i] < 0.0) {
                    clsParamP.put("afSamples", (double) this.afSamples[i]);
                }
            }
        }

        if (this.afSamples != null) {
            for (int i = 0; i < this.afSamples.length; i++) {
                if (this.afSamples[i] > 65535.0) {
                    clsParamP.put("afSamples", (double) this.afSamples[i]);
                }
            }
        }
        return clsParamP;
    }

    @Override
    public void fillWithRandomValues(){
        // Base fields are filled first; each field here then draws from getNextRandomLong within
        // the same limits that getParamMinValues and getParamMaxValues give, and a field without
        // limits uses the full range of its type.
        super.fillWithRandomValues();
        solutionId = getNextRandomLong(Long.MIN_VALUE , Long.MAX_VALUE);
        fileId =  (short) getNextRandomLong(0, 255);
        ccdRow =  (byte) getNextRandomLong(1, 7);
        resRefTime =  (short) getNextRandomLong(0, 4095);
        objectType =  (byte) getNextRandomLong(0, 6);
        gClass =  (byte) getNextRandomLong(0, 3);
        gPriority =  (short) getNextRandomLong(0, 255);
        gMag =  (short) getNextRandomLong(0, 1023);
        // Array lengths are fixed here, 5 for af19Centring, 18 for shapeAf, 62 for smSamples, 106
        // for afSamples and 10 for the rest; each array is newly allocated, so arrays handed in
        // earlier are left untouched.
        af19Centring = new byte[5];
        for(int i=0; i<af19Centring.length; i++){
            // Limits -128 and 127 keep every result inside byte range, so the byte cast keeps the
            // value instead of wrapping it.
            af19Centring[i] = (byte) getNextRandomLong(-128, 127);
        }
        shapeAf = new byte[18];
        for(int i=0; i<shapeAf.length; i++){
            shapeAf[i] = (byte) getNextRandomLong(-128, 127);
        }
        aocsUpdate = new byte[10];
        for(int i=0; i<aocsUpdate.length; i++){
            aocsUpdate[i] = (byte) getNextRandomLong(-128, 127);
        }
        transitAcqFlags =  (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        ccdAcqFlags = new byte[10];
        for(int i=0; i<ccdAcqFlags.length; i++){
            ccdAcqFlags[i] = (byte) getNextRandomLong(-128, 127);
        }
        gates = new byte[10];
        for(int i=0; i<gates.length; i++){
            gates[i] = (byte) getNextRandomLong(-128, 127);
        }
        alWinCoord = new short[10];
        for(int i=0; i<alWinCoord.length; i++){
            alWinCoord[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }
        acWinCoord = new byte[10];
        for(int i=0; i<acWinCoord.length; i++){
            acWinCoord[i] = (byte) getNextRandomLong(-128, 127);
        }
        smSamples = new int[62];
        for(int i=0; i<smSamples.length; i++){
            // Values from limits 0 and 65535 stay within both element checks of
            // getParamOutOfRangeValues, so randomly filled samples add no entries there.
            smSamples[i] = (int) getNextRandomLong(0, 65535);
        }
        afSamples = new int[106];
        for(int i=0; i<afSamples.length; i++){
            afSamples[i] = (int) getNextRandomLong(0, 65535);
        }
        distToLastCi = new short[10];
        for(int i=0; i<distToLastCi.length; i++){
            distToLastCi[i] = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
        }
    }

    @Override
    public String toString() {
        // Each array prints at most its first 20 elements through Arrays.copyOf, and a null array
        // prints as null; the 62 smSamples from fillWithRandomValues, for example, show only their
        // first 20, with no mark that the rest were cut.
        StringBuilder builder = new StringBuilder();
        builder.append("AstroObservationImpl [");
        // The base class text is nested inside the brackets, before this class's fields.
        builder.append(super.toString());
        builder.append(",solutionId=");
        builder.append(solutionId);
        builder.append(",fileId=");
        builder.append(fileId);
        builder.append(",ccdRow=");
        builder.append(ccdRow);
        builder.append(",resRefTime=");
        builder.append(resRefTime);
        builder.append(",objectType=");
        builder.append(objectType);
        builder.append(",gClass=");
        builder.append(gClass);
        builder.append(",gPriority=");
        builder.append(gPriority);
        builder.append(",gMag=");
        builder.append(gMag);
        builder.append(",af19Centring=");
        builder.append(af19Centring != null ? Arrays.toString(Arrays.copyOf(
                af19Centring, Math.min(af19Centring.length, 20))) : null);
        builder.append(",shapeAf=");
        builder.append(shapeAf != null ? Arrays.toString(Arrays.copyOf(shapeAf,
                Math.min(shapeAf.length, 20))) : null);
        builder.append(",aocsUpdate=");
        builder.append(aocsUpdate != null ? Arrays.toString(Arrays.copyOf(
                aocsUpdate, Math.min(aocsUpdate.length, 20))) : null);
        builder.append(",transitAcqFlags=");
        builder.append(transitAcqFlags);
        builder.append(",ccdAcqFlags=");
        builder.append(ccdAcqFlags != null ? Arrays.toString(Arrays.copyOf(
                ccdAcqFlags, Math.min(ccdAcqFlags.length, 20))) : null);
        builder.append(",gates=");
        builder.append(gates != null ? Arrays.toString(Arrays.copyOf(gates,
                Math.min(gates.length, 20))) : null);
        builder.append(",alWinCoord=");
        builder.append(alWinCoord != null ? Arrays.toString(Arrays.copyOf(
                alWinCoord, Math.min(alWinCoord.length, 20))) : null);
        builder.append(",acWinCoord=");
        builder.append(acWinCoord != null ? Arrays.toString(Arrays.copyOf(
                acWinCoord, Math.min(acWinCoord.length, 20))) : null);
        builder.append(",smSamples=");
        builder.append(smSamples != null ? Arrays.toString(Arrays.copyOf(
                smSamples, Math.min(smSamples.length, 20))) : null);
        builder.append(",afSamples=");
        builder.append(afSamples != null ? Arrays.toString(Arrays.copyOf(
                afSamples, Math.min(afSamples.length, 20))) : null);
        builder.append(",distToLastCi=");
        builder.append(distToLastCi != null ? Arrays.toString(Arrays.copyOf(
                distToLastCi, Math.min(distToLastCi.length, 20))) : null);
        builder.append("]");
        return builder.toString();
    }

}
