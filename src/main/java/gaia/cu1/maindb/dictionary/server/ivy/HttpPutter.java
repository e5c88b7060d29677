/*
 * Uploads content to a URL as a multipart HTTP PUT and turns any reply other than the expected
 * status into an exception. uploadContentToUrl builds the request and hands it to
 * executeHTTPClientMethod, which sends it with a new client and shuts that client down whether or
 * not the call succeeded.
 */
package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.tools.exception.GaiaException;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for putting to HTTP.
 * 
 */
public class HttpPutter {

	private static final Logger logger = LoggerFactory.getLogger(HttpPutter.class);

	public static void executeHTTPClientMethod(HttpUriRequest post, String credentials, int expectedResponse)
			throws IOException {
		DefaultHttpClient httpclient = new DefaultHttpClient();
		// Only connecting is bounded, at 5000 ms; this line sets no limit on reading the reply.
		httpclient.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
		if (credentials != null) {
			// With null credentials the request goes out without an Authorization header.
			post.setHeader("Authorization", credentials);
		}
		try {
			HttpResponse response = httpclient.execute(post);
			logger.debug("Response: {}", response.getStatusLine());
			// Any other status, even another 2xx, fails, and the response body is added to the
			// message to show the server's reason.
			if (response.getStatusLine().getStatusCode() != expectedResponse) {
				String msg = "Unexpected response:" + response.getStatusLine() + " (expected: " + expectedResponse
						+ ")\n\n";
				msg = msg + EntityUtils.toString(response.getEntity());
				throw new IOException(msg);
			}
		} finally {
			try {
				// Shutdown errors are printed and swallowed so they cannot hide the outcome of the
				// try block.
				httpclient.getConnectionManager().shutdown();
			} catch (Exception ignore) {
				ignore.printStackTrace();
			}
		}
	}

	public static void uploadContentToUrl(String url, String contentName, ContentBody body, String credentials)
			throws GaiaException {
		HttpPut httppost = new HttpPut(url);
		// The headers are sent first, so the server can reject the request before the whole file
		// goes out.
		httppost.getParams().setBooleanParameter("http.protocol.expect-continue", true);

		MultipartEntity reqEntity = new MultipartEntity();
		reqEntity.addPart(contentName, body);
		httppost.setEntity(reqEntity);

		logger.info("Uploading {} to {}", contentName, url);
		try {
			// Only 201 Created counts as success, and an IOException is wrapped with the part name
			// and URL.
			executeHTTPClientMethod(httppost, credentials, HttpURLConnection.HTTP_CREATED);
		} catch (IOException e) {
			throw new GaiaException("Failed to upload " + contentName + " to " + url, e);
		}
		logger.debug("Uploaded {}", contentName);
	}

}
