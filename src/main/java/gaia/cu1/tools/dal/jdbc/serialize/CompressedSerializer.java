package gaia.cu1.tools.dal.jdbc.serialize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Wraps another serializer and deflates its output with a zlib-wrapped Deflater. Small outputs
 * that do not shrink are written raw instead.
 */
public class CompressedSerializer<E> implements Serializer<E>{
	
	private final int compressionLevel;
	private final Serializer<E> realSerializer;
	
	/**
	 * 
	 * @param in_level should be in range [0 to 9], or a given definition from {@link Deflater} (e.g. {@link Deflater#DEFAULT_COMPRESSION}) 
	 */
	public CompressedSerializer(Serializer<E> in_realSerializer, int in_level){
		this.compressionLevel=in_level;
		this.realSerializer=in_realSerializer;
	}
	public CompressedSerializer(Serializer<E> in_realSerializer){
		this.compressionLevel=Deflater.DEFAULT_COMPRESSION;
		this.realSerializer=in_realSerializer;
	}
	public Serializer<E> getRealSerializer(){
		return this.realSerializer;
	}
	public int getCompressionLevel(){
		return this.compressionLevel;
	}
	
	@Override
	public E deserialize(ByteBuffer bBuffer) throws IOException {
		return deserialize(new ByteArrayInputStream(bBuffer.array(),bBuffer.position(),bBuffer.remaining()));
	}
	@Override
	public E deserialize(InputStream inputStream) throws IOException {
		// Closing the wrapping stream also closes the caller's input stream.
		final int header=inputStream.read();
		final InputStream source;
		switch(header){
		case DalSerialization.JAVA_DEFLATED_HEADER:
		case DalSerialization.DAL_DEFLATED_HEADER:
			source=new InflaterInputStream(inputStream);
			break;
		case DefaultSerializers.DAL_HEADER:
			source=inputStream;
			break;
		case 0xAC:
			source=new SequenceInputStream(new ByteArrayInputStream(new byte[]{(byte) header}), inputStream);
			break;
		default: throw new IOException("Unknown header byte in compressed data: "+header);
		}
		try(InputStream iis=source){
			return realSerializer.deserialize(iis);
		}
	}
	public static ByteBuffer decompressBytes(ByteBuffer bBufferInput) throws IOException{
		// Reads the backing array from position to limit, so the buffer must be array-backed. Its
		// position is left unchanged.
		InputStream bais=new ByteArrayInputStream(bBufferInput.array(),bBufferInput.position(),bBufferInput.remaining());
		// Starts at twice the compressed size and grows as needed.
		ByteBufferByteArrayOutputStream baos=new ByteBufferByteArrayOutputStream(bBufferInput.remaining()*2);
		try(InflaterInputStream infis=new InflaterInputStream(bais)){
			IOUtils.copy(infis, baos);
		}
		return baos.asByteBuffer();
	}
	
	@Override
	public void serialize(E object, OutputStream out) throws IOException {
		try(final CompressingSerializerStream outputStream=new CompressingSerializerStream(out, compressionLevel)){
			realSerializer.serialize(object, outputStream);
		}
	}
	public static class ByteBufferByteArrayOutputStream extends ByteArrayOutputStream{
		public ByteBufferByteArrayOutputStream(int size) {
			super(size);
		}
		public ByteBuffer asByteBuffer(){
			// Shares the internal array without copying, limited to the bytes written so far.
			return ByteBuffer.wrap(this.buf, 0, this.count);
		}
	}
	
	/**
	 * Holds the first bufferSize bytes in memory. If everything fits, close() decides between raw
	 * and compressed output. Otherwise the flag byte goes out raw and the rest is deflated.
	 */
	public static class CompressingSerializerStream extends FilterOutputStream{
		public static final int DEFAULT_CACHE_BUFFER_SIZE=8192;
		
