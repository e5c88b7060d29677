/*
 * Declares the packet contract that adds a knot count, a long time array and four double arrays q1
 * to q4 to the header and synchro word inherited from PacketRoot, plus range maps and random
 * filling.
 */
package gaia.cu1.gaiatools.tmmodel.att.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.tmmodel.dm.PacketRoot;

import java.util.Map;

public interface AttPacket extends PacketRoot
{
	/**
	 * Interface fields are implicitly public static final, so this is one constant seen by every
	 * implementer.
	 */
	public Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public abstract int getTotalKnots();

	public abstract void setTotalKnots(int totalKnots);

	public abstract long[] getTime();

	public abstract void setTime(long[] time);

	public abstract double[] getQ1();

	public abstract void setQ1(double[] q1);

	public abstract double[] getQ2();

	public abstract void setQ2(double[] q2);

	public abstract double[] getQ3();

	public abstract void setQ3(double[] q3);

	public abstract double[] getQ4();

	public abstract void setQ4(double[] q4);

	public abstract Map<String, Double> getParamMinValues();

	public abstract Map<String, Double> getParamMaxValues();

	public abstract Map<String, Double> getParamOutOfRangeValues();

	public abstract void fillWithRandomValues();
}
