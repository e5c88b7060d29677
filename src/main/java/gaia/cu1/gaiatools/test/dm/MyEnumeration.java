/*
 * Three plain constants that serve as the value type of myEnumField in EnumerationTest.
 */
package gaia.cu1.gaiatools.test.dm;

public enum MyEnumeration { VALUE1, VALUE2, VALUE3}
