/*
 * Stores one record of primitive values that the field comments describe as decompression
 * statistics. These are a file id, packet type, reference acquisition time, fov, CCD row and
 * object type, a decompression status, compressed and uncompressed byte lengths for the global, H2
 * and AF2 to AF9 arrays, a photometric class and G magnitude, and a solution identifier. Values go
 * in one field at a time through the setters or all together through the thirty-argument
 * constructor, and the getters hand them back unchanged. The three parameter-range maps always
 * come back empty, and fillWithRandomValues overwrites every field from a generator that all
 * instances of the class share.
 */
package gaia.cu1.dcs.dmimpl;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.dcs.dm.Sp1DecompressionStatistics;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class Sp1DecompressionStatisticsImpl.
 */
public class Sp1DecompressionStatisticsImpl extends GaiaRootImpl implements Sp1DecompressionStatistics, Serializable {
    /** Version of the dm classes core as a String. */
    public static final String dmVersion = "19.0.0";

    /** Version of the dm classes core as a Class. */
    public static final Class<?> dmVersionClass = DCSDmVersion.class;

    /**
     * Field serialVersionUID.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Every instance of this class shares this one generator, so calls to fillWithRandomValues on
     * different objects draw from the same sequence. It is created without a seed, so the values
     * differ from run to run. Because it is static, it is not part of the serialized state. It is
     * package-visible and not final, so code in this package can put a seeded Random here to make
     * the fill repeatable.
     */
    static Random ran = new Random();

    /**
     * Field fileId.
     */
    protected short fileId;

    /**
     * Field packetType.
     */
    protected short packetType;

    /**
     * Field refAcquisitionTime. Reference acquisition time
     */
    protected long refAcquisitionTime;

    /**
     * Field fov.
     */
    protected byte fov;

    /**
     * Field ccdRow.
     */
    protected byte ccdRow;

    /**
     * Field objectType. Object type
     */
    protected byte objectType;

    /**
     * Field status. Status of the decompression.
     */
    protected int status;

    /**
     * Field globalCompressedLength. Compressed length of global array (bytes)
     */
    protected int globalCompressedLength;

    /**
     * Field globalUncompressedLength. Uncompressed length of global array (bytes)
     */
    protected int globalUncompressedLength;

    /**
     * Field h2CompressedLength. Compressed length of H2 array (bytes)
     */
    protected int h2CompressedLength;

    /**
     * Field h2UncompressedLength. Uncompressed length of H2 array (bytes)
     */
    protected int h2UncompressedLength;

    /**
     * Field gClass. Photometric class
     */
    protected byte gClass;

    /**
     * Field gMag. G magnitude of the source
     */
    protected short gMag;

    /**
     * Field af2CompressedLength.
     */
    protected int af2CompressedLength;

    /**
     * Field af2UncompressedLength.
     */
    protected int af2UncompressedLength;

    /**
     * Field af3CompressedLength.
     */
    protected int af3CompressedLength;

    /**
     * Field af3UncompressedLength.
     */
    protected int af3UncompressedLength;

    /**
     * Field af4CompressedLength.
     */
    protected int af4CompressedLength;

    /**
     * Field af4UncompressedLength.
     */
    protected int af4UncompressedLength;

    /**
     * Field af5CompressedLength.
     */
    protected int af5CompressedLength;

    /**
     * Field af5UncompressedLength.
     */
    protected int af5UncompressedLength;

    /**
     * Field af6CompressedLength.
     */
    protected int af6CompressedLength;

    /**
     * Field af6UncompressedLength.
     */
    protected int af6UncompressedLength;

    /**
     * Field af7CompressedLength.
     */
    protected int af7CompressedLength;

    /**
     * Field af7UncompressedLength.
     */
    protected int af7UncompressedLength;

    /**
     * Field af8CompressedLength.
     */
    protected int af8CompressedLength;

    /**
     * Field af8UncompressedLength.
     */
    protected int af8UncompressedLength;

    /**
     * Field af9CompressedLength.
     */
    protected int af9CompressedLength;

    /**
     * Field af9UncompressedLength.
     */
    protected int af9UncompressedLength;

    /**
     * Field solutionId. Solution identifier
     */
    protected long solutionId;

    /**
     * Empty constructor
     */
    public Sp1DecompressionStatisticsImpl() {
        // Every field keeps the Java default of zero until a setter runs, so an unfilled record
        // cannot be told apart from one whose status and every length really are 0.
        super();
    }

