/*
 * Declares an HkParameterValue whose payload is a raw byte array, adding get and set for that
 * array and restating the min, max and out-of-range maps and the random fill.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dm;

import gaia.cu1.mdb.MdbDmVersion;

import java.util.Map;

public interface HkByteArrayParameterValue extends HkParameterValue {
	public static final Class<?> dmVersionClass = MdbDmVersion.class;

	public byte[] getValue();

	public void setValue(final byte[] value);

	public Map<String, Double> getParamMinValues();

	public Map<String, Double> getParamMaxValues();

	public Map<String, Double> getParamOutOfRangeValues();

	public void fillWithRandomValues();
}
