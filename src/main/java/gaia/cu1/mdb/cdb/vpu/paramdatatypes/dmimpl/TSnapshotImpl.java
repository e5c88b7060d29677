/*
 * Stores five int snapshot timing and geometry parameters in a mutable serializable value object.
 * The full constructor and the copy constructor take them in one fixed order: integrationDuration,
 * transferDuration, ciMaxAl, ciMinAl, acStep. fillWithRandomValues gives each field an independent
 * pseudo-random int from the shared generator. toString lists them in that order. The range-map
 * methods return fresh empty maps, so no bounds apply and no relation between ciMinAl and ciMaxAl
 * is enforced.
 */
package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TSnapshot;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class TSnapshotImpl extends GaiaRootImpl implements TSnapshot, Serializable {

	public static final String dmVersion = "21.0.0";
	public static final Class dmVersionClass = MdbDmVersion.class;
	
	public static final long serialVersionUID = 1L;
	/**
	 * Static and unseeded, shared by every TSnapshotImpl.
	 */
	static Random ran = new Random();

	protected int integrationDuration;
	protected int transferDuration;
	protected int ciMaxAl;
	protected int ciMinAl;
	protected int acStep;

	/** Default constructor */
	public TSnapshotImpl() {
		super();
	}
	
	/** Constructor */
	public TSnapshotImpl(int integrationDuration, int transferDuration, int ciMaxAl, int ciMinAl, int acStep ) {
		super();
		this.integrationDuration = integrationDuration;
		this.transferDuration = transferDuration;
		this.ciMaxAl = ciMaxAl;
		this.ciMinAl = ciMinAl;
		this.acStep = acStep;
	}

	/**
	 * Passes the source's getters in constructor order; a null source throws NullPointerException.
	 */
	public TSnapshotImpl(TSnapshot object) {
		this( object.getIntegrationDuration(), object.getTransferDuration(), object.getCiMaxAl(), object.getCiMinAl(), object.getAcStep() );
	}

	/**
	 * Maps q from [0,1) onto min + q*(max - min) in float, then truncates to long; with q = 0.25
	 * over ints, the result is -1073741824.
	 */
	private long getNextRandomLong(long min, long max) {
		float q = ran.nextFloat();
		return (long) (min + q*max - q*min);
	}

	public int getIntegrationDuration() {
		return integrationDuration;
	}

	public void setIntegrationDuration(int integrationDuration) {
		this.integrationDuration = integrationDuration;
	}

	public int getTransferDuration() {
		return transferDuration;
	}

	public void setTransferDuration(int transferDuration) {
		this.transferDuration = transferDuration;
	}

	public int getCiMaxAl() {
		return ciMaxAl;
	}

	public void setCiMaxAl(int ciMaxAl) {
		this.ciMaxAl = ciMaxAl;
	}

	public int getCiMinAl() {
		return ciMinAl;
	}

	public void setCiMinAl(int ciMinAl) {
		this.ciMinAl = ciMinAl;
	}

	public int getAcStep() {
		return acStep;
	}

	public void setAcStep(int acStep) {
		this.acStep = acStep;
	}

	/**
	 * A new empty map each call: no field has a declared minimum.
	 */
	public Map<String, Double> getParamMinValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	public Map<String, Double> getParamMaxValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	public Map<String, Double> getParamOutOfRangeValues() {
		Map<String, Double> valueMap = new HashMap<String, Double>();
		return valueMap;
	}

	/**
	 * Draws are independent, so ciMinAl may come out larger than ciMaxAl.
	 */
	public void fillWithRandomValues() {
		this.integrationDuration = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.transferDuration = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.ciMaxAl = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.ciMinAl = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
		this.acStep = (int)getNextRandomLong(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public String toString() {
		// Output order follows the constructor, e.g. "TSnapshotImpl
		// [integrationDuration=…,transferDuration=…,ciMaxAl=…,ciMinAl=…,acStep=…]".
		StringBuilder builder = new StringBuilder();
		builder.append("TSnapshotImpl [");
		builder.append("integrationDuration=");
		builder.append(integrationDuration);
		builder.append(",");
		builder.append("transferDuration=");
		builder.append(transferDuration);
		builder.append(",");
		builder.append("ciMaxAl=");
		builder.append(ciMaxAl);
		builder.append(",");
		builder.append("ciMinAl=");
		builder.append(ciMinAl);
		builder.append(",");
		builder.append("acStep=");
		builder.append(acStep);
		builder.append("]");
		return builder.toString();
	}
}
