package gaia.cu1.tools.satellite.calibration.bam;

import gaia.cu1.mdb.cdb.optics.dm.BamStatus;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.satellite.definitions.FOV;
import gaia.cu1.tools.time.TimeFactory;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Class for handling BAM parameters.
 * 
 * The temporal parameters are in OBMT:
 * <ul>
 * <li>timeStart: start of the period to consider;
 * <li>timeEnd: end of the period to consider;
 * </ul>
 */
public class BamParameters implements Serializable
{

    /** Unique id */
    private static final long serialVersionUID = 1L;

    /** Flag to identify if parameters belong to a nominal case */
    private boolean isNominal;

    /** Flag to identify if parameters belong to a simulation */
    private boolean isSimulation;

    /** Flag to identify if parameters belong to BAM in orbit */
    private boolean inOrbit;

    /** FOV for which the BAM parameters are valid */
    private FOV fov;

    /** Start of the period to consider in OBMT */
    private long timeStart;

    /** End of the period to consider in OBMT */
    private long timeEnd;

    /** BAM time parameter */
    private double timeBam;

    /** Baseline separation in AC (m) */
    private double baseline;

    /** Number of BAM samples along AL */
    private int xSamples;

    /** Number of BAM samples along AC */
    private int ySamples;

    /** Sample size along AL (m) */
    private double xSizeAl;

    /** Sample size along AC (m) */
    private double ySizeAc;

    /** AC position of the center of the white fringe (m) */
    private double yWhiteFringeSample;

    /** TDI period (s) */
    private double timeTdi;

    /** Quantum efficiency */
    private double quantumEfficiency;

    /** Focal length (m) */
    private double focalLength;

    /** PRNU pattern */
    private double prnu[][];

    /** Readout noise (electrons) */
    private double readNoise;

    /** Gain */
    private double gain;

    /** Offset level (ADU) */
    private double bias[][];

    /** Background level (ADU) */
    private double background[];

    /** Offset detected on ground (ADU) */
    private double biasDetection;

    /** Background level detected on ground (ADU) */
    private double backgroundDetection;

    /** Cosmic rays detected on ground */
    private double cosmicsDetection;

    /** Flag to reject cosmic rays */
    private boolean cosmicsRejectionFlag;


    /**
     * Default constructor. Retrieves the CDB nominal case for FOV1 at Julian year 2012.498 plus half
     * a day.
     * 
     * @throws GaiaException
     */
    public BamParameters() throws GaiaException
    {

        // The default case is the nominal CDB entry for FOV1, taken half a day after the
        // Julian-year epoch and converted to OBMT.
        this(true, FOV.FOV1, TimeFactory.newGaiaTimeFromJyTg(2012.498).plus(TimeFactory.newBasicDuration("0.5d")).toObmt());
    }


    /**
     * Constructor.
     * 
     * @param isNominal Nominal BAM (true) or simulation (false).
     * @param fov FOV considered.
     * @param obmt OBMT of the structure to retrieve.
     * @throws GaiaException
     */
    public BamParameters(boolean isNominal, FOV fov, long obmt) throws GaiaException
    {

        // The FOV is used twice: once to select the CDB entry and once to be stored, because the
        // other constructor does not read it from the BamStatus.
        this(GaiaFactory.getCdbDataManager().getBamStatus(isNominal, fov, obmt), fov);
    }


