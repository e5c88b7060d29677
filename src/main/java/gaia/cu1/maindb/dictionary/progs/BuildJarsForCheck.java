/*
 * Loads several releases one after another and, for each, has the server build the MDB data model
 * jar and saves its bytes to a local file.
 */
package gaia.cu1.maindb.dictionary.progs;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.server.build.BuildResult;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BuildJarsForCheck {
	
    private static final Logger LOGGER = LoggerFactory.getLogger(BuildJarsForCheck.class);

    public static void main(String[] args) throws Exception {
    	ProgCommon progCommon = new ProgCommon();
		saveJar(progCommon, "19.0.branch", null, "/home/jdoe/GaiaMdbDm-BR-19.jar");
		saveJar(progCommon, "20.0.branch", null, "/home/jdoe/GaiaMdbDm-BR-20.jar");
		saveJar(progCommon, "21.0.branch", null, "/home/jdoe/GaiaMdbDm-BR-21.jar");
		saveJar(progCommon, "Trunk", null, "/home/jdoe/GaiaMdbDm-TRUNK.jar");
	}

	/**
	 * The same ProgCommon is reloaded for each release, so the data model and server used are
	 * those of the last load call.
	 */
	public static void saveJar(ProgCommon progCommon, String releaseName, String path, String file) throws Exception {
		progCommon.load(releaseName, path);
		DataModel dataModel = progCommon.getDm();
		BuildResult result = CheckBuildsOk.getBuild(progCommon.getServer(), dataModel, "MDB");
		FileUtils.writeByteArrayToFile(new File(file), result.getDmjarBytes());
	}
	
    

}
