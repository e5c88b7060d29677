/*
 * Enumerates six fixed object kinds; ordinal() follows this declaration order.
 */
package gaia.cu3.agis.aux.dm;

public enum ObjectType
{
  GAIA_SOURCE,
  ICRS_STAR,
  VLBI_QUASAR,
  GAIA_QUASAR,
  GAIA_GALAXY,
  IGSL_QUASAR
}
