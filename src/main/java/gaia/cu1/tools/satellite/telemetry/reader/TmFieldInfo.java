package gaia.cu1.tools.satellite.telemetry.reader;

import java.util.Arrays;

/**
 * All the info about a telemetry source package field.
 */
public class TmFieldInfo {
    /**
     * Conversion factors between bits and bytes: 8 bits per byte, and a shift of 3 is the same as
     * dividing or multiplying by 8.
     */
    private static final int BYTE_TO_BITS = 8;
    private static final int BYTE_TO_BITS_SHIFT = 3;

    /** Field name */
    protected String fieldName;
    /** Order of the field inside the package fields */
    protected int orderId;
    /** Size in bits for each field element */
    protected int elementBits;
    /** Size in bytes for each field element rounded up */
    protected int elementBytes;
    /** Mask to take the value of the <i>elementBits</i> first bits of a long */
    protected long elementMaskAsLong;
    /** Mask in a byte array */
    protected byte[] elementMaskAsByteArray;
    /**
     * Field sizes in bits, one per field type
     */
    protected int[] fieldSize;
    /**
     * Number of field elements, one per field type
     */
    protected int[] fieldElements;
    /**
     * 0 = raw values.
     * 
     * 1 = cooked values, to be two complement decoded
     */
    protected int isTwoComplement;

    /**
     * Create an empty field info
     */
    public TmFieldInfo() {
    }

    /**
     * Copy constructor
     * 
     * @param tm
     */
    public TmFieldInfo(TmFieldInfo tm) {
        // The mask and size arrays are copied, so the copy never shares them with the source. The
        // source must have fieldSize and fieldElements set, or this throws NullPointerException.
        this.fieldName = tm.getFieldName();
        this.orderId = tm.getOrderId();
        this.isTwoComplement = tm.isTwoComplement;
        this.elementBits = tm.getElementBits();
        this.elementBytes = tm.getElementBytes();
        this.elementMaskAsLong = tm.getElementMaskAsLong();
        // fields named "gaia..." have no mask
        this.elementMaskAsByteArray = tm.getElementMaskAsByteArray() == null ? null :
                Arrays.copyOf(tm.getElementMaskAsByteArray(),
                              tm.getElementMaskAsByteArray().length);
        // A source built with the empty constructor and never given setParams has null arrays, so
        // copying it fails here.
        this.fieldSize =
                Arrays.copyOf(tm.getFieldSize(), tm.getFieldSize().length);
        this.fieldElements =
                Arrays.copyOf(tm.getFieldElements(),
                              tm.getFieldElements().length);
    }

    /**
     * @return the element size in bits
     */
    public int getElementBits() {
        return this.elementBits;
    }

    /**
     * @return the element size in bytes
     */
    public int getElementBytes() {
        return this.elementBytes;
    }

    /**
     * @return the element mask as a byte array
     */
    public byte[] getElementMaskAsByteArray() {
        return this.elementMaskAsByteArray;
    }

    /**
     * @return the element mask as a long
     */
    public long getElementMaskAsLong() {
        return this.elementMaskAsLong;
    }

    /**
     * @param type the field type
     * @return the field size in bits
     */
    public int getFieldBitSize(int type) {
        return this.fieldSize[type];
    }

    /**
     * @param type the field type
     * @return the field size in bytes
     */
    public int getFieldByteSize(int type) {
        // The shift drops any partial byte. For example, a 12-bit field gives 1 byte, not 2.
        return this.fieldSize[type] >> BYTE_TO_BITS_SHIFT;
    }

    /**
     * @param type the field type
     * @return the number of elements in the field
     */
    public int getFieldElements(int type) {
        return this.fieldElements[type];
    }

    /**
     * @return the field name
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * @return the order number
     */
    public int getOrderId() {
        return orderId;
    }

