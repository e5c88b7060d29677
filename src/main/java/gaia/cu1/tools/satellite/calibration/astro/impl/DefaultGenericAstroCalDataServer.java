package gaia.cu1.tools.satellite.calibration.astro.impl;

import gaia.cu1.mdb.cu1.dm.AstroCalibration;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.data.GenericDataProvider;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer;
import gaia.cu1.tools.satellite.calibration.astro.CalibrationEffect;
import gaia.cu1.tools.satellite.calibration.astro.CalibrationFunction;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.AstroCalHyperCube;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.AstroCalItem;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.AxesGroup;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.CoreAxes;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.DiscreteAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.DiscreteCoordinateAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.NonUniformelyDiscreteTimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.OddTimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.SuperAstroCalHypercube;
import gaia.cu1.tools.satellite.calibration.astro.hypercube.TimeAxis;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.ACEffectsCollection;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.ALEffectsCollection;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.Alternative;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.Axis;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.AxisSets;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.Effect;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.Func;
import gaia.cu1.tools.satellite.calibration.astro.jaxb.XmlConcreteAstroCal;
import gaia.cu1.tools.satellite.definitions.FprsDirection;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class gets calibration data from the MDB, or from an XML model file or
 * description string and gives information about the calibration effects in the
 * different FPRS directions. The calibration data is sorted following
 * the calibration model definition and included in different calibration
 * objects that must be either updated using the data provided by other modules,
 * calibrations/gradings.
 * Alternatively any calibrations/gradings can be produced using the information
 * in the calibration objects embedded into the astro cal DM object.
 *
 *
 */
public class DefaultGenericAstroCalDataServer implements AstroCalDataServer {

	/**
	 * Uses the runtime class, so subclasses log under their own name.
	 */
	private Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Property naming the calibration source: a file:// path, otherwise the data is loaded from the data provider.
	 */
	public static final String PROP = DefaultGenericAstroCalDataServer.class.getName() + ".calibration";

	private ConcreteAstroCalibration[] astroCal;
	private JAXBContext jc;
	private Unmarshaller unmarshaller;
	private XmlConcreteAstroCal astCal;
	private List<Axis> listAxis;
	private ALEffectsCollection alEffCol;
	private ACEffectsCollection acEffCol;
	private SuperAstroCalHypercube superCube;

	protected AstroCalibration calObj;
	private GenericDataProvider provider = null;

	/**
	 * Standard constructor loads calibration that is gets name of calibration/model from system property filename.
	 *
	 * @throws GaiaException
	 */
	public DefaultGenericAstroCalDataServer() throws GaiaException {
		loadData();
	}

	/**
	 * Creates a new DefaultGenericAstroCalDataServer
	 *
	 * @throws GaiaException
	 */
	public DefaultGenericAstroCalDataServer(AstroCalibration cal) throws GaiaException {
		calObj = cal;
		try {
			// dissectCalUnitArray below reads astroCal, which only this call builds, so the model
			// must be parsed before the raw arrays are split.
			constructCalibrationModel(calObj.getMetaData());
			logger.info("Calibration loaded with solution id {}", calObj.getSolutionId());
		} catch (Exception e) {
			throw new GaiaException("Could not construct calibration model from calibration metadata", e);
		}

		// Both literals are indexed by dir.getIndex(), so their order assumes AL has index 0 and
		// AC has index 1, matching astroCal.
		double[][] calUnits = { calObj.getRawDataAl(), calObj.getRawDataAc() };
		double[][] calUnitsSigmas = { calObj.getRawDataAlError(), calObj.getRawDataAcError() };
		for (FprsDirection dir : FprsDirection.values())
			dissectCalUnitArray(dir, calUnits[dir.getIndex()], calUnitsSigmas[dir.getIndex()]);
	}

