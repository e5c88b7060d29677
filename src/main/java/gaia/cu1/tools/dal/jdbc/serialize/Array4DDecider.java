/*
 * Nine RectangularArrayDecider subclasses, one each for int, long, float, double, short, byte,
 * char, boolean and String four-dimensional arrays, differ only in element type. Each constructor
 * hands its superclass a pair of DefaultSerializers entries and a per-type volume threshold. Each
 * getRectangularVolume returns the element count when the array is a full rectangular block, and
 * -1 otherwise. The check walks every sub-array but never reads the elements, so its cost grows
 * with the number of innermost arrays, not with their length.
 */
package gaia.cu1.tools.dal.jdbc.serialize;

public class Array4DDecider {
	public static class Int4DArrayDecider extends RectangularArrayDecider<int[][][][]>{
		public Int4DArrayDecider() {
			// The threshold is not declared in this class, so
			// Int4DArrayDecider.INT_VOLUME_THRESHOLD resolves to an inherited constant. The
			// superclass receives the 4D serializer, then the rectangular 4D serializer, then the
			// threshold.
			super(DefaultSerializers.INT_4D_ARRAY_SERIALIZER, DefaultSerializers.INT_4D_RECTANGULAR_ARRAY_SERIALIZER, Int4DArrayDecider.INT_VOLUME_THRESHOLD);
		}
		/**
		 * Returns the product of the four level lengths when every level keeps one length
		 * throughout, else -1. For example, an int[2][3][4][5] gives 120, while an array whose
		 * second 3D block holds 2 entries instead of 3 gives -1.
		 */
		@Override
		public long getRectangularVolume(int[][][][] object) {
			// object must be non-null because its length is read unchecked; an empty outer array
			// yields -1, not 0.
			if(object.length==0)
				return -1L;
			final int[][][]elem0=object[0];
			// Each of the first three levels is tested for length zero before index 0 is read,
			// which keeps elem0[0] and elem00[0] from throwing ArrayIndexOutOfBoundsException.
			if(elem0==null || elem0.length==0)
				return -1L;
			final int[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final int[]elem000=elem00[0];
			// The innermost level may be empty: int[2][3][4][0] passes every check and returns 0.
			if(elem000==null)
				return -1L;
			
			// The lengths of the first element at each level form the reference shape that every
			// other sub-array must match.
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			// The loops start again at index 0, so the first element is checked along with the
			// rest; the first null or mismatched sub-array returns -1 at once.
			for(int i=0;i<l;i++){
				final int[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final int[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final int[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						// Only the innermost arrays' lengths are compared; their values are never
						// read.
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			// With reference lengths 2, 3, 4 and 5 this is 2*3*4*5 = 120; the product is formed in
			// int and widened to long on return.
			return l*l0*l00*l000;

		}
	}
	public static class Long4DArrayDecider extends RectangularArrayDecider<long[][][][]>{
		public Long4DArrayDecider() {
			// Same constructor pattern as the int variant, with the long serializer pair and the
			// inherited LONG_VOLUME_THRESHOLD.
			super(DefaultSerializers.LONG_4D_ARRAY_SERIALIZER, DefaultSerializers.LONG_4D_RECTANGULAR_ARRAY_SERIALIZER, Long4DArrayDecider.LONG_VOLUME_THRESHOLD);
		}
		
		/**
		 * Same shape check as the int version, so long[2][2][2][2] gives 16 and any null sub-array
		 * gives -1.
		 */
		@Override
		public long getRectangularVolume(long[][][][] object) {
			if(object.length==0)
				return -1L;
			final long[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final long[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final long[]elem000=elem00[0];
			if(elem000==null)
				return -1L;
			
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final long[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final long[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final long[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			return l*l0*l00*l000;

		}
	}
	public static class Float4DArrayDecider extends RectangularArrayDecider<float[][][][]>{
		public Float4DArrayDecider() {
			// The float serializer pair and FLOAT_VOLUME_THRESHOLD go to the superclass in the
			// same order as in the other variants.
			super(DefaultSerializers.FLOAT_4D_ARRAY_SERIALIZER, DefaultSerializers.FLOAT_4D_RECTANGULAR_ARRAY_SERIALIZER, Float4DArrayDecider.FLOAT_VOLUME_THRESHOLD);
		}
		/**
		 * Float arrays follow the same rules: an empty level among the first three, a null
		 * sub-array or a differing length gives -1.
		 */
		@Override
		public long getRectangularVolume(float[][][][] object) {
			if(object.length==0)
				return -1L;
			final float[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final float[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final float[]elem000=elem00[0];
			if(elem000==null)
				return -1L;
			
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final float[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final float[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final float[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			return l*l0*l00*l000;

		
		}
	}
	public static class Double4DArrayDecider extends RectangularArrayDecider<double[][][][]>{
		public Double4DArrayDecider() {
			// Double serializer pair plus the inherited DOUBLE_VOLUME_THRESHOLD, in the shared
			// argument order.
			super(DefaultSerializers.DOUBLE_4D_ARRAY_SERIALIZER, DefaultSerializers.DOUBLE_4D_RECTANGULAR_ARRAY_SERIALIZER, Double4DArrayDecider.DOUBLE_VOLUME_THRESHOLD);
		}
		
		@Override
		public long getRectangularVolume(double[][][][] object) {
			if(object.length==0)
				return -1L;
			final double[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final double[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final double[]elem000=elem00[0];
			if(elem000==null)
				return -1L;
			
			// For double[1][1][1][3] the loops pass and 1*1*1*3 = 3 is returned.
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final double[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final double[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final double[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			return l*l0*l00*l000;
		}
	}
	public static class Short4DArrayDecider extends RectangularArrayDecider<short[][][][]>{
		public Short4DArrayDecider() {
			// Short serializer pair plus the inherited SHORT_VOLUME_THRESHOLD.
			super(DefaultSerializers.SHORT_4D_ARRAY_SERIALIZER, DefaultSerializers.SHORT_4D_RECTANGULAR_ARRAY_SERIALIZER, Short4DArrayDecider.SHORT_VOLUME_THRESHOLD);
		}
		@Override
		public long getRectangularVolume(short[][][][] object) {
			if(object.length==0)
				return -1L;
			final short[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final short[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final short[]elem000=elem00[0];
			if(elem000==null)
				return -1L;
			
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final short[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final short[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final short[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			// For example, short[3][1][2][2] returns 3*1*2*2 = 12.
			return l*l0*l00*l000;	
		}
	}
	public static class Byte4DArrayDecider extends RectangularArrayDecider<byte[][][][]>{
		public Byte4DArrayDecider() {
			// Byte serializer pair plus the inherited BYTE_VOLUME_THRESHOLD.
			super(DefaultSerializers.BYTE_4D_ARRAY_SERIALIZER, DefaultSerializers.BYTE_4D_RECTANGULAR_ARRAY_SERIALIZER, Byte4DArrayDecider.BYTE_VOLUME_THRESHOLD);
		}
		@Override
		public long getRectangularVolume(byte[][][][] object) {
			if(object.length==0)
				return -1L;
			final byte[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final byte[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final byte[]elem000=elem00[0];
			// A byte[1][1][1][0] gets past this point with an elem000 of length 0 and finally
			// returns 0, unlike an empty outer array, which returns -1.
			if(elem000==null)
				return -1L;
			
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final byte[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final byte[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final byte[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			return l*l0*l00*l000;	
		}
	}
	public static class Char4DArrayDecider extends RectangularArrayDecider<char[][][][]>{
		public Char4DArrayDecider() {
			// Char serializer pair plus the inherited CHAR_VOLUME_THRESHOLD.
			super(DefaultSerializers.CHAR_4D_ARRAY_SERIALIZER, DefaultSerializers.CHAR_4D_RECTANGULAR_ARRAY_SERIALIZER, Char4DArrayDecider.CHAR_VOLUME_THRESHOLD);
		}
		
		@Override
		public long getRectangularVolume(char[][][][] object) {
			if(object.length==0)
				return -1L;
			final char[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final char[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final char[]elem000=elem00[0];
			if(elem000==null)
				return -1L;
			
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final char[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final char[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final char[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			return l*l0*l00*l000;
		}
	}
	public static class Boolean4DArrayDecider extends RectangularArrayDecider<boolean[][][][]>{
		public Boolean4DArrayDecider() {
			// Boolean serializer pair plus the inherited BOOLEAN_VOLUME_THRESHOLD.
			super(DefaultSerializers.BOOLEAN_4D_ARRAY_SERIALIZER, DefaultSerializers.BOOLEAN_4D_RECTANGULAR_ARRAY_SERIALIZER, Boolean4DArrayDecider.BOOLEAN_VOLUME_THRESHOLD);
		}

		@Override
		public long getRectangularVolume(boolean[][][][] object) {
			if(object.length==0)
				return -1L;
			final boolean[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final boolean[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final boolean[]elem000=elem00[0];
			if(elem000==null)
				return -1L;
			
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final boolean[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final boolean[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final boolean[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			// For example, boolean[4][4][4][5] returns 4*4*4*5 = 320.
			return l*l0*l00*l000;
		}
	}
	public static class String4DArrayDecider extends RectangularArrayDecider<String[][][][]>{	
		public String4DArrayDecider() {
			// String serializer pair plus the inherited STRING_VOLUME_THRESHOLD.
			super(DefaultSerializers.STRING_4D_ARRAY_SERIALIZER, DefaultSerializers.STRING_4D_RECTANGULAR_ARRAY_SERIALIZER, String4DArrayDecider.STRING_VOLUME_THRESHOLD);
		}
		@Override
		public long getRectangularVolume(String[][][][] object) {
			if(object.length==0)
				return -1L;
			final String[][][]elem0=object[0];
			if(elem0==null || elem0.length==0)
				return -1L;
			final String[][]elem00=elem0[0];
			if(elem00==null || elem00.length==0)
				return -1L;
			final String[]elem000=elem00[0];
			if(elem000==null)
				return -1L;
			
			final int l=object.length,l0=elem0.length,l00=elem00.length,l000=elem000.length;
			for(int i=0;i<l;i++){
				final String[][][]objecti=object[i];
				if(objecti==null) return -1L;
				if(objecti.length!=l0) return -1L;
				
				for(int j=0;j<l0;j++){
					final String[][]objectij=objecti[j];
					if(objectij==null) return -1L;
					if(objectij.length!=l00) return -1L;
					
					for(int k=0;k<l00;k++){
						final String[]objectijk=objectij[k];
						if(objectijk==null) return -1L;
						// Only the lengths of the String arrays count; null String elements inside
						// them leave the result unchanged.
						if(objectijk.length!=l000) return -1L;
					}
				}
			}
			return l*l0*l00*l000;
		}
	}
}
