/*
 * SpannableStringBuilder with chainable appends that attach spans to just the appended text. Every
 * span uses the current flag, which is exclusive-exclusive unless setFlag changes it.
 */
package net.obretro.bundles.commons;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

public class SpannableMessage extends SpannableStringBuilder {

    private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpannableMessage() {
        super("");
    }

    public SpannableMessage(CharSequence text) {
        super(text);
    }

    public SpannableMessage(CharSequence text, Object... spans) {
        super(text);

        for (Object span : spans) {
            // Spans given here cover the whole initial text.
            setSpan(span, 0, length());
        }
    }

    /**
     * The flag is read when a span is set, so it affects only spans added afterwards.
     */
    public SpannableMessage setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    public SpannableMessage append(CharSequence text, Object... spans) {
        append(text);

        for (Object span : spans) {
            // The appended text is now the last text.length() characters, so that is the span
            // range.
            setSpan(span, length() - text.length(), length());
        }
        return this;
    }

    public SpannableMessage append(CharSequence text, Object span) {
        append(text);

        setSpan(span, length() - text.length(), length());
        return this;
    }


    @Override
    public SpannableMessage append(CharSequence text) {
        super.append(text);
        return this;
    }

    private void setSpan(Object span, int start, int end) {
        setSpan(span, start, end, flag);
    }

    public SpannableMessage findAndSpan(CharSequence text, Object span) {
        if (TextUtils.isEmpty(text)) return this;
        int index = 0;
        // Searching resumes after each match, so matches never overlap: "ab" in "abab" spans 0 to
        // 2 and 2 to 4, then indexOf returns -1.
        while (index != -1) {
            index = toString().indexOf(text.toString(), index);
            if (index != -1) {
                setSpan(span, index, index + text.length());
                index += text.length();
            }
        }
        return this;
    }
}
