/*
 * Implements VoPatternDefinition directly on GaiaRootImpl, so unlike the VPU parameter classes it
 * has no parent range maps to merge. Its state is a solution id, a boolean destination array, a
 * name and a nested TVoDefinition. Range checking is left to the nested definition: the minimum
 * and maximum maps are always empty, and the out-of-range map reports only voDefinition's entries
 * under a prefixed key. fillWithRandomValues builds and fills a new TVoDefinitionImpl each time.
 */
package gaia.cu1.mdb.cdb.vpu.vopatternstore.dmimpl;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm.TVoDefinition;
import gaia.cu1.mdb.cdb.vpu.paramdatatypes.dmimpl.TVoDefinitionImpl;
import gaia.cu1.mdb.cdb.vpu.vopatternstore.dm.VoPatternDefinition;
import gaia.cu1.tools.dmimpl.GaiaRootImpl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VoPatternDefinitionImpl extends GaiaRootImpl implements VoPatternDefinition, Serializable {
	
    public static final String dmVersion = "21.0.0";

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

    public static final long serialVersionUID = 1L;

    static Random ran = new Random();

    protected long solutionId;

    protected boolean[] vpuDestination;

    protected String voPatternName;

    protected TVoDefinition voDefinition;

    public VoPatternDefinitionImpl() {
	super();
    }

    public VoPatternDefinitionImpl(long solutionId, boolean[] vpuDestination, String voPatternName,
	    TVoDefinition voDefinition) {

	super();
	this.solutionId = solutionId;
	this.vpuDestination = vpuDestination;
	this.voPatternName = voPatternName;
	this.voDefinition = voDefinition;
    }

    public VoPatternDefinitionImpl(VoPatternDefinition org) {

	// Stores what org's getters return without copying, so for the array and the definition object
	// both instances hold the same reference.
	this(org.getSolutionId(), org.getVpuDestination(), org.getVoPatternName(), org.getVoDefinition());
    }

    private long getNextRandomLong(long min, long max) {

	float pz = ran.nextFloat(); // between 0 and 1
	return (long) (min + pz * max - pz * min);
    }

    @Override
    public long getSolutionId() {
	return solutionId;
    }

    @Override
    public void setSolutionId(long solutionId) {
	this.solutionId = solutionId;
    }

    @Override
    public boolean[] getVpuDestination() {
	return vpuDestination;
    }

    @Override
    public void setVpuDestination(boolean[] vpuDestination) {
	this.vpuDestination = vpuDestination;
    }

    @Override
    public String getVoPatternName() {
	return voPatternName;
    }

    @Override
    public void setVoPatternName(String voPatternName) {
	this.voPatternName = voPatternName;
    }

    @Override
    public TVoDefinition getVoDefinition() {
	return voDefinition;
    }

    @Override
    public void setVoDefinition(TVoDefinition voDefinition) {
	this.voDefinition = voDefinition;
    }

    @Override
    public Map<String, Double> getParamMinValues() {
	// No bounds are declared at this level, so the map is always empty.
	Map<String, Double> tmpMap = new HashMap<String, Double>();

	return tmpMap;
    }

    @Override
    public Map<String, Double> getParamMaxValues() {
	Map<String, Double> tmpMap = new HashMap<String, Double>();

	return tmpMap;
    }

    @Override
    public Map<String, Double> getParamOutOfRangeValues() {
	Map<String, Double> tmpMap = new HashMap<String, Double>();

	if (this.voDefinition != null) {
	    // Each nested key is prefixed, e.g. an out-of-range key foo in voDefinition becomes
	    // voDefinition.foo here; the nested map is fetched again for each value lookup.
	    for (String key : voDefinition.getParamOutOfRangeValues().keySet()) {
		tmpMap.put("voDefinition." + key, voDefinition.getParamOutOfRangeValues().get(key));
	    }
	}

	return tmpMap;
    }

    @Override
    public void fillWithRandomValues() {

	// Does not call the parent's fillWithRandomValues, so only these four fields are randomized.
	solutionId = getNextRandomLong(Long.MIN_VALUE, Long.MAX_VALUE);
	// Seven destinations, each an independent random boolean.
	vpuDestination = new boolean[7];
	for (int i = 0; i < vpuDestination.length; i++) {
	    vpuDestination[i] = ran.nextBoolean();
	}
	voPatternName = String.valueOf(ran.nextLong());
	voDefinition = new TVoDefinitionImpl();
	voDefinition.fillWithRandomValues();
    }

    @Override
    public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("VoPatternDefinitionImpl [");
	sb.append("solutionId=");
	sb.append(this.solutionId);
	sb.append(",vpuDestination=");
	sb.append(this.vpuDestination != null
	    ? Arrays.toString(Arrays.copyOf(this.vpuDestination, Math.min(this.vpuDestination.length, 20))) : null);
	sb.append(",voPatternName=");
	sb.append(this.voPatternName);
	sb.append(",voDefinition=");
	// A null definition prints as null; otherwise its own toString is embedded.
	sb.append(this.voDefinition);
	sb.append("]");
	return sb.toString();
    }

}
