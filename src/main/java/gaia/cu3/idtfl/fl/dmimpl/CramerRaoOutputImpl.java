package gaia.cu3.idtfl.fl.dmimpl;

import gaia.cu1.mdb.cu1.basictypes.dm.BasicObservation;
import gaia.cu1.mdb.cu1.basictypes.dmimpl.BasicObservationImpl;
import gaia.cu3.idtfl.IDTFLDmVersion;
import gaia.cu3.idtfl.fl.dm.CramerRaoOutput;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Implementation of the class CramerRaoOutput.
 *  	 
 * The class implements  CramerRaoOutput .
 */
public class CramerRaoOutputImpl extends BasicObservationImpl implements CramerRaoOutput, Serializable {

	
	/**
	 * Java serialization checks this value when reading. It is not derived from the fields, so
	 * changing the field list leaves it at 1.
	 */
	public static final long serialVersionUID = 1L;
	
	

	public static final String dmVersion = "21.0.0";

	/** Class version according to DPCI */
	public static final Class<?> dmVersionClass = IDTFLDmVersion.class;
	
        
        
	
	 protected long solutionId;
	 
	 protected long obmt;
	 
	 protected long obt;
	 
	 /**
	  * Signed byte. Only getParamOutOfRangeValues enforces the range 1..7; constructors and
	  * setters accept any value.
	  */
	 protected byte ccdRow;
	 
	 /**
	  * getParamOutOfRangeValues reports fieldOfView and gClass when they fall outside 0..3.
	  */
	 protected byte fieldOfView;
	 
	 protected byte gClass;
	 
	 protected short transitAcqFlags;
	 
	 /**
	  * Array fields are held by reference. Constructors and setters store the caller's array and
	  * getters return it, so a change made through either side is seen by both.
	  */
	 protected byte[] ccdAcqFlags;
	 
	 protected byte[] gates;
	 
	 protected float waveNumber;
	 
	 protected float waveNumberError;
	 
	 protected float af1Mag;
	 
	 protected float smRelativeQuality;
	 
	 protected float[] afRelativeQuality;
	 
	 protected float bpRelativeQuality;
	 
	 protected float rpRelativeQuality;
	 
	 protected float smAbsoluteQuality;
	 
	 protected float[] afAbsoluteQuality;
	 
	 protected float[] smSamplesElectrons;
	 
	 protected float[] afSamplesElectrons;
	 
	 protected float[] bpSamplesElectrons;
	 
	 protected float[] rpSamplesElectrons;
	 

	
	/**
	 * Default Constructor. Leaves all attributes with their default values.
	 */
	public CramerRaoOutputImpl() {

		
		

	}
	
