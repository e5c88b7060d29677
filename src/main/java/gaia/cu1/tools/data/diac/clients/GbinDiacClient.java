package gaia.cu1.tools.data.diac.clients;

import gaia.cu1.gaiatools.diac.dm.DiacRoot;
import gaia.cu1.tools.dal.gbin.GbinWriter;
import gaia.cu1.tools.dal.gbin.GbinWriterV4;
import gaia.cu1.tools.exception.GaiaDataAccessException;
import gaia.cu1.tools.exception.GaiaException;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Special kind of DiacClient that will store all the DIAC data produced by
 * any client to a GBIN file.
 * 
 * The first send creates the file, later sends append new data blocks to it.
 * 
 */
public class GbinDiacClient implements DiacClient {
	
	private static final Logger logger = LoggerFactory.getLogger(GbinDiacClient.class);

	/**
	 * GbinWriter for Diac data
	 */
	private GbinWriter writer;
	
	/**
	 * The name of the file for storing DIAC data in Gbin format
	 */
	private File gbinFile;
	
	/**
	 * Boolean for controlling file writing
	 */
	private boolean startOfFile = true;
	
	public GbinDiacClient(String filePath)  throws GaiaDataAccessException{
		writer = new GbinWriterV4();  // we lock the version to create this Diac data
		Path systemPath = FileSystems.getDefault().getPath(filePath);
		// Only the parent directory is checked for writability. The file itself is first written
		// on the first send.
		if (! Files.isWritable(systemPath.toAbsolutePath().getParent())) {
			throw new GaiaDataAccessException("Error creating the file for GbinDiacClient , check the file path. [" + filePath + "] ");
		} else {
			gbinFile = systemPath.toFile();
		}
	}
	
	@Override 
	public void startNetworkClient() throws GaiaException {}
	
	@Override 
	public void stopNetworkClient() throws GaiaException {}

	@Override
	public <T extends DiacRoot> void sendData(T data) {
		List<DiacRoot> list = new ArrayList<>();
		list.add(data);
		
		this.sendData(list);
	}

	@Override
	public <T extends DiacRoot> void sendData(List<T> dataList) {
		try {
			logger.warn("GbinDiacClient data dump to file=" + gbinFile.getAbsolutePath() + " NumDiacRecords: "+ dataList.size());
			
			synchronized(this) {
				// The first successful write starts the file and later ones append. The flag is
				// cleared only after a write succeeds, so after a failed first write the next send
				// starts the file again. The lock keeps the flag and the write together across
				// threads.
				writer.writeToFile(gbinFile, dataList,  ! startOfFile);
				startOfFile = false;
			}
			
		} catch (GaiaDataAccessException e) { // $COVERAGE-IGNORE$
			// The failure is only logged. Callers are not told that the data was lost.
			logger.error("Error writing DIAC data to Gbin file." + gbinFile.getAbsolutePath(), e);
			// TODO capture and show some stats via JMX: last data sent, last time,etc
		}
		
		
	}

}
