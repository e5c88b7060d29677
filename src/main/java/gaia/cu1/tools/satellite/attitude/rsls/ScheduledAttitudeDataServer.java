package gaia.cu1.tools.satellite.attitude.rsls;

import gaia.cu1.gaiatools.scanlaw.dm.RSLSParameterization;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawModel;
import gaia.cu1.gaiatools.scanlaw.dm.ScanLawParameters;
import gaia.cu1.gaiatools.scanlaw.dm.SegmentMode;
import gaia.cu1.mdb.cu1.timetransformations.dm.TimeScale;
import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.exception.GaiaException;
import gaia.cu1.tools.infra.exceptions.GaiaFailure;
import gaia.cu1.tools.numeric.GMath;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.TimeContext;
import gaia.cu1.tools.satellite.attitude.impl.analytical.AnalyticalAttitudeDataServer;
import gaia.cu1.tools.satellite.attitude.impl.analytical.Epsl;
import gaia.cu1.tools.satellite.attitude.impl.analytical.Nsl37;
import gaia.cu1.tools.satellite.attitude.impl.analytical.TransitionScanningLaw;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ModifiedScanningLaw;
import gaia.cu1.tools.satellite.attitude.rsls.utils.RslsXmlIOHandler;
import gaia.cu1.tools.satellite.attitude.rsls.utils.ScanLawParameterizationHelper;
import gaia.cu1.tools.time.Days;
import gaia.cu1.tools.time.Duration;
import gaia.cu1.tools.time.GaiaTime;
import gaia.cu1.tools.time.NanoSecs;
import gaia.cu1.tools.time.Secs;
import gaia.cu1.tools.time.TimeFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.StringUtils;

public class ScheduledAttitudeDataServer extends AnalyticalAttitudeDataServer {

	private static final short DEFAULT_GATE = 0;

	/**
	 * Possible scan modes.
	 */
	public enum ScanMode {
		NSL, EPSL, TSL, MSL
	}

	/**
	 * Type of a linear transition between two segments.
	 */
	protected enum RampType {
		UP, 
		DOWN
	}

	/**
	 * Class that describes a segment.
	 */
	protected class Segment {
		long validFrom;
		GaiaTime refTime;
		AttitudeDataServer<Attitude> sl;
		ScanMode scanMode;
		double scanRate;
		boolean isContinuous;
		/**
		 * Positive means scanning law has a ramp up, negative means down, zero means neither up nor down;
		 *  its absolute value indicates the length of the ramp around beginningOfSegment.
		 */
		long rampNs;

		Segment(GaiaTime validFromGt, GaiaTime tRefGt, ScanMode scanMode, double scanRate, boolean isContinuous) {
			// The start is kept as elapsed nanoseconds, and getValidFromGt reads them back as TCB.
			this.validFrom = validFromGt.getElapsedNanoSecs();
			this.refTime = tRefGt.clone();
			this.scanMode = scanMode;
			this.scanRate = scanRate;
			this.isContinuous = isContinuous;
			this.rampNs = 0;
		}

		/**
		 * Used for <em>TSL</em>.
		 */
		Segment (ScanMode scanMode) {
			if (scanMode == ScanMode.TSL) {
				this.validFrom = 0;
				this.refTime = null;
				this.scanMode = scanMode;
				this.scanRate = 0.0;
				this.isContinuous = true;
				this.rampNs = 0;
			} else {
				throw new GaiaFailure("Unexpected scan mode: " + scanMode);
			}
		}

		public void setAttitudeDataServer(AttitudeDataServer<Attitude> sl) {
			this.sl = sl;
		}
		
		protected GaiaTime getValidFromGt() {
			return new GaiaTime(TimeScale.TCB, validFrom);
		}

		protected GaiaTime getRefTime() {
			return this.refTime.clone();
		}
	}

	protected Comparator<Segment> segmentComparator = new Comparator<Segment> () {

		@Override
		public int compare(Segment s1, Segment s2) {
			// Orders segments by ascending start. Collections.sort is stable, so segments with
			// equal starts keep their insertion order.
			return (s1.validFrom > s2.validFrom ? 1 : (s1.validFrom == s2.validFrom ? 0 : -1));
		}
	};

	protected ArrayList<Segment> schedule = new ArrayList<Segment>();
	protected GaiaTime refEpoch;
	protected boolean isCoherentEpoch;

