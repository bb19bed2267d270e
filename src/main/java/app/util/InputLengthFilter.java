package app.util;

import android.content.Context;
import android.text.InputFilter;

/**
 * Limits an EditText to max characters.
 */
public class InputLengthFilter extends InputFilter.LengthFilter {

    /**
     * The context is unused; only max reaches LengthFilter, which counts chars.
     */
    public InputLengthFilter(Context context, int max) {
        super(max);
    }
}
