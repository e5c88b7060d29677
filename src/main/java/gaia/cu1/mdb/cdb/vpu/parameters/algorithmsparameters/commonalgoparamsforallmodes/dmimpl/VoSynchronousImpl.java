package gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.parameters.algorithmsparameters.commonalgoparamsforallmodes.dm.VoSynchronous;
import gaia.cu1.mdb.cdb.vpu.parameters.dm.VpuParameter;
import gaia.cu1.mdb.cdb.vpu.parameters.dmimpl.VpuParameterImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * This class represents the number of acquisition pulses after which the RM (as well as all the load-selected 
 * synchronous switches) generates a synchronous switch for the purpose of the data packet Spot*lock procedure (internal 
 * switch optimisation), or 0 - no Spot*lock procedure to be performed. The VGP a-synchronous switch (the one latched by 
 * VpuGrpTdiDir) is initialised to 0 (no Spot*lock procedure). The procedure is described in the VPU_VPU_IRS; in short, 
 * it assumes switching to the hard or soft redundant VPU occurs only at the time of the FOV switch (synchronous 
 * switches) with the exceptions of (1) the HW switchover accomplished by the non-redundant part of the RM (synchronous")
 * and (2) the SW switchover (asynchronous). In order to minimise the data loss in case of a SW switchover, the actual 
 * switch to the redundant VPU is performed 10 data packets ahead of the reception of the onboard message to change the 
 * VPU programming (the Spot*lock). The latter can be done at any time (at any telescope attitude) but the change can 
 * occur only on the basis of the internal FOV-switch event (synchronous switch) that is driven by the packet counter 
 * increments produced by the RM each time the FOV-switch occurs, or on the basis of the re-configuration command 
 * execution (asynchronous switch). Using the "packet_counter" counter, the duration time of a packet is 30 ms (region 0 
 * and TDI mode) and 60 ms (other regions). This is however not applicable to the asynchronous switches invoked by the 
 * AsChange command (execution time is prompt).
 */
public class VoSynchronousImpl extends VpuParameterImpl implements VoSynchronous, Serializable{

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
	 * The field representing the number of acquisition pulses after which the RM either generates an internal switch for the
	 * purpose of the data packet Spot*lock procedure (internal switch optimisation), 0=no Spot*lock procedure to be
	 * performed. The procedure is described in the VPU_VPU_IRS; in short, it assumes switching to the hard or soft redundant
	 * VPU occurs only at the time of the FOV switch (synchronous switches) with the exceptions of (1) the HW switchover
	 * accomplished by the non-redundant part of the RM (synchronous") and (2) the SW switchover (asynchronous"). In order to
	 * minimise the data loss in case of a SW switchover, the actual switch to the redundant VPU is performed 10 data packets
	 * ahead of the reception of the onboard message to change the VPU programming (the Spot*lock). The latter can be done at
	 * any time (at any telescope attitude) but the change can occur only on the basis of the internal FOV-switch event
	 * (synchronous switch) that is driven by the packet counter increments produced by the RM each time the FOV-switch
	 * occurs, or on the basis of the re-configuration command execution (asynchronous switch). Using the "packet_counter"
	 * counter, the duration time of a packet is 30ms (region 0 and TDI mode) and 60ms (other regions).
	 */
	protected short voSynchronous;

	/**
	 * Default constructor, keep it to enable simpler instantiations and deserializations.
	 */
	public VoSynchronousImpl(){
		// Leaves voSynchronous at 0, which by the documented encoding means no Spot*lock
		// procedure.
		super();
	}

	/**
	 * Constructor of the object. Used to initialize the solutionId, the validity flag, the start and stop times, the CCD
	 * row, and the voSynchronous fields of the object.
	 */
	public VoSynchronousImpl(long solutionId, boolean validity, long timeStart, long timeEnd, byte ccdRow, short voSynchronous) {
		super(solutionId, validity, timeStart, timeEnd, ccdRow);
		// Stored as given; nothing rejects negative pulse counts.
		this.voSynchronous = voSynchronous;
	}
	
    /**
     * Constructor. Used to initialize all the values of this object, the solutionId, the validity flag, the start and stop
     * times, the CCD row, and the voSynchronous fields of the implemented interface.
     */
	public VoSynchronousImpl(VoSynchronous voSynchronous) {

		// A null argument throws NullPointerException, because it is dereferenced before any field
		// is set.
		this(voSynchronous.getSolutionId(), voSynchronous.getValid(), voSynchronous.getTimeStart(), voSynchronous.getTimeEnd(),
				voSynchronous.getCcdRow(), voSynchronous.getVoSynchronous());
	}

    /**
     * Constructor. Used to initialize the parent VpuParameter fields from the input VpuParameter object, and the voSynchronous field
     * of this object to the given value.
     */
	public VoSynchronousImpl(VpuParameter vpuParameter, short voSynchronous) {
		super(vpuParameter);
		// The parent fields come from vpuParameter; only the pulse count comes from the second
		// argument.
		this.voSynchronous = voSynchronous;
	}

	/**
	 * Returns a slightly more random long number between the values of the two numbers.
	 */
	private long getNextRandomLong(long min, long max) {
		float rand = ran.nextFloat();
		// This is min + rand*(max-min) in float, with rand in [0, 1) from nextFloat. Example:
		// min=-32768, max=32767 and rand=0.5 give -0.5, which truncates to 0.
		return (long)(rand*max+min-rand*min); 
	}

	/**
	 * The field representing the number of acquisition pulses after which the RM either generates an internal switch for the
	 * purpose of the data packet Spot*lock procedure (internal switch optimisation), 0=no Spot*lock procedure to be
	 * performed. The procedure is described in the VPU_VPU_IRS; in short, it assumes switching to the hard or soft redundant
	 * VPU occurs only at the time of the FOV switch (synchronous switches) with the exceptions of (1) the HW switchover
	 * accomplished by the non-redundant part of the RM (synchronous") and (2) the SW switchover (asynchronous"). In order to
	 * minimise the data loss in case of a SW switchover, the actual switch to the redundant VPU is performed 10 data packets
	 * ahead of the reception of the onboard message to change the VPU programming (the Spot*lock). The latter can be done at
	 * any time (at any telescope attitude) but the change can occur only on the basis of the internal FOV-switch event
	 * (synchronous switch) that is driven by the packet counter increments produced by the RM each time the FOV-switch
	 * occurs, or on the basis of the re-configuration command execution (asynchronous switch). Using the "packet_counter"
	 * counter, the duration time of a packet is 30ms (region 0 and TDI mode) and 60ms (other regions). * * &lt;strong&gt;
	 * FORMAT: integer&lt;/strong&gt;
	 */
	public short getVoSynchronous() {
		return voSynchronous;
	}

	/**
	 * Sets the field representing the number of acquisition pulses after which the RM generates an synchronous switch (as
	 * well as all the load-selected synchronous switches). 0=no Spot*lock procedure.
	 */
	public void setVoSynchronous(short voSynchronous) {
		// Any short is accepted, and 0 turns the Spot*lock procedure off. By the figures above,
		// switching 10 packets ahead means 300 ms at 30 ms per packet in region 0 and TDI mode,
		// and 600 ms at 60 ms elsewhere.
		this.voSynchronous = voSynchronous;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> max = super.getParamMinValues();

		// A new map each call, empty when the parent returns null. No bounds are added for
		// voSynchronous.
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

		// The same fresh-map rule applies to the maximums; none are added for voSynchronous.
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

		return _max;
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public void fillWithRandomValues() {
		super.fillWithRandomValues();

		// Draws over the whole short range, so about half the results are negative. The value 0
		// (no Spot*lock) is one value among 65 536.
		voSynchronous = (short)getNextRandomLong(Short.MIN_VALUE, Short.MAX_VALUE);
	}

	/* 
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("VoSynchronousImpl [");
		builder.append(super.toString());
		builder.append(",voSynchronous=");
		// Prints the raw pulse count; 0 is not shown as "no Spot*lock".
		builder.append(voSynchronous);
		builder.append("]");
		return builder.toString();
	}

}
