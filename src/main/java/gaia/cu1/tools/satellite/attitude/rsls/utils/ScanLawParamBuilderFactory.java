/*
 * Builds a scan-law parameterization through a configurable handler and turns it into a scheduled
 * attitude server. A caller first picks the source with fromXML or fromFileId, which stores the
 * handler; buildSlp then asks that handler for the parameterization and caches it with its model
 * array. getAttitudeDataServer runs initialize, which rebuilds the data and adds one schedule
 * segment per model, choosing the segment type from the model's segment mode. The static print
 * helpers only write parameter values to standard output.
 */
package gaia.cu1.tools.satellite.attitude.rsls.utils;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters;
import gaia.cu1.gaiatools.scanlaw.dm.SegmentMode;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.impl.analytical.Epsl;
import gaia.cu1.tools.satellite.attitude.rsls.MslAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.ScheduledAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.rsls.jaxb.Rsls;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.NanoSecs;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * Factory to provide the desired implementation of the configuration 
 *
 */
public class ScanLawParamBuilderFactory {
  private static final Logger logger=
      LoggerFactory.getLogger(ScanLawParamBuilderFactory.class);
  
  /**
   * Set by buildSlp; rebuilt on every initialize call, so a second getAttitudeDataServer reloads
   * the data.
   */
  private RSLSParameterization rsls;
  private ScheduledAttitudeDataServer scheduleAtt;
  private ScanLawParamConfigHandler handler;
  
  /**
   * Kept as a field because the MSL case in addSegment needs the whole model list to work out a
   * segment's duration.
   */
  private ScanLawModel[] models;

  /**
   * Needs fromXML or fromFileId to have run first; each call reloads through the handler and
   * replaces both cached fields.
   */
  public RSLSParameterization buildSlp() throws GaiaException {
    if (handler==null) {
      throw new GaiaException("No handler defined - doesn't know from what (XML|ingested DM) it should be built?");
    }
    rsls=handler.build();
    models=rsls.getModels();
    return rsls;
  }

  /**
   * Returns a <code>ScanLawParamBuilderFactory</code> instance, using 
   * the <code>configFile</code> as the initial XML file for 
   * {@link ScanLawParamIOHandler#build()}
   * 
   * @param configFile
   * @return
   */
  public ScanLawParamBuilderFactory fromXML(File configFile) {
    // Checks existence here, so a missing file fails at configuration time rather than later
    // inside build.
    if (!configFile.exists()) {
      throw new GaiaFailure("File "+configFile+" doesnt exist");
    }
    handler = new RslsXmlIOHandler(configFile.getAbsolutePath());
    return this;
  }
  
  /**
   * Only works after fromXML, because it casts the handler to the XML handler; it returns the
   * validated XML root without converting it to the data model.
   */
  public Rsls getRslsRoot() throws FileNotFoundException, JAXBException, SAXException {
    return ((RslsXmlIOHandler) handler).getDataRoot(); 
  }
  
  /**
   * Returns a <code>ScanLawParamBuilderFactory</code> instance, for which
   * {@link ScanLawParamIOHandler#build()} will load the {@link RSLSParameterization} 
   * from a repository.
   * <p>
   * Note that by using this method  {@link ScanLawParamIOHandler#build()} 
   * requires that corresponding data model is loaded beforehand in the used
   * repository. 
   * 
   * </p>
   * @param fileId
   * @return
   */
  public ScanLawParamBuilderFactory fromFileId(String fileId) {
    // No lookup happens here; the repository is only queried when buildSlp runs the handler.
    handler = new ScanLawParamHandlerImpl(fileId);
    return this;
  }
  
  /**
   * Returns a ready to use {@link ScheduledAttitudeDataServer}
   * @return built from the configured handler
   * @throws GaiaException 
   */
  public ScheduledAttitudeDataServer getAttitudeDataServer() throws GaiaException {
    try {
      // initialize throws several checked exception types; all of them are wrapped here in one
      // GaiaException.
      initialize();
    } catch (Exception e) {
      throw new GaiaException("Initializing attitude went wrong", e);
    }
    logger.info(scheduleAtt.listScheduleSummary());
    return this.scheduleAtt;
  }

