/*
 * Empty final subclass of BasicParam, used as the root class that MultidimLookup scans.
 */
package gaia.cu1.params;

public final class GaiaParam extends BasicParam {
}
