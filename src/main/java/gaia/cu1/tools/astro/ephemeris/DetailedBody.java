/*
 * Enumerates bodies of interest, each tagged with two flags fixed by its constructor and read back
 * through two getters. Every constant sets both flags true except two: GAIA is a physical body but
 * not a potential deflector, and EARTH_MOON_BARYCENTER sets both flags false.
 */
package gaia.cu1.tools.astro.ephemeris;

/**
 * Object enumerating the various bodies for which we could be interested in a detailed
 * model, e.g. caught by the Gaia field of view.
 * 
 */
public enum DetailedBody {

    /**
     * Each constant passes isPhysicalBody first and isPotentialDeflector second, so swapping the
     * arguments would silently swap what the two getters return.
     */
    GAIA(true, false), SUN(true, true), MERCURY(true, true), VENUS(true, true), EARTH(true, true), MOON(
            true, true), MARS(true, true), JUPITER(true, true), SATURN(true, true), URANUS(
            true, true), NEPTUNE(true, true), PLUTO(true, true), IO(true, true), EUROPA(
            true, true), GANYMEDE(true, true), CALLISTO(true, true), EARTH_MOON_BARYCENTER(
            false, false), DEIMOS(true, true), PHOBOS(true, true), ADRASTEA(true, true), AMALTHEA(
            true, true), ANANKE(true, true), CALLIRRHOE(true, true), CARME(true, true), ELARA(
            true, true), HIMALIA(true, true), LEDA(true, true), LYSITHEA(true, true), METIS(
            true, true), PASIPHAE(true, true), SINOPE(true, true), THEBE(true, true), THEMISTO(
            true, true), ALBIORIX(true, true), CALYPSO(true, true), DIONE(true, true), ENCELADUS(
            true, true), HELENE(true, true), HYPERION(true, true), IAPETUS(true, true), MIMAS(
            true, true), PHOEBE(true, true), RHEA(true, true), SIARNAQ(true, true), TELESTO(
            true, true), TETHYS(true, true), TITAN(true, true), ARIEL(true, true), MIRANDA(true,
            true), OBERON(true, true), PUCK(true, true), SYCORAX(true, true), TITANIA(true, true), UMBRIEL(
            true, true), NEREID(true, true), PROTEUS(true, true), TRITON(true, true), CERES(
            true, true), PALLAS(true, true), VESTA(true, true);

    /**
     * Package-private and not final, so code in this package can read it directly as well as
     * through isPhysicalBody().
     */
    boolean isPhysicalBody;
    boolean isPotentialDeflector;

    private DetailedBody(boolean isPhysicalBody, boolean isPotentialDeflector) {
        this.isPhysicalBody = isPhysicalBody;
        this.isPotentialDeflector = isPotentialDeflector;
    }

    /**
     * Returns the first constructor flag; only EARTH_MOON_BARYCENTER yields false.
     */
    public boolean isPhysicalBody() {
        return isPhysicalBody;
    }

    /**
     * Returns the second constructor flag; only GAIA and EARTH_MOON_BARYCENTER yield false.
     */
    public boolean isPotentialDeflector() {
        return isPotentialDeflector;
    }
}
