package gaia.cu1.maindb.dictionary.size;

import gaia.cu1.maindb.dictionary.expr.parse.ConstantStringSegmentReplacer;

/**
 * A trivial implementation of the {@link ConstantStringSegmentReplacer}
 * 
 * @see ConstantStringSegmentReplacer
 */
public class DoNothingSegmentReplacer implements ConstantStringSegmentReplacer {
    /**
     * Returns the string unchanged, whatever the segment id.
     */
    @Override
    public String replaceIdentifier(final String originalString, final int segmentId) {
        return originalString;
    }
}
