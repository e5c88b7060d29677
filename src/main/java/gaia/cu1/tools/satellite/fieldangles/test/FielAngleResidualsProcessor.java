/*
 * Computes observed-minus-predicted field-angle residuals for astrometric sources, along scan (AL)
 * and across scan (AC), and writes them to two gbin files. main sets up properties and the
 * coordinate central, then starts up to ten worker threads that pop source files from a shared
 * stack. For each file, process loads the sources, plus the Match and AstroElementary files that
 * share its name suffix, and passes them to processElementary. That method predicts each transit
 * from the source and compares it with the observation through computeResidualsAl and
 * computeResidualsAc. Each worker reuses its two residual lists and empties them after every
 * file's write.
 */
package gaia.cu1.tools.satellite.fieldangles.test;

import gaia.cu1.mdb.cu1.dm.AstrometricSource;
import gaia.cu1.mdb.cu3.agis.aux.dm.FieldAngleResidualsSample;
import gaia.cu1.mdb.cu3.agis.aux.dmimpl.FieldAngleResidualSampleAlImpl;
import gaia.cu1.mdb.cu3.agis.dm.Oga3;
import gaia.cu1.mdb.cu3.fl.dm.AstroCalibration;
import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.mdb.cu3.id.dm.Match;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.dal.gbin.GbinFactory;
import gaia.cu1.tools.dal.gbin.GbinReader;
import gaia.cu1.tools.dm.GaiaRoot;
import gaia.cu1.tools.dmimpl.GaiaRootPersistanceManager;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.numerical.CombinedAttitudeDataServer;
import gaia.cu1.tools.satellite.coordtrafo.BcrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.GaiaCoordinateCentral;
import gaia.cu1.tools.satellite.coordtrafo.WrsEvent;
import gaia.cu1.tools.satellite.coordtrafo.utils.CoordTrafoUtil;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.time.TimeFactory;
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
import org.apache.commons.math3.util.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FielAngleResidualsProcessor {

    protected static final Logger logger = LoggerFactory.getLogger(FielAngleResidualsProcessor.class);

    public static void main(String[] args) throws Exception {

        PropertyLoader.load("gaiatools.properties");

        ArgumentParser parser = GaiaFactory.getArgumentParser();

        addOptions(parser);

        parser.parse(args);

        if (parser.getBoolean("help")) {
            logger.info(parser.getHelpString(FielAngleResidualsProcessor.class));
            System.exit(0);
        }

        // These are set ahead of the first calls to GaiaCoordinateCentral.get and the GaiaFactory
        // attitude lookup below; the data store location comes from the
        // ephemAttitudeCalibrationDir option.
        System.setProperty("gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculator",
                "gaia.cu1.tools.satellite.fieldangles.FieldAngleCalculatorImpl");

        System.setProperty("gaia.cu1.tools.data.GenericDataProvider", "gaia.cu1.tools.data.GBinStoreDataProvider");
        System.setProperty("gaia.cu1.tools.data.GBinStoreDataProvider.storeLocation", parser.getString("ephemAttitudeCalibrationDir"));

        PropertyLoader.setProperty("gaia.cu1.tools.satellite.calibration.astro.AstroCalDataServer.dmCalibrationClass", AstroCalibration.class.getName());

        GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();
        ((Oga3)((CombinedAttitudeDataServer)GaiaFactory.getAttitudeDataServer()).getOgaAttitudeDataServerList().get(0).getAttitudeData()).setLinDecompNormals(null);
        gcc.setAttitudeDataServer(GaiaFactory.getAttitudeDataServer());
        gcc.getConfig().setMaxIter(1000);

        File sourceDir = new File(parser.getString("sourceDir"));
        final String outDir = parser.getString("outDir");
        // An existing output directory is deleted with its contents and then recreated, so output
        // left by an earlier run cannot mix with this run's files.
        if (new File(parser.getString("outDir")).exists()) {
            FileUtils.deleteDirectory(new File(outDir));
            new File(outDir).mkdirs();
        } else {
            new File(outDir).mkdirs();
        }

        // Workers pop fileStack to claim a file; queueStack holds the same files but is popped
        // only when a file's processing ends, so its size counts files not yet finished.
        final Stack<File> fileStack = new Stack<File>();
        // Tracks files not yet finished; the main thread waits until it is empty
        final Stack<File> queueStack = new Stack<File>();
        for (File fs : sourceDir.listFiles()) {
            fileStack.push(fs);
            queueStack.push(fs);
        }

        int numberThreads = 10;
        final List<Thread> threads = new ArrayList<Thread>(numberThreads);
        // Starts as many threads as the smaller of ten and the file count: 4 files give 4 threads,
        // 25 files give 10. Each thread keeps taking files until fileStack is empty.
        for (int i = 0; i < numberThreads && i < fileStack.size(); i++) {
            final Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<FieldAngleResidualsSample> alResiduals = new ArrayList<FieldAngleResidualsSample>();
                    ArrayList<FieldAngleResidualsSample> acResiduals = new ArrayList<FieldAngleResidualsSample>();

                    while (fileStack.size() > 0) {
                        File fs = fileStack.pop();

                        try {
                            // Each file gets a fresh CoordTrafoUtil whose transit filter is built
                            // on the current attitude data server.
                            GaiaCoordinateCentral gcc = GaiaCoordinateCentral.get();
                            gcc.setAttitudeDataServer(GaiaFactory.getAttitudeDataServer());
                            CoordTrafoUtil coordTrafoUtil = new CoordTrafoUtil();
                            coordTrafoUtil.setAstroTransitFilter(new MyAstroFilter(gcc.getAttitudeDataServer()));
                            process(alResiduals, acResiduals, gcc, coordTrafoUtil, parser.getString("outDir"), fs, parser.getString("matchDir"), parser.getString("astroElementaryDir"), parser.getBoolean("addObsSigma"));
                            // All workers write to the same two output files, so the writes and
                            // the clearing of the lists happen under the lock on the threads list.
                            // Clearing stops a file's samples from being written again with the
                            // next file.
                            synchronized (threads) {
                                GbinFactory.getGbinWriter().writeToFile(new File(outDir + File.separator + "FieldAngleResidualSampleAl.gbin"), alResiduals, true);
                                GbinFactory.getGbinWriter().writeToFile(new File(outDir + File.separator + "FieldAngleResidualSampleAc.gbin"), acResiduals, true);
                                alResiduals.clear();
                                acResiduals.clear();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // This is popped in finally, so a file that throws still counts as
                            // finished and the waiting loop below can end.
                            queueStack.pop();
                        }
                    }
                }
            });
            t.start();
        }
        // Polls every ten seconds. Once every file is done, System.exit ends the JVM.
        while (queueStack.size() > 0) {
            Thread.sleep(10000);
            logger.info("queueStack " + queueStack.size());
        }
        logger.info("The Field Angle Residuals Processor has finished.");
        System.exit(0);
    }

    private static void addOptions(ArgumentParser parser) throws GaiaException {
        parser.addSwitch("help", 'h', "help", "Print this message");
        parser.addFlaggedOption("sourceDir", ArgumentParser.ArgumentType.STRING, null, true, 'c', "sourceDir", "Folder containing the Source files");
        parser.addFlaggedOption("matchDir", ArgumentParser.ArgumentType.STRING, null, true, 'm', "matchDir", "Folder containing the Match files");
        parser.addFlaggedOption("astroElementaryDir", ArgumentParser.ArgumentType.STRING, null, true, 'a', "astroElementaryDir", "Folder containing the AstroElementary files");
        parser.addFlaggedOption("ephemAttitudeCalibrationDir", ArgumentParser.ArgumentType.STRING, null, true, 'e', "ephemAttitudeCalibrationDir", "Folder containing the Ephemeris, Attitude and Calibration files");
        parser.addFlaggedOption("addObsSigma", ArgumentParser.ArgumentType.BOOL, "false", true, 's', "addObsSigma", "Add the observation sigmas to the FA sigmas");
        parser.addFlaggedOption("outDir", ArgumentParser.ArgumentType.STRING, null, true, 'o', "outDir", "Folder to write the Field Angle Residuals output");
    }

    /**
     * Builds three maps: converged sources by source id, source ids by transit id from Match, and
     * accepted AstroElementary records grouped by source id. processElementary turns them into
     * residuals appended to the two lists. outDir is not read here.
     */
    protected static void process(ArrayList<FieldAngleResidualsSample> alResiduals, ArrayList<FieldAngleResidualsSample> acResiduals, GaiaCoordinateCentral gcc, CoordTrafoUtil coodTrafoUtil, String outDir, File fs, String matchDir, String elemDir, boolean addObsSigma) throws Exception {
        Map<Long, AstrometricSource> sources = new HashMap<Long, AstrometricSource>();
        Map<Long, List<AstroElementary>> elems = new HashMap<Long, List<AstroElementary>>();
        Map<Long, Long> matches = new HashMap<Long, Long>();

        // The suffix starts at the first underscore. For example, "AstrometricSource_003.gbin"
        // yields "_003.gbin", which selects "Match_003.gbin" and "AstroElementary_003.gbin". A
        // name without an underscore makes substring throw, and the worker catches that.
        String index = fs.getName().substring(fs.getName().indexOf("_"), fs.getName().length());
        GbinReader<GaiaRoot> sr = GbinFactory.getGbinReader(fs);
        try {
        while (sr.hasNext()) {
            AstrometricSource s = (AstrometricSource)sr.next();
            // NaN parallax, radial velocity or proper motion is replaced by zero, so the source
            // can still be propagated and transformed instead of giving NaN results.
            if (Double.isNaN(s.getVarpi())) {
                s.setVarpi(0.0);
            }
            if (Double.isNaN(s.getRadialVelocity())) {
                s.setRadialVelocity(0.0);
            }
            if (Double.isNaN(s.getMuAlphaStar())) {
                s.setMuAlphaStar(0.0);
            }
            if (Double.isNaN(s.getMuDelta())) {
                s.setMuDelta(0.0);
            }
            // Only sources whose "converged" field is true and that carry linDecompNormals enter
            // the map; residuals are produced for no other source.
            if ((Boolean)GaiaRootPersistanceManager.getField(s, "converged") && s.getLinDecompNormals() != null) {
                sources.put(s.getSourceId(), s);
            }
        }
        } finally {
            sr.close();
        }
        File xf = new File(matchDir + File.separator + "Match" + index);
        GbinReader<GaiaRoot> xr = GbinFactory.getGbinReader(xf);
        try {
        while (xr.hasNext()) {
            Match m = (Match)xr.next();
            // If a transit id appears twice, the later Match entry overwrites the earlier one.
            matches.put(m.getTransitId(), m.getSourceId());
        }
        } finally {
            xr.close();
        }

        File ef = new File(elemDir + File.separator + "AstroElementary" + index);
        System.out.println("Processing " + fs.getAbsolutePath() + " " + xf.getAbsolutePath() + " " + ef.getAbsolutePath());

        AttitudeDataServer attServer = gcc.getAttitudeDataServer();

        int drop = 0;
        int keep = 0;
        GbinReader<GaiaRoot> er = GbinFactory.getGbinReader(ef);
        try {
        while (er.hasNext()) {
            AstroElementary e = (AstroElementary)er.next();
            Long sid = matches.get(e.getTransitId());

            // A record is kept only if it matches a source and the attitude server can give an
            // attitude at its first observing time; otherwise it counts as dropped.
            boolean validAe = true;
            try {
                attServer.getAttitude(e.getObservingTime()[0]);
            } catch(Exception ex) {
                validAe = false;
            }
            if ((sid != null) && (validAe)) {
                keep++;
                List<AstroElementary> aes = elems.get(sid);
                if (aes == null) {
                    aes = new ArrayList<AstroElementary>();
                    elems.put(sid, aes);
                }
                aes.add(e);
            } else {
                drop++;
            }
        }
        } finally {
            er.close();
        }
        System.out.println("Data loaded, processing AEs " + elems.size());
        System.out.println("kept " + keep + " dropped " + drop);
        ArrayList<Long> toRemove = new ArrayList<Long>();

        processElementary(gcc, coodTrafoUtil, alResiduals, acResiduals, sources, elems, addObsSigma);

        toRemove = new ArrayList<Long>();
    }

    /**
     * Shifts position linearly by proper motion from the source's reference epoch to the given
     * time, working on a deep copy so the input source is unchanged. Any failure is rethrown as
     * GaiaException.
     */
    public static AstrometricSource getSourceAtEpoch(AstrometricSource source, GaiaTime observingGaiaTime) throws GaiaException {
        try {
            AstrometricSource srcAtEpoch = GaiaFactory.deepCopy(source);

            // Alpha is updated first, while delta still holds its epoch value, because the RA
            // motion is divided by cos(delta). For example, muDelta = 100 mas/yr over 2 years adds
            // 200 mas, converted to radians, to delta.
            srcAtEpoch.setAlpha(srcAtEpoch.getAlpha() + GMath.masToRad(srcAtEpoch.getMuAlphaStar() / Math.cos(srcAtEpoch.getDelta())) * (observingGaiaTime.getJulianYearNumber() - source.getRefEpoch().getJulianYearNumber()));

            srcAtEpoch.setDelta(srcAtEpoch.getDelta() + GMath.masToRad(srcAtEpoch.getMuDelta()) * (observingGaiaTime.getJulianYearNumber() - source.getRefEpoch().getJulianYearNumber()));

            return srcAtEpoch;
        } catch (Exception e) {
            throw new GaiaException(e);
        }
    }

    /**
     * Looks at only the source ids that have both a converged source and accepted elementary
     * records. For each record, every observed WRS event is paired by position with a BCRS event
     * predicted from the source at the same transit's time.
     */
    public static void processElementary(GaiaCoordinateCentral gcc, CoordTrafoUtil coodTrafoUtil, ArrayList<FieldAngleResidualsSample> alFaResidualsList, ArrayList<FieldAngleResidualsSample> acFaResidualsList, Map<Long, AstrometricSource> sources, Map<Long, List<AstroElementary>> elems, boolean addObsSigma) throws Exception {
        for (Long sid : elems.keySet()) {
            AstrometricSource src = sources.get(sid);
            if (src != null) {
                List<AstroElementary> es = elems.get(sid);
                for (AstroElementary a : es) {
                    try {
                        Pair<ArrayList<WrsEvent>, int[]> wrsEvents = coodTrafoUtil.convertIdAstroElementrary(a);
                        ArrayList<WrsEvent> obs = wrsEvents.getFirst();
                        int[] transitIdx = wrsEvents.getSecond();
                        ArrayList<BcrsEvent> calc = new ArrayList<BcrsEvent>();
                        // calc is filled in transitIdx order, so calc.get(i) belongs to the same
                        // transit as obs.get(i) and transitIdx[i].
                        for (int i : transitIdx) {
                            calc.add(gcc.getBcrsEvent(TimeFactory.newGaiaTimeTcbFromObmt(a.getObservingTime()[i]), src));
                        }
                        for (int i = 0; i < obs.size(); i++)  {
                            alFaResidualsList.add(computeResidualsAl(transitIdx[i], src.getSourceId(), a, obs.get(i), calc.get(i), addObsSigma));
                        }
                        // AC residuals stop at the shorter of the mu array and the transit index
                        // array, so transits without an AC measurement are skipped.
                        for (int i = 0; (i < a.getMu().length) && (i < transitIdx.length); i++) {
                            acFaResidualsList.add(computeResidualsAc(transitIdx[i], src.getSourceId(), a, obs.get(i), calc.get(i), addObsSigma));
                        }

                    }
                    catch (Exception e) {
                        // A failure skips the rest of this record only. Samples already added for
                        // it stay in the lists, and later records are still processed.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private static FieldAngleResidualsSample computeResidualsAl(int i, long sourceId, AstroElementary a, WrsEvent wrsEvent, BcrsEvent bcrsEvent, boolean addObsSigma) throws GaiaException {
        // For i = 0 the row/strip byte is the field-of-view ordinal plus 1; for other i it is i +
        // 2. For example, i = 3 gives 5. The same value is stored in the sample.
        WrsEvent calcWrsEvent = bcrsEvent.toComrs().toWrs(TransitIdParser.getFovEnum(a.getTransitId()), TransitIdParser.getCcdRow(a.getTransitId()), (i == 0) ? (byte)(TransitIdParser.getFovEnum(a.getTransitId()).ordinal() + 1) : (byte)(i + 2), a.getGates()[i]);
        // The factor equals 1000 / SCANRATE. Dividing time differences in nanoseconds by it gives
        // the residual and sigma in the sample's angular unit.
        double muasToNs = 1.0D / BasicParam.Satellite.SCANRATE * 1.0E-06D * 1.0E9D;
        // The centroid error is scaled by the TDI period and 1e6 so that it can be combined with
        // the predicted OBMT error.
        double obsError = a.getAlCentroidError()[i] * BasicParam.Satellite.CCD_TDIPERIOD * 1000000.0D;
        double faSigma;
        // The errors are added in quadrature: a predicted error of 3 and an observation error of 4
        // give a sigma of 5.
        if (addObsSigma) {
            faSigma = Math.sqrt(calcWrsEvent.getObmtError() * calcWrsEvent.getObmtError() + obsError * obsError);
        } else {
            faSigma = calcWrsEvent.getObmtError();
        }
        // The residual is the predicted OBMT minus the observed time, and the observing time is
        // stored in revolutions.
        return new FieldAngleResidualSampleAlImpl(0L, new NanoSecs(a.getObservingTime()[i]).asRevs(), a.getTransitId(), sourceId, TransitIdParser.getFovEnum(a.getTransitId()).getIndex(), TransitIdParser.getCcdRow(a.getTransitId()), (byte) (i == 0 ? TransitIdParser.getFovEnum(a.getTransitId()).ordinal() + 1 : i + 2), (calcWrsEvent.getObmt() - wrsEvent.getTime()) / muasToNs, faSigma / muasToNs);
    }

    private static FieldAngleResidualsSample computeResidualsAc(int i, long sourceId, AstroElementary a, WrsEvent wrsEvent, BcrsEvent bcrsEvent, boolean addObsSigma) throws GaiaException {
        WrsEvent calcWrsEvent = bcrsEvent.toComrs().toWrs(TransitIdParser.getFovEnum(a.getTransitId()), TransitIdParser.getCcdRow(a.getTransitId()), (i == 0) ? (byte)(TransitIdParser.getFovEnum(a.getTransitId()).ordinal() + 1) : (byte)(i + 2), a.getGates()[i]);

        double faSigma;
        // The observation's mu error is added only when the array has an entry for this transit;
        // otherwise only the predicted mu error is used.
        if ( (addObsSigma) && (i < a.getMuError().length)) {
            faSigma = Math.sqrt(calcWrsEvent.getMuError() * calcWrsEvent.getMuError() + a.getMuError()[i] * a.getMuError()[i]);
        } else {
            faSigma = calcWrsEvent.getMuError();
        }
        // Mu differences and sigma are scaled by the AC pixel angular size times 1000.
        return new FieldAngleResidualSampleAlImpl(0L, new NanoSecs(a.getObservingTime()[i]).asRevs(), a.getTransitId(), sourceId, TransitIdParser.getFovEnum(a.getTransitId()).getIndex(), TransitIdParser.getCcdRow(a.getTransitId()), (byte) (i == 0 ? TransitIdParser.getFovEnum(a.getTransitId()).ordinal() + 1 : i + 2), (calcWrsEvent.getMu() - wrsEvent.getMu()) * BasicParam.Satellite.CCD_PIXELANGULARAREA_AC_MILLIARCSECOND * 1000.0D, faSigma * BasicParam.Satellite.CCD_PIXELANGULARAREA_AC_MILLIARCSECOND * 1000.0D);
    }
}
