/*
 * Builds one XmInitialGaiaSourceImpl through ObjectBuilder and prints it; nothing is asserted, so
 * the test fails only if building or printing throws.
 */
package gaia.cu1.mdbutilities.old.test;

import gaia.cu1.gaiatools.test.dm.XmInitialGaiaSource;
import gaia.cu1.gaiatools.test.dmimpl.XmInitialGaiaSourceImpl;
import gaia.cu1.mdbutilities.old.ObjectBuilder;

import org.junit.Test;

public class ObjectBuilderTest {

    @Test
    public void check() {
        ObjectBuilder<XmInitialGaiaSourceImpl> builder = new ObjectBuilder<>(XmInitialGaiaSourceImpl.class);
        XmInitialGaiaSource item = builder.build();
        System.out.println(item);

    }
}