	protected void loadData() throws GaiaException {

		// CU retrieve the Calibration class set by external property
		Class<? extends AstroCalibration> calCls = getCalClass();

		// NOTE: identities are not set, so we get all ids
		String calClass = PropertyLoader.getProperty(PROP);
		// A missing or empty property stops loading before any file or provider access.
		if(calClass == null || calClass.isEmpty()) {
			throw new GaiaException("Property '" + PROP + "' is undefined - cannot construct " + getClass().getSimpleName());
		}

		// load from file, othewise retrieve from MDB and pass construct
		String prefix = "file://";
		if (calClass.startsWith(prefix)) {

			String fileName = calClass.substring(prefix.length());
			defaultConstructFromModelFile(fileName);

		} else {

			loadAndConstruct(calCls);
		}
	}

	/**
	 * Creates a new DefaultGenericAstroCalDataServer with given calibration
	 *
	 * @throws GaiaException
	 */
	public DefaultGenericAstroCalDataServer(long calId) throws GaiaException {

		// Get the appropriate calibration model descriptor
		Class<? extends AstroCalibration> calCls = getCalClass();

		loadAndConstructFromCalId(calCls, calId);
	}

	/**
	 * Create an astrometric calibration object from a model description string.
	 *
	 * @param dmClass
	 *            the calibration class.
	 * @param calModelDesc
	 *            the caliration model descriptor as a XML string.
	 * @throws GaiaException
	 */
	public DefaultGenericAstroCalDataServer(Class<? extends AstroCalibration> dmClass, String calModelDesc) throws GaiaException {
		defaultConstructFromModelDesc(dmClass, calModelDesc);
	}

	/**
	 * Create an astrometric calibration object from a model contained in an XML file.
	 *
	 * @param calFileName
	 *            the name of the file containing the calibration model
	 *            description.
	 * @throws GaiaException
	 */
	public DefaultGenericAstroCalDataServer(String calFileName) throws GaiaException {
		defaultConstructFromModelFile(calFileName);
	}

	protected void defaultConstructFromModelFile(String fileName) throws GaiaException {
		// Read the contents of the file with calibration model
		Path path = FileSystems.getDefault().getPath(fileName);
		Class<? extends AstroCalibration> dmClass = getCalClass();
		try {
			// Decoded with the platform default charset, the same one getXmlInputStream uses to
			// re-encode it.
			String calModelDesc = new String(Files.readAllBytes(path));
			// Strip any content (such as a BOM) ahead of the first element start tag.
			calModelDesc = calModelDesc.trim().replaceFirst("^([\\W]+)<", "<");
			// Calibration model descriptor XML string was constructed successfully
			defaultConstructFromModelDesc(dmClass, calModelDesc);
		} catch (Exception e) {
			throw new GaiaException(
					"Could not construct calibration model from contents of file `" + fileName + "'",
					e);
		}

	}

	/**
	 * Builds the calibration model from the given description and creates a
	 * new calibration object of the given DM class with zeroed calibration
	 * units.
	 *
	 * @param dmClass
	 *            The DM class holding the calibration data.
	 * @param calModelDesc
	 *            The calibration model description. XML representation.
	 * @throws GaiaException
	 */
	private void defaultConstructFromModelDesc(Class<? extends AstroCalibration> dmClass, String calModelDesc)
			throws GaiaException {
		try {
			constructCalibrationModel(calModelDesc);
		} catch (FileNotFoundException | JAXBException e) {
			// Parse failures reach callers as GaiaException, with the description text in the
			// message.
			throw new GaiaException("Could not build valid calibration model from description string: " + calModelDesc);
		}

		// New astrometric cal object
		ObjectFactory<AstroCalibration> calFact = new ObjectFactory<AstroCalibration>(dmClass);
		calObj = calFact.getObject();
		// The description is stored as metadata so the model can later be rebuilt from the DM
		// object alone, as the AstroCalibration constructor does.
		calObj.setMetaData(calModelDesc);
		logger.info("Calibration loaded with solution id {}", calObj.getSolutionId());

		// Set arrays for calUnits and calUnitsSigmas to astrometric Calibration object.

		// Get Hyper Cubes for each direction and create arrays for
		// calibration Unites and calibration units sigmas.
		int u = 0;
		for (FprsDirection dir : FprsDirection.values()) {

			ConcreteAstroCalibration calModel = astroCal[dir.getIndex()];
			int nCalUnits = 0;
			// For diag arrays we will keep sigmas and values set to 0, this way we do not need to check
			// api calls for parameter errors of diag parameters.
			for (int i = 0; i < calModel.getCalibrationEffects().length; i++) {
				CalibrationEffect calEffect = calModel.getCalibrationEffects()[i];
				// For example, an effect whose hypercube has volume 12 and which has 3 functions
				// adds 36 units.
				nCalUnits += calEffect.getHypercube().getHyperVolume() * calEffect.getCalibrationFunctions().length;
			}

			// Java zero-fills new arrays, so every unit and sigma of a freshly built calibration
			// starts at 0.
			double[] calUnits = new double[nCalUnits];
			double[] calUnitsSigmas = new double[nCalUnits];

			// Set this arrays to astrometric Calibration object.
			switch (FprsDirection.values()[u]) {

			case AC:
				calObj.setRawDataAc(calUnits);
				calObj.setRawDataAcError(calUnitsSigmas);
				break;
			case AL:
				calObj.setRawDataAl(calUnits);
				calObj.setRawDataAlError(calUnitsSigmas);
				break;
			}
			u++;

			// Dissect the array of calibration units and store the result in the
			// calibration model.
			dissectCalUnitArray(dir, calUnits, calUnitsSigmas);
		}
	}

