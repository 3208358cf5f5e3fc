/*
 * Guided input step for the password. It checks length only when registering, then stores the
 * password in AuthController and submits, so this step ends the email and registration flows.
 */
package net.obretro.tv.auth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;

import com.rengwuxian.materialedittext.MaterialEditText;

import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedInputFragment;
import net.obretro.utils.LangUtils;

public class PasswordInputFragment extends BaseGuidedInputFragment {
    private static final int PASSWORD_LENGTH_MIN = 6;

    @NonNull
    @Override
    protected InputConfig createInputConfig() {
        InputConfig config = new InputConfig();
        config.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        config.title = getString(R.string.auth_password_input);
        return config;
    }

    @Nullable
    @Override
    protected CharSequence validate(CharSequence input) {

        // For example, "abc" during registration gets the minimum-length message with 6 filled in,
        // while the same input during login passes. Empty input is rejected in both cases with the
        // prompt text.
        return LangUtils.isEmpty(input) ? getString(R.string.auth_password_input)
                : controller().isRegistration() && LangUtils.isNotEmpty(input) && input.length() < PASSWORD_LENGTH_MIN
                ? getString(R.string.auth_min_password, String.valueOf(PASSWORD_LENGTH_MIN))
                : null;
    }

    @Override
    protected void onSetup(MaterialEditText editText) {
        super.onSetup(editText);
        // The editor's minimum-character hint is set only for registration, matching validate.
        if (controller().isRegistration()) {
            editText.setMinCharacters(PASSWORD_LENGTH_MIN);
        }
    }

    @Override
    protected void onNext(CharSequence input) {
        // The password must be stored before submitting, because onSubmitClick reads it from the
        // controller's data.
        controller().onPasswordAvailable(String.valueOf(input));
        controller().onSubmitClick();
    }

    private AuthController controller() {
        return ((AuthActivity) getActivity()).controller();
    }
}
