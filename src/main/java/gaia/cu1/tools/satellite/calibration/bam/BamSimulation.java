package gaia.cu1.tools.satellite.calibration.bam;

import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.mdb.cdb.optics.dm.BamVariable;
import gaia.cu1.mdb.cdb.optics.dm.BamVariableNames;
import gaia.cu1.mdb.cdb.optics.dmimpl.BamVariableImpl;
import gaia.cu1.tools.dal.ObjectFactory;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * Class for handling BAM simulation parameters and results.
 */
public class BamSimulation implements Serializable
{

    /** Unique id */
    private static final long serialVersionUID = 1L;

    /**
     * Map with BAM variables. Map key is the enumerator defined in {@link BamVariableNames}.
     */
    private EnumMap<BamVariableNames, BamVariable> variableMap;

    /** Start of the period to consider in OBMT */
    private long timeStart;

    /** End of the period to consider in OBMT */
    private long timeEnd;

    /** FOV for which the BAM parameters are valid */
    private FOV fov;


    /**
     * Default constructor. Fills the variable array retrieving CDB default nominal case FOV1 at
     * Julian year 2012.498 plus half a day.
     * 
     * @throws GaiaException
     */
    public BamSimulation() throws GaiaException
    {

        // Same default case as BamParameters: the nominal CDB entry for FOV1, half a day after the
        // epoch.
        this(true, FOV.FOV1, TimeFactory.newGaiaTimeFromJyTg(2012.498).plus(TimeFactory.newBasicDuration("0.5d")).toObmt());
    }


    /**
     * Constructor. Fills the variable array retrieving CDB nominal case (true) or simulation (false)
     * for given FOV valid for given OBMT.
     * 
     * @param isNominal nominal case (true) or simulation (false).
     * @param fov FOV considered.
     * @param obmt requested OBMT.
     * @throws GaiaException
     */
    public BamSimulation(boolean isNominal, FOV fov, long obmt) throws GaiaException
    {

        this(GaiaFactory.getCdbDataManager().getBamStatus(isNominal, fov, obmt), fov);
    }


    /**
     * Constructor. Fills the variable array from the given BamStatus.
     * 
     * @param bamStatus {@link BamStatus} to copy.
     * @param fov FOV considered.
     * @throws GaiaException
     */
    public BamSimulation(BamStatus bamStatus, FOV fov) throws GaiaException
    {

        // The map is cloned so that fitting, which rewrites values through setVariablesArray,
        // never changes the BamVariable objects held by the BamStatus.
        this.variableMap = cloneVariableMap(bamStatus.getVariableMap());
        this.timeStart = bamStatus.getTimeStart();
        this.timeEnd = bamStatus.getTimeEnd();
        this.fov = fov;
    }


    /**
     * Constructor.
     * 
     * @param variableMap map with BAM variables
     * @throws Exception
     */
    public BamSimulation(EnumMap<BamVariableNames, BamVariable> variableMap) throws Exception
    {

        // Only the variables are set here; timeStart and timeEnd stay 0 and fov stays null.
        this.variableMap = cloneVariableMap(variableMap);
    }