	ListIterator<Segment> it;

	public ScheduledAttitudeDataServer() {
		super();
		setTargetScanRate(BasicParam.Satellite.SCANRATE);
		// The native context is TCB, matching the TCB nanoseconds used for segment starts.
		nativeTimeContext = TimeContext.TCB;
		setTimeContext(nativeTimeContext);
	}

	public ScheduledAttitudeDataServer(File xmlFile) throws GaiaException {
		this();
		RslsXmlIOHandler handler = new RslsXmlIOHandler(xmlFile.getAbsolutePath());
		RSLSParameterization rsls = handler.build();
		List<ScanLawModel> models = Arrays.asList(rsls.getModels());
		addSegments(models);
	}

	public void addSegments(List<ScanLawModel> models) throws GaiaException {
		for (ScanLawModel model : models) {
			ScanLawModel[] modelArr = models.toArray(new ScanLawModel[0]);
			// Only the MSL case uses this elapsed time, as the length of the MSL segment.
			long elapsed = ScanLawParameterizationHelper.getModelElapsedTimeFrom(modelArr, model);
			Duration nsDuration = new NanoSecs(elapsed);
			addSegment(model, nsDuration);
		}
	}

	private void addSegment(ScanLawModel model, Duration elapsed) throws GaiaException {
		GaiaTime startTime = model.getStartTime();

		ScanLawParameters params = model.getScanLaw();
		SegmentMode mode = model.getSegmentName();
		logger.info("Adding segment " + mode.name() + " starting at " + startTime);

		double scanRateTcb = params.getScanRate();
		// Angles arrive in degrees and are converted to radians. The scan and precession rates are
		// passed on unconverted.
		double xiRef = GMath.degToRad(params.getSolarAspectAngle());
		double precRate = params.getPrecessionRate();
		double nuRef = GMath.degToRad(params.getPrecessPhase());
		double omegaRef = GMath.degToRad(params.getScanPhase());

		double minFactor = params.getMinCoordAC();
		double maxFactor = params.getMaxCoordAC();
		double redFactor = params.getRedPrecFactor();
		double s1min = params.getS1min();

		switch (mode) {
		case EPSL_F:
			addEpsl (startTime, params.getRefEpoch(), Epsl.Mode.FOLLOWING, scanRateTcb, xiRef, precRate, nuRef, omegaRef);
			break;
		case EPSL_SMOOTH:
			addEpslSmooth(startTime, params.getRefEpoch(), scanRateTcb, xiRef, precRate, nuRef, omegaRef, new NanoSecs(model.getRampDuration()));
			break;
		case EPSL_P:
			addEpsl (startTime, params.getRefEpoch(), Epsl.Mode.PRECEDING, scanRateTcb, xiRef, precRate, nuRef, omegaRef);
			break;
		case NSL:
			addNsl (startTime, model.getScanLaw().getRefEpoch(), scanRateTcb, xiRef, precRate, nuRef, omegaRef);
			break;
		case NSL_SMOOTH:
			addNslSmooth(startTime, model.getScanLaw().getRefEpoch(), scanRateTcb, xiRef, precRate, nuRef, omegaRef, new NanoSecs(model.getRampDuration()));

			break;
		case MSL:
			ModifiedScanningLaw msl = new ModifiedScanningLaw(startTime);
			msl.setMslParameters(redFactor, maxFactor, minFactor, s1min);

			msl.setRefEpoch(model.getScanLaw().getRefEpoch());
			msl.setRefNuOmega(nuRef, omegaRef);

			msl.setPrecRate(precRate);
			msl.setScanRate(scanRateTcb);
			if (model.getRegions() != null) {
				msl.setHighDensityAreas(ScanLawParameterizationHelper.toComplexArea(model.getRegions()));
			}

			addMsl(startTime, elapsed, scanRateTcb, xiRef, msl);
			break;
		default:
			throw new GaiaException("Not implemented");
		}
	}

