/*
 * Declares an ASD4DataRoot payload made only of int arrays named for saturated, faint, rejected,
 * detected, allocated and confirmed classes, smo, and XP and RVS allocations. Each array is read
 * and written through its own getter and setter. The interface fixes no array length and no link
 * between arrays. An ASD4Packet holds this payload through its ASD4DataRoot field.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

public interface ASD4DataVar0 extends ASD4DataRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public int[] getSaturated();

	public void setSaturated(int[] saturated);

	public int[] getFaint();

	public void setFaint(int[] faint);

	public int[] getRejectedRipple();

	public void setRejectedRipple(int[] rejectedRipple);

	public int[] getRejectedPpe();

	public void setRejectedPpe(int[] rejectedPpe);

	/**
	 * Detected and allocated arrays exist for classes 0, 1 and 2, while confirmed arrays exist
	 * only for classes 1 and 2.
	 */
	public int[] getDetectedClass0();

	public void setDetectedClass0(int[] detectedClass0);

	public int[] getDetectedClass1();

	public void setDetectedClass1(int[] detectedClass1);

	public int[] getDetectedClass2();

	public void setDetectedClass2(int[] detectedClass2);

	public int[] getAllocatedClass0();

	public void setAllocatedClass0(int[] allocatedClass0);

	public int[] getAllocatedClass1();

	public void setAllocatedClass1(int[] allocatedClass1);

	public int[] getAllocatedClass2();

	public void setAllocatedClass2(int[] allocatedClass2);

	public int[] getConfirmedClass1();

	public void setConfirmedClass1(int[] confirmedClass1);

	public int[] getConfirmedClass2();

	public void setConfirmedClass2(int[] confirmedClass2);

	public int[] getSmo();

	public void setSmo(int[] smo);

	/**
	 * The XP allocations put classes 1 and 2 into one allocatedXpClass12 array, while RVS keeps a
	 * separate array for each of the three classes.
	 */
	public int[] getAllocatedXpClass0();

	public void setAllocatedXpClass0(int[] allocatedXpClass0);

	public int[] getAllocatedXpClass12();

	public void setAllocatedXpClass12(int[] allocatedXpClass12);

	public int[] getAllocatedRvsClass0();

	public void setAllocatedRvsClass0(int[] allocatedRvsClass0);

	public int[] getAllocatedRvsClass1();

	public void setAllocatedRvsClass1(int[] allocatedRvsClass1);

	public int[] getAllocatedRvsClass2();

	public void setAllocatedRvsClass2(int[] allocatedRvsClass2);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
