package gaia.cu1.tools.satellite.attitude.rsls.utils;

import gaia.cu1.gaiatools.scanlaw.dm.DensityRegion;
import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaConfigurationException;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.satellite.attitude.rsls.jaxb.Circle;
import gaia.cu1.tools.satellite.attitude.rsls.jaxb.Model;
import gaia.cu1.tools.satellite.attitude.rsls.jaxb.Region;
import gaia.cu1.tools.satellite.attitude.rsls.jaxb.Rsls;
import gaia.cu1.tools.satellite.attitude.rsls.jaxb.Scanlaw;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.SysUtils;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This handler reads the an xml file which is a valid {@link Rsls} and return
 * a corresponding {@link RSLSParameterization}
 * 
 * <p>
 * Note that the load methods requires a file validation against an jxb schema,
 * which is represented by the property represented by {@link #RSLS_SCHEMA_LOCATION}, i.e.
 * &quot;gaia.cu1.tools.satellite.attitude.rsls.utils.xsd&quot;.
 * A validation error will trigger {@link SAXParseException}.
 * </p>
 * @see ScanLawParamHandlerImpl to load  the file from a repository.
 *
 */
public class RslsXmlIOHandler extends ScanLawParamIOHandler {
	/**
	 * Shared by all instances and used only for debug and error output.
	 */
	private static Logger logger=LoggerFactory.getLogger(RslsXmlIOHandler.class);
	
	String xmlFileName="";	

	enum SHAPE {
		CIRCLE
	}
	
	/**
	 * Constructor to define a specific xml file
	 * @param xml
	 */
	public RslsXmlIOHandler(String xml) {
		// The path is opened directly as a file by getXmlInputStream, not looked up as a resource.
		xmlFileName=xml;
	}
	
	/**
	 * Default constructor.
	 * Loading of the xml file will be performed by using the property 
	 * defined in {@link #RSLS_XML_LOCATION}
	 * <p>
	 * Note: the concerned property is
	 * &quot;gaia.cu1.tools.satellite.attitude.rsls.utils.xml&quot;
	 * </p>
	 */
	public RslsXmlIOHandler() {
		// The property is read once, here. Later changes to it do not affect this instance.
		xmlFileName=PropertyLoader.getProperty(RSLS_XML_LOCATION);
	}
	
	/**
	 * This method will attempt to read the xml which has been defined in 
	 * {@link #RslsXmlIOHandler(String)} or which is defined in the default 
	 * property. It will then attempt to validate the xml to the schema
	 * which is referred to in <code>xsdFile</code> property defined
	 * by {@link #RSLS_SCHEMA_LOCATION}
	 * 
	 * <p><b>Note:</b> the concerned property is 
	 * &quot;gaia.cu1.tools.satellite.attitude.rsls.utils.xsd&quot;.
	 * </p>
	 * @return
	 * @throws FileNotFoundException
	 * @throws JAXBException
	 * @throws SAXException
	 */
	public Rsls getDataRoot() throws FileNotFoundException, JAXBException, SAXException {
		// The XML file is opened before the schema property is checked, so a missing XML file
		// fails first, with FileNotFoundException.
		InputStream is = getXmlInputStream();
		JAXBContext jc = JAXBContext.newInstance(JAXB_INSTANCE);

		// A missing schema property raises the unchecked GaiaFailure rather than one of the
		// declared checked exceptions.
		String xsdFile = PropertyLoader.getProperty(ScanLawParamConfigHandler.RSLS_SCHEMA_LOCATION);
		if (xsdFile==null) {
			throw new GaiaFailure("Property not set: "+ScanLawParamConfigHandler.RSLS_SCHEMA_LOCATION);
		}
		
		SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		URL fileURL = null;
		try {
			// Only http and https locations are used as URLs as given. Any other value is searched
			// for as a local file, then as a resource.
			if (xsdFile.startsWith("http://") || xsdFile.startsWith("https://"))
				fileURL = new URL(xsdFile);
			else {
					// First look for the XSD as a file, in the directories from the propdirs
					// property and in "." and "conf".
					String xmlFile = SysUtils.locateFile(
							"gaia.cu1.tools.util.prop.propdirs", new String[] {
									".", "conf" }, ":", xsdFile);
					if (xmlFile == null) {
						// Not found as a file: try the same names as a resource. A null result
						// here means the XSD could not be found at all.
						fileURL = SysUtils.locateResource(new String[] { ".",
						"conf" }, xsdFile);
					} else {
						fileURL = new File(xmlFile).toURI().toURL();
					}
					if (fileURL == null) {
						throw new FileNotFoundException("Could not locate the XSD file."
								+" XSD from property gaia.cu1.tools.satellite.attitude.rsls.utils.xsd " +
									"is "+xsdFile);
					}
			}
		} catch (Exception e) {
			logger.error("Getting url went wrong",e);
			throw new FileNotFoundException("URL to "+ xsdFile + " not found");
		}

		// With the schema set, the unmarshaller rejects XML that does not conform to the XSD.
		Schema schema = sf.newSchema(fileURL);
		Unmarshaller unmarshaller = jc.createUnmarshaller();
		unmarshaller.setSchema(schema);

		Rsls rsls = (Rsls) unmarshaller.unmarshal(is);

		// Extra validation step. The schema validation does not permit 
		// to refer to other element in same xml
		if (rsls.getModels() != rsls.getModel().size()) {
			String msg = String
					.format("Models attribute of rsls element (%d) does not correspond to number of models in XML file (%d)",
							rsls.getModels(), rsls.getModel().size());
		    // No locator is given, so this exception carries no line or column.
		    throw new SAXParseException(msg, null);
		}
		return rsls;
	}
	
	/**
	 * Returns the input stream for the xml file or resource.
	 * @return
	 * @throws FileNotFoundException
	 */
	protected InputStream getXmlInputStream() throws FileNotFoundException {
		// The caller owns the returned stream.
		logger.debug("Loading "+xmlFileName);
		return new FileInputStream(new File(xmlFileName));
	}

	@Override
	public RSLSParameterization loadData() throws GaiaException {
		try {
			Rsls root = getDataRoot();

			ObjectFactory<RSLSParameterization> fac =
				new ObjectFactory<RSLSParameterization>(RSLSParameterization.class);

			ObjectFactory<ScanLawParameters> facParams =
				new ObjectFactory<ScanLawParameters>(ScanLawParameters.class);

			ObjectFactory<ScanLawModel> facMod =
				new ObjectFactory<ScanLawModel>(ScanLawModel.class);

			RSLSParameterization instanceRsls = fac.getObject();

			instanceRsls.setFileId(root.getFileid()); 
			// Models are built in XML order and are only sorted after all of them exist.
			Model[] rootModels = root.getModel().toArray(new Model[0]);
			ScanLawModel[] models = new ScanLawModel[rootModels.length];
			for (int i=0; i<rootModels.length;i++) {
				models[i]=facMod.getObject();
				models[i].setClassName(rootModels[i].getClassname());
				// The segment mode is derived from the enum constant name of the model's name
				// element.
				models[i].setSegmentName(ScanLawParameterizationHelper.findSegmentMode(rootModels[i].getName().name()));
				GaiaTime startTime = TimeFactory.newGaiaTime(rootModels[i].getStarttime());
				models[i].setStartTime(startTime);
			
				/////////////
				//// scanlaw 
				/////////////
				Scanlaw law = rootModels[i].getScanlaw();
				ScanLawParameters instanceScanParams = facParams.getObject();

				
				////////////
				//// segment
				////////////
				if (law.getRamp()==null) {
					throw new GaiaConfigurationException("Expecting a value for ramp duration but found none - edit/change xml");
				}
				// The ramp duration is stored in nanoseconds. It is required for every model,
				// whatever its segment mode.
				models[i].setRampDuration(ScanLawParameterizationHelper.asDuration(law.getRamp()).asNanoSecs());
				
				//////////////////////////////////////
				//// scan rate and solar aspect angle
				//////////////////////////////////////
				instanceScanParams.setScanRate(BasicParam.Satellite.SCANRATE);
				// Each preset default below lasts only until the XML value replaces it. A missing
				// value throws GaiaConfigurationException instead.
				instanceScanParams.setSolarAspectAngle(BasicParam.Satellite.SOLARASPECTANGLE_NOMINAL);
				if (law.getScanrate()==null) {
					throw new GaiaConfigurationException("Expecting a value for scanRate but found none - edit/change xml");
				}
				// Stored in arcsec/s, the unit addSegment expects.
				instanceScanParams.setScanRate(ScanLawParameterizationHelper.toArcsecPerSec(law.getScanrate()));
				
				if (law.getSolaraspectangle()==null) {
					throw new GaiaConfigurationException("Expecting a value for solaraspectAngle but found none - edit/change xml");
				}
				// Stored in degrees. Conversion to radians happens in addSegment.
				instanceScanParams.setSolarAspectAngle(ScanLawParameterizationHelper.toPhaseDeg(law.getSolaraspectangle()));

				///////////////////
				//// precessionRate
				///////////////////
				instanceScanParams.setPrecessionRate(BasicParam.Satellite.SPINAXIS_NUMBEROFLOOPSPERYEAR);
				if (law.getPrecessrate()!=null) {
					// Stored in revolutions per year.
					instanceScanParams.setPrecessionRate(ScanLawParameterizationHelper.toRevPerYr(law.getPrecessrate()));
				} else {
					throw new GaiaConfigurationException("Expecting a value for precessionRate but found none - edit/change xml");
				}

				/////////////////
				//// precessPhase
				/////////////////
				instanceScanParams.setPrecessPhase(BasicParam.Satellite.REVOLVINGPHASE_INITIAL);
				if (law.getPrecessphase()!=null) {
					instanceScanParams.setPrecessPhase(ScanLawParameterizationHelper.toPhaseDeg(law.getPrecessphase()));
				} else {
					throw new GaiaConfigurationException("Expecting a value for precessionPhase angle but found none - edit/change xml");
				}

				/////////////
				//// refEpoch
				/////////////
				instanceScanParams.setRefEpoch(TimeFactory.newGaiaTime(law.getEpochref()));

				///////////////
				//// spin phase
				///////////////
				instanceScanParams.setScanPhase(BasicParam.Satellite.SCANPHASE_INITIAL);
				if (law.getSpinphase()!=null) {
					instanceScanParams.setScanPhase(ScanLawParameterizationHelper.toPhaseDeg(law.getSpinphase()));
				} else {
					throw new GaiaConfigurationException("Expecting a value for spinPhase angle but found none - edit/change xml");
				}

				////////////////
				//// minCoordAC
				////////////////
				// default
				instanceScanParams.setMinCoordAC(0.3);
				// The min and max AC coordinates go through the same degree conversion as the
				// phase angles.
				if (law.getMinAcCoordReducedSpeed()!=null) {
					instanceScanParams.setMinCoordAC(ScanLawParameterizationHelper
						.toPhaseDeg(law.getMinAcCoordReducedSpeed()));
				} else {
					throw new GaiaConfigurationException("Expecting a value for minAcFactor angle but found none - edit/change xml");
				}

				////////////////
				//// maxCoordAC
				////////////////
				// default
				instanceScanParams.setMaxCoordAC(0.5);
				if (law.getMaxAcCoordReducedSpeed()!=null) {
					instanceScanParams.setMaxCoordAC(ScanLawParameterizationHelper.toPhaseDeg(law.getMaxAcCoordReducedSpeed()));
				} else {
					throw new GaiaConfigurationException("Expecting a value for maxAcFactor angle but found none - edit/change xml");
				}

				/////////////////////////////
				//// reducedPrecessionFactor
				/////////////////////////////
				// default
				instanceScanParams.setRedPrecFactor(0.15); 
				if (law.getRedFactorPrecessSpeed()!=null) {
					// Taken as a plain number with no unit conversion. The parallax factor is
					// checked only once this value is present, and both are required.
					instanceScanParams.setRedPrecFactor(law.getRedFactorPrecessSpeed());
				
					////////////////////
					//// parallaxFactor
					////////////////////
					// default
					instanceScanParams.setS1min(0.5);
					if (law.getParallaxFactorPrecessSpeed()!=null) {
						instanceScanParams.setS1min(law.getParallaxFactorPrecessSpeed());
					} else {
						throw new GaiaConfigurationException("Expecting a value for parallax factor reduced speed but found none - edit/change xml");
					}

				} else {
					throw new GaiaConfigurationException("Expecting a value for reduced speed factor but found none - edit/change xml");
				}
				

				
				models[i].setScanLaw(instanceScanParams);
				
				// Regions are optional. Without them, setRegions is not called for this model.
				if (rootModels[i].getRegions()!=null) {
					List<Region> regions = rootModels[i].getRegions().getRegion(); 
					logger.debug(regions.size()+" regions to be added");
					// One row per region, in XML order. Each row holds the density regions built
					// from that region's circles.
					DensityRegion[][] regs = new DensityRegion[regions.size()][];
					int regionIndex=0;
					
					for (Region region: regions) { //no max region count fixed
						
						List<Circle> circles = region.getCircle();
						logger.debug(circles.size()+" circle ares to be added");
						regs[regionIndex++] = ScanLawParameterizationHelper.toDensityRegions(region.getName(), circles);
					}
					
					models[i].setRegions(regs); /// don't need the complex interface here
				}

			}
			// The stored array order can differ from the XML order. Segments are added in the
			// stored order.
			ScanLawParameterizationHelper.sort(models);
			printStartTimes(models);
			
			instanceRsls.setModels(models);
			
			return instanceRsls;
		} catch (Exception e) {
			logger.error("Error while unmarshalling and validating ", e);
			throw new GaiaException(e);
		}
		
	}


	/**
	 * Nothing is done here; the time argument is ignored.
	 */
	public void addSegmentDuration(GaiaTime time) {
		/// nothing to do.
	}

	/**
	 * Logs only at debug level, with indices taken after sorting.
	 */
	private void printStartTimes(ScanLawModel[] models) {
		int i=0;
		for (ScanLawModel scanLawModel : models) {
			logger.debug("Model "+i+" starts at "+scanLawModel.getStartTime());
			i++;
		}
		
	}
}
