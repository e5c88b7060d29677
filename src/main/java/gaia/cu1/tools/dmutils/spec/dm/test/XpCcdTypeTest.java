package gaia.cu1.tools.dmutils.spec.dm.test;

import gaia.cu1.tools.dmutils.spec.dm.XpCcdType;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests that the XpCcdType is consistent with it's boolean helper methods
 */
public class XpCcdTypeTest {

  /**
   * BP must report isBp() as true; RP is checked the same way for isRp().
   */
  @Test
  public void testIsBp() {
    XpCcdType bp = XpCcdType.BP;
    Assert.assertTrue(bp.isBp());
  }


  @Test
  public void testIsRp() {
    XpCcdType rp = XpCcdType.RP;
    Assert.assertTrue(rp.isRp());
  }
  
}
