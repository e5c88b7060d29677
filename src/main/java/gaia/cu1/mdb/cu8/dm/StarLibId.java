package gaia.cu1.mdb.cu8.dm;

// define what atmospheric library was used
public enum StarLibId {
	/**
	 * Enum order fixes the ordinals, so reordering or inserting constants changes any stored
	 * ordinal values.
	 */
	BASEL,
	OB,
	A,
	PHOENIX,
	MARCS,
	WDA,
	WDB;
}