    /**
     * Constructor.
     * 
     * @param bamStatus BAM parameters stored in the CDB.
     * @param fov FOV considered.
     * @throws GaiaException
     */
    public BamParameters(BamStatus bamStatus, FOV fov) throws GaiaException
    {

        // The CDB stores each flag as an integer. Only 0 and 1 are accepted, and any other value
        // aborts construction with a GaiaException. The same rule applies to isSimulation, inOrbit
        // and cosmicsRejectionFlag.
        if (bamStatus.getIsNominal() == 1)
        {
            this.isNominal = true;
        } else if (bamStatus.getIsNominal() == 0)
        {
            this.isNominal = false;
        } else
        {
            throw new GaiaException("Invalid BamStatus isNominal field value: " + bamStatus.getIsNominal());
        }

        if (bamStatus.getIsSimulation() == 1)
        {
            this.isSimulation = true;
        } else if (bamStatus.getIsSimulation() == 0)
        {
            this.isSimulation = false;
        } else
        {
            throw new GaiaException("Invalid BamStatus isSimulation field value: " + bamStatus.getIsSimulation());
        }
        if (bamStatus.getInOrbit() == 1)
        {
            this.inOrbit = true;
        } else if (bamStatus.getInOrbit() == 0)
        {
            this.inOrbit = false;
        } else
        {
            throw new GaiaException("Invalid BamStatus inOrbit field value: " + bamStatus.getInOrbit());
        }

        // The FOV comes from the argument, not from the BamStatus, so the caller must pass the FOV
        // the status was retrieved for.
        this.fov = fov;

        this.timeStart = bamStatus.getTimeStart();
        this.timeEnd = bamStatus.getTimeEnd();
        this.timeBam = bamStatus.getTimeBam();
        this.baseline = bamStatus.getBaseline();
        this.xSamples = bamStatus.getXSamples();
        this.ySamples = bamStatus.getYSamples();

        int windowBinningAl = bamStatus.getWindowBinningAl();
        int windowBinningAc = bamStatus.getWindowBinningAc();

        // One sample spans windowBinning pixels, and the 1.e-6 factor converts micrometres to
        // metres. For example, 10 um pixels binned by 4 give 4.0e-5 m.
        this.xSizeAl = BasicParam.Satellite.CCD_PIXELAREA_AL * windowBinningAl * 1.e-6;
        this.ySizeAc = BasicParam.Satellite.CCD_PIXELAREA_AC * windowBinningAc * 1.e-6;

        // This must come after ySizeAc is set, because it is derived from it as half an AC sample.
        // Later calls to setySizeAc do not update it.
        this.yWhiteFringeSample = this.ySizeAc / 2.;
        // The 1.e-3 factor takes the TDI period from milliseconds to seconds, so 1 ms gives 0.001
        // s.
        this.timeTdi = BasicParam.Satellite.CCD_TDIPERIOD * 1.e-3;

        this.quantumEfficiency = bamStatus.getQuantumEfficiency();
        this.focalLength = bamStatus.getFocalLength();
        this.prnu = bamStatus.getPrnu();
        this.readNoise = bamStatus.getReadNoise();
        this.gain = bamStatus.getGain();
        this.bias = bamStatus.getBias();
        this.background = bamStatus.getBackground();
        this.biasDetection = bamStatus.getBiasDetection();
        this.backgroundDetection = bamStatus.getBackgroundDetection();
        this.cosmicsDetection = bamStatus.getCosmicsDetection();

        if (bamStatus.getCosmicsRejectionFlag() == 1)
        {
            this.cosmicsRejectionFlag = true;
        } else if (bamStatus.getCosmicsRejectionFlag() == 0)
        {
            this.cosmicsRejectionFlag = false;
        } else
        {
            throw new GaiaException("Invalid BamStatus cosmicsRejectionFlag field value: " + bamStatus.getCosmicsRejectionFlag());
        }

    }