    /**
     * Full constructor
     */
    public Sp1DecompressionStatisticsImpl(final short newFileId, final short newPacketType, final long newRefAcquisitionTime, final byte newFov, final byte newCcdRow, final byte newObjectType, final int newStatus, final int newGlobalCompressedLength, final int newGlobalUncompressedLength,
            final int newH2CompressedLength, final int newH2UncompressedLength, final byte newGClass, final short newGMag, final int newAf2CompressedLength, final int newAf2UncompressedLength, final int newAf3CompressedLength, final int newAf3UncompressedLength,
            final int newAf4CompressedLength, final int newAf4UncompressedLength, final int newAf5CompressedLength, final int newAf5UncompressedLength, final int newAf6CompressedLength, final int newAf6UncompressedLength, final int newAf7CompressedLength,
            final int newAf7UncompressedLength, final int newAf8CompressedLength, final int newAf8UncompressedLength, final int newAf9CompressedLength, final int newAf9UncompressedLength, final long newSolutionId) {
        // Assigns the thirty arguments to their fields in declaration order, with no checks. Most
        // parameters are int, so the compiler cannot catch two swapped values, for example an
        // uncompressed length passed where the compressed one belongs. Nothing here requires a
        // compressed length to be at most its uncompressed length, or any length to be
        // non-negative.
        super();
        this.fileId = newFileId;
        this.packetType = newPacketType;
        this.refAcquisitionTime = newRefAcquisitionTime;
        this.fov = newFov;
        this.ccdRow = newCcdRow;
        this.objectType = newObjectType;
        this.status = newStatus;
        this.globalCompressedLength = newGlobalCompressedLength;
        this.globalUncompressedLength = newGlobalUncompressedLength;
        this.h2CompressedLength = newH2CompressedLength;
        this.h2UncompressedLength = newH2UncompressedLength;
        this.gClass = newGClass;
        this.gMag = newGMag;
        this.af2CompressedLength = newAf2CompressedLength;
        this.af2UncompressedLength = newAf2UncompressedLength;
        this.af3CompressedLength = newAf3CompressedLength;
        this.af3UncompressedLength = newAf3UncompressedLength;
        this.af4CompressedLength = newAf4CompressedLength;
        this.af4UncompressedLength = newAf4UncompressedLength;
        this.af5CompressedLength = newAf5CompressedLength;
        this.af5UncompressedLength = newAf5UncompressedLength;
        this.af6CompressedLength = newAf6CompressedLength;
        this.af6UncompressedLength = newAf6UncompressedLength;
        this.af7CompressedLength = newAf7CompressedLength;
        this.af7UncompressedLength = newAf7UncompressedLength;
        this.af8CompressedLength = newAf8CompressedLength;
        this.af8UncompressedLength = newAf8UncompressedLength;
        this.af9CompressedLength = newAf9CompressedLength;
        this.af9UncompressedLength = newAf9UncompressedLength;
        this.solutionId = newSolutionId;
    }

    /**
     * Each accessor below only reads or writes its own field, with no range check or conversion,
     * so a setter accepts any value of the field's primitive type, including a negative length.
     */
    @Override
    public short getFileId() {
        return fileId;
    }

    @Override
    public void setFileId(final short newFileId) {
        this.fileId = newFileId;
    }

    @Override
    public short getPacketType() {
        return packetType;
    }

    @Override
    public void setPacketType(final short newPacketType) {
        this.packetType = newPacketType;
    }

    @Override
    public long getRefAcquisitionTime() {
        return refAcquisitionTime;
    }

    @Override
    public void setRefAcquisitionTime(final long newRefAcquisitionTime) {
        this.refAcquisitionTime = newRefAcquisitionTime;
    }

    /**
     * fov, ccdRow and objectType are bytes and hold -128 to 127. A caller starting from an int
     * must cast it, and the value wraps, so 200 arrives as 200 - 256 = -56.
     */
    @Override
    public byte getFov() {
        return fov;
    }

    @Override
    public void setFov(final byte newFov) {
        this.fov = newFov;
    }

    @Override
    public byte getCcdRow() {
        return ccdRow;
    }

    @Override
    public void setCcdRow(final byte newCcdRow) {
        this.ccdRow = newCcdRow;
    }

    @Override
    public byte getObjectType() {
        return objectType;
    }