  /**
   * Reads every parameter once, then hands them to the server call chosen by the segment mode;
   * only the MSL branch uses the min/max/reduction factors and s1min.
   */
  private void addSegment(ScanLawModel model) throws GaiaException {
    
    GaiaTime startTime= model.getStartTime();
    ScanLawParameters params = model.getScanLaw();
    SegmentMode mode = model.getSegmentName();

    logger.info("Adding segment "+mode.name()+" starting at "+startTime);
    
    double scanRateTcb = params.getScanRate();       // in arcsec/s
    // The model holds the solar aspect angle and the precession and spin phases in degrees, while
    // the server calls take radians, so for example 45 degrees becomes about 0.785 rad; the scan
    // rate and precession rate pass through unchanged.
    double xiRef = GMath.degToRad(params.getSolarAspectAngle());
    double precRate = params.getPrecessionRate();            // in rev/yr
    double nuRef = GMath.degToRad(
        params.getPrecessPhase());
    double omegaRef = GMath.degToRad(
        params.getScanPhase());
    double minFactor = params.getMinCoordAC();
    
    double maxFactor = params.getMaxCoordAC();
  
    double redFactor = params.getRedPrecFactor();
    double s1min = params.getS1min();
  
    // EPSL_F and EPSL_P differ only in the Epsl mode they pass; the two smooth variants also pass
    // the model's ramp duration, stored in nanoseconds, as a NanoSecs.
    switch (mode) {
    case EPSL_F:
      scheduleAtt.addEpsl(
          startTime, // begin time
          params.getRefEpoch(),// reference epoch 
          Epsl.Mode.FOLLOWING, scanRateTcb, xiRef, precRate, nuRef, omegaRef);
      break;
    case EPSL_SMOOTH: //EPSL_SMOOTH 
      scheduleAtt.addEpslSmooth(
          startTime, // begin time
          params.getRefEpoch(), // reference epoch 
          scanRateTcb, xiRef, precRate, nuRef, omegaRef, new NanoSecs(model.getRampDuration()));
      break;

    case EPSL_P:
      scheduleAtt.addEpsl(
          startTime, // begin time
          params.getRefEpoch(), // reference epoch 
          Epsl.Mode.PRECEDING, scanRateTcb, xiRef, precRate, nuRef, omegaRef);
      break;
    case NSL: //NSL
      scheduleAtt.addNsl(
          startTime, // begin time
          model.getScanLaw().getRefEpoch(),  // reference epoch 
          scanRateTcb, xiRef, precRate, nuRef, omegaRef);
      break;

    case NSL_SMOOTH:
      scheduleAtt.addNslSmooth(
          startTime, // begin time
          model.getScanLaw().getRefEpoch(),  // reference epoch 
          scanRateTcb, xiRef, precRate, nuRef, omegaRef, new NanoSecs(model.getRampDuration()));
      break;

    case MSL: // MSL
      
      // The MSL segment is set up as a separate law object; the solar aspect angle is not set on
      // it but passed to addMsl with the start time and duration.
      ModifiedScanningLaw msl = new ModifiedScanningLaw(startTime);
      msl.setMslParameters(redFactor, maxFactor, minFactor, s1min);
      msl.setRefEpoch(model.getScanLaw().getRefEpoch());
      msl.setRefNuOmega(nuRef,omegaRef);
      msl.setPrecRate(precRate);
      msl.setScanRate(scanRateTcb);
      // Regions are optional in the model; without them no high-density areas are set on the law.
      if (model.getRegions()!=null)
        msl.setHighDensityAreas(ScanLawParameterizationHelper.toComplexArea(model.getRegions()));
      // The duration comes from the cached models array, so buildSlp must have filled it before
      // this branch runs.
      NanoSecs nsDuration= new NanoSecs(ScanLawParameterizationHelper.getModelElapsedTimeFrom(models, model));
      scheduleAtt.addMsl(
          startTime, 
          nsDuration, 
          scanRateTcb, 
          xiRef, msl);
      break;

    default:
      // Reached by any segment mode not listed above, which aborts the whole initialize.
      throw new GaiaException("Not implemented"); 
    }
  }
  
  /**
   * Order matters: buildSlp must fill rsls before the loop, and segments are added in the array's
   * order.
   */
  protected void initialize() throws GaiaException, InstantiationException, 
  IllegalAccessException, ClassNotFoundException {
    buildSlp();
    ScanLawModel[] models = rsls.getModels();
    scheduleAtt = new ScheduledAttitudeDataServer();
    for (ScanLawModel model : models) {
      addSegment(model);
    }
  }

/**
 * Dumps the MSL law's reference values and each high-density area's name and solid angle to
 * standard output.
 */
static void printMslParams(ModifiedScanningLaw msl) {
    System.out.println("reference epoch          = " + msl.getRefEpoch().asIsoDate());  
    System.out.println("start time               = " + msl.getGTimeBeg().asIsoDate());  
    System.out.println("reference xi    [rad]    = " + msl.getXi());
    System.out.println("reference nu    [rad]    = " + msl.getRefNu());
    System.out.println("reference Omega [rad]    = " + msl.getRefOmega());
    System.out.println("precession rate [rev/yr] = " + msl.getPrecRate());
    System.out.println("scan rate       [as/s]   = " + msl.getScanRate());
    System.out.println("number of HD areas = " + msl.getHighDensityAreas().length);
    for (int i = 0; i < msl.getHighDensityAreas().length; i++) {
        System.out.println("  HD area #" + (i+1) +
                ": " + msl.getHighDensityAreas()[i].getName() +
                ", solid angle [deg^2] = " + msl.getHighDensityAreas()[i].getSquareDegrees());
    }  
}

/**
 * Dumps the server's time range, interpolation step and reference spin phase, and shows the law's
 * own reference phase beside it.
 */
static void printAttServParams(MslAttitudeDataServer attServ) {
  System.out.println("reference epoch          = " + attServ.getRefTime().asIsoDate());  
  System.out.println("start time               = " + attServ.getStartTime().asIsoDate());  
  System.out.println("stop time                = " + attServ.getStopTime());
  System.out.println("interpol. step  [s]      = " + attServ.getMaxStep());
  System.out.println("time context             = " + attServ.getTimeContext().toString());
  System.out.println("reference Omega [rad]    = " + attServ.getRefOmega());
  System.out.println("  (msl.refOmega = " + attServ.getMsl().getRefOmega() + ")");    

}



  
}
