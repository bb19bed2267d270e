/*
 * Checks how LinkSpanUtil handles [jump=N ...]text[/jump] tags. It detects tags, builds maps keyed
 * by N that hold either the inner text or the whole tag, returns null for empty or null input, and
 * builds a spannable where each tag is replaced by its inner text with a clickable span on it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LinkSpanUtilTest {

    /**
     * Two tags with jump ids 7 and 8; their ext and colorType attributes stay in the tag string,
     * but only the ids and inner texts are asserted.
     */
    public static final String TEXT = "请阅读[jump=7 ext=85 colorType=2]用户协议[/jump]和[jump=8 ext=86 colorType=2]隐私政策[/jump]";

    @Test
    public void findsEachTagWithItsTextById() {
        assertTrue(LinkSpanUtil.hasJump(TEXT));
        assertFalse(LinkSpanUtil.hasJump("用户协议"));
        Map<Integer, String> texts = LinkSpanUtil.getJumpTexts(TEXT);
        assertEquals("用户协议", texts.get(7));
        assertEquals("隐私政策", texts.get(8));
        // The tag map keeps the whole markup from the opening bracket to the closing [/jump].
        assertEquals("[jump=8 ext=86 colorType=2]隐私政策[/jump]", LinkSpanUtil.getJumpTags(TEXT).get(8));
    }

    @Test
    public void emptyTextHasNoTags() {
        // Empty and null input give null maps rather than empty ones.
        assertNull(LinkSpanUtil.getJumpTexts(""));
        assertNull(LinkSpanUtil.getJumpTags(null));
        // buildJumpText on null still returns a builder, which is empty.
        assertEquals("", LinkSpanUtil.buildJumpText(RuntimeEnvironment.getApplication(), null).toString());
    }

    @Test
    public void buildJumpTextShowsTagTextAsClickableSpans() {
        SpannableStringBuilder built = LinkSpanUtil.buildJumpText(RuntimeEnvironment.getApplication(), TEXT);
        // The markup is removed, so only the plain text and the two inner texts remain, in their
        // order.
        assertEquals("请阅读用户协议和隐私政策", built.toString());
        ClickableSpan[] spans = built.getSpans(0, built.length(), ClickableSpan.class);
        // One span per tag, each covering exactly its inner text.
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            String linked = built.subSequence(built.getSpanStart(span), built.getSpanEnd(span)).toString();
            assertTrue(linked.equals("用户协议") || linked.equals("隐私政策"));
        }
    }
}