    @Override
    public void setObjectType(final byte newObjectType) {
        this.objectType = newObjectType;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(final int newStatus) {
        this.status = newStatus;
    }

    @Override
    public int getGlobalCompressedLength() {
        return globalCompressedLength;
    }

    @Override
    public void setGlobalCompressedLength(final int newGlobalCompressedLength) {
        this.globalCompressedLength = newGlobalCompressedLength;
    }

    @Override
    public int getGlobalUncompressedLength() {
        return globalUncompressedLength;
    }

    @Override
    public void setGlobalUncompressedLength(final int newGlobalUncompressedLength) {
        this.globalUncompressedLength = newGlobalUncompressedLength;
    }

    @Override
    public int getH2CompressedLength() {
        return h2CompressedLength;
    }

    @Override
    public void setH2CompressedLength(final int newH2CompressedLength) {
        this.h2CompressedLength = newH2CompressedLength;
    }

    @Override
    public int getH2UncompressedLength() {
        return h2UncompressedLength;
    }

    @Override
    public void setH2UncompressedLength(final int newH2UncompressedLength) {
        this.h2UncompressedLength = newH2UncompressedLength;
    }

    @Override
    public byte getGClass() {
        return gClass;
    }

    @Override
    public void setGClass(final byte newGClass) {
        this.gClass = newGClass;
    }

    /**
     * gMag is a short and holds only -32768 to 32767; a larger int cast into it wraps, for example
     * (short) 40000 stores -25536.
     */
    @Override
    public short getGMag() {
        return gMag;
    }

    @Override
    public void setGMag(final short newGMag) {
        this.gMag = newGMag;
    }

    /**
     * The AF2 to AF9 fields form eight independent pairs, one compressed and one uncompressed
     * length per array. No code ties a pair together or to the global and H2 lengths.
     */
    @Override
    public int getAf2CompressedLength() {
        return af2CompressedLength;
    }

    @Override
    public void setAf2CompressedLength(final int newAf2CompressedLength) {
        this.af2CompressedLength = newAf2CompressedLength;
    }

    @Override
    public int getAf2UncompressedLength() {
        return af2UncompressedLength;
    }

    @Override
    public void setAf2UncompressedLength(final int newAf2UncompressedLength) {
        this.af2UncompressedLength = newAf2UncompressedLength;
    }

    @Override
    public int getAf3CompressedLength() {
        return af3CompressedLength;
    }

    @Override
    public void setAf3CompressedLength(final int newAf3CompressedLength) {
        this.af3CompressedLength = newAf3CompressedLength;
    }

    @Override
    public int getAf3UncompressedLength() {
        return af3UncompressedLength;
    }

    @Override
    public void setAf3UncompressedLength(final int newAf3UncompressedLength) {
        this.af3UncompressedLength = newAf3UncompressedLength;
    }

    @Override
    public int getAf4CompressedLength() {
        return af4CompressedLength;
    }

    @Override
    public void setAf4CompressedLength(final int newAf4CompressedLength) {
        this.af4CompressedLength = newAf4CompressedLength;
    }

    @Override
    public int getAf4UncompressedLength() {
        return af4UncompressedLength;
    }

    @Override
    public void setAf4UncompressedLength(final int newAf4UncompressedLength) {
        this.af4UncompressedLength = newAf4UncompressedLength;
    }

    @Override
    public int getAf5CompressedLength() {
        return af5CompressedLength;
    }

    @Override
    public void setAf5CompressedLength(final int newAf5CompressedLength) {
        this.af5CompressedLength = newAf5CompressedLength;
    }

    @Override
    public int getAf5UncompressedLength() {
        return af5UncompressedLength;
    }

    @Override
    public void setAf5UncompressedLength(final int newAf5UncompressedLength) {
        this.af5UncompressedLength = newAf5UncompressedLength;
    }

    @Override
    public int getAf6CompressedLength() {
        return af6CompressedLength;
    }

    @Override
    public void setAf6CompressedLength(final int newAf6CompressedLength) {
        this.af6CompressedLength = newAf6CompressedLength;
    }

    @Override
    public int getAf6UncompressedLength() {
        return af6UncompressedLength;
    }

    @Override
    public void setAf6UncompressedLength(final int newAf6UncompressedLength) {
        this.af6UncompressedLength = newAf6UncompressedLength;
    }

    @Override
    public int getAf7CompressedLength() {
        return af7CompressedLength;
    }

    @Override
    public void setAf7CompressedLength(final int newAf7CompressedLength) {
        this.af7CompressedLength = newAf7CompressedLength;
    }

    @Override
    public int getAf7UncompressedLength() {
        return af7UncompressedLength;
    }

    @Override
    public void setAf7UncompressedLength(final int newAf7UncompressedLength) {
        this.af7UncompressedLength = newAf7UncompressedLength;
    }

    @Override
    public int getAf8CompressedLength() {
        return af8CompressedLength;
    }

    @Override
    public void setAf8CompressedLength(final int newAf8CompressedLength) {
        this.af8CompressedLength = newAf8CompressedLength;
    }

    @Override
    public int getAf8UncompressedLength() {
        return af8UncompressedLength;
    }

    @Override
    public void setAf8UncompressedLength(final int newAf8UncompressedLength) {
        this.af8UncompressedLength = newAf8UncompressedLength;
    }

    @Override
    public int getAf9CompressedLength() {
        return af9CompressedLength;
    }

    @Override
    public void setAf9CompressedLength(final int newAf9CompressedLength) {
        this.af9CompressedLength = newAf9CompressedLength;
    }

    @Override
    public int getAf9UncompressedLength() {
        return af9UncompressedLength;
    }

    @Override
    public void setAf9UncompressedLength(final int newAf9UncompressedLength) {
        this.af9UncompressedLength = newAf9UncompressedLength;
    }

    @Override
    public long getSolutionId() {
        return solutionId;
    }

    @Override
    public void setSolutionId(final long newSolutionId) {
        this.solutionId = newSolutionId;
    }

    /**
     * Returns a map of data model parameter names - min values. No min values are
     * defined for this type, so the map is empty.
     * 
     * @return the map of min values
     */
    @Override
    public Map<String, Double> getParamMinValues() {
        // A new HashMap is built on every call, so entries a caller adds to the returned map are
        // not seen by later calls or by other instances.
        final Map<String, Double> minValues = new HashMap<String, Double>();
        return minValues;
    }

    /**
     * Returns a map of data model parameter names - max values. No max values are
     * defined for this type, so the map is empty.
     * 
     * @return the map of max values
     */
    @Override
    public Map<String, Double> getParamMaxValues() {
        // Also new and empty on every call, so a get for any field name returns null.
        final Map<String, Double> maxValues = new HashMap<String, Double>();
        return maxValues;
    }

    /**
     * Returns a map of data model parameter names - out_of_range values. No
     * out_of_range values are defined for this type, so the map is empty.
     * 
     * @return the map of out_of_range values
     */
    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
        // A lookup such as get("status") on this empty map returns null rather than a sentinel
        // value, and the map is rebuilt on each call.
        final Map<String, Double> oorValues = new HashMap<String, Double>();
        return oorValues;
    }

