/*
 * Chooses a serializer for a value. It returns the given serializer unchanged when compression is
 * off or the value's volume is at most the threshold, and otherwise wraps it in a
 * CompressedSerializer at the requested level. The public constants are per-type thresholds.
 */
package gaia.cu1.tools.dal.jdbc.serialize;

import java.util.zip.Deflater;

public abstract class ConditionalCompressionDecider<E> implements SerializerSupplier<E> {
	
	public static final int NO_COMPRESSION_MINIMUM=-1;
	public static final int INT_VOLUME_THRESHOLD=7;
	public static final int LONG_VOLUME_THRESHOLD=3;
	public static final int FLOAT_VOLUME_THRESHOLD=7;
	public static final int DOUBLE_VOLUME_THRESHOLD=3;
	public static final int SHORT_VOLUME_THRESHOLD=12;
	public static final int CHAR_VOLUME_THRESHOLD=12;
	public static final int BYTE_VOLUME_THRESHOLD=32;
	public static final int BOOLEAN_VOLUME_THRESHOLD=320;
	public static final int STRING_VOLUME_THRESHOLD=NO_COMPRESSION_MINIMUM;
	
	private final int noCompressionVolumeThreshold;
	
	public ConditionalCompressionDecider(int in_noCompressionVolumeThreshold) {
		noCompressionVolumeThreshold=in_noCompressionVolumeThreshold;
	}
	
	public Serializer<? super E> supplySerializer(long volume,
			Serializer<E> serializer, int compressionLevel) {
		if(compressionLevel==Deflater.NO_COMPRESSION)
			return serializer;
		// A volume of -1 or a threshold of NO_COMPRESSION_MINIMUM skips this shortcut. With
		// threshold 7, volume 6 stays plain, while volume 8 or -1 is compressed.
		if(noCompressionVolumeThreshold!=NO_COMPRESSION_MINIMUM && volume!=-1 && volume<=noCompressionVolumeThreshold)
			return serializer;
		return new CompressedSerializer<>(serializer,compressionLevel);
	}
}