    /**
     * Constructor.
     * 
     * @param configFile Configuration file path.
     * @throws GaiaException
     */
    public BamSimulation(final String configFile) throws GaiaException
    {

        PropertyLoader.load(configFile, true);
        String prefix = this.getClass().getName();

        // In this constructor timeStart and timeEnd stay 0 and fov stays null.
        this.variableMap = new EnumMap<BamVariableNames, BamVariable>(BamVariableNames.class);
        ObjectFactory<BamVariable> factory = new ObjectFactory<BamVariable>(BamVariable.class);

        for (BamVariableNames variableName : BamVariableNames.values())
        {
            // Build property name
            String name = variableName.toString().toLowerCase(Locale.ENGLISH);
            // For example, ELECTRONS_PEAK_1 becomes the key "electronspeak1", with its fit flag
            // under "fitelectronspeak1". Locale.ENGLISH keeps the lower-casing independent of the
            // default locale.
            name = name.replace("_", "");

            // Read values
            String propertyValue = PropertyLoader.getProperty(prefix + "." + name);
            String propertyFit = PropertyLoader.getProperty(prefix + ".fit" + name);

            // If value is null ignore variable
            if (propertyValue == null || propertyFit == null)
            {
                // A variable missing either property is left out of the map. Its typed getter or
                // setter, such as getSky, then throws a NullPointerException.
                continue;
            }

            // Build variables
            BamVariable variable = factory.getObject();
            variable.setValue(Double.parseDouble(propertyValue));
            // Boolean.parseBoolean gives true only for "true" in any letter case; any other text
            // leaves the variable fixed.
            variable.setFit(Boolean.parseBoolean(propertyFit));

            variableMap.put(variableName, variable);

        }
    }


    /**
     * Deep copy constructor.
     * 
     * @param simulation Object to copy.
     * @throws Exception
     */
    public BamSimulation(BamSimulation simulation) throws Exception
    {

        // The fit values are read out of the source and written back into a freshly cloned map.
        // The result holds independent BamVariable objects with the same values.
        this(simulation, simulation.getVariablesArray());
    }


    /**
     * Constructor.
     * 
     * @param simulationModel model for all parameters except the fit variables that are defined in
     *        variablesArray.
     * @param variablesArray values of the fit variables.
     * @throws Exception
     */
    public BamSimulation(BamSimulation simulationModel, double[] variablesArray) throws Exception
    {

        // Clone items
        this.variableMap = cloneVariableMap(simulationModel.getVariableMap());
        // This must follow the cloning, because it writes into this.variableMap. The array needs
        // at least getNFitVariables() entries, or an ArrayIndexOutOfBoundsException is thrown;
        // extra entries are ignored.
        this.setVariablesArray(variablesArray);
        this.timeStart = simulationModel.getTimeStart();
        this.timeEnd = simulationModel.getTimeEnd();
        this.fov = simulationModel.getFov();

    }


    /**
     * Retrieves the variables array.
     * 
     * @return The variable array with fitting parameters.
     */
    public double[] getVariablesArray()
    {

        // EnumMap iterates in enum declaration order, so this array and setVariablesArray use the
        // same index for each fit variable. With two fit variables, the array has length 2 and
        // holds them in declaration order.
        double[] variableArray = new double[this.getNFitVariables()];

        // Convert variableMap to array
        int counter = 0;
        for (BamVariableNames variable : this.variableMap.keySet())
        {
            if (this.variableMap.get(variable).getFit())
            {
                variableArray[counter++] = this.variableMap.get(variable).getValue();
            }
        }

        return variableArray;
    }


    /**
     * Store the fitting variables array in the variable map.
     * 
     * @param variableArray Values to store.
     */
    public void setVariablesArray(double[] variableArray)
    {

        // Store fit values
        int counter = 0;
        for (BamVariableNames variable : this.variableMap.keySet())
        {
            if (this.variableMap.get(variable).getFit())
            {
                this.variableMap.get(variable).setValue(variableArray[counter++]);
            }
        }
    }


    /**
     * Retrieve the number of fit variables.
     * 
     * @return number of fit variables.
     */
    public int getNFitVariables()
    {

        int counter = 0;
        for (BamVariableNames variable : this.variableMap.keySet())
        {
            if (this.variableMap.get(variable).getFit())
            {
                counter++;
            }
        }
        return counter;
    }


    /**
     * Convert byte to boolean.
     * 
     * @param input
     * @return true if input is non-zero, false otherwise
     */
    public static boolean biteToBoolean(byte input)
    {

        // Any non-zero byte, including negative ones such as (byte) -1, gives true.
        return input != 0;
    }


