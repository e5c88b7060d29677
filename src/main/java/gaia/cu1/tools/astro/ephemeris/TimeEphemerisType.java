package gaia.cu1.tools.astro.ephemeris;

/**
 * Describes the type of time ephemeris. Each enum value encodes the supposed identity
 * between the given time scales.
 * 
 */
public enum TimeEphemerisType {

    /**
     * Names must match the FITS TYPE header and the EphemerisData type strings exactly, since both
     * loaders look them up by name.
     */
    TTminusTDBparametrizedByTDB, // Relation TT - TDB parametrized by TDB
    TDBminusTTparametrizedByTT, // Relation TDB - TT parameterized by TT
    TCGminusTCBparametrizedByTCB, // Relation TCG - TCB parameterized by TCB
    TCBminusTCGparametrizedByTCG, // Relation TCB - TCG parameterized by TCG
    TGminusTCBparametrizedByTCB, // Relation TG - TCB parameterized by TCB
    TCBminusTGparametrizedByTG, // Relation TCB - TG parameterized by TG
    TGparametrizedByOBMT, // Relation TG parameterized by OBMT
    OBMTparametrizedByTG // Relation OBMT parameterized by TG
}