	@Override
	public AstroCalibration getAstroCalObject() {
		return calObj;
	}

	@Override
	public AstroCalibration getUpdateAstroCalObject() {

		// The DM's raw arrays are overwritten in place, and their lengths must cover all effect
		// units or arraycopy throws.
		double[][] calUnits = { calObj.getRawDataAl(), calObj.getRawDataAc() };
		double[][] calUnitsSigmas = { calObj.getRawDataAlError(), calObj.getRawDataAcError() };

		for (FprsDirection dir : FprsDirection.values()) {

			int dirIdx = dir.getIndex();
			ConcreteAstroCalibration cal = astroCal[dirIdx];

			// Copy the effects' calibration units back into the linearized arrays of the DM object.
			int nCalUnits = 0;
			for (int i = 0; i < cal.getCalibrationEffects().length; i++) {

				CalibrationEffect calEffect = cal.getCalibrationEffects()[i];
				double[] vals = calEffect.getCalUnits();
				System.arraycopy(vals, 0, calUnits[dirIdx], nCalUnits, vals.length);
				double[] valsSigmas = calEffect.getCalUnitsUncertainties();
				System.arraycopy(valsSigmas, 0, calUnitsSigmas[dirIdx], nCalUnits, valsSigmas.length);
				nCalUnits += vals.length;
			}
		}

		// Returns the same calObj that getAstroCalObject returns.
		return getAstroCalObject();
	}

	protected void loadAndConstruct(Class<? extends AstroCalibration> calCls) throws GaiaException {

		// The no-arg constructor loads in the constructor, before setProvider can be called. A
		// provider set afterwards only takes effect on reloadData.
		if (provider == null) {
			logger.debug("Provider not set. Will assign default GaiaFactory provider");
			provider = GaiaFactory.getGenericDataProvider();
		}

		Collection<? extends AstroCalibration> calData = provider.loadData(calCls);
		if (calData.isEmpty())
			throw new GaiaException("Calibration data is empty!");

		// Only the first calibration in the provider's iteration order is used, and the rest are
		// only logged.
		calObj = (AstroCalibration) calData.iterator().next();
		try {
			constructCalibrationModel(calObj.getMetaData());
		} catch (FileNotFoundException | JAXBException | GaiaException e) {
			throw new GaiaException("Exception while trying to construct the calibration model.", e);
		}
		logger.debug("First calibration loaded out of {}", calData.size());

		int count = 1;
		for (AstroCalibration astroCalibration : calData) {
			logger.debug("Astrocalibration number {}, SolutionId = {} ", count, astroCalibration.getSolutionId());
			count++;
		}

		double[][] calUnits = { calObj.getRawDataAl(), calObj.getRawDataAc() };
		double[][] calUnitsSigmas = { calObj.getRawDataAlError(), calObj.getRawDataAcError() };

		for (FprsDirection dir : FprsDirection.values())
			dissectCalUnitArray(dir, calUnits[dir.getIndex()], calUnitsSigmas[dir.getIndex()]);
	}

