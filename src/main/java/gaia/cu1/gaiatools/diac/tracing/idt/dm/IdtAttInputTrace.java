package gaia.cu1.gaiatools.diac.tracing.idt.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;

import java.util.Map;

/**
 * This DM represents a DIAC trace for input of IDT.
 * 
 */
public interface IdtAttInputTrace extends IdtTrace {

   /* Fields */
   public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

   /*
    * Integer ID of the data stream.
    */
   public int getDataStreamId();
   /**
    * The data stream ID is the only field this input trace adds to IdtTrace.
    */
   public void setDataStreamId(int dataStreamId);

 /* OVERRIDDEN METHODS */

   public Map<String,Double> getParamMinValues();
   public Map<String,Double> getParamMaxValues();
   public Map<String,Double> getParamOutOfRangeValues();

   public void fillWithRandomValues();

}
