/*
 * Per-type callbacks for a walk over systems; SystemWalker routes each event type to the matching
 * method.
 */
package gaia.cu1.maindb.dictionary.datamodel.systems;

import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker.SystemWalkerEvent;

/**
 * Callback interface for {@link SystemWalker}.
 */
public interface SystemFound {

  /**
   * Receives only the System, because main-system events carry no file entry.
   */
  void mainSystem(gaia.cu1.maindb.dictionary.dm.System s);

  void producerSystem(SystemWalkerEvent systemWalkerEvent);

  void consumerSystem(SystemWalkerEvent systemWalkerEvent);

  void noProducers(SystemWalkerEvent systemWalkerEvent);


  void noConsumers(SystemWalkerEvent systemWalkerEvent);
  
}
