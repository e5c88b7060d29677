/*
 * Declares an empty public class with no fields or methods.
 */
package gaia.cu1.mdbutilities.dal;

public class DdlPropUtil {
}
