package gaia.cu1.tools.util.test;

import gaia.cu1.mdb.cu4.du439.dm.NSSSolution;

/**
 * Test interface extending {@link gaia.cu1.mdb.cu4.du439.dm.NSSSolution NSSSolution}.
 */
public interface NssSolnWithModelId extends NSSSolution {
}
