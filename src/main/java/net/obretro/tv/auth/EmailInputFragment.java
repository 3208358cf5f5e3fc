/*
 * Guided input step that asks for the email address. Empty input is rejected with the prompt text
 * as the error, and accepted text goes to AuthController, which then opens the password step.
 */
package net.obretro.tv.auth;

import android.support.annotation.NonNull;
import android.text.InputType;

import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedInputFragment;
import net.obretro.utils.LangUtils;

public class EmailInputFragment extends BaseGuidedInputFragment {
    @NonNull
    @Override
    protected InputConfig createInputConfig() {
        InputConfig config = new InputConfig();
        // The email variation is combined with the text class so the keyboard suits addresses.
        config.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
        config.title = getString(R.string.auth_email_input);
        return config;
    }

    @Override
    protected CharSequence validate(CharSequence input) {
        return LangUtils.isEmpty(input) ? getString(R.string.auth_email_input) : null;
    }

    @Override
    protected void onNext(CharSequence input) {
        controller().onEmailAvailable(input.toString());
    }

    private AuthController controller() {
        return ((AuthActivity) getActivity()).controller();
    }
}
