package gaia.cu1.tools.data.diac.test;

import gaia.cu1.mdb.cu3.fl.dm.AstroCalibration;
import gaia.cu1.mdb.cu3.idt.interm.dm.Oga1;
import gaia.cu1.mdb.cu3.idt.raw.dm.AstroObservation;
import gaia.cu1.mdb.cu3.idt.raw.dm.GateInfoAstro;
import gaia.cu1.tools.data.diac.DiacDataUtility;
import gaia.cu1.tools.data.diac.accumulators.DiacAccumulator;
import gaia.cu1.tools.data.diac.models.DiacBasicItem;
import gaia.cu1.tools.data.diac.models.DiacCacheKey;
import gaia.cu1.tools.satellite.telemetry.TransitIdParser;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Dummy diac accumulator to test and to illustrate some 
 * basic possible scenarios of DIAC records.
 * Each record type if mapped by its method signature.
 * Recording these specific types of data becomes quite easy
 * by the use of the provided public methods.
 */
public class DummyDiacAccumulator extends DiacAccumulator {
	
	// IDs for the diac parameters
	public static final String KEY_GMAG = "gmag";
	
	
	/**
	 * Test to change cache map for diac items.
	 */
	@Override
	protected Map<DiacCacheKey, DiacBasicItem> createDiacCache() {
		// A plain HashMap, so cached items have no ordering and access is not synchronized.
		// Recording from several threads at once is not guarded here.
		return new HashMap<DiacCacheKey, DiacBasicItem>();
	}
	
	
	/**
	 * Example of signature info based on one parameter.
	 * The signature parameter is "gmag".
	 * 
	 * Signature: AstroObservation, gmag
	 * 
	 * @param astroObs - observations to record
	 */
	public void recordAstroObservations(Collection<AstroObservation> astroObs) {
		// One record per observation. An empty collection records nothing, and a null one throws
		// NullPointerException.
		for (AstroObservation obs: astroObs) {
			// The obmt comes from the observation through TransitIdParser. KEY_GMAG is shared with
			// recordGateInfoAstro, so both record the same parameter name.
			recordObject(
					AstroObservation.class,
					TransitIdParser.getAf1Obmt(obs),
					obs.getSolutionId(),
					DiacDataUtility.makeParameter(KEY_GMAG, obs.getGMag())
			);
		}
	}
	
	/**
	 * Example of signature info based on one parameter.
	 * The signature parameter is "gmag".
	 * 
	 * Signature: GateInfoAstro, gmag
	 * 
	 * @param gateInfoAstro
	 * @param mag
	 */
	public void recordGateInfoAstro(GateInfoAstro gateInfoAstro, float mag) {
		// Unlike recordAstroObservations, the magnitude comes from the caller rather than from the
		// object, and the obmt is parsed from the transit ID.
		recordObject(
			GateInfoAstro.class,
			TransitIdParser.getAf1Obmt(gateInfoAstro.getTransitId(), 0L),
			gateInfoAstro.getSolutionId(),
			DiacDataUtility.makeParameter(KEY_GMAG, mag)
		);
	}
	
	
	
	/**
	 * An example of interval of observed time.
	 * The defined interval is closed, ie., the boundary points belong to the interval.
	 * 
	 * Signature: Oga1
	 * 
	 * @param oga1
	 */
	public void recordOga1(Oga1 oga1) {
		// Start and end are passed straight through. This method, recordOpenOga1 and recordBigOga1
		// take the same arguments and differ only in which range kind they record.
		recordRange(
			Oga1.class,
			oga1.getStartTime(),
			oga1.getEndTime(),
			oga1.getSolutionId()
		);
	}
	
	/**
	 * An example of interval of observed time.
	 * The defined interval is open, ie., the boundary points do not belong to the interval.
	 * 
	 * Signature: Oga1 
	 * 
	 * @param oga1
	 */
	public void recordOpenOga1(Oga1 oga1) {
		recordOpenRange(
				Oga1.class,
				oga1.getStartTime(),
				oga1.getEndTime(),
				oga1.getSolutionId()
		);
	}
	
	/**
	 * An example of interval of observed time.
	 * The defined interval is large, ie., this type of data is valid during a large interval of time,
	 * this type of data should not be reprocessed.
	 * 
	 * Signature: Oga1
	 * 
	 * @param oga1
	 */
	public void recordBigOga1(Oga1 oga1) {
		recordBigRange(
				Oga1.class,
				oga1.getStartTime(),
				oga1.getEndTime(),
				oga1.getSolutionId()
		);
	}
	
	/**
	 * Example of a signature for a range of time that is required to be valid
	 * until the end of the mission.
	 * 
	 * Signature: AstroCalibration, PacketId
	 * 
	 * @param astroCal
	 */
	public void recordParamUntilEndOfMission(AstroCalibration astroCal) {
		
		// there is just one parameter value
		// that has to be validated until the end of the mission
		recordRangeEndOfMission(
				AstroCalibration.class, 
				astroCal.getStartTime(),
				astroCal.getSolutionId(),
				DiacDataUtility.makeParameter("PacketId", 10));
	}
	
	
}
