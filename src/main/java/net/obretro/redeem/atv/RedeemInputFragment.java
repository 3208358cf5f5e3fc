/*
 * Promo code input step. It configures a text field that upper-cases letters, accepts only
 * non-empty codes made of letters and digits, and hands a valid code to RedeemActivity. When its
 * arguments carry a code, the field is prefilled. If the auto-activate flag is also set, that code
 * is validated and submitted at once, without waiting for an IME action.
 */
package net.obretro.redeem.atv;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import com.rengwuxian.materialedittext.MaterialEditText;

import net.obretro.utils.LangUtils;

public class RedeemInputFragment extends BaseGuidedInputFragment {

    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_AUTO_ACTIVATE = "extra_auto_activate";

    @Override
    protected InputConfig createInputConfig() {
        InputConfig config = new InputConfig();
        // The text class is set with the caps flag, so letters are made upper case as they
        // are typed.
        config.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        config.title = getString(R.string.redeem_atv__caption_message);
        return config;
    }

    @Override
    protected void onSetup(MaterialEditText edit) {
        super.onSetup(edit);

        // setFilters replaces any existing filters with AllCaps, so preset text passed to setText
        // is upper-cased as well as typed text.
        edit.setFilters(new InputFilter[] {
                new InputFilter.AllCaps()
        });

        if (getArguments() != null && getArguments().containsKey(EXTRA_CODE)) {
            String code = getArguments().getString(EXTRA_CODE);
            // Because the filter is already in place, the preset code is stored upper-cased; for
            // example, "abc1" becomes "ABC1".
            edit.setText(code);

            // Auto-activation stays off when the flag is absent.
            if (getArguments().getBoolean(EXTRA_AUTO_ACTIVATE, false)) {
                CharSequence error = validate(edit.getText());
                if (LangUtils.isEmpty(error)) {
                    onNext(edit.getText());
                } else {
                    edit.setError(error);
                }
            }
        }
    }

    @Override
    protected CharSequence validate(CharSequence text) {
        // Null or empty text gets the empty-code message, and any other failure gets the
        // incorrect-code message.
        if (TextUtils.isEmpty(text)) {
            return getString(R.string.redeem_atv__input_error_empty_code);
        }

        int len = text.length();
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
            // Character.isLetterOrDigit accepts any Unicode letter or digit, so "AB-12" fails on
            // the dash while "ÄB12" passes.
            if (!Character.isLetterOrDigit(c)) {
                return getString(R.string.redeem_atv__input_error_incorrect_code);
            }
        }

        return null;
    }

    @Override
    protected void onNext(CharSequence text) {
        // Requires hosting by RedeemActivity, because the cast fails under any other activity.
        RedeemActivity activity = (RedeemActivity) getActivity();
        activity.onPromoCodeInputCompleted(text.toString());
    }
}
