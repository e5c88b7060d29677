/*
 * Provides a stub NssSolnWithModelId for tests. Apart from modelId, which starts at 42 and can be
 * read and changed, every NSSSolution getter returns 0, 0.0 or null. Every setter, persist and
 * fillWithRandomValues does nothing, so values passed to the interface setters are lost; for
 * example, getSolutionId returns 0 after any setSolutionId.
 */
package gaia.cu1.tools.util.test;

import gaia.cu1.mdb.cu4.du439.dm.TwoBodySolution;
import gaia.cu1.tools.exception.GaiaException;

import java.util.Map;

/**
 * Class implementing {@link gaia.cu1.tools.util.test.NssSolnWithModelId NssSolnWithModelId} for use in tests.
 */
public class NssSolnWithModelIdImpl implements NssSolnWithModelId { 
	/**
	 * The only instance field; being protected, it can also be read or set directly by subclasses.
	 */
	protected long modelId = 42L;
	private static final long serialVersionUID = 1L;

	public long getModelId() {
		return this.modelId;
	}

	public void setModelId(long modelId) {
		this.modelId = modelId;
	}

	@Override
	public long getSolutionId() {
		return 0;
	}

	@Override
	public void setSolutionId(long solutionId) {
	}

	@Override
	public long getSourceId() {
		return 0;
	}

	@Override
	public void setSourceId(long sourceId) {
	}

	@Override
	public void persist() throws GaiaException {
		;
	}

	@Override
	public TwoBodySolution[] getModels() {
		// Callers get null rather than an empty array here, and likewise from the other array and
		// map getters.
		return null;
	}

	@Override
	public void setModels(TwoBodySolution[] models) {
		;
	}

	@Override
	public String[] getFirstComp() {
		return null;
	}

	@Override
	public void setFirstComp(String[] firstComp) {
		;
	}

	@Override
	public String[] getSecondComp() {
		return null;
	}

	@Override
	public void setSecondComp(String[] secondComp) {
		;
	}

	@Override
	public short getNParam() {
		return 0;
	}

	@Override
	public void setNParam(short nParam) {
		;
	}

	@Override
	public double[] getCorrVec() {
		return null;
	}

	@Override
	public void setCorrVec(double[] corrVec) {
		;
	}

	@Override
	public double getObjFunc() {
		return 0.0D;
	}

	@Override
	public void setObjFunc(double objFunc) {
		;
	}

	@Override
	public double getF2() {
		return 0.0D;
	}

	@Override
	public void setF2(double f2) {
		;
	}

	@Override
	public double getEfficiency() {
		return 0.0D;
	}

	@Override
	public void setEfficiency(double efficiency) {
		;
	}

	@Override
	public long getFlags() {
		return 0L;
	}

	@Override
	public void setFlags(long flags) {
		;
	}

	@Override
	public Map<String, Double> getParamMinValues() {
		return null;
	}

	@Override
	public Map<String, Double> getParamMaxValues() {
		return null;
	}

	@Override
	public Map<String, Double> getParamOutOfRangeValues() {
		return null;
	}

	@Override
	public void fillWithRandomValues() {
		;
	}
}
