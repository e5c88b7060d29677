package gaia.cu1.mdbutilities.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Iterator;

import org.junit.Test;

/**
 * The types listed by the selector are read while other callers add types.
 */
public class TaskSelectorTest {

    @Test
    public void typesListedStayReadableWhenANewTypeIsAdded() {
        TaskSelector<String> selector = new TaskSelector<String>();
        selector.addAvailableTaskType("A", 1);

        Iterator<String> types = selector.getTypes().iterator();
        selector.addAvailableTaskType("B", 1);

        assertEquals("A", types.next());
        assertFalse(types.hasNext());
    }
}
