/*
 * Promo-code entry step. It configures a capital-letter text field, checks the code and passes an
 * accepted code to the hosting activity. It must be hosted by RedeemActivity, since onNext casts
 * getActivity() to it.
 */
package net.obretro.tv.redeem;

import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.rengwuxian.materialedittext.MaterialEditText;

import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedInputFragment;

public class RedeemInputFragment extends BaseGuidedInputFragment {

    @NonNull
    @Override
    protected InputConfig createInputConfig() {
        InputConfig config = new InputConfig();
        config.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        config.title = getString(R.string.redeem_caption_message);
        return config;
    }

    @Override
    protected void onSetup(MaterialEditText edit) {
        super.onSetup(edit);
        // The AllCaps filter uppercases all input, including pasted text, beyond the keyboard cap
        // flag. The keyboard's done key carries the redeem caption.
        edit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edit.setImeActionLabel(getString(R.string.redeem_caption_button), EditorInfo.IME_ACTION_DONE);
    }

    @Override
    protected CharSequence validate(CharSequence text) {
        // Returns null for a valid code and otherwise an error message. Empty or null text gives
        // the empty-code message. Any character that is not a letter or digit gives the
        // incorrect-code message: for example, "AB-12" fails at "-" while "AB12" passes.
        if (!TextUtils.isEmpty(text)) {
            final int length = text.length();
            for (int i = 0; i < length; i++) {
                char c = text.charAt(i);
                if (!Character.isLetterOrDigit(c)) {
                    return getString(R.string.redeem_input_error_incorrect_code);
                }
            }
        } else {
            return getString(R.string.redeem_input_error_empty_code);
        }
        return null;
    }

    @Override
    protected void onNext(CharSequence text) {
        ((RedeemActivity) getActivity()).onPromoCodeInputCompleted(text.toString());
    }
}
