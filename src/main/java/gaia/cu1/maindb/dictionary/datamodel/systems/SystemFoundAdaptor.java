/*
 * Implements every SystemFound callback as a no-op. A subclass can then override only the events
 * it needs and ignore the rest.
 */
package gaia.cu1.maindb.dictionary.datamodel.systems;

import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker.SystemWalkerEvent;

public class SystemFoundAdaptor implements SystemFound {

  @Override
  public void mainSystem(gaia.cu1.maindb.dictionary.dm.System s) {}
  
  @Override
  public void producerSystem(SystemWalkerEvent systemWalkerEvent) {}

  @Override
  public void consumerSystem(SystemWalkerEvent systemWalkerEvent) {}

  @Override
  public void noProducers(SystemWalkerEvent systemWalkerEvent) {}
  
  @Override
  public void noConsumers(SystemWalkerEvent systemWalkerEvent) {}

}
