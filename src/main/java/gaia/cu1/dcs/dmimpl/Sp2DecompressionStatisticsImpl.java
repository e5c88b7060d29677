/*
 * Stores one record of primitive values that the field comments describe as decompression
 * statistics. These are a file id, packet type, reference acquisition time, fov, CCD row and
 * object type, a decompression status, compressed and uncompressed byte lengths for the global and
 * H2 arrays and for three rvs arrays, an RVS photometric class and magnitude, and a solution
 * identifier. Values arrive field by field through the setters or together through the
 * twenty-argument constructor, and the getters return them unchanged. The three parameter-range
 * maps come back empty, and fillWithRandomValues replaces every field from one generator that all
 * instances share.
 */
package gaia.cu1.dcs.dmimpl;

import gaia.cu1.dcs.DCSDmVersion;
import gaia.cu1.dcs.dm.Sp2DecompressionStatistics;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Class Sp2DecompressionStatisticsImpl.
 */
public class Sp2DecompressionStatisticsImpl extends GaiaRootImpl implements Sp2DecompressionStatistics, Serializable {
    /** Version of the dm classes core as a String. */
    public static final String dmVersion = "19.0.0";

    /** Version of the dm classes core as a Class. */
    public static final Class<?> dmVersionClass = DCSDmVersion.class;

    /**
     * Field serialVersionUID.
     */
    public static final long serialVersionUID = 1L;

    /**
     * This generator is static and unseeded: every instance of this class draws from it, its
     * values change from run to run, and serialization skips it. It is separate from the generator
     * in the Sp1 record class. Because it is neither private nor final, code in this package can
     * replace it with a seeded one.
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
     * Field gRvsClass. Photometric class
     */
    protected byte gRvsClass;

    /**
     * Field gRvsMag. Rvs magnitude of the source
     */
    protected short gRvsMag;

    /**
     * Field rvs1CompressedLength.
     */
    protected int rvs1CompressedLength;

    /**
     * Field rvs1UnompressedLength.
     */
    protected int rvs1UnompressedLength;

    /**
     * Field rvs2CompressedLength.
     */
    protected int rvs2CompressedLength;

    /**
     * Field rvs2UnompressedLength.
     */
    protected int rvs2UnompressedLength;

    /**
     * Field rvs3CompressedLength.
     */
    protected int rvs3CompressedLength;

    /**
     * Field rvs3UnompressedLength.
     */
    protected int rvs3UnompressedLength;

    /**
     * Field solutionId. Solution identifier
     */
    protected long solutionId;

    /**
     * Empty constructor
     */
    public Sp2DecompressionStatisticsImpl() {
        // All fields start at zero, so a record made here reads as status 0 with every length 0
        // until the setters are called.
        super();
    }

    /**
     * Full constructor
     */
    public Sp2DecompressionStatisticsImpl(final short newFileId, final short newPacketType, final long newRefAcquisitionTime, final byte newFov, final byte newCcdRow, final byte newObjectType, final int newStatus, final int newGlobalCompressedLength, final int newGlobalUncompressedLength,
            final int newH2CompressedLength, final int newH2UncompressedLength, final byte newGRvsClass, final short newGRvsMag, final int newRvs1CompressedLength, final int newRvs1UnompressedLength, final int newRvs2CompressedLength, final int newRvs2UnompressedLength,
            final int newRvs3CompressedLength, final int newRvs3UnompressedLength, final long newSolutionId) {
        // Copies the twenty arguments into their fields in declaration order, without validation.
        // The six rvs lengths are adjacent int parameters, so swapping two of them still compiles.
        // The rvs…UnompressedLength parameter names match the field and accessor names, and
        // callers must use that spelling as written.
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
        this.gRvsClass = newGRvsClass;
        this.gRvsMag = newGRvsMag;
        this.rvs1CompressedLength = newRvs1CompressedLength;
        this.rvs1UnompressedLength = newRvs1UnompressedLength;
        this.rvs2CompressedLength = newRvs2CompressedLength;
        this.rvs2UnompressedLength = newRvs2UnompressedLength;
        this.rvs3CompressedLength = newRvs3CompressedLength;
        this.rvs3UnompressedLength = newRvs3UnompressedLength;
        this.solutionId = newSolutionId;
    }

