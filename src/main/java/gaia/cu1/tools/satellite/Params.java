package gaia.cu1.tools.satellite;

import gaia.cu1.params.BasicParam;
import gaia.cu1.tools.time.Hours;

/**
 * Contains constants that don't relate to scan law information
 *
 */
public final class Params {
    /**
     * Nominal scanning period in nanoseconds
     */
    public static final long SCANPERIOD_NOMINAL_NS = Hours.asNanoSecs(BasicParam.Satellite.SCANPERIOD_NOMINAL);
    /**
     * Number of OBT units per TDI clock tick.
     */
    public static final long TDI_TO_OBT = 19656;
    /**
     * Number of nanoseconds per TDI clock tick.
     */
    public static final long TDI_TO_NANOSEC = Math.round(BasicParam.Satellite.CCD_TDIPERIOD * 1.e6);
    /**
     * Default window centring used when the AstroElementary objects are decoded and no information
     * on the window centring is available.
     * Centring=3 corresponds to abscissae=0 and odd=1.
     */
    public static final byte DEFAULT_AF_WINDOW_CENTRING = 3;
    
    /**
     * The two RVS mode-switch directions share one byte flag, 1 for high-to-low and 0 for
     * low-to-high.
     */
    public static final byte RVS_HR_TO_LR_MODE_SWITCH = 1;
    public static final byte RVS_LR_TO_HR_MODE_SWITCH = 0;
    
    public static final byte RVS_SWITCH_CMD_ACK_FAIL = 1;
    
    public static final byte SP3_DOWN_AC_SHIFT = 1;
    public static final byte SP3_UP_AC_SHIFT = 0;
    
    public static final int SYNC_WORD = 0x47616961;     // "Gaia" in ASCII
    public static final int SYNC_WORD_CRC_MASK = 0x0000FFFF;    // lowest 16 bits
    public static final int SYNC_WORD_CRC = 0x00004761;
    
    public static final int TDI1_PERIOD = 1;
    public static final int TDI2_PERIOD = 2;
    public static final int TDI3_PERIOD = 3;
    public static final int TDI6_PERIOD = 6;
    
    public static final byte WINDOW_NOT_TRUNCATED = 0;
    public static final byte WINDOW_TRUNCATED = 1;
    
    public static final byte XP_DATA_NOT_PRESENT = 0;
    public static final byte XP_DATA_PRESENT = 1;
    
    public static final byte DATA_NOT_COMPRESSED = 0;
    public static final byte DATA_COMPRESSED = 1;
    
    /**
     * Plain counts and limits follow; each is used as given and nothing here checks it against
     * packet contents.
     */
    public static final int ASD1_AC_SHIFTS = 14;
    
    public static final int ASD2_PRESCAN_MAX_TDI_DURATION = 1024;
    public static final int ASD2_PRESCAN_SAMPLES = 2048;
    
    public static final int ASD4_DATA_VAR_0 = 0;
    public static final int ASD4_DATA_VAR_1 = 1;
    
    public static final int ASD5_MAX_SEQUENCES = 255;
    
    public static final int ASD7_MAX_OBJECTS = 3071;
    
    public static final int SP4_BAM_SAMPLES = 40000;
    
    /**
     * Declared short, so the frame length must stay within 32767.
     */
    public static final short SIF_FRAME_LENGTH = 8192;
    
    public static final int RVS_MACROSAMPLES = 12;
    
    public static final byte SP1_INVALID_AF1_CENTERING = 7;
    /**
     * Eight centrings give values 0 to 7, and 7 itself is the one marked invalid for AF1.
     */
    public static final int SP1_AF_CENTRINGS = 8;

    public static final int XP_MACROSAMPLES = 15;
    
    public static final int SP5_WFS_SAMPLES = 40920;
    
    public static final byte SP6_AF_WINDOW_EXTENDED = 1;
    public static final byte SP6_AF_WINDOW_NOT_EXTENDED = 0;
    /**
     * The extended count goes with SP6_AF_WINDOW_EXTENDED, the normal count with the not-extended
     * flag.
     */
    public static final int SP6_AF_SAMPLES = 3174;
    public static final int SP6_AF_SAMPLES_EXTENDED = 4600;
    public static final int SP6_SM_SAMPLES = 240;
    
    public static final int SP7_AF_SAMPLES = 288;
    public static final int SP7_SM_SAMPLES = 240;
    
    public static final int SP9_SM_SAMPLES = 31456;
}