    /**
     * Constructor.
     * 
     * @param configFile Configuration file path.
     * @throws GaiaException
     */
    public BamParameters(String configFile) throws GaiaException
    {

        // Property keys are prefixed with the runtime class name, so a subclass reads keys under
        // its own name rather than under BamParameters.
        PropertyLoader.load(configFile, true);
        String prefix = this.getClass().getName();

        // Only FOV1 and a fixed 2010 to 2017 OBMT window are set here. isNominal, isSimulation and
        // inOrbit keep their default value of false.
        this.fov = FOV.FOV1;
        this.timeStart = TimeFactory.newGaiaTimeFromJyTg(2010).toObmt();
        this.timeEnd = TimeFactory.newGaiaTimeFromJyTg(2017).toObmt();
        this.timeBam = PropertyLoader.getPropertyAsDouble(prefix + ".timeBam");
        this.baseline = PropertyLoader.getPropertyAsDouble(prefix + ".baseline");
        this.xSamples = PropertyLoader.getPropertyAsInt(prefix + ".xSamples");
        this.ySamples = PropertyLoader.getPropertyAsInt(prefix + ".ySamples");

        int windowBinningAl = PropertyLoader.getPropertyAsInt(prefix + ".windowBinningAl");
        int windowBinningAc = PropertyLoader.getPropertyAsInt(prefix + ".windowBinningAc");

        this.xSizeAl = BasicParam.Satellite.CCD_PIXELAREA_AL * windowBinningAl * 1.e-6;
        this.ySizeAc = BasicParam.Satellite.CCD_PIXELAREA_AC * windowBinningAc * 1.e-6;

        this.yWhiteFringeSample = this.ySizeAc / 2.;
        this.timeTdi = BasicParam.Satellite.CCD_TDIPERIOD * 1.e-3;

        this.quantumEfficiency = PropertyLoader.getPropertyAsDouble(prefix + ".quantumEfficiency");
        this.focalLength = PropertyLoader.getPropertyAsDouble(prefix + ".focalLength");

        // The PRNU is built from this object while only the fields assigned above are set. Any
        // field that BamImage.getPrnu reads must therefore be assigned before this point.
        double prnuAverage = PropertyLoader.getPropertyAsDouble(prefix + ".prnu");
        long seed = 0;
        this.prnu = BamImage.getPrnu(this, prnuAverage, true, seed);

        this.readNoise = PropertyLoader.getPropertyAsDouble(prefix + ".readNoise");
        this.gain = PropertyLoader.getPropertyAsDouble(prefix + ".gain");

        // Values are separated by whitespace. A single value fills the whole xSamples by ySamples
        // grid. Otherwise the first ySamples values form the AC profile shared by every AL row;
        // for example, with ySamples 3, "100 101 102" makes every row {100, 101, 102}. If there
        // are fewer than ySamples values, an ArrayIndexOutOfBoundsException is thrown, and any
        // extra values are ignored.
        String[] biasTokens = PropertyLoader.getProperty(prefix + ".bias").trim().split("\\s+");
        this.bias = new double[this.xSamples][this.ySamples];
        if (biasTokens.length == 1)
        {
            for (double[] column : this.bias)
            {
                Arrays.fill(column, Double.parseDouble(biasTokens[0]));
            }
        } else
        {
            double[] biasAc = new double[this.ySamples];
            for (int i = 0; i < biasAc.length; i++)
            {
                biasAc[i] = Double.parseDouble(biasTokens[i]);
            }
            for (int i = 0; i < this.bias.length; i++)
            {
                // Each row gets its own copy, so changing one row of bias does not change the
                // others.
                this.bias[i] = Arrays.copyOf(biasAc, biasAc.length);
            }
        }

        // Same token rule as bias, but over AC only: one value fills every AC sample, otherwise
        // the first ySamples values are used in order.
        String[] backgroundTokens = PropertyLoader.getProperty(prefix + ".background").trim().split("\\s+");
        this.background = new double[this.ySamples];
        if (backgroundTokens.length == 1)
        {
            Arrays.fill(this.background, Double.parseDouble(backgroundTokens[0]));
        } else
        {
            for (int i = 0; i < this.background.length; i++)
            {
                this.background[i] = Double.parseDouble(backgroundTokens[i]);
            }
        }

        this.biasDetection = PropertyLoader.getPropertyAsDouble(prefix + ".biasDetection");
        this.backgroundDetection = PropertyLoader.getPropertyAsDouble(prefix + ".backgroundDetection");
        this.cosmicsDetection = PropertyLoader.getPropertyAsDouble(prefix + ".cosmicsDetection");
        this.cosmicsRejectionFlag = PropertyLoader.getPropertyAsBoolean(prefix + ".cosmicsRejectionFlag");

    }


    /**
     * @return the isNominal
     */
    public boolean isNominal()
    {
        return this.isNominal;
    }


    /**
     * @param isNominal the isNominal to set
     */
    public void setNominal(boolean isNominal)
    {
        this.isNominal = isNominal;
    }


    /**
     * @return the isSimulation
     */
    public boolean isSimulation()
    {
        return this.isSimulation;
    }


    /**
     * @param isSimulation the isSimulation to set
     */
    public void setSimulation(boolean isSimulation)
    {
        this.isSimulation = isSimulation;
    }


    /**
     * @return the inOrbit
     */
    public boolean isInOrbit()
    {
        return this.inOrbit;
    }