	public int addNsl(GaiaTime validFromGt, GaiaTime tRefGt, double scanRate, double xiRef, double precRate, double nuRef, double omegaRef) throws GaiaException {
		Segment segment = new Segment(validFromGt, tRefGt, ScanMode.NSL, scanRate, false);
		AnalyticalAttitudeDataServer nsl = new Nsl37();
		nsl.setTargetScanRate(scanRate);			
		nsl.setRefTime(tRefGt);
		nsl.setTargetPrecessionRate(precRate);
		nsl.setNuRef(nuRef);	
		nsl.setOmegaRef(omegaRef);
		nsl.setXiRef(xiRef);

		segment.setAttitudeDataServer(nsl);

		schedule.add(segment);
		// Clearing the flag makes the next query re-run initialize.
		super.setInitialized(false);

		// Each segment is a new object appended at the end, so this is the last index. It holds
		// until initialisation re-sorts the schedule.
		return schedule.indexOf(segment);
	}

	/**
	 * nu and Omega are not set here. initializeStepOne takes them from the previous law at this
	 * segment's start.
	 */
	protected int addNslCont(GaiaTime validFromGt, GaiaTime tRefGt, double scanRate, double xiRef, double precRate, double nuRef, double omegaRef) throws GaiaException {
		Segment segment = new Segment(validFromGt, tRefGt, ScanMode.NSL, scanRate, true);
		AnalyticalAttitudeDataServer nsl = new Nsl37();
		nsl.setTargetScanRate(scanRate);			
		nsl.setRefTime(tRefGt);
		nsl.setTargetPrecessionRate(precRate);

		segment.setAttitudeDataServer(nsl);

		schedule.add(segment);
		super.setInitialized(false);

		return schedule.indexOf(segment);
	}

	public int addNslSmooth(GaiaTime validFromGt, GaiaTime tRefGt, double scanRate, double xiRef, double precRate, double nuRef, double omegaRef, Duration rampUpTime) throws GaiaException {
		int lastIndex = addNslCont(validFromGt, tRefGt, scanRate, xiRef, precRate, nuRef, omegaRef);
		// A positive value marks a ramp up; initializeStepTwo builds the transition from it.
		schedule.get(lastIndex).rampNs = rampUpTime.asNanoSecs();
		super.setInitialized(false);

		return lastIndex;
	}

	public int addEpsl(GaiaTime validFromGt, GaiaTime tRefGt, Epsl.Mode mode, double scanRate, double xiRef, double precRate, double nuRef, double omegaRef) throws GaiaException {
		Segment segment = new Segment(validFromGt, tRefGt, ScanMode.EPSL, scanRate, false);	
		AnalyticalAttitudeDataServer epsl = new Epsl(mode);
		epsl.setRefTime(tRefGt);
		epsl.setXiRef(xiRef);
		epsl.setNuRef(nuRef);	
		epsl.setOmegaRef(omegaRef);
		epsl.setTargetScanRate(scanRate);		
		epsl.setTargetPrecessionRate(precRate);

		segment.setAttitudeDataServer(epsl);

		schedule.add(segment);
		super.setInitialized(false);

		return schedule.indexOf(segment);
	}

	/**
	 * initializeStepOne sets this law's phases and may move its start so that nu is 0 or π.
	 */
	protected int addEpslCont(GaiaTime validFromGt, GaiaTime tRefGt, double scanRate, double xiRef, double precRate, double nuRef, double omegaRef) throws GaiaException {
		Segment segment = new Segment(validFromGt, tRefGt, ScanMode.EPSL, scanRate, true);	
		AnalyticalAttitudeDataServer epsl = new Epsl();
		epsl.setRefTime(tRefGt);
		epsl.setTargetScanRate(scanRate);		

		segment.setAttitudeDataServer(epsl);

		schedule.add(segment);
		super.setInitialized(false);

		return schedule.indexOf(segment);
	}

	/**
	 *  Creates a EPSL which meets the previous segment.
	 */
	public int addEpslSmooth(GaiaTime validFromGt, GaiaTime tRefGt, double scanRate, double xiRef, double precRate, double nuRef, double omegaRef, Duration rampDownTime) throws GaiaException {
		int lastIndex = addEpslCont(validFromGt, tRefGt, scanRate, xiRef, precRate, nuRef, omegaRef);
		schedule.get(lastIndex).rampNs = -rampDownTime.asNanoSecs();
		super.setInitialized(false);

		return lastIndex;
	}

