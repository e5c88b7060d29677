/*
 * A mutable record for one photometric observation: it extends a basic observation (identified by
 * a transit id) with scalar fields and four arrays, two byte shapes and two int sample arrays,
 * split into bp and rp pairs. The constructors fill every field from raw values, from another
 * PhotoObservation through its getters, or from a BasicObservation plus raw values. The parameter
 * maps add this class's numeric bounds on top of the parent's. getParamOutOfRangeValues checks the
 * current fields against those same bounds, and fillWithRandomValues draws random values within
 * them through a shared Random. toString prints all fields and shortens long arrays.
 */
package gaia.cu1.mdb.cu3.idt.raw.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu1.mdb.cu3.idt.raw.dm.PhotoObservation;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PhotoObservationImpl extends BasicObservationImpl implements PhotoObservation,
	Serializable {
    public static final String dmVersion = "21.0.0";
    public static final Class<?> dmVersionClass = MdbDmVersion.class;
    public static final long serialVersionUID = 1L;
    /**
     * One unseeded Random is shared by all instances, so random fills differ between runs and draw
     * from a common sequence.
     */
    static Random ran = new Random();
    protected long solutionId;
    protected short fileId;
    protected byte ccdRow;
    protected short resRefTime;
    protected byte gClass;
    protected short gPriority;
    protected short gMag;
    protected short acqFlags;
    protected short bpGate;
    protected short rpGate;
    protected byte xpOffset;
    /**
     * The array fields hold whatever reference was passed in, because constructors and setters
     * assign without copying and getters return the same array. A change made through any holder
     * of the reference is therefore seen here.
     */
    protected byte[] bpShape;
    protected byte[] rpShape;
    protected byte bpAocsUpdate;
    protected byte rpAocsUpdate;
    protected short bpDynAlOffset;
    protected short rpDynAlOffset;
    protected short bpDynAcOffset;
    protected short rpDynAcOffset;
    protected short bpAlWinCoord;
    protected short rpAlWinCoord;
    protected short bpAcWinCoord;
    protected short rpAcWinCoord;
    protected int[] bpSamples;
    protected int[] rpSamples;
    protected short distToLastCiBp;
    protected short distToLastCiRp;

    /**
     * All fields keep Java defaults: numbers are zero and arrays are null. A zero ccdRow already
     * falls outside the minimum of 1 that getParamOutOfRangeValues checks.
     */
    public PhotoObservationImpl() {
	super();
    }

    /**
     * transitId goes to the parent, and every other argument is stored as given. Nothing is
     * range-checked here, so out-of-bound values are accepted and only show up later in
     * getParamOutOfRangeValues.
     */
    public PhotoObservationImpl(long transitId, long solutionId,
	    short fileId, byte ccdRow, short resRefTime, byte gClass,
	    short gPriority, short gMag, short acqFlags, short bpGate,
	    short rpGate, byte xpOffset, byte[] bpShape, byte[] rpShape,
	    byte bpAocsUpdate, byte rpAocsUpdate, short bpDynAlOffset,
	    short rpDynAlOffset, short bpDynAcOffset, short rpDynAcOffset,
	    short bpAlWinCoord, short rpAlWinCoord, short bpAcWinCoord,
	    short rpAcWinCoord, int[] bpSamples, int[] rpSamples,
	    short distToLastCiBp, short distToLastCiRp) {
	super(transitId);
	this.solutionId = solutionId;
	this.fileId = fileId;
	this.ccdRow = ccdRow;
	this.resRefTime = resRefTime;
	this.gClass = gClass;
	this.gPriority = gPriority;
	this.gMag = gMag;
	this.acqFlags = acqFlags;
	this.bpGate = bpGate;
	this.rpGate = rpGate;
	this.xpOffset = xpOffset;
	this.bpShape = bpShape;
	this.rpShape = rpShape;
	this.bpAocsUpdate = bpAocsUpdate;
	this.rpAocsUpdate = rpAocsUpdate;
	this.bpDynAlOffset = bpDynAlOffset;
	this.rpDynAlOffset = rpDynAlOffset;
	this.bpDynAcOffset = bpDynAcOffset;
	this.rpDynAcOffset = rpDynAcOffset;
	this.bpAlWinCoord = bpAlWinCoord;
	this.rpAlWinCoord = rpAlWinCoord;
	this.bpAcWinCoord = bpAcWinCoord;
	this.rpAcWinCoord = rpAcWinCoord;
	this.bpSamples = bpSamples;
	this.rpSamples = rpSamples;
	this.distToLastCiBp = distToLastCiBp;
	this.distToLastCiRp = distToLastCiRp;
    }

    /**
     * Copies field by field through the source's getters into the full constructor. The arrays are
     * taken exactly as those getters return them, so when the source is another
     * PhotoObservationImpl both objects share the same arrays.
     */
    public PhotoObservationImpl(PhotoObservation photoObservation) {
	this(photoObservation.getTransitId(), photoObservation
		.getSolutionId(), photoObservation.getFileId(),
		photoObservation.getCcdRow(), photoObservation
			.getResRefTime(), photoObservation.getGClass(),
		photoObservation.getGPriority(), photoObservation.getGMag(),
		photoObservation.getAcqFlags(), photoObservation.getBpGate(),
		photoObservation.getRpGate(), photoObservation.getXpOffset(),
		photoObservation.getBpShape(), photoObservation.getRpShape(),
		photoObservation.getBpAocsUpdate(),
		photoObservation.getRpAocsUpdate(),
		photoObservation.getBpDynAlOffset(),
		photoObservation.getRpDynAlOffset(),
		photoObservation.getBpDynAcOffset(),
		photoObservation.getRpDynAcOffset(),
		photoObservation.getBpAlWinCoord(),
		photoObservation.getRpAlWinCoord(),
		photoObservation.getBpAcWinCoord(),
		photoObservation.getRpAcWinCoord(),
		photoObservation.getBpSamples(),
		photoObservation.getRpSamples(),
		photoObservation.getDistToLastCiBp(), photoObservation
			.getDistToLastCiRp());
    }

    /**
     * Same assignments as the transitId constructor, but the parent part is built from an existing
     * BasicObservation instead.
     */
    public PhotoObservationImpl(BasicObservation basicObservation,
	    long solutionId, short fileId, byte ccdRow, short resRefTime,
	    byte gClass, short gPriority, short gMag, short acqFlags,
	    short bpGate, short rpGate, byte xpOffset, byte[] bpShape,
	    byte[] rpShape, byte bpAocsUpdate, byte rpAocsUpdate,
	    short bpDynAlOffset, short rpDynAlOffset, short bpDynAcOffset,
	    short rpDynAcOffset, short bpAlWinCoord, short rpAlWinCoord,
	    short bpAcWinCoord, short rpAcWinCoord, int[] bpSamples,
	    int[] rpSamples, short distToLastCiBp, short distToLastCiRp) {
	super(basicObservation);
	this.solutionId = solutionId;
	this.fileId = fileId;
	this.ccdRow = ccdRow;
	this.resRefTime = resRefTime;
	this.gClass = gClass;
	this.gPriority = gPriority;
	this.gMag = gMag;
	this.acqFlags = acqFlags;
	this.bpGate = bpGate;
	this.rpGate = rpGate;
	this.xpOffset = xpOffset;
	this.bpShape = bpShape;
	this.rpShape = rpShape;
	this.bpAocsUpdate = bpAocsUpdate;
	this.rpAocsUpdate = rpAocsUpdate;
	this.bpDynAlOffset = bpDynAlOffset;
	this.rpDynAlOffset = rpDynAlOffset;
	this.bpDynAcOffset = bpDynAcOffset;
	this.rpDynAcOffset = rpDynAcOffset;
	this.bpAlWinCoord = bpAlWinCoord;
	this.rpAlWinCoord = rpAlWinCoord;
	this.bpAcWinCoord = bpAcWinCoord;
	this.rpAcWinCoord = rpAcWinCoord;
	this.bpSamples = bpSamples;
	this.rpSamples = rpSamples;
	this.distToLastCiBp = distToLastCiBp;
	this.distToLastCiRp = distToLastCiRp;
    }

    // Interpolates between min and max with a random float factor.
    private long getNextRandomLong(long min, long max) {
	// nextFloat returns a value r with 0 <= r < 1.
	float r = ran.nextFloat();
	// This is min + r*(max - min), done in float because the long operands are widened. For
	// example, min 1, max 7, r 0.5 gives 3.5 + 1 - 0.5 = 4.0, which becomes 4. The cast truncates
	// toward zero, so results lean toward the lower end. For the full long range, float's 24-bit
	// mantissa makes the result coarse.
	return (long) (r * max + min - r * min);
    }

    // -- PhotoObservation interface

    public long getSolutionId() {
	return solutionId;
    }

    public void setSolutionId(long solutionId) {
	this.solutionId = solutionId;
    }

    public short getFileId() {
	return fileId;
    }

    public void setFileId(short fileId) {
	this.fileId = fileId;
    }

    public byte getCcdRow() {
	return ccdRow;
    }

    public void setCcdRow(byte ccdRow) {
	this.ccdRow = ccdRow;
    }

    public short getResRefTime() {
	return resRefTime;
    }

    public void setResRefTime(short resRefTime) {
	this.resRefTime = resRefTime;
    }

    public byte getGClass() {
	return gClass;
    }

    public void setGClass(byte gClass) {
	this.gClass = gClass;
    }

    public short getGPriority() {
	return gPriority;
    }

    public void setGPriority(short gPriority) {
	this.gPriority = gPriority;
    }

    public short getGMag() {
	return gMag;
    }

    public void setGMag(short gMag) {
	this.gMag = gMag;
    }

    public short getAcqFlags() {
	return acqFlags;
    }

    public void setAcqFlags(short acqFlags) {
	this.acqFlags = acqFlags;
    }

    public short getBpGate() {
	return bpGate;
    }

    public void setBpGate(short bpGate) {
	this.bpGate = bpGate;
    }

    public short getRpGate() {
	return rpGate;
    }

    public void setRpGate(short rpGate) {
	this.rpGate = rpGate;
    }

    public byte getXpOffset() {
	return xpOffset;
    }

    public void setXpOffset(byte xpOffset) {
	this.xpOffset = xpOffset;
    }

    public byte[] getBpShape() {
	return bpShape;
    }

    public void setBpShape(byte[] bpShape) {
	this.bpShape = bpShape;
    }

    public byte[] getRpShape() {
	return rpShape;
    }

    public void setRpShape(byte[] rpShape) {
	this.rpShape = rpShape;
    }

    public byte getBpAocsUpdate() {
	return bpAocsUpdate;
    }

    public void setBpAocsUpdate(byte bpAocsUpdate) {
	this.bpAocsUpdate = bpAocsUpdate;
    }

    public byte getRpAocsUpdate() {
	return rpAocsUpdate;
    }

    public void setRpAocsUpdate(byte rpAocsUpdate) {
	this.rpAocsUpdate = rpAocsUpdate;
    }

    public short getBpDynAlOffset() {
	return bpDynAlOffset;
    }

    public void setBpDynAlOffset(short bpDynAlOffset) {
	this.bpDynAlOffset = bpDynAlOffset;
    }

    public short getRpDynAlOffset() {
	return rpDynAlOffset;
    }

    public void setRpDynAlOffset(short rpDynAlOffset) {
	this.rpDynAlOffset = rpDynAlOffset;
    }

    public short getBpDynAcOffset() {
	return bpDynAcOffset;
    }

    public void setBpDynAcOffset(short bpDynAcOffset) {
	this.bpDynAcOffset = bpDynAcOffset;
    }

    public short getRpDynAcOffset() {
	return rpDynAcOffset;
    }

    public void setRpDynAcOffset(short rpDynAcOffset) {
	this.rpDynAcOffset = rpDynAcOffset;
    }

    public short getBpAlWinCoord() {
	return bpAlWinCoord;
    }

    public void setBpAlWinCoord(short bpAlWinCoord) {
	this.bpAlWinCoord = bpAlWinCoord;
    }

    public short getRpAlWinCoord() {
	return rpAlWinCoord;
    }

    public void setRpAlWinCoord(short rpAlWinCoord) {
	this.rpAlWinCoord = rpAlWinCoord;
    }

    public short getBpAcWinCoord() {
	return bpAcWinCoord;
    }

    public void setBpAcWinCoord(short bpAcWinCoord) {
	this.bpAcWinCoord = bpAcWinCoord;
    }

    public short getRpAcWinCoord() {
	return rpAcWinCoord;
    }

    public void setRpAcWinCoord(short rpAcWinCoord) {
	this.rpAcWinCoord = rpAcWinCoord;
    }

    public int[] getBpSamples() {
	return bpSamples;
    }

    public void setBpSamples(int[] bpSamples) {
	this.bpSamples = bpSamples;
    }

    public int[] getRpSamples() {
	return rpSamples;
    }

    public void setRpSamples(int[] rpSamples) {
	this.rpSamples = rpSamples;
    }

    public short getDistToLastCiBp() {
	return distToLastCiBp;
    }

    public void setDistToLastCiBp(short distToLastCiBp) {
	this.distToLastCiBp = distToLastCiBp;
    }

    public short getDistToLastCiRp() {
	return distToLastCiRp;
    }

    public void setDistToLastCiRp(short distToLastCiRp) {
	this.distToLastCiRp = distToLastCiRp;
    }

    /**
     * Builds a new map instead of changing the parent's map. A null parent map is treated as
     * empty. Entries added here replace any parent entry with the same key. Keys are field names.
     * For bpSamples and rpSamples the bound applies to each element.
     */
    public Map<String, Double> getParamMinValues() {
	Map<String, Double> inheritedParamMinValues = super
		.getParamMinValues();
	Map<String, Double> result = new HashMap<String, Double>();
	if (inheritedParamMinValues != null) {
	    result.putAll(inheritedParamMinValues);
	}

	// These lower bounds must match the checks in getParamOutOfRangeValues and the minimums passed
	// in fillWithRandomValues. Changing one place without the others makes random data get
	// flagged, or bad data pass.
	result.put("ccdRow", 1.0);
	result.put("resRefTime", 0.0);
	result.put("gClass", 0.0);
	result.put("gPriority", 0.0);
	result.put("gMag", 0.0);
	result.put("bpGate", 0.0);
	result.put("rpGate", 0.0);
	result.put("bpSamples", 0.0);
	result.put("rpSamples", 0.0);
	return result;
    }

    public Map<String, Double> getParamMaxValues() {
	Map<String, Double> inheritedParamMaxValues = super
		.getParamMaxValues();
	Map<String, Double> result = new HashMap<String, Double>();
	if (inheritedParamMaxValues != null) {
	    result.putAll(inheritedParamMaxValues);
	}

	// The upper bounds pair with the minimums above and are repeated in the out-of-range checks
	// and in the random fill.
	result.put("ccdRow", 7.0);
	result.put("resRefTime", 4095.0);
	result.put("gClass", 3.0);
	result.put("gPriority", 15.0);
	result.put("gMag", 1023.0);
	result.put("bpGate", 12.0);
	result.put("rpGate", 12.0);
	result.put("bpSamples", 65535.0);
	result.put("rpSamples", 65535.0);
	return result;
    }

    /**
     * Returns the parent's report plus an entry only for each bounded field whose current value
     * lies outside its range, mapped to that value. For example, ccdRow 9 with everything else in
     * range adds just "ccdRow" -> 9.0. Fields without bounds, such as acqFlags or the shapes,
     * never appear here.
     */
    public Map<String, Double> getParamOutOfRangeValues() {
	Map<String, Double> inheritedParamOutOfRangeValues = super
		.getParamOutOfRangeValues();
	Map<String, Double> result = new HashMap<String, Double>();
	if (inheritedParamOutOfRangeValues != null) {
	    result.putAll(inheritedParamOutOfRangeValues);
	}

	// byte and short values are widened to double before comparing. A short field such as gMag can
	// hold up to 32767, so its upper check can fail.
	if (ccdRow < 1.0)
	    result.put("ccdRow", (double) ccdRow);
	if (ccdRow > 7.0)
	    result.put("ccdRow", (double) ccdRow);
	if (resRefTime < 0.0)
	    result.put("resRefTime", (double) resRefTime);
	if (resRefTime > 4095.0)
	    result.put("resRefTime", (double) resRefTime);
	if (gClass < 0.0)
	    result.put("gClass", (double) gClass);
	if (gClass > 3.0)
	    result.put("gClass", (double) gClass);
	if (gPriority < 0.0)
	    result.put("gPriority", (double) gPriority);
	if (gPriority > 15.0)
	    result.put("gPriority", (double) gPriority);
	if (gMag < 0.0)
	    result.put("gMag", (double) gMag);
	if (gMag > 1023.0)
	    result.put("gMag", (double) gMag);
	if (bpGate < 0.0)
	    result.put("bpGate", (double) bpGate);
	if (bpGate > 12.0)
	    result.put("bpGate", (double) bpGate);
	if (rpGate < 0.0)
	    result.put("rpGate", (double) rpGate);
	if (rpGate > 12.0)
	    result.put("rpGate", (double) rpGate);
	// A null sample array is skipped rather than reported. An empty array adds nothing.
	if (bpSamples != null) {
	    for (int i = 0; i < bpSamples.length; i++) {
		// Each offending element overwrites the previous one under the same key, so only the last
		// one found is kept.
		if (bpSamples[i] < 0.0)
		    result.put("bpSamples", (double) bpSamples[i]);
	    }
	}
	// This upper-bound pass runs after the lower-bound pass, so a too-large element replaces a
	// negative one. For example, bpSamples [-1, 70000] reports 70000.0.
	if (bpSamples != null) {
	    for (int i = 0; i < bpSamples.length; i++) {
		if (bpSamples[i] > 65535.0)
		    result.put("bpSamples", (double) bpSamples[i]);
	    }
	}
	if (rpSamples != null) {
	    for (int i = 0; i < rpSamples.length; i++) {
		if (rpSamples[i] < 0.0)
		    result.put("rpSamples", (double) rpSamples[i]);
	    }
	}
	if (rpSamples != null) {
	    for (int i = 0; i < rpSamples.length; i++) {
		if (rpSamples[i] > 65535.0)
		    result.put("rpSamples", (double) rpSamples[i]);
	    }
	}
	return result;
    }

    /**
     * Calls the parent first so inherited fields are randomized too. Then it replaces every field
     * declared here, including new arrays.
     */
    public void fillWithRandomValues() {
	super.fillWithRandomValues();
	// Long extremes pass through float arithmetic, so the solution ids produced are spaced very
	// coarsely.
	this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	this.fileId = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	// Bounded fields draw within the same limits used in the min/max maps. For example, ccdRow
	// uses 1..7, so a fresh random fill is expected to produce no out-of-range entries for these
	// fields.
	this.ccdRow = (byte) getNextRandomLong(1L, 7L);
	this.resRefTime = (short) getNextRandomLong(0L, 4095L);
	this.gClass = (byte) getNextRandomLong(0L, 3L);
	this.gPriority = (short) getNextRandomLong(0L, 15L);
	this.gMag = (short) getNextRandomLong(0L, 1023L);
	this.acqFlags = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.bpGate = (short) getNextRandomLong(0L, 12L);
	this.rpGate = (short) getNextRandomLong(0L, 12L);
	this.xpOffset = (byte) getNextRandomLong(Byte.MIN_VALUE,
		Byte.MAX_VALUE);
	// New arrays are allocated, so any array previously obtained from a getter is no longer linked
	// to this object. Shapes have 15 entries and samples have 67.
	this.bpShape = new byte[15];
	for (int i = 0; i < bpShape.length; i++) {
	    this.bpShape[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,
		    Byte.MAX_VALUE);
	}
	this.rpShape = new byte[15];
	for (int i = 0; i < rpShape.length; i++) {
	    this.rpShape[i] = (byte) getNextRandomLong(Byte.MIN_VALUE,
		    Byte.MAX_VALUE);
	}
	this.bpAocsUpdate = (byte) getNextRandomLong(Byte.MIN_VALUE,
		Byte.MAX_VALUE);
	this.rpAocsUpdate = (byte) getNextRandomLong(Byte.MIN_VALUE,
		Byte.MAX_VALUE);
	this.bpDynAlOffset = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.rpDynAlOffset = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.bpDynAcOffset = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.rpDynAcOffset = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.bpAlWinCoord = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.rpAlWinCoord = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.bpAcWinCoord = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.rpAcWinCoord = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	// Each of the 67 samples lies between 0 and 65535, which matches the per-element bounds
	// checked for bpSamples.
	this.bpSamples = new int[67];
	for (int i = 0; i < bpSamples.length; i++) {
	    this.bpSamples[i] = (int) getNextRandomLong(0L, 65535L);
	}
	this.rpSamples = new int[67];
	for (int i = 0; i < rpSamples.length; i++) {
	    this.rpSamples[i] = (int) getNextRandomLong(0L, 65535L);
	}
	this.distToLastCiBp = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
	this.distToLastCiRp = (short) getNextRandomLong(Short.MIN_VALUE,
		Short.MAX_VALUE);
    }

    /**
     * The output starts with the parent's own toString inside the brackets, followed by every
     * field of this class in declaration order.
     */
    @Override
    public String toString() {
	final StringBuilder builder = new StringBuilder();
	builder.append("PhotoObservationImpl [");
	builder.append(super.toString());
	builder.append(",solutionId=");
	builder.append(solutionId);
	builder.append(",fileId=");
	builder.append(fileId);
	builder.append(",ccdRow=");
	builder.append(ccdRow);
	builder.append(",resRefTime=");
	builder.append(resRefTime);
	builder.append(",gClass=");
	builder.append(gClass);
	builder.append(",gPriority=");
	builder.append(gPriority);
	builder.append(",gMag=");
	builder.append(gMag);
	builder.append(",acqFlags=");
	builder.append(acqFlags);
	builder.append(",bpGate=");
	builder.append(bpGate);
	builder.append(",rpGate=");
	builder.append(rpGate);
	builder.append(",xpOffset=");
	builder.append(xpOffset);
	builder.append(",bpShape=");
	// Copying to min(length, 20) prints at most the first 20 entries, for example 20 of a
	// 67-sample array. Shorter arrays are not padded, because copyOf would add zeros if given a
	// longer length. A null array prints as "null".
	builder.append(bpShape != null ? Arrays.toString(Arrays.copyOf(
		bpShape, Math.min(bpShape.length, 20))) : null);
	builder.append(",rpShape=");
	builder.append(rpShape != null ? Arrays.toString(Arrays.copyOf(
		rpShape, Math.min(rpShape.length, 20))) : null);
	builder.append(",bpAocsUpdate=");
	builder.append(bpAocsUpdate);
	builder.append(",rpAocsUpdate=");
	builder.append(rpAocsUpdate);
	builder.append(",bpDynAlOffset=");
	builder.append(bpDynAlOffset);
	builder.append(",rpDynAlOffset=");
	builder.append(rpDynAlOffset);
	builder.append(",bpDynAcOffset=");
	builder.append(bpDynAcOffset);
	builder.append(",rpDynAcOffset=");
	builder.append(rpDynAcOffset);
	builder.append(",bpAlWinCoord=");
	builder.append(bpAlWinCoord);
	builder.append(",rpAlWinCoord=");
	builder.append(rpAlWinCoord);
	builder.append(",bpAcWinCoord=");
	builder.append(bpAcWinCoord);
	builder.append(",rpAcWinCoord=");
	builder.append(rpAcWinCoord);
	builder.append(",bpSamples=");
	builder.append(bpSamples != null ? Arrays.toString(Arrays.copyOf(
		bpSamples, Math.min(bpSamples.length, 20))) : null);
	builder.append(",rpSamples=");
	builder.append(rpSamples != null ? Arrays.toString(Arrays.copyOf(
		rpSamples, Math.min(rpSamples.length, 20))) : null);
	builder.append(",distToLastCiBp=");
	builder.append(distToLastCiBp);
	builder.append(",distToLastCiRp=");
	builder.append(distToLastCiRp);
	builder.append("]");
	return builder.toString();
    }

}
