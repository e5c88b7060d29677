package gaia.cu1.mdb.cdb.vpu.paramdatatypes.dm;

import gaia.cu1.mdb.MdbDmVersion;
import gaia.cu1.tools.dm.GaiaRoot;

import java.util.Map;

public interface TDmaFpaPemConfig extends GaiaRoot {

    public static final Class<?> dmVersionClass = MdbDmVersion.class;

	/**
	 * Data type: Bag_1_bit
	 * <br>
	 * Description: Abort operation
	 *
	 * @return opExit
	 */
	boolean getOpExit();

	public void setOpExit(boolean opExit);

	/**
	 * Data type: Bag_1_bit
	 * <br>
	 * Description: Test pattern enable
	 *
	 * @return testPattern
	 */
	boolean getTestPattern();

	public void setTestPattern(boolean testPattern);

	/**
	 * Data type: Bag_1_bit
	 * <br>
	 * Description: Idle mode control word
	 *
	 * @return idle
	 */
	boolean getIdle();

	public void setIdle(boolean idle);

	/**
	 * Data type: Bag_1_bit
	 * <br>
	 * Description: Single read or multiple read
	 *
	 * @return ci
	 */
	boolean getCi();

	public void setCi(boolean ci);

	/**
	 * Data type: unsigned int 8 bits
	 * <br>
	 * Description: Gate inhibition
	 *
	 * @return gate
	 */
	short getGate();

	/**
	 * An unsigned 8-bit value held in a short, so 0..255 fits without sign handling.
	 */
	public void setGate(short gate);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
