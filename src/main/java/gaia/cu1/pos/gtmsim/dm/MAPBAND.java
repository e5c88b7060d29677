package gaia.cu1.pos.gtmsim.dm;

/**
* DM type for IGSL Sky Map, indication image band filter type
 */
public enum MAPBAND{

   /**
    * IgslCountMapImpl fills band with values()[0], so reordering these constants changes which
    * band it picks.
    */
   G,
   B,
   R,
   GRVS
}
