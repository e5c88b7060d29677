/*
 * Radix in which a CrfParameter's value string is written.
 */
package gaia.cu1.pos.dm;

public enum CrfParameterRadix {
    Decimal,
    Hexadecimal,
    Octal;

}
