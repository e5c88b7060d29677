/*
 * Exercises the Match decoder obtained from the factory. It checks the reported DM version, then
 * sets successive flag bytes on one MatchImpl and asserts each flag query and the candidate count.
 * It then sets distance codes and asserts the decoded distance. The cases run in sequence on the
 * same object. Each setFlags call replaces the whole flag byte, except the low-priority step,
 * which ORs 0x08 into the previous value.
 */
package gaia.cu1.tools.dmutils.dm1200.id.test;

import gaia.cu1.mdb.cu3.id.dm.Match;
import gaia.cu1.mdb.cu3.id.dmimpl.MatchImpl;
import gaia.cu1.tools.dmutils.DmUtilsFactory;
import gaia.cu1.tools.dmutils.id.MatchDmUtils;
import gaia.cu1.tools.dmutils.test.BaseDmUtilsTester;

import org.junit.Test;

public class MatchDmUtilsTest extends BaseDmUtilsTester {


    /**
     * The utilities under test come from this factory rather than being constructed directly.
     */
    DmUtilsFactory dmParserFac = DmUtilsFactory.getInstance();


    /**
     * Test MatchDmUtils
     */
    @Test
    public void test() {

        MatchDmUtils parser = dmParserFac.getMatchDmUtils();
        assertEquals("Error retrieving DM version", "12.0.0", parser.getDmVersion());

        Match obj = new MatchImpl();
        obj.setFlags((byte)0x0000);
        assertFalse("New Source check failed", parser.isNewSource(obj));
        assertFalse("New Source created by a Merging process check failed", parser.isNewSourceByMerging(obj));
        assertFalse("New Source created by a Spliting process check failed", parser.isNewSourceBySpliting(obj));
        assertEquals("Number of candidates = 1 check failed", 1, parser.getCandidatesNumber(obj));
        assertFalse("Ambiguity test failed", parser.isAmbiguous(obj));
        
        // 0x41 sets the new-source bit 0x40 and count bits 001. That gives 2 candidates, so the
        // match is ambiguous.
        obj.setFlags((byte)0x0041);
        assertTrue("New Source check failed", parser.isNewSource(obj));
        assertFalse("New Source created by a Merging process check failed", parser.isNewSourceByMerging(obj));
        assertFalse("New Source created by a Spliting process check failed", parser.isNewSourceBySpliting(obj));
        assertEquals("Number of candidates = 2 check failed", 2, parser.getCandidatesNumber(obj));
        assertTrue("Ambiguity test failed", parser.isAmbiguous(obj));
                
        // 0x52 = 0x40 | 0x10 | 0x02: a new source by splitting, with 3 candidates.
        obj.setFlags((byte)0x0052);
        assertTrue("New Source check failed", parser.isNewSource(obj));
        assertFalse("New Source created by a Merging process check failed", parser.isNewSourceByMerging(obj));
        assertTrue("New Source created by a Spliting process check failed", parser.isNewSourceBySpliting(obj));
        assertEquals("Number of candidates = 3 check failed", 3, parser.getCandidatesNumber(obj));        

        // 0x63 = 0x40 | 0x20 | 0x03: a new source by merging, with 4 candidates.
        obj.setFlags((byte)0x0063);
        assertTrue("New Source check failed", parser.isNewSource(obj));
        assertTrue("New Source created by a Merging process check failed", parser.isNewSourceByMerging(obj));
        assertFalse("New Source created by a Spliting process check failed", parser.isNewSourceBySpliting(obj));
        assertEquals("Number of candidates = 4 check failed", 4, parser.getCandidatesNumber(obj));        

        // These values leave the upper bits clear, so only the count is checked, covering 5 to 8.
        // The last value, 0x07, also has 0x80 clear, so no double-detection query returns true.
        obj.setFlags((byte)0x0004);
        assertEquals("Number of candidates = 5 check failed", 5, parser.getCandidatesNumber(obj));
        
        obj.setFlags((byte)0x0005);
        assertEquals("Number of candidates = 6 check failed", 6, parser.getCandidatesNumber(obj));        
        
        obj.setFlags((byte)0x0006);
        assertEquals("Number of candidates = 7 check failed", 7, parser.getCandidatesNumber(obj));        

        obj.setFlags((byte)0x0007);
        assertEquals("Number of candidates = 8 check failed", 8, parser.getCandidatesNumber(obj));        
        
        assertFalse(parser.isMatchOfDoubleDetection(obj));
        assertFalse(parser.isHighPrioMatchOfDoubleDetection(obj));
        assertFalse(parser.isLowPrioMatchOfDoubleDetection(obj));
        
        
        // (byte)0x80 sets only the double-detection bit. With 0x08 clear, the match counts as high
        // priority.
        obj.setFlags((byte)0x80);
        assertTrue(parser.isMatchOfDoubleDetection(obj));
        assertTrue(parser.isHighPrioMatchOfDoubleDetection(obj));
        assertFalse(parser.isLowPrioMatchOfDoubleDetection(obj));
        // ORing in 0x08 keeps 0x80 set and flips the priority from high to low.
        obj.setFlags((byte)(obj.getFlags() | (byte)0x08));
        assertTrue(parser.isMatchOfDoubleDetection(obj));
        assertFalse(parser.isHighPrioMatchOfDoubleDetection(obj));
        assertTrue(parser.isLowPrioMatchOfDoubleDetection(obj));


        obj.setDistance((short)0x0000);
        assertEquals("Distance check failed", 0., parser.getMatchDistance(obj), 1.0e-11);
        // 255 * 0.2 = 51.0. The 1e-11 tolerance absorbs floating-point rounding in the scaling.
        obj.setDistance((short)0x00ff);
        assertEquals("Distance check failed", 51.0, parser.getMatchDistance(obj), 1.0e-11);
        // 0x7fff is Short.MAX_VALUE, the sentinel that decodes to Double.MAX_VALUE.
        obj.setDistance((short)0x7fff);
        assertEquals("Distance check failed", Double.MAX_VALUE, parser.getMatchDistance(obj), 1.0e-11);
    }    
}
