/*
 * Uploads a POM, a JAR and, when given, a sources JAR to a Nexus repository in one multipart POST
 * to the components REST service. The service URL is derived from the Ivy sandbox artifact root
 * setting. The repository id and credentials come from the base class. HttpPutter sends the
 * request with HTTP 204 as the expected status, and any IOException is rethrown as a
 * GaiaException.
 */
package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Deploys using the Nexus REST API
 * 
 *
 */
public class NexusRestDeployer extends Deployer {
    private static final String JAR_CONSTANT  = "jar";
    private static final String HTTP_APPLICATION_JAVA_ARCHIVE = "application/java-archive";

    /**
     * URL of Nexus REST components service
     *
     * @return Nexus REST URL
     */
    protected String getNexusRestUrl() {
        // take the sandbox artifact root and drop everything
        // from "/repository/" onwards
        String repositoryUrl = ivyModule.getSettings().getVariable("ivy.nexus.sandbox.artifact.root");
        // A root of the form base/repository/name gives base/service/rest/v1/components. If the
        // root lacks "/repository/", indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        int index = repositoryUrl.indexOf("/repository/");

        return repositoryUrl.substring(0, index) + "/service/rest/v1/components";
    }

    @Override
    public void deploy(File fileToDeploy, File pomFile, File srcFile) throws GaiaException {
        // The repository query parameter selects which Nexus repository receives the component.
        final String restServiceURL = getNexusRestUrl() + "?repository=" + getRepositoryId();

        // multipart form fields as expected by the Nexus components upload service
        HttpPost httppost = new HttpPost(restServiceURL);
        MultipartEntity reqEntity = new MultipartEntity();
        // The asset number ties each file to its extension and classifier fields. Asset1 is always
        // the POM and asset2 is always the JAR.
        reqEntity.addPart("maven2.packaging", StringBody.create(JAR_CONSTANT, "text/plain", StandardCharsets.UTF_8));
        reqEntity.addPart("maven2.asset1", new FileBody(pomFile));
        reqEntity.addPart("maven2.asset1.extension", StringBody.create("pom", "text/plain", StandardCharsets.UTF_8));
        reqEntity.addPart("maven2.asset2", new FileBody(fileToDeploy, HTTP_APPLICATION_JAVA_ARCHIVE));
        reqEntity.addPart("maven2.asset2.extension", StringBody.create(JAR_CONSTANT, "text/plain", StandardCharsets.UTF_8));
        // Without a sources file, only two assets are sent.
        if (srcFile != null) {
            reqEntity.addPart("maven2.asset3", new FileBody(srcFile, HTTP_APPLICATION_JAVA_ARCHIVE));
            reqEntity.addPart("maven2.asset3.extension", StringBody.create(JAR_CONSTANT, "text/plain", StandardCharsets.UTF_8));
            reqEntity.addPart("maven2.asset3.classifier", StringBody.create("sources", "text/plain", StandardCharsets.UTF_8));
        }

        // With expect-continue, the server can refuse the request, for example on bad credentials,
        // before the file bodies are streamed.
        httppost.getParams().setBooleanParameter("http.protocol.expect-continue", true);
        httppost.setEntity(reqEntity);

        logger.info("Nexus service url:  {}", restServiceURL);
        logger.info("\tRepository: {} ", getRepositoryId());

        logger.info("Nexus URL: {}", restServiceURL);
        logger.info("Nexus credentials configured: {}", (getCredentials() != null));
        try {
            HttpPutter.executeHTTPClientMethod(httppost, getCredentials(), HttpURLConnection.HTTP_NO_CONTENT);
        }
        catch (IOException ioe) {
            // The URL is kept in the message so the failing endpoint shows in the stack trace.
            throw new GaiaException("Failed to invoke Nexus deploy method on " + restServiceURL, ioe);
        }
    }
}
