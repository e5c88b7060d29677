package gaia.cu1.mit.dm;

/**
 * Data model enumeration class
 */
public enum ServiceType {

	GENERIC,

	ADI,

	STI,

	FTI,

	ORBIT;

}
