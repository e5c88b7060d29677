/*
 * Declares a second ASD4DataRoot payload that groups fc, aocs, pdhu and discarded fields, each
 * with a getter and setter. Every field is an int array except pdhuPktSif, which is a single int.
 * Like the other payload, it fixes no array lengths and can be held by an ASD4Packet through its
 * ASD4DataRoot field.
 */
package gaia.cu1.gaiatools.tmmodel.asd.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

public interface ASD4DataVar1 extends ASD4DataRoot {

	public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

	public int[] getFcMultipleMatchingMaxima();

	public void setFcMultipleMatchingMaxima(int[] fcMultipleMatchingMaxima);

	public int[] getFcNegFlux();

	public void setFcNegFlux(int[] fcNegFlux);

	public int[] getFcNoMaxima();

	public void setFcNoMaxima(int[] fcNoMaxima);

	public int[] getFcLowHighMaxima();

	public void setFcLowHighMaxima(int[] fcLowHighMaxima);

	public int[] getFcLowMaxima();

	public void setFcLowMaxima(int[] fcLowMaxima);

	public int[] getFcHighMaxima();

	public void setFcHighMaxima(int[] fcHighMaxima);

	public int[] getFcErrorMaxima();

	public void setFcErrorMaxima(int[] fcErrorMaxima);

	/**
	 * The aocs error arrays come in Al and Ac pairs, each split into Pos and Neg.
	 */
	public int[] getAocsAlErrorPos();

	public void setAocsAlErrorPos(int[] aocsAlErrorPos);

	public int[] getAocsAlErrorNeg();

	public void setAocsAlErrorNeg(int[] aocsAlErrorNeg);

	public int[] getAocsAcErrorPos();

	public void setAocsAcErrorPos(int[] aocsAcErrorPos);

	public int[] getAocsAcErrorNeg();

	public void setAocsAcErrorNeg(int[] aocsAcErrorNeg);

	public int[] getAocsInvalidated();

	public void setAocsInvalidated(int[] aocsInvalidated);

	public int[] getAocsConfirmed();

	public void setAocsConfirmed(int[] aocsConfirmed);

	/**
	 * pdhuPktSif is the one scalar field here; the other pdhuPkt accessors take arrays.
	 */
	public int getPdhuPktSif();

	public void setPdhuPktSif(int pdhuPktSif);

	public int[] getPdhuPktSp();

	public void setPdhuPktSp(int[] pdhuPktSp);

	public int[] getPdhuPktAsd();

	/**
	 * The parameter is named pktAsd, but the setter pairs with getPdhuPktAsd by its method name.
	 */
	public void setPdhuPktAsd(int[] pktAsd);

	public int[] getDiscardedFaint();

	public void setDiscardedFaint(int[] discardedFaint);

	public int[] getDiscardedSaturated();

	public void setDiscardedSaturated(int[] discardedSaturated);

	@Override
	public Map<String, Double> getParamMinValues();

	@Override
	public Map<String, Double> getParamMaxValues();

	@Override
	public Map<String, Double> getParamOutOfRangeValues();

	@Override
	public void fillWithRandomValues();
}