	/**
	 * Constructor. Provides initial values of all attributes of the entity.
	 * 
	 * @param transitId Attribute transitId of CramerRaoOutputImpl.
	 * @param solutionId Attribute solutionId of CramerRaoOutputImpl.
	 * @param obmt Attribute obmt of CramerRaoOutputImpl.
	 * @param obt Attribute obt of CramerRaoOutputImpl.
	 * @param ccdRow Attribute ccdRow of CramerRaoOutputImpl.
	 * @param fieldOfView Attribute fieldOfView of CramerRaoOutputImpl.
	 * @param gClass Attribute gClass of CramerRaoOutputImpl.
	 * @param transitAcqFlags Attribute transitAcqFlags of CramerRaoOutputImpl.
	 * @param ccdAcqFlags Attribute ccdAcqFlags of CramerRaoOutputImpl.
	 * @param gates Attribute gates of CramerRaoOutputImpl.
	 * @param waveNumber Attribute waveNumber of CramerRaoOutputImpl.
	 * @param waveNumberError Attribute waveNumberError of CramerRaoOutputImpl.
	 * @param af1Mag Attribute af1Mag of CramerRaoOutputImpl.
	 * @param smRelativeQuality Attribute smRelativeQuality of CramerRaoOutputImpl.
	 * @param afRelativeQuality Attribute afRelativeQuality of CramerRaoOutputImpl.
	 * @param bpRelativeQuality Attribute bpRelativeQuality of CramerRaoOutputImpl.
	 * @param rpRelativeQuality Attribute rpRelativeQuality of CramerRaoOutputImpl.
	 * @param smAbsoluteQuality Attribute smAbsoluteQuality of CramerRaoOutputImpl.
	 * @param afAbsoluteQuality Attribute afAbsoluteQuality of CramerRaoOutputImpl.
	 * @param smSamplesElectrons Attribute smSamplesElectrons of CramerRaoOutputImpl.
	 * @param afSamplesElectrons Attribute afSamplesElectrons of CramerRaoOutputImpl.
	 * @param bpSamplesElectrons Attribute bpSamplesElectrons of CramerRaoOutputImpl.
	 * @param rpSamplesElectrons Attribute rpSamplesElectrons of CramerRaoOutputImpl.
	 */
	public CramerRaoOutputImpl(
				long transitId,
				long solutionId,
				long obmt,
				long obt,
				byte ccdRow,
				byte fieldOfView,
				byte gClass,
				short transitAcqFlags,
				byte[] ccdAcqFlags,
				byte[] gates,
				float waveNumber,
				float waveNumberError,
				float af1Mag,
				float smRelativeQuality,
				float[] afRelativeQuality,
				float bpRelativeQuality,
				float rpRelativeQuality,
				float smAbsoluteQuality,
				float[] afAbsoluteQuality,
				float[] smSamplesElectrons,
				float[] afSamplesElectrons,
				float[] bpSamplesElectrons,
				float[] rpSamplesElectrons) {

		// initialization of base class attributes
		super(transitId);

		// direct attributes
		
		this.solutionId = solutionId;
		
		this.obmt = obmt;
		
		this.obt = obt;
		
		this.ccdRow = ccdRow;
		
		this.fieldOfView = fieldOfView;
		
		this.gClass = gClass;
		
		this.transitAcqFlags = transitAcqFlags;
		
		this.ccdAcqFlags = ccdAcqFlags;
		
		this.gates = gates;
		
		this.waveNumber = waveNumber;
		
		this.waveNumberError = waveNumberError;
		
		this.af1Mag = af1Mag;
		
		this.smRelativeQuality = smRelativeQuality;
		
		this.afRelativeQuality = afRelativeQuality;
		
		this.bpRelativeQuality = bpRelativeQuality;
		
		this.rpRelativeQuality = rpRelativeQuality;
		
		this.smAbsoluteQuality = smAbsoluteQuality;
		
		this.afAbsoluteQuality = afAbsoluteQuality;
		
		this.smSamplesElectrons = smSamplesElectrons;
		
		this.afSamplesElectrons = afSamplesElectrons;
		
		this.bpSamplesElectrons = bpSamplesElectrons;
		
		this.rpSamplesElectrons = rpSamplesElectrons;
		

	}

	/**
	 * Preferred Constructor for a shallow copy.
	 * 
	 * @param source Object of which the attributes should be copied. The copy
	 *               will be performed by calling the corresponding get methods.
	 *               Both the source and target attributes may be modified after
	 *               the creation of CramerRaoOutputImpl.
	 */
	public CramerRaoOutputImpl(CramerRaoOutput source) {
		// Each array is taken exactly as the source getter returns it, with no copy here, so the
		// two objects may share arrays. transitId reaches the base class as the first argument.
		this(	source.getTransitId(),
			source.getSolutionId(),
			source.getObmt(),
			source.getObt(),
			source.getCcdRow(),
			source.getFieldOfView(),
			source.getGClass(),
			source.getTransitAcqFlags(),
			source.getCcdAcqFlags(),
			source.getGates(),
			source.getWaveNumber(),
			source.getWaveNumberError(),
			source.getAf1Mag(),
			source.getSmRelativeQuality(),
			source.getAfRelativeQuality(),
			source.getBpRelativeQuality(),
			source.getRpRelativeQuality(),
			source.getSmAbsoluteQuality(),
			source.getAfAbsoluteQuality(),
			source.getSmSamplesElectrons(),
			source.getAfSamplesElectrons(),
			source.getBpSamplesElectrons(),
			source.getRpSamplesElectrons());
	}
	/**
	 * Preferred constructor for aggregation
	 * @param baseObject must not be null
	 */
	public CramerRaoOutputImpl(BasicObservation baseObject,
				long solutionId,
				long obmt,
				long obt,
				byte ccdRow,
				byte fieldOfView,
				byte gClass,
				short transitAcqFlags,
				byte[] ccdAcqFlags,
				byte[] gates,
				float waveNumber,
				float waveNumberError,
				float af1Mag,
				float smRelativeQuality,
				float[] afRelativeQuality,
				float bpRelativeQuality,
				float rpRelativeQuality,
				float smAbsoluteQuality,
				float[] afAbsoluteQuality,
				float[] smSamplesElectrons,
				float[] afSamplesElectrons,
				float[] bpSamplesElectrons,
				float[] rpSamplesElectrons) {

		// initialization of base class attributes
		super(baseObject);

		// direct attributes
		
		this.solutionId = solutionId;
		
		this.obmt = obmt;
		
		this.obt = obt;
		
		this.ccdRow = ccdRow;
		
		this.fieldOfView = fieldOfView;
		
		this.gClass = gClass;
		
		this.transitAcqFlags = transitAcqFlags;
		
		this.ccdAcqFlags = ccdAcqFlags;
		
		this.gates = gates;
		
		this.waveNumber = waveNumber;
		
		this.waveNumberError = waveNumberError;
		
		this.af1Mag = af1Mag;
		
		this.smRelativeQuality = smRelativeQuality;
		
		this.afRelativeQuality = afRelativeQuality;
		
		this.bpRelativeQuality = bpRelativeQuality;
		
		this.rpRelativeQuality = rpRelativeQuality;
		
		this.smAbsoluteQuality = smAbsoluteQuality;
		
		this.afAbsoluteQuality = afAbsoluteQuality;
		
		this.smSamplesElectrons = smSamplesElectrons;
		
		this.afSamplesElectrons = afSamplesElectrons;
		
		this.bpSamplesElectrons = bpSamplesElectrons;
		
		this.rpSamplesElectrons = rpSamplesElectrons;
		
	}

