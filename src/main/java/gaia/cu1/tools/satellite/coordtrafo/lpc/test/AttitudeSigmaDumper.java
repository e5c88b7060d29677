/*
 * Reads the data directory from the required command-line option and sets system properties that
 * select the attitude, calibration, field-angle and data-provider classes, pointing the data
 * provider at that directory. It then takes the last OGA attitude server from the combined
 * attitude server and samples its attitude every six hours. For each sample it writes the model
 * and statistical sigmas of the AL, ACP and ACF components, in micro-arcseconds, to six text
 * files.
 */
package gaia.cu1.tools.satellite.coordtrafo.lpc.test;

import static gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations.AttitudeComponent.ACF;
import static gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations.AttitudeComponent.ACP;
import static gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations.AttitudeComponent.AL;
import static gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations.UncertaintyType.MODEL;
import static gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations.UncertaintyType.STAT;

import gaia.cu1.mdb.cu3.agis.dm.AstroCalibration;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.BSplineAttitude;
import gaia.cu1.tools.satellite.attitude.UncertaintiesCorrelations;
import gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeDataServer;
import gaia.cu1.tools.time.Hours;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.PrintWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dumps the model and statistical attitude uncertainties of the last OGA attitude to text files.
 *
 */
public class AttitudeSigmaDumper {

    protected static final Logger logger = LoggerFactory.getLogger(AttitudeSigmaDumper.class);
    
    /**
     * @param args args
     * @throws Exception on error
     */
    public static void main(String args[]) throws Exception {
        
        // The property file is loaded before the parser is obtained from the factory and before
        // any data server is requested.
        PropertyLoader.load("gaiatools.properties");                
        ArgumentParser parser = GaiaFactory.getArgumentParser();
        // Options must be registered before parse, so that the required -e option is recognised.
        addOptions(parser);
        parser.parse(args);        
        
        // These class-selection properties are all set before the attitude data server is
        // requested from the factory below.
        System.setProperty("gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer.attitude", 
        "gaia.cu1.mdb.cu3.agis.dm.Oga3 gaia.cu1.mdb.cu3.fl.dm.Oga2 gaia.cu1.mdb.cu3.idt.interm.dm.Oga1");
        System.setProperty("gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer", 
        "gaia.cu1.tools.satellite.calibration.astro.impl.CombinedGenericAstroCalDataServer");
        System.setProperty("gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator", 
        "gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculatorImpl");
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", 
        "gaia.cu1.tools.data.GBinStoreDataProvider");
        // The GBin store location is the directory passed with -e.
        System.setProperty("gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation", 
                parser.getString("ephemAttitudeCalibrationDir"));
        PropertyLoader.setProperty(
                "gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass",
                AstroCalibration.class.getName());
        
        // The cast throws ClassCastException unless the factory returns a
        // CombinedAttitudeDataServer.
        CombinedAttitudeDataServer combServer = (CombinedAttitudeDataServer)GaiaFactory.getAttitudeDataServer();
        
        OgaAttitudeDataServer ogaAttServer = null;
        // Each pass overwrites ogaAttServer, so only the last server in the list is kept; with an
        // empty list it stays null and the loop below throws NullPointerException.
        for(OgaAttitudeDataServer ogaServer : combServer.getOgaAttitudeDataServerList())
        {
            ogaAttServer = ogaServer;
        }
        
        // Each file is created in the working directory, and an existing file of that name is
        // truncated.
        PrintWriter pwAlModel = new PrintWriter(new File("alModel.txt"));
        PrintWriter pwAlStat = new PrintWriter(new File("alStat.txt"));
        PrintWriter pwAcpModel = new PrintWriter(new File("acpModel.txt"));
        PrintWriter pwAcpStat = new PrintWriter(new File("acpStat.txt"));
        PrintWriter pwAcfModel = new PrintWriter(new File("acfModel.txt"));
        PrintWriter pwAcfStat = new PrintWriter(new File("acfStat.txt"));
        // The step is six hours in nanoseconds and tend is excluded, so a 24-hour range gives
        // samples at 0, 6, 12 and 18 hours.
        for(long t=ogaAttServer.getTbeg(); t<ogaAttServer.getTend(); t+=new Hours(6).asNanoSecs())
        {
            // A failure at one time skips all six lines for that time, so line n refers to the
            // same sample time in every file.
            try
            {
                BSplineAttitude att = ogaAttServer
                .getAttitude(t, (short)0);
                UncertaintiesCorrelations u = att.getUncertaintiesCorrelations();
                
                // The square root turns the variance into a sigma in radians, which is converted
                // to micro-arcseconds; each line is the time in revolutions, a space, then the
                // sigma.
                pwAlModel.println(new NanoSecs(t).asRevs()+" "+ GMath.radToMicroas(Math.sqrt(u.getSigma2(AL, MODEL))));                
                pwAlStat.println(new NanoSecs(t).asRevs()+" "+GMath.radToMicroas(Math.sqrt(u.getSigma2(AL, STAT))));
                pwAcpModel.println(new NanoSecs(t).asRevs()+" "+GMath.radToMicroas(Math.sqrt(u.getSigma2(ACP, MODEL))));                
                pwAcpStat.println(new NanoSecs(t).asRevs()+" "+GMath.radToMicroas(Math.sqrt(u.getSigma2(ACP, STAT))));
                pwAcfModel.println(new NanoSecs(t).asRevs()+" "+GMath.radToMicroas(Math.sqrt(u.getSigma2(ACF, MODEL))));                
                pwAcfStat.println(new NanoSecs(t).asRevs()+" "+GMath.radToMicroas(Math.sqrt(u.getSigma2(ACF, STAT))));
            } catch (Exception e)
            {
                // do nothing
            }
        }
        
        // Closing flushes the buffered output to the files.
        pwAlModel.close();
        pwAlStat.close();
        pwAcpModel.close();
        pwAcpStat.close();
        pwAcfModel.close();
        pwAcfStat.close();
        
    }
    
    /**
     * Add configuration options to the parser.
     * 
     * @param parser the argument parser to configure
     * @throws GaiaException if an option cannot be added
     */
    private static void addOptions(ArgumentParser parser) throws GaiaException {
        parser.addSwitch("help", 'h', "help", "Print this message");

        // The option is required and has no default value.
        parser.addFlaggedOption("ephemAttitudeCalibrationDir", ArgumentParser.ArgumentType.STRING,
                null, true, 'e', "ephemAttitudeCalibrationDir", "Folder containing the Ephemeris, Attitude and Calibration files");
    }
    
}
