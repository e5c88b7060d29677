/*
 * Batch command-line tool that reads CompleteSource gbin files from one directory, pairs each with
 * the Match and AstroElementary files sharing its filename suffix, computes one LpcCentroid per
 * matched source and writes them to the output directory. main sets system properties that select
 * factory implementations, empties the output directory, pushes every input file onto a shared
 * stack and starts worker threads that pop files and call process. process builds id maps, groups
 * the usable AstroElementary records by source, hands them to processElementary, drops sources
 * left without a centroid and writes the rest. When checkLpc is set, results also go to one
 * CheckLpc shared by all workers, which main plots every minute and closes at the end.
 */
package gaia.cu1.tools.satellite.coordtrafo.lpc.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu1.integrated.dm.CompleteSource;
import gaia.cu1.mdb.cu3.agis.dm.AstroCalibration;
import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.mdb.cu3.id.dm.Match;
import gaia.cu1.mdb.cu3.localplanecoords.dm.FovTransitInfo;
import gaia.cu1.mdb.cu3.localplanecoords.dm.LpcCentroid;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.graphics.Plotter;
import gaia.cu1.tools.graphics.datasetimpl.XYDatasetImpl;
import gaia.cu1.tools.graphics.util.DatasetShape;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.lpc.CheckLpc;
import gaia.cu1.tools.satellite.coordtrafo.lpc.LpcCentroidCalculator;
import gaia.cu1.tools.satellite.coordtrafo.utils.GtiAstroTransitFilter;
import gaia.cu1.tools.satellite.performance.OneDownweighter;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.util.ArgumentParser;
import gaia.cu1.tools.util.GaiaFactory;
import gaia.cu1.tools.util.props.PropertyLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.commons.io.FileUtils;
import org.junit.Assert;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static members; all run state lives in main's locals and the maps built per call of
 * process.
 */
public class LpcCentroidCalculatorProcessor {

    protected static final Logger logger = LoggerFactory.getLogger(LpcCentroidCalculatorProcessor.class);

    public static void main(String[] args) throws Exception {

        // Base tool properties are loaded before any factory is used, so the later property
        // settings add to or override them.
        PropertyLoader.load("gaiatools.properties");

        final ArgumentParser parser = GaiaFactory.getArgumentParser();

        // Options must be registered before parse, or the lookups by name below would find
        // nothing.
        addOptions(parser);

        // parse the actual command line arguments
        parser.parse(args);

        // Common prefix of the factory property keys set below.
        final String baseProp = "gaia.cu1.tools.satellite";

        // ---------- Setup Factories ----------

        // astro calibration
        System.setProperty(baseProp + ".calibration.astro.AstroCalDataServer", baseProp
                + ".calibration.astro.impl.CombinedGenericAstroCalDataServer");
        // observation downweight
        System.setProperty(baseProp + ".performance.ObsDownweighter", OneDownweighter.class.getName());
        // astro transit filter
        System.setProperty(baseProp + ".coordtrafo.utils.AstroTransitFilter", GtiAstroTransitFilter.class
                .getName());
        // field angles calculator
        System.setProperty(baseProp + ".fieldangles.FieldAngleCalculator", 
                baseProp + ".fieldangles.FieldAngleCalculatorImpl");
        // Generic data requests go to the gbin-store provider, whose store location is the
        // ephemeris/attitude/calibration directory given on the command line.
        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", 
                "gaia.cu1.tools.data.GBinStoreDataProvider");
        System.setProperty("gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation", 
                parser.getString("ephemAttitudeCalibrationDir"));

        // Expose the AstroCal class      
        PropertyLoader.setProperty(baseProp + ".calibration.astro.AstroCalDataServer"
                + ".dmCalibrationClass", AstroCalibration.class.getName());

        // The switch becomes the string "true" or "false" under a key built from the calculator's
        // class name.
        System.setProperty(LpcCentroidCalculator.class.getName() + ".useSigmas", 
                String.valueOf(parser.getBoolean("useSigmas")));
        
        // The attitude server is fetched only after the factory properties above are in place.
        final GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();
        gcc.setAttitudeDataServer(GaiaFactory.getAttitudeDataServer());

        // A single checker is shared by every worker thread and by the plotting loop in main.
        final CheckLpc chk = new CheckLpc();

        final File sourceDir = new File(parser.getString("completeSourceDir"));
        // An existing output directory is deleted with all its contents and recreated, so no
        // LpcCentroid file from an earlier run survives.
        if (new File(parser.getString("outDir")).exists()) {
            FileUtils.deleteDirectory(new File(parser.getString("outDir")));
            new File(parser.getString("outDir")).mkdirs();
        } else {
            new File(parser.getString("outDir")).mkdirs();
        }