	private void loadAndConstructFromCalId(Class<? extends AstroCalibration> calCls, long calId) throws GaiaException {

		if (provider == null) {
			logger.debug("Provider not set. Will assign default GaiaFactory provider");
			provider = GaiaFactory.getGenericDataProvider();
		}

		// Requests exactly the one solution id given.
		Collection<? extends AstroCalibration> calData = provider.loadData(calCls, new long[] { calId });
		logger.info("Loaded geom calibration with solutionId = {}", calId);
		if (calData.isEmpty()) {
			throw new GaiaException("Loading of calibration data failed");
		}

		calObj = (AstroCalibration) calData.iterator().next();
		try {
			constructCalibrationModel(calObj.getMetaData());
		} catch(Exception e) {
			throw new GaiaException("Could not construct calibration model for solution id " + calId, e);
		}

		double[][] calUnits = { calObj.getRawDataAl(), calObj.getRawDataAc() };
		double[][] calUnitsSigmas = { calObj.getRawDataAlError(), calObj.getRawDataAcError() };

		for (FprsDirection dir : FprsDirection.values())
			dissectCalUnitArray(dir, calUnits[dir.getIndex()], calUnitsSigmas[dir.getIndex()]);
	}

	/**
	 * Dissect the calibration units array into its constituent elements, order
	 * by calibration effect and move them into the effect object.
	 *
	 * @param dir
	 *            The FPRS direction for this array of calibration units.
	 * @param calUnits
	 *            The linearized array of calibration units.
	 * @param calUnitsSigmas
	 *            The linearized array of uncertainties for the calibration
	 *            units.
	 * @throws GaiaException
	 */
	private void dissectCalUnitArray(FprsDirection dir, double[] calUnits, double[] calUnitsSigmas) throws GaiaException {
		ConcreteAstroCalibration cal = astroCal[dir.getIndex()];
		ConcreteAstroCalEffect[] effects;
		effects = (ConcreteAstroCalEffect[]) cal.getCalibrationEffects();
		// Effects are packed back to back in array order, each taking hypervolume × number of
		// functions entries. For example, effects of 10 and 6 units start at offsets 0 and 10, so
		// the array must hold exactly 16 values. A shorter array makes arraycopy throw
		// IndexOutOfBoundsException, and a longer one fails the check below.
		int idx = 0;
		for (ConcreteAstroCalEffect effect : effects) {
			effect.setFprsDirection(dir);
			int N = effect.getHypercube().getHyperVolume() * effect.getCalibrationFunctions().length;
			double[] vals = new double[N];
			double[] sigmas = new double[N];
			System.arraycopy(calUnits, idx, vals, 0, N);
			System.arraycopy(calUnitsSigmas, idx, sigmas, 0, N);
			effect.setCalUnits(vals, sigmas);
			idx += N;
		}

		if (idx != calUnits.length) {
			throw new GaiaException("Length of calibration unit array incorrect");
		}
	}

