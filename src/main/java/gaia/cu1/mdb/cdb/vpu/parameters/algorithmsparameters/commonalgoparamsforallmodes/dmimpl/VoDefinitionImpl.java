package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TVoDefinition;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TVoDefinitionImpl;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.VoDefinition;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class represents the structure defining the downlink telemetry (a ring buffer of 65 568 VO words) for the VO 
 * packets. With respect to the actual VO ring buffer size, one VO buffer is always kept free to prevent data overwriting 
 * at an attempt of buffer utilisation rising towards 100%. The maximum allocated downlink telemetry rate is 2.23 Mb/s 
 * (65 568*16*2*(8+8)/60) leaving always some free room. When the configured telemetry bandwidth allocation is up for a 
 * change, it must be propagated first to the VO modules, ensuring a 10 VO packet spot lock at all the switches 
 * (asynchronous or synchronous). That is not required for the DA packets.
 */
public class VoDefinitionImpl extends VpuParameterImpl implements VoDefinition, Serializable{

	/**
	 * The Data Model version of the class.
	 */
	public static final String dmVersion = "21.0.0";

	/**
	 * The Version of the Data Model version tag of the Data Model.
	 */
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 1L;

	/**
	 * Used to generate a slightly... more random long between two numbers.
	 */
	static Random ran = new Random();

	/**
	 * The reference to the structure defining the downlink telemetry (a ring buffer of 65 568 VO words) for the VO packets. 
	 * With respect to the actual VO ring buffer size, one VO buffer is always kept free to prevent data overwriting at an 
	 * attempt of buffer utilisation rising towards 100%. The maximum allocated downlink telemetry rate is 2.23 Mb/s 
	 * (65 568*16*2*(8+8)/60) leaving always some free room. When the configured telemetry bandwidth allocation is up for a
	 * change, it must be propagated first to the VO modules, ensuring a 10 VO packet spot lock at all the switches
	 * (asynchronous or synchronous). That is not required for the DA packets.
	 */
	protected TVoDefinition voDefinition;

	/**
	 * Default constructor, keep it to enable simpler instantiations and deserializations.
	 */
	public VoDefinitionImpl(){
		// voDefinition stays null. getParamOutOfRangeValues and toString both handle that case.
		super();
	}

	/**
	 * Constructor of the object. Used to initialize the solutionId, the validity flag, the start and stop times, the CCD
	 * row, and the voDefinition fields of the object.
	 */
	public VoDefinitionImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow, TVoDefinition voDefinition) {
		super(solutionId, validity, timeStart, timeEnd, ccdRow);
		// Stores the reference, so the TVoDefinition is shared with the caller and later changes
		// to it show up here.
		this.voDefinition = voDefinition;
	}
	
    /**
     * Constructor. Used to initialize all the values of this object, the solutionId, the validity flag, the start and stop
     * times, the CCD row, and the voDefinition fields of the implemented interface.
     */
	public VoDefinitionImpl(VoDefinition voDefinition) {

		// A null argument throws NullPointerException. The nested definition is whatever the
		// source's getter returns, held by reference.
		this(voDefinition.getSolutionId(), voDefinition.getValid(), voDefinition.getTimeStart(), voDefinition.getTimeEnd(),
				voDefinition.getCcdRow(), voDefinition.getVoDefinition());
	}

    /**
     * Constructor. Used to initialize the parent VpuParameter fields from the input VpuParameter object, and the voDefinition field
     * of this object to the given value.
     */
	public VoDefinitionImpl(VpuParameter vpuParameter, TVoDefinition voDefinition) {
		super(vpuParameter);
		// The parent fields come from vpuParameter; only the nested definition comes from the
		// second argument.
		this.voDefinition = voDefinition;
	}

	/**
	 * Returns a slightly more random long number between the values of the two numbers.
	 */
	@SuppressWarnings("unused")
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		return (long)(rand*max+min-rand*min); 
	}

	/**
	 * The reference to the structure defining the downlink telemetry (a ring buffer of 65 568 VO words) for the VO packets. 
	 * With respect to the actual VO ring buffer size, one VO buffer is always kept free to prevent data overwriting at an 
	 * attempt of buffer utilisation rising towards 100%. The maximum allocated downlink telemetry rate is 2.23 Mb/s 
	 * (65 568*16*2*(8+8)/60) leaving always some free room. When the configured telemetry bandwidth allocation is up for a
	 * change, it must be propagated first to the VO modules, ensuring a 10 VO packet spot lock at all the switches
	 * (asynchronous or synchronous). That is not required for the DA packets. * * &lt;strong&gt;FORMAT: reference&lt;/strong&gt;
	 */
	public TVoDefinition getVoDefinition() {
		return voDefinition;
	}

	/**
	 * Sets the voDefinition for the VO ring buffer.
	 */
	public void setVoDefinition(TVoDefinition voDefinition) {
		this.voDefinition = voDefinition;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> max = super.getParamMinValues();

		// Only the parent's minimums are returned; voDefinition contributes nothing here.
		Map<String, Double> _max = new HashMap<String, Double>();

		if(max!=null)
			_max.putAll(max);

		return _max;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> max = super.getParamMaxValues();

		// Only the parent's maximums are returned; voDefinition contributes nothing here.
		Map<String, Double> _max = new HashMap<String, Double>();

		if(max!=null)
			_max.putAll(max);	

		return _max;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> max = super.getParamOutOfRangeValues();

		Map<String, Double> _max = new HashMap<String, Double>();

		if(max!=null)
			_max.putAll(max);

		// Nested values go in under the prefix "voDefinition.", so a nested key "x" becomes
		// "voDefinition.x". They are put after putAll, so a parent entry with the same prefixed
		// name is replaced. With voDefinition null, only the parent's entries come back.
		if(voDefinition!=null){
			// Calls the nested getParamOutOfRangeValues once for the key set and again for every
			// key. If it returned null, this would throw NullPointerException.
			for(String param: voDefinition.getParamOutOfRangeValues().keySet())
				_max.put("voDefinition." + param, voDefinition.getParamOutOfRangeValues().get(param));
		}

		return _max;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// Always replaces the reference with a new TVoDefinitionImpl rather than filling the
		// current one, so a definition shared with another holder is left unchanged. The parent
		// fields are filled first.
		voDefinition = new TVoDefinitionImpl();
		voDefinition.fillWithRandomValues();
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VoDefinitionImpl [");
		builder.append(super.toString());
		builder.append(",voDefinition=");
		// append(Object) writes "null" when voDefinition is unset; otherwise it uses the nested
		// object's toString.
		builder.append(voDefinition);
		builder.append("]");
		return builder.toString();
	}

}
