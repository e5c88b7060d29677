package gaia.cu1.gaiatools.diac.tracing.idt.dm;

import gaia.cu1.gaiatools.GaiaToolsDmVersion;
import gaia.cu1.gaiatools.diac.dm.DiacTrace;

import java.util.Map;

/**
 * This DM represents a DIAC trace for input/output of IDT.
 * 
 */
public interface IdtTrace extends DiacTrace {

   /* Fields */
   public static final Class<?> dmVersionClass = GaiaToolsDmVersion.class;

   public long getSolutionId();
   public void setSolutionId(long solutionId);

   public byte getCcdRow();
   public void setCcdRow(byte ccdRow);

   /* Job ID of execution. */
   public long getJobId();
   public void setJobId(long jobId);

   public long getPacketGroupId();
   public void setPacketGroupId(long packetGroupId);

   /* Name of the data model class. */
   public String getDmClassName();
   public void setDmClassName(String dmClassName);

   public int getTotalNumber();
   public void setTotalNumber(int totalNumber);

   /**
    * Holds one IdtTraceStatus value for the execution.
    */
   public IdtTraceStatus getProcessingFlag();
   public void setProcessingFlag(IdtTraceStatus processingFlag);

   /* OB time of the first transit processed. */
   public long getStartObmt();
   /**
    * Together with the end time, this bounds the transits processed. The interface itself does not
    * require start to be at or before end.
    */
   public void setStartObmt(long startObmt);
   /* OB time of the last transit processed. */
   public long getEndObmt();
   public void setEndObmt(long endObmt);

   /* Transit IDs handled in the execution with this input/output trace. */
   public long[] getTransitIds();
   public void setTransitIds(long[] transitIds);

   public Map<String, Double> getParamMinValues();

   public Map<String, Double> getParamMaxValues();

   public Map<String, Double> getParamOutOfRangeValues();

   public void fillWithRandomValues();

}
