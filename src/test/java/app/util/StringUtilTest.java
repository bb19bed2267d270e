/*
 * Fixes what isPhoneNumber accepts: eleven digits starting with 1, with 3 and 9 accepted as second
 * digit. It rejects null, empty text, 10 or 12 digits, second digit 2, first digit 2 and a letter.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void acceptsElevenDigitMobileNumbers() {
        assertTrue(StringUtil.isPhoneNumber("13812345678"));
        assertTrue(StringUtil.isPhoneNumber("19912345678"));
    }

    @Test
    public void rejectsOtherText() {
        assertFalse(StringUtil.isPhoneNumber(null));
        assertFalse(StringUtil.isPhoneNumber(""));
        assertFalse(StringUtil.isPhoneNumber("1381234567"));
        assertFalse(StringUtil.isPhoneNumber("138123456789"));
        // Length and leading 1 both fit here, so the rejection comes from the second digit 2.
        assertFalse(StringUtil.isPhoneNumber("12812345678"));
        assertFalse(StringUtil.isPhoneNumber("23812345678"));
        // A letter in the last place fails even at length eleven.
        assertFalse(StringUtil.isPhoneNumber("1381234567a"));
    }
}
