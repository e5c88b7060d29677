/*
 * A serializable container that pairs a solution id and a run id with an array of IterationPlot
 * objects and an untyped ArrayList. It has no bounds of its own: the min and max maps are empty,
 * and its out-of-range check gathers the reports of its non-null iteration plots into one map. The
 * array and the list are stored and returned by reference, so any change made through a getter
 * shows up in this object.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.IterationPlot;
import gaia.cu3.agis.aux.dm.RunPlots;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class RunPlotsImpl extends GaiaRootImpl implements RunPlots, Serializable {
   public static final long serialVersionUID = 1L;
   public static final String dmVersion = "18.3.0";
   public static final Class<?> dmVersionClass;
   static Random ran = new Random();

   protected long solutionId;
   protected long runid;
   protected IterationPlot[] iterplots;
   /**
    * A raw ArrayList with no element type, so callers must cast whatever they take out of it.
    */
   protected ArrayList iterlist;

   public RunPlotsImpl() {
   }

   public RunPlotsImpl(long solutionId, long runid, IterationPlot[] iterplots, ArrayList iterlist) {
      this.solutionId = solutionId;
      this.runid = runid;
      this.iterplots = iterplots;
      this.iterlist = iterlist;
   }

   public long getSolutionId() {
      return this.solutionId;
   }

   public void setSolutionId(long solutionId) {
      this.solutionId = solutionId;
   }

   public long getRunid() {
      return this.runid;
   }

   public void setRunid(long runid) {
      this.runid = runid;
   }

   public IterationPlot[] getIterplots() {
      return this.iterplots;
   }

   public void setIterplots(IterationPlot[] iterplots) {
      this.iterplots = iterplots;
   }

   public ArrayList getIterlist() {
      return this.iterlist;
   }

   public void setIterlist(ArrayList iterlist) {
      this.iterlist = iterlist;
   }

   public Map<String, Double> getParamMinValues() {
      return new HashMap();
   }

   public Map<String, Double> getParamMaxValues() {
      return new HashMap();
   }

   /**
    * Merges the reports of the child plots. A null array or a null entry is skipped, and when two
    * plots report the same key, the plot with the later index wins: key k reported as 5.0 by plot
    * 0 and as 7.0 by plot 1 ends as 7.0.
    */
   public Map<String, Double> getParamOutOfRangeValues() {
      HashMap map = new HashMap();
      if (this.iterplots != null) {
         for(int i = 0; i < this.iterplots.length; ++i) {
            if (this.iterplots[i] != null) {
               Iterator keys = this.iterplots[i].getParamOutOfRangeValues().keySet().iterator();

               while(keys.hasNext()) {
                  String key = (String)keys.next();
                  // Looks each value up in a newly requested out-of-range map from the same plot,
                  // so the value matches the key set only as long as the plot does not change
                  // during the loop.
                  map.put(key, this.iterplots[i].getParamOutOfRangeValues().get(key));
               }
            }
         }
      }

      return map;
   }

   public void fillWithRandomValues() {
      this.solutionId = ran.nextLong();
      this.runid = ran.nextLong();
      // Sizes the array at zero, so the loop below runs no iterations; the result has an empty
      // iterplots array and a null iterlist.
      this.iterplots = new IterationPlot[0];

      for(int i = 0; i < this.iterplots.length; ++i) {
         this.iterplots[i] = new IterationPlotImpl();
         this.iterplots[i].fillWithRandomValues();
      }

      this.iterlist = null;
   }

   static {
      dmVersionClass = AGISDmVersion.class;
   }
}