	/**
	 * Adds an MSL segment followed by an NSL meeting smoothly with the MSL.
	 */
	public int addMsl(GaiaTime validFromGt, Duration tLength, double scanRate, double xiRef, ModifiedScanningLaw msl) throws GaiaException {
		GaiaTime tRefGt = msl.getRefEpoch();
		Segment segment = new Segment(validFromGt, tRefGt, ScanMode.MSL, scanRate, false);

		MslAttitudeDataServer mslDs = new MslAttitudeDataServer(validFromGt, tLength, msl);
		mslDs.initialize();
		segment.setAttitudeDataServer(mslDs);

		schedule.add(segment);
		super.setInitialized(false);
		
		// create a continuous NSL at the end of the given MSL
		GaiaTime nextSegmentValidFromGt = validFromGt.plusNew(tLength);

		// The NSL can only continue the MSL if the MSL is no longer modified at its end. If this
		// throws, the MSL segment added above stays in the schedule.
		if (mslDs.isModified(nextSegmentValidFromGt.getElapsedNanoSecs())) {
			throw new GaiaException("Cannot add NSL continuously at the end of MSL");
		}

		// The returned index is that of the trailing NSL, not of the MSL.
		return addNslCont(nextSegmentValidFromGt, msl.getRefEpoch(), scanRate, xiRef, msl.getPrecRate(), msl.getRefNu(), msl.getRefOmega());
	}

	@Override
	public Attitude getAttitudeNative(long t) throws GaiaException {
		// The lock covers only the lazy initialisation, not the lookup below.
		synchronized (schedule) {
			if (!isInitialized()) {
				initialize();
			}
		}

		// Segments are sorted by start, so scanning from the end returns the latest segment that
		// has started by t.
		for (int i = schedule.size()-1; i >= 0; --i) {
			Segment segment = schedule.get(i);
			if (t >= segment.validFrom) {				
				return segment.sl.getAttitude(t, DEFAULT_GATE);
			}
		}

		// Times before the first start fall back to the first segment. An empty schedule makes
		// this get(0) throw.
		return schedule.get(0).sl.getAttitude(t, DEFAULT_GATE);
	}

	public void initialize() throws GaiaException {
		super.setTimeContext(TimeContext.TCB);	
		initializeStepOne();
		initializeStepTwo();
		super.setInitialized(true);
	}

