/*
 * Checks the byte lookups of two enums: mapped bytes return their constant, and unmapped ones give
 * null from getType and false from valid.
 */
package app.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnumLookupTest {

    @Test
    public void messageTypeMapsKnownBytesAndRejectsOthers() {
        assertEquals(MessageType.PRI_MSG, MessageType.getType((byte) 2));
        assertTrue(MessageType.valid((byte) 4));
        // 5 is outside MessageType's bytes, while 4 is inside them, so valid passes at 4 and
        // getType gives null at 5.
        assertNull(MessageType.getType((byte) 5));
        assertFalse(MessageType.valid((byte) 0));
    }

    @Test
    public void needUpdateTypeMapsOnlyItsOneByte() {
        // Byte 1 is NeedUpdateType's only mapped value, so byte 2 already fails valid.
        assertEquals(NeedUpdateType.NEED_UPDATE_USER_INFO, NeedUpdateType.getType((byte) 1));
        assertFalse(NeedUpdateType.valid((byte) 2));
    }
}