	/**
	 * Parse the XML model description and build the calibration effect objects
	 * according to the configuration.
	 *
	 * @param xmlModelDescription
	 *            The XML model description.
	 * @throws JAXBException
	 * @throws FileNotFoundException
	 * @throws GaiaException
	 */
	private void constructCalibrationModel(String xmlModelDescription) throws JAXBException, FileNotFoundException, GaiaException {
		logger.info("Reading XML");
		logger.debug(xmlModelDescription);
		// A new context and unmarshaller are built on every parse, so a reload replaces all model
		// state.
		jc = JAXBContext.newInstance("gaia.cu1.tools.satellite.calibration.astro.jaxb");

		unmarshaller = jc.createUnmarshaller();

		InputStream is = getXmlInputStream(xmlModelDescription);

		// Parse without resolving external entities
		XMLInputFactory xif = XMLInputFactory.newFactory();
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		try {
			// Unmarshalling goes through the stream reader rather than the raw stream, so the
			// factory setting above governs the parse.
			astCal = (XmlConcreteAstroCal) unmarshaller.unmarshal(xif.createXMLStreamReader(is));
		} catch (XMLStreamException e) {
			// Stream errors are wrapped so callers only have to handle JAXBException.
			throw new JAXBException(e);
		}

		listAxis = astCal.getDataSpace().getAxis();
		// The super cube is rebuilt from scratch, and effects are collapsed from it below.
		superCube = new SuperAstroCalHypercube();

		AxesGroup[] axes = new AxesGroup[listAxis.size()];

		int x = 0;

		for (Axis axis : listAxis) {
			try {
				axes[x] = new AxesGroup();
				axes[x].setName(axis.getLabel());
				axes[x].setDescription(axis.getCoordcls());
				// Create the coordinate axis

				DiscreteCoordinateAxis axs = getClassCoord(axis);
				// Explicit args take precedence over the origin/min/max/delta description.
				if (axis.getArgs() != null)
					axs.setup(this.getValuesFromArgs(axis.getArgs()));
				else {
					axs.setup(axis.getOrigin(), axis.getMin(), axis.getMax(), axis.getDelta());
				}
				// The primary axis is suffixed "-0", and alternatives are suffixed with their own
				// id.
				axs.setName(axis.getLabel() + "-0");

				axs.setId(axis.getId().intValue());
				axs.setDescription(axis.getCoordcls());

				axes[x].addAxis(axs);

				// Add alternative axis values to the list of axes.
				if (axis.getAlternative().size() > 0) {
					for (Alternative altAxis : axis.getAlternative()) {
						axs = getClassCoord(axis);
						if (altAxis.getAxisSets().size() > 0) {
							// Generating Axis points from AxisSets
							List<AxisSets> axisValue = altAxis.getAxisSets();
							logger.warn("Axis element class with <AxisSets> element class: {} ", axis.getCoordcls());

							String csvTimes = "";
							for (AxisSets vals : axisValue) {
								String setVals = vals.getAxisValues().getContent().trim();
								if (vals.getAxisValues().getUnit() != null) {
									// Every number, with an optional minus sign and decimal
									// fraction, gets the unit appended. For example, "-1.5,3" with
									// unit "s" becomes "-1.5s,3s".
									setVals = setVals.replaceAll("(-)?\\d+(\\.\\d*)?", "$0" + vals.getAxisValues().getUnit());
								} else {
									// Without an explicit unit, time axes default to nanoseconds
									// and other axes keep bare numbers.
									if (axs instanceof TimeAxis)
										setVals = setVals.replaceAll("(-)?\\d+(\\.\\d*)?", "$0ns");
								}
								csvTimes += (csvTimes.isEmpty() ? "" : ",") + setVals;
							}
							axs.setup(axis.getOrigin(), axis.getMin(), axis.getMax(), csvTimes);
						} else {
							axs.setup(axis.getOrigin(), axis.getMin(), axis.getMax(), altAxis.getDelta());
						}
						axs.setName(axis.getLabel() + "-" + altAxis.getId());
						axs.setId(altAxis.getId().intValue());
						axs.setDescription(axis.getCoordcls());
						axes[x].addAxis(axs);

					}
				}
				superCube.addAxesGroup(axes[x]);
				x++;
			} catch (Exception e) {
				// Any failure while building an axis is reported with that axis id, and parsing
				// stops at the first bad axis.
				throw new GaiaException("Error while building axis id = " + axis.getId(), e);
			}
		}

		alEffCol = astCal.getALEffectsCollection();
		acEffCol = astCal.getACEffectsCollection();

		ConcreteAstroCalEffect[] calAlEff = new ConcreteAstroCalEffect[alEffCol.getEffect().size()];
		ConcreteAstroCalEffect[] calAcEff = new ConcreteAstroCalEffect[acEffCol.getEffect().size()];

		int i = 0;
		for (Effect eff : alEffCol.getEffect()) {
			calAlEff[i] = getConcreteEffect(eff);
			calAlEff[i].setName(eff.getDescription());
			calAlEff[i].setFprsDirection(FprsDirection.AL);
			calAlEff[i].setId(eff.getId().intValue());
			calAlEff[i].setDescription(eff.getDescription());
			i++;
		}

		i = 0;
		for (Effect eff : acEffCol.getEffect()) {
			calAcEff[i] = getConcreteEffect(eff);
			calAcEff[i].setName(eff.getDescription());
			calAcEff[i].setFprsDirection(FprsDirection.AC);
			calAcEff[i].setId(eff.getId().intValue());
			calAcEff[i].setDescription(eff.getDescription());
			i++;
		}

		// Two slots, one per FPRS direction, addressed by getIndex().
		astroCal = new ConcreteAstroCalibration[2];
		astroCal[FprsDirection.AL.getIndex()] = new ConcreteAstroCalibration(calAlEff);
		astroCal[FprsDirection.AC.getIndex()] = new ConcreteAstroCalibration(calAcEff);
	}