    /**
     * Clones the contents of a variable map.
     * 
     * @param variableMap Map to clone.
     * @return Cloned variableMap.
     * @throws GaiaException
     */
    public static EnumMap<BamVariableNames, BamVariable> cloneVariableMap(EnumMap<BamVariableNames, BamVariable> variableMap)
            throws GaiaException
    {

        EnumMap<BamVariableNames, BamVariable> clonedMap = new EnumMap<BamVariableNames, BamVariable>(BamVariableNames.class);

        for (Map.Entry<BamVariableNames, BamVariable> entry : variableMap.entrySet())
        {
            // Only value and fit are copied into a new BamVariableImpl, so the copy shares no
            // objects with the source map.
            BamVariable clonedVariable = new BamVariableImpl();
            clonedVariable.setValue(entry.getValue().getValue());
            clonedVariable.setFit(entry.getValue().getFit());
            clonedMap.put(entry.getKey(), clonedVariable);
        }

        return clonedMap;
    }


    /**
     * Set fixed variable to zero.
     */
    public void setFixedToZero()
    {

        for (Map.Entry<BamVariableNames, BamVariable> entry : this.variableMap.entrySet())
        {
            // Only fixed variables are zeroed; fit variables keep their current values.
            if (!entry.getValue().getFit())
            {
                entry.getValue().setValue(0.);
            }
        }

    }


    /**
     * @return the variableMap
     */
    public EnumMap<BamVariableNames, BamVariable> getVariableMap()
    {
        // This returns the live map, so changes made through it alter this simulation.
        return this.variableMap;
    }


    /**
     * @param variableMap the variableMap to set
     */
    public void setVariableMap(EnumMap<BamVariableNames, BamVariable> variableMap)
    {
        // The map is stored as given, without the cloning the constructors apply.
        this.variableMap = variableMap;
    }


    /**
     * @return the electronsPeak1
     */
    public double getElectronsPeak1()
    {
        return this.variableMap.get(BamVariableNames.ELECTRONS_PEAK_1).getValue();
    }


    /**
     * @param electronsPeak1 the electronsPeak1 to set
     */
    public void setElectronsPeak1(double electronsPeak1)
    {
        this.variableMap.get(BamVariableNames.ELECTRONS_PEAK_1).setValue(electronsPeak1);
    }


    /**
     * @return the electronsPeak2
     */
    public double getElectronsPeak2()
    {
        return this.variableMap.get(BamVariableNames.ELECTRONS_PEAK_2).getValue();
    }


    /**
     * @param electronsPeak2 the electronsPeak2 to set
     */
    public void setElectronsPeak2(double electronsPeak2)
    {
        this.variableMap.get(BamVariableNames.ELECTRONS_PEAK_2).setValue(electronsPeak2);
    }


    /**
     * @return the waist1
     */
    public double getWaist1()
    {
        return this.variableMap.get(BamVariableNames.WAIST_1).getValue();
    }


    /**
     * @param waist1 the waist1 to set
     */
    public void setWaist1(double waist1)
    {
        this.variableMap.get(BamVariableNames.WAIST_1).setValue(waist1);
    }


    /**
     * @return the waist2
     */
    public double getWaist2()
    {
        return this.variableMap.get(BamVariableNames.WAIST_2).getValue();
    }


    /**
     * @param waist2 the waist2 to set
     */
    public void setWaist2(double waist2)
    {
        this.variableMap.get(BamVariableNames.WAIST_2).setValue(waist2);
    }


    /**
     * @return the xCenterSample1
     */
    public double getxCenterSample1()
    {
        return this.variableMap.get(BamVariableNames.X_CENTER_SAMPLE_1).getValue();
    }


    /**
     * @param xCenterSample1 the xCenterSample1 to set
     */
    public void setxCenterSample1(double xCenterSample1)
    {
        this.variableMap.get(BamVariableNames.X_CENTER_SAMPLE_1).setValue(xCenterSample1);
    }