	/**
	 * First step of the initialization.
	 * <ul>
	 * <li> The reference epoch of the first segment becomes the global one. If all the segments share it,
	 *   it may be retrieved via getRefEpoch(); otherwise <em>getRefEpoch()</em> throws an exception.</li>
	 * <li> Sort the segments by start time.</li>
	 * <li> Set the scan rate of all laws other than MSL, which has no scan rate.</li>
	 * <li> For each continuous segment, set the reference time and the phases from the previous scanning law
	 *  at the start of the new segment:<br>
		 	 <b>NSL</b>: nu and Omega are taken over from the previous law.<br>
			 <b>EPSL</b>: the start is moved to the time at which nu of the previous law becomes 0 (if cos(nu) is positive)
			or pi (otherwise); Omega is taken over from the previous law at the nominal start.<br>
			</li>
	 * </ul>
	 */
	public void initializeStepOne() throws GaiaException {
		if (schedule.size() > 0) {

			// Transition segments from an earlier initialisation are dropped; initializeStepTwo
			// builds them again.
			ListIterator<Segment> tslIt = schedule.listIterator();
			while (tslIt.hasNext()) {
				if (tslIt.next().scanMode == ScanMode.TSL) {
					tslIt.remove();
				}
			}

			// This runs before the sort, so the global epoch comes from the first segment in
			// insertion order. refEpoch is only set while still null, so a later initialisation
			// keeps it.
			for (Segment segment : schedule) {				
				GaiaTime refTime = segment.getRefTime();

				if (refEpoch == null) {
					refEpoch = refTime;
					isCoherentEpoch = true;
				} else {
					if (isCoherentEpoch) {
						isCoherentEpoch = refTime.equals(refEpoch);
					}
				}
			}
			Collections.sort(schedule, segmentComparator);

			it = schedule.listIterator();
			// Starting previousSegment at element 0 lets the identity test below skip the first
			// segment, which has no law before it.
			Segment previousSegment = schedule.get(0);
			while (it.hasNext()) {
				
				Segment currentSegment = it.next();

				if (!(currentSegment.scanMode == ScanMode.MSL)) {
					AnalyticalAttitudeDataServer cs = (AnalyticalAttitudeDataServer) currentSegment.sl;
					cs.setTargetScanRate(currentSegment.scanRate);
				}

				// Segments are made continuous only by addNslCont and addEpslCont, so the cast
				// below only meets analytical laws.
				if (!currentSegment.equals(previousSegment) && currentSegment.isContinuous) {
					GaiaTime tRefCurr = currentSegment.getValidFromGt();
					// Both phases come from the previous law at the current segment's nominal
					// start.
					double nuStart = previousSegment.sl.getAttitude(tRefCurr, DEFAULT_GATE).getHeliotropicAnglesRates().getNu();
					double omegaStart = previousSegment.sl.getAttitude(tRefCurr, DEFAULT_GATE).getHeliotropicAnglesRates().getOmega();

					// For this segment the current segment start time becomes the reference time

					// For NSL the phases are set at the current segment start time

					// For EPSL we first need to set the new reference time in the correct position
					// so that nu is 0 (cos(nu) > 0) or pi (otherwise)

					AnalyticalAttitudeDataServer cs = (AnalyticalAttitudeDataServer) currentSegment.sl;
					cs.setRefTime(tRefCurr);

					switch (currentSegment.scanMode) {

					case NSL:
						cs.setNuRef(nuStart);
						cs.setOmegaRef(omegaStart);

						break;
					case EPSL:
						double targetNu;
						// Picks whichever of 0 and π lies closer to the previous nu.
						if (Math.cos(nuStart) > 0) {
							targetNu = 0;
						} else {
							targetNu = Math.PI;
						}

						GaiaTime adjustedGt = adjustedGTime(tRefCurr, previousSegment.sl, targetNu);

						cs.setRefTime(adjustedGt);
						// The EPSL start moves to the adjusted time, which may fall before or
						// after its nominal start.
						currentSegment.validFrom = adjustedGt.getElapsedNanoSecs();
						cs.setNuRef(targetNu);

						break;
					case MSL:
						break;
					default:
						break;
					};

					// Omega is taken over for every continuous mode. For EPSL it is the value at
					// the nominal start, not at the adjusted one.
					cs.setOmegaRef(omegaStart);
				}

				previousSegment = currentSegment;

			}
		}

	}