    /**
     * Get the vector type associated with a field size in bits
     * 
     * @param size
     * @return the field type, -1 for a value not found
     */
    public int getTypeByBitSize(int size) {
        // The first matching type wins, so when two types share a size the lowest index is
        // returned.
        for (int i = 0; i < fieldSize.length; i++) {
            if (fieldSize[i] == size) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Get the vector type associated with a field size in bytes
     * 
     * @param size
     * @return the field type, -1 for a value not found
     */
    public int getTypeByByteSize(int size) {
        // The byte size is turned into bits before the lookup. For example, 4 bytes are looked up
        // as 32 bits.
        return getTypeByBitSize(size << 3);
    }

    /**
     * Get the vector type associated with the number of field elements
     * 
     * @param elements
     * @return the field type, -1 for a value not found
     */
    public int getTypeByFieldElements(int elements) {
        for (int i = 0; i < this.fieldElements.length; i++) {
            if (this.fieldElements[i] == elements) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return the number of field types
     */
    public int getTypes() {
        return this.fieldSize.length;
    }

    /**
     * @return the fieldSize
     */
    public int[] getFieldSize() {
        // This returns the internal array, not a copy, so writes by the caller change this field
        // info.
        return this.fieldSize;
    }

    /**
     * @return the fieldElements
     */
    public int[] getFieldElements() {
        return this.fieldElements;
    }

    @Override
    public int hashCode() {
        // Only elementBits, fieldName and orderId go into the hash. The masks, sizes and sign flag
        // do not.
        final int prime = 31;
        int result = 1;
        result = prime * result + this.elementBits;
        result =
                prime * result
                        + ((this.fieldName == null) ? 0 : this.fieldName
                                .hashCode());
        result = prime * result + this.orderId;
        return result;
    }

    /**
     * @return true if the element length is a multiple of a byte
     */
    public boolean isByteMultiple() {
        return (this.elementBits % BYTE_TO_BITS) == 0;
    }

    /**
     * @return true if the values have to be decoded as two complement,
     *         otherwise they must be cooked in other way
     */
    public boolean isTwoComplement() {
        return this.isTwoComplement != 0;
    }

    /**
     * Set the field parameters
     * 
     * @param fieldName field name
     * @param orderId order number
     * @param fieldSize field sizes in bits
     * @param elementSize element size in bits
     * @param isTwoComplement non zero for two complement values
     */
    public void setParams(String fieldName, int orderId, int[] fieldSize,
            int elementSize, int isTwoComplement) {
        this.fieldName = fieldName;
        this.orderId = orderId;
        this.isTwoComplement = isTwoComplement;
        // Names starting with "gaia" skip the byte count and both masks. Those keep their earlier
        // values, which are zero and null on a new instance. A null fieldName throws
        // NullPointerException here.
        if (!this.fieldName.startsWith("gaia")) {
            this.elementBits = elementSize;
            // Partial bytes round up. For example, 12 bits give 2 bytes.
            this.elementBytes = (int) Math.ceil(this.elementBits / 8.0);

            // This builds a mask of elementBits low one-bits. For example, 12 gives 0xFFF. A value
            // of 0 or 1 still gives 1, and 64 or more gives all bits set.
            this.elementMaskAsLong = 1;
            this.elementMaskAsByteArray = new byte[8];
            for (int ii = 1; ii < this.elementBits; ii++) {
                this.elementMaskAsLong <<= 1;
                this.elementMaskAsLong += 1;
            }
            for (int ii = 0; ii < this.elementMaskAsByteArray.length; ii++) {
                this.elementMaskAsByteArray[ii] =
                        (byte) ((this.elementMaskAsLong & BasePacketReader.LONG_BYTE_MASKS[ii]) >> BasePacketReader.LONG_BYTE_SHIFTS[ii]);
            }

            // The caller's array is kept by reference, not copied.
            this.fieldSize = fieldSize;
            this.fieldElements = new int[fieldSize.length];
            for (int i = 0; i < fieldSize.length; i++) {
                // Integer division drops any remainder, so 100 bits with 12-bit elements gives 8
                // elements. An elementBits of 0 throws ArithmeticException.
                this.fieldElements[i] = this.fieldSize[i] / this.elementBits;
            }
        } else {
            this.elementBits = elementSize;
            this.fieldSize = fieldSize;
            this.fieldElements = new int[fieldSize.length];
            for (int i = 0; i < fieldSize.length; i++) {
                this.fieldElements[i] = this.fieldSize[i] / this.elementBits;
            }
        }
    }

    /**
     * Show the field details
     */
    @Override
    public String toString() {
        return new StringBuilder().append(fieldName).append(": orderId = ")
                .append(orderId).append(", elementSize[bits]: ")
                .append(elementBits).append(" {").append(Long.toBinaryString(elementMaskAsLong))
                .append("}, ").append("fieldSize[bits]/Elements: ")
                .append(Arrays.toString(fieldSize)).append("/")
                .append(Arrays.toString(fieldElements)).append(")").toString();
    }
}
