/*
 * Decides which transits of an AstroElementary to use. A transit is kept only if the attitude
 * server can give an attitude at its observing time, its gate is at most 12, its time is positive
 * and certain processing-flag bits are clear.
 */
package gaia.cu1.tools.satellite.fieldangles.test;

import gaia.cu1.mdb.cu3.id.dm.AstroElementary;
import gaia.cu1.tools.satellite.attitude.Attitude;
import gaia.cu1.tools.satellite.attitude.AttitudeDataServer;
import gaia.cu1.tools.satellite.coordtrafo.utils.AstroTransitFilter;

class MyAstroFilter
  implements AstroTransitFilter
{
  AttitudeDataServer attServer;

  public MyAstroFilter(AttitudeDataServer<? extends Attitude> attitudeDataServer)
  {
    this.attServer = attitudeDataServer;
  }

  @Override
  public boolean useTransit(AstroElementary ae, int transitIdx)
  {
    short procFlags = ae.getCcdProcFlags()[transitIdx];
    boolean haveAtt = true;
    try
    {
      this.attServer.getAttitude(ae.getObservingTime()[transitIdx], (short)0);
    } catch (Exception e) {
      haveAtt = false;
    }
    // The flag test rejects a transit if any of the low four bits, or bit 0x20, or bit 0x400 is
    // set.
    return (haveAtt) && (ae.getGates()[transitIdx] <= 12) && (ae.getObservingTime()[transitIdx] > 0L) && (
      (procFlags & 0xF) == 0) && ((procFlags & 0x20) == 0) && ((procFlags & 0x400) == 0);
  }
}
