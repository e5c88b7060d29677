package gaia.cu1.tools.satellite.attitude.rsls.utils;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.attitude.rsls.jaxb.Rsls;

/**
 * Interface to define the method to load {@link RSLSParameterization}
 * An implementation can be found in {@link ScanLawParamIOHandler}
 * <p><b>Note:</b> . This interface and implementation contains the
 * current path to the package containing the JAXB elements of the 
 * Reduced Scan Law Segments ( {@link #JAXB_INSTANCE} ).
 * </p>
 */
public interface ScanLawParamConfigHandler {
	/**
	 * JAXB context path, i.e. the package of the JAXB elements which are
	 * created from the schema <code>{@link #RSLS_SCHEMA_LOCATION}</code> that is used to validate xml 
	 * corresponding to the scanLawParams.
	 */
	public static final String JAXB_INSTANCE=Rsls.class.getName().substring(0, Rsls.class.getName().lastIndexOf("."));
  /**
   * XMLs that are validated by this schema with the marshalled classes from {@link #JAXB_INSTANCE}
   * will be used as input to the attitude algorithms
   */
  
	public static final String RSLS_SCHEMA_LOCATION="gaia.cu1.tools.satellite.attitude.rsls.utils.xsd";
  
  /**
   * By default, xml according to {@link #RSLS_SCHEMA_LOCATION} will be read from the file
   * {@value #RSLS_XML_LOCATION} 
   */
	public static final String RSLS_XML_LOCATION="gaia.cu1.tools.satellite.attitude.rsls.utils.xml";
	
	/**
	 * Builds a {@link RSLSParameterization} from data loaded into the correct format
	 * by the implementation.
	 * 
	 * @return {@link RSLSParameterization}
	 * @throws GaiaException
	 */
	public RSLSParameterization build() throws GaiaException;
	
}