	public void initializeStepTwo() throws GaiaException {
		for (int i = 1; i < schedule.size(); ++i) {

			Segment previousSegment = schedule.get(i - 1);
			Segment nextSegment = schedule.get(i);

			// Only continuous segments with a ramp get a transition: rampNs > 0 builds a ramp up,
			// rampNs < 0 a ramp down.
			if (nextSegment.isContinuous && nextSegment.rampNs != 0) {
				AnalyticalAttitudeDataServer ps = (AnalyticalAttitudeDataServer) previousSegment.sl;
				AnalyticalAttitudeDataServer ns = (AnalyticalAttitudeDataServer) nextSegment.sl;

				Segment tslSegment = new Segment(ScanMode.TSL);				
				// The signed ramp is passed in seconds, e.g. rampNs = -3.6e12 gives -3600 s for a
				// ramp down.
				AnalyticalAttitudeDataServer ts = new TransitionScanningLaw(new Secs(nextSegment.rampNs / 1e9));
				ts.setTargetScanRate(nextSegment.scanRate);
				tslSegment.setAttitudeDataServer(ts);

				// Example: a one-hour ramp has rampNs = 3.6e12, so the window runs from 1800 s
				// before to 1800 s after the nominal start.
				long tslLength = Math.abs(nextSegment.rampNs);

				RampType rampType = nextSegment.rampNs > 0 ? RampType.UP : RampType.DOWN;

				/// The TSL covers the length of the ramp in nanoseconds, 
				/// centered around the nominal start time of the new segment
				long tslBeg = nextSegment.validFrom - tslLength/2;				
				long tslEnd = tslBeg + tslLength;

				if (rampType == RampType.UP) {
					ts.setTargetPrecessionRate(ns.getTargetPrecessionRate());
					ts.setRefTime(TimeFactory.newGaiaTimeFromNsTcb(tslBeg));
					ts.setNuRef(ps.getNuRef());
					// Two fixed passes with no convergence check. Each pass shifts the whole
					// window so that the next law reaches the TSL's end nu at tslEnd.
					for (int iter = 0; iter < 2; ++iter) {
						double nuEnd = (tslSegment.sl.getAttitude(tslEnd, DEFAULT_GATE)).getHeliotropicAnglesRates().getNu();					
						GaiaTime tEndGt = TimeFactory.newGaiaTimeFromNsTcb(tslEnd);	
						/// Compute time at which nu of the next scanning law becomes nuEnd
						GaiaTime tAdjGt = adjustedGTime(tEndGt, nextSegment.sl, nuEnd);

						long deltaNs; 
						deltaNs = tAdjGt.getElapsedNanoSecs() - tslEnd;
						tslBeg += deltaNs;
						tslEnd += deltaNs;
						ts.setRefTime(TimeFactory.newGaiaTimeFromNsTcb(tslBeg)); 
						tslSegment.validFrom = tslBeg;
					}
					/// In this case we choose the initial Omega for the TS 
					/// needed in order that the Omega evolution is continuous
					ts.setOmegaRef(previousSegment.sl.getAttitude(tslBeg, DEFAULT_GATE).getHeliotropicAnglesRates().getOmega());
					double omgNsl = (nextSegment.sl.getAttitude(tslEnd, DEFAULT_GATE)).getHeliotropicAnglesRates().getOmega();
					double omgTsl = (tslSegment.sl.getAttitude(tslEnd, DEFAULT_GATE)).getHeliotropicAnglesRates().getOmega();
					/// Adjust the Omega of the NSL to correct the discontinuity
					double deltaOmega = omgTsl - omgNsl;
					ns.setOmegaRef(ns.getOmegaRef() + deltaOmega);
				}

				else {
					ts.setTargetPrecessionRate(ps.getTargetPrecessionRate());
					ts.setRefTime(TimeFactory.newGaiaTimeFromNsTcb(tslEnd));
					ts.setNuRef(ns.getNuRef());
					for (int iter = 0; iter < 2; ++iter) {
						double nuBeg = tslSegment.sl.getAttitude(tslBeg, DEFAULT_GATE).getHeliotropicAnglesRates().getNu();					
						GaiaTime tBegGt = TimeFactory.newGaiaTimeFromNsTcb(tslBeg);	
						/// Compute time at which nu of the previous scanning law becomes nuBeg
						GaiaTime tAdjGt = adjustedGTime(tBegGt, previousSegment.sl, nuBeg);

						long deltaNs; 
						deltaNs = tAdjGt.getElapsedNanoSecs() - tslBeg;
						tslBeg += deltaNs;
						tslEnd += deltaNs;
						ts.setRefTime(TimeFactory.newGaiaTimeFromNsTcb(tslEnd)); 
						tslSegment.validFrom = tslBeg;
					}
					// shift the Omega of the TS so that it matches the previous segment at the start of the ramp
					double omgNsl = previousSegment.sl.getAttitude(tslBeg, DEFAULT_GATE).getHeliotropicAnglesRates().getOmega();
					double omgTsl = tslSegment.sl.getAttitude(tslBeg, DEFAULT_GATE).getHeliotropicAnglesRates().getOmega();
					double deltaOmega = omgNsl - omgTsl;
					ts.setOmegaRef(ts.getOmegaRef() + deltaOmega);
					// The next law takes over the TSL's reference time and Omega reference, so
					// their references coincide at tslEnd.
					ns.setRefTime(ts.getRefTime());
					ns.setOmegaRef(ts.getOmegaRef());
				}
				// The TSL is appended rather than inserted so that the (i-1, i) pairs of the
				// original segments stay intact for the rest of the loop. Appended TSLs are
				// continuous with rampNs 0, so the loop skips them, and the final sort moves each
				// one between its neighbours.
				schedule.add(tslSegment);
				// The next segment now starts only after the ramp, so the TSL alone covers
				// [tslBeg, tslEnd). The previous segment ends at tslBeg because lookup takes the
				// latest start.
				nextSegment.validFrom = tslEnd;
			}			
		}

		Collections.sort(schedule, segmentComparator);
	}

	public int numberOfSegments() {
		return schedule.size();
	}

	public GaiaTime startTimeOfSegment(int i) {
		int iMax = numberOfSegments() - 1;
		// The index is clamped to [0, size-1]: with 3 segments, i = 5 gives segment 2 and i = -1
		// gives segment 0. An empty schedule throws.
		return schedule.get(i < 0 ? 0 : (i >= iMax ? iMax : i)).getValidFromGt();
	}

