/*
 * Builds the confirmation message shown after an SMS payment order is created. It formats the
 * phone number, inserts it into a string resource and colours the end of the text with the theme's
 * accented colour.
 */
package net.obretro.billing.store.mixplat;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import net.obretro.utils.AttrUtils;

public class ConfirmMessageFormatter {

    public static CharSequence format(Context context, String phoneNumber) {
        Resources resources = context.getResources();

        String formattedPhone = PhoneNumberUtils.formatNumber(phoneNumber);
        String message = resources.getString(R.string.store_mixplat_result_message, formattedPhone);

        SpannableStringBuilder formattedMessage = new SpannableStringBuilder(message);
        // The span covers the last formattedPhone.length() + 1 characters, so it only marks the
        // number if the resource text ends with it. For example, a 20-character message ending in
        // a 7-character number is coloured from index 12 to 20, which takes in the number and the
        // one character before it.
        formattedMessage.setSpan(
                new ForegroundColorSpan(
                        AttrUtils.resolveColor(context,
                                R.styleable.BaseTheme,
                                R.styleable.BaseTheme_st_accented_text_color_100)),
                formattedMessage.length() - formattedPhone.length() - 1,
                formattedMessage.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return formattedMessage;
    }
}
