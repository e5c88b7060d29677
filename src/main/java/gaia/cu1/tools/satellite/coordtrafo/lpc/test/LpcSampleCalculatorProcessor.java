/*
 * Builds LpcSample records from per-file sets of source, Match and AstroObservation gbin data.
 * main parses options, sets the system properties that pick the attitude, calibration and data
 * providers, and recreates the output directory. It then pushes every entry of the source
 * directory onto a shared stack, which worker threads pop and hand to process. process loads the
 * Match and AstroObservation files that share the source file's name suffix and groups the valid
 * observations by matched source id. processObservations turns each group into an LpcSample, and
 * process writes these to an LpcSample file in the output directory; a single CheckLpc instance is
 * passed to every process call and plotted by the main thread every minute.
 */
package gaia.cu1.tools.satellite.coordtrafo.lpc.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu3.agis.dm.AstroCalibration;
import gaia.cu1.mdb.cu3.id.dm.Match;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcSample;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeDataServer;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.lpc.CheckLpc;
import gaia.cu1.tools.satellite.coordtrafo.lpc.LpcCentroidCalculator;
import gaia.cu1.tools.satellite.coordtrafo.lpc.LpcSampleCalculator;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LpcSampleCalculatorProcessor {

    protected static final Logger logger = LoggerFactory.getLogger(LpcSampleCalculatorProcessor.class);

    public static void main(String[] args) throws Exception {
        
        // Load the gaiatools property file.
        PropertyLoader.load("gaiatools.properties");
        ArgumentParser parser = GaiaFactory.getArgumentParser();

        addOptions(parser);
        parser.parse(args);

        // These properties are set after parsing because some take option values, and before the
        // coordinate central and the attitude data server are obtained below.
        System.setProperty("gaia.cu1.tools.satellite.attitude.AttitudeDataServer", OgaAttitudeDataServer.class.getName());
        System.setProperty("gaia.cu1.tools.satellite.attitude.impl.numerical.OgaAttitudeServer.attitude","gaia.cu1.mdb.cu3.agis.dm.Oga3");
        System.setProperty("gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer","gaia.cu1.tools.satellite.calibration.astro.impl.CombinedGenericAstroCalDataServer");
        System.setProperty("gaia.cu1.tools.satellite.performance.ObsDownweighter","gaia.cu1.tools.satellite.performance.DefaultIpdDownweighter");
        System.setProperty("gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator","gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculatorImpl");
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider","gaia.cu1.tools.data.GBinStoreDataProvider");
        // The gbin store location comes from the ephemAttitudeCalibrationDir option.
        System.setProperty("gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation", parser.getString("ephemAttitudeCalibrationDir"));
        PropertyLoader.setProperty("gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass", AstroCalibration.class.getName());
        // The useSigmas switch reaches the centroid calculator only as a string property keyed by
        // that class's name.
        System.setProperty(LpcCentroidCalculator.class.getName()+".useSigmas", String.valueOf(parser.getBoolean("useSigmas")));
        
        GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();
        gcc.setAttitudeDataServer(GaiaFactory.getAttitudeDataServer());
        
        final CheckLpc chk = new CheckLpc();
        
        File sourceDir = new File(parser.getString("completeSourceDir"));
        // An existing output directory is deleted with its contents, so either branch leaves an
        // empty directory.
        if(new File(parser.getString("outDir")).exists()){
            FileUtils.deleteDirectory(new File(parser.getString("outDir")));
            new File(parser.getString("outDir")).mkdirs();
        }else{
            new File(parser.getString("outDir")).mkdirs();
        }
        
        final Stack<File> fileStack = new Stack<File>();
        // Every entry returned by listFiles is treated as a source gbin file, and its name must
        // contain an underscore for process to find the matching files.
        for (File fs : sourceDir.listFiles()) {
            fileStack.push(fs);
        }
        // Up to 10 worker threads drain the shared file stack
        for(int i =0;i<10&&i<fileStack.size();i++){
            // The bound uses the stack size as filled, so 4 files start 4 threads and 25 files
            // start 10; these threads are not daemons, so the JVM keeps running until each one
            // ends.
            new Thread(new Runnable(){
                public void run() {
                    while(fileStack.size()>0){
                        File fs = fileStack.pop();
                        try {
                            // A failure on one file is printed and the worker goes on to the next
                            // file.
                            process(parser.getString("outDir"),fs,parser.getString("matchDir"),parser.getString("astroElementaryDir"),parser.getBoolean("checkLpc"),chk);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
        
        // The loop ends once the last file has been popped, not when its processing finishes.
        while(fileStack.size()>0){
            Thread.sleep(60000);
            chk.plotToDir(new File("./"),".");
        }
    }

    /**
     * Registers the options: the five directory options are marked required and the three switches
     * default to off.
     */
    private static void addOptions(ArgumentParser parser) throws GaiaException {
        parser.addSwitch("help", 'h', "help", "Print this message");
        parser.addFlaggedOption("completeSourceDir", ArgumentParser.ArgumentType.STRING, null, true, 'c', "completeSourceDir", "Folder containing the CompleteSource files");
        parser.addFlaggedOption("matchDir", ArgumentParser.ArgumentType.STRING, null, true, 'm', "matchDir", "Folder containing the Match files");
        parser.addFlaggedOption("astroElementaryDir", ArgumentParser.ArgumentType.STRING, null, true, 'a', "astroElementaryDir", "Folder containing the AstroObservation files");
        parser.addFlaggedOption("ephemAttitudeCalibrationDir", ArgumentParser.ArgumentType.STRING, null, true, 'e', "ephemAttitudeCalibrationDir", "Folder containing the Ephemeris, Attitude and Calibration files");
        parser.addFlaggedOption("outDir", ArgumentParser.ArgumentType.STRING, null, true, 'o', "outDir", "Folder to write the output LpcCentroids");
        parser.addSwitch("checkLpc", 'k', "checkLpc", "Check the LpcCentroids and dump the wdiff files");
        parser.addSwitch("useSigmas", 's', "useSigmas", "Use the attitude sigmas");
    }
    
    
    protected static void process(String outDir, File fs, String matchDir, String elemDir,boolean checkLpc,CheckLpc chk) throws Exception{
        Map<Long, LpcSample> lpcs = new HashMap<Long, LpcSample>();
        Map<Long, AstrometricSource> sources = new HashMap<Long, AstrometricSource>();
        Map<Long, List<AstroObservation>> elems = new HashMap<Long, List<AstroObservation>>();
        Map<Long, Long> matches = new HashMap<Long, Long>();

        GbinReader<GaiaRoot> sr = GbinFactory.getGbinReader(fs);
        // The suffix runs from the first underscore to the end, e.g. "CompleteSource_001.gbin"
        // gives "_001.gbin", which names the Match, AstroObservation and output files; a name
        // without an underscore makes indexOf return -1 and substring throw.
        String index = fs.getName().substring(fs.getName().indexOf("_"),fs.getName().length());
        
        while (sr.hasNext()) {
            // Every record is cast to AstrometricSource, and a later record with the same source
            // id replaces the earlier one.
            AstrometricSource s = (AstrometricSource) sr.next();
            sources.put(s.getSourceId(),s);
        }

        File xf = new File(matchDir+File.separator+"Match"+index);
        GbinReader<GaiaRoot> xr = GbinFactory.getGbinReader(xf);
        while (xr.hasNext()) {
            Match m = (Match) xr.next();
            // Maps transit id to source id so that each observation can be attached to its source.
            matches.put(m.getTransitId(), m.getSourceId());
        }

        File ef = new File(elemDir+File.separator+"AstroObservation"+index);
        System.out.println("Processing "+fs.getAbsolutePath()+" "+xf.getAbsolutePath()+" "+ef.getAbsolutePath());
        GbinReader<GaiaRoot> er = GbinFactory.getGbinReader(ef);

        int drop = 0;
        int keep=0;
        while (er.hasNext()) {
            AstroObservation e = (AstroObservation) er.next();
            Long sid = matches.get(e.getTransitId());
            boolean validAe = true;
            
            // An observation is rejected if any of its gate bytes exceeds 12.
            for(byte g : e.getGates()){
                if(g>12){
                    validAe = false;
                }
            }
            
            // An observation is dropped when its transit has no match or a gate is invalid; a kept
            // one is appended to its source's list, and the continue skips the drop count.
            if (sid == null) {
                
            }else if (!validAe){
                
            }else {
                keep++;
                List<AstroObservation> aes = elems.get(sid);
                if (aes == null) {
                    aes = new ArrayList<AstroObservation>();
                    elems.put(sid, aes);
                }
                aes.add(e);
                continue;
            }
            drop ++;
        }
        
        System.out.println("Data loaded, processing AEs "+elems.size());
        ArrayList<Long> toRemove = new ArrayList<Long>();
        // Fills lpcs with one sample per source id whose calculation succeeded.
        processObservations(lpcs,sources,elems);
        
        toRemove = new ArrayList<Long>();
        // Source ids that have no sample, whether they had no observations or their calculation
        // failed, are collected first and removed afterwards, since removing during iteration over
        // keySet would throw.
        for(long sid : sources.keySet()){
            if(lpcs.get(sid)==null){
                toRemove.add(sid);
            }
        }
        System.out.println("Removing "+toRemove.size());
        for(long sid : toRemove){
            sources.remove(sid);
        }
        
        ArrayList<LpcSample> lpcList = new ArrayList<LpcSample>();
        lpcList.addAll(lpcs.values());
        // All computed samples are written to the output directory under "LpcSample" plus the
        // input file's suffix.
        GbinFactory.getGbinWriter().writeToFile(new File(outDir+File.separator+"LpcSample"+index), lpcList, false);        
    }

    /**
     * Propagates the position linearly from the reference epoch by proper motion times elapsed
     * Julian years, working on the copy that GaiaFactory.deepCopy returns; e.g. muDelta of 100
     * mas/yr over 2 years adds 200 mas, converted to radians, to delta.
     */
    public static AstrometricSource getSourceAtEpoch(AstrometricSource source, GaiaTime observingGaiaTime) throws GaiaException {
        try {
            AstrometricSource srcAtEpoch = GaiaFactory.deepCopy(source);
            // Alpha is updated first, so the cos(delta) here still uses the reference-epoch
            // declination; muAlphaStar is divided by it to turn it into a rate in alpha.
            srcAtEpoch.setAlpha(srcAtEpoch.getAlpha()+ GMath.masToRad(srcAtEpoch.getMuAlphaStar() / Math.cos(srcAtEpoch.getDelta()))*(observingGaiaTime.getJulianYearNumber()-source.getRefEpoch().getJulianYearNumber()));
            srcAtEpoch.setDelta(srcAtEpoch.getDelta()+GMath.masToRad(srcAtEpoch.getMuDelta())*(observingGaiaTime.getJulianYearNumber()-source.getRefEpoch().getJulianYearNumber()));
            return srcAtEpoch;
        } catch (Exception e) {
            throw new GaiaException(e);
        }
    }
    
    /**
     * Each source id with observations is passed to a single LpcSampleCalculator with 0L as the
     * third argument; the source looked up may be null if the id is missing from sources, and any
     * exception is logged so that the id simply gets no entry in lpcs.
     */
    public static void processObservations(Map<Long, LpcSample> lpcs,Map<Long, AstrometricSource> sources, Map<Long, List<AstroObservation>> elems) throws Exception {
        LpcSampleCalculator calc = new LpcSampleCalculator();
        List<LpcSample> nlpcs = new ArrayList<LpcSample>();
        for(Long sid : elems.keySet()){
            AstrometricSource s = sources.get(sid);
            List<AstroObservation> es = elems.get(sid);
            try {
            LpcSample c = calc.computeLpcSample(s, es,0L);
            lpcs.put(sid, c);
            nlpcs.add(c);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("Error processing astroelementary ",e);
            }
        }
    }

}