    /**
     * @param inOrbit the inOrbit to set
     */
    public void setInOrbit(boolean inOrbit)
    {
        this.inOrbit = inOrbit;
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
     * @return the timeBam
     */
    public double getTimeBam()
    {
        return this.timeBam;
    }


    /**
     * @param timeBam the timeBam to set
     */
    public void setTimeBam(double timeBam)
    {
        this.timeBam = timeBam;
    }


    /**
     * @return the baseline
     */
    public double getBaseline()
    {
        return this.baseline;
    }


    /**
     * @param baseline the baseline to set
     */
    public void setBaseline(double baseline)
    {
        this.baseline = baseline;
    }


    /**
     * @return the xSamples
     */
    public int getxSamples()
    {
        return this.xSamples;
    }


    /**
     * @param xSamples the xSamples to set
     */
    public void setxSamples(int xSamples)
    {
        this.xSamples = xSamples;
    }


    /**
     * @return the ySamples
     */
    public int getySamples()
    {
        return this.ySamples;
    }


    /**
     * @param ySamples the ySamples to set
     */
    public void setySamples(int ySamples)
    {
        this.ySamples = ySamples;
    }


    /**
     * @return the xSizeAl
     */
    public double getxSizeAl()
    {
        return this.xSizeAl;
    }


    /**
     * @param xSizeAl the xSizeAl to set
     */
    public void setxSizeAl(double xSizeAl)
    {
        this.xSizeAl = xSizeAl;
    }


    /**
     * @return the ySizeAc
     */
    public double getySizeAc()
    {
        return this.ySizeAc;
    }


    /**
     * @param ySizeAc the ySizeAc to set
     */
    public void setySizeAc(double ySizeAc)
    {
        // yWhiteFringeSample is not recomputed here and keeps the value derived from the earlier
        // ySizeAc.
        this.ySizeAc = ySizeAc;
    }


    /**
     * @return the yWhiteFringeSample
     */
    public double getyWhiteFringeSample()
    {
        return this.yWhiteFringeSample;
    }


    /**
     * @param yWhiteFringeSample the yWhiteFringeSample to set
     */
    public void setyWhiteFringeSample(double yWhiteFringeSample)
    {
        this.yWhiteFringeSample = yWhiteFringeSample;
    }


    /**
     * @return the timeTdi
     */
    public double getTimeTdi()
    {
        return this.timeTdi;
    }


    /**
     * @param timeTdi the timeTdi to set
     */
    public void setTimeTdi(double timeTdi)
    {
        this.timeTdi = timeTdi;
    }


    /**
     * @return the quantumEfficiency
     */
    public double getQuantumEfficiency()
    {
        return this.quantumEfficiency;
    }


    /**
     * @param quantumEfficiency the quantumEfficiency to set
     */
    public void setQuantumEfficiency(double quantumEfficiency)
    {
        this.quantumEfficiency = quantumEfficiency;
    }


    /**
     * @return the focalLength
     */
    public double getFocalLength()
    {
        return this.focalLength;
    }


    /**
     * @param focalLength the focalLength to set
     */
    public void setFocalLength(double focalLength)
    {
        this.focalLength = focalLength;
    }


    /**
     * @return the prnu
     */
    public double[][] getPrnu()
    {
        return this.prnu;
    }


    /**
     * @param prnu the prnu to set
     */
    public void setPrnu(double[][] prnu)
    {
        this.prnu = prnu;
    }


    /**
     * @return the readNoise
     */
    public double getReadNoise()
    {
        return this.readNoise;
    }


    /**
     * @param readNoise the readNoise to set
     */
    public void setReadNoise(double readNoise)
    {
        this.readNoise = readNoise;
    }


    /**
     * @return the gain
     */
    public double getGain()
    {
        return this.gain;
    }


    /**
     * @param gain the gain to set
     */
    public void setGain(double gain)
    {
        this.gain = gain;
    }


    /**
     * @return the bias
     */
    public double[][] getBias()
    {
        return this.bias;
    }


    /**
     * @param bias the bias to set
     */
    public void setBias(double[][] bias)
    {
        this.bias = bias;
    }


    /**
     * @return the background
     */
    public double[] getBackground()
    {
        return this.background;
    }


    /**
     * @param background the background to set
     */
    public void setBackground(double[] background)
    {
        this.background = background;
    }


    /**
     * @return the biasDetection
     */
    public double getBiasDetection()
    {
        return this.biasDetection;
    }


    /**
     * @param biasDetection the biasDetection to set
     */
    public void setBiasDetection(double biasDetection)
    {
        this.biasDetection = biasDetection;
    }


    /**
     * @return the backgroundDetection
     */
    public double getBackgroundDetection()
    {
        return this.backgroundDetection;
    }


    /**
     * @param backgroundDetection the backgroundDetection to set
     */
    public void setBackgroundDetection(double backgroundDetection)
    {
        this.backgroundDetection = backgroundDetection;
    }


    /**
     * @return the cosmicsDetection
     */
    public double getCosmicsDetection()
    {
        return this.cosmicsDetection;
    }


    /**
     * @param cosmicsDetection the cosmicsDetection to set
     */
    public void setCosmicsDetection(double cosmicsDetection)
    {
        this.cosmicsDetection = cosmicsDetection;
    }


    /**
     * @return the cosmicsRejectionFlag
     */
    public boolean isCosmicsRejectionFlag()
    {
        return this.cosmicsRejectionFlag;
    }


    /**
     * @param cosmicsRejectionFlag the cosmicsRejectionFlag to set
     */
    public void setCosmicsRejectionFlag(boolean cosmicsRejectionFlag)
    {
        this.cosmicsRejectionFlag = cosmicsRejectionFlag;
    }

}