        final Stack<File> fileStack = new Stack<File>();

        // Every directory entry is pushed, so the stack hands files out in reverse listing order.
        for (File fs : sourceDir.listFiles()) {
            fileStack.push(fs);
        }

        final int numberThreads = parser.getInt("nThreads");

        final List<Thread> threads = new ArrayList<Thread>(numberThreads);

        // At most one thread per file: with nThreads 10 and 3 input files only 3 threads start.
        for (int i = 0; i < numberThreads && i < fileStack.size(); i++) {

            Thread t = new Thread(new Runnable() {
                public void run() {
                    // Each worker keeps taking files from the shared stack until it is empty, so
                    // one slow file does not hold up the others.
                    while (fileStack.size() > 0) {
                        File fs = fileStack.pop();
                        try {
                            process(parser.getString("outDir"),
                                    fs,
                                    parser.getString("matchDir"),
                                    parser.getString("astroElementaryDir"),
                                    parser.getBoolean("checkLpc"),
                                    chk);
                        } catch (Exception e) {
                            // A failing file is only printed; the worker goes on with the next
                            // file and no output is written for that one.
                            e.printStackTrace();
                        }
                    }
                }
            });

            threads.add(t);
            t.start();
        }
        
        // This loop ends as soon as the stack is empty, not when the last file is done; the joins
        // below wait for files still in progress.
        while (fileStack.size() > 0) {

            Thread.sleep(60000);
            // Every minute the checker plots its current state into the working directory.
            chk.plotToDir(new File("./"), ".");
        }

        for (Thread t : threads){
            t.join();
        }

