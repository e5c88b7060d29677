package gaia.cu1.maindb.dictionary.server.ivy;

import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;

import org.apache.commons.codec.binary.Hex;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.ivy.core.IvyPatternHelper;
import org.apache.ivy.core.module.descriptor.Artifact;
import org.apache.ivy.core.module.descriptor.DefaultArtifact;
import org.apache.ivy.core.module.id.ModuleRevisionId;

/**
 * Performs a deploy using the wagon-webdav mechanism directly
 *
 *
 */
public class WagonDeployer extends Deployer {

    /**
     * Uploads the jar, then the pom, then the optional sources jar, each followed by its .md5 and
     * .sha1 files.
     */
    @Override
    public void deploy(File jarFile, File pomFile, File srcFile) throws GaiaException {
        // get jar artifact from pom
        Artifact jarArtifact = ivyModule.getArtifactFromPom(pomFile);

        // Sanitize m2
        jarArtifact = DefaultArtifact.cloneWithAnotherMrid(jarArtifact, convertM2IdForResourceSearch(jarArtifact.getModuleRevisionId()));

        // create pom artifact from jar artifact
        Artifact pomArtifact = DefaultArtifact.newPomArtifact(jarArtifact.getModuleRevisionId(), new Date());

        // push all three artifacts
        final String mavenPattern = ivyModule.getMavenSandboxPattern();
        // A failing put throws, so none of the later artifacts or checksum files are sent.
        putFileWithDigests(mavenPattern, jarArtifact, jarFile);
        putFileWithDigests(mavenPattern, pomArtifact, pomFile);
        // The sources artifact reuses the jar's id, name, type and extension and differs only by
        // the "sources" classifier.
        if (srcFile != null) {
            // copy jar artifact
            Artifact srcArtifact = new DefaultArtifact(jarArtifact.getModuleRevisionId(),
                    new Date(),
                    jarArtifact.getName(),
                    jarArtifact.getType(),
                    jarArtifact.getExt(),
                    Collections.singletonMap("m:classifier", "sources"));
            putFileWithDigests(mavenPattern, srcArtifact, srcFile);
        }
    }

    /**
     * Replaces the dots in the organisation with slashes, e.g. "gaia.cu1.tools" becomes
     * "gaia/cu1/tools", so it expands as a directory path. A null organisation, or one without
     * dots, returns the same instance.
     */
    protected ModuleRevisionId convertM2IdForResourceSearch(ModuleRevisionId mrid) {
        if (mrid.getOrganisation() != null && mrid.getOrganisation().indexOf('.') != -1) {
            return ModuleRevisionId.newInstance(mrid.getOrganisation().replace('.', '/'),
                    mrid.getName(), mrid.getBranch(), mrid.getRevision(),
                    mrid.getQualifiedExtraAttributes());
        } else {
            return mrid;
        }
    }


    /**
     * Puts a file to the maven repository, generating MD5 and SHA1 digests on one pass.
     *
     * @param mavenPattern path to maven repository where file is to go
     * @param artifact artifact describing file
     * @param file file to be uploaded
     * @throws GaiaException if an upload fails
     */
    public void putFileWithDigests(String mavenPattern, Artifact artifact, File file) throws GaiaException {
        final String uploadDestination = IvyPatternHelper.substitute(mavenPattern, artifact);

        // Per this method's contract, the body produces both digests from the same single pass
        // that uploads the file.
        DigestBody isBody = new DigestBody(file);
        // Digests are read only after this upload, so the order must stay.
        uploadToMaven(uploadDestination, file.getName(), isBody);

        // Lowercase hex: MD5 gives 32 characters and SHA1 gives 40.
        String md5Checksum = Hex.encodeHexString(isBody.getMd5());
        String sha1Checksum = Hex.encodeHexString(isBody.getSha1());
        logger.debug("MD5 {} SHA1 {}", md5Checksum, sha1Checksum);

        // write MD5 checksum
        uploadToMaven(uploadDestination + ".md5",
                file.getName() + ".md5",
                StringBody.create(md5Checksum, "text/plain", StandardCharsets.UTF_8));

        // write SHA1 checksum
        uploadToMaven(uploadDestination + ".sha1",
                file.getName() + ".sha1",
                StringBody.create(sha1Checksum, "text/plain", StandardCharsets.UTF_8));

    }

    /**
     * Every upload, including checksum files, uses this deployer's credentials.
     */
    private void uploadToMaven(String url, String fileName, ContentBody content) throws GaiaException {
        HttpPutter.uploadContentToUrl(url, fileName, content, getCredentials());
    }

}
