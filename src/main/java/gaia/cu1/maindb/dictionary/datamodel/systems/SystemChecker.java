/*
 * Checks the producer and consumer systems reported by a SystemWalker against a DataModel,
 * matching by system name. Each one that the model does not know is collected and logged; all
 * other event types are ignored.
 */
package gaia.cu1.maindb.dictionary.datamodel.systems;

import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker.SystemWalkerEvent;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemChecker implements SystemEventListener {
  
  private static final Logger logger = LoggerFactory.getLogger(SystemChecker.class);
  
  private DataModel dataModel;
  /**
   * Gets one entry per unknown event, so a system used by several files appears several times.
   */
  private ArrayList<gaia.cu1.maindb.dictionary.dm.System> unknownSystems;
  
  public SystemChecker(DataModel dm) {
    unknownSystems = new ArrayList<gaia.cu1.maindb.dictionary.dm.System>();
    dataModel = dm;
  }
  
  @Override
  public void systemEvent(SystemWalkerEvent event) {
    switch (event.eventType) {
    
      case ConsumerSystem:
      case ProducerSystem:
        // Only the name is compared; a system the model knows under the same name counts as known
        // even if it is a different object.
        if (dataModel.getSystem(event.getSystem().getName()) == null) {
          unknownSystems.add(event.getSystem());
          logger.info("Unknown " + event.eventType.name() + " '" + event.getSystem().getName() + "' in file " + event.getFileEntry().getName() );
        }
        break;
  
      default:
    }    
  }
  
  /**
   * Returns the live list rather than a copy.
   */
  public ArrayList<gaia.cu1.maindb.dictionary.dm.System> getUnknownSystems() { 
    return unknownSystems;
  }

}
