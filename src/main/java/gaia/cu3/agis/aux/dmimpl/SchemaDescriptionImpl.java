/*
 * A serializable bean holding a single free-text description. No field has numeric bounds, so all
 * three range methods return an empty map, newly built on each call.
 */
package gaia.cu3.agis.aux.dmimpl;

import gaia.cu1.tools.dmimpl.GaiaRootImpl;
import gaia.cu3.agis.AGISDmVersion;
import gaia.cu3.agis.aux.dm.SchemaDescription;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SchemaDescriptionImpl extends GaiaRootImpl implements SchemaDescription, Serializable {
   public static final long serialVersionUID = 1L;
   public static final String dmVersion = "18.3.0";
   public static final Class<?> dmVersionClass;
   static Random ran = new Random();

   protected String description;

   public SchemaDescriptionImpl() {
   }

   public SchemaDescriptionImpl(String description) {
      this.description = description;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public Map<String, Double> getParamMinValues() {
      return new HashMap();
   }

   public Map<String, Double> getParamMaxValues() {
      return new HashMap();
   }

   public Map<String, Double> getParamOutOfRangeValues() {
      return new HashMap();
   }

   public void fillWithRandomValues() {
      // The random fill stores the decimal text of a random long, so the string consists of digits
      // with an optional leading minus sign.
      this.description = String.valueOf(ran.nextLong());
   }

   static {
      dmVersionClass = AGISDmVersion.class;
   }
}
