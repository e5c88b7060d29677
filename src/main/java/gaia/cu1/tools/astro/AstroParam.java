package gaia.cu1.tools.astro;

/**
 * Enumeration of astrophysical parameters. 
 */
public enum AstroParam {

    /**
     * The order of the constants is significant. The *_IDX fields, comesAfter and valueFromIndex
     * all rest on ordinal(), so inserting or reordering constants shifts every index.
     */
    ALPHA,

    DELTA,

    VARPI,

    MUALPHASTAR,

    MUDELTA,

    MUR,
    
    PSEUDOCOL;
    
    
    /**
     * Indexes in the ordinal mapping of this enum.
     */
    public static final int ALPHA_IDX = ALPHA.ordinal();
    
    public static final int DELTA_IDX = DELTA.ordinal();
    
    public static final int VARPI_IDX = VARPI.ordinal();
    
    public static final int MUALPHASTAR_IDX = MUALPHASTAR.ordinal();
    
    public static final int MUDELTA_IDX = MUDELTA.ordinal();
    
    public static final int MUR_IDX = MUR.ordinal();
    
    public static final int PSEUDOCOL_IDX = PSEUDOCOL.ordinal();
    
    public static final int FIRST_IDX = ALPHA_IDX;
    
    public static final int LAST_IDX = PSEUDOCOL_IDX;

    /**
     * With the seven constants, this is 6 - 0 + 1 = 7.
     */
    public static final int MAX_N = LAST_IDX - FIRST_IDX + 1;
    

    /**
     * Tells whether this parameter comes after the specified parameter of this enum.
     * 
     * @param p parameter.
     * @return true if this parameter comes after p.
     */
    public boolean comesAfter(AstroParam p) {
        // A null p throws NullPointerException.
        return this.ordinal() > p.ordinal();
    }

    /**
     * Get the full list of valid values.
     * 
     * @return the list of values as a string, separated by '-'.
     */
    public static String validValues() {
        // Produces "ALPHA-DELTA-...-PSEUDOCOL", with no separator after the last value.
        final StringBuffer sb = new StringBuffer();
        final AstroParam[] values = values();
        for (int i = 0; i < values.length; i++) {
            sb.append(values[i].toString());
            if (i < values.length - 1) {
                sb.append('-');
            }
        }
        return sb.toString();
    }

    
    /**
     * Returns the enum value at the given index.
     * 
     * @param idx index in the ordinal mapping of enum
     * @return corresponding enum value
     */
    public AstroParam valueFromIndex(int idx) {
        // Does not depend on this. An idx outside 0..MAX_N-1 throws
        // ArrayIndexOutOfBoundsException.
        return values()[idx];
    }
}
