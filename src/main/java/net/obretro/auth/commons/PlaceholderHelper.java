/*
 * Formats text for display by building spannable strings that tint part of the text with the
 * colour given to the constructor. expandEmail joins an email and a location name, and
 * expandPhoneNumber puts a phone number into a template. Both return an empty string when their
 * inputs are empty.
 */
package net.obretro.auth.commons;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class PlaceholderHelper {

    /**
     * The colour used for every ForegroundColorSpan this helper creates, fixed at construction.
     */
    private final int color;

    public PlaceholderHelper(int color) {
        this.color = color;
    }

    public CharSequence expandEmail(String email, String locName) {
        if (TextUtils.isEmpty(email) && TextUtils.isEmpty(locName)) {
            return "";
        }

        // The two parts are joined by a non-breaking space, so the email and the location name
        // stay on one line when the text wraps.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(email);
        builder.append("\u00A0");
        builder.append(locName);

        int start = email.length() + 1;
        int len = builder.length();
        builder.setSpan(new ForegroundColorSpan(color), start, len, 0);

        return builder;
    }

    /**
     * Defaults to placing the number on its own line.
     */
    public CharSequence expandPhoneNumber(String text, String phoneNumber) {
        return expandPhoneNumber(text, phoneNumber, true);
    }

    public CharSequence expandPhoneNumber(String text, String phoneNumber, boolean newLine) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(phoneNumber)) {
            return "";
        }

        // Every "[number]" is replaced, and a newline is added before the number when newLine is
        // true.
        String expandedText = text.replace("[number]", newLine ? '\n' + phoneNumber : phoneNumber);
        SpannableStringBuilder builder = new SpannableStringBuilder(expandedText);
        // indexOf finds the first occurrence, so if the template already contains the number text
        // before the placeholder, that earlier copy is the one tinted; for example, "Call
        // [number]" with "123" and no newline gives span 5 to 8.
        int position = expandedText.indexOf(phoneNumber);

        if (position > -1){
            int bound = position + phoneNumber.length();
            builder.setSpan(new ForegroundColorSpan(color), position, bound, 0);
        }

        return builder;
    }

}