	public boolean isRefEpochAvailable() {
		return refEpoch != null && isCoherentEpoch;
	}

	public GaiaTime getRefEpoch() throws GaiaException {
		if (isRefEpochAvailable()) {
			return refEpoch;
		} else {
			throw new GaiaException("Reference epoch is not available");	
		}
	}

	public String listScheduleSummary() {
		// An initialisation failure is only printed, and the summary is built from the schedule as
		// it stands.
		if (!isInitialized()) {
			try {
				initialize();
			} catch (GaiaException e) {
				e.printStackTrace();
			}
		}
		String str = "";
		for (int i = 0; i < schedule.size(); ++i) {
			Segment seg = schedule.get(i);
			long segValidFrom = seg.validFrom;
			str += "Segment #" + i;
			if (seg.isContinuous) {
				str += ": smooth to "; 
			} else {
				str += ":       new ";
			}

			str += StringUtils.rightPad(seg.scanMode.toString(), 4);
			str += " from " + new GaiaTime(TimeScale.TCB, segValidFrom).asIsoDate();
			try {
				str += ", at which time nu = " + seg.sl.getAttitude(segValidFrom, DEFAULT_GATE).getHeliotropicAnglesRates().getNu() + " rad";
				str += ", Omega = " + seg.sl.getAttitude(segValidFrom, DEFAULT_GATE).getHeliotropicAnglesRates().getOmega() + " rad";
			} catch (GaiaException e) {
				e.printStackTrace();
			}

			str += "\n";
			if (i < schedule.size() - 1) {
				Segment nextSeg = schedule.get(i+1);
				// A segment ends 1 ns before the next one starts.
				long segValidTo = nextSeg.validFrom - 1;
				str += "                        ends on " + new GaiaTime(TimeScale.TCB, segValidTo).asIsoDate();
				try {
					str += ", at which time nu = " + seg.sl.getAttitude(segValidTo, DEFAULT_GATE).getHeliotropicAnglesRates().getNu() + " rad";
					str += ", Omega = " + seg.sl.getAttitude(segValidTo, DEFAULT_GATE).getHeliotropicAnglesRates().getOmega() + " rad";
				} catch (GaiaException e) {
					e.printStackTrace();
				}

				str += "\n\n";
			}
		}

		return str;
	}

	/**
	 * Computes the time at which the angle nu of a scanning law attains a specific value.
	 * @param approxGTime approximate date at which this occurs
	 * @param attitudeServer scanning law
	 * @param targetNu target nu
	 */
	protected static GaiaTime adjustedGTime(GaiaTime approxGTime, AttitudeDataServer<Attitude> attitudeServer, double targetNu) throws GaiaException {
		double tolerance = 1.0e-12, currentNu, currentNuDot, diff, deltaDays;	
		// plus moves currentGTime in place, so working on a clone leaves the caller's time
		// unchanged.
		GaiaTime currentGTime =  approxGTime.clone();

		// Newton iteration on nu. The step diff / nuDot is passed as Days, so nuDot is taken per
		// day. modTwoPi aims each step at the nearest angle equal to targetNu modulo 2π, so the
		// result is the crossing closest to the start guess.
		do {	
			currentNu = attitudeServer.getAttitude(currentGTime, DEFAULT_GATE).getHeliotropicAnglesRates().getNu();
			currentNuDot = attitudeServer.getAttitude(currentGTime, DEFAULT_GATE).getHeliotropicAnglesRates().getNuDot();	
			diff = modTwoPi(targetNu - currentNu);
			deltaDays = diff / currentNuDot;		
			currentGTime.plus(new Days(deltaDays));
		} while (Math.abs(diff) > tolerance);

		return currentGTime;
	}

	/**
	 * Reduces <em>x</em> to the range [-π, π] by subtracting a multiple of 2π.
	 * @return The reduced value of <em>x</em>
	 */
	protected static double modTwoPi(double x) {
		// Example: x = 4 gives round(0.637) = 1 and 4 - 2π ≈ -2.283. At exactly π, Math.round
		// rounds 0.5 up, giving -π.
		return x - 2 * Math.PI * Math.round(x / (2 * Math.PI));
	}
}
