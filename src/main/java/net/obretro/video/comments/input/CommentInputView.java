/*
 * Screen operations called by the input controller's states: sign-in prompt, progress, error
 * display, clearing the input and enabling the submit button.
 */
package net.obretro.video.comments.input;

import net.obretro.errors.ErrorInfo;

public interface CommentInputView {

    void clearInput();

    void setSubmitButtonEnabled(boolean enabled);

    void showSignInState();

    void hideSignInState();

    void showProgress();

    void hideProgress();

    void showError(ErrorInfo errorInfo);

}
