/*
 * Lists the four kinds of payload a parameter value can carry, one per value implementation class.
 */
package gaia.cu1.mdb.cu1.rawdata.hk.param.dm;

public enum HkParameterType {
	HkLong,

	HkDouble,

	HkBoolean,

	HkByteArray
}