	/**
	 * Maps rnd onto the span from a to b as a + rnd*(b - a), without subtracting b - a as longs.
	 * Because rnd is a float, the whole expression is evaluated in float and cannot overflow, even
	 * for Long.MIN_VALUE..Long.MAX_VALUE. Only about 24 bits of precision survive. The cast
	 * truncates toward zero and saturates at the long limits. Example: a = 1, b = 7, rnd = 0.5
	 * gives 1 + 3.5 - 0.5 = 4.0, so 4.
	 */
	private long getNextRandomLong( long a, long b) {
		float rnd = ran.nextFloat();
		return (long) ( a + rnd * b - rnd * a);
	}
	/**
	 * 	Get attribute solutionId.
	 * 	@return attribute solutionId.
	 */
	@Override
	public long getSolutionId() {
		return solutionId;
	}
	/**
	 * 	Set attribute solutionId.
	 *
	 *	@param solutionId attribute solutionId to set. 
	 */
	@Override
	public void setSolutionId(long solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * 	Get attribute obmt.
	 * 	On-Board Mission Time of the observation.
	 * 	@return attribute obmt.
	 */
	@Override
	public long getObmt() {
		return obmt;
	}
	/**
	 * 	Set attribute obmt.
	 *
	 *	@param obmt attribute obmt to set. 
	 */
	@Override
	public void setObmt(long obmt) {
		this.obmt = obmt;
	}

	/**
	 * 	Get attribute obt.
	 * 	On-Board Time of the observation.
	 * 	@return attribute obt.
	 */
	@Override
	public long getObt() {
		return obt;
	}
	/**
	 * 	Set attribute obt.
	 *
	 *	@param obt attribute obt to set. 
	 */
	@Override
	public void setObt(long obt) {
		this.obt = obt;
	}

	/**
	 * 	Get attribute ccdRow.
	 * 	Ccd row of the transit.
	Values:1,2,3,4,5,6,7
	 * 	@return attribute ccdRow.
	 */
	@Override
	public byte getCcdRow() {
		return ccdRow;
	}
	/**
	 * 	Set attribute ccdRow.
	 *
	 *	@param ccdRow attribute ccdRow to set. 
	 */
	@Override
	public void setCcdRow(byte ccdRow) {
		this.ccdRow = ccdRow;
	}

	/**
	 * 	Get attribute fieldOfView.
	 * 	@return attribute fieldOfView.
	 */
	@Override
	public byte getFieldOfView() {
		return fieldOfView;
	}
	/**
	 * 	Set attribute fieldOfView.
	 *
	 *	@param fieldOfView attribute fieldOfView to set. 
	 */
	@Override
	public void setFieldOfView(byte fieldOfView) {
		this.fieldOfView = fieldOfView;
	}

	/**
	 * 	Get attribute gClass.
	 * 	@return attribute gClass.
	 */
	@Override
	public byte getGClass() {
		return gClass;
	}
	/**
	 * 	Set attribute gClass.
	 *
	 *	@param gClass attribute gClass to set. 
	 */
	@Override
	public void setGClass(byte gClass) {
		this.gClass = gClass;
	}

	/**
	 * 	Get attribute transitAcqFlags.
	 * 	@return attribute transitAcqFlags.
	 */
	@Override
	public short getTransitAcqFlags() {
		return transitAcqFlags;
	}
	/**
	 * 	Set attribute transitAcqFlags.
	 *
	 *	@param transitAcqFlags attribute transitAcqFlags to set. 
	 */
	@Override
	public void setTransitAcqFlags(short transitAcqFlags) {
		this.transitAcqFlags = transitAcqFlags;
	}

	/**
	 * 	Get attribute ccdAcqFlags.
	 * 	@return attribute ccdAcqFlags.
	 */
	@Override
	public byte[] getCcdAcqFlags() {
		return ccdAcqFlags;
	}
	/**
	 * 	Set attribute ccdAcqFlags.
	 *
	 *	@param ccdAcqFlags attribute ccdAcqFlags to set. 
	 */
	@Override
	public void setCcdAcqFlags(byte[] ccdAcqFlags) {
		this.ccdAcqFlags = ccdAcqFlags;
	}

	/**
	 * 	Get attribute gates.
	 * 	@return attribute gates.
	 */
	@Override
	public byte[] getGates() {
		return gates;
	}
	/**
	 * 	Set attribute gates.
	 *
	 *	@param gates attribute gates to set. 
	 */
	@Override
	public void setGates(byte[] gates) {
		this.gates = gates;
	}

	/**
	 * 	Get attribute waveNumber.
	 * 	@return attribute waveNumber.
	 */
	@Override
	public float getWaveNumber() {
		return waveNumber;
	}
	/**
	 * 	Set attribute waveNumber.
	 *
	 *	@param waveNumber attribute waveNumber to set. 
	 */
	@Override
	public void setWaveNumber(float waveNumber) {
		this.waveNumber = waveNumber;
	}

	/**
	 * 	Get attribute waveNumberError.
	 * 	@return attribute waveNumberError.
	 */
	@Override
	public float getWaveNumberError() {
		return waveNumberError;
	}
	/**
	 * 	Set attribute waveNumberError.
	 *
	 *	@param waveNumberError attribute waveNumberError to set. 
	 */
	@Override
	public void setWaveNumberError(float waveNumberError) {
		this.waveNumberError = waveNumberError;
	}

	/**
	 * 	Get attribute af1Mag.
	 * 	AF1 magnitude.
	 * 	@return attribute af1Mag.
	 */
	@Override
	public float getAf1Mag() {
		return af1Mag;
	}
	/**
	 * 	Set attribute af1Mag.
	 *
	 *	@param af1Mag attribute af1Mag to set. 
	 */
	@Override
	public void setAf1Mag(float af1Mag) {
		this.af1Mag = af1Mag;
	}

	/**
	 * 	Get attribute smRelativeQuality.
	 * 	Statistics of the SM fit, without an estimate of the noise.
	 * 	@return attribute smRelativeQuality.
	 */
	@Override
	public float getSmRelativeQuality() {
		return smRelativeQuality;
	}
	/**
	 * 	Set attribute smRelativeQuality.
	 *
	 *	@param smRelativeQuality attribute smRelativeQuality to set. 
	 */
	@Override
	public void setSmRelativeQuality(float smRelativeQuality) {
		this.smRelativeQuality = smRelativeQuality;
	}

	/**
	 * 	Get attribute afRelativeQuality.
	 * 	Statistics of the AF fit, without an estimate of the noise 
	 * 	@return attribute afRelativeQuality.
	 */
	@Override
	public float[] getAfRelativeQuality() {
		return afRelativeQuality;
	}
	/**
	 * 	Set attribute afRelativeQuality.
	 *
	 *	@param afRelativeQuality attribute afRelativeQuality to set. 
	 */
	@Override
	public void setAfRelativeQuality(float[] afRelativeQuality) {
		this.afRelativeQuality = afRelativeQuality;
	}

	/**
	 * 	Get attribute bpRelativeQuality.
	 * 	Statistics of the BP fit, without an estimate of the noise
	 * 	@return attribute bpRelativeQuality.
	 */
	@Override
	public float getBpRelativeQuality() {
		return bpRelativeQuality;
	}
	/**
	 * 	Set attribute bpRelativeQuality.
	 *
	 *	@param bpRelativeQuality attribute bpRelativeQuality to set. 
	 */
	@Override
	public void setBpRelativeQuality(float bpRelativeQuality) {
		this.bpRelativeQuality = bpRelativeQuality;
	}

	/**
	 * 	Get attribute rpRelativeQuality.
	 * 	Statistics of the RP fit, without an estimate of the noise
	 * 	@return attribute rpRelativeQuality.
	 */
	@Override
	public float getRpRelativeQuality() {
		return rpRelativeQuality;
	}
	/**
	 * 	Set attribute rpRelativeQuality.
	 *
	 *	@param rpRelativeQuality attribute rpRelativeQuality to set. 
	 */
	@Override
	public void setRpRelativeQuality(float rpRelativeQuality) {
		this.rpRelativeQuality = rpRelativeQuality;
	}

	/**
	 * 	Get attribute smAbsoluteQuality.
	 * 	Statistics of the SM fit, with an estimate of the noise 
	 * 	@return attribute smAbsoluteQuality.
	 */
	@Override
	public float getSmAbsoluteQuality() {
		return smAbsoluteQuality;
	}
	/**
	 * 	Set attribute smAbsoluteQuality.
	 *
	 *	@param smAbsoluteQuality attribute smAbsoluteQuality to set. 
	 */
	@Override
	public void setSmAbsoluteQuality(float smAbsoluteQuality) {
		this.smAbsoluteQuality = smAbsoluteQuality;
	}

	/**
	 * 	Get attribute afAbsoluteQuality.
	 * 	Statistics of the AF fit, with an estimate of the noise 
	 * 	@return attribute afAbsoluteQuality.
	 */
	@Override
	public float[] getAfAbsoluteQuality() {
		return afAbsoluteQuality;
	}
	/**
	 * 	Set attribute afAbsoluteQuality.
	 *
	 *	@param afAbsoluteQuality attribute afAbsoluteQuality to set. 
	 */
	@Override
	public void setAfAbsoluteQuality(float[] afAbsoluteQuality) {
		this.afAbsoluteQuality = afAbsoluteQuality;
	}

	/**
	 * 	Get attribute smSamplesElectrons.
	 * 	SM samples values, in electrons.
	 * 	@return attribute smSamplesElectrons.
	 */
	@Override
	public float[] getSmSamplesElectrons() {
		return smSamplesElectrons;
	}
	/**
	 * 	Set attribute smSamplesElectrons.
	 *
	 *	@param smSamplesElectrons attribute smSamplesElectrons to set. 
	 */
	@Override
	public void setSmSamplesElectrons(float[] smSamplesElectrons) {
		this.smSamplesElectrons = smSamplesElectrons;
	}

	/**
	 * 	Get attribute afSamplesElectrons.
	 * 	AF samples values, in electrons.
	 * 	@return attribute afSamplesElectrons.
	 */
	@Override
	public float[] getAfSamplesElectrons() {
		return afSamplesElectrons;
	}
	/**
	 * 	Set attribute afSamplesElectrons.
	 *
	 *	@param afSamplesElectrons attribute afSamplesElectrons to set. 
	 */
	@Override
	public void setAfSamplesElectrons(float[] afSamplesElectrons) {
		this.afSamplesElectrons = afSamplesElectrons;
	}

	/**
	 * 	Get attribute bpSamplesElectrons.
	 * 	BP samples values, in electrons.
	 * 	@return attribute bpSamplesElectrons.
	 */
	@Override
	public float[] getBpSamplesElectrons() {
		return bpSamplesElectrons;
	}
	/**
	 * 	Set attribute bpSamplesElectrons.
	 *
	 *	@param bpSamplesElectrons attribute bpSamplesElectrons to set. 
	 */
	@Override
	public void setBpSamplesElectrons(float[] bpSamplesElectrons) {
		this.bpSamplesElectrons = bpSamplesElectrons;
	}

	/**
	 * 	Get attribute rpSamplesElectrons.
	 * 	RP samples values, in electrons.
	 * 	@return attribute rpSamplesElectrons.
	 */
	@Override
	public float[] getRpSamplesElectrons() {
		return rpSamplesElectrons;
	}
	/**
	 * 	Set attribute rpSamplesElectrons.
	 *
	 *	@param rpSamplesElectrons attribute rpSamplesElectrons to set. 
	 */
	@Override
	public void setRpSamplesElectrons(float[] rpSamplesElectrons) {
		this.rpSamplesElectrons = rpSamplesElectrons;
	}

	/**
	 * Starts from a copy of the base class limits, so the map returned by super is not altered. A
	 * null from super yields only this class's entries. Keys put below replace any base key with
	 * the same name.
	 */
	@Override
	public Map<String, Double> getParamMinValues(){

		Map<String, Double> lParamLimit = super.getParamMinValues();
		Map<String, Double> lParamLimit_SubEntity = new HashMap<String, Double>();

		if(lParamLimit != null) {
			lParamLimit_SubEntity.putAll(lParamLimit);
		}

		// obmt, obt and the quality fields get only a lower bound here; getParamMaxValues gives
		// them no upper bound.
		lParamLimit_SubEntity.put("obmt", (double) 0);
		

		lParamLimit_SubEntity.put("obt", (double) 0);
		

		lParamLimit_SubEntity.put("ccdRow", (double) 1);
		

		lParamLimit_SubEntity.put("fieldOfView", (double) 0);
		

		lParamLimit_SubEntity.put("gClass", (double) 0);
		

		lParamLimit_SubEntity.put("smRelativeQuality", (double) 0);
		

		// For array fields, this one bound applies to every element.
		lParamLimit_SubEntity.put("afRelativeQuality", (double) 0);
		

		lParamLimit_SubEntity.put("bpRelativeQuality", (double) 0);
		

		lParamLimit_SubEntity.put("rpRelativeQuality", (double) 0);
		

		lParamLimit_SubEntity.put("smAbsoluteQuality", (double) 0);
		

		lParamLimit_SubEntity.put("afAbsoluteQuality", (double) 0);
		

		return lParamLimit_SubEntity;
    }

	/**
	 * Only ccdRow, fieldOfView and gClass get an upper bound. Together with the minimums they form
	 * the inclusive ranges 1..7, 0..3 and 0..3.
	 */
	@Override
	public Map<String, Double> getParamMaxValues(){

		Map<String, Double> lParamLimit = super.getParamMaxValues();
		Map<String, Double> lParamLimit_SubEntity = new HashMap<String, Double>();

		if(lParamLimit != null) {
			lParamLimit_SubEntity.putAll(lParamLimit);
		}

		lParamLimit_SubEntity.put("ccdRow", (double) 7);
		

		lParamLimit_SubEntity.put("fieldOfView", (double) 3);
		

		lParamLimit_SubEntity.put("gClass", (double) 3);
		

		return lParamLimit_SubEntity;
    }

	/**
	 * Reports each field currently outside its bounds, keyed by name and mapped to the offending
	 * value as a double. Fields in range get no key. Base class entries are kept unless a key here
	 * has the same name. Any comparison with NaN is false, so NaN floats are never reported.
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues(){

		Map<String, Double> lParamLimit = super.getParamOutOfRangeValues();
		Map<String, Double> lParamLimit_SubEntity = new HashMap<String, Double>();

		if(lParamLimit != null) {
			lParamLimit_SubEntity.putAll(lParamLimit);
		}

		if(this.obmt < 0) {
			lParamLimit_SubEntity.put("obmt", (double) this.obmt);
		}

		if(this.obt < 0) {
			lParamLimit_SubEntity.put("obt", (double) this.obt);
		}

		// Both ends of ccdRow share one key, and only one can apply at a time. byte is signed, so
		// (byte) 200 arrives as -56 and is caught by this lower check.
		if(this.ccdRow < 1) {
			lParamLimit_SubEntity.put("ccdRow", (double) this.ccdRow);
		}

		if(this.ccdRow > 7) {
			lParamLimit_SubEntity.put("ccdRow", (double) this.ccdRow);
		}

		if(this.fieldOfView < 0) {
			lParamLimit_SubEntity.put("fieldOfView", (double) this.fieldOfView);
		}

		if(this.fieldOfView > 3) {
			lParamLimit_SubEntity.put("fieldOfView", (double) this.fieldOfView);
		}

		if(this.gClass < 0) {
			lParamLimit_SubEntity.put("gClass", (double) this.gClass);
		}

		if(this.gClass > 3) {
			lParamLimit_SubEntity.put("gClass", (double) this.gClass);
		}

		if(this.smRelativeQuality < 0) {
			lParamLimit_SubEntity.put("smRelativeQuality", (double) this.smRelativeQuality);
		}

		// A null array is skipped. Each negative element overwrites the previous entry, so the map
		// holds the last negative one: {-1, 0.5, -3} records -3.
		if(this.afRelativeQuality != null) {
			for (int i=0; i<this.afRelativeQuality.length; i++ ) {
				if(this.afRelativeQuality[i] < 0) {
					lParamLimit_SubEntity.put("afRelativeQuality", (double) this.afRelativeQuality[i]);
				}
			}
		}

		if(this.bpRelativeQuality < 0) {
			lParamLimit_SubEntity.put("bpRelativeQuality", (double) this.bpRelativeQuality);
		}

		if(this.rpRelativeQuality < 0) {
			lParamLimit_SubEntity.put("rpRelativeQuality", (double) this.rpRelativeQuality);
		}

		if(this.smAbsoluteQuality < 0) {
			lParamLimit_SubEntity.put("smAbsoluteQuality", (double) this.smAbsoluteQuality);
		}

		if(this.afAbsoluteQuality != null) {
			for (int i=0; i<this.afAbsoluteQuality.length; i++ ) {
				if(this.afAbsoluteQuality[i] < 0) {
					lParamLimit_SubEntity.put("afAbsoluteQuality", (double) this.afAbsoluteQuality[i]);
				}
			}
		}

		return lParamLimit_SubEntity;
    }

	/**
	 * Fills the base class fields first, then each field here from the shared generator. The
	 * values stay within the bounds given by getParamMinValues and getParamMaxValues, so a filled
	 * object reports nothing out of range for these fields.
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();
		
		// Over the full long range the float intermediate keeps only about 24 significant bits, so
		// possible results lie far apart.
		this.solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
		this.obmt = getNextRandomLong(0, Long.MAX_VALUE);
		this.obt = getNextRandomLong(0, Long.MAX_VALUE);
		// The cast to byte loses nothing, because the result lies between 1 and 7.
		this.ccdRow = (byte) getNextRandomLong(1, 7);
		this.fieldOfView = (byte) getNextRandomLong(0, 3);
		this.gClass = (byte) getNextRandomLong(0, 3);
		this.transitAcqFlags = (short) getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
		// Array lengths are fixed. toString shows at most 20 elements, so the 62-, 106- and
		// 67-element sample arrays below print cut short.
		this.ccdAcqFlags = new byte[10];
		for (int i0 =0; i0 < 10; i0++) {
			this.ccdAcqFlags[i0] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		}
		this.gates = new byte[10];
		for (int i0 =0; i0 < 10; i0++) {
			this.gates[i0] = (byte) getNextRandomLong(Byte.MIN_VALUE, Byte.MAX_VALUE);
		}
		// Fields without bounds take plain nextFloat values in [0, 1).
		this.waveNumber = ran.nextFloat();
		this.waveNumberError = ran.nextFloat();
		this.af1Mag = ran.nextFloat();
		// The range is 0 to 0, so every quality value here is exactly 0.0. That equals the
		// minimum, so these values are never reported out of range.
		this.smRelativeQuality = (0 + (ran.nextFloat() * (0 - 0)));
		this.afRelativeQuality = new float[9];
		for (int i0 =0; i0 < 9; i0++) {
			this.afRelativeQuality[i0] = (0 + (ran.nextFloat() * (0 - 0)));
		}
		this.bpRelativeQuality = (0 + (ran.nextFloat() * (0 - 0)));
		this.rpRelativeQuality = (0 + (ran.nextFloat() * (0 - 0)));
		this.smAbsoluteQuality = (0 + (ran.nextFloat() * (0 - 0)));
		this.afAbsoluteQuality = new float[9];
		for (int i0 =0; i0 < 9; i0++) {
			this.afAbsoluteQuality[i0] = (0 + (ran.nextFloat() * (0 - 0)));
		}
		this.smSamplesElectrons = new float[62];
		for (int i0 =0; i0 < 62; i0++) {
			this.smSamplesElectrons[i0] = ran.nextFloat();
		}
		this.afSamplesElectrons = new float[106];
		for (int i0 =0; i0 < 106; i0++) {
			this.afSamplesElectrons[i0] = ran.nextFloat();
		}
		this.bpSamplesElectrons = new float[67];
		for (int i0 =0; i0 < 67; i0++) {
			this.bpSamplesElectrons[i0] = ran.nextFloat();
		}
		this.rpSamplesElectrons = new float[67];
		for (int i0 =0; i0 < 67; i0++) {
			this.rpSamplesElectrons[i0] = ran.nextFloat();
		}
		
	}
	

	/**
	 * Generates a string representation of this {@link CramerRaoOutputImpl} object
	 */
	@Override
	public String toString() {
		// Array fields print at most their first 20 elements, with no mark for the cut. A null
		// array prints as "null".
		StringBuilder result = new StringBuilder();
		result.append("CramerRaoOutputImpl [");
		// The base class text is embedded inside the brackets, before this class's fields.
		result.append(super.toString());
		result.append(",solutionId=");
		result.append(this.solutionId);
		result.append(",obmt=");
		result.append(this.obmt);
		result.append(",obt=");
		result.append(this.obt);
		result.append(",ccdRow=");
		result.append(this.ccdRow);
		result.append(",fieldOfView=");
		result.append(this.fieldOfView);
		result.append(",gClass=");
		result.append(this.gClass);
		result.append(",transitAcqFlags=");
		result.append(this.transitAcqFlags);
		result.append(",ccdAcqFlags=");
		if (this.ccdAcqFlags == null) {
			result.append(this.ccdAcqFlags);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.ccdAcqFlags, Math.min(this.ccdAcqFlags.length, 20))));
		}
		result.append(",gates=");
		if (this.gates == null) {
			result.append(this.gates);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.gates, Math.min(this.gates.length, 20))));
		}
		result.append(",waveNumber=");
		result.append(this.waveNumber);
		result.append(",waveNumberError=");
		result.append(this.waveNumberError);
		result.append(",af1Mag=");
		result.append(this.af1Mag);
		result.append(",smRelativeQuality=");
		result.append(this.smRelativeQuality);
		result.append(",afRelativeQuality=");
		if (this.afRelativeQuality == null) {
			result.append(this.afRelativeQuality);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.afRelativeQuality, Math.min(this.afRelativeQuality.length, 20))));
		}
		result.append(",bpRelativeQuality=");
		result.append(this.bpRelativeQuality);
		result.append(",rpRelativeQuality=");
		result.append(this.rpRelativeQuality);
		result.append(",smAbsoluteQuality=");
		result.append(this.smAbsoluteQuality);
		result.append(",afAbsoluteQuality=");
		if (this.afAbsoluteQuality == null) {
			result.append(this.afAbsoluteQuality);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.afAbsoluteQuality, Math.min(this.afAbsoluteQuality.length, 20))));
		}
		result.append(",smSamplesElectrons=");
		if (this.smSamplesElectrons == null) {
			result.append(this.smSamplesElectrons);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.smSamplesElectrons, Math.min(this.smSamplesElectrons.length, 20))));
		}
		result.append(",afSamplesElectrons=");
		if (this.afSamplesElectrons == null) {
			result.append(this.afSamplesElectrons);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.afSamplesElectrons, Math.min(this.afSamplesElectrons.length, 20))));
		}
		result.append(",bpSamplesElectrons=");
		if (this.bpSamplesElectrons == null) {
			result.append(this.bpSamplesElectrons);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.bpSamplesElectrons, Math.min(this.bpSamplesElectrons.length, 20))));
		}
		result.append(",rpSamplesElectrons=");
		if (this.rpSamplesElectrons == null) {
			result.append(this.rpSamplesElectrons);
		} else {
			result.append(Arrays.toString(Arrays.copyOf(this.rpSamplesElectrons, Math.min(this.rpSamplesElectrons.length, 20))));
		}
		result.append("]");
		return result.toString();
	}

    
    /**
     * A single unseeded generator is shared by all instances, so filled values differ from run to
     * run and cannot be reproduced.
     */
    static Random ran = new Random();

	
}