    /**
     * The getters and setters below are plain field reads and writes, so any value of the
     * primitive type is stored as given.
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

    /**
     * gRvsClass is a byte and gRvsMag a short, so they hold -128 to 127 and -32768 to 32767. A
     * wider value cast in by the caller wraps, for example (short) 40000 gives -25536.
     */
    @Override
    public byte getGRvsClass() {
        return gRvsClass;
    }

    @Override
    public void setGRvsClass(final byte newGRvsClass) {
        this.gRvsClass = newGRvsClass;
    }

    @Override
    public short getGRvsMag() {
        return gRvsMag;
    }

    @Override
    public void setGRvsMag(final short newGRvsMag) {
        this.gRvsMag = newGRvsMag;
    }

    /**
     * Three compressed and uncompressed pairs follow, one per rvs array. No check ties a pair
     * together or links it to the global length.
     */
    @Override
    public int getRvs1CompressedLength() {
        return rvs1CompressedLength;
    }

    @Override
    public void setRvs1CompressedLength(final int newRvs1CompressedLength) {
        this.rvs1CompressedLength = newRvs1CompressedLength;
    }

    @Override
    public int getRvs1UnompressedLength() {
        return rvs1UnompressedLength;
    }

    @Override
    public void setRvs1UnompressedLength(final int newRvs1UnompressedLength) {
        this.rvs1UnompressedLength = newRvs1UnompressedLength;
    }

    @Override
    public int getRvs2CompressedLength() {
        return rvs2CompressedLength;
    }

    @Override
    public void setRvs2CompressedLength(final int newRvs2CompressedLength) {
        this.rvs2CompressedLength = newRvs2CompressedLength;
    }

    @Override
    public int getRvs2UnompressedLength() {
        return rvs2UnompressedLength;
    }

    @Override
    public void setRvs2UnompressedLength(final int newRvs2UnompressedLength) {
        this.rvs2UnompressedLength = newRvs2UnompressedLength;
    }

    @Override
    public int getRvs3CompressedLength() {
        return rvs3CompressedLength;
    }

    @Override
    public void setRvs3CompressedLength(final int newRvs3CompressedLength) {
        this.rvs3CompressedLength = newRvs3CompressedLength;
    }

    @Override
    public int getRvs3UnompressedLength() {
        return rvs3UnompressedLength;
    }

    @Override
    public void setRvs3UnompressedLength(final int newRvs3UnompressedLength) {
        this.rvs3UnompressedLength = newRvs3UnompressedLength;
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
        // A new map is built on each call, so changes a caller makes to the returned map are not
        // seen anywhere else.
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
        // Because the map is empty and made fresh on each call, a lookup for any parameter name
        // returns null.
        final Map<String, Double> oorValues = new HashMap<String, Double>();
        return oorValues;
    }

    /**
     * Draws twenty values from the shared generator in field declaration order. Reordering or
     * inserting assignments changes which draw each field gets, which matters only once the
     * generator has a fixed seed. Compressed and uncompressed lengths are independent draws, so
     * they may contradict each other, and either may be negative.
     */
    @Override
    public void fillWithRandomValues() {
        // A cast to short or byte keeps the low 16 or 8 bits of the draw. So 100000 as a short is
        // 100000 - 131072 = -31072, and 129 as a byte is -127.
        fileId = (short) ran.nextInt();
        packetType = (short) ran.nextInt();
        refAcquisitionTime = ran.nextLong();
        fov = (byte) ran.nextInt();
        ccdRow = (byte) ran.nextInt();
        objectType = (byte) ran.nextInt();
        status = ran.nextInt();
        globalCompressedLength = ran.nextInt();
        globalUncompressedLength = ran.nextInt();
        h2CompressedLength = ran.nextInt();
        h2UncompressedLength = ran.nextInt();
        gRvsClass = (byte) ran.nextInt();
        gRvsMag = (short) ran.nextInt();
        rvs1CompressedLength = ran.nextInt();
        rvs1UnompressedLength = ran.nextInt();
        rvs2CompressedLength = ran.nextInt();
        rvs2UnompressedLength = ran.nextInt();
        rvs3CompressedLength = ran.nextInt();
        rvs3UnompressedLength = ran.nextInt();
        // Like refAcquisitionTime, solutionId takes a full-range nextLong draw, negatives
        // included.
        solutionId = ran.nextLong();
    }
}
