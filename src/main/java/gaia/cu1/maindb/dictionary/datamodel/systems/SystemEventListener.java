/*
 * Single callback that receives every event a SystemWalker dispatches, whatever its type.
 */
package gaia.cu1.maindb.dictionary.datamodel.systems;

import gaia.cu1.maindb.dictionary.datamodel.systems.SystemWalker.SystemWalkerEvent;

public interface SystemEventListener {

  void systemEvent(SystemWalkerEvent event) ;
}