		private final Deflater deflater;
		private DeflaterOutputStream dos;
		/**
		 * Buffer caching the bytes to compress; its first byte is the header flag
		 * set from the first byte supplied by the real serializer.
		 * Once it overflows, it is flushed through the deflater stream.
		 */
		private final byte[]buffer;
		/**
		 * 'Write pointer' in the given buffer, local field
		 */
		private int count=0;
		/**
		 * Compression requires more than {@link #buffer} size, and we already flushed our buffer into deflator stream, so no more header flag 
		 */
		private boolean hasExceededBuffer=false;
		public CompressingSerializerStream(OutputStream out, int compressionLevel) {
			this(out, compressionLevel, DEFAULT_CACHE_BUFFER_SIZE);
		}
		public CompressingSerializerStream(OutputStream out, int compressionLevel, int bufferSize) {
			super(out);
			deflater=new Deflater(compressionLevel,false);
			buffer=new byte[bufferSize];
			
		}
		@Override
		public void write(int b) throws IOException {
			// Only the very first byte of the stream goes through processFirstByte.
			if(hasExceededBuffer || count!=0){
				if(count+1>=buffer.length)
					flushBuffer();
				buffer[count++]=(byte) b;
			} else {
				processFirstByte((byte) b);
			}
		}
		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			if(!hasExceededBuffer && count==0 && len>0){
				len--;
				processFirstByte(b[off]);
				++off;
			}
			// A chunk at least as large as the buffer skips buffering and goes straight to the
			// deflater after the pending bytes.
			if(len>=buffer.length){
				flushBuffer();
				dos.write(b, off, len);
			} else {
				if(len>buffer.length-count)
					flushBuffer();
				System.arraycopy(b, off, buffer, count, len);
				count+=len;
			}
		}

		private void processFirstByte(byte inputHeaderByte) throws IOException {
			// The first byte must be -84 or 71, and any other value is rejected. buffer[0]
			// therefore always holds a flag, 73 or 72.
			switch(inputHeaderByte){
			case DalSerialization.JAVA_HEADER:
				// Flag byte followed by the original first byte
				buffer[count++]=DalSerialization.JAVA_DEFLATED_HEADER;
				buffer[count++]=DalSerialization.JAVA_HEADER;
				break;
			case DefaultSerializers.DAL_HEADER:
				buffer[count++]=DalSerialization.DAL_DEFLATED_HEADER;
				break;
			default: throw new IOException("Unknown header byte supplied by realSerializer: "+inputHeaderByte);
			}
		}
		protected void flushBuffer() throws IOException {
			// After the first flush the flag byte has already been written raw, so it is never
			// emitted again.
			if(!hasExceededBuffer){// First flush when more than buffer maximum
				writeDataToStream(out);
				hasExceededBuffer=true;
			} else
				writeToDeflater(0);
			count=0;		
		}
		/**
		 * Writes the header flag byte of the buffer directly to the stream, then the rest
		 * of the buffer through a newly created deflater stream.
		 * @param out - destination stream for deflater output, i.e. buffer content
		 * @throws IOException in the case of any input-output exception or if there is no data at all
		 */
		protected void writeDataToStream(OutputStream out) throws IOException {
			if(count==0)
				throw new IOException("No data has been written.");
			out.write(buffer[0]);
			dos=new DeflaterOutputStream(out,deflater);
			writeToDeflater(1);
		}
		protected void writeToDeflater(int offset) throws IOException {
			if(count>0)
				dos.write(buffer, offset, count-offset);
		}
		@Override
		public void close() throws IOException {
			// Closing before any byte was written throws from writeDataToStream. The deflater is
			// always ended, but the underlying stream is not closed here.
			try{
				// Data fits into buffer
				if(!hasExceededBuffer){
					// Trial compression in memory, used only when all data fit in the buffer.
					ByteArrayOutputStream baos=new ByteArrayOutputStream(count);
					writeDataToStream(baos);
					dos.finish();
					// Bytes read excludes the flag byte. If the deflated form is larger, the raw
					// bytes are written instead.
					if(deflater.getBytesRead()<deflater.getBytesWritten()){
						// Write all uncompressed
						if(DalSerialization.DAL_DEFLATED_HEADER==buffer[0]){// Restore the original first byte
							buffer[0]=DefaultSerializers.DAL_HEADER;
							out.write(buffer,0,count);
						} else// Skip the flag byte
							out.write(buffer,1,count-1);
					} else {// Write compressed
						baos.writeTo(out);
					}
				} else {
					flushBuffer();
					dos.finish();
				}
			} finally {
				deflater.end();
			}
		}
	}
}