	/**
	 * Gets double values from a comma-separated string.
	 *
	 * @param argsList
	 *            comma-separated string list.
	 * @return double array of values in argsList.
	 */
	private double[] getValuesFromArgs(String argsList) {

		// For example, "0,1.5,3" gives {0.0, 1.5, 3.0}. Double.parseDouble tolerates spaces around
		// each value, but an empty entry throws NumberFormatException.
		String[] vals = argsList.trim().split(",");
		double[] args = new double[vals.length];
		for (int i = 0; i < args.length; i++) {
			args[i] = Double.parseDouble(vals[i]);
		}
		return args;

	}

	/**
	 * Gets a concrete partial derivative from an jaxb generated Effect
	 * implementation (from XML model description).
	 *
	 * @param eff
	 *            The effect definition from the XML description.
	 * @return The constructed partial derivative object.
	 * @throws GaiaException
	 */
	@SuppressWarnings("unused")
	private ConcreteAstroCalEffect getConcreteEffect(Effect eff) throws GaiaException {

		String[] ids = eff.getFuncs().split(",");
		CalibrationFunction[] calFuncs = new CalibrationFunction[ids.length];

		for (int i = 0; i < ids.length; i++) {
			int idFunc = Integer.parseInt(ids[i]);
			// Each number in funcs is a position in the FuncsCollection list, not a Func id. For
			// example, "0,2" picks the first and third Func. A position outside the list throws
			// IndexOutOfBoundsException.
			Func func = astCal.getFuncsCollection().getFunc().get(idFunc);
			calFuncs[i] = getFuncClass(astCal.getFuncsCollection().getFunc().get(idFunc));
			calFuncs[i].setup(func.getArgs());
			((AstroCalItem) calFuncs[i]).setId(func.getId().intValue());
			((AstroCalItem) calFuncs[i]).setDescription(func.getDescription());
			((AstroCalItem) calFuncs[i]).setName(func.getCalcls());
		}

		// The effect's hypercube keeps only the axes named in its dep attribute.
		AstroCalHyperCube cube2 = superCube.collapse(eff.getDep());

		// Special case: expand time pointers to the corresponding axis
		int timeAxisIdx = CoreAxes.TIME.getAxis(cube2);

		// A negative index means the collapsed cube has no time axis. Only non-uniform and odd
		// time axes are handed to the functions.
		if (timeAxisIdx > -1) {
			DiscreteAxis discreteAxis = cube2.getAxes()[timeAxisIdx];

			if (discreteAxis instanceof NonUniformelyDiscreteTimeAxis) {
				for (int i = 0; i < calFuncs.length; i++) {
					calFuncs[i].extraSetup((NonUniformelyDiscreteTimeAxis) discreteAxis);
				}
			}
			if (discreteAxis instanceof OddTimeAxis) {
				for (int i = 0; i < calFuncs.length; i++) {
					calFuncs[i].extraSetup((OddTimeAxis) discreteAxis);
				}
			}

		}

		return new ConcreteAstroCalEffect(cube2, calFuncs, eff.getConstraints(), eff.getInitialValue(),
				eff.getRelatedEffects(), eff.isDiag());
	}

