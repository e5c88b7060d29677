/*
 * Lists the Solar System bodies and the spacecraft that an ephemeris record can name. Declaration
 * order fixes each constant's ordinal and the order of values();
 * EphemerisDataImpl.fillWithRandomValues takes values()[0], so moving GAIA from first place
 * changes what that method assigns.
 */
package gaia.cu1.mdb.cu1.auxdata.ephemeris.dm;

/**
 * Solar System bodies and the spacecraft 
 *  
 */
public enum Body 
{
    GAIA,
    SUN,
    MERCURY,
    VENUS,
    EARTH,
    MOON,
    MARS,
    JUPITER,
    SATURN,
    URANUS,
    NEPTUNE,
    PLUTO,
    IO,
    EUROPA,
    GANYMEDE,
    CALLISTO,
    EARTH_MOON_BARYCENTER,
    DEIMOS,
    PHOBOS,
    ADRASTEA,
    AMALTHEA,
    ANANKE,
    CALLIRRHOE,
    CARME,
    ELARA,
    HIMALIA,
    LEDA,
    LYSITHEA,
    METIS,
    PASIPHAE,
    SINOPE,
    THEBE,
    THEMISTO,
    ALBIORIX,
    CALYPSO,
    DIONE,
    ENCELADUS,
    HELENE,
    HYPERION,
    IAPETUS,
    MIMAS,
    PHOEBE,
    RHEA,
    SIARNAQ,
    TELESTO,
    TETHYS,
    TITAN,
    ARIEL,
    MIRANDA,
    OBERON,
    PUCK,
    SYCORAX,
    TITANIA,
    UMBRIEL,
    NEREID,
    PROTEUS,
    TRITON,
    CERES,
    PALLAS,
    VESTA;
      
}
