package gaia.cu1.gaiatools.diac.tracing.idt.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * This DM represents a DIAC trace for output of IDT.
 * 
 */
public interface IdtOutputTrace extends IdtTrace {

   /* Fields */
   public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

 /* OVERRIDDEN METHODS */

   public Map<String,Double> getParamMinValues();
   /**
    * This interface adds no fields; these methods repeat those of IdtTrace.
    */
   public Map<String,Double> getParamMaxValues();
   public Map<String,Double> getParamOutOfRangeValues();

   public void fillWithRandomValues();

}