	/**
	 * Instantiates the calibration function class named in its definition in
	 * the XML.
	 *
	 * @param fc
	 *            The function definition from the XML.
	 * @return A new calibration function object.
	 * @throws GaiaException
	 */
	private CalibrationFunction getFuncClass(Func fc) throws GaiaException {

		try {
			// Class.newInstance needs an accessible no-arg constructor. Lookup, access and
			// instantiation failures throw.
			return (CalibrationFunction) Class.forName(fc.getCalcls()).newInstance();
		} catch (InstantiationException e) {
			throw new GaiaException("Class instantiation failed for this axis id = " + fc.getId(), e);
		} catch (IllegalAccessException e) {
			throw new GaiaException("Illegal access to calibration function class for func id = " + fc.getId(), e);
		} catch (ClassNotFoundException e) {
			throw new GaiaException("Calibration function class not found for func id = " + fc.getId(), e);
		}
	}

	/**
	 * Gets the class defined this axis coordinate from its definition in the
	 * XML.
	 *
	 * @param axis
	 *            The axis definition from the XML.
	 * @return An initialized axis object corresponding to the XML definition.
	 * @throws GaiaException
	 */
	@SuppressWarnings("unchecked")
	private DiscreteCoordinateAxis getClassCoord(Axis axis) throws GaiaException {

		try {
			// A missing coordcls is an error. The class is otherwise instantiated reflectively
			// with its no-arg constructor, and lookup or access failures give null.
			if (axis.getCoordcls() != null) {
				if (!axis.getAlternative().isEmpty()) {
					Class<DiscreteCoordinateAxis> clazz = (Class<DiscreteCoordinateAxis>) Class.forName(axis.getCoordcls());
					try {
						return clazz.newInstance();
					} catch (SecurityException | IllegalArgumentException e) {
						throw new GaiaException("No class defined for this axis id = " + axis.getId(), e);
					}
				} else {
					return (DiscreteCoordinateAxis) Class.forName(axis.getCoordcls()).newInstance();
				}
			} else {
				throw new GaiaException("No class defined for this axis id = " + axis.getId());
			}
		} catch (InstantiationException e) {
			throw new GaiaException("Class instantiation failed for this axis id = " + axis.getId(), e);
		} catch (IllegalAccessException e) {
			logger.error("Illegal access {}", e);
		} catch (ClassNotFoundException e) {
			logger.error("Class Not found {}", e);
		}
		return null;
	}

	/**
	 * Returns the InputStream to the XML model description.
	 *
	 * @param xmlString
	 *            String with the XML model description.
	 * @return an InputStream.
	 * @throws GaiaException
	 * @throws FileNotFoundException
	 */
	private InputStream getXmlInputStream(String xmlString) throws GaiaException, FileNotFoundException {
		// Encodes with the platform default charset.
		return new ByteArrayInputStream(xmlString.getBytes());
	}

	@Override
	public gaia.cu1.tools.satellite.calibration.astro.AstroCalibration getAstroCalibration(FprsDirection direction) throws GaiaException {
		gaia.cu1.tools.satellite.calibration.astro.AstroCalibration cal = astroCal[direction.getIndex()];
		// Returns the shared instance, not a copy, so changes made through it are what
		// getUpdateAstroCalObject later writes back.
		cal.setFprsDirection(direction);
		return cal;
	}

	private Class<? extends AstroCalibration> getCalClass() throws GaiaException {

		// Get the appropriate calibration model descriptor
		String dmClassName = PropertyLoader
				.getProperty("gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass");
		Class<? extends AstroCalibration> calCls = null;
		try {
			calCls = Class.forName(dmClassName).asSubclass(AstroCalibration.class);
		} catch (Exception e) {
			throw new GaiaException("Failed to get class " + dmClassName);
		}
		return calCls;
	}

	/**
	 * Re-reads the source named by PROP and replaces the whole model and calObj.
	 */
	public void reloadData() throws GaiaException {
		loadData();
	}

	public GenericDataProvider getProvider() {
		return provider;
	}

	public void setProvider(GenericDataProvider provider) {
		this.provider = provider;
	}
}
