/*
 * Sends a file as a multipart body part and computes its MD5 and SHA-1 digests in the same pass.
 * The getters return the digests only after writeTo has finished, and each call replaces them.
 */
package gaia.cu1.maindb.dictionary.server.ivy;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.entity.mime.content.FileBody;

/**
 * Wrapper around a {@link FileBody} that calculated a message digest as the content is being output.
 * 
 */
public class DigestBody extends FileBody {

	private byte[] md5;

	private byte[] sha1;

	public DigestBody(File file) {
		super(file);
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {

		MessageDigest mdMd5;
		MessageDigest mdSha1;
		try {
			mdMd5 = MessageDigest.getInstance("MD5");
		
			DigestOutputStream disMd5 = new DigestOutputStream(out, mdMd5);
		
			mdSha1 = MessageDigest.getInstance("SHA-1");

			// The SHA-1 stream wraps the MD5 stream, so every byte passes through both digests
			// before reaching out.
			DigestOutputStream disSha1 = new DigestOutputStream(disMd5, mdSha1);
		
			super.writeTo(disSha1);
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e);
		}

		// Reached only if the write succeeded; otherwise the fields keep their earlier values,
		// which are null before any write.
		md5 = mdMd5.digest();
		sha1 = mdSha1.digest();

	}

	/**
	 * @return the md5
	 */
	public byte[] getMd5() {
		return md5;
	}

	/**
	 * @return the sha1
	 */
	public byte[] getSha1() {
		return sha1;
	}

}