    /**
     * Overwrites all thirty fields, taking one draw from the shared generator per field in
     * declaration order. With a seeded generator, the same seed gives the same record only while
     * this order stays as it is. The values cover each type's whole range, negatives included.
     * Each compressed and uncompressed length is drawn independently, so a compressed length can
     * exceed its uncompressed partner.
     */
    @Override
    public void fillWithRandomValues() {
        // A narrowing cast keeps only the low bits of the int draw, and the result stays uniform
        // over the smaller type. For a short, 70000 becomes 70000 - 65536 = 4464. For a byte (fov,
        // ccdRow, objectType, gClass), 300 becomes 300 - 256 = 44.
        fileId = (short) ran.nextInt();
        packetType = (short) ran.nextInt();
        // nextLong spans the full long range, so refAcquisitionTime can come out negative.
        refAcquisitionTime = ran.nextLong();
        fov = (byte) ran.nextInt();
        ccdRow = (byte) ran.nextInt();
        objectType = (byte) ran.nextInt();
        // status and every length field take the raw int draw with no cast, anywhere from
        // -2147483648 to 2147483647.
        status = ran.nextInt();
        globalCompressedLength = ran.nextInt();
        globalUncompressedLength = ran.nextInt();
        h2CompressedLength = ran.nextInt();
        h2UncompressedLength = ran.nextInt();
        gClass = (byte) ran.nextInt();
        gMag = (short) ran.nextInt();
        af2CompressedLength = ran.nextInt();
        af2UncompressedLength = ran.nextInt();
        af3CompressedLength = ran.nextInt();
        af3UncompressedLength = ran.nextInt();
        af4CompressedLength = ran.nextInt();
        af4UncompressedLength = ran.nextInt();
        af5CompressedLength = ran.nextInt();
        af5UncompressedLength = ran.nextInt();
        af6CompressedLength = ran.nextInt();
        af6UncompressedLength = ran.nextInt();
        af7CompressedLength = ran.nextInt();
        af7UncompressedLength = ran.nextInt();
        af8CompressedLength = ran.nextInt();
        af8UncompressedLength = ran.nextInt();
        af9CompressedLength = ran.nextInt();
        af9UncompressedLength = ran.nextInt();
        // solutionId is drawn last, so adding a field assignment anywhere above changes which draw
        // it receives.
        solutionId = ran.nextLong();
    }
}
