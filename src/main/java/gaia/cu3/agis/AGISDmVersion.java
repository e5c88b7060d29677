/*
 * Holds constants naming this data model release, package and revision, a reference release, tool
 * versions and the generation time.
 */
package gaia.cu3.agis;

public class AGISDmVersion {

/**
 * As compile-time constants these are inlined into the classes that read them, so those classes
 * must be recompiled to see a change.
 */
static public final String dmReleaseName="18.3.0";

static public final String dmPackage="gaia.cu3.agis";
static public final int    dmRevision=0;
static public final String VERSION="18.3.0";

static public final String referenceMdbDmReleaseName="18.0.2";
static public final int    referenceMdbDmRevision=42;
static public final String referenceMdbDmVersion="18.0.2";

static public final String dictionaryToolVersion="17.0.0";
static public final String compiledGaiaToolsVersion="15.0.0";
static public final String compiledGpdbVersion="10.0.0";
static public final long generatedTimestamp=1452691373329L;
static public final String generatedDate="Wed Jan 13 14:22:53 CET 2016";

}
