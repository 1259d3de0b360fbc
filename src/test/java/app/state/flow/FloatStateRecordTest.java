/*
 * Checks that a FloatStateRecord's create() returns a separate record holding the same float, and
 * that assign() copies another record's value into that copy while the original keeps 1.5.
 */
package app.state.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class FloatStateRecordTest {
    @Test
    public void createAndAssignCopyTheValue() {
        FloatStateRecord record = new FloatStateRecord(1.5f);
        FloatStateRecord copy = (FloatStateRecord) record.create();
        assertNotSame(record, copy);
        assertEquals(1.5f, copy.getValue(), 0f);
        copy.assign(new FloatStateRecord(2.5f));
        assertEquals(2.5f, copy.getValue(), 0f);
        assertEquals(1.5f, record.getValue(), 0f);
    }
}