        logger.info("The LPC Centroid Calculator Processor has finished.");
        // Checker files are closed only after every worker has joined, so no check still writes to
        // them.
        chk.closeFiles();
    }

    /**
     * Every flagged option is registered as required; only nThreads has a default, 10.
     */
    private static void addOptions(ArgumentParser parser) throws GaiaException {
        
        // ---------- Define args ----------

        final Character SHORTOPT_HELP = Character.valueOf('h');
        final Character SHORTOPT_COMPLETE_SOURCE = Character.valueOf('c');
        final Character SHORTOPT_MATCH = Character.valueOf('m');
        final Character SHORTOPT_ASTRO_ELEMENTARY = Character.valueOf('a');
        final Character SHORTOPT_EPHEM_ATTITUDE = Character.valueOf('e');
        final Character SHORTOPT_OUT = Character.valueOf('o');
        final Character SHORTOPT_NTHREADS = Character.valueOf('n');
        final Character SHORTOPT_CHECKLPC = Character.valueOf('k');
        final Character SHORTOPT_USESIGMAS = Character.valueOf('s');
        
        parser.addSwitch("help", SHORTOPT_HELP, "help", "Print this message");

        parser.addFlaggedOption("completeSourceDir", ArgumentParser.ArgumentType.STRING, null, true, SHORTOPT_COMPLETE_SOURCE, "completeSourceDir", "Folder containing the CompleteSource files");
        parser.addFlaggedOption("matchDir", ArgumentParser.ArgumentType.STRING, null, true, SHORTOPT_MATCH, "matchDir", "Folder containing the Match files");
        parser.addFlaggedOption("astroElementaryDir", ArgumentParser.ArgumentType.STRING, null, true, SHORTOPT_ASTRO_ELEMENTARY, "astroElementaryDir", "Folder containing the AstroElementary files");
        parser.addFlaggedOption("ephemAttitudeCalibrationDir", ArgumentParser.ArgumentType.STRING, null, true, SHORTOPT_EPHEM_ATTITUDE, "ephemAttitudeCalibrationDir", "Folder containing the Ephemeris, Attitude and Calibration files");
        parser.addFlaggedOption("outDir", ArgumentParser.ArgumentType.STRING, null, true, SHORTOPT_OUT, "outDir", "Folder to write the output LpcCentroids");
        parser.addFlaggedOption("nThreads", ArgumentParser.ArgumentType.INT, "10", true, SHORTOPT_NTHREADS, "nThreads", "Number of threads to be used in the processing");
        parser.addSwitch("checkLpc", SHORTOPT_CHECKLPC,"checkLpc", "Check the LpcCentroids and dump the wdiff files");
        parser.addSwitch("useSigmas", SHORTOPT_USESIGMAS,"useSigmas", "Use the attitude sigmas");
    }

    /**
     * Reads one CompleteSource file plus its Match and AstroElementary partners, computes a
     * centroid per matched source and writes the LpcCentroid file with the same suffix.
     */
    protected static void process(String outDir, File fs,
            String matchDir, String elemDir, boolean checkLpc, CheckLpc chk) throws Exception{
        // Every map is keyed by source id except matches, which maps transit id to source id.
        final Map<Long,LpcCentroid> lpcs = new HashMap<Long,LpcCentroid>();
        final Map<Long, AstrometricSource> sources = new HashMap<Long, AstrometricSource>();
        final Map<Long, List<AstroElementary>> elems = new HashMap<Long, List<AstroElementary>>();
        final Map<Long, Long> matches = new HashMap<Long, Long>();
        
        GbinReader<GaiaRoot> sr = GbinFactory.getGbinReader(fs);
        // Suffix from the first underscore on, e.g. "CompleteSource_000-000-000.gbin" gives
        // "_000-000-000.gbin"; a name without an underscore makes substring throw.
        String index = fs.getName().substring(fs.getName().indexOf("_"), fs.getName().length());
        while (sr.hasNext()){
            // Each record is cast to CompleteSource; a repeated source id keeps the last record.
            CompleteSource s = (CompleteSource)sr.next();
            sources.put(s.getSourceId(), s);
        }
        
        File xf = new File(matchDir + File.separator + "Match" + index);
        GbinReader<GaiaRoot> xr = GbinFactory.getGbinReader(xf);
        while (xr.hasNext()){
            Match m = (Match)xr.next();
            // A repeated transit id keeps the last match read.
            matches.put(m.getTransitId(), m.getSourceId());
        }
        File ef = new File(elemDir + File.separator + "AstroElementary" + index);
        System.out.println("Processing " + fs.getAbsolutePath() + " " + xf.getAbsolutePath() + " " + ef.getAbsolutePath());
        GbinReader<GaiaRoot> er = GbinFactory.getGbinReader(ef);
        int drop = 0;
        int keep = 0;
        while (er.hasNext()){
            AstroElementary e = (AstroElementary)er.next();
            Long sid = matches.get(e.getTransitId());
            
            boolean validAe = true;
            // A record counts as valid only if none of its gate values exceeds 12.
            for (byte g : e.getGates()){
                if (g > 12){
                    validAe = false;
                }
            }
            // Elementaries whose transit has no match, or with any gate above 12, are left out of
            // the grouping.
            if (sid == null || !validAe){
                drop++;
                continue;
            }
            keep++;
            // Elementaries are grouped per source id in file order, a list created on first use.
            List<AstroElementary> aes = elems.get(sid);
            if (aes == null){
                aes = new ArrayList<AstroElementary>();
                elems.put(sid, aes);
            }
            aes.add(e);
        }
        System.out.println("Data loaded, processing AEs " + elems.size());
        ArrayList<Long> toRemove = new ArrayList<Long>();
        // Fills lpcs only for sources whose computation succeeded; failed ones are merely logged
        // there.
        processElementary(lpcs, sources, elems);
        toRemove = new ArrayList<Long>();
        // Sources without a centroid are removed so the checker only sees sources that have one.
        for (long sid : sources.keySet()){
            if (lpcs.get(sid) == null){
                toRemove.add(sid);
            }
        }
        System.out.println("Removing " + toRemove.size());
        for (long sid : toRemove){
            sources.remove(sid);
        }           
        ArrayList<LpcCentroid> lpcList = new ArrayList<LpcCentroid>();
        lpcList.addAll(lpcs.values());
        // Centroids are written in HashMap iteration order, not in input order.
        GbinFactory.getGbinWriter().writeToFile(new File(outDir + File.separator + "LpcCentroid" + index), lpcList, false);        
        if (checkLpc){
            // Runs on the worker thread with the checker instance shared across all workers.
            chk.check(sources, lpcs);
        }
        
    }

    /**
     * Linear proper-motion propagation of a deep copy, so the passed source keeps its values; any
     * failure is rethrown as GaiaException.
     */
    public static AstrometricSource getSourceAtEpoch(AstrometricSource source, GaiaTime observingGaiaTime) throws GaiaException {
        try {
            AstrometricSource srcAtEpoch = GaiaFactory.deepCopy(source);

            // The alpha step divides muAlphaStar by cos(delta) to turn it into a rate in alpha,
            // using delta before its own update; the time span is the difference of Julian years.
            srcAtEpoch.setAlpha(srcAtEpoch.getAlpha() + GMath.masToRad(srcAtEpoch.getMuAlphaStar() /
                    Math.cos(srcAtEpoch.getDelta())) *
                    (observingGaiaTime.getJulianYearNumber() -
                            source.getRefEpoch().getJulianYearNumber()));

            // E.g. muDelta 1000 mas/yr over 2 years adds the radian value of 2000 mas to delta.
            srcAtEpoch.setDelta(srcAtEpoch.getDelta() +
                    GMath.masToRad(srcAtEpoch.getMuDelta()) *
                    (observingGaiaTime.getJulianYearNumber() -
                            source.getRefEpoch().getJulianYearNumber()));

            return srcAtEpoch;
        } catch (Exception e) {
            throw new GaiaException(e);
        }
    }

    /**
     * Computes one centroid per source id that has grouped elementaries; the source is looked up
     * by the same id.
     */
    public static void processElementary(Map<Long,LpcCentroid> lpcs, Map<Long, AstrometricSource> sources, Map<Long, List<AstroElementary>> elems) throws Exception{
        LpcCentroidCalculator calc = new LpcCentroidCalculator();
        List<LpcCentroid> nlpcs = new ArrayList<LpcCentroid>();

        for (Long sid : elems.keySet()) {
            
            final AstrometricSource s = sources.get(sid);
            final List<AstroElementary> es = elems.get(sid);
            
            try {
                // A failure for one source is logged and skipped, so that id gets no entry in
                // lpcs.
                LpcCentroid c = calc.computeLpcCentroid(s, es, 0L);
                lpcs.put(sid, c);
                nlpcs.add(c);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("Error processing astroelementary ", e);
            }
        }
    }

    /**
     * Asserts that the centroid's transit ids are unique, then plots the AL/AC centroid positions
     * and their rotated a/d values as two PNG files in the working directory.
     */
    private static void check(LpcCentroid c) throws GaiaException, IOException {
        FovTransitInfo[] ef = c.getTransits();
        Map<Long,FovTransitInfo> fmap = new HashMap<Long,FovTransitInfo>();
        FovTransitInfo newfs[] = c.getTransits();
        Assert.assertEquals("FovTransits wrong ", ef.length, newfs.length );
        for (FovTransitInfo fti : newfs){
            // Any duplicate transit id fails the assertion.
            Assert.assertFalse(fmap.containsKey(fti.getTransitId()));
            fmap.put(fti.getTransitId(), fti);
        }
    
        final double tol = 150;

        XYDatasetImpl points = new XYDatasetImpl("LPC " + c.getSourceId());
        points.setOrdinateAxisLabel("Centroid Position AC [mas]");
        points.setAbscissaAxisLabel("Centroid position AL [mas]");
        points.setDescription("Local Plane Coordinates for:" + c.getSourceId() + " " + c.getAlpha0() + " " + c.getDelta0());
        points.setShape(DatasetShape.cross(3.0));
        
        XYDatasetImpl adpoints = new XYDatasetImpl("LPC(a,d) " + c.getSourceId());
        adpoints.setOrdinateAxisLabel("d [mas]");
        adpoints.setAbscissaAxisLabel("a [mas]");
    
        int ecnt = 0;
        for (int t = 0; t < ef.length; t++) {
            FovTransitInfo calcf = fmap.get(ef[t].getTransitId() );

            Assert.assertNotNull( calcf  );
            float zErr = calcf.getCentroidPosErrorAc();
            float wErr = calcf.getCentroidPosErrorAl();
            // With no usable AC error, both errors become 5 plus 5 % of the position: an AL
            // position of 200 gives an AL error of 15.
            if (Float.isNaN(zErr) || zErr == 0.0f) {
                // no usable error available: set an artificial one
                wErr = (float) (5.0+ (float)calcf.getCentroidPosAl()*0.05);
                zErr = (float) (5.0+ (float)calcf.getCentroidPosAc()*0.05);
                ecnt++;
            }
            points.add( calcf.getCentroidPosAl(), calcf.getCentroidPosAc(),wErr,zErr);

            double sinTheta = Math.sin(calcf.getScanPosAngle());
            double cosTheta = Math.cos(calcf.getScanPosAngle());
            double z = calcf.getCentroidPosAc();
            double w = calcf.getCentroidPosAl();
            
            // Rotates the (AL, AC) position by the scan position angle theta into the a/d frame.
            double a = w*sinTheta - z*cosTheta;
            double d = w*cosTheta + z*sinTheta;
            adpoints.add(a,d);
        }
        if (ecnt > 0){
            System.err.println( ecnt + " transit  errors were artifically set ");
        }
        
        Plotter plt = GaiaFactory.getGraphicsPlotter();
        plt.setTitle(points.getTitle());

        plt.setRenderTarget(Plotter.RenderTarget.PNG);
        // The files are named by source id, so plots of the same source overwrite each other.
        File pf = new File(c.getSourceId() + ".png");
        plt.plot(pf, 1024, points);
        
        plt.setRenderTarget(Plotter.RenderTarget.PNG);
        File pfad = new File("ad" + c.getSourceId() + ".png");
        plt.setTitle(adpoints.getTitle());
        plt.plot(pfad, 1024, adpoints);        
    }
}
