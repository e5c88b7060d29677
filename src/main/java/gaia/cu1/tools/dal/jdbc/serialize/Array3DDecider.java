/*
 * Supplies one decider per 3D array type (boolean, char, byte, short, int, long, float, double and
 * String). Each decider pairs a general serializer with a rectangular-array serializer from
 * DefaultSerializers and passes a per-type number to the RectangularArrayDecider constructor.
 * Every nested class implements getRectangularVolume the same way. It walks the outer and middle
 * arrays and checks that no sub-array is null and that all lengths match those of the first
 * entries. It returns the element count, or -1 when the array does not have that uniform shape.
 */
package gaia.cu1.tools.dal.jdbc.serialize;

/**
 * Decides which serializers to use for all the supported 3D arrays. A 3D array can be serialized using the default
 * serializer or the rectangular array serializer.
 */
public class Array3DDecider {

    /**
     * Decider for boolean[][][] values; its volume check is the template that every other nested
     * class repeats for its own element type.
     */
    public static class Boolean3DArrayDecider extends RectangularArrayDecider<boolean[][][]> {
        public Boolean3DArrayDecider() {
            // The general serializer is passed first and the rectangular one second; 320 is the
            // per-type value handed to RectangularArrayDecider.
            super(DefaultSerializers.BOOLEAN_3D_ARRAY_SERIALIZER, 
                  DefaultSerializers.BOOLEAN_3D_RECTANGULAR_ARRAY_SERIALIZER,
                  320);
        }

        @Override
        public long getRectangularVolume(boolean[][][] object) {
            // An empty outer array yields -1 before any element is read, so the object[0] access
            // below cannot go out of bounds; a null object throws NullPointerException here
            // instead.
            if (object.length == 0) {
                return -1;
            }
            // The middle array must be non-null and non-empty, because its length and its first
            // entry define the reference shape.
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            // Only null is rejected for object[0][0]; a zero-length innermost array passes, so a
            // 2x3x0 array returns volume 0 rather than -1.
            if (object[0][0] == null) {
                return -1;
            }
            // The lengths of the first entries become the reference shape that every other row and
            // column is compared against.
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            // Index 0 is visited again here and passes trivially, since the reference lengths were
            // read from it.
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                // Example: in a 2x3x4 array whose object[1] has length 2, this check returns -1;
                // when every row matches, the loop finishes and the result is 2*3*4 = 24.
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    // A single innermost array of a different length, for example object[1][2] of
                    // length 5 among arrays of length 4, makes the whole array non-rectangular.
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            // The product is computed in int arithmetic and widened to long on return.
            return l * l0 * l00;
        }

    }

    /**
     * Decider for char[][][] values; the shape check is identical to the boolean one, and the
     * constructor passes 12 as its per-type value.
     */
    public static class Char3DArrayDecider extends RectangularArrayDecider<char[][][]> {
        public Char3DArrayDecider() {
            super(DefaultSerializers.CHAR_3D_ARRAY_SERIALIZER, 
                   DefaultSerializers.CHAR_3D_RECTANGULAR_ARRAY_SERIALIZER, 12);
        }

        @Override
        public long getRectangularVolume(char[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }

    /**
     * Decider for byte[][][] values, constructed with the per-type value 32.
     */
    public static class Byte3DArrayDecider extends RectangularArrayDecider<byte[][][]> {
        public Byte3DArrayDecider() {
            super(DefaultSerializers.BYTE_3D_ARRAY_SERIALIZER, 
                  DefaultSerializers.BYTE_3D_RECTANGULAR_ARRAY_SERIALIZER, 32);
        }

        @Override
        public long getRectangularVolume(byte[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }

    /**
     * Decider for short[][][] values, constructed with the per-type value 12, the same number used
     * by the char decider.
     */
    public static class Short3DArrayDecider extends RectangularArrayDecider<short[][][]> {
        public Short3DArrayDecider() {
            super(DefaultSerializers.SHORT_3D_ARRAY_SERIALIZER, 
                  DefaultSerializers.SHORT_3D_RECTANGULAR_ARRAY_SERIALIZER, 12);
        }

        @Override
        public long getRectangularVolume(short[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }

    /**
     * Decider for int[][][] values, constructed with the per-type value 7.
     */
    public static class Int3DArrayDecider extends RectangularArrayDecider<int[][][]> {
        public Int3DArrayDecider() {
            super(DefaultSerializers.INT_3D_ARRAY_SERIALIZER, 
                    DefaultSerializers.INT_3D_RECTANGULAR_ARRAY_SERIALIZER, 7);
        }

        @Override
        public long getRectangularVolume(int[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }


    /**
     * Decider for long[][][] values, constructed with the per-type value 3.
     */
    public static class Long3DArrayDecider extends RectangularArrayDecider<long[][][]> {
        public Long3DArrayDecider() {
            super(DefaultSerializers.LONG_3D_ARRAY_SERIALIZER,
                  DefaultSerializers.LONG_3D_RECTANGULAR_ARRAY_SERIALIZER, 3);
        }

        @Override
        public long getRectangularVolume(long[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }

    /**
     * Decider for float[][][] values, constructed with the per-type value 7, matching the int
     * decider.
     */
    public static class Float3DArrayDecider extends RectangularArrayDecider<float[][][]> {
        public Float3DArrayDecider() {
            super(DefaultSerializers.FLOAT_3D_ARRAY_SERIALIZER,
                    DefaultSerializers.FLOAT_3D_RECTANGULAR_ARRAY_SERIALIZER, 7);
        }

        @Override
        public long getRectangularVolume(float[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }

    /**
     * Decider for double[][][] values, constructed with the per-type value 3, matching the long
     * decider.
     */
    public static class Double3DArrayDecider extends RectangularArrayDecider<double[][][]> {
        public Double3DArrayDecider() {
            super(DefaultSerializers.DOUBLE_3D_ARRAY_SERIALIZER,
                    DefaultSerializers.DOUBLE_3D_RECTANGULAR_ARRAY_SERIALIZER, 3);
        }

        @Override
        public long getRectangularVolume(double[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }

    /**
     * Decider for String[][][] values; unlike the primitive deciders, its constructor passes -1 as
     * the per-type value.
     */
    public static class String3DArrayDecider extends RectangularArrayDecider<String[][][]> {
        public String3DArrayDecider() {
            super(DefaultSerializers.STRING_3D_ARRAY_SERIALIZER,
                    DefaultSerializers.STRING_3D_RECTANGULAR_ARRAY_SERIALIZER, -1);
        }

        /**
         * The shape check only covers the array structure: the String elements themselves are
         * never read.
         */
        @Override
        public long getRectangularVolume(String[][][] object) {
            if (object.length == 0) {
                return -1;
            }
            if ((object[0] == null) || (object[0].length == 0)) {
                return -1;
            }
            if (object[0][0] == null) {
                return -1;
            }
            final int l = object.length;
            final int l0 = object[0].length;
            final int l00 = object[0][0].length;
            for (int i = 0; i < l; i++) {
                if (object[i] == null) {
                    return -1;
                }
                if (object[i].length != l0) {
                    return -1;
                }
                for (int j = 0; j < l0; j++) {
                    // Only the String[] rows are tested for null. Individual String elements may
                    // be null and still count toward the returned volume, so a 1x1x2 array holding
                    // two nulls returns 2.
                    if (object[i][j] == null) {
                        return -1;
                    }
                    if (object[i][j].length != l00) {
                        return -1;
                    }
                }
            }
            return l * l0 * l00;
        }

    }
}