    /**
     * @return the xCenterSample2
     */
    public double getxCenterSample2()
    {
        return this.variableMap.get(BamVariableNames.X_CENTER_SAMPLE_2).getValue();
    }


    /**
     * @param xCenterSample2 the xCenterSample2 to set
     */
    public void setxCenterSample2(double xCenterSample2)
    {
        this.variableMap.get(BamVariableNames.X_CENTER_SAMPLE_2).setValue(xCenterSample2);
    }


    /**
     * @return the yCenterSample1
     */
    public double getyCenterSample1()
    {
        return this.variableMap.get(BamVariableNames.Y_CENTER_SAMPLE_1).getValue();
    }


    /**
     * @param yCenterSample1 the yCenterSample1 to set
     */
    public void setyCenterSample1(double yCenterSample1)
    {
        this.variableMap.get(BamVariableNames.Y_CENTER_SAMPLE_1).setValue(yCenterSample1);
    }


    /**
     * @return the yCenterSample2
     */
    public double getyCenterSample2()
    {
        return this.variableMap.get(BamVariableNames.Y_CENTER_SAMPLE_2).getValue();
    }


    /**
     * @param yCenterSample2 the yCenterSample2 to set
     */
    public void setyCenterSample2(double yCenterSample2)
    {
        this.variableMap.get(BamVariableNames.Y_CENTER_SAMPLE_2).setValue(yCenterSample2);
    }


    /**
     * @return the xWhiteFringeSample
     */
    public double getxWhiteFringeSample()
    {
        return this.variableMap.get(BamVariableNames.X_WHITE_FRINGE_SAMPLE).getValue();
    }


    /**
     * @param xWhiteFringeSample the xWhiteFringeSample to set
     */
    public void setxWhiteFringeSample(double xWhiteFringeSample)
    {
        this.variableMap.get(BamVariableNames.X_WHITE_FRINGE_SAMPLE).setValue(xWhiteFringeSample);
    }


    /**
     * @return the angleWhiteFringe
     */
    public double getAngleWhiteFringe()
    {
        return this.variableMap.get(BamVariableNames.ANGLE_WHITE_FRINGE).getValue();
    }


    /**
     * @param angleWhiteFringe the angleWhiteFringe to set
     */
    public void setAngleWhiteFringe(double angleWhiteFringe)
    {
        this.variableMap.get(BamVariableNames.ANGLE_WHITE_FRINGE).setValue(angleWhiteFringe);
    }


    /**
     * @return the fringePeriod
     */
    public double getFringePeriod()
    {
        return this.variableMap.get(BamVariableNames.FRINGE_PERIOD).getValue();
    }


    /**
     * @param fringePeriod the fringePeriod to set
     */
    public void setFringePeriod(double fringePeriod)
    {
        this.variableMap.get(BamVariableNames.FRINGE_PERIOD).setValue(fringePeriod);
    }


    /**
     * @return the sky
     */
    public double getSky()
    {
        return this.variableMap.get(BamVariableNames.SKY).getValue();
    }


    /**
     * @param sky the sky to set
     */
    public void setSky(double sky)
    {
        this.variableMap.get(BamVariableNames.SKY).setValue(sky);
    }


    /**
     * @return the timeStart
     */
    public long getTimeStart()
    {
        return this.timeStart;
    }


    /**
     * @param timeStart the timeStart to set
     */
    public void setTimeStart(long timeStart)
    {
        this.timeStart = timeStart;
    }


    /**
     * @return the timeEnd
     */
    public long getTimeEnd()
    {
        return this.timeEnd;
    }


    /**
     * @param timeEnd the timeEnd to set
     */
    public void setTimeEnd(long timeEnd)
    {
        this.timeEnd = timeEnd;
    }


    /**
     * @return the fov
     */
    public FOV getFov()
    {
        return this.fov;
    }


    /**
     * @param fov the fov to set
     */
    public void setFov(FOV fov)
    {
        this.fov = fov;
    }

}
